/*
 * Declares a forward-only cursor over Predicate elements using hasNext and next.
 */
package com.ibm.db2zos.osc.sc.explain.list;

import com.ibm.db2zos.osc.sc.explain.Predicate;

public interface PredicateIterator 
{

   public boolean hasNext();

   public Predicate next();

}
