package com.ibm.db2zos.osc.sc.apg.ui.configuration;

/**
 * This interface is to provide customized node settings per operator type.
 * This modifier can be used for the following four settings. 
 * 1. customized node name mapping. ex). the following mapping setting for an operator type "SCAN" 
 * becomes valid if there is the following extension point definition 
 * for example modifier without considering any other customizations.  
 *    <table border='1'> 
 *      <tr><td>operator type</td><td>operator node name on the tree</td></tr> 
 *      <tr><td>SCAN</td><td>TBSCAN</td></tr> 
 *    </table> 
 * To customize node name mapping, return the proper node name from 
 * getNodeName(String operatorType). If no customization on the type or 
 * its implementation should be skipped, this method should return null. 
 * 
 * 2. customized node appearance. ex). the following customization becomes valid 
 * if there is the following extension point definition for example modifier 
 * without considering any other customizations.  
 *    <table border='1'> 
 *      <tr><td>operator type</td><td>shape</td><td>color (rgb value)</td></tr> 
 *      <tr><td>SCAN</td><td>rectangle</td><td>20,255,12</td></tr> 
 *    </table> 
 * To customize node appearance, return the proper node shape from 
 * getNodeShape(String operatorType) for shape and return the proper node color 
 * from getNodeColor(String operatorType) for color value. 
 * Supported shapes are. 
 * 1. octagon,  2. rectangle,  3. roundedrectangle,  4. arrowpolygon,  
 * 5. trapezoid_upsidedown, 6. ellipse, 7. diamond, 8. hexagon, 9. trapezoid, 
 * 10. parallelogram, 11. pipe, 12. arrowpolygon_1
 * For color values, return the corresponding RGB values with "," separator. 
 * An example of the values can be like "244,255,255". Also, it's possible to 
 * return null in order to indicate no customization on the type or 
 * to skip its implementation. 
 * 
 * 3. customized descriptor attribute name mapping. ex). the following customization becomes valid 
 * if there is the following extension point definition for example modifier 
 * without considering any other customizations.  
 *    <table border='1'> 
 *      <tr><td>operator type</td><td>descriptor message</td><td>new attr name</td></tr> 
 *      <tr><td>AN_OPERATOR</td><td>DESC001</td><td>New Node Name</td></tr> 
 *    </table> 
 * This attr name is referred when a user refers the node information at the tree.
 * 
 * 
 * 4. customized descriptor attribute explanation mapping. ex). the following customization becomes valid 
 * if there is the following extension point definition for example modifier 
 * without considering any other customizations.  
 *    <table border='1'> 
 *      <tr><td>operator type</td><td>descriptor message</td><td>explanation</td></tr> 
 *      <tr><td>AN_OPERATOR</td><td>DESC001</td><td>New Node Definition.</td></tr> 
 *    </table> 
 * This explanation is referred when a user refers the node explanation at the tree.
 * 
 * The following is sample implementation. 
 * <pre> 
 * 
 * public class SampleAPGNodeConfigurationProvider implements IAPGNodeConfigurationProvider {
 * 	private static HashMap modifiedNames = null;
 * 
 * 	private static HashMap modifiedShapes = null;
 * 
 * 	private static HashMap modifiedColors = null;
 * 
 * 	private static HashMap<String, String> descAttrNameMapping = null;
 * 
 * 	private static HashMap<String, String> descAttrExpMapping = null;
 * 
 * 	private static SampleAPGNodeConfigurationProvider INSTANCE = null;
 * 
 * 	private SampleAPGNodeConfigurationProvider(){
 * 		super();
 * 		modifiedNames = new HashMap();
 * 		modifiedShapes = new HashMap();
 * 		modifiedColors = new HashMap();
 * 		descAttrNameMapping = new HashMap<String, String>();
 * 		descAttrExpMapping = new HashMap<String, String>();
 * 		init();
 * 	}
 * 
 * 	private void init(){
 * 		// node name mapping settings
 * 		modifiedNames.put("SCAN", "TBSCAN");
 * 		modifiedNames.put("ZIGZAG_JOIN", "ZZJOIN");
 * 		// node shape settings for rectangle, round rectangle, arrow, trapezoid upside down, pipe etc
 * 		modifiedShapes.put("OC", SHAPE.RECTANGLE);
 * 		modifiedShapes.put("OC0", SHAPE.ROUNDED_RECTANGLE);
 * 		modifiedShapes.put("OC1", SHAPE.ROUNDED_RECTANGLE);
 * 		modifiedShapes.put("OC2", SHAPE.ROUNDED_RECTANGLE);
 * 		modifiedShapes.put("OC3", SHAPE.ROUNDED_RECTANGLE);
 * 		modifiedShapes.put("OC4", SHAPE.ROUNDED_RECTANGLE);
 * 		modifiedShapes.put("OC5", SHAPE.ROUNDED_RECTANGLE);
 * 		modifiedShapes.put("OC6", SHAPE.ROUNDED_RECTANGLE);
 * 		modifiedShapes.put("OC7", SHAPE.ROUNDED_RECTANGLE);
 * 		modifiedShapes.put("TQ", SHAPE.ARROW_POLYGON);
 * 		modifiedShapes.put("TQ_R", SHAPE.ARROW_POLYGON_1);
 * 		modifiedShapes.put("GE", SHAPE.PIPE);
 * 		// node color settings with RGB value
 * 		modifiedColors.put("SCAN", "220,180,120");
 * 		modifiedColors.put("ZIGZAG_JOIN", "180,220,120");
 * 		// descriptor attribute name mapping
 * 		descAttrNameMapping.put("AN_OPERATOR_DESC001", "New Node name");
 * 		// descriptor attribute explanation mapping.
 * 		descAttrExpMapping.put("SCAN_DESC001", "Scanning Node NEW definition.");
 * 	}
 * 
 * 	public String getDescriptorAttributeName(String arg0, String arg1) {
 * 		return (String) descAttrNameMapping.get(arg0 + "_" + arg1);
 * 	}
 * 
 * 	public String getDescriptorAttributeExplanation(String arg0, String arg1) {
 * 		return (String) descAttrExpMapping.get(arg0 + "_" + arg1);
 * 	}
 * 
 * 	public synchronized static SampleAPGNodeConfigurationProvider getInstance(){
 * 		if( INSTANCE == null){
 * 			INSTANCE = new SampleAPGNodeConfigurationProvider();
 * 		}
 * 		return INSTANCE;
 * 	}
 * 
 * 
 * 	public String getNodeName(String operatorType) {
 * 		return (String)modifiedNames.get(operatorType);
 * 	}
 * 
 * 	public SHAPE getNodeShape(String operatorType) {
 * 		return (SHAPE)modifiedShapes.get(operatorType);
 * 	}
 * 
 * 	public String getNodeColor(String operatorType) {
 * 		return (String)modifiedColors.get(operatorType);
 * 	}
 * } 
 * 
 * </pre>
 */
public interface IAPGNodeConfigurationProvider {

	/**
	 * This method gets the customized node shape value for the given operator type. 
	 * If no customized node shape setting to be skipped, this method should return null. 
	 * @param operatorType	operator type to know
	 * @return shape 		customized SHAPE
	 */
	public SHAPE getNodeShape(String operatorType);

	/**
	 * This method gets the customized color value for the given operator type. 
	 * The return value should be the corresponding RGB values with "," separator. 
	 * An example of the values could be like "244,255,255". 
	 * If no customized color setting to be skipped, this method should return null. 
	 * @param operatorType	operator type to know
	 * @return color 		customized RGB color value with "," separator. An example is like "244,255,255".
	 */
	public String getNodeColor(String operatorType);

	/**
	 * This method gets the customized operator name value for the given operator type. 
	 * If no customized name setting or its implementation to be skipped, this method should return null. 
	 * @param operatorType	operator type to know
	 * @return operatorName 	customized node name.
	 */
	public String getNodeName(String operatorType);

	/**
	 * This method gets the customized attribute name for the given operator type and descriptor message. 
	 * 
	 * @param operatorType		operator type to know
	 * @param descriptorMessage	descriptor message to know
	 * @return attributeName	customized attribute name.
	 */
	public String getDescriptorAttributeName(String operatorType, String descriptorMessage);

	/**
	 * This method gets the customized attribute explanation for the given operator type and descriptor message. 
	 * 
	 * @param operatorType		operator type to know
	 * @param descriptorMessage	descriptor message to know
	 * @return explanation		customized attribute explanation.
	 */
	public String getDescriptorAttributeExplanation(String operatorType, String descriptorMessage);


	/**
	 * This class is a client site accessor for each node shape. 
	 */
	public static class SHAPE {
		/**
		 * Every constant passes its own name to the constructor, so the empty default is never
		 * what getName returns for the shapes declared here.
		 */
		private String name = "";
		/**
		 * The constructor is private, so the constants below are the only SHAPE values. Providers
		 * must return one of them or null, and two SHAPE values are equal exactly when they are
		 * the same object. The finder treats null from any provider method as "not customized" and
		 * moves on to the next provider. A non-null value therefore decides the setting for that
		 * type. To add a new shape, declare another constant here and list its name in the
		 * interface documentation.
		 */
		private SHAPE(String name){
			this.name = name;
		}

		/**
		 * This string is what APGNodeConfigurationProviderFinder.getNodeShape returns. The twelve
		 * names match the supported-shape list above, for example "arrowpolygon_1" for the
		 * reversed arrow.
		 */
		public String getName(){
			return this.name;
		}

		// octagon
		public static final SHAPE OCTAGON = new SHAPE("octagon");

		// rectangle
		public static final SHAPE RECTANGLE = new SHAPE("rectangle");

		// roundedrectangle
		public static final SHAPE ROUNDED_RECTANGLE = new SHAPE("roundedrectangle");

		// arrow polygon
		public static final SHAPE ARROW_POLYGON = new SHAPE("arrowpolygon");

		// trapezoid (up side down)
		public static final SHAPE TRAPEZOID_UPSIDEDOWN = new SHAPE("trapezoid_upsidedown");

		// ellipse
		public static final SHAPE ELLIPSE = new SHAPE("ellipse");

		// pipe
		public static final SHAPE PIPE = new SHAPE("pipe");

		// hexagon
		public static final SHAPE HEXAGON = new SHAPE("hexagon");

		// parallelogram
		public static final SHAPE PARALLELOGRAM = new SHAPE("parallelogram");

		// diamond
		public static final SHAPE DIAMOND = new SHAPE("diamond");

		// Arrow Polygon _1 means reversed arrow;
		public static final SHAPE ARROW_POLYGON_1 = new SHAPE("arrowpolygon_1");

		// trapezoid - normal trapezoid shape
		public static final SHAPE TRAPEZOID = new SHAPE("trapezoid");
	}
}
