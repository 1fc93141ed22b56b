/*
 * Maps an index-operation code to one of six IndexOperationType constants; several of these codes
 * have the same text as codes AccessType handles, but the two types' constants are separate
 * objects.
 */
package com.ibm.db2zos.osc.sc.explain.constants;

public class IndexOperationType extends ExplainDataType {
	public final static IndexOperationType AND = new IndexOperationType("MI");

	public final static IndexOperationType OR = new IndexOperationType("MU");

	public final static IndexOperationType EXTRACT = new IndexOperationType("MX");
	
	public final static IndexOperationType DOCID_LIST_ANDING = new IndexOperationType("DI");
	
	public final static IndexOperationType DOCID_LIST_ORING = new IndexOperationType("DU");
	
	public final static IndexOperationType VALUE_IDX_ACCESS = new IndexOperationType("DX");

	public IndexOperationType(String operationType) {
		super(operationType);
	}

	/**
	 * Trims and matches the whole code exactly and case-sensitively, so " MI " gives AND; the
	 * check order has no effect because every stored code differs, and null or unknown codes give
	 * null.
	 */
	public static IndexOperationType getType(String typeDesc) {
		if(typeDesc == null)
		{
			return null;
		}
		
		if (typeDesc.trim().equals(AND.toString()))
			return AND;
		if (typeDesc.trim().equals(EXTRACT.toString()))
			return EXTRACT;
		if (typeDesc.trim().equals(OR.toString()))
			return OR;
		if (typeDesc.trim().equals(DOCID_LIST_ANDING.toString()))
			return DOCID_LIST_ANDING;
		if (typeDesc.trim().equals(VALUE_IDX_ACCESS.toString()))
			return VALUE_IDX_ACCESS;
		if (typeDesc.trim().equals(DOCID_LIST_ORING.toString()))
			return DOCID_LIST_ORING;
		
		return null;
	}
}
