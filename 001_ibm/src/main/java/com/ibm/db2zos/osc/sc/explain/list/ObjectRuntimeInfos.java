/*
 * Declares a sized collection of ObjectRuntimeInfo elements that hands out
 * ObjectRuntimeInfoIterator cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface ObjectRuntimeInfos
{
  public ObjectRuntimeInfoIterator iterator();
  public int size();
}
