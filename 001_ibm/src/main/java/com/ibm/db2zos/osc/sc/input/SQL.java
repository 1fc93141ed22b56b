package com.ibm.db2zos.osc.sc.input;

import java.sql.Timestamp;
import java.util.HashMap;

/**
 * This interface is for an sql statement as an input for SC.
 * <p>The objects of this interface are generated with a factory method
 * of SQLFactory class. </p>
 * <li>Factory class : SQLFactory.java</li>
 * <li>Implemented class: SQLImpl.java</li>
 *
 */
public interface SQL {

    /**
     * Returns the sql statement as a java.lang.String object.
     *
     * @return String object of the sql statement
     */
    public String getText();


    /**
     * Returns an object related to the attribute of the column
     * specified by a parameter. The names of the available
     * attributes of this object are defined in SQLAttributes
     * data object specified per a SQL statement.
     *
     * @param columnName name specified by the parameter
     * @return attribute value of the specified column for
     *         this sql statement
     */
    public Object getAttr(String columnName);

    /**
     * Set attribute value
     * @param columnName
     * @param o attribute value
     */
    public Object setAttr(String columnName, Object o);

    /**
     * Returns an object that expresses the attributes of
     * the SQL statement
     *
     * @return SQLAttributes object
     */
    public SQLAttributes getAttributes();


    /**
     * List SQLInfo keys
     */
    public HashMap listInfo();


    /**
     * Returns the effective SQLInfo for the specified key
     * if expired, null is returned
     *
     * @param infoName
     */
    public SQLInfo getInfo(String infoName);

    /**
     * Returns the effective SQLInfo for the specified key
     * if expired, null is returned
     *
     * @param infoName
     */
    public SQLInfo getInfo(String infoName, Timestamp mintime);


    /**
     * adds a SQLInfo object to this SQL statement
     *
     * @param sqlinfo SQLInfo object to be added
     * @return boolean
     */
    public boolean addInfo(SQLInfo sqlinfo);


    /**
     * Removes SQLInfo existing for SQL statement
     * 1) if expirationTime is null, remove all
     * 2) remove SQLInfo specified expiration time
     *
     * @param infoName
     * @param expirationTime
     */
    public boolean removeInfo(String infoName, Timestamp expirationTime);


    /**
     * Replace SQL text
     * SQLAttribute will be initialized when SQLStatement is created
     * If you modified SQLTextform, SQLAttribute need to be re-created
     */
     public void setText(String atatement);

     /**
      * (for pool management) 
      * release object and inizialize attributes
      */
      public void release();

}
