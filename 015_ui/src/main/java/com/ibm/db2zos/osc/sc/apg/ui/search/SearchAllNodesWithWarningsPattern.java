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
 * Search all nodes that match the search key and should have warning.
 */
public class SearchAllNodesWithWarningsPattern implements ISearchPattern {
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
      
      // The single entry carries no extra data and refers back to this instance. The icon is read
      // from the field at call time, so a later setIcon is visible.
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
      		return APGUtility.getMessage("SEARCH_ALL_NODES_WITH_WARNINGS_PATTERN");
      	}

      	/* The javadoc is inherited.
      	 * @see com.ibm.db2zos.osc.sc.apg.ui.search.ISearchPatternInfo#getSearchPattern()
      	 */
      	public ISearchPattern getSearchPattern() {
      		return SearchAllNodesWithWarningsPattern.this;
      	}

			/* The javadoc is inherited.
      	 * @see com.ibm.db2zos.osc.sc.apg.ui.search.ISearchPatternInfo#getIcon()
      	 */
			public String getIcon() {
				return SearchAllNodesWithWarningsPattern.this.icon;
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
   	// The extra pattern data is ignored. A null diagram yields an empty list.
   	List list = new ArrayList();
      if(model == null){
         return list;
      }
      
   	// default search key.
      String key = searchKey;
      // A null or blank key is replaced by "%". The key is trimmed only after this, so outer
      // spaces never reach the pattern.
      if(searchKey == null || searchKey.trim().length() == 0){
      	key = "%";
      }
      
      // create an Pattern object for regex.
      key = key.trim();
      Pattern pattern = null;
      try{
      	pattern = PatternConstructor.createPattern(key, isCaseSensitive, isRegex);
      } catch(PatternSyntaxException er){
      	// A PatternSyntaxException stops the search and returns the empty list.
      	er.printStackTrace();
			return list;
      }
		if(pattern == null){
			return list;
		}
		
		Nodes nodes = model.getAllNodes();
		int count = nodes.size();
		for(int i =0;i<count;i++){
			Node node = nodes.getNodeAt(i);
			
			// Only nodes with at least one state label are candidates. These are the labels
			// WarningNodeQuickAccessElement shows as warnings.
			if(node.getStateLabels() == null || node.getStateLabels().size() <= 0){
			   continue;
			}
			
			// A missing label A is treated as the empty string.
			String name = node.getDisplayedLabel_A() == null? "" : node.getDisplayedLabel_A();
			Matcher matcher = pattern.matcher(name);
			
			boolean isMatched = false;
			// In regex mode a match anywhere in the label counts. Otherwise the whole label must
			// match.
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
