package com.ibm.db2zos.osc.sc.explain.impl.apg;

import java.util.Vector;

/**
 * This is the class for the data structure of a Descriptor schema for a specific table.
 */
class DVNDADescContent extends DVNDADescBase{
	
	//constructors
	DVNDADescContent(String descName, DVNDAInputConst inputConst) {
		this.descName = descName;
		this.inputConst = inputConst;
	}

	private String descName = new String();
	private int numOfSection = -1;
	private int numOfView = -1;	
	private Vector sectionVec = new Vector();
	private Vector viewVec = new Vector();
	private boolean referred = false; //whether the content is referred by any descriptors, which can keep the validity of viewID
	
	Vector getViewVec(){ return this.viewVec; }
	Vector getSectionVec(){ return this.sectionVec; }
	
	DVNDAInputConst inputConst;
	
	void addSection(DVNDADescSection section){
		this.sectionVec.add(section);
	}
	
	void addView(DVNDADescView view){
		this.viewVec.add(view);
	}

	/**
	 * Get the descriptor section object who refers to the table name with 'sourceName'
	 */
	DVNDADescSection getSectionBySource(String sourceName){
		for ( int i = 0; i < this.sectionVec.size(); i++ ){
			DVNDADescSection section = (DVNDADescSection)(this.sectionVec.elementAt(i));
			if ( section.getSourceName().equals(sourceName) ) return section;
		}
		
		DVNTrace.write("can not getSectionBySource " + sourceName);
		return null;
	}
	
	boolean isreferred(){
		return this.referred;
	}
	
	/**
	 * Runs only on the first reference. Each view takes the next ID from the shared counter, so
	 * with the counter at 3, two views get IDs 4 and 5. Later calls keep those IDs.
	 */
	void setReferred(){
		if ( this.referred == false ){
			for ( int i = 0; i < this.viewVec.size(); i++){
				DVNDADescView view = (DVNDADescView)(this.viewVec.elementAt(i));
				view.setViewID( ++this.inputConst.descContentMap.viewIDCount);
			}
			this.referred = true;
		}
	}
	
	/**
	 * This is the method to print description schema for a specific table  
	 */
	void print(){
		//section
		for ( int i = 0; i < this.sectionVec.size(); i++ )
			((DVNDADescSection)(this.sectionVec.elementAt(i))).print();
		//view
		for ( int j = 0; j < this.viewVec.size(); j++ )
			((DVNDADescView)(this.viewVec.elementAt(j))).print();
	}
	
	/**
	 * This is the method to clean the descriptor content 
	 */
	void clean(){
		// After clean the vectors are null, so a second call returns at once and the getters
		// return null.
		if ( this.sectionVec == null )
			return;
	
		this.descName = null;
		for ( int i = 0; i < this.sectionVec.size(); i++ )
			((DVNDADescSection)(this.sectionVec.elementAt(i))).clean();

		for ( int i = 0; i < this.viewVec.size(); i++ )
			((DVNDADescView)(this.viewVec.elementAt(i))).clean();
		
		this.sectionVec = null;	
		this.viewVec = null;
	}
	
}
