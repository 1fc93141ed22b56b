/*
 * Declares a sized collection of ColGroup elements that hands out ColGroupIterator cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface ColGroups 
{
   public int size();

   public ColGroupIterator iterator();
}
