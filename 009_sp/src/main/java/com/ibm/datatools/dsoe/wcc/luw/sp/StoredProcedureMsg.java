package com.ibm.datatools.dsoe.wcc.luw.sp;

import java.io.IOException;
import java.util.Properties;

public class StoredProcedureMsg
{
	public final static String	FAILED_PARSE_INPUT_XML			= "88010101";

	public final static String	INVALID_XML_INPUT				= "88010104";
	public final static String	INVALID_SP_VERSION				= "88010105";
	public final static String	SP_INTERNAL_ERROR				= "88010106";
	public final static String	CONNECTION_FAIL					= "88010107";
	/**
	 * Message texts keyed by the ids above, loaded from message.properties in this class's
	 * package.
	 */
	private static Properties	msgMap													= new Properties();

	static
	{
		try
		{

			// An IOException while reading leaves the map empty, and getMessage then returns null
			// for every id.
			msgMap.load(StoredProcedureMsg.class.getResourceAsStream("message.properties"));
		}
		catch (IOException e)
		{
			// ignore it
		}
	}

	/**
	 * Returns the message text for the given message id.
	 * 
	 * @param msgID
	 * @return the message text, or null if the id is unknown
	 */
	public static String getMessage(String msgID)
	{
		return msgMap.getProperty(msgID);
	}
}
