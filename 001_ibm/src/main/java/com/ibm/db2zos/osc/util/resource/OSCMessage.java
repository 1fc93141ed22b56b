package com.ibm.db2zos.osc.util.resource;

import java.io.Serializable;

/**
 * 
 * This class represents a message identified by a resource id, with optional
 * tokens and a resource bundle name
 * 
 */
public class OSCMessage implements Serializable 
{
    /* message bundle base name */
	public static final String EXCEPTION_MESSAGE = "com.ibm.db2zos.osc.util.resource.message";
	/**
	 * Holds the same base name as EXCEPTION_MESSAGE, so GUI and exception messages are read from
	 * one bundle.
	 */
	public static final String GUI_MESSAGE = "com.ibm.db2zos.osc.util.resource.message";
	
	/* resource bundle name */
    private String resourceBundle = EXCEPTION_MESSAGE;
    /* resource id */
    private final String resourceID;
    /* token  */
    private final Object[] token;

    /**
     * Constructor with id
     * 
     * @param resourceID resource id
     */
    public OSCMessage(String resourceID) {
        // With no tokens the text is returned without MessageFormat, so quotes and braces in it
        // stay literal.
        this(resourceID, null, EXCEPTION_MESSAGE);
    }

    /**
     * Constructor with id and tokens
     * 
     * @param resourceID resource id
     * @param token tokens
     */
    public OSCMessage(String resourceID, Object[] token) {
        // A null bundle name makes the main constructor keep the default bundle.
        this(resourceID, token, null);
    }
    
    /**
     * Constructor with id and one token
     * 
     * @param resID resource id
     * @param token token
     */
    public OSCMessage(String resID, String token)
    {
    	// The single token is wrapped in an array, so the text always goes through MessageFormat,
    	// even when the token is null.
    	String[] tokens = new String[1];
    	tokens[0] = token;
    	this.resourceBundle = OSCMessage.EXCEPTION_MESSAGE;
    	this.resourceID = resID;
    	this.token = tokens;
    }

    /**
     * Constructor with id, tokens and bundle name
     * 
     * @param resID resource id
     * @param tokens tokens
     * @param resBundle resource bundle name, or null for the default bundle
     */
    public OSCMessage(String resID, Object[] tokens, String resBundle) {
        
        // Null leaves the field at its initial value, EXCEPTION_MESSAGE.
        if(resBundle!=null)
        {
            resourceBundle = resBundle;
        }
        
        resourceID = resID;
        // The array is stored as given, so later changes by the caller appear in the formatted
        // text.
        token = tokens;
    }

    /**
     * Gets resource id
     * 
     * @return resource id
     */
    public String getResourceID() {
        return resourceID;
    }

    /**
     * Gets token
     * 
     * @return token
     */
    public Object[] getToken() {
        return token;
    }

    /**
     * Gets resource bundle name(basename)
     * @return resource bundle name
     */
    public String getResourceBundle()
    {
        return resourceBundle;
    }
    
    /**
     * Returns this message in the active locale.
     * @return message string
     * @throws ResourceReaderException if the resource bundle cannot be found
     */
    public String getString() throws ResourceReaderException
    {
        return ResourceReader.getResource(this);
    }
    
    /**
     * Returns this message in English.
     * @return message string
     */
    public String getEnglishString()
    {
        return ResourceReader.getEnResource(this);
    }    
}
