/*
 * Walks a list of data titles, handing each element out as a DataTitle by casting what the base
 * iterator returns.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataTitle;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataTitleIterator;

import java.util.List;

public class DataTitleIteratorImpl extends BaseElementIterator implements
		DataTitleIterator {

	public DataTitleIteratorImpl(List lst) {
		super(lst);
	}

	public DataTitle next(){
		return (DataTitle)nextElement();
	}
}
