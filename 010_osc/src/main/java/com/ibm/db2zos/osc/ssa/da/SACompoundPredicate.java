/*
 * Holds an ordered list of child predicates and exposes them through the API as an array.
 */
package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.CompoundPredicate;
import com.ibm.db2zos.osc.api.Predicate;

import java.util.ArrayList;

class SACompoundPredicate
extends SAPredicate
implements CompoundPredicate {

  /*
   * IMPLEMENTATION OF INTERFACES
   */

  public Predicate[] getChildren() {
    // The array is built on the first call and then reused, so children added afterwards do not
    // appear in it.
    if(childrenArray == null) {
      childrenArray = new Predicate[children.size()];
      children.toArray(childrenArray);
    }
    return childrenArray;
  }

  /*
   * SETTERS
   */

  void addChild(SAPredicate child) { children.add(child); }

  /*
   * PRIVATE DATA
   */

  private ArrayList children = new ArrayList();
  private Predicate[] childrenArray = null;
}
