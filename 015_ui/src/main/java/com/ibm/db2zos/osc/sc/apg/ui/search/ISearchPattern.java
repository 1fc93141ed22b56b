package com.ibm.db2zos.osc.sc.apg.ui.search;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;

import java.util.List;

/**
 * This interface defines all operations to create a search pattern(a category).
 * 
 *
 */
public interface ISearchPattern {
   /**
    * Get the pattern list under current search pattern.
    * 
    * @param isCommonSchemaDocument boolean
    *    indicate if the current access plan graph is common schema.
    * @return List
    *    list items containing <code>ISearchPatternInfo</code> instances.
    *    
    * @see com.ibm.db2zos.osc.sc.apg.ui.search.ISearchPatternInfo
    */
   List getPatternList(boolean isCommonSchemaDocument);
   
   /**
    * Do the search.
    * 
    * @param searchKey String
    *    the specified search key.
    * @param isRegex boolean
    *    indicated if the search is made by regex.
    * @param isCaseSensitive boolean
    *    indicate if the search is case sensitive.
    * @param extraPatternData Object
    *    attached pattern data.
    * @param model Diagram
    *    the graph diagram.
    * @return List
    *    the list of all matched objects. The items will be one of <code>Node</code>, <code>PredicateGroup</code>, <code>Bubble</code>.
    * 
    * @see com.ibm.db2zos.osc.sc.apg.ui.model.api.Node
    * @see com.ibm.db2zos.osc.sc.apg.ui.model.api.PredicateGroup
    * @see com.ibm.db2zos.osc.sc.apg.ui.model.api.Bubble
    */
   List search(String searchKey, boolean isRegex, boolean isCaseSensitive, Object extraPatternData, Diagram model);
   
   /**
    * Get the icon for this search pattern.
    * @return String
    *    the icon path.
    */
   String getIcon();
   
   /**
    * Set the path to a given icon.
    * @param path String
    *    the icon path.
    */
   void setIcon(String path);
}
