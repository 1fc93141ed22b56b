/*
 * Builds a search panel in which the user picks a node search pattern and types a value,
 * optionally case-sensitive or as a regular expression, then lists the matching nodes of the
 * current diagram in a custom-drawn table. createFormContent must run first, because it creates
 * every widget and the shared TextLayout. loadSearchPattern fills the combo and the patterns list
 * together, so a combo index picks the same entry in patterns. Edits and check-box changes go
 * through updateOKStatus, which gates the Find button. search fills the table, and selecting a row
 * highlights that node in the diagram panel.
 */
package com.ibm.db2zos.osc.sc.apg.ui;

import com.ibm.db2zos.osc.sc.apg.ui.model.RecommendationManager;
import com.ibm.db2zos.osc.sc.apg.ui.search.SearchRecommendationNodePattern;

import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphDocument;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.search.ISearchPattern;
import com.ibm.db2zos.osc.sc.apg.ui.search.ISearchPatternInfo;
import com.ibm.db2zos.osc.sc.apg.ui.search.SearchPatternFactory;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.jface.resource.JFaceColors;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.CCombo;
import org.eclipse.swt.custom.CLabel;
import org.eclipse.swt.events.KeyEvent;
import org.eclipse.swt.events.KeyListener;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.graphics.Rectangle;
import org.eclipse.swt.graphics.TextLayout;
import org.eclipse.swt.graphics.TextStyle;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Listener;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.Section;

public class NodeSearchPage extends AbstractFormSectionPage {

	/**
	 * Root composite returned by getFormContent; it stays null until createFormContent has run
	 * with non-null arguments.
	 */
	private Composite container = null;
	private CCombo nodeType_combo;
	private Text nodeValue_text;
	private Table result_table;
	private Button search_button;

	private CLabel fStatusLabel;
	private Button regularExpressionButton;
	private Button caseSensitiveButton;
	/**
	 * One layout shared by every row for both measuring and painting; it is created in initialize
	 * and disposed together with the table.
	 */
	private TextLayout textLayout;

	/**
	 * Kept in step with nodeType_combo: combo item i shows the name of patterns.get(i), and search
	 * relies on this to turn the selection index into a pattern info. Only loadSearchPattern
	 * clears and refills it.
	 */
	private List patterns = null;

	/**
	 * Stays true until the first document opens; while it is true, addRecommendationSearchPatterns
	 * does nothing and the combo stays empty.
	 */
	private boolean isFirstTime = true;
	/**
	 * Schema kind of the patterns currently loaded; it chooses between the common-schema and DTD
	 * pattern lists in the configuration.
	 */
	private boolean isCommonSchema = false;
	private RecommendationManager recommendationManager = null;

	public NodeSearchPage() {
		patterns = new ArrayList();
	}

	public void createFormContent(Composite parent, FormToolkit formToolkit) {
		// Nothing is created in that case, so every widget field stays null.
		if (parent == null || formToolkit == null)
			return;
		container = formToolkit.createComposite(parent);
		{
			GridLayout layout = new GridLayout();
			layout.horizontalSpacing = 0;
			layout.marginWidth = 0;
			layout.verticalSpacing = 0;
			layout.marginHeight = 0;
			container.setLayout(layout);
		}
		{
			// A one-pixel line in the darker button colour, spanning the full width, separates the
			// top of the page from the search section.
			Label seperator5 = new Label(container, SWT.FLAT
					| SWT.HORIZONTAL);
			GridData seperator5Data = new GridData();
			seperator5Data.horizontalAlignment = GridData.FILL;
			seperator5Data.grabExcessHorizontalSpace = true;
			seperator5Data.heightHint = 1;
			seperator5.setBackground(ColorConstants.buttonDarker);
			seperator5.setLayoutData(seperator5Data);
		}

		{// search section
			Section section = formToolkit.createSection(container,
					ExpandableComposite.TITLE_BAR);
			GridData td = new GridData();
			td.grabExcessHorizontalSpace = true;
			td.horizontalAlignment = GridData.FILL;
			section.setLayoutData(td);
			section.setText(APGUtility
					.getMessage("NODE_SEARCH_PANEL_CRITERIA"));
			
			
			
			Composite sectionClient = formToolkit.createComposite(section);
			GridLayout layout = new GridLayout();
			// Rows use four columns: the labels span all four; the text, status label and combo
			// span three, leaving the fourth for a check box or a spacer; the last row holds the
			// Find button plus a three-column spacer.
			layout.numColumns = 4;
			layout.marginWidth = 1;
			layout.horizontalSpacing = 8;
			layout.verticalSpacing = 6;
			sectionClient.setLayout(layout);

			Label nodeValue_label = formToolkit.createLabel(sectionClient,
					APGUtility.getMessage("NODE_SEARCH_PANEL_NODE_VALUE"),
					SWT.NULL);
			GridData gd = new GridData();
			gd.horizontalSpan = 4;
			gd.horizontalAlignment = GridData.FILL;
			gd.grabExcessHorizontalSpace = true;
			nodeValue_label.setLayoutData(gd);
			
			
			nodeValue_text = formToolkit.createText(sectionClient, "");
			gd = new GridData();
			gd.horizontalSpan = 3;
			gd.horizontalAlignment = GridData.FILL;
			gd.grabExcessHorizontalSpace = true;
			nodeValue_text.setLayoutData(gd);
			nodeValue_text.addSelectionListener(new SelectionAdapter() {
				public void widgetSelected(SelectionEvent e) {
					updateOKStatus();
				}
			});
			// The key handler re-validates first, so Enter is judged against the current button
			// state; the modify listener below re-validates again once the text has actually
			// changed.
			nodeValue_text.addKeyListener(new KeyListener() {

				public void keyPressed(KeyEvent e) {
					updateOKStatus();
					int keyCode = e.keyCode;
					// Enter searches only while the Find button is enabled, that is, while the
					// last regex check passed.
					if (keyCode == SWT.CR && search_button.getEnabled()) {
						search();
					}
				}

				public void keyReleased(KeyEvent e) {

				}

			});
			nodeValue_text.addModifyListener(new ModifyListener() {
				public void modifyText(ModifyEvent e) {
					updateOKStatus();
				}
			});
			
			caseSensitiveButton = formToolkit.createButton(sectionClient,
					APGUtility
							.getMessage("NODE_SEARCH_PANEL_CASE_SENSITIVE_CHECKBOX"),
					SWT.CHECK);
			gd = new GridData();
			gd.horizontalSpan = 1;
			gd.horizontalAlignment = GridData.BEGINNING;
			caseSensitiveButton.setLayoutData(gd);
			
			fStatusLabel = new CLabel(sectionClient, SWT.FLAT);
			gd = new GridData();
			gd.horizontalSpan = 3;
			gd.horizontalAlignment = GridData.FILL;
			gd.grabExcessHorizontalSpace = true;
			fStatusLabel.setLayoutData(gd);
			fStatusLabel.setText(APGUtility
					.getMessage("NODE_SEARCH_PANEL_STATUS_LABEL"));
			

			regularExpressionButton = formToolkit.createButton(sectionClient,
					APGUtility
							.getMessage("NODE_SEARCH_PANEL_REGULAR_EXP_SEARCH_CHECKBOX"),
							SWT.CHECK);
			gd = new GridData();
			gd.horizontalSpan = 1;
			gd.horizontalAlignment = GridData.BEGINNING;
			regularExpressionButton.setLayoutData(gd);
			// Toggling regex mode sets the status to empty or to the contains-text hint, and
			// updateOKStatus then re-validates, setting the final status text and button state.
			regularExpressionButton.addSelectionListener(new SelectionAdapter()
			{
				public void widgetSelected(SelectionEvent e)
				{

					if (regularExpressionButton.getSelection())
					{
						fStatusLabel.setText("");
					} else
					{
						statusMessage(
								false,
								APGUtility
										.getMessage("NODE_SEARCH_PANEL_CONTAININGTEXT_HINT"));
					}
					updateOKStatus();
				}
			});

			

			Label typeName_label = formToolkit.createLabel(sectionClient,
					APGUtility.getMessage("NODE_SEARCH_PANEL_NODE_TYPE"),
					SWT.NULL);
			gd = new GridData();
			gd.horizontalSpan = 4;
			gd.horizontalAlignment = GridData.FILL;
			gd.grabExcessHorizontalSpace = true;
			typeName_label.setLayoutData(gd);

			// Read-only, so only loaded pattern names can be chosen; the KEY_DRAW_BORDER data asks
			// paintBordersFor to give the combo a text-style border.
			nodeType_combo = new CCombo(sectionClient, SWT.FLAT
					| SWT.READ_ONLY);
			nodeType_combo.setData(
					FormToolkit.KEY_DRAW_BORDER, FormToolkit.TEXT_BORDER);
			nodeType_combo.setVisibleItemCount(15);
			gd = new GridData();
			gd.horizontalSpan = 3;
			gd.horizontalAlignment = GridData.FILL;
			gd.grabExcessHorizontalSpace = true;
			nodeType_combo.setLayoutData(gd);

			// An empty label fills the fourth column of the combo row, so the Find button starts
			// the next row.
			Label temp = formToolkit.createLabel(sectionClient, "", SWT.NULL);
			gd = new GridData();
			gd.horizontalSpan = 1;
			temp.setLayoutData(gd);
			
			// The padding spaces widen the button beyond its label.
			search_button = formToolkit.createButton(sectionClient, "   "
					+ APGUtility.getMessage("NODE_SEARCH_PANEL_FIND_BUTTON")
					+ "   ", SWT.NONE);
			gd = new GridData();
			gd.horizontalSpan = 1;
			gd.horizontalAlignment = GridData.END;
			search_button.setLayoutData(gd);
			search_button.addSelectionListener(new SelectionListener() {
				public void widgetSelected(SelectionEvent e) {
					updateOKStatus();
					search();
				}

				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});

			// This spacer spans the remaining three columns of the button's row.
			temp = formToolkit.createLabel(sectionClient, "", SWT.NULL);
			gd = new GridData();
			gd.horizontalSpan = 3;
			temp.setLayoutData(gd);
			section.setClient(sectionClient);
			formToolkit.paintBordersFor(sectionClient);
		}

		{// search result section
			Section result_section = formToolkit.createSection(container,
					ExpandableComposite.TITLE_BAR);
			GridData result_td = new GridData();
			result_td.grabExcessHorizontalSpace = true;
			result_td.horizontalAlignment =GridData.FILL;
			result_td.verticalAlignment =  GridData.FILL;
			result_td.grabExcessVerticalSpace  =  true;
			result_section.setLayoutData(result_td);
			result_section.setText(APGUtility
					.getMessage("NODE_SEARCH_PANEL_SEARCH_RESULT"));

			Composite resultSectionClient = formToolkit
					.createComposite(result_section);
			GridLayout result_layout = new GridLayout();
			result_layout.numColumns = 1;
			result_layout.marginWidth = 1;
			resultSectionClient.setLayout(result_layout);

			result_table = new Table(resultSectionClient, SWT.FLAT
					| SWT.FULL_SELECTION | SWT.MULTI);
			result_table.addSelectionListener(new SelectionListener() {
				// The table allows several selected rows, but only the first selected index is
				// used; nothing happens with no selection, a null node or no current diagram
				// panel.
				public void widgetSelected(SelectionEvent e) {
					int index = result_table.getSelectionIndex();
					if (index == -1)
						return;
					TableItem item = result_table.getItem(index);
					
					TableEntry entry = (TableEntry) item.getData();
					Node selectedNode = entry.getModel();
					if (selectedNode == null)
						return;
					if (getMainPanel().getCurrentSelectedDiagramPanel() != null)
						getMainPanel().getCurrentSelectedDiagramPanel()
								.selectCurrentNodeFigre(selectedNode);
				}

				public void widgetDefaultSelected(SelectionEvent e) {
				}
			});
			GridData table_gd = new GridData();
			table_gd.grabExcessHorizontalSpace = true;
			table_gd.grabExcessVerticalSpace  =true;
			table_gd.horizontalAlignment = GridData.FILL;
			table_gd.verticalAlignment=  GridData.FILL;
			result_table.setLayoutData(table_gd);
			// Must run after the table exists, since it adds the column and the owner-draw
			// listeners to it.
			initialize();
			result_section.setClient(resultSectionClient);
			// Regex mode starts unchecked, so the contains-text hint is shown at first.
			statusMessage(
					false,
					APGUtility
							.getMessage("NODE_SEARCH_PANEL_CONTAININGTEXT_HINT"));
		}

	}

	/**
	 * Adds the single column and the owner-draw listeners that let each TableEntry size and draw
	 * its row with two styles: a smaller raised number prefix and a bold name.
	 */
	private void initialize() {
		textLayout = new TextLayout(result_table.getDisplay());
		textLayout.setOrientation(SWT.NONE);
		result_table.addListener(SWT.Dispose, new Listener() {
			public void handleEvent(Event event) {
				textLayout.dispose();
			}
		});

		final TableColumn column2 = new TableColumn(result_table, SWT.NONE);
		column2.setWidth(350);

		Font boldFont = APGUtility.getFont(result_table.getFont(), SWT.BOLD);
		int size = APGUtility.getFontSize(result_table.getFont());
		// The number font is two points smaller, unless the size is 2 or less, when it stays the
		// same: 9 gives 7, 2 stays 2.
		size = size > 2 ? size - 2 : size;
		Font numFont = APGUtility.getFont(result_table.getFont(), size,
				SWT.NORMAL);
		final TextStyle numStyle = new TextStyle(numFont, null, null);
		int h1 = APGUtility.getCharsSize(4, boldFont, result_table).y;
		int h2 = APGUtility.getCharsSize(4, numFont, result_table).y;
		// The rise lifts the smaller number text by the height difference plus a fifth of its own
		// height; for heights 15 and 12 that is 15 - 12 + 12/5 = 5, and any result of 0 or less
		// falls back to 2.
		int rise = h1 - h2 + h2 / 5;
		numStyle.rise = rise > 0 ? rise : 2;
		final TextStyle nameStyle = new TextStyle(boldFont, null, null);
		textLayout.setFont(result_table.getFont());
		Listener listener = new Listener() {
			public void handleEvent(Event event) {
				// Rows without a TableEntry are left to the table's default drawing.
				TableEntry entry = (TableEntry) event.item.getData();
				if (entry == null)
					return;
				switch (event.type) {
				case SWT.MeasureItem: {
					entry.measure(event, textLayout, numStyle, nameStyle);
					break;
				}
				case SWT.PaintItem: {
					entry.paint(event, textLayout, numStyle, nameStyle);
					break;
				}
				case SWT.EraseItem: {
					entry.erase(event);
					break;
				}
				}
			}
		};
		// Registering these three events switches the table to owner-draw for every item.
		result_table.addListener(SWT.MeasureItem, listener);
		result_table.addListener(SWT.EraseItem, listener);
		result_table.addListener(SWT.PaintItem, listener);
	}

	/**
	 * Row data for one search hit: the matched node and the optional icon of the pattern that
	 * found it; it draws column 0 as an optional parenthesised number followed by the label.
	 */
	private class TableEntry {
		private Image image = null;
		private Node model = null;

		public TableEntry(Node node) {
			model = node;
		}

		public void setImage(Image image) {
			this.image = image;
		}

		public Node getModel() {
			return model;
		}

		/**
		 * A number of " 3 " with label "ABC" gives "(3)ABC"; a null or blank number gives just
		 * "ABC"; a null label becomes "null" through the + "".
		 */
		public String getDisplayedText() {
			String num = "";
			if (model.getDisplayedNumber() != null
					&& model.getDisplayedNumber().trim().length() > 0) {
				num = "(" + model.getDisplayedNumber().trim() + ")";
			}

			String name = model.getDisplayedLabel_A() + "";

			return num + name;
		}

		public void measure(Event event, TextLayout layout, TextStyle numStyle,
				TextStyle nameStyle) {
			Table table = ((TableItem) event.item).getParent();
			// The font is reset on each call because the same layout serves all rows and events.
			layout.setFont(table.getFont());
			switch (event.index) {
			case 0: {
				if (image != null) {
					Rectangle imageRect = image.getBounds();
					event.width += imageRect.width + 2;
					event.height = Math.max(event.height, imageRect.height + 2);
				}
				String num = "";
				if (model.getDisplayedNumber() != null
						&& model.getDisplayedNumber().trim().length() > 0) {
					num = "(" + model.getDisplayedNumber().trim() + ")";
				}

				String name = model.getDisplayedLabel_A() + "";

				String text = num + name;
				layout.setText(text);
				// The first num.length() characters get the number style and the rest the bold
				// name style; with no number the number range is empty.
				layout.setStyle(numStyle, 0, num.length());
				layout.setStyle(nameStyle, num.length(), text.length());
				Rectangle rect = layout.getBounds();
				// Width and height grow to fit the image plus 2 pixels and the styled text plus 2
				// pixels; other columns are not measured.
				event.width += rect.width + 2;
				event.height = Math.max(event.height, rect.height + 2);
				break;
			}
			}
		}

		/**
		 * Draws the icon inset by one pixel, then the styled text right after the icon's width,
		 * centred vertically: a cell 20 high with text 14 high puts the text 3 pixels down.
		 */
		public void paint(Event event, TextLayout layout, TextStyle numStyle,
				TextStyle nameStyle) {
			Table table = ((TableItem) event.item).getParent();
			layout.setFont(table.getFont());
			switch (event.index) {
			case 0: {
				if (image != null) {
					event.gc.drawImage(image, event.x + 1, event.y + 1);
				}
				String num = "";
				if (model.getDisplayedNumber() != null
						&& model.getDisplayedNumber().trim().length() > 0) {
					num = "(" + model.getDisplayedNumber().trim() + ")";
				}

				String name = model.getDisplayedLabel_A() + "";

				String text = num + name;

				layout.setText(text);
				layout.setStyle(numStyle, 0, num.length());
				layout.setStyle(nameStyle, num.length(), text.length());

				Rectangle availableBounds = ((TableItem) event.item)
						.getBounds(event.index);
				Rectangle requiredBounds = layout.getBounds();
				layout.draw(event.gc, availableBounds.x + 1
						+ (image == null ? 0 : image.getBounds().width),
						availableBounds.y
								+ (availableBounds.height - requiredBounds.height)
								/ 2);

				break;
			}
			}
		}

		/**
		 * Clearing FOREGROUND keeps the table from drawing the item's plain text, while it still
		 * draws the background and selection.
		 */
		public void erase(Event event) {
			// the foreground is drawn by paint()
			event.detail &= ~SWT.FOREGROUND;
		}
	}

	/**
	 * Error messages use the platform error colour; otherwise null restores the default
	 * foreground.
	 */
	private void statusMessage(boolean error, String message) {
		fStatusLabel.setText(message);

		if (error)
			fStatusLabel.setForeground(JFaceColors.getErrorText(fStatusLabel
					.getDisplay()));
		else
			fStatusLabel.setForeground(null);
	}

	/**
	 * The Find button is enabled exactly when validateRegex returns true; validateRegex also
	 * rewrites the status label as a side effect.
	 */
	final void updateOKStatus() {
		boolean regexStatus = validateRegex();
		if (regexStatus) {
			search_button.setEnabled(true);
		} else
			search_button.setEnabled(false);

	}

	public void clearContent() {
	}

	/**
	 * In regex mode the text is compiled; on failure only the first line of the exception message,
	 * cut at the first \n or \r, is shown in error colour and false is returned. Outside regex
	 * mode any text passes and the hint is shown.
	 */
	private boolean validateRegex() {
		if (regularExpressionButton.getSelection()) {
			try {
				Pattern.compile(nodeValue_text.getText());
			} catch (PatternSyntaxException e) {
				String locMessage = e.getLocalizedMessage();
				int i = 0;
				while (i < locMessage.length()) {
					if ("\n\r".indexOf(locMessage.charAt(i)) != -1)
						break;
					i++;
				}

				statusMessage(true, locMessage.substring(0, i));
				return false;
			}
			statusMessage(false, "");
		} else {
			statusMessage(false,
					APGUtility
							.getMessage("NODE_SEARCH_PANEL_CONTAININGTEXT_HINT"));
		}
		return true;
	}

	public Control getFormContent() {
		return container;
	}

	public void setRecommendationManager(RecommendationManager recommendationManager) {
		this.recommendationManager = recommendationManager;
	}

	/**
	 * Lists the patterns again, with those of the advisor sources that now have recommendations.
	 */
	public void addRecommendationSearchPatterns() {
		// Rebuilds the whole list rather than appending, and does nothing before the first
		// document opens or when the combo is missing or disposed.
		if (nodeType_combo == null || nodeType_combo.isDisposed() || isFirstTime)
			return;
		loadSearchPattern(isCommonSchema);
	}

	/**
	 * Clears the combo and patterns together, adds every entry from each configured pattern for
	 * the schema kind, skipping null infos or patterns, then appends one pattern per
	 * recommendation source; the previous selection is lost.
	 */
	private void loadSearchPattern(boolean isCommonSchema) {
		List patternInfos = null;
		if (isCommonSchema) {
			patternInfos = UIConfiguration.getInstance()
					.getSearchPatternsForCommonSchema();
		} else {
			patternInfos = UIConfiguration.getInstance()
					.getSearchPatternsForDTD();
		}
		nodeType_combo.removeAll();
		patterns.clear();
		if (patternInfos != null && patternInfos.size() > 0) {
			int count = patternInfos.size();
			for (int i = 0; i < count; i++) {
				UIConfiguration.SearchPatternInfo info = (UIConfiguration.SearchPatternInfo) patternInfos
						.get(i);
				if (info == null)
					continue;
				ISearchPattern pattern = SearchPatternFactory.getInstance()
						.getSearchPattern(info);
				if (pattern == null)
					continue;
				List lst = pattern.getPatternList(isCommonSchema);
				int num = lst.size();
				for (int j = 0; j < num; j++) {
					ISearchPatternInfo p = (ISearchPatternInfo) lst.get(j);
					patterns.add(p);
					// The + "" keeps a null name from reaching the combo, where it would show as
					// "null".
					nodeType_combo.add(p.getName() + "");
				}
			}
		}
		// One pattern per advisor source that has recommendations on the graph.
		if (recommendationManager != null) {
			List sources = recommendationManager.getAllAvailableSources();
			for (int i = 0; sources != null && i < sources.size(); i++) {
				List lst = new SearchRecommendationNodePattern((SOURCE) sources.get(i), recommendationManager)
						.getPatternList(isCommonSchema);
				for (int j = 0; j < lst.size(); j++) {
					ISearchPatternInfo p = (ISearchPatternInfo) lst.get(j);
					patterns.add(p);
					nodeType_combo.add(p.getName() + "");
				}
			}
		}
		// With no patterns the selection stays -1, so search returns at once.
		if (nodeType_combo.getItemCount() > 0)
			nodeType_combo.select(0);
	}

	@Override
	public void propertyChange(String property, Object newValue) {
		if (property == null)
			return;
		if (property.equals("APG_DOCUMENT_OPENED")) {
			if (newValue == null
					|| !(newValue instanceof AccessPlanGraphDocument))
				return;
			AccessPlanGraphDocument doc = (AccessPlanGraphDocument) newValue;

			if (isFirstTime) {
				isFirstTime = false;
				isCommonSchema = doc.isCommonSchemaDocument();
				loadSearchPattern(isCommonSchema);
			} else {
				boolean isCommon = doc.isCommonSchemaDocument();
				if (isCommon != isCommonSchema) {
					isCommonSchema = isCommon;
					loadSearchPattern(isCommonSchema);
				}
			}
			
		}
	}

	public void search() {
		int index = nodeType_combo.getSelectionIndex();
		if (index == -1)
			return;

		// Old results are removed and update() repaints at once, before a possibly long search
		// runs.
		result_table.removeAll();
		result_table.update();
		String nodeValue = nodeValue_text.getText();
		boolean isRegularExpression = false;
		if (regularExpressionButton.getSelection()) {
			isRegularExpression = true;
		}
		boolean isCaseSensitive = false;
		if (caseSensitiveButton.getSelection()) {
			isCaseSensitive = true;
		}
		// The index is valid for patterns because it and the combo are filled in the same loop.
		ISearchPatternInfo info = (ISearchPatternInfo) patterns.get(index);
		if (info != null) {
			// The search runs over the diagram currently selected in the main panel, using the
			// text as typed, not trimmed.
			List nodes = info.getSearchPattern().search(nodeValue,
					isRegularExpression, isCaseSensitive, null,
					getMainPanel().getCurrentSelectedDiagram());
			if (nodes != null) {
				int count = nodes.size();
				for (int i = 0; i < count; i++) {
					Node node = (Node) nodes.get(i);
					TableItem item = new TableItem(result_table, SWT.NONE);
					TableEntry entry = new TableEntry(node);
					// Every row from this pattern shares the same icon, which is set only for a
					// non-blank icon name.
					if (info.getIcon() != null
							&& info.getIcon().trim().length() > 0) {
						entry.setImage(APGUtility.getImage(info.getIcon()));
					}
					item.setData(entry);
					// The item text is set as well, but erase stops the table from drawing it, so
					// what shows comes only from paint.
					item.setText(entry.getDisplayedText());
				}
			}
		}
		result_table.update();

	}

	/**
	 * Enables or disables every input and the table together; enabling also turns Find on whatever
	 * the regex check says, until updateOKStatus runs again.
	 */
	public void setEnabeled(boolean enabled) {
		nodeType_combo.setEnabled(enabled);
		nodeValue_text.setEnabled(enabled);
		result_table.setEnabled(enabled);
		search_button.setEnabled(enabled);
		fStatusLabel.setEnabled(enabled);
		regularExpressionButton.setEnabled(enabled);
		caseSensitiveButton.setEnabled(enabled);
	}
}
