/*
 * Maps a group-type code to one of four GroupType constants; the constructor is public, so other
 * instances may exist, and they are not equal to these.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class GroupType extends ExplainDataType {
	public final static GroupType TABACCESS = new GroupType("A");

	public final static GroupType TABACCESS_JOIN = new GroupType("AJ");

	public final static GroupType TABACCESS_JOIN_SORT = new GroupType("AJS");

	public final static GroupType TABACCESS_SORT = new GroupType("AS");

	public GroupType(String groupType) {
		super(groupType);
	}

	/**
	 * Matches the whole trimmed code exactly, so "AJ" gives TABACCESS_JOIN rather than TABACCESS;
	 * null and unknown codes give null.
	 */
	public static GroupType getType(String typeDesc) {
		if(typeDesc == null)
		{
			return null;
		}
		
		if (typeDesc.trim().equals(TABACCESS.toString()))
			return TABACCESS;
		if (typeDesc.trim().equals(TABACCESS_JOIN.toString()))
			return TABACCESS_JOIN;
		if (typeDesc.trim().equals(TABACCESS_JOIN_SORT.toString()))
			return TABACCESS_JOIN_SORT;
		if (typeDesc.trim().equals(TABACCESS_SORT.toString()))
			return TABACCESS_SORT;
		
		return null;
	}
}
