package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.exception.OSCException;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphModel;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.MessageDialogUtil;
import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.PlatformUI;

/** 
 * This UI class is the main UI class to access the <code>AccessPlanGraphMainPanel</code>.
 */

public class AccessPlanGraphMainUIPanel 
{
	private static String className = AccessPlanGraphMainUIPanel.class.getName();
	
	
	/**
	 * This stays null until createPartControl runs. Until then every delegating method does
	 * nothing, and the getters return null.
	 */
	private AccessPlanGraphMainPanel main = null;
	
	private boolean showFlyoutPanelAndToolbar = true;
	private boolean showOpenFileToolbarItem = true;
	private boolean showPlanTableRecords = false;


	/**
	 * This constructor leaves plan table records hidden and shows both the flyout panel and the
	 * open-file toolbar item.
	 */
	public  AccessPlanGraphMainUIPanel()
	{
		showFlyoutPanelAndToolbar = true;
		showOpenFileToolbarItem = true;
	}

	public  AccessPlanGraphMainUIPanel(boolean showFlyoutPanelAndToolbar, boolean showOpenFileToolbarItem, boolean showPlanTableRecords)
	{
		this.showFlyoutPanelAndToolbar = showFlyoutPanelAndToolbar;
		this.showOpenFileToolbarItem = showOpenFileToolbarItem;
		this.showPlanTableRecords = showPlanTableRecords; 
	}

	
	 /**
     * This is a callback that will allow us to create the panel and initialize it.
     * @param parent parent composite
     */
	public Composite createPartControl(Composite parent) 
    {	
		// Each call builds a new panel under the given parent. A panel from an earlier call is
		// disposed first, so this wrapper owns only one live panel at a time.
		if(main == null)
		{	
	        main = new AccessPlanGraphMainPanel(parent, SWT.FLAT, showOpenFileToolbarItem, showPlanTableRecords);
		}
		else
		{
			if(!main.isDisposed())
				main.dispose();
	
	        main = new AccessPlanGraphMainPanel(parent, SWT.FLAT, showOpenFileToolbarItem, showPlanTableRecords);
		}
		
		if(main != null)
			main.setShowFlyoutPanelAndToolbar(showFlyoutPanelAndToolbar);
	
        return main;
	}
	
	
	/**
	 * This method will clear the content
	 * **/
	public void clearContent()
	{
		if(main != null && !main.isDisposed())
			main.clearAll();
	}
	
	/**
	 * This method is used to display the Graphing of the APG XML String
	 * @param xml - APG XML String
	 * **/
	public void showAccessPlanGraphFromXMLString(String xml)
	{
		String methodName = "public void showAccessPlanGraphFromXMLString(String xml)";
		
		// The shell is fetched before the input is checked, so this needs an active workbench
		// window even when the input is rejected.
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();	
		// Whitespace-only input counts as empty. An error dialog is shown and the current graph is
		// left as it was.
		if(xml == null || xml.trim().length() == 0)
		{
			UIConstant.errorLogTrace(className, methodName, "Failed to parse XML: the input APG XML is null or empty string");
	
			//show the error message
			MessageDialog.openError(
					shell,
					APGUtility.getMessage("ERROR_MESSAGE"),
					APGUtility.getMessage("FAILED_TO_PARSE_XML_ERROR_MESSAGE"));
			return;
		}
		
		
		
		try
		{
			// If createPartControl has not run yet, or the panel was disposed, nothing is drawn
			// and no dialog appears.
			if(main != null && !main.isDisposed())
				main.showAccessPlanGraph(xml);
		}
        catch(Exception e)
        {
        	// The empty-string prefix turns a null exception message into the text "null" rather
        	// than failing.
        	UIConstant.exceptionLogTrace(e, className, methodName, ""+e.getMessage() );
	    
        	UIConstant.errorLogTrace(className, methodName, "Failed to parse XML: " +xml);
   
		    //display the error dialog
		    e.printStackTrace();
			MessageDialogUtil.showErrorDialog(e);
        }
	}
	
	/**
	 * This method is used to display the Graphing of the APG XML String without process monitor
	 * @param xml - APG XML String
	 * **/
	public void openAccessPlanGraphWithoutProcessMonitor(String xml)
	{
		String methodName = "public void openAccessPlanGraphWithoutProcessMonitor(String xml)";
		
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();	
		if(xml == null || xml.trim().length() == 0)
		{
			UIConstant.errorLogTrace(className, methodName, "Failed to parse XML: the input APG XML is null or empty string");
	
			//show the error message
			MessageDialog.openError(
					shell,
					APGUtility.getMessage("ERROR_MESSAGE"),
					APGUtility.getMessage("FAILED_TO_PARSE_XML_ERROR_MESSAGE"));
			return;
		}
		
		
		
		// The current graph is cleared before parsing. If parsing fails, the panel is left empty
		// instead of keeping the old graph.
		try
		{
			//clear any current content and graph
			clearContent();
			if(main != null)
				main.showAcessPlanGraphWithoutProcessMonitor(xml);
		}
        catch(Exception e)
        {
        	UIConstant.exceptionLogTrace(e, className, methodName, ""+e.getMessage() );
	    
        	UIConstant.errorLogTrace(className, methodName, "Failed to parse XML: " +xml);
   
		    //display the error dialog
		    e.printStackTrace();
			MessageDialogUtil.showErrorDialog(e);
        }
	}
	
	
	
	
	/**
	 * This method is used to set graph scale
	 * 
	 * @param scale
	 * 
	 */
	public void setScale(double scale)
	{
		if(scale <=0 || scale > 4)
			throw new IllegalArgumentException("Illegal argument: "+scale);
		
		
		// A scale set before the graph panel exists is dropped, not stored for later.
		if(main != null && main.getGraphPanel() != null)
			main.getGraphPanel().setScale(scale);
	}
	
	
	/**
	 * This method returns the instance of <code>AccessPlanGraphModel</code>, which contains all data structure for the access plan graph tree
	 * 
	 * @return <code>AccessPlanGraphModel</code>
	 * 
	 * **/
	public AccessPlanGraphModel getModel()
	{
		// The model comes from the panel even after it is disposed; only a missing panel yields
		// null.
		if(main != null)
			return this.main.getModel();
		else
			return null;
	}
	
	/**
	 * This method is used to get the current selected query block nubmer. 
	 * The return is the query block id associated with the selected node.
	 *
	 *
	 * @return currently selected query block no
	 * 
	 * **/
	public String getCurrentSelectedQBlockno()
	{
		if(main != null && main.getGraphPanel() != null)
			return main.getGraphPanel().getCurrentSelectedQueryBlockno();
		else
			return null;
	}
	
	/**
	 * this method is used to set current selected node
	 * @param qblcokno
	 * 
	 *  **/
	public void selectQBlock(String qblcokno)
	{
		if(main != null && main.getGraphPanel() != null)
			main.getGraphPanel().selectQBlock(qblcokno);
	}
	
	
	/**
	 * Add AccessPlanGraphPanelListener to the Graph Panel for the access graph event
	 * 
	 * @param listener - AccessPlanGraphPanelListener
	 * 
	 * *****/
	public void addAccessPlanGraphPanelListener(IAccessGraphPanelListener listener)
	{
		if(main != null && main.getGraphPanel() != null)
			main.getGraphPanel().addAccessPlanGraphPanelListener(listener);
	}
	
	
	/**
	 * Remove AccessPlanGraphPanelListener from the Graph Panel
	 * 
	 * @param listener - AccessPlanGraphPanelListener
	 * 
	 * *****/
	public void removeAccessPlanGraphPanelListener(IAccessGraphPanelListener listener)
	{
		if(main != null && main.getGraphPanel() != null)
			main.getGraphPanel().removeAccessPlanGraphPanelListener(listener);
	}
	
	/**
	 * This is the public API for adding/merging the given recommendation to the current APG model
	 * @param items - list of recommendations
	 * 
	 * ****/
	public void addRecommendations(List<IRecommendationItem> items)
	{
		if(main != null && main.getGraphPanel() != null)
			main.getGraphPanel().addRecommendations(items);
	}
	
	
	/**
	 * This method removes all the recommendations from APG model and graph
	 * 
	 * **/
	public void clearAllRecommendations()
	{
		if(main != null && main.getGraphPanel() != null)
			main.getGraphPanel().clearAllRecommendations();
	}
	
	/**
	 * This method is used to highlight the given nodes with the given color and alpha
	 * @param nodes
	 * @param color
	 * @param alpha
	 * 
	 *  ***/
	public void hightlightNodes(List<Node> nodes, Color color, int alpha)
	{
		if(main != null && main.getGraphPanel() != null)
			main.getGraphPanel().setHighlightedNodes(nodes, color, alpha);
	}
	
	
	/**
	 * This method is used to display the Graphing of the APG XML String
	 * @param xml - APG XML String
	 * @param planTableRecords - the plan_table records associated with the xml
	 * **/
	public void showAccessPlanGraphFromXMLString(String xml, List planTableRecords)
	{
		// Log entries from this overload carry the same method name as the one-argument form.
		String methodName = "public void showAccessPlanGraphFromXMLString(String xml)";
		
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();	
		if(xml == null || xml.trim().length() == 0)
		{
			UIConstant.errorLogTrace(className, methodName, "Failed to parse XML: the input APG XML is null or empty string");
	
			//show the error message
			MessageDialog.openError(
					shell,
					APGUtility.getMessage("ERROR_MESSAGE"),
					APGUtility.getMessage("FAILED_TO_PARSE_XML_ERROR_MESSAGE"));
			return;
		}
		
		
		
		try
		{
			if(main != null && !main.isDisposed())
			    //Graph the APG
				main.showAccessPlanGraph(xml, planTableRecords);
		}
        catch(Exception e)
        {
        	UIConstant.exceptionLogTrace(e, className, methodName, ""+e.getMessage() );
	    
        	UIConstant.errorLogTrace(className, methodName, "Failed to parse XML: " +xml);
   
		    //display the error dialog
		    e.printStackTrace();
			MessageDialogUtil.showErrorDialog(e);
        }
	}
	
	
	
	/**
	 * This method is used to display the Graphing of the APG XML file
	 * @param filepath - APG XML File path
	 * **/
	public void showAccessPlanGraphFromFile(String filepath)
	{
		String methodName = "public void showAccessPlanGraphFromFile(String filepath)";
		
		Shell shell = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getShell();	
		// Only null is rejected here. A blank path is trimmed to an empty string and handed to the
		// loader.
		if(filepath == null )
		{
			UIConstant.errorLogTrace(className, methodName, "Failed to parse XML: the given file path is null or empty string");
	
			//show the error message
			MessageDialog.openError(
					shell,
					APGUtility.getMessage("ERROR_MESSAGE"),
					APGUtility.getMessage("FAILED_TO_PARSE_XML_ERROR_MESSAGE"));
			return;
		}
		
		// Leading and trailing whitespace around the path is ignored.
		String tempPath = new String(filepath.trim());
		try
		{
			if(main != null && !main.isDisposed())
			{
		        
				//Open and load the apg File
			    main.loadAccessPlanGraphFile(tempPath);
			}
		}
		
		
		catch(OSCException e)
        {
        	// Both handlers log and show the same dialog. Unlike the XML methods, the path itself
        	// is not written to the log.
        	UIConstant.exceptionLogTrace(e, className, methodName, ""+e.getMessage() );
	    
		    //display the error dialog
		    e.printStackTrace();
			MessageDialogUtil.showErrorDialog(e);
        }
		catch(Exception e)
        {
        	UIConstant.exceptionLogTrace(e, className, methodName, ""+e.getMessage() );
	    
		    //display the error dialog
		    e.printStackTrace();
			MessageDialogUtil.showErrorDialog(e);
        }
	}
	

	public boolean isShowFlyoutPanelAndToolbar() {
		return showFlyoutPanelAndToolbar;
	}

	/**
	 * The flag is pushed to the current panel right away. createPartControl also reapplies it to
	 * any panel it builds later.
	 */
	public void setShowFlyoutPanelAndToolbar(boolean showFlyoutPanelAndToolbar) {
		this.showFlyoutPanelAndToolbar = showFlyoutPanelAndToolbar;
		if(main != null)
			main.setShowFlyoutPanelAndToolbar(this.showFlyoutPanelAndToolbar);
	}
}
