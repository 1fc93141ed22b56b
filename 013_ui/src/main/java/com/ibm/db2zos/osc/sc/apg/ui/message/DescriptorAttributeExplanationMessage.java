package com.ibm.db2zos.osc.sc.apg.ui.message;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.exception.ResourceReaderException;
import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * DescriptorAttributeExplanationMessage is used to load message from the resouce bundles
 * named with the platform name and the suffix "_AttributeExplanation"
 *
 */
public class DescriptorAttributeExplanationMessage extends AbstractMessage {

    /**
     * className for  tracing
     */
    private static String className = DescriptorAttributeExplanationMessage.class.getName();
    
    /**
     * read message bundles for the detail explanations of descriptor attributes, 
     * one bundle per supported platform.
     * 
     * @param locale
     * @return
     * @throws ResourceReaderException
     */
    protected List loadResourceBundle(Locale locale) throws ResourceReaderException {
    	String methodName = "loadResourceBundle(Locale locale)";
    	try 
         {
    		List bundles = new ArrayList();

    		// Bundles are kept in the order of the supported platforms. That order decides which
    		// bundle answers a key that several of them define.
    		List platforms = UIConfiguration.getInstance().getSupportedPlatforms();

    		if(platforms != null ){
    			int count = platforms.size();
    			for(int i = 0; i < count; i++){
    				String platformName = (String)platforms.get(i);
    				if (platformName != null) {
    					try{
    						// The base name is this package, then the trimmed platform name, then
    						// "_AttributeExplanation". A platform "X" maps to
    						// "com.ibm.db2zos.osc.sc.apg.ui.message.X_AttributeExplanation".
    						ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.db2zos.osc.sc.apg.ui.message." + platformName.trim() + "_AttributeExplanation",locale);
    						bundles.add(bundle);
    					}catch(MissingResourceException mre) {
    						// A platform without a bundle is logged and skipped, so the other
    						// platforms still load.
    						UIConstant.exceptionLogTrace(mre, className, methodName, mre + "");
    					}
    				}
    			}
    		}

    		return bundles;
         }catch(Throwable mre){
 		    // Any other failure, including one while reading the configuration, is wrapped with
 		    // message 07010101.
 		    OSCMessage oscm =new OSCMessage("07010101");
 			throw new ResourceReaderException(mre,oscm);
         }
    }

    /**
     * get the message for the given key
     *
     * @param key   - the message key
     * @return the message, or null if no bundle contains the key
     */
    public String getMessage(String key) {
        if (key == null)
        {
        	// A null key yields an empty string, while a key that no bundle contains yields null.
        	return "";
        }
    	try {
    		
			// Bundles are loaded on the first lookup with the active locale and reused for later
			// lookups.
			if(bundles==null){
				bundles = loadResourceBundle(activeLocale);
            }
			// If it doesn't find any bundle, it will return empty String
			if(bundles==null){
				return "";
			}
			
			int count = bundles.size();
			// The first bundle in platform order that holds the key wins. A bundle without the key
			// throws MissingResourceException, and the search moves on to the next one.
			for(int i = 0; i < count; i++){
				ResourceBundle bundle = (ResourceBundle)bundles.get(i);
				try {
                    String msg = bundle.getString(key);
                    if (msg != null) {
                    	return msg ;
                    }
				} catch(MissingResourceException mre) {
				}
			}
	    }catch(Throwable  t){
	    	// A failure during loading or lookup is printed and reported as null instead of being
	    	// thrown.
	    	t.printStackTrace();
	    	return null;
	    }
		return null;
    }
 
}
