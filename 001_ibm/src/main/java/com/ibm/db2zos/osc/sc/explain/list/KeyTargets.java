/*
 * Declares a sized collection of KeyTarget elements that hands out KeyTargetIterator cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface KeyTargets 
{
   public int size();

   public KeyTargetIterator iterator();
}
