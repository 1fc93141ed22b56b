/*
 * Holds one key-target group row. loadData copies the stats time, group key number, key count and
 * first key sequence from the current result-set row. Cardinality, index, key targets, frequencies
 * and histograms are attached afterwards through the package-private setters. The public getters
 * wrap the arrays in list objects, and the Frequencies and Histograms getters substitute an empty
 * array for null. dispose disposes each frequency and histogram, removes each from
 * EPElementFactory and clears the links, while disposeWithoutStats only clears the links.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Index;
import com.ibm.db2zos.osc.sc.explain.KeyTargetGroup;
import com.ibm.db2zos.osc.sc.explain.list.Frequencies;
import com.ibm.db2zos.osc.sc.explain.list.Histograms;
import com.ibm.db2zos.osc.sc.explain.list.KeyTargets;
import com.ibm.db2zos.osc.sc.explain.list.impl.FrequenciesImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.HistogramsImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.KeyTargetsImpl;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

public class KeyTargetGroupImpl extends CatalogTableElement implements KeyTargetGroup {
	private static final String className = KeyTargetGroupImpl.class.getName();
	private double cardf;
	private Timestamp statsTime;
	private String keyTargetGroupKeyNo;
	private int numKeys;
	private int firstKeySeq;
	private KeyTargetImpl[] keyTargets;
	private IndexImpl index;
	private FrequencyImpl[] frequencies;
	private HistogramImpl[] histograms;

	public boolean loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)
			throws SQLException {
		// Cardinality is not read from this row; -1 stays as the value getCardinality reports
		// until setCardf is called.
		cardf = -1;
		statsTime = data.getTimestamp("STATSTIME");
		keyTargetGroupKeyNo = data.getString("KEYGROUPKEYNO");
		numKeys = data.getInt("NUMKEYS");
		firstKeySeq = data.getInt("KEYSEQ");
		return true;
	}

	public double getCardinality() {
		return cardf;
	}

	public Timestamp getStatsTime() {
		return statsTime;
	}

	/**
	 * @return the frequencies
	 */
	public Frequencies getFrequencies() {
		if (frequencies != null) {
			return new FrequenciesImpl(frequencies);
		}
		// A group with no frequencies yields an empty list rather than null, so callers can
		// iterate without a check.
		return new FrequenciesImpl(new FrequencyImpl[0]);
	}

	/**
	 * @return the histograms
	 */
	public Histograms getHistograms() {
		if (histograms != null) {
			return new HistogramsImpl(histograms);
		}
		return new HistogramsImpl(new HistogramImpl[0]);
	}

	public KeyTargets getKeyTargets() {
		return new KeyTargetsImpl(keyTargets);
	}

	FrequencyImpl[] getFrequenciesArray() {
		return frequencies;
	}

	HistogramImpl[] getHistogramsArray() {
		return histograms;
	}

	String getKeyTargetGroupKeyNo() {
		return keyTargetGroupKeyNo;
	}

	void setKeyTargets(KeyTargetImpl[] keyTargets) {
		this.keyTargets = keyTargets;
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

	int getNumKeys() {
		return numKeys;
	}

	void setIndex(Index index) {
		// The cast means any Index passed here must be an IndexImpl, or a ClassCastException is
		// thrown.
		this.index = (IndexImpl) index;
	}

	Index getIndex() {
		return index;
	}

	int getFirstKeySeq() {
		return firstKeySeq;
	}

	void dispose() {
		// Dispose the element and cleans cyrcular references for GC purposes.
		if (EPLogTracer.isTraceEnabled()) {
			EPLogTracer.traceOnly(className, "dispose()",
					"Disposing current object");
		}
		// Each frequency is disposed before it is dropped from the factory cache; the array is
		// cleared afterwards, so a second dispose call skips the loop.
		if (frequencies != null) {
			for (int i = 0; i < frequencies.length; i++) {
				frequencies[i].dispose();
				//Drop element from the factory cache.
				EPElementFactory.drop(frequencies[i]);
			}
			frequencies = null;
		}
		if (histograms != null) {
			for (int i = 0; i < histograms.length; i++) {
				histograms[i].dispose();
				//Drop element from the factory cache.
				EPElementFactory.drop(histograms[i]);
			}
			histograms = null;			
		}
		index = null;
		keyTargets = null;
		cardf = 0;
		statsTime = null;
	}

	void disposeWithoutStats() {
		//Dispose the object without removing it from the entry factory
		if (EPLogTracer.isTraceEnabled()) {
			EPLogTracer.traceOnly(className, "dispose()",
					"Disposing current object");
		}
		// Unlike dispose, the frequency and histogram objects are neither disposed nor dropped
		// from EPElementFactory, so they remain in the factory cache.
		frequencies = null;
		histograms = null;
		index = null;
		keyTargets = null;
		cardf = 0;
		statsTime = null;
	}
	
	
	    /**
	     * Clone this object.
	     * 
	     * @return Object A clone of this object.
	     */
	    public Object clone() throws CloneNotSupportedException {

	        KeyTargetGroupImpl newObj = null;
	            // Only statsTime receives its own copy below; the other reference fields are kept
	            // as super.clone returns them.
	            newObj = (KeyTargetGroupImpl) super.clone();
	            if (this.statsTime != null) {
	                newObj.statsTime = (Timestamp)this.statsTime.clone();
	            }
	            return newObj;
	    }

}
