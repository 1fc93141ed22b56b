/*
 * Stand-in for the IVE host's plug-in API (com.ibm.db2os390.ive.plugin.api, IBM): the services the
 * host offers a SQL tuning plug-in. The host implements it. Only the members the project calls.
 */
package com.ibm.db2os390.ive.plugin.api;

import java.sql.Connection;

public interface DVNPluginSQLTuningLevelPluginBase {

    /** The host's open connection to the DB2 subsystem of the given alias, or null. */
    Connection getConnection(String subSystemAlias);

    /** Shows a message in the host's status area. */
    void setMessage(String message);

    /** What the user entered for the statement to explain. */
    DVNPluginSQLTuningUserInputInfo getUserInputForExplain();

    /** Brings the host's tab at the given position to the front. */
    void setTab(int index);
}
