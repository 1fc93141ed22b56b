package com.ibm.datatools.dsoe.sca.sp;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the procedure's messages, by id, from messages.properties beside this class. Tokens
 * fill the places {0}, {1}, ... of a text. An unknown id gives the id itself.
 */
public class SCAMessages {

	private static final ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.datatools.dsoe.sca.sp.messages");

	public static String getMessage(String id) {
		try {
			return bundle.getString(id);
		} catch (MissingResourceException e) {
			return id;
		}
	}

	public static String getMessage(String id, String[] tokens) {
		return MessageFormat.format(getMessage(id), (Object[]) tokens);
	}
}
