package com.ibm.datatools.dsoe.sca.sp.model;

/**
 * Kinds of statistics a feedback row asks for. The record type code of a kind is its ordinal plus
 * one (1 table, 2 index, 3 cardinality, 4 frequency, 5 histogram); the character is the TYPE
 * value of the feedback and history rows.
 */
public enum CollectType
{
	Table("T"), Index("I"), Cardinality("C"), Frequency("F"), Histogram("H");

	private final String typeChar;

	private CollectType(String typeChar)
	{
		this.typeChar = typeChar;
	}

	/**
	 * The kind at the given ordinal, that is record type code minus one.
	 */
	public static CollectType typeOf(int ordinal)
	{
		return values()[ordinal];
	}

	public String getCollecTypeChar()
	{
		return typeChar;
	}
}
