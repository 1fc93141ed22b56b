/*
 * Declares a forward-only cursor over ObjectRuntimeInfo elements using hasNext and next.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo;

public interface ObjectRuntimeInfoIterator
{

  public boolean hasNext();

  public ObjectRuntimeInfo next();

}
