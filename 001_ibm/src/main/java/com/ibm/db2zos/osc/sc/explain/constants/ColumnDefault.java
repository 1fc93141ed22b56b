/*
 * Maps a single-character column-default code to one of a fixed set of shared ColumnDefault
 * constants, one per letter or digit code. The private constructor makes those constants the only
 * instances, so results of getType can be compared by reference, and toString returns the code
 * each was built with.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class ColumnDefault extends ExplainDataType {
	
	/**
	 * Each constant's name ends with its own code character, and getType has a case for every one
	 * of them; a new constant needs a matching case or getType can never return it.
	 */
	public final static ColumnDefault COLUMN_DEFAULT_A = new ColumnDefault("A");
	
	public final static ColumnDefault COLUMN_DEFAULT_B = new ColumnDefault("B");
	
	public final static ColumnDefault COLUMN_DEFAULT_D = new ColumnDefault("D");
	
	public final static ColumnDefault COLUMN_DEFAULT_I = new ColumnDefault("I");
	
	public final static ColumnDefault COLUMN_DEFAULT_J = new ColumnDefault("J");
	
	public final static ColumnDefault COLUMN_DEFAULT_L = new ColumnDefault("L");
	
	public final static ColumnDefault COLUMN_DEFAULT_N = new ColumnDefault("N");
	
	public final static ColumnDefault COLUMN_DEFAULT_S = new ColumnDefault("S");
	
	public final static ColumnDefault COLUMN_DEFAULT_U = new ColumnDefault("U");
	
	public final static ColumnDefault COLUMN_DEFAULT_Y = new ColumnDefault("Y");

	public final static ColumnDefault COLUMN_DEFAULT_1 = new ColumnDefault("1");
	
	public final static ColumnDefault COLUMN_DEFAULT_2 = new ColumnDefault("2");
	
	public final static ColumnDefault COLUMN_DEFAULT_3 = new ColumnDefault("3");
	
	public final static ColumnDefault COLUMN_DEFAULT_4 = new ColumnDefault("4");
	
	public final static ColumnDefault COLUMN_DEFAULT_5 = new ColumnDefault("5");
	
	public final static ColumnDefault COLUMN_DEFAULT_6 = new ColumnDefault("6");
	
	public final static ColumnDefault COLUMN_DEFAULT_7 = new ColumnDefault("7");
	
	public final static ColumnDefault COLUMN_DEFAULT_8 = new ColumnDefault("8");
	
	public final static ColumnDefault COLUMN_DEFAULT_E = new ColumnDefault("E");
	
	public final static ColumnDefault COLUMN_DEFAULT_F = new ColumnDefault("F");
	
	public final static ColumnDefault COLUMN_DEFAULT_K = new ColumnDefault("K");
	
	public final static ColumnDefault COLUMN_DEFAULT_9 = new ColumnDefault("9");
	
	
	private ColumnDefault(String type)
	{
		super(type);
	}
	
	/**
	 * Switches on the first character only, with no trimming: "Y" and "YES" both give
	 * COLUMN_DEFAULT_Y, while " Y" gives null. Null and the empty string are rejected before
	 * charAt, so it cannot throw, and a character with no case, such as "C" or "0", falls through
	 * to null. Matching is case-sensitive, so "a" gives null.
	 */
	public static ColumnDefault getType(String typeDesc)
	{
		if(typeDesc == null || typeDesc.equals("")) return null;
		
		char tChar = typeDesc.charAt(0);
		
		switch(tChar)
		{
		
		case 'A':
			return COLUMN_DEFAULT_A;
		
		case 'B':
			return COLUMN_DEFAULT_B;
		
		case 'D':
			return COLUMN_DEFAULT_D;
		
		case 'I':
			return COLUMN_DEFAULT_I;
		
		case 'J':
			return COLUMN_DEFAULT_J;
		
		case 'L':
			return COLUMN_DEFAULT_L;

		case 'N':
			return COLUMN_DEFAULT_N;
		
		case 'S':
			return COLUMN_DEFAULT_S;
		
		case 'U':
			return COLUMN_DEFAULT_U;
		
		case 'Y':
			return COLUMN_DEFAULT_Y;
			
		case '1':
			return COLUMN_DEFAULT_1;
		
		case '2':
			return COLUMN_DEFAULT_2;
		
		case '3':
			return COLUMN_DEFAULT_3;
		
		case '4':
			return COLUMN_DEFAULT_4;
		
		case '5':
			return COLUMN_DEFAULT_5;
		
		case '6':
			return COLUMN_DEFAULT_6;
		
		case '7':
			return COLUMN_DEFAULT_7;
		
		case '8':
			return COLUMN_DEFAULT_8;
		
		case '9':
			return COLUMN_DEFAULT_9;
	
		case 'E':
			return COLUMN_DEFAULT_E;
	
		case 'F':
			return COLUMN_DEFAULT_F;
		
		case 'K':
			return COLUMN_DEFAULT_K;
		
		}
		
		return null;
	}
	
}
