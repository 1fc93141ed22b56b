/*
 * Stores a SortImpl array through ExplainElements and serves it as the Sorts list.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.SortImpl;
import com.ibm.db2zos.osc.sc.explain.list.SortIterator;
import com.ibm.db2zos.osc.sc.explain.list.Sorts;

/**
 * SortImpl entries; a null array is reported as empty.
 */
public class SortsImpl extends ExplainElements implements Sorts
{
  public SortsImpl(SortImpl[] elements)
  {
     super(elements);
  }

  /**
   * Each call builds a new iterator over the inherited elements field.
   */
  public SortIterator iterator()
  {
    return new SortIteratorImpl(this.elements);
  }

}
