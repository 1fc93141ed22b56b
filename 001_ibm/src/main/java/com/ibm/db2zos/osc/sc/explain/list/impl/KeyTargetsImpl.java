/*
 * Stores a KeyTargetImpl array through ExplainElements and serves it as the KeyTargets list.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.KeyTargetImpl;
import com.ibm.db2zos.osc.sc.explain.list.KeyTargetIterator;
import com.ibm.db2zos.osc.sc.explain.list.KeyTargets;

/**
 * KeyTargetImpl entries; a null array is reported as empty.
 */
public class KeyTargetsImpl extends ExplainElements implements KeyTargets
{
  public KeyTargetsImpl(KeyTargetImpl[] elements)
  {
     super(elements);
  }

  /**
   * Each call builds a new iterator over the inherited elements field, not the constructor
   * argument.
   */
  public KeyTargetIterator iterator()
  {
    return new KeyTargetIteratorImpl(this.elements);
  }

}
