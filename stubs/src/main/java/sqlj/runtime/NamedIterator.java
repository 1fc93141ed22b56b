/*
 * Stand-in for the SQLJ runtime's named-iterator marker (the SQLJ runtime ships only with the DB2
 * driver, which this project does not use). Generated iterators find their columns by name.
 */
package sqlj.runtime;

public interface NamedIterator {
}
