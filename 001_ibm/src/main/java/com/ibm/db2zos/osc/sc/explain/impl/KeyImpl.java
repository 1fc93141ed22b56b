package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Column;
import com.ibm.db2zos.osc.sc.explain.Key;
import com.ibm.db2zos.osc.sc.explain.constants.OrderType;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * A KeyImpl represents a column used in an index.
 */
public class KeyImpl extends CatalogTableElement implements Key {
    private static final String className = KeyImpl.class.getName();
    
    private int colseq; // position of the column in the key
    private OrderType ordering;
    private ColumnImpl column;

    /**
     * This key impl subclass can be used for both SQL2 and SQL3
     * based explain plan structure.  So we have to do some 
     * runtime checks
     * 
     * {@inheritDoc}
     */
    @Override
    boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException {
        final String methodName = "loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)";

        // Probing for a NAME column tells the two result-set layouts apart. If it is present, the
        // PARTKEY_ columns are read; if it is absent, KCOLSEQ and KORDERING are read.
        boolean isSQL3 = true;
        try {
            data.getString("NAME");

        } catch (Exception e) {
            // Any exception from the probe, not only SQLException, selects the layout without
            // NAME.
            isSQL3 = false;
        }
        if (isSQL3) {
            colseq = data.getInt("PARTKEY_COLSEQ");
            // An unknown ordering stays null. Only a warning is added and loading continues.
            ordering = OrderType.getType(data.getString("PARTKEY_ORDERING"));
            if (ordering == null) {
                String[] tokens = { "PARTKEY_ORDERING", "SYSIBM.SYSCOLUMNS" };
                OSCMessage msg = new OSCMessage("03010303", tokens);
                epInfo.addWarnings(msg);
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName, msg.toString());
                }
            }
        } else {

            colseq = data.getInt("KCOLSEQ");
            ordering = OrderType.getType(data.getString("KORDERING"));
            if (ordering == null) {
                
                String tokens[] = { "ORDERING", "SYSIBM.SYSKEYS" };
                OSCMessage msg = new OSCMessage("03010303", tokens);
                epInfo.addWarnings(msg);
                if (EPLogTracer.isTraceEnabled()) {
                    EPLogTracer.traceOnly(className, methodName, msg.toString());
                }
            }
        }
        // Always reports success, even when ordering could not be mapped.
        return true;
    }
    
    /**
     * {@inheritDoc}
     */
    public Column getColumn() {
        return column;
        
    }

    /**
     * {@inheritDoc}
     */
    public int getSequence() {
        return colseq;
    }

    /**
     * {@inheritDoc}
     */
    public OrderType getOrdering() {
       
        return ordering;
    }

    /**
     * Method used by the factory to set the sequence number of this key
     * @param colSeq Sequence number of this column
     */
    void setColseq(int colSeq) {
        this.colseq = colSeq;
    }

    /**
     * Method used by the factory to set the order of this column
     * @param order Order of this column
     */
    void setOrder(String order) {
        // An unrecognised string gives a null ordering without a warning, unlike loadData().
        this.ordering = OrderType.getType(order);
    }

    /**
     * Sets the column for this key.
     * @param column The column for this key
     */
    void setColumn(ColumnImpl column) {
    	this.column = column;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    void dispose() {
        if (EPLogTracer.isTraceEnabled()) {
            EPLogTracer.traceOnly(className, "dispose()", "Disposing current object");
        }
        // Only the column reference is cleared; the column itself is not disposed here.
        column = null;
    }
}
