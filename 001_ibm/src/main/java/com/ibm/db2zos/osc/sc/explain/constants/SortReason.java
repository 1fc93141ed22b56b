/*
 * Decodes a field holding several sort-reason letters into an array of SortReason constants.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

import java.util.Arrays;

public class SortReason extends ExplainDataType {

	/**  sort required due to GROUP BY */
	public final static SortReason GROUP_BY  = new SortReason("G");
	/**  sort required due to ORDER BY */
	public final static SortReason ORDER_BY   = new SortReason("O");
	/**  join method  */
	public final static SortReason JOIN   = new SortReason("J");
	/**  DISTINCT or COUNT(DISTINCT…) */
	public final static SortReason UNIQUE = new SortReason("U");	
	
	private SortReason(String type){
		super(type);
	}
	
	public static SortReason[] getType(String typeDesc) {
		if(typeDesc==null)
			return null;
		// Inner spaces are dropped, and the array is sized to the remaining length. That length is
		// at least the count of distinct letters matched, so i cannot overrun the array.
		String lTypeDesc = typeDesc.trim().replaceAll(" ", "");
		SortReason retValues[] = new  SortReason[lTypeDesc.length()];
		int i = 0;
		if(lTypeDesc.indexOf("G") >=0)
			retValues[i++] = GROUP_BY;
		if(lTypeDesc.indexOf("O") >=0)
			retValues[i++] = ORDER_BY;
		if(lTypeDesc.indexOf("J") >=0)
			retValues[i++] = JOIN;
		if(lTypeDesc.indexOf("U") >=0)
			retValues[i++] = UNIQUE;
		// Output order is fixed as G, O, J, U, and repeated letters count once. For example " U G"
		// gives [GROUP_BY, UNIQUE], while "" or "X" gives null rather than an empty array.
		if(i>0){
			return Arrays.copyOf(retValues, i);
		}

		return null;
	}
	
}
