/*
 * Declares a forward-only cursor over ParallelTask elements using hasNext and next.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.ParallelTask;

public interface ParallelTaskIterator 
{
   public boolean hasNext();

   public ParallelTask next();
}
