package com.ibm.db2zos.osc.util.resource;

import java.text.MessageFormat;
import java.util.HashMap;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * 
 * The ResourceReader class reads an OSCMessage and returns the message string.
 * The ResourceReader maintains a list of java.util.ResourceBundles which are
 * accessed by messsage or exception classes when needed.
 * 
 * 
 */

public class ResourceReader
{
    /* single quote */
    private static final String SINGLE_QUOTE     = "'";
    /* two consecutive single quotes */
    private static final String TWO_SINGLE_QUOTES = "''";
    /**
     * Caches bundles by base name plus locale string, for example base name + "en_US".
     */
    private static HashMap bundleList = new HashMap();
    private static Locale activeLocale = Locale.getDefault();

    
    /**
     * Constructor
     */
    private ResourceReader()
    {
    }

    /**
     * Gets the current locale
     * @return Locale
     */
    public static synchronized Locale getLocale()
    {
        return activeLocale;
    }    
    
    /** 
     * Sets the locale for retrieving messages
     * @param locale new locale
     * @return boolean true indicates the locale is set successfully
     */
    public static synchronized boolean setLocale(Locale locale)
    {
        boolean rc = false;
        // A null locale leaves the active locale unchanged and returns false.
        if (locale!=null)
        {
            activeLocale = locale;
            rc=true;
        }
        return rc; 
    }
    
    /**
     * Reads a message resource
     * 
     * @param entry message to read
     * @return      string
     */
    public static String
    getResource (OSCMessage entry) throws ResourceReaderException
    {
        ResourceBundle bundle = getResourceBundle(entry, getLocale());
        // An unknown resource id throws MissingResourceException, which is not wrapped in
        // ResourceReaderException.
        String message   = bundle.getString(entry.getResourceID());       
        // Only tokenized messages go through MessageFormat, where a doubled single quote becomes
        // one quote.
        if (entry.getToken() == null) 
        {
            return message;
        } 
        else 
        {    
        	return MessageFormat.format(message, entry.getToken());
        }
    }

    /**
     * Returns this message in English.
     */
    static String
    getEnResource (OSCMessage entry)
    {
        // Bypasses the cache, and a missing bundle propagates as MissingResourceException instead
        // of ResourceReaderException.
        String message   = ResourceBundle.getBundle(entry.getResourceBundle(), Locale.ENGLISH).getString(entry.getResourceID());
        if (entry.getToken() == null)
        {
            return message;
        } 
        else 
        {    
        	return MessageFormat.format(message, entry.getToken());
        }
        
    }
    
    /**
     * Gets a ResourceBundle representing the given entry.
     * If the bundle currently exists in the list of bundles, 
     * it is returned.  
     * If the bundle does not exist, it is added to the list and returned.
     * 
     * @param entry message whose bundle is requested
     * @param locale locale of the bundle
     * @return ResourceBundle 
     * @throws ResourceReaderException
     */
    protected static synchronized ResourceBundle
    getResourceBundle(OSCMessage entry, Locale locale) throws ResourceReaderException
    {
        ResourceBundle bundle = null;
        //key formated with bundlename and lanugage code on the 
        //end
        String key = entry.getResourceBundle() + locale.toString();
        bundle = (ResourceBundle)bundleList.get(key);
        if (bundle!=null)
        {
            return bundle;
        } 
        else 
        {
            try
            {
                // getBundle may fall back to a less specific locale, and the result is still
                // cached under the requested locale's key.
                bundle = ResourceBundle.getBundle(entry.getResourceBundle(), locale);
                bundleList.put(key, bundle);
                return bundle;
            }
            catch (MissingResourceException mre)
            {
                OSCMessage oscm = new OSCMessage( ResourceReaderException.READ_MESSAGE_ERR );
                throw new ResourceReaderException(mre,oscm);
            }            
        }
    }
}
