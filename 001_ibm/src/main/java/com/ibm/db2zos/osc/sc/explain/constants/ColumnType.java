/*
 * Maps the column data-type names found in explain data to a fixed set of shared ColumnType
 * constants, whose toString gives back the stored name. The constructor is private, so callers get
 * instances only through the constants or getType, and those can be compared by reference.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class ColumnType extends ExplainDataType {
	
	public final static ColumnType INTEGER = new ColumnType("INTEGER");
	
	public final static ColumnType SMALLINT = new ColumnType("SMALLINT");
	
	public final static ColumnType FLOAT = new ColumnType("FLOAT");
	
	public final static ColumnType CHAR = new ColumnType("CHAR");
	
	public final static ColumnType VARCHAR = new ColumnType("VARCHAR");
	
	public final static ColumnType LONGVAR = new ColumnType("LONGVAR");
	
	public final static ColumnType DECIMAL = new ColumnType("DECIMAL");
	
	public final static ColumnType GRAPHIC = new ColumnType("GRAPHIC");
	
	public final static ColumnType VARG = new ColumnType("VARG");
	
	public final static ColumnType LONGVARG = new ColumnType("LONGVARG");
	
	public final static ColumnType DATE = new ColumnType("DATE");
	
	public final static ColumnType TIME = new ColumnType("TIME");
	
	public final static ColumnType TIMESTMP = new ColumnType("TIMESTMP");
	
	public final static ColumnType BLOB = new ColumnType("BLOB");
	
	public final static ColumnType CLOB = new ColumnType("CLOB");
	
	public final static ColumnType DBCLOB = new ColumnType("DBCLOB");
	
	public final static ColumnType ROWID = new ColumnType("ROWID");
	
	public final static ColumnType DISTINCT = new ColumnType("DISTINCT");
	
	public final static ColumnType DECFLOAT = new ColumnType("DECFLOAT");
	
	public final static ColumnType BIGINT = new ColumnType("BIGINT");
	
	public final static ColumnType BINARY = new ColumnType("BINARY");
	
	/**
	 * The constant name and its stored text differ: VARBINARY holds "VARBIN", so toString gives
	 * the short form and getType expects it.
	 */
	public final static ColumnType VARBINARY = new ColumnType("VARBIN");
	
	public final static ColumnType XML = new ColumnType("XML");

	private ColumnType(String type)
	{
		super(type);
	}
	
	/**
	 * Trims the input and compares it, case-sensitively, against each constant's stored name,
	 * returning the first match; " INTEGER " gives INTEGER, while "integer" or "VARBINARY" give
	 * null, as do null and any unlisted name. The checks run in a fixed order, but because each is
	 * an exact equality and all stored names differ, the order does not change the result.
	 */
	public static ColumnType getType(String typeDesc)
	{
		if(typeDesc == null)
		{
			return null;
		}
		
		if (typeDesc.trim().equals(BLOB.toString()))
			return BLOB;
		if (typeDesc.trim().equals(CHAR.toString()))
			return CHAR;
		if (typeDesc.trim().equals(CLOB.toString()))
			return CLOB;
		if (typeDesc.trim().equals(DATE.toString()))
			return DATE;
		if (typeDesc.trim().equals(DBCLOB.toString()))
			return DBCLOB;
		if (typeDesc.trim().equals(DECIMAL.toString()))
			return DECIMAL;
		if (typeDesc.trim().equals(DISTINCT.toString()))
			return DISTINCT;
		if (typeDesc.trim().equals(FLOAT.toString()))
			return FLOAT;
		if (typeDesc.trim().equals(GRAPHIC.toString()))
			return GRAPHIC;
		if (typeDesc.trim().equals(INTEGER.toString()))
			return INTEGER;
		if (typeDesc.trim().equals(LONGVAR.toString()))
			return LONGVAR;
		if (typeDesc.trim().equals(LONGVARG.toString()))
			return LONGVARG;
		if (typeDesc.trim().equals(ROWID.toString()))
			return ROWID;
		if (typeDesc.trim().equals(SMALLINT.toString()))
			return SMALLINT;
		if (typeDesc.trim().equals(TIME.toString()))
			return TIME;
		if (typeDesc.trim().equals(TIMESTMP.toString()))
			return TIMESTMP;
		if (typeDesc.trim().equals(VARCHAR.toString()))
			return VARCHAR;
		if (typeDesc.trim().equals(VARG.toString()))
			return VARG;
		if (typeDesc.trim().equals(BIGINT.toString()))			
			return BIGINT;
		if (typeDesc.trim().equals(BINARY.toString()))
			return BINARY;
		// Compares with the literal rather than VARBINARY.toString(); both hold "VARBIN", so a
		// change to the constant's text must be repeated here.
		if (typeDesc.trim().equals("VARBIN"))
			return VARBINARY;
		if(typeDesc.trim().equals(DECFLOAT.toString()))
			return DECFLOAT;
		if(typeDesc.trim().equals(XML.toString()))
			return XML;
		
		return null;
			
	}
	
}
