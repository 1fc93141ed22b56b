/*
 * Draws a thumbnail of a diagram with a dark XOR-filled rectangle marking the part now in view,
 * and turns mouse gestures and arrow-key calls on it into requests to the owning overview panel. A
 * left-button drag on the view rectangle moves a dashed blue copy. On release the copy is kept
 * inside the thumbnail, and its offset from the thumbnail origin becomes the new viewport
 * position. A right-button drag draws a solid blue box, and its size compared with the view
 * rectangle sets a new scale. Press, drag and release share the status flag, the temporary box and
 * the last mouse point, so each gesture starts with a press that sets them.
 */
package com.ibm.db2zos.osc.sc.apg.ui.figure;

import com.ibm.db2zos.osc.sc.apg.ui.AccessPathOverViewGraphPanel;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.Graphics;
import org.eclipse.draw2d.Label;
import org.eclipse.draw2d.MouseEvent;
import org.eclipse.draw2d.MouseListener;
import org.eclipse.draw2d.MouseMotionListener;
import org.eclipse.draw2d.RectangleFigure;
import org.eclipse.draw2d.XYLayout;
import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;
import org.eclipse.swt.graphics.Image;

public class OverViewDiagramFigure extends Figure {

	private Label overViewLabel = null;//显示概览图片的label
	/**
	 * Its bounds are set only by the update methods. They are read as the current view for moves
	 * and clamping, and as the base size for scaling.
	 */
	private RectangleFigure traceFigure = null;//左键拖拽显示视点的矩形
	private RectangleFigure traceRectangle = null;//拖拽时显示的蓝色矩形框（右键缩放、左键移动）
	private AccessPathOverViewGraphPanel overViewPanel; //概览图上层面板，有此引用，可以直接调用上层面板的方法
	/**
	 * In resize mode this stays the press point, the fixed corner of the box. In move mode it is
	 * replaced after each drag, so each event adds only the step since the previous one.
	 */
	private Point oldMouseDraggedPoint = null;
	
	private static final int MOVE_VIEW_POINT = 1;
	private static final int RESIZE_VIEW_SIZE = 2;
	private static final int NONE = 0;
	/**
	 * Set by a press and read by the drag listener. It is reset to NONE on release, or when a new
	 * press discards an unfinished box.
	 */
	private int status = NONE;
	
	
	/**
	 * When false, left-button drags and the arrow-key methods leave the viewport unchanged.
	 */
	private boolean isDiagramLargerThanCanvas;
	//overViewLabel相对流程图viewport的坐标(viewport tlhc)
	private int cx; 
	private int cy;
	
	public OverViewDiagramFigure(AccessPathOverViewGraphPanel overViewGraphPanel){
		setLayoutManager(new XYLayout());
		overViewPanel = overViewGraphPanel;
		
		addMouseMotionListener(new MouseMotionListener(){

			public void mouseDragged(MouseEvent me) {		
				// The box spans the press point and the pointer, so dragging left or up from the
				// press still gives a positive width and height.
				if(status == RESIZE_VIEW_SIZE){
					if(traceRectangle != null && oldMouseDraggedPoint != null){
						Point newMouseDraggedPoint = me.getLocation();
						Rectangle newBounds = getRectangleBoundsBetweenTwoPoint(newMouseDraggedPoint, oldMouseDraggedPoint);
						traceRectangle.setBounds(newBounds);
						// Both the bounds and the constraint are updated so the next layout pass
						// keeps the box where it was dragged.
						getLayoutManager().setConstraint(traceRectangle, newBounds);
					}
				}else if(status == MOVE_VIEW_POINT){
					if (traceRectangle != null && oldMouseDraggedPoint != null) {
						Point newMouseDraggedPoint = me.getLocation();
						// Example: box at (40,30), last point (100,60), pointer now (110,55). The
						// box moves to (50,25) and the last point becomes (110,55).
						int x_diff = newMouseDraggedPoint.x - oldMouseDraggedPoint.x;
						int y_diff = newMouseDraggedPoint.y - oldMouseDraggedPoint.y;
						Rectangle newBounds = new Rectangle(traceRectangle.getBounds().x
								+ x_diff, traceRectangle.getBounds().y + y_diff,
								traceRectangle.getBounds().width, traceRectangle.getBounds().height);
						traceRectangle.setBounds(newBounds);
						getLayoutManager().setConstraint(traceRectangle, newBounds);
						oldMouseDraggedPoint = me.getLocation();
					}
				}				
			}
			public void mouseEntered(MouseEvent me) {	
			}
			public void mouseExited(MouseEvent me) {				
			}
			public void mouseHover(MouseEvent me) {
			}
			public void mouseMoved(MouseEvent me) {
			}
		});
		
		addMouseListener(new MouseListener(){
			public void mousePressed(MouseEvent me) {
				// Button 3 is the right button. Starting a new box first discards any box left
				// over from an earlier gesture, so only one exists at a time.
				if(me.button == 3){ //右键
					if(traceRectangle != null ){
						remove(traceRectangle);
						traceRectangle = null;
						oldMouseDraggedPoint = null;
						status = NONE;
					}
					oldMouseDraggedPoint = me.getLocation();
					traceRectangle = new RectangleFigure();
					OverViewDiagramFigure.this.add(traceRectangle);
					traceRectangle.setFill(false);
					traceRectangle.setForegroundColor(APGUtility.getColor("0000ff"));
					traceRectangle.setLineStyle(Graphics.LINE_SOLID);
					traceRectangle.setLineWidth(1);
					// The box starts with zero size at the press point and grows as the pointer is
					// dragged.
					Rectangle area = new Rectangle(
							oldMouseDraggedPoint.x, oldMouseDraggedPoint.y, 0, 0);
					traceRectangle.setBounds(area);
					getLayoutManager().setConstraint(traceRectangle,
							area);
					status = RESIZE_VIEW_SIZE;
				}				
			}
			public void mouseReleased(MouseEvent me) {
				if(me.button == 3){
					if(traceRectangle != null && overViewPanel != null){
						remove(traceRectangle);
						Rectangle area = traceRectangle.getBounds();
						// Without a view rectangle there is no base size to scale against, so the
						// gesture is dropped.
						if(traceFigure == null){
							traceRectangle = null;
							oldMouseDraggedPoint = null;
							status = NONE;
							return;
						}
						int newWidth  = area.width;
						int newHeight = area.height;
						int singlePanelWidth  = traceFigure.getBounds().width;
						int singlePanelHeight = traceFigure.getBounds().height;
						// The scale is the mean of the width and height ratios: a 150x100 box over
						// a 100x50 view rectangle gives (1.5+2.0)/2 = 1.75.
						double scale = (1.0*newWidth/singlePanelWidth+1.0*newHeight/singlePanelHeight )/2;
						// The combined scale must lie between 0.1 and 3.4. With a panel scale of
						// 2.0, the value 1.75 gives 3.5, so the drag is ignored.
						if(scale * overViewPanel.getScale()>3.4 || scale * overViewPanel.getScale()<0.1){
							traceRectangle = null;
							oldMouseDraggedPoint = null;
							status = NONE;
							return;
						}
						
						traceRectangle = null;
						oldMouseDraggedPoint = null;
						status = NONE;
						
						// Cutting the box to the thumbnail keeps the passed corner on the image.
						// The copy leaves the label's own bounds untouched.
						Rectangle adjustRect = overViewLabel.getBounds().getCopy().intersect(area);
						overViewPanel.changeSingleGraphViewScaleAndPosition(scale, adjustRect.x, adjustRect.y);
					}
				}else{
					// Any other button ends a move. The state is cleared before the panel is
					// called.
					if(traceRectangle != null && overViewPanel != null){
						remove(traceRectangle);
						Rectangle area = traceRectangle.getBounds();
						traceRectangle = null;
						oldMouseDraggedPoint = null;
						status = NONE;
						// The box is pushed back inside the thumbnail. With the thumbnail at x 10
						// and width 200, a box at x 180 and width 50 ends at 230, past 210, so x
						// becomes 160. The result is then made relative to the thumbnail origin.
						if(isDiagramLargerThanCanvas){
							Rectangle constraintArea = overViewLabel.getBounds();
							if (area.x < constraintArea.x) {
								area.x = constraintArea.x;
							} else if (area.x + area.width > constraintArea.x + constraintArea.width) {
								area.x -= (area.x + area.width) - (constraintArea.x + constraintArea.width);
							}
							
							if (area.y < constraintArea.y) {
								area.y = constraintArea.y;
							} else if (area.y + area.height > constraintArea.y + constraintArea.height) {
								area.y -= (area.y + area.height) - (constraintArea.y + constraintArea.height);
							}
							overViewPanel.changeSingleGraphViewportPosition(area.x - cx , area.y - cy);
						}
					}
				}
			}
			public void mouseDoubleClicked(MouseEvent me) {
			}
		});
		
	
	}
	
	//更新概览图和视点矩形的位置
	public void updateOverViewGraph(int cx, int cy, Rectangle traceBounds, boolean isDiagramLargerThanCanvas){

		// Repositions the existing thumbnail and view rectangle without changing the image.
		if(traceBounds==null) return;

		this.isDiagramLargerThanCanvas = isDiagramLargerThanCanvas;
		this.cx  = cx;
		this.cy  = cy;
		//set overViewLabel
		getLayoutManager().setConstraint(overViewLabel, new Rectangle(this.cx,this.cy, -1,-1));
		
		if(traceFigure!=null){
			// A width and height of -1 tell XYLayout to use the preferred size. setBounds applies
			// the full bounds at once.
			getLayoutManager().setConstraint(traceFigure, new Rectangle(traceBounds.x, traceBounds.y, -1, -1));		
			traceFigure.setBounds(traceBounds);
		}else{
			// The view rectangle and its two listeners are created once and kept until clear().
			traceFigure = new RectangleFigure();
			traceFigure.setBackgroundColor(APGUtility.getColor(31, 31, 31));
			traceFigure.setForegroundColor(APGUtility.getColor(64, 64, 64));
			traceFigure.setFill(true);
			traceFigure.setFillXOR(true);
			add(traceFigure);
			new TraceFigureMouseListener(traceFigure);
			new TraceFigureMouseMotionListener(traceFigure);
			getLayoutManager().setConstraint(traceFigure, new Rectangle(traceBounds.x, traceBounds.y, -1, -1));
			traceFigure.setBounds(traceBounds);
		}
		
		validate();
	    repaint();
		
	}
	
	/**
	 * Like the other update, but it also installs a new thumbnail image. Nothing happens if the
	 * image or the bounds are null.
	 */
	public void updateOverViewGraph(Image img, int cx, int cy, Rectangle traceBounds, boolean isDiagramLargerThanCanvas){
		
		if(img==null||traceBounds == null) return;
		
		this.isDiagramLargerThanCanvas = isDiagramLargerThanCanvas;
		this.cx  = cx;
		this.cy  = cy;
		//set overViewLabel
		if(overViewLabel==null){
			overViewLabel = new Label();
			overViewLabel.setIcon(img);
			add(overViewLabel);
			// These listeners pass presses, releases and drags on the thumbnail on to the view
			// rectangle and to this figure, so gestures that start on the image still work.
			new OverViewFigureMouseListener(overViewLabel);
			new OverViewFigureMouseMotionLstener(overViewLabel);
			getLayoutManager().setConstraint(overViewLabel, new Rectangle(this.cx,this.cy, -1,-1));
		}else{
			// 释放图片
			Image oldImg = overViewLabel.getIcon();
			// The figure disposes the image it replaces, so an image handed in here must not be
			// used elsewhere after a later update replaces it.
			if(oldImg!=null && !oldImg.isDisposed()){
				oldImg.dispose();
			}
			
			overViewLabel.setIcon(img);
			getLayoutManager().setConstraint(overViewLabel, new Rectangle(this.cx,this.cy, -1,-1));
		}
		
		if(traceFigure!=null){
			getLayoutManager().setConstraint(traceFigure, new Rectangle(traceBounds.x, traceBounds.y, -1, -1));		
			traceFigure.setBounds(traceBounds);
		}else{
			traceFigure = new RectangleFigure();
			traceFigure.setBackgroundColor(APGUtility.getColor(31, 31, 31));
			traceFigure.setFill(true);
			traceFigure.setFillXOR(true);
			add(traceFigure);
			new TraceFigureMouseListener(traceFigure);
			new TraceFigureMouseMotionListener(traceFigure);
			getLayoutManager().setConstraint(traceFigure, new Rectangle(traceBounds.x, traceBounds.y, -1, -1));
			traceFigure.setBounds(traceBounds);
		}
		
		validate();
	    repaint();
		
	}
	
	/**
	 * Disposes the current image and drops all children. The next image update rebuilds the label,
	 * the view rectangle and their listeners.
	 */
	public void clear(){
		if(overViewLabel!=null){
			// 释放图片
			Image oldImg = overViewLabel.getIcon();
			if(oldImg!=null && !oldImg.isDisposed()){
				oldImg.dispose();
			}
		}
		removeAll();
		overViewLabel = null;
		traceFigure = null;
		traceRectangle = null;
	}
	
	//向上箭头
	public void moveViewport_up(int space) {
		// Acts only when the diagram is larger than the canvas. Example with space 20: a view
		// rectangle at y 15 over a thumbnail at y 10 moves to -5, is clamped to 10, and the panel
		// gets 10 - cy.
		if (traceFigure != null && overViewPanel != null && isDiagramLargerThanCanvas) {
			Rectangle area = traceFigure.getBounds();
			Rectangle constraintArea = overViewLabel.getBounds();
			area.y -= space;
			if (area.y < constraintArea.y) {
				area.y = constraintArea.y;
			} else if (area.y + area.height > constraintArea.y + constraintArea.height) {
				area.y -= (area.y + area.height) - (constraintArea.y + constraintArea.height);
			}
			overViewPanel.changeSingleGraphViewportPosition_y(area.y -cy);
		}
	}
	
	//向右箭头
	public void moveViewport_right(int space) {
		if (traceFigure != null && overViewPanel != null && isDiagramLargerThanCanvas) {
			Rectangle area = traceFigure.getBounds();
			Rectangle constraintArea = overViewLabel.getBounds();
			// A move past the right edge of the thumbnail shifts the box back by its overhang.
			// Only the x position is sent.
			area.x += space;
			if (area.x < constraintArea.x) {
				area.x = constraintArea.x;
			} else if (area.x + area.width > constraintArea.x + constraintArea.width) {
				area.x -= (area.x + area.width) - (constraintArea.x + constraintArea.width);
			}
			overViewPanel.changeSingleGraphViewportPosition_x(area.x -cx);
		}	
	}
	
	//向左箭头
	public void moveViewport_left(int space) {
		if (traceFigure != null && overViewPanel != null && isDiagramLargerThanCanvas) {
			Rectangle area = traceFigure.getBounds();
			Rectangle constraintArea = overViewLabel.getBounds();
			// Mirrors the right move. A position left of the thumbnail is set to its left edge.
			area.x -= space;
			if (area.x < constraintArea.x) {
				area.x = constraintArea.x;
			} else if (area.x + area.width > constraintArea.x + constraintArea.width) {
				area.x -= (area.x + area.width) - (constraintArea.x + constraintArea.width);
			}
			overViewPanel.changeSingleGraphViewportPosition_x(area.x -cx);
		}		
	}
	
	//向下箭头
	public void moveViewport_down(int space) {
		if (traceFigure != null && overViewPanel != null && isDiagramLargerThanCanvas) {
			Rectangle area = traceFigure.getBounds();
			Rectangle constraintArea = overViewLabel.getBounds();
			// Mirrors the up move. Overhang below the thumbnail is taken back off y.
			area.y += space;
			if (area.y < constraintArea.y) {
				area.y = constraintArea.y;
			} else if (area.y + area.height > constraintArea.y + constraintArea.height) {
				area.y -= (area.y + area.height) - (constraintArea.y + constraintArea.height);
			}			
			overViewPanel.changeSingleGraphViewportPosition_y(area.y -cy);
		}		
	}

	
	/*
	 * 在overViewLabel上点击鼠标左键
	 */
	class OverViewFigureMouseListener implements MouseListener{

		public OverViewFigureMouseListener(Figure fig){
			fig.addMouseListener(this);
		}
		
		public void mousePressed(MouseEvent me) {
            // The label gets the event instead of this figure, so the press is passed to the view
            // rectangle's listeners. Those start a move only when the point lies inside that
            // rectangle, and they send right presses on to this figure.
            if (traceFigure != null) {
                traceFigure.handleMousePressed(me);
            }
		}

		public void mouseReleased(MouseEvent me) {
			// Goes to this figure's own listener, which finishes whichever gesture the status
			// names.
			handleMouseReleased(me);
		}

		public void mouseDoubleClicked(MouseEvent me) {
			
		}

	}
	
	
	/*
	 * 在overViewLabel上按下鼠标左键，拖动
	 */
	class OverViewFigureMouseMotionLstener implements MouseMotionListener{

		public OverViewFigureMouseMotionLstener(Figure fig){
			fig.addMouseMotionListener(this);
		}
		
		public void mouseDragged(MouseEvent me) {
			// Drags go to the figure that received the press, so they are passed on to this
			// figure's motion listener.
			handleMouseDragged(me);		
		}

		public void mouseEntered(MouseEvent me) {
			
		}

		public void mouseExited(MouseEvent me) {
			
		}

		public void mouseHover(MouseEvent me) {
			
		}

		public void mouseMoved(MouseEvent me) {
			
		}
		
	}
	
	
	/*
	 * 在traceFigure上点击鼠标右键或左触发蓝色矩形框
	 */
	class TraceFigureMouseListener implements MouseListener{ 
		public TraceFigureMouseListener(Figure fig) {
			fig.addMouseListener(this);
		}

		public void mousePressed(MouseEvent me) {
			if(me.button == 3){ //如果是右键
				// Passes the press to this figure's own listener, which starts a scaling box.
				handleMousePressed(me);
			}else {
				// Ignores left presses outside the view rectangle, which can arrive when the
				// thumbnail passes them on.
				if(!traceFigure.containsPoint(me.getLocation())) return;
				if (traceRectangle != null) {
					remove(traceRectangle);
					traceRectangle = null;
					oldMouseDraggedPoint = null;
					status = NONE;
				}
				traceRectangle = new RectangleFigure();
				add(traceRectangle);
				traceRectangle.setFill(false);
				traceRectangle.setForegroundColor(APGUtility.getColor("0000ff"));
				traceRectangle.setLineStyle(Graphics.LINE_DASH);
				traceRectangle.setLineWidth(1);
				// The dashed copy starts exactly on the view rectangle. The view rectangle itself
				// stays where it is until an update method moves it.
				traceRectangle.setBounds(traceFigure.getBounds());
				getLayoutManager().setConstraint(traceRectangle, traceFigure.getBounds());
				oldMouseDraggedPoint = me.getLocation();
				status = MOVE_VIEW_POINT;
			}
		}

		public void mouseReleased(MouseEvent me) {
			handleMouseReleased(me);
		}

		public void mouseDoubleClicked(MouseEvent me) {
		}		
	}
	
	
	/*
	 * 在traceFigure上按住鼠标，拖动
	 */
	class TraceFigureMouseMotionListener implements MouseMotionListener { 
		
		public TraceFigureMouseMotionListener(Figure fig) {
			fig.addMouseMotionListener(this);
		}

		public void mouseDragged(MouseEvent me) {
			// Passes the drag to this figure's motion listener, which moves or resizes the box
			// according to the status.
			handleMouseDragged(me);
		}

		public void mouseEntered(MouseEvent me) {
		}

		public void mouseExited(MouseEvent me) {
		}		
		
		public void mouseHover(MouseEvent me) {
		}
		
		public void mouseMoved(MouseEvent me) {
		}
		
	}
	
	
	//根据两点坐标，生存矩形
	private Rectangle  getRectangleBoundsBetweenTwoPoint(Point p1, Point p2){
		// The top-left corner takes the smaller coordinates. Example: (50,80) and (20,30) give x
		// 20, y 30, width 30 and height 50.
		int x = p1.x>p2.x?p2.x:p1.x;
		int y = p1.y>p2.y?p2.y:p1.y;
		int w = Math.abs(p1.x-p2.x);
		int h = Math.abs(p1.y-p2.y);
		
		return new Rectangle(x,y,w,h);
		
	}
	
}
