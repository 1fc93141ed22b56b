/*
 * Walks the entries of an ObjectRuntimeInfosImpl, one fresh cursor per iterator() call. The
 * constructor is package-private, so only this package creates it; the position lives in
 * ExplainElementIterator and next casts nextCommon's result.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.ObjectRuntimeInfo;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.ObjectRuntimeInfoIterator;

public class ObjectRuntimeInfoIteratorImpl extends ExplainElementIterator implements
    ObjectRuntimeInfoIterator
{
  ObjectRuntimeInfoIteratorImpl (ExplainElement[] elements)
  {
	  super(elements);
  }

  /**
   * Returns null once exhausted; a non-ObjectRuntimeInfo element throws ClassCastException.
   */
  public ObjectRuntimeInfo next()
    {
        return (ObjectRuntimeInfo)super.nextCommon();
    }
}
