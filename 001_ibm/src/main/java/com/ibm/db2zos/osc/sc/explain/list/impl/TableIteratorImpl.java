/*
 * Walks the Table entries of a TablesImpl, one fresh cursor per iterator() call. The position
 * lives in ExplainElementIterator; next just casts nextCommon's result to Table.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.Table;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainElement;
import com.ibm.db2zos.osc.sc.explain.list.TableIterator;

public class TableIteratorImpl extends ExplainElementIterator implements
    TableIterator
{
  TableIteratorImpl (ExplainElement[] elements)
  {
	  super(elements);
  }

  /**
   * Returns null once exhausted; a non-Table element throws ClassCastException.
   */
  public Table next()
    {
        return (Table)super.nextCommon();
    }
}
