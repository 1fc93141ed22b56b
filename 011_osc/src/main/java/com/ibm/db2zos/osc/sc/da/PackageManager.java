/*
 * Loads package.xml from the class path once, at class load, into static maps, then runs package
 * tasks for a named group of packages on DB2 for z/OS. The second static block fills groupMap
 * (group name to a list of package names) and, for each package, a version and a serialized
 * profile (ser) name for pre-V9 and for V9-or-later databases. Each public method looks up the
 * group in groupMap and works through its packages in list order: binding through the SQLJ Binder,
 * checking that they exist, dropping the current or older versions, listing authids that may run
 * all of them, and granting or revoking EXECUTE. Every group uses collection COLLID except
 * "WCC_SP", which uses NULLID. Statements go through executors taken from SQLExecutorFactory, and
 * each executor is released after use.
 */
package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2.jcc.sqlj.Binder;
import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.da.exception.PackageBindException;
import com.ibm.db2zos.osc.sc.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import sqlj.runtime.profile.Profile;

/**
 *API to drop package, bind package, list available authids which are 
 *authorized of executing the package. 
 */
public class PackageManager {
    
    /**
     * Fully qualified class name, used as the source tag in every trace call; the first static
     * block sets it, so the second block can already log with it.
     */
    private static final String CLASS_NAME;
    
    /**
     * Class object cached by the second static block and used there for its class loader and its
     * Java package name.
     */
    private static Class packageManagerClass;
	
    static {
		// Static blocks run in source order, so this runs before the package.xml block; a
		// ClassNotFoundException becomes NoClassDefFoundError, which stops class initialisation.
		Class managerClass = null;
        try {
            managerClass = Class.forName("com.ibm.db2zos.osc.sc.da.PackageManager");
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
		CLASS_NAME=managerClass.getName();

    }	
    public static String WCC = "WCC";
    public static String BASIC = "BASIC";
    
    /**
     * Group names in the order their group elements appear in package.xml; index k matches the
     * k-th group.
     */
    public static String[] PACKAGE_LIST;
    
    /**
     * Collection id taken from the root's "collid" attribute; it is used for every group except
     * WCC_SP.
     */
    private static String COLLID; 
    
    /**
     * Collection ids taken from the root's "jdbc" attribute, split on ';'.
     */
    private static String[] JDBC_COLLIDS;
    
    /**
     * The jdbc ids followed by COLLID as the last entry; for example jdbc "A;B" and collid "C"
     * give {"A", "B", "C"}.
     */
    public static String[] DEFAULT_COLLIDS;
    
    /**
     * Maps a group name to a List of package-name Strings, in document order.
     */
    private static HashMap groupMap;
    /**
     * Package name to its pre-V9 version string.
     */
    private static HashMap versionMap;
    /**
     * Package name to its fully qualified ser name, for example "com.ibm.db2zos.osc.sc.da.X" for
     * ser "X".
     */
    private static HashMap serMap;
    /**
     * Package name to its V9 version, falling back to the pre-V9 version when version_v9 is empty.
     */
    private static HashMap versionV9Map;
    /**
     * Package name to its V9 ser name, falling back to the pre-V9 ser when ser_v9 is empty.
     */
    private static HashMap serV9Map;
    
    static {
        try {
            DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
        	Class managerClass = packageManagerClass;
        	if (managerClass == null) {
        		try {
        			managerClass = Class.forName("com.ibm.db2zos.osc.sc.da.PackageManager");
        		} catch (ClassNotFoundException e) {
        			throw new NoClassDefFoundError(e.getMessage());
        		}
        		packageManagerClass = managerClass;
        	}
            // The resource is read through this class's loader; if it is absent the stream is
            // null, the parse throws, and the catch at the end logs the failure.
            Document document = builder.parse(managerClass.getClassLoader().getResourceAsStream("com/ibm/db2zos/osc/sc/da/package.xml"));
            Element root = document.getDocumentElement();
            
            COLLID =root.getAttribute("collid");
            String jdbc = root.getAttribute("jdbc");
            
            // StringTokenizer skips empty tokens, so "A;;B" counts as 2; a missing attribute reads
            // as "", so count is 0 and DEFAULT_COLLIDS holds only COLLID.
            StringTokenizer st = new StringTokenizer(jdbc, ";");
            int count = st.countTokens();
            JDBC_COLLIDS = new String[count];
            DEFAULT_COLLIDS = new String[count + 1];
            
            int index = 0;
            while (st.hasMoreTokens()) {
                String token = st.nextToken();
                JDBC_COLLIDS[index] = token;
                DEFAULT_COLLIDS[index++] = token;
            }
            // After the loop index equals count, which is the extra last slot kept for COLLID.
            DEFAULT_COLLIDS[index] = COLLID;
            groupMap = new HashMap();
            
            // getElementsByTagName searches all descendants in document order, so nested group
            // elements are counted too.
            NodeList groups = root.getElementsByTagName("group");
            
            PACKAGE_LIST = new String[groups.getLength()];
            
            versionMap = new HashMap();
            
            serMap = new HashMap();
            
            versionV9Map = new HashMap();
            
            serV9Map = new HashMap();

    		Class managerClass2 = packageManagerClass;
        	if (managerClass2 == null) {
        		try {
        			managerClass2 = Class.forName("com.ibm.db2zos.osc.sc.da.PackageManager");
        		} catch (ClassNotFoundException e) {
        			throw new NoClassDefFoundError(e.getMessage());
        		}
        		packageManagerClass = managerClass2;
        	}
            // Ser names are qualified with this class's Java package name so the profile can be
            // found relative to it.
            String PREFIX = managerClass2.getPackage().getName();
            
            for (int k = 0; k < groups.getLength(); k++) {
                Element group = (Element)groups.item(k);
                
                List pkgs = new ArrayList();
                
                // Only package elements under this group are read, again at any depth.
                NodeList nodes = group.getElementsByTagName("package");
                
                for (int i = 0; i < nodes.getLength(); i++) {
                    Element node = (Element)nodes.item(i);
                    String name = node.getAttribute("name");
                    String version = node.getAttribute("version");
                    String ser = node.getAttribute("ser");
                    String version_v9 = node.getAttribute("version_v9");
                    String ser_v9 = node.getAttribute("ser_v9");
                    
                    // A package name that appears in two groups is stored once here, so the entry
                    // read last wins in all four maps.
                    versionMap.put(name, version);
                    // A missing ser attribute reads as "", which leaves just PREFIX plus ".".
                    serMap.put(name, new StringBuffer(PREFIX).append(".").append(ser).toString());
                    
                    // getAttribute returns "" for an absent attribute, so the empty check is what
                    // turns on the fallback.
                    if (version_v9 != null && !"".equals(version_v9) ) {
                        versionV9Map.put(name, version_v9);
                    } else {
                        versionV9Map.put(name, version);
                    }
                    
                    if (ser_v9 != null && !"".equals(ser_v9)) {
                        serV9Map.put(name, new StringBuffer(PREFIX).append(".").append(ser_v9).toString());
                    } else {
                        serV9Map.put(name, new StringBuffer(PREFIX).append(".").append(ser).toString());
                    }
                    pkgs.add(name);
                }
                
                String groupName = group.getAttribute("name");
                PACKAGE_LIST[k] = groupName;
                // Duplicate group names keep both entries in PACKAGE_LIST, but groupMap keeps only
                // the list of the later one.
                groupMap.put(groupName, pkgs);
                
            }
        } catch (Exception e) {
            // Any failure is only logged; fields assigned before the failure keep their values,
            // and those after it stay null, so later group lookups meet null maps.
            DAConst.exceptionLogTrace(e,CLASS_NAME,"static{}","Failed to initialize package manager.");
        }
    }
    
    /**
     * Cached Class for PackageManagerStaticSQLExecutorImpl, resolved on first use by the query
     * methods; first calls that run at the same time just resolve the same class twice.
     */
    private static Class executorImplClass;
    
    /**
     * Bind package
     * @param url
     * @param userid
     * @param password
     * @param owner
     * @param group 
     * @param v9
     * @throws PackageBindException
     */
    public static void bind(String url, String userid, String password, 
    		String owner, 
    		String group, boolean v9) throws PackageBindException {  

        // Binds every package of the group, one at a time in list order; the first failure throws
        // and stops the loop, and packages already bound stay bound. The password is left out of
        // the trace text.
        final String s = "bind";
    	DAConst.traceOnly(CLASS_NAME, s, 
    			new StringBuffer("url = ").append(url).append("\r\n")
    			.append("userid = ").append(userid).append("\r\n")
    			.append("owner = ").append(owner).append("\r\n")
    			.append("name = ").append(group)
    			.toString());

    	// An unknown group gives null here, and the size call below then throws
    	// NullPointerException.
    	List pkgs = (List)groupMap.get(group);
    	
    	for (int i = 0; i < pkgs.size(); i++)  {
    		String name = (String)pkgs.get(i);
    		String ser = "";
    		// The caller's v9 flag, not the connection, picks which ser map is used.
    		if (v9) {
    		    ser = (String)serV9Map.get(name);
    		} else {
    		    ser = (String)serMap.get(name);
    		}
    		DAConst.entryLogTrace(CLASS_NAME, s,
    				new StringBuffer("Begin to bind package with ser file ")
    				.append(ser).toString()
    		);
    		// Binder arguments: url, user and password switches, bind options, and the ser name
    		// last; for example owner "ADM" gives "ISOLATION CS OWNER ADM VALIDATE RUN".
    		String[] properties = new String[9];
    		properties[0]="-url";
    		properties[1]=url;
    		properties[2]="-user";
    		properties[3]=userid;
    		properties[4]="-password";
    		properties[5]=password;
    		properties[6]="-bindoptions";
    		properties[7]=
    		new StringBuffer()
                  .append("ISOLATION CS OWNER ")
                  .append(owner)
                  .append(" VALIDATE RUN")
        	.toString();
	        properties[8] = ser;

    		// The profile is loaded here and handed to bindMain in the vector, while the binder's
    		// text output goes into sw for analyze and for error traces.
    		Vector vector = new Vector();
    		StringWriter sw = new StringWriter();
    		try {
    			vector.add(getProfile(ser));
    			Binder.bindMain(properties, new PrintWriter(sw), 0, vector);
    			// Binder output is parsed for SQLCODE lines, so an error reported only as text
    			// still becomes a PackageBindException.
    			analyze(ser, sw.toString());
    			DAConst.exitLogTrace(CLASS_NAME, s, 
    					new StringBuffer("Succeeded to bind package with ser file ")
    					.append(ser).toString()
    			);
    		} catch (PackageBindException e) {
    			DAConst.exceptionLogTrace(e, CLASS_NAME, s, 
    					new StringBuffer("Failed to bind package with ser file ")
    					.append(ser)
    					.append(". The detail error message is ")
    					.append(sw.toString()).toString()
    			);
    			throw e;
    		} catch (Exception e) {
    			DAConst.exceptionLogTrace(e, CLASS_NAME, s, 
    					new StringBuffer("Failed to bind package with ser file ")
    					.append(ser).toString()
    			);
    			// Any other failure, such as loading the profile, is wrapped with message 17020202
    			// and the ser name.
    			throw new PackageBindException(e, 
    					new OSCMessage(
    							"17020202", 
    							new String[] {ser}));
    		}
    	}
    }
    
    /**
     * Reads only the first line that contains "SQLCODE" and returns normally when there is none,
     * or when that line has no following newline.
     */
    private static void analyze(String ser, String out) throws PackageBindException {
        try {
        	int pos=out.indexOf("SQLCODE");
        	if (pos==-1) {
        		return ;
        	}
        	int end=out.indexOf("\n", pos);
        	if (end==-1) {
        		return ;
        	}
	        // temp runs from the word SQLCODE to the end of that line and is trimmed.
	        String temp=out.substring(pos, end).trim();
	        // The line holds comma separated KEY:VALUE pairs
	        StringTokenizer st=new StringTokenizer(temp, ",");
	        String code="";
	        String errmc="";
	        while (st.hasMoreTokens()) {
	        	String token=st.nextToken().trim();
	        	// Each comma piece is split on ':'; for example "SQLCODE: -551, SQLERRMC: A;B;C"
	        	// gives code "-551" and errmc "A;B;C". A value that itself holds ':' or ',' is cut
	        	// at that character.
	        	StringTokenizer  stn=new StringTokenizer(token, ":");
	        	while (stn.hasMoreTokens()) {
	        		String key=stn.nextToken().trim();
	        		if (stn.hasMoreTokens()) {
			        	if ("SQLCODE".equalsIgnoreCase(key)) {
			        	    code = stn.nextToken().trim();
			        		// The value has been consumed, so the next loop pass starts on a fresh
			        		// key.
			        		continue;
			        	} else if ("SQLERRMC".equalsIgnoreCase(key)) {
			        		errmc=stn.nextToken().trim();
			        	}
	        		}
	        	}
	        }
    		// indexOf matches any code containing 551, such as "-551". It throws 17020203 only
    		// when errmc has exactly three ';' tokens, passed as message arguments; otherwise it
    		// returns normally.
    		if (code.indexOf("551") != -1) {
        		st=new StringTokenizer  (errmc,";");
        		int count=st.countTokens();
        		if (count==3) {
        			String[] tokens = new String[3];
        			for (int i = 0; i < 3; i++) {
    			        tokens[i] = st.nextToken();
    	    		}
        			throw new PackageBindException(
            				null, new OSCMessage(
            						"17020203", 
            						tokens));
        		}
        		return;
    		} else if (code.indexOf("-99999") != -1) {
    			throw new PackageBindException(
        				null, new OSCMessage(
								"17020204", 
								new String[] {ser, out}));
    		} 
        } catch (PackageBindException e) {
            throw e;
        } catch (Exception e) {
		  
        }
    }
    
    /**
     * Instantiates the serialized profile named inputFileName through an OSCPackageLoader.
     */
    private static Profile getProfile(String inputFileName)
    throws IOException, ClassNotFoundException 
    {
    	return Profile.instantiate(new OSCPackageLoader(), inputFileName);
    }
    
    /**
     * Returns true when the executor's static query 4, given schema and name as two VARCHAR host
     * variables, yields at least one row; the row's contents are not read.
     */
    public static boolean checkSP(Connection conn, String schema, 
    		String name) 
    throws ConnectionFailException, StaticSQLExecutorException, 
    OSCSQLException {
    	
    	final String s = "checkSP";
    	ResultSet rs = null;
    	StaticSQLExecutor sqlExecutor = null;

    	DAConst.entryLogTrace(CLASS_NAME, s, 
				new StringBuffer(
						"Begin to check the existence of stored procedure ")
				.append(schema)
				.append(".")
				.append(name).toString()
		);
    	try {
    		ParaType[] pType = new ParaType[2];
    		pType[0] = ParaType.VARCHAR; 
    		pType[1] = ParaType.VARCHAR; 
    		
    		Object[] hostVars = new Object[2];
    		hostVars[0] = schema;
    		hostVars[1] = name;
    		
    		// Resolved once and cached in executorImplClass; the factory builds the executor from
    		// this class name.
    		Class executorClass = executorImplClass;
    		if (executorClass == null) {
    			try {
    				executorClass = Class.forName(
    						"com.ibm.db2zos.osc.sc.da.PackageManagerStaticSQLExecutorImpl");
    			} catch (ClassNotFoundException e) {
    				throw new NoClassDefFoundError(e.getMessage());
    			}
    			executorImplClass = executorClass;
    		}    		
            sqlExecutor =
            	SQLExecutorFactory.newStaticSQLExecutor(conn,executorClass.getName());
    		rs = sqlExecutor.executeQuery(
    				4, pType, hostVars);
    		
    		if (!rs.next()) {
    			//The stored procedure doesn't exist
    			return false;
    		}
    		
    		DAConst.infoLogTrace(CLASS_NAME, s, 
    				new StringBuffer("Stored procedure ")
    				.append(schema)
    				.append(".")
    				.append(name)
    				.append(" exists").toString()
    		);
    		
    	} catch (SQLException e) {
    		DAConst.exceptionLogTrace(e, CLASS_NAME, s, 
    				new StringBuffer(
							"Failed to check the existence of stored procedure ")
					.append(schema)
					.append(".")
					.append(name).toString()
    		);
    		throw new OSCSQLException(
    				e, 
    				new OSCMessage(DAConst.SQL_ERROR),
    				e.getErrorCode(), 
    				e.getSQLState()
    		);
    	} catch (OSCSQLException e) {
    		DAConst.exceptionLogTrace(e, CLASS_NAME, s, 
    				new StringBuffer(
					"Failed to check the existence of stored procedure ")
    				.append(schema)
    				.append(".")
    				.append(name).toString()
    		);
    		throw e;
    	} finally {
    		// The finally block also runs on the early return false, so the executor is released
    		// on every path.
    		if (sqlExecutor != null) {
    			SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
    		}
    	}
    	
    	return true;
    }
    
    /**
     * Returns true only if every package of the group is found at its expected version; the first
     * missing package returns false at once. An empty group returns true.
     */
    public static boolean check(Connection conn, 
    		String group) throws StaticSQLExecutorException, 
    		ConnectionFailException, OSCSQLException {    	
    	
    	final String s = "check";
    	
    	DAConst.entryLogTrace(CLASS_NAME, s, 
				new StringBuffer(
					"Begin to check the existence of package group")
				.append(group).toString()
		);
    	
    	List pkgs = (List)groupMap.get(group);
    	
    	// WCC_SP packages live in collection NULLID, and every other group uses COLLID.
    	String collid = COLLID;
    	if ("WCC_SP".equalsIgnoreCase(group)) {
    		collid = "NULLID";
    	}
    	
    	for (int k = 0; k < pkgs.size(); k++) {
    		String name = (String)pkgs.get(k);    		
    		String version = "";
    		
    		// The database version is read once per package; 9 or higher selects the V9 version
    		// map.
    		if (ConnectionFactory.getDBVersion(conn) >= 9) {
    		    version = (String)versionV9Map.get(name); 
    		} else {
    		    version = (String)versionMap.get(name);     		
    		}
    		ResultSet rs = null;
    		StaticSQLExecutor sqlExecutor = null;
    		
    		DAConst.entryLogTrace(CLASS_NAME, s, 
    				new StringBuffer(
					"Begin to check the existence of package ")
    				.append(name).toString()
    		);
    		
    		try {
    			ParaType[] pType = new ParaType[3];
    			pType[0] = ParaType.VARCHAR; 
    			pType[1] = ParaType.VARCHAR; 
    			pType[2] = ParaType.VARCHAR; 
    			
    			Object[] hostVars = new Object[3];
    			hostVars[0] = collid;
    			hostVars[1] = name;
    			hostVars[2] = version;
    			
    			Class executorClass = executorImplClass;
    			if (executorClass == null) {
    				try {
    					executorClass = Class.forName(
								"com.ibm.db2zos.osc.sc.da.PackageManagerStaticSQLExecutorImpl");
					} catch (ClassNotFoundException e) {
					    throw new NoClassDefFoundError(e.getMessage());
					}
    				executorImplClass = executorClass;
    			}    		
    			sqlExecutor =
    				SQLExecutorFactory.newStaticSQLExecutor(conn,executorClass.getName());
    			// Static query 0 runs with collection, name and version as three VARCHAR host
    			// variables.
    			rs = sqlExecutor.executeQuery(
    					0, pType, hostVars);
    			
    			if (!rs.next()) {
    				//The package doesn't exist
    				DAConst.infoLogTrace(CLASS_NAME, s, 
    						new StringBuffer("Package ")
    						.append(name)
    						.append(" doesn't exist")
    						.toString()
    				);
    				return false;
    			}
    			
    			// The first column is trimmed and compared with the name ignoring case, so
    			// surrounding blanks do not make a present package look missing.
    			String value = rs.getString(1).trim();
    			if (!name.equalsIgnoreCase(value)) {
    				//The package doesn't exist
    				DAConst.infoLogTrace(CLASS_NAME, s, 
    						new StringBuffer("Package ")
    						.append(name)
    						.append(" doesn't exist")
    						.toString()
    				);
    				return false;
    			}
    			
    			DAConst.infoLogTrace(CLASS_NAME, s, 
    					new StringBuffer("Package ")
    					.append(name)
    					.append(" exists")
    					.toString()
    			);
    		} catch (SQLException e) {
    			DAConst.exceptionLogTrace(e, CLASS_NAME, s, 
    					new StringBuffer(
						"Failed to check the existence of package group")
    					.append(group).toString()
    			);
    			throw new OSCSQLException(
    					e, 
    					new OSCMessage(DAConst.SQL_ERROR),
    					e.getErrorCode(), 
    					e.getSQLState()
    					);
    		} catch (OSCSQLException e) {
    		    // SQL code -805 from the executor means the base package is not bound; it is
    		    // logged and reported as false instead of thrown, while any other code is
    		    // rethrown.
    		    if ("-805".equals(e.getSqlCode())) {
    		    
					DAConst.exceptionLogTrace(e, 
										   	  CLASS_NAME, 
										   	  s, 
										   	  "The fundatemental package is not bound, " +
										   	  "could not check the existence of OSC packages."
					);
					return false;
    		    }	
    			DAConst.exceptionLogTrace(e, CLASS_NAME, s,  
    					new StringBuffer(
						"Failed to check the existence of package group")
    					.append(group).toString()
    			);
    			throw e;
    		} 
    		finally {
    			// The finally block releases the executor before each return false as well as
    			// between packages.
    			if (sqlExecutor != null) {
    				SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
    			}
    		}
    	}
    	
    	DAConst.exitLogTrace(CLASS_NAME, s,  
    			new StringBuffer(
					"Succeeded to check the existence of package group ")
    			.append(group).toString()
    	);

    	return true;
    }
       
    /**
     * Drops every package of the group in its current version
     * @param conn
     * @param group
     * @throws OSCSQLException
     * @throws ConnectionFailException
     */
    public static void drop(Connection conn,
    		String group) throws OSCSQLException, ConnectionFailException {
    	
    	// Drops the current version of each package, choosing the version per package by database
    	// version; each drop commits on its own, so a failure partway leaves the earlier drops
    	// committed.
    	final String s = "drop(Connection conn, String group)"; 

    	DAConst.entryLogTrace(CLASS_NAME, s,  
    			new StringBuffer("Begin to drop package group ").append(group).toString()
    	);

    	String collid = COLLID;
    	if ("WCC_SP".equalsIgnoreCase(group)) {
    		collid = "NULLID";
    	}
    	
    	// An unknown group gives a null list here, and the size call then throws
    	// NullPointerException.
    	List pkgs = (List)groupMap.get(group);
    	for (int k = 0; k < pkgs.size(); k++) {
    		String name = (String)pkgs.get(k);
    	
    		String version = "";
    		
    		if (ConnectionFactory.getDBVersion(conn) >= 9) {
    		    version = (String)versionV9Map.get(name);
    		} else {
    			version = (String)versionMap.get(name);    		    
    		}
    		
    		drop(conn, name, version, collid);
    	}
    		
    	DAConst.exitLogTrace(CLASS_NAME, s,  
    			new StringBuffer(
				"Succeeded to drop package group ")
				.append(group).toString()
		);

    }
    
    /**
     * Drop the package versions older than the current one
     * @param conn
     * @param group
     * @throws OSCSQLException
     * @throws ConnectionFailException
     * @throws StaticSQLExecutorException
     */
    public static void dropOld(Connection conn, 
    		String group) throws OSCSQLException, 
		ConnectionFailException, StaticSQLExecutorException {    	
    	
    	// For each package, reads all its versions, then drops every one except the current
    	// version that is older than it or that is not a yyyyMMdd date.
    	final String s = "dropOld(Connection conn, String group)"; 
    	
    	DAConst.entryLogTrace(CLASS_NAME, s,  
    			new StringBuffer(
				"Begin to drop old version of the package group ")
				.append(group).toString()
		);

    	String collid = COLLID;
    	if ("WCC_SP".equalsIgnoreCase(group)) {
    		collid = "NULLID";
    	}
    	
    	List pkgs = (List)groupMap.get(group);
    	
    	for (int k = 0; k < pkgs.size(); k++) {
    		String name = (String)pkgs.get(k);
    		
    		DAConst.entryLogTrace(CLASS_NAME, s, 
    				new StringBuffer(
					"Begin to get the version list of package ")
    				.append(name).toString()
    		);
    		ResultSet rs = null;
    		StaticSQLExecutor sqlExecutor = null;
    		// Static query 3 runs with collection and name; the first column of each row is
    		// collected as one version string.
    		ParaType[] pType = new ParaType[2];
    		pType[0] = ParaType.VARCHAR; 
    		pType[1] = ParaType.VARCHAR; 

    		Object[] hostVars = new Object[2];
    		hostVars[0] = collid;
    		hostVars[1] = name;

    		Class executorClass = executorImplClass;
    		if (executorClass == null) {
    			try {
    				executorClass = Class.forName(
							"com.ibm.db2zos.osc.sc.da.PackageManagerStaticSQLExecutorImpl");
				} catch (ClassNotFoundException e) {
				    throw new NoClassDefFoundError(e.getMessage());
				}
    			executorImplClass = executorClass;
    		}    		
    		sqlExecutor =
    			SQLExecutorFactory.newStaticSQLExecutor(conn,executorClass.getName());
    		rs = sqlExecutor.executeQuery(
    				3, pType, hostVars);
    			
    		List versions = new ArrayList(); 
    		
    		try { 			
    			// All versions are read, and the executor is released, before any drop runs on the
    			// same connection.
    			while (rs.next()) {
    				versions.add(rs.getString(1));
    			}
    			
    			DAConst.infoLogTrace(CLASS_NAME, s, 
    					new StringBuffer(
						"Succeeded to get the version list of package ")
						.append(name)
						.toString()
				);
    			
    		} catch (SQLException sqlex) {
    			// Read errors are wrapped as DAConst.SQL_ERROR; nothing has been dropped for this
    			// package yet.
    			throw new OSCSQLException(
    					sqlex, 
    					new OSCMessage(DAConst.SQL_ERROR),
    					sqlex.getErrorCode(), 
    					sqlex.getSQLState()
    			);
    		} finally {
    			if (sqlExecutor != null) {
    				SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
    			}
    		}
    		
    		String version = "";
    		
            // The current version is chosen the same way as in check and drop, so all three agree
            // on it.
            if (ConnectionFactory.getDBVersion(conn) >= 9) {
                version = (String)versionV9Map.get(name);   
            } else {
        		version = (String)versionMap.get(name);            	
            }
    		
    		
    		DAConst.traceOnly(CLASS_NAME, s,  
    				new StringBuffer("The current version is ").append(version).toString()
    		 );
    		
    		// Versions are compared as calendar dates; for example, with current "20100101" the
    		// row "20090315" is older and is dropped, while "20110101" is kept.
    		SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd");
    		Calendar cal = Calendar.getInstance();
    		// currentVersion stays null when the current version does not parse, which sends every
    		// other version to the unconditional drop branch below.
    		Date currentVersion = null;
    		try {
    		    cal.setTime(format.parse(version));	
    		    currentVersion = new Date(cal.getTimeInMillis());
    		} catch (ParseException e) {
    			DAConst.traceOnly(CLASS_NAME, s,  
        				new StringBuffer("The current version ").append(version)
        				.append("  is not a valid date.").toString()
        		 );
    		}
    		
    		for (int i = 0; i < versions.size(); i++) {
    			
    			String v = (String)versions.get(i);

    			// Null rows and the current version (compared ignoring case) are never dropped.
    			if (v != null && !v.equalsIgnoreCase(version)) {
    			    Date theVersion = null;
    			    try {
    			        cal.setTime(format.parse(v));					
    			        theVersion = new Date(cal.getTimeInMillis());
    			    } catch (ParseException e) {
    			    	DAConst.traceOnly(CLASS_NAME, s,  
    	        				new StringBuffer("Version ").append(v)
    	        				.append(" is not a valid date.").toString()
    	        		 );
    			    }
    			    if (currentVersion != null && theVersion != null) {
	    			    // Only strictly earlier dates are dropped; a date equal to or after the
	    			    // current one is kept.
	    			    if (theVersion.compareTo(currentVersion) < 0) {
	    			        DAConst.traceOnly(CLASS_NAME, s,  
	            				new StringBuffer("Version ").append(v)
	            				.append(" is older than the current version ")
	            				.append(version).toString()
	            		 	);    				
	    			        drop(conn, name, v, collid);    			    
	    			    }
	    			    
    			    } else{ 
    			    	DAConst.traceOnly(CLASS_NAME, s,  
        						new StringBuffer("Version ").append(v)
        						.append(" or the current version is not a valid date. Free version ")
        						.append(v)
    			    			.toString()
    			    	 );   			    	
    			    	drop(conn, name, v, collid);
    			    }   					
    			}
    		}
    	}
    		
    	DAConst.exitLogTrace(CLASS_NAME, s,  
    			new StringBuffer(
				"Succeeded to drop the old version of the package group ")
    			.append(group).toString()
    	);

    }
    
    /**
     * Issues DROP PACKAGE collid.name VERSION "version", for example DROP PACKAGE NULLID.PKG1
     * VERSION "20100101"; the quotes make the version a delimited identifier. It commits on
     * success and rolls back on failure.
     */
    private static void drop(Connection conn, 
			String name, String version, String collid) throws 
			OSCSQLException, ConnectionFailException {
    	
    	final String s = "drop(Connection conn, String name, String version)";
    	DAConst.entryLogTrace(CLASS_NAME, s,  
    			new StringBuffer(
				"Begin to drop package ").append(name).append(", version = ")
				.append(version).toString()
		);
    	
		DynamicSQLExecutor sqlExecutor = SQLExecutorFactory
				.newDynamicSQLExecutor(conn);
		// Records whether this method switched autocommit off, so that only then is it switched
		// back on in the finally block.
		boolean setAutoCommit = false;
		try {
			if (conn.getAutoCommit()) {
				conn.setAutoCommit(false);
				setAutoCommit = true;
			}

			String query = new StringBuffer()
			.append("DROP PACKAGE ").append(collid).append(".")
			.append(name).append(" VERSION \"").append(version)
			.append("\"").toString();
			DAConst.traceOnly(CLASS_NAME, s,  
					new StringBuffer(
					"DROP statement: ").append(query).toString()
			);
			
			sqlExecutor.setSQLStatement(query);

			sqlExecutor.executeUpdate();
			// Autocommit is off at this point, so the drop takes effect only through this explicit
			// commit.
			conn.commit();
			
	    	DAConst.exitTraceOnly(CLASS_NAME, s,  
	    			new StringBuffer(
					"Succeeded to drop package ").append(name).append(
					", version = ").append(version).toString()
			);

		} catch (OSCSQLException oscSqlEx) {
			try {
				// If the rollback itself fails, an OSCSQLException that wraps the rollback error
				// is thrown in place of the original exception.
				conn.rollback();					
			} catch (SQLException sqlEx) {
		    	DAConst.exitTraceOnly(CLASS_NAME, s,  
		    			new StringBuffer(
						"Failed to drop package ").append(name).append(
						", version = ").append(version).toString()
				);
				throw new OSCSQLException(sqlEx);
			}
	    	DAConst.exitTraceOnly(CLASS_NAME, s,  
	    			new StringBuffer(
					"Failed to drop package ").append(name).append(
					", version = ").append(version).toString()
			);
			throw oscSqlEx;
		} catch (ConnectionFailException conFailEx) {
			try {
				conn.rollback();
				
		    	DAConst.exitTraceOnly(CLASS_NAME, s,  
		    			new StringBuffer(
						"Failed to drop package ").append(name).append(
						", version = ").append(version).toString()
				);

			} catch (SQLException sqlEx) {
				throw new OSCSQLException(sqlEx);
			}
	    	DAConst.exitTraceOnly(CLASS_NAME, s,  
	    			new StringBuffer(
					"Failed to drop package ").append(name).append(
					", version = ").append(version).toString()
			);
    		throw conFailEx;
		} catch (SQLException sqlEx) {
			try {
				conn.rollback();
				
		    	DAConst.exitTraceOnly(CLASS_NAME, s,  
		    			new StringBuffer(
						"Failed to drop package ").append(name).append(
						", version = ").append(version).toString()
				);

			} catch (SQLException innerSqlEx) {
				throw new OSCSQLException(innerSqlEx);
			}
	    	DAConst.exitTraceOnly(CLASS_NAME, s,  
	    			new StringBuffer(
					"Failed to drop package ").append(name).append(
					", version = ").append(version).toString()
			);
			throw new OSCSQLException(
					sqlEx, 
					new OSCMessage(DAConst.SQL_ERROR),
					sqlEx.getErrorCode(), 
					sqlEx.getSQLState()
			);			
		} finally {
			// The executor is released first; if restoring autocommit then fails, its
			// OSCSQLException replaces any exception already on its way out.
			SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
			if (setAutoCommit) {
				try {
					conn.setAutoCommit(true);
				} catch (SQLException e) {
					throw new OSCSQLException(e);
				}
			}
		}
    
    }
    
    /**
     * Turns a comma-separated authid string into an SQL list joined by ", ". An ordinary
     * identifier, or a token already in double quotes with inner quotes doubled, is kept as
     * written; any other token is quoted with its inner quotes doubled. For example "adm1, my
     * user" gives adm1, "my user", and null gives "".
     */
    private static String toAuthIDList(String authid) {
    	StringBuffer sb = new StringBuffer();
    	StringTokenizer st = new StringTokenizer(authid == null ? "" : authid, ",");
    	while (st.hasMoreTokens()) {
    		String id = st.nextToken().trim();
    		if (sb.length() > 0) {
    			sb.append(", ");
    		}
    		// The first pattern allows a letter or #, @, $ first, then letters, digits, #, @, $ or
    		// _; the second accepts a whole quoted token whose inner quotes come in pairs.
    		if (id.matches("[A-Za-z#@$][A-Za-z0-9#@$_]*")
    				|| id.matches("\"([^\"]|\"\")+\"")) {
    			sb.append(id);
    		} else {
    			// A blank token such as the middle of "a, ,b" trims to "" and is written as "".
    			sb.append('"').append(id.replaceAll("\"", "\"\"")).append('"');
    		}
    	}
    	return sb.toString();
    }
    
    /**
     * Keeps each element of col[0] that every other collection contains, in col[0]'s order and
     * with its duplicates, compared by equals. No collections give an empty list and one gives a
     * copy; for example [A,B,C], [B,C], [C,B,D] give [B,C].
     */
    private static Collection intersect(Collection[] col) {
    	ArrayList result = new ArrayList();
    	if (col.length < 1) {
            return result;
        }
    	if (col.length == 1) {
            result.addAll(col[0]);
            return result;
        }    	
        Iterator iter = col[0].iterator();
        while (iter.hasNext()) {
            Object obj = iter.next();
            boolean b = true;
            for (int i = 1; i < col.length; i++) {
                if (!col[i].contains(obj)) {
                    b = false;
                    break;
                }
            }
            if (b) {
                result.add(obj);
            }
        }
        return result;
    }
    
	/**
	 * List the authids which can execute every package of the group.
	 * 
	 * @param conn  a jdbc connection
	 * @param group
	 * @return the authids authorized on all packages of the group
	 * @throws StaticSQLExecutorException
	 */
	public static Collection listAvailableAuthIDs(Connection conn, String group) 
	throws StaticSQLExecutorException, 
		OSCSQLException, ConnectionFailException { 
		
		// Traces from this method use the tag "check".
		final String s = "check";
		
    	List pkgs = (List)groupMap.get(group);    	
		// One list per package, in group order, is filled from static query 1 run with the
		// collection and package name.
		Collection[] result = new Collection[pkgs.size()];    	
    	
    	String collid = COLLID;
    	if ("WCC_SP".equalsIgnoreCase(group)) {
    		collid = "NULLID";
    	}
    	
		for (int k = 0; k < pkgs.size(); k++) {
			String name = (String) pkgs.get(k);
			DAConst.entryLogTrace(CLASS_NAME, s, new StringBuffer(
					"Begin to list the available authid of package ").append(
					name).toString());
			List list = new ArrayList();
			result[k] = list;
			StaticSQLExecutor sqlExecutor = null;
			try {

				ParaType[] pType = new ParaType[2];
				pType[0] = ParaType.VARCHAR;
				pType[1] = ParaType.VARCHAR;

				Object[] hostVars = new Object[2];
				hostVars[0] = collid;
				hostVars[1] = name;

	    		Class executorClass = executorImplClass;
	    		if (executorClass == null) {
	    			try {
	    				executorClass = Class.forName(
								"com.ibm.db2zos.osc.sc.da.PackageManagerStaticSQLExecutorImpl");
					} catch (ClassNotFoundException e) {
					    throw new NoClassDefFoundError(e.getMessage());
					}
	    			executorImplClass = executorClass;
	    		}    		
                sqlExecutor =
                	SQLExecutorFactory.newStaticSQLExecutor(
                			conn,executorClass.getName());
				ResultSet rs = sqlExecutor
						.executeQuery(
								1,
								pType, hostVars);

				while (rs.next()) {
					list.add(rs.getString(1));
				}
			} catch (SQLException e) {
				DAConst.exceptionLogTrace(e, CLASS_NAME, s, new StringBuffer(
						"Failed to list the available authid of package ")
						.append(name).toString());
				throw new OSCSQLException(e, new OSCMessage(
						DAConst.SQL_ERROR), e.getErrorCode(), e.getSQLState());
			} finally {
				if (sqlExecutor != null) {
					SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
				}
			}
		}

		// Only authids returned for every package survive; an empty group gives an empty
		// collection.
		return intersect(result);
	}
    
	/**
	 * Runs GRANT EXECUTE ON PACKAGE collid.name TO <list> for each package; for example collid
	 * "C", package "P" and authid "u1,u2" give GRANT EXECUTE ON PACKAGE C.P TO u1, u2. No commit
	 * is issued here, and the first failure stops the loop after the earlier grants have run.
	 */
	public static void grant(Connection conn, 
			String group,
			String authid) throws OSCSQLException, 
			ConnectionFailException { 
		
		final String s = "grant";
		
    	String collid = COLLID;
    	if ("WCC_SP".equalsIgnoreCase(group)) {
    		collid = "NULLID";
    	}
    	List pkgs = (List)groupMap.get(group); 
    	
	    for (int k = 0; k < pkgs.size(); k++) {
	    	String name = (String)pkgs.get(k);
	       	DAConst.entryLogTrace(
	       			CLASS_NAME, s,
					new StringBuffer(
							"Begin to grant execute on package ")
							.append(name).append(" to ").append(authid)
							.toString());

			String query = "GRANT EXECUTE ON PACKAGE ";

			String pkg = "";
			pkg = new StringBuffer(
					collid).append(".").append(name).toString();
			
			query = new StringBuffer(query).append(pkg)
					.toString();
			// toAuthIDList quotes any authid that is not an ordinary identifier before it goes
			// into the statement text.
			query = new StringBuffer(query).append(" TO ")
					.append(toAuthIDList(authid))
					.toString();	
			
			DAConst.traceOnly(CLASS_NAME, s, 
					new StringBuffer(
							"GRANT statement: ").append(query).toString()
			);

			// A new dynamic executor is taken for each package and released in the finally block
			// whether or not the grant succeeds.
			DynamicSQLExecutor sqlExecutor = SQLExecutorFactory
					.newDynamicSQLExecutor(conn);
			try {
				sqlExecutor.setSQLStatement(query);
				sqlExecutor.executeUpdate();
				DAConst.exitLogTrace(
						CLASS_NAME, s,
						new StringBuffer(
										"Succeeded to grant execute on package ")
								.append(name).append(" to ")
								.append(authid).toString());

			} catch (OSCSQLException oscSqlEx) {
				DAConst.exceptionLogTrace(
						oscSqlEx,
						CLASS_NAME,
						s,
						new StringBuffer(
								"Failed to grant execute on package ")
								.append(name)
								.append(" to ").append(authid).toString());
				throw oscSqlEx;
			} catch (ConnectionFailException conFailEx) {
				DAConst.exceptionLogTrace(
						conFailEx,
						CLASS_NAME,
						s,
						new StringBuffer(
								"Failed to grant execute on package ")
								.append(name).append(" to ")
								.append(authid).toString());
				throw conFailEx;
			} finally {
				SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
			}
		}
    }
    	
	/**
	 * Mirrors grant with REVOKE ... FROM, over the same collection choice and authid list quoting;
	 * no commit is issued, and the first failure stops the loop.
	 */
	public static void revoke(Connection conn, 
			String group,
			String authid) throws OSCSQLException, 
			ConnectionFailException { 
		
		final String s = "revoke";
		
    	String collid = COLLID;
    	if ("WCC_SP".equalsIgnoreCase(group)) {
    		collid = "NULLID";
    	}
    	List pkgs = (List)groupMap.get(group); 
    	
	    for (int k = 0; k < pkgs.size(); k++) {
	    	String name = (String)pkgs.get(k);
	       	DAConst.entryLogTrace(CLASS_NAME, s,
					new StringBuffer(
							"Begin to revoke execute on package ")
							.append(name).append(" from ").append(authid)
							.toString());

			String query = "REVOKE EXECUTE ON PACKAGE ";

			String pkg = "";
			pkg = new StringBuffer(
					collid).append(".").append(name).toString();
			
			query = new StringBuffer(query).append(pkg)
					.toString();
			query = new StringBuffer(query).append(" FROM ")
					.append(toAuthIDList(authid))
					.toString();	
			
			DAConst.traceOnly(CLASS_NAME, s, 
					new StringBuffer(
							"REVOKE statement: ").append(query).toString()
			);

			// Each package gets its own dynamic executor, released in the finally block on both
			// success and failure.
			DynamicSQLExecutor sqlExecutor = SQLExecutorFactory
					.newDynamicSQLExecutor(conn);
			try {
				sqlExecutor.setSQLStatement(query);
				sqlExecutor.executeUpdate();
				DAConst.exitLogTrace(
						CLASS_NAME, s,
						new StringBuffer(
										"Succeeded to revoke execute on package ")
								.append(name).append(" from ")
								.append(authid).toString());

			} catch (OSCSQLException oscSqlEx) {
				DAConst.exceptionLogTrace(
						oscSqlEx,
						CLASS_NAME,
						s,
						new StringBuffer(
								"Failed to revoke execute on package ")
								.append(name)
								.append(" from ").append(authid).toString());
				throw oscSqlEx;
			} catch (ConnectionFailException conFailEx) {
				DAConst.exceptionLogTrace(
						conFailEx,
						CLASS_NAME,
						s,
						new StringBuffer(
								"Failed to revoke execute on package ")
								.append(name).append(" from ")
								.append(authid).toString());
				throw conFailEx;
			} finally {
				SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
			}
		}
    }
    	
}
