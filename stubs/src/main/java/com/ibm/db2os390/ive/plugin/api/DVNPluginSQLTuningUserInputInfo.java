/*
 * Stand-in for the IVE host's plug-in API (com.ibm.db2os390.ive.plugin.api, IBM): the user's input
 * for an explain, handed out by the host. Only the members the project calls.
 */
package com.ibm.db2os390.ive.plugin.api;

public interface DVNPluginSQLTuningUserInputInfo {

    String getSqlId();

    int getQueryNo();

    String getSqlStatement();
}
