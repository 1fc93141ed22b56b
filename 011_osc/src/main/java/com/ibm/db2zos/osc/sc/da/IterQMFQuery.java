/*
 * Wraps a SQLJ runtime result set as a named iterator over rows with eleven columns, from OWNER
 * through REMARKS. Each constructor looks up every column's position by name once and stores it in
 * an index field. Each getter then reads the row the iterator is on by that stored index, so
 * callers advance with the inherited next() before calling getters.
 */
package com.ibm.db2zos.osc.sc.da;

import java.sql.SQLException;
import java.sql.Timestamp;

import sqlj.runtime.NamedIterator;
import sqlj.runtime.profile.RTResultSet;
import sqlj.runtime.ref.ResultSetIterImpl;

class IterQMFQuery extends ResultSetIterImpl
        implements NamedIterator {
    /**
     * The superclass call must come first, as Java requires, and it also gives findColumn the
     * result set it searches.
     */
    public IterQMFQuery(RTResultSet resultSet)
            throws SQLException {
        super(resultSet);
        OWNERIndex = findColumn("OWNER");
        NAMEIndex = findColumn("NAME");
        TYPEIndex = findColumn("TYPE");
        OBJECTLEVELIndex = findColumn("OBJECTLEVEL");
        SUBTYPEIndex = findColumn("SUBTYPE");
        RESTRICTEDIndex = findColumn("RESTRICTED");
        CREATEDIndex = findColumn("CREATED");
        MODIFIEDIndex = findColumn("MODIFIED");
        LAST_USEDIndex = findColumn("LAST_USED");
        HEXTEXTIndex = findColumn("HEXTEXT");
        REMARKSIndex = findColumn("REMARKS");
    }

    /**
     * Makes the same column lookups as the one-argument form; fetchSize and maxRows are passed
     * straight to the superclass and not used here.
     */
    public IterQMFQuery(RTResultSet resultSet, int fetchSize, int maxRows)
            throws SQLException {
        super(resultSet, fetchSize, maxRows);
        OWNERIndex = findColumn("OWNER");
        NAMEIndex = findColumn("NAME");
        TYPEIndex = findColumn("TYPE");
        OBJECTLEVELIndex = findColumn("OBJECTLEVEL");
        SUBTYPEIndex = findColumn("SUBTYPE");
        RESTRICTEDIndex = findColumn("RESTRICTED");
        CREATEDIndex = findColumn("CREATED");
        MODIFIEDIndex = findColumn("MODIFIED");
        LAST_USEDIndex = findColumn("LAST_USED");
        HEXTEXTIndex = findColumn("HEXTEXT");
        REMARKSIndex = findColumn("REMARKS");
    }

    public String OWNER()
            throws SQLException {
        return resultSet.getString(OWNERIndex);
    }

    public String NAME()
            throws SQLException {
        return resultSet.getString(NAMEIndex);
    }

    public String TYPE()
            throws SQLException {
        return resultSet.getString(TYPEIndex);
    }

    /**
     * Returns a primitive int, which cannot stand for SQL NULL, so the value is read through the
     * no-null getter.
     */
    public int OBJECTLEVEL()
            throws SQLException {
        return resultSet.getIntNoNull(OBJECTLEVELIndex);
    }

    public String SUBTYPE()
            throws SQLException {
        return resultSet.getString(SUBTYPEIndex);
    }

    public String RESTRICTED()
            throws SQLException {
        return resultSet.getString(RESTRICTEDIndex);
    }

    /**
     * The three Timestamp getters return the value as read, with no conversion here.
     */
    public Timestamp CREATED()
            throws SQLException {
        return resultSet.getTimestamp(CREATEDIndex);
    }

    public Timestamp MODIFIED()
            throws SQLException {
        return resultSet.getTimestamp(MODIFIEDIndex);
    }

    public Timestamp LAST_USED()
            throws SQLException {
        return resultSet.getTimestamp(LAST_USEDIndex);
    }

    public String HEXTEXT()
            throws SQLException {
        return resultSet.getString(HEXTEXTIndex);
    }

    public String REMARKS()
            throws SQLException {
        return resultSet.getString(REMARKSIndex);
    }

    /**
     * These positions are resolved by findColumn in the constructors, and each getter uses only
     * its own index, so reordering columns in the query needs no change here.
     */
    private int OWNERIndex;
    private int NAMEIndex;
    private int TYPEIndex;
    private int OBJECTLEVELIndex;
    private int SUBTYPEIndex;
    private int RESTRICTEDIndex;
    private int CREATEDIndex;
    private int MODIFIEDIndex;
    private int LAST_USEDIndex;
    private int HEXTEXTIndex;
    private int REMARKSIndex;
}
