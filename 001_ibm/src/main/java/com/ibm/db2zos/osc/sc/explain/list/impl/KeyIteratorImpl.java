/*
 * Walks the entries of a KeysImpl, built anew by each iterator() call. The cursor state sits in
 * ExplainElementIterator; next just casts nextCommon's result to Key.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.Key;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.KeyIterator;

public class KeyIteratorImpl extends ExplainElementIterator implements
    KeyIterator
{
  KeyIteratorImpl (ExplainElement[] elements)
  {
	  super(elements);
  }

  /**
   * Returns null once exhausted; a non-Key element throws ClassCastException.
   */
  public Key next()
    {
        return (Key)super.nextCommon();
    }
}
