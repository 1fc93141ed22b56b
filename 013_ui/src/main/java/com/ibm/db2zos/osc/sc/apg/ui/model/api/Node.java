/*
 * Read-only view of one diagram node: its display labels, number and alignment, a descriptor and
 * links, its parent and owning diagram, and its children exposed through several groupings (HL,
 * HM, HR, VA, VM, VB, and all, H and V sets). Three label sets each have a by-name text lookup.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.api;

public interface Node{

	public String getDisplayedLabel_A();
	public String getDisplayedLabel_B();
	public String getNodeTypeEncoding();
	public String getNodeId();
	public DataView getLabelView();
	public Alignment getAlignment();
	public String getDescriptLink();
	public Descriptor getDescriptor();
	public String getLabelDescriptorType();
	public NodeLinks getNodeLinks();
	public Node getParentNode();
	public Nodes getHLChildNodes();
	public Nodes getHMChildNodes();
	public Nodes getHRChildNodes();
	public Nodes getVAChildNodes();
	public Nodes getVMChildNodes();
	public Nodes getVBChildNodes();
	public Nodes getChildNodes();
	public Nodes getHChildNodes();
	public Nodes getVChildNodes();
	public Diagram getDiagram();
	public boolean isUpperFontSmaller();
	public String getDisplayedNumber();
	
	public Labels getLabels();
	public Labels getTipLabels();
	public Labels getStateLabels(); // label for sub state
	/**
	 * Each by-name lookup pairs with one of the three Labels sets above: plain, tip and state.
	 */
	public String getLabelTextByName(String name);
	public String getTipLabelTextByName(String name);
	public String getStateLabelTextByName(String name);
	
	public APGDocumentVersion getDocumentVersion();
	
	public boolean hasChild();
	public boolean hasLeftChild();
	public boolean hasBelowChild();
	public String getLabelViewId();
}
