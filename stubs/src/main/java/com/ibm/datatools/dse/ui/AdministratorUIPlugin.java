/*
 * Stand-in for the host explorer's plug-in (com.ibm.datatools.dse.ui.AdministratorUIPlugin):
 * holds the explorer's selection listener, which opens the object-list editors.
 */
package com.ibm.datatools.dse.ui;

import com.ibm.datatools.dse.ui.internal.explorer.DseSelectionListener;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class AdministratorUIPlugin extends AbstractUIPlugin {

	public static final String PLUGIN_ID = "com.ibm.datatools.dse.ui";

	private static AdministratorUIPlugin plugin;

	private final DseSelectionListener dseSelectionListener = new DseSelectionListener();

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		plugin = null;
		super.stop(context);
	}

	public static AdministratorUIPlugin getDefault() {
		return plugin;
	}

	public DseSelectionListener getDseSelectionListener() {
		return dseSelectionListener;
	}
}
