/*
 * Holds the configuration of one node type: its type and name, ordered lists of label and tip
 * names, and a highlight flag.
 */
package com.ibm.db2zos.osc.sc.apg.ui.configuration;

import java.util.ArrayList;
import java.util.List;

/**
 * Node configuration information
 */
public class NodeConfigurationInfo {
	List labels = null; 
	List tips = null; 
	String type = ""; //$NON-NLS-1$
	String name = ""; //$NON-NLS-1$
	boolean isHightLighted = false;

	public boolean isHightLighted() {
		return isHightLighted;
	}

	public void setHightLighted(boolean isHightLighted) {
		this.isHightLighted = isHightLighted;
	}

	/**
	 * constructor
	 * @param type
	 * @param name
	 */
	public NodeConfigurationInfo(String type, String name){
		super();
		this.type = type;
		this.name = name;
		// Both lists are created here, so getLabels and getTips never return null for objects
		// built by this constructor.
		labels = new ArrayList();
		tips = new ArrayList();
	}

	/**
	 * Callers get the list itself, so changes they make show here.
	 */
	public List getLabels() {
		return labels;
	}

	public void addLabel(String labelName) {
		// Null names are dropped; duplicates are kept in insertion order.
		if(labelName == null) return;
		labels.add(labelName);

	}
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public List getTips() {
		return tips;
	}

	public void addTip(String tipName) {
		if(tipName == null) return;
		tips.add(tipName);
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

}
