/*
 * Checked exception for table-management failures, passing the underlying cause and an OSCMessage
 * to OSCException.
 */
package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

public class TableManagerException extends OSCException
{

    public TableManagerException(Throwable exception, OSCMessage message)
    {
        super(exception, message);
    }

}
