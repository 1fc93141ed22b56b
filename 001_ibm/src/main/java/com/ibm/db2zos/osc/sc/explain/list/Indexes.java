/*
 * Declares a sized collection of Index elements that hands out IndexIterator cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface Indexes 
{
   public int size();

   public IndexIterator iterator();
}
