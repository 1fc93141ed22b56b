package com.ibm.db2zos.osc.sc.apg.ui.message;

/**
 * The names of the node detail types of the old (DTD) format, from the bundle DTDNodeDetailTypeExplanations.
 */
public class DTDNodeDetailTypeExplanationMessage extends AbstractMessage {

	public DTDNodeDetailTypeExplanationMessage() {
		super("com.ibm.db2zos.osc.sc.apg.ui.message.DTDNodeDetailTypeExplanations");
	}
}
