package com.ibm.datatools.aqt.dse2.ds2211;

import com.ibm.datatools.aqt.dse2.OleButtonBarController;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator class controls the plug-in life cycle
 */
public class Activator extends AbstractUIPlugin {

	// The plug-in ID
	public static final String PLUGIN_ID = "com.ibm.datatools.aqt.dse2.ds2211"; //$NON-NLS-1$

	// The shared instance
	private static Activator plugin;

	private OleButtonBarController mOleButtonBarController;

	/**
	 * The constructor
	 */
	public Activator() {
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#start(org.osgi.framework.BundleContext)
	 */
	public void start(BundleContext context) throws Exception {
		super.start(context);
		// The shared instance is set only after super.start succeeds, and getDefault returns null
		// before start and after stop.
		plugin = this;
		mOleButtonBarController = new OleButtonBarController();
	}

	/*
	 * (non-Javadoc)
	 * @see org.eclipse.core.runtime.Plugin#stop(org.osgi.framework.BundleContext)
	 */
	public void stop(BundleContext context) throws Exception {
		// The controller is disposed before the shared instance is cleared. This assumes start
		// ran.
		mOleButtonBarController.dispose();
		mOleButtonBarController= null;
		plugin = null;
		super.stop(context);
	}

	/**
	 * Returns the shared instance
	 * 
	 * @return the shared instance
	 */
	public static Activator getDefault() {
		return plugin;
	}

	/**
	 * This returns null after stop.
	 */
	public OleButtonBarController getOleButtonBarController() {
		return mOleButtonBarController;
	}
}
