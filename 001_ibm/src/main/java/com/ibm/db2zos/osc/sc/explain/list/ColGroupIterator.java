/*
 * Declares a forward-only cursor over ColGroup elements using hasNext and next.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.ColGroup;

public interface ColGroupIterator 
{
   public boolean hasNext();

   public ColGroup next();
}
