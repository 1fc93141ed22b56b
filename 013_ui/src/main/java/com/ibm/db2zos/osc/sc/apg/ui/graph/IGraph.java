/*
 * Describes one laid-out diagram as INode objects with parents, rooted at getRootNode and tied to
 * its Diagram through setModel and getModel; each INode points back through getParentGraph. Scale
 * and reversal are set on the whole graph, and changes reach listeners as java.beans property
 * change events.
 */
package com.ibm.db2zos.osc.sc.apg.ui.graph;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;

import java.beans.PropertyChangeListener;
import java.util.List;

import org.eclipse.draw2d.geometry.Rectangle;

/**
 * The layout of one diagram (or overview): its nodes and edges, scale and reversal.
 */
public interface IGraph {
	public double getScale();
	public void setScale(double scale);
	public INode getRootNode();
	public List getAllEdges();
	public List getAllNodes();
	public List getDisplayedNodes();
	public List getDisplayedEdges();
	public List getDisplayedNodesWithLinkLines();
	public boolean isNodeHidden(String nodeid);
	public INode getINodeByNodeid(String nodeid);
	public void layout();
	public Rectangle getBoundingRectangle();
	public Diagram getModel();
	public void setModel(Diagram model);
	public void setHReversed(boolean reversed);
	public boolean isVReversed();
	public void addPropertyChangeListener(PropertyChangeListener l);
	public void removePropertyChangeListener(PropertyChangeListener l);
}
