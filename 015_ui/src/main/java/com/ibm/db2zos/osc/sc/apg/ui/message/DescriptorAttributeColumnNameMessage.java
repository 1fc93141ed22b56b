/*
 * Looks up display text for descriptor attribute column names in one resource bundle per supported
 * platform, trying them in the platform order from UIConfiguration. The bundles are loaded lazily
 * by the first getMessage call for the inherited activeLocale and kept in the inherited bundles
 * field. A platform with no bundle is logged and skipped. Any other loading failure becomes a
 * ResourceReaderException, which getMessage catches and prints.
 */
package com.ibm.db2zos.osc.sc.apg.ui.message;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.exception.ResourceReaderException;
import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class DescriptorAttributeColumnNameMessage extends AbstractMessage {
	private static String className = DescriptorAttributeColumnNameMessage.class.getName();
	
	
    @Override
	protected List loadResourceBundle(Locale locale)
    throws ResourceReaderException {
        // Used only to tag trace entries written when a platform bundle is missing.
        String methodName = "loadResourceBundle(Locale locale)";
        try {
        	List bundles = new ArrayList();
   
        	List platforms = UIConfiguration.getInstance().getSupportedPlatforms();
        	if (platforms != null ) {
        		int count = platforms.size();
        		for (int i = 0; i < count; i ++) {
        			String platformName = (String)platforms.get(i);
        			if (platformName != null) {
        				try {
        					// The base name is this package, then the trimmed platform name, then
        					// a fixed suffix; a platform listed as " abc " loads
        					// "com.ibm.db2zos.osc.sc.apg.ui.message.abc_AttributeColumnName".
        					ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.db2zos.osc.sc.apg.ui.message." + platformName.trim() + "_AttributeColumnName", locale);
        					bundles.add(bundle);
        				} catch (MissingResourceException mre) {
        					UIConstant.exceptionLogTrace(mre, className, methodName, "" + mre);
        					// Skipping keeps one missing platform from dropping the rest, so the
        					// returned list holds only the bundles found and may be empty.
        					continue;
        				}
        			}
        		}
        	}
        	return bundles;
        }  catch (java.lang.Throwable th) {
            OSCMessage oscm = new OSCMessage("07010101");
            throw new ResourceReaderException(th, oscm);
        }
    }

    @Override	
    public String getMessage(String key) {
    	// A null key yields an empty string, not null.
    	if (key == null) {
    		return "";
    	}
    	
    	try {
	    	// Loads once and caches the list in the inherited field, so later calls reuse the same
	    	// bundles.
	    	if (bundles == null) {
	    		bundles = loadResourceBundle(activeLocale);
	    	}
	    	
	    	if (bundles == null) {
	    		return "";
	    	}
	
	    	// The first bundle in platform order that holds the key wins, and the same key in
	    	// later bundles is ignored.
	    	int count = bundles.size();
	    	for (int i = 0; i < count; i ++ ) {
	    		ResourceBundle bundle = (ResourceBundle)bundles.get(i);
	    		try {
	    			String msg = bundle.getString(key);
	    			if (msg != null) {
	    				return msg;
	    			}
	    		} catch (MissingResourceException e) {
	    			continue;
	    		}
	    	}
    	} catch (java.lang.Throwable e) {
    		e.printStackTrace();
    	}
    	// Null means no bundle holds the key or loading failed, which callers can tell apart from
    	// the empty string returned for a null key.
    	return null;
    }
}
