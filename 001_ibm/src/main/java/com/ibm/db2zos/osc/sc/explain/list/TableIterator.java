/*
 * Declares a forward-only cursor over Table elements using hasNext and next.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.Table;

public interface TableIterator 
{
   public boolean hasNext();

   public Table next();
}
