/*
 * Declares a sized collection of TablePart elements that hands out TablePartIterator cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface TableParts 
{
   public int size();

   public TablePartIterator iterator();
}
