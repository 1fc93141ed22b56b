/*
 * Holds one column-group statistics row: cardinality, stats time, group column numbers and lead
 * column name, plus column, frequency and histogram arrays that are attached afterwards through
 * the package setters. loadData fills only the row fields and leaves cardinality at -1 until
 * setCardf supplies a value. cloneCatalogInfo builds a copy whose frequency and histogram arrays
 * hold cloned elements, while columns and table stay shared with the source. dispose disposes and
 * drops every frequency and histogram before clearing references, whereas disposeWithoutStats only
 * nulls the references.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.ColGroup;
import com.ibm.db2zos.osc.sc.explain.exception.ExtractExplainDataException;
import com.ibm.db2zos.osc.sc.explain.list.Columns;
import com.ibm.db2zos.osc.sc.explain.list.Frequencies;
import com.ibm.db2zos.osc.sc.explain.list.Histograms;
import com.ibm.db2zos.osc.sc.explain.list.impl.ColumnsImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.FrequenciesImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.HistogramsImpl;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * ColGroupImpl
 * Description: Implementation class for the catalog information of DB2 zOS column 
 * group statistics, represent a row in SYSIBM.SYSCOLDIST
 *
 */
public class ColGroupImpl extends CatalogTableElement implements ColGroup {
	
	/*
	 * Current class name
	 */
	private static final String className = ColGroupImpl.class.getName();
	
	/*
	 * Basic column group properties
	 */
	private double cardf;
	private Timestamp statsTime;
	private String colgroupcolno;

	/*
	 * Columns in this ColGroup and their statistics
	 */
	private ColumnImpl columns[];
	/**
	 * Either array may be null until set; the getters wrap whatever is currently held.
	 */
	private FrequencyImpl frequencies[];
	private HistogramImpl histograms[];
	
	/*
	 * Associated table of the column group
	 */
	private TableImpl table;
	
	/*
	 * Lead column name
	 */
	private String firstColName;
	
	/*
	 * Latest time used in local cache
	 */
	private Timestamp recentTimeUsedInCahce;
	
	/**
	 * (non-Javadoc)
	 * @see com.ibm.db2zos.osc.sc.explain.impl.CatalogTableElement#loadData(java.sql.ResultSet, com.ibm.db2zos.osc.sc.explain.impl.ExplainInfoImpl)
	 */
	public boolean loadData(ResultSet data, ExplainInfoImpl epInfo)
			throws SQLException {
		
		// handle no column statistics with cardf = -1
		this.cardf = -1;
		this.colgroupcolno = data.getString("COLGROUPCOLNO");
		// STATSTIME must be in JDBC timestamp escape format; Timestamp.valueOf throws
		// IllegalArgumentException for any other text and for null.
		this.statsTime = Timestamp.valueOf(data.getString("STATSTIME"));
		this.firstColName = data.getString("NAME");
		
		// Always reports success; problems surface as SQLException or from Timestamp.valueOf.
		return true;
	}

	/**
	 * Accessor functions begin
	 */
	public double getCardinality() {
		// -1 while only loadData has run, 0.0 after either dispose method.
		return this.cardf;
	}

	public Timestamp getStatsTime() {
		return this.statsTime;
	}

	public Frequencies getFrequencies() {
		return new FrequenciesImpl(this.frequencies);
	}

	public Histograms getHistograms() {
		return new HistogramsImpl(this.histograms);
	}

	public Columns getColumns() {
		return new ColumnsImpl(columns);
	}
	
	/**
	 * Package access to the field itself, possibly null, rather than a wrapper.
	 */
	FrequencyImpl[] getFrequenciesArray() {
		return this.frequencies;
	}

	HistogramImpl[] getHistogramsArray() {
		return this.histograms;
	}
	
	public String getColgroupcolno() {
		return colgroupcolno;
	}

	/**
	 * Replaces the array outright, unlike ColumnImpl, whose statistics setters append.
	 */
	void setColumns(ColumnImpl[] columns) {
		this.columns = columns;
	}
	
	void setFrequencies(FrequencyImpl[] frequencies) {
		this.frequencies = frequencies;
	}

	void setHistograms(HistogramImpl[] histograms) {
		this.histograms = histograms;
	}
	
	void setCardf(double cardf) {
		this.cardf = cardf;
	}
	
	void setStatsTime(Timestamp statsTime) {
		this.statsTime = statsTime;
	}

	String getFirstColName() {
		return firstColName;
	}

	/**
	 * Accessor functions end
	 */
	
	/**
	 * Clone ColGroup objects with related Frequency and Histogram information
	 * 
	 * @param epInfo - {@link ExplainInfoImpl} to which the colGroup belongs
	 * @return ColGroup object with all associated information
	 * @throws ExtractExplainDataException
	 */
	ColGroupImpl cloneCatalogInfo(ExplainInfoImpl epInfo) throws ExtractExplainDataException {
		
		String methodName = "cloneCatalogInfo(ExplainInfoImpl epInfo)";
		
		if (EPLogTracer.isTraceEnabled()) {
			if (EPLogTracer.isTraceEnabled())
				EPLogTracer.entryTraceOnly(className, methodName, new StringBuilder(
						"Starts to clone the columun group and related Frequency and")
						.append(" Histogram information. ColGroup: ")
						.append(this.toString()).toString());
		}

		ColGroupImpl newColGroup = null;
		try {
			// The copy still shares columns, table and both arrays; the loops below give it its
			// own arrays of cloned elements.
			newColGroup = (ColGroupImpl)this.clone(); // no deep copy for colGroup attributes
			
			// deep copy array frequencies[]
			int size = (this.frequencies!=null) ? this.frequencies.length : 0;
			// A null source array becomes an empty array in the copy, so the copy never holds null
			// here.
			FrequencyImpl[] newFreqs = new FrequencyImpl[size];
			for (int j=0; j<size; j++) {
				newFreqs[j] = (FrequencyImpl)this.frequencies[j].clone();
			}
			newColGroup.setFrequencies(newFreqs);
			
			// deep copy array histograms[]
			size = (this.histograms!=null) ? this.histograms.length : 0;
			HistogramImpl[] newHistos = new HistogramImpl[size];
			for (int j=0; j<size; j++) {
				newHistos[j] = (HistogramImpl)this.histograms[j].clone();
			}
			newColGroup.setHistograms(newHistos);
			
		} catch (CloneNotSupportedException e) {
			// not likely happen but needed
			OSCMessage msg = new OSCMessage("03010604");
			
			if (EPLogTracer.isTraceEnabled()) {
				if (EPLogTracer.isTraceEnabled())
					EPLogTracer.exceptionTraceOnly(e, className, methodName,
							new StringBuilder(msg.toString())
									.append("In ColGroup object: ").append(this.toString())
									.toString());
			}
			
			// Any clone failure reaches callers as ExtractExplainDataException carrying the
			// message.
			throw new ExtractExplainDataException(e, msg);
		}
		
		if (EPLogTracer.isTraceEnabled()) {
			if (EPLogTracer.isTraceEnabled())
				EPLogTracer.exitTraceOnly(className, methodName, new StringBuilder(
						"Succeeds to clone the columun group and related Frequency and")
						.append(" Histogram information. ColGroup: ")
						.append(this.toString()).toString());
		}
		
		return newColGroup;
	}
	
	void setTable(TableImpl table) {
		this.table = table;
	}

	TableImpl getTable() {
		return table;
	}
	
	Timestamp getRecentTimeUsedInCahce() {
		return recentTimeUsedInCahce;
	}

	void setRecentTimeUsedInCahce(Timestamp recentTimeUsedInCahce) {
		this.recentTimeUsedInCahce = recentTimeUsedInCahce;
	}

	/*
	 * (non-Javadoc)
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
			// Each element must be non-null; it is disposed first and then dropped from the
			// factory.
			for(int i=0; i< this.frequencies.length; i++) {
				this.frequencies[i].dispose();
				EPElementFactory.drop(this.frequencies[i]);
			}
			// Nulling after the loop makes a second dispose skip this block.
			this.frequencies = null;
		}
		
		// dispose histogram
		if(this.histograms!=null) {
			for(int i=0; i< this.histograms.length; i++) {
				this.histograms[i].dispose();
				EPElementFactory.drop(this.histograms[i]);
			}
			this.histograms = null;
		}
			
		
		// column group object release memory
		this.table = null;
		// Columns are unlinked here but neither disposed nor dropped.
		this.columns = null;
		this.cardf = 0.0;
		this.statsTime = null;
		this.recentTimeUsedInCahce = null;
	}
	
	/**
	 * Clears the same fields as dispose but leaves the frequency and histogram objects undisposed
	 * and undropped; CatalogInfoCacheThread calls it on the single-column groups it prunes.
	 */
	void disposeWithoutStats() {
		if (EPLogTracer.isTraceEnabled()) {
			if (EPLogTracer.isTraceEnabled())
				EPLogTracer.traceOnly(className, "dispose()",
						"Disposing current object");
		}
		
		// column group object release memory
		this.frequencies = null;
		this.histograms = null;
		this.table = null;
		this.columns = null;
		this.cardf = 0.0;
		this.statsTime = null;
		this.recentTimeUsedInCahce = null;
	}
	
	public Object clone() throws CloneNotSupportedException {
		ColGroupImpl newObj = null;
		// Each non-null timestamp is cloned because Timestamp is mutable, so a change to one
		// object's time does not reach the other.
		newObj = (ColGroupImpl) super.clone();
		if(statsTime != null)
			newObj.statsTime = (Timestamp) statsTime.clone();
		if(recentTimeUsedInCahce != null)
			newObj.recentTimeUsedInCahce = (Timestamp) recentTimeUsedInCahce.clone();
		return newObj;
	}
}
