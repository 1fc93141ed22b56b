/*
 * Mutable Label whose group, name and value start null and stay null until set, so each getter may
 * return null; setting a field again replaces its earlier value.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Label;

public class LabelImpl implements Label {
	private String group = null;
	private String name = null;
	private String value = null;

	public void setGroup(String group) {
		this.group = group;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getGroup() {
		return group;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}
}
