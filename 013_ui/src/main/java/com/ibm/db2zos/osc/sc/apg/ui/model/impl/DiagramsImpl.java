/*
 * Wraps a list of diagrams and offers a typed iterator plus a linear lookup of a diagram by its
 * exact id.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DiagramIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagrams;

import java.util.List;

public class DiagramsImpl extends BaseElements implements Diagrams {

	public DiagramsImpl(List lst) {
		super(lst);
	}


    /* (non-Javadoc)
     * @see com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagrams#iterator()
     */
    public DiagramIterator iterator(){
    	return new DiagramIteratorImpl(getAllElements());
    }

	public Diagram getDiagramByID(String id) {
		// A null id matches nothing and returns null before any iteration.
		if(id == null){
			return null;
		}
		DiagramIterator its = this.iterator();
		while(its!=null && its.hasNext()){
			Diagram tempdiagram = its.next();
			// The comparison is exact and case-sensitive, with no trimming; the first match in
			// iteration order wins, so when ids repeat, later diagrams are never returned.
			if(id.equals(tempdiagram.getId())){
				return tempdiagram;
			}
		}
		return null;
	}
}
