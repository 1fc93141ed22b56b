package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * The attributes of a node: data, titles, data views and links to other descriptors.
 */
public interface Descriptor {
	public DataTitles getDataTitles();
	public DataViews getDataViews();
	public Datas getDatas();
	public DescriptorLinkSets getDescriptorLinkSets();
	public String getId();
	public String getName();
	public String getType();
	public Data getDataByID(String id);
	public Data getDataByName(String name);
}
