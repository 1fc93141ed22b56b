package com.ibm.db2zos.osc.sc.apg.ui.message;

/**
 * The texts of the viewer's screens, from the bundle UIMessages.
 */
public class UIMessage extends AbstractMessage {

	public UIMessage() {
		super("com.ibm.db2zos.osc.sc.apg.ui.message.UIMessages");
	}
}
