/*
 * Adapts the shared array cursor to ColumnIterator by casting each element from nextCommon to
 * Column.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.Column;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.ColumnIterator;

public class ColumnIteratorImpl extends ExplainElementIterator implements
    ColumnIterator
{
  /**
   * Package-private, so only classes in this package, such as ColumnsImpl, can create one.
   */
  ColumnIteratorImpl(ExplainElement[] elements)
    {
      super(elements);
    }

  public Column next()
  {
    // Gives null once the array is used up or is null; any element that is not a Column throws
    // ClassCastException.
    return (Column)super.nextCommon();
  }
}
