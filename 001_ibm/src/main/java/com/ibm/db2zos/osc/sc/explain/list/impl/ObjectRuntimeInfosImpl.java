/*
 * Stores an ObjectRuntimeInfoImpl array through ExplainElements and serves it as the
 * ObjectRuntimeInfos list.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.ObjectRuntimeInfoImpl;
import com.ibm.db2zos.osc.sc.explain.list.ObjectRuntimeInfoIterator;
import com.ibm.db2zos.osc.sc.explain.list.ObjectRuntimeInfos;

/**
 * ObjectRuntimeInfoImpl entries; a null array is reported as empty.
 */
public class ObjectRuntimeInfosImpl extends ExplainElements implements ObjectRuntimeInfos
{
  /**
   * Passes the array to ExplainElements as given, with no copy or null check here.
   */
  public ObjectRuntimeInfosImpl(ObjectRuntimeInfoImpl[] elements)
  {
     super(elements);
  }

  public ObjectRuntimeInfoIterator iterator()
  {
    return new ObjectRuntimeInfoIteratorImpl(this.elements);
  }

}
