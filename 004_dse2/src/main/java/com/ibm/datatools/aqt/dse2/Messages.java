/*
 * Localized texts for the accelerators explorer: when the class loads, NLS fills each public
 * static String field from the messages bundle named below.
 */
package com.ibm.datatools.aqt.dse2;

import org.eclipse.osgi.util.NLS;

public class Messages extends NLS {
	private static final String BUNDLE_NAME = "com.ibm.datatools.aqt.dse2.messages"; //$NON-NLS-1$

	public static String ACCELERATORS;
	public static String ACCELERATION;
	public static String ADD_3P;
	public static String APVP_N_A;
	public static String APVP_WorkerNodes;
	public static String AcceleratorPropertyValueProvider_Filtered;
	public static String VIRTUAL;
	public static String StartAccelerator_AccessibleText;
	public static String StopAccelerator_AccessibleText;
	public static String ForceStopAccelerator_AccessibleText;
	public static String AddAccelerator_AccessibleText;
	public static String RemoveAccelerator_AccessibleText;
	public static String ManageAccelerator_AccessibleText;

	static {
		// initializeMessages pairs each field with the bundle key of the same name, so renaming a
		// field means renaming its key in the properties file too.
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	private Messages() {
	}
}
