/*
 * Holds one plan-graph document: data views and descriptors are indexed by id in hashtables, while
 * diagrams, overviews, source, mode, type and usage are stored as given. The setters for views and
 * descriptors merge entries into the maps. The getters copy the map values into new collection
 * wrappers. The by-id lookups read the maps or pass the request to the diagrams. rebuildModel
 * walks the diagrams and then the overviews, asking each to rebuild, and a back reference to the
 * owning model is kept for callers.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocument;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocumentMode;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocumentType;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphModel;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataView;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataViewIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataViews;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Descriptor;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DescriptorIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Descriptors;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DiagramIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagrams;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.OverviewIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Overviews;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Source;
import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AccessPlanGraphDocumentImpl implements AccessPlanGraphDocument{
	private static String className = AccessPlanGraphDocumentImpl.class.getName();

	/**
	 * Keyed by DataView id; a Hashtable rejects null keys and values, so a view with a null id
	 * makes setDataViews throw NullPointerException.
	 */
	private Map dataViews=null;
	
	private Map descriptors=null;
	private Diagrams diagrams=null;
	private AccessPlanGraphDocumentMode mode=null;
	private Overviews overviews=null;
	private Source source=null;
	private AccessPlanGraphDocumentType type=null;
	private String usage=null;
	/**
	 * Stays true until setCommonSchemaDocument changes it.
	 */
	private boolean isCommonSchemaDocument = true;
	private AccessPlanGraphModel parentModel = null;
	
	public boolean isCommonSchemaDocument(){
		return this.isCommonSchemaDocument;
	}
	
	public AccessPlanGraphModel getAccessPlanGraphModel(){
		return parentModel;
	}
	
	public void setAccessPlanGraphModel(AccessPlanGraphModel model){
		parentModel = model;
	}
	
	public void setCommonSchemaDocument(boolean isCommonSchemaDocument){
		this.isCommonSchemaDocument = isCommonSchemaDocument;
	}
	
	public AccessPlanGraphDocumentImpl() {
		super();
		dataViews = new Hashtable();
		descriptors = new Hashtable();
	}
	/**
	 * Adds to the existing map rather than replacing it: an id already present is overwritten,
	 * entries from earlier calls stay, and a null argument changes nothing.
	 */
	public void setDataViews(DataViews arg) {
		if ( arg != null ){
			DataViewIterator iter = arg.iterator();
			while(iter.hasNext()){
				DataView dv = iter.next();
				dataViews.put(dv.getId(), dv);
			}
		}
	}
	public void setDescriptors(Descriptors arg) {
		if ( arg != null ){
			DescriptorIterator iter = arg.iterator();
			while(iter.hasNext()){
				Descriptor desc = iter.next();
				descriptors.put(desc.getId(), desc);
			}
		} 
	}
	public void setDiagrams(Diagrams arg) {
		diagrams = arg;
	}
	public void setMode(AccessPlanGraphDocumentMode arg) {
		mode = arg;
	}
	public void setOverviews(Overviews arg) {
		overviews = arg;
	}
	public void setSource(Source arg) {
		source = arg;
	}
	public void setType(AccessPlanGraphDocumentType arg) {
		type = arg;
	}
	public void setUsage(String usage) {
		this.usage = usage;
	}
	/**
	 * Builds a fresh list from the map's values on each call, so the order follows the Hashtable's
	 * iteration, not the order in which the views were set.
	 */
	public DataViews getDataViews() {
		List lst = null;
		if ( dataViews == null )
			return new DataViewsImpl(new ArrayList());
		
		lst = new ArrayList();
		
		Iterator it = dataViews.values().iterator();
		while(it.hasNext()){
			lst.add(it.next());
		}

		return new DataViewsImpl(lst);
	}
	public Descriptors getDescriptors() {
		List lst = null;
		if ( descriptors == null )
			return new DescriptorsImpl(new ArrayList());
		
		lst = new ArrayList();
		
		Iterator it = descriptors.values().iterator();
		while(it.hasNext()){
			lst.add(it.next());
		}

		return new DescriptorsImpl(lst);
	}
	public Diagrams getDiagrams() {
		return diagrams;
	}
	public AccessPlanGraphDocumentMode getMode() {
		return mode;
	}
	public Overviews getOverviews() {
		return overviews;
	}
	public Source getSource() {
		return source;
	}
	public AccessPlanGraphDocumentType getType() {
		return type;
	}
	public String getUsage() {
		return usage;
	}
	
	/**
	 * Returns null for a null id instead of letting Hashtable.get throw; an unknown id also yields
	 * null.
	 */
	public DataView getDataViewByID(String id){
		if(id == null)
			return null;
		return (DataView)dataViews.get(id);
	}
	
	/**
	 * Null when no diagrams were set; otherwise the Diagrams collection does the lookup.
	 */
	public Diagram getDiagramByID(String id){
		if(id == null || diagrams == null)
			return null;
		return diagrams.getDiagramByID(id);	
	}
	
	public Descriptor getDescriptorByID(String id){
		if(id == null)
			return null;
		return (Descriptor)descriptors.get(id);	
	}

	/**
	 * Diagrams are rebuilt before overviews, and each element must be a DiagramImpl or an
	 * OverviewImpl or the cast throws ClassCastException. The model's rebuildModel calls this once
	 * for each document.
	 */
	protected void rebuildModel(){
		String methodName = "protected void rebuildModel()";
		UIConstant.infoLogTrace(className,methodName,"Call diagram's rebuildModel.");
		if(diagrams!=null){
			DiagramIterator it = diagrams.iterator();
			while(it.hasNext()){
				DiagramImpl dia= (DiagramImpl)it.next();
				dia.rebuildModel();
			}
		}
		UIConstant.infoLogTrace(className,methodName,"Call overview's rebuildModel.");
		if(overviews!=null){
			OverviewIterator oit = overviews.iterator();
			while(oit.hasNext()){
				OverviewImpl ov = (OverviewImpl)oit.next();
				ov.rebuildModel();
			}
		}
	}

	
}
