/*
 * Groups accelerator actions as static nested subclasses that add the ObjectListActionProvider
 * interface to existing action classes. The outer class is only a container and cannot be
 * instantiated.
 */
package com.ibm.datatools.aqt.dse2;

import com.ibm.datatools.aqt.dse.actions.StartStopReplicationAction;
import com.ibm.datatools.dse.ui.internal.actions.objectlist.ObjectListActionProvider;

public class AccelActionProvider{
	private AccelActionProvider() {
		// Should no be instantiated.
	}
	/**
	 * Empty bodies: each wrapper inherits all behaviour from its base action and only adds the
	 * interface, so behaviour changes belong in the base class.
	 */
	public static class AddAcceleratorAction extends com.ibm.datatools.aqt.dse.actions.AddAcceleratorAction
			implements ObjectListActionProvider {}

	public static class AddTablesAction extends com.ibm.datatools.aqt.dse.actions.AddTablesAction
			implements ObjectListActionProvider {}
	public static class ManageAcceleratorAction extends com.ibm.datatools.aqt.dse.actions.ManageAcceleratorAction
			implements ObjectListActionProvider {}

	public static class RemoveAcceleratorAction extends com.ibm.datatools.aqt.dse.actions.RemoveAcceleratorAction
			implements ObjectListActionProvider {}

	public static class StartAcceleratorAction extends com.ibm.datatools.aqt.dse.actions.StartAcceleratorAction
			implements ObjectListActionProvider {}

	public static class StopAcceleratorAction extends com.ibm.datatools.aqt.dse.actions.StopAcceleratorAction
			implements ObjectListActionProvider {}

	public static class RefreshDBCacheAction extends com.ibm.datatools.aqt.dse.actions.RefreshDBCacheAction
			implements ObjectListActionProvider {}
	
	
	/**
	 * Both replication wrappers share one base class and differ only in the flag passed to its
	 * constructor: true here, false in StopReplicationAction.
	 */
	public static class StartReplicationAction extends StartStopReplicationAction implements ObjectListActionProvider {
		
		public StartReplicationAction() {
			super(true);
			
		}
	}
	public static class StopReplicationAction extends StartStopReplicationAction  implements ObjectListActionProvider {
		
		public StopReplicationAction() {
			super(false);
			
		}
	}
}
