package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * The statement text(s) the plan was made for.
 */
public interface Source {
	public String getName();
	public java.util.List getQueryList();
	public SourceType getType();
}
