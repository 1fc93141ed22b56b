/*
 * Declares a forward-only cursor over Index elements using hasNext and next.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.Index;

public interface IndexIterator 
{
   public boolean hasNext();

   public Index next();
}
