/*
 * Declares a forward-only cursor over Key elements using hasNext and next.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.Key;

public interface KeyIterator 
{
   public boolean hasNext();

   public Key next();
}
