/*
 * Declares a forward-only cursor over TablePart elements using hasNext and next.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.TablePart;

public interface TablePartIterator 
{
   public boolean hasNext();

   public TablePart next();
}
