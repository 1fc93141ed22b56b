/*
 * Mutable DataTitle, filled through setNameTitle and addTitleValue.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model.impl;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.DataTitle;

import java.util.ArrayList;
import java.util.List;

public class DataTitleImpl implements DataTitle {
	private String nameTitle = null;
	private List titleValues = new ArrayList();

	public void setNameTitle(String nameTitle) {
		this.nameTitle = nameTitle;
	}

	public void addTitleValue(String value) {
		titleValues.add(value);
	}

	public String getNameTitle() {
		return nameTitle;
	}

	/**
	 * Returns the live list: empty until a value is added, in adding order, with duplicates kept.
	 */
	public List getTitleValues() {
		return titleValues;
	}
}
