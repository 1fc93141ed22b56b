package com.ibm.db2zos.osc.sc.apg.ui.print;

import java.util.List;

/**
 * The lines (String) of one printed page and its place: column page_x and row page_y.
 */
public class PageInfo {

	private List pageData;

	private int page_x;

	private int page_y;

	public PageInfo(List pageData, int page_x, int page_y) {
		this.pageData = pageData;
		this.page_x = page_x;
		this.page_y = page_y;
	}

	public List getPageData() {
		return pageData;
	}

	public int getPage_x() {
		return page_x;
	}

	public int getPage_y() {
		return page_y;
	}
}
