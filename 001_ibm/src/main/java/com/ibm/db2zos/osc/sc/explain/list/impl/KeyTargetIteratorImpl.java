/*
 * Walks the KeyTarget entries of a KeyTargetsImpl, which builds a fresh one per iterator() call.
 * The position lives in ExplainElementIterator; next only narrows what nextCommon returns.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.KeyTarget;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.KeyTargetIterator;

public class KeyTargetIteratorImpl extends ExplainElementIterator implements
    KeyTargetIterator
{
  KeyTargetIteratorImpl (ExplainElement[] elements)
  {
	  super(elements);
  }

  /**
   * Returns null once exhausted; a non-KeyTarget element throws ClassCastException.
   */
  public KeyTarget next()
    {
        return (KeyTarget)super.nextCommon();
    }
}
