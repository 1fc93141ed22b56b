package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.OrPredicate;

/**
 * OrPredicate which implements the OrPredicate interface.
 */
class SAOrPredicate extends SACompoundPredicate implements OrPredicate {
  
  /**
   * Adds nothing to SACompoundPredicate; the type alone marks an OR.
   */
  SAOrPredicate() {
    super();
  }
  
}
