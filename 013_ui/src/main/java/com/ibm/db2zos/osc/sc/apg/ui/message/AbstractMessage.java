package com.ibm.db2zos.osc.sc.apg.ui.message;

import com.ibm.db2zos.osc.sc.apg.ui.exception.ResourceReaderException;

import java.util.List;
import java.util.Locale;

/**
 * Base of the message classes: the bundles, loaded on first use for the active locale.
 */
public abstract class AbstractMessage {

	/**
	 * The ResourceBundle objects, searched in order; null until first loaded.
	 */
	protected List bundles = null;

	protected Locale activeLocale = Locale.getDefault();

	protected abstract List loadResourceBundle(Locale locale) throws ResourceReaderException;

	public abstract String getMessage(String key);
}
