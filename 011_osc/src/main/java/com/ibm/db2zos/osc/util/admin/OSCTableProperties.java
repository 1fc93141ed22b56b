/*
 * Holds the name and creator of one table and, for an alias, also the name and creator of its base
 * table. OSCTableStatus builds these entries from XML and keeps them in its existing-tables list,
 * which it writes back with toXML.
 */
package com.ibm.db2zos.osc.util.admin;

class OSCTableProperties
{
	private String qualifier;	
	private String name;
	private boolean isAlias = false;
	private String baseQualifier;
	private String baseName;

	public String getBaseName() {
		return baseName;
	}
	void setBaseName(String baseName) {
		this.baseName = baseName;
	}	
	public String getBaseQualifier() {
		return baseQualifier;
	}
	void setBaseQualifier(String baseQualifier) {
		this.baseQualifier = baseQualifier;
	}
	public boolean isAlias() {
		return isAlias;
	}
	void setAlias(boolean isAlias) {
		this.isAlias = isAlias;
	}
	public String getName() {
		return name;
	}
	void setName(String name) {
		this.name = name;
	}
	public String getQualifier() {
		return qualifier;
	}
	void setQualifier(String qualifier) {
		this.qualifier = qualifier;
	}

}
