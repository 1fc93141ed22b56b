package com.ibm.db2zos.osc.sc.apg.ui.figure;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IEdge;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IGraph;
import com.ibm.db2zos.osc.sc.apg.ui.graph.INode;
import com.ibm.db2zos.osc.sc.apg.ui.java2dstyle.graph.NodeImageManager.NodeShapeMaker;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLink;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLinkIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLinkType;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLinks;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics2D;
import java.awt.Shape;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.PointList;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * This class provides for drawing the overview diagram.
 *
 */
public class OverviewNodeDrawerUtility {

    /**
     * The reverse up arrow polygon_1 graphic name
     */
    private static String ARROWPOLYGON_1 = "arrowpolygon_1";


    /**
     * This method set the specified line style to the graphics.
     * @param g2   The graphics to be set.
     * @param style  The line style.
     * @param width  The line width.
     */
    private static void setLineStyle( Graphics2D g2, int style, int width )
    {
     if( g2 == null )
      return;
     // Each array lists alternating on and off lengths in pixels for BasicStroke. Style 1 and any
     // value outside 2 to 5 give a solid line.
     final float[] dash ={ 18.0f, 9.0f };
     final float[] dash_dot ={ 9.0f, 3.0f, 3.0f, 3.0f };
     final float[] dash_dot_dot ={ 9.0f, 3.0f, 3.0f, 3.0f, 3.0f, 3.0f };

     final float[] dot ={ 3.0f, 3.0f };
     float[] dashPattern = null;

     switch( style )
     {
        case 2: // dashes
         dashPattern = dash;
         break;
        case 3: // dots
         dashPattern = dot;
         break;

  case 4: // dash dot
         dashPattern = dash_dot;
         break;

  case 5: // dash dot dot
   dashPattern = dash_dot_dot;
   break;
        default:
   // solid line
   dashPattern = null;
   break;
     }

     BasicStroke stroke = new BasicStroke( width, // line width
             BasicStroke.CAP_SQUARE, // end style
             BasicStroke.JOIN_ROUND, // corner style
             0, // miter limit for JOIN_MITER
             null, // null = solid line pattern
             0 ); // offset for dash pattern

     // This copies width, cap, join and miter limit from the stroke above and adds the dash
     // pattern with phase 0, so each line starts on a full dash. A miter limit of 0 is accepted
     // only because the join is JOIN_ROUND.
     stroke = new BasicStroke( stroke.getLineWidth(), stroke.getEndCap(), stroke.getLineJoin(), stroke.getMiterLimit(), dashPattern, 0 );

     g2.setStroke( stroke );
    }


	 /**
	 * The Utility for getting center point of the specified rectangle.
	 * @param rect  The rectangle.
	 * @return   The center point of the specified rectangle.
	 */
	 private static Point getCenterPoint(Rectangle rect) {
        // Integer division rounds the centre down: x=10, width=5 gives 12.
        return new Point( rect.x+rect.width/2,rect.y+rect.height/2 );
  }


    /**
     * This method draws the overview diagram of the specified graph using the specified graphics.
     * @param diagram    The graph.
     * @param g2     The Graphics2D object.
     */
    public static void drawOverviewDiagram(IGraph diagram, Graphics2D g2) {
        if (diagram == null || g2 == null) {
            return;
        }

		// draw all the nodes.
		List nodes=diagram.getDisplayedNodes();

		 if( nodes != null )
		 {
		  int count = nodes.size();
		  for (int i=0; i<count; i++)
		  {
		   INode node = (INode)nodes.get( i );
		   drawOverviewNode(node, g2);
		  }
		 }


 // draw all the edges.
		 List edges=diagram.getDisplayedEdges();

		 if( edges != null )
		 {
		  int count = edges.size();
		  for (int i=0; i<count; i++)
		  {

		   IEdge edge = (IEdge)edges.get( i );
		   drawOverviewEdge(edge, g2);
		  }
		 }



  // draw all link lines of the displayed nodes.

		 nodes=diagram.getDisplayedNodesWithLinkLines();
		 int count=nodes.size();
  for( int i=0;i<count; i++)
  {
   INode from = (INode)nodes.get(i);

   if(from==null || from.getData()==null )
    continue;

   if( diagram.isNodeHidden(from.getData().getNodeId()))
    continue;  // skip the hidden nodes

   if( !from.hasLinkedNodes() || !from.isLinkedLinesShown() )
    continue;  // skip the nodes which have no link lines

   NodeLinks nodeLinks=from.getData().getNodeLinks();
      if( nodeLinks==null )
        continue;
      // draw the link lines
   Point centerOrg=getCenterPoint( from.getBoundingRectangle() );
   NodeLinkIterator links=nodeLinks.iterator();
      while( links.hasNext())
      {
       NodeLink link=links.next();
       INode to=diagram.getINodeByNodeid(link.getLinkTo());
       if( to==null )
       {
    continue;
       }
       if( diagram.isNodeHidden(link.getLinkTo()) )
    continue; // skip the hidden nodes

       Rectangle rect=to.getBoundingRectangle();
       // A target whose bounding rectangle is all zero is skipped, so no line is drawn to the
       // origin.
       if( rect.x==0 && rect.y==0 && rect.width==0 && rect.height==0 )
    continue;

       NodeLinkType linktype=link.getLinkType();
       // Out link line
       Point centerOut=getCenterPoint(rect);
              Point startPt, endPt;
        // A target centred left of the source gets a line from the source's left edge to the
        // target's right edge. Otherwise the line runs from the source's right edge to the
        // target's left edge. Both ends sit at the vertical centres. Example: source x=100,
        // width=50 (centre 125) and target x=20, width=40 (centre 40) give start x 100 and end x
        // 60.
        if( centerOut.x<centerOrg.x ) // Backward link line
        {
        startPt=new Point(from.getBoundingRectangle().x,centerOrg.y);
        endPt=new Point(rect.x+rect.width,centerOut.y);
        }else{

        startPt=new Point(from.getBoundingRectangle().x+from.getBoundingRectangle().width,centerOrg.y);
        endPt=new Point(rect.x,centerOut.y);
        }

        g2.setColor( getColor( UIConfiguration.getInstance().getNodeLinkLineColor()) );

                    // CSE and any unlisted link type both draw a solid line of width 2.
                    if( linktype==NodeLinkType.CSE )
                    {
                        setLineStyle(g2, 1, 2);
                    }else if(linktype==NodeLinkType.DASHES)
       {
                        setLineStyle(g2, 2, 2);
       } else if( linktype==NodeLinkType.DOTTED_LINE )
       {
         setLineStyle(g2, 3, 2);
       }
       else{
        setLineStyle(g2, 1, 2);
                    }

       g2.drawLine( startPt.x, startPt.y, endPt.x, endPt.y);

      }

  }
    }

	/**
	 * This method draws the specified edge using the specified graphics.
	 * @param edge  The edge to be drawn.
	 * @param g2    The Graphics2D
	 */
	private static void drawOverviewEdge(IEdge edge, Graphics2D g2 )
	{
	if( edge==null || g2==null )
	 return;

	PointList plist=edge.getLinePoints();
	int nPoints=plist.size();

 // drawPolyline needs separate x and y arrays. An empty point list draws nothing.
 int[] xPoints=new int[nPoints];
 int[] yPoints=new int[nPoints];
	for( int i=0; i<nPoints; i++)
	{
	 Point p=plist.getPoint(i);
	 xPoints[i]=p.x;
	 yPoints[i]=p.y;
	}
	g2.setColor(Color.black);
 g2.drawPolyline(xPoints, yPoints, nPoints);

	}

	/**
	 * This method draws the specified node using the specified graphics.
	 * @param node  The node to be drawn.
	 * @param g2    The Graphics2D
	 */
	private static void drawOverviewNode(INode node,Graphics2D g2)
 {
	if( node==null || g2==null )
	 return;

 Rectangle bounds=node.getBoundingRectangle();
	// Any collapsed node gets a cyclic white to dark gray gradient along its diagonal instead of
	// its configured colour.
	if( node.isCollapsed() || node.isLeftCollapsed() || node.isBelowCollapsed() )
	{
	 g2.setPaint(new GradientPaint( bounds.x, bounds.y, Color.white, bounds.x+bounds.width, bounds.y+bounds.height, Color.darkGray,true) );
	}else{
	
	 String nodeColorString=node.getNodeColor();
	 Color nodeColor=getColor(nodeColorString);

	 g2.setPaint(nodeColor);
	}
 Shape newShape=NodeShapeMaker.makeShape( new Rectangle( bounds.x,bounds.y,bounds.width,bounds.height),
    node.getNodeShape());

         // The name match ignores case. The reversed shape replaces the one made above.
         if(node.isReversedUp() && node.getNodeShape() != null && node.getNodeShape().compareToIgnoreCase(ARROWPOLYGON_1) == 0)
         {
          newShape = NodeShapeMaker.makeReversedArrowPloyon_1( new Rectangle( bounds.x,bounds.y,bounds.width,bounds.height));
         }
	// The outline is drawn in black after the fill, so it stays visible on any fill colour.
	g2.fill( newShape );
	g2.setPaint(Color.black);
	g2.draw( newShape );

	}
	
	
	/**
	 * This method returns the corresponding color according to the specified input color.
	 * @param colorString The input color string
	 * @return the corresponding color according to the specified input color.
	 */
	private static Color getColor(String colorString)
 {
	// Only six hex digits after trimming are accepted, for example "FF8000" gives red 255, green
	// 128, blue 0. Any other length or a non-hex digit gives gray.
	if( colorString==null || colorString.trim().length()!=6)
	 return Color.gray;
	try{
	String newColorString=colorString.trim();
 String redString=newColorString.substring(0,2);
 String greenString=newColorString.substring(2,4);
 String blueString=newColorString.substring(4);
	int redValue=Integer.parseInt(redString,16);
	int greenValue=Integer.parseInt(greenString,16);
	int blueValue=Integer.parseInt(blueString,16);
	return new Color(redValue, greenValue, blueValue);
	} catch( Throwable e)
	{
	e.printStackTrace();
	return Color.gray;
	}
 }

}
