/*
 * Declares a cursor over the single Frequency entries inside one FreqSameTime group.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.Frequency;

public interface FreqSameTimeIterator
{

  public boolean hasNext();

  public Frequency next();

}
