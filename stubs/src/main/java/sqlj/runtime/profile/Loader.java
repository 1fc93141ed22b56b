/*
 * Stand-in for the SQLJ runtime's profile loader type (the SQLJ runtime ships only with the DB2
 * driver, which this project does not use).
 */
package sqlj.runtime.profile;

import java.io.InputStream;

/** Finds the profile resources of an application. */
public interface Loader {

  InputStream getResourceAsStream(String name);
}
