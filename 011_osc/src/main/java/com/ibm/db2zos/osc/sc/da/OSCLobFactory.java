package com.ibm.db2zos.osc.sc.da;

import com.ibm.db2.jcc.t2zos.DB2LobFactory;

import java.sql.Blob;
import java.sql.Clob;

/**

   Wrapper class for generating LOB object on z/OS dynamically at runtime.
*/
public class OSCLobFactory 
{
    /**
     * Used as the class name in every trace and log call below.
     */
    private static final String className = OSCLobFactory.class.getName();
    /**
       Wrapper method for creating a BLOB object on z/OS.
       @param abyte0 An array to be wrapped into a <code>Blob</code>.
       @return Resulted <code>Blob</code> object, or null if it fails to instantiate an object.
    */
    public static Blob createBlob(byte abyte0[]) 
    {
        final String methodName = "createBlob(byte abyte0[])";
        DAConst.traceOnly(className, methodName, "Starts to generate a Lob object.");
        try {
            // The t2zos factory is probed first. If it is absent, that shows up here as a
            // catchable ClassNotFoundException rather than a linkage error at the direct call.
            Class.forName("com.ibm.db2.jcc.t2zos.DB2LobFactory");            
            return DB2LobFactory.createBlob(abyte0);
        } catch (ClassNotFoundException e) {
            DAConst.exceptionLogTrace(e, className, methodName, 
                                      "Failed to generate Lob object with com.ibm.db2.jcc.t2zos.DB2LobFactory. " +
                                      "Try with COM.ibm.db2.jdbc.app.DB2Blob");
            // Fallback to the legacy app driver class, built through its byte array constructor.
            try {
                return (Blob)Class.forName("COM.ibm.db2.jdbc.app.DB2Blob")
                    .getConstructor(new Class[] { byte[].class }).newInstance(new Object[] { abyte0 });
            } catch (Exception e1) {
                DAConst.exceptionLogTrace(e1, className, methodName, "Failed to generate Lob object with COM.ibm.db2.jdbc.app.DB2Blob");
                // Any failure in the fallback, including a failed cast, ends in null, so callers
                // must check the result.
                return null;
            }
        }
    }
    
    /**
       Wrapper method for creating a CLOB object on z/OS.
       @param s A String to be wrapped into a <code>Clob</code>.
       @return Resulted <code>Clob</code> object, or null if it fails to instantiate an object.       
    */
    public static Clob createClob(String s) 
    {
        final String methodName = "createClob(String s)";
        DAConst.traceOnly(className, methodName, "Starts to generate a Lob object.");
        try {
            // Same probe-then-fallback order as createBlob.
            Class.forName("com.ibm.db2.jcc.t2zos.DB2LobFactory");
            return DB2LobFactory.createClob(s);
        } catch (ClassNotFoundException e) {
            DAConst.exceptionLogTrace(e, className, methodName, 
                                      "Failed to generate Lob object with com.ibm.db2.jcc.t2zos.DB2LobFactory. " + 
                                      "Try with COM.ibm.db2.jdbc.app.DB2Clob");
            try {
                return (Clob)Class.forName("COM.ibm.db2.jdbc.app.DB2Clob")
                    .getConstructor(new Class[] { String.class }).newInstance(new Object[] { s });
            } catch (Exception e1) {
                DAConst.exceptionLogTrace(e1, className, methodName, "Failed to generate Lob object with COM.ibm.db2.jdbc.app.DB2Clob");
                // Null is returned here too when neither class can be used.
                return null;
            }
        }
    }
}
