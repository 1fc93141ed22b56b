/*
 * Declares a sized collection of QueryBlock elements that hands out QueryBlockIterator cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface QueryBlocks 
{
   public int size();

   public QueryBlockIterator iterator();
}
