package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * One entry of a data view: the id of a data item and its position.
 */
public interface DataSeq {
	public String getDataid();
}
