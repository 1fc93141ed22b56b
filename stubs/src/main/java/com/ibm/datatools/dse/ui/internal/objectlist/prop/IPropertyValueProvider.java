/*
 * Stand-in for the host's object-list property provider (com.ibm.datatools.dse.ui.internal.
 * objectlist.prop.IPropertyValueProvider): the value of one column (propid) for an object.
 */
package com.ibm.datatools.dse.ui.internal.objectlist.prop;

public interface IPropertyValueProvider {

	Object getPropertyValue(Object object, String propid);
}
