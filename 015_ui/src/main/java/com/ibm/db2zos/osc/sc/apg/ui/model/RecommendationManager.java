/*
 * Holds the current recommendation items and the highlight state (nodes, color, alpha) for a plan
 * diagram, and answers which items apply to a given node. IA and SA items apply only to
 * table-reference nodes whose descriptor SCHEMA, NAME and CREATOR agree with the item's SCHEMA,
 * TABLE_NAME and TABLE_CREATOR attached data. APA items apply when their LUW_OPERATOR_ID equals
 * the node's OPERATORID. The DTD flag selects which part of the node type encoding decides whether
 * a node is a table reference. Queries read the live item list, so their answers change as soon as
 * addRecommendations replaces it.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model;

import com.ibm.db2zos.osc.sc.apg.ui.IRecommendationItem;
import com.ibm.db2zos.osc.sc.apg.ui.SOURCE;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Data;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.eclipse.swt.graphics.Color;

public class RecommendationManager {
	/**
	 * Never null after construction, but entries can be null; only the all-sources query skips
	 * them.
	 */
	private List<IRecommendationItem> items = null;
	/**
	 * The getter returns this list itself, so callers' changes show up here.
	 */
	private List<Node> highlightedNodes = null;
	private Color highlighColor = null;
	/**
	 * Starts at -1 until setAlpha is called.
	 */
	private int alpha = -1;
	
	public RecommendationManager() {
		items = new ArrayList<IRecommendationItem>();
		highlightedNodes = new ArrayList<Node>();
	}
	
	/**
	 * Copies into the existing list rather than keeping the caller's list; null just clears.
	 */
	public void setHighlightedNodes(List<Node> nodes) {
		highlightedNodes.clear();
		if (nodes != null) {
			highlightedNodes.addAll(nodes);
		}
	}
	
	public Color getHighlighColor() {
		return highlighColor;
	}
	
	public int getAlpha() {
		return alpha;
	}
	
	public void setAlpha(int alpha) {
		this.alpha = alpha;
	}
	
	public void setHighlighColor(Color highlighColor) {
		this.highlighColor = highlighColor;
	}
	
	public List<Node> getHighlightedNodes() {
		return highlightedNodes;
	}
	
	/**
	 * Replaces rather than appends: the old items are cleared first, and null leaves the list
	 * empty.
	 */
	public void addRecommendations(List<IRecommendationItem> items) {
		this.items.clear();
		if (items != null ) {
			this.items.addAll(items);
		}
	}
	
	public void clearAllRecommendations() {
		items.clear();
	}

	/**
	 * Distinct non-null sources in order of first appearance; items from SA, IA, SA and null give
	 * [SA, IA].
	 */
	public List<SOURCE> getAllAvailableSources() {
		List<SOURCE> sources = new ArrayList<SOURCE>();
		int count = items.size();
		for (int i = 0; i < count; i ++) {
			IRecommendationItem item = items.get(i);
			if (item.getSource() != null && !sources.contains(item.getSource())) {
				sources.add(item.getSource());
			}
		}
		return sources;
	}
		
	/**
	 * Uses a fixed window of the trimmed encoding: characters 1 to 4 compared with "0001" for DTD,
	 * characters 4 to 7 compared with "003a" otherwise. For example "x0001..." gives "0001" and
	 * true. An encoding shorter than the window makes substring throw.
	 */
	private boolean isTableReferenceNode(Node node, boolean isDTDVersion) {
		if (node != null && node.getNodeTypeEncoding() != null) {
			if ( isDTDVersion ) {
				String type = node.getNodeTypeEncoding().trim().substring(1, 5);
				return type.equals("0001");
			} else {
				String type = node.getNodeTypeEncoding().trim().substring(4, 8);
				return type.equals("003a");
			}
		}
		return false;
	}

	/**
	 * Only items whose attached SOURCE entry is exactly "BASE_TABLE" qualify; a missing map or
	 * entry does not.
	 */
	private boolean isReferToTableReference(IRecommendationItem item) {
		if (item == null) {
			return false;
		}
		
		Map<String, String> datas = item.getAttachedDatas();
		if (datas == null) {
			return false;
		}
		
		String source = datas.get("SOURCE");
		if (source == null ) {
			return false;
		}
		return source.equals("BASE_TABLE");	
	}

	/**
	 * A null item value acts as a wildcard, so an item without TABLE_CREATOR matches any creator;
	 * otherwise the comparison is exact and case-sensitive.
	 */
	private boolean sameValues(String value1, String value2) {
		if (value1 == null) {
			return true;
		}
		return value1.equals(value2);
	}

	/**
	 * Node values come from the first data value only; a missing Data or null value becomes "",
	 * and the value is then trimmed. Item values are not trimmed, so item SCHEMA "S1" matches node
	 * " S1 " but item "S1 " does not.
	 */
	private boolean isMatched(Node node, IRecommendationItem item, boolean isDTDVersion) {
		if (node == null || item == null || item.getAttachedDatas() == null || node.getDescriptor() == null) {
			return false;
		}
		
		String schema0 = item.getAttachedDatas().get("SCHEMA");
		String name0 = item.getAttachedDatas().get("TABLE_NAME");
		String creator0 = item.getAttachedDatas().get("TABLE_CREATOR");
		
		// Both branches read the same three descriptor fields; the DTD flag matters only in
		// isTableReferenceNode.
		if (isDTDVersion) { // DTD version
			Data schemaData = node.getDescriptor().getDataByName("SCHEMA");
			String schema1 = schemaData == null ? "" : (String)schemaData.getDataValues().get(0);
			schema1 = schema1 == null ? "" : schema1.trim();
			
			Data nameData = node.getDescriptor().getDataByName("NAME");
			String name1 = nameData == null ? "" : (String)nameData.getDataValues().get(0);
			name1 = name1 == null ? "" : name1.trim();
			
			Data creatorData = node.getDescriptor().getDataByName("CREATOR");
			String creator1 = creatorData == null ? "" : (String)creatorData.getDataValues().get(0);
			creator1 = creator1 == null ? "" : creator1.trim();
			
			if (sameValues(schema0, schema1) && sameValues(name0, name1) && sameValues(creator0, creator1)) {
				return true;
			}
			return false;
		} else {
			Data schemaData = node.getDescriptor().getDataByName("SCHEMA");
			String schema1 = schemaData == null ? "" : (String)schemaData.getDataValues().get(0);
			schema1 = schema1 == null ? "" : schema1.trim();
			
			Data nameData = node.getDescriptor().getDataByName("NAME");
			String name1 = nameData == null ? "" : (String)nameData.getDataValues().get(0);
			name1 = name1 == null ? "" : name1.trim();
			
			Data creatorData = node.getDescriptor().getDataByName("CREATOR");
			String creator1 = creatorData == null ? "" : (String)creatorData.getDataValues().get(0);
			creator1 = creator1 == null ? "" : creator1.trim();
			
			if (sameValues(schema0, schema1) && sameValues(name0, name1) && sameValues(creator0, creator1)) {
				return true;
			}
			return false;
		}
	}
	
	/**
	 * Covers all sources at once, and items from any other source are never returned. A null node
	 * gives an empty list.
	 */
	public List<IRecommendationItem> getRecommendationItems(Node node, boolean isDTDVersion ) {
		// IA and SA recommendations match table reference nodes, APA recommendations match by operator ID
		List<IRecommendationItem> items_ = new ArrayList<IRecommendationItem>();
		if (node == null) {
			return items_;
		}
		
		int count = items.size();
		for (int i = 0; i < count; i ++) {
			IRecommendationItem item = items.get(i);
			if (item == null) {
				continue;
			}
			
			if (item.getSource() == SOURCE.IA || item.getSource() == SOURCE.SA) {
				if (isTableReferenceNode(node, isDTDVersion) && isReferToTableReference(item)) {
					if (isMatched(node, item, isDTDVersion)) {
						items_.add(item);
					}
				}
			} else if (item.getSource() == SOURCE.APA) {
				// Only the blank test trims the item's operator ID, so " 5" fails to equal a node
				// id of "5".
				String operatorID = item.getAttachedDatas().get("LUW_OPERATOR_ID");
				if (operatorID == null || operatorID.trim().length() == 0 ||
					node.getDescriptor() == null) {
					continue;
				}
				
				Data idData = node.getDescriptor().getDataByName("OPERATORID");
				String id = idData == null ? "" : (String)idData.getDataValues().get(0);
				id = id == null ? "" : id.trim();
				
				if (operatorID.equals(id)) {
					items_.add(item);
				}
			}
		}
		
		return items_;
	}
	
	/**
	 * Same matching as the overload above, limited to items of the given source; a null or other
	 * source gives an empty list.
	 */
	public List<IRecommendationItem> getRecommendationItems(Node node, boolean isDTDVersion, SOURCE source) {
		if (source == SOURCE.IA || source == SOURCE.SA) {
			// get the IA and SA recommendations for the given table reference node
			List<IRecommendationItem> items_ = new ArrayList<IRecommendationItem>();
			if (node == null) {
				return items_;
			}
			   // For IA and SA a node that is not a table reference matches nothing, so the item
			   // loop is skipped.
			   if (!isTableReferenceNode(node, isDTDVersion)) {
			      return items_;
			   }
			   
			int count = items.size();
			for (int i = 0; i < count; i ++) {
				IRecommendationItem item = items.get(i);
				
				// isReferToTableReference rejects null items before isMatched or getSource is
				// reached.
				if (isReferToTableReference(item) && isMatched(node, item, isDTDVersion) &&
				    (item.getSource() == source)) {
					items_.add(item);
				}
			}
			return items_;
		} else if (source == SOURCE.APA) {
			// get the APA recommendations whose operator ID matches the given node
			List<IRecommendationItem> items_ = new ArrayList<IRecommendationItem>();
			
			int count = items.size();
			for (int i = 0; i < count; i ++) {
				IRecommendationItem item = items.get(i);
				if (item.getSource() != source) {
					continue;
				}
				// As above, the operator ID must be non-blank and equal to the node's trimmed
				// OPERATORID.
				String operatorID = item.getAttachedDatas().get("LUW_OPERATOR_ID");
				
				if (operatorID == null || operatorID.trim().length() == 0 ||
					node.getDescriptor() == null) {
					continue;
				}
				
				Data idData = node.getDescriptor().getDataByName("OPERATORID");
				String id = idData == null ? "" : (String)idData.getDataValues().get(0);
				id = id == null ? "" : id.trim();
				if (operatorID.equals(id)) {
					items_.add(item);
				}
			}
			
			return items_;
		}
		
		return new ArrayList<IRecommendationItem>();
	}
}
