/*
 * Declares a sized collection of SortKey elements that hands out SortKeyIterator cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface SortKeys 
{
   public int size();

   public SortKeyIterator iterator();
}
