/*
 * Mutable DataSeq filled through setters; the order set by setOrder is held here only, as DataSeq
 * exposes just the data id.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataSeq;

public class DataSeqImpl implements DataSeq {
	private String dataid = null;
	private int order = 0;

	public void setDataid(String dataid) {
		this.dataid = dataid;
	}

	public void setOrder(int order) {
		this.order = order;
	}

	public String getDataid() {
		return dataid;
	}
}
