/*
 * Explains one SQL statement and returns its access plan guide as an XML string. getAPGInformation
 * validates SQL_TEXT, fills defaults for SOURCE, REEXPLAIN and QUERYNO, and sets up the install
 * root and logging. It then hands the statement to Explainer and reads the resulting ExplainInfo
 * from the SQL object. Unless RETAIN is Y, that statement's rows are deleted from the explain
 * tables by query number and explain timestamp, converted to string form by getTimestampString.
 * Releasing the SQL object and closing the log configuration run in a finally block, so both
 * happen even when explaining fails.
 */
package com.ibm.db2zos.osc.sc.apg;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.sc.explain.ExplainInfo;
import com.ibm.db2zos.osc.sc.explain.Explainer;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainUtil;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.sc.input.SQL;
import com.ibm.db2zos.osc.sc.input.SQLManager;
import com.ibm.db2zos.osc.util.OSCConstants;
import com.ibm.db2zos.osc.util.logging.LogTraceConfiguration;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.io.File;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Properties;

public class AccessPlanGenerator {

	private static String classname = "AccessPlanGenerator";

	/**
	 * Get Access Plan Guide Information of a SQL Statement.
	 * 
	 * 
	 * @param conn
	 *            is the database connection used for explaining
	 * @param props
	 *            are the input properties, such as the SQL text
	 *            Pre: none
	 * 
	 *            Post: none
	 * 
	 * @return result is the Access Plan Guide in xml string
	 * @throws OSCException
	 */
	public synchronized String getAPGInformation(Connection conn,
			Properties props) throws SQLException, OSCException {
		String result = null;
		ExplainInfo info = null;
		// A missing or blank SQL_TEXT is rejected before any setup. The message text is read at
		// once and wrapped in a plain Exception, so the thrown OSCException has no OSCMessage and
		// getMessages returns the cause's text.
		if (props.get("SQL_TEXT") == null
				|| props.getProperty("SQL_TEXT").trim().length() == 0) {
			OSCMessage message = new OSCMessage("88010109");
			throw new OSCException(new Exception(message.getString()));
		}
		this.setupRoot((String) props.get("INSTALL_PATH"));
		// The defaults are written back into props, so the caller's Properties object is changed
		// and Explainer receives them.
		if (props.get("SOURCE") == null) {
			props.put("SOURCE", "OSC");
		}
		if (props.get("REEXPLAIN") == null) {
			props.put("REEXPLAIN", "YES");
		}
		if (props.get("QUERYNO") == null) {
			props.put("QUERYNO", "100");
		}
		// Only the exact string Y enables logging and tracing; any other value, including y, turns
		// both off.
		if (props.get("TRACE") != null && props.get("TRACE").equals("Y")) {
			this.setupTrace(true, props);
		} else {
			this.setupTrace(false, props);
		}

		EPLogTracer.traceOnly("Time consumption", "", "Begin APG SP");

		String stmt = props.getProperty("SQL_TEXT");
		HashMap sqlAttributes = new HashMap();
		SQL sqlObject = SQLManager.create(stmt, sqlAttributes);
		try {
		Explainer explainer = new Explainer();
		explainer.process(conn, sqlObject, props);
		info = (ExplainInfo) sqlObject.getInfo(ExplainInfo.class.getName());
		// Rows are kept only when RETAIN is exactly Y; otherwise they are deleted using the
		// statement's query number, explain time and SQLID as the schema.
		if (props.get("RETAIN") == null || !props.get("RETAIN").equals("Y")) {
			removeExplainData(conn,//connection
					String.valueOf(info.getNo()),//QUERY_NO
					getTimestampString(info.getQuery().getExplainTime()),//TIMESTAMP
					info.getSQLID());//SCHEMA
		}
		EPLogTracer.traceOnly("Time consumption", "", "After Explainer");
		result = ExplainUtil.getApgXml(info);

		EPLogTracer.traceOnly("Time consumption", "",
				"Finish generating APG XML");
		} finally {
		// Runs whether or not explaining succeeded, so the log configuration is closed after every
		// call and setupTrace configures it again on the next one.
		sqlObject.release();

		LogTraceConfiguration.getUniqueInstance().close();
		}
		return result;

	}

	final static String PLANTABLE = "PLAN_TABLE";

	final static String STMTTABLE = "DSN_STATEMNT_TABLE";

	final static String FUNCTABLE = "DSN_FUNCTION_TABLE";
	
	final static String COSTTABLE = "DSN_DETCOST_TABLE";
	
	final static String PREDTABLE = "DSN_PREDICAT_TABLE";
	
	final static String STRUCTABLE = "DSN_STRUCT_TABLE";
	
	final static String FILTABLE = "DSN_FILTER_TABLE";
	
	final static String SORTTABLE = "DSN_SORT_TABLE";
	
	final static String SORTKTABLE = "DSN_SORTKEY_TABLE";
	
	final static String GROUPTABLE = "DSN_PGROUP_TABLE";
	
	final static String TASKTABLE = "DSN_PTASK_TABLE";
	
	final static String PGRANGETABLE = "DSN_PGRANGE_TABLE";
	
	final static String VIEWREFTABLE = "DSN_VIEWREF_TABLE";
	
	private void removeExplainData(Connection con, String queryno , String timestamp, String explain_schema) throws SQLException {
		
		PreparedStatement stmt = null;
		try{
		// Each table gets its own prepared DELETE, which is executed and closed before the next
		// table is handled.
		String[] intExpTb = {COSTTABLE, PREDTABLE, STRUCTABLE,
				FILTABLE, SORTTABLE, SORTKTABLE,
				GROUPTABLE, TASKTABLE, PGRANGETABLE, VIEWREFTABLE,
				PLANTABLE, STMTTABLE, FUNCTABLE};
		String timestampCol = "EXPLAIN_TIME";
		String timestampColInPlanTable = "BIND_TIME";
		String querynoCol = "QUERYNO";
		for (int i = 0; i < intExpTb.length; i++) {
			// Example: for PLAN_TABLE and schema ABC this builds DELETE FROM "ABC".PLAN_TABLE
			// WHERE BIND_TIME= ? AND QUERYNO= ?; every other table is filtered on EXPLAIN_TIME
			// instead.
			String deleteQuery = new StringBuilder("DELETE FROM ").append(quoteIdentifier(explain_schema)).append(".")
					.append(intExpTb[i]).append(" WHERE ")
					.append( intExpTb[i].equals(PLANTABLE)? timestampColInPlanTable: timestampCol)
					.append("= ? AND ").append(querynoCol).append("= ?").toString();
			EPLogTracer.traceOnly(classname, "removeExplainData", deleteQuery);
				stmt = con.prepareStatement(deleteQuery);
				// Both values are bound as strings, and the timestamp is in the dash-and-dot form
				// built by getTimestampString.
				stmt.setString(1, timestamp);
				stmt.setString(2, queryno);
				stmt.executeUpdate();
				stmt.close();
				// Nulling stmt after each close keeps the catch and finally blocks from closing
				// that statement a second time.
				stmt = null;
		}
		}
		catch(SQLException ex){
			if(stmt != null)
				stmt.close();
			throw (ex);
		}
		finally{
			if(stmt != null)
				stmt.close();
		}
	}
	
	
	/**
	 * Wraps the name in double quotes and doubles any embedded quote, so a"b becomes "a""b"; a
	 * null name becomes the text null through String.valueOf.
	 */
	private static String quoteIdentifier(String name) {
		return "\"" + String.valueOf(name).replace("\"", "\"\"") + "\"";
	}
	
	/**
	 * Replaces colons with dots and the space with a dash, then pads the fraction with zeros to
	 * six digits. lastIndexOf finds the fraction point because Timestamp.toString always ends with
	 * a fraction. Example: a fraction of .5 has length 2, so ".000000".substring(2) adds 00000 and
	 * gives .500000.
	 */
	private String getTimestampString(Timestamp timestamp){
		String time = timestamp.toString();//2013-02-15 10:00:00.123
		String timestampStr = time.replace(':', '.').replace(' ', '-');//2013-02-15-10.00.00.123
		int lastPointLocation = timestampStr.lastIndexOf(".");
		String microSec = timestampStr.substring(lastPointLocation);//".123"
		// pad the fraction with zeros to six digits
		return new StringBuilder(String.valueOf(timestampStr.substring(0, lastPointLocation)))
		.append(microSec).append(".000000".substring(microSec.length())).toString();		
	}
	 
	/*
	 * set the install path, falling back to the temporary directory
	 */
	private void setupRoot(String install_path){
		// OSCConstants receives only INSTALL_PATH; when the caller passes none, java.io.tmpdir is
		// used instead.
		Properties paras = new Properties();
		String root = System.getProperty("java.io.tmpdir");
		paras.setProperty("INSTALL_PATH",install_path==null?root:install_path);
		OSCConstants.initialize(paras);	
	
	}
	/*
	 * configure logging and tracing
	 */
	private void setupTrace(boolean trace, Properties inputProps){
		Properties paras = new Properties();
		if(trace==true){
			paras.setProperty("LOG_ENABLED", "true");
			paras.setProperty("TRACE_ENABLED","true");
		}else{
			paras.setProperty("LOG_ENABLED", "false");
			paras.setProperty("TRACE_ENABLED","false");
		}
		
		if (inputProps.get("TRACE_FILE_LIMIT") != null) {
			paras.setProperty("TRACE_FILE_LIMIT", inputProps.getProperty("TRACE_FILE_LIMIT"));
		}
		else{
			// Falls back to a limit of 50 when the caller does not set TRACE_FILE_LIMIT.
			paras.setProperty("TRACE_FILE_LIMIT", "50");
		}
		if (inputProps.get("TRACE_FILE_NAME") != null) {
			paras.setProperty("TRACE_FILE_NAME", inputProps.getProperty("TRACE_FILE_NAME"));
			// The log file is named log.txt and placed in the trace file's directory; without
			// TRACE_FILE_NAME, neither file name is set here.
			File traceFile = new File(inputProps.getProperty("TRACE_FILE_NAME"));
			String logFilePath = new StringBuilder(String.valueOf(traceFile.getAbsoluteFile().getParent())).
				append(File.separator).append("log.txt").toString();
			paras.setProperty("LOG_FILE_NAME", logFilePath);
		}
		
		LogTraceConfiguration.getUniqueInstance().initialize(paras);
		
		// Clearing runs after initialize, so it acts on the files that were just configured.
		if (inputProps.get("CLEAR_TRACE") != null && inputProps.get("CLEAR_TRACE").equals("Y")) {
			LogTraceConfiguration.getUniqueInstance().clearLog();
			LogTraceConfiguration.getUniqueInstance().clearTrace();
		}
	}


}
