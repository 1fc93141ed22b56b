/*
 * Stores a TablePartImpl array through ExplainElements and serves it as the TableParts list.
 */
package com.ibm.db2zos.osc.sc.explain.list.impl;

import com.ibm.db2zos.osc.sc.explain.impl.TablePartImpl;
import com.ibm.db2zos.osc.sc.explain.list.TablePartIterator;
import com.ibm.db2zos.osc.sc.explain.list.TableParts;

/**
 * TablePartImpl entries; a null array is reported as empty.
 */
public class TablePartsImpl extends ExplainElements implements TableParts
{
  public TablePartsImpl(TablePartImpl[] elements)
  {
     super(elements);
  }

  /**
   * Each call builds a new iterator over the inherited elements field, not the constructor
   * argument.
   */
  public TablePartIterator iterator()
  {
    return new TablePartIteratorImpl(this.elements);
  }

}
