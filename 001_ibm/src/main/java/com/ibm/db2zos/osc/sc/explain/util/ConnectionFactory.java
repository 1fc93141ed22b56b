/*
 * Derives a major database version number from the connection's product version string, returning
 * -1 when reading the metadata fails with an SQLException or when no recognised digit is found.
 */
package com.ibm.db2zos.osc.sc.explain.util;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.SQLException;

public class ConnectionFactory {

    public static int getDBVersion(Connection conn){
        int retValue=-1;
            try {
                DatabaseMetaData metadata = conn.getMetaData();
                String ver = metadata.getDatabaseProductVersion();
                char[]  chars = ver.toCharArray();
                for(int i=0; i<chars.length; i++){
                    // Scans left to right and stops at the first nonzero digit that it recognises,
                    // skipping zeros so a leading '0' never decides the result. For a string such
                    // as "DSN09015" the result is 9, and for "DSN10015" it is 10, because '1'
                    // followed by a digit is read as two digits. Digits 2 to 6, and a '1' at the
                    // end of the string or before a non-digit, do not stop the scan.
                    if(Character.isDigit(chars[i]) && chars[i] != '0' ){
                        if(chars[i] =='9'){
                            retValue=9;
                            break;
                        }
                        else if(chars[i] == '8'){
                            retValue=8;
                            break;
                        }
                        else if(chars[i] == '7'){
                            retValue=7;
                            break;
                        }
                        else if(chars[i] =='1' && i + 1 < chars.length && Character.isDigit(chars[i+1])){
                            int numInt =Integer.parseInt((new String (new char[]{chars[i],
                                                                                 chars[i+1]})));
                            retValue=numInt;
                            break;
                        }
                    }
                }
            } catch (SQLException e) {
                retValue= -1;
            }
        return retValue;
    }
}
