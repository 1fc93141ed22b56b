/*
 * Stores a SortKeyImpl array through ExplainElements and serves it as the SortKeys list.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.SortKeyImpl;
import com.ibm.db2zos.osc.sc.explain.list.SortKeyIterator;
import com.ibm.db2zos.osc.sc.explain.list.SortKeys;

/**
 * SortKeyImpl entries; a null array is reported as empty.
 */
public class SortKeysImpl extends ExplainElements implements SortKeys
{
  public SortKeysImpl(SortKeyImpl[] elements)
  {
     super(elements);
  }

  /**
   * Each call builds a new iterator over the inherited elements field.
   */
  public SortKeyIterator iterator()
  {
    return new SortKeyIteratorImpl(this.elements);
  }

}
