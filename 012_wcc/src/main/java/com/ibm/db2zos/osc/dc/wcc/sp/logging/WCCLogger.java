/*
 * A static logging front end that creates a java.util.logging logger named "wcc" on the first call
 * that finds none. The log directory comes first from a WCCSP_LOG_PATH= line at the top of
 * user.dir/tmp/java/osclog.configuration. Failing that, the same file is loaded as properties for
 * LOG_PATH, LOG_NUM, LOG_SIZE and LOG_LEVEL; a missing file is created empty. A rotating file
 * handler writes wcc%g.log in that directory, with a fallback name built from the database server
 * and member. If no handler can be created, logger stays null; every log call retries
 * initialization and then returns without logging.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.logging;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;
import java.util.logging.FileHandler;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;

public class WCCLogger{
	/**
	 * Null until initialize succeeds. Each static method checks it, retries initialize, and gives
	 * up silently if it is still null.
	 */
	private static Logger logger = null;
	private static String ENTER = "ENTER";
	private static String EXIT = "EXIT";
	private static String EXCEPTION = "EXCEPTION";
	
	/**
	 * Instances carry no state; constructing one only forces initialization.
	 */
	public WCCLogger()throws Exception{
		if (logger == null)
			initialize();
	}
	
	/**
	 * Returns the trimmed text after "WCCSP_LOG_PATH=" on the file's first line; for example,
	 * "WCCSP_LOG_PATH= logs " gives "logs". It returns null for empty or null arguments, a missing
	 * or unreadable file, or a first line without that prefix. It also returns null when closing
	 * the reader fails, which discards a path already found.
	 */
	private static String getLogPath(String sysLogPath, String logConfigProp) {
		if (sysLogPath == null || logConfigProp == null || sysLogPath.equals("") || logConfigProp.equals(""))
			return null;
		FileReader fr = null;
		BufferedReader br = null;
		String line = null;
		String log_dir_str = "WCCSP_LOG_PATH=";
		
		String log_dir = null;
			// read the log path from the first line of the configuration file
		try {
			fr = new FileReader(new StringBuffer().append(sysLogPath)
					.append(File.separator).append(logConfigProp).toString());
			br = new BufferedReader(fr);
			line = br.readLine();
			if (line != null && line.startsWith(log_dir_str))
				log_dir = line.substring(log_dir_str.length()).trim();
				
		} catch (FileNotFoundException ioe) {
			// ignore
		} catch (IOException ioe) {
			// ignore
		} finally {
			try {
				if (br != null)
					br.close();
				if (fr != null)
					fr.close();
			} catch (IOException e) {
				// ignore
				return null;
			}
		}
		
		return log_dir;
	}
	
	private static void initialize(){
		Properties props = new Properties();
		// try to find the log path from the system path first
		String sysLogPath = new StringBuffer().append(System.getProperty("user.dir")).append(File.separator)
								.append("tmp").append(File.separator).append("java").toString();		

		String log_dir = getLogPath(sysLogPath, "osclog.configuration");
		System.out.println(new StringBuffer().append("SYS_LOG_PATH: ").append(log_dir).toString());
		// The empty branch means a path was found. Properties are then never loaded, so LOG_NUM,
		// LOG_SIZE and LOG_LEVEL fall back to their defaults.
		if (log_dir != null && !log_dir.equals("")) {
			//log path is found
		} else {
			// try to load the logging properties file under user.dir/tmp/java, by default drop log files under this directory
			File f = null;
			try {
				f = 
					new File(new StringBuffer().append(System.getProperty("user.dir")).append(File.separator)
							.append("tmp").append(File.separator).append("java").append(File.separator)
							.append("osclog.configuration").toString());
				// The same file read above for its first line is now loaded as properties.
				FileInputStream in = new FileInputStream(f);
				try {
					props.load(in);
				} finally {
					in.close();
				}
			}catch(FileNotFoundException fnfe){
				// A missing configuration file is created empty, along with its directories. props
				// stay empty, so every setting uses its default and logs go to the file's
				// directory.
				File parent = f.getParentFile();
				if (!parent.exists()){
					parent.mkdirs();
				}
				if (!f.exists()) {
					try {
						f.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}catch (IOException e){
				e.printStackTrace();
			}
			log_dir = props.getProperty("LOG_PATH", f.getParentFile().getAbsolutePath());
		}
		System.out.println(new StringBuffer().append("LOG_PATH is: ").append(log_dir).toString());
		// The defaults are 5 rotated files of 5000000 bytes each at level FINE. A non-numeric
		// LOG_NUM or LOG_SIZE, or an unknown LOG_LEVEL, throws out of initialize and out of the
		// log call that triggered it.
		int log_num = Integer.valueOf(props.getProperty("LOG_NUM", "5")).intValue();
		int log_size = Integer.valueOf(props.getProperty("LOG_SIZE", "5000000")).intValue();

		Level log_level = Level.parse(props.getProperty("LOG_LEVEL", "FINE"));

		// %g is java.util.logging's generation number, so the defaults produce wcc0.log through
		// wcc4.log.
		String log_file_pattern = new StringBuffer().append(log_dir).append(File.separator)
				.append("wcc%g.log").toString();
		
		try {
			FileHandler fhandler = null;
			try {
				// Use current path and a shared file handler
				fhandler = new FileHandler(log_file_pattern, log_size, log_num, true);

			} catch (IOException e1) {
				// The fallback needs a database query; if it fails too, the method returns with
				// logger still null.
				try {
					// fall back to a log file named after the database server and member
					String new_log_pattern = new StringBuffer().append(log_dir).append(File.separator)
						.append(getLogName()).toString();
					// Use shared file handler
					fhandler = new FileHandler(new_log_pattern, log_size, log_num,true);
				} catch(IOException ioe){
					//current directory is not available
					ioe.printStackTrace();
					return;
				} catch (SQLException sqle) {
					//cannot create logger
					System.out.println(sqle.getMessage());
					sqle.printStackTrace();
					return;
				}
			}
			fhandler.setFormatter(new SimpleFormatter());
			// The handler is added only after it has been created, so logger becomes non-null only
			// when logging can actually work.
			logger = Logger.getLogger("wcc");
			logger.addHandler(fhandler);
			logger.setLevel(log_level);
			// Keeps records out of the root logger's handlers, so they go only to the log file.
			logger.setUseParentHandlers(false);
		} catch (SecurityException se) {
			se.printStackTrace();
		}
	}
	
	/**
	 * Entry and exit records are logged at INFO; the trace variants further down use FINE, so they
	 * appear only when LOG_LEVEL is FINE or finer.
	 */
	public static void entryLog(String className,String methodName,Object [] params) {
		if (logger ==null)initialize();
		if (logger ==null)return;
		if(params==null)
			logger.logp(Level.INFO,className,methodName,ENTER);
		else
			logger.logp(Level.INFO,className,methodName,ENTER,params);
	}
	
	public static void exitLog(String className,String methodName,Object result){
		if (logger ==null)initialize();
		if (logger ==null)return;
		if(result==null)
			logger.logp(Level.INFO,className,methodName,EXIT);
		else
			logger.logp(Level.INFO,className,methodName,EXIT,result);		
	}
	
	public static void warningLog(String className,String methodName,String message){
		if (logger ==null)initialize();
		if (logger ==null)return;
		logger.logp(Level.WARNING, className, methodName, message);	
	}
	
	public static void infoLog(String className,String methodName,String message){
		if (logger ==null)initialize();
		if (logger ==null)return;
		logger.logp(Level.INFO, className, methodName, message);	
	}
	
	/**
	 * Logged at SEVERE with the throwable attached, so the stack trace appears in the log.
	 */
	public static void exceptionLog(String className,String methodName,Throwable ex) {
		if (logger ==null)initialize();
		if (logger ==null)return;
		logger.logp(Level.SEVERE, className, methodName, EXCEPTION, ex);		
	}
	
	public static void entryTrace(String className,String methodName,Object [] params) {
		if (logger ==null)initialize();
		if (logger ==null)return;
		if(params==null)
			logger.logp(Level.FINE,className,methodName,ENTER);
		else
			logger.logp(Level.FINE,className,methodName,ENTER,params);				
	}
	
	public static void exitTrace(String className,String methodName,Object result){
		if (logger ==null)initialize();
		if (logger ==null)return;
		if(result==null)
			logger.logp(Level.FINE,className,methodName,EXIT);
		else
			logger.logp(Level.FINE,className,methodName,EXIT,result);	
	}	
	
	public static void infoTrace(String className,String methodName,String message){
		if (logger ==null)initialize();
		if (logger ==null)return;
		logger.logp(Level.FINE, className, methodName, message);	
	}	
	
	/**
	 * Queries the current server and member over the default in-routine connection. The result is
	 * "SERVER_MEMBER%g.log", or "SERVER%g.log" when the member is empty. The base is cut to 230
	 * characters before the suffix is added. For example, server "S1" with an empty member gives
	 * "S1%g.log", and no result row gives "%g.log".
	 */
	private static String getLogName() throws SQLException {

		// Builds the log file name from the database server and member


		String memberName = null;
		String serverName = null;
		Connection con = null;
		ResultSet rs = null;

		try {

			con = DriverManager
					.getConnection("jdbc:default:connection");
			if (con == null) {
				System.out.println("DriverManager.getConnection fail!");
				throw new SQLException("DriverManager.getConnection fail!");
			}

			Statement s = con.createStatement();
			if (s == null) {
				System.out.println("con.createStatement fail!");
				throw new SQLException("con.createStatement fail!");
			}
			s
					.execute("SELECT CURRENT SERVER AS SERVER, CURRENT MEMBER AS MEMBER FROM SYSIBM.SYSDUMMY1");

			rs = s.getResultSet();
			if (rs == null) {
				System.out.println("s.getResultSet null");
				throw new SQLException("s.getResultSet null");
			}

			if (rs.next()) {
				serverName = rs.getString("SERVER");
				memberName = rs.getString("MEMBER");

			}
			
			serverName = validateString(serverName);
			memberName = validateString(memberName);
			
			String log_name = null;
			if ("".equals(memberName))			
				log_name = serverName;
			else 
				log_name = new StringBuffer().append(serverName).append("_").append(memberName).toString();
			
			log_name = log_name.trim();
			if (log_name.length() > 230)
				log_name = log_name.substring(0, 230);			
			
			log_name = new StringBuffer().append(log_name).append("%g.log").toString();

			return log_name;

		} finally {
			if (rs != null)
				rs.close();

			if (con != null)
				con.close();
		}
	}		
	
	/**
	 * Maps null to an empty string and trims anything else, so the name building never sees null.
	 */
	private static String validateString(String str){
		String ret = str;
		if (ret == null)
			return "";
		else{
			return ret.trim();
		}
	}
	
	
}
