/*
 * Declares a sized collection of PageRange elements that hands out PageRangeIterator cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface PageRanges 
{
   public int size();

   public PageRangeIterator iterator();
}
