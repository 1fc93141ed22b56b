package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataView;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataViewIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataViews;

import java.util.List;

public class DataViewsImpl extends BaseElements implements DataViews {

	public DataViewsImpl(List lst) {
		super(lst);
	}

	public DataViewIterator iterator() {
		return (new DataViewIteratorImpl(getAllElements()));
	}

    /**
     * Return a dataview by its type among all the dataview which is included by it.
     * 
     * @param type dataview's type; not null or empty , 
     * @return A DataView instance corresponding to the specified type, if not find,will return null
     */
	public DataView getDataViewByType(String type) {
		if(type ==null)
			return null;
		
		DataViewIterator iterator = iterator();
		while(iterator!=null && iterator.hasNext()){
			DataView dataview = iterator.next();
			// Only the argument is trimmed, so " SCAN " matches a stored "SCAN", but a stored "
			// SCAN" never matches. The comparison is case-sensitive and the first match wins.
			if(dataview !=null && type.trim().equals(dataview.getType()))
				return dataview;
		}
		return null;
	}
    
    public DataView getDataViewByID(String id){
    	if(id==null)
    		return null;
    	DataViewIterator itr = this.iterator();
    	while(itr!=null && itr.hasNext()){
    		DataView dv = itr.next();
    		// Same rule as the type lookup: the argument id is trimmed, the stored id is not, and
    		// case must match.
    		if(dv!=null && id.trim().equals(dv.getId()))
    			return dv;
    	}
    	return null;
    }
    
    /**
     * get the dataview by its index in the list. 
     * @param index
     * @return
     * if index <0 or >= the sizeof dataview list, this method will return null.
     */
    public DataView getDataViewAt(int index){
    	// An out-of-range index gives null rather than an exception; for a size of 3, only indexes
    	// 0 to 2 are valid.
    	if(index<0 || index >= this.size())
    		return null;
    	if(getAllElements()==null)
    		return null;
		return (DataView)getAllElements().get(index);
    }
}
