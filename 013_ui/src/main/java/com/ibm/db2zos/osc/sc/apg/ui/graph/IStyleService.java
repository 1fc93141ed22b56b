package com.ibm.db2zos.osc.sc.apg.ui.graph;

/**
 * A drawing style, contributed through the styleProviders extension point: it makes
 * the layout of a diagram and the figure of each node.
 */
public interface IStyleService {
	public IGraph newLayoutManger();
	public AbstractNodeFigure newNodeFigure(INode model, String backgroundColor);
	public void releaseResource();
}
