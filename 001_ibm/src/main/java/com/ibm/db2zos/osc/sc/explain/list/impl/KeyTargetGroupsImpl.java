/*
 * Stores a KeyTargetGroupImpl array through ExplainElements and serves it as the KeyTargetGroups
 * list.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.KeyTargetGroupImpl;
import com.ibm.db2zos.osc.sc.explain.list.KeyTargetGroupIterator;
import com.ibm.db2zos.osc.sc.explain.list.KeyTargetGroups;

/**
 * KeyTargetGroupImpl entries; a null array is reported as empty.
 */
public class KeyTargetGroupsImpl extends ExplainElements implements KeyTargetGroups
{
  /**
   * Passes the array to ExplainElements as given, with no copy or null check here.
   */
  public KeyTargetGroupsImpl(KeyTargetGroupImpl[] elements)
  {
     super(elements);
  }

  public KeyTargetGroupIterator iterator()
  {
    return new KeyTargetGroupIteratorImpl(this.elements);
  }

}
