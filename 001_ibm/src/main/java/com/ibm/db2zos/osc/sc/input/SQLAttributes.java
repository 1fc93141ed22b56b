/*
 * Read access to a statement's attributes by column name, plus the set of available names.
 */
package com.ibm.db2zos.osc.sc.input;

import java.util.Set;

public interface SQLAttributes {
    
    public Object get(String columnName);


    public Set getNames();
}
