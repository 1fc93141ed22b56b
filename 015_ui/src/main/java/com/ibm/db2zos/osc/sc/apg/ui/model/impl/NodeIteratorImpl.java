/*
 * Walks a list of nodes, with next casting each element the base iterator returns to Node.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeIterator;

import java.util.List;

public class NodeIteratorImpl extends BaseElementIterator implements NodeIterator {

    public NodeIteratorImpl(List lst)
    {
        super(lst);
    }

	public Node next() {
		return (Node)nextElement();
	}

}
