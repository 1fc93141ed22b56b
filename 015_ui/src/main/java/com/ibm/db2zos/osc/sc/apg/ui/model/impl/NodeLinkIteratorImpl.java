/*
 * Walks a list of node links through the inherited nextElement and casts each element to NodeLink,
 * so an element of any other type throws ClassCastException.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLink;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLinkIterator;

import java.util.List;

public class NodeLinkIteratorImpl extends BaseElementIterator implements NodeLinkIterator {
	public NodeLinkIteratorImpl(List lst){
		super(lst);
	}
	public NodeLink next(){
		return (NodeLink)this.nextElement();
	}
}
