/*
 * Stand-in for the host IDE's accelerator model node (com.ibm.datatools.aqt.dse.IAqtDseNode):
 * the type of the accelerator model's categories and accelerators.
 */
package com.ibm.datatools.aqt.dse;

public interface IAqtDseNode {
}
