/*
 * Describes one node as the layout sees it: the model Node it shows, its parent INode and the edge
 * to it, its place and size, its owning IGraph and its display state. Child nodes are added under
 * one of the six Alignment positions and read back as two lists, H and V.
 */
package com.ibm.db2zos.osc.sc.apg.ui.graph;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Alignment;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;

import java.beans.PropertyChangeListener;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

/**
 * One node of a laid-out graph: the model node it shows, its place, size and state
 * (hidden, collapsed, reversed, selected, for print), told to listeners as property changes.
 */
public interface INode {
	public boolean isReversedUp();
	public void setReversedUp(boolean isReversedUp);
	public void setReversedLeft(boolean isReversed);
	public boolean isUpperFontSmaller();
	public void setUpperFontSmaller(boolean upperFontSmaller);
	public Node getData();
	public void setData(Node data);
	public IEdge getEdge();
	public void setEdge(IEdge edge);
	public String getNodeShape();
	public Alignment getAlignment();
	public void setAlignment(Alignment a);
	public INode getParent();
	public void setParent(INode parent);
	public boolean hasLinkedNodes();
	public Rectangle getBoundingRectangle();
	public void setBoundingRectangle(Rectangle bounds);
	public void setNodeDimension(int width, int height);
	public Size getNodeDimension();
	/**
	 * There is one adder for each Alignment constant with the same two letters: HL, HM and HR
	 * below, and VA, VM and VB beside.
	 */
	public void addHlNode(INode node);
	public void addHmNode(INode node);
	public void addHrNode(INode node);
	public void addVaNode(INode node);
	public void addVmNode(INode node);
	public void addVbNode(INode node);
	/**
	 * getHNodes goes with the three H adders and getVNodes with the three V adders.
	 */
	public List getHNodes();
	public List getVNodes();
	public boolean isHidden();
	public void setCollapsed();
	public void setExpanded();
	public void setLeftCollapsed();
	public void setBelowCollapsed();
	public boolean isCollapsed();
	public boolean isLeftCollapsed();
	public boolean isBelowCollapsed();
	/**
	 * Takes a position and two Size values and returns the rectangle it fills. Size.add changes
	 * the Size it is called on, so summing into a Size that was passed in alters the caller's
	 * object.
	 */
	public Rectangle layout(Point position, Size parentDimensions, Size sizeOfSpacing);
	public IGraph getParentGraph();
	public void setParentGraph(IGraph g);
	public boolean isLinkedLinesShown();
	public void setLinkedLinesShown(boolean linkedLinesShown);
	public void setSelected(boolean b);
	public boolean isSelected();
	public void setScale(double zoomFactor);
	public double getScale();
	public void addPropertyChangeListener(PropertyChangeListener l);
	public void removePropertyChangeListener(PropertyChangeListener l);
	public String getNodeColor();
	public void setNodeHightlightedAndThreeDViewChanged(boolean changed);
	public void setNodeColorAndShapeChanged(boolean changed);
	public void setBackgroundColor(String color);
	public String getBackgroundColor();
	public void setNodeFontChanged(boolean changed);
	public boolean isForPrint();
	public void setForPrint(boolean forPrint, boolean fireEvent);
}
