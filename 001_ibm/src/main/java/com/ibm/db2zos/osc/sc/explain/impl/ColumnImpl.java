/*
 * Represents one column's catalog row together with its table, an optional XML table, and its
 * frequency and histogram statistics. loadData reads the row by column name, parses cardinality
 * from text, and maps five coded values to constants; it adds a warning to the ExplainInfoImpl
 * whenever a mapping returns null, and keeps the null. The statistics arrays start empty, and
 * their setters append to what is already held, so repeated calls accumulate. The high and low key
 * getters decode the stored strings through DBEncoding using the column's type, CCSID, length and
 * scale.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Column;
import com.ibm.db2zos.osc.sc.explain.Table;
import com.ibm.db2zos.osc.sc.explain.constants.ColumnDefault;
import com.ibm.db2zos.osc.sc.explain.constants.ColumnStatus;
import com.ibm.db2zos.osc.sc.explain.constants.ColumnType;
import com.ibm.db2zos.osc.sc.explain.constants.StatsFormat;
import com.ibm.db2zos.osc.sc.explain.constants.Subtype;
import com.ibm.db2zos.osc.sc.explain.list.Frequencies;
import com.ibm.db2zos.osc.sc.explain.list.Histograms;
import com.ibm.db2zos.osc.sc.explain.list.impl.FrequenciesImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.HistogramsImpl;
import com.ibm.db2zos.osc.sc.explain.util.DBEncoding;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * ColumnImpl
 * Description: Impl class for DB2 zOS table columns, represent a row in SYSIBM.SYSCOLUMNS
 */
public class ColumnImpl extends CatalogTableElement implements Column {

	/*
	 * Common class name
	 */
	private static final String className = ColumnImpl.class.getName();
	
	/*
	 * Column Properties
	 */
	private String name;
	private int colno;
	private ColumnType coltype;
	private int length;
	private int scale;
	private boolean nulls;
	private int ccsid;
	private ColumnDefault defaultType;
	private String defaultValue; 
	private String high2key;
	private String low2key;
	/**
	 * Parsed from the COLCARDF text, or 0.0 when that value is null.
	 */
	private double cardinality;
	private Timestamp statstime;
	private StatsFormat stats_format;
	private boolean updates; 
	private Subtype foreignkey;
	private boolean fldproc;
	private ColumnStatus colstatus;
	/**
	 * Loaded from LENGTH2 and returned by getMaxLenth.
	 */
	private int length2;
	private int keyseq;
	
	/*
	 * Table for associated XML column
	 */
	private Table xmlTable;

	/*
	 * Table of the column
	 */
	private TableImpl table;

	/*
	 * Frequencies of the column
	 */
	private FrequencyImpl frequencies [] = new FrequencyImpl[0];

	/*
	 * Histograms of the column
	 */
	private HistogramImpl histograms [] = new HistogramImpl[0];

	/** 
	 * Load the column properties from a SYSIBM.SYSCOLUMNS row,
	 * adding a warning for each unrecognized code value
	 */
	boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException
	{
		final String methodName = "loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)";
		// COLCARDF is read as text and parsed, so "1.5E3" gives 1500.0; a null becomes 0.0, while
		// non-numeric text throws NumberFormatException.
		this.cardinality = Double.parseDouble((data.getString("COLCARDF") != null) ? data.getString("COLCARDF") : "0.0");
		this.ccsid = data.getInt("CCSID");
		this.colno = data.getInt("COLNO");
		
		// An unrecognised code leaves the field null and adds a warning naming the column and
		// catalog table, and loading goes on. DEFAULT, STATS_FORMAT, FOREIGNKEY and COLSTATUS
		// follow the same pattern.
		this.coltype = ColumnType.getType(data.getString("COLTYPE"));
		if(this.coltype == null) {
			String [] tokens = {"COLTYPE", "SYSIBM.SYSCOLUMNS"};
			OSCMessage msg = new OSCMessage("03010303", tokens);
			epInfo.addWarnings(msg);
			if(EPLogTracer.isTraceEnabled()) {
				if(EPLogTracer.isTraceEnabled())
					EPLogTracer.traceOnly(className, methodName, msg.toString());
			}
		}
		
		this.defaultType = ColumnDefault.getType(data.getString("DEFAULT"));
		if(this.defaultType == null) {
			String [] tokens = {"DEFAULT", "SYSIBM.SYSCOLUMNS"};
			OSCMessage msg = new OSCMessage("03010303", tokens);
			epInfo.addWarnings(msg);
			if(EPLogTracer.isTraceEnabled()) {
				if(EPLogTracer.isTraceEnabled())
					EPLogTracer.traceOnly(className, methodName, msg.toString());
			}
		}
		
		this.defaultValue = data.getString("DEFAULTVALUE");
		this.high2key = data.getString("HIGH2KEY");
		this.length = data.getInt("LENGTH");
		this.low2key = data.getString("LOW2KEY");
		this.name = data.getString("NAME");
		// NULLS, UPDATES and FLDPROC must be non-null and are true only when they equal "Y" after
		// trimming, so "Y " counts as true.
		this.nulls = data.getString("NULLS").trim().equals("Y");
		this.scale = data.getInt("SCALE");
		
		this.stats_format = StatsFormat.getType(data.getString("STATS_FORMAT"));
		if(this.stats_format == null) {
			String [] tokens = {"STATS_FORMAT", "SYSIBM.SYSCOLUMNS"};
			OSCMessage msg = new OSCMessage("03010303", tokens);
			epInfo.addWarnings(msg);
			if(EPLogTracer.isTraceEnabled()) {
				if(EPLogTracer.isTraceEnabled())
					EPLogTracer.traceOnly(className, methodName, msg.toString());
			}
		}
		
		// STATSTIME must be in JDBC timestamp escape format, or Timestamp.valueOf throws
		// IllegalArgumentException.
		this.statstime = Timestamp.valueOf(data.getString("STATSTIME"));
		this.updates = data.getString("UPDATES").trim().equals("Y");
		
		this.foreignkey = Subtype.getType(data.getString("FOREIGNKEY"));
		if(this.foreignkey == null) {
			String [] tokens = {"FOREIGNKEY", "SYSIBM.SYSCOLUMNS"};
			OSCMessage msg = new OSCMessage("03010303", tokens);
			epInfo.addWarnings(msg);
			if(EPLogTracer.isTraceEnabled()) {
				if(EPLogTracer.isTraceEnabled())
					EPLogTracer.traceOnly(className, methodName, msg.toString());
			}
		}
		
		this.fldproc = data.getString("FLDPROC").trim().equals("Y");
		
		this.colstatus = ColumnStatus.getType(data.getString("COLSTATUS"));
		if(this.colstatus == null) {
			String [] tokens = {"COLSTATUS", "SYSIBM.SYSCOLUMNS"};
			OSCMessage msg = new OSCMessage("03010303", tokens);
			epInfo.addWarnings(msg);
			if(EPLogTracer.isTraceEnabled()) {
				if(EPLogTracer.isTraceEnabled())
					EPLogTracer.traceOnly(className, methodName, msg.toString());
			}
		}
		
		this.length2 = data.getInt("LENGTH2");
		this.keyseq = data.getInt("KEYSEQ");
		
		return true;
	}

	/**
	 * Accessor functions begin
	 */
	public int getNo() {
		return this.colno;
	}
	
	public String getName() {
		return this.name;
	}
	
	public Table getTable() {
		return this.table;
	}
	
	public ColumnType getType() {
		return this.coltype;
	}
	
	public int getLength() {
		return this.length;
	}
	
	public int getScale() {
		return this.scale;
	}
	
	public boolean getNullable() {
		return this.nulls;
	}
	
	public int getCCSID() {
		return this.ccsid;
	}
	
	public ColumnDefault getDefault() {
		return this.defaultType;
	}
	
	public String getDefaultValue() {
		return this.defaultValue;
	}
	
	public String getHigh2Key() {
		// The final flag is true only for CCSID 65535; String.valueOf turns a null coltype into
		// the text "null".
		return DBEncoding.convertHexValue(this.high2key, String.valueOf(this.coltype), this.ccsid, this.length, this.scale, 65535 == this.ccsid);		
	}
	
	public String getLow2Key() {
		return DBEncoding.convertHexValue(this.low2key, String.valueOf(this.coltype), this.ccsid, this.length, this.scale, 65535 == this.ccsid);		
	}
	
	public double getCardinality() {
		return this.cardinality;
	}
	
	public Timestamp getStatsTime() {
		return this.statstime;
	}
	
	public StatsFormat getStatsFormat() {
		return this.stats_format;
	}
	
	public Frequencies getFrequencies() {
		return new FrequenciesImpl(this.frequencies);
	}
	
	public Histograms getHistograms() {
		return new HistogramsImpl(this.histograms);
	}
	
	public boolean hasDefault() {
		// Only the N constant means no default; any other value, including null from an
		// unrecognised code, counts as having one.
		if(ColumnDefault.COLUMN_DEFAULT_N.equals(this.defaultType)) {
			return false;
		}
		else {
			return true;
		}
	}

	void setName(String name) {
		this.name = name;
	}
	
	public boolean getUpdates() {
		return this.updates;
	}
	
	public Subtype getSubtype() {
		return this.foreignkey;
	}
	
	public boolean getFieldProc() {
		return this.fldproc;
	}
	
	public ColumnStatus getStatus() {
		return this.colstatus;
	}
	
	public int getMaxLenth() {
		return this.length2;
	}
	
	public Table getXMLTable() {
		return this.xmlTable;
	}
	
	void setFrequencies(FrequencyImpl[] frequencies) {
		// Appends rather than replaces: with 2 held and 3 passed, the result holds 5, old entries
		// first. When nothing is held, the passed array is stored as is. When entries are held,
		// the argument must be non-null.
		if(this.frequencies == null || this.frequencies.length == 0) {
			this.frequencies = frequencies;
		}
		else {
			int length = this.frequencies.length + frequencies.length;
			FrequencyImpl[] newFrequence = new FrequencyImpl[length];
			for(int i=0; i<length; i++) {
				if(i<this.frequencies.length) {
					newFrequence[i] = this.frequencies[i];
				}
				else {
					newFrequence[i] = frequencies[i - this.frequencies.length];
				}
			}
			this.frequencies = newFrequence;
		}
	}

	void setHistograms(HistogramImpl[] histograms) {
		// Same append rule as setFrequencies, for histograms.
		if(this.histograms == null || this.histograms.length == 0) {
			this.histograms = histograms;
		}
		else {
			int length = this.histograms.length + histograms.length;
			HistogramImpl[] newHistograms = new HistogramImpl[length];
			for(int i=0; i<length; i++) {
				if(i<this.histograms.length) {
					newHistograms[i] = this.histograms[i];
				}
				else {
					newHistograms[i] = histograms[i - this.histograms.length];
				}
			}
			this.histograms = newHistograms;
		}
	}

	void setTable(TableImpl table) {
		this.table = table;
	}	
	
	void setXMLTable(Table xmlTable) {
		this.xmlTable = xmlTable;
	}
    
    /**
     * Package-level twin of getNo.
     */
    int getColno() {
        return colno;
    }
	
	void setCardinality(double cardinality) {
		this.cardinality = cardinality;
	}
	
	void setStatstime(Timestamp statstime) {
		this.statstime = statstime;
	}
	
	/**
	 * @see com.ibm.db2zos.osc.sc.explain.impl.CatalogTableElement#dispose()
	 */
	void dispose() {
		if (EPLogTracer.isTraceEnabled()) {
			if (EPLogTracer.isTraceEnabled())
				EPLogTracer.traceOnly(className, "dispose()",
						"Disposing current object");
		}
		
		// dispose frequencies
		if(this.frequencies!=null) {
			for(int i=0; i< this.frequencies.length; i++) {
				// Every element must be non-null; each is disposed and then dropped from the
				// factory.
				this.frequencies[i].dispose();
				EPElementFactory.drop(this.frequencies[i]);
			}
			this.frequencies = null;
		}
		
		// dispose histogram
		if(this.histograms!=null) {
			for(int i=0; i< this.histograms.length; i++) {
				this.histograms[i].dispose();
				EPElementFactory.drop(this.histograms[i]);
			}
			// After dispose both arrays are null instead of empty.
			this.histograms = null;
		}
		
		// release column object memory
		this.table = null;
		this.xmlTable = null;
		this.cardinality = 0;
		this.name = null;
		this.statstime = null;
	
	}
	
	public Object clone() throws CloneNotSupportedException {
		ColumnImpl newObj = null;
		newObj = (ColumnImpl) super.clone();
		// There is no null check, unlike ColGroupImpl.clone, so statstime must be set by loadData
		// or setStatstime before cloning.
		newObj.statstime = (Timestamp) statstime.clone();
		return newObj;
	}

	/**
	 * Returns the field itself, which may be empty or, after dispose, null.
	 */
	FrequencyImpl[] getFrequenciesArray() {
		return frequencies;
	}

	HistogramImpl[] getHistogramsArray() {
		return histograms;
	}
	
	public int getKeyseq() {
		return keyseq;
	}
}
