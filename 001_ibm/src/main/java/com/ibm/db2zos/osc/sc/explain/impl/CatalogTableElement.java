package com.ibm.db2zos.osc.sc.explain.impl;

/**
 * CatalogTableElement
 * Description: Base class for Table, Tablespace, Index, Column, ColGroup
 * Frequency and Histogram classes
 */
abstract class CatalogTableElement extends ExplainElement {
	/**
	 * Constructor
	 */
	public CatalogTableElement() {
	}

}
