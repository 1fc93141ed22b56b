/*
 * Wraps a list of data titles and exposes it through a typed DataTitle iterator.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataTitleIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataTitles;

import java.util.List;

public class DataTitlesImpl extends BaseElements implements DataTitles {

	public DataTitlesImpl(List lst) {
		super(lst);
	}

    /* (non-Javadoc)
     * @see com.ibm.db2zos.osc.sc.apg.ui.model.api.DataTitles#iterator()
     */
    public DataTitleIterator iterator(){
    	// Each call builds a new iterator over the list held by the base class.
    	return new DataTitleIteratorImpl(getAllElements());
    }
}
