package com.ibm.datatools.dsoe.sca.sp.model;

/**
 * One column value of a feedback row, as text, with the column's JDBC type (java.sql.Types).
 */
public class ValuePare
{
	public String value;

	private int type;

	public ValuePare(String value, int type)
	{
		this.value = value;
		this.type = type;
	}

	public String getValue()
	{
		return value;
	}

	public int getType()
	{
		return type;
	}
}
