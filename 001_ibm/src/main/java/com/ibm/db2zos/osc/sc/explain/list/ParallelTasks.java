/*
 * Declares a sized collection of ParallelTask elements that hands out ParallelTaskIterator
 * cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface ParallelTasks 
{
   public int size();

   public ParallelTaskIterator iterator();
}
