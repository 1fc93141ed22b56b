package com.ibm.datatools.dsoe.sca.sp.logging;

import com.ibm.datatools.dsoe.sca.sp.da.SCAConst;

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

public class SPLogger
{
	public static ISPLogger staticlogger;

	public static interface ISPLogger
	{
		/**
		 * Logging function for entering a method.
		 * @param clazz		The fully qualified name of the class or package.
		 * @param method	The method name of the log.
		 * @param args		The parameters for the method specified in method name.
		 */
		public void entryLog(String clazz, String method, Object[] args);
		/**
		 * Logging function for exiting a method.
		 * @param clazz		The fully qualified name of the class or package.
		 * @param method	The method name of the log.
		 * @param ret		The return value, it can be null.
		 */
		public void exitLog(String clazz, String method, Object ret);
		/**
		 * Logging function for warning messages that will be recored in the log file.
		 * @param clazz		The fully qualified name of the class or package.
		 * @param method	The method name of the log.
		 * @param message	The warning descriptions.
		 */
		public void warningLog(String clazz, String method, String message);

		/**
		 * Logging function for informational messages that will be recored in the log file.
		 * @param clazz		The fully qualified name of the class or package.
		 * @param method	The method name of the log.
		 * @param message	The information descriptions.
		 */
		public void infoLog(String clazz, String method, String message);

		/**
		 * Logging function for exception/error messages that will be recored in the log file.
		 * @param clazz		The fully qualified name of the class or package.
		 * @param method	The method name of the log.
		 * @param cause		The exception or error causing abnormal termination.
		 */
		public void exceptionLog(String clazz, String method, Throwable cause);

		/**
		 * Tracing function for debugging before entering a method.
		 * @param clazz		The fully qualified name of the class or package.
		 * @param method	The method name of the log.
		 * @param args		The parameters for the method specified in method name.
		 */
		public void entryTrace(String clazz, String method, Object[] args);

		/**
		 * Tracing function for debugging after exiting a method.
		 * @param clazz		The fully qualified name of the class or package.
		 * @param method	The method name of the log.
		 * @param ret		The return value, it can be null.
		 */
		public void exitTrace(String clazz, String method, Object ret);

		/**
		 * Tracing function for debugging some information.
		 * @param clazz		The fully qualified name of the class or package.
		 * @param method	The method name of the log.
		 * @param message	The information descriptions.
		 */
		public void infoTrace(String clazz, String method, String message);
	}

	
	/**
	 * A non-null logger takes over every static logging call below, and those calls then never
	 * touch the file logger. Passing null switches back.
	 */
	public static void setLogger(ISPLogger logger)
	{
		staticlogger = logger;
	}
	
	private static volatile Logger logger = null;

	//log message keywords and the keyword in the log path file
	private static String ENTER = "ENTER";
	private static String EXIT = "EXIT";
	private static String EXCEPTION = "EXCEPTION";
	private static String SASP_LOG_PATH = "SASP_LOG_PATH=";
	
	private static String LOG_FILE_NAME = "sca";

	/**
	 * Returns the trimmed text after SASP_LOG_PATH= on the first line of tmp_dir/con_name, e.g.
	 * "SASP_LOG_PATH= /logs " gives "/logs". Returns null for a null or empty argument, a missing
	 * file, a different first line or any read error. A failure while closing also returns null,
	 * even after a path was read.
	 */
	private static String getLogPath(String tmp_dir, String con_name)
	{
		//Read the path of log.
		if (tmp_dir == null || con_name == null || tmp_dir.equals("") || con_name.equals(""))
		{
			return null;
		}

		FileReader fReader = null;
		BufferedReader bReader = null;
		try
		{
			fReader = new FileReader(tmp_dir + File.separator + con_name);
			bReader = new BufferedReader(fReader);

			String con_value = bReader.readLine();

			//If no con_value or no "SASP_LOG_PATH=" in the file
			if (con_value == null || !con_value.startsWith(SASP_LOG_PATH))
			{
				return null;
			}

			//Read the path
			con_value = con_value.substring(SASP_LOG_PATH.length()).trim();

			return con_value;
		}
		catch (FileNotFoundException fnfe)
		{
			return null;
		}
		catch (IOException ioe)
		{
			return null;
		}
		finally
		{
			try
			{
				if (bReader != null)
					bReader.close();
				if (fReader != null)
					fReader.close();
			}
			catch (IOException e)
			{
				return null;
			}
		}
	}

	/***
	 * java.util.logging.Level from high to low: Severe, Warning, Info, Config, Fine, Finer, Finest 
	 */
	private static boolean debugMode = false;
	
	/**
	 * Both lookups read the same file, user.dir/tmp/java/osclog.configuration: first its first
	 * line as SASP_LOG_PATH=..., otherwise the whole file as properties.
	 */
	private static synchronized void initialize()
	{
		if (logger != null)
			return;
		//first try the log path given by SASP_LOG_PATH in the log path file
		String tmp_dir = System.getProperty("user.dir")+File.separator+"tmp"+File.separator+"java";
		String con_name = "osclog.configuration";
		
		String SYS_LOG_PATH = getLogPath(tmp_dir, con_name);        
		
	    String LOG_PATH = SYS_LOG_PATH;
	    
		// When the path came from SASP_LOG_PATH, p is never loaded, so LOG_NUM, LOG_SIZE,
		// LOG_LEVEL and DEBUG_MODE keep their defaults: 5 files, 5000000 bytes, FINE and false. A
		// LOG_NUM or LOG_SIZE that is not an integer, or an unknown LOG_LEVEL name, throws out of
		// initialize.
		Properties p = new Properties();
		/*
		 * In case log path is not found from the log path file, then read the path from properties file
		 */
		if (LOG_PATH==null || LOG_PATH.equals(""))
		{
			// Without a LOG_PATH property, logs go to the directory of this file,
			// user.dir/tmp/java.
			File conf_file = null;
			try 
			{
				//If file does not exist, FileNotFoundException will thrown
				
				String conf_path = System.getProperty("user.dir")+File.separator+"tmp"+File.separator+"java"+File.separator+"osclog.configuration";
				
				conf_file = new File(conf_path);
				
				FileInputStream in = new FileInputStream(conf_file);
				try
				{
					p.load(in);
				}
				finally
				{
					in.close();
				}
			}
			catch (FileNotFoundException fnfe) 
			{
				//if the file does not exist, create a new one
				File f = conf_file.getParentFile();
				// An empty file is created so later runs load it without FileNotFoundException;
				// all its properties are then absent and the defaults apply.
				if (!f.exists())
				{
					f.mkdirs();
				}
				
				if (!conf_file.exists())
				{
					try 
					{
						conf_file.createNewFile();
					}
					catch (IOException e) 
					{
						e.printStackTrace();
					}
				}
			}
			catch (IOException e) 
			{
				e.printStackTrace();
				
			}
			//get the default path
			LOG_PATH = p.getProperty("LOG_PATH", conf_file.getParentFile().getAbsolutePath());
		}

		//get log file number
		int LOG_NUM = Integer.valueOf(p.getProperty("LOG_NUM", "5"));
		
		//get log file size
		int LOG_SIZE = Integer.valueOf(p.getProperty("LOG_SIZE", "5000000"));
		
		//get log level
		Level LOG_LEVEL = Level.parse(p.getProperty("LOG_LEVEL","FINE"));
		
		//get debug mode
		boolean DEBUG_MODE = Boolean.valueOf(p.getProperty("DEBUG_MODE", "false"));
		
		debugMode = DEBUG_MODE;
		
		String pattern = null;
		// FileHandler replaces %g with the generation number, so the defaults rotate sca0.log to
		// sca4.log at 5000000 bytes each. append=true keeps earlier contents across restarts.
		pattern = LOG_PATH + File.separator + LOG_FILE_NAME + "%g.log";
		FileHandler fh = null;
		
		try
		{
			try 
			{
				fh = new FileHandler(pattern, LOG_SIZE, LOG_NUM, true);
			} 
			catch (IOException e) 
			{
				// Fallback name built from the database server and member, which needs a working
				// connection. If this also fails, returning leaves logger null and the next
				// logging call runs initialize again.
				try 
				{
					pattern = LOG_PATH + File.separator + getLogName();
					fh = new FileHandler(pattern, LOG_SIZE, LOG_NUM, true);
				} 
				catch (IOException ee) 
				{
					ee.printStackTrace();
					return;
				} 
				catch (SQLException sqle)
				{
					System.out.println(sqle.getMessage());
					sqle.printStackTrace();
					return;
				}
		    }
			
		    fh.setFormatter(new SimpleFormatter());
		    
		    logger = Logger.getLogger("sca"); 
		    
		    logger.addHandler(fh);
		    
		    logger.setLevel(LOG_LEVEL);
		    
		    // Without this, records also reach the root logger's handlers, by default the console.
		    logger.setUseParentHandlers(false);
		    
		}
		catch (SecurityException e) 
		{
			e.printStackTrace();
		}
	}
	
	/**
	 * True only when the properties file sets DEBUG_MODE to true; false until initialize has run.
	 */
	public static boolean isDebug()
	{
		return debugMode;
	}
	
	/**
	 * Creating an instance only triggers the file logger setup if it has not happened yet.
	 */
	public SPLogger() throws Exception
	{
		if (logger == null)
		{
			initialize();
		}
	}

	/**
	 * Each static method first delegates to staticlogger when it is set, otherwise it builds the
	 * file logger lazily. Entry, exit and info logs use INFO.
	 */
	public static void entryLog(String sourceClass, String sourceMethod, Object[] params) 
	{
		if( staticlogger != null )
		{
			staticlogger.entryLog(sourceClass, sourceMethod, params);
			return;
		}
		
		if (logger == null)
		{
			initialize();
		}

		if (logger == null)
			return;
		if (params == null)
		{
			logger.logp(Level.INFO, sourceClass, sourceMethod, ENTER);
		}
		else
		{
			logger.logp(Level.INFO, sourceClass, sourceMethod, ENTER, params);
		}
	}


    public static void exitLog(String sourceClass, String sourceMethod, Object out) 
	{
    	if( staticlogger != null )
    	{
    		staticlogger.exitLog(sourceClass, sourceMethod, out);
    		return;
    	}
    	
		if (logger == null)
		{
			initialize();
		}

		if (logger == null)
			return;
		if (out == null)
		{
			logger.logp(Level.INFO, sourceClass, sourceMethod, EXIT);
		}
		else
		{
			logger.logp(Level.INFO, sourceClass, sourceMethod, EXIT, out);
		}
	}


	public static void warningLog(String sourceClass, String sourceMethod, String str) 
	{
		if( staticlogger != null )
		{
			staticlogger.warningLog(sourceClass, sourceMethod, str);
			return;
		}
		
		if (logger == null)
		{
			initialize();
		}
		
		if (logger == null)
			return;
		logger.logp(Level.WARNING, sourceClass, sourceMethod, str);
	}


	public static void infoLog(String sourceClass, String sourceMethod, String str) 
	{
		if( staticlogger != null )
		{
			staticlogger.infoLog(sourceClass, sourceMethod, str);
			return;
		}
		
		if (logger == null)
		{
			initialize();
		}
		if (logger == null)
			return;
		logger.logp(Level.INFO, sourceClass, sourceMethod, str);
	}


	public static void exceptionLog(String sourceClass, String sourceMethod, Throwable t) 
	{
		if( staticlogger != null )
		{
			staticlogger.exceptionLog(sourceClass, sourceMethod, t);
			return;
		}
		
		if (logger == null)
		{
			initialize();
		}
 
		if (logger == null)
			return;
		// Passing t as the thrown value makes SimpleFormatter print its stack trace after
		// EXCEPTION.
		logger.logp(Level.SEVERE, sourceClass, sourceMethod, EXCEPTION, t);
	}


	/**
	 * Traces use FINE, so they are recorded at the default LOG_LEVEL and dropped once LOG_LEVEL is
	 * INFO or higher.
	 */
	public static void entryTrace(String sourceClass, String sourceMethod, Object[] params) 
	{
		if( staticlogger != null )
		{
			staticlogger.entryTrace(sourceClass, sourceMethod, params);
			return;
		}
		
		if (logger == null)
		{
			initialize();
		}
		  
		if (logger == null)
			return;
		if (params == null)
		{
			logger.logp(Level.FINE, sourceClass, sourceMethod, ENTER);
		}
		else
		{
			logger.logp(Level.FINE, sourceClass, sourceMethod, ENTER, params);
		}
	}


	public static void exitTrace(String sourceClass, String sourceMethod, Object out) 
	{
		if( staticlogger != null )
		{
			staticlogger.exitTrace(sourceClass, sourceMethod, out);
			return;
		}

		if (logger == null)
		{
			initialize();
		}
		  
		if (logger == null)
			return;
		if (out == null)
		{
			logger.logp(Level.FINE, sourceClass, sourceMethod, EXIT);
		}
		else
		{
			logger.logp(Level.FINE, sourceClass, sourceMethod, EXIT, out);
		}
	}


	public static void infoTrace(String sourceClass, String sourceMethod, String out) 
	{
		if( staticlogger != null )
		{
			staticlogger.infoTrace(sourceClass, sourceMethod, out);
			return;
		}
		  
		if (logger == null)
		{
			initialize();
		}
			
		if (logger == null)
			return;
		logger.logp(Level.FINE, sourceClass, sourceMethod, out);
	}

	/**
	 * Builds SERVER_MEMBER, or SERVER alone when the member is empty, e.g. "S1" and "M2" give
	 * "S1_M2%g.log". With no row both parts are empty and the result is just "%g.log". SQL errors
	 * propagate to initialize.
	 */
	private static String getLogName() throws SQLException
    {
    	Connection conn = null;
    	ResultSet rs = null;
    	try
    	{
    		conn = DriverManager.getConnection(SCAConst.existing_conn);
    		if (conn == null)
    		{
    			System.out.println("DriverManager.getConnection fail!");
    			throw new SQLException("DriverManager.getConnection fail!");
    		}

    		Statement s = conn.createStatement();
    		if (s == null)
    		{
    			System.out.println("con.createStatement fail!");
    			throw new SQLException("con.createStatement fail!");
    		}

    		String sql = "SELECT CURRENT SERVER AS SERVER, CURRENT MEMBER AS MEMBER FROM SYSIBM.SYSDUMMY1";

    		s.execute(sql);

    		rs = s.getResultSet();
    		if (rs == null)
    		{
    			System.out.println("s.getResultSet null");
    			throw new SQLException("s.getResultSet null");
    		}

    		String server = null;
    		String member = null;
    		if (rs.next())
    		{
    			server = rs.getString("SERVER");
    			member = rs.getString("MEMBER");
    		}
    		server = validateString(server);
    		member = validateString(member);
    		
    		String logName;
    		if(member.equals(""))
    			logName = server;
    		else
    			logName =  server + "_" + member;
    		
    		logName = logName.trim();
    		
    		// Caps the base name at 230 characters, so with the six-character suffix the whole
    		// name is at most 236.
    		if (logName.length() > 230)
    			logName = logName.substring(0, 230);

    		logName = logName + "%g.log";
    		
    		
    			
    		return logName;

    	} 
    	finally 
    	{
    		if (rs != null)
    			rs.close();
    		if (conn != null)
    			conn.close();
    	}

    }
    
    /**
     * Maps null to an empty string and trims everything else, so no "null" or padding ends up in
     * the file name.
     */
    private static String validateString(String current)
    {
    	if (current == null)
    		return "";
    	current = current.trim();

    	return current;
    }
}
