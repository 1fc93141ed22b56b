/*
 * Walks the TablePart entries of a TablePartsImpl, which builds a new one per iterator() call.
 * ExplainElementIterator keeps the position; next only casts what nextCommon returns.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.TablePart;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.TablePartIterator;

public class TablePartIteratorImpl extends ExplainElementIterator implements
    TablePartIterator
{
  TablePartIteratorImpl (ExplainElement[] elements)
  {
	  super(elements);
  }

  /**
   * Returns null once exhausted; a non-TablePart element throws ClassCastException.
   */
  public TablePart next()
    {
        return (TablePart)super.nextCommon();
    }
}
