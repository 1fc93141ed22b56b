package com.ibm.datatools.dsoe.sca.sp.exception;

/**
 * A DB2 utility or command could not be run.
 */
public class DB2CommandExecutionException extends DSOESPException
{
	public DB2CommandExecutionException(String message)
	{
		super(message, 8);
	}
}
