/*
 * Marks a compound predicate as an AND, adding no members of its own.
 */
package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.AndPredicate;

class SAAndPredicate
extends SACompoundPredicate
implements AndPredicate {

}
