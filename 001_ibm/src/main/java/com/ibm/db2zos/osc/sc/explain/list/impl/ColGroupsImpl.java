/*
 * Wraps a ColGroupImpl array as ColGroups; size comes from ExplainElements, and each iterator call
 * starts a new cursor at the front.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.ColGroupImpl;
import com.ibm.db2zos.osc.sc.explain.list.ColGroupIterator;
import com.ibm.db2zos.osc.sc.explain.list.ColGroups;

public class ColGroupsImpl extends ExplainElements implements ColGroups
{ 
  public ColGroupsImpl(ColGroupImpl[] elements)
  {
     super(elements);
  }

  public ColGroupIterator iterator()
  {
    // The cursor gets this same array reference, not a copy, so two iterators walk the same
    // elements independently.
    return new ColGroupIteratorImpl(this.elements);
  }

}
