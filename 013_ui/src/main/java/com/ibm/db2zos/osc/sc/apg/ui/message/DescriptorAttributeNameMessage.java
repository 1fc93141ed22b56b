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
 * DescriptorAttributeNameMessage is used to load message from the resouce bundles
 * named with the platform name and the suffix "_AttributeName"
 *
 */
public class DescriptorAttributeNameMessage extends AbstractMessage {

    /**
     * className for  tracing
     */
    private static String className = DescriptorAttributeNameMessage.class.getName();
    
    /**
     * read message bundles for the names of descriptor attributes, one bundle per supported platform.
     * 
     * @param locale
     * @return
     * @throws ResourceReaderException
     */
    protected List loadResourceBundle(Locale locale) throws ResourceReaderException {
    	// Same loading rules as the explanation messages, but for bundles with the
    	// "_AttributeName" suffix.
    	String methodName = "loadResourceBundle(Locale locale)";
    	try  
        {
            List bundles = new ArrayList();
    		// The list keeps the order of the supported platforms, and that order is the lookup
    		// precedence for keys present in several bundles.
    		List platforms = UIConfiguration.getInstance().getSupportedPlatforms();
            
    		if(platforms != null ){
    			int count = platforms.size();
    			for(int i = 0; i < count; i++){
        			String platformName = (String)platforms.get(i);
        			if(platformName != null){
        				try{
        					// The base name is this package, the trimmed platform name and
        					// "_AttributeName". A platform "X" maps to
        					// "com.ibm.db2zos.osc.sc.apg.ui.message.X_AttributeName".
        					ResourceBundle bundle = ResourceBundle.getBundle("com.ibm.db2zos.osc.sc.apg.ui.message." + platformName.trim() + "_AttributeName",locale);
            				bundles.add(bundle);
        				}catch(MissingResourceException mre) {
        					// A missing bundle for one platform is only logged, so the remaining
        					// platforms are still tried.
        					UIConstant.exceptionLogTrace(mre, className, methodName, mre + "");
        				}
        			}
        		}
        	}
       
        return bundles;
        }catch(Throwable mre){
            // Every other failure is rethrown as ResourceReaderException with message 07010101.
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
        	// A null key gives an empty string, whereas a key missing from all bundles gives null.
        	return "";
        }
    	try {

			if(bundles==null){
				// Loaded once, on first use, for the active locale.
				bundles= loadResourceBundle(activeLocale);
			}
			
			// If it doesn't find any bundle, it will return empty String
			if(bundles==null){
				return "";
			}

			int count = bundles.size();
			// The first bundle holding the key answers. Bundles without it throw
			// MissingResourceException, which only moves the search on.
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
	    	// Any failure is printed and turned into a null result.
	    	t.printStackTrace();
	    	return null;
	    }
		return null;
    }

}
