/*
 * Initializes constants from the INSTALL_PATH property and opens a type 4 connection. It then
 * builds a sample RUNSTATS TABLESPACE statement for one table, with column statistics, column
 * groups and two indexes, prints it, and prints the report from JRunStats.execute.
 */
package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.sc.da.ConnParameters;
import com.ibm.db2zos.osc.sc.da.ConnParametersType4;
import com.ibm.db2zos.osc.sc.da.ConnectionFactory;
import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.OSCConstants;

import java.sql.Connection;
import java.util.Properties;

public class JRunstatsTest {
    public static void main (String[] args){
        
        // Falls back to the relative install directory when the INSTALL_PATH system property is
        // unset; OSCConstants is initialized before the connection is requested.
        String root = System.getProperty("INSTALL_PATH", "011_osc/install/"); 
        
        Properties props = new Properties();
        props.setProperty ("INSTALL_PATH", root);
        OSCConstants.initialize (props);


        ConnParameters myConPara = new ConnParametersType4("db2host.example", 446, "STLEC1", "sysadm", "<password>");
        Connection conn = null;
        
        try {
            conn = ConnectionFactory.getConnection(myConPara);
            
            // Some pieces join with two spaces, as after "TSLINEI"; JRunStats collapses these to
            // one before the call.
            String runstats = "RUNSTATS TABLESPACE"+" "+"DB4LINEI.TSLINEI "+" "+
                                "TABLE(SYSADM.LINEITEM)"+" "+
                                "COLUMN(L_RECEIPTDATE,L_COMMITDATE,L_RETURNFLAG,L_ORDERKEY,L_SHIPMODE"+", "+
                                "L_SHIPDATE,L_SUPPKEY,L_LINESTATUS,L_COMMENT)"+" "+
                                "COLGROUP(L_SHIPMODE) FREQVAL COUNT 10"+" "+
                                "COLGROUP(L_SHIPDATE) HISTOGRAM NUMQUANTILES 20"+" "+
                                "COLGROUP(L_COMMENT) HISTOGRAM NUMQUANTILES 20"+" "+
                                "SORTDEVT SYSDA"+" "+
                                "INDEX(SYSADM.PXL@OKSDRFSKEPDC KEYCARD, SYSADM.SXL@PKSKOKEPDSQN KEYCARD)"+" "+
                                "SHRLEVEL CHANGE "+
                                "REPORT YES";
            
            System.out.println (runstats);
            
            // Uses execute, so the statement goes to DSNUTILU rather than through execute2.
            System.out.println (JRunStats.execute(conn, runstats));
            
        } catch (ConnectionFailException e) {
            e.printStackTrace();
        } catch (OSCSQLException e) {
            e.printStackTrace();
        } finally {
            // The connection is closed only if getConnection succeeded; both exception types are
            // only printed.
            if (conn != null) {
                ConnectionFactory.closeConnection(conn);
            }
        }
    }
}
