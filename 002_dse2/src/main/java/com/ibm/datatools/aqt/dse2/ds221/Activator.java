/*
 * Plug-in lifecycle class that keeps the shared plug-in instance and owns one OLE button bar
 * controller. The controller is created in start and disposed in stop.
 */
package com.ibm.datatools.aqt.dse2.ds221;

import com.ibm.datatools.aqt.dse2.OleButtonBarController;

import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.osgi.framework.BundleContext;

public class Activator extends AbstractUIPlugin
{

    // The plug-in ID
    public static final String PLUGIN_ID = "com.ibm.datatools.aqt.dse2.ds221"; //$NON-NLS-1$

    // The shared instance
    private static Activator plugin;

    // The OLE button bar controller
    private OleButtonBarController mOleButtonBarController;

    @Override
    public void start(BundleContext context) throws Exception
    {
        super.start(context);
        plugin = this;
        mOleButtonBarController = new OleButtonBarController();
    }

    @Override
    public void stop(BundleContext context) throws Exception
    {
        // Teardown runs in reverse order of start: the controller is disposed first, then the
        // shared instance is cleared, and the superclass stops last.
        mOleButtonBarController.dispose();
        mOleButtonBarController = null;
        plugin = null;
        super.stop(context);
    }

    /**
     * Returns null before start has run and after stop has run.
     */
    public static Activator getDefault()
    {
        return plugin;
    }

    public OleButtonBarController getOleButtonBarController()
    {
        return mOleButtonBarController;
    }
}
