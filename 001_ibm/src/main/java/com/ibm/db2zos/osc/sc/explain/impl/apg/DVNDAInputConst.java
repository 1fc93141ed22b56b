/*
 * Holds the shared context for one access-path-graph run: query number, SQL text, timestamps in
 * two formats, DB2 version flags, an XML parser and timing counters for trace output. Its field
 * initializers create the DB access, catalog, content-map, explain, predicate and query
 * components. Most of them receive `this`, so they work from the fields set here. Callers set
 * static mode and inputs, then the version, before building.
 */
package com.ibm.db2zos.osc.sc.explain.impl.apg;

import com.ibm.db2zos.osc.util.OSCConstants;

import java.sql.Timestamp;
import java.util.Calendar;
import java.util.GregorianCalendar;

import org.apache.xerces.parsers.DOMParser;

class DVNDAInputConst {

	
	/*
	 * allocate an instance of the parser. Parser could be set from somewhere else
	 */
	void setParser(Object p){
		// A null argument leaves the current parser unchanged. Any non-null object must be a
		// DOMParser, or the cast throws ClassCastException.
		if(p	 == null){
			return;
		}
		parser = (DOMParser ) p;

	}
	
	void setInternal(boolean v){
		internal = v;
	}
	void createParser() throws Exception {
		// Allocate parser.
		parser = new DOMParser();	


	}

	/**
	 * set the values that will be used in building the APG. Timestamp is java
	 * timestamp. 
	 */
	void setStaticInputConst(int qNo, String _sql, Timestamp _timestamp)  {

		// The Java string form is kept alongside the DB2 form. DVNDAExplainCenter places the DB2
		// form in its time filters. A null timestamp throws NullPointerException here.
		javaTimestamp = _timestamp.toString();
		this.timestamp = DVNDADB2Access.getTimestampString(_timestamp);
		this.queryno = qNo;

		// A null SQL text keeps the previous value, which starts out empty.
		if (_sql != null) {
			sql = _sql;
		}
		DVNTrace.write("Input for GenXMLforStaticSQL:" + "\nqueryno: " 
		            + qNo + "\nsql: " + _sql + "\ntimestamp: " + _timestamp);

	}

	void setStaticSQL(){

		this.staticSQL = true;
	}
	
	/**
	 * set the installation directory
	 */
	void setBaseDirectory(String dir){
		this.baseDirectory = dir;
		
	}

	/**
	 * get the configuration path, used for reading the configuration files
	 */
	static String getConfigPath(){
		
		return OSCConstants.CONFIG_PATH+"/";
	}


	/**
	 * `delta` is the milliseconds since the previous call and `total` accumulates it. For example,
	 * prev_time 1000 and now 1250 give delta 250. Call `resetTotalTime` first; otherwise prev_time
	 * 0 makes the first delta the full epoch time.
	 */
	String getCurrentTime() {
		Calendar currentCalendar = new GregorianCalendar();
		long time = currentCalendar.getTime().getTime();
		delta = time - prev_time;
		total += delta;
		prev_time = time;
		return currentCalendar.getTime() + " (" + Long.toString(total)
				+ ", " + Long.toString(delta) + ")\r\n";
	}

	void resetTotalTime() {
		total = 0;
		Calendar currentCalendar = new GregorianCalendar();
		prev_time = currentCalendar.getTime().getTime();
	}

	/**
	 * Uses the first digit that is not '0'. For example, "V08R01" skips the 0 and selects v8,
	 * while "V10" finds '1' and throws 101019. A string with no nonzero digit leaves all three
	 * flags false.
	 */
	void setDBVersion() throws DVNDAException {

	    this.v9 =   false;
		this.v8 =   false;
		this.v7 = false;
		char majorVer;
		char[] version_chars	= db2Version.toCharArray();
		for (int i=0; i<version_chars.length; i++)
		    if (Character.isDigit(version_chars[i])) 
		        if ((majorVer = version_chars[i])!='0') {       
		        		
			if (majorVer == '9')
				this.v9 = true;
			else if (majorVer == '8') 
				this.v8 = true;

			else if (majorVer == '7')
			 	this.v7 = true;
			else{
				String errtoken[] = { db2Version };
				throw new DVNDAException(101019,errtoken);
			}

			break;
			} 
	} 

	String sqlid="";
	int 	queryno;

	String 	sql = new String("");
	int 	degree = -1;

	String timestamp;
	String javaTimestamp;

	String db2Version = new String("");

	boolean staticSQL = false;

	DOMParser parser;

	// DB Version
	final static String V7_DB = "v7";
	final static String V8_DB = "v8";
	final static String V9_DB = "v9";
	boolean v7 = false;
	boolean v8 = false;
	boolean v9  = false;

	// Usage
	boolean internal = false;
	
    //Directory info
    String baseDirectory = OSCConstants.INSTALL_PATH; 
 
	private long prev_time = 0;

	private long delta = 0;

	private long total = 0;

	/**
	 * These components are built during field initialization, before any setter runs.
	 * DVNDAGenXML.clean later sets `query` to null.
	 */
	DVNDADB2Access dbAccess = new DVNDADB2Access();

	DVNDACatalogCenter catalogCenter = new DVNDACatalogCenter(this);

	DVNDADescContentMap descContentMap = new DVNDADescContentMap(this);

	DVNDAExplainCenter explainCenter = new DVNDAExplainCenter(this);

	DVNDAPreds preds = new DVNDAPreds();

	DVNDAQuery query = new DVNDAQuery(this);

}
//-end of DVNDAInputConst-
