package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocument;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Data;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataSeq;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataTitles;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataView;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataViews;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Datas;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Descriptor;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DescriptorLinkSets;

import java.util.ArrayList;
import java.util.List;

public class DescriptorImpl implements Descriptor {
    private AccessPlanGraphDocument docuemnt = null;
    
	private DataTitles titles = null;
	private Datas datas = null;
	private DescriptorLinkSets descriptorLinkSets = null;
	
	private String id = null;
	private String name = null;
	private String type = null;
	
	//a dataview id list, contains all the dataviews ids which is included by current descriptor.
	private List dataViewList = new ArrayList();
	
	/**
	 * Within this class the document is used only by getDataViews, to resolve the referenced
	 * dataview ids.
	 */
	public DescriptorImpl(AccessPlanGraphDocument docuemnt){
		this.docuemnt = docuemnt;
	}
    
    public void setDataTitles(DataTitles dts){
    	titles = dts;
    }
    
    public void setDatas(Datas datas){
    	this.datas = datas;
    }
    
    public void setDescriptorLinkSets(DescriptorLinkSets dlss){
    	this.descriptorLinkSets = dlss;
    }
    
    public void setId(String id){
    	this.id = id;
    }
    
    public void setName(String name){
    	this.name = name;
    }
    
    public void setType(String type){
    	this.type = type;
    }
    
    public void addDataViewId(String id){
    	// Null ids are ignored. Duplicates are kept, so the same dataview then appears twice in
    	// getDataViews.
    	if(id!=null)
    		dataViewList.add(id);
    }
	/**
	 * Note, this must not return null.
	 */
	public DataTitles getDataTitles() {
		// Unset titles give a new empty collection on each call; it is not stored back into the
		// field.
		if(titles==null)
			return new DataTitlesImpl(new ArrayList());
		return titles;
	}

	/**
	 * Note, the dataview in the return value is a subset of the document's dataviews, according to the
	 * ids this descriptor reference to.
	 */
	public DataViews getDataViews() {
		// Without a document the referenced ids cannot be resolved, so an empty collection is
		// returned.
		if(docuemnt ==null || dataViewList ==null)
			return new DataViewsImpl(new ArrayList());
		List dataviews = new ArrayList();
		
		int size = dataViewList.size();
		for(int index=0;index < size;index++){
			String id = (String)dataViewList.get(index);
			
		   //get the dataview from document by its id.
		   DataView dv = docuemnt.getDataViews().getDataViewByID(id);
		   // Ids with no matching dataview in the document are dropped. The result keeps the order
		   // in which the ids were added.
		   if(dv!=null)
			   dataviews.add(dv);
		}
		
		return new DataViewsImpl(dataviews);
	}
    
    /**
     * Note, we must not return null, or iterator null value.
     */
    public Datas getDatasByDataView(DataView dataView) {
    	if(dataView ==null)
    		return new DatasImpl(new ArrayList());
    	
    	// Data ids are gathered in sequence order. A null sequence is skipped, but a null data id
    	// is kept and later matches nothing.
    	List idList = new ArrayList();
    	List seqs = dataView.getDataSeqs();
    	if(seqs !=null){
    		int seqsSize = seqs.size();
    		for(int index = 0 ;index < seqsSize ;index++){
    			DataSeq seq = (DataSeq)seqs.get(index);
    			if(seq!=null)
    			    idList.add(seq.getDataid());
    		}
    	}

    	List datalist = new ArrayList();
    	int listSize = idList.size();
    	for(int i =0;i < listSize ;i++){
    		// The lookup ignores case: sequence ids "A", "x", "b" against data ids "a" and "B"
    		// give [a, B], and "x" is dropped.
    		Data data = getDataByID((String)idList.get(i));
    		if(data !=null){
    			datalist.add(data);
    		}
    	}
    	return new DatasImpl(datalist);
    }
	

	/* (non-Javadoc)
	 * @see com.ibm.db2zos.osc.sc.apg.ui.model.api.Descriptor#getDatas()
	 */
	public Datas getDatas() {
		// Unset datas give a new empty collection on each call, which is not stored.
		if(datas==null)
			return new DatasImpl(new ArrayList());
		return datas;
	}

	/* (non-Javadoc)
	 * @see com.ibm.db2zos.osc.sc.apg.ui.model.api.Descriptor#getDescriptorLinkSets()
	 */
	public DescriptorLinkSets getDescriptorLinkSets() {
		// Unlike the other collection getters, this returns null when no link sets were set.
		return this.descriptorLinkSets;
	}

	/* (non-Javadoc)
	 * @see com.ibm.db2zos.osc.sc.apg.ui.model.api.Descriptor#getId()
	 */
	public String getId() {
		return id;
	}

	/* (non-Javadoc)
	 * @see com.ibm.db2zos.osc.sc.apg.ui.model.api.Descriptor#getName()
	 */
	public String getName() {
		return name;
	}

	/* (non-Javadoc)
	 * @see com.ibm.db2zos.osc.sc.apg.ui.model.api.Descriptor#getType()
	 */
	public String getType() {
		return type;
	}

	/**
	 * Matching ignores case but does not trim. A null id matches nothing, because
	 * equalsIgnoreCase(null) is false. The first match is returned.
	 */
	public Data getDataByID(String id) {
		if(datas!=null){
		   DataIterator iterator = this.datas.iterator();
		   while(iterator.hasNext()){
			  Data tempData = iterator.next();
			  if(tempData.getId().equalsIgnoreCase(id))
				  return tempData;
		   }
		}
		return null;
	}

    /**
     * Get the data by its name, ignoring case.
     * @param name Data's name,not null or empty
     * @return instance of data
     */
	public Data getDataByName(String name) {
		// Only the argument is trimmed, and case is ignored. The first data whose name matches is
		// returned.
		if(name==null)
			return null;
		if(datas!=null){
			DataIterator iterator = datas.iterator();
			while(iterator.hasNext()){
				Data data = iterator.next();
				if(name.trim().equalsIgnoreCase(data.getName()))
					return data;
			}
		}
		return null;
	}
}
