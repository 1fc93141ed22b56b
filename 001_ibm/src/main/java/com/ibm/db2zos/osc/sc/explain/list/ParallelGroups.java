/*
 * Declares a sized collection of ParallelGroup elements that hands out ParallelGroupIterator
 * cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface ParallelGroups 
{
   public int size();

   public ParallelGroupIterator iterator();
}
