/*
 * Builds a workbench preference page for how plan-graph nodes look: three check boxes, plus a tab
 * folder with font, color and shape panels, each built and run by its own inner helper class.
 * createContents makes every panel through the helper's createContent and only then calls each
 * helper's initialize, which fills the widgets from UIConfiguration; that order is required
 * because initialize uses the widgets. The font helper edits string working copies and writes them
 * to UIConfiguration as "name;style;size". The color and shape helpers wrap each node
 * configuration object in a NodeConfigurationTableEntry, draw those rows themselves through a
 * shared TextLayout, and change the objects as the user edits. On OK, colors and shapes go to the
 * plugin preferences under per-node keys, and a change flag is written YES and then NO.
 */
package com.ibm.db2zos.osc.sc.apg.ui.preference;

import com.ibm.db2zos.osc.sc.apg.ui.FontPreviewFigureCanvas;
import com.ibm.db2zos.osc.sc.apg.ui.Plugin;
import com.ibm.db2zos.osc.sc.apg.ui.ShapePreviewFigureCanvas;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.awt.GraphicsEnvironment;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.eclipse.jface.preference.ColorSelector;
import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.util.IPropertyChangeListener;
import org.eclipse.jface.util.PropertyChangeEvent;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.events.DisposeEvent;
import org.eclipse.swt.events.DisposeListener;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Color;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.GC;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.RGB;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.TextLayout;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Tree;
import org.eclipse.swt.widgets.TreeItem;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;
import org.eclipse.ui.PlatformUI;

/**
 * Preference page object; the three check boxes map to UIConfiguration flags, and the rest of the
 * state lives in the three panel helpers it creates.
 */
public class NodeDisplayCharacteristicPreferencePage extends PreferencePage implements
	IWorkbenchPreferencePage {
    
    /**
     * Values written to the "NODE_COLOR_AND_SHAPE_CHANGED" plugin preference; only these two
     * values are ever written to it in this class.
     */
    private static final String YES = "YES"; //$NON-NLS-1$
    private static final String NO = "NO"; //$NON-NLS-1$
    
    /**
     * Shows and edits UIConfiguration's three-D view flag (isThreeDView / setThreeDView).
     */
    private Button treeDViewButton= null;
    private Button highlightNodeButton= null;
    private Button popupInfoShowButton= null;
    /**
     * The three helpers are null until createContents runs; performOk and performDefaults
     * dereference them and the buttons, so they must only run after the page contents exist.
     */
    private GraphColorSettingPanelHelper colorPanelHelper = null;
    private GraphShapeSettingPanelHelper shapePanelHelper = null;
    private GraphFontSettingPanelHelper fontPanelHelper = null;
    
    /**
     * Builds the page: help context, three check boxes, then the tab folder with the font, color
     * and shape tabs in that order, then loads current values into every control.
     */
    protected Control createContents(Composite parent) {
	// Binds this help context id to the parent so context help on the page opens the node
	// configuration topic.
	PlatformUI.getWorkbench().getHelpSystem().setHelp(
			parent, "com.ibm.db2zos.osc.sc.apg.ui.node_configuration_page");
        Composite mainComposite = new Composite(parent, SWT.NONE);
        GridLayout layout = new GridLayout();
        mainComposite.setLayout(layout);
        
        // check button panel
        GridData data = new GridData(GridData.FILL_HORIZONTAL);
        // This one GridData object is given to all three check boxes below.
        data.horizontalSpan = 2;
        
        highlightNodeButton = new Button(mainComposite, SWT.CHECK);
        highlightNodeButton.setText(APGUtility.getMessage("UI_CONFIGURATION_PANEL_ENABLE_NODE_HIGHLIGHTING_CHECKBOX"));
        highlightNodeButton.setLayoutData(data);        
        treeDViewButton = new Button(mainComposite, SWT.CHECK);
        treeDViewButton.setText(APGUtility.getMessage("UI_CONFIGURATION_PANEL_ENABLE_NODE_IN_THREE_DVIEW_CHECKBOX"));
    	treeDViewButton.setLayoutData(data);
    	popupInfoShowButton= new Button(mainComposite, SWT.CHECK);
    	popupInfoShowButton.setText(APGUtility.getMessage("UI_CONFIGURATION_PANEL_ENABLE_POPUP_INFORMATION_SHOWING_CHECKBOX"));
    	popupInfoShowButton.setLayoutData(data);
    	
    	// node display characteristics    	
    	TabFolder settingsFolder = new TabFolder(mainComposite, SWT.NONE);
    	// A fresh GridData for the folder, so it fills and grabs extra space in both directions,
    	// unlike the check boxes.
    	data = new GridData(GridData.FILL_HORIZONTAL);
        data.horizontalSpan = 2;
        data.horizontalAlignment = GridData.FILL;
        data.verticalAlignment = GridData.FILL;
        data.grabExcessHorizontalSpace = true;
        data.grabExcessVerticalSpace = true;
        settingsFolder.setLayoutData(data);
        
        // create font setting panel
        fontPanelHelper = new GraphFontSettingPanelHelper();
        // Each helper builds its panel as a child of the folder; the TabItem then shows that panel
        // as its page, so createContent must come before setControl.
        Composite fontSettingPanel = fontPanelHelper.createContent(settingsFolder);        
        TabItem fontTabItem = new TabItem(settingsFolder, SWT.FLAT);
        fontTabItem.setText(APGUtility.getMessage("UI_CONFIGURATION_FONT_TAB_TITLE"));
        fontTabItem.setControl(fontSettingPanel);
        fontTabItem.setImage(APGUtility.getImage("link_ovr.gif"));
        
        // create color setting panel
        colorPanelHelper = new GraphColorSettingPanelHelper();
        Composite colorSettingPanel = colorPanelHelper.createContent(settingsFolder);        
        TabItem colorTabItem = new TabItem(settingsFolder, SWT.FLAT);
        colorTabItem.setText(APGUtility.getMessage("UI_CONFIGURATION_COLOR_TAB_TITLE"));
        colorTabItem.setControl(colorSettingPanel);
        colorTabItem.setImage(APGUtility.getImage("link_ovr.gif"));
 
        // create shape setting panel
        shapePanelHelper = new GraphShapeSettingPanelHelper();
        Composite shapeSettingPanel = shapePanelHelper.createContent(settingsFolder);        
        TabItem shapeTabItem = new TabItem(settingsFolder, SWT.FLAT);
        shapeTabItem.setText(APGUtility.getMessage("UI_CONFIGURATION_SHAPE_TAB_TITLE"));
        shapeTabItem.setControl(shapeSettingPanel);
        shapeTabItem.setImage(APGUtility.getImage("link_ovr.gif"));
        // Index 0 is the font tab, the first one added.
        settingsFolder.setSelection(0);
        
        // set check button states
        if (UIConfiguration.getInstance().isThreeDView()) {
        	treeDViewButton.setSelection(true);
        } else {
        	treeDViewButton.setSelection(false);
        }
        // Each check box gets the current value from the UIConfiguration singleton, not a default.
        if (UIConfiguration.getInstance().isHighlightNode()) {
        	highlightNodeButton.setSelection(true);
        } else {
        	highlightNodeButton.setSelection(false);
        }
        if (UIConfiguration.getInstance().isPopupInfoShow()) {
        	popupInfoShowButton.setSelection(true);
        } else {
        	popupInfoShowButton.setSelection(false);
        }
                
        // Runs only after all three panels exist, because each initialize fills, selects and reads
        // the widgets made by createContent.
        fontPanelHelper.initialize();
        colorPanelHelper.initialize();
        shapePanelHelper.initialize();
        
        // Starts the flag at NO, so the YES written later by performOk differs from the stored
        // value.
        Plugin.getDefault().getPluginPreferences().setValue("NODE_COLOR_AND_SHAPE_CHANGED", NO);
        
        return mainComposite;
    }
    
    /**
     * Puts every control back to UIConfiguration's defaults and then saves right away through
     * performOk, so Restore Defaults takes effect without pressing OK. Each helper's
     * performDefaults already calls its own performOk, so the font, color and shape values are
     * written twice.
     */
    @Override
    protected void performDefaults() {
	    // get default value of check buttons
	    treeDViewButton.setSelection(UIConfiguration.getInstance().getDefaultValueOfThreeDView());
	    // The default getter and the setter in performOk are spelled "Hightlight"/"HightLight";
	    // these are the names UIConfiguration uses.
	    highlightNodeButton.setSelection(UIConfiguration.getInstance().getDefaultValueOfHightlightNode());
	    popupInfoShowButton.setSelection(UIConfiguration.getInstance().getDefaultValueOfPopupInfoShow());
	    
	    // display default font setting 
	    fontPanelHelper.performDefaults();	    
	    
	    // display default color setting
	    colorPanelHelper.performDefaults();
	    
	    // display default shape setting
	    shapePanelHelper.performDefaults();
	    
	    super.performDefaults();
 	    // Saves the restored values and pulses the change flag, as pressing OK does.
 	    performOk();
	}

    
    /**
     * Copies the check boxes into UIConfiguration, has each helper store its panel's values, then
     * writes the change flag. Returning true lets the dialog close.
     */
    public boolean performOk() {
    	// set check button states
    	UIConfiguration.getInstance().setThreeDView(treeDViewButton.getSelection());
    	// The three flags are written in the order three-D view, popup info, highlight; each comes
    	// straight from the current check state.
    	UIConfiguration.getInstance().setPopupInfoShow(popupInfoShowButton.getSelection());
    	UIConfiguration.getInstance().setHightLightNode(highlightNodeButton.getSelection());
    	
    	// apply the changes of font setting   	
    	fontPanelHelper.performOk();
    	
    	// apply the changes of color setting
    	colorPanelHelper.performOk();
    	
    	// apply the changes of shape setting
    	shapePanelHelper.performOk();
    	
    	// toggle the flag so that listeners are notified of the change
    	Plugin.getDefault().getPluginPreferences().setValue("NODE_COLOR_AND_SHAPE_CHANGED", YES);
    	// Writing NO right after YES leaves the stored value at NO, so a later performOk again
    	// changes the value and listeners again see YES followed by NO.
    	Plugin.getDefault().getPluginPreferences().setValue("NODE_COLOR_AND_SHAPE_CHANGED", NO);
    	
        return true;
    }
    
    /**
     * Nothing to set up here; all widgets and state are created in createContents.
     */
    public void init(IWorkbench workbench) {
    	
    }
    
    /**
     * Row model for the color and shape tables: holds one node configuration object and an
     * optional swatch image, and does the owner drawing for column 0. Only the color helper sets
     * an image; shape rows keep it null, so their text starts at the cell's left edge.
     */
    private class NodeConfigurationTableEntry {
    	/**
    	 * The node configuration object shown in this row; color and shape edits are written
    	 * straight into it.
    	 */
    	private UIConfiguration.NodeConfigurationInfo provider = null;
    	private Image image = null;
    	
    	/**
    	 * The image starts as null and is set later by setImage, only by the color panel.
    	 */
    	NodeConfigurationTableEntry(UIConfiguration.NodeConfigurationInfo info) {
    		provider = info;
    	}
    	
    	public void setImage(Image image) {
    		this.image = image;
    	}
    	
    	/**
    	 * Handles SWT.MeasureItem for column 0: adds the image width plus 2 and the text width
    	 * plus 2 to event.width, and raises event.height to fit the taller of the two. For example
    	 * a 16x16 image and a 120x15 text add 18 and then 122 to the width, and the height becomes
    	 * at least 18. Other columns keep SWT's measure.
    	 */
    	public void measure(Event event, TextLayout textLayout, TextStyle boldStyle) {
    		// The shared TextLayout may still hold the font from another call, so it is reset to
    		// this table's font before measuring.
    		Table table = ((TableItem)event.item).getParent();
    		textLayout.setFont(table.getFont());
    		switch (event.index) {
    			case 0: {
    				if (image != null) {
    					Rectangle imageRect = image.getBounds();
    					event.width += imageRect.width + 2;
    					event.height = Math.max(event.height, imageRect.height + 2); 
    				}
    				
    				// Concatenating with "" turns a null name into the text "null" instead of
    				// failing.
    				String name = provider.getName() + "";
                    String description = provider.getShortDescription();
                    // Without a short description the row shows only the name; with one, the
                    // NODE_NAME_AND_DESCRIPTION message is filled with the name and the
                    // description.
                    String text = name;
                    if (provider.getShortDescription() != null) {
                        String[] tokens = { name, description };
                        text = APGUtility.getMessage("NODE_NAME_AND_DESCRIPTION", tokens);
                    }

                    textLayout.setText(text);
                    // The bold range is the first name.length() characters, inclusive end
                    // name.length() - 1; it covers the name only when the message pattern puts the
                    // name first.
                    textLayout.setStyle(boldStyle, 0, name.length() - 1);
                    
    				// The layout is measured with the bold style applied, so the width matches
    				// what paint draws.
    				Rectangle rect = textLayout.getBounds();
    				event.width += rect.width + 2;
    				event.height = Math.max(event.height, rect.height + 2);
    			}; break;
    			default: break;
    		}
    	}
    	
    	/**
    	 * Handles SWT.PaintItem for column 0: draws the swatch one pixel in from the cell's
    	 * top-left, then draws the same text as measure just right of the image, centred
    	 * vertically in the item bounds.
    	 */
    	public void paint(Event event, TextLayout textLayout, TextStyle boldStyle, Color grayColor) {
    		Table table = ((TableItem)event.item).getParent();
    		textLayout.setFont(table.getFont());
    		switch (event.index) {
				case 0: {
					// Without an image nothing is drawn here and the text x offset below adds 0.
					if (image != null) {
						event.gc.drawImage(image, event.x + 1, event.y + 1);
					}
					// The text and the bold range are built exactly as in measure, so the painted
					// text fits the measured width.
					String name = provider.getName() + "";
                    String description = provider.getShortDescription();               
                    String text = name;
                    if (provider.getShortDescription() != null) {
                        String[] tokens = { name, description };
                        text = APGUtility.getMessage("NODE_NAME_AND_DESCRIPTION", tokens);
                    }

                    textLayout.setText(text);
                    textLayout.setStyle(boldStyle, 0, name.length() - 1);
                    // Uses the item's bounds for this column rather than event.x/y, so the text
                    // lines up with the cell even when the event reports a different area.
                    Rectangle availableBounds = ((TableItem)event.item).getBounds(event.index);
                    Rectangle requiredBounds = textLayout.getBounds();
                    // Example: a cell at x=0, y=40, height 20, with a 14-pixel-wide image and a
                    // 14-pixel-high text draws at x = 0+1+14 = 15 and y = 40+(20-14)/2 = 43.
                    textLayout.draw(event.gc, availableBounds.x + 1 + (image == null ? 0 : image.getBounds().width), availableBounds.y + (availableBounds.height - requiredBounds.height) / 2);
				}; break;
				default: break; 
			}			
    	}
    	
    	/**
    	 * Handles SWT.EraseItem by clearing only the FOREGROUND bit, so SWT still draws the
    	 * background and selection highlight but not its default text or image.
    	 */
    	public void erase(Event event) {
    		// the foreground is drawn by paint()
    		event.detail &= ~SWT.FOREGROUND;
    	}
    	
    	public UIConfiguration.NodeConfigurationInfo getProvider() {
    		return provider;
    	}
    }
    
    /**
     * Pairs an internal key (dataType) with the localized text shown to the user (dataDisplay);
     * the font panel uses it for the category tree items and the style combo entries.
     */
    class APGListData {
    	private String dataType;
    	private String dataDisplay;
    	
    	public APGListData(String dataType, String dataDisplay) {
    		this.dataType = dataType;
    		this.dataDisplay = dataDisplay;
    	}
    	
    	public String getDataType() {
    		return dataType;
    	}
    	
    	public String getDataDisplay() {
    		return dataDisplay;
    	}
    }
    
    /**
     * Runs the font tab. It keeps working string copies of the node font and the tooltip font
     * (name, size, style); the tree chooses which copy the combos show and edit, the preview shows
     * the combos' current selection, and performOk writes both copies to UIConfiguration.
     */
    class GraphFontSettingPanelHelper {
    	
    	private Tree fontCategoryList;
    	private CCombo fontNameCombo;
    	private CCombo fontStyleCombo;
    	private CCombo fontSizeCombo;
    	/**
    	 * Category shown in the combos; set in initialize and fontCategorySelected. The combo
    	 * listeners read it, so they fail if fired before initialize.
    	 */
    	private APGListData selectedType;
    	private FontPreviewFigureCanvas fontPreviewFigureCanvas;
    	// font size from 8 ~ 28
    	private String[] fontSizeList= {"8", "9", "10", "11", "12", "13", "14", "15", "16", "17", "18",
    			                  "19", "20", "21", "22", "23", "24", "25", "26", "27", "28"};
    	/**
    	 * Tooltip font working copy. The size is kept as decimal text such as "12", and the style
    	 * as a fontStyleList key such as "bold".
    	 */
    	private String infoFontName;
    	private String infoFontSize;
    	private String infoFontStyle;
    	/**
    	 * Node font working copy, in the same formats as the tooltip copy.
    	 */
    	private String nodeFontName;
    	private String nodeFontSize;
    	private String nodeFontStyle;
    	
    	/**
    	 * Index 0 is the node font category and index 1 the tooltip font category; tree item order
    	 * follows this array.
    	 */
    	APGListData[] fontTypeArray;
    	/**
    	 * Combo index i shows fontStyleList[i]; setCurrentFontSelection relies on the order plain,
    	 * bold, italic, bold_italic when mapping indices to SWT style bits.
    	 */
    	APGListData[] fontStyleList;
    	
    	/**
    	 * Builds a two-column grid: intro text across both columns, the category tree on the left,
    	 * and on the right the name, style and size combos with their labels, then the preview
    	 * canvas. Combo listeners change only the working copy of the selected category and
    	 * refresh the preview when a value differs.
    	 */
    	public Composite createContent(Composite parent) {
    		Composite container = new Composite(parent, SWT.NONE);
            GridLayout layout = new GridLayout();
            // With equal-width columns the tree and the combo column each get half the panel.
            layout.numColumns = 2;                   
            layout.makeColumnsEqualWidth = true;
            layout.marginWidth = 5;
            layout.marginHeight = 4;
            container.setLayout(layout);
            
    		// intro label
    		Label introLabel = new Label(container, SWT.NONE);
            introLabel.setText(APGUtility.getMessage("UI_CONFIGURATION_FONT_PANEL_INTRO_TEXT"));
            GridData gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.BEGINNING;
            gd.horizontalSpan = 2;
            gd.verticalSpan = 1;
            introLabel.setLayoutData(gd);
    		
            // default font category label
            Label categoryLabel = new Label(container, SWT.NONE);
            categoryLabel.setText(APGUtility.getMessage("UI_CONFIGURATION_FONT_PANEL_CATEGORY_LABEL"));
            gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            gd.horizontalSpan = 1;
            gd.verticalSpan = 1;
            categoryLabel.setLayoutData(gd);
            
            Label fontNameLabel = new Label(container, SWT.NONE);
            fontNameLabel.setText(APGUtility.getMessage("UI_CONFIGURATION_FONT_PANEL_FONT_NAME_LABEL"));
            gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            gd.horizontalSpan = 1;
            gd.verticalSpan = 1;
            fontNameLabel.setLayoutData(gd);
            
            // font category list
            fontCategoryList = new Tree(container, SWT.BORDER | SWT.V_SCROLL | SWT.H_SCROLL);
            gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            gd.verticalAlignment = GridData.FILL;
            gd.horizontalSpan = 1;
            // The tree spans seven rows on the left: the name combo, the style label and combo,
            // the size label and combo, the preview label and the preview canvas on the right.
            gd.verticalSpan = 7;
            gd.heightHint = 240;
            fontCategoryList.setLayoutData(gd);
            // Picking a category reloads the three combos from that category's working copy.
            fontCategoryList.addSelectionListener(new SelectionListener() {

    			public void widgetSelected(SelectionEvent e) {
    				fontCategorySelected();
    			}

    			public void widgetDefaultSelected(SelectionEvent e) {
    				
    			}
            	
            });
            fontCategoryList.setToolTipText(APGUtility.getMessage("UI_CONFIGURATION_FONT_PANEL_FONT_CATEGORY_TIP"));
            
            // current font name combo
            fontNameCombo = new CCombo(container, SWT.BORDER | SWT.READ_ONLY);
    		// The name combo is read-only, so only names added in initialize can be chosen.
    		gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            gd.horizontalSpan = 1;
            gd.verticalSpan = 1;
            fontNameCombo.setLayoutData(gd);
            fontNameCombo.addSelectionListener(new SelectionListener() {

				public void widgetSelected(SelectionEvent e) {
					// get font name
					int fontNameSelectionIndex = fontNameCombo.getSelectionIndex();
					// -1 means no entry is selected; nothing is changed.
					if (fontNameSelectionIndex == -1) {
						return;
					}
					String fontName = fontNameCombo.getItem(fontNameSelectionIndex);
					// Only the working copy of the selected category changes. The comparison
					// ignores case, so choosing a name that differs only in case from the stored
					// one counts as no change and keeps the stored spelling.
					boolean fontNameChanged = false;
					
					// set a new font name (font name changed)
					if (selectedType.getDataType().compareToIgnoreCase("NODE_FONT") == 0) {
						if (fontName.compareToIgnoreCase(nodeFontName) != 0) {
							nodeFontName = fontName;
							fontNameChanged = true;
						}
					} else if (selectedType.getDataType().compareToIgnoreCase("TOOLTIP_FONT") == 0) {
						if (fontName.compareToIgnoreCase(infoFontName) != 0) {
							infoFontName = fontName;
							fontNameChanged = true;
						}
					}
					
					// The preview is rebuilt only when the stored value actually changed.
					if (fontNameChanged) {
						// preview font
						setCurrentFontSelection();
					}
				}

				public void widgetDefaultSelected(SelectionEvent e) {
				
				}
            	
            });
            
            // font style
            Label fontStyleLabel = new Label(container, SWT.NONE);
            fontStyleLabel.setText(APGUtility.getMessage("UI_CONFIGURATION_FONT_PANEL_FONT_STYLE_LABEL"));
            gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            gd.horizontalSpan = 1;
            gd.verticalSpan = 1;
            fontStyleLabel.setLayoutData(gd);
    		
    		fontStyleCombo = new CCombo(container, SWT.BORDER | SWT.READ_ONLY);
    		gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            gd.horizontalSpan = 1;
            gd.verticalSpan = 1;
            fontStyleCombo.setLayoutData(gd);
            fontStyleCombo.addSelectionListener(new SelectionListener() {

				public void widgetSelected(SelectionEvent e) {
					// get font style
					int fontStyleSelectionIndex = fontStyleCombo.getSelectionIndex();
					if (fontStyleSelectionIndex == -1) {
						return;
					}
					boolean fontStyleChanged = false;					
					// The combo index indexes fontStyleList directly, so the stored value is the
					// internal key (for example "bold"), not the localized text.
					APGListData fontStyle = fontStyleList[fontStyleSelectionIndex];
					
					// set a new font style
					if (selectedType.getDataType().compareToIgnoreCase("NODE_FONT") == 0) {
						// Style keys are compared ignoring case, as font names are.
						if (fontStyle.getDataType().compareToIgnoreCase(nodeFontStyle) != 0) {
							nodeFontStyle = fontStyle.getDataType();
							fontStyleChanged = true;
						}
					} else if (selectedType.getDataType().compareToIgnoreCase("TOOLTIP_FONT") == 0) {
						if (fontStyle.getDataType().compareToIgnoreCase(infoFontStyle) != 0) {
							infoFontStyle = fontStyle.getDataType();
							fontStyleChanged = true;
						}
					}
					
					if (fontStyleChanged) {
						// preview font
						setCurrentFontSelection();
					}
				}

				public void widgetDefaultSelected(SelectionEvent e) {
				
				}
            	
            });
            
            // font size
            Label fontSizeLabel = new Label(container, SWT.NONE);
            fontSizeLabel.setText(APGUtility.getMessage("UI_CONFIGURATION_FONT_PANEL_FONT_SIZE_LABEL"));
            gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            gd.horizontalSpan = 1;
            gd.verticalSpan = 1;
            fontSizeLabel.setLayoutData(gd);
    		
    		fontSizeCombo = new CCombo(container, SWT.BORDER | SWT.READ_ONLY);
    		gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            gd.horizontalSpan = 1;
            gd.verticalSpan = 1;
            fontSizeCombo.setLayoutData(gd);
            fontSizeCombo.addSelectionListener(new SelectionListener() {

				public void widgetSelected(SelectionEvent e) {
					// get the font size
					int fontSizeSelectionIndex = fontSizeCombo.getSelectionIndex();
					if (fontSizeSelectionIndex == -1) {
						return;
					}
					// Index 0 is size 8, because fontSizeList runs 8 to 28 with no gaps; for
					// example index 4 gives "12".
					String fontSize = (fontSizeSelectionIndex + 8) + "";
					boolean fontSizeChanged = false;
					
					// set a font size
					if (selectedType.getDataType().compareToIgnoreCase("NODE_FONT") == 0) {
						// Sizes are compared as text, which works here because both sides are
						// plain decimal strings with no leading zeros.
						if (fontSize.compareToIgnoreCase(nodeFontSize) != 0) {
							nodeFontSize = fontSize;
							fontSizeChanged = true;
						}
					} else if (selectedType.getDataType().compareToIgnoreCase("TOOLTIP_FONT") == 0) {
						if (fontSize.compareToIgnoreCase(infoFontSize) != 0) {
							infoFontSize = fontSize;
							fontSizeChanged = true;
						}
					}
					
					if (fontSizeChanged) {
						setCurrentFontSelection();
					}
				}

				public void widgetDefaultSelected(SelectionEvent e) {

				}
            	
            });
            
            // font preview lable
            Label fontPreviewLabel = new Label(container, SWT.NONE);
            fontPreviewLabel.setText(APGUtility.getMessage("UI_CONFIGURATION_FONT_PANEL_FONT_PREVIEW_LABEL"));
            gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            gd.horizontalSpan = 1;
            gd.verticalSpan = 1;
            fontPreviewLabel.setLayoutData(gd);
            
            // The preview canvas takes the remaining space in the right column;
            // setCurrentFontSelection feeds it a Font.
            fontPreviewFigureCanvas = new FontPreviewFigureCanvas(container);
            gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            gd.grabExcessVerticalSpace = true;
            gd.verticalAlignment = GridData.FILL;
            gd.horizontalSpan = 1;
            gd.verticalSpan = 1;
            fontPreviewFigureCanvas.setLayoutData(gd);            
    		
    		return container;
    	}
    	
    	/**
    	 * Fills the tree and the three combos, loads the saved font settings into the working
    	 * copies, then shows the node font category. It must run after createContent and only
    	 * once, since every call adds items again.
    	 */
    	public void initialize() {
    		// set font category list
    		APGListData listData;
    		
    		// Two fixed categories; their keys "NODE_FONT" and "TOOLTIP_FONT" are what every
    		// branch in this helper tests.
    		fontTypeArray = new APGListData[2];
            fontTypeArray[0] = new APGListData("NODE_FONT", APGUtility.getMessage("PREFERENCE_NODE_FONT_CATEGORY_NAME"));
            fontTypeArray[1] = new APGListData("TOOLTIP_FONT", APGUtility.getMessage("PREFERENCE_NODE_TOOLTIP_FONT_CATEGORY_NAME"));
            
            for (int i= 0; i < fontTypeArray.length; i++) {
            	listData = fontTypeArray[i];
            	TreeItem item = new TreeItem(fontCategoryList, SWT.NONE);
            	item.setText(listData.getDataDisplay());
            	item.setImage(APGUtility.getImage("font.gif"));
            	item.setData(listData);
            }
            
            // Preselects the first category; its data also fixes which working copy the combos
            // start with.
            if(fontCategoryList.getItemCount()>0) {
            	fontCategoryList.setSelection(fontCategoryList.getItems()[0]);
            }
    	    
    	    // set font style combo
    	    fontStyleList = new APGListData[4];
    	    // The order here fixes the index-to-SWT-style mapping in setCurrentFontSelection: 0
    	    // plain, 1 bold, 2 italic, 3 bold and italic.
    	    fontStyleList[0] = new APGListData("plain", APGUtility.getMessage("PLAIN"));
    	    fontStyleList[1]= new APGListData("bold", APGUtility.getMessage("BOLD"));
    	    fontStyleList[2] = new APGListData("italic", APGUtility.getMessage("ITALIC"));
    	    fontStyleList[3] = new APGListData("bold_italic", APGUtility.getMessage("BOLD_ITALIC"));
    	    for (int i=0; i<fontStyleList.length; i++) {
            	listData = fontStyleList[i];
            	fontStyleCombo.add(listData.getDataDisplay());
            }
    	    // fontStyleList was just filled with four entries, so the first style is always
    	    // preselected.
    	    if (fontStyleList != null && fontStyleList.length>0) {
    	    	fontStyleCombo.select(0);
    	    }
            
            // set font name combo
    	    String[] fontNames = GraphicsEnvironment.getLocalGraphicsEnvironment().getAvailableFontFamilyNames();
    	    // Font names come from the AWT local graphics environment, not from SWT. If the saved
    	    // name is not in this list, the lookup loops below select nothing new and the combo
    	    // stays on the first family, while the working copy keeps the saved name.
    	    for (int i=0; fontNames !=null && i < fontNames.length; i++){
            	fontNameCombo.add(fontNames[i]);
            }
    	    if (fontNames != null && fontNames.length>0) {
    	    	fontNameCombo.select(0);
    	    }
            
            // set font size combo
            for (int i= 0; i < fontSizeList.length; i++) {
            	fontSizeCombo.add(fontSizeList[i]);
            }
            if (fontSizeList != null && fontSizeList.length>0) {
    	    	fontSizeCombo.select(0);
    	    }
            
            // Text drawn by the preview canvas in the chosen font.
            fontPreviewFigureCanvas.setDisplayText("Sample");
            // Must run before the selection code below, which reads the working copies.
            getFontSettings();
            fontCategoryList.setSelection(fontCategoryList.getItems()[0]);
            // fontTypeArray[0] is always the node font category, so the NODE_FONT branch below is
            // the one taken here.
            selectedType = fontTypeArray[0];
            if (selectedType.getDataType().compareToIgnoreCase("NODE_FONT") == 0) {
        		// Size index = size - 8; a saved size of 10 selects index 2. Integer.parseInt
        		// requires the stored size text to be a plain integer.
        		fontSizeCombo.select(Integer.parseInt(nodeFontSize)-8);
            	for (int i=0; i< fontNameCombo.getItemCount(); i++) {
            		String fontName = fontNameCombo.getItem(i);        		
            		if (nodeFontName.equals(fontName)) {
            			fontNameCombo.select(i);
            			break;
            		}
            	}
            	for (int i=0; i< fontStyleList.length; i++) {
            		if (fontStyleList[i].getDataType().compareToIgnoreCase(nodeFontStyle) == 0) {
            			fontStyleCombo.select(i);
            			break;
            		}		
            	}	
            	setCurrentFontSelection();
            } else if(selectedType.getDataType().compareToIgnoreCase("TOOLTIP_FONT") == 0) {
        		fontSizeCombo.select(Integer.parseInt(infoFontSize)-8);
            	for (int i=0; i< fontNameCombo.getItemCount(); i++) {
            		String fontName = fontNameCombo.getItem(i);        		
            		if (infoFontName.equals(fontName)) {
            			fontNameCombo.select(i);
            			break;
            		}
            	}
            	for (int i=0; i< fontStyleList.length; i++) {
            		if (fontStyleList[i].getDataType().compareToIgnoreCase(infoFontStyle) == 0) {
            			fontStyleCombo.select(i);
            			break;
            		}		
            	}
            	setCurrentFontSelection();
            }
    		// The preview is built from whatever the combos now show.
    		setCurrentFontSelection();
    	}
    	
    	/**
    	 * Copies the saved node and tooltip fonts from UIConfiguration into the working copies,
    	 * turning each size into decimal text.
    	 */
    	private void getFontSettings() {
    	    	nodeFontName = UIConfiguration.getInstance().getNodeFontInfo().getName();
    	    	nodeFontSize = UIConfiguration.getInstance().getNodeFontInfo().getSize() + "";
    	    	nodeFontStyle = UIConfiguration.getInstance().getNodeFontInfo().getStyle();
    	    	infoFontName = UIConfiguration.getInstance().getTooltipFontInfo().getName();
    	    	infoFontSize = UIConfiguration.getInstance().getTooltipFontInfo().getSize() + "";
    	    	infoFontStyle = UIConfiguration.getInstance().getTooltipFontInfo().getStyle();
    	} 
    	
    	/**
    	 * Builds a Font from the three combos (not from the working copies) and hands it to the
    	 * preview. It returns early if any combo has no selection. Style index 0 maps to
    	 * SWT.NORMAL, 1 to SWT.BOLD, 2 to SWT.ITALIC and any other to SWT.BOLD | SWT.ITALIC; the
    	 * size is the index plus 8. For example, style index 3 and size index 4 give a bold italic
    	 * 12-point font.
    	 */
    	private void setCurrentFontSelection() {
    		// set font properties include name, style and size
    		int fontNameSelectionIndex = fontNameCombo.getSelectionIndex();
        	String fontName = "";
			if (fontNameSelectionIndex == -1) {
				return;
			}
			fontName = fontNameCombo.getItem(fontNameSelectionIndex);
			int fontStyleSelectionIndex = fontStyleCombo.getSelectionIndex();
			if (fontStyleSelectionIndex == -1) {
				return;
			}
			int fontSizeSelectionIndex = fontSizeCombo.getSelectionIndex();
			if (fontSizeSelectionIndex == -1) {
				return;
			}
			// Indices follow fontStyleList's order, so reordering that array breaks this mapping.
			int fontStyle = 0;
			if (fontStyleSelectionIndex == 0) {
				fontStyle = SWT.NORMAL;
			} else if (fontStyleSelectionIndex == 1) {
				fontStyle = SWT.BOLD;
			} else if (fontStyleSelectionIndex == 2){
				fontStyle = SWT.ITALIC;
			} else{
				fontStyle = SWT.BOLD | SWT.ITALIC;
			}
			int fontSize = fontSizeSelectionIndex+8;
			Font font = APGUtility.getFont(fontName, fontSize, fontStyle);
			// If APGUtility returns no font, the preview keeps its previous font.
			if (font != null) {
				fontPreviewFigureCanvas.setPreviewFont(font);
			}
    	}
    	
    	/**
    	 * Loads the selected category's working copy into the three combos and refreshes the
    	 * preview. Programmatic select calls do not fire SWT selection events, so the combo
    	 * listeners do not write these values back. If the saved name or style is not found, that
    	 * combo keeps its previous selection.
    	 */
    	private void fontCategorySelected() {
    		if(fontCategoryList.getSelectionCount()<=0) {
    			return;
    		}
    		// Single selection is assumed: only the first selected tree item decides the category.
    		selectedType = (APGListData)fontCategoryList.getSelection()[0].getData();
    		
    		if (selectedType.getDataType().compareToIgnoreCase("NODE_FONT") == 0) {
        		// Same mapping as in initialize: a size of 14 selects index 6.
        		fontSizeCombo.select(Integer.parseInt(nodeFontSize)-8);
            	for (int i=0; i< fontNameCombo.getItemCount(); i++) {
            		String fontName = fontNameCombo.getItem(i);        		
            		if (nodeFontName.equals(fontName)) {
            			fontNameCombo.select(i);
            			break;
            		}
            	}
            	for (int i=0; i< fontStyleList.length; i++) {
            		if (fontStyleList[i].getDataType().compareToIgnoreCase(nodeFontStyle) == 0) {
            			fontStyleCombo.select(i);
            			break;
            		}		
            	}	
            	setCurrentFontSelection();
            } else if(selectedType.getDataType().compareToIgnoreCase("TOOLTIP_FONT") == 0) {
        		fontSizeCombo.select(Integer.parseInt(infoFontSize)-8);
            	for (int i=0; i< fontNameCombo.getItemCount(); i++) {
            		String fontName = fontNameCombo.getItem(i);        		
            		if (infoFontName.equals(fontName)) {
            			fontNameCombo.select(i);
            			break;
            		}
            	}
            	for (int i=0; i< fontStyleList.length; i++) {
            		if (fontStyleList[i].getDataType().compareToIgnoreCase(infoFontStyle) == 0) {
            			fontStyleCombo.select(i);
            			break;
            		}		
            	}
            	setCurrentFontSelection();
            }
    	}
    	
    	/**
    	 * Replaces both working copies with UIConfiguration's default fonts, saves them at once
    	 * with performOk, then reloads the combos for the category selected in the tree.
    	 */
    	protected void performDefaults() {
    		// default font settings
    		nodeFontName = UIConfiguration.getInstance().getDefaultNodeFontInfo().getName();
    	    nodeFontSize = UIConfiguration.getInstance().getDefaultNodeFontInfo().getSize() + "";
    	    nodeFontStyle = UIConfiguration.getInstance().getDefaultNodeFontInfo().getStyle();
    	    infoFontName = UIConfiguration.getInstance().getDefaultTooltipFontInfo().getName();
    	    infoFontSize = UIConfiguration.getInstance().getDefaultTooltipFontInfo().getSize() + "";
    	    infoFontStyle = UIConfiguration.getInstance().getDefaultTooltipFontInfo().getStyle();
    	    
    	    performOk();
    	    // Runs after performOk, so the combos show the defaults that were just stored.
    	    fontCategorySelected();
    	}
    	
    	/**
    	 * Joins each working copy as "name;style;size" and hands it to UIConfiguration; for a
    	 * family N, style key bold and size 12 the string is "N;bold;12". Always returns true.
    	 */
    	protected boolean performOk() {
    		String nodeFontStr = new String(nodeFontName + ";" + nodeFontStyle + ";" + nodeFontSize);
    		String tooltipFontStr = new String(infoFontName + ";" + infoFontStyle + ";" + infoFontSize);
    		UIConfiguration.getInstance().setNodeFontInfo(nodeFontStr);
    		UIConfiguration.getInstance().setTooltipFontInfo(tooltipFontStr);
    		return true; 
    	}
    }
    
    /**
     * Runs the color tab. A one-column owner-drawn table lists every node configuration with a
     * color swatch; the ColorSelector edits the selected node's color, and the reset button
     * restores that node's default. Swatch images are cached per color string and disposed, with
     * the TextLayout, when the panel's container is disposed.
     */
    class GraphColorSettingPanelHelper {
    	
        private Table colorCategoryList;
		/**
		 * Shared by the table's measure and paint handlers; created in initialize and disposed by
		 * the container's dispose listener.
		 */
		private TextLayout textLayout;
		private ColorSelector selectionColorEditor = null;
		private Button colorResetButton = null;
		/**
		 * -1 means not computed yet; ensureImageSize sets both sizes on the first swatch.
		 */
		private int imageSize = -1;
		private int usableImageSize = -1;
        /**
         * Maps a color string to its swatch Image. Rows with the same color string share one
         * image, and the cache owns every image it holds.
         */
        private HashMap images = new HashMap();
        
        public GraphColorSettingPanelHelper() {
        	imageSize = -1;
        	usableImageSize = -1;
        }
        
        /**
         * Lays out three columns: intro text across all three, then the category label with an
         * empty filler, then the table, the color button and the reset button side by side.
         */
        public Composite createContent(Composite parent) {
	        Composite container = new Composite(parent, SWT.NONE);
	        GridLayout layout = new GridLayout();
	        layout.numColumns = 3;                   
	        layout.makeColumnsEqualWidth = false;
	        layout.marginWidth = 5;
	        layout.marginHeight = 4;
	        container.setLayout(layout);
        	
        	Label introLabel = new Label(container, SWT.NONE);
            introLabel.setText(APGUtility.getMessage("UI_CONFIGURATION_COLOR_PANEL_INTRO_TEXT"));
            GridData gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.BEGINNING;
            gd.horizontalSpan = 3;
            introLabel.setLayoutData(gd);
            
            Label categoryLabel = new Label(container, SWT.NONE);
            categoryLabel.setText(APGUtility.getMessage("UI_CONFIGURATION_COLOR_PANEL_CATEGORY_LABEL"));
            gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            gd.horizontalSpan = 1;
            categoryLabel.setLayoutData(gd);
            
            // Empty label filling the two columns right of the category label, so the table starts
            // on the next row.
            Label seperator = new Label(container, SWT.NONE);
            seperator.setText("");
            gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            gd.horizontalSpan = 2;
            gd.verticalSpan = 1;
            seperator.setLayoutData(gd);
            
            // color category list
            colorCategoryList = new Table(container, SWT.BORDER | SWT.SINGLE | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
    		// Single selection: every handler in this helper reads only the first selected row.
    		gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            gd.grabExcessVerticalSpace = true;
            gd.verticalAlignment = GridData.FILL;
            gd.horizontalSpan = 1;
            gd.verticalSpan = 1;
            gd.heightHint = 240;
            colorCategoryList.setLinesVisible(false);
            colorCategoryList.setToolTipText(APGUtility.getMessage("UI_CONFIGURATION_COLOR_PANEL_COLOR_CATEGORY_TIP"));
            colorCategoryList.setLayoutData(gd);
            // Choosing a row syncs the color button and the reset button with that row.
            colorCategoryList.addSelectionListener(new SelectionListener() {

				public void widgetDefaultSelected(SelectionEvent e) {
					
				}

				public void widgetSelected(SelectionEvent e) {
					selectNode();
				}
            	
            });
            
            // color button
            selectionColorEditor = new ColorSelector(container);
            // Color button sits in the second column, at the top.
            gd = new GridData();
            gd.horizontalAlignment = GridData.BEGINNING;
            gd.verticalAlignment = GridData.BEGINNING;
            selectionColorEditor.getButton().setLayoutData(gd);
            // Only the "colorValue" property causes the selected node's color to be updated from
            // the selector.
            selectionColorEditor.addListener(new IPropertyChangeListener() {
                
                public void propertyChange(PropertyChangeEvent event) {
                    String propertyName= event.getProperty();
                    if (propertyName != null && propertyName.equals("colorValue")) { //$NON-NLS-1$
                        setNodeColor();
                    }
                }
            });
            
            // reset button           
            colorResetButton = new Button(container, SWT.NONE);
            colorResetButton.setText(APGUtility.getMessage("RESET"));
            
        	// Swatch images and the TextLayout are created outside any widget, so they are
        	// released here when the panel goes away.
        	container.addDisposeListener(new DisposeListener() {
				public void widgetDisposed(DisposeEvent e) {
					disposeImages();
					if (textLayout != null && !textLayout.isDisposed()) {
						textLayout.dispose();
					}
				}
        	});
        	
        	colorResetButton.addSelectionListener(new SelectionListener() {
				public void widgetDefaultSelected(SelectionEvent e) {
					
				}

				public void widgetSelected(SelectionEvent e) {						
					resetNodeColor();
				}
        	});
            gd = new GridData();
            gd.horizontalAlignment = GridData.BEGINNING;
            gd.verticalAlignment = GridData.BEGINNING;
            colorResetButton.setLayoutData(gd);
    		
    		// Sizes the container to its preferred size before it goes into the tab.
    		container.pack();
    		return container;
        }
        
        /**
         * Swaps two list entries; a null list is ignored.
         */
        private void swap(List infos, int i, int j) {
        	if (infos == null) {
        		return;
        	}
        	
        	Object iValue = infos.get(i);
        	Object jValue = infos.get(j);
        	infos.set(i, jValue);
        	infos.set(j, iValue);
        }
        
        /**
         * Sorts in place by name, ascending, with case-sensitive String.compareTo and null names
         * treated as "". For each position i, every later entry with a smaller name is swapped
         * into i, so i ends up with the smallest. For example C, A, B: i=0 swaps A in (A, C, B);
         * i=1 swaps B in (A, B, C). Equal names may change their relative order.
         */
        private void sortNodeConfigurationInfos(List infos) {
        	if (infos == null) {
        		return;
        	}
        	
        	int count = infos.size();
        	for (int i=0; i<count; i++) {
        		UIConfiguration.NodeConfigurationInfo info = (UIConfiguration.NodeConfigurationInfo)infos.get(i);
        		String name = info.getName() == null ? "" : info.getName();
        		for (int j=i + 1; j<count; j++) {
        			UIConfiguration.NodeConfigurationInfo otherInfo = (UIConfiguration.NodeConfigurationInfo)infos.get(j);
        			String otherName = otherInfo.getName() == null ? "" : otherInfo.getName();
        			// name follows the entry now at position i, so later entries are compared
        			// against the current smallest.
        			if (otherName.compareTo(name) < 0) {
        				swap(infos, i, j);
        				name = otherName;
        			}
        		}
        	}
        }
        
        /**
         * Rebuilds the table: merges shared and then non-shared node configurations into a new
         * list, sorts it by name, sizes the single column, adds the owner-draw listener and one
         * row per node, then selects the first row. Each row holds the same objects that
         * UIConfiguration returned, so later color edits change those objects directly. Each call
         * adds a column and listeners again.
         */
        protected void initialize() {
        	colorCategoryList.removeAll();
        	List sharedInfos = UIConfiguration.getInstance().getSharedNodeConfigurationInfos();
        	List nonSharedInfos = UIConfiguration.getInstance().getNonSharedNodeConfigurationInfos();
        	// A new list, so sorting does not reorder the lists UIConfiguration returned.
        	List infos = new ArrayList();
        	for (int i=0; i<sharedInfos.size(); i++) {
        		infos.add(sharedInfos.get(i));
        	}
        	for (int i=0; i<nonSharedInfos.size(); i++) {
        		infos.add(nonSharedInfos.get(i));
        	}
        	sortNodeConfigurationInfos(infos);
            
            // Created on the table's display; orientation 0 sets no SWT direction flag.
            textLayout = new TextLayout(colorCategoryList.getDisplay());
            textLayout.setOrientation(0);
            
            int count = infos.size();
            // Bold version of the table font, used for the node name in each row.
            Font boldFont = APGUtility.getFont(colorCategoryList.getFont(), SWT.BOLD);
            textLayout.setFont(colorCategoryList.getFont());

            // Column width is the widest row text in the plain font, without bold or swatch, times
            // 1.1; a text 200 pixels wide gives a 220-pixel column.
            int maxWidth = 0;
            for (int i = 0; i < count; i++) {
                UIConfiguration.NodeConfigurationInfo info = (UIConfiguration.NodeConfigurationInfo)infos.get(i);
                String text = info.getName() + "";
                if (info.getShortDescription() != null) {
                	String name = info.getName() + "";
                    String description = info.getShortDescription() + "";               
                    String[] tokens = { name, description };
                    text = APGUtility.getMessage("NODE_NAME_AND_DESCRIPTION", tokens);
                } 
                textLayout.setText(text);
                int width = (int)(textLayout.getBounds().width * 1.1);
                if (width > maxWidth) {
                    maxWidth = width;
                }
            }
            TableColumn column = new TableColumn(colorCategoryList, SWT.NONE);
            column.setWidth(maxWidth);
            
            final Color grayColor = APGUtility.GRAY_COLOR;
            final TextStyle boldStyle = new TextStyle(boldFont, null, null);
            // One listener serves measure, erase and paint; rows without an entry in their data
            // get SWT's default handling.
            Listener listener = new Listener() {
                public void handleEvent(Event event) {
                    NodeConfigurationTableEntry entry = (NodeConfigurationTableEntry)event.item.getData();
                    if (entry != null) {
                    	switch (event.type) {
                            case SWT.MeasureItem: {
                                entry.measure(event, textLayout, boldStyle);
                            } break;
                            case SWT.PaintItem: {
                                entry.paint(event, textLayout, boldStyle, grayColor);
                            } break;          
                            case SWT.EraseItem: {
                                entry.erase(event);
                            } break;
                            default: {                               
                            } 
                        }
                    }
                }
            };
            // Registering MeasureItem, EraseItem and PaintItem switches the table to owner drawing
            // through NodeConfigurationTableEntry.
            colorCategoryList.addListener(SWT.MeasureItem, listener);
            colorCategoryList.addListener(SWT.EraseItem, listener);
            colorCategoryList.addListener(SWT.PaintItem, listener);
            
	        for (int i = 0; i < count; i++) {
	        	UIConfiguration.NodeConfigurationInfo info = (UIConfiguration.NodeConfigurationInfo)infos.get(i);
	            TableItem item = new TableItem(colorCategoryList, SWT.NONE);
	            NodeConfigurationTableEntry entry = new NodeConfigurationTableEntry(info);
	            // A node with a null color gets a null image from getImage, so its row has no
	            // swatch and its text starts at the left edge.
	            entry.setImage(getImage(info.getColor()));
	            item.setData(entry);
	        }
	        
	        // Selecting the first row and calling selectNode sets the color button and reset
	        // state; setSelection alone fires no selection event.
	        if (colorCategoryList.getItems() != null && colorCategoryList.getItems().length > 0) {
	        	colorCategoryList.setSelection(colorCategoryList.getItems()[0]);
	        	selectNode();
	        }
        }
                
        /**
         * Computes the swatch size once, from the table's item height, with the inner square 4
         * pixels smaller but never below 1; an item height of 18 gives 18 and 14.
         */
        private void ensureImageSize(Display display) {
            if (imageSize == -1) {
                imageSize = colorCategoryList.getItemHeight();
                usableImageSize = Math.max(1, imageSize - 4);
            }
        }

        /**
         * Returns the cached swatch for a color string, or draws one: a square the size of the
         * item height, bordered in the table background, with an inner outline in the table
         * foreground filled with the color. Returns null for a null color string.
         */
        private Image getImage(String colorStr) {
        	if (colorStr == null) {
        		return null;
        	}
        	
            Image image = (Image)images.get(colorStr);
            if (image == null) {
                Display display = colorCategoryList.getDisplay();
                ensureImageSize(display);
                // Square image sized to the table's item height.
                image = new Image(display, imageSize, imageSize);
                GC gc = new GC(image);
                gc.setBackground(colorCategoryList.getBackground());
                gc.setForeground(colorCategoryList.getBackground());
                // Outer one-pixel frame in the background color.
                gc.drawRectangle(0, 0, imageSize - 1, imageSize - 1);
                gc.setForeground(colorCategoryList.getForeground());
                gc.setBackground(APGUtility.getColor(colorStr));
                // With imageSize 18 and usableImageSize 14 the offset is 2.
                int offset = (imageSize - usableImageSize)/2;
                // With those numbers the outline covers pixels 2 to 14 on each axis.
                gc.drawRectangle(offset, offset, usableImageSize - offset, usableImageSize - offset);                
                // The fill starts inside the outline, here 11 by 11 pixels at (3,3).
                gc.fillRectangle(offset + 1, offset + 1, usableImageSize - offset - 1, usableImageSize - offset - 1);                
                gc.dispose();
                // Cached under the color string so another row or a later pick of the same color
                // reuses this image.
                images.put(colorStr, image);
            }
            return image;
        }
        
        /**
         * Disposes every cached swatch and empties the cache.
         */
        private void disposeImages() {
        	if (images != null) {
        		Iterator imgs = images.values().iterator();
        		while (imgs != null && imgs.hasNext()) {
        			Image image = (Image)imgs.next();
        			if (image != null && !image.isDisposed()) {
        				image.dispose();
        			}
        		}
        		images.clear();
        	}
        }
                
        /**
         * Selecting a row changes nothing itself; it only syncs the color button and the reset
         * button.
         */
        private void selectNode() {
        	checkResetStatus();
        }
        
        /**
         * Restores the selected node's default color: stores it in the node object, shows it in
         * the color button, swaps the row's swatch and redraws. It uses
         * getDefaultNodeConfigurationInfo without a null check, and checkResetStatus disables this
         * button when no default color exists.
         */
        private void resetNodeColor() {
        	TableItem[] items = colorCategoryList.getSelection();        	
        	if (items != null && items.length > 0) {        		
        		TableItem item = items[0];
        		NodeConfigurationTableEntry entry = (NodeConfigurationTableEntry)item.getData();
        		UIConfiguration.NodeConfigurationInfo info = entry.getProvider();
        		// The default is looked up by the node's extended encoding, the same key performOk
        		// uses in preference names.
        		String defaultColor = UIConfiguration.getInstance()
        		                        .getDefaultNodeConfigurationInfo(info.getExtendedEncoding()).getColor();
        		RGB defaultRgb = APGUtility.getRGBColor(defaultColor);
        		info.setColor(defaultColor);
        		selectionColorEditor.setColorValue(defaultRgb);
        		Image image = getImage(info.getColor());
        		entry.setImage(image);
        		// The table is redrawn so the row shows its new swatch.
        		colorCategoryList.redraw();
        		checkResetStatus();
        	}
        }
        
        /**
         * Applies the color chosen in the selector to the selected node: converts the RGB to the
         * color string format, stores it, updates the swatch and the reset state.
         */
        private void setNodeColor() {
        	TableItem[] items = colorCategoryList.getSelection();
        	if (items != null && items.length > 0) {
        		TableItem item = items[0];
        		NodeConfigurationTableEntry entry = (NodeConfigurationTableEntry)item.getData();
        		UIConfiguration.NodeConfigurationInfo info = entry.getProvider();
        		RGB rgb = selectionColorEditor.getColorValue();
        		// The stored value is the string form; getImage caches swatches by this string.
        		info.setColor(APGUtility.getColorString(rgb));
        		Image image = getImage(info.getColor());
        		entry.setImage(image);
        		colorCategoryList.redraw();
        		checkResetStatus();
        	}
        }
        
        /**
         * Shows the selected node's current color in the selector and enables reset only when the
         * node has a default color that differs from its current one. The match is exact string
         * equality, so two strings naming the same color in different forms still count as
         * different.
         */
        private void checkResetStatus() {
        	TableItem[] items = colorCategoryList.getSelection();
        	if (items != null && items.length > 0) {
        		TableItem item = items[0];
        		NodeConfigurationTableEntry entry = (NodeConfigurationTableEntry)item.getData();
        		UIConfiguration.NodeConfigurationInfo info = entry.getProvider();
        		// Converts the stored color string to an RGB for the selector.
        		RGB currentRgb = APGUtility.getRGBColor(info.getColor());
        		UIConfiguration.NodeConfigurationInfo defaultInfo = UIConfiguration.getInstance()
        								.getDefaultNodeConfigurationInfo(info.getExtendedEncoding());
        		String defaultColor = defaultInfo == null ? null : defaultInfo.getColor();
        		selectionColorEditor.setColorValue(currentRgb);
        		// No default color, or an equal one, disables reset; anything else enables it.
        		if (defaultColor == null || (info != null && info.getColor() != null && info.getColor().equals(defaultColor))) {
        			colorResetButton.setEnabled(false);
        		} else {
        			colorResetButton.setEnabled(true);
        		}
        	}
        }
        
        /**
         * Sets every row's node to its default color where a default exists (rows without one keep
         * their color), renews the swatches, resyncs the selected row and saves through performOk.
         */
        protected void performDefaults() {
        	TableItem[] items = colorCategoryList.getItems();
        	if (items != null && items.length > 0) {
        		int count = items.length;
        		for (int i=0; i<count; i++) {
        			TableItem item = items[i];
        			NodeConfigurationTableEntry entry = (NodeConfigurationTableEntry)item.getData();
        			UIConfiguration.NodeConfigurationInfo info = entry.getProvider();
            		UIConfiguration.NodeConfigurationInfo defaultInfo = UIConfiguration.getInstance()
            				.getDefaultNodeConfigurationInfo(info.getExtendedEncoding());
            		// A node without a default configuration keeps its current color.
            		if (defaultInfo != null) {
            			info.setColor(defaultInfo.getColor());
            		}
            		Image image = getImage(info.getColor());
            		entry.setImage(image);
        		}
        		checkResetStatus();
        		colorCategoryList.update();
        		// Defaults are written to the plugin preferences right away.
        		performOk();
        	}
        }
        
        /**
         * Writes each row's color to the plugin preferences under "NODE" + extended encoding +
         * "_COLOR"; an encoding E gives the key "NODEE_COLOR". With no rows nothing is written.
         * Always returns true.
         */
        protected boolean performOk() {
    		TableItem[] items = colorCategoryList.getItems();
    		if (items != null && items.length > 0) {
    			int count = items.length;
    			for (int i=0; i<count; i++) {
    				TableItem item = items[i];
        			NodeConfigurationTableEntry entry = (NodeConfigurationTableEntry)item.getData();
        			UIConfiguration.NodeConfigurationInfo info = entry.getProvider();
    				String colorKey = "NODE" + info.getExtendedEncoding() + "_COLOR";
    				Plugin.getDefault().getPluginPreferences()
    				  .setValue(colorKey, info.getColor());
    			}
    			return true;
    		}
    		return true;
        }  
    }
    
    /**
     * One selectable node shape: index is its position in the shape list and the combo, id is the
     * shape key stored in node configurations, and explanation is the localized text shown in the
     * combo.
     */
    private class NodeShapeInfo {	    
    	public int index;
    	public String id;
    	public String explanation;
    	
    	NodeShapeInfo(int index, String id, String explanation) {
    		this.index = index;
    		this.id = id;
    		this.explanation = explanation;
    	}
    }
   
    class GraphShapeSettingPanelHelper {
    	
        /**
         * Shape keys offered in the combo, in combo order; each key also serves as the message key
         * for its display text.
         */
        private String[] nodeShapeTypeArray = { 
    	    "rectangle", 
    	    "hexagon",
    	    "trapezoid_upsidedown",
    	    "roundedrectangle",
    	    "trapezoid",
    	    "arrowpolygon",
    	    "diamond",
    	    "octagon",
    	    "parallelogram",
    	    "ellipse",
    	    "pipe",
    	    "arrowpolygon_1",
    	};
    		    
        private Table shapeCategoryList = null;    
        private ShapePreviewFigureCanvas shapePreviewFigureCanvas;
    	private CCombo allShapeCombo; 
    	/**
    	 * Built in the constructor with one NodeShapeInfo per key; entry i has index i, which lets
    	 * combo indices and list indices be used interchangeably.
    	 */
    	private List nodeShapeList  = new ArrayList();
		private TextLayout textLayout;
	    
    	/**
    	 * Builds the shape list from nodeShapeTypeArray, looking up each shape's display text by
    	 * its key.
    	 */
    	public GraphShapeSettingPanelHelper() {
    		int length = nodeShapeTypeArray.length;
    		for (int i=0; i<length; i++) {
    			nodeShapeList.add(new NodeShapeInfo(i, nodeShapeTypeArray[i], APGUtility.getMessage(nodeShapeTypeArray[i])));
    		}
    	}
    	
        /**
         * Builds two columns: the node table on the left and, on the right, a shape preview above
         * a row with a label and the shape combo.
         */
        public Composite createContent(Composite parent) {
    		Composite container = new Composite(parent, SWT.NONE);
            GridLayout layout = new GridLayout();
            layout.numColumns = 2;                   
            layout.makeColumnsEqualWidth = false;
            layout.marginWidth = 5;
            layout.marginHeight = 4;
            container.setLayout(layout);
            
    		// intro label
    		Label introLabel = new Label(container, SWT.NONE);
            introLabel.setText(APGUtility.getMessage("UI_CONFIGURATION_SHAPE_PANEL_INTRO_TEXT"));
            GridData gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.BEGINNING;
            gd.horizontalSpan = 2;
            gd.verticalSpan = 1;
            introLabel.setLayoutData(gd);
    		
            
            // shape category label
            Label categoryLabel = new Label(container, SWT.NONE);
            categoryLabel.setText(APGUtility.getMessage("UI_CONFIGURATION_SHAPE_PANEL_CATEGORY_LABEL"));
            gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            gd.horizontalSpan = 1;
            gd.verticalSpan = 1;
            categoryLabel.setLayoutData(gd);
            
            Label shapeNameLabel = new Label(container, SWT.NONE);
            shapeNameLabel.setText(APGUtility.getMessage("UI_CONFIGURATION_SHAPE_PANEL_SHAPE_PREVIEW_LABEL"));
            gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            gd.horizontalSpan = 1;
            gd.verticalSpan = 1;
            shapeNameLabel.setLayoutData(gd);
            
            // shape category list
            shapeCategoryList = new Table(container, SWT.BORDER | SWT.SINGLE | SWT.FULL_SELECTION | SWT.V_SCROLL | SWT.H_SCROLL);
            // Same table setup as the color panel: one selection, filling the left column, 240
            // pixels tall by hint.
            gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            gd.grabExcessVerticalSpace = true;
            gd.verticalAlignment = GridData.FILL;
            gd.horizontalSpan = 1;
            gd.verticalSpan = 1;
            gd.heightHint = 240;
            shapeCategoryList.setLayoutData(gd);
            shapeCategoryList.addSelectionListener(new SelectionListener() {

    			public void widgetSelected(SelectionEvent e) {
    				shapeCategorySelected();
    			}

    			public void widgetDefaultSelected(SelectionEvent e) {
    				
    			}
            	
            });
            shapeCategoryList.setToolTipText(APGUtility.getMessage("UI_CONFIGURATION_SHAPE_PANEL_CATEGORY_TIP"));
            
            
            // The preview composite takes the right column next to the table.
            createShapePreviewComposite(container);
                    	
    		return container;
        }    	  	
        
        /**
         * Nested two-column grid: the preview canvas spans both columns, and below it sit the
         * shapes label and the combo.
         */
        private void createShapePreviewComposite(Composite parent) {
        	Composite composite = new Composite(parent, SWT.NONE);
            GridData gd = new GridData();      
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            gd.verticalAlignment = GridData.FILL;
            gd.grabExcessHorizontalSpace = true;
            gd.grabExcessVerticalSpace = true;
            gd.horizontalSpan = 1;
            gd.verticalSpan = 1;
            composite.setLayoutData(gd);
            GridLayout layout = new GridLayout();
            layout.horizontalSpacing = 6;
            layout.verticalSpacing = 6;
            layout.numColumns = 2;
            layout.marginHeight = 0;
            layout.marginWidth = 0;
            layout.makeColumnsEqualWidth = false;
            composite.setLayout(layout);
            
            shapePreviewFigureCanvas = new ShapePreviewFigureCanvas(composite);
            gd = new GridData();
            gd.grabExcessHorizontalSpace = true;
            gd.horizontalAlignment = GridData.FILL;
            gd.grabExcessVerticalSpace = true;
            gd.verticalAlignment = GridData.FILL;
            gd.horizontalSpan = 2;
            gd.verticalSpan = 1;
            shapePreviewFigureCanvas.setLayoutData(gd);
            
            Label shapesLabel = new Label(composite, SWT.NONE);
            gd = new GridData();      
            gd.grabExcessHorizontalSpace = false;
            gd.horizontalAlignment = 1;            
            gd.horizontalSpan = 1;
            gd.verticalSpan = 1;
            shapesLabel.setLayoutData(gd);
            shapesLabel.setText(APGUtility.getMessage("UI_CONFIGURATION_SHAPE_PANEL_SHAPES_LABEL"));
            
            // Read-only combo filled in initialize with the shapes' display texts, in
            // nodeShapeList order.
            allShapeCombo = new CCombo(composite, SWT.BORDER | SWT.READ_ONLY);
	        gd = new GridData();
	        gd.grabExcessHorizontalSpace = true;
	        gd.horizontalAlignment = GridData.FILL;
	        gd.horizontalSpan = 1;
	        gd.verticalSpan = 1;
	        allShapeCombo.setLayoutData(gd);
	        allShapeCombo.setToolTipText(APGUtility.getMessage("UI_CONFIGURATION_SHAPE_PANEL_SHAPES_COMBO_TOOLTIP"));
	        // A pick in the combo changes the selected node's shape.
	        allShapeCombo.addSelectionListener(new SelectionListener() {
	
	        	public void widgetSelected(SelectionEvent e) {
	            	changeNodeShape();
	            }
	
	             public void widgetDefaultSelected(SelectionEvent e) {
		
	             }        	
            });
        }
        
        private void swap(List infos, int i, int j) {
        	if (infos == null) {
        		return;
        	}
        	
        	Object iValue = infos.get(i);
        	Object jValue = infos.get(j);
        	infos.set(i, jValue);
        	infos.set(j, iValue);
        }
        
        /**
         * Same sort as in the color panel, so both tables list the nodes in the same order.
         */
        private void sortNodeConfigurationInfos(List infos) {
        	if (infos == null) {
        		return;
        	}
        	
        	int count = infos.size();
        	for (int i=0; i<count; i++) {
        		UIConfiguration.NodeConfigurationInfo info = (UIConfiguration.NodeConfigurationInfo)infos.get(i);
        		String name = info.getName() == null ? "" : info.getName();
        		for (int j=i + 1; j<count; j++) {
        			UIConfiguration.NodeConfigurationInfo otherInfo = (UIConfiguration.NodeConfigurationInfo)infos.get(j);
        			String otherName = otherInfo.getName() == null ? "" : otherInfo.getName();
        			if (otherName.compareTo(name) < 0) {
        				swap(infos, i, j);
        				name = otherName;
        			}
        		}
        	}
        }
        
        /**
         * Fills the shape combo, then builds the node table as the color panel does, but without
         * swatch images, and selects the first row. Rows hold the node configuration objects
         * UIConfiguration returned, so shape edits change them directly. Calling it again would
         * add the combo entries again.
         */
        protected void initialize() {
    		// set shape combo   		
    		int num = nodeShapeList.size();	    	
	    	// Combo position i shows nodeShapeList entry i, which makes the combo index equal to
	    	// NodeShapeInfo.index.
	    	for (int i=0; i<num; i++) {
	    		NodeShapeInfo info = (NodeShapeInfo)nodeShapeList.get(i);
	    		allShapeCombo.add(info.explanation);
	    	}
	    	
	    	shapeCategoryList.removeAll();
        	List sharedInfos = UIConfiguration.getInstance().getSharedNodeConfigurationInfos();
        	List nonSharedInfos = UIConfiguration.getInstance().getNonSharedNodeConfigurationInfos();
        	List infos = new ArrayList();
        	for (int i=0; i<sharedInfos.size(); i++) {
        		infos.add(sharedInfos.get(i));
        	}
        	for (int i=0; i<nonSharedInfos.size(); i++) {
        		infos.add(nonSharedInfos.get(i));
        	}
        	sortNodeConfigurationInfos(infos);
        	
    	    textLayout = new TextLayout(shapeCategoryList.getDisplay());
    	    // Here the TextLayout is disposed when the table itself goes away.
    	    shapeCategoryList.addDisposeListener(new DisposeListener() {
    	    	public void widgetDisposed(DisposeEvent e) {
    	    		if (textLayout != null && !textLayout.isDisposed()) {
    	    			textLayout.dispose();
    	    		}
    	    	}
    	    });
            textLayout.setOrientation(0);
            
            int count = infos.size();
            Font boldFont = APGUtility.getFont(shapeCategoryList.getFont(), SWT.BOLD);
            textLayout.setFont(shapeCategoryList.getFont());

            int maxWidth = 0;
            for (int i = 0; i < count; i++) {
                UIConfiguration.NodeConfigurationInfo info = (UIConfiguration.NodeConfigurationInfo)infos.get(i);
                String text = info.getName() + "";
                if (info.getShortDescription() != null) {
                	String name = info.getName() + "";
                    String description = info.getShortDescription() + "";               
                    String[] tokens = { name, description };
                    text = APGUtility.getMessage("NODE_NAME_AND_DESCRIPTION", tokens);
                } 
                textLayout.setText(text);
                // Same width rule as the color table: widest plain text plus 10%.
                int width = (int)(textLayout.getBounds().width * 1.1);
                if (width > maxWidth) {
                    maxWidth = width;
                }
            }
            TableColumn column = new TableColumn(shapeCategoryList, SWT.NONE);
            column.setWidth(maxWidth);
            
            final Color grayColor = APGUtility.GRAY_COLOR;
            final TextStyle boldStyle = new TextStyle(boldFont, null, null);
            Listener listener = new Listener() {
                public void handleEvent(Event event) {
                    NodeConfigurationTableEntry entry = (NodeConfigurationTableEntry)event.item.getData();
                    if (entry != null) {
                    	switch (event.type) {
                            case SWT.MeasureItem: {
                                entry.measure(event, textLayout, boldStyle);
                            } break;
                            case SWT.PaintItem: {
                                entry.paint(event, textLayout, boldStyle, grayColor);
                            } break;          
                            case SWT.EraseItem: {
                                entry.erase(event);
                            } break;
                            default: {                               
                            } 
                        }
                    }
                }
            };
            shapeCategoryList.addListener(SWT.MeasureItem, listener);
            shapeCategoryList.addListener(SWT.EraseItem, listener);
            shapeCategoryList.addListener(SWT.PaintItem, listener);
            
	        // Rows get no image, so measure and paint handle only text.
	        for (int i = 0; i < count; i++) {
	        	UIConfiguration.NodeConfigurationInfo info = (UIConfiguration.NodeConfigurationInfo)infos.get(i);
	            TableItem item = new TableItem(shapeCategoryList, SWT.NONE);
	            NodeConfigurationTableEntry entry = new NodeConfigurationTableEntry(info);
	            item.setData(entry);
	        }
	    	
	        // Selects the first row and shows its shape; setSelection alone fires no selection
	        // event.
	        if (shapeCategoryList.getItems() != null && shapeCategoryList.getItems().length > 0) {
	        	shapeCategoryList.setSelection(shapeCategoryList.getItems()[0]);
	        	shapeCategorySelected();
	        }
        }
               
        /**
         * Shows the selected node's saved shape in the preview and selects the matching combo
         * entry. The match is exact and case-sensitive; with no match the combo keeps its previous
         * selection.
         */
        private void shapeCategorySelected() {
        	TableItem[] items = shapeCategoryList.getSelection();
        	if (items != null && items.length > 0) {
        		TableItem selectedItem = items[0];
        		NodeConfigurationTableEntry entry = (NodeConfigurationTableEntry)selectedItem.getData();
        		UIConfiguration.NodeConfigurationInfo info = entry.getProvider();
        		// set shape preview
	    		shapePreviewFigureCanvas.setPreviewShape(info.getShape());
        		// nodeShapeList is scanned by shape key; the entry's index then selects the combo
        		// item.
        		for (int i=0; i<nodeShapeList.size(); i++) {
        			NodeShapeInfo shapeInfo = (NodeShapeInfo)nodeShapeList.get(i);
        			if (shapeInfo.id.equals(info.getShape())) {
        				allShapeCombo.select(shapeInfo.index);
        				break;
        			}
        		}
        	}
        }
        
        /**
         * Applies the shape picked in the combo: previews it, stores it in the selected node's
         * object, then resyncs through shapeCategorySelected.
         */
        private void changeNodeShape() {
        	int index = allShapeCombo.getSelectionIndex();
        	if (index == -1) {
        		return;
        	}
        	// Valid because the combo was filled in nodeShapeList order.
        	NodeShapeInfo shapeInfo = (NodeShapeInfo)nodeShapeList.get(index);
    		shapePreviewFigureCanvas.setPreviewShape(shapeInfo.id);
        	TableItem[] items = shapeCategoryList.getSelection();
    		if (items != null && items.length > 0) {
        		TableItem selectedItem = items[0];
        		NodeConfigurationTableEntry entry = (NodeConfigurationTableEntry)selectedItem.getData();
        		UIConfiguration.NodeConfigurationInfo info = entry.getProvider();
        		// The node object changes immediately; the value reaches the preferences only on
        		// performOk.
        		info.setShape(shapeInfo.id);
        	}        	
    		// Resyncs the preview and the combo from the stored shape.
    		shapeCategorySelected();
        }
    	
    	/**
    	 * Sets every row's node to its default shape where one exists, resyncs the selected row
    	 * and saves through performOk.
    	 */
    	protected void performDefaults() {
        	TableItem[] items = shapeCategoryList.getItems();
        	if (items != null && items.length > 0) {
        		int count=items.length;
        		for (int i=0; i<count; i++) {
        			TableItem item = items[i];
        			NodeConfigurationTableEntry entry = (NodeConfigurationTableEntry)item.getData();
        			UIConfiguration.NodeConfigurationInfo info = entry.getProvider();
            		UIConfiguration.NodeConfigurationInfo defaultInfo = UIConfiguration.getInstance()
            				.getDefaultNodeConfigurationInfo(info.getExtendedEncoding());
            		// Nodes without a default configuration keep their current shape.
            		if (defaultInfo != null) {
            			info.setShape(defaultInfo.getShape());
            		}
        		}
        		// update() processes pending paints; rows here show only text, so no swatch needs
        		// redrawing.
        		shapeCategoryList.update();
        		shapeCategorySelected();
        		performOk();
        	}
    	}
    	
    	/**
    	 * Writes each row's shape key to the plugin preferences under "NODE" + extended encoding +
    	 * "_SHAPE"; an encoding E gives "NODEE_SHAPE". With no rows nothing is written. Always
    	 * returns true.
    	 */
    	protected boolean performOk() {
    		TableItem[] items = shapeCategoryList.getItems();
    		if (items != null && items.length > 0) {
    			int count = items.length;
    			for (int i=0; i<count; i++) {
    				TableItem item = items[i];
        			NodeConfigurationTableEntry entry = (NodeConfigurationTableEntry)item.getData();
        			UIConfiguration.NodeConfigurationInfo info = entry.getProvider();
        			String shapeKey = "NODE" + info.getExtendedEncoding() + "_SHAPE";
    				Plugin.getDefault().getPluginPreferences()
    				  .setValue(shapeKey, info.getShape());    
    			}
    			return true;
    		}
    		return true;
    	}   	
    }
}
