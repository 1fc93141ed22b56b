package com.ibm.db2zos.osc.sc.apg.ui.message;

/**
 * The descriptions of the node types (by the last four characters of the encoding), from the bundle NodeTypeDescriptions.
 */
public class NodeTypeDescriptionMessage extends AbstractMessage {

	public NodeTypeDescriptionMessage() {
		super("com.ibm.db2zos.osc.sc.apg.ui.message.NodeTypeDescriptions");
	}
}
