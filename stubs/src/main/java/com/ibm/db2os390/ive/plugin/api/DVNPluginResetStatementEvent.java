/*
 * Stand-in for the IVE host's plug-in API (com.ibm.db2os390.ive.plugin.api, IBM): the event the
 * host sends when its statement is reset. A type only.
 */
package com.ibm.db2os390.ive.plugin.api;

public class DVNPluginResetStatementEvent {
}
