/*
 * Contract for handling SQL statements. initialize takes properties and reports success as a
 * boolean. process handles a statement on a connection, and asyncProcess also takes a Notifiable
 * that receives Notification callbacks.
 */
package com.ibm.db2zos.osc.sc.input;

import com.ibm.db2zos.osc.exception.OSCException;

import java.sql.Connection;
import java.util.Properties;

public interface Processor {

    public boolean initialize(Properties eProperties)
    throws OSCException;
    
    public void process(Connection conn, SQL statement, Properties eProperties)
    throws OSCException;
    
    public void asyncProcess(Connection conn, SQL statement, 
                             Properties props, Notifiable updatable)
    throws OSCException;
}
