/*
 * Keeps an ordered list of descriptors under one group name and descriptor name, with an optional
 * parent descriptor. addDesc skips a descriptor already in the list, while addDescByIdx inserts at
 * a position without that check. setDescViews and clean pass through to every member. After clean
 * the list is null, so a repeated clean returns at once.
 */
package com.ibm.db2zos.osc.sc.explain.impl.apg;

import java.util.Vector;

/** 
 * The class is essentially a Vector object which contains the descriptors that refer to the same explain table.
 * Only one descriptor can be active, and the rest of the descriptors are hidden.
 *
 */
class DVNDADescGroup{
	
	private int ID = -1;
	private String groupName;
	private String descName;
	private Vector descList = new Vector();
	private DVNDADescriptor parentDesc;
	
	DVNDADescGroup(String groupName, String descName){
		this.groupName = groupName;
		this.descName = descName;
	}
	
	/**
	 * This is the clone constructor.
	 */
	DVNDADescGroup(DVNDADescGroup o){
		// Only the two names are copied, so the copy starts with an empty list, no parent and ID
		// -1.
		this.groupName = o.groupName;
		this.descName = o.descName;
	}
	
	int getID(){ return this.ID; }
	String getGroupName(){ return this.groupName; }
	public void setGroupName(String name){this.groupName = name;}
	String getDescName(){ return this.descName; }
	Vector getDescList(){ return this.descList; }
	DVNDADescriptor getDescByIdx(int idx){ 
		// Vector.elementAt throws for an index below 0 or at or past the size; that case is
		// returned as null.
		try{
			return (DVNDADescriptor)this.descList.elementAt(idx);
		}catch ( ArrayIndexOutOfBoundsException e ){
			return null;
		}
	}
	DVNDADescriptor getParentDesc(){ return this.parentDesc; }
	
	void addDesc(DVNDADescriptor desc){
		// contains compares with equals, so a descriptor equal to one already listed is not added
		// again.
		if ( !descList.contains(desc) )
			this.descList.add(desc);
	}
	
	/**
	 * The index must lie between 0 and the current size, or Vector.add throws.
	 */
	void addDescByIdx(DVNDADescriptor desc, int idx){ this.descList.add(idx, desc); }
	
	void setParentDesc(DVNDADescriptor parentDesc){
		this.parentDesc = parentDesc;
	}	
	
	void setDescViews(DVNDADescContent content){
		for ( int i = 0; i < this.descList.size(); i++ )
			((DVNDADescriptor)this.descList.elementAt(i)).setViews(content);
	}
	
	boolean hasDefaultDesc(){
		for ( int i = 0; i < this.descList.size(); i++ ){
			DVNDADescriptor desc = (DVNDADescriptor)this.descList.elementAt(i);
			if ( desc.isDefaultDesc() )
				return true;
		}
		return false;
	}
	
	void clean(){
		if ( this.descList == null )
			return;
		
		// Each member is cleaned before the list is emptied and released.
		for ( int i = 0; i < this.descList.size(); i++ )
			((DVNDADescriptor)this.descList.elementAt(i)).clean();
		this.descList.removeAllElements();
		this.descList = null;
		this.groupName = null;
		this.descName = null;
	}
	
}
