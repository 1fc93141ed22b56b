/*
 * Mutable Data, filled through its setters and addDataValue and then read through the Data
 * getters.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Data;

import java.util.ArrayList;
import java.util.List;

public class DataImpl implements Data {
	private String id = null;
	private String name = null;
	private String group = null;
	private String descriptorLink = null;
	/**
	 * Starts empty rather than null, so getDataValues gives an empty list before any value is
	 * added; null and duplicate values are kept as added.
	 */
	private List values = new ArrayList();

	public void setId(String id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setGroup(String group) {
		this.group = group;
	}

	public void setDescriptorLink(String descriptorLink) {
		this.descriptorLink = descriptorLink;
	}

	public void addDataValue(String value) {
		values.add(value);
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getGroup() {
		return group;
	}

	/**
	 * The values (String) in the order they were added.
	 */
	public List getDataValues() {
		// The live list is returned, so a caller that changes it changes this object.
		return values;
	}
}
