package com.ibm.db2zos.osc.sc.apg.ui.message;

/**
 * The names of the node types of the old (DTD) format, from the bundle DTDNodeTypeExplanations.
 */
public class DTDNodeTypeExplanationMessage extends AbstractMessage {

	public DTDNodeTypeExplanationMessage() {
		super("com.ibm.db2zos.osc.sc.apg.ui.message.DTDNodeTypeExplanations");
	}
}
