package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * An ordered view (label, tooltip, state...) over the data of a descriptor.
 */
public interface DataView {
	public java.util.List getDataSeqs();
	public String getId();
	public String getType();
}
