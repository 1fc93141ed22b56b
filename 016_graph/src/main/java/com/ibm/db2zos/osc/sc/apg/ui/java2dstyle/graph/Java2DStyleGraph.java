/*
 * Builds a layout tree of NodeImpl and EdgeImpl objects that mirrors a Diagram model, lays it out,
 * and answers queries about which nodes and edges are visible. Call setModel first: it sets root
 * and fills the flat nodes and edges lists. layout then derives spacing from the configured node
 * font, asks the root to place the tree, stores the returned rectangle as the bounds, and hands
 * the graph to the image manager. The displayed-node and displayed-edge queries walk again from
 * root on every call and prune collapsed branches, so they always reflect the current collapse
 * state. Scale and horizontal reversal are pushed down to the nodes, and scale changes are also
 * announced to property-change listeners.
 */
package com.ibm.db2zos.osc.sc.apg.ui.java2dstyle.graph;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IEdge;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IGraph;
import com.ibm.db2zos.osc.sc.apg.ui.graph.INode;
import com.ibm.db2zos.osc.sc.apg.ui.graph.Size;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Diagram;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.NodeIterator;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Nodes;

import java.awt.Font;
import java.awt.FontMetrics;
import java.beans.PropertyChangeListener;
import java.beans.PropertyChangeSupport;
import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.geometry.Point;
import org.eclipse.draw2d.geometry.Rectangle;

public class Java2DStyleGraph implements IGraph {
	private transient PropertyChangeSupport pcsDelegate = new PropertyChangeSupport(this);
	
	/**
	 * Flat list of every edge built by setModel, whether visible or not; the root contributes
	 * none.
	 */
	private List/*<IEdge>*/ edges = null;
	/**
	 * Flat list of every node built by setModel in breadth-first order, including nodes inside
	 * collapsed branches.
	 */
	private List/*<INode>*/ nodes = null;
	private INode root = null;
	private Diagram data = null;
	/**
	 * Stays null until layout runs.
	 */
	private Rectangle bounds = null;
	private boolean hReversed = false;
	private boolean vReversed = false;
	private double scale = 1.0;
	private NodeImageManager imageManager = null;
	
	public Java2DStyleGraph(NodeImageManager imageManager) { 
		this.imageManager = imageManager;
		nodes = new ArrayList();
		edges = new ArrayList();
	}
	
	public double getScale() {
		return scale;
	}
	
	/**
	 * Each node and edge gets the new scale before the field changes, so listeners see an already
	 * rescaled graph; the event carries the old and new values as Double.
	 */
	public void setScale(double scale) {
		List nodes = getAllNodes();
		if (nodes != null) {
			int count = nodes.size();
			for (int i = 0; i < count; i++) {
				INode node = (INode)nodes.get(i);
				node.setScale(scale);
			}
		}

		List edges = getAllEdges();
		if (edges != null) {
			int count = edges.size();
			for (int i = 0; i < count; i++) {
				IEdge edge = (IEdge)edges.get(i);
				edge.setScale(scale);
			}
		}
		
		Double oldValue = new Double(this.scale);
		Double newValue = new Double(scale);
		
		this.scale = scale;
		
		firePropertyChange("GRAPH_SCALE_CHANGE_EVENT", oldValue, newValue);
	}
	
	public INode getRootNode() {
		return root;
	}
	
	public List/*<IEdge>*/ getAllEdges() {
		return edges;
	}
	
	@Override
	public List/*<INode>*/ getAllNodes() {
		return nodes;
	}
	
	/*
	 * Breadth-first walk from the root, skipping the children of collapsed nodes.
	 */
	public List/*<INode>*/ getDisplayedNodes() {
		List/*<INode>*/ nodes = new ArrayList/*<INode>*/();
		List/*<INode>*/ stack = new ArrayList/*<INode>*/();
		
		if (root == null) {
			return nodes;
		}
		
		stack.add(root);
		
		while (!stack.isEmpty()) {
			// Taking from index 0 and appending at the end makes this list a FIFO queue, which is
			// what gives breadth-first order.
			INode node = (INode)stack.get(0);
			stack.remove(0);
			
			if (node != null) {
				nodes.add(node);
				
				// Horizontal children are dropped when the node is collapsed or below-collapsed. A
				// node that is only below-collapsed still shows itself and its vertical children.
				if (!node.isCollapsed() && !node.isBelowCollapsed()) {
					List/*<INode>*/ list = node.getHNodes();
					int count = list.size();
					for (int i = 0; i < count; i++) {
						stack.add(list.get(i));
					}
				}

				// Vertical children are dropped when the node is collapsed or left-collapsed.
				if (!node.isCollapsed() && !node.isLeftCollapsed()) {
					List/*<INode>*/ list = node.getVNodes();
					int count = list.size();
					for (int i = 0; i < count; i++) {
						stack.add(list.get(i));
					}
				}
			}
		}
		
		return nodes;
	}
	
	/**
	 * Same pruned breadth-first walk as getDisplayedNodes, but it collects each visited node's
	 * edge. The root adds nothing because setModel gives it a null edge.
	 */
	public List/*<IEdge>*/ getDisplayedEdges() {
		List/*<IEdge>*/ edges = new ArrayList/*<IEdge>*/();
		List/*<INode>*/ stack = new ArrayList/*<INode>*/();
		
		if (root == null) {
			return edges;
		}
		
		stack.add(root);
		
		while (!stack.isEmpty()) {
			INode node = (INode)stack.get(0);
			stack.remove(0);
			
			if (node != null) {
				if (node.getEdge() != null) {
					edges.add(node.getEdge());
				}
				
				if (!node.isCollapsed() && !node.isBelowCollapsed()) {
					List/*<INode>*/ list = node.getHNodes();
					int count = list.size();
					for (int i = 0; i < count; i++) {
						stack.add(list.get(i));
					}
				}

				if (!node.isCollapsed() && !node.isLeftCollapsed()) {
					List/*<INode>*/ list = node.getVNodes();
					int count = list.size();
					for (int i = 0; i < count; i++) {
						stack.add(list.get(i));
					}
				}
			}
		}
		
		return edges;
	}
	
	/**
	 * Keeps, in walk order, only the visible nodes that report linked nodes.
	 */
	public List/*<INode>*/ getDisplayedNodesWithLinkLines() {
		List/*<INode>*/ nodes = new ArrayList/*<INode>*/();
		List/*<INode>*/ allNodes = getDisplayedNodes();
		int count = allNodes.size();
		
		for (int i = 0; i < count; i++) {
			INode node = (INode)allNodes.get(i);
			
			if (node.hasLinkedNodes()) {
				nodes.add(node);
			}
		}
		
		return nodes;
	}
	
	/**
	 * A node counts as hidden unless some displayed node's model id equals nodeid, and a null id
	 * is always hidden. Each call rebuilds the displayed list, so the cost grows with the visible
	 * tree.
	 */
	public boolean isNodeHidden(String nodeid) {
		if (nodeid == null) {
			return true;
		}
		
		List/*<INode>*/ allNodes = getDisplayedNodes();
		int count = allNodes.size();
		
		for (int i = 0; i < count; i++) {
			INode node = (INode)allNodes.get(i);
			
			if (node != null && node.getData() != null && nodeid.equals(node.getData().getNodeId())) {
				return false;
			}
		}
		
		return true;
	}
	
	/**
	 * Searches only displayed nodes, so a node inside a collapsed branch yields null even though
	 * getAllNodes holds it.
	 */
	public INode getINodeByNodeid(String nodeid) {
		if (nodeid == null) {
			return null;
		}
		
		List/*<INode>*/ allNodes = getDisplayedNodes();
		int count = allNodes.size();
		
		for (int i = 0; i < count; i++) {
			INode node = (INode)allNodes.get(i);
			
			if (node != null && node.getData() != null && nodeid.equals(node.getData().getNodeId())) {
				return node;
			}
		}
		
		return null;
	}
	
	public void layout() {
		Font nodeFont = UIConfiguration.getInstance().getAWTNodeFont();
		FontMetrics nodeFm = Utility.getGraphics2D().getFontMetrics(nodeFont);
		// Spacing is max(h/3 + 8, 15) wide and max(h, 15) tall for font height h, using integer
		// division. For h = 16 that gives 15 by 16; for h = 30 it gives 18 by 30.
		Size sizeOfSpacing = new Size(Math.max(nodeFm.getHeight()/3 + 8, 15), Math.max(nodeFm.getHeight() , 15));
		// An empty graph gets a zero-size rectangle, so bounds is not null after layout.
		if (root == null) {
			bounds = new Rectangle(0, 0, 0, 0);
			return;
		}
		
		// The tree starts one spacing width in and half a spacing height down, for example at (15,
		// 8).
		bounds = root.layout(new Point(sizeOfSpacing.getWidth(), sizeOfSpacing.getHeight()/2), new Size(0,0), sizeOfSpacing);
		
		// Runs only after the root has been laid out and bounds stored.
		if (imageManager != null) {
			imageManager.addGraphNodeImages(this);
		}
	}
	
	public Rectangle getBoundingRectangle() {
		return bounds;
	}
	
	public Diagram getModel() {
		return data;
	}
	
	/*
	 * Builds a NodeImpl tree mirroring the model tree, breadth-first;
	 * stack1 holds model nodes and stack2 the matching graph nodes.
	 */
	public void setModel(Diagram model) {
		data = model;
		// The old state is cleared before the null checks, so a null model, or one without a root,
		// leaves an empty graph.
		nodes.clear();
		edges.clear();
		root = null;
		
		if (model == null) {
			return;
		}
		
		if (model.getRootNode() == null) {
			return;
		}
		
		Node rootModel = model.getRootNode();
		List /*<Node>*/stack1 = new ArrayList/*<Node>*/();
		List/*<INode>*/stack2 = new ArrayList/*<INode>*/();
		NodeImpl diagramRoot = new NodeImpl();
		
		diagramRoot.setParent(null);
		diagramRoot.setEdge(null);
		
		root = diagramRoot;
		
		stack1.add(rootModel);
		stack2.add(root);
		
		// Both lists change in lockstep: a child's model node and its new NodeImpl are appended
		// together and removed together at index 0, so index 0 always pairs a model node with its
		// graph node.
		while (!stack1.isEmpty()) {
			Node node = (Node)stack1.get(0);
			NodeImpl nodeImpl = (NodeImpl)stack2.get(0);
			
			stack1.remove(0);
			stack2.remove(0);
			
			// The box size comes from the model node's labels through Utility.getNodeDimension.
			Size size = Utility.getNodeDimension(node);
			
			nodeImpl.setNodeDimension(size.getWidth(), size.getHeight());
			nodeImpl.setAlignment(node.getAlignment());
			nodeImpl.setData(node);
			nodeImpl.setUpperFontSmaller(node.isUpperFontSmaller());
			nodeImpl.setParentGraph(this);
			
			nodes.add(nodeImpl);
			
			// Every node except the root was given a fresh EdgeImpl when it was enqueued, so each
			// one adds exactly one edge here.
			if (nodeImpl.getEdge() != null) {
				edges.add(nodeImpl.getEdge());
			}
			
			// The six child groups are handled in a fixed order: HL, HM, HR, VA, VM, VB. Each
			// child gets this node as parent, gets a new edge, is registered under the matching
			// group, and is queued so it is filled in on a later pass.
			Nodes hlNodes = node.getHLChildNodes();
			
			if (hlNodes != null) {
				NodeIterator iterator = hlNodes.iterator();
				
				while (iterator.hasNext()) {
					Node child = iterator.next();
					NodeImpl childImpl = new NodeImpl();
					childImpl.setParent(nodeImpl);
					childImpl.setEdge(new EdgeImpl());
					nodeImpl.addHlNode(childImpl);
					stack1.add(child);
					stack2.add(childImpl);
				}
			}

			Nodes hmNodes = node.getHMChildNodes();
			
			if (hmNodes != null) {
				NodeIterator iterator = hmNodes.iterator();
				
				while (iterator.hasNext()) {
					Node child = iterator.next();
					NodeImpl childImpl = new NodeImpl();
					childImpl.setParent(nodeImpl);
					childImpl.setEdge(new EdgeImpl());
					nodeImpl.addHmNode(childImpl);
					stack1.add(child);
					stack2.add(childImpl);
				}
			}
			
			Nodes hrNodes = node.getHRChildNodes();
			
			if (hrNodes != null) {
				NodeIterator iterator = hrNodes.iterator();
				
				while (iterator.hasNext()) {
					Node child = iterator.next();
					NodeImpl childImpl = new NodeImpl();
					childImpl.setParent(nodeImpl);
					childImpl.setEdge(new EdgeImpl());
					nodeImpl.addHrNode(childImpl);
					stack1.add(child);
					stack2.add(childImpl);
				}
			}

			Nodes vaNodes = node.getVAChildNodes();
			
			if (vaNodes != null) {
				NodeIterator iterator = vaNodes.iterator();
				
				while (iterator.hasNext()) {
					Node child = iterator.next();
					NodeImpl childImpl = new NodeImpl();
					childImpl.setParent(nodeImpl);
					childImpl.setEdge(new EdgeImpl());
					nodeImpl.addVaNode(childImpl);
					stack1.add(child);
					stack2.add(childImpl);
				}
			}
			
			Nodes vmNodes = node.getVMChildNodes();
			
			if (vmNodes != null) {
				NodeIterator iterator = vmNodes.iterator();
				
				while (iterator.hasNext()) {
					Node child = iterator.next();
					NodeImpl childImpl = new NodeImpl();
					childImpl.setParent(nodeImpl);
					childImpl.setEdge(new EdgeImpl());
					nodeImpl.addVmNode(childImpl);
					stack1.add(child);
					stack2.add(childImpl);
				}
			}
			
			Nodes vbNodes = node.getVBChildNodes();
			
			if (vbNodes != null) {
				NodeIterator iterator = vbNodes.iterator();
				
				while (iterator.hasNext()) {
					Node child = iterator.next();
					NodeImpl childImpl = new NodeImpl();
					childImpl.setParent(nodeImpl);
					childImpl.setEdge(new EdgeImpl());
					nodeImpl.addVbNode(childImpl);
					stack1.add(child);
					stack2.add(childImpl);
				}
			}
		}
	}
	
	public boolean isHReversed() {
		return hReversed;
	}

	/**
	 * The flag is passed to every built node through setReversedLeft. Nodes built by a later
	 * setModel do not receive it here.
	 */
	public void setHReversed(boolean reversed) {
		hReversed = reversed;
		
		List/*<INode>*/ nodes = getAllNodes();
		
		if (nodes != null) {
			int count = nodes.size();
			
			for (int i = 0; i < count; i++) {
				INode node = (INode)nodes.get(i);
				
				node.setReversedLeft(hReversed);
			}
		}
	}

	@Override
	public boolean isVReversed() {
		return vReversed;
	}
	
	/**
	 * Only stores the flag; unlike setHReversed, it does not touch the nodes.
	 */
	public void setVReversed(boolean reversed) {
		vReversed = reversed;
	}
	
	/**
	 * A null listener is rejected with IllegalArgumentException instead of being passed to the
	 * support object.
	 */
	public synchronized void addPropertyChangeListener(PropertyChangeListener l) {
		if (l == null) {
			throw new IllegalArgumentException();
		}
		pcsDelegate.addPropertyChangeListener(l);
	}

	public synchronized void removePropertyChangeListener(
			PropertyChangeListener l) {
		if (l == null) {
			throw new IllegalArgumentException();
		}
		pcsDelegate.removePropertyChangeListener(l);	
	}
	
	protected void firePropertyChange(String property, Object oldValue, Object newValue) {
		// Skips building and dispatching the event when nobody listens for this property name or
		// for all properties.
		if (pcsDelegate.hasListeners(property)) {
			pcsDelegate.firePropertyChange(property, oldValue, newValue);
		}	
	}
}
