package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocumentIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocuments;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphModel;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DB2Platform;
import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

/**
 * 
 * This class is the implementation of the AccessPlanGraphModel class which
 * is the programming interface for accessing the model of APG document. 
 * The class contains four simple attributes and a reference to AccessPlanGraphDocuments.
 *
 */

public class AccessPlanGraphModelImpl implements AccessPlanGraphModel{
	
	private static String className = AccessPlanGraphModelImpl.class.getName();
	
	private String appversion = "";
	/**
	 * The platform stays null until setDB2Platform is called. The string fields start empty rather
	 * than null.
	 */
	private DB2Platform db2platform = null;
	private String db2version  = "";
	private String timestamp = "";
	private AccessPlanGraphDocuments documents = null;
	
	/**
     * This method is used for setting application version.
     * 
     * @param value
     *            The string value of application version.
     */                public void setAppVersion(String value){
		// Accepts null, which replaces the empty default, so the getter can then return null. The
		// raw value is traced before it is stored.
		String methodName = "public void setAppVersion(String value)";
		UIConstant.infoTraceOnly(className, methodName, "The appversion is: " + value);
		this.appversion = value;
	}
	/**
     * This method is used for setting DB2 platform.
     * 
     * @param value
     *            The string value of DB2 Platform.
     */ 
               public void setDB2Platform(String value){
		String methodName = "public void setDB2Platform(String value)";
		UIConstant.infoTraceOnly(className, methodName, "The db2platform is: " + value);
		// A null or unmatched platform string stores null, discarding any earlier platform. The
		// trace above keeps the raw string, so an unmatched value can still be seen.
		this.db2platform = DB2Platform.toDB2Platform(value);
	}
	/**
     * This method is used for setting DB2 version.
     * 
     * @param value
     *            The string value of DB2 version.
     */ 
               public void setDB2Version(String value){
		String methodName = "public void setDB2Version(String value)";
		UIConstant.infoTraceOnly(className, methodName, "The db2version is: " + value);
		this.db2version = value;
	}
	/**
     * This method is used for setting document's create time stamp.
     * 
     * @param value
     *            The string value of document's create time stamp.
     */ 
               public void setTimeStamp(String value){
		String methodName = "public void setTimeStamp(String value)";
		UIConstant.infoTraceOnly(className, methodName, "The timestamp is: " + value);
		this.timestamp = value;
	}
	
	/**
     * This method is used for setting AccessPlanGraphDocuments object.
     * 
     * @param value
     *            The AccessPlanGraphDocuments object.
     */ 
               public void setAccessPlanGraphDocuments(AccessPlanGraphDocuments value){
		// Unlike the other setters this one is not traced. A null value is accepted and makes
		// rebuildModel do nothing.
		this.documents = value;
	}
	
	/**
	 * Cascades to each document, which rebuilds its diagrams and then its overviews. Null entries
	 * are skipped. Every non-null entry is cast to AccessPlanGraphDocumentImpl, so other
	 * implementations throw ClassCastException. Calling the protected document method works
	 * because both classes share a package.
	 */
	public void rebuildModel(){
		//Need to call the rebuildModel of AccessPlanGraphDocument
		String methodName = "protected void rebuildModel()";
		UIConstant.infoTraceOnly(className,methodName,"Call AccessPlanGraphDocument's rebuildModel");
		if(documents != null){
			AccessPlanGraphDocumentIterator iterator = documents.iterator();
			while(iterator.hasNext()){
				AccessPlanGraphDocumentImpl document = (AccessPlanGraphDocumentImpl) iterator.next();
				if(document != null)
					document.rebuildModel();
			}
		}
	}
	
	/**
     * This public method is used to get all AccessPlanGraphDocument objects 
     * associate with this object.
     * 
     * @return AccessPlanGraphDocuments
     *   An AccessPlanGraphDocuments object.
     */
		public AccessPlanGraphDocuments getAccessPlanGraphDocuments() {
			return documents;
		}

		/**
		 * This public method is used to get the vendor component version.
		 * 
		 * @return String
		 *             Vendor version.
		 */
		public String getAppVersion() {
			return this.appversion;
		}

		/**
		 * This public method is used to get the DB2Platform used by this object.
		 * 
		 * @return DB2Platform
		 *             The DB2Platform object.
		 */
		public DB2Platform getDB2Platform() {
			return this.db2platform;
		}

		/**
		 * This public method is used to get the DB2 version.
		 * @return the db2version
		 */
		public String getDB2Version() {
			return db2version;
		}
		

		/**
		 * This public method is used to get document's creation time stamp.
		 * @return the timeStamp
		 */
		public String getTimeStamp() {
			return timestamp;
		}
	
	
}
