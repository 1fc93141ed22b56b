/*
 * Walks the KeyTargetGroup entries of a KeyTargetGroupsImpl, which builds a new one per iterator()
 * call. This class keeps no state of its own: ExplainElementIterator holds the position, and next
 * casts its result.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.KeyTargetGroup;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.KeyTargetGroupIterator;

public class KeyTargetGroupIteratorImpl extends ExplainElementIterator implements
    KeyTargetGroupIterator
{
  KeyTargetGroupIteratorImpl (ExplainElement[] elements)
  {
	  super(elements);
  }

  /**
   * Returns null once exhausted; a non-KeyTargetGroup element throws ClassCastException.
   */
  public KeyTargetGroup next()
    {
        return (KeyTargetGroup)super.nextCommon();
    }
}
