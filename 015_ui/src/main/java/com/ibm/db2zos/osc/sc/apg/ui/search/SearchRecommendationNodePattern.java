/*
 * Finds diagram nodes whose displayed label matches the search input and that carry at least one
 * recommendation from the configured source. getPatternList offers a single entry, named by a
 * localized message that includes the source, which leads back to this object. search builds a
 * pattern with PatternConstructor, walks every node in the diagram and asks the
 * RecommendationManager for items of the source for each node whose label matches.
 */
package com.ibm.db2zos.osc.sc.apg.ui.search;

import com.ibm.db2zos.osc.sc.apg.ui.IRecommendationItem;
import com.ibm.db2zos.osc.sc.apg.ui.SOURCE;
import com.ibm.db2zos.osc.sc.apg.ui.model.RecommendationManager;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Nodes;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public class SearchRecommendationNodePattern implements ISearchPattern {
	private SOURCE source = null;
	private RecommendationManager manager = null;
	public SearchRecommendationNodePattern(SOURCE source, RecommendationManager manager) {
		this.source  = source;
		this.manager = manager;
	}
	
	public String getIcon() {
		if (source == null) {
			return null;
		}
		return "advisor/" + source.getIcon();
	}
	
	/**
	 * The icon is always derived from the source, so this setter does nothing.
	 */
	public void setIcon(String icon) {
	}
	
	/**
	 * Returns the same single entry whatever isCommonSchema is.
	 */
	public List getPatternList(boolean isCommonSchema) {
		List items = new ArrayList();
		ISearchPatternInfo info = new ISearchPatternInfo () {
			public Object getExtraPatternData() {
				return null;
			}

			public String getName() {
				String[] tokens = new String[1];
				// A null source fills the message token with an empty string.
				tokens[0] = (source == null ? "" : source.toString());
				return APGUtility.getMessage("SEARCH_ALL_NODES_WITH_RECOMMENDATION_PATTERN", tokens);
			}

			public ISearchPattern getSearchPattern() {
				return SearchRecommendationNodePattern.this;
			}

			public String getIcon() {
				if (source == null) {
					return null;
				}
				return "advisor/" + source.getIcon();
			}
		};

		items.add(info);
		return items;
	}
	
    public List search(String input, boolean isRegexSearch, boolean isCaseSensitive, Object extraPatternData, Diagram model) {
    	List result = new ArrayList();
		if ( (model == null) || (manager == null) || (source == null)) {
			return result;
		}
		
		String regex = input;
		// Null or blank input is replaced by "%" so that a pattern is still built from it.
		if (input == null || input.trim().length() == 0) {
			regex = "%";
		}
		regex = regex.trim();
		
		Pattern pattern = null;
		try {
			pattern = PatternConstructor.createPattern(regex, isCaseSensitive, isRegexSearch);
		} catch (PatternSyntaxException er) {
			er.printStackTrace();
			return result;
		}
	
		if (pattern == null ) {
			return result;
		}
		
		Nodes nodes = model.getAllNodes();
		int count = nodes.size();
		for (int i = 0; i < count; i ++) {
			Node node = nodes.getNodeAt(i);
			String name = (node.getDisplayedLabel_A() == null ? "" : node.getDisplayedLabel_A());
			Matcher matcher = pattern.matcher(name);
			boolean isMatched = false;
			// Regex mode accepts a match anywhere in the label; otherwise the whole label must
			// match, so "IX" finds "IXSCAN" only in regex mode.
			if (isRegexSearch) {
				isMatched = matcher.find();
			} else {
				isMatched = matcher.matches();
			}
			
			if (isMatched) {
				// A common-schema document takes the non-DTD encoding layout, hence the negation.
				// Each node is added once however many items it has.
				List<IRecommendationItem> items = manager.getRecommendationItems(node, !model.getAccessPlanGraphDocument().isCommonSchemaDocument(), source);
				if (items.size() > 0 ) {
				  result.add(node);
				}
			}
		}
		return result;
    }
}
