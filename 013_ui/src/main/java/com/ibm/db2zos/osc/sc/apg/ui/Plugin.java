package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

/**
 * The activator of the access plan graph viewer plug-in: its shared instance, its preferences
 * and the images under its icons/ folder.
 */
public class Plugin extends AbstractUIPlugin {

	private static Plugin plugin = null;

	public Plugin() {
		plugin = this;
	}

	public void start(BundleContext context) throws Exception {
		super.start(context);
		plugin = this;
	}

	public void stop(BundleContext context) throws Exception {
		savePluginPreferences();
		plugin = null;
		super.stop(context);
	}

	public static Plugin getDefault() {
		return plugin;
	}

	/**
	 * The image descriptor of a file under icons/ of this plug-in, or null if there is none.
	 */
	public static ImageDescriptor getImageDescriptor(String name) {
		return imageDescriptorFromPlugin(UIConstant.ID_PLUGIN, "icons/" + name);
	}
}
