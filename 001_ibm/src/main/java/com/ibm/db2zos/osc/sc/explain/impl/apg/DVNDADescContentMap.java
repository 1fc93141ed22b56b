package com.ibm.db2zos.osc.sc.explain.impl.apg;

import java.util.Hashtable;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * This is the class for the data structure of a table that maps schema name to descriptor elements .
 */
class DVNDADescContentMap {
	public DVNDADescContentMap(DVNDAInputConst inputConst) {
		this.inputConst = inputConst;
	}
	Hashtable descContentMap = new Hashtable();
	int viewIDCount = 0; // the valid id of view object, the content object can be re-used when its referred number is larger than 0
	
	DVNDAInputConst inputConst;
	
	/**
	 * Get the content based on the descriptor name
	 */
	DVNDADescContent getDescContent(String descName) throws DVNDAException{
		try{
			DVNDADescContent content = (DVNDADescContent) this.descContentMap.get(descName);
			content.setReferred();
			return content;
		}catch ( Exception e ){
			String[] errorToken = { "DVNDADescContentMap::getDescContent", "can not find content for descriptor " + descName };
			throw new DVNDAException( 101999, errorToken);
		}
	}
	
	/**
	 * This is the method to load all the descriptors from a xml file into memory. 
	 */
	void loadContentXML(String uri) throws DVNDAException{
		try{
			// Create the parser
			if ( this.inputConst.parser == null )
				this.inputConst.createParser();
			
			DVNTrace.write("\nGet parser successfully. " + this.inputConst.getCurrentTime());
			// Parse the xml file
			this.inputConst.parser.parse(new InputSource(DVNDADescContentMap.class.getResourceAsStream(uri)));
			
			// Get the document from the parser.  It's a tree in memory.
			Document document = this.inputConst.parser.getDocument();
			DVNTrace.write("\nParsing xml ducument successfully. " + this.inputConst.getCurrentTime());
			// process the document from parser
			traverse( document, null );
			DVNTrace.write("\nTraversing xml ducument successfully. " + this.inputConst.getCurrentTime());
		}catch ( Exception ex ){
			String[] errorToken = { "DVNDADescContentMap::loadContentXML", ex.getMessage() };
			throw new DVNDAException( 101999, errorToken);
		}
	}

	/**
	 * Resets the counter, so contents referred after this get view IDs starting from 1 again.
	 */
	void clean(){
		this.descContentMap.clear();
		this.viewIDCount = 0;
	}
	
	private static final String ELEM_INFO = "infocontent";
	private static final String ELEM_META = "meta";
	private static final String ELEM_DESC = "descriptor";
	private static final String ELEM_SEC = "section";
	private static final String ELEM_ATTR = "attr";
	private static final String ELEM_VIEW = "view";
	private static final String ELEM_ATTRSEQ = "attrseq";
	private static final String ATTR_DESC_NAME = "name";
	private static final String ATTR_SEC_SOUR = "sourcetable";
	private static final String ATTR_VIEW_NAME = "name";
	private static final String ATTR_ATTR_ID = "id";
	private static final String ATTR_ATTR_NAME = "name";
	private static final String ATTR_ATTR_SOUR = "sourcecol";
	private static final String ATTR_ATTR_REM = "removable";
	private static final String ATTR_ATTR_DER = "derived";
	private static final String ATTR_SEQ_ID = "attrid";
	private static final String ATTR_SEQ_ORDER = "order";
	
	/**
	 * Walk the DOM tree and build the descriptor contents from its elements.
	 */
	private void traverse( Node node, DVNDADescBase parent ) throws DVNDAException{
		
		if (node == null) {
			return;
		}
		int type = node.getNodeType();
		switch (type) {
			case Node.DOCUMENT_NODE: {
				traverse(((Document) node).getDocumentElement(), parent);
				break;
			}		    
			case Node.ELEMENT_NODE: {
				String nodeName = node.getNodeName();
				//get attr of the element
				NamedNodeMap attrs = node.getAttributes();
				if ( nodeName.equals(ELEM_INFO) == true){					//the ELEM_INFO element, it is just the folder
				}else if ( nodeName.equals(ELEM_META) == true){				//the ELEM_META element, it is just the folder
				}else if ( nodeName.equals(ELEM_DESC) == true){				//the ELEM_DESC element
					// Required XML attributes. A missing one gives a NullPointerException, which
					// loadContentXML reports as 101999.
					String descName = attrs.getNamedItem(ATTR_DESC_NAME).getNodeValue();
					//create a new descriptor
					DVNDADescContent desc = new DVNDADescContent( descName, this.inputConst );
					parent = desc;
					//put the descriptor into the map
					this.descContentMap.put(descName, desc);

				}else if ( nodeName.equals(ELEM_SEC) == true){				//the ELEM_SEC element
					String sourceName = attrs.getNamedItem(ATTR_SEC_SOUR).getNodeValue();
					//create a new DVNDADescSection and add it into the descriptor
					DVNDADescSection section = new DVNDADescSection( sourceName );
					// A section outside a descriptor is built but attached nowhere, though it
					// still becomes the parent of its own attrs.
					if ( parent instanceof DVNDADescContent )
						((DVNDADescContent)parent).addSection(section);
					parent = section;
					
				}else if ( nodeName.equals(ELEM_ATTR) == true){				//the ELEM_ATTR element
					String attrID = attrs.getNamedItem(ATTR_ATTR_ID).getNodeValue();
					String attrName = attrs.getNamedItem(ATTR_ATTR_NAME).getNodeValue();
					String attrSource = attrs.getNamedItem(ATTR_ATTR_SOUR).getNodeValue();
					
					// Optional. When it is absent, the empty string leaves the flag false in
					// DVNDADescAttr.
					String attrRem = new String();//indicates if this attr is removable
					if ( attrs.getNamedItem(ATTR_ATTR_REM) != null )
						attrRem = attrs.getNamedItem(ATTR_ATTR_REM).getNodeValue();
					
					String attrDer = new String();//indicates if this attr is derived
					if ( attrs.getNamedItem(ATTR_ATTR_DER) != null )
						attrDer = attrs.getNamedItem(ATTR_ATTR_DER).getNodeValue();
					//create a new DVNDADescAttr and add it into the section
					DVNDADescAttr descAttr = new DVNDADescAttr( Integer.parseInt(attrID), attrName, attrSource, attrRem, attrDer );
					if ( parent instanceof DVNDADescSection )
						((DVNDADescSection)parent).addAttr(descAttr);

				}else if ( nodeName.equals(ELEM_VIEW) == true){				//the ELEM_VIEW element
					String viewName = attrs.getNamedItem(ATTR_VIEW_NAME).getNodeValue();
					//create a new DVNDADescView and add it into the descriptor
					DVNDADescView view = new DVNDADescView(viewName);
					if ( parent instanceof DVNDADescContent )
						((DVNDADescContent)parent).addView(view);
					parent = view;
				}else if ( nodeName.equals(ELEM_ATTRSEQ) == true){			//the ELEM_ATTRSEQ element
					String attrID = attrs.getNamedItem(ATTR_SEQ_ID).getNodeValue();
					String attrOrder = attrs.getNamedItem(ATTR_SEQ_ORDER).getNodeValue();
					//create a new DVNDAViewAttr and add it into the view
					DVNDAViewAttr viewAttr = new DVNDAViewAttr( attrID, attrOrder );
					if ( parent instanceof DVNDADescView )
						((DVNDADescView)parent).addAttrseq(viewAttr);
				}

				// Children of every element are walked, including the folder elements, so
				// descriptors may sit at any depth under them.
				NodeList children = node.getChildNodes();
				if (children != null) {
					int len = children.getLength();
					for (int i = 0; i < len; i++) {
						traverse(children.item(i),parent);
					}
				}
				
				break;
			}
		}
	}
	
}
