/*
 * Keeps its own ArrayList copy of the list or array given to the constructor, so later changes to
 * the caller's container do not show here; the element objects themselves are shared. addElements
 * appends more, getAllElements hands out the internal list itself, and size counts a null list as
 * zero.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import java.util.ArrayList;
import java.util.List;

public class BaseElements {
	
	List elements = null;
	
	public BaseElements( List lst ) {
		
		int elementCount = 0;
		
		elementCount = ( lst != null ? lst.size() : 0 );
		
		elements = new ArrayList( elementCount );
		
		for ( int i = 0; i < elementCount; i++ ) {
			
			elements.add( lst.get( i ) );
		}		
	}

	protected void addElements( List lst ) {
		
		if ( lst == null ) {
			
			return;
		}
		
		if ( elements == null ) {
		
			elements = new ArrayList( lst.size() );			
		}
		
		int count = lst.size();
		
		for ( int i = 0; i < count; i++ ) {

			elements.add( lst.get( i ) );
		}
	}
	
	public BaseElements( Object[] lst ) {
		
		int elementCount = 0;
		
		elementCount = ( lst != null ? lst.length : 0 );
		
		elements = new ArrayList( elementCount );
		
		for ( int i = 0; i < elementCount; i++ ) {
			
			elements.add( lst[ i ] );
		}
	}
	
	public int size() {
		
		return ( elements == null ? 0 : elements.size() );
	}
	
	protected List getAllElements() {
		
		return elements;
	}
}
