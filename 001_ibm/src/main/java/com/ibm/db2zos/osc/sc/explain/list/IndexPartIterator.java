/*
 * Declares a forward-only cursor over IndexPart elements using hasNext and next.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.IndexPart;

public interface IndexPartIterator 
{

   public boolean hasNext();

   public IndexPart next();

}
