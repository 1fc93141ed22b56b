/*
 * Turns a DOM tree written in a common XML schema into an access plan graph model.
 * parseAccessPlanGraphModel reads the root attributes and makes one document for each "plans"
 * element through buildAccessPlanGraphDocument. That method fills the document in a fixed order:
 * source, data views, descriptors, diagrams and overviews. Diagram and overview trees are built
 * recursively, and each child node is filed under one of six alignment groups, with its parent and
 * owning diagram passed down. Any Throwable raised while parsing is logged and rethrown as
 * FailedToParseXMLException, and the finished model gets rebuildModel().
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
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataTitle;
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
 * Implements the parser interface for documents in the common schema; instances hold no state, so
 * one parser can parse any number of trees.
 */
public class AccessPlanGraphModelParserForCommonSchema implements
		IAccessPlanGraphModelParser {

	/**
	 * Class name passed to every trace and log call so that messages can be traced back to this
	 * parser.
	 */
	private static String className = AccessPlanGraphModelParserForCommonSchema.class
			.getName();

	/**
	 * Builds one descriptor from its attributes and nested elements, and ties it to the document
	 * that is still being assembled. getElementsByTagName searches all descendants, not just
	 * direct children, so every collection below gathers matching tags at any depth under the
	 * descriptor, in document order.
	 */
	private Descriptor buildDescriptor(Element descriptorElement,
			AccessPlanGraphDocument docuemnt) {
		String methodName = "private Descriptor buildDescriptor( ... )";
		if (descriptorElement == null) {
			UIConstant.warningLogTrace(className, methodName,
					"The passed XML element is null.");
			return null;
		}
		// The descriptor keeps a reference to the enclosing document, which at this point has only
		// its type, mode, usage, source and data views set.
		DescriptorImpl model = new DescriptorImpl(docuemnt);
		model.setId(descriptorElement.getAttribute("id"));
		model.setName(descriptorElement.getAttribute("name"));
		model.setType(descriptorElement.getAttribute("type"));

		// datatitle
		UIConstant.infoTraceOnly(className, methodName,
				"build <datatitle> element");
		NodeList datatitleList = descriptorElement
				.getElementsByTagName("datatitle");
		// Titles that fail to build are skipped. If no datatitle tags are present, setDataTitles
		// is never called, so the descriptor keeps whatever default the implementation gives it.
		if (datatitleList != null && datatitleList.getLength() > 0) {
			int count = datatitleList.getLength();
			List datatitles = new ArrayList();
			for (int i = 0; i < count; i++) {
				Element datatitleEle = (Element) datatitleList.item(i);
				DataTitle datatitle = buildDataTitle(datatitleEle);
				if (datatitle != null) {
					datatitles.add(datatitle);
				}
			}
			model.setDataTitles(new DataTitlesImpl(datatitles));
		}

		// datas
		UIConstant.infoTraceOnly(className, methodName,
				"build <data> element");
		NodeList dataList = descriptorElement
				.getElementsByTagName("data");
		if (dataList != null && dataList.getLength() > 0) {
			int count = dataList.getLength();
			List datas = new ArrayList();
			for (int i = 0; i < count; i++) {
				Element dataEle = (Element) dataList.item(i);
				Data data = buildData(dataEle);
				if (data != null) {
					datas.add(data);
				}
			}
			// Both data titles and data entries are wrapped in their collection objects only when
			// at least one tag was found.
			model.setDatas(new DatasImpl(datas));
		}

		// data view id
		UIConstant.infoTraceOnly(className, methodName,
				"build <dataviewid> element");
		NodeList dataviewidList = descriptorElement
				.getElementsByTagName("dataviewid");
		if (dataviewidList != null && dataviewidList.getLength() > 0) {
			int count = dataviewidList.getLength();
			for (int i = 0; i < count; i++) {
				Element dataviewidEle = (Element) dataviewidList.item(i);
				// By the DOM contract, getAttribute returns an empty string rather than null when
				// the attribute is missing. A dataviewid element without an id therefore adds an
				// empty string.
				String dataviewid = dataviewidEle
						.getAttribute("id");
				if (dataviewid != null) {
					model.addDataViewId(dataviewid);
				}
			}
		}

		// descriptor link set
		UIConstant.infoTraceOnly(className, methodName,
				"build <descriptorlinklist> element");
		// Each descriptorlinklist becomes one named link set; a list with no descriptorlink
		// children still yields an empty, named set.
		NodeList descriptorlinklistList = descriptorElement
				.getElementsByTagName("descriptorlinklist");
		if (descriptorlinklistList != null
				&& descriptorlinklistList.getLength() > 0) {
			int count = descriptorlinklistList.getLength();
			List descriptorLinkSets = new ArrayList();
			for (int i = 0; i < count; i++) {
				Element descriptorlinklistEle = (Element) descriptorlinklistList
						.item(i);
				DescriptorLinkSet linkset = buildDescriptorLinkSet(descriptorlinklistEle);
				if (linkset != null) {
					descriptorLinkSets.add(linkset);
				}
			}
			model
					.setDescriptorLinkSets(new DescriptorLinkSetsImpl(
							descriptorLinkSets));
		}
		return model;
	}

	/**
	 * Collects the descriptorid of every descriptorlink under the list element, at any depth and
	 * in document order.
	 */
	private DescriptorLinkSet buildDescriptorLinkSet(Element descriptorlinklistEle) {
		String methodName = "private DescriptorLinkSet buildDescriptorLinkSet(...)";
		if (descriptorlinklistEle == null) {
			UIConstant.warningLogTrace(className, methodName,
					"The passed XML element is null.");
			return null;
		}
		DescriptorLinkSetImpl model = new DescriptorLinkSetImpl();
		model.setName(descriptorlinklistEle.getAttribute("name"));
		
		NodeList descriptorlinkList = descriptorlinklistEle
		.getElementsByTagName("descriptorlink");
		if (descriptorlinkList != null
				&& descriptorlinkList.getLength() > 0) {
			int count = descriptorlinkList.getLength();
			for (int i = 0; i < count; i++) {
				Element descriptorlinkEle = (Element) descriptorlinkList
				.item(i);
				String descriptorid = descriptorlinkEle
				.getAttribute("descriptorid");
				// As with other attributes, a missing descriptorid reaches this check as an empty
				// string, so it is still added.
				if (descriptorid !=null) {
					model.addLink(descriptorid);
				}
			}
		}
		return model;
	}
	
	/**
	 * Builds one data entry from its id, name and group attributes, an optional descriptor link,
	 * and one or more text values.
	 */
	private Data buildData(Element dataElement) {
		String methodName = "private Data buildData(Element dataElement)";
		if (dataElement == null){
			UIConstant.warningLogTrace(className, methodName,
			"The passed XML element is null.");
			return null;	
		}
		DataImpl model = new DataImpl();
		model.setId(dataElement.getAttribute("id"));
		model.setName(dataElement.getAttribute("name"));
		model.setGroup(dataElement.getAttribute("group"));
		NodeList descriptorlinkList = dataElement
		.getElementsByTagName("descriptorlink");
		// Only the first descriptorlink found, at any depth, is used; any later ones are ignored.
		if (descriptorlinkList != null && descriptorlinkList.getLength() > 0){
			Element ele = (Element)descriptorlinkList.item(0);
			model.setDescriptorLink(ele.getAttribute("descriptorid"));
		}
		// data values
		NodeList datavalueList = dataElement
				.getElementsByTagName("datavalue");
		// Values come either from every nested datavalue element or, if there are none, from the
		// data element's own text. In that second case the entry holds exactly one value, e.g. a
		// bare data element still gets a single-item value list.
		if (datavalueList != null && datavalueList.getLength() > 0) {
			int count = datavalueList.getLength();
			for (int i = 0; i < count; i++) {
				Element valueEle = (Element) datavalueList.item(i);
				String txt = APGUtility.getTextFromDOMElement(valueEle);
				model.addDataValue(txt);
			}
		}
		else{
			// The fallback reads the whole data element, which may also include the text of a
			// nested descriptorlink, depending on how APGUtility collects text.
			String txt = APGUtility.getTextFromDOMElement(dataElement);
			model.addDataValue(txt);
		}
		return model;
	}

	/**
	 * Mirrors buildData: there is one title value for each titlevalue element, or the element's
	 * own text as the only value when none exist.
	 */
	private DataTitle buildDataTitle(Element datatitleElement) {
		String methodName = "private DataTitle buildDataTitle(Element datatitleElement)";
		if (datatitleElement == null){
			UIConstant.warningLogTrace(className, methodName,
			"The passed XML element is null.");
			return null;	
		}
		DataTitleImpl model = new DataTitleImpl();
		model.setNameTitle(datatitleElement
				.getAttribute("nametitle"));
		NodeList titlevalueList = datatitleElement
				.getElementsByTagName("titlevalue");
		if (titlevalueList != null && titlevalueList.getLength() > 0){
			int count = titlevalueList.getLength();
			for (int i=0; i<count; i++){
				Element titlevalueEle = (Element)titlevalueList.item(i);
				String txt = APGUtility.getTextFromDOMElement(titlevalueEle);
				model.addTitleValue(txt);
			}
		}
		else{
			String txt = APGUtility.getTextFromDOMElement(datatitleElement);
			model.addTitleValue(txt);
		}
		return model;
	}
	
	/**
	 * Builds a data view whose sequence entries come only from direct dataseq children. Unlike the
	 * tag searches elsewhere, nested dataseq elements are not picked up.
	 */
	private DataView buildDataView(Element dataviewElement){
		String methodName = "private DataView buildDataView(Element dataviewElement)";
		if (dataviewElement != null){
			DataViewImpl model = new DataViewImpl();
			model.setId(dataviewElement.getAttribute("id"));
			model.setType(dataviewElement.getAttribute("type"));
			//for data sequence list, ordered by position among the direct children
			Node child;
			// Running position of each dataseq entry, starting at 1. For example, the children
			// text, dataseq A, comment, dataseq B give A order 1 and B order 2, because skipped
			// nodes do not advance the counter.
			int inc = 0;

			for (child = dataviewElement.getFirstChild(); child != null; child = child.getNextSibling()){
				if (child == null){
					continue;
				}
				if (child.getNodeType() != Node.ELEMENT_NODE){
					continue;
				}
				//  data sequence element
				if (! child.getNodeName().equalsIgnoreCase("dataseq") ){
					continue;
				}
				Element dataseqElement = (Element)child;
				String dataid = dataseqElement
				.getAttribute("dataid");
				DataSeqImpl seq = new DataSeqImpl();
				seq.setDataid(dataid);
				inc++;
				seq.setOrder(inc);
				model.addDataSeq(seq);
			}
			return model;
		}
		UIConstant.warningLogTrace(className, methodName,
		"The passed XML element is null.");
		return null;	
	}
	
	/**
	 * Builds the query source. The type string is converted through SourceType.toSourceType, and
	 * each query element anywhere beneath the source adds its text if that text is not null.
	 */
	private Source buildSource(Element sourceElement){
		String methodName = "private Source buildSource(Element sourceElement)";
		if (sourceElement != null){
			SourceImpl source = new SourceImpl();
			String sourceType = sourceElement.getAttribute("type");
			source.setType(SourceType.toSourceType(sourceType));
			source.setName(sourceElement.getAttribute("name"));
			NodeList queryList =  sourceElement.getElementsByTagName("query");
			if (queryList != null && queryList.getLength() > 0){
				int queryCount = queryList.getLength();
				for (int i=0; i<queryCount; i++){
					Element queryElement = (Element)queryList.item(i);
					String query = APGUtility.getTextFromDOMElement(queryElement);
					if (query != null){ source.addQuery(query);}
				}
			}
			return source;
		}
		UIConstant.warningLogTrace(className, methodName,
		"The passed XML element is null.");
		return null;	
		
	}
	
	/**
	 * Recursively builds a diagram node and its subtree. Only direct child elements are examined:
	 * node children become subnodes, descriptorlink sets the node's descriptor link, and nodelink
	 * children add links in document order. Other children are ignored.
	 */
	private com.ibm.db2zos.osc.sc.apg.ui.model.api.Node buildNode(Element nodeElement, NodeImpl parent,
			Diagram diagram) {
		String methodName = "private com.ibm.db2zos.osc.sc.apg.ui.model.api.Node buildNode( ... )";
		if (nodeElement == null) {
			UIConstant.warningLogTrace(className, methodName,
					"The passed XML element is null.");
			return null;
		}
		List nodeLinks = new ArrayList();
		NodeImpl model = new NodeImpl();
		model.setId(nodeElement.getAttribute("id"));
		model.setNodeTypeEncoding(nodeElement.getAttribute("type"));
		model.setLabelViewId(nodeElement.getAttribute("labelviewid"));
		Alignment alignment = Alignment.toAlignment(nodeElement
				.getAttribute("alignment"));
		// A missing or unrecognized alignment falls back to HM, so every node, and therefore every
		// child filed below, has a non-null alignment.
		if (alignment == null) {
			UIConstant.warningLogTrace(className, methodName,
					"No alignment information for the node: "
							+ model.getNodeId());
			model.setAlignment(Alignment.HM);
		} else {
			model.setAlignment(alignment);
		}
		// The parent is null only for the root node, which buildDiagram passes in.
		model.setParent(parent);

		NodeList children = nodeElement.getChildNodes();
		if (children != null && children.getLength() > 0) {
			int count = children.getLength();
			for (int i = 0; i < count; i++) {
				Node child = children.item(i);
				if (child != null
						&& child.getNodeType() == Node.ELEMENT_NODE
						&& child.getNodeName().equalsIgnoreCase(
								"node")) {
					Element childNodeElement = (Element) child;
					// The recursion passes this node as the parent and the same diagram down, so
					// the whole subtree shares one owning diagram. The result is never null here,
					// because the element passed in is never null.
					com.ibm.db2zos.osc.sc.apg.ui.model.api.Node node = buildNode(childNodeElement,
							model, diagram);
					// Each child goes into exactly one of the six alignment lists. An alignment
					// value outside these six would leave the child built but not attached.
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
				else if (child != null
						&& child.getNodeType() == Node.ELEMENT_NODE
						&& child.getNodeName().equalsIgnoreCase(
								"descriptorlink")) {
							Element descriptorlinkElement = (Element) child;
							// If several descriptorlink children exist, each call overwrites the
							// last, so the final one in document order wins.
							model.setDescriptLink(descriptorlinkElement
									.getAttribute("descriptorid"));
				}
				else if (child != null
						&& child.getNodeType() == Node.ELEMENT_NODE
						&& child.getNodeName().equalsIgnoreCase("nodelink")) {
							Element nodelinkElement = (Element) child;
							NodeLinkImpl nodelink = new NodeLinkImpl();
							nodelink.setLinkTo(nodelinkElement.getAttribute("linkto"));
							nodelink.setLinkType(nodelinkElement.getAttribute("linktype"));
							nodeLinks.add(nodelink);
				}
			}
		}
			
		
		
		// Node links are always set, so a node without nodelink children gets an empty collection
		// rather than none.
		model.setNodeLinks(new NodeLinksImpl(nodeLinks));
		
		// The diagram is attached after the subtree is built, so children receive the diagram
		// through the recursive call rather than by reading it from their parent.
		model.setDiagram(diagram);
		return model;

	}
	
	/**
	 * The overview counterpart of buildNode. Each overview node points at a diagram and node by
	 * id, defaults to HM alignment, and recursively files its direct overviewnode children by
	 * alignment. Other child elements are ignored.
	 */
	private OverviewNode buildOverviewNode(Element nodeElement, OverviewNodeImpl parent, 
			Overview overview){
		String methodName = "private OverviewNode buildOverviewNode( ... )";
		if (nodeElement == null) {
			UIConstant.warningLogTrace(className, methodName,
					"The passed XML element is null.");
			return null;
		}
		OverviewNodeImpl model = new OverviewNodeImpl();		
		// The ids that tie this overview node back to a node in a diagram are stored here only as
		// strings.
		model.setReferenceDiagramID(nodeElement.getAttribute("diagramid"));
		model.setReferenceNodeID(nodeElement.getAttribute("nodeid"));
		Alignment alignment = Alignment.toAlignment(nodeElement
				.getAttribute("alignment"));
		if (alignment == null) {
			UIConstant.warningLogTrace(className, methodName,
					"No alignment information for the overview node: "
							+ model.getNodeId());
			model.setAlignment(Alignment.HM);
		} else {
			model.setAlignment(alignment);
		}
		model.setParent(parent);
		NodeList children = nodeElement.getChildNodes();
		if (children != null && children.getLength() > 0) {
			int count = children.getLength();
			for (int i = 0; i < count; i++) {
				Node child = children.item(i);
				if (child != null
						&& child.getNodeType() == Node.ELEMENT_NODE
						&& child.getNodeName().equalsIgnoreCase(
								"overviewnode")) {
					Element childNodeElement = (Element) child;
					OverviewNode node = buildOverviewNode(childNodeElement,
							model, overview);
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
		// setDiagram receives the overview itself, so overview nodes treat their overview as their
		// diagram.
		model.setDiagram(overview);
		return model;
	}
	
	/**
	 * Builds an overview: its name and type, the diagram it refers to, and a single tree rooted at
	 * the first direct overviewnode child.
	 */
	private Overview buildOverview(Element overviewElement, AccessPlanGraphDocument document){
		String methodName = "private Overview buildOverview(Element overviewElement," +
		"AccessPlanGraphDocument document)";
		if (overviewElement == null) {
			UIConstant.warningLogTrace(className, methodName,
					"The passed XML element is null.");
			return null;
		}
		OverviewImpl model = new OverviewImpl();
		model.setReferenceDiagramID(overviewElement.getAttribute("diagramid"));
		model.setName(overviewElement.getAttribute("name"));
		model.setType(overviewElement.getAttribute("type"));
		NodeList nodeList = overviewElement.getChildNodes();
		if (nodeList != null && nodeList.getLength() > 0) {
			int count = nodeList.getLength();
			OverviewNode root = null;
			for (int i = 0; i < count; i++) {
				Node node = nodeList.item(i);
				if (node != null
						&& node.getNodeType() == Node.ELEMENT_NODE
						&& node.getNodeName().equalsIgnoreCase(
								"overviewnode")) {
					root = buildOverviewNode((Element) node,
							null, model);
					// Only the first overviewnode child becomes the root; any later siblings are
					// not parsed.
					break;
				}
			}
			// If the element has children but none is an overviewnode, the root is set to null. If
			// it has no child nodes at all, setRootNode is not called.
			model.setRootNode(root);
		}
		model
				.setAccessPlanGraphDocument(document);
		return model;
	}
	
	/**
	 * Builds a diagram with its id, name and structure, then parses the tree under the first
	 * direct node child. The same rule applies: later node siblings are ignored, and the root is
	 * null when no child is a node.
	 */
	private Diagram buildDiagram(Element diagramElement,
			AccessPlanGraphDocument document) {
		String methodName = "private Diagram buildDiagram( ... )";
		if (diagramElement == null) {
			UIConstant.warningLogTrace(className, methodName,
					"The passed XML element is null.");
			return null;
		}
		DiagramImpl model = new DiagramImpl();
		model.setId(diagramElement.getAttribute("id"));
		model.setName(diagramElement.getAttribute("name"));
		String structure = diagramElement.getAttribute("structure");
		model.setStructure(DiagramStructure.toDiagramStructure(structure));
		NodeList nodeList = diagramElement.getChildNodes();
		if (nodeList != null && nodeList.getLength() > 0) {
			int count = nodeList.getLength();
			com.ibm.db2zos.osc.sc.apg.ui.model.api.Node root = null;
			for (int i = 0; i < count; i++) {
				Node node = nodeList.item(i);
				if (node != null
						&& node.getNodeType() == Node.ELEMENT_NODE
						&& node.getNodeName().equalsIgnoreCase(
								"node")) {
					root = buildNode((Element) node,
							null, model);
					break;
				}
			}
			model.setRootNode(root);
		}
		model
				.setAccessPlanGraphDocument(document);
		return model;
	}
	
	/**
	 * Builds one document from a plans element and links it back to the parent model. Sections are
	 * built in a fixed order, and descriptors, diagrams and overviews all receive this partly
	 * built document.
	 */
	private AccessPlanGraphDocument buildAccessPlanGraphDocument(
			Element ele, AccessPlanGraphModel parentModel)
			throws FailedToParseXMLException {
		// A null element fails at once with message 05010101 and no cause, instead of returning
		// null like the other builders.
		if (ele == null) {
			String[] tokens = {};
			OSCMessage message = new OSCMessage("05010101",
					tokens);
			throw new FailedToParseXMLException(null, message);
		}
		AccessPlanGraphDocumentImpl model = new AccessPlanGraphDocumentImpl();
		String type = ele.getAttribute("type");
		String mode = ele.getAttribute("mode");
		model.setType(AccessPlanGraphDocumentType
				.toAccessPlanGraphDocumentType(type));
		model.setMode(AccessPlanGraphDocumentMode
				.toAccessPlanGraphDocumentMode(mode));
		model.setUsage(ele.getAttribute("usage"));
		// 1 - Get Source Element
		NodeList sourceList = ele
				.getElementsByTagName("source");
		// Only the first source tag found anywhere in the plans element is used; any others are
		// ignored.
		if (sourceList != null && sourceList.getLength() > 0) {
			Element sourceElement = (Element) sourceList.item(0);
			if (sourceElement != null) {
				model.setSource(buildSource(sourceElement));
			}
		}
		// 2 - get dataview list
		NodeList dataviewList = ele.getElementsByTagName("dataview");
		if (dataviewList != null && dataviewList.getLength() > 0){
			int count = dataviewList.getLength();
			List dataviews = new ArrayList();
			for (int  i = 0; i< count; i++){
				Element dataviewElement = (Element)dataviewList.item(i);
				DataView dataview = buildDataView(dataviewElement);
				if (dataview != null){
				dataviews.add(dataview);
				}
			}
			model.setDataViews(new DataViewsImpl(dataviews));
		}
		// 3 - get Descriptor
		NodeList descriptorList = ele.getElementsByTagName("descriptor");
		if (descriptorList != null && descriptorList.getLength() > 0){
			int count = descriptorList.getLength();
			List descriptors = new ArrayList();
			for (int i = 0; i < count; i++){
				Element descriptorElement = (Element)descriptorList.item(i);
				Descriptor descriptor = buildDescriptor(descriptorElement, model);
				if (descriptor != null){
					descriptors.add(descriptor);
				}
			}
			model.setDescriptors(new DescriptorsImpl(descriptors));
		}
		
		// 4 - Get Diagram Elements
		NodeList diagramList = ele
				.getElementsByTagName("diagram");
		if (diagramList != null && diagramList.getLength() > 0) {
			int count = diagramList.getLength();
			List diagrams = new ArrayList();
			for (int i = 0; i < count; i++) {
				Element diagramElement = (Element) diagramList.item(i);
				Diagram diagram = buildDiagram(diagramElement, 
						model);
				// buildDiagram returns null only for a null element, and list items inside the
				// length are elements, so diagrams are added without a null check, unlike the
				// earlier sections.
				diagrams.add(diagram);
			}
			model.setDiagrams(new DiagramsImpl(diagrams));
		}

		// 5 - Get Overview Elements
		NodeList overviewList = ele
				.getElementsByTagName("overview");
		if (overviewList != null && overviewList.getLength() > 0) {
			int count = overviewList.getLength();
			List overviews = new ArrayList();
			for (int i = 0; i < count; i++) {
				Element overviewElement = (Element) overviewList.item(i);
				Overview overview = buildOverview(overviewElement, model);
				overviews.add(overview);
			}
			model
					.setOverviews(new OverviewsImpl(overviews));
		}

		// Marks the document as one parsed from the common schema.
		model.setCommonSchemaDocument(true);
		model.setAccessPlanGraphModel(parentModel);

		return model;
	}

	/**
	 * Entry point. It reads the model-wide attributes, builds one document for each plans element
	 * at any depth, in document order, and then calls rebuildModel on the assembled model. A
	 * missing root element or any failure ends with FailedToParseXMLException.
	 */
	public AccessPlanGraphModel parseAccessPlanGraphModel(Element rootElement)
			throws FailedToParseXMLException {
		String methodName = "public AccessPlanGraphModel parseAccessPlanGraphModel(Element rootElement)";
		try {
			if (rootElement == null) {
				UIConstant.warningLogTrace(className, methodName,
						"The passed XML element is null.");
				String[] tokens = {};
				OSCMessage message = new OSCMessage(
						"05010101", tokens);
				// This throw is inside the try, so the catch below also catches it and rethrows a
				// new exception with this one as its cause.
				throw new FailedToParseXMLException(null, message);
			}

			AccessPlanGraphModelImpl model = new AccessPlanGraphModelImpl();
			model.setAppVersion(rootElement
					.getAttribute("appversion"));
			model.setDB2Platform(rootElement
					.getAttribute("dbplatform"));
			model.setDB2Version(rootElement
					.getAttribute("dbversion"));
			model
					.setTimeStamp(rootElement
							.getAttribute("timestamp"));
			NodeList plansList = rootElement
					.getElementsByTagName("plans");
			// If there are no plans elements, the model still gets an empty documents collection.
			List documentModelList = new ArrayList();
			if (plansList != null) {
				for (int i = 0; i < plansList.getLength(); i++) {
					Element plansElement = (Element) plansList.item(i);
					AccessPlanGraphDocument document = buildAccessPlanGraphDocument(
							plansElement, model);
					documentModelList.add(document);
				}
			}
			AccessPlanGraphDocumentsImpl documents = new AccessPlanGraphDocumentsImpl(
					documentModelList);
			model.setAccessPlanGraphDocuments(documents);
			// rebuildModel runs only after every document is attached, so it sees the complete set
			// of documents.
			model.rebuildModel();
			return model;
		} catch (Throwable e) {
			UIConstant.exceptionLogTrace(e, className, methodName, "" + e.getMessage());
			e.printStackTrace();
			String[] tokens = {};
			OSCMessage message = new OSCMessage("05010101",
					tokens);
			throw new FailedToParseXMLException(e, message);
		}
	}

}
