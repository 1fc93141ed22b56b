/*
 * Factory for the Java2D graph style. The NodeImageManager created with the service is shared by
 * every graph and node figure it produces, and releaseResource disposes that shared manager.
 */
package com.ibm.db2zos.osc.sc.apg.ui.java2dstyle.graph;

import com.ibm.db2zos.osc.sc.apg.ui.graph.AbstractNodeFigure;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IGraph;
import com.ibm.db2zos.osc.sc.apg.ui.graph.INode;
import com.ibm.db2zos.osc.sc.apg.ui.graph.IStyleService;

public class StyleServiceImpl implements IStyleService {
	private NodeImageManager imageManager = null;
	
	public NodeImageManager getImageManager() {
		return imageManager;
	}
	
	public StyleServiceImpl() {
		imageManager = new NodeImageManager();
	}
	
	public IGraph newLayoutManger() {
		return new Java2DStyleGraph(imageManager);
	}

	public AbstractNodeFigure newNodeFigure(INode model, String backgroundColor) {
		Java2DNodeFigure figure = new Java2DNodeFigure(model, getImageManager());
		
		// The color is applied to the model after the figure has been built, and only when both
		// the color and the model are non-null.
		if (backgroundColor != null && model != null) {
			model.setBackgroundColor(backgroundColor);
		}
		
		return figure;
	}

	public void releaseResource() {
		if (imageManager != null) {
			imageManager.dispose();
		}
	}
}
