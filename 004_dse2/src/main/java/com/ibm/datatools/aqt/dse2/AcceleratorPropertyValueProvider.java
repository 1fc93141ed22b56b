/*
 * Maps an accelerator object and a property id to the text shown for that property.
 * Non-accelerator objects and unknown ids yield an empty string. Most properties read the
 * accelerator's info record and fall back to a not-available message when the record is null or a
 * value is negative. Used space is rendered by the inherited ByteOfByteFormat format method.
 */
package com.ibm.datatools.aqt.dse2;

import com.ibm.datatools.aqt.dse.AbstractAccelerator;
import com.ibm.datatools.aqt.dse.AcceleratorFilter;
import com.ibm.datatools.aqt.dse.utilities.DWAInfoUtility;
import com.ibm.datatools.aqt.text.ByteOfByteFormat;
import com.ibm.datatools.dse.ui.internal.objectlist.prop.IPropertyValueProvider;

import org.eclipse.osgi.util.NLS;

public class AcceleratorPropertyValueProvider
		extends ByteOfByteFormat
		implements IPropertyValueProvider, IAcceleratorPropertyValueProvider{


	@Override
	public Object getPropertyValue(Object object, String propid) {
		if(!(object instanceof AbstractAccelerator)){
			return "";
		}
		AbstractAccelerator accel = (AbstractAccelerator)object;
		DWAInfoUtility.AccelInfo accelInfo = null;
		
		if("name".equals(propid)){
			try{
				// The filter lookup walks the parent and its profile; any runtime failure there is
				// swallowed, and the plain name is returned instead.
				if(AcceleratorFilter.isFiltered(accel.getParent().getProfile().getName(), accel.getName())){
					return accel.getName() + Messages.AcceleratorPropertyValueProvider_Filtered;
				}
			}catch(RuntimeException e){
			}
			return accel.getName();
		}else if("size".equals(propid)){
			// Virtual accelerators show a fixed label and never query the info record.
			if(accel.isVirtual()){
				// Virtual Accelerator
				return Messages.VIRTUAL;
			}
			accelInfo = accel.getAccelInfo();
			
			// A negative worker-node count counts as unknown, so -1 gives the not-available text,
			// while 0 is bound into the worker-nodes message.
			if(accelInfo != null && accelInfo.activeWorkerNodes >= 0){
				return NLS.bind(Messages.APVP_WorkerNodes, accelInfo.activeWorkerNodes);
			}else{
				return Messages.APVP_N_A;
			}
		}else if("acceleration".equals(propid)){
			accelInfo = accel.getAccelInfo();
			if(accelInfo != null){
				return accel.getStatusString();
			}else{
				return Messages.APVP_N_A;
			}
		}else if("status".equals(propid)){
			accelInfo = accel.getAccelInfo();
			if(accelInfo != null && accelInfo.clusterStatus != null){
				return accel.getAcceleratorClusterStatusString();
			}else{
				return Messages.APVP_N_A;
			}
		
		}else if("used_space".equals(propid)){
			accelInfo = accel.getAccelInfo();
			// Both disk figures must be non-negative; with 200 in use of 1000 available, both
			// values go to the inherited format.
			if(accelInfo != null && accelInfo.totalDiskStorageAvailableMB >= 0 && accelInfo.diskStorageInUseForDatabaseMB >= 0){
				return format(accelInfo.diskStorageInUseForDatabaseMB, accelInfo.totalDiskStorageAvailableMB);
			}else{
				return Messages.APVP_N_A;
			}
		}else if("active_requests".equals(propid)){
			accelInfo = accel.getAccelInfo();
			if(accelInfo != null && accelInfo.activeRequests >= 0){
				return Integer.toString(accelInfo.activeRequests);
			}else{
				return Messages.APVP_N_A;
			}
		}else if ("replication".equals(propid)){
			// Replication text comes straight from the accelerator, without the info-record null
			// check used by the other properties.
			return accel.getReplicationInfoStr();
		}
		return "";
	}
}
