/*
 * Holds the plug-in's graph display settings in one lazily created instance, built from a bundled
 * uiconfiguration.xml resource that is parsed into a GraphInfo of defaults (flags, colors, fonts,
 * node styles, search patterns) and a list of platform names. Most public getters first look in
 * the plug-in preference store under a fixed key and fall back to the GraphInfo default only when
 * that key is absent. Most setters write only to the preference store, so the XML defaults stay as
 * loaded and the getDefaultValueOf methods can still return them. Node color and shape keys are
 * built as NODE plus the encoding plus _COLOR or _SHAPE. The static initialize method copies trace
 * settings from a Properties object into the instance before it starts LogTraceConfiguration.
 */
package com.ibm.db2zos.osc.sc.apg.ui.configuration;

import com.ibm.db2zos.osc.sc.apg.ui.Plugin;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;
import com.ibm.db2zos.osc.sc.apg.ui.util.logging.LogTraceConfiguration;

import java.io.InputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.eclipse.swt.graphics.Font;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

public class UIConfiguration 

	 {
	/**
	 * Passed as the class name when loadUIConfiguration logs a caught exception.
	 */
	private static String className = UIConfiguration.class.getName();	
	
	/**
	 * Property keys that initialize reads; LOG_FILE_PATH supplies the trace path.
	 */
	public static final String TRACE_ENABLED = "TRACE_ENABLED";
	public static final String TRACE_FILE_LIMIT = "TRACE_FILE_LIMIT"; 
	private static final String LOG_FILE_PATH = "LOG_FILE_PATH";
	/**
	 * Boolean preferences are stored as these two strings, and the getters compare the stored
	 * value with ENABLED using equals, so any other stored text reads as false.
	 */
	private static final String ENABLED = "YES";
	private static final String DISABLED = "NO";
	/**
	 * Created by the first getInstance call and reused after that.
	 */
	private static UIConfiguration instance = null;
	/**
	 * Set only once loadUIConfiguration has reached the root element; the node configuration
	 * getters check it for null before use.
	 */
	private GraphInfo defaultGraphInfo = null;
	private List supportedPlatforms = null;
	/**
	 * The constructor replaces this literal with the user.dir system property, and initialize
	 * replaces it again with the LOG_FILE_PATH property, which is null when that key is missing.
	 */
	private String tracePath = "c:\\log";
	private boolean traceEnabled = false;
	/**
	 * Also used by initialize as the value when TRACE_FILE_LIMIT is absent.
	 */
	private long traceFileSize = 20;

	/**
	 * Kept in memory only; unlike the display flags below it is never written to the preference
	 * store.
	 */
	private boolean isColorfulPrint = false;

	public boolean isColorfulPrint() {
		return isColorfulPrint;
	}

	public void setColorfulPrint(boolean isColorfulPrint) {
		this.isColorfulPrint = isColorfulPrint;
	}

	/**
	 * Synchronized so that concurrent first calls create a single instance, and the XML parse in
	 * the constructor runs under that lock.
	 */
	public static synchronized UIConfiguration getInstance() {
		if (UIConfiguration.instance == null) {
			UIConfiguration.instance = new UIConfiguration();
		}
		return UIConfiguration.instance;
	}
	
		
	public boolean isTraceEnabled() {
		return traceEnabled;
	}

	private void setTraceEnabled(boolean traceEnabled) {
		this.traceEnabled = traceEnabled;
	}
	
	public long getTraceFileSize() {
		return traceFileSize;
	}

	private void setTraceFileSize(long traceFileSize) {
		this.traceFileSize = traceFileSize;
	}
	public String getTracePath() {
		return tracePath;
	}
	private void setTracePath(String tracePath) {
		this.tracePath = tracePath;
	}
	/**
	 * Returns fresh copies of the non-common (DTD) node configurations, so callers can edit them
	 * without touching the loaded defaults. For each entry, a color or shape stored in preferences
	 * wins over the XML value; for encoding 5 the keys are NODE5_COLOR and NODE5_SHAPE. Entries
	 * come in the Hashtable's iteration order, which does not follow the XML order. Unlike
	 * getNodeColor, the encoding is not trimmed when the key is built.
	 */
	public List getNonSharedNodeConfigurationInfos(){
		List lst = new ArrayList();
		if(defaultGraphInfo == null ||
				defaultGraphInfo.getNonShareNodeConfigurationMaps() == null){
			return lst;
		}
		Iterator values = defaultGraphInfo.getNonShareNodeConfigurationMaps().values().iterator();
		NodeConfigurationInfo info = null; 
		
		while(values.hasNext()){
			info = (NodeConfigurationInfo)values.next();
			NodeConfigurationInfo copiedInfo = new NodeConfigurationInfo();
			copiedInfo.setName(info.getName());
			copiedInfo.setCategory(info.getCategory());
			copiedInfo.setExtendedEncoding(info.getExtendedEncoding());
			// The short description comes from AccessPlanGraphConfigurationAccess, not from the
			// XML node entry.
			copiedInfo.setShortDescription(AccessPlanGraphConfigurationAccess.getInstance().getNodeTypeDescriptionByExtendedEncoding(info.getExtendedEncoding()));
			String colorKey = "NODE" + info.getExtendedEncoding() + "_COLOR";
			if (Plugin.getDefault().getPluginPreferences().contains(colorKey)) {
				copiedInfo.setColor(Plugin.getDefault().getPluginPreferences().getString(colorKey));
			}else{
				copiedInfo.setColor(info.getColor());
			}
			
			String shapeKey = "NODE" + info.getExtendedEncoding() + "_SHAPE";
			if (Plugin.getDefault().getPluginPreferences().contains(shapeKey)) {
				copiedInfo.setShape(Plugin.getDefault().getPluginPreferences().getString(shapeKey));
			}else{
				copiedInfo.setShape(info.getShape());			
			}
			
			lst.add(copiedInfo);
		}
		return lst;
	}
	/**
	 * Same copy-and-override steps as getNonSharedNodeConfigurationInfos, applied to the
	 * common-schema map.
	 */
	public List getSharedNodeConfigurationInfos(){
		List lst = new ArrayList();
		if(defaultGraphInfo == null ||
				defaultGraphInfo.getSharedNodeConfigurationMaps() == null){
			return lst;
		}
		
		Iterator values = defaultGraphInfo.getSharedNodeConfigurationMaps().values().iterator();
		NodeConfigurationInfo info = null; 
		
		while(values.hasNext()){
			info = (NodeConfigurationInfo)values.next();
			NodeConfigurationInfo copiedInfo = new NodeConfigurationInfo();
			copiedInfo.setName(info.getName());
			copiedInfo.setCategory(info.getCategory());
			copiedInfo.setExtendedEncoding(info.getExtendedEncoding());
			copiedInfo.setShortDescription(AccessPlanGraphConfigurationAccess.getInstance().getNodeTypeDescriptionByExtendedEncoding(info.getExtendedEncoding()));
			String colorKey = "NODE" + info.getExtendedEncoding() + "_COLOR";
			if (Plugin.getDefault().getPluginPreferences().contains(colorKey)) {
				copiedInfo.setColor(Plugin.getDefault().getPluginPreferences().getString(colorKey));
			}else{
				copiedInfo.setColor(info.getColor());
			}
			
			String shapeKey = "NODE" + info.getExtendedEncoding() + "_SHAPE";
			if (Plugin.getDefault().getPluginPreferences().contains(shapeKey)) {
				copiedInfo.setShape(Plugin.getDefault().getPluginPreferences().getString(shapeKey));
			}else{
				copiedInfo.setShape(info.getShape());			
			}
			
			lst.add(copiedInfo);	

		}
		
		return lst;
	}
	/**
	 * Checks the common-schema map first, so a type present in both maps resolves to its common
	 * entry. The stored object itself is returned rather than a copy, so changes made by a caller
	 * alter the defaults.
	 */
	public NodeConfigurationInfo getDefaultNodeConfigurationInfo(String key){
		if(key == null){
			return null;
		}
		if(defaultGraphInfo != null &&
				defaultGraphInfo.getSharedNodeConfigurationMaps() != null &&
							defaultGraphInfo.getSharedNodeConfigurationMaps().containsKey(key)){
			return (NodeConfigurationInfo) defaultGraphInfo.getSharedNodeConfigurationMaps().get(key);
		}else 
			if(defaultGraphInfo != null &&
					defaultGraphInfo.getNonShareNodeConfigurationMaps() != null &&
										defaultGraphInfo.getNonShareNodeConfigurationMaps().containsKey(key)){
			return (NodeConfigurationInfo) defaultGraphInfo.getNonShareNodeConfigurationMaps().get(key);
		}
		
		return null;
	}
	
	/**
	 * Returns the preference color if one is stored, otherwise the XML default, otherwise null.
	 * The preference key uses the trimmed encoding, while the fallback map lookup uses the
	 * encoding exactly as passed; for " 7 " the key is NODE7_COLOR but the map is searched for " 7
	 * ".
	 */
	public String getNodeColor(String extendedEncoding){		

		if(extendedEncoding == null){
			return null;
		}
		
		
		String key = "NODE" + extendedEncoding.trim() + "_COLOR";
		
		if (Plugin.getDefault().getPluginPreferences().contains(key)) {
			return Plugin.getDefault().getPluginPreferences().getString(key);
		}
		
		
		NodeConfigurationInfo info = getDefaultNodeConfigurationInfo(extendedEncoding);
		if(info == null){
			return null;
		}
		if(info.getColor() == null){
			return null;
		}
		return info.getColor();
	}
	
	/**
	 * Same lookup order as getNodeColor, using the _SHAPE key and the default shape.
	 */
	public String getNodeShape(String extendedEncoding){
		if(extendedEncoding == null){
			return null;
		}		
		String key = "NODE" + extendedEncoding.trim() + "_SHAPE";
		
		if (Plugin.getDefault().getPluginPreferences().contains(key)) {
			return Plugin.getDefault().getPluginPreferences().getString(key);
		}
		
		NodeConfigurationInfo info = getDefaultNodeConfigurationInfo(extendedEncoding);
		if(info == null){
			return null;
		}
		if(info.getShape() == null){
			return null;
		}
		return info.getShape();
	}	
	
	/**
	 * getInstance runs before the null check, so the instance and its XML load exist even when
	 * properties is null; in that case the trace settings keep their values and tracing is not
	 * started.
	 */
	public static void initialize(Properties properties) {
		UIConfiguration config = UIConfiguration.getInstance();
		if(properties == null){
			return;
		}
		
		String value = properties.getProperty(TRACE_ENABLED);
		boolean traceEnabled = false;
        if ( value != null) {
            // Boolean.valueOf is true only for "true" in any case, so a value such as YES turns
            // tracing off.
            traceEnabled = Boolean.valueOf(value).booleanValue();
        }else{
        	traceEnabled = false;
        }
		
		config.setTraceEnabled(traceEnabled);
		config.setTracePath(properties.getProperty(LOG_FILE_PATH));
		long traceFileSize = 20; 
		 // A non-numeric limit such as abc makes parseInt throw; the catch prints it and
		 // setTraceFileSize is skipped, so the earlier size stays. " 50 " is trimmed and gives 50.
		 try{
			 value = properties.getProperty(TRACE_FILE_LIMIT);
		        if (value != null)
		        {
		            traceFileSize = Integer.parseInt(value.trim());
		        }
			 config.setTraceFileSize(traceFileSize);
		 }catch(RuntimeException e){
			 e.printStackTrace();
		 }
		
		//Initialize tracing
        LogTraceConfiguration.getUniqueInstance().initialize();        
	}
	
	/**
	 * supportedPlatforms must exist before loadUIConfiguration adds platform names to it;
	 * tracePath is set after loading, overriding the field's literal.
	 */
	private UIConfiguration() {
		super();
		this.supportedPlatforms = new ArrayList();
		this.loadUIConfiguration();
		this.tracePath = System.getProperty("user.dir");
	}

	/**
	 * Reads the whole resource into a string and parses it with DOM, then fills defaultGraphInfo
	 * from the first graph element and supportedPlatforms from every platform under the first
	 * supportedPlatforms element. Any Throwable is logged and swallowed, so construction always
	 * finishes with whatever was loaded before the failure. If the resource is missing,
	 * getResourceAsStream returns null and the readAllBytes call throws, which lands in that
	 * catch.
	 */
	private void loadUIConfiguration() {
		final String methodName = "private void loadUIConfiguration()";
		try {		
			InputStream in = UIConfiguration.class.getResourceAsStream("uiconfiguration.xml");
			
			byte[]bytes = in.readAllBytes();
			
			// Decodes with the platform default charset.
			String xml = new String(bytes);
			
			in.close();

			
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			// the configuration needs no external entities
			factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
			factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
			DocumentBuilder builder = factory.newDocumentBuilder();
			InputSource inputSource = new InputSource(new StringReader(xml));
			Document doc = builder.parse(inputSource);
			if (doc == null) {
				throw new RuntimeException(" document is null");
			}

			
			Element rootElement = doc.getDocumentElement(); 

			if (rootElement == null) {
				throw new RuntimeException(" no root element");
			}		
			
			// Created before the graph search, so a document without a graph element still yields
			// a GraphInfo holding its constructor defaults.
			this.defaultGraphInfo = new GraphInfo();
			
			// getElementsByTagName searches all descendants; only the first graph found is loaded.
			NodeList graphNodeList = rootElement.getElementsByTagName("graph");
			
			if(graphNodeList != null && graphNodeList.getLength() > 0){
				Element graphElement = (Element)graphNodeList.item(0);				
				this.defaultGraphInfo.loadGraphInfo(graphElement);				
			}
			
			NodeList supportedPlatformNodeList = rootElement.getElementsByTagName("supportedPlatforms");
			if(supportedPlatformNodeList != null && supportedPlatformNodeList.getLength() > 0){
				Element supportedPlatformElement = (Element)supportedPlatformNodeList.item(0);
				if(supportedPlatformElement != null){
					NodeList platformNodeList = supportedPlatformElement.getElementsByTagName("platform");
					if(platformNodeList != null){
						int count = platformNodeList.getLength();
						Element supportElement = null;	
						for (int i = 0; i < count; i++) {
							supportElement = (Element)platformNodeList.item(i);
							if(supportElement != null){
								// DOM getAttribute returns an empty string for a missing
								// attribute, so a platform without a name adds an empty string.
								String platformName = supportElement.getAttribute("name");
								if(platformName != null){
									this.supportedPlatforms.add(platformName);
								}
							}
						}
					}	
				}
			}
			

		} catch (Throwable e) {
			UIConstant.exceptionLogTrace(e, className,
					methodName, e+"");
			e.printStackTrace();
		}
	}
	
	
	
	
	
	/**
	 * Returns the XML default and ignores the preference store; the other getDefaultValueOf
	 * methods follow the same rule.
	 */
	public boolean getDefaultValueOfThreeDView() {
		return this.defaultGraphInfo.isThreeDView();
	}
	
	public List getSearchPatternsForCommonSchema() {
		return this.defaultGraphInfo.getSearchPatternsForCommonSchema();
	}
	
	public List getSearchPatternsForDTD() {
		return this.defaultGraphInfo.getSearchPatternsForDTD();
	}
	
	/**
	 * A stored YES gives true, any other stored value false; with no stored value the XML default
	 * decides.
	 */
	public boolean isThreeDView() {
		String selection = null;
		if (Plugin.getDefault().getPluginPreferences().contains("IS_THREE_DIMENSION_VIEW")) {
			selection = Plugin.getDefault().getPluginPreferences().getString(
					"IS_THREE_DIMENSION_VIEW");
			return selection.equals(ENABLED);
		}
		return this.defaultGraphInfo.isThreeDView();
	}

	/**
	 * Once written, the preference overrides the XML default in isThreeDView until the key is
	 * removed from the store.
	 */
	public void setThreeDView(boolean isThreeDView) {		
		String selection = isThreeDView ? ENABLED : DISABLED;
		Plugin.getDefault().getPluginPreferences().setValue("IS_THREE_DIMENSION_VIEW",
				selection);
	}
	
	
	
	public boolean getDefaultValueOfHightlightNode() {
		return this.defaultGraphInfo.isHighlightNode();
	}
	
	public boolean isHighlightNode() {
		String selection = null;
		if (Plugin.getDefault().getPluginPreferences().contains("IS_NODE_HIGHTLIGHTED")) {
			selection = Plugin.getDefault().getPluginPreferences().getString(
					"IS_NODE_HIGHTLIGHTED");
			return selection.equals(ENABLED);
		}
		return this.defaultGraphInfo.isHighlightNode();
	}

	public void setHightLightNode(boolean highlightNode) {		
		String selection = highlightNode ? ENABLED : DISABLED;
		Plugin.getDefault().getPluginPreferences().setValue("IS_NODE_HIGHTLIGHTED",
				selection);
	}
	
	public boolean isPopupInfoShow() {
		String selection = null;
		if (Plugin.getDefault().getPluginPreferences().contains("SHOW_POPUP_INFORMATION")) {
			selection = Plugin.getDefault().getPluginPreferences().getString(
					"SHOW_POPUP_INFORMATION");
			return selection.equals(ENABLED);
		}
		return this.defaultGraphInfo.isPopupInfoShow();
	}	
	
	public boolean getDefaultValueOfPopupInfoShow() {
		return this.defaultGraphInfo.isPopupInfoShow();
	}

	
	public void setPopupInfoShow(boolean popupInfoShow) {
		
		String selection = popupInfoShow ? ENABLED : DISABLED;
		Plugin.getDefault().getPluginPreferences().setValue("SHOW_POPUP_INFORMATION",
				selection);
	}	
	/**
	 * Not backed by the preference store: the setter changes the in-memory GraphInfo, so the value
	 * lasts only as long as this instance.
	 */
	public boolean isShowAttributeExplanation()
	{
		return this.defaultGraphInfo.isShowAttributeExplanation();
	}
	public void setShowAttributeExplanation(boolean showAttributeExplanation)
	{
		this.defaultGraphInfo.setShowAttributeExplanation(showAttributeExplanation);
	}
	
	public boolean isToUseNodeSelectionAnimation() {		
		String selection = null;
		if (Plugin.getDefault().getPluginPreferences().contains("USE_NODE_SELECTION_ANIMATION")) {
			selection = Plugin.getDefault().getPluginPreferences().getString(
					"USE_NODE_SELECTION_ANIMATION");
			return selection.equals(ENABLED);
		}
		return this.defaultGraphInfo.isToUseNodeSelectionAnimation();
	}

	public boolean getDefaultValueOfUseNodeSelectionAnimation() {
		return this.defaultGraphInfo.isToUseNodeSelectionAnimation();
	}

	
	public void setToUseNodeSelectionAnimation(boolean toUseNodeSelectionAnimation) {
		
		String selection = toUseNodeSelectionAnimation ? ENABLED : DISABLED;
		Plugin.getDefault().getPluginPreferences().setValue("USE_NODE_SELECTION_ANIMATION",
				selection);
	}


	/**
	 * Writes the same key that isShowDescriptorOnDoubleclick reads.
	 */
	public void setShowPopupDescriptorOnDoubleclick(boolean showDescriptorOnDoubleclick) {		
		String selection = showDescriptorOnDoubleclick ? ENABLED : DISABLED;
		Plugin.getDefault().getPluginPreferences().setValue("SHOW_DESCRIPTOR_WITH_DOUBLE_CLICK_MODE",
				selection);
	}


	public boolean isShowNodeLinkOnDoubleclick() {
		
		String selection = null;
		if (Plugin.getDefault().getPluginPreferences().contains("SHOW_NODE_LINK_LINE_IN_DOUBLE_CLICK_MODE")) {
			selection = Plugin.getDefault().getPluginPreferences().getString(
					"SHOW_NODE_LINK_LINE_IN_DOUBLE_CLICK_MODE");
			return selection.equals(ENABLED);
		}
		return this.defaultGraphInfo.isShowNodeLinkOnDoubleclick();
	}


	public boolean getDefaultValueOfShowNodeLinkOnDoubleclick() {
		return this.defaultGraphInfo.isShowNodeLinkOnDoubleclick();
	}


	public void  setShowNodeLinkOnDoubleclick(boolean showNodeLinkOnDoubleclick) {
		
		String selection = showNodeLinkOnDoubleclick ? ENABLED : DISABLED;
		Plugin.getDefault().getPluginPreferences().setValue("SHOW_NODE_LINK_LINE_IN_DOUBLE_CLICK_MODE", selection);
		
	}
	
	/**
	 * The stored string is returned as is, with no format check.
	 */
	public String getNodeSelectionColor() {
		
		String selection = null;
		if (Plugin.getDefault().getPluginPreferences().contains("NODE_SELECTION_COLOR")) {
			selection = Plugin.getDefault().getPluginPreferences().getString(
					"NODE_SELECTION_COLOR");
			return selection;
		}
		return this.defaultGraphInfo.getNodeSelectionColor();
	}
	
	
	public String getDefaultValueOfNodeSelectionColor() {
		return this.defaultGraphInfo.getNodeSelectionColor();
	}
	
	public String getNodeLinkLineColor() {
		
		String selection = null;
		if (Plugin.getDefault().getPluginPreferences().contains("NODE_LINK_LINE_COLOR")) {
			selection = Plugin.getDefault().getPluginPreferences().getString(
					"NODE_LINK_LINE_COLOR");
			return selection;
		}
		return this.defaultGraphInfo.getNodeLinkLineColor();
	}
	
	/**
	 * A null color is ignored, leaving any earlier stored value in place.
	 */
	public void setNodeSelectionColor(String color) {
		
		if(color == null){
			return;
		}
		Plugin.getDefault().getPluginPreferences().setValue("NODE_SELECTION_COLOR",
				color);
	}

	public void setNodeLinkLineColor(String color) {
		
		if(color == null){
			return;
		}
		Plugin.getDefault().getPluginPreferences().setValue("NODE_LINK_LINE_COLOR",
				color);
	}
	
	public String getDefaultValueOfNodeLinkLineColor() {
		return this.defaultGraphInfo.getNodeLinkLineColor();
	}



	public boolean isShowDescriptorOnDoubleclick() {	
		String selection = null;
		if (Plugin.getDefault().getPluginPreferences().contains("SHOW_DESCRIPTOR_WITH_DOUBLE_CLICK_MODE")) {
			selection = Plugin.getDefault().getPluginPreferences().getString(
					"SHOW_DESCRIPTOR_WITH_DOUBLE_CLICK_MODE");
			return selection.equals(ENABLED);
		}
		return this.defaultGraphInfo.isShowDescriptorOnDoubleclick();
	}


	public boolean getDefaultValueOfShowDescriptorOnDoubleclick() {
		return this.defaultGraphInfo.isShowDescriptorOnDoubleclick();
	}
	
	public FontInfo getDefaultNodeFontInfo(){
		return this.defaultGraphInfo.getFontInfo("node_font");
	}

	public FontInfo getDefaultTooltipFontInfo(){
		return this.defaultGraphInfo.getFontInfo("popinfo_font");
	}
	
	/**
	 * A stored NODE_FONT value has the form name;style;size, so Arial;bold;12 gives name Arial,
	 * style bold and size 12. Fewer than three tokens makes nextToken throw
	 * NoSuchElementException, and a non-numeric size makes parseInt throw; neither is caught here.
	 * With no stored value the XML node_font entry is returned, which is null when the XML has
	 * none.
	 */
	public FontInfo getNodeFontInfo(){
		String fontstr = null;		
		if (Plugin.getDefault().getPluginPreferences().contains("NODE_FONT")) {
			fontstr = Plugin.getDefault().getPluginPreferences().getString("NODE_FONT");
			StringTokenizer tokens = new StringTokenizer(fontstr, ";");
			String fontName = tokens.nextToken();
			String fontStyle = tokens.nextToken();
			String fontSize = tokens.nextToken();
			FontInfo info = new FontInfo();
			info.setName(fontName);
			info.setStyle(fontStyle);
			info.setSize(Integer.parseInt(fontSize));
			return info;
		}
		
		return this.defaultGraphInfo.getFontInfo("node_font");
	}
	
	/**
	 * Stored verbatim; it must follow the name;style;size form that getNodeFontInfo splits.
	 */
	public void setNodeFontInfo(String fontInfo) {
		
		if(fontInfo == null){
			return;
		}
		Plugin.getDefault().getPluginPreferences().setValue("NODE_FONT",fontInfo);
	}
	
	public void setTooltipFontInfo(String fontInfo) {
		
		if(fontInfo == null){
			return;
		}
		Plugin.getDefault().getPluginPreferences().setValue("TOOLTIP_FONT",fontInfo);
	}
	/**
	 * Same parsing and fallback as getNodeFontInfo, using the TOOLTIP_FONT key and the
	 * popinfo_font XML entry.
	 */
	public FontInfo getTooltipFontInfo(){
		String fontstr = null;		
		if (Plugin.getDefault().getPluginPreferences().contains("TOOLTIP_FONT")) {
			fontstr = Plugin.getDefault().getPluginPreferences().getString("TOOLTIP_FONT");
			StringTokenizer tokens = new StringTokenizer(fontstr, ";");
			String fontName = tokens.nextToken();
			String fontStyle = tokens.nextToken();
			String fontSize = tokens.nextToken();
			FontInfo info = new FontInfo();
			info.setName(fontName);
			info.setStyle(fontStyle);
			info.setSize(Integer.parseInt(fontSize));
			return info;
		}
		
		return this.defaultGraphInfo.getFontInfo("popinfo_font");
	}
	/**
	 * Returns the live list, so changes by a caller affect every later caller.
	 */
	public List getSupportedPlatforms(){
		return this.supportedPlatforms;
	}
	
	/**
	 * With no font info the name falls back to Serif and the size to 10, and the style Normal maps
	 * to PLAIN. Style names match regardless of case: Bold_Italic gives BOLD | ITALIC, which is 3
	 * with AWT's values. The AWT style constant is what APGUtility.getFont receives.
	 */
	public Font getSWTNodeFont(){
		FontInfo info = getNodeFontInfo();
		String name = "Serif";
		String style ="Normal";
		int size = 10;
		if(info != null){
			name = info.getName();
			style = info.getStyle();
			size = info.getSize();
		}
		int infoFontStyle = java.awt.Font.PLAIN;
		if(style.compareToIgnoreCase("bold") == 0){
			infoFontStyle = java.awt.Font.BOLD;
		}else if(style.compareToIgnoreCase("italic") == 0){
			infoFontStyle = java.awt.Font.ITALIC;
		}else if(style.compareToIgnoreCase("bold_italic") == 0){
			infoFontStyle = java.awt.Font.BOLD | java.awt.Font.ITALIC;
		}else{
			infoFontStyle = java.awt.Font.PLAIN;
		}
		
		return APGUtility.getFont(name,size,infoFontStyle);
	}
	/**
	 * Same style mapping as getSWTNodeFont, applied to the tooltip font info.
	 */
	public Font getSWTNodeTooltipFont(){
		FontInfo info = getTooltipFontInfo();
		String name = "Serif";
		String style ="Normal";		
		int size = 10;
		if(info != null){
			name = info.getName();
			style = info.getStyle();
			size = info.getSize();
		}
		int infoFontStyle = java.awt.Font.PLAIN;
		if(style.compareToIgnoreCase("bold") == 0){
			infoFontStyle = java.awt.Font.BOLD;
		}else if(style.compareToIgnoreCase("italic") == 0){
			infoFontStyle = java.awt.Font.ITALIC;
		}else if(style.compareToIgnoreCase("bold_italic") == 0){
			infoFontStyle = java.awt.Font.BOLD | java.awt.Font.ITALIC;
		}else{
			infoFontStyle = java.awt.Font.PLAIN;
		}
		return APGUtility.getFont(name,size,infoFontStyle);
	}
	/**
	 * Same name, size and style steps as getSWTNodeFont, but builds an AWT Font directly.
	 */
	public java.awt.Font getAWTNodeFont(){
		FontInfo info = getNodeFontInfo();
		String name = "Serif";
		String style ="Normal";		
		int size = 10;
		if(info != null){
			name = info.getName();
			style = info.getStyle();
			size = info.getSize();
		}
		int infoFontStyle = java.awt.Font.PLAIN;
		if(style.compareToIgnoreCase("bold") == 0){
			infoFontStyle = java.awt.Font.BOLD;
		}else if(style.compareToIgnoreCase("italic") == 0){
			infoFontStyle = java.awt.Font.ITALIC;
		}else if(style.compareToIgnoreCase("bold_italic") == 0){
			infoFontStyle = java.awt.Font.BOLD | java.awt.Font.ITALIC;
		}else{
			infoFontStyle = java.awt.Font.PLAIN;
		}
		
		return new  java.awt.Font(name,infoFontStyle,size);
	}
	/**
	 * AWT counterpart of getSWTNodeTooltipFont, with the same style mapping.
	 */
	public java.awt.Font getAWTNodeTooltipFont(){
		FontInfo info = getTooltipFontInfo();
		String name = "Serif";
		String style ="Normal";		
		int size = 10;
		if(info != null){
			name = info.getName();
			style = info.getStyle();
			size = info.getSize();
		}
		int infoFontStyle = java.awt.Font.PLAIN;
		if(style.compareToIgnoreCase("bold") == 0){
			infoFontStyle = java.awt.Font.BOLD;
		}else if(style.compareToIgnoreCase("italic") == 0){
			infoFontStyle = java.awt.Font.ITALIC;
		}else if(style.compareToIgnoreCase("bold_italic") == 0){
			infoFontStyle = java.awt.Font.BOLD | java.awt.Font.ITALIC;
		}else{
			infoFontStyle = java.awt.Font.PLAIN;
		}
		return new  java.awt.Font(name,infoFontStyle,size);
	}
	/**
	 * Display data for one node type, keyed by its extended encoding. loadGraphInfo sets every
	 * field it reads from attributes, so a missing attribute leaves an empty string in place of
	 * these defaults.
	 */
	public static class NodeConfigurationInfo {
		private String extendedEncoding = "";
		private String name = "";
		private String category = "";
		private String color = "808080";
		private String shape = "rectangle";
		private String shortDescription = null;
		public String getColor() {
			return color;
		}
		public void setColor(String color) {
			this.color = color;
		}
		public String getShape() {
			return shape;
		}
		public void setShape(String shape) {
			this.shape = shape;
		}
		public String getExtendedEncoding() {
			return extendedEncoding;
		}
		public void setExtendedEncoding(String extendedEncoding) {
			this.extendedEncoding = extendedEncoding;
		}
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public String getCategory() {
			return category;
		}
		public void setCategory(String category) {
			this.category = category;
		}		
		public String getShortDescription() {
			return shortDescription;
		}
		public void setShortDescription(String shortDescription) {
			this.shortDescription = shortDescription;
		}
		
	}
	/**
	 * One search pattern entry read from a pattern element: its description, class name and icon.
	 */
	public static class SearchPatternInfo{
		private String description = "";
		private String className = "";
		private String icon = null;
		public String getClassName() {
			return className;
		}
		public void setClassName(String className) {
			this.className = className;
		}
		public String getDescription() {
			return description;
		}
		public void setDescription(String description) {
			this.description = description;
		}
		public String getIcon() {
			return icon;
		}
		public void setIcon(String icon) {
			this.icon = icon;
		}
		
	}
	
	/**
	 * Default graph settings taken from the graph element. The field defaults hold only when no
	 * graph element is loaded: loadGraphInfo sets each boolean with Boolean.valueOf, so a missing
	 * attribute becomes false, and a missing nodeSelectionColor becomes an empty string.
	 * nodeLinkLineColor is not read from the element, so it keeps its field default.
	 */
	public static class GraphInfo {
		private boolean toUseNodeSelectionAnimation = true;
		private boolean popupInfoShow = true;
		private boolean isThreeDView = true; 
		private boolean showAttributeExplanation = true; 
		private boolean highlightNode = false;
		private String nodeSelectionColor = "00FF00";
		private String nodeLinkLineColor = "FF0000";
		private boolean showNodeLinkOnDoubleclick = true;
		private boolean showDescriptorOnDoubleclick = true;
		private Map sharedNodeConfigurationMaps = null;
		private Map nonShareNodeConfigurationMaps = null;
		private List searchPatternsForCommonSchema = null;
		private List searchPatternsForDTD = null;
		private Map fonts = null;
		
		/**
		 * All collections start empty, so their getters return non-null values unless
		 * setNonShareNodeConfigurationMaps replaces the non-shared map.
		 */
		public GraphInfo(){
			fonts = new Hashtable();
			sharedNodeConfigurationMaps = new Hashtable();
			nonShareNodeConfigurationMaps = new Hashtable();
			searchPatternsForCommonSchema = new ArrayList();
			searchPatternsForDTD = new ArrayList();
		}
		/**
		 * Returns null for a category that no font element named.
		 */
		public FontInfo getFontInfo(String category){
			return (FontInfo)this.fonts.get(category);
		}
		public boolean isToUseNodeSelectionAnimation() {
			return toUseNodeSelectionAnimation;
		}

		public void setToUseNodeSelectionAnimation(
				boolean toUseNodeSelectionAnimation) {
			this.toUseNodeSelectionAnimation = toUseNodeSelectionAnimation;
		}

		public boolean isPopupInfoShow() {
			return popupInfoShow;
		}

		public void setPopupInfoShow(boolean popupInfoShow) {
			this.popupInfoShow = popupInfoShow;
		}

		public boolean isThreeDView() {
			return isThreeDView;
		}

		public void setThreeDView(boolean isThreeDView) {
			this.isThreeDView = isThreeDView;
		}
		
		public Element buildGraphInfo(){
			return null;
		}
		/**
		 * Fills this object from the graph element: flags and the selection color, then fonts,
		 * node configurations and search patterns. An exception in any step propagates to
		 * loadUIConfiguration's catch, so the later steps and the platform list are skipped.
		 */
		public void loadGraphInfo(Element graphElement){
			if(graphElement == null){
				return;
			}
			this.toUseNodeSelectionAnimation = Boolean.valueOf(graphElement.getAttribute("useNodeSelectionAnimation")).booleanValue();
			this.popupInfoShow = Boolean.valueOf(graphElement.getAttribute("popupInfoShow")).booleanValue();
			this.isThreeDView = Boolean.valueOf(graphElement.getAttribute("threeDView")).booleanValue();	
			this.showAttributeExplanation = Boolean.valueOf(graphElement.getAttribute("showAttributeExplanation")).booleanValue();
			this.highlightNode = Boolean.valueOf(graphElement.getAttribute("highlightNode")).booleanValue();
			this.showDescriptorOnDoubleclick = Boolean.valueOf(graphElement.getAttribute("showDescriptorOnDoubleclick")).booleanValue();
			this.showNodeLinkOnDoubleclick = Boolean.valueOf(graphElement.getAttribute("showNodeLinkOnDoubleclick")).booleanValue();
			this.nodeSelectionColor = graphElement.getAttribute("nodeSelectionColor");
			// Only the first fonts element is read. Each font is keyed by its category, so a later
			// font with the same category replaces an earlier one. A missing or non-numeric size
			// makes parseInt throw.
			NodeList nodes = graphElement.getElementsByTagName("fonts");
			
			if(nodes != null && nodes.getLength() > 0){
				Element fontsEle = (Element)nodes.item(0);
				NodeList fontNodes = fontsEle.getElementsByTagName("font");
				if(fontNodes != null){
					Element fontElement = null;	
					int count = fontNodes.getLength();
					for (int i = 0; i < count; i++) {
						fontElement = (Element)fontNodes.item(i);
						String category = fontElement.getAttribute("category");
						if(category != null){
							String name = fontElement.getAttribute("name");
							String type = fontElement.getAttribute("style");
							String size = fontElement.getAttribute("size");
							FontInfo font = new FontInfo();
							font.setName(name);
							font.setStyle(type);
							font.setSize(Integer.parseInt(size));
							fonts.put(category,font);							
						}
					}
				}
			}
			// Every nodeConfigurations element is read. A version equal to COMMON in any case
			// sends its entries to the shared map, and any other version, including a missing one
			// that reads as an empty string, sends them to the non-shared map. Entries are keyed
			// by type, so a repeated type replaces the earlier entry.
			NodeList nodeConfigurations = graphElement.getElementsByTagName("nodeConfigurations");
			if(nodeConfigurations != null && nodeConfigurations.getLength() > 0){				
				int sum = nodeConfigurations.getLength();
				for(int j = 0; j < sum; j++){
					Element nodeConfigurationEle = (Element)nodeConfigurations.item(j);
					String version = nodeConfigurationEle.getAttribute("version");
					NodeList configurationNodes = nodeConfigurationEle.getElementsByTagName("configuration");
					if(configurationNodes != null){
						Element configurationElement = null;	
						int count = configurationNodes.getLength();
						for (int i = 0; i < count; i++) {
							configurationElement = (Element)configurationNodes.item(i);
							NodeConfigurationInfo info = new NodeConfigurationInfo();
							String type = configurationElement.getAttribute("type");
							info.setExtendedEncoding(type);
							info.setName(configurationElement.getAttribute("name"));
							info.setCategory(configurationElement.getAttribute("category"));
							info.setColor(configurationElement.getAttribute("color"));
							info.setShape(configurationElement.getAttribute("shape"));
							if(version.equalsIgnoreCase("COMMON")){
								sharedNodeConfigurationMaps.put(type,info);//Common schema
							}else{
								nonShareNodeConfigurationMaps.put(type,info);//DTD
							}
						}
					}
				}
			}
			// Every searchPatterns element is read; here the version is trimmed before comparing
			// with COMMON, and other versions go to the DTD list, with patterns appended in
			// document order.
			NodeList searchPatternsList = graphElement.getElementsByTagName("searchPatterns");
			if(searchPatternsList != null && searchPatternsList.getLength() > 0){
				int sum = searchPatternsList.getLength();
				for(int j = 0; j < sum; j++){
					Element patternsEle = (Element)searchPatternsList.item(j);
					String version = patternsEle.getAttribute("version");
					NodeList patternNodes = patternsEle.getElementsByTagName("pattern");
					if(patternNodes != null){
						Element patternElement = null;	
						int count = patternNodes.getLength();
						for (int i = 0; i < count; i++) {
							patternElement = (Element)patternNodes.item(i);
							SearchPatternInfo info = new SearchPatternInfo();
							info.setDescription(patternElement.getAttribute("description"));
							info.setClassName(patternElement.getAttribute("class"));
							info.setIcon(patternElement.getAttribute("icon"));
							if(version != null && version.trim().equalsIgnoreCase("COMMON")){
								searchPatternsForCommonSchema.add(info);
							}else{
								searchPatternsForDTD.add(info);
							}
						}
					}	
				}
			}	
		}
		public boolean isShowAttributeExplanation()
		{
			return this.showAttributeExplanation;
		}
		public void setShowAttributeExplanation(boolean showAttributeExplanation)
		{
			this.showAttributeExplanation = showAttributeExplanation;
		}
		public boolean isHighlightNode() {
			return highlightNode;
		}
		public void setHighlightNode(boolean highlightNode) {
			this.highlightNode = highlightNode;
		}
		public String getNodeSelectionColor() {
			return nodeSelectionColor;
		}
		public void setNodeSelectionColor(String nodeSelectionColor) {
			this.nodeSelectionColor = nodeSelectionColor;
		}
		public boolean isShowNodeLinkOnDoubleclick() {
			return showNodeLinkOnDoubleclick;
		}
		public void setShowNodeLinkOnDoubleclick(
				boolean showNodeLinkOnDoubleclick) {
			this.showNodeLinkOnDoubleclick = showNodeLinkOnDoubleclick;
		}
		public boolean isShowDescriptorOnDoubleclick() {
			return showDescriptorOnDoubleclick;
		}
		public void setShowDescriptorOnDoubleclick(
				boolean showDescriptorOnDoubleclick) {
			this.showDescriptorOnDoubleclick = showDescriptorOnDoubleclick;
		}
		public String getNodeLinkLineColor() {
			return nodeLinkLineColor;
		}
		public void setNodeLinkLineColor(String nodeLinkLineColor) {
			this.nodeLinkLineColor = nodeLinkLineColor;
		}
		public Map getSharedNodeConfigurationMaps() {
			return sharedNodeConfigurationMaps;
		}
		public Map getNonShareNodeConfigurationMaps() {
			return nonShareNodeConfigurationMaps;
		}
		public void setNonShareNodeConfigurationMaps(
				Map nonShareNodeConfigurationMaps) {
			this.nonShareNodeConfigurationMaps = nonShareNodeConfigurationMaps;
		}
		public List getSearchPatternsForCommonSchema() {
			return searchPatternsForCommonSchema;
		}
		public List getSearchPatternsForDTD() {
			return searchPatternsForDTD;
		}
	}
	/**
	 * Font description from XML or preferences; the style is free text that the font getters match
	 * against bold, italic and bold_italic regardless of case.
	 */
	public static class FontInfo{
		private String name = "Serif";
		private String style = "PLAIN";
		private int size = 10;
		public String getName() {
			return name;
		}
		public void setName(String name) {
			this.name = name;
		}
		public String getStyle() {
			return style;
		}
		public void setStyle(String style) {
			this.style = style;
		}
		public int getSize() {
			return size;
		}
		public void setSize(int size) {
			this.size = size;
		}
		
	}
}
