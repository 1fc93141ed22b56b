/*
 * Describes a source with a name, a type and an ordered list of query strings. addQuery adds to
 * the list. getQueryList returns the internal list itself, so changes made by callers show up in
 * this object.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Source;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.SourceType;

import java.util.ArrayList;
import java.util.List;

public class SourceImpl implements Source {
	
	private String name = null;
	private SourceType type = null;
	/**
	 * Starts empty, never null, so getQueryList returns an empty list before any query is added.
	 */
	private List querys = new ArrayList();
	

	
	
	/**
	 * @param value
	 */
	public void setName(String value)
	{
		this.name = value;
	}
	
	/**
	 * @param type
	 */
	public void setType(SourceType type)
	{
		this.type = type;
	}
	
	/**
	 * @param query
	 */
	public void addQuery(String query)
	{
		// Null queries are dropped. Duplicates are kept, in the order they were added.
		if(query!=null)
		{
			this.querys.add(query);
		}
	}
	
	/**
	 * @see Source#getName()
	 * @return String
	 */
	public String getName() 
	{
		return this.name;
	}
	
	/**
	 * @see Source#getQueryList()
	 * @return
	 * List
	 */
	public List getQueryList() 
	{
		return this.querys;
	}
	
	/**
	 * @see Source#getType()
	 * @return
	 * SourceType
	 */
	public SourceType getType()
	{
		return this.type;
	}

}
