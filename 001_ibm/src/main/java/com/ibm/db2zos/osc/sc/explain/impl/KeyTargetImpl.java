/*
 * Holds one key-target row of an index. loadData copies the key sequence, column number, ordering,
 * data type, lengths, scale, nullability, CCSID, subtype, derivation, stats time, cardinality, the
 * raw high and low second keys and the stats format from the current result-set row. Table,
 * column, frequencies and histograms are attached later through package-private setters. The
 * second-key getters decode the stored raw strings on each call, using the type, CCSID, length and
 * scale loaded with them, so loadData must run before those getters. dispose disposes and drops
 * the frequencies and histograms and clears the links.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Column;
import com.ibm.db2zos.osc.sc.explain.KeyTarget;
import com.ibm.db2zos.osc.sc.explain.Table;
import com.ibm.db2zos.osc.sc.explain.constants.ColumnType;
import com.ibm.db2zos.osc.sc.explain.constants.OrderType;
import com.ibm.db2zos.osc.sc.explain.constants.StatsFormat;
import com.ibm.db2zos.osc.sc.explain.constants.Subtype;
import com.ibm.db2zos.osc.sc.explain.list.Frequencies;
import com.ibm.db2zos.osc.sc.explain.list.Histograms;
import com.ibm.db2zos.osc.sc.explain.list.impl.FrequenciesImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.HistogramsImpl;
import com.ibm.db2zos.osc.sc.explain.util.DBEncoding;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class KeyTargetImpl extends CatalogTableElement implements KeyTarget{
	private static final String className = KeyTargetImpl.class.getName();
	private int keySeq;
	private int colNo;
	private ColumnImpl column = null;
	private OrderType ordering;
	private ColumnType type;
	private int length;
	private int maxLength;
	private int scale;
	private boolean nullable;
    private int ccsid;
    private Subtype subType;
    private String derivedFrom;
    private Timestamp statstime;
    private double cardinality;
    private String high2key;
    private String low2key;
    private StatsFormat statsFormat;
	private FrequencyImpl[] frequencies;
	private HistogramImpl[] histograms;
	private TableImpl table;
	
	boolean loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo) throws SQLException {
		keySeq = data.getInt("KEYSEQ");
		colNo  = data.getInt("COLNO");		
		// ORDERING, TYPENAME, NULLS and SUBTYPE are trimmed before lookup, so they must be
		// non-null; STATS_FORMAT is passed as read, untrimmed.
		ordering = OrderType.getType(data.getString("ORDERING").trim());
		type = ColumnType.getType(data.getString("TYPENAME").trim());
		length = data.getInt("LENGTH");     		    	    	
		maxLength = data.getInt("LENGTH2");
		scale = data.getInt("SCALE");
		String nulls = data.getString("NULLS").trim();
		// Only Y, in either case, sets nullable; any other value, such as N, leaves it false.
		if (nulls.equalsIgnoreCase("Y")) {
			nullable = true;
		} else {
			nullable = false;
		}
		ccsid = data.getInt("CCSID");
		subType = Subtype.getType(data.getString("SUBTYPE").trim());
		derivedFrom = data.getString("DERIVED_FROM");
		statstime = data.getTimestamp("STATSTIME");
		// JDBC getDouble returns 0 for an SQL NULL cardinality, so a missing value cannot be told
		// apart from zero here.
		cardinality = data.getDouble("CARDF");
		high2key = data.getString("HIGH2KEY");
		low2key = data.getString("LOW2KEY");
		statsFormat = StatsFormat.getType(data.getString("STATS_FORMAT"));
		return true;
	}
	
	
	/**
	 * @see com.ibm.db2zos.osc.sc.explain.KeyTarget#getKeySeq()
	 */
	public int getKeySeq() {
		return keySeq;
	}
	
	/**
	 * @see com.ibm.db2zos.osc.sc.explain.KeyTarget#isColumn()
	 */
	public boolean isColumn() {
		// A zero column number gives false; any other value, negative included, gives true.
		if (colNo != 0) {
			return true;
		}
		return false;		
	}
		
	/**
	 * @return Returns the column.
	 */
	public Column getColumn() {
		return column;
	}
	
	/**
	 * @return Returns the colno.
	 */
	int getColno() {
		return colNo;
	}

	/**
	 * @return the Order Type
	 */
	public OrderType getOrdering() {
		return ordering;
	}
	
	
	/**
	 * @see com.ibm.db2zos.osc.sc.explain.KeyTarget#getType()
	 */
	
	
	
	public ColumnType getType(){
		return type;
	}
	
	/**
	 * @see com.ibm.db2zos.osc.sc.explain.KeyTarget#getLength()
	 */
	public int getLength() {
		return length;
	}
	
	/**
	 * @see com.ibm.db2zos.osc.sc.explain.KeyTarget#getMaxLength()
	 */
	public int getMaxLength() {
		return maxLength;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.KeyTarget#getScale()
	 */
	public int getScale() {
		return scale;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.KeyTarget#getNullable()
	 */
	
	public boolean getNullable() {
		return nullable;
	}
	
	/**
	 * @see com.ibm.db2zos.osc.sc.explain.KeyTarget#getCCSID()
	 */
	public int getCCSID() {
		return ccsid;
	}
		
	/**
	 * @return the sub_type
	 */
	public Subtype getSubtype() {
		return subType;
	}

	/**
	 * @return the derivedFrom
	 */
	public String getDerivedFrom() {
		return derivedFrom;
	}


	/**
	 * @return Returns the STATSTIME.
	 */
	public Timestamp getStatsTime() {
		return statstime;
	}
	
	/**
	 * @return the cardinality
	 */
	public double getCardinality() {
		return cardinality;
	}

	/**
	 * @return the high2key
	 */
	public String getHigh2Key() {
		// high2key is kept raw and converted on every call; the final flag is true only when ccsid
		// equals 65535, so ccsid 37, for example, passes false.
		return DBEncoding.convertHexValue(high2key, String.valueOf(type), ccsid, length, scale, 65535==ccsid);
	}

	/**
	 * @return the low2key
	 */
	public String getLow2Key() {
		return DBEncoding.convertHexValue(low2key, String.valueOf(type), ccsid, length, scale, 65535==ccsid);
	}

	/**
	 * @return the statsFormat
	 */
	public StatsFormat getStatsFormat() {
		return statsFormat;
	}
	
	/**
	 * @return the frequencies
	 */
	public Frequencies getFrequencies() {
		if (frequencies != null) {
			return new FrequenciesImpl(frequencies);
		}
		// Without attached frequencies an empty list is returned, never null.
		return new FrequenciesImpl(new FrequencyImpl[0]);
	}

	/**
	 * @return the histograms
	 */
	public Histograms getHistograms() {
		if (histograms != null) {
			return new HistogramsImpl(histograms);
		}
		return new HistogramsImpl(new HistogramImpl[0]);	}

	/**
	 * @return the table
	 */
	public Table getTable() {
		return table;
	}
	
	
	/**
	 * The raw arrays are returned without wrapping and may be null, unlike the results of
	 * getFrequencies and getHistograms.
	 */
	HistogramImpl[] getHistogramsArray() {
		return histograms;
	}
	
	FrequencyImpl[] getFrequenciesArray() {
		return frequencies;
	}
	
	void setFrequencies(FrequencyImpl[] frequencies) {
		this.frequencies = frequencies;
	}

	void setHistograms(HistogramImpl[] histograms) {
		this.histograms = histograms;
	}

	void setTable(Table table) {
		// Only a TableImpl may be passed; other Table implementations fail the cast.
		this.table = (TableImpl) table;
	}
	
	void setColumn(Column col) {
		this.column = (ColumnImpl) col;
	}
	
	void dispose() {
		// Dispose the element and cleans circular references for GC purposes.
		if (EPLogTracer.isTraceEnabled()) {
			EPLogTracer.traceOnly(className, "dispose()",
					"Disposing current object");
		}
		// The column link is cleared, but the column object itself is not disposed.
		if (column != null) {
			column = null;
		}
		if (frequencies != null) {			
			// Each frequency and histogram is disposed and then removed from the EPElementFactory
			// cache before the arrays are nulled; the scalar fields keep their loaded values.
			for (int i = 0; i < frequencies.length; i++) {
				frequencies[i].dispose();
				EPElementFactory.drop(frequencies[i]);
			}
			frequencies = null;
		}
		if (histograms != null) {
			for (int i = 0; i < histograms.length; i++) {
				histograms[i].dispose();
				EPElementFactory.drop(histograms[i]);
			}
			histograms = null;			
		}
		table = null;
		statstime = null;
	}
}
