/*
 * A Diagram that adds a name, a type and a referenced diagram.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.api;

public interface Overview extends Diagram {

	public String getName ();
	public String getType ();
	public Diagram getReferenceDiagram();

}
