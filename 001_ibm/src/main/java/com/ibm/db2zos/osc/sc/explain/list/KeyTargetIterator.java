/*
 * Declares a forward-only cursor over KeyTarget elements using hasNext and next.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.KeyTarget;

public interface KeyTargetIterator 
{

   public boolean hasNext();

   public KeyTarget next();

}
