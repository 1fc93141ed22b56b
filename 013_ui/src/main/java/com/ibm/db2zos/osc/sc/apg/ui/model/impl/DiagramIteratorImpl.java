/*
 * Iterates a list of diagrams, casting each element taken from the base iterator to Diagram.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DiagramIterator;

import java.util.List;

public class DiagramIteratorImpl extends BaseElementIterator implements
		DiagramIterator {

	public DiagramIteratorImpl(List lst) {
		super(lst);
	}

	public Diagram next(){
		return (Diagram)nextElement();
	}
}
