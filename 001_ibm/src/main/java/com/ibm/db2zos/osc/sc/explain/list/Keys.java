/*
 * Declares a sized collection of Key elements that hands out KeyIterator cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface Keys 
{
   public int size();

   public KeyIterator iterator();
}
