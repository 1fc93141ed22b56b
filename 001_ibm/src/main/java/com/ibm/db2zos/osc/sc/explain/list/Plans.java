/*
 * Declares a sized collection of Plan elements that hands out PlanIterator cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface Plans 
{
   public int size();

   public PlanIterator iterator();
}
