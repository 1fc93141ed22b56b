/*
 * Static helpers for the explain data layer: unique temporary names from a millisecond clock,
 * running an operating-system command, converting between plain text and XML entity text, running
 * SQL as one JDBC batch, checking for and binding a stored-procedure package through a
 * ConnectionInfo, and writing lines to a file. Most failures are printed as a stack trace and
 * turned into a default result such as -1, false or null instead of being thrown. The temp-name
 * methods share lastId through getUniqueId, and runSystemCmd shares the static proc with its
 * reader threads.
 */
package com.ibm.datatools.visualexplain.data.util;

import com.ibm.datatools.visualexplain.data.ExplainDataPlugin;
import com.ibm.db2.jcc.sqlj.Binder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.BatchUpdateException;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import org.eclipse.core.runtime.Platform;
import org.eclipse.wst.rdb.internal.core.connection.ConnectionInfo;
import org.osgi.framework.Bundle;

public class DataUtil {


   private static long lastId = 0;

   static Process proc = null;
/**
 *
 * getTempDir
 *
 */
public static String getTempDir(String subcomp) {
     String tmpDir = System.getProperty("java.io.tmpdir");
     tmpDir = appendFS(tmpDir);
     // Example: java.io.tmpdir "/tmp" and subcomp "ve" with a clock value of 1000 give
     // "/tmp/ve3e8".
     tmpDir += subcomp + getUniqueId();
  return ( tmpDir );
}
  /**
   *
   * appendFS
   *
   */
public	static String appendFS(String s) {
      if (true == s.endsWith(File.separator)) return s;
      else return s + File.separatorChar;
   }
   /**
    *
    * getUniqueId
    * Non-thread protected help routine to create a unique id based on the current time
    */
public static String getUniqueId() {
      long id = 0;
      // Sleeps 1 ms per pass and rereads the clock until it differs from lastId, so back-to-back
      // calls from one thread get different values; 1000 ms comes back as "3e8".
      while (true) {
         id = System.currentTimeMillis();
         try {
            Thread.sleep(1);
         } catch (Exception ex) { }

         if (lastId != id) {
            lastId = id;
            break;
         }
      }
      return Long.toHexString(id);
   }


   public static String getTempFileName(String location, String prefix, String filename){

      if (location == null)
         location = System.getProperty("java.io.tmpdir");
      String tempFileName;
      // Prefix and filename are joined with no separator, and a null prefix acts like an empty
      // one: location "/tmp", prefix "ve", filename "plan" gives "/tmp/veplan" followed by the
      // unique id.
      if ((prefix == null) || prefix.equals(""))
         tempFileName = location + File.separator + filename +
         getUniqueId();
      else
         tempFileName = location + File.separator + prefix +
         filename + getUniqueId();
      return tempFileName;
   }

   public static int runSystemCmd(String cmd) {
      int exitVal = -1;


         try {
             Runtime rt = Runtime.getRuntime();
             // proc is static, so the reader threads below read whichever process this call last
             // stored there.
             proc = rt.exec(cmd);

             // Both output pipes are drained on their own threads so the child does not stall on a
             // full pipe buffer while waitFor blocks; standard output is discarded and each error
             // line is printed.
             Thread inputStream = new Thread() {
             public void run() {
                try {
                    InputStreamReader isr = new InputStreamReader(proc.getInputStream());
                    BufferedReader br = new BufferedReader(isr);
                    while ( br.readLine() != null);
                } catch (Exception e) {
                }
             }
             };

             Thread errorStream = new Thread() {
               public void run() {
                     try {
                         InputStreamReader isr = new InputStreamReader(proc.getErrorStream());
                         BufferedReader br = new BufferedReader(isr);
                         String line = null;
                         while ((line=br.readLine()) != null)
                             System.out.println("Error Stream : " + line);
                     } catch(Exception e) {
                         e.printStackTrace();
                    }
                }
            }; // errorStream

            errorStream.start();
            inputStream.start();


            // Holds the child's exit code; it stays -1 if starting or waiting throws. The reader
            // threads are not joined, so error lines can still print after the method returns.
            exitVal = proc.waitFor();

      } // try
   catch(Throwable t) {
      t.printStackTrace();
   }
   return exitVal;
   }

   /**
    * Only the five named entities are decoded; anything else after "&", such as "&#60;", is copied
    * character by character.
    */
   public static String replaceXMLTagsInString(String str){
	   String newstr = new String();
	   char chs[] = str.toCharArray();
	   for( int i = 0; i<chs.length; i++){
	   	 Character ch = new Character(chs[i]);
	   	 String s = ch.toString();
	   	 if (s.equals("&")){
	   	 	// After a match, i moves to the entity's last character and the loop's i++ steps past
	   	 	// it. "&gt;" is 4 characters, so i += 3, and "a&lt;b" becomes "a<b". An "&" that
	   	 	// starts no listed entity is copied as is.
	   	 	if (str.substring(i).startsWith("&gt;")){
	   	 		s = ">";
	   	 		i = i +3 ;
	   	 	}else if (str.substring(i).startsWith("&lt;")){
	   	 		s = "<";
	   	 		i = i +3 ;
	   	 	}else if (str.substring(i).startsWith("&apos;")){
	   	 		s = "'";
	   	 		i = i + 5;
	   	 	}else if (str.substring(i).startsWith("&quot;")){
	   	 		s = "\"";
	   	 		i = i + 5;
	   	 	}else if (str.substring(i).startsWith("&amp;")){
	   	 		s = "&";
	   	 		i = i + 4;
	   	 	}
	   	 }
		 newstr = newstr + s;
	   }
	   return newstr;
   }

   /**
    * Inverse of replaceXMLTagsInString: "a<b" becomes "a&lt;b" and "&" becomes "&amp;", so
    * decoding the result restores the input.
    */
   public static String replaceIllegalChar4XML(String str){
	   String newstr = new String();
	   char chs[] = str.toCharArray();
	   for( int i = 0; i<chs.length; i++){
	   	 Character ch = new Character(chs[i]);
	   	 String s = ch.toString();
	   	 if (s.equals(">")){
	   	 	s = "&gt;";
	   	 }else if (s.equals("<")){
	   	 	s = "&lt;";
	   	 }else if (s.equals("'")){
	   	 	s = "&apos;";
	   	 }else if (s.equals("\"")){
	   	 	s = "&quot;";
	   	 }else if (s.equals("&")){
	   	 	s = "&amp;";
	   	 }
		 newstr = newstr + s;
	   }
	   return newstr;
   }

  /**
   * Runs all statements as one batch with auto-commit off. Returns {-1} for no SQL or a null or
   * closed connection, and the executeBatch counts on success. After a BatchUpdateException it
   * returns the counts that exception carries, otherwise whatever rc held when the failure hit
   * (null if executeBatch never returned).
   */
  public static  int[] runQueryBatch( Connection con, String[] sqls, String sqlstate, boolean commitSQL){
		 int rc[] = null;
		 boolean commit = commitSQL;
		 Statement stmt = null;
		 boolean saveAutoCommit = false;
		 if ( (sqls == null) || (sqls.length == 0)) {
			 rc = new int[1];
 			 rc[0] = -1;
			 return rc;
		 }
		 try {
			if (con == null || con.isClosed()){
				rc = new int[1];
	 			 rc[0] = -1;
				return rc;
			}
			 saveAutoCommit = con.getAutoCommit();
			 con.setAutoCommit(false);
			 stmt = con.createStatement();
			 for (int i = 0; i< sqls.length ; i++)
				stmt.addBatch(sqls[i]);

			 rc = stmt.executeBatch();

			 // Auto-commit was just turned off, so this commits whenever commitSQL is true; with
			 // commitSQL false the batch is left uncommitted on the connection.
			 if (commit && (!con.getAutoCommit() )){
			 	con.commit();
			 }
			 con.setAutoCommit(saveAutoCommit);
			 if (stmt != null) stmt.close();
			 return rc;
		 	}
		 	catch (Exception ex){
 			 ex.printStackTrace();
 			 try{
 			 	// Rollback and restoring auto-commit happen here only when auto-commit was on
 			 	// before the call.
 			 	if (saveAutoCommit && (!con.getAutoCommit())){
 				 con.rollback();
 				 con.setAutoCommit(saveAutoCommit);
 			 	}
 			 }
 			 catch (SQLException e){}
		 	 if (ex instanceof BatchUpdateException){
			 	 rc = ((BatchUpdateException) ex).getUpdateCounts();
				 sqlstate = ((BatchUpdateException) ex).getSQLState();
				 ExplainDataPlugin.getDefault().writeLog(1, 0, ex.getMessage(), ex);
			 }
			if (ex instanceof SQLException){
				sqlstate = ((SQLException) ex).getSQLState();
				 ExplainDataPlugin.getDefault().writeLog(1, 0, ex.getMessage(), ex);
			}
			 if (stmt != null)
				try {stmt.close();
				}
				catch (SQLException e){}

		    }
		 return rc;

       }


	  public static boolean SPExists(ConnectionInfo coninfo){

        if (coninfo == null) return false;
	   	String sql = "";
	   	Connection con = null;
	   	PreparedStatement stmt;

	   	 boolean foundSP = false;
	   	 boolean isDB2LUW = false;

	   	 // The version text after its first three characters must parse as an integer, so
	   	 // "SQL09070" gives 9070; this runs outside the try, so a short or non-numeric version
	   	 // throws to the caller.
	   	 int dbrel = new Integer (coninfo.getDatabaseProductVersion().substring(3)).intValue();

	   	try {


		   	con  = coninfo.connect();
		   	if (con == null || con.isClosed()) return false;
		   	// Product names must match the SPConstants strings exactly; each branch counts
		   	// SYSPROC.EXPLAIN_SQL in that platform's catalog.
		   	if (coninfo.getDatabaseDefinition().getProduct().equals(SPConstants.DB2_ZSERIES)){
		   		sql = " select count(name) from sysibm.sysroutines where name = 'EXPLAIN_SQL' and SCHEMA = 'SYSPROC' ";
		   	}
		   	else if (coninfo.getDatabaseDefinition().getProduct().equals(SPConstants.DB2_LUW)){
		   		isDB2LUW = true;
		   		sql = " select count(procname) from syscat.procedures where procschema = 'SYSPROC' and procname = 'EXPLAIN_SQL' ";
		   	}
		   	else foundSP = false;


		   	stmt = con.prepareStatement(sql);

		   	if (stmt.execute()){
		   		ResultSet rs = stmt.getResultSet();
		   		if (rs != null){
		   			 rs.next();
		   			 // On z/OS a count of one or more is enough; on LUW the parsed release must
		   			 // also exceed 9050, so 9050 itself fails.
		   			 if ( (rs.getInt(1) >= 1) &&
		   			 	  ( (!isDB2LUW) || (isDB2LUW && dbrel > 9050) )){
		   				 foundSP = true;
		   			 }

		   		}

		   		if (stmt!=null){stmt.close();}
		   		if (rs != null) rs.close();
		   	}

	   	}
	   	catch (Exception e){
	   		e.printStackTrace();
	   	}
		finally{
			// Rolls back any open work and closes the connection this method opened, whichever way
			// the try ended.
			try{
				if (!con.isClosed()){
					if (!con.getAutoCommit()) con.rollback();
					con.close();
				}
			}
			catch(Exception ex){}
		}
	   	return foundSP;
	   }

	   public static boolean bindSTPPackage(ConnectionInfo connInfo) {


	   	if (connInfo == null) return false;

		String url = connInfo.getURL();
		if (url == null)
			return false;

		String user = connInfo.getUserName();
		String password = connInfo.getPassword();
		Bundle bundle = null;
		String pathStr = null;
		String sqljPkg = null;

	   	try{
			// A failed connect jumps to the catch before any bind is tried; on success the
			// plug-in's install folder is resolved to build the path of the serialized SQLJ
			// profile passed to Binder.bindMain.
			Connection bindCon = connInfo.connect();
			if (bindCon != null) bindCon.close();
			bundle = ExplainDataPlugin.getDefault().getBundle();
			pathStr = Platform.resolve(bundle.getEntry("/")).getPath();
			// On Windows the resolved path starts with "/"
			// Do not want "/C:/eclipse/..."
			// Trim off and replace with "C:/eclipse/..."
			if (pathStr.startsWith("/")){
				if ('/' != File.separatorChar){
					pathStr = pathStr.substring(1);
				}
			}
			sqljPkg = pathStr + "com"+ File.separator + "ibm" + File.separator +"db2zos"+File.separator+"osc"+ File.separator+
			"sc"+ File.separator+"explain"+ File.separator+"da"+ File.separator+"ExplainerStaticSQLExecutorImplV9_SJProfile0.ser";

			// Initialize the Binder.bindMain() parameters
			String[] properties = new String[9];
			// The nine slots are filled exactly: four flag and value pairs, then the profile path.
			int k = 0;

			properties[k++] = "-url";
			properties[k++] = url;
			properties[k++] = "-user";
			properties[k++] = user;
			properties[k++] = "-password";
			properties[k++] = password;
			properties[k++] = "-bindoptions";
			properties[k++] = "ISOLATION CS OWNER "+user+" VALIDATE RUN";
			properties[k++] = sqljPkg;
			Vector vector = new Vector();
			StringWriter sw = new StringWriter();
			try {
				vector.add(sqljPkg);
				// Binder's text output is collected in sw; exceptions from the bind are printed
				// and not rethrown.
				Binder.bindMain(properties,
						new PrintWriter(sw), 0, vector);
			} // try
			catch (Exception e) {
				e.printStackTrace();
			}

	   	} catch (Exception e){
	   		e.printStackTrace();
	   	}

		return false;
	}

     public static  void writeFile(String filename, String[] data){
		// A null filename writes DWB_VE_DATA in java.io.tmpdir; FileWriter replaces any existing
		// file, and each array element becomes one line.
		if (filename == null)
		filename = System.getProperty("java.io.tmpdir") + File.separator + "DWB_VE_DATA";
		String file = filename;
		PrintWriter outFile = null;
		try {
			outFile = new PrintWriter(new BufferedWriter(new FileWriter(file)));
			for (int i = 0 ; i < data.length; i++)
				outFile.println(data[i]);
	    	outFile.close();
		}
		catch (Exception e){
			e.printStackTrace();
			return;
		}
	}
}
