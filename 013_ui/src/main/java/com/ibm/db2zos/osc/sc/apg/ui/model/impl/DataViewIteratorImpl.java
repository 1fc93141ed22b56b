/*
 * Iterates a list of data views, casting each element from the base iterator to DataView.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataView;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataViewIterator;

import java.util.List;

public class DataViewIteratorImpl extends BaseElementIterator 
	implements DataViewIterator{

	public DataViewIteratorImpl(List lst) {
		super(lst);
	}

	public DataView next(){
		// A list element that is not a DataView makes this cast throw ClassCastException.
		return (DataView)nextElement();
	}
}
