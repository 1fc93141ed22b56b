/*
 * Declares a forward-only cursor over Plan elements using hasNext and next.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.Plan;

public interface PlanIterator 
{
   public boolean hasNext();

   public Plan next();
}
