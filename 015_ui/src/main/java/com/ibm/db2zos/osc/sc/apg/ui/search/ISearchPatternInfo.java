package com.ibm.db2zos.osc.sc.apg.ui.search;

/**
 * Interface for search pattern information.
 */
public interface ISearchPatternInfo {
	/**
	 * Get the name.
	 * @return String
	 */
	String getName();
	
	/**
	 * Get the extra pattern data attached to the pattern information.
	 * @return Object
	 */
	Object getExtraPatternData();
	
	/**
	 * Get the corresponding search pattern instance.
	 * @return ISearchPattern instance.
	 * 
	 * @see com.ibm.db2zos.osc.sc.apg.ui.search.ISearchPattern
	 */
	ISearchPattern getSearchPattern(); 
	
	/**
	 * Get the icon path.
	 * @return String
	 */
	String getIcon();
}
