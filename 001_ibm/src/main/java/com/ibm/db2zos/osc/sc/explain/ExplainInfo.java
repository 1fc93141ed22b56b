package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.constants.ExplainInfoStatus;
import com.ibm.db2zos.osc.sc.explain.constants.ExplainSource;
import com.ibm.db2zos.osc.sc.input.SQLInfo;

import java.util.List;

/**
 * ExplainInfo includes the info collected by Explainer for an individual SQL statement.
 * 
 */
public interface ExplainInfo extends SQLInfo {

    /**
     * @return int position no in input set
     */
    public abstract int getNo();

    /**
     * @return String sqlid
     */
    public abstract String getSQLID();

    /**
     * @return String degree
     */
    public abstract String getDegree();

    /**
     * @return String MQT
     */
    public abstract String getMQT();

    /**
     * @return String query age in terms of refresh age
     */
    public abstract String getMQTAGE();

    /**
     * @return String schema
     */
    public abstract String getSchema();

    /**
     * @return String hint
     */
    public abstract String getHint();

    /**
     * @return explain source
     */
    public abstract ExplainSource getSource();

    /**
     * @return boolean true if explained by going through store procedure
     */
    public abstract boolean isByStoredProc();

    /**
     * @return the query from which ExplainInfo is explained.
     */
    public abstract Query getQuery();

    /**
     * @return list of warnings during explaining,
     */
    public abstract List getWarnings();

    /**
     * @return version of DB2
     */
    public abstract String getDBVersion();

    /**
     * @return the status
     */
    public abstract ExplainInfoStatus getInfoStatus();
    
    /**
     * @return boolean whether the explain tables were full
     */
    public abstract boolean isExplainTablesFull();
}
