/*
 * Declares a forward-only cursor over SortKey elements using hasNext and next.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.SortKey;

public interface SortKeyIterator 
{
   public boolean hasNext();

   public SortKey next();
}
