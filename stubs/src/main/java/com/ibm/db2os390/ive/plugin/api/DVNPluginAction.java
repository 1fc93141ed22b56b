/*
 * Stand-in for the IVE host's plug-in API (com.ibm.db2os390.ive.plugin.api, IBM): the action a
 * plug-in hands to the host, which shows it as a button and fires actionPerformed.
 */
package com.ibm.db2os390.ive.plugin.api;

import javax.swing.AbstractAction;
import javax.swing.Icon;

public abstract class DVNPluginAction extends AbstractAction {

    public DVNPluginAction(String label, String description, Icon icon) {
        super(label, icon);
        putValue(SHORT_DESCRIPTION, description);
    }
}
