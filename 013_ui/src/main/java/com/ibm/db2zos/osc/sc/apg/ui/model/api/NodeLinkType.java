package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * The kind of line drawn for a NodeLink.
 */
public class NodeLinkType {

	private String name = null;

	private NodeLinkType(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}

	public static final NodeLinkType CSE = new NodeLinkType("CSE");
	public static final NodeLinkType DASHES = new NodeLinkType("DASHES");
	public static final NodeLinkType DOTTED_LINE = new NodeLinkType("DOTTED_LINE");

	private static final NodeLinkType[] VALUES = { CSE, DASHES, DOTTED_LINE };

	/**
	 * Matches the constant names ignoring case and blanks; null for any other text.
	 */
	public static NodeLinkType toNodeLinkType(String value) {
		if (value == null)
			return null;
		for (int i = 0; i < VALUES.length; i++) {
			if (VALUES[i].name.equalsIgnoreCase(value.trim()))
				return VALUES[i];
		}
		return null;
	}
}
