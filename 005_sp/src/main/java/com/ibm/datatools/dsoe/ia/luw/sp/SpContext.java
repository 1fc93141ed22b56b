/*
 * Holds the state of one stored procedure call: input properties read from plist XML, the run
 * mode, an error code, a success flag, output text, collected messages and a trace buffer. The
 * procedure fills these in as it works, and the caller then reads them back through getContextXml,
 * getMessageXml, getOutput and getTraceContent. A database connection can be injected; otherwise a
 * default one is requested on each call.
 */
package com.ibm.datatools.dsoe.ia.luw.sp;

import com.ibm.datatools.dsoe.sca.sp.util.PlistUtil;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.DateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

//generate xml
//<?xml version="1.0" encoding="UTF-8"?>
//<plist version="1.0">
//  <dict>
//    <key>MAJOR_VERSION</key>
//    <integer>2</integer>
//  </dict>
//</plist>


public class SpContext {

	/**
	 * The default 2 is always replaced by the value passed to the only constructor, and it is
	 * reported as RUN_MODE in getContextXml.
	 */
	private double runmode = 2;

	private int errorCode = 0;

	private boolean success = false;

	private String output;

	/**
	 * loadProps replaces the whole map, so properties added before loadProps are lost; load first,
	 * then add.
	 */
	private HashMap<String, Object> props = new HashMap<String, Object>();

	/**
	 * Mixes Throwables and plain strings; getMessageXml sorts them by runtime type.
	 */
	private List<Object> message = new LinkedList<Object>();
	
	private Connection con;
	
	/**
	 * Collects trace lines for the life of this object and is never cleared, so getTraceContent
	 * returns everything traced so far.
	 */
	StringBuffer buffer = new StringBuffer();

	public SpContext(double runmode) {
		super();
		this.runmode = runmode;
	}

	public void loadProps(String xmlInput) {
		props = PlistUtil.readPlist(xmlInput);
	}

	public void addProperty(String key, Object val) {
		props.put(key, val);
	}

	/**
	 * A missing key gives "" rather than null, so callers cannot tell an absent key from an empty
	 * value.
	 */
	public String getProperty(String key) {
		Object obj = props.get(key);
		if (obj != null) {
			return obj.toString();
		}
		return "";
	}

	/**
	 * Only the exact text "Y" counts as true; "y", "YES" or a Boolean true all give false.
	 */
	public boolean getPropertyBoolean(String key) {
		Object obj = props.get(key);
		if (obj != null) {
			return "Y".equals(obj.toString());
		}
		return false;
	}

	public double getRunmode() {
		return runmode;
	}

	void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	/**
	 * Builds a new map on each call; only ERROR_CODE and RUN_MODE vary, and the other entries are
	 * constants.
	 */
	public String getContextXml() {
		HashMap<String, Object> plist = new HashMap<String, Object>();
		plist.put("ERROR_CODE", new Integer(errorCode));
		plist.put("MAJOR_VERSION", new Integer(2));
		plist.put("MINOR_VERSION", new Integer(1));
		plist.put("BUILD_TIME", new Integer(20120928));
		plist.put("RUN_MODE", new Double(runmode));
		return PlistUtil.plistToXml(plist);
	}

	void setSuccess(boolean success) {
		this.success = success;
	}

	public boolean isSuccess() {
		return success;
	}

	/**
	 * Output must not be null, since trim is called on it before it is stored.
	 */
	void setOutput(String output) {
		this.output = output.trim();
	}

	public String getOutput() {
		return output;
	}

	public String getMessageXml() {

		final String FATAL_EXCEPTION = "F";
		final String WARNING = "W";

		int size = message.size();
		// With no messages this returns an empty string rather than an empty plist.
		if (message == null || size == 0)
			return "";

		// <key>KEY_NAME</key>
		// <string>VALUE</string>
		int idcnt = 0;
		HashMap<String, Object> msgMap = new HashMap<String, Object>();
		Iterator<Object> it = message.iterator();
		while (it.hasNext()) {
			Object message = it.next();
			// Keys are the prefix, a source tag and a type letter. An SQLException with state
			// 42704 gives "db2luwDSN42704F", and the first non-SQL message gives
			// "db2luwJVM00000W". Two SQLExceptions with the same SQLState give the same key, so
			// only the later text is kept.
			String id = "db2luw";
			if (message instanceof SQLException) {
				id += "DSN" + ((SQLException) message).getSQLState(); 
			} else {
				// The counter only advances for messages that are not SQLExceptions, so these keys
				// stay distinct.
				id += "JVM" + String.format("%05d", idcnt++);
			}

			String type;
			String msgTxt;
			
			// A Throwable is reported with its full stack trace as type F; anything else uses
			// toString as type W.
			if (message instanceof Throwable) {
				type = FATAL_EXCEPTION;
				StringWriter sw = new StringWriter();
				((Throwable) message).printStackTrace(new PrintWriter(sw));
				msgTxt = sw.toString();
			} else {
				type = WARNING;
				msgTxt = message.toString();
			}
			msgMap.put(id + type, msgTxt);
		}
		
		return PlistUtil.plistToXml(msgMap);

	}

	public void addMessageException(Throwable msg) {
		message.add(msg);
	}

	public void addMessageList(List<String> msg) {
		message.addAll(msg);
	}
	
	public void setConnection(Connection con){
		this.con = con;
	}
	
	/**
	 * An injected connection takes priority. Without one, DriverManager is asked for
	 * jdbc:default:connection on each call, and the result is not stored in con.
	 */
	public Connection getConnection() throws SQLException{
		if(con!=null){
			return con;
		}else{
			return DriverManager.getConnection("jdbc:default:connection");	
		}
		
	}
	
	/**
	 * Appends one CRLF-terminated line, for example "[main] [9/28/12 3:04:05 PM UTC] [Index
	 * Advisor SP] [Exception] [Cls] [run] text".
	 */
	private void trace(String className, String methodName, String message, String type)
	{	
		// Uses a SHORT date and a FULL time in the English locale, so the format does not depend
		// on the server locale.
		String timestamp = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.FULL, Locale.ENGLISH).format(new Date());
		String componentName = "Index Advisor SP";

		String threadName = Thread.currentThread().getName();
		
		buffer.append("[" + threadName + "] ");
		buffer.append("[" + timestamp + "] [");
		buffer.append(componentName + "]");
		buffer.append(" [");
		buffer.append(type + "]");
		buffer.append(" [");
		buffer.append(className + "] [");
		buffer.append(methodName + "] ");
		buffer.append(message + "\r\n");
		
	}
	
	public void trace(String className, String methodName, String message)
	{
		// Passes an empty type, so these lines show "[]" in the type slot.
		trace(className, methodName, message, "");
	}
	
	public void exception(String className, String methodName, Throwable t)
	{
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		
		trace(className, methodName, sw.toString(), "Exception");
	}
	
	public String getTraceContent()
	{
		return buffer.toString();
	}
}
