/*
 * Wraps a list of overviews and offers iteration through OverviewIteratorImpl and positional
 * access that returns null instead of throwing for a bad index.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Overview;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.OverviewIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Overviews;

import java.util.List;

public class OverviewsImpl extends BaseElements implements Overviews {
	public OverviewsImpl(List lst){
		super(lst);
	}
	public OverviewIterator iterator() {
		return new OverviewIteratorImpl(this.getAllElements());
	}

	public Overview getOverviewAt(int index) {
		// Valid indexes run from 0 to size()-1; for example, with two overviews both index 2 and
		// index -1 give null.
		if(index<0||index>=this.size()){
			return null;
		}
		else{
			if(getAllElements()==null){
				return null;
			}
			return (Overview)getAllElements().get(index);
		}
	}

}
