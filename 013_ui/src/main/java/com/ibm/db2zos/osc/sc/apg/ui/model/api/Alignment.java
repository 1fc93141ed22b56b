package com.ibm.db2zos.osc.sc.apg.ui.model.api;

/**
 * Where a child node stands from its parent: below (HL, HM, HR) or beside (VA, VM, VB).
 */
public class Alignment {

	private String name = null;

	private Alignment(String name) {
		this.name = name;
	}

	public String toString() {
		return name;
	}

	public static final Alignment HL = new Alignment("HL");
	public static final Alignment HM = new Alignment("HM");
	public static final Alignment HR = new Alignment("HR");
	public static final Alignment VA = new Alignment("VA");
	public static final Alignment VM = new Alignment("VM");
	public static final Alignment VB = new Alignment("VB");

	private static final Alignment[] VALUES = { HL, HM, HR, VA, VM, VB };

	/**
	 * Matches the constant names ignoring case and blanks; null for any other text.
	 */
	public static Alignment toAlignment(String value) {
		if (value == null)
			return null;
		for (int i = 0; i < VALUES.length; i++) {
			if (VALUES[i].name.equalsIgnoreCase(value.trim()))
				return VALUES[i];
		}
		return null;
	}
}
