package com.ibm.db2zos.osc.sc.apg.ui.message;

import com.ibm.db2zos.osc.sc.apg.ui.exception.ResourceReaderException;
import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * The names of the node detail types of the old (DTD) format, from the bundle DTDNodeDetailTypeExplanations.
 */
public class DTDNodeDetailTypeExplanationMessage extends AbstractMessage {

	private static String className = DTDNodeDetailTypeExplanationMessage.class.getName();

	private static final String BUNDLE = "com.ibm.db2zos.osc.sc.apg.ui.message.DTDNodeDetailTypeExplanations";

	protected List loadResourceBundle(Locale locale) throws ResourceReaderException {
		try {
			List list = new ArrayList();
			list.add(ResourceBundle.getBundle(BUNDLE, locale));
			return list;
		} catch (Throwable e) {
			throw new ResourceReaderException(e, new OSCMessage(ResourceReaderException.READ_MESSAGE_ERR));
		}
	}

	/**
	 * Returns "" for a null key and null for a key the bundle lacks.
	 */
	public String getMessage(String key) {
		String methodName = "getMessage(String key)";
		if (key == null) {
			return "";
		}
		try {
			if (bundles == null) {
				bundles = loadResourceBundle(activeLocale);
			}
			return ((ResourceBundle) bundles.get(0)).getString(key);
		} catch (MissingResourceException e) {
			UIConstant.warningLogTrace(className, methodName, "No message for the key: " + key);
			return null;
		} catch (Throwable t) {
			UIConstant.exceptionLogTrace(t, className, methodName, t + "");
			return null;
		}
	}
}
