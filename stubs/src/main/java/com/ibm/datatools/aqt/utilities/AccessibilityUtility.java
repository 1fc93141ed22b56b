/*
 * Stand-in for the host IDE's accessibility flag (com.ibm.datatools.aqt.utilities.
 * AccessibilityUtility): set once a screen reader asks for a control's name.
 */
package com.ibm.datatools.aqt.utilities;

public class AccessibilityUtility {

	public static boolean IS_SCREEN_READER_USED = false;
}
