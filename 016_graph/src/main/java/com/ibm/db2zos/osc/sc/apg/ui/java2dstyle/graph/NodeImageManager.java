/*
 * Renders each graph node as an antialiased Java2D picture, converts it to an SWT Image and caches
 * one image per node, rebuilding it whenever the node fires a property event that changes its
 * look. A Hashtable maps each INode to an inner listener entry; addGraphNodeImages or
 * registerImageListener create the entry, which renders at once through makeShapeImage and
 * subscribes to the node. On a matching node event the entry disposes its old image, renders a new
 * one and fires IMAGE_CHANGE_EVENT to its own subscribers, who then call getImage. NodeShapeMaker
 * supplies the outlines and their local bounds, and dispose must be called to free every SWT image
 * and detach the entries.
 */
package com.ibm.db2zos.osc.sc.apg.ui.java2dstyle.graph;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IGraph;
import com.ibm.db2zos.osc.sc.apg.ui.graph.INode;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Labels;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.Shape;
import java.awt.geom.AffineTransform;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.RoundRectangle2D;
import java.awt.image.BufferedImage;
import java.awt.image.WritableRaster;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.ImageData;
import org.eclipse.swt.graphics.PaletteData;

/**
 * The manager owns every SWT image it hands out: an image returned by getImage is disposed by its
 * entry on the next rebuild or by dispose, so callers should fetch it again after each
 * IMAGE_CHANGE_EVENT rather than keep it.
 */
public class NodeImageManager
{
  /**
   * Property name an entry fires after rebuilding its image; the old value is null and the new
   * value is the entry itself, so PropertyChangeSupport never suppresses it as an unchanged value.
   */
  public static final String IMAGE_CHANGE_EVENT = "IMAGE_CHANGE_EVENT";
  /**
   * Compared ignoring case in makeShapeImage to choose the downward reversed arrow outline; it
   * holds the same text as the NodeShapeMaker constant of the same name.
   */
  private static String ARROWPOLYGON_1 = "arrowpolygon_1";
  /**
   * Margin added to both width and height in getNodeBounds before scaling, so the outline and its
   * stroke have room at the right and bottom edges.
   */
  private static final int OFFSET = 5;
  /**
   * Used three ways: scaled extra canvas size in 3D view, the base shadow displacement (scaled by
   * node font size against BASIC_NODE_FONT_SIZE), and the horizontal overshoot HOffset of hexagon
   * and diamond outlines.
   */
  private static final int THREE_D_OFFSET = 5;
  //the node font size the 3D offset is based on
  private static int BASIC_NODE_FONT_SIZE = 14;
  /**
   * Direct palette masks put red in the high byte, green in the middle and blue in the low byte,
   * matching the packed RGB ints that convert copies from BufferedImage.getRGB into 24-bit
   * ImageData.
   */
  private static final PaletteData PALETTE_DATA = new PaletteData(0xFF0000, 0xFF00, 0xFF);
  
  /*A node with its Image Infomation */
  private Map imageMaps = null;
  
  
  /** Constructor */
  public NodeImageManager()
  {
    super();
    // Hashtable rejects null keys and values, which is one reason every public method returns
    // early on a null node before touching the map.
    imageMaps = new Hashtable();
  }
  
  
  
  /**
   * Creates the image information for every node of the graph
   * that is not tracked yet. registerImageListener also creates
   * it on demand for a single node.
   * 
   */
  public synchronized void addGraphNodeImages(IGraph graph)
  {
    // A null graph or a null node list leaves the map unchanged.
    if(graph == null)
    {
      return;
    }
    
    List nodes = graph.getAllNodes();
    if(nodes == null)
    {
      return;
    }
    int count = nodes.size();
    for(int i=0; i< count; i++)
    {
      INode node = (INode)nodes.get(i);
      // Null entries are skipped, and a node already in the map keeps its entry, so a repeated
      // call neither renders twice nor attaches a second listener to the same node.
      if(node == null || imageMaps.containsKey(node))
      {
        continue;
      }
      // Creating the entry renders the node immediately, so this loop costs one full rendering and
      // one SWT image per new node.
      NodeImageInfomation info = new NodeImageInfomation(node);
      // Without this subscription the entry would never hear the node's events and its image would
      // stay as first rendered.
      node.addPropertyChangeListener(info);
      imageMaps.put(node,info);
    }
  }
  
  
  /**
   * Subscribes l to a node's image-change events, creating and rendering the node's entry first
   * when the node is untracked, so no earlier addGraphNodeImages call is needed. A null l makes
   * the entry throw IllegalArgumentException, after any new entry has already been stored.
   */
  public void registerImageListener(INode model,PropertyChangeListener l)
  {
    if(model == null)
    {
      return;
    }
    
    NodeImageInfomation info = 
      (NodeImageInfomation)imageMaps.get(model);

    if(info == null)
    {
      info = new NodeImageInfomation(model);
      model.addPropertyChangeListener(info);
      imageMaps.put(model,info);
    }
    
    info.addPropertyChangeListener(l);
  }
  
  /**
   * Unsubscribes l from the node's entry; a null or untracked node is ignored, and the entry and
   * its image remain cached even when its last subscriber leaves. A null l makes the entry throw
   * IllegalArgumentException.
   */
  public void removeImageListener(INode model,PropertyChangeListener l)
  {
     if(model == null)
     {
       return;
     }
     
     NodeImageInfomation info = 
       (NodeImageInfomation)imageMaps.get(model);
     
     if(info != null)
     { 
       info.removePropertyChangeListener(l);
     }
  } 
  
  
  /**
   * Never renders: returns the cached image, or null for a null or untracked node, or when
   * makeShapeImage produced nothing because the node has no data. Call addGraphNodeImages or
   * registerImageListener first.
   */
  public Image getImage(INode model)   
  {
     if(model == null)
     {
       return null;  
     }
     
     NodeImageInfomation info = 
       (NodeImageInfomation)imageMaps.get(model);
     
     if(info == null)
     {
       return null;
     }   
    return info.getImage();  
  } 
  
  
  /**
   * get rid of all images
   */
   public synchronized void dispose()
   {
     // Each entry is removed from its node's listeners before its image is disposed, so later node
     // events no longer reach the entry and cannot render a fresh image into a cleared manager.
     Iterator keys = imageMaps.keySet().iterator();
     while(keys.hasNext())
     {
       INode key = (INode)keys.next();
       NodeImageInfomation info = (NodeImageInfomation)imageMaps.get(key);       
       key.removePropertyChangeListener(info);
       info.dispose();
     }
     // After clearing, the manager is empty but usable; a later addGraphNodeImages builds new
     // entries and images.
     imageMaps.clear();
   }
  
  /**
   * A help method for converting color string to color object
   * The colorString is like that "FF00AA"
   */
  private static Color getColor(String colorString)
  {
    // Parses an RRGGBB hex string: "FF00AA" splits into FF, 00 and AA, giving red 255, green 0,
    // blue 170. A null string, a trimmed length other than six, or any parse or range failure
    // gives gray.
    Color result = null;
    
    // The length test uses the trimmed text, so surrounding blanks such as " FF00AA " are accepted
    // and then trimmed before splitting.
    if(colorString == null || colorString.trim().length() != 6)
    {
      result = Color.gray;
    }
    else
    {
      try
      {
        colorString = colorString.trim();
        String redString =colorString.substring(0,2);
        String greenString =colorString.substring(2,4);
        String blueString =colorString.substring(4);
        
        int redValue = Integer.parseInt(redString,16);
        int greenValue = Integer.parseInt(greenString,16);
        int blueValue = Integer.parseInt(blueString,16);
        
        result = new Color(redValue,greenValue,blueValue);
      } 
      catch(Throwable e) 
      {
        // Failures are only printed; the caller still gets gray and drawing continues.
        e.printStackTrace();
        result = Color.gray;
      }  
    }
    return result;
  }
  
  
  /**
   * Copies a BufferedImage row by row into 24-bit SWT ImageData, plus per-pixel alpha when the
   * source has an alpha raster, and wraps it in a new SWT Image. The caller owns the result and
   * must dispose it, which the entries do on rebuild and in dispose.
   */
  private static Image convert( BufferedImage srcImage ) 
  {       
      ImageData swtImageData = new ImageData(srcImage.getWidth(), srcImage.getHeight(), 
                                                24, PALETTE_DATA );
      // Because (w*3+3)*4/4 equals w*3+3, width 100 gives 303; for a one-row read with a null
      // array getRGB allocates that many ints, fills the first 100 and setPixels reads only those.
      int scansize = ( (srcImage.getWidth() * 3 + 3 ) * 4 / 4 );
      
      // The canvas from makeShapeImage is TYPE_4BYTE_ABGR, which has an alpha channel, so this
      // raster is present for those images; for an image without alpha it is null and only colours
      // are copied.
      WritableRaster alpharaster = srcImage.getAlphaRaster();
      // One row buffer for alpha is reused for every row, since setAlphas copies the values it is
      // given.
      byte[] alphaBuff = new byte[ srcImage.getWidth() ];
   
      for (int y=0; y<srcImage.getHeight(); y++) 
      {     
          
         // getRGB returns packed ARGB ints in the default sRGB model; the colour bytes go to
         // setPixels while transparency travels separately through setAlphas.
         int[] buff = srcImage.getRGB(0, y, srcImage.getWidth(), 1, (int[]) null,
                                      0, scansize );
         swtImageData.setPixels(0, y, srcImage.getWidth(), buff, 0 );        
         
         if ( alpharaster != null ) 
         {
            int[] alpha = alpharaster.getPixels(0, y, srcImage.getWidth(), 1,  
                                                (int[]) null );
            for(int i=0;i<srcImage.getWidth();i++)
            {
               // Alpha samples range 0 to 255; casting to byte makes values above 127 negative but
               // keeps the same bit pattern that setAlphas reads as unsigned.
               alphaBuff[i] = (byte)alpha[i];
            }
            swtImageData.setAlphas(0, y, srcImage.getWidth(), alphaBuff,0 );
         }
      } 
      srcImage = null;
      alphaBuff = null;
      // A null device makes SWT use its current or default display, so this must run where an SWT
      // display exists.
      return new Image(null,swtImageData );      
  }

  
  /**
   * Get the image bounds of the node scaled by the given factor
   */
  private static Rectangle getNodeBounds(INode model,double scale) 
  {
    // A null node yields an empty rectangle rather than throwing.
    if(model == null) 
    {
      return new Rectangle(0,0,0,0);
    }
    
    // The node's bounding rectangle is copied into a fresh draw2d Rectangle before it is passed
    // on, and only the copy goes to the outline helper.
    Rectangle bs = new Rectangle(model.getBoundingRectangle().x,
                                 model.getBoundingRectangle().y,
                                 model.getBoundingRectangle().width,
                                 model.getBoundingRectangle().height);
    
    // The outline extents come from Java2DNodeFigure for this node's shape type and form the base
    // of the image size.
    Rectangle shapeBounds = Java2DNodeFigure.APGNodeOutlineShapeMaker.getShapeBounds(bs,model.getNodeShape());
    
     int signWidth = 0;
    
     // A node with linked nodes gets a square sign of side height/3 centred on its top-left
     // corner, half outside the outline; height 30 gives a side of 10 and 5 pixels of extra room.
     if(model.hasLinkedNodes())
     {
       signWidth = model.getBoundingRectangle().height / 3;
     }
         
    // The upside-down trapezoid keeps its origin and gains sign room only in height; every other
    // shape moves its origin up and left by half the sign and grows both sides. Values are scaled
    // and truncated: width 100 plus OFFSET 5 plus sign 5 at scale 1.5 gives 165.
    if(model.getNodeShape().compareToIgnoreCase
       (NodeShapeMaker.TRAPEZOID_UPSIDEDOWN)==0)
    {
       return new Rectangle((int)(shapeBounds.x * scale),
                            (int)(shapeBounds.y * scale),
                            (int)((shapeBounds.width + OFFSET) * scale),
                            (int)((shapeBounds.height + OFFSET + signWidth / 2) * scale)); 
    }
    else
    {
       return new Rectangle((int)((shapeBounds.x - signWidth / 2)* scale),
                            (int)((shapeBounds.y - signWidth / 2) * scale),
                            (int)((shapeBounds.width + OFFSET + signWidth / 2)* scale),
                            (int)((shapeBounds.height + OFFSET + signWidth/2) * scale));  
    }
  }

  
   
  /**
   * Renders one node into a new SWT Image at the node's scale, or returns null for a null node or
   * a node without data. It sizes the canvas, fills the background, then draws shadow, body,
   * border, selection, labels and linked-node sign in that order. UIConfiguration is read at each
   * call, so configuration changes appear only when the image is next rebuilt.
   */
  public static Image makeShapeImage(INode model)
  {      
    
    
    if(model == null || model.getData() == null)
    {
      return null;
    }
    
    // The bounds are already scaled; only their width and height are used, to size the canvas and
    // the background fill.
    Rectangle nodeBounds = getNodeBounds(model,model.getScale());       
   
    //one offset will give the node to show completely,
    //the other is for 3D view display
    int offset = (int)(model.getScale() * 2) + 2;
    // Extra canvas margin: scale 1.5 gives (int)3.0 + 2 = 5 pixels, and 3D view adds (int)(5 *
    // 1.5) = 7 more, so both dimensions grow by 12.
    if(UIConfiguration.getInstance().isThreeDView())
    {
      offset += (int)(THREE_D_OFFSET * model.getScale());
    }
    // An alpha-capable buffer lets convert carry transparency into the SWT image, so pixels left
    // unpainted stay transparent.
    BufferedImage awtImage = new BufferedImage(nodeBounds.width + offset,
                                            nodeBounds.height + offset,
                                            BufferedImage.TYPE_4BYTE_ABGR);
    Graphics2D g2 = (Graphics2D)awtImage.getGraphics();
    // Antialiasing and quality hints smooth the curved and slanted outlines and the text.
    g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    g2.setRenderingHint(RenderingHints.KEY_COLOR_RENDERING, RenderingHints.VALUE_COLOR_RENDER_QUALITY);
    g2.setRenderingHint(RenderingHints.KEY_RENDERING, RenderingHints.VALUE_RENDER_QUALITY);
    
    // The untransformed state is kept so it can be restored once all drawing is done, just before
    // conversion.
    AffineTransform oldTransform = g2.getTransform();
    AffineTransform scaleTransform = new AffineTransform();
    scaleTransform.setToScale(model.getScale(), model.getScale()); 
    // From here on every coordinate is in unscaled node units and the transform applies the scale,
    // so outlines and text are built from the raw bounding rectangle while the canvas was sized
    // from scaled bounds.
    g2.transform(scaleTransform);
    
    
    // Print output gets a white background; on screen the node background colour fills it, with
    // gray for an unparsable colour string.
    if(model.isForPrint())
    {
      g2.setPaint(Color.WHITE);
    }
    else
    {
      //fill the image background with the node background color
      g2.setPaint(getColor(model.getBackgroundColor()));
    }
   
    g2.fillRect(0, 0,nodeBounds.width,nodeBounds.height);
         
    
    // The returned rectangle is a local origin, not the node position: a per-shape inset that
    // keeps parts drawn left of or above the box inside the canvas, with the size grown by half
    // the sign for linked nodes. A trapezoid of height 30 gets x = (int)8.66 = 8.
    Rectangle bds = NodeShapeMaker.caculateShapeBounds
                 (model.getBoundingRectangle(),model.getNodeShape(),model.hasLinkedNodes());
    
    //shift the node shape by the line width
    int lineWidth = (int)(model.getScale() * 1.0 / 2.0);
    // (int)(scale / 2) truncates, so scale 1.5 gives 0, raised to the minimum of 1, while scale 4
    // gives 2. The outline is nudged right and down by this amount so its top and left stroke fall
    // inside the canvas.
    lineWidth = lineWidth > 1 ? lineWidth : 1;
    bds.x = bds.x + lineWidth;              
    bds.y = bds.y + lineWidth;
                               
    // This undoes the sign growth from caculateShapeBounds so the outline keeps the node's own
    // size with the sign at its corner. A rectangle node 100 by 30 gets (0,0,105,35), then (1,1)
    // after the line shift, then (6,6,100,30); the upside-down trapezoid moves only down.
    if(model.hasLinkedNodes())
    {
       int signWidth = model.getBoundingRectangle().height / 3;      
           
       if(model.getNodeShape().compareToIgnoreCase(
                   NodeShapeMaker.TRAPEZOID_UPSIDEDOWN)==0)
       {
          bds = new Rectangle(bds.x,bds.y + signWidth/2,
                              bds.width,bds.height - signWidth / 2);
       }
       else
       {
          bds = new Rectangle(bds.x + signWidth/2,bds.y + signWidth/2,
                              bds.width - signWidth / 2,bds.height - signWidth / 2);
       }
    }
    
    Shape nodeShape = null;
    // A reversed arrowpolygon_1 node takes its outline from the reversed bounds with origin (0,0)
    // and none of the line or sign shifts, while bds, still used for the gradient, labels and
    // sign, keeps those shifts.
    if(model.isReversedUp()
       && model.getNodeShape() != null 
       && model.getNodeShape().compareToIgnoreCase(ARROWPOLYGON_1) == 0)
    {
       Rectangle bds1 = NodeShapeMaker.caculateReversedShapeBounds
            (model.getBoundingRectangle(),model.getNodeShape(),model.hasLinkedNodes());
       nodeShape = NodeShapeMaker.makeReversedArrowPloyon_1(bds1);
    }
    else
    {
       nodeShape = NodeShapeMaker.makeShape(bds,model.getNodeShape()); 
    }
    
    //The fill color of the nodeShape 
    String nodeColorString = model.getNodeColor();    
    Color  nodeColor = getColor(nodeColorString);      
    // The configured node font sets the shadow displacement and is the base for every label font
    // below.
    Font nodeFont = UIConfiguration.getInstance().getAWTNodeFont();
    
    // The shadow is the same outline in dark gray, displaced down and right and drawn before the
    // body so only its lower-right edge stays visible. Font size 21 gives 5 * 21 / 14 = 7 units;
    // integer division drops fractions.
    if(UIConfiguration.getInstance().isThreeDView())
    {
      int basicThreeDOffset = THREE_D_OFFSET;
      int basicNodeFontSize = BASIC_NODE_FONT_SIZE;
      int nodeFontSize = nodeFont.getSize();
      int threeDOffset = basicThreeDOffset * nodeFontSize / basicNodeFontSize;
      
      g2.setPaint(Color.darkGray);
      g2.translate(threeDOffset, threeDOffset);
      g2.fill(nodeShape);
      g2.translate(-threeDOffset, -threeDOffset);
    }
    
    
    // A node collapsed in any direction gets a cyclic diagonal gradient from white at the top-left
    // to dark gray at the bottom-right of bds, overriding the print and highlight choices below.
    if((model.isCollapsed() || model.isBelowCollapsed() || model.isLeftCollapsed()))
    {
       g2.setPaint(new GradientPaint(bds.x,
                                     bds.y,
                                     Color.white,
                                     bds.x + bds.width,
                                     bds.y + bds.height,
                                     Color.darkGray,true));
    }
    else
    {           
       // A monochrome print gets a white body. In highlight mode a cyclic gradient runs from light
       // gray at the centre to the node colour at the left edge and, being cyclic, mirrors out to
       // the right edge; otherwise the body is the flat node colour.
       if(model.isForPrint()&&!UIConfiguration.getInstance().isColorfulPrint())
       {
         g2.setPaint(Color.white);
       }
       else if(UIConfiguration.getInstance().isHighlightNode())
       {           
         g2.setPaint(new GradientPaint(bds.x + bds.width/2,
                                       bds.y + bds.height/2,
                                       new Color(240,240,240),
                                       bds.x,
                                       bds.y + bds.height/2,
                                       nodeColor,true));              
       }
       else
       {
         g2.setPaint(nodeColor);
       }
    }
    
    g2.fill(nodeShape);
    
    // The border is red with a 1.5 stroke when the node data carries at least one state label, and
    // black with the default stroke otherwise, including when there is no label list.
    if (model != null && model.getData() != null && model.getData().getStateLabels() != null )
	{
		Labels stateLabels = model.getData().getStateLabels();
		if(stateLabels.size() > 0){
			g2.setPaint(Color.red);
			g2.setStroke(new BasicStroke(1.5f));
			g2.draw(nodeShape);
			// The default stroke is put back so the next outline starts from a plain pen.
			g2.setStroke(new BasicStroke());
		}else {
			g2.setPaint(Color.black);
			g2.draw(nodeShape);
		}
	}else { 
		g2.setPaint(Color.black);
		g2.draw(nodeShape);
	}
    
    // The selection outline is drawn over the border in the configured selection colour; its
    // 2-unit stroke becomes 2 * scale pixels under the transform.
    if(model.isSelected())
    {
       g2.setStroke(new BasicStroke(2.0f));
       g2.setPaint(getColor(UIConfiguration.getInstance().getNodeSelectionColor()));
       g2.draw(nodeShape);
    }
                                 
    //Draw the name of the node     
    g2.setColor(Color.black);
    // Text is drawn with a black 1-unit stroke. The id uses a bold font at two thirds of the node
    // font size and the smaller line uses five sixths, so font size 12 gives 8 and 10; each
    // derived font keeps italic when the node font is italic.
    g2.setStroke(new BasicStroke(1.0f));
    float fontSize = nodeFont.getSize();
        
    boolean isItalic = nodeFont.isItalic();
    
    //decrease the font size to display the id of node
    Font idFont =  nodeFont.deriveFont(Font.BOLD + (isItalic?Font.ITALIC:Font.PLAIN), 
                                       fontSize * 2f/3f);
    
    //decrease the font size for lower string
    Font smallNodeFont = nodeFont.deriveFont(Font.PLAIN +(isItalic?Font.ITALIC:Font.PLAIN),
                                            fontSize * 5f/6f); 
    // These metrics give the widths and heights used to centre text inside bds.
    FontMetrics idFm = g2.getFontMetrics(idFont);
    FontMetrics nodeFm = g2.getFontMetrics(nodeFont);
    FontMetrics smallNodeFm = g2.getFontMetrics(smallNodeFont);
            
    //Get the with and height of id
    int id_Width = idFm.stringWidth("(" + model.getData().getDisplayedNumber() + ")");
    int id_Height = idFm.getHeight();
       
    // Four layouts follow: both labels give two lines, with the id before A on top and B centred
    // below; one label shares a single centred line with the id; no label draws only the id. Both
    // label getters must return non-null strings.
    if(model.getData().getDisplayedLabel_A().length() > 0
       && model.getData().getDisplayedLabel_B().length() > 0)  
    {      
      // The two-line block height is the node font ascent plus the full small font height,
      // whichever line is small. With bds.y 6, bds.height 30, ascent 12 and small height 12,
      // totalHeight is 24, the top baseline is 6 + 12 + 3 = 21 and the bottom baseline 6 + 24 + 3
      // = 33.
      int A_Width, B_Width;
      int A_X,B_X,A_Y,B_Y,id_Y;
      //get the height of the node name; 
      int totalHeight = nodeFm.getAscent() + smallNodeFm.getHeight();  
       
       //get the widths and the baseline of the upper string
       if(model.isUpperFontSmaller())
       {               
         A_Width = smallNodeFm.stringWidth(model.getData().getDisplayedLabel_A());
         B_Width = nodeFm.stringWidth(model.getData().getDisplayedLabel_B());         
         
         // The id baseline is the top of the upper line plus the id font height: baseline 21,
         // ascent 12 and id height 10 give 19, so the id hangs from the line's top.
         A_Y = bds.y + smallNodeFm.getAscent() + (bds.height - totalHeight)/2;           
         //get the id location coordinate         
         id_Y = A_Y - (smallNodeFm.getAscent() - id_Height);
       }
       else
       {
         A_Width = nodeFm.stringWidth(model.getData().getDisplayedLabel_A());      
         B_Width = smallNodeFm.stringWidth(model.getData().getDisplayedLabel_B());       
                  
         A_Y = bds.y + nodeFm.getAscent() + (bds.height - totalHeight)/2;; 
         //get the id location coordinate         
         id_Y = A_Y - (nodeFm.getAscent() - id_Height);
       }
       
       // The id and label A are centred together as one run: bds width 100, A 60 and id 20 give 10
       // plus bds.x, and A starts 20 further right.
       A_X = (bds.width - A_Width - id_Width)/2 + bds.x;   
       
       //Draw the id of node
       g2.setFont(idFont);
       
       // A blank number is not drawn, but its reserved width still shifts label A right.
       if(model.getData().getDisplayedNumber().trim().length() > 0)
       {
       g2.drawString("(" + model.getData().getDisplayedNumber() + ")",A_X,id_Y);
       }
       
       // isUpperFontSmaller swaps which line gets the smaller font, matching the widths measured
       // above.
       if(model.isUpperFontSmaller())
       {
         g2.setFont(smallNodeFont);
       }
       else
       {
         g2.setFont(nodeFont);
       }  
                           
       A_X = A_X + id_Width;   
       //Draw the A string of node     
       g2.drawString(model.getData().getDisplayedLabel_A(),A_X,A_Y);
    
       
       if(model.isUpperFontSmaller())
       {              
         g2.setFont(nodeFont);  
       }
       else
       {       
         g2.setFont(smallNodeFont);
       }
       
       // Label B is centred on its own, with no id space.
       B_X = (bds.width - B_Width)/2 + bds.x;
       B_Y = bds.y + totalHeight + (bds.height - totalHeight)/2;;              
       
       g2.drawString(model.getData().getDisplayedLabel_B(),B_X,B_Y);                              
    }
    else if((model.getData().getDisplayedLabel_A().length() == 0
             && model.getData().getDisplayedLabel_B().length() > 0))
    {
       // With only label B, it is drawn in the node font beside the id, and its baseline centres
       // the ascent alone: height 30 and ascent 12 give bds.y + 12 + 9.
       int B_Width = nodeFm.stringWidth(model.getData().getDisplayedLabel_B());
       int B_X = (bds.width - B_Width - id_Width)/2 + bds.x;
       int B_Y =bds.y + nodeFm.getAscent() + (bds.height - nodeFm.getAscent())/2;
       //get the id location coordinate         
       int id_Y = B_Y - (nodeFm.getAscent() - id_Height);
      
       g2.setFont(idFont);
       //Draw the id of node
       if(model.getData().getDisplayedNumber().trim().length() > 0)
       {
        g2.drawString("(" + model.getData().getDisplayedNumber() + ")",B_X,id_Y);
       }
      
       g2.setFont(nodeFont);
       B_X = B_X + id_Width;
       g2.drawString(model.getData().getDisplayedLabel_B(),B_X,B_Y);
    }
    else if((model.getData().getDisplayedLabel_B().length() == 0
             && model.getData().getDisplayedLabel_A().length() > 0))
    {
       // With only label A, the layout is the same as the single-B case, using label A.
       int A_Width = nodeFm.stringWidth(model.getData().getDisplayedLabel_A());   
       int A_X = (bds.width - A_Width - id_Width)/2 + bds.x;
       
       int A_Y =bds.y + nodeFm.getAscent() + (bds.height - nodeFm.getAscent())/2;
       //get the id location coordinate         
       int id_Y = A_Y - (nodeFm.getAscent() - id_Height);
       
       g2.setFont(idFont);
       //Draw the id of node
       if(model.getData().getDisplayedNumber().trim().length() > 0)
       {
        g2.drawString("(" + model.getData().getDisplayedNumber() + ")",A_X,id_Y);
       }
       
       g2.setFont(nodeFont);
       A_X = A_X + id_Width;             
       g2.drawString(model.getData().getDisplayedLabel_A(),A_X,A_Y);         
    }
    else
    {
       // With no labels, the id is centred horizontally on the node's bounding rectangle position
       // and width rather than on bds, while its vertical placement still uses bds.height.
       int A_X = (model.getBoundingRectangle().width - id_Width)/2 + 
                 model.getBoundingRectangle().x;
       int A_Y = model.getBoundingRectangle().y + nodeFm.getAscent() + 
                 (bds.height - nodeFm.getAscent())/2;
       
      //get the id location coordinate         
      int id_Y = A_Y - (nodeFm.getAscent() - id_Height);
      
      g2.setFont(idFont);
      //Draw the id of node
      if(model.getData().getDisplayedNumber().trim().length() > 0)
      {
        g2.drawString("(" + model.getData().getDisplayedNumber() + ")",A_X,id_Y);
      }
    }
    
    
    //Draw the sign rectangle for the nodes     
    if(model != null && model.hasLinkedNodes())
    { int signOffset = model.getBoundingRectangle().height / 10;
      // The sign square has side height/3 and is centred on the outline's top-left corner, in the
      // room reserved by getNodeBounds; its strokes are inset by height/10. Height 30 gives a
      // square of 10 with strokes from 3 to 7 inside it.
      int signWidth = model.getBoundingRectangle().height / 3;
      Rectangle signRect = new Rectangle(bds.x - signWidth / 2,bds.y - signWidth / 2,
                                         signWidth,signWidth);
      g2.setColor(Color.white);                                         
      g2.fillRect(signRect.x,signRect.y,signRect.width,signRect.height);
      
      g2.setColor(Color.black);
      g2.drawRect(signRect.x,signRect.y,signRect.width,signRect.height);
      
      // A plus is drawn while the linked lines are not shown and a minus once they are.
      if(!model.isLinkedLinesShown())
      { 
        //draw the plus sign
        g2.setColor(Color.black);
        g2.drawLine(signRect.x + signOffset,
                    signRect.y + signRect.height / 2,
                    signRect.x + signRect.width - signOffset,
                    signRect.y + signRect.height / 2);
       
      	g2.drawLine((int)(signRect.x + signRect.width/2.0),
                    signRect.y + signOffset,
                    (int)(signRect.x + signRect.width/2.0),
                    signRect.y + signRect.height - signOffset);
      }
      else
      {
        //draw the minus sign
        g2.setColor(Color.black);
        g2.drawLine(signRect.x + signOffset,
                    signRect.y + signRect.height / 2,
                    signRect.x + signRect.width - signOffset,
                    signRect.y + signRect.height / 2);                           
      }               
    }
    // The original transform is restored, flush releases the BufferedImage's cached resources, and
    // convert copies the pixels into a new SWT image that the caller must dispose.
    g2.setTransform(oldTransform);
    awtImage.flush();
    return convert(awtImage);
  }
  
  
  /**
   * Per-node cache entry: keeps the node, its current SWT image and a PropertyChangeSupport for
   * image subscribers. It listens to the node and rebuilds the image on specific events. As a
   * non-static inner class, each entry belongs to one manager instance.
   */
  class NodeImageInfomation implements PropertyChangeListener
  {
      private INode model = null;
      private Image image = null;
      /**
       * The support uses this entry as event source, so subscribers can tell which node's image
       * changed from the source or new value.
       */
      private transient PropertyChangeSupport pcsDelegate = new PropertyChangeSupport(this);
      
      /**
       * Rendering happens in the constructor; a null node leaves both model and image null, so
       * getImage returns null.
       */
      public NodeImageInfomation(INode model)
      {
        if(model != null)
        {
           if(image != null && !image.isDisposed())
           {
             image.dispose();
             image = null;
           }  
          this.model = model;
          image = NodeImageManager.makeShapeImage(this.model);
        }
      }   
      
      /**
       * Locks the entry, as rebuild and dispose do, so a caller gets either the old or the new
       * reference, never one caught mid-swap; a returned image can still be disposed by a later
       * rebuild.
       */
      public Image getImage()
      {
        synchronized(this)
        {
          return image;
        }  
      }
      
      /**
       * Disposes the image and clears the reference; repeat calls do nothing, and getImage returns
       * null until a later rebuild.
       */
      public void dispose()
      {
        synchronized(this)
        {
          if(image != null && !image.isDisposed())
          {
            image.dispose();
            image = null;
          }
        }
      }
      
      public INode getModel()
      {
        return model;
      }
      
      /**
       * A null listener raises IllegalArgumentException instead of being silently ignored.
       */
      public synchronized void addPropertyChangeListener(PropertyChangeListener l)
      {
          if (l == null) 
          {
              throw new IllegalArgumentException();
          } 
          else 
          {
              pcsDelegate.addPropertyChangeListener(l);
          }
      }

      /**
       * Removal mirrors registration, including the IllegalArgumentException for a null listener;
       * a listener that was never added is simply not found.
       */
      public synchronized void removePropertyChangeListener(PropertyChangeListener l)
      {
          if (l == null) 
          {
              throw new IllegalArgumentException();
          } 
          else 
          {
              pcsDelegate.removePropertyChangeListener(l);
          }
      }

      /**
       * hasListeners is true when any listener is registered for all properties or for this name;
       * otherwise nothing is fired. With a null old value PropertyChangeSupport always delivers,
       * since it skips only equal non-null values.
       */
      protected void firePropertyChange(String property, 
                                        Object oldValue, Object newValue)
      {
          if (pcsDelegate.hasListeners(property))
          { 
              pcsDelegate.firePropertyChange(property, oldValue, newValue);
          }
      }
    
    @Override
    public void propertyChange(PropertyChangeEvent evt)
    {
      // Events without a name are ignored; only the nine names below trigger a rebuild, and any
      // other node property change leaves the cached image as it is.
      String prop = evt.getPropertyName();
      if(prop == null) return;
     
      if(prop.equals("NODE_SELECTION_STATE_CHANGE_EVENT")
         ||prop.equals("NODE_BELOW_COLLAPSED_STATE_CHANGE_EVENT")  
         ||prop.equals("NODE_BORDER_HIGHLIGHT_STATE_CHANGE_EVENT")
         ||prop.equals("NODE_LEFT_COLLAPSED_STATE_CHANGE_EVENT")
         ||prop.equals("NODE_LINKED_LINES_STATE_CHANGE_EVENT")
         ||prop.equals("NODE_SCALE_CHANGE_EVENT")
         ||prop.equals("NODE_COLLAPSED_STATE_CHANGE_EVENT")
         ||prop.equals("NODE_BOUNDS_CHANGE_EVENT")              
         ||prop.equals("NODE_COLOR_AND_SHAPE_CHANGE_EVENT"))
      {
        // Disposal and re-render happen under the entry lock, so a concurrent getImage waits and
        // then sees the new image; for a node whose data became null, makeShapeImage returns null
        // and the image stays null.
        synchronized(this)
        {
           if(image != null && !image.isDisposed())
           {
             image.dispose();
             image = null;   
           }
           image = NodeImageManager.makeShapeImage(model);   
        }    
        // Subscribers are notified after the lock is released, with the entry as new value, and
        // can call getImage to fetch the new image.
        firePropertyChange(NodeImageManager.IMAGE_CHANGE_EVENT,null,this);
      }
    }
  }     
  
  
  
  
  /**
   * Static helpers that turn a shape name, matched ignoring case, into a Java2D outline, and
   * compute the local bounds such an outline needs. Every method calls compareToIgnoreCase on the
   * shape name, so it must not be null.
   */
  public static class NodeShapeMaker
  {
    /**
     * These names are private, yet the enclosing class reads TRAPEZOID_UPSIDEDOWN from them in
     * getNodeBounds and makeShapeImage.
     */
    private static String HEXAGON = "hexagon";
    private static String TRAPEZOID_UPSIDEDOWN = "trapezoid_upsidedown";
    private static String ROUNDEDRECTANGLE = "roundedrectangle";
    private static String TRAPEZOID = "trapezoid";
    private static String ARROWPOLYGON = "arrowpolygon";
    private static String DIAMOND = "diamond";
    private static String OCTAGON = "octagon";
    private static String PARALLELOGRAM = "parallelogram";
    private static String ELLIPSE = "ellipse";
    private static String PIPE = "pipe";
    private static String ARROWPOLYGON_1 = "arrowpolygon_1";
    
    /**
     * Names are tested in this order and the first match wins; an unknown name falls back to a
     * plain rectangle, and diamond draws the same outline as hexagon.
     */
    public static Shape makeShape(Rectangle boundingRect,String nodeShapeType)
    {
      if(nodeShapeType.compareToIgnoreCase(PIPE)==0)
      {         
         return makePipe(boundingRect);    
      }  
      
      else if(nodeShapeType.compareToIgnoreCase(HEXAGON)==0)
      {
         return makeHexagon(boundingRect);
      }
      else if(nodeShapeType.compareToIgnoreCase(TRAPEZOID_UPSIDEDOWN)==0)
      {
         return makeTrapezoidUpsidedown(boundingRect); 
      }
      else if(nodeShapeType.compareToIgnoreCase(ROUNDEDRECTANGLE)==0)
      {
         return makeRoundedRectangle(boundingRect); 
      }
      else if(nodeShapeType.compareToIgnoreCase(TRAPEZOID)==0)
      {
         return makeTrapezoid(boundingRect); 
      }
      else if(nodeShapeType.compareToIgnoreCase(ARROWPOLYGON)==0)
      {
         return makeArrowPolygon(boundingRect); 
      }
      else if(nodeShapeType.compareToIgnoreCase(DIAMOND)==0)
      {
         return makeDiamond(boundingRect); 
      }
      else if(nodeShapeType.compareToIgnoreCase(OCTAGON)==0)
      {
         return makeOctagon(boundingRect); 
      }
      else if(nodeShapeType.compareToIgnoreCase(PARALLELOGRAM)==0)
      {
         return makeParallelogram(boundingRect); 
      }
      else if(nodeShapeType.compareToIgnoreCase(ELLIPSE)==0)
      {
         return makeEllipse(boundingRect); 
      }
      else if(nodeShapeType.compareToIgnoreCase(ARROWPOLYGON_1)==0)
      {
         return makeArrowPolygon_1(boundingRect); 
      }
      else
      {
         return makeRectangle(boundingRect);
      }     
    }
    
    
    /**
     * The top edge overshoots the box by offset = height * sqrt(3) / 6 on both sides and the
     * bottom edge is inset by the same amount; height 30 gives about 8.66, so the sides lean 30
     * degrees from vertical and the shape reaches left of x, which the trapezoid inset in
     * caculateShapeBounds accounts for.
     */
    private static Shape makeTrapezoidUpsidedown(Rectangle boundingRect)
    {
      int rectHeight = boundingRect.height;
      float offset = (float)(rectHeight * Math.sqrt(3) / 6);
      
      GeneralPath trapezoidUpsidedown = new GeneralPath();
      trapezoidUpsidedown.moveTo(boundingRect.x - offset, boundingRect.y);
      trapezoidUpsidedown.lineTo(boundingRect.x + boundingRect.width + offset,
                                 boundingRect.y);
      trapezoidUpsidedown.lineTo(boundingRect.x + boundingRect.width - offset,
                                 boundingRect.y + boundingRect.height);
      trapezoidUpsidedown.lineTo(boundingRect.x + offset, 
                                 boundingRect.y + boundingRect.height);
      trapezoidUpsidedown.closePath();
      return trapezoidUpsidedown;  
    }
    
    
    
    /**
     * Corner arcs are two thirds of the box height in both directions, so height 30 gives arcs of
     * 20.
     */
    private static Shape makeRoundedRectangle(Rectangle boundingRect)
    {  
       float offset = (float)(boundingRect.height * 2.0 / 3.0);
       RoundRectangle2D roundedRectangle = new RoundRectangle2D.Float(boundingRect.x,
                                                boundingRect.y,
                                                boundingRect.width,
                                                boundingRect.height,
                                                offset,offset);  
       return roundedRectangle;                                 
    }
    
    
    /**
     * The mirror of the upside-down trapezoid: the top is inset by height * sqrt(3) / 6 and the
     * bottom overshoots by the same amount on both sides.
     */
    private static Shape makeTrapezoid(Rectangle boundingRect)
    {
      int rectHeight = boundingRect.height;
      float offset = (float)(rectHeight * Math.sqrt(3) / 6);
      
      GeneralPath trapezoid = new GeneralPath();
      trapezoid.moveTo(boundingRect.x + offset, boundingRect.y );
      trapezoid.lineTo(boundingRect.x + boundingRect.width - offset,
                       boundingRect.y);
      trapezoid.lineTo(boundingRect.x + boundingRect.width + offset,
                       boundingRect.y + boundingRect.height);
      trapezoid.lineTo(boundingRect.x - offset,
                       boundingRect.y + boundingRect.height);                     
      trapezoid.closePath();
      return trapezoid;  
    }
    
    /**
     * A house-like pentagon: the apex sits at the top centre, height/6 above the box, and the
     * shoulders sit height/6 below the top; height 30 puts the apex 5 units above y, which is why
     * caculateShapeBounds starts this shape at y = 6.
     */
    private static Shape makeArrowPolygon_1(Rectangle boundingRect)
    {
      GeneralPath arrowPolygon_1 = new GeneralPath();
      float offset_h = (float)(boundingRect.height / 6.0);
      
      arrowPolygon_1.moveTo(boundingRect.x, boundingRect.y + offset_h);
      arrowPolygon_1.lineTo((float)(boundingRect.x + boundingRect.width / 2.0), 
                          boundingRect.y - offset_h);
                          
      
      arrowPolygon_1.lineTo(boundingRect.x + boundingRect.width, 
                          boundingRect.y + offset_h);                    
                           
                           
      arrowPolygon_1.lineTo(boundingRect.x + boundingRect.width, 
                          boundingRect.y + boundingRect.height);             
      arrowPolygon_1.lineTo(boundingRect.x,boundingRect.y + boundingRect.height);      
      arrowPolygon_1.closePath();
      return arrowPolygon_1;
    }
    
    
    /**
     * Returns a local origin and size for makeShapeImage. The origin is a per-shape inset that
     * keeps parts drawn left of or above the box at x and y of at least 0; havingDuplicateNode,
     * passed the node's linked-node flag, grows width and height by half the sign side (height/3).
     * The upside-down trapezoid grows only in height.
     */
    public static Rectangle caculateShapeBounds(Rectangle boundingRect,
                                                String nodeShapeType,
                                                boolean havingDuplicateNode)
    {
      if(nodeShapeType.compareToIgnoreCase(PIPE)==0)
      {
         // The pipe inset is height/3, the distance its left curve's control point lies outside
         // the box; height 30 linked gives (10,0,width+5,35).
         float offset = (float)(boundingRect.height / 3.0);
         int signWidth = 0;
         if(havingDuplicateNode)
         {
           signWidth = boundingRect.height / 3;  
          return new Rectangle((int)offset,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
         }      
         return new Rectangle((int)offset,0,
                               boundingRect.width,boundingRect.height);                                    
      }  
      else if(nodeShapeType.compareToIgnoreCase(HEXAGON)==0)
      {
         // Hexagon and diamond outlines reach THREE_D_OFFSET units left of x, so that amount is
         // the inset.
         int HOffset = THREE_D_OFFSET;
         int signWidth = 0;
         if(havingDuplicateNode)
         {
           signWidth = boundingRect.height / 3;  
          return new Rectangle(HOffset,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
         }
         else
         {
           return new Rectangle(HOffset,0,
                boundingRect.width,boundingRect.height);
         }
      }
      else if(nodeShapeType.compareToIgnoreCase(ROUNDEDRECTANGLE)==0)
      { 
         int signWidth = 0;
         if(havingDuplicateNode)
         {
           signWidth = boundingRect.height / 3;  
          return new Rectangle(0,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
         }
         else
         {
           return new Rectangle(0,0,
                boundingRect.width,boundingRect.height);
         }  
      }
      else if(nodeShapeType.compareToIgnoreCase(TRAPEZOID)==0)
      {
         // Trapezoid, parallelogram and upside-down trapezoid reach left of x by height * sqrt(3)
         // / 6, truncated here to an int inset.
         int rectHeight = boundingRect.height;
         float offset = (float)(rectHeight * Math.sqrt(3) / 6);
         int signWidth = 0;
         if(havingDuplicateNode)
         {
           signWidth = boundingRect.height / 3;  
          return new Rectangle((int)offset,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
         }
         else
         {
           return new Rectangle((int)offset,0,
                boundingRect.width,boundingRect.height);
         }  
      }
      else if(nodeShapeType.compareToIgnoreCase(ARROWPOLYGON)==0)
      {
         int signWidth = 0;
         if(havingDuplicateNode)
         {
           signWidth = boundingRect.height / 3;  
          return new Rectangle(0,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
         }
         else
         {
           return new Rectangle(0,0,
                boundingRect.width,boundingRect.height);
         }  
      }
      else if(nodeShapeType.compareToIgnoreCase(DIAMOND)==0)
      {
         int HOffset = THREE_D_OFFSET;
         int signWidth = 0;
         if(havingDuplicateNode)
         {
           signWidth = boundingRect.height / 3;  
          return new Rectangle(HOffset,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
         }
         else
         {
           return new Rectangle(HOffset,0,
                boundingRect.width,boundingRect.height);
         }  
      }
      else if(nodeShapeType.compareToIgnoreCase(OCTAGON)==0)
      {
        int signWidth = 0;
        if(havingDuplicateNode)
        {
           signWidth = boundingRect.height / 3;  
          return new Rectangle(0,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
        }
        else
        {
           return new Rectangle(0,0,
                boundingRect.width,boundingRect.height);
        }      
      }
      else if(nodeShapeType.compareToIgnoreCase(PARALLELOGRAM)==0)
      {
         int rectHeight = boundingRect.height;
         float offset = (float)(rectHeight * Math.sqrt(3) / 6);
         int signWidth = 0;
         if(havingDuplicateNode)
         {
           signWidth = boundingRect.height / 3;  
          return new Rectangle((int)offset,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
         }
         else
         {
           return new Rectangle((int)offset,0,
                boundingRect.width,boundingRect.height);
         }  
      }
      else if(nodeShapeType.compareToIgnoreCase(ELLIPSE)==0)
      {
        int signWidth = 0;
        if(havingDuplicateNode)
        {
           signWidth = boundingRect.height / 3;  
          return new Rectangle(0,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
        }
        else
        {
           return new Rectangle(0,0,
                boundingRect.width,boundingRect.height);
        }     
      }
      else if(nodeShapeType.compareToIgnoreCase(ARROWPOLYGON_1)==0)
      {
        // The apex of arrowpolygon_1 rises height/6 above the box, so the origin moves down by
        // (int)(height/6) + 1; height 30 gives y = 6.
        float offset_h = (float)(boundingRect.height / 6.0);       
        
        int signWidth = 0;
        if(havingDuplicateNode)
        {
           signWidth = boundingRect.height / 3;  
          return new Rectangle(0,(int)offset_h + 1,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
        }
        else
        {
           return new Rectangle(0,(int)offset_h + 1,
                boundingRect.width,boundingRect.height);
        }        
      } 
      else if(nodeShapeType.compareToIgnoreCase(
                 TRAPEZOID_UPSIDEDOWN) == 0)
      {
        // The upside-down trapezoid grows only in height with a sign, matching the vertical-only
        // sign shift in makeShapeImage.
        int rectHeight = boundingRect.height;
        float offset = (float)(rectHeight * Math.sqrt(3) / 6);
        int signWidth = 0;
        if(havingDuplicateNode)
        {
           signWidth = boundingRect.height / 3;  
          return new Rectangle((int)offset,0,
                boundingRect.width,
                boundingRect.height + signWidth / 2); 
        }
        else
        {
           return new Rectangle((int)offset,0,
                boundingRect.width,boundingRect.height);
        }     
      }
      else
      {
        // Unknown names get origin (0,0), like the shapes that stay inside their box.
        int signWidth = 0;
        if(havingDuplicateNode)
        {
           signWidth = boundingRect.height / 3;  
          return new Rectangle(0,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
        }
        else
        {
           return new Rectangle(0,0,
                boundingRect.width,boundingRect.height);
        }     
      }
    }
  
     
    /**
     * Same results as caculateShapeBounds except arrowpolygon_1, which here starts at y = 0
     * because its reversed outline points down below the box rather than up above it.
     * makeShapeImage uses it only for reversed arrowpolygon_1 nodes.
     */
    public static Rectangle caculateReversedShapeBounds(Rectangle boundingRect,
                                                String nodeShapeType,
                                                boolean havingDuplicateNode)
    {
      if(nodeShapeType.compareToIgnoreCase(PIPE)==0)
      {
         float offset = (float)(boundingRect.height / 3.0);
         int signWidth = 0;
         if(havingDuplicateNode)
         {
           signWidth = boundingRect.height / 3;  
          return new Rectangle((int)offset,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
         }
             
         return new Rectangle((int)offset,0,
                               boundingRect.width,boundingRect.height);
      }  
      else if(nodeShapeType.compareToIgnoreCase(HEXAGON)==0)
      {
         int HOffset = THREE_D_OFFSET;
         int signWidth = 0;
         if(havingDuplicateNode)
         {
           signWidth = boundingRect.height / 3;  
          return new Rectangle(HOffset,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
         }
         else
         {
           return new Rectangle(HOffset,0,
                boundingRect.width,boundingRect.height);
         }
      }
      else if(nodeShapeType.compareToIgnoreCase(ROUNDEDRECTANGLE)==0)
      { 
         int signWidth = 0;
         if(havingDuplicateNode)
         {
           signWidth = boundingRect.height / 3;  
          return new Rectangle(0,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
         }
         else
         {
           return new Rectangle(0,0,
                boundingRect.width,boundingRect.height);
         }  
      }
      else if(nodeShapeType.compareToIgnoreCase(TRAPEZOID)==0)
      {
        int rectHeight = boundingRect.height;
        float offset = (float)(rectHeight * Math.sqrt(3) / 6);
        int signWidth = 0;
        if(havingDuplicateNode)
        {
           signWidth = boundingRect.height / 3;  
          return new Rectangle((int)offset,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
        }
        else
        {
           return new Rectangle((int)offset,0,
                boundingRect.width,boundingRect.height);
        }       
      }
      else if(nodeShapeType.compareToIgnoreCase(ARROWPOLYGON)==0)
      {
         int signWidth = 0;
         if(havingDuplicateNode)
         {
           signWidth = boundingRect.height / 3;  
          return new Rectangle(0,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
         }
         else
         {
           return new Rectangle(0,0,
                boundingRect.width,boundingRect.height);
         }  
      }
      else if(nodeShapeType.compareToIgnoreCase(DIAMOND)==0)
      {
        int HOffset = THREE_D_OFFSET;
        int signWidth = 0;
        if(havingDuplicateNode)
        {
           signWidth = boundingRect.height / 3;  
          return new Rectangle(HOffset,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
        }
        else
        {
           return new Rectangle(HOffset,0,
                boundingRect.width,boundingRect.height);
        }  
      }
      else if(nodeShapeType.compareToIgnoreCase(OCTAGON)==0)
      {
         int signWidth = 0;
      	 if(havingDuplicateNode)
         {
           signWidth = boundingRect.height / 3;  
           return new Rectangle(0,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
         }
         else
         {
           return new Rectangle(0,0,
                boundingRect.width,boundingRect.height);
         }      
      }
      else if(nodeShapeType.compareToIgnoreCase(PARALLELOGRAM)==0)
      {
         int rectHeight = boundingRect.height;
         float offset = (float)(rectHeight * Math.sqrt(3) / 6);
         int signWidth = 0;
         if(havingDuplicateNode)
         { 
           signWidth = boundingRect.height / 3;
           return new Rectangle((int)offset,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
         }
         else
         {
           return new Rectangle((int)offset,0,
                boundingRect.width,boundingRect.height);
         } 
      }
      else if(nodeShapeType.compareToIgnoreCase(ELLIPSE)==0)
      {
         int signWidth = 0;
         if(havingDuplicateNode)
         {
           signWidth = boundingRect.height / 3;  
          return new Rectangle(0,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
         }
         else
         {
           return new Rectangle(0,0,
                boundingRect.width,boundingRect.height);
         }      
      }
      else if(nodeShapeType.compareToIgnoreCase(ARROWPOLYGON_1)==0)
      {
         // The reversed arrow extends only below the box, so no vertical inset is needed.
         int signWidth = 0;
         if(havingDuplicateNode)
         {
           signWidth = boundingRect.height / 3;  
          return new Rectangle(0,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
         }
         else
         {
           return new Rectangle(0,0,
                boundingRect.width,boundingRect.height);
         }      
      }
      else if(nodeShapeType.compareToIgnoreCase(TRAPEZOID_UPSIDEDOWN)==0)
      {
        int rectHeight = boundingRect.height;
        float offset = (float)(rectHeight * Math.sqrt(3) / 6);
        int signWidth = 0;
        if(havingDuplicateNode)
        {
           signWidth = boundingRect.height / 3;  
          return new Rectangle((int)offset,0,
                boundingRect.width,
                boundingRect.height + signWidth / 2); 
        }
        else
        {
           return new Rectangle((int)offset,0,
                boundingRect.width,boundingRect.height);
        }  
      }
      else
      {
        int signWidth = 0;
        if(havingDuplicateNode)
        {
           signWidth = boundingRect.height / 3;  
          return new Rectangle(0,0,
                boundingRect.width + signWidth / 2,
                boundingRect.height + signWidth / 2); 
        }
        else
        {
           return new Rectangle(0,0,
                boundingRect.width,boundingRect.height);
        } 
      }
    }
    
    
    
    /**
     * A flat-topped pentagon pointing down: the sides run down to height/6 above the bottom and
     * meet at a point height/6 below the bottom centre. The centre x uses integer division, so
     * width 101 gives x + 50.
     */
    public static Shape makeReversedArrowPloyon_1(Rectangle boundingRect)
    {
      GeneralPath arrowPolygon_1 = new GeneralPath();
      float offset_h = (float)(boundingRect.height / 6.0);
      
      arrowPolygon_1.moveTo(boundingRect.x, boundingRect.y );
               
      arrowPolygon_1.lineTo(boundingRect.x,boundingRect.y + boundingRect.height - offset_h);      
      
      arrowPolygon_1.lineTo(boundingRect.x + boundingRect.width / 2, 
                           boundingRect.y + boundingRect.height + offset_h);
      arrowPolygon_1.lineTo(boundingRect.x + boundingRect.width, 
                          boundingRect.y + boundingRect.height - offset_h);
                          
      arrowPolygon_1.lineTo(boundingRect.x + boundingRect.width,boundingRect.y);
      
      arrowPolygon_1.closePath();
      return arrowPolygon_1;
    }
    
    
    
    /**
     * A right-pointing arrow whose head depth is half the height; height 30 puts the shoulders 15
     * units left of the right edge and the tip at the right edge, mid-height.
     */
    private static Shape makeArrowPolygon(Rectangle boundingRect)
    {
      GeneralPath arrowPolygon = new GeneralPath();
      float offset = (float)(boundingRect.height / 2.0);
      
      arrowPolygon.moveTo(boundingRect.x, boundingRect.y );
      arrowPolygon.lineTo(boundingRect.x + boundingRect.width - offset, 
                          boundingRect.y);
      arrowPolygon.lineTo(boundingRect.x + boundingRect.width, 
                          boundingRect.y + offset);
      arrowPolygon.lineTo(boundingRect.x + boundingRect.width - offset, 
                          boundingRect.y + boundingRect.height);
      arrowPolygon.lineTo(boundingRect.x,boundingRect.y + boundingRect.height);      
      arrowPolygon.closePath();
      return arrowPolygon;
    }
    
    
    /**
     * A diamond is drawn as the same hexagon outline.
     */
    private static Shape makeDiamond(Rectangle boundingRect)
    {      
      return makeHexagon(boundingRect);
    }
    
               
    /**
     * Straight top and bottom edges joined by S-shaped cubic sides whose control points sit
     * height/3 outside and inside the box; height 30 puts the right side's controls at (x+w+10,
     * y+7.5) and (x+w-10, y+22.5), and the left side mirrors them.
     */
    private static Shape makePipe(Rectangle boundingRect)
    {
      GeneralPath pipe = new GeneralPath();    
      pipe.moveTo(boundingRect.x, boundingRect.y ); 
      pipe.lineTo(boundingRect.x + boundingRect.width,boundingRect.y);
       
      float offset = (float)(boundingRect.height / 3.0); 
      float control1x = boundingRect.x + boundingRect.width + offset;
      float control1y = (float)(boundingRect.y + boundingRect.height / 4.0);
      float control2x = boundingRect.x + boundingRect.width - offset;
      float control2y = (float)(boundingRect.y + boundingRect.height * 3.0 / 4.0);  
            
      pipe.curveTo(control1x, 
                   control1y, 
                   control2x,
                   control2y, 
                   boundingRect.x + boundingRect.width,
                   boundingRect.y + boundingRect.height);
                                  
      pipe.lineTo(boundingRect.x,boundingRect.y + boundingRect.height);
       
      control1x = boundingRect.x - offset;
      control1y = (float)(boundingRect.y + boundingRect.height * 3.0 / 4.0);
      control2x = boundingRect.x + offset;
      control2y = (float)(boundingRect.y + boundingRect.height / 4.0);
      
      pipe.curveTo(control1x, 
                   control1y, 
                   control2x, 
                   control2y, 
                   boundingRect.x, 
                   boundingRect.y);
                
      return pipe;
    }
    
    
    /**
     * Each corner is cut by 7/24 of the height on both axes, so height 24 removes 7 units at every
     * corner; widths below twice that make the top and bottom edges cross.
     */
    private static Shape makeOctagon(Rectangle boundingRect)
    {
      int rectHeight = boundingRect.height;
      float offset = (float)(rectHeight * 7.0 /24.0);
      
      GeneralPath octagon = new GeneralPath();
      octagon.moveTo(boundingRect.x + offset, boundingRect.y);      
      octagon.lineTo(boundingRect.x + boundingRect.width - offset, boundingRect.y );      
      octagon.lineTo(boundingRect.x + boundingRect.width, 
                     boundingRect.y + offset);      
      octagon.lineTo(boundingRect.x + boundingRect.width, 
                     boundingRect.y + boundingRect.height - offset);
      octagon.lineTo(boundingRect.x + boundingRect.width - offset, 
                     boundingRect.y + boundingRect.height);      
      octagon.lineTo(boundingRect.x + offset, 
                     boundingRect.y + boundingRect.height);      
      octagon.lineTo(boundingRect.x, 
                     boundingRect.y + boundingRect.height - offset);      
      octagon.lineTo(boundingRect.x,
                     boundingRect.y + offset);
      octagon.closePath();
      return octagon;                
    }
    
    
    /**
     * The top edge runs from x + offset to x + width + offset and the bottom from x + width -
     * offset back to x - offset, with offset = height * sqrt(3) / 6, so the shape reaches beyond
     * both sides of the box.
     */
    private static Shape makeParallelogram(Rectangle boundingRect)
    {
      int rectHeight = boundingRect.height;
      float offset = (float)(rectHeight * Math.sqrt(3) / 6);
      GeneralPath parallelogram = new GeneralPath();
      parallelogram.moveTo(boundingRect.x + offset, boundingRect.y );      
      parallelogram.lineTo(boundingRect.x + boundingRect.width + offset, 
                           boundingRect.y);      
      parallelogram.lineTo(boundingRect.x + boundingRect.width - offset, 
                           boundingRect.y + boundingRect.height);      
      parallelogram.lineTo(boundingRect.x - offset, 
                           boundingRect.y + boundingRect.height);
      parallelogram.closePath();
      return parallelogram;       
    }
    
    
    /**
     * The ellipse is inscribed in the box exactly, so no inset is needed for it.
     */
    private static Shape makeEllipse(Rectangle boundingRect)
    {
      Ellipse2D ellipse = new Ellipse2D.Float(boundingRect.x,
                                              boundingRect.y,
                                              boundingRect.width,
                                              boundingRect.height);
      return ellipse;
    }                  
    
    
   
    /**
     * A closed four-corner path matching the box; it is also the fallback for unknown shape names.
     */
    private static Shape makeRectangle(Rectangle boundingRect)
    {       
        GeneralPath rectangle = new GeneralPath();
        rectangle.moveTo(boundingRect.x, boundingRect.y);
        rectangle.lineTo(boundingRect.x + boundingRect.width, boundingRect.y);
        rectangle.lineTo(boundingRect.x + boundingRect.width,
                         boundingRect.y + boundingRect.height);
        rectangle.lineTo(boundingRect.x,boundingRect.y + boundingRect.height);
        rectangle.closePath();
        return rectangle;
    }
    
   
    /**
     * The left and right points sit at mid height, HOffset beyond the box, with top and bottom
     * edges inset by half the height and widened by HOffset: x 0, width 100, height 30 gives a top
     * edge from 10 to 90 and points at -5 and 105.
     */
    private static Shape makeHexagon(Rectangle boundingRect)
    {     
        GeneralPath hexagon = new GeneralPath();        
        int rectHeight = boundingRect.height;
        int HOffset = THREE_D_OFFSET;
        
        hexagon.moveTo(boundingRect.x + rectHeight/2 - HOffset,
                       boundingRect.y);      
      
        hexagon.lineTo(boundingRect.x + boundingRect.width - rectHeight/2 + HOffset,
                       boundingRect.y);
      
        hexagon.lineTo(boundingRect.x + boundingRect.width + HOffset,                       
                       boundingRect.y + rectHeight /2);
      
        hexagon.lineTo(boundingRect.x + boundingRect.width - rectHeight/2 + HOffset,
                       boundingRect.y + boundingRect.height);
      
        hexagon.lineTo(boundingRect.x + rectHeight/2 - HOffset,
                       boundingRect.y + boundingRect.height);
      
        hexagon.lineTo(boundingRect.x - HOffset,
                       boundingRect.y + rectHeight /2);
        
        hexagon.closePath();
        return hexagon; 
    }
  }
  
  
  
  
}
