/*
 * Manual test driver. main turns the install path property into a relative path, initializes the
 * constants, opens a connection into the shared static field, and then calls run. Each test method
 * catches its checked exceptions and prints their stack traces instead of failing. testBind passes
 * its own URL and credentials rather than using the shared connection.
 */
package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.da.exception.PackageBindException;
import com.ibm.db2zos.osc.sc.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.util.OSCConstants;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Collection;
import java.util.Properties;

/**
 * 
 * Manual test driver for {@link PackageManager}.
 */
public class PackageManagerTest {
	
	/**
	 * Only main assigns this field, and every test except testBind reads it, so calling a test
	 * before main connects passes null.
	 */
	static Connection conn;
	/**
	 * Runs only testDrop; change this call to exercise a different test.
	 */
	public static void run() {
		testDrop();
	}
	
	public static void testTableGrantee() {
		try {
			ParaType[] pType = new ParaType[] {ParaType.VARCHAR, ParaType.VARCHAR};
			Object[] hostVars = new Object[] {"SYSADM", "PLAN_TABLE"};
			
			// Statement 2 requires exactly two host variables, creator then table name, or
			// checkInputSpecial throws OSCSQLException. The executor is never closed here.
			StaticSQLExecutor executor = SQLExecutorFactory.newStaticSQLExecutor(conn, PackageManagerStaticSQLExecutorImpl.class.getName());
			// 2 is the table grantee query
			ResultSet rs = executor.executeQuery(2, pType, hostVars);
			// Prints the five selected columns, which are the grantee followed by the select,
			// insert, update and delete authority flags.
			while(rs.next()) {
				System.out.println(rs.getString(1) + " " +
					rs.getString(2) + " " +
					rs.getString(3) +" " +
					rs.getString(4) +" " +
					rs.getString(5));
			}
		} catch (StaticSQLExecutorException e) {
			e.printStackTrace();
		} catch (ConnectionFailException e) {
			e.printStackTrace();
		} catch (OSCSQLException e) {
			e.printStackTrace();
		} catch (SQLException e) {
			e.printStackTrace();
		}
		
	}
	
	public static void testBind() {
		try {
			PackageManager.bind(
				"jdbc:db2://203.0.113.10:446/STLEC1", 
				"SYSADM", 
				"<password>", 
				"SYSADM",
				"OSCEP",
				false);
		} catch (PackageBindException e) {
			e.printStackTrace();
		}
		
	}
	
	public static void testCheck() {
		try {
			System.out.println(PackageManager.check(conn, "BASIC"));
		} catch (StaticSQLExecutorException e) {
			e.printStackTrace();
		} catch (ConnectionFailException e) {
			e.printStackTrace();
		} catch (OSCSQLException e) {
			e.printStackTrace();
		}
	}
	
	public static void testGrant() {
		try {
			PackageManager.grant(conn, "OSCEP", "ADMF001");
		} catch (OSCSQLException e) {
			e.printStackTrace();
		} catch (ConnectionFailException e) {
			e.printStackTrace();
		}
	}
	
	public static void testDrop() {
		try {
			PackageManager.drop(conn, "BASIC");
		} catch (OSCSQLException e) {
			e.printStackTrace();
		} catch (ConnectionFailException e) {
			e.printStackTrace();
		}
	}
	
	public static void testRevoke() {
		try {
			PackageManager.revoke(conn, "OSCADM", "TEST");
		} catch (OSCSQLException e) {
			e.printStackTrace();
		} catch (ConnectionFailException e) {
			e.printStackTrace();
		}
	}
	
	public static void testListAuthids() {
		try {
			Collection list = PackageManager.listAvailableAuthIDs(conn, "WCC");
			// Passing a typed array lets the cast succeed; an element that is not a String would
			// make toArray throw ArrayStoreException.
			String[] ids = (String[])list.toArray(new String[list.size()]);
			
			for (int i = 0; i < ids.length; i ++) {
				System.out.println(ids[i]);
			}
		} catch (StaticSQLExecutorException e) {
			e.printStackTrace();
		} catch (OSCSQLException e) {
			e.printStackTrace();
		} catch (ConnectionFailException e) {
			e.printStackTrace();
		}
	}
	
	
	public static void main (String[] args) {
		
		// Falls back to the relative default when the INSTALL_PATH property is not set.
		String root = System.getProperty("INSTALL_PATH", "011_osc/install/");	
		int i = 0;
		// skip leading slashes
		for ( i = 0; i < root.length(); i ++){
			if (root.charAt(i) != '/') 
				break;
		}	
		root = root.substring(i);		
		
		Properties props = new Properties();
		props.setProperty("INSTALL_PATH", root);
		props.setProperty("DB2_VERSION","");
		OSCConstants.initialize(props);
		ConnParameters myConPara = 
			new ConnParametersType4(
					"203.0.113.20" ,
					446,
					"TESTLOC",
					"TESTUSER",
					"<password>");
		try {
			// If the connection fails, the stack trace is printed and run is never called.
			conn = ConnectionFactory.getConnection(myConPara);
			run();
		} catch (ConnectionFailException e) {
			e.printStackTrace();
		}
		
	}
}
