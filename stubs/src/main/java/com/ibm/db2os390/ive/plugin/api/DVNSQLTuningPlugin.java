/*
 * Stand-in for the IVE host's plug-in API (com.ibm.db2os390.ive.plugin.api, IBM): the contract a
 * SQL tuning plug-in implements so that the host can initialize it, show its menus and fire its
 * action. Only the members the host (here 010's example host) calls.
 */
package com.ibm.db2os390.ive.plugin.api;

import java.util.Vector;

import javax.swing.JComponent;

public interface DVNSQLTuningPlugin {

    /** Called once by the host with its services, the panel the plug-in fills and the DB2 alias. */
    boolean initialize(DVNPluginSQLTuningLevelPluginBase base, JComponent holder, String subSystemAlias);

    /** The menus (JMenu objects) the host adds to its menu bar. */
    Vector getPluginMenuList();

    /** The action the host shows as the plug-in's button. */
    DVNPluginAction getPluginAction();

    /** The position of the plug-in's tab in the host. */
    void setIndex(int index);

    /** The folder the plug-in is installed in. */
    void setPluginDirectory(String absoluteDirectory);
}
