/*
 * Declares a sized collection of Column elements that hands out ColumnIterator cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface Columns 
{
   public int size();

   public ColumnIterator iterator();
}
