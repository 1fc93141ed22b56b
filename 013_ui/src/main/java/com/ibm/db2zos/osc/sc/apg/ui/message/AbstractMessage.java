package com.ibm.db2zos.osc.sc.apg.ui.message;

import com.ibm.db2zos.osc.sc.apg.ui.exception.ResourceReaderException;
import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Base of the message classes: the bundles, loaded on first use for the active locale. By
 * default the one bundle named in the constructor.
 */
public abstract class AbstractMessage {

	/**
	 * The ResourceBundle objects, searched in order; null until first loaded.
	 */
	protected List bundles = null;

	protected Locale activeLocale = Locale.getDefault();

	private final String bundleName;

	protected AbstractMessage() {
		this(null);
	}

	protected AbstractMessage(String bundleName) {
		this.bundleName = bundleName;
	}

	protected List loadResourceBundle(Locale locale) throws ResourceReaderException {
		try {
			List list = new ArrayList();
			list.add(ResourceBundle.getBundle(bundleName, locale));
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
			UIConstant.warningLogTrace(getClass().getName(), methodName, "No message for the key: " + key);
			return null;
		} catch (Throwable t) {
			UIConstant.exceptionLogTrace(t, getClass().getName(), methodName, t + "");
			return null;
		}
	}
}
