/*
 * A collection of overviews. It gives a typed iterator and an index lookup that returns null
 * instead of throwing for an index outside 0 to size minus 1.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Overview;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.OverviewIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Overviews;

import java.util.List;

public class OverviewsImpl extends BaseElements implements Overviews {

	public OverviewsImpl(List lst)
	{
		super(lst);

	}
	/**
	 * 
	 * @return
	 * OverviewIterator
	 */
	public OverviewIterator iterator() 
	{
		return new OverviewIteratorImpl(getAllElements());
	}
		
	/**
	 * @param index
	 * @return Overview
	 */
	public Overview getOverviewAt(int index)
	{
		if(index<0||index>=this.size()) return null;
		if(this.getAllElements()==null) return null;
		// The cast throws ClassCastException if the element at this index is not an Overview.
		return(Overview)this.getAllElements().get(index);
	}
	
}
