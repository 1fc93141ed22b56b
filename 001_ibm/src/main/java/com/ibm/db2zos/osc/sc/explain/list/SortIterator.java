/*
 * Declares a forward-only cursor over Sort elements using hasNext and next.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.Sort;

public interface SortIterator 
{
   public boolean hasNext();

   public Sort next();
}
