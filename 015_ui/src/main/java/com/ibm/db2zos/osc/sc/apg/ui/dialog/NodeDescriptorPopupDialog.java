/*
 * Opens a resizable window that shows a node's descriptor information through
 * NodeDescriptorPanelHelper. The window title is built from the node's displayed label. The DB2
 * platform taken from the node's diagram model is passed to the helper before the descriptor is
 * set. open() runs its own event loop, so it returns only after the window is closed.
 */
package com.ibm.db2zos.osc.sc.apg.ui.dialog;

import com.ibm.db2zos.osc.sc.apg.ui.NodeDescriptorPanelHelper;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DB2Platform;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Descriptor;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import org.eclipse.swt.SWT;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.widgets.FormToolkit;

/** 
 * This class display label/tip information about a given descriptor. 
 */
public class NodeDescriptorPopupDialog extends Dialog {
	/**The node whose descriptor is displayed.*/
	private Node model;

	/**A panel to display the current selected descriptor.*/
	private NodeDescriptorPanelHelper helper = null ;

	/** 
	 * NodeDescriptorPopupDialog constructor
	 */
	public NodeDescriptorPopupDialog(Shell parent, Node model) {
		super(parent);
		helper = new NodeDescriptorPanelHelper() ;
		this.model = model ;
		// A null descriptor makes open() hand only the node to the helper, which then chooses what
		// to show.
		this.descriptor = null ;
	}
	
	/** 
	 * NodeDescriptorPopupDialog constructor
	 */
	public NodeDescriptorPopupDialog(Shell parent, Node model ,Descriptor descriptor) {
		super(parent);
		helper = new NodeDescriptorPanelHelper() ;
		this.model = model ;
		this.descriptor = descriptor;
	}

	/** 
	 * Opens the dialog
	 */
	public void open() {
			Shell parent = getParent();
			dialogShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.RESIZE);
		    
		    PlatformUI.getWorkbench().getHelpSystem().setHelp(dialogShell, "com.ibm.db2zos.osc.sc.apg.ui.node_descriptor_dialog");
			
			dialogShell.setSize(460, 640);
			
            String [] tokens = new String[1] ;
            // A null node gives an empty title token instead of failing.
            tokens[0] = (model==null?"":model.getDisplayedLabel_A()) ;
			dialogShell.setText(APGUtility.getMessage("NODE_DESCRIPTOR_INFO_DIALOG_TITLE",tokens)); 
			
			dialogShell.setImage(APGUtility.getImage("nodeDescriptor.gif"));
			
			dialogShell.setLayout(new FillLayout());
			
			// A new toolkit is created for each open and disposed once the event loop ends.
			FormToolkit formToolkit = new FormToolkit(Display.getCurrent()) ;
			
			helper.createContent(dialogShell,formToolkit) ;
			
			DB2Platform db2platform = null ;
            // Every link in the chain is checked; if any is null, the helper receives a null
            // platform.
            if (model!=null && model.getDiagram()!=null && model.getDiagram().getAccessPlanGraphDocument()!=null 
            	&& model.getDiagram().getAccessPlanGraphDocument().getAccessPlanGraphModel()!=null)
            {
            	db2platform = model.getDiagram().getAccessPlanGraphDocument().getAccessPlanGraphModel().getDB2Platform() ; 
            }
            // The platform is passed to the helper before the descriptor is set on it.
            helper.setDb2platform(db2platform) ;
            

			if (descriptor == null)
			{
				helper.setCurrentDescriptor(model) ;
			}
			else
			{
				helper.setCurrentDescriptor(model,descriptor) ;				
			}
			
            dialogShell.open();
			
			Display display = parent.getDisplay();
			
			// The loop blocks the caller until the window is disposed, sleeping whenever no event
			// is pending.
			while (!dialogShell.isDisposed()) {
				if (!display.readAndDispatch()) display.sleep();
			}
			
			dialogShell.dispose();
			formToolkit.dispose();
	}
	
	private Shell dialogShell;
	private Descriptor descriptor = null;

}
