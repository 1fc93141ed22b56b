package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.KeyImpl;
import com.ibm.db2zos.osc.sc.explain.list.KeyIterator;
import com.ibm.db2zos.osc.sc.explain.list.Keys;

/**
 * KeyImpl entries; a null array is reported as empty.
 */
public class KeysImpl extends ExplainElements implements Keys
{
  public KeysImpl(KeyImpl[] elements)
  {
     super(elements);
  }

  public KeyIterator iterator()
  {
    // Each call returns a fresh cursor positioned before the first entry.
    return new KeyIteratorImpl(this.elements);
  }

}
