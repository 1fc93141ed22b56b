/*
 * Defines four shared partitioning-kind constants. The private constructor keeps these the only
 * instances, and there is no parser, so values come only from these fields.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class TablePartitionedType extends ExplainDataType {

	public final static TablePartitionedType BY_TABLE = new TablePartitionedType("BY_TABLE");
	public final static TablePartitionedType BY_INDEX = new TablePartitionedType("BY_INDEX");
	public final static TablePartitionedType BY_GROWTH = new TablePartitionedType("BY_GROWTH");
	public final static TablePartitionedType BY_RANGE = new TablePartitionedType("BY_RANGE");
	
	private TablePartitionedType(String type){
		super(type);
	}
	
}
