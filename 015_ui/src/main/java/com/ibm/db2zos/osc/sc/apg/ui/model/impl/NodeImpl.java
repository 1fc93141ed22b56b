/*
 * Represents one node of a plan graph tree. Each node holds its children in six positional lists,
 * three label sets and the diagram through which it resolves descriptors and data views by ID.
 * Callers fill a node through the setters and add methods, then call rebuildModel. That method
 * rebuilds the label sets and derives the three display strings (num, label_a, label_b). For
 * documents that are not common schema it also replaces the node links, and then it recurses into
 * every child. Until rebuildModel runs, the displayed-text getters return "".
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.AccessPlanGraphConfigurationAccess;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.NodeConfigurationInfo;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.NodeConfigurationManager;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.APGDocumentVersion;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Alignment;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Data;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataSeq;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataView;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Descriptor;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Label;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Labels;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLinkType;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLinks;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Nodes;
import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class NodeImpl implements Node {

	/**
	 * Trace source name passed to UIConstant. It is the Node interface name, not NodeImpl.
	 */
	private static String className = Node.class.getName();
	/*
	 * label value display length
	 */
	private static final int MAX_LABEL_LENGTH = 19;

	private Alignment alignment = null;

	private String descriptLink = null;
	private String id = null;
	private String nodeTypeEncoding = null; // used only for DTD version node objects

	private NodeLinks nodeLinks = null;

	/**
	 * The hl, hm and hr lists together form the set returned by getHChildNodes and tested by
	 * hasBelowChild.
	 */
	private List hlNodes = null;
	private List hmNodes = null;
	private List hrNodes = null;

	/**
	 * The va, vm and vb lists together form the set returned by getVChildNodes and tested by
	 * hasLeftChild.
	 */
	private List vaNodes = null;
	private List vmNodes = null;
	private List vbNodes = null;

	/**
	 * For common schema documents, this ID is used both as a data view ID (getLabelView) and as a
	 * descriptor ID (buildLabels).
	 */
	private String labelViewId = null;

	private Node parent = null;

	private Labels labels = null;
	private Labels tooltipLabels = null;
	private Labels stateLabels = null;

	/**
	 * Starts as "" and is set only when buildLabels finds a descriptor, so the getter never
	 * returns null.
	 */
	private String labelDescriptorType = "";
	
	private Diagram diagram = null;
	
	
	/**
	 * upper label text
	 */
	private String label_a = null;
	/**
	 * lower label text
	 */
	private String label_b = null;
	/**
	 * the # ID value
	 */
	private String num = null;
	
	/**
	 * Set only by buildDisplayedLabels on the path for documents that are not common schema. It is
	 * true only for table or index nodes whose configured lower label is NAME.
	 */
	private boolean upperFontSmaller = false;

	/**
	 * All six child lists are created here, so the add, get and has methods never meet a null
	 * list.
	 */
	public NodeImpl() {

		this.hlNodes = new ArrayList();
		this.hmNodes = new ArrayList();
		this.hrNodes = new ArrayList();

		this.vaNodes = new ArrayList();
		this.vmNodes = new ArrayList();
		this.vbNodes = new ArrayList();

	}

	public void setAlignment(Alignment alignment) {
		this.alignment = alignment;
	}

	public void setDescriptLink(String descriptLink) {
		this.descriptLink = descriptLink;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setLabels(Labels labels) {
		this.labels = labels;
	}

	public void setNodeLinks(NodeLinks nodeLinks) {
		this.nodeLinks = nodeLinks;
	}

	public void addHLChildNode(Node node) {
		this.hlNodes.add(node);
	}

	public void addHMChildNode(Node node) {
		this.hmNodes.add(node);
	}

	public void addHRChildNode(Node node) {
		this.hrNodes.add(node);
	}

	public void addVAChildNode(Node node) {
		this.vaNodes.add(node);
	}

	public void addVMChildNode(Node node) {
		this.vmNodes.add(node);
	}

	public void addVBChildNode(Node node) {
		this.vbNodes.add(node);
	}

	public void setLabelViewId(String id) {
		this.labelViewId = id;
	}

	public void setParent(Node parent) {
		this.parent = parent;
	}

	public Diagram getDiagram() {
		return this.diagram;
	}
	
	public Node getParentNode() {
		return this.parent;
	}

	public void setDiagram(Diagram diagram) {
		this.diagram = diagram;
	}

	public Alignment getAlignment() {
		return this.alignment;
	}

	/**
	 * Concatenates the lists in the order hl, hm, hr, va, vm, vb, which is the order in which
	 * rebuildModel visits children.
	 */
	public Nodes getChildNodes() {

		NodesImpl nodes = new NodesImpl(this.hlNodes);
		nodes.addElements(this.hmNodes);
		nodes.addElements(this.hrNodes);
		nodes.addElements(this.vaNodes);
		nodes.addElements(this.vmNodes);
		nodes.addElements(this.vbNodes);

		return nodes;
	}

	public String getDescriptLink() {
		return this.descriptLink;
	}

	public Nodes getHChildNodes() {
		NodesImpl nodes = new NodesImpl(this.hlNodes);
		nodes.addElements(this.hmNodes);
		nodes.addElements(this.hrNodes);
		return nodes;
	}

	public Nodes getHLChildNodes() {
		return new NodesImpl(this.hlNodes);
	}

	public Nodes getHMChildNodes() {
		return new NodesImpl(this.hmNodes);
	}

	public Nodes getHRChildNodes() {
		return new NodesImpl(this.hrNodes);
	}

	public Nodes getVAChildNodes() {
		return new NodesImpl(this.vaNodes);
	}

	public Nodes getVBChildNodes() {
		return new NodesImpl(this.vbNodes);
	}

	public Nodes getVChildNodes() {
		NodesImpl nodes = new NodesImpl(this.vaNodes);
		nodes.addElements(this.vmNodes);
		nodes.addElements(this.vbNodes);
		return nodes;
	}

	public Nodes getVMChildNodes() {
		return new NodesImpl(this.vmNodes);
	}

	/**
	 * Resolves the view on every call, and returns null when there is no labelViewId, no diagram
	 * or no document.
	 */
	public DataView getLabelView() {

		if (this.labelViewId == null)
			return null;

		if (this.diagram != null 
				&& this.diagram.getAccessPlanGraphDocument() != null) {
			return this.diagram.getAccessPlanGraphDocument()
					.getDataViewByID(this.labelViewId);
		}

		return null;

	}

	public String getNodeId() {
		return this.id;
	}

	public NodeLinks getNodeLinks() {
		return this.nodeLinks;
	}

	/**
	 * Get displayed text of upper label
	 * 
	 * @return a displayed text of upper label, or "" if none of Label was found.
	 */
	public String getDisplayedLabel_A() {
		
		if (this.label_a == null) return "";
		
		return this.label_a;
	}
		

	/**
	 * Resolves by descriptLink against the diagram's document, and returns null when any link in
	 * that chain is missing.
	 */
	public Descriptor getDescriptor() {
		
		if (getDescriptLink() == null)
			return null;
		if (this.diagram != null 
				&& diagram.getAccessPlanGraphDocument() != null)
			return this.diagram.getAccessPlanGraphDocument()
					.getDescriptorByID(getDescriptLink());

		return null;
	}

	/**
	 * Get displayed text of lower label
	 * 
	 * @return a displayed text of lower label, or "" if none of Label was found.
	 */
	public String getDisplayedLabel_B() {	
		if (this.label_b == null) return "";
		return this.label_b;
	}

	
	
	/**
	 * Get displayed text of ID value
	 * 
	 * @return a displayed text of ID value, or "" if none of Label was found.
	 */
	public String getDisplayedNumber() {	
		if (this.num == null) return "";
		return this.num;
	}

	
	public Labels getLabels() {
		return this.labels;
	}

	public Labels getTipLabels() {
		return this.tooltipLabels;
	}

	public Labels getStateLabels() {
		return this.stateLabels;
	}

	/**
	 * set ENC node type encoding string.
	 * The API is used to represent the old version of DTD document.
	 * 
	 */
	public void setNodeTypeEncoding(String nodeTypeEncoding) {
		this.nodeTypeEncoding = nodeTypeEncoding;
	}

	/**
	 * get the ENC string that is used to represent the node type
	 * @return the node type encoding for the old version of DTD document
	 */
	public String getNodeTypeEncoding() {
		return this.nodeTypeEncoding;
	}
	
	public String getLabelDescriptorType () {
		return this.labelDescriptorType;
	}
	
	/**
	 * 
	 * build the node labels based on the node's descriptor or node type encoding
	 */
	private void buildLabels() {
		
		final String methodName = "private void buildLabels() ";

		UIConstant.entryTraceOnly(className, methodName, "Began to build labels, tooltip and state labels");
		/*
		 * for the old DTD policy
		 */
		if (this.diagram == null 
				|| this.diagram.getAccessPlanGraphDocument() == null
				|| this.labelViewId == null) {
			
			// This branch is taken when there is no diagram document or no labelViewId. Only
			// stateLabels can change here, and only when an encoding is set. labels and
			// tooltipLabels keep whatever setLabels or earlier calls left.
			UIConstant.traceOnly(className, methodName, "Built the labels based on the old DTD policies");
			
			String nodeEnc = getNodeTypeEncoding();
			
			if (nodeEnc != null) {
				
				boolean needToCollectStats = AccessPlanGraphConfigurationAccess.getInstance()
						.isDTDNodeNeedToCollectStats(nodeEnc);
				
				// The configuration decides per encoding. A true answer yields a single state
				// label named RUNSTATS_NOT_EXECUTED with an empty value; otherwise the state set
				// is empty but not null.
				if (needToCollectStats) {
					// add to the state labels
					List states = new ArrayList();
					LabelImpl label = new LabelImpl();
					label.setName("RUNSTATS_NOT_EXECUTED");
					label.setValue("");
					states.add(label);
					this.stateLabels = new LabelsImpl(states);
					
				} else
					this.stateLabels = new LabelsImpl(new ArrayList());
			}
	
			// Returning here keeps the descriptor-based steps below from running. Note that a
			// document that is not common schema but has a labelViewId reaches neither branch, so
			// all three sets stay unchanged.
			return;
		}

		/*
		 * build labels based on the common schema policy, descriptor ID is being held at labelViewId.
		 */
		if (this.diagram.getAccessPlanGraphDocument().isCommonSchemaDocument()) {
			
			UIConstant.traceOnly(className, methodName, "Built the labels based on the common schema policies");
			
			// In this branch labelViewId is treated as the descriptor ID.
			Descriptor descriptor = this.diagram.getAccessPlanGraphDocument()
					.getDescriptorByID(this.labelViewId);
	
			// Without a descriptor, all three sets become empty rather than null, so later
			// getLabelAt and getLabelByName calls have an object to query.
			if (descriptor == null) {
				UIConstant.warningLogTrace(className, methodName, "No node's descriptor was found.");
				this.labelDescriptorType = "";
				this.labels = new LabelsImpl(new ArrayList());
				this.tooltipLabels = new LabelsImpl(new ArrayList());
				this.stateLabels = new LabelsImpl(new ArrayList());
				
			} else {
				//set descriptor's type
				this.labelDescriptorType = descriptor.getType() == null? "" : descriptor.getType();
				
				/*
				 * label data view
				 */
				DataView labelView = descriptor.getDataViews()
						.getDataViewByType("label");
				// Each sequence entry names a data ID in the descriptor. Labels are added in
				// sequence order, which buildDisplayedLabels relies on when it reads positions 0,
				// 1 and 2. Entries whose data is not found are skipped, which shifts later labels
				// to lower positions.
				if (labelView != null) {
					List labels = new ArrayList();
	
					List seqs = labelView.getDataSeqs();
					int count = seqs.size();
					for (int i = 0; i < count; i++) {
	
						DataSeq dataid = (DataSeq) seqs.get(i);
						Data data = descriptor.getDataByID(dataid.getDataid());
	
						if (data != null) {
	
							LabelImpl label = new LabelImpl();
							label.setName(data.getName());
	
							// Only the first data value is used; a missing or empty value list
							// gives "".
							String value = "";
							if (data.getDataValues() != null
									&& data.getDataValues().size() > 0)
								value = (String) data.getDataValues().get(0);
	
							label.setGroup(data.getGroup());
							label.setValue(value);
							labels.add(label);
						}
					}
					this.labels = new LabelsImpl(labels);
				} else {
					UIConstant.warningLogTrace(className, methodName, "No label data view");
					this.labels = new LabelsImpl(new ArrayList());
				}
	
				/*
				 * tooltip data view
				 */
				DataView tooltipView = descriptor.getDataViews()
						.getDataViewByType("tooltip");
				// Same construction as the label view, here feeding tooltipLabels; without a
				// tooltip view the set is empty.
				if (tooltipView != null) {
					List labels = new ArrayList();
	
					List seqs = tooltipView.getDataSeqs();
					int count = seqs.size();
					for (int i = 0; i < count; i++) {
	
						DataSeq dataid = (DataSeq) seqs.get(i);
						Data data = descriptor.getDataByID(dataid.getDataid());
	
						if (data != null) {
	
							LabelImpl label = new LabelImpl();
							label.setName(data.getName());
	
							String value = "";
							if (data.getDataValues() != null
									&& data.getDataValues().size() > 0)
								value = (String) data.getDataValues().get(0);
	
							label.setGroup(data.getGroup());
							label.setValue(value);
							labels.add(label);
						}
					}
					this.tooltipLabels = new LabelsImpl(labels);
				} else {
					UIConstant.warningLogTrace(className, methodName, "No tooltip data view");
					this.tooltipLabels = new LabelsImpl(new ArrayList());
				}
	
				/*
				 * state data view
				 */
				DataView stateView = descriptor.getDataViews()
						.getDataViewByType("state");
				// Same construction again, here feeding stateLabels; without a state view the set
				// is empty.
				if (stateView != null) {
					List labels = new ArrayList();
	
					List seqs = stateView.getDataSeqs();
					int count = seqs.size();
					for (int i = 0; i < count; i++) {
	
						DataSeq dataid = (DataSeq) seqs.get(i);
						Data data = descriptor.getDataByID(dataid.getDataid());
	
						if (data != null) {
	
							LabelImpl label = new LabelImpl();
							label.setName(data.getName());
	
							String value = "";
							if (data.getDataValues() != null
									&& data.getDataValues().size() > 0)
								value = (String) data.getDataValues().get(0);
	
							label.setGroup(data.getGroup());
							label.setValue(value);
							labels.add(label);
						}
					}
					this.stateLabels = new LabelsImpl(labels);
				} else {
					UIConstant.warningLogTrace(className, methodName, "No state data view");
					this.stateLabels = new LabelsImpl(new ArrayList());
				}
			}
		} 
	}
	
	/**
	 * Returns null when the node has no diagram or the diagram has no document.
	 */
	public APGDocumentVersion getDocumentVersion() {
		
		if (this.diagram != null && diagram.getAccessPlanGraphDocument() != null) {
			if (diagram.getAccessPlanGraphDocument().isCommonSchemaDocument()) {
				return APGDocumentVersion.COMMON_SCHEMA;
			}
			return APGDocumentVersion.DTDVERSION;
		}
		return null;
	}

	/**
	 * build the label strings which are displayed on the node:
	 * Label A, Label B and Num for rendering our node or link.
	 */
	private void buildDisplayedLabels() {
		
		final String methodName = "private void buildDisplayedLabels()";
		
		UIConstant.entryLogTrace(className, methodName, "Began to build the displayed text that is displayed on the top of node.");
		
		// Every path through this method sets num, label_a and label_b to a value. Those fields
		// are what the getDisplayedLabel and getDisplayedNumber methods return.
		if (this.diagram == null 
				|| this.diagram.getAccessPlanGraphDocument() == null) {
			
			this.label_a = "";
			this.label_b = "";
			this.num = "";
		
		} else {
			
		
			if (this.diagram.getAccessPlanGraphDocument().isCommonSchemaDocument()) {				
				
				UIConstant.infoTraceOnly(className, methodName, "The build the labels based on the common schema policies.");
			    /*
				 * for common schema, the first three labels give the number, label_a and label_b
				 */
				if (this.labels != null) {
					
					// Common schema reads by position: label 0 gives num, label 1 gives label_a
					// and label_b comes from label 2. A missing position or a null value leaves
					// that text as "". This branch does not truncate values, unlike the other
					// branch.
					Label label0 = this.labels.getLabelAt(0);
					
					if (label0 != null) {
						// label value for the number
						this.num = (label0.getValue() == null)? "" : label0.getValue();
						UIConstant.infoTraceOnly(className, methodName, "Label0(" + label0.getName() +  ") = " +  label0.getValue());

					} else {
						this.num = "";
						UIConstant.warningLogTrace(className, methodName, "No num label is displayed.");
					}
					
					Label label1 = this.labels.getLabelAt(1);
					
					if (label1 != null) {
						// label value for the label_a
						this.label_a = (label1.getValue() == null)? "" : label1.getValue();
						UIConstant.infoTraceOnly(className, methodName, "Label1(" + label1.getName() +  ") = " +  label1.getValue());
						
					} else {
						this.label_a = "";
						UIConstant.warningLogTrace(className, methodName, "No label_a is displayed.");
					}
					
					Label label2 = this.labels.getLabelAt(2);
					
					if (label2 != null) {
						// label value for the label_b
						this.label_b = (label2.getValue() == null)? "" : label2.getValue();
						UIConstant.infoTraceOnly(className, methodName, "Label2(" + label2.getName() +  ") = " +  label2.getValue());
						
					} else {
						this.label_b = "";
						UIConstant.warningLogTrace(className, methodName, "No label_b is displayed.");
					}
				} else {
					UIConstant.warningLogTrace(className, methodName, "Num,label_a and label_b is blank.");
					this.label_a = "";
					this.label_b = "";
					this.num = "";
				}
				
			} else {
				
				UIConstant.infoTraceOnly(className, methodName, "Build the display labels based on old DTD policies.");
				
				// The lookup key is the characters at indexes 1 to 4 of the trimmed encoding. For
				// example, a trimmed encoding of six characters yields its second through fifth
				// characters.
				String nodeEncType = (this.nodeTypeEncoding == null) ? null 
						: AccessPlanGraphConfigurationAccess.getInstance().getDTDNodeType(this.nodeTypeEncoding.trim().substring(1, 5));
				
				// An encoding the configuration does not map blanks all three texts. Returning
				// here also skips the ID step at the end.
				if (nodeEncType == null) {
					this.label_a = "";
					this.label_b = "";
					this.num = "";
					return;
				}
					
				// For table nodes, the label names come from the configured keys table_node_1
				// (upper) and table_node_2 (lower). Both values are cut to MAX_LABEL_LENGTH.
				if (nodeEncType.compareToIgnoreCase("table") == 0) {
					
					Label label = this.labels.getLabelByName(AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("table_node_1").trim());
					
					if (label == null) {
						this.label_a = "";
					} 
					else {
						this.label_a = label.getValue();
					}
					
					if (this.label_a.length() > MAX_LABEL_LENGTH) {
						this.label_a = this.label_a.substring(0, MAX_LABEL_LENGTH) + "...";
					}
					
					label = this.labels.getLabelByName(AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("table_node_2").trim());
					if (label == null) {
						this.label_b = "";
					} else {
						this.label_b = label.getValue();
					}
					
					if (this.label_b.length() > MAX_LABEL_LENGTH) {
						this.label_b = this.label_b.substring(0, MAX_LABEL_LENGTH) + "...";
					}
					
					// the upper font is smaller when the lower label shows the name
					if (AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("table_node_2").trim().compareToIgnoreCase("NAME") == 0) {
						// The comparison ignores case, so a configured "name" also makes the upper
						// font smaller.
						this.upperFontSmaller = true;
					} else {
						this.upperFontSmaller = false;
					}
					
				} else if (nodeEncType.compareToIgnoreCase("index") == 0) {
					
					// Index nodes follow the table logic, with the index_node_1 and index_node_2
					// keys.
					Label label = this.labels.getLabelByName(AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("index_node_1").trim());
					
					if (label == null) {
						this.label_a = "";
					} else {
						this.label_a = label.getValue();
					}
					
					if (this.label_a.length() > MAX_LABEL_LENGTH) {
						this.label_a = this.label_a.substring(0, MAX_LABEL_LENGTH) + "...";
					}
					
					label = this.labels.getLabelByName(AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("index_node_2").trim());
					if (label == null) {
						this.label_b = "";
					} else {
						this.label_b = label.getValue();
					}
					
					if (this.label_b.length() > MAX_LABEL_LENGTH) {
						this.label_b = this.label_b.substring(0, MAX_LABEL_LENGTH) + "...";
					}
					
					// the upper font is smaller when the lower label shows the name
					if (AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("index_node_2").trim().compareToIgnoreCase("NAME") == 0) {
						this.upperFontSmaller = true;
					} else {
						this.upperFontSmaller = false;
					}

				} else {
					
					// All other types look for a per-type configuration. Any Throwable during the
					// lookup is printed and treated as having no manager, which sends the node to
					// the operator_node fallback below.
					NodeConfigurationManager mgr = null;
					NodeConfigurationInfo nodeConfigurationInfo = null;
					try {
						/*
						 * get the configuration manager
						 */
						mgr = AccessPlanGraphConfigurationAccess.getInstance().getNodeConfigurationManager();
						/*
						 * get the configuration info
						 */
						if (mgr != null){
							// look up the configuration by node type
							nodeConfigurationInfo = mgr.getNodeConfigurationInfoByType(nodeEncType);
						}	
					} catch (Throwable t){
						t.printStackTrace();
						mgr = null;
					}
						
					if (mgr == null || nodeConfigurationInfo == null){

						// Fallback path: label names come from the operator_node_1 and
						// operator_node_2 keys, and values are truncated like the table case.
						Label label = this.labels.getLabelByName(AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("operator_node_1").trim());
						
						if (label == null) {
							this.label_a = "";
						}
						else {
							this.label_a = label.getValue();
						}
						
						if (this.label_a.length() > MAX_LABEL_LENGTH) {
							this.label_a = this.label_a.substring(0, MAX_LABEL_LENGTH) + "...";
						}
						
						label = this.labels.getLabelByName(AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("operator_node_2").trim());
						if (label == null) {
							this.label_b = "";
						}
						else {
							this.label_b = label.getValue();
						}
						
						if (this.label_b.length() > MAX_LABEL_LENGTH) {
							this.label_b = this.label_b.substring(0, MAX_LABEL_LENGTH) + "...";
						}
						
						// show the degree value in the lower label if it is otherwise empty
						label = this.labels.getLabelByName("degree");
						String degreeStr = "";
						if (label == null) {
							degreeStr = "";
						}
						else {
							degreeStr = label.getValue();
						}

						// The degree is used only when the lower label is empty. For example, an
						// empty label_b and a degree of "4" give the DEGREE message followed by ":
						// 4", and this text is not truncated.
						if ((this.label_b.length() == 0) && (degreeStr.length() != 0)) {
							this.label_b = AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("DEGREE")
								+ ": " + degreeStr;
						}
						// reset the label_top label font size flag, default to not smaller
						this.upperFontSmaller = false;
					}
					else {
						// There is node configuration with this node type, set the number, label_A and label_B value according to the configuration
						List labelTypes = nodeConfigurationInfo.getLabels();
					
						int labelTypeCount = labelTypes.size();
						// The first configured label type names label_a and the second names
						// label_b. A list with fewer entries falls back to the operator_node keys.
						// Configured types are used as given, without the trim applied to
						// configuration keys elsewhere.
						String label_A_type =  (labelTypeCount > 0)? (String)labelTypes.get(0) : AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("operator_node_1");
						String label_B_type =  (labelTypeCount > 1)? (String)labelTypes.get(1) : AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("operator_node_2");
						
						Label label = this.labels.getLabelByName(label_A_type);
						
						if (label == null) {
							this.label_a = "";
						}
						else {
							this.label_a = label.getValue();
						}
						
						if (this.label_a.length() > MAX_LABEL_LENGTH) {
							this.label_a = this.label_a.substring(0, MAX_LABEL_LENGTH) + "...";
						}
					
						label = this.labels.getLabelByName(label_B_type);
						if (label == null) {
							this.label_b = "";
						}
						else {
							this.label_b = label.getValue();
						}
						
						if (this.label_b.length() > MAX_LABEL_LENGTH) {
							this.label_b = this.label_b.substring(0, MAX_LABEL_LENGTH) + "...";
						}
						
						// show the degree value in the lower label if it is otherwise empty
						String degreeStr = "";
						label = this.labels.getLabelByName("degree");
						if (label != null) {
							degreeStr = label.getValue();
						}

						if ((this.label_b.length() == 0) && (degreeStr.length() != 0)) {
							this.label_b = AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("DEGREE")
								+ ": " + degreeStr;
						}
						// reset the label_top label font size flag, default to not smaller
						this.upperFontSmaller = false;
					}
				}
				// get the "ID" value no matter which configuration is used
				Label idLabel = labels.getLabelByName("ID");
			
				// num comes from the "ID" label whichever configuration was used, as long as the
				// method did not return earlier for an unknown type.
				if (idLabel != null) {
					this.num = (idLabel.getValue() == null)? "" : idLabel.getValue();
				} else {
					this.num = "";
				}
			}
		}
		
	}
		
	/**
	 * True only when a document exists and is not common schema. A node without a diagram is
	 * therefore not counted here, even though buildLabels treats it under the old policy.
	 */
	private boolean isDTDNode() {
		
		if ((getDiagram() != null) 
				&& (getDiagram().getAccessPlanGraphDocument() != null) 
				&& (!getDiagram().getAccessPlanGraphDocument().isCommonSchemaDocument()))
			return true;
		
		return false;
	}
	
	/**
	 * 
	 * it is used to rebuild the model after the model was created.
	 * it builds the labels for tooltip and state.
	 */
	protected void rebuildModel() {
		
		//first, building labels
		buildLabels();
		// create the displayed labels
		buildDisplayedLabels();
		// create the linkage for node
		if (isDTDNode() && getLabels() != null) {
			// Order matters: labels are built first, display texts are derived from them, and
			// links are derived last. Here the node links are replaced outright, becoming empty
			// when no CORRELATED_NODES label exists.
			List nodeLinkList = new ArrayList();
			Label label = getLabels().getLabelByName("CORRELATED_NODES");
			if (label != null) {
				String correlatedNodesStr = label.getValue();
				if (correlatedNodesStr != null) {
					// Splits the value on ":". For example, "5:7" yields two CSE links, to "5" and
					// "7". StringTokenizer skips empty tokens, so "5::7" gives the same two links.
					StringTokenizer st = new StringTokenizer(correlatedNodesStr, ":");
					while (st.hasMoreTokens()) {
						String correlatedNodeId = st.nextToken();
						// for each correlate node id, create a CSE type node link
						NodeLinkImpl link = new NodeLinkImpl();
						link.setLinkTo(correlatedNodeId);
						link.setLinkType(NodeLinkType.CSE);
						nodeLinkList.add(link);
					}
				}
			}
			setNodeLinks(new NodeLinksImpl(nodeLinkList));
		}
		// iterator all the children and rebuild for children
		Nodes children = this.getChildNodes();	
		// Children are rebuilt after their parent, depth first in getChildNodes order. The cast
		// assumes every child added to this node is a NodeImpl.
		if ( children != null) {
			NodeIterator iterator = children.iterator();
			while(iterator.hasNext()) {
				NodeImpl child = (NodeImpl) iterator.next();
				child.rebuildModel();
			}
		}
	}

	// whether or not the label_a should be showed in the smaller font, true means shows in the smaller font
	public boolean isUpperFontSmaller() {
		return upperFontSmaller;
	}

	public void setUpperFontSmaller(boolean upperFontSmaller) {
		this.upperFontSmaller = upperFontSmaller;
	}

	/**
	 * Returns "" for a null name, no label set or no matching label; otherwise it returns the
	 * label's value as stored.
	 */
	public String getLabelTextByName(String labelName) {
		if ((labelName == null)
			|| (getLabels() == null)){
			return "";
		}
		else {
			Label label = getLabels().getLabelByName(labelName);
			if (label == null) {
				return "";
			}
			else {
				return label.getValue();
			}
		}
	}
	
	/**
	 * Same lookup as getLabelTextByName, against tooltipLabels.
	 */
	public String getTipLabelTextByName(String labelName) {
		if ((labelName == null)
			|| (getTipLabels() == null)){
			return "";
		}
		else {
			Label label = getTipLabels().getLabelByName(labelName);
			if (label == null) {
				return "";
			}
			else {
				return label.getValue();
			}
		}
	}
	
		/**
		 * Same lookup as getLabelTextByName, against stateLabels.
		 */
		public String getStateLabelTextByName(String labelName) {
			if ((labelName == null)
				|| (getStateLabels() == null)){
				return "";
			}
			else {
				Label label = getStateLabels().getLabelByName(labelName);
				if (label == null) {
					return "";
				}
				else {
					return label.getValue();
				}
			}
		}
	
	/**
	 * True when any of the six child lists has an element.
	 */
	public boolean hasChild() {
		if (this.hlNodes.size() > 0 
				|| this.hmNodes.size() > 0 
				|| this.hrNodes.size() > 0
				|| this.vaNodes.size() > 0
				|| this.vmNodes.size() > 0
				|| this.vbNodes.size() > 0 ) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Tests only the va, vm and vb lists.
	 */
	public boolean hasLeftChild() {
		if (this.vaNodes.size() > 0
				|| this.vmNodes.size() > 0
				|| this.vbNodes.size() > 0 ) {
			return true;
		} else {
			return false;
		}
	}
	
	/**
	 * Tests only the hl, hm and hr lists.
	 */
	public boolean hasBelowChild() {
		if (this.hlNodes.size() > 0
				|| this.hmNodes.size() > 0				
				|| this.hrNodes.size() > 0 ) {
			return true;
		} else {
			return false;
		}
	}

}
