/*
 * Declares a forward-only cursor over ParallelGroup elements using hasNext and next.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.ParallelGroup;

public interface ParallelGroupIterator 
{
   public boolean hasNext();

   public ParallelGroup next();
}
