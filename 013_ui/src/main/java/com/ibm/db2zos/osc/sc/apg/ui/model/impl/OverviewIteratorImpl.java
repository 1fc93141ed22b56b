/*
 * Lets callers walk a list as Overview values. The base iterator does the traversal, and next only
 * casts each element.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Overview;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.OverviewIterator;

import java.util.List;

public class OverviewIteratorImpl extends BaseElementIterator implements OverviewIterator {


	/**
	 * Constructor
	 * @param lst
	 */
	public OverviewIteratorImpl(List lst)
	{
		super(lst);

	}
	
	/**
	 * @see java.util.Iterator#next()
	 * @return
	 * 	Overview
	 */
	public Overview next() 
	{
		// A list element that is not an Overview makes this cast throw ClassCastException.
		return (Overview)nextElement();
	}
}
