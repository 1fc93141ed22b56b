/*
 * Wraps a list of labels and offers lookup by exact name, lookup by index with a bounds check, and
 * a typed iterator.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Label;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.LabelIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Labels;

import java.util.List;

public class LabelsImpl extends BaseElements implements Labels {

	public LabelsImpl(List lst) {
		super(lst);
	}

    /* (non-Javadoc)
     * @see com.ibm.db2zos.osc.sc.apg.ui.model.api.Labels#getLabelByName(java.lang.String)
     */
    public Label getLabelByName(String labelName){
    	if(labelName==null)
    		return null;
    	
    	List labels = getAllElements();
    	int size = labels.size();
    	// Scans by index, so the first label whose name equals labelName wins; null labels and
    	// labels without a name are skipped.
    	for(int i=0;i<size;i++){
    		Label label = (Label)labels.get(i);
    		if(label!=null && label.getName()!=null 
    				&& label.getName().equals(labelName)){
    			return label;
    		}
    	}
    	return null;
    }

	public LabelIterator iterator() {
		return (new LabelIteratorImpl(getAllElements()));
	}

	public Label getLabelAt(int index) {
		// An index outside 0 to size-1 yields null; with two labels, index 2 returns null rather
		// than throwing.
		if(index<0 || index >=this.size())
			return null;
    	if(getAllElements()==null)
    		return null;
		return (Label)getAllElements().get(index);
	}
}
