package com.ibm.db2zos.osc.sc.apg.ui.quickaccess;

import java.util.ArrayList;
import java.util.List;

/**
 * A group of quick access elements (all nodes, nodes with warnings) under one name.
 */
public class QuickAccessProvider {

	private String name;

	private List elements = new ArrayList();

	public QuickAccessProvider(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}

	public void addElement(QuickAccessElement element) {
		elements.add(element);
	}

	/**
	 * The QuickAccessElement objects, in the order added.
	 */
	public List getElements() {
		return elements;
	}
}
