package com.ibm.db2zos.osc.sc.apg.ui.search;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Nodes;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 * Search all nodes that match the search key.
 *
 *
 */
public class SearchAllNodesPattern implements ISearchPattern {
   /** icon path. */
	private String icon = null;

	/* The javadoc is inherited.
	 * @see com.ibm.db2zos.osc.sc.apg.ui.search.ISearchPattern#getIcon()
	 */
	public String getIcon() {
		return icon;
	}

	/* The javadoc is inherited.
	 * @see com.ibm.db2zos.osc.sc.apg.ui.search.ISearchPattern#setIcon(java.lang.String)
	 */
	public void setIcon(String icon) {
		this.icon = icon;
	}

	/* The javadoc is inherited.
	 * @see com.ibm.db2zos.osc.sc.apg.ui.search.ISearchPattern#getPatternList(boolean)
	 */
   public List getPatternList(boolean isCommonSchemaDocument) {
   	// create a search pattern information with this instance.
      List lists = new ArrayList();
      
      // The single entry carries no extra data and points back to this instance. getIcon reads the
      // field on each call, so an icon set later is still seen.
      ISearchPatternInfo info = new ISearchPatternInfo(){

      	/* The javadoc is inherited.
      	 * @see com.ibm.db2zos.osc.sc.apg.ui.search.ISearchPatternInfo#getExtraPatternData()
      	 */
      	public Object getExtraPatternData() {
      		return null;
      	}

      	/* The javadoc is inherited.
      	 * @see com.ibm.db2zos.osc.sc.apg.ui.search.ISearchPatternInfo#getName()
      	 */
      	public String getName() {
      		return APGUtility.getMessage("SEARCH_ALL_PATTERN");
      	}

      	/* The javadoc is inherited.
      	 * @see com.ibm.db2zos.osc.sc.apg.ui.search.ISearchPatternInfo#getSearchPattern()
      	 */
      	public ISearchPattern getSearchPattern() {
      		return SearchAllNodesPattern.this;
      	}

			/* The javadoc is inherited.
      	 * @see com.ibm.db2zos.osc.sc.apg.ui.search.ISearchPatternInfo#getIcon()
      	 */
			public String getIcon() {
				return SearchAllNodesPattern.this.icon;
			}
      	
      };
      lists.add(info);
      return lists;
   }

   /* The javadoc is inherited.
    * @see com.ibm.db2zos.osc.sc.apg.ui.search.ISearchPattern#search(java.lang.String, boolean, boolean, java.lang.Object, com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram)
    */
   public List search(String searchKey, boolean isRegex, boolean isCaseSensitive,
         Object data, Diagram model) {
   	// The extra pattern data is not used here. A null diagram gives an empty list.
   	List list = new ArrayList();
      if(model == null){
         return list;
      }
      
      // default search key.
      String key = searchKey;
      // A null or blank key falls back to "%". Trimming comes afterwards, so surrounding spaces
      // never reach the pattern.
      if(searchKey == null || searchKey.trim().length() == 0){
      	key = "%";
      }
      
      // create an Pattern object for regex.
      key = key.trim();
      Pattern pattern = null;
      try{
      	pattern = PatternConstructor.createPattern(key, isCaseSensitive, isRegex);
      } catch(PatternSyntaxException er){
      	// An invalid expression ends the search with an empty list instead of an exception.
      	er.printStackTrace();
			return list;
      }
      
		if(pattern == null){
			return list;
		}
		
		// Results keep the order in which getAllNodes() lists the nodes.
		Nodes nodes = model.getAllNodes();
		int count = nodes.size();
		for(int i =0;i<count;i++){
			Node node = nodes.getNodeAt(i);
			
			// A node without label A is matched against the empty string.
			String name = node.getDisplayedLabel_A() == null? "" : node.getDisplayedLabel_A();
			Matcher matcher = pattern.matcher(name);
			
			boolean isMatched = false;
			// Regex searches may match anywhere in the label (find). Other searches must match the
			// whole label (matches).
			if(isRegex){
				isMatched = matcher.find();
			} else{
				isMatched = matcher.matches();
			}
			if(isMatched){
			   list.add(node);
			}
		}
		
		return list;
   }

}
