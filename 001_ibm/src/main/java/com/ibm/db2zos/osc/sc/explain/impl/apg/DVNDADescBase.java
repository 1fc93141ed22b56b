package com.ibm.db2zos.osc.sc.explain.impl.apg;

/**
 * Base class of the descriptor content elements.
 */
class DVNDADescBase{
}
