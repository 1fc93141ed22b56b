package com.ibm.datatools.dsoe.sca.sp.exception;

/**
 * An error or warning of the statistics procedure. The return code tells the severity: 8 for an
 * error (the default), 4 for a warning.
 */
public class DSOESPException extends Exception
{
	private int returnCode = 8;

	private String shortMessage;

	public DSOESPException(Throwable cause)
	{
		super(cause);
		this.shortMessage = cause == null ? null : cause.getMessage();
	}

	public DSOESPException(Throwable cause, int returnCode)
	{
		this(cause);
		this.returnCode = returnCode;
	}

	public DSOESPException(String message, int returnCode)
	{
		super(message);
		this.shortMessage = message;
		this.returnCode = returnCode;
	}

	public int getReturnCode()
	{
		return returnCode;
	}

	/**
	 * The message text alone, without the class name of a cause; null if there is none.
	 */
	public String getShortMessage()
	{
		return shortMessage;
	}
}
