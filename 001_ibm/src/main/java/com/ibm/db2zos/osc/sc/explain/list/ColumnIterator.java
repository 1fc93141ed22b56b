/*
 * Declares a forward-only cursor over Column elements using hasNext and next.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.Column;

public interface ColumnIterator 
{
   public boolean hasNext();

   public Column next();
}
