/*
 * Declares a sized collection of Sort elements that hands out SortIterator cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface Sorts 
{
   public int size();

   public SortIterator iterator();
}
