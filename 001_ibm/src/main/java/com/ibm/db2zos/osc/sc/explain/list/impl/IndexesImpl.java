/*
 * Stores an IndexImpl array through ExplainElements and serves it as the Indexes list.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.IndexImpl;
import com.ibm.db2zos.osc.sc.explain.list.IndexIterator;
import com.ibm.db2zos.osc.sc.explain.list.Indexes;

/**
 * IndexImpl entries; a null array is reported as empty.
 */
public class IndexesImpl extends ExplainElements implements Indexes
{
  public IndexesImpl(IndexImpl[] elements)
  {
     super(elements);
  }

  /**
   * Each call builds a new iterator over the inherited elements field.
   */
  public IndexIterator iterator()
  {
    return new IndexIteratorImpl(this.elements);
  }

}
