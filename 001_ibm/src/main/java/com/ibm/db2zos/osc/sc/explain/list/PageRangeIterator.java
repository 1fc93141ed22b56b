/*
 * Declares a forward-only cursor over PageRange elements using hasNext and next.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.PageRange;

public interface PageRangeIterator 
{
   public boolean hasNext();

   public PageRange next();
}
