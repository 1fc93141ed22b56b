/*
 * Holds a source's name, its type and an ordered list of query strings. getQueryList returns the
 * internal list itself, so changes a caller makes to that list appear here.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Source;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.SourceType;

import java.util.ArrayList;
import java.util.List;

public class SourceImpl implements Source {
	private String name=null;
	private SourceType type=null;
	private List querys=new ArrayList();
	
	public void setName(String value){
		this.name=value;
	}
	
	public void setType(SourceType type){
		this.type=type;
	}
	
	public void addQuery(String query){
		// Null queries are dropped without notice, so addQuery never puts a null entry into the
		// list.
		if(query!=null){
			querys.add(query);
		}
			
	}
	
	public String getName() {
		return name;
	}

	public List getQueryList() {
		return this.querys;
	}

	public SourceType getType() {
		return this.type;
	}

}
