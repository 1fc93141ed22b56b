/*
 * Holds one key column: an identifier, a column name, and a descending flag that is set whenever a
 * key description is given.
 */
package com.ibm.db2zos.osc.util.admin;

class OSCExpIdxKey {

	OSCExpIdxKey(String id, String name, String keyDesc) {
		this.id = id;
		this.name = name;
		if (keyDesc != null) {
			desc = true;
		}
	}

	String getID() {
		return id;
	}

	String getName() {
		return name;
	}

	boolean isDesc() {
		return desc;
	}

	String getCreateName() {
		// The quoting is stored back into name, so getName then returns the quoted form and later
		// calls don't quote it again.
		if (name.equals("QUERYNO")) {
			name = ("\"").concat(name).concat("\"");
		}
		return desc ? name + " DESC" : name;
	}

	private String id;
	private String name;
	private boolean desc = false;
}
