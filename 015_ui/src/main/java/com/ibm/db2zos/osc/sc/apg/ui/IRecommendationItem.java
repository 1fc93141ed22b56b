package com.ibm.db2zos.osc.sc.apg.ui;

import java.util.Map;

/**
 * This class supply the APIs to interacte with recommendation item.
 * 
 */
public interface IRecommendationItem {
	/**
	 * Key to get source of recommendation
	 */
	public static final String SOURCE_KEY = "SOURCE";

	/**
	 * Value associated with the SOURCE_KEY, if the recommendation is from base
	 * table.
	 */
	public static final String BASE_TABLE_SOUCE = "BASE_TABLE";

	/**
	 * Key to get schema in case the source is base table
	 */
	public static final String SCHEMA_KEY = "SCHEMA";

	/**
	 * Key to get table qualifier in case the recommendation is from base
	 * table to just point to the table
	 */
	public static final String TABLE_CREATOR_KEY = "TABLE_CREATOR";

	/**
	 * Key to get table name in case the recommendation is from base table to
	 * point to the table
	 */
	public static final String TABLE_NAME_KEY = "TABLE_NAME";

	/**
	 * Value associated with the SOURCE_KEY, if the recommendation is from an
	 * index.
	 */
	public static final String INDEX_SOURCE = "INDEX";

	/**
	 * Key to get index qualifier in case the recommendation is from an index to
	 * point to the index
	 */
	public static final String INDEX_CREATOR_KEY = "INDEX_CREATOR";

	/**
	 * Key to get index name in case the recommendation is from an index to
	 * point to the index
	 */
	public static final String INDEX_NAME_KEY = "INDEX_NAME";

	/**
	 * Value associated with the SOURCE_KEY, if the recommendation is from LUW.
	 */
	public static final String LUW_OPERATOR_SOURCE = "LUW_OPERATOR";

	/**
	 * Key to get LUW operator id in case the recommendation is from LUW, to
	 * point to the operator
	 */
	public static final String LUW_OPERATOR_ID_KEY = "LUW_OPERATOR_ID";

	/**
	 * Get Recommendation description
	 * 
	 * @return Get Recommendation description
	 */
	public String getDescription();

	/**
	 * Get recommendation source
	 * 
	 * @return Get recommendation source
	 */
	public SOURCE getSource();

	/**
	 * Get Attached Data if any, it will be depends on attached to indicate object in model or not
	 * 
	 * @return the attached data
	 */
	public Map<String, String> getAttachedDatas();
	
	
	/**
	 * Get Callback 
	 * 
	 * @return IActionCallback
	 */	
	public IActionCallback getCallbackAction();	
}
