/*
 * Wraps a ColumnImpl array as Columns; size comes from ExplainElements, and each iterator call
 * starts a new cursor at the front.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.ColumnImpl;
import com.ibm.db2zos.osc.sc.explain.list.ColumnIterator;
import com.ibm.db2zos.osc.sc.explain.list.Columns;

public class ColumnsImpl extends ExplainElements implements Columns
{
  
  public ColumnsImpl(ColumnImpl[] elements)
    {
      super(elements);
    }
  
  public ColumnIterator iterator()
    {
      // The cursor shares this array reference rather than a copy, and each new cursor keeps its
      // own position.
      return new ColumnIteratorImpl(this.elements);
    }
}
