package com.ibm.db2zos.osc.sc.explain.impl.apg;

/**
 * One entry of a descriptor view: the ID of an attribute and its position in the view.
 */
class DVNDAViewAttr {
	private String attrID;
	private String order;

	DVNDAViewAttr(String attrID, String order) {
		this.attrID = attrID;
		this.order = order;
	}

	String getAttrID() { return this.attrID; }
	String getOrder() { return this.order; }
}
