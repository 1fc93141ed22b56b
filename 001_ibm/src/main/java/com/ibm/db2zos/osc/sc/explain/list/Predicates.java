/*
 * Declares a sized collection of Predicate elements that hands out PredicateIterator cursors.
 */
package com.ibm.db2zos.osc.sc.explain.list;

public interface Predicates 
{
   public int size();

   public PredicateIterator iterator();
}
