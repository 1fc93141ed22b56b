/*
 * Finds the diagram nodes that carry at least one state label and whose displayed label matches a
 * search string, and offers itself as a single search-pattern entry. getPatternList returns a
 * one-element list holding an anonymous ISearchPatternInfo that delegates back to this object and
 * reads the icon field live. search turns the input into a Pattern through PatternConstructor,
 * skips nodes without state labels, then matches the remaining labels in diagram order.
 */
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
 * Searches a pattern to match nodes with Warnings in a diagram
 * 
 *
 */
public class SearchAllNodesWithWarningsPattern implements ISearchPattern {
	
	private String icon = null;

	public String getIcon() {
		return this.icon;
	}
	
	public void setIcon(String icon) {
		this.icon=icon;
	}

	public List getPatternList(boolean isCommonSchema) {
		List list = new ArrayList();
		ISearchPatternInfo info = new ISearchPatternInfo(){
			public Object getExtraPatternData() {
				return null;
			}

			public String getName() {
				return APGUtility.getMessage("SEARCH_ALL_NODES_WITH_WARNINGS_PATTERN"); 
			}

			public ISearchPattern getSearchPattern() {
				return SearchAllNodesWithWarningsPattern.this;
			}
			
			public String getIcon() {
				return icon;
			}
		};
		list.add(info);
		
		return list;
	}

	public List search(String input, boolean isRegexSearch, boolean isCaseSensitive, Object extraPatternData, Diagram diagramModel) {
		List result = new ArrayList();
		if(diagramModel == null)
		{
			return result;
		}
		String sInput = input;
		// Null or blank input becomes "%"; other input is trimmed before the pattern is built.
		if(sInput == null || sInput.trim().length() == 0)
		{
			sInput = "%";
		}
		sInput = sInput.trim();
		
		Pattern searchPattern = null;
		
		try {
			searchPattern = PatternConstructor.createPattern(sInput,isCaseSensitive,isRegexSearch); 
		} catch (PatternSyntaxException e) {
			e.printStackTrace();
			return result;
		}
		if(searchPattern == null)
		{
			return result;
		}
		Nodes nodes = diagramModel.getAllNodes();
		int count = nodes.size();
		for(int i=0; i<count; i++)
		{
			Node node = nodes.getNodeAt(i);
			
			// If there is no warining associated to the node go to next Node
			if(node.getStateLabels() == null || node.getStateLabels().size()<=0)
			{
				continue;
			}
			
			String nodeLabel = node.getDisplayedLabel_A() == null?"": node.getDisplayedLabel_A();
			boolean matchUsedValue = false;
			Matcher matcherPrimary = searchPattern.matcher(nodeLabel);
			// Regex mode uses find, accepting a match anywhere in the label; otherwise matches
			// requires the whole label, a null label counting as "".
			if(isRegexSearch)
			{
				matchUsedValue = matcherPrimary.find();
			}
			else
			{
				matchUsedValue = matcherPrimary.matches();
			}
			
			// if matched the node label, add it to the search result
			if(matchUsedValue)
			{
				result.add(node);
			}
		}
		
		
		
		return result;
	}
}
