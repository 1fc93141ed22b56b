/*
 * Stores a PredicateImpl array through ExplainElements and serves it as the Predicates list.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.PredicateImpl;
import com.ibm.db2zos.osc.sc.explain.list.PredicateIterator;
import com.ibm.db2zos.osc.sc.explain.list.Predicates;

/**
 * PredicateImpl entries; a null array is reported as empty.
 */
public class PredicatesImpl extends ExplainElements implements Predicates
{
  public PredicatesImpl(PredicateImpl[] elements)
  {
     super(elements);
  }

  /**
   * Each call builds a new iterator over the inherited elements field, not the constructor
   * argument.
   */
  public PredicateIterator iterator()
  {
    return new PredicateIteratorImpl(this.elements);
  }

}
