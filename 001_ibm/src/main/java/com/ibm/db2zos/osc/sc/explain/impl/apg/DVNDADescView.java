package com.ibm.db2zos.osc.sc.explain.impl.apg;

import java.util.Vector;

/**
 * A named view of a descriptor schema: the attributes it shows, in order. Its ID is given when
 * the schema is first used (DVNDADescContent.setReferred).
 */
class DVNDADescView extends DVNDADescBase {
	private String viewName;
	private int viewID = -1;
	private Vector attrseqVec = new Vector();

	DVNDADescView(String viewName) {
		this.viewName = viewName;
	}

	int getViewID() { return this.viewID; }

	void setViewID(int id) {
		this.viewID = id;
	}

	void addAttrseq(DVNDAViewAttr attr) {
		this.attrseqVec.add(attr);
	}

	/**
	 * The view as an attrview element of the graph document.
	 */
	String getXML() {
		StringBuffer sb = new StringBuffer();
		sb.append("<attrview id=\"").append(this.viewID).append("\" type=\"").append(this.viewName).append("\">\n");
		for (int i = 0; i < this.attrseqVec.size(); i++) {
			DVNDAViewAttr seq = (DVNDAViewAttr) this.attrseqVec.elementAt(i);
			sb.append("<attrseq attrid=\"").append(seq.getAttrID()).append("\" order=\"").append(seq.getOrder()).append("\"/>\n");
		}
		sb.append("</attrview>\n");
		return sb.toString();
	}

	void print() {
		System.out.println("view:\t" + this.viewName + "\tid:\t" + this.viewID);
		for (int i = 0; i < this.attrseqVec.size(); i++) {
			DVNDAViewAttr seq = (DVNDAViewAttr) this.attrseqVec.elementAt(i);
			System.out.println("attrseq:\t" + seq.getAttrID() + "\t" + seq.getOrder());
		}
	}

	void clean() {
		this.attrseqVec.removeAllElements();
	}
}
