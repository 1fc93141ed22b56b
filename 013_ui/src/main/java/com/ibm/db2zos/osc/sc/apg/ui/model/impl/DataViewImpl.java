/*
 * Holds one data view: an id, a type and an ordered list of DataSeq entries that grows through
 * addDataSeq and is read back through getDataSeqs.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataSeq;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataView;

import java.util.ArrayList;
import java.util.List;

public class DataViewImpl implements DataView {
	
	private String id=null;
	private String type=null;
	/**
	 * Holds DataSeq objects rather than ids; it starts empty and is never reassigned, so
	 * getDataSeqs never returns null.
	 */
	private List dataIdList = new ArrayList();
	
	public DataViewImpl(){
		
	}
	
	public void setId(String id){
		this.id = id;
	}
	
	public void setType(String type){
		this.type = type;
	}
	
	public void addDataSeq(DataSeq seq){
		// Null sequences are dropped, so every stored entry is non-null.
		if(seq!=null)
			dataIdList.add(seq);
	}
	
    /**
     * Return a list of DataSeq.
     */
	public List getDataSeqs(){
		// Returns the live list, so changes made by the caller show up in this view.
		return dataIdList;
	}

	public String getId() {
		return id;
	}

	public String getType() {
		return type;
	}
}
