/*
 * Turns an old-format access plan graph XML DOM into the model object tree.
 * parseAccessPlanGraphModel is the entry point. It reads header attributes from the root, builds
 * one document per info element, then calls rebuildModel. Each document is filled in a fixed order
 * by the private builders: source, attribute views, descriptors, diagrams, then overviews.
 * Diagrams and overviews are trees built by recursion that hands each child its parent and the
 * owning diagram. Descriptors, data and views are gathered with getElementsByTagName, which
 * matches at any depth. Any failure on the way reaches the catch in parseAccessPlanGraphModel and
 * leaves as FailedToParseXMLException.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.exception.FailedToParseXMLException;
import com.ibm.db2zos.osc.sc.apg.ui.message.OSCMessage;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocument;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocumentMode;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocumentType;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphModel;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Alignment;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Data;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataView;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Descriptor;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DescriptorLinkSet;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DiagramStructure;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.IAccessPlanGraphModelParser;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Overview;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.OverviewNode;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Source;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.SourceType;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * This parser is for parsing old access plan graph XML file. 
 */
public class AccessPlanGraphModelParserForOldVersion implements IAccessPlanGraphModelParser{
	
	/**
	 * Class name passed to every log trace call below as the source tag, paired with each method's
	 * methodName string.
	 */
	private static String className = AccessPlanGraphModelParserForOldVersion.class.getName();
	/**
	 * Builds overview node from the XML overview node element
	 * 
	 * @param nodeElement
	 * @param parent
	 * @param overview
	 * @return
	 */
	private OverviewNode buildOverviewNode(Element nodeElement,
			OverviewNodeImpl parent, Overview overview) {
		final String methodName = "private OverviewNode buildOverviewNode( ... )";
		
		// A null element is logged and yields null; the recursive call below only passes elements
		// taken from a DOM node list, so it never gets this null.
		if (nodeElement == null) {
			UIConstant.warningLogTrace(className, methodName, "The passed XML element is null.");
			return null;
		}
		
		OverviewNodeImpl model = new OverviewNodeImpl();
		
		// An overview node stores only references, a diagram id and a node id, taken from its
		// diagramid and nodeid attributes, rather than content of its own.
		model.setReferenceDiagramID(nodeElement.getAttribute("diagramid"));
		model.setReferenceNodeID(nodeElement.getAttribute("nodeid"));
		Alignment alignment = Alignment.toAlignment(nodeElement.getAttribute("alignment"));
		// When toAlignment gives null the node falls back to HM, so it still gets an alignment the
		// parent's dispatch below can file it under.
		if ( alignment == null) {
			UIConstant.warningLogTrace(className, methodName, "No alignment information for the node: " + model.getNodeId());
			model.setAlignment(Alignment.HM);			
		} 
		else {			
			model.setAlignment(alignment);
		}

		model.setParent(parent);
		
		// Build children
		NodeList children = nodeElement.getChildNodes();
		// Only direct element children named overviewnode, in any letter case, are taken; text and
		// other nodes between them are skipped. Each is built recursively with this node as parent
		// and filed by its alignment into one of six child lists, keeping document order within
		// each list. For example, children aligned HL, VB, HL give an HL list of two, in that
		// order, and a VB list of one.
		if (children != null && children.getLength() > 0) {
			int count = children.getLength();
			for (int i = 0; i < count; i++) {
				Node child = children.item(i);
				if (child != null && child.getNodeType() == Node.ELEMENT_NODE &&
						child.getNodeName().equalsIgnoreCase("overviewnode")) {
					Element childNodeElement = (Element) child;
					OverviewNode node = buildOverviewNode(childNodeElement, model, overview);
					if (node.getAlignment() == Alignment.HL) {
						model.addHLChildNode(node);
					} else if (node.getAlignment() == Alignment.HM) {
						model.addHMChildNode(node);
					} else if (node.getAlignment() == Alignment.HR) {
						model.addHRChildNode(node);					
					} else if (node.getAlignment() == Alignment.VA) {
						model.addVAChildNode(node);
					} else if (node.getAlignment() == Alignment.VM) {
						model.addVMChildNode(node);
					} else if (node.getAlignment() == Alignment.VB) {
						model.addVBChildNode(node);
					}			
				}
			}
		}
		
		// The same overview is passed unchanged down the recursion, so the root and every
		// descendant refer to it.
		model.setDiagram(overview);
		
		return model;
	}

	/**
	 * Builds overview from the XML node element
	 * 
	 * @param overviewElement
	 * @return
	 */
	private Overview buildOverview(Element overviewElement, AccessPlanGraphDocument document) {
		final String methodName = "private Overview buildOverview( ... )";
		
		if (overviewElement == null) {
			UIConstant.warningLogTrace(className, methodName, "The passed XML element is null.");
			return null;
		}
		
		OverviewImpl model = new OverviewImpl();
		// The overview's own attributes are copied as plain strings; only the node tree below
		// needs building.
		model.setReferenceDiagramID(overviewElement.getAttribute("diagramid"));
		model.setName(overviewElement.getAttribute("name"));
		model.setType(overviewElement.getAttribute("type"));

		// Build root overview node
		NodeList nodeList = overviewElement.getChildNodes();
		// Only the first overviewnode child becomes the root and later ones are ignored. With no
		// child nodes at all setRootNode is never called; with children but none named
		// overviewnode the root is set to null.
		if (nodeList != null && nodeList.getLength() > 0) {
			int count = nodeList.getLength();
			OverviewNode root = null;
			for (int i = 0; i < count; i++) {
				Node node = nodeList.item(i);
				if (node != null && node.getNodeType() == Node.ELEMENT_NODE &&
						node.getNodeName().equalsIgnoreCase("overviewnode")) {
					root = buildOverviewNode((Element) node, null, model);
					break;
				}
			}
			model.setRootNode(root);
		}
		
		// Links the overview back to the document that is still being filled by
		// buildAccessPlanGraphDocument.
		model.setAccessPlanGraphDocument(document);
		
		return model;
	}
	
	/**
	 * Builds node from the XML node element
	 * 
	 * @param nodeElement
	 * @param parent
	 * @param diagram
	 * @return
	 */
	private com.ibm.db2zos.osc.sc.apg.ui.model.api.Node buildNode(Element nodeElement,
			NodeImpl parent, Diagram diagram) {
		final String methodName = "private com.ibm.db2zos.osc.sc.apg.ui.model.api.Node buildNode( ... )";
		
		if (nodeElement == null) {
			UIConstant.warningLogTrace(className, methodName, "The passed XML element is null.");
			return null;
		}
		
		NodeImpl model = new NodeImpl();
		
		model.setId(nodeElement.getAttribute("id"));
		
		// The raw type attribute is kept as an encoding string; nothing decodes it here.
		model.setNodeTypeEncoding(nodeElement.getAttribute("type"));
		
		Alignment alignment = Alignment.toAlignment(nodeElement.getAttribute("alignment"));
		// Same fallback as for overview nodes: a null alignment becomes HM so the parent can still
		// place this node.
		if ( alignment == null) {
			UIConstant.warningLogTrace(className, methodName, "No alignment information for the node: " + model.getNodeId());
			model.setAlignment(Alignment.HM);			
		} 
		else {			
			model.setAlignment(alignment);
		}

		model.setParent(parent);
		
		// Labels are gathered from label children in document order and wrapped once the loop
		// ends, so a node without labels still gets an empty LabelsImpl.
		List labels = new ArrayList();
		
		// Build children
		NodeList children = nodeElement.getChildNodes();
		// Direct children are told apart by name, in any letter case: node children recurse and
		// are filed by alignment, descriptorlink sets the link, and label adds a label. Other
		// names are skipped.
		if (children != null && children.getLength() > 0) {
			int count = children.getLength();
			for (int i = 0; i < count; i++) {
				Node child = children.item(i);
				if (child != null && child.getNodeType() == Node.ELEMENT_NODE &&
						child.getNodeName().equalsIgnoreCase("node")) {
					Element childNodeElement = (Element) child;
					com.ibm.db2zos.osc.sc.apg.ui.model.api.Node node = buildNode(childNodeElement, model, diagram);
					if (node.getAlignment() == Alignment.HL) {
						model.addHLChildNode(node);
					} else if (node.getAlignment() == Alignment.HM) {
						model.addHMChildNode(node);
					} else if (node.getAlignment() == Alignment.HR) {
						model.addHRChildNode(node);					
					} else if (node.getAlignment() == Alignment.VA) {
						model.addVAChildNode(node);
					} else if (node.getAlignment() == Alignment.VM) {
						model.addVMChildNode(node);
					} else if (node.getAlignment() == Alignment.VB) {
						model.addVBChildNode(node);
					}			
				} 
				else if (child != null && child.getNodeType() == Node.ELEMENT_NODE &&
						child.getNodeName().equalsIgnoreCase("descriptorlink")) {
					Element descriptorlinkElement = (Element) child;
					model.setDescriptLink(descriptorlinkElement.getAttribute("descriptorid"));
				}
				else if (child != null && child.getNodeType() == Node.ELEMENT_NODE &&
						child.getNodeName().equalsIgnoreCase("label")) {
					// A label's type attribute becomes its name and its text attribute its value.
					Element labelElement = (Element) child;
					String type = labelElement.getAttribute("type");
					String text = labelElement.getAttribute("text");
					LabelImpl label = new LabelImpl();
					label.setName(type);
					label.setValue(text);
					labels.add(label);
				}
			}
		}
		
		model.setLabels(new LabelsImpl(labels));
		
		// The diagram is passed unchanged through the recursion, so every node in the tree points
		// to the same diagram.
		model.setDiagram(diagram);
		
		return model;
	}
	
	/**
	 * Builds diagram from the XML diagram element
	 * 
	 * @param diagramElement
	 * @return
	 */
	private Diagram buildDiagram(Element diagramElement, AccessPlanGraphDocument document) {
		final String methodName = "private Diagram buildDiagram( ... )";
		
		if (diagramElement == null) {
			UIConstant.warningLogTrace(className, methodName, "The passed XML element is null.");
			return null;
		}
		
		DiagramImpl model = new DiagramImpl();
		model.setId(diagramElement.getAttribute("id"));
		model.setName(diagramElement.getAttribute("name"));
		String structure = diagramElement.getAttribute("structure");
		// The structure string is mapped through DiagramStructure.toDiagramStructure rather than
		// stored raw.
		model.setStructure(DiagramStructure.toDiagramStructure(structure));

		// Build root node
		NodeList nodeList = diagramElement.getChildNodes();
		// As with overviews, only the first direct node child becomes the root; no child nodes
		// means setRootNode is skipped, and children without a node element give a null root.
		if (nodeList != null && nodeList.getLength() > 0) {
			int count = nodeList.getLength();
			com.ibm.db2zos.osc.sc.apg.ui.model.api.Node root = null;
			for (int i = 0; i < count; i++) {
				Node node = nodeList.item(i);
				if (node != null && node.getNodeType() == Node.ELEMENT_NODE &&
						node.getNodeName().equalsIgnoreCase("node")) {
					root = buildNode((Element) node, null, model);
					break;
				}
			}
			model.setRootNode(root);
		}
		
		model.setAccessPlanGraphDocument(document);
		
		return model;
	}
	
	/**
	 * Builds Descriptor LinkSet from the XML Descriptor Link List element
	 * @param descriptorlinklistEle
	 * @return
	 */
	private DescriptorLinkSet buildDescriptorLinkSet(Element descriptorlinklistEle){
		final String methodName = "private DescriptorLinkSet buildDescriptorLinkSet(...)";
		
		if (descriptorlinklistEle == null) {
			UIConstant.warningLogTrace(className, methodName, "The passed XML element is null.");
			return null;
		}
		
		DescriptorLinkSetImpl model = new DescriptorLinkSetImpl();
		model.setName(descriptorlinklistEle.getAttribute("name"));
		
		// Unlike the child loops above, getElementsByTagName matches the exact tag name and
		// searches all descendants, so nested descriptorlink elements count too. Their ids are
		// added in document order.
		NodeList descriptorlinkList = descriptorlinklistEle.getElementsByTagName("descriptorlink");
		if(descriptorlinkList != null && descriptorlinkList.getLength() > 0){
			int count = descriptorlinkList.getLength();
			for(int i=0;i<count;i++){
				Element  descriptorlinkEle = (Element) descriptorlinkList.item(i);
				String descriptorid = descriptorlinkEle.getAttribute("descriptorid");
				if(descriptorid != null){
					model.addLink(descriptorid);				
				}
			}
			return model;
		}
		
		return model;
	}
	
	/**
	 * Builds the Data entity from the XML attr element
	 * @param dataElement
	 * @return
	 */
	private Data buildData(Element dataElement){
		final String methodName = "private Data buildData(Element dataElement)";
		
		if (dataElement == null){
			UIConstant.warningLogTrace(className, methodName, "The passed XML element is null.");
			return null;
		}
		
		DataImpl model = new DataImpl();	
		model.setId(dataElement.getAttribute("id"));
		model.setName(dataElement.getAttribute("name"));
		// The type attribute is stored as the data's group.
		model.setGroup(dataElement.getAttribute("type"));
		
		// Only the first descriptorlink found at any depth under the attr element sets the link;
		// any later ones are ignored.
		NodeList descriptorlinkList = dataElement.getElementsByTagName("descriptorlink");
		if(descriptorlinkList != null && descriptorlinkList.getLength()>0){
			Element ele = (Element)descriptorlinkList.item(0);
			model.setDescriptorLink(ele.getAttribute("descriptorid"));
		}
		// DOM getAttribute yields an empty string for a missing attribute, so the value list gets
		// one entry per slot, in the order value, otherValue1, otherValue2.
		String value = dataElement.getAttribute("value");
		String otherValue1 = dataElement.getAttribute("otherValue1");
		String otherValue2 = dataElement.getAttribute("otherValue2");
		if(value != null)	model.addDataValue(value);
		if(otherValue1!= null) model.addDataValue(otherValue1);
		if(otherValue2!= null) model.addDataValue(otherValue2);		
		
		return model;
		
	}
	
	/**
	 * Builds the Descriptor entity from the XML descriptor element
	 * @param descriptorElement
	 * @return
	 */
	private Descriptor buildDescriptor(Element descriptorElement, AccessPlanGraphDocument docuemnt){
		
		final String methodName = "private Descriptor buildDescriptor(...)";
		
		if (descriptorElement == null){
			UIConstant.warningLogTrace(className, methodName, "The passed XML element is null.");
			return null;
		}

		//Build Descriptor-- id, name, type, dataTitles,datas,dataViewIds, DescriptorLinkSets
		DescriptorImpl model = new DescriptorImpl(docuemnt);
		// The descriptor receives its owning document at construction, before any of its parts are
		// built.
		model.setId(descriptorElement.getAttribute("id"));
		model.setName(descriptorElement.getAttribute("name"));
		model.setType(descriptorElement.getAttribute("type"));
		
		//Build Data title
		NodeList datatitleList = descriptorElement.getElementsByTagName("attrTitle");
		// Tag names match exactly, so attrTitle, attr and attrviewId are found separately and none
		// picks up the others. Each attrTitle gives a title whose values follow the order
		// valueTitle, otherTitle1, otherTitle2. With no attrTitle elements setDataTitles is not
		// called.
		if(datatitleList!=null && datatitleList.getLength()>0){
			int count = datatitleList.getLength();	
			List datatitles = new ArrayList();
			for(int i=0;i<count;i++){
				
				Element datatitleEle = (Element)datatitleList.item(i);
				String nameTitle = datatitleEle.getAttribute("nameTitle");
				String valueTitle = datatitleEle.getAttribute("valueTitle");
				String otherTitle1 = datatitleEle.getAttribute("otherTitle1");
				String otherTitle2= datatitleEle.getAttribute("otherTitle2");
				
				DataTitleImpl t = new DataTitleImpl();
				t.setNameTitle(nameTitle);
				if(valueTitle != null) t.addTitleValue(valueTitle);
				if(otherTitle1 != null) t.addTitleValue(otherTitle1);
				if(otherTitle2!= null) t.addTitleValue(otherTitle2);	
				
				datatitles.add(t);
			}
			DataTitlesImpl dts = new DataTitlesImpl(datatitles);
			model.setDataTitles(dts);
		}
		
		//Build Data
		NodeList dataList = descriptorElement.getElementsByTagName("attr");
		// Each attr element at any depth becomes a Data via buildData, in document order; null
		// results are dropped.
		if(dataList != null && dataList.getLength()>0){
			int count = dataList.getLength();
			List datas = new ArrayList();
			for(int i=0;i<count;i++){
				Element dataEle = (Element)dataList.item(i);
				Data data = buildData(dataEle);
				if (data != null){
					datas.add(data);
				}
			}
			DatasImpl d = new DatasImpl(datas);
			model.setDatas(d);
		}
		
		//Build DataView ids
		NodeList dataviewidList = descriptorElement.getElementsByTagName("attrviewId");
		// Data view ids are added directly to the descriptor in document order, without wrapping
		// them in a collection.
		if(dataviewidList!=null && dataviewidList.getLength()>0){
			int count = dataviewidList.getLength();	
			for(int i=0;i<count;i++){
				Element dataviewidEle = (Element)dataviewidList.item(i);
				String dataviewid = dataviewidEle.getAttribute("id");
				if(dataviewid != null ){
					model.addDataViewId(dataviewid);
				}
			}
		}
		
		//Build DescriptorLinkSets
		NodeList descriptorlinklistList = descriptorElement.getElementsByTagName("descriptorlinklist");
		// Each descriptorlinklist becomes one link set. Because buildDescriptorLinkSet also
		// searches descendants, a link inside a nested list would also count toward the enclosing
		// list's set.
		if(descriptorlinklistList != null && descriptorlinklistList.getLength()>0){
			int count = descriptorlinklistList.getLength();
			List descriptorLinkSets = new ArrayList();
			for(int i=0; i<count; i++){
				Element descriptorlinklistEle = (Element)descriptorlinklistList.item(i);
				DescriptorLinkSet linkset = buildDescriptorLinkSet(descriptorlinklistEle);
				if (linkset != null){
					descriptorLinkSets.add(linkset);
				}
			}
			DescriptorLinkSetsImpl ds = new DescriptorLinkSetsImpl(descriptorLinkSets);
			model.setDescriptorLinkSets(ds);
		}
		return model;
	}
	
	/**
	 * Builds the DataView entity from the XML dataview element
	 * @param dataviewElement
	 * @return
	 */
	private DataView buildAttrView(Element dataviewElement){
		final String methodName = "private DataView buildAttrView(Element dataviewElement)";
		
		if(dataviewElement == null){
			UIConstant.warningLogTrace(className, methodName, "The passed XML element is null.");
			return null;			
		}
		DataViewImpl model = new DataViewImpl();
		model.setId(dataviewElement.getAttribute("id"));
		model.setType(dataviewElement.getAttribute("type"));
		
		// Each attrseq pairs a data id with its order; sequences are added in document order, not
		// sorted by the order value.
		NodeList dataseqList = dataviewElement.getElementsByTagName("attrseq");
		if(dataseqList!= null && dataseqList.getLength()>0){
			int count = dataseqList.getLength();
			for(int i=0;i<count;i++){
				Element dataseqElement = (Element)dataseqList.item(i);
				String dataid = dataseqElement.getAttribute("attrid");
				String order = dataseqElement.getAttribute("order");
				DataSeqImpl seq = new DataSeqImpl();
				seq.setDataid(dataid);
				// parseInt throws NumberFormatException when order is empty or not a number.
				// order="2" gives 2, while a missing attribute gives "" and throws. The exception
				// rises to the catch in parseAccessPlanGraphModel and becomes
				// FailedToParseXMLException.
				seq.setOrder(Integer.parseInt(order));
				model.addDataSeq(seq);							
			}
			return model;
		}
		return model;
	}
	
	/**
	 * Builds source from the XML  node element
	 * 
	 * @param sourceElement
	 * @return
	 */
	private Source buildSource(Element sourceElement) {
		final String methodName = "private Source buildSource( ... )";
		
		// The null check is inverted here: the non-null path builds and returns inside the if, and
		// the null case falls through to the warning and return null.
		if (sourceElement != null) {
			SourceImpl source = new SourceImpl();
			String sourceType = sourceElement.getAttribute("type");
			source.setType(SourceType.toSourceType(sourceType));
			source.setName(sourceElement.getAttribute("name"));

			// Each query element's text is read through APGUtility.getTextFromDOMElement; a null
			// result is skipped, so the query list follows document order minus those.
			NodeList queryList = sourceElement
					.getElementsByTagName("query");
			if (queryList != null && queryList.getLength() > 0) {
				int queryCount = queryList.getLength();
				for (int i = 0; i < queryCount; i++) {
					Element queryElement = (Element) queryList.item(i);
					String query = APGUtility.getTextFromDOMElement(queryElement);
					if (query != null) {
						source.addQuery(query);
					}
				}
				return source;

			} else {
				return source;
			}
		}
		UIConstant.warningLogTrace(className, methodName, "The passed XML element is null.");
		return null;
	}

	/**
	 * build Access Plan graph document object from the XML
	 * 
	 * @param ele
	 * @return
	 */
	private AccessPlanGraphDocument buildAccessPlanGraphDocument(Element ele,
			AccessPlanGraphModel parentModel) throws FailedToParseXMLException {
		final String methodName = "private AccessPlanGraphDocument buildAccessPlanGraphDocument( ... )";
		
		// A missing element throws instead of returning null, unlike the other builders, since a
		// document is required for each info element.
		if (ele == null) {
			UIConstant.warningLogTrace(className, methodName, "The passed XML element is null.");
			String[] tokens = {};
			OSCMessage message = new OSCMessage("05010101", tokens);
			throw new FailedToParseXMLException(null, message);
		}
		
		AccessPlanGraphDocumentImpl model = new AccessPlanGraphDocumentImpl();

		String type = ele.getAttribute( "type" );
		String mode = ele.getAttribute( "mode" );
		model.setType(AccessPlanGraphDocumentType.toAccessPlanGraphDocumentType(type));
		model.setMode(AccessPlanGraphDocumentMode.toAccessPlanGraphDocumentMode(mode));
		String usage = ele.getAttribute( "usage");
		model.setUsage(usage);
		
		// Get source element
		NodeList sourceList = ele.getElementsByTagName( "source" );
		// Only the first source element found at any depth is used.
		if ( sourceList != null && sourceList.getLength() > 0 ) {
			Element sourceElement = (Element)sourceList.item(0);
			if ( sourceElement != null ) {				
				model.setSource(buildSource(sourceElement));
			}
		}
		
		// Get attrview elements
		NodeList dataviewList = ele.getElementsByTagName("attrview");
		// Views are built before descriptors; each attrview becomes a DataView, and nulls are
		// dropped.
		if (dataviewList != null && dataviewList.getLength() > 0){
			int count = dataviewList.getLength();
			List dataviews = new ArrayList();
			for(int i=0;i<count;i++){
				Element dataviewElement = (Element)dataviewList.item(i);
				DataView dataview = buildAttrView(dataviewElement);
				if ( dataview != null){
					dataviews.add(dataview);
				}
			}
			DataViewsImpl ds = new DataViewsImpl(dataviews);
			model.setDataViews(ds);
		}
		
		//Get Descriptors elements
		NodeList descriptorList = ele.getElementsByTagName("descriptor");
		// The exact tag name descriptor does not match descriptorlink or descriptorlinklist. Each
		// descriptor is given this partly built document as owner.
		if(descriptorList != null && descriptorList.getLength()>0){			
			int count = descriptorList.getLength();
			List descriptors = new ArrayList();
			for(int i=0; i<count; i++){
				Element descriptorElement = (Element)descriptorList.item(i);
				Descriptor descriptor = buildDescriptor(descriptorElement, model);
				if (descriptor != null){
					descriptors.add(descriptor);
				}
			}
			DescriptorsImpl ds = new DescriptorsImpl(descriptors);
			model.setDescriptors(ds);
		}
		
		// Parse access plan diagram
		NodeList diagramList = ele.getElementsByTagName( "diagram" );
		// buildDiagram returns null only for a null element, which an item from this list is not,
		// so diagrams are added without a check. They are kept in document order.
		if ( diagramList != null && diagramList.getLength() > 0 ) {
			int count = diagramList.getLength();
			List diagrams = new ArrayList();
			for ( int i = 0; i < count; i ++ ) {
				Element diagramElement = (Element)diagramList.item(i);
				Diagram diagram = buildDiagram( diagramElement, model );
				diagrams.add( diagram );
			}
			
			model.setDiagrams(new DiagramsImpl( diagrams ));
		}
		
		// Parse overviews
		NodeList overviewList = ele.getElementsByTagName( "overview" );
		// Overviews are parsed last. They reference diagrams and nodes only by id strings, so this
		// order does not depend on the diagrams already built.
		if ( overviewList != null && overviewList.getLength() > 0 ) {
			int count = overviewList.getLength();
			List overviews = new ArrayList();
			for ( int i = 0; i < count; i ++ ) {
				Element overviewElement = (Element)overviewList.item(i);
				Overview overview = buildOverview( overviewElement, model );
				overviews.add( overview );
			}
			
			model.setOverviews(new OverviewsImpl( overviews) );
		}
		
		// Marks the document as coming from the old format rather than the common schema.
		model.setCommonSchemaDocument(false);
		model.setAccessPlanGraphModel(parentModel);
		
		return model;
	}

	public AccessPlanGraphModel parseAccessPlanGraphModel(Element rootElement)
			throws FailedToParseXMLException {
		final String methodName = "public AccessPlanGraphModel parseAccessPlanGraphModel(Element rootElement)";
		try {
			// A null root raises the parse failure directly; the catch below then wraps it again.
			if ( rootElement == null ) {
				UIConstant.warningLogTrace(className, methodName, "The passed XML element is null.");
				String[] tokens = {};
				OSCMessage message = new OSCMessage("05010101", tokens);
				throw new FailedToParseXMLException(null, message);
			}
			
			AccessPlanGraphModelImpl model = new AccessPlanGraphModelImpl();
			// Header attributes are copied as plain strings; a missing one comes back from DOM as
			// an empty string.
			model.setAppVersion(rootElement.getAttribute("appversion"));
			model.setDB2Platform(rootElement.getAttribute("db2platform"));
			model.setDB2Version(rootElement.getAttribute("db2version"));
			model.setTimeStamp(rootElement.getAttribute("timestamp"));
			
			// parses all plan's information
			NodeList plansList = rootElement.getElementsByTagName( "info" );
			List documentModelList = new ArrayList();
			if ( plansList != null ) {
				for ( int i = 0; i < plansList.getLength(); i++ ) {
					Element plansElement = (Element)plansList.item(i);
					AccessPlanGraphDocument document = buildAccessPlanGraphDocument( plansElement, model );
					documentModelList.add( document );
				}
			}
			
			AccessPlanGraphDocumentsImpl documents = new AccessPlanGraphDocumentsImpl( documentModelList );
			// All documents are attached first, and rebuildModel runs only after that, so it sees
			// the full set.
			model.setAccessPlanGraphDocuments( documents );
			
			// rebuild the model once all documents are set
			model.rebuildModel();
			
			return model;
		} 
		catch (Throwable e) {
			// Catching Throwable turns any failure into FailedToParseXMLException with the same
			// message code. This includes a NumberFormatException from buildAttrView and the
			// exception thrown above for a null root, which ends up as the cause of a new one.
			UIConstant.exceptionLogTrace(e, className, methodName, e.getMessage()+"");
			e.printStackTrace();
			String[] tokens = {};
			OSCMessage message = new OSCMessage("05010101", tokens);
			throw new FailedToParseXMLException(e, message);
		}
	}

}
