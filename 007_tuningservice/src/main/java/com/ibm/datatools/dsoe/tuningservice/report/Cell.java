package com.ibm.datatools.dsoe.tuningservice.report;

/**
 * Class to store a table cell information.
 *
 */
class Cell {
	
	/**
	 * Cell text.
	 */
	public String text = "";

	/**
	 * Column span count of current cell.
	 */
	public int colspan = 0;

	/**
	 * Row span count of current cell.
	 */
	public int rowspan = 0;

	/**
	 * Original length of the cell text.
	 */
	public int length = 0;

	/**
	 * Length of the cell text plus padding.
	 */
	public int adjustLength = 2;	

	/**
	 * True if there's a line at right side of cell, otherwise false.
	 */
	public boolean hasRightLine = true;

	/**
	 * True if there's a line at bottom side of cell, otherwise false.
	 */
	public boolean hasBottomLine = true;

	/**
	 * True if current cell is table header cell
	 */
	public boolean isHead = false;
}
