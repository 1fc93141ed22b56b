/*
 * Declares a sized collection of IndexPart elements that hands out IndexPartIterator cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface IndexParts 
{
   public int size();

   public IndexPartIterator iterator();
}
