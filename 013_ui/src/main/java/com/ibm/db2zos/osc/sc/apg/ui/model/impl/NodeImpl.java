/*
 * Keeps one node of an access plan graph as a tree: six child lists split by placement (hl, hm, hr
 * horizontal; va, vm, vb vertical), a parent, and the diagram whose document supplies descriptors
 * and data views. rebuildModel drives everything in a fixed order. It fills the label, tooltip and
 * state label sets, then derives the three display strings (num, label_a, label_b) from them, then
 * turns CORRELATED_NODES into links on DTD documents, and then recurses into every child. Each
 * step branches on whether the document is common schema or DTD. The diagram should be set before
 * rebuilding, or the display strings come out blank.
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
	 * Trace source name passed to every UIConstant call below; it is the Node interface name, not
	 * this class's.
	 */
	private static String className = Node.class.getName();
	
	/**
	 * Longest display text kept on the DTD path; longer values are cut to this many characters
	 * plus "...".
	 */
	private static final int MAX_LABEL_LENGTH = 19;
	
	private Alignment alignment = null;
	/**
	 * Descriptor id that getDescriptor resolves through the diagram's document.
	 */
	private String descriptLink = null;
	private String id = null;
	/**
	 * Raw node type code for DTD documents; buildDisplayedLabels takes characters 1 to 4 of its
	 * trimmed form to find the node type.
	 */
	private String nodeTypeEncoding = null;
	
	private NodeLinks nodeLinks =  null;
	
	/**
	 * The three horizontal child lists; getHChildNodes joins them in hl, hm, hr order, and
	 * hasBelowChild checks them.
	 */
	private List hlNodes = new ArrayList();
	
	private List hmNodes = new ArrayList();
	
	private List hrNodes = new ArrayList();
	
	private List vaNodes = new ArrayList();
	/**
	 * The vertical child lists; getVChildNodes joins va, vm, vb in that order, and hasLeftChild
	 * checks them.
	 */
	private List vmNodes = new ArrayList();
	private List vbNodes = new ArrayList();
	
	/**
	 * Used two ways: as a data view id in getLabelView, and as a descriptor id when buildLabels
	 * reads a common schema document.
	 */
	private String labelViewId = null;
	
	private Node parent = null;
	
	//the labels will be built from label view for XSD
	private Labels labels = null;
	
	/**
	 * Tooltip and state labels are only filled by buildLabels; they stay null until rebuildModel
	 * has run.
	 */
	private Labels tooltipLabels = null;
	
	private Labels stateLabels = null;
	
	/**
	 * Starts empty and is set from the descriptor's type on the common schema path, with a null
	 * type mapped to "".
	 */
	private String labelDescriptorType = "";
	
	private Diagram diagram = null;
	
	/**
	 * Display strings written by buildDisplayedLabels; the getters return "" while they are still
	 * null.
	 */
	private String label_a = null;
	
	private String label_b = null;
	
	private String num = null;
	
	/**
	 * Set on the DTD path when the configured second label of a table or index node is NAME;
	 * cleared for operator nodes.
	 */
	private boolean upperFontSmaller = false;
	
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
	
	public void setNodeLinks(NodeLinks links){
		this.nodeLinks = links;
	}
	
	/**
	 * Children go on the end of the chosen list, so insertion order is kept; the same node is not
	 * checked for and can be added twice.
	 */
	public void addHLChildNode(Node node){
		this.hlNodes.add(node);
	}
	
	public void addHMChildNode(Node node){
		this.hmNodes.add(node);
	}
	
	public void addHRChildNode(Node node){
		this.hrNodes.add(node);
	}
	
	public void addVAChildNode(Node node){
		this.vaNodes.add(node);
	}
	
	public void addVMChildNode(Node node){
		this.vmNodes.add(node);
	}
	
	public void addVBChildNode(Node node){
		this.vbNodes.add(node);
	}
	
	public void setLabelViewId(String id){
		this.labelViewId = id;
	}
	
	public void setParent(Node parent){
		this.parent = parent;
	}
	
	public Diagram getDiagram(){
		return this.diagram;
	}
	
	public Node getParentNode(){
		return this.parent;
	}
	
	public void setDiagram(Diagram diagram){
		this.diagram = diagram;
	}
	
	public Alignment getAlignment() {
		return this.alignment;
	}

	/**
	 * Returns all children in hl, hm, hr, va, vm, vb order, which is also the order rebuildModel
	 * recurses in.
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
	 * Returns null when no view id is set or no document can be reached; otherwise the document
	 * looks the view up by labelViewId.
	 */
	public DataView getLabelView(){
		
		if (labelViewId == null){
			return null;
		}else if (this.diagram == null || this.diagram.getAccessPlanGraphDocument()== null){
			return null;
		}
		
		return this.diagram.getAccessPlanGraphDocument().getDataViewByID(labelViewId);
	}

	public String getNodeId() {
		
		return this.id;
	}

	public NodeLinks getNodeLinks() {
		
		return this.nodeLinks;
	}

	/**
	 * Maps an unbuilt or null label_a to "", so callers can draw the text without a null check.
	 */
	public String getDisplayedLabel_A() {
		if (this.label_a == null){
			return "";
		}
		return this.label_a;
	}
    
	/**
	 * Same guard pattern as getLabelView: a null link, diagram or document yields null before any
	 * lookup.
	 */
	public Descriptor getDescriptor(){
		if (getDescriptLink() == null)
			return null;
		else if (this.diagram == null || this.diagram.getAccessPlanGraphDocument()==null)
			return null;
		
		return this.diagram.getAccessPlanGraphDocument().getDescriptorByID(getDescriptLink());
	}
	public String getDisplayedLabel_B() {		
		if (this.label_b == null){
			return "";
		}
		return this.label_b;
	}

	public String getDisplayedNumber() {
		if (num == null){
			return "";
		}
		return num;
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
	
	
	public void setNodeTypeEncoding(String encoding){
		this.nodeTypeEncoding = encoding;
	}
	
	public String getNodeTypeEncoding(){
		return this.nodeTypeEncoding;
	}
	
	public String getLabelDescriptorType(){
		return this.labelDescriptorType;
	}
	
	/**
	 * Builds labels, tooltip and state label sets. The common schema path runs only when diagram,
	 * document and labelViewId are all present. The DTD branch is the else of that combined test,
	 * so it runs when any of the three is missing. When all three are present and the document is
	 * not common schema, no field is changed.
	 */
	private void buildLabels(){
		final String methodName = "private void buildLabels() ";
		UIConstant.entryTraceOnly(
				className,
				methodName,
				"Began to build labels, tooltip and state labels");
		if (this.diagram != null && this.diagram.getAccessPlanGraphDocument()!=null && this.labelViewId != null){
			if (this.diagram.getAccessPlanGraphDocument().isCommonSchemaDocument()){
				UIConstant.traceOnly(
						className,
						methodName,
						"Built the labels based on the common schema policies");
				// The descriptor is looked up by labelViewId, not by descriptLink.
				Descriptor descriptor = this.diagram.getAccessPlanGraphDocument().getDescriptorByID(labelViewId);
				// With no descriptor, all three sets become empty rather than null, so the lookups
				// by name return "" instead of failing.
				if (descriptor == null) {

					UIConstant.warningLogTrace(
							className,
							methodName,
							"No node's descriptor was found.");
					
					labelDescriptorType = "";
					
					this.labels = new LabelsImpl(new ArrayList());
					tooltipLabels = new LabelsImpl(new ArrayList());
					stateLabels = new LabelsImpl(new ArrayList());
					
				} else {
					
					labelDescriptorType = (descriptor.getType()==null)?"":descriptor.getType();
					
					// Each of the label, tooltip and state views is handled the same way. Walk its
					// data sequence in order, resolve each entry's data id on the descriptor, and
					// make one label from the data's name and group. Its value is the first data
					// value, or "" when there is none.
					DataView labelView = descriptor.getDataViews().getDataViewByType("label");
					if (labelView != null){
						List labels = new ArrayList();
						
						List seqs = labelView.getDataSeqs();
						int count = seqs.size();
						
						for (int i = 0; i< count;i++){
							
							DataSeq dataid = (DataSeq)seqs.get(i);
							Data data = descriptor.getDataByID(dataid.getDataid());
							
							// Ids that resolve to no data are skipped, so the label list can be
							// shorter than the sequence and positions shift. For sequence ids a,
							// b, c with b missing, c ends up at index 1.
							if (data != null){
								LabelImpl label = new LabelImpl();
								label.setName(data.getName());
								String value = "";
								if (data.getDataValues()!=null && data.getDataValues().size()>0)
									value = (String)data.getDataValues().get(0);
								label.setGroup(data.getGroup());
								label.setValue(value);
								labels.add(label);
							}							
						}						
						this.labels = new LabelsImpl(labels);
					}else{

						UIConstant.warningLogTrace(
								className,
								methodName,
								"No label data view");
						
						// A descriptor without a label view still gets an empty set, which keeps
						// buildDisplayedLabels on its non-null branch.
						this.labels = new LabelsImpl(new ArrayList());
					}
					
					DataView tooltipView = descriptor.getDataViews().getDataViewByType("tooltip");
					if (tooltipView != null){
						List labels = new ArrayList();
						
						List seqs = tooltipView.getDataSeqs();
						int count = seqs.size();
						
						for (int i = 0; i< count;i++){
							
							DataSeq dataid = (DataSeq)seqs.get(i);
							Data data = descriptor.getDataByID(dataid.getDataid());
							
							if (data != null){
								LabelImpl label = new LabelImpl();
								label.setName(data.getName());
								String value = "";
								if (data.getDataValues()!=null && data.getDataValues().size()>0)
									value = (String)data.getDataValues().get(0);
								label.setGroup(data.getGroup());
								label.setValue(value);
								labels.add(label);
							}							
						}						
						tooltipLabels = new LabelsImpl(labels);
					}else{

						UIConstant.warningLogTrace(
								className,
								methodName,
								"No tooltip data view");
						tooltipLabels = new LabelsImpl(new ArrayList());
					}
					
					
					DataView stateView = descriptor.getDataViews().getDataViewByType("state");
					if (stateView != null){
						List labels = new ArrayList();
						
						List seqs = stateView.getDataSeqs();
						int count = seqs.size();
						
						for (int i = 0; i< count;i++){
							
							DataSeq dataid = (DataSeq)seqs.get(i);
							Data data = descriptor.getDataByID(dataid.getDataid());
							
							if (data != null){
								LabelImpl label = new LabelImpl();
								label.setName(data.getName());
								String value = "";
								if (data.getDataValues()!=null && data.getDataValues().size()>0)
									value = (String)data.getDataValues().get(0);
								label.setGroup(data.getGroup());
								label.setValue(value);
								labels.add(label);
							}							
						}						
						stateLabels = new LabelsImpl(labels);
					}else{

						UIConstant.warningLogTrace(
								className,
								methodName,
								"No state data view");
						stateLabels = new LabelsImpl(new ArrayList());
					}
									
				}
			}
		}else{
			UIConstant.traceOnly(
					className,
					methodName,
					"Built the labels based on the old DTD policies");
			// The DTD path only sets stateLabels; labels keeps whatever was given through
			// setLabels. With no type encoding, stateLabels is left as it was.
			String nodeTypeEncoding = this.getNodeTypeEncoding();
			
			if (nodeTypeEncoding != null){
				boolean needToCollectStats = AccessPlanGraphConfigurationAccess.getInstance().
					isDTDNodeNeedToCollectStats(nodeTypeEncoding);
				
				// Nodes the configuration marks as needing statistics get one state label
				// RUNSTATS_NOT_EXECUTED with an empty value; all others get an empty state set.
				if (needToCollectStats){
					List states = new ArrayList();
					LabelImpl label = new LabelImpl();
					label.setName("RUNSTATS_NOT_EXECUTED");
					label.setValue("");
					states.add(label);
					this.stateLabels = new LabelsImpl(states);
				}else{
					this.stateLabels = new LabelsImpl(new ArrayList());
				}
			}
			
		}
	}

	 /**
	  * Returns null when no document is reachable, so callers must handle three outcomes, not two.
	  */
	 public APGDocumentVersion getDocumentVersion(){
		 if (this.diagram != null && this.diagram.getAccessPlanGraphDocument()!=null){
			if (this.diagram.getAccessPlanGraphDocument().isCommonSchemaDocument()){
				return APGDocumentVersion.COMMON_SCHEMA;
			}else{
				return APGDocumentVersion.DTDVERSION;
			}
		 }
		 
		 return null;
	 }
	
	/**
	 * Sets num, label_a and label_b. With no diagram or document, all three are blanked. On common
	 * schema, they are taken from positions 0, 1 and 2 of labels without truncation. On DTD, they
	 * are chosen by node type and configured label names, with truncation and a degree fallback.
	 */
	private void buildDisplayedLabels(){
		
		final String methodName = "private void buildDisplayedLabels()";
		
		UIConstant.entryLogTrace(
				className,
				methodName,
				"Began to build the displayed text that is displayed on the top of node.");
		
		if (this.diagram != null && this.diagram.getAccessPlanGraphDocument()!=null){
			if (this.diagram.getAccessPlanGraphDocument().isCommonSchemaDocument()){
				
				UIConstant.infoTraceOnly(
						className,
						methodName,
						"The build the labels based on the common schema policies.");
				
				if  (this.labels != null){

					// Position 0 is the number, 1 the upper text and 2 the lower text. This relies
					// on the order buildLabels kept from the label view's sequence, and a null
					// value becomes "".
					Label label0 = labels.getLabelAt(0);
					if (label0 != null) {
						this.num = (label0.getValue() == null) ? "" : label0
								.getValue();
						UIConstant.infoTraceOnly(
								className,
								methodName,
								"Label0(" + label0.getName() + ") = " + label0.getValue());
					} else {
						this.num = "";

						UIConstant.warningLogTrace(
								className,
								methodName,
								"No num label is displayed.");
					}

					Label label1 = labels.getLabelAt(1);
					if (label1 != null) {
						this.label_a = (label1.getValue() == null) ? "" : label1
								.getValue();
						UIConstant.infoTraceOnly(
								className,
								methodName,
								"Label1(" + label1.getName() + ") = " + label1.getValue());
					} else {
						this.label_a = "";

						UIConstant.warningLogTrace(
								className,
								methodName,
								"No label_a is displayed.");
					}

					Label label2 = labels.getLabelAt(2);
					if (label2 != null) {
						this.label_b = (label2.getValue() == null) ? "" : label2
								.getValue();
						UIConstant.infoTraceOnly(
								className,
								methodName,
								"Label2(" + label2.getName() + ") = " + label2.getValue());

					} else {
						this.label_b = "";

						UIConstant.warningLogTrace(
								className,
								methodName,
								"No label_b is displayed.");
					}

				}else {

					UIConstant.warningLogTrace(
							className,
							methodName,
							"Num,label_a and label_b is blank.");
					
					label_a = "";
					label_b = "";
					num = "";
				}
			}else{
				
				UIConstant.infoTraceOnly(
						className,
						methodName,
						"Build the display labels based on old DTD policies.");
				
				// Takes characters 1 to 4 of the trimmed encoding, so "ABCDEF" gives "BCDE". The
				// encoding needs at least five characters after trimming. An unknown type blanks
				// all three strings and returns before the ID label is read.
				String nodeType = (nodeTypeEncoding == null)? null:AccessPlanGraphConfigurationAccess.getInstance().getDTDNodeType(nodeTypeEncoding.trim().substring(1,5));
				
				if (nodeType ==null){
					label_a = "";
					label_b = "";
					num = "";
					return;
				}
				
				// The DTD path reads labels by name, so it relies on labels having been supplied
				// through setLabels.
				if (nodeType.compareToIgnoreCase("table") ==0){
					
					Label label = 
						labels.getLabelByName(AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("table_node_1").trim());
					if (label == null){
						label_a="";
					}else{
						label_a = label.getValue();
					}
					
					// With MAX_LABEL_LENGTH 19, a 25 character value becomes its first 19
					// characters plus "...", 22 in all. A value of exactly 19 characters is kept
					// whole.
					if (label_a.length()>MAX_LABEL_LENGTH)
						label_a = (new StringBuilder(String.valueOf(label_a.substring(0,MAX_LABEL_LENGTH)))).append("...").toString();
					
					label = labels.getLabelByName(AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("table_node_2").trim());
					if (label == null){
						label_b = "";
					}else{
						label_b = label.getValue();
					}
					
					
					if (label_b.length()>MAX_LABEL_LENGTH)
						label_b = (new StringBuilder(String.valueOf(label_b.substring(0,MAX_LABEL_LENGTH)))).append("...").toString();
					// The configured name is compared ignoring case, so "name" or "Name" also
					// turns on the smaller upper font.
					if (AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("table_node_2").trim().compareToIgnoreCase("NAME")==0)
		                upperFontSmaller = true;
		            else
		                upperFontSmaller = false;
				}else if (nodeType.compareToIgnoreCase("index") ==0){
					
					Label label = 
						labels.getLabelByName(AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("index_node_1").trim());
					if (label == null){
						label_a="";
					}else{
						label_a = label.getValue();
					}
					
					if (label_a.length()>MAX_LABEL_LENGTH)
						label_a = (new StringBuilder(String.valueOf(label_a.substring(0,MAX_LABEL_LENGTH)))).append("...").toString();
					
					label = labels.getLabelByName(AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("index_node_2").trim());
					if (label == null){
						label_b = "";
					}else{
						label_b = label.getValue();
					}
					if (label_b.length()>MAX_LABEL_LENGTH)
						label_b = (new StringBuilder(String.valueOf(label_b.substring(0,MAX_LABEL_LENGTH)))).append("...").toString();
					if (AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("index_node_2").trim().compareToIgnoreCase("NAME")==0)
		                upperFontSmaller = true;
		            else
		                upperFontSmaller = false;
				}else {
					// Other node types look for a per-type configuration. Its first two label
					// names are used, with operator_node_1 and operator_node_2 as defaults for any
					// that are missing.
					NodeConfigurationManager mgr = null;
					NodeConfigurationInfo nodeConfigurationInfo = null;
					try {
						mgr = AccessPlanGraphConfigurationAccess.getInstance()
								.getNodeConfigurationManager();
						if (mgr != null) {
							nodeConfigurationInfo = mgr
									.getNodeConfigurationInfoByType(nodeType);
						}
					}
					catch (Throwable e) {
						//Logging an error, we will not process the exception,
						//to let the next section to process AccessPlanGraphDocument
						//by labels
						e.printStackTrace();
						mgr = null;
					}
					
					if (mgr != null && nodeConfigurationInfo!=null){
				    	int labelTypeCount = 0;
						List labelTypes = nodeConfigurationInfo.getLabels();
			
			            labelTypeCount = labelTypes.size();
			            String label_A_type = null;
			            if(labelTypeCount > 0)
			            {
			                label_A_type = (String)labelTypes.get(0);
			            } else
			            {
			                label_A_type = AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("operator_node_1");
			            }
			            String label_B_type = null;
			            if(labelTypeCount > 1)
			            {
			                label_B_type = (String)labelTypes.get(1);
			            } else
			            {
			                label_B_type = AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("operator_node_2");
			            }
			            
			            Label label = labels.getLabelByName(label_A_type);
			            if(label == null)
			            {
			            	label_a = "";
			            } else
			            {
			            	label_a = label.getValue();
			            }
			            if(label_a.length() > MAX_LABEL_LENGTH)
			            {
			            	label_a = (new StringBuilder(String.valueOf(label_a.substring(0, MAX_LABEL_LENGTH)))).append("...").toString();
			            }
			            label = labels.getLabelByName(label_B_type);
			            if(label == null)
			            {
			            	label_b = "";
			            } else
			            {
			            	label_b = label.getValue();
			            }
			            if(label_b.length() > MAX_LABEL_LENGTH)
			            {
			            	label_b = (new StringBuilder(String.valueOf(label_b.substring(0, MAX_LABEL_LENGTH)))).append("...").toString();
			            }
			            // A blank lower text is replaced by the localized DEGREE message, ": " and
			            // the degree value. For degree "4" it becomes that message followed by ":
			            // 4". This happens after truncation, so the result is not shortened.
			            String degreeStr = "";
			            
			            label = labels.getLabelByName("degree");
			            if(label != null)
			            {
			            	degreeStr = label.getValue();
			            }
			            if(label_b.length() == 0 && degreeStr.length() != 0)
			            {
			            	label_b = (new StringBuilder(String.valueOf(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("DEGREE")))).append(": ").append(degreeStr).toString();
			            }
			            
			            upperFontSmaller = false;
					}else{
				   						
			            // Used when there is no configuration manager or no entry for this type;
			            // it reads the default operator label names, trimmed.
			            Label label = 
							labels.getLabelByName(AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("operator_node_1").trim());
						if (label == null){
							label_a="";
						}else{
							label_a = label.getValue();
						}
						
						if (label_a.length()>MAX_LABEL_LENGTH)
							label_a = (new StringBuilder(String.valueOf(label_a.substring(0,MAX_LABEL_LENGTH)))).append("...").toString();
						
						label = labels.getLabelByName(AccessPlanGraphConfigurationAccess.getInstance().getNodeLabel("operator_node_2").trim());
						if (label == null){
							label_b = "";
						}else{
							label_b = label.getValue();
						}
						
						
						if (label_b.length()>MAX_LABEL_LENGTH)
							label_b = (new StringBuilder(String.valueOf(label_b.substring(0,MAX_LABEL_LENGTH)))).append("...").toString();
						
						label = labels.getLabelByName("degree");
						
						String degreeStr = "";
						
						if (label == null){
							degreeStr = "";
						}else{
							degreeStr = label.getValue();
						}
						
						if (label_b.length() ==0 && degreeStr.length() != 0){
							label_b = (new StringBuilder(String.valueOf(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("DEGREE")))).append(": ").append(degreeStr).toString();
						}
						
						upperFontSmaller = false; //This label based on the default configuration policies, we don't 
						//change the label size
					}
				}	
				
				// On every DTD type that got past the unknown-type return, the number shown comes
				// from the label named ID, with a missing label or null value giving "".
				Label idLabel = labels.getLabelByName("ID");
				if (idLabel != null){
					num = (idLabel.getValue()==null)?"":idLabel.getValue();
				}else{
					num = "";
				}
			}
		}else{
			label_a = "";
			label_b = "";
			num = "";
		}
		
	}
	
	/**
	 * True only when a document exists and is not common schema; with no diagram or document it is
	 * false.
	 */
	private boolean isDTDNode(){
		if (this.getDiagram() != null && this.getDiagram().getAccessPlanGraphDocument()!=null
				&& !this.getDiagram().getAccessPlanGraphDocument().isCommonSchemaDocument())
			return true;
		return false;
	}
	
	/**
	 * Order matters: display strings read the labels built just before, and the link step reads
	 * labels after both. Children are rebuilt after their parent and are cast to NodeImpl, so
	 * every child added must be a NodeImpl.
	 */
	protected void rebuildModel() {
		this.buildLabels();
		this.buildDisplayedLabels();
		
		// For DTD nodes with labels, nodeLinks is always replaced. If CORRELATED_NODES is missing
		// or null, it becomes an empty link set, not the one given to setNodeLinks.
		if (this.isDTDNode() && this.getLabels()!= null){
			List nodeLinks = new ArrayList();
			Label label = this.getLabels().getLabelByName("CORRELATED_NODES");
			if (label != null){
				
				String correlatedNodesStr = label.getValue();
				
				if (correlatedNodesStr != null){
					// The value is split on ':' into CSE links, so "3:7" gives links to "3" and
					// "7". StringTokenizer drops empty pieces, so "3::7" also gives two links.
					StringTokenizer st = new StringTokenizer(correlatedNodesStr, ":");
					
					while (st.hasMoreTokens()){
						String correlatedNodeId = st.nextToken();
						NodeLinkImpl link = new NodeLinkImpl();
						link.setLinkTo(correlatedNodeId);
						link.setLinkType(NodeLinkType.CSE);
						nodeLinks.add(link);
					}
				}								
			}
			
			this.setNodeLinks(new NodeLinksImpl(nodeLinks));
		}
		
		Nodes children = this.getChildNodes();
		
		if (children == null) {
			return;
		}
		
		NodeIterator iterator = children.iterator();
		while (iterator.hasNext()) {
			NodeImpl node = (NodeImpl) iterator.next();
			node.rebuildModel();
		}
	}

	public boolean isUpperFontSmaller() {
		
		return this.upperFontSmaller;
	}
	
	public void setUpperFontSmaller(boolean upperFontSmaller){
		this.upperFontSmaller = upperFontSmaller;
	}

	/**
	 * Returns "" for a null name, a missing label set or an unknown name. A found label's value is
	 * passed through as is and may be null. The tooltip and state variants below follow the same
	 * rules on their own sets.
	 */
	public String getLabelTextByName(String name) {
		
		if (name == null)
			return "";
		
		Labels labels = this.getLabels();
		if (labels == null)
			return "";
		Label label = labels.getLabelByName(name);
		if (label == null)
			return "";
		
		return label.getValue();
	}
	
	public String getTipLabelTextByName(String name){
		
		if (name == null)
			return "";
		
		Labels labels = this.getTipLabels();
		if (labels == null)
			return "";
		Label label = labels.getLabelByName(name);
		if (label == null)
			return "";
		
		return label.getValue();
	}
	
	public String getStateLabelTextByName(String name){
		
		if (name == null)
			return "";
		
		Labels labels = this.getStateLabels();
		if (labels == null)
			return "";
		Label label = labels.getLabelByName(name);
		if (label == null)
			return "";
		
		return label.getValue();
	}

	/**
	 * True when any of the six child lists is non-empty.
	 */
	public boolean hasChild() {
		if (hlNodes.size()>0 || hmNodes.size()>0 ||
				hrNodes.size()>0 || vaNodes.size()>0 ||
				vmNodes.size()>0 || vbNodes.size()>0){
			return true;
		}
		return false;
	}

	/**
	 * Checks only the vertical lists va, vm and vb.
	 */
	public boolean hasLeftChild() {
		if (vaNodes.size()>0 ||	vmNodes.size()>0 || vbNodes.size()>0){
			return true;
		}
		return false;
	}

	/**
	 * Checks only the horizontal lists hl, hm and hr.
	 */
	public boolean hasBelowChild() {
		if (hlNodes.size()>0 || hmNodes.size()>0 ||	hrNodes.size()>0){
			return true;
		}
		return false;
	}

	public String getLabelViewId() {		
		return labelViewId;
	}
}
