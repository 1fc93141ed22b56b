/*
 * Provides static helpers for the UI. Images and cursors are cached in two maps keyed by name
 * until dispose() disposes and clears them. Colors and fonts are stored in the JFace color and
 * font registries under derived keys, so repeated requests return the same shared instance. The
 * class converts between rrggbb hex strings and RGB values, and also offers helpers for layout
 * spacers, dialog placement, shells, messages, printing, accessibility, text measurement and XML
 * text.
 */
package com.ibm.db2zos.osc.sc.apg.ui.util;

import com.ibm.db2zos.osc.sc.apg.ui.Plugin;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.AccessPlanGraphConfigurationAccess;

import java.text.MessageFormat;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.jface.dialogs.IDialogConstants;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.accessibility.AccessibleListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Cursor;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.FontData;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Point;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.plugin.AbstractUIPlugin;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

public class APGUtility {
	/**
	 * Source name for every trace call. It must stay declared above the color fields: their
	 * initializers run getColor, which logs with it, and static fields initialize in text order,
	 * so moving it below them would make it null during those calls.
	 */
	private static String className = APGUtility.class.getName() ;
	
	/**
	 * Image cache. Plug-in-local images use the bare file name as key, and images from other
	 * plug-ins use "pluginId/imageName". Cursors are cached separately under their numeric id
	 * string. Entries stay until dispose().
	 */
	private static Map images = new Hashtable();
	private static Map cursors = new Hashtable();
	private static final String SINGLE_QUOTE = "'";
	private static final String TWO_SINGLE_QUOTES = "''";

	/**
	 * These colors are owned by the JFace color registry, not by this class, so dispose() leaves
	 * them alone and callers must not dispose them.
	 */
	public static Color BLUE = APGUtility.getColor(0,0,255);
	public static Color DARKGRAY = APGUtility.getColor(40,40,40);
	public static Color BLACK = APGUtility.getColor(0,0,0);
	public static Color RED = APGUtility.getColor(255,0,0);	
	public static Color YELLOW = APGUtility.getColor(255,255,0);
	public static Color GREEN = APGUtility.getColor(0,255,0);
	public static Color WHITE = APGUtility.getColor(255,255,255);	
    public static Color LIGHT_GRAY = APGUtility.getColor(220,220,200);
    /**
     * Parsed by getColor(String). A malformed string here would silently give the gray fallback
     * (80,80,80) instead of failing class initialization.
     */
    public static Color TAB_SELECTION_COLOR = APGUtility.getColor("98b1c4"); 
    public static Color BACKGROUND_COLOR = APGUtility.getColor("9999ff");
    public static Color GRAY_COLOR = APGUtility.getColor(128,128,128);
	public static Color OVERVIEW_BACKGROUND_COLOR = APGUtility.getColor(230,230,230);

       
    /**
     * Only descriptors are kept here. An Image is created when a caller calls createImage, and the
     * caller then owns that Image.
     */
    public final static ImageDescriptor DIAGRAM_OVERVIEW_TOOLBAR_ITEM_ICON = 
    	Plugin.getImageDescriptor("diagramOverview.gif");//$NON-NLS-1$
    
    public final static ImageDescriptor QBLOCK_OVERVIEW_TOOLBAR_ITEM_ICON = 
    	Plugin.getImageDescriptor("queryBlock.gif");//$NON-NLS-1$
    
    public final static ImageDescriptor EXPLANDALL_TOOLBAR_ITEM_ICON = 
    	Plugin.getImageDescriptor("expand_all.gif");//$NON-NLS-1$
    
    public final static ImageDescriptor COLLAPSEALL_TOOLBAR_ITEM_ICON = 
    	Plugin.getImageDescriptor("collapseall.gif");//$NON-NLS-1$
       
    public final static ImageDescriptor SHOW_ATTRIBUTE_EXPLANATION_TOOLBAR_ITEM_ICON = 
    	Plugin.getImageDescriptor("explain.gif");//$NON-NLS-1$
    
    public final static ImageDescriptor HELP_TOOLBAR_ITEM_ICON = 
    	Plugin.getImageDescriptor("unknown.gif");//$NON-NLS-1$  
    
    public final static ImageDescriptor OBJ_ICON = 
    	Plugin.getImageDescriptor("attribute.gif");//$NON-NLS-1$ 
    
    public final static ImageDescriptor WARNING_ICON = 
    	Plugin.getImageDescriptor("warning.gif");
    
	/**********************************************************************************************************************
	Part 1:Image/Cursor Management
	**********************************************************************************************************************/
	/**
	 * gets an image of this plug-in, creating and caching it on first use.
	 * @param imageName the image file name
	 * @return image for the given name, or null if it cannot be created
	 */
	 public static Image getImage(String imageName)
	 {
	 	String methodName = "static public Image getImage(...)";

	 	// A null name is logged and returns null before the map lookup.
	 	if( imageName == null )
	 	{
	 		UIConstant.errorLogTrace(className,
									methodName,
	 								"The given image name is null." );
	 		return null;
	 	}
	 	
	 	if( images.containsKey(imageName))
	 	{
	 		return (Image)images.get(imageName);
	 	}
	 	
	 	try
	 	{
	 		UIConstant.infoTraceOnly(className,
					methodName,
						new StringBuilder("The image(").append(imageName).append(") is created and cached.").toString());
	 		
	 		// Any Throwable while building the image is caught below. It returns null and nothing
	 		// is put in the map, so a failing name is tried again on every call.
	 		Image img = com.ibm.db2zos.osc.sc.apg.ui.Plugin.getImageDescriptor(imageName).createImage();
	 		images.put(imageName,img);
	 		
	 		UIConstant.infoTraceOnly(className,
					methodName,
						new StringBuilder("The image(").append(imageName).append(") is created and cached.").toString());
	 		
	 		return img;

	 	}
	 	catch( Throwable e )
	 	{
		 	UIConstant.errorLogTrace(className,
									methodName,
		 								new StringBuilder("Failed to get image: ").append(imageName).append(".").toString() );
		 	UIConstant.exceptionLogTrace(e,
						className,
						methodName,
	 								new StringBuilder().append(e.getMessage()).toString() );
	 		return null;
	 	}
	 }
	 
	 /**
	  * <p>Title: getImage</p>
	  * <p>Description: To get the image from a different plugin.id</p>
	  * @param pluginId
	  * @param imageName
	  * @return
	  */
	 public static Image getImage(String pluginId, String imageName){		
	 	  String methodName = "static public Image getImage(...)";

		 	if(	imageName == null || pluginId == null){
		 		UIConstant.errorLogTrace(className,
					methodName,
						new StringBuilder("The given image name or plugin ID is null. pluginId: ")
 								.append(pluginId).append(" imageName: ").append(imageName).toString());
		 		return null;
		 	}
		 	
		 	// Namespacing the key by plug-in lets the same file name from two plug-ins be cached
		 	// separately, e.g. "my.plugin" and "a.gif" give "my.plugin/a.gif".
		 	String key = (new StringBuilder(pluginId)).append("/").append(imageName).toString();
		 	
		 	if(images.containsKey(key))
		 	{
		 		return (Image)images.get(key);
		 	}
		 	else{
		 		
		 		UIConstant.infoTraceOnly(className,
						methodName,
							new StringBuilder("The image(").append(imageName).append(") is created and cached.").toString());
		 		
		 		try
			 	{			 		
		 			
		 			ImageDescriptor desc = AbstractUIPlugin.imageDescriptorFromPlugin(pluginId,imageName);
		 			
		 			// When no descriptor is found, null is returned without caching, so a later
		 			// call retries the lookup.
		 			if(desc == null){
		 				return null;
		 			}
		 			
		 			Image img = desc.createImage();
		 			
			 		images.put(key, img);
			 		return img;

			 	}
			 	catch( Throwable e )
			 	{		
				 	UIConstant.errorLogTrace(className,
											 methodName,
				 								new StringBuilder("Failed to get image: ")
				 											.append(imageName).append(" in plug-in").append(pluginId).append(".").toString());
				 	UIConstant.exceptionLogTrace(e,
								className,
								methodName,
			 								new StringBuilder().append(e.getMessage()).toString() );
			 		return null;
			 	}
		 	}
	 }

	 /**
	 * gets a cursor for the given SWT cursor id, creating and caching it on first use.
	 * @param cursorName the SWT cursor id as a string
	 * @return cursor for the given id, or null if it cannot be created
	 */
	 public static Cursor getCursor(String cursorName)
	 {
	 	String methodName = "static public Cursor getCursor(String cursorName)";

	 	if( cursorName == null )
	 	{
	 		UIConstant.errorLogTrace(className,
									methodName,
	 								"The given cursorName is null." );
	 		return null;
	 	}
	 	
	 	if( !cursors.containsKey(cursorName))
	 	{
	 		UIConstant.infoTraceOnly(className,
					methodName,
						new StringBuilder("The cursor(").append(cursorName).append(") is created and cached.").toString());
	 		
	 		try
		 	{
		 		// The name must be the decimal form of an SWT cursor constant, e.g.
		 		// String.valueOf(SWT.CURSOR_HAND). Non-numeric text throws NumberFormatException,
		 		// which is caught, so null is returned and nothing is cached.
		 		Cursor cursor = new Cursor(null, Integer.parseInt(cursorName));
		 		cursors.put(cursorName, cursor);
		 		return cursor;
		 	}
		 	catch( Throwable e )
		 	{
			 	UIConstant.errorLogTrace(className,
										 methodName,
		 								new StringBuilder("Failed to get cursor: ").append(cursorName).append(".").toString() );
			 	UIConstant.exceptionLogTrace(e,
								className,
								methodName,
			 								new StringBuilder().append(e.getMessage()).toString() );
		 		return null;
		 	}
	 	}
	 	else
	 	{
	 		return (Cursor)cursors.get(cursorName);
	 	}
	 }

	 
	/**
	 * dispose cached images and cursors
	 */
	public static void dispose()
	{
		String methodName = "static public void dispose()";

		UIConstant.infoLogTrace(className,
								methodName,
									"Begin to dispose images ..."  );
		if( images == null)
		{
			UIConstant.infoLogTrace(className,
									methodName,
										"No image to dispose"  );
			return;
		}

		Iterator keys = images.keySet().iterator();
		while( keys.hasNext() )
		{
			String key = (String)keys.next();
			Image img = (Image)images.get(key);
			
			// Images already disposed elsewhere are skipped so none is disposed twice.
			if( img != null && !img.isDisposed() )
			{
				img.dispose();
			}
		}
		//clear the images
		images.clear();
		
		UIConstant.infoLogTrace(className,
								methodName,
									"Begin to dispose cursors ..."  );
		
		keys = cursors.keySet().iterator();
		while( keys.hasNext() )
		{
			String key = (String)keys.next();
			Cursor cursor = (Cursor)cursors.get(key);
			
			if( cursor != null && !cursor.isDisposed() )
			{
				cursor.dispose();
			}
		}
		
		// Cursors get the same treatment as images, so getCursor rebuilds them after a dispose.
		cursors.clear();
	}
	
	/**********************************************************************************************************************
	Part 2:Color Operation
	**********************************************************************************************************************/
	
	/**
	 * get color for given values.
	 */
	public static Color getColor(int red, int green, int blue)
	{
		// Components must be 0 to 255; the RGB constructor rejects other values.
		return APGUtility.getColor(new RGB(red, green, blue));
	}
	
	/**
	 * get color from the given rgb information.
	 */
	public static Color getColor(RGB rgb)
	{
		String methodName = "public static Color getColor(RGB rgb)";

		if( rgb == null )
		{
			UIConstant.infoLogTrace(className,
									methodName,
										"The given rgb is null, and null is returned."  );
			return null;
		}

		// RGB.toString() gives keys such as "RGB {0, 0, 255}", so equal components map to one
		// registry entry, shared with any other code using the same key.
		String key = rgb.toString();

		Color color = JFaceResources.getColorRegistry().get(key);
		if( color == null )
		{
			UIConstant.infoTraceOnly(className,
					methodName,
						new StringBuilder("The colr(").append(rgb).append(") is created and cached.").toString());
			
			// The registry creates the Color when get is called. It keeps ownership, so the
			// returned color must not be disposed by callers.
			JFaceResources.getColorRegistry().put(key, rgb);
			color = JFaceResources.getColorRegistry().get(key);
		}
		
		return color;
	}
	
	/**
	 * get color for the given hex string (rrggbb); gray on parse failure.
	 * @param colorString
	 * @return
	 */
	public static Color getColor(String colorString)
	{
		String methodName = "public static Color getColor(String colorString)";

		try{
				// Trace for "1a2b3c": red "1a" gives 26, green "2b" gives 43, and blue takes
				// everything from index 4, "3c", giving 60. A null or too-short string, non-hex
				// digits, or a blue part over 255 (such as "1a2b3c4d") throws, and the catch
				// returns gray.
				String newString = colorString.trim();
				String redString = newString.substring(0,2);
				String greenString = newString.substring(2,4);
				String blueString = newString.substring(4);

				int redValue = Integer.parseInt(redString,16);

				int greenValue = Integer.parseInt(greenString,16);
				int blueValue = Integer.parseInt(blueString,16);

				return APGUtility.getColor(redValue,greenValue,blueValue);

		}catch(Exception e)
		{
				e.printStackTrace();
				UIConstant.exceptionLogTrace(e,
														className,
														methodName,
															 new StringBuilder("The given color is ").append(colorString)
																								.append(":").append(e.getMessage()).toString() );
				return APGUtility.getColor(80,80,80);
		}
	}

	/**
	 * Left-pads the hex form of v with zeros to w digits, e.g. 10 with w=2 gives "0a". A longer
	 * result is returned unpadded, e.g. -1 gives "ffffffff".
	 */
	private static String getHexInWidth(int v,int w)
	{
		String num = Integer.toHexString(v);
		if( num.length() > w )
		{
			return num;
		}

		int count = w - num.length();

		for( int i = 0; i < count; i++ )
		{
			num = new StringBuilder("0").append(num).toString();
		}
		return num;
	}


	/**
	 * get hex string (rrggbb) of the given rgb.
	 * @param rgb
	 * @return
	 */
	public static String getColorString(RGB rgb)
	{
		if( rgb == null )
		{
			return null;
		}

		int r = rgb.red;
		int g = rgb.green;
		int b = rgb.blue;

		// RGB components lie in 0 to 255, so each part is exactly two digits. Example:
		// RGB(10,255,0) gives "0aff00", which getRGBColor and getColor(String) parse back to the
		// same values.
		return new StringBuilder(String.valueOf(getHexInWidth(r,2))).append(getHexInWidth(g,2)).append(getHexInWidth(b,2)).toString();
	}
	
	/**
	 * get rgb for the given colorString
	 * @param colorString
	 * @return the rgb instance for the given colorString
	 */
	public static RGB getRGBColor(String colorString)
	{
		String methodName = "public static RGB getRGBColor(String colorString)";

		// Parses like getColor(String) but returns a bare RGB without touching the color registry.
		// Any parse failure gives RGB(80,80,80).
		try{
				String newString = colorString.trim();
				String redString = newString.substring(0,2);
				String greenString = newString.substring(2,4);
				String blueString = newString.substring(4);

				int redValue = Integer.parseInt(redString,16);
				int greenValue = Integer.parseInt(greenString,16);
				int blueValue = Integer.parseInt(blueString,16);

				return new RGB(redValue,greenValue,blueValue);

		}catch(Exception e)
		{
				UIConstant.exceptionLogTrace(e,
														className,
														methodName,
															 new StringBuilder("The given color is ").append(colorString)
																									.append(":").append(e.getMessage()).toString() );
				return new RGB(80,80,80);
		}
	}

	
	/**********************************************************************************************************************
	Part 3:Font Operation
	**********************************************************************************************************************/
		
	/**
	 * Get a cached font for the given family, size and style.
	 */
	public static org.eclipse.swt.graphics.Font getFont(String family,
														int size,
														int style)
	{
		String methodName = "public static Font getFont(String family, int size, int style)";

		org.eclipse.swt.graphics.Font font = null;

		// The key is family, size and style written one after another with no separator, e.g.
		// "Arial", 10, SWT.BOLD (1) gives "Arial101". A null family becomes "null".
		String key = new StringBuilder(String.valueOf(family)).append(Integer.toString(size)).append(Integer.toString(style)).toString();

		if( JFaceResources.getFontRegistry().hasValueFor(key) )
		{
			font = JFaceResources.getFontRegistry().get(key);
		}
		else
		{
			UIConstant.infoLogTrace(className,
									methodName,
									new StringBuilder("The font(").append(key).append(") is created, and cached.").toString() );

			// FontData takes its height in points. The registry builds the Font on get and owns
			// it, so callers must not dispose it.
			JFaceResources.getFontRegistry().put(key, new FontData[]{new FontData(family, size, style)});
			
			font = JFaceResources.getFontRegistry().get(key);
		}

		return font;
	}
	
	
	/**
	 * Get a new font with customized size and style.
	 */
	public static org.eclipse.swt.graphics.Font getFont(org.eclipse.swt.graphics.Font font,
															int size,
															int style)
	{
		String methodName = "static public Font getFont(Font font, int size,int style)";

		if( font == null )
		{
			UIConstant.infoLogTrace(className,
									methodName,
										"The given font is null, and return null" );
			return null;
		}

		String family = "";
		
		// Only the family name is taken from the existing font; its own height and style are
		// replaced by the arguments.
		FontData[] datas = font.getFontData();
		if( datas == null )
		{
			UIConstant.infoLogTrace(className,
									methodName,
										"The font data is null, and return null" );
			return null;
		}

		for( int i=0;i<datas.length;i++)
		{
			FontData next = datas[i];
			// When several FontData entries exist, the last one with a name wins. With an empty
			// array the family stays "" and the font is requested under that empty name.
			if( next.getName() != null  )
			{
				family = next.getName();
			}
		}

		UIConstant.infoLogTrace(className,
								methodName,
									new StringBuilder("The creared new font (family,size): (").append(family)
																							.append(",").append(size).append(")").toString() );

		return APGUtility.getFont(family, size, style);
	}

	/**
	 * Measures a run of chars+2 letter 'A' characters, e.g. chars=10 measures 12, as a width and
	 * height in pixels for sizing a control. The GC is disposed before returning.
	 */
	public static Point getCharsSize(int chars, Font font, Control control){
		char[] value = new char[chars+2];

		Arrays.fill(value,'A');
		   
		GC gc = new GC(control);
		gc.setFont(font);
		
		Point size = gc.textExtent(String.valueOf(value));
		gc.dispose();
		
		return size;
	}
	
	/**
	 * Returns the point height of the first non-null FontData. It returns 9 when the font, its
	 * data, or every entry is null.
	 */
	public static int getFontSize(org.eclipse.swt.graphics.Font font){
	String methodName = "static public int getFontSize(Font font)";

		if( font == null )
		{
			UIConstant.infoLogTrace(className,
									methodName,
										"The given font is null, and return null" );
			return 9;
		}

		FontData[] datas = font.getFontData();
		if( datas == null )
		{
			UIConstant.infoLogTrace(className,
									methodName,
										"The font data is null, and return null" );
			return 9;
		}

		for( int i=0;i<datas.length;i++)
		{
			FontData next = datas[i];
			if( next != null  )
			{
				return next.getHeight();
			}
		}
		
		return 9;
	}

	/**
	 * Get a new font with given style.
	 * @param font
	 * @param style
	 * @return
	 */
	public static Font getFont(Font font,int style)
	{
		String methodName = "static public Font getFont(Font font, int style)";

		if( font == null )
		{
			UIConstant.infoLogTrace(className,
									methodName,
										"The given font is null, and return null" );
			return null;
		}

		String family = "";
		int size = 0;
		FontData[] datas = font.getFontData();
		if( datas == null )
		{
			UIConstant.infoLogTrace(className,
									methodName,
										"The font data is null, and return null" );
			return null;
		}

		// Both family and size come from the last entry. The size stays 0 if the array is empty.
		for( int i=0;i<datas.length;i++)
		{
			FontData next = datas[i];
			if( next.getName() != null  )
			{
				family = next.getName();
			}
			size = next.getHeight();
		}

		UIConstant.infoLogTrace(className,
								methodName,
									new StringBuilder("The creared new font (family,size): (").append(family)
																							.append(",").append(size).append(")").toString() );

		return APGUtility.getFont(family,size,style);
	}

	/**********************************************************************************************************************
	Part 4:Miscellaneous Operation
	**********************************************************************************************************************/

	/**
	 * Get text element between two tags from one XML DOM doucment.
	 * @param ele The element of DOM doucment.
	 * @return The text between two tags of specific XML node.
	 */
	public static String getTextFromDOMElement(Element ele)
	{
		String methodName = "static public String getTextFromDOMElement(Element ele)";

		if( ele == null )
		{
			UIConstant.infoLogTrace(className,
									methodName,
										"The given element is null." );
			return null;
		}

    	// Only direct children are read. Text inside child elements is not collected, so
    	// <a>x<b>y</b><![CDATA[z]]></a> gives "xz". Text and CDATA pieces are joined in document
    	// order.
    	NodeList txtList = ele.getChildNodes();
    	if( txtList != null && txtList.getLength() > 0 )
    	{
            int count = txtList.getLength();
            StringBuffer buffer = new StringBuffer();
            for( int i=0;i<count;i++ )
            {
            	Node node = txtList.item( i );
            	if( node != null )
            	{
            		if( node.getNodeType() == Node.CDATA_SECTION_NODE ) {
            			String txt_sub = (( Text ) node ).getData();
	            		if( txt_sub != null )
	            		{
	            			buffer.append(txt_sub);
	            		}
	            	}
	            	else if(node.getNodeType() == Node.TEXT_NODE) {
	            		String txt_sub = (( Text ) node ).getNodeValue();
	            		if( txt_sub != null )
	            		{
	            			buffer.append(txt_sub);
	            		}
	            	}
	            }
            }// end for
            return buffer.toString();
         }
         else
         {
         	// An element with no child nodes gives an empty string, unlike a null element, which
         	// gives null.
         	return  "";
         }
	}
	
	/**
	 * This function centers a dialog window on its parent window.
	 * @param dialogShell Dialog to center
	 * @param parentShell Parent that the selection will center itself on.
	 */
	public static void centerDialog(Shell dialogShell, Shell parentShell)
	{
		String methodName = "public static void centerDialog(Shell dialogShell, Shell parentShell) ";

		try
		{
				Point dialogSize = dialogShell.getSize();
				Point windowLocation = parentShell.getLocation();
				Point windowSize = parentShell.getSize();

				// Example: a parent at (100,50) sized 800x600 and a dialog of 200x100 gives
				// (400,300). The dialog must already have its final size, or it is placed
				// off-center. A null shell throws, and the exception is only logged.
				dialogShell.setLocation( (windowSize.x - dialogSize.x) / 2 + windowLocation.x,
									(windowSize.y - dialogSize.y) / 2 + windowLocation.y );
		}
		catch( Exception e )
		{
			UIConstant.exceptionLogTrace( e,
									className,
									methodName,
									e.getMessage() );
			e.printStackTrace();
		}
	}

	public static void createSpacer(Composite parent) {
		createSpacer(parent,1,1);
	}

	public static void createSpacer(Composite parent,int colspan) {
		createSpacer(parent,colspan,1);
	}

	/**
	 * The int comes first here so this overload, which sets the row span, can be told apart from
	 * the column-span one.
	 */
	public static void createSpacer(int rowspan ,Composite parent) {
		createSpacer(parent,1,rowspan);
	}

	
	public static void centerOnScreen(Shell shell) {
		// Display.getCurrent() is null off the UI thread, so this must run there. Example: a
		// client area 1920 wide and a shell 400 wide gives x = 960 - 200 = 760.
		shell.setLocation(Display.getCurrent().getPrimaryMonitor().getClientArea().width /2 - shell.getSize().x /2,
				Display.getCurrent().getPrimaryMonitor().getClientArea().height /2 - shell.getSize().y /2);
	}

	/**
	 * Create a spacer on a composite.
	 *
	 * @param parent The parent composite
	 * @param colspan horizonal span
	 * @param rowspan vertical span
	 */
	public static void createSpacer(Composite parent,int colspan,int rowspan) {
		// GridData only takes effect when the parent uses a GridLayout. The label fills
		// horizontally and asks for 10 pixels of height.
		Label spacer = new Label(parent,SWT.NONE);
		GridData data = new GridData();
		data.horizontalAlignment = GridData.FILL;
		data.horizontalSpan = colspan;
		data.heightHint = 10;
		data.verticalAlignment = GridData.BEGINNING;
		data.verticalSpan = rowspan;
		spacer.setLayoutData(data);
	}
	

	public static Shell getDefaultShell() {
		String methodName ="public static Shell getDefaultShell()";
		Shell shell = null;
		try
		{
			// Tries the workbench display's active shell, then the current display's, then the
			// active workbench window's shell. A failure at any step is logged and leaves shell
			// null.
			shell = PlatformUI.getWorkbench().getDisplay().getActiveShell() ;
			
			if( shell == null )
			{
				shell = Display.getCurrent().getActiveShell() ;
			}
			
			if( shell == null )
			{
				shell = PlatformUI
					.getWorkbench().getActiveWorkbenchWindow().getShell();
			}
		} catch( Exception e )
		{
			UIConstant.exceptionLogTrace( e,
									className,
									methodName,
									e.getMessage() );
		}
		
		if( shell == null )
		{
			// When no shell is found, a new top-level Shell is created on every call.
			return new Shell();
		}
		
		return shell;
	}
	
	public static String getMessage(String key)
	{
		return AccessPlanGraphConfigurationAccess.getInstance().getUIMessage(key);
	}
	
	/**
	 * get Message with the given tokens filled in.
	 * 
	 * @param key
	 * @param tokens
	 * @return
	 */
	public static String getMessage(String key,// all quotes should be 2 single-quotes
									String[] tokens ) {
		String message = 
			AccessPlanGraphConfigurationAccess.getInstance().getUIMessage(key);
		
		if( tokens != null )
		{
			// MessageFormat treats a single quote as an escape, so quotes are doubled first to
			// print literally. For example, "can't use {0}" would otherwise lose the apostrophe
			// and leave {0} unreplaced. The key's text must not be null here, or replaceAll
			// throws.
			return MessageFormat.format( message.replaceAll(SINGLE_QUOTE,TWO_SINGLE_QUOTES),
										tokens );
		}
		else
		{
			return message;
		}
	}
	
	/**
	 * Check if the current environment supports printing.
	 * @return True if at least one printer is available.
	 */
	public static boolean isPrintable() {
		String methodName = "static public boolean isPrintable()";
		
		try {			
			// Any Throwable from querying printers is logged and reported as not printable.
			PrinterData[] printerList = Printer.getPrinterList();
			
			if(printerList != null && printerList.length > 0){
				return true;
			}else
				return false;
			
		}
		catch( Throwable e )
	 	{
			
		 	UIConstant.exceptionLogTrace(e,
		 							className,
		 							methodName,
		 								e.getMessage() );
		 	
	 		return false;
	 	}
	}

	/**
	 * Asks a yes/no question; returns 0 for yes, 1 for no.
	 */
	public static int confirmAlert(String title, String message, Shell shell) {
		// Button index 0 (Yes) is the default, and open() returns the index of the pressed button.
		MessageDialog dialog = new MessageDialog(shell, title, null, message, MessageDialog.QUESTION,
				new String[] { IDialogConstants.YES_LABEL, IDialogConstants.NO_LABEL }, 0);
		return dialog.open();
	}

	/**
	 * Names each item of the toolbar by its tooltip for assistive tools.
	 */
	public static AccessibleListener getAccessibleListener(final ToolBar toolbar) {
		return new AccessibleAdapter() {
			public void getName(AccessibleEvent e) {
				// CHILDID_SELF names the toolbar itself and is left to the default. Other ids are
				// item indexes and are checked against the item count before use. An item without
				// a tooltip leaves e.result unchanged.
				if (e.childID != ACC.CHILDID_SELF && e.childID >= 0 && e.childID < toolbar.getItemCount()) {
					String toolTip = toolbar.getItem(e.childID).getToolTipText();
					if (toolTip != null) {
						e.result = toolTip;
					}
				}
			}
		};
	}

	/**
	 * The width in pixels of the text drawn in the font.
	 */
	public static int getStringWidth(Font font, String text) {
		// The finally block disposes the GC even when setFont or textExtent throws. A null text is
		// measured as "".
		GC gc = new GC(Display.getCurrent());
		try {
			gc.setFont(font);
			return gc.textExtent(text == null ? "" : text).x;
		} finally {
			gc.dispose();
		}
	}

	/**
	 * The text without the characters XML 1.0 does not allow (control characters other than tab,
	 * line feed and carriage return, lone surrogates, U+FFFE and U+FFFF).
	 */
	public static String trimInvalidXMLCharacters(String text) {
		if (text == null) {
			return null;
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (Character.isHighSurrogate(c) && i + 1 < text.length() && Character.isLowSurrogate(text.charAt(i + 1))) {
				sb.append(c).append(text.charAt(++i));
			} else if (c == 0x9 || c == 0xA || c == 0xD || (c >= 0x20 && c <= 0xD7FF) || (c >= 0xE000 && c <= 0xFFFD)) {
				sb.append(c);
			}
		}
		return sb.toString();
	}
}
