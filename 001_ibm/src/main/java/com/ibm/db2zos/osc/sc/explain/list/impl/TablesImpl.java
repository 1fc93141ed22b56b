package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.TableImpl;
import com.ibm.db2zos.osc.sc.explain.list.TableIterator;
import com.ibm.db2zos.osc.sc.explain.list.Tables;

/**
 * TableImpl entries; a null array is reported as empty.
 */
public class TablesImpl extends ExplainElements implements Tables
{
  public TablesImpl(TableImpl[] elements)
  {
     super(elements);
  }

  public TableIterator iterator()
  {
    // Each call returns a fresh cursor positioned before the first entry.
    return new TableIteratorImpl(this.elements);
  }

}
