/*
 * Forward-only cursor over a list shared with the caller. pos starts at 0, and nextElement returns
 * the element at pos and then advances it. A null or exhausted list gives null and hasNext false;
 * reset rewinds to 0.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import java.util.List;

public class BaseElementIterator {

	List elements = null;

	int pos = -1;

	public BaseElementIterator(List lst) {

		elements = lst;
		reset();
	}

	protected Object nextElement() {

		if ( hasNext() == false ) {

			return null;
		}

		Object element = elements.get( pos );

		pos++;

		return element;
	}

	public boolean hasNext() {

		int elementCount = 0;

		elementCount = ( elements != null ? elements.size() : 0 );

		if ( pos >= 0 && pos < elementCount ) {
			return true;
		}

		return false;
	}

	public void reset() {

		pos = 0;
	}
}
