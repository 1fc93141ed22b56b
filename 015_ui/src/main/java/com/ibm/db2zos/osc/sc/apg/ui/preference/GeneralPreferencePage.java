/*
 * Builds an Eclipse preference page for three on/off behaviours and three colours of the access
 * plan graph. createContents lays out three checkboxes and three colour editors and loads their
 * current values from the configuration singletons. When a colour is not set, it falls back to a
 * fixed or default colour. performOk writes the widget state back, and performDefaults resets the
 * widgets to their defaults and saves them at once. Both of those methods use the widgets created
 * in createContents, so they depend on the page contents existing first.
 */
package com.ibm.db2zos.osc.sc.apg.ui.preference;

import com.ibm.db2zos.osc.sc.apg.ui.Plugin;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.AccessPlanGraphConfigurationAccess;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import org.eclipse.jface.preference.ColorFieldEditor;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

public class GeneralPreferencePage extends PreferencePage implements
		IWorkbenchPreferencePage {
	/**
	 * These widget fields stay null until createContents runs; performDefaults and performOk read
	 * them afterwards.
	 */
	private Button enableDescriptorPopupButton=null;
	private Button enableLinkedLinesShowingButton=null;
	private Button toUseNodeSelectionAnimationButton=null;
	private ColorFieldEditor selectionColorEditor=null;
	private ColorFieldEditor nodeLinkLineColorEditor=null;
	private ColorFieldEditor backgroundColorEditor=null;
	protected Control createContents(Composite parent) {
    	// Attaches the page to its context help entry by id.
    	PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.db2zos.osc.sc.apg.ui.general_configuration_page");//$NON-NLS-1$
		// Create main composite to hold all controls
		Composite mainComposite = new Composite(parent, SWT.NONE);
		GridLayout layout = new GridLayout();
		mainComposite.setLayout(layout);
		
		enableDescriptorPopupButton=new Button(mainComposite, SWT.CHECK);
		enableDescriptorPopupButton.setText(APGUtility.getMessage("UI_CONFIGURATION_ENABLE_NODE_DOUBLECLICK_DESCRIPTOR_POPUP_CHECKBOX"));//$NON-NLS-1$
		// Each checkbox gets its own GridData that fills the row horizontally, because SWT layout
		// data must not be shared between controls; a new instance is therefore created before
		// each one.
		GridData td=new GridData();
		td.grabExcessHorizontalSpace=true;
		td.horizontalAlignment=GridData.FILL;
		td.horizontalSpan=3;
		enableDescriptorPopupButton.setLayoutData(td);
		
		enableLinkedLinesShowingButton=new Button(mainComposite, SWT.CHECK);
		enableLinkedLinesShowingButton.setText(APGUtility.getMessage("UI_CONFIGURATION_ENABLE_NODE_DOUBLECLICK_LINKLINE_SHOWING_CHECKBOX"));//$NON-NLS-1$
		td=new GridData();
		td.grabExcessHorizontalSpace=true;
		td.horizontalAlignment=GridData.FILL;
		td.horizontalSpan=3;
		enableLinkedLinesShowingButton.setLayoutData(td);
		
		toUseNodeSelectionAnimationButton=new Button(mainComposite, SWT.CHECK);
		toUseNodeSelectionAnimationButton.setText(APGUtility.getMessage("UI_CONFIGURATION_PANEL_ENABLE_SELECTION_ANIMATION_CHECKBOX"));//$NON-NLS-1$
		td=new GridData();
		td.grabExcessHorizontalSpace=true;
		td.horizontalAlignment=GridData.FILL;
		td.horizontalSpan=3;
		toUseNodeSelectionAnimationButton.setLayoutData(td);
		
		// Each ColorFieldEditor is built with a preference name and a localized label only. Its
		// colour is set and read directly through getColorSelector, both here and in performOk.
		selectionColorEditor=new ColorFieldEditor("NODE_SELECTION_COLOR", APGUtility.getMessage("NODE_SELECTION_COLOR"), mainComposite);//$NON-NLS-1$ //$NON-NLS-2$
		nodeLinkLineColorEditor=new ColorFieldEditor("NODE_LINK_LINE_COLOR", APGUtility.getMessage("NODE_LINK_LINE_COLOR"), mainComposite);//$NON-NLS-1$ //$NON-NLS-2$
		backgroundColorEditor=new ColorFieldEditor("DIAGRAM_BACKGROUND_COLOR", APGUtility.getMessage("DIAGRAM_BACKGROUND_COLOR"), mainComposite);//$NON-NLS-1$ //$NON-NLS-2$

		// The checkboxes start out mirroring the current UIConfiguration flags.
		if(UIConfiguration.getInstance().isShowDescriptorOnDoubleclick() ){
			enableDescriptorPopupButton.setSelection(true);
		}
		else{
			enableDescriptorPopupButton.setSelection(false);
		}
		
		if(UIConfiguration.getInstance().isShowNodeLinkOnDoubleclick() ){
			enableLinkedLinesShowingButton.setSelection(true);
		}
		else{
			enableLinkedLinesShowingButton.setSelection(false);
		}
		
		if(UIConfiguration.getInstance().isToUseNodeSelectionAnimation() ){
			this.toUseNodeSelectionAnimationButton.setSelection(true);
		}
		else{
			toUseNodeSelectionAnimationButton.setSelection(false);
		}
		

		// When no selection colour is configured, the editor shows a literal fallback colour
		// string; the node link line colour below follows the same pattern with its own literal.
		if(UIConfiguration.getInstance().getNodeSelectionColor()!=null ){
			RGB rgb=APGUtility.getRGBColor(UIConfiguration.getInstance().getNodeSelectionColor());
			
			selectionColorEditor.getColorSelector().setColorValue(rgb);
		}
		else{
			RGB rgb=APGUtility.getRGBColor("00ff00");//$NON-NLS-1$
			selectionColorEditor.getColorSelector().setColorValue(rgb);
		}
		
		
		if(UIConfiguration.getInstance().getNodeLinkLineColor()!=null ){
			RGB rgb=APGUtility.getRGBColor(UIConfiguration.getInstance().getNodeLinkLineColor());
			
			nodeLinkLineColorEditor.getColorSelector().setColorValue(rgb);
		}
		else{
			RGB rgb=APGUtility.getRGBColor("ff0000");//$NON-NLS-1$
			nodeLinkLineColorEditor.getColorSelector().setColorValue(rgb);
		}
		
		
		// The background colour is read from AccessPlanGraphConfigurationAccess rather than
		// UIConfiguration, and its fallback is that object's default value rather than a literal.
		if(AccessPlanGraphConfigurationAccess.getInstance().getBackgroundColor()!=null ){
			RGB rgb=APGUtility.getRGBColor(AccessPlanGraphConfigurationAccess.getInstance().getBackgroundColor());
			
			backgroundColorEditor.getColorSelector().setColorValue(rgb);
		}
		else{
			RGB rgb=APGUtility.getRGBColor(AccessPlanGraphConfigurationAccess.getInstance().getDefaultBackgroundColor());
			backgroundColorEditor.getColorSelector().setColorValue(rgb);
		}
		return mainComposite;
	}

	/**
	 * Nothing is prepared when the workbench creates the page; all values are loaded in
	 * createContents.
	 */
	public void init(IWorkbench workbench) {

	}
	
	
	/**
	 * Runs when the user restores defaults. It takes the default values from the same singletons
	 * as createContents and then saves them immediately through performOk, so the reset takes
	 * effect without pressing OK.
	 */
	protected void performDefaults(){
		this.enableDescriptorPopupButton.setSelection(UIConfiguration.getInstance().getDefaultValueOfShowDescriptorOnDoubleclick());
		this.enableLinkedLinesShowingButton.setSelection(UIConfiguration.getInstance().getDefaultValueOfShowNodeLinkOnDoubleclick());
		this.toUseNodeSelectionAnimationButton.setSelection(UIConfiguration.getInstance().getDefaultValueOfUseNodeSelectionAnimation());
		
		String selectionColor=UIConfiguration.getInstance().getDefaultValueOfNodeSelectionColor();
		RGB rgb=APGUtility.getRGBColor(selectionColor);
		selectionColorEditor.getColorSelector().setColorValue(rgb);
		
		String nodeLinkColor=UIConfiguration.getInstance().getDefaultValueOfNodeLinkLineColor();
		rgb=APGUtility.getRGBColor(nodeLinkColor);
		nodeLinkLineColorEditor.getColorSelector().setColorValue(rgb);
		
		String backgroundColor=AccessPlanGraphConfigurationAccess.getInstance().getDefaultBackgroundColor();
		rgb=APGUtility.getRGBColor(backgroundColor);
		backgroundColorEditor.getColorSelector().setColorValue(rgb);
		
		super.performDefaults();
		// The boolean result of performOk is not used here.
		performOk();
	}
	
	
	/**
	 * Copies each checkbox state into UIConfiguration and converts each editor's RGB into a colour
	 * string with APGUtility before storing it. It returns true in every case, so this page never
	 * stops the dialog from closing.
	 */
	public boolean performOk() {
		if(this.enableDescriptorPopupButton.getSelection()){
			UIConfiguration.getInstance().setShowPopupDescriptorOnDoubleclick(true);
		}
		else{
			UIConfiguration.getInstance().setShowPopupDescriptorOnDoubleclick(false);
		}
		
		if(this.enableLinkedLinesShowingButton.getSelection()){
			UIConfiguration.getInstance().setShowNodeLinkOnDoubleclick(true);
		}
		else{
			UIConfiguration.getInstance().setShowNodeLinkOnDoubleclick(false);
		}
		
		if(this.toUseNodeSelectionAnimationButton.getSelection()){
			UIConfiguration.getInstance().setToUseNodeSelectionAnimation(true);
		}
		else{
			UIConfiguration.getInstance().setToUseNodeSelectionAnimation(false);
		}
		
		RGB rgb=selectionColorEditor.getColorSelector().getColorValue();
		UIConfiguration.getInstance().setNodeSelectionColor(APGUtility.getColorString(rgb));
		
		rgb=nodeLinkLineColorEditor.getColorSelector().getColorValue();
		UIConfiguration.getInstance().setNodeLinkLineColor(APGUtility.getColorString(rgb));
		
		rgb=backgroundColorEditor.getColorSelector().getColorValue();
		// The background colour is written directly into the plugin preferences under the
		// DIAGRAM_BACKGROUND_COLOR key instead of going through a configuration singleton.
		Plugin.getDefault().getPluginPreferences().setValue("DIAGRAM_BACKGROUND_COLOR", APGUtility.getColorString(rgb));//$NON-NLS-1$
		
		return true;
	}



}
