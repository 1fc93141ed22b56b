/*
 * Declares a sized collection of KeyTargetGroup elements that hands out KeyTargetGroupIterator
 * cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface KeyTargetGroups 
{
   public int size();

   public KeyTargetGroupIterator iterator();
}
