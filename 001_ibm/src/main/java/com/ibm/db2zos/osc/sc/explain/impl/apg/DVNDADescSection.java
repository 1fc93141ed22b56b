/*
 * Holds the name of one source table and its attributes in the order added; print writes both to
 * standard output, and clean empties the attributes but keeps the name.
 */
package com.ibm.db2zos.osc.sc.explain.impl.apg;

import java.util.Vector;

/**
 * The part of a descriptor schema whose attributes come from one source table.
 */
class DVNDADescSection extends DVNDADescBase {
	private String sourceName;
	private Vector attrVec = new Vector();

	DVNDADescSection(String sourceName) {
		this.sourceName = sourceName;
	}

	String getSourceName() { return this.sourceName; }
	/**
	 * The live vector is returned, so changes made through it change this section.
	 */
	Vector getAttrVec() { return this.attrVec; }

	void addAttr(DVNDADescAttr attr) {
		this.attrVec.add(attr);
	}

	void print() {
		System.out.println("section source:\t" + this.sourceName);
		for (int i = 0; i < this.attrVec.size(); i++)
			((DVNDADescAttr) this.attrVec.elementAt(i)).print();
	}

	void clean() {
		this.attrVec.removeAllElements();
	}
}
