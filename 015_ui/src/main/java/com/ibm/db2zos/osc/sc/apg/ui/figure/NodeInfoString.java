/*
 * Builds and paints the hover popup for one access plan graph node: a list of label/content rows
 * followed by centred detail lines. newNodeInfoString picks a loader by document kind. Each loader
 * fills rows through insertInfo and detail lines through addDetailTypeString, tracking the widest
 * label, content and detail text by pixel width in the given font. getBoundingRect then sizes the
 * stored rectangle from those widths and counts, setBoundingRectLocation places it, and
 * displayInfoPopup draws the rounded box, a pointer triangle at the chosen corner, and the text.
 */
package com.ibm.db2zos.osc.sc.apg.ui.figure;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.AccessPlanGraphConfigurationAccess;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.NodeConfigurationInfo;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.NodeConfigurationManager;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Label;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Labels;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.FigureUtilities;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontMetrics;

/**
 * Instances come only from newNodeInfoString, since the constructor is private. One instance holds
 * the rows for one node and must be drawn with the same font it was measured with, because every
 * stored width was computed against that font.
 */
public class NodeInfoString {
	/**
	 * Content longer than this many characters is split into chunks of exactly this length, each
	 * on its own row.
	 */
	private static final int MAX_CONTENT_LENGTH = 30;
	/**
	 * With 30-character chunks, a value of up to 120 characters shows in full; a 121-character
	 * value shows four rows, the fourth ending in "..." and the last character dropped.
	 */
	private static final int MAX_TOTAL_LINE = 4;   //Max lines per content, "..." is appended to the last one
	private static final int M_PADDING = 10;    //Middle padding between label and content
	private static final int V_PADDING = 7;     //Vertical padding around text
	private static final int H_PADDING = 10;
	/**
	 * Corner codes for where the pointer triangle sits: WN and EN put it above the top edge near
	 * the left or right end, ES below the bottom edge near the right; WS and any other value fall
	 * to the last branch of displayInfoPopup, below the bottom edge near the left.
	 */
	public static final int WN_CORNER = 1;
	public static final int EN_CORNER = 2;
	public static final int WS_CORNER = 3;
	public static final int ES_CORNER = 4;
	/**
	 * Shadow copies are drawn shifted right and down by this many pixels, before the real shapes
	 * are painted over them.
	 */
	private static final int THREED_Offset = 2;      //3D offset

	/**
	 * Widest strings seen so far, compared by pixel width in the info font rather than by
	 * character count; they start empty so the first measured string is compared against a zero
	 * width.
	 */
	private String longestLabel = "";
	private String longestContent = "";
	private String longestDetailTypeString = "";
    /**
     * Rows as LabelContentPair objects in insertion order; continuation rows of a wrapped value
     * carry an empty label.
     */
    private List infoStrings;
    /**
     * Plain strings drawn below the rows, each centred and wrapped in angle brackets.
     */
    private List detailTypeStrings;
    /**
     * Only its size is set by getBoundingRect and only its location by setBoundingRectLocation;
     * displayInfoPopup reads both, so both calls must come before drawing or the box is drawn with
     * zero size at the origin.
     */
    private Rectangle boundingRect;
    private int cornerPosition;

    public int getCornerPosition() {
		return cornerPosition;
	}

	/**
	 * Private so callers must go through newNodeInfoString; the assignments repeat the field
	 * initialisers.
	 */
	private NodeInfoString(){
        this.longestLabel = "";
        this.longestContent = "";
        this.longestDetailTypeString = "";
        this.infoStrings = new ArrayList();
        this.detailTypeStrings = new ArrayList();
        this.boundingRect = new Rectangle();
    }

    /**
     * Null messages are dropped and duplicates are kept. This method does not update
     * longestDetailTypeString, so each caller measures and sets it itself.
     */
    protected void addDetailTypeString(String msg){
        if (msg != null) {
			detailTypeStrings.add(msg);
		}
    }

    /**
     * Returns null when the node, its diagram or the diagram's document is missing, so callers
     * must check before sizing or drawing. Otherwise the document's common-schema flag chooses
     * which loader turns the node's labels into rows.
     */
    public static NodeInfoString newNodeInfoString(Node dataModel, Font infoFont) {
    	if (dataModel == null || dataModel.getDiagram() == null || dataModel.getDiagram().getAccessPlanGraphDocument() == null) {
			 return null;
		}

		if (dataModel.getDiagram().getAccessPlanGraphDocument().isCommonSchemaDocument()){
			return loadCommonSchemaNodeInfoString(dataModel, infoFont);
		}else{
			return loadDTDNodeInfoString(dataModel, infoFont);
		}
    }

    /**
     * Common-schema loader. Rows come from an optional node-type line and from tooltip labels;
     * tooltip labels in group "1" and all state labels become detail lines instead of rows.
     */
    private static NodeInfoString loadCommonSchemaNodeInfoString (Node dataModel, Font infoFont){
    	NodeInfoString info = new NodeInfoString();

    	if (dataModel == null) {
    		info.setCornerPosition(WS_CORNER);
			return info;
		}

    	// Only an encoding of exactly eight characters after trimming gets the node-type row; a
    	// null encoding or any other length skips it.
    	if (dataModel.getNodeTypeEncoding() != null && dataModel.getNodeTypeEncoding().trim().length() == 8){
    		//   The last 4 characters of the encoding select the node configuration.
    		String extendedEncoding = dataModel.getNodeTypeEncoding().trim().substring(4, 8);

    		UIConfiguration.NodeConfigurationInfo  labelInfo = UIConfiguration.getInstance().getDefaultNodeConfigurationInfo(extendedEncoding);

    		// When no configuration matches the encoding, the node-type row is left out.
    		if (labelInfo != null){
    			String name = APGUtility.getMessage("NODE_TYPE");
    			// Concatenating with "" turns a null name into the text "null" rather than passing
    			// null to the message formatter.
    			String value = APGUtility.getMessage("NODE_TYPE_VALUE", new String[]{labelInfo.getName() + "",   (dataModel.getDisplayedNumber() + "")+""});
    			info.insertInfo(name, value, infoFont);
    		}
		}

    	// count is reused for the state-label loop below.
    	Labels toolTips = dataModel.getTipLabels();
    	int count = 0;
    	if (toolTips != null){
    		count = toolTips.size();
    		for (int i = 0; i < count; i++){
    			Label label = toolTips.getLabelAt(i);
    			// A label with no group, or a group other than "1" after trimming, becomes a row
    			// named by the descriptor message for its name. label.getValue() + "" yields
    			// "null" for a null value, so such a label is still shown rather than dropped by
    			// insertInfo.
    			if (label != null && (label.getGroup() == null || !label.getGroup().trim().equals("1") )){
    				info.insertInfo (AccessPlanGraphConfigurationAccess.getInstance().getDescriptorAttributeNameMessage (dataModel.getLabelDescriptorType(), label.getName()+""), label.getValue() + "", infoFont);
    			}else if (label != null && label.getGroup() != null && label.getGroup().trim().equals("1")){
    				String name = label.getName();
    				String detailName = AccessPlanGraphConfigurationAccess.getInstance().getDescriptorAttributeNameMessage (dataModel.getLabelDescriptorType(), name +"");
    				info.addDetailTypeString(detailName);
    				// Keeps the widest detail string so getBoundingRect can size the box for it.
    				if (FigureUtilities.getStringExtents(detailName, infoFont).width > FigureUtilities.getStringExtents(info.getLongestDetailTypeString(), infoFont).width){
    					info.setLongestDetailTypeString(detailName);
    				}
    			}
    		}
    	}

    	// Every non-null state label becomes a detail line, appended after any from the tooltip
    	// group.
    	Labels states = dataModel.getStateLabels();
    	if (states != null){
    		count = states.size();
    		for (int i = 0; i < count; i++){
    			Label label = states.getLabelAt(i);
    			if (label != null){
    				String name = label.getName();
    				String detailName = AccessPlanGraphConfigurationAccess.getInstance().getDescriptorAttributeNameMessage (dataModel.getLabelDescriptorType(), name +"");
    				info.addDetailTypeString(detailName);
    				if (FigureUtilities.getStringExtents(detailName, infoFont).width > FigureUtilities.getStringExtents(info.getLongestDetailTypeString(), infoFont).width){
    					info.setLongestDetailTypeString(detailName);
    				}
    			}
    		}
    	}

    	// The pointer for common-schema popups is placed below the bottom-left of the box.
    	info.setCornerPosition(WS_CORNER);
    	return info;
    }

    /**
     * DTD loader. Adds a node-type row, then rows that depend on the node type, then rows shared
     * by all types, then detail lines from the configured detail types and a statistics warning. A
     * non-null encoding must have at least five characters after trimming, because the characters
     * at index 1 to 4 are cut out as the type key.
     */
    private static NodeInfoString loadDTDNodeInfoString (Node dataModel, Font infoFont){
    	NodeInfoString info = new NodeInfoString();

    	String encoding = dataModel.getNodeTypeEncoding();
    	String nodeType = (encoding == null) ? null : AccessPlanGraphConfigurationAccess.getInstance().getDTDNodeType(encoding.trim().substring(1, 5));
    	// The explanation is looked up before the null check below, so a missing encoding passes
    	// null to the lookup; nodeType becomes "" only afterwards so the compareToIgnoreCase calls
    	// cannot fail.
    	String nodeTypeDisplay = AccessPlanGraphConfigurationAccess.getInstance().getDTDNodeTypeExplanationMessage(nodeType);
    	if (nodeType == null) {
    		nodeType = "";
    	}

    	//Insert common infomation

    	info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("NODETYPE"), nodeTypeDisplay + "[" + dataModel.getLabelTextByName("ID") + "]", infoFont);

    	// Type names match case-insensitively; a type matching none of these branches gets only
    	// the common rows.
    	if (nodeType.compareToIgnoreCase("table") == 0
    		 ||
			nodeType.compareToIgnoreCase("materialized_query_table") == 0){
    		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("TABLENAME"), dataModel.getLabelTextByName("NAME"), infoFont);

    		//Get all the tooltips to display
    		NodeConfigurationManager mgr = null;
    		NodeConfigurationInfo tableInfo = null;
    		// Materialized query tables also take their tips from the "table" configuration. Any
    		// Throwable here is printed and swallowed, keeping the rows added before it and
    		// carrying on to the common rows.
    		try {
    			mgr = AccessPlanGraphConfigurationAccess.getInstance().getNodeConfigurationManager();
    			if (mgr != null){
    				tableInfo = mgr.getNodeConfigurationInfoByType("table");
    			}
    			if (mgr != null && tableInfo != null){
    				// Each tip is a label name. It is skipped when blank or when the node has no
    				// non-blank text for it; otherwise its UI message becomes the row's label.
    				List tips = tableInfo.getTips();

    				int count = tips.size();

    				for (int i = 0; i < count; i++){
    					String labelType = (String)tips.get(i);
    					if (labelType == null || labelType.trim().length() <= 0){
    						continue;
    					}
    					String labelValue = dataModel.getLabelTextByName(labelType);
    					if (labelValue == null || labelValue.trim().length() <= 0){
    						continue;
    					}
    					info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage(labelType), labelValue, infoFont);
    				}
    			}
    		} catch (Throwable e) {
    			e.printStackTrace();
    			mgr = null;
    		}
    	}else if (nodeType.compareToIgnoreCase("cte") == 0){
    			//name, tableType, CTEREF_QB
    		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("TABLENAME"), dataModel.getLabelTextByName("NAME"), infoFont);
    		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("TABLE_TYPE"), dataModel.getLabelTextByName("TABLE_TYPE"), infoFont);
    		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("CTEREF_QB"), dataModel.getLabelTextByName("CTEREF_QB"), infoFont);
    	}else if (nodeType.compareToIgnoreCase("index") == 0){
    		//CorrelationName, TABLENAME, NAME(IndexName)
    		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("CORRELATION_NAME"), dataModel.getLabelTextByName("TBCORNAME"), infoFont);
    		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("TABLENAME"), dataModel.getLabelTextByName("TABLENAME"), infoFont);
    		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("INDEXNAME"), dataModel.getLabelTextByName("NAME"), infoFont);
    	}else if (nodeType.compareToIgnoreCase("work_file") == 0){
    		// NAME
    		String workfileName = dataModel.getLabelTextByName("NAME");
    		// The name row appears only for names not starting with "WORKFILE" (case-sensitive); a
    		// null name also gives no row.
    		if (workfileName != null && !workfileName.startsWith("WORKFILE")){
    			info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("WORKFILENAME"), dataModel.getLabelTextByName("NAME"), infoFont);
    		}
    	}else if (nodeType.compareToIgnoreCase("pipe") == 0){
    		// NAME
    		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("PIPENAME"), dataModel.getLabelTextByName("NAME"), infoFont);
    	}

    	//Creator, correlation name, FullKeyCard, ClusterRatio, Cardinality,
    	//totalCost , iocost ,cpuCost   , degree
    	info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("CREATORNAME"), dataModel.getLabelTextByName("CREATOR"), infoFont);
    	// These rows are added for every type. insertInfo omits any whose label text is null or
    	// empty, so a node shows only the values it carries.
    	info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("CORRELATION_NAME"), dataModel.getLabelTextByName("CORRELATION_NAME"), infoFont);
    	info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("FULLKEYCARD"), dataModel.getLabelTextByName("FULLKEYCARD"), infoFont);
    	info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("CLUSTERRATIO"), dataModel.getLabelTextByName("CLUSTERRATIO"), infoFont);
    	info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("CARDINALITY"), dataModel.getLabelTextByName("CARDINALITY"), infoFont);
    	info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("TOTALCOST"), dataModel.getLabelTextByName("TOTALCOST"), infoFont);
    	info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("IOCOST"), dataModel.getLabelTextByName("IOCOST"), infoFont);
    	info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("CPUCOST"), dataModel.getLabelTextByName("CPUCOST"), infoFont);
    	// Only partition and repartition nodes add the TYPE row, placed before DEGREE.
    	if (nodeType.compareToIgnoreCase("partition") == 0 ||
    		nodeType.compareToIgnoreCase("repartition")  == 0){
    		info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("TYPE"), dataModel.getLabelTextByName("type"), infoFont);
    	}
    	info.insertInfo(AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("DEGREE"), dataModel.getLabelTextByName("degree"), infoFont);

    	// The full, untrimmed encoding is passed here, unlike the trimmed substring used for the
    	// node type. The returned list must not be null, as size() is called on it directly.
    	List nodeDetailTypes = AccessPlanGraphConfigurationAccess.getInstance().getDTDNodeDetailTypes(dataModel.getNodeTypeEncoding());
    	int count = nodeDetailTypes.size();
    	for (int i = 0; i < count; i++){
    		String nodeDetailType = (String)nodeDetailTypes.get(i);
    		String nodeDetailExplanation = AccessPlanGraphConfigurationAccess.getInstance().getDTDNodeDetailTypeExplanationMessage(nodeDetailType);
    		info.addDetailTypeString(nodeDetailExplanation);
    		if (FigureUtilities.getStringExtents(nodeDetailExplanation, infoFont).width > FigureUtilities.getStringExtents(info.getLongestDetailTypeString(), infoFont).width){
    			info.setLongestDetailTypeString(nodeDetailExplanation);
    		}
    	}

    	// When present, the statistics warning is always the last detail line.
    	if (AccessPlanGraphConfigurationAccess.getInstance().isDTDNodeNeedToCollectStats(dataModel.getNodeTypeEncoding())){
    		String needToCollectStatsStr =AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("RUNSTATS_NOT_EXECUTED");
    		info.addDetailTypeString(needToCollectStatsStr);
    		if (FigureUtilities.getStringExtents(needToCollectStatsStr, infoFont).width > FigureUtilities.getStringExtents(info.getLongestDetailTypeString(), infoFont).width){
    			info.setLongestDetailTypeString(needToCollectStatsStr);
    		}
    	}
    	info.setCornerPosition(WS_CORNER);
    	return info;
    }

    /**
     * Adds one value as up to four rows. Empty or null content adds nothing and leaves
     * longestLabel unchanged. Example with a 75-character value: characters 0-29 and 30-59 become
     * rows, the first carrying the label, and the remaining 15 characters go into a third row with
     * an empty label.
     */
    protected void insertInfo(String label, String content, Font infoFont){
    	if (content == null || content.length() == 0) {
			return;
		}

    	if (FigureUtilities.getStringExtents(label, infoFont).width > FigureUtilities.getStringExtents(longestLabel, infoFont).width) {
			longestLabel = label;
		}

        //keep the longest string
        boolean firstLine = true;
        int totalLine = 0;
        boolean finished = true;
        String new_content = new String(content);
        // With 121 characters, the fourth pass adds "..." to its 30-character chunk, counts it as
        // the fourth row and breaks, leaving one character unshown. At exactly 120 characters the
        // loop ends after three chunks with 30 characters left, which the finished branch shows
        // without "...".
        while (new_content.length() > MAX_CONTENT_LENGTH){
            String subContent = new_content.substring(0, MAX_CONTENT_LENGTH);
            if ( (++totalLine) >= MAX_TOTAL_LINE){
                subContent = subContent + "...";
            }
            // The compared width includes any "..." suffix, so the box is wide enough for it.
            if (FigureUtilities.getStringExtents(subContent, infoFont).width > FigureUtilities.getStringExtents(longestContent, infoFont).width) {
				longestContent = subContent;
			}
            LabelContentPair pair = null;
            if (firstLine){
                pair = new LabelContentPair(label, subContent);
                firstLine = false;
            }else{
                pair = new LabelContentPair("", subContent);
            }
            infoStrings.add(pair);
            //Go on processing content string ...
            new_content = new_content.substring(MAX_CONTENT_LENGTH);
            if (totalLine >= MAX_TOTAL_LINE){
                finished = false;
                break;
            }
        }
        // finished is false only after the break, when the rest of the content has been dropped.
        if (finished){
            if (FigureUtilities.getStringExtents(new_content, infoFont).width  > FigureUtilities.getStringExtents(longestContent, infoFont).width) {
				longestContent = new_content;
			}
            LabelContentPair pair = null;
            // firstLine still being true means the content fit in one row, so that row keeps the
            // label.
            if (firstLine){
                pair = new LabelContentPair(label, new_content);
            }else{
                pair = new LabelContentPair("", new_content);
            }
            infoStrings.add(pair);
        }
    }

    /**
     * Holds one drawn row; an empty label marks a continuation row, which displayInfoPopup indents
     * past the colon.
     */
    private class LabelContentPair{
        public String label;
        public String content;
        public LabelContentPair(String label, String content){
            this.label = label;
            this.content = content;
        }
    }

	public String getLongestDetailTypeString() {
		return longestDetailTypeString;
	}

	public void setLongestDetailTypeString(String longestDetailTypeString) {
		this.longestDetailTypeString = longestDetailTypeString;
	}

    /**
     * Height is one font line per row and per detail line, plus vertical padding top and bottom.
     * Width is the larger of the row width (widest label, middle padding, colon, widest content)
     * and the bracketed widest detail line, each with side padding. Example: line height 15 with 5
     * rows and 2 detail lines gives 15 * 7 + 2 * 7 = 119. The returned rectangle sits at the
     * origin.
     */
    protected Rectangle getBoundingRect(Font infoFont){
    	FontMetrics fm = FigureUtilities.getFontMetrics(infoFont);
		int heightPerLine = fm.getHeight();
		int totalHeight = heightPerLine * (infoStrings.size());
		totalHeight += heightPerLine * (detailTypeStrings.size());
		totalHeight += 2 * V_PADDING;
		int totalWidth = Math.max(FigureUtilities.getStringExtents(longestLabel, infoFont).width  + M_PADDING + FigureUtilities.getStringExtents(":  ", infoFont).width + FigureUtilities.getStringExtents(longestContent, infoFont).width + 2 * H_PADDING,
				FigureUtilities.getStringExtents("< " + longestDetailTypeString + " >", infoFont).width + 2 * H_PADDING);

		boundingRect.setSize(totalWidth,totalHeight);

	    return new Rectangle(0, 0, totalWidth, totalHeight);
    }

    /**
     * Moves the stored rectangle without changing its size, so it can be called before or after
     * getBoundingRect.
     */
    public void setBoundingRectLocation(int x, int y){
    	boundingRect.setLocation(x, y);
    }


    public void setCornerPosition(int cornerPosition) {
		this.cornerPosition = cornerPosition;
	}

    /**
     * The draw methods
     * @param g2
     * @param infoFont
     * @param backgroudColor
     * @param threeDView
     */
    public void displayInfoPopup (Graphics g2,  Font infoFont, Color backgroudColor,  boolean threeDView){

    	int H_Offset = 20;
    	int V_Offset = 15;

    	// A copy of the box is passed to the round-rectangle calls; the corner arcs are a third of
    	// the box height.
    	final Rectangle bounds = new Rectangle(boundingRect.x, boundingRect.y, boundingRect.width, boundingRect.height);

    	// Each branch paints shadow and fill before the gray outline. The pointer is a triangle
    	// whose base lies on the box edge 40 to 60 pixels from the chosen end and whose tip sits
    	// 15 pixels outside the box, 20 pixels from that end. A line in the background colour is
    	// then drawn over the outline along the base, so box and pointer read as one shape.
    	if (cornerPosition == EN_CORNER){
    		PointList pls = new PointList();
    		pls.addPoint(boundingRect.x + boundingRect.width - H_Offset * 3, boundingRect.y);
    		pls.addPoint(boundingRect.x + boundingRect.width - H_Offset * 2, boundingRect.y);
    		pls.addPoint(boundingRect.x + boundingRect.width - H_Offset, boundingRect.y - V_Offset);
    		//draw 3D effect
    		if (threeDView) {
                g2.setBackgroundColor(APGUtility.GRAY_COLOR);
                g2.translate(THREED_Offset, THREED_Offset);
                g2.fillPolygon(pls);
                g2.translate(-THREED_Offset, -THREED_Offset);
            }

            g2.setBackgroundColor(backgroudColor);
            g2.fillPolygon(pls);
            g2.setLineWidth(1);
            g2.setForegroundColor(APGUtility.GRAY_COLOR);
            g2.drawPolygon(pls);

    		// The box is painted after the upward pointer; its fill stays below the top edge, so
    		// the triangle remains visible.
    		if (threeDView) {
                g2.setBackgroundColor(APGUtility.GRAY_COLOR);
                g2.translate(THREED_Offset, THREED_Offset);
                g2.fillRoundRectangle(bounds, boundingRect.height/3, boundingRect.height / 3);
                g2.translate(-THREED_Offset, -THREED_Offset);
            }
    		g2.setBackgroundColor(backgroudColor);
            g2.fillRoundRectangle(bounds, boundingRect.height/3, boundingRect.height / 3);
            g2.setLineWidth(1);
            g2.setForegroundColor(APGUtility.GRAY_COLOR);
            g2.drawRoundRectangle(bounds, boundingRect.height/3, boundingRect.height / 3);


            g2.setForegroundColor(backgroudColor);
            g2.drawLine(boundingRect.x + boundingRect.width - H_Offset * 3, boundingRect.y, boundingRect.x + boundingRect.width - H_Offset * 2, boundingRect.y);

    	}else if (cornerPosition == ES_CORNER){
    		//draw 3D effect
    		if (threeDView) {
                g2.setBackgroundColor(APGUtility.GRAY_COLOR);
                g2.translate(THREED_Offset, THREED_Offset);
                g2.fillRoundRectangle(bounds, boundingRect.height/3, boundingRect.height / 3);
                g2.translate(-THREED_Offset, -THREED_Offset);
            }
    		g2.setBackgroundColor(backgroudColor);
            g2.fillRoundRectangle(bounds, boundingRect.height/3, boundingRect.height / 3);
            g2.setLineWidth(1);
            g2.setForegroundColor(APGUtility.GRAY_COLOR);
            g2.drawRoundRectangle(bounds, boundingRect.height/3, boundingRect.height / 3);

            g2.setForegroundColor(backgroudColor);
            g2.drawLine(boundingRect.x + boundingRect.width - H_Offset * 3, boundingRect.y + boundingRect.height,
            		boundingRect.x + boundingRect.width - H_Offset * 2, boundingRect.y + boundingRect.height);

    		PointList pls = new PointList();
    		pls.addPoint(boundingRect.x + boundingRect.width - H_Offset * 3, boundingRect.y + boundingRect.height);
    		pls.addPoint(boundingRect.x + boundingRect.width - H_Offset * 2, boundingRect.y + boundingRect.height);
    		pls.addPoint(boundingRect.x + boundingRect.width - H_Offset, boundingRect.y + boundingRect.height + V_Offset);
    		//draw 3D effect
    		if (threeDView) {
                g2.setBackgroundColor(APGUtility.GRAY_COLOR);
                g2.translate(THREED_Offset, THREED_Offset);
                g2.fillPolygon(pls);
                g2.translate(-THREED_Offset, -THREED_Offset);
            }

            g2.setBackgroundColor(backgroudColor);
            g2.fillPolygon(pls);
            g2.setLineWidth(1);
            g2.setForegroundColor(APGUtility.GRAY_COLOR);
            g2.drawPolygon(pls);

            g2.setForegroundColor(backgroudColor);
            g2.drawLine(boundingRect.x + boundingRect.width - H_Offset * 3, boundingRect.y + boundingRect.height,
            		boundingRect.x + boundingRect.width - H_Offset * 2, boundingRect.y + boundingRect.height);
    	}else if (cornerPosition == WN_CORNER){
    		PointList pls = new PointList();
    		pls.addPoint(boundingRect.x + H_Offset * 3, boundingRect.y);
    		pls.addPoint(boundingRect.x + H_Offset * 2, boundingRect.y);
    		pls.addPoint(boundingRect.x + H_Offset, boundingRect.y - V_Offset);
    		//draw 3D effect
    		if (threeDView) {
                g2.setBackgroundColor(APGUtility.GRAY_COLOR);
                g2.translate(THREED_Offset, THREED_Offset);
                g2.fillPolygon(pls);
                g2.translate(-THREED_Offset, -THREED_Offset);
            }

            g2.setBackgroundColor(backgroudColor);
            g2.fillPolygon(pls);
            g2.setLineWidth(1);
            g2.setForegroundColor(APGUtility.GRAY_COLOR);
            g2.drawPolygon(pls);

    		if (threeDView) {
                g2.setBackgroundColor(APGUtility.GRAY_COLOR);
                g2.translate(THREED_Offset, THREED_Offset);
                g2.fillRoundRectangle(bounds, boundingRect.height/3, boundingRect.height / 3);
                g2.translate(-THREED_Offset, -THREED_Offset);
            }
    		g2.setBackgroundColor(backgroudColor);
            g2.fillRoundRectangle(bounds, boundingRect.height/3, boundingRect.height / 3);
            g2.setLineWidth(1);
            g2.setForegroundColor(APGUtility.GRAY_COLOR);
            g2.drawRoundRectangle(bounds, boundingRect.height/3, boundingRect.height / 3);


            g2.setForegroundColor(backgroudColor);
            g2.drawLine(boundingRect.x + H_Offset * 3, boundingRect.y, boundingRect.x + H_Offset * 2, boundingRect.y);

    	}else{
    		// Also reached by WS_CORNER and any unknown value: the pointer hangs below the bottom
    		// edge near the left end.
    		PointList pls = new PointList();
    		//draw 3D effect
    		if (threeDView) {
                g2.setBackgroundColor(APGUtility.GRAY_COLOR);
                g2.translate(THREED_Offset, THREED_Offset);
                g2.fillRoundRectangle(bounds, boundingRect.height/3, boundingRect.height / 3);
                g2.translate(-THREED_Offset, -THREED_Offset);
            }
    		g2.setBackgroundColor(backgroudColor);
            g2.fillRoundRectangle(bounds, boundingRect.height/3, boundingRect.height / 3);
            g2.setLineWidth(1);
            g2.setForegroundColor(APGUtility.GRAY_COLOR);
            g2.drawRoundRectangle(bounds, boundingRect.height/3, boundingRect.height / 3);

            g2.setForegroundColor(backgroudColor);
            g2.drawLine(boundingRect.x + H_Offset * 3, boundingRect.y + boundingRect.height,
            		boundingRect.x + H_Offset * 2, boundingRect.y + boundingRect.height);

    		pls.addPoint(boundingRect.x + H_Offset * 3, boundingRect.y + boundingRect.height);
    		pls.addPoint(boundingRect.x + H_Offset * 2, boundingRect.y + boundingRect.height);
    		pls.addPoint(boundingRect.x + H_Offset, boundingRect.y + boundingRect.height + V_Offset);
    		//draw 3D effect
    		if (threeDView) {
                g2.setBackgroundColor(APGUtility.GRAY_COLOR);
                g2.translate(THREED_Offset, THREED_Offset);
                g2.fillPolygon(pls);
                g2.translate(-THREED_Offset, -THREED_Offset);
            }

            g2.setBackgroundColor(backgroudColor);
            g2.fillPolygon(pls);
            g2.setLineWidth(1);
            g2.setForegroundColor(APGUtility.GRAY_COLOR);
            g2.drawPolygon(pls);

            g2.setForegroundColor(backgroudColor);
            g2.drawLine(boundingRect.x + H_Offset * 3, boundingRect.y + boundingRect.height,
            		boundingRect.x + H_Offset * 2, boundingRect.y + boundingRect.height);
    	}

    	// Width of the label column: the widest label plus the middle padding, so every content
    	// starts at the same x.
    	int longestLabelLength = FigureUtilities.getStringExtents(longestLabel, infoFont).width + M_PADDING;

    	g2.setFont(infoFont);
        int y = boundingRect.y + V_PADDING;
        for (int i = 0; i < infoStrings.size(); i++){
            int x = boundingRect.x + H_PADDING;
            LabelContentPair pair = (LabelContentPair)infoStrings.get(i);
            g2.setForegroundColor(APGUtility.BLUE);
            g2.drawString(pair.label, x, y);
            x += longestLabelLength;
            g2.setForegroundColor(APGUtility.BLACK);
            // Labelled rows draw the colon together with the content; continuation rows skip the
            // colon's width so their text lines up with the content above.
            if (pair.label.length() > 0){
                g2.drawString(":  " + pair.content, x, y);
            }else{
                x = x + FigureUtilities.getStringExtents(":  ", infoFont).width;
                g2.drawString(pair.content, x, y);
            }
            y += FigureUtilities.getFontMetrics(infoFont).getHeight();
        }
        // Detail lines follow the rows, each centred within the box width and drawn in red.
        for (int i = 0; i < detailTypeStrings.size(); i++){
            int x = (boundingRect.width - FigureUtilities.getStringExtents("< " + (String)detailTypeStrings.get(i) + " >", infoFont).width) / 2 + boundingRect.x;
            g2.setForegroundColor(APGUtility.RED);
            g2.drawString("< " + (String)detailTypeStrings.get(i) + " >", x, y);
            y += FigureUtilities.getFontMetrics(infoFont).getHeight();
        }
   }
}
