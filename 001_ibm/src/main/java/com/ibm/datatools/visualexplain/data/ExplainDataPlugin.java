package com.ibm.datatools.visualexplain.data;

import org.eclipse.core.runtime.Plugin;
import org.eclipse.core.runtime.Status;

/**
 * Activator of the visual explain data plug-in: the shared instance that the data helpers log
 * through and take the bundle (for its installed files) from.
 */
public class ExplainDataPlugin extends Plugin
{

    // The plug-in ID
    public static final String PLUGIN_ID = "com.ibm.datatools.visualexplain.data"; //$NON-NLS-1$

    // The shared instance
    private static ExplainDataPlugin plugin;

    public ExplainDataPlugin()
    {
        super();
        plugin = this;
    }

    /** The instance the platform started, or (outside a running platform) one made on first use. */
    public static ExplainDataPlugin getDefault()
    {
        if (plugin == null)
        {
            new ExplainDataPlugin();
        }
        return plugin;
    }

    /**
     * Writes an entry to the plug-in's log (to standard error where the platform has not started the
     * plug-in, which then has no bundle and no log).
     * 
     * @param severity an IStatus severity (IStatus.ERROR, ...)
     * @param code a plug-in specific code
     * @param message the message
     * @param exception the cause, or null
     */
    public void writeLog(int severity, int code, String message, Throwable exception)
    {
        Status status = new Status(severity, PLUGIN_ID, code, message == null ? "" : message, exception); //$NON-NLS-1$
        if (getBundle() == null)
        {
            System.err.println(status);
            return;
        }
        getLog().log(status);
    }
}
