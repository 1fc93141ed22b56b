/*
 * Stand-in for DTP's SQL model database (org.eclipse.datatools.modelbase.sql.schema.Database):
 * the database node of the explorer stand-in. The project uses it as a type only; the stand-in
 * explorer shows its name.
 */
package org.eclipse.datatools.modelbase.sql.schema;

public class Database {

	private final String name;

	public Database(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public String toString() {
		return name;
	}
}
