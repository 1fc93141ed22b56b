/*
 * Draws an overlay of lines between linked nodes of a graph on top of a parent diagram figure. The
 * layer takes its bounds and preferred size from the parent and passes mouse events back to it, so
 * it covers the diagram without capturing interaction. When painting, it walks the model's
 * displayed nodes that have link lines. For each link whose two ends are visible and laid out, it
 * draws a line between the facing sides of the two nodes, styled by link type and transformed by
 * the parent's scale and offset. Layout and scale change events make the layer revalidate and the
 * parent refresh.
 */
package com.ibm.db2zos.osc.sc.apg.ui.figure;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IGraph;
import com.ibm.db2zos.osc.sc.apg.ui.graph.INode;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLink;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLinkIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLinkType;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeLinks;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.GCUtility;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.List;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.SWT;

public class NodeLinkLineLayer extends Figure implements PropertyChangeListener 
{

	private DiagramFigure parentDiagramFigure =null;
	private IGraph model = null;
	
	public NodeLinkLineLayer(DiagramFigure parent, IGraph model) {
		parentDiagramFigure =parent;
		this.model = model;
		// Mouse listeners here only forward events to the parent diagram, which handles selection
		// and dragging.
		this.addMouseListener(new MouseListener(){
			public void mouseDoubleClicked(MouseEvent me) {
				if(parentDiagramFigure != null)
					parentDiagramFigure.handleMouseDoubleClicked(me);
			}
		
			public void mousePressed(MouseEvent me) {
				if(parentDiagramFigure != null)
					parentDiagramFigure.handleMousePressed(me);
			}

			public void mouseReleased(MouseEvent me) {
				if(parentDiagramFigure != null)
					parentDiagramFigure.handleMouseReleased(me);
			}			
		});
		
		this.addMouseMotionListener(new MouseMotionListener(){
			public void mouseDragged(MouseEvent me) {
				if(parentDiagramFigure != null)
					parentDiagramFigure.handleMouseDragged(me);
			}

			public void mouseEntered(MouseEvent me) {
				parentDiagramFigure.handleMouseEntered(me);
			}

			public void mouseExited(MouseEvent me) {
				parentDiagramFigure.handleMouseExited(me);
			}

			public void mouseHover(MouseEvent me) {
				parentDiagramFigure.handleMouseHover(me);
			}

			public void mouseMoved(MouseEvent me) {
				parentDiagramFigure.handleMouseMoved(me);
			}
			
		});
	}

	/**
	 * Mirrors the parent's bounds so the lines can be drawn anywhere over the diagram.
	 */
	public Rectangle getBounds() {
		if(parentDiagramFigure != null)
			return parentDiagramFigure.getBounds();
		else
			return new Rectangle(0,0,0,0);
	}
	
	public Dimension getPreferredSize(int hint, int hint2) {
		if(parentDiagramFigure != null)
			return parentDiagramFigure.getPreferredSize(hint, hint2);
		else
			return new Dimension(0,0);
	}

	/**
	 * Uses integer division, so odd sizes round down; a rectangle at x=10 with width 5 has center
	 * x 12.
	 */
	private Point getCenterPoint(Rectangle rect){
		return new Point(rect.x + rect.width/2, rect.y + rect.height/2);
	}
	public void paintFigure(Graphics graphics){
		if(GCUtility.supportsAdvancedGraphics()){
    		graphics.setAntialias(SWT.ON);
    	}
		super.paintFigure(graphics);
		if(parentDiagramFigure != null && this.model != null){
			double scale = parentDiagramFigure == null ? 1.0 : parentDiagramFigure.getScale();
			int dx = parentDiagramFigure == null? 0:parentDiagramFigure.getDx();
			int dy = parentDiagramFigure == null? 0:parentDiagramFigure.getDy();
			
			// Saves the graphics state so line color, width and style set per link don't affect
			// later painting.
			graphics.pushState();
			List nodes = this.model.getDisplayedNodesWithLinkLines();
			
			for(int i=0,count = nodes.size();i<count;i++){
				INode from = (INode) nodes.get(i);
				// Skips source nodes that are null, have no data, or are hidden in the parent
				// diagram.
				if(from == null ||
					from.getData() == null ||
					parentDiagramFigure.isNodeHidden(from.getData().getNodeId()) )
					continue;
				
				if(from.hasLinkedNodes() && from.isLinkedLinesShown()){
					NodeLinks nodeLinks = from.getData().getNodeLinks();
					
					if(nodeLinks != null){
						Point centerOrg = getCenterPoint(from.getBoundingRectangle());
						NodeLinkIterator links = nodeLinks.iterator();

						while(links.hasNext()){
							NodeLink link = links.next();
							// The target is found by node id; a missing or hidden target means no
							// line for that link.
							INode to = this.model.getINodeByNodeid(link.getLinkTo());
							if(to == null || parentDiagramFigure.isNodeHidden(link.getLinkTo()))
								continue;

							Rectangle rect = to.getBoundingRectangle();
							// An all-zero bounding rectangle means the target has no layout
							// position yet, so the line is skipped.
							if(rect.x == 0 && rect.y == 0 && rect.width == 0 && rect.height == 0){
								continue;
							}
							
							NodeLinkType linktype = link.getLinkType();
							
							Point centerOut = getCenterPoint(rect);
							
							Point startPt;
							Point endPt;
							// Connects the facing sides. If the target's center is left of the
							// source's center, the line runs from the source's left edge to the
							// target's right edge; otherwise it runs from the source's right edge
							// to the target's left edge. Example: source x=100, width 50 (center
							// 125), target x=20, width 40 (center 40) gives start x 100 and end x
							// 60.
							if(centerOut.x < centerOrg.x){
								startPt = new Point(from.getBoundingRectangle().x,centerOrg.y);
								endPt = new Point(rect.x + rect.width, centerOut.y);
							}else{
								startPt = new Point(from.getBoundingRectangle().x + from.getBoundingRectangle().width, centerOrg.y);
								endPt = new Point(rect.x,centerOut.y);
							}
							graphics.setForegroundColor(APGUtility.getColor(UIConfiguration.getInstance().getNodeLinkLineColor()));
							graphics.setLineWidth(2);
							// CSE links are solid, DASHES dashed, DOTTED_LINE dotted, and any
							// other type falls back to solid.
							if(linktype == NodeLinkType.CSE){
								graphics.setLineStyle(SWT.LINE_SOLID);
							}else if(linktype == NodeLinkType.DASHES){
								graphics.setLineStyle(SWT.LINE_DASH);
							}else if(linktype == NodeLinkType.DOTTED_LINE){
								graphics.setLineStyle(SWT.LINE_DOT);
							}else{
								graphics.setLineStyle(SWT.LINE_SOLID);
							}
							// Model coordinates are scaled, then offset: with scale 0.5 and dx 10,
							// model x 200 is drawn at 110.
							graphics.drawLine(dx + (int) (startPt.x * scale), dy + (int) (startPt.y * scale), dx + (int) (endPt.x * scale), dy +(int) (endPt.y * scale));
						}
					}
				}
			}
			
			graphics.popState();
		}
	}

	/**
	 * Reacts only to layout and scale change events, matched case-insensitively; a null or any
	 * other property name is ignored.
	 */
	public void propertyChange(PropertyChangeEvent evt) {
		String prop = evt.getPropertyName();
		if(prop == null)
			return;

		//the lines are always displayed, recalculate lines position for new layout
		if(prop.equalsIgnoreCase("GRAPH_LAYOUT_CHANGE_EVENT") || 
			prop.equalsIgnoreCase("GRAPH_SCALE_CHANGE_EVENT")){
			revalidate();
			if(parentDiagramFigure != null){
				parentDiagramFigure.refresh();
			}
			return;
		}
	}
	
}
