/*
 * Declares a sized collection of Table elements that hands out TableIterator cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface Tables 
{
   public int size();

   public TableIterator iterator();
}
