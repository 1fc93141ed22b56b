/*
 * Holds a named, ordered set of link strings that grows through addLink and is read back as a live
 * list.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.DescriptorLinkSet;

import java.util.ArrayList;
import java.util.List;

public class DescriptorLinkSetImpl implements DescriptorLinkSet {

	private List links = new ArrayList();
	private String name = null;
	
	public DescriptorLinkSetImpl(){
	}
	
	public void addLink(String data){
		// Nulls are not filtered here, so getLinks may contain null entries.
		links.add(data);
	}
	
	public void setName(String name){
		this.name = name;
	}
	
	/**
	 * The return instance's element type is String
	 */
	public List getLinks() {
		return links;
	}

	public String getName() {
		return name;
	}
}
