/*
 * Stores an IndexPartImpl array through ExplainElements and serves it as the IndexParts list.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.IndexPartImpl;
import com.ibm.db2zos.osc.sc.explain.list.IndexPartIterator;
import com.ibm.db2zos.osc.sc.explain.list.IndexParts;

/**
 * IndexPartImpl entries; a null array is reported as empty.
 */
public class IndexPartsImpl extends ExplainElements implements IndexParts
{
  public IndexPartsImpl(IndexPartImpl[] elements)
  {
     super(elements);
  }

  /**
   * Each call builds a new iterator over the inherited elements field.
   */
  public IndexPartIterator iterator()
  {
    return new IndexPartIteratorImpl(this.elements);
  }

}
