/*
 * Static configuration entry points on an abstract class. As written, load and save return false
 * without touching the path or properties, and listConfig returns null. Callers must cope with
 * both results.
 */
package com.ibm.db2zos.osc.sc.input;

import com.ibm.db2zos.osc.exception.InvalidConfigurationException;
import com.ibm.db2zos.osc.exception.InvalidConfigurationFileException;

import java.util.Properties;

public abstract class ProcessorConfiguration {
    
    public static boolean load(String configurePath)
    throws InvalidConfigurationException,
           InvalidConfigurationFileException {
        return false;
    }
    
    public static boolean save(Properties configuration, String configurePath)
    throws InvalidConfigurationException,
           InvalidConfigurationFileException {
        return false;
    }
    
    public static Properties listConfig(){
        return null;
    }
}
