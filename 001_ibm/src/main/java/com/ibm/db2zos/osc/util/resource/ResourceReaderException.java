package com.ibm.db2zos.osc.util.resource;

import com.ibm.db2zos.osc.exception.OSCException;

/**
 * 
 * ResourceReaderException is the exception of reading a message resource
 *
 */

public class ResourceReaderException extends OSCException
{
    /**
     * Resource id of this error's text in the default message bundle.
     */
    public static final String READ_MESSAGE_ERR = "07010101";

    /**
     * Constructor
     *
     * 
     */
    public ResourceReaderException( Throwable exception, OSCMessage message)
    {
        // Keeps the underlying exception as the cause.
        super(exception, message);
    }

}
