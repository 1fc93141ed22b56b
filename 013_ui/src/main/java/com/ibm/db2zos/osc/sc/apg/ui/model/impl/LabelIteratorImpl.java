/*
 * Iterates a list of labels, casting each element from the base iterator to Label.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Label;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.LabelIterator;

import java.util.List;

public class LabelIteratorImpl extends BaseElementIterator implements
		LabelIterator {

	public LabelIteratorImpl(List lst) {
		super(lst);
	}

    public Label next(){
    	return (Label)nextElement();
    }
}
