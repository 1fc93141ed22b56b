/*
 * Gathers a plan-graph node's details into wrapped label/value rows, centered detail notes and
 * icon-tagged recommendation rows, then measures them and paints them as a rounded popup with a
 * pointer triangle. The static factory newNodeInfoString chooses one of two loaders, depending on
 * whether the node's document uses the common schema. Each loader fills the three row lists
 * through insertInfo, addDetailTypeString and addIconContentTypeInfo, while the longest-string
 * fields track the widest text in pixels. Callers must then call getBoundingRect to size the
 * shared boundingRect, setBoundingRectLocation to place it, and displayInfoPopup to draw inside
 * it; drawing before sizing draws into an empty rectangle.
 */
package com.ibm.db2zos.osc.sc.apg.ui.figure;

import com.ibm.db2zos.osc.sc.apg.ui.IRecommendationItem;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.AccessPlanGraphConfigurationAccess;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.NodeConfigurationInfo;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.NodeConfigurationManager;
import com.ibm.db2zos.osc.sc.apg.ui.model.RecommendationManager;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Label;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Labels;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontMetrics;
import org.eclipse.swt.graphics.Image;

/**
 * This object encapsulates Node information.
 * It also can display the information in a popup box
 */

public class NodeInfoString {

	/**
	 * Content is cut into 50-character rows, and at most four rows are kept per value; for
	 * example, 250 characters give four rows, the last ending in "...", so only the first 200
	 * characters are shown.
	 */
	private static final int MAX_CONTENT_LENGTH = 50;
	private static final int MAX_TOTAL_LINE = 4;
	/**
	 * Pixel gap between the widest label and the content column; V_PADDING and H_PADDING are the
	 * inner margins on the top/bottom and left/right edges of the popup.
	 */
	private static final int M_PADDING = 10;
	private static final int V_PADDING = 7;
	private static final int H_PADDING = 10;
	/**
	 * Selects where the pointer triangle sits: WN at the top edge near the left, EN at the top
	 * edge near the right, WS at the bottom edge near the left, ES at the bottom edge near the
	 * right. Any other value is drawn like WS.
	 */
	public static final int WN_CORNER = 1;
	public static final int EN_CORNER = 2;
	public static final int WS_CORNER = 3;
	public static final int ES_CORNER = 4;

	/**
	 * Holds LabelContentPair rows; iconInfoStrings holds IconContentPair rows and
	 * detailTypeStrings holds plain strings. getBoundingRect and displayInfoPopup both walk these
	 * lists, so their sizes must not change between measuring and drawing.
	 */
	private List infoStrings;
	private	List iconInfoStrings;
	private	List detailTypeStrings;
	/**
	 * Its size is set by getBoundingRect and its location by setBoundingRectLocation;
	 * displayInfoPopup draws at this rectangle.
	 */
	private Rectangle boundingRect;
	private int cornerPosition;
	/**
	 * Shown under a separator line only when at least one icon row exists, and it is non-empty
	 * only for a focused node.
	 */
	private String hotkeyHelpMessage = "";

	public int getCornerPosition() {
		return cornerPosition;
	}

	/**
	 * Starts all lists empty and all longest-string trackers at "", so width comparisons never
	 * measure null.
	 */
	private NodeInfoString(boolean focused){
		if (focused) {
			hotkeyHelpMessage = AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("TOOLTIP_HOTKEY_MESSAGE");
		} else {
			hotkeyHelpMessage = "";
		}
		longestLabel = "";
		longestContent = "";
		longestDetailTypeString = "";
		infoStrings = new ArrayList();
		iconInfoStrings = new ArrayList();
		detailTypeStrings = new ArrayList();
		boundingRect = new Rectangle();
	}

	/**
	 * Wraps content the same way as insertInfo, but into IconContentPair rows. Only the first row
	 * gets img; when img is non-null, continuation rows get blank.gif so their text lines up with
	 * the first row's text, and when img is null they keep no icon. Null content adds nothing,
	 * while empty content still adds one empty row.
	 */
	protected void addIconContentTypeInfo(Image img, String content, Font infoFont)
	{
		boolean finished = true;
		
		if (content != null)
		{
			boolean firstLine = true;
			IconContentPair pair = null;
			int totalLine = 0;
			String new_content = new String(content);
			while (new_content.length() > MAX_CONTENT_LENGTH)
			{
				String subContent = new_content.substring(0, MAX_CONTENT_LENGTH);
				totalLine ++;
				if (totalLine >= MAX_TOTAL_LINE)
				{
					subContent += "...";	
				}
				
				// Compares rendered pixel widths rather than character counts, because the popup
				// width is derived from longestIconContent.
				if (FigureUtilities.getStringExtents(subContent, infoFont).width > FigureUtilities.getStringExtents(longestIconContent, infoFont).width)
				{
					longestIconContent = subContent;
				}
	
				if (firstLine)
				{
					pair = new IconContentPair(img, subContent);
					firstLine = false;
				}
				else
				{
					if (img == null)
					{
						pair = new IconContentPair(null, subContent);
					}
					else
					{
						pair = new IconContentPair(APGUtility.getImage("blank.gif"), subContent);
					}
				}
				iconInfoStrings.add(pair);
				new_content = new_content.substring(MAX_CONTENT_LENGTH);
				// Stops after the fourth row; clearing finished keeps the unconsumed remainder
				// from being added as a fifth row.
				if (totalLine >= MAX_TOTAL_LINE)
				{
					finished = false;
					break;
				}
			}
			
			// Adds the remaining text, at most 50 characters, as the last row. If no wrapping
			// happened, that row is the only one and carries img.
			if (finished)
			{		
				if (FigureUtilities.getStringExtents(new_content, infoFont).width > FigureUtilities.getStringExtents(longestIconContent, infoFont).width)
				{
					longestIconContent = new_content;
				}
				if (firstLine)
				{
					pair = new IconContentPair(img, new_content);
				}
				else
				{
					if (img == null)
					{
						pair = new IconContentPair(null, new_content);
					}
					else
					{
						pair = new IconContentPair(APGUtility.getImage("blank.gif"), new_content);
					}
				}
				iconInfoStrings.add(pair);
			}
		}
	}
	
	/**
	 * Null messages are ignored, so they never reach the centered drawing loop in
	 * displayInfoPopup.
	 */
	protected void addDetailTypeString(String msg)
	{
		if (msg != null)
		{
			detailTypeStrings.add(msg);
		}
	}
		
	/** 
	 * Methods used to load extra information for the node.
	 */
	public static NodeInfoString newNodeInfoString(Node dataModel, Font infoFont, RecommendationManager manager, boolean focused){
		if (dataModel != null) 
		{
			if ((dataModel.getDiagram() != null) && (dataModel.getDiagram().getAccessPlanGraphDocument() != null))
			{
				if (dataModel.getDiagram().getAccessPlanGraphDocument().isCommonSchemaDocument()) 
				{
					return loadCommonSchemaNodeInfoString(dataModel, infoFont, manager, focused);
				} 
				else 
				{
					return loadDTDNodeInfoString(dataModel, infoFont, manager, focused);
				}
			}
		}
		return null;		
	}

	private static NodeInfoString loadCommonSchemaNodeInfoString(Node dataModel, Font infoFont, RecommendationManager manager, boolean focused) {
		NodeInfoString info = new NodeInfoString(focused);
	
		// A null node yields an empty popup that still has the default bottom-left corner
		// position.
		if (dataModel == null) {
			info.setCornerPosition(NodeInfoString.WS_CORNER);
			return info;
		}
		
		// Only a trimmed encoding of exactly eight characters is used, and its last four
		// characters are looked up as the extended type. Any other length skips the node type row.
		if ((dataModel.getNodeTypeEncoding() != null) && (dataModel.getNodeTypeEncoding().trim().length() == 8)) {
			String extendedEncoding = dataModel.getNodeTypeEncoding().trim().substring(4,8);
			String typeName = AccessPlanGraphConfigurationAccess.getInstance().getNodeTypeDescriptionByExtendedEncoding(extendedEncoding);
			
			if (typeName != null) {
				String name = APGUtility.getMessage("NODE_TYPE"); 
				String[] tokens = new String[2];
				tokens[0] = typeName + "";
				tokens[1] = dataModel.getDisplayedNumber()  + "";
				String value = APGUtility.getMessage("NODE_TYPE_VALUE", tokens);
				info.insertInfo(name, value, infoFont);
			}
		}
		
		// Tip labels whose trimmed group is "1" become centered detail notes instead of
		// label/value rows; all other non-null labels become rows named through the
		// descriptor-specific attribute message.
		Labels toolTips = dataModel.getTipLabels();
		if (toolTips != null) {
			int count = toolTips.size();
			for (int i = 0; i < count; i++) {
				Label label = toolTips.getLabelAt(i);
				if ((label != null) && ((label.getGroup() == null) || (!label.getGroup().trim().equals("1")))) {
					info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getDescriptorAttributeNameMessage(dataModel.getLabelDescriptorType(), label.getName() + ""), label.getValue() + "", infoFont);
				} else if ((label != null) && (label.getGroup() != null) && (label.getGroup().trim().equals("1"))) {
					String name = label.getName();
					String detailName = AccessPlanGraphConfigurationAccess.getInstance().getDescriptorAttributeNameMessage(dataModel.getLabelDescriptorType(), name + "");
					info.addDetailTypeString(detailName);
					if (FigureUtilities.getStringExtents(detailName, infoFont).width > FigureUtilities.getStringExtents(info.getLongestDetailTypeString(), infoFont).width) {
						info.setLongestDetailTypeString(detailName);
					}
				}
			}
		}
		
		// Every non-null state label becomes a detail note, and the widest note is tracked so that
		// the popup width can fit it.
		Labels states = dataModel.getStateLabels();
		if (states != null) {
			int count = states.size();
			for (int i = 0; i < count; i++) {
				Label label = states.getLabelAt(i);
				if (label != null) {
					String name = label.getName();
					String detailName = AccessPlanGraphConfigurationAccess.getInstance().getDescriptorAttributeNameMessage(dataModel.getLabelDescriptorType(), name + "");
					info.addDetailTypeString(detailName);
					if (FigureUtilities.getStringExtents(detailName, infoFont).width > FigureUtilities.getStringExtents(info.getLongestDetailTypeString(), infoFont).width) {
						info.setLongestDetailTypeString(detailName);
					}
				}
			}
		}
		// Retrieve the recommendation items for this node.
		List<IRecommendationItem> items = manager.getRecommendationItems(dataModel, !dataModel.getDiagram().getAccessPlanGraphDocument().isCommonSchemaDocument());
		for (int i=0; i<items.size(); i++) {
			IRecommendationItem item = items.get(i);
			Image img = (item.getSource() == null) ? null : APGUtility.getImage("advisor/" + item.getSource().getIcon());
			info.addIconContentTypeInfo(img, item.getDescription(), infoFont);
		}
		
		info.setCornerPosition(NodeInfoString.WS_CORNER);
		
		return info;
	}
	
	private static NodeInfoString loadDTDNodeInfoString(Node dataModel, Font infoFont, RecommendationManager manager, boolean focused){
		NodeInfoString info = new NodeInfoString(focused);
		
		// Get the node type from the data model first.
		String encoding = dataModel.getNodeTypeEncoding();
		// substring(1,5) needs at least five characters after trimming, or it throws
		// StringIndexOutOfBoundsException. An unknown type is treated as an empty type name in
		// the comparisons below.
		String nodeType = (encoding == null) ? null : AccessPlanGraphConfigurationAccess.getInstance().getDTDNodeType(encoding.trim().substring(1,5));
		
		// The explanation message is looked up even when nodeType is null, and the ID label is
		// appended in brackets, so the type row comes first in the popup.
		String nodeTypeDisplay = AccessPlanGraphConfigurationAccess.getInstance().getDTDNodeTypeExplanationMessage(nodeType);
		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("NODETYPE"),  nodeTypeDisplay + "[" + dataModel.getLabelTextByName("ID") + "]", infoFont);
		// Mapping null to "" lets the compareToIgnoreCase chains below run without a null check
		// and match none of the named types.
		if (nodeType == null) {
			nodeType = "";
		}
		
		
		// Tables and materialized query tables show their name, then one row for each tip label
		// listed in the "table" node configuration that has a non-blank value on this node.
		if (nodeType.compareToIgnoreCase("TABLE") == 0 || nodeType.compareToIgnoreCase("MATERIALIZED_QUERY_TABLE") == 0)
		{
			info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("TABLENAME"),  dataModel.getLabelTextByName("NAME"), infoFont);
			
			NodeConfigurationManager mgr = null;
			NodeConfigurationInfo tableInfo = null;
			try
			{
				mgr = AccessPlanGraphConfigurationAccess.getInstance().getNodeConfigurationManager();
				if (mgr != null)
				{
					tableInfo = mgr.getNodeConfigurationInfoByType("table");
				}
				if (mgr != null && tableInfo != null) 
				{
					List tips = tableInfo.getTips();
					int count = tips.size();			
					for (int i = 0; i < count; i++) 
					{
						String labelType = (String) tips.get(i);
						if (labelType != null && labelType.trim().length() > 0)
						{
							String labelValue = dataModel.getLabelTextByName(labelType);
							if (labelValue != null && labelValue.trim().length() > 0)
							{
								info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage(labelType), labelValue, infoFont);
							}	
						}
					}
				}
			}
			catch (Throwable e)
			{
				e.printStackTrace();
				mgr = null;
			}
		}
		else if (nodeType.compareToIgnoreCase("CTE") == 0)
		{
			info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("TABLENAME"),  dataModel.getLabelTextByName("NAME"), infoFont);
			info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("TABLE_TYPE"), dataModel.getLabelTextByName("TABLE_TYPE"), infoFont);
			info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("CTEREF_QB"), dataModel.getLabelTextByName("CTEREF_QB"), infoFont);
		}
		else if (nodeType.compareToIgnoreCase("INDEX") == 0)
		{
			info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("CORRELATION_NAME"),  dataModel.getLabelTextByName("TBCORNAME"), infoFont);
			info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("TABLENAME"),  dataModel.getLabelTextByName("TABLENAME"), infoFont);
			info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("INDEXNAME"),  dataModel.getLabelTextByName("NAME"), infoFont);
		}
		else if (nodeType.compareToIgnoreCase("WORK_FILE") == 0)
		{
			// A work file name is shown only when it does not start with "WORKFILE".
			String workfileName = dataModel.getLabelTextByName("NAME");
			if (workfileName != null && !workfileName.startsWith("WORKFILE")) {
				info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("WORKFILENAME"),  dataModel.getLabelTextByName("NAME"), infoFont);	
			}
		}
		else if (nodeType.compareToIgnoreCase("PIPE") == 0)
		{
			info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("PIPENAME"),  dataModel.getLabelTextByName("NAME"), infoFont);
		}
		
		// These rows are attempted for every node type; insertInfo drops null or empty values, so
		// labels the node lacks produce no row.
		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("CREATORNAME"),  dataModel.getLabelTextByName("CREATOR"), infoFont);
		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("CORRELATION_NAME"),  dataModel.getLabelTextByName("CORRELATION_NAME"), infoFont);
		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("FULLKEYCARD"),  dataModel.getLabelTextByName("FULLKEYCARD"), infoFont);
		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("CLUSTERRATIO"),  dataModel.getLabelTextByName("CLUSTERRATIO"), infoFont);
		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("CARDINALITY"),  dataModel.getLabelTextByName("CARDINALITY"), infoFont);
		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("TOTALCOST"),  dataModel.getLabelTextByName("TOTALCOST"), infoFont);
		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("IOCOST"),  dataModel.getLabelTextByName("IOCOST"), infoFont);
		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("CPUCOST"),  dataModel.getLabelTextByName("CPUCOST"), infoFont);
		
		// Only partition and repartition nodes get a row for their "type" label.
		if (nodeType.compareToIgnoreCase("PARTITION") == 0 || nodeType.compareToIgnoreCase("REPARTITION") == 0) {
			info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("TYPE"), dataModel.getLabelTextByName("type"), infoFont);
		}
		
		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("DEGREE"), dataModel.getLabelTextByName("degree"), infoFont);

		// Retrieve the recommendation items for this node.
		List<IRecommendationItem> items = manager.getRecommendationItems(dataModel, !dataModel.getDiagram().getAccessPlanGraphDocument().isCommonSchemaDocument());
		for (int i=0; i<items.size(); i++) {
			IRecommendationItem item = items.get(i);
			Image img = (item.getSource() == null) ? null : APGUtility.getImage("advisor/" + item.getSource().getIcon());
			info.addIconContentTypeInfo(img, item.getDescription(), infoFont);
		}
		
		// Detail types come from the full, untrimmed encoding and are shown as centered red notes
		// below the label rows.
		List nodeDetailTypes = AccessPlanGraphConfigurationAccess.getInstance().getDTDNodeDetailTypes(dataModel.getNodeTypeEncoding());
		int count = nodeDetailTypes.size();
		for(int i=0; i<count; i++){
			String nodeDetailType = (String)nodeDetailTypes.get(i);
			String nodeDetailExplanation = AccessPlanGraphConfigurationAccess.getInstance().getDTDNodeDetailTypeExplanationMessage(nodeDetailType);
			info.addDetailTypeString(nodeDetailExplanation);
			if (FigureUtilities.getStringExtents(nodeDetailExplanation, infoFont).width > FigureUtilities.getStringExtents(info.getLongestDetailTypeString(),infoFont).width) {
				info.setLongestDetailTypeString(nodeDetailExplanation);
			}
		}
		
		// Adds a note, also tracked for width, when the configuration reports that statistics are
		// needed for this node type.
		if(AccessPlanGraphConfigurationAccess.getInstance().isDTDNodeNeedToCollectStats(dataModel.getNodeTypeEncoding())){
			String needToCollectStatsStr = AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("RUNSTATS_NOT_EXECUTED");
			info.addDetailTypeString(needToCollectStatsStr);
			if (FigureUtilities.getStringExtents(needToCollectStatsStr, infoFont).width > FigureUtilities.getStringExtents(info.getLongestDetailTypeString(),infoFont).width) {
				info.setLongestDetailTypeString(needToCollectStatsStr);
			}
		}
		
		
		info.setCornerPosition(NodeInfoString.WS_CORNER);
		
		return info;
	}
	
	
	/**
	 * Splits content into rows of at most 50 characters, putting the label only on the first row
	 * and "" on the others. For example, 120 characters give rows of 50, 50 and 20, and the label
	 * appears once. Null or empty content adds nothing and does not widen longestLabel.
	 */
	protected void insertInfo(String label, String content, Font infoFont)
	{
		boolean finished = true;
		
		if ((content != null) && (content.length() != 0))
		{	
			if (FigureUtilities.getStringExtents(label, infoFont).width > FigureUtilities.getStringExtents(longestLabel, infoFont).width)
			{
				longestLabel = label;
			}
			
			boolean firstLine = true;
			LabelContentPair pair = null;
			int totalLine = 0;
			String new_content = new String(content);
			while (new_content.length() > MAX_CONTENT_LENGTH)
			{
				String subContent = new_content.substring(0, MAX_CONTENT_LENGTH);
				totalLine ++;
				if (totalLine >= MAX_TOTAL_LINE)
				{
					subContent += "...";	
				}
				
				// Tracks the widest piece in pixels, including any "..." suffix, because the
				// content column width in getBoundingRect comes from longestContent.
				if (FigureUtilities.getStringExtents(subContent, infoFont).width > FigureUtilities.getStringExtents(longestContent, infoFont).width)
				{
					longestContent = subContent;
				}
	
				if (firstLine)
				{
					pair = new LabelContentPair(label, subContent);
					firstLine = false;
				}
				else
				{
					// An empty label marks a continuation row; displayInfoPopup uses that to skip
					// the colon and indent the text under the previous row's content.
					pair = new LabelContentPair("", subContent);
				}
				infoStrings.add(pair);
				new_content = new_content.substring(MAX_CONTENT_LENGTH);
				if (totalLine >= MAX_TOTAL_LINE)
				{
					finished = false;
					break;
				}
			}
			
			if (finished)
			{		
				if (FigureUtilities.getStringExtents(new_content, infoFont).width > FigureUtilities.getStringExtents(longestContent, infoFont).width)
				{
					longestContent = new_content;
				}
				if (firstLine)
				{
					pair = new LabelContentPair(label, new_content);
				}
				else
				{
					pair = new LabelContentPair("", new_content);
				}
				infoStrings.add(pair);
			}
		}
	}
	
	
	/**
	 * The private class that saves the Label/Content String pair of the information
	 */
	private class LabelContentPair{
		public String label;
		public String content;
		public LabelContentPair(String label, String content){
			this.label = label;
			this.content = content;
		}
	}
	
	/**
	 * icon may be null, in which case the row's text starts at the left margin.
	 */
	private class IconContentPair{
		public Image icon;
		public String content;
		public IconContentPair(Image icon, String content){
			this.icon = icon;
			this.content = content;
		}
	}
	

	/**
	 * Widest strings seen so far, measured in pixels with the info font; getBoundingRect derives
	 * the popup width from them.
	 */
	private String longestLabel = "";
	private String longestContent = "";
	private String longestDetailTypeString = "";
	private String longestIconContent = "";

	public String getLongestDetailTypeString() {
		return longestDetailTypeString;
	}
	public void setLongestDetailTypeString(String longestDetailTypeString){
		this.longestDetailTypeString = longestDetailTypeString;
	}
	/**
	 * Height is one font line per label row and per detail row, plus max(line height, 18) per icon
	 * row, plus 14 for top and bottom padding. For example, with a 15 px line, three label rows,
	 * one detail and two icon rows, that gives 45 + 15 + 36 + 14 = 110. The sum is stored in
	 * boundingRect and also returned as an origin-based rectangle.
	 */
	protected Rectangle getBoundingRect(Font infoFont){
		FontMetrics fm = FigureUtilities.getFontMetrics(infoFont);
		int heightPerLine = fm.getHeight();
		int totalHeight = heightPerLine*infoStrings.size();
		int iconContentHeight = Math.max(heightPerLine,18);
		totalHeight += (iconContentHeight * iconInfoStrings.size());
		
		totalHeight += heightPerLine*detailTypeStrings.size();
		totalHeight += V_PADDING * 2;

		// Width is the larger of label column + gap + ":  " + content, or the widest bracketed
		// detail note, each with both side paddings.
		int totalWidth = Math.max(FigureUtilities.getStringExtents(longestLabel, infoFont).width + M_PADDING + FigureUtilities.getStringExtents(":  ", infoFont).width + FigureUtilities.getStringExtents(longestContent, infoFont).width + H_PADDING*2,
									FigureUtilities.getStringExtents("< " + longestDetailTypeString + " >", infoFont).width + H_PADDING*2);

		// Reserves 20 px beside the widest icon row text.
		totalWidth = Math.max(totalWidth, FigureUtilities.getStringExtents(longestIconContent, infoFont).width + 20 + H_PADDING * 2);
		
		// With icon rows, the footer adds one line plus 12 px, which matches the 8 px gap before
		// and 4 px gap after the separator drawn in displayInfoPopup; in the example above the
		// height becomes 110 + 27 = 137.
		if (iconInfoStrings.size() > 0)
		{
			totalWidth = Math.max(totalWidth, FigureUtilities.getStringExtents(hotkeyHelpMessage, infoFont).width + 20 + H_PADDING * 2);
			totalHeight += (heightPerLine + 12);
		}
		boundingRect.setSize(totalWidth,totalHeight);
		return new Rectangle(0,0,totalWidth,totalHeight);
	}
	
	public void setBoundingRectLocation(int x, int y){
		boundingRect.setLocation(x,y);
	}
	
	public void setCornerPosition(int cornerPosition)
	{
		this.cornerPosition = cornerPosition;
	}
	/**
	 * Shift of the gray shadow copy drawn under each shape in the three-dimensional view.
	 */
	private static final int THREED_Offset = 2;
	
	/**
	 * Draws the box and triangle for the stored corner position, then the label rows, detail
	 * notes, icon rows and, when icon rows exist, the footer, all stacked downward from the top
	 * padding. It relies on boundingRect already being sized and placed.
	 */
	public void displayInfoPopup(Graphics graphics, Font infoFont, final Color backgroudColor, boolean threeDView){
		// The triangle's base spans 60 to 40 px in from the chosen side and its tip sits 20 px in
		// and 15 px past the edge; n divides the box height to give the corner arc size.
		int H_Offset = 20;
		int V_Offset = 15;
		int n = 8;
		//	Create the popup bounding rectangle.
		Rectangle bounds = new Rectangle(boundingRect.x, boundingRect.y, boundingRect.width, boundingRect.height);
		
		FontMetrics fm = FigureUtilities.getFontMetrics(infoFont);
		int heightPerLine = fm.getHeight();
		
		//	Find the correct place to draw the box.
		if(cornerPosition == EN_CORNER){
			//	Draw the little triangle on top of it
			PointList pls = new PointList();
			pls.addPoint(boundingRect.x + boundingRect.width - H_Offset*3, boundingRect.y);
			pls.addPoint(boundingRect.x + boundingRect.width - H_Offset*2, boundingRect.y);
			pls.addPoint(boundingRect.x +boundingRect.width - H_Offset, boundingRect.y - V_Offset);
			// The gray copy is filled first at a (2, 2) offset, and the real shape is filled over
			// it, leaving a shadow on the lower right.
			if (threeDView) {
				graphics.setBackgroundColor(APGUtility.GRAY_COLOR);
				graphics.translate(THREED_Offset, THREED_Offset);
				graphics.fillPolygon(pls);
				graphics.translate(-THREED_Offset, -THREED_Offset);
			}
			graphics.setBackgroundColor(backgroudColor);
			graphics.fillPolygon(pls);	
			graphics.setLineWidth(1);
			graphics.setForegroundColor(APGUtility.GRAY_COLOR);
			graphics.drawPolygon(pls);
			//	Draw the popup window itself.
			if (threeDView) {
				graphics.setBackgroundColor(APGUtility.GRAY_COLOR);
				graphics.translate(THREED_Offset, THREED_Offset);
				graphics.fillRoundRectangle(bounds, boundingRect.height/n, boundingRect.height/n);
				graphics.translate(-THREED_Offset, -THREED_Offset);
			}
			graphics.setBackgroundColor(backgroudColor);
			graphics.fillRoundRectangle(bounds, boundingRect.height/n, boundingRect.height/n);
			graphics.setLineWidth(1);
			graphics.setForegroundColor(APGUtility.GRAY_COLOR);
			graphics.drawRoundRectangle(bounds, boundingRect.height/n, boundingRect.height/n);
			
			// Redraws the shared edge in the background color so that the triangle and box look
			// joined, with no border line between them.
			graphics.setForegroundColor(backgroudColor);
			graphics.drawLine(boundingRect.x + boundingRect.width - H_Offset*3, boundingRect.y, boundingRect.x + boundingRect.width - H_Offset*2, boundingRect.y);
		}
		else if(cornerPosition == ES_CORNER)
		{
			//	Draw the popup window itself.
			if (threeDView) {
				graphics.setBackgroundColor(APGUtility.GRAY_COLOR);
				graphics.translate(THREED_Offset, THREED_Offset);
				graphics.fillRoundRectangle(bounds, boundingRect.height/n, boundingRect.height/n);
				graphics.translate(-THREED_Offset, -THREED_Offset);
			}
			graphics.setBackgroundColor(backgroudColor);
			graphics.fillRoundRectangle(bounds, boundingRect.height/n, boundingRect.height/n);
			graphics.setLineWidth(1);
			graphics.setForegroundColor(APGUtility.GRAY_COLOR);
			graphics.drawRoundRectangle(bounds, boundingRect.height/n, boundingRect.height/n);

			graphics.setForegroundColor(backgroudColor);
			graphics.drawLine(boundingRect.x + boundingRect.width - H_Offset*3, boundingRect.y + boundingRect.height, boundingRect.x + boundingRect.width - H_Offset*2, boundingRect.y + boundingRect.height);
			
			PointList pls = new PointList();
			pls.addPoint(boundingRect.x + boundingRect.width - H_Offset*3, boundingRect.y + boundingRect.height);
			pls.addPoint(boundingRect.x + boundingRect.width - H_Offset*2, boundingRect.y + boundingRect.height);
			pls.addPoint(boundingRect.x + boundingRect.width - H_Offset, boundingRect.y + boundingRect.height + V_Offset);

			if (threeDView) {
				graphics.setBackgroundColor(APGUtility.GRAY_COLOR);
				graphics.translate(THREED_Offset, THREED_Offset);
				graphics.fillPolygon(pls);
				graphics.translate(-THREED_Offset, -THREED_Offset);
			}
			graphics.setBackgroundColor(backgroudColor);
			graphics.fillPolygon(pls);	
			graphics.setLineWidth(1);
			graphics.setForegroundColor(APGUtility.GRAY_COLOR);
			graphics.drawPolygon(pls);
			
			graphics.setForegroundColor(backgroudColor);
			graphics.drawLine(boundingRect.x + boundingRect.width - H_Offset*3, boundingRect.y + boundingRect.height, boundingRect.x + boundingRect.width - H_Offset*2, boundingRect.y + boundingRect.height);

			
		}
		else if(cornerPosition == WN_CORNER)
		{
			//	Draw the little triangle on top of it
			PointList pls = new PointList();
			pls.addPoint(boundingRect.x + H_Offset*3, boundingRect.y);
			pls.addPoint(boundingRect.x + H_Offset*2, boundingRect.y);
			pls.addPoint(boundingRect.x + H_Offset, boundingRect.y - V_Offset);

			if (threeDView) {
				graphics.setBackgroundColor(APGUtility.GRAY_COLOR);
				graphics.translate(THREED_Offset, THREED_Offset);
				graphics.fillPolygon(pls);
				graphics.translate(-THREED_Offset, -THREED_Offset);
			}
			graphics.setBackgroundColor(backgroudColor);
			graphics.fillPolygon(pls);	
			graphics.setLineWidth(1);
			graphics.setForegroundColor(APGUtility.GRAY_COLOR);
			graphics.drawPolygon(pls);
			//	Draw the popup window itself.
			if (threeDView) {
				graphics.setBackgroundColor(APGUtility.GRAY_COLOR);
				graphics.translate(THREED_Offset, THREED_Offset);
				graphics.fillRoundRectangle(bounds, boundingRect.height/n, boundingRect.height/n);
				graphics.translate(-THREED_Offset, -THREED_Offset);
			}
			graphics.setBackgroundColor(backgroudColor);
			graphics.fillRoundRectangle(bounds, boundingRect.height/n, boundingRect.height/n);
			graphics.setLineWidth(1);
			graphics.setForegroundColor(APGUtility.GRAY_COLOR);
			graphics.drawRoundRectangle(bounds, boundingRect.height/n, boundingRect.height/n);
			
			graphics.setForegroundColor(backgroudColor);
			graphics.drawLine(boundingRect.x + H_Offset*3, boundingRect.y, boundingRect.x + H_Offset*2, boundingRect.y);
		}
		else
		{
			PointList pls = new PointList();
			if (threeDView) {
				graphics.setBackgroundColor(APGUtility.GRAY_COLOR);
				graphics.translate(THREED_Offset, THREED_Offset);
				graphics.fillRoundRectangle(bounds, boundingRect.height/n, boundingRect.height/n);
				graphics.translate(-THREED_Offset, -THREED_Offset);
			}
			graphics.setBackgroundColor(backgroudColor);
			graphics.fillRoundRectangle(bounds, boundingRect.height/n, boundingRect.height/n);
			graphics.setLineWidth(1);
			graphics.setForegroundColor(APGUtility.GRAY_COLOR);
			graphics.drawRoundRectangle(bounds, boundingRect.height/n, boundingRect.height/n);

			graphics.setForegroundColor(backgroudColor);
			graphics.drawLine(boundingRect.x + H_Offset*3, boundingRect.y + boundingRect.height, boundingRect.x + H_Offset*2, boundingRect.y + boundingRect.height);
			
			pls.addPoint(boundingRect.x + H_Offset*3, boundingRect.y + boundingRect.height);
			pls.addPoint(boundingRect.x + H_Offset*2, boundingRect.y + boundingRect.height);
			pls.addPoint(boundingRect.x + H_Offset, boundingRect.y + boundingRect.height + V_Offset);

			if (threeDView) {
				graphics.setBackgroundColor(APGUtility.GRAY_COLOR);
				graphics.translate(THREED_Offset, THREED_Offset);
				graphics.fillPolygon(pls);
				graphics.translate(-THREED_Offset, -THREED_Offset);
			}
			graphics.setBackgroundColor(backgroudColor);
			graphics.fillPolygon(pls);	
			graphics.setLineWidth(1);
			graphics.setForegroundColor(APGUtility.GRAY_COLOR);
			graphics.drawPolygon(pls);

			graphics.setForegroundColor(backgroudColor);
			graphics.drawLine(boundingRect.x + H_Offset*3, boundingRect.y + boundingRect.height, boundingRect.x + H_Offset*2, boundingRect.y + boundingRect.height);
		}
		
		
		//	Draw the information string inside.
		int labelLength = FigureUtilities.getStringExtents(longestLabel, infoFont).width + M_PADDING;
		graphics.setFont(infoFont);
		int y = boundingRect.y + V_PADDING;
				
		for(int i=0;i<infoStrings.size();i++){
			int x = boundingRect.x + H_PADDING;
			LabelContentPair pair = (LabelContentPair)infoStrings.get(i);
			graphics.setForegroundColor(APGUtility.BLUE);
			graphics.drawString(pair.label, x, y);
			x += labelLength;
			graphics.setForegroundColor(APGUtility.BLACK);
			// Continuation rows skip the colon but move right by its width, so their text starts
			// under the text of the row above.
			if (pair.label.length() > 0)
			{
				graphics.drawString(":  " + pair.content, x, y);
			}
			else
			{
				x += FigureUtilities.getStringExtents(":  ", infoFont).width;
				graphics.drawString(pair.content, x, y);
			}
			y += FigureUtilities.getFontMetrics(infoFont).getHeight();
		}

		for (int i=0; i<detailTypeStrings.size(); i++){
			// Each note is wrapped in angle brackets and centered horizontally inside the popup.
			int x = (boundingRect.width - FigureUtilities.getStringExtents("< " + (String)detailTypeStrings.get(i) + " >",infoFont).width)/2 + boundingRect.x;
			graphics.setForegroundColor(APGUtility.RED);
			graphics.drawString("< " + (String)detailTypeStrings.get(i) + " >", x, y);
			y += FigureUtilities.getFontMetrics(infoFont).getHeight();
		}
				
		for(int i=0;i<iconInfoStrings.size();i++){
			int x = boundingRect.x + H_PADDING;
			IconContentPair pair = (IconContentPair)iconInfoStrings.get(i);
			// Must match the row height used in getBoundingRect, or icon rows would overflow the
			// measured box.
			int height = Math.max(heightPerLine,18);

			if (pair.icon != null)
			{
				// Centers the icon vertically in the row, and the text then starts 2 px after the
				// icon's width.
				int y1 = y + (height - pair.icon.getImageData().height) / 2;
				graphics.drawImage(pair.icon, x, y1);
				x = x + pair.icon.getImageData().width + 2;
			}
			graphics.setForegroundColor(APGUtility.BLACK);
			int yText = y + (height - heightPerLine)/2;
			graphics.drawString(pair.content, x, yText);
			y += height;
		}
		
		if (iconInfoStrings.size() > 0)
		{
			graphics.setForegroundColor(ColorConstants.gray);
			y+=8;
			Point p1 = new Point(boundingRect.x + 10, y);
			Point p2 = new Point(boundingRect.x + boundingRect.width-10, y);
			graphics.drawLine(p1, p2);
			y+=4;
			// Right-aligns the hotkey message 10 px from the popup's right edge, just below the
			// separator line.
			int x = boundingRect.x + (boundingRect.width - FigureUtilities.getStringExtents(hotkeyHelpMessage, infoFont).width) - 10;
			graphics.drawString(hotkeyHelpMessage, x, y); 
		}
	}
	
	
}
