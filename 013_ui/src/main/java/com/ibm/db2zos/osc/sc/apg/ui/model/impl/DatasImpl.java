/*
 * Wraps a list of Data elements and offers a typed iterator plus access by position with a bounds
 * check.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Data;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Datas;

import java.util.List;

public class DatasImpl extends BaseElements implements Datas {

	public DatasImpl(List lst) {
		super(lst);
	}

    /* (non-Javadoc)
     * @see com.ibm.db2zos.osc.sc.apg.ui.model.api.Datas#iterator()
     */
    public DataIterator iterator() {
      // Each call builds a new iterator over the list held by the base class.
      return new DataIteratorImpl(this.getAllElements());
    }

	public Data getDataAt(int index) {
		// Out-of-range indexes give null instead of throwing; with a size of 3, both index 3 and
		// index -1 return null.
		if(index<0 || index >= this.size())
			return null;
		if(this.getAllElements() ==null)
			return null;
		return (Data)getAllElements().get(index);
	}
}
