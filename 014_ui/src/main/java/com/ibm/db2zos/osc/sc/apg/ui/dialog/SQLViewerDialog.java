/*
 * Shows the SQL statements of a Source in a dialog, one read-only text tab per query, with toolbar
 * actions that save all tabs to a text file or print them. open() builds the shell, toolbar, tab
 * folder and OK button, calls initDialog to fill the tabs from source.getQueryList(), and then
 * runs its own event loop until the shell is disposed. Save and print loop over the query list's
 * size and read each tab's text back through getSQLText by the same index, so the tab order must
 * match the list order.
 */
package com.ibm.db2zos.osc.sc.apg.ui.dialog;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Source;
import com.ibm.db2zos.osc.sc.apg.ui.print.PrintUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.FontPropertyChangeListener;
import com.ibm.db2zos.osc.sc.apg.ui.util.SimpleSQLFormatter;

import java.io.File;
import java.io.FileWriter;
import java.util.Date;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.resource.JFaceResources;
import org.eclipse.swt.SWT;
import org.eclipse.swt.accessibility.ACC;
import org.eclipse.swt.accessibility.AccessibleAdapter;
import org.eclipse.swt.accessibility.AccessibleEvent;
import org.eclipse.swt.accessibility.AccessibleListener;
import org.eclipse.swt.custom.CTabFolder;
import org.eclipse.swt.custom.CTabItem;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.swt.widgets.ToolItem;
import org.eclipse.ui.PlatformUI;

public class SQLViewerDialog extends Dialog {

	/**
	 * One tab per query; it is created in open() before initDialog runs, and initDialog does
	 * nothing while it is still null.
	 */
	private CTabFolder sqlFolder = null;
	
	private ToolBar bar = null;
	private ToolItem saveSQLLink = null;
	private ToolItem printSQLLink = null;
	/**
	 * A new shell is created on each open() call; closeDialog disposes it, which ends the event
	 * loop in open().
	 */
	private Shell dialogShell;
	/**
	 * May be null; initDialog and printSQLStatement check for null before using it.
	 */
	private Source source = null;
	
	/**
	 * This constructor creates SQLViewerDialog object.
	 * The information displayed is from Source.
	 */
	public SQLViewerDialog(Source source) {
		// The default shell becomes the parent, and open() takes the display for its event loop
		// from it.
		super(APGUtility.getDefaultShell());
		this.source = source;
	}
	
	/**
	 * This method opens the sql statement dialog.
	 */
	public void open() {
		
		Shell parent = getParent();
		dialogShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.RESIZE);
		PlatformUI.getWorkbench().getHelpSystem().setHelp(dialogShell, "com.ibm.db2zos.osc.sc.apg.ui.sql_statement_dialog");
		
		dialogShell.setSize(660, 600);
		dialogShell.setText(APGUtility.getMessage("SQLVIEW_DIALOG_TITLE"));
		dialogShell.setImage(APGUtility.getImage("view_sql.gif"));

		FillLayout fillLayout = new FillLayout();
		fillLayout.marginWidth = 6;
		fillLayout.marginHeight = 6;
		dialogShell.setLayout(fillLayout);
		
		Composite composite = new Composite(dialogShell, SWT.NONE);
		GridLayout layout = new GridLayout();
		layout.horizontalSpacing = 0;
		layout.verticalSpacing = 5;
		layout.marginWidth = 2;
		layout.marginHeight = 0;
		composite.setLayout(layout);
		
		bar = new ToolBar(composite, SWT.FLAT | SWT.RIGHT);
		GridData toolBarData = new GridData ();
		toolBarData.grabExcessHorizontalSpace = true;
		toolBarData.horizontalAlignment = GridData.FILL;
		bar.setLayoutData (toolBarData);
		
		saveSQLLink = new ToolItem(bar, SWT.NONE);
		saveSQLLink.setText(APGUtility.getMessage("SQLVIEW_DIALOG_SAVE_SQL_STATEMENT_LINK"));
		saveSQLLink.setToolTipText(APGUtility.getMessage("SQLVIEW_DIALOG_SAVE_SQL_STATEMENT_LINK_TOOLTIP"));
		// Default selection and normal selection both run the same save, so either kind of
		// activation saves.
		saveSQLLink.addSelectionListener(new SelectionListener() {

            public void widgetDefaultSelected(SelectionEvent e) {
                saveSQLStatement();
            }

            public void widgetSelected(SelectionEvent e) {
            	saveSQLStatement();
            }
        });
		saveSQLLink.setImage(APGUtility.getImage("save.gif"));
		
		printSQLLink = new ToolItem(bar, SWT.NONE);
		printSQLLink.setText(APGUtility.getMessage("SQLVIEW_DIALOG_PRINT_SQL_STATEMENT_LINK"));
		printSQLLink.setToolTipText(APGUtility.getMessage("SQLVIEW_DIALOG_PRINT_SQL_STATEMENT_LINK_TOOLTIP"));
		printSQLLink.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				printSQLStatement();
			}

			public void widgetSelected(SelectionEvent e) {
				printSQLStatement();
			}

		});
		printSQLLink.setImage(APGUtility.getImage("print.gif"));

		// Screen readers get each toolbar item's tooltip as its name.
		bar.getAccessible().addAccessibleListener(getAccessibleListener());
		
		Label sep = new Label(composite, SWT.HORIZONTAL | SWT.SEPARATOR | SWT.FLAT);
        GridData sepData = new GridData();
        sepData.horizontalAlignment = GridData.FILL;
        sepData.grabExcessHorizontalSpace = true;
        sepData.horizontalSpan = 1;
        sep.setLayoutData(sepData);

		// FILL_BOTH lets the tabs take the spare space, while the hints give a preferred size of
		// 550 by 500.
		sqlFolder = new CTabFolder(composite, SWT.FLAT);
		sqlFolder.setSimple(true);
		sqlFolder.setBorderVisible(false);
		GridData data = new GridData(GridData.FILL_BOTH);
		data.widthHint = 550;
		data.heightHint = 500;
		sqlFolder.setLayoutData(data);
		sqlFolder.setTabPosition(SWT.BOTTOM);
		
		Button closeButton = new Button(composite, SWT.FLAT);
		closeButton.setText(APGUtility.getMessage("OK"));
		sepData = new GridData();
		sepData.horizontalAlignment = GridData.END;
        sepData.horizontalSpan = 1;
        sepData.widthHint = 80;
        closeButton.setLayoutData(sepData);
		closeButton.addSelectionListener(new SelectionListener() {

			public void widgetDefaultSelected(SelectionEvent e) {
				closeDialog();
			}

			public void widgetSelected(SelectionEvent e) {
				closeDialog();
			}

		});
		
		// This must come after sqlFolder is assigned, or initDialog would skip filling the tabs.
		initDialog();
		
		// The print action is enabled only when APGUtility.isPrintable() returns true.
		if (APGUtility.isPrintable()){
			printSQLLink.setEnabled(true);
		}else{
			printSQLLink.setEnabled(false);
		}
		FontPropertyChangeListener.regist(JFaceResources.DIALOG_FONT, composite);
		
		dialogShell.open();
		Display display = parent.getDisplay();
		// Nested event loop: open() does not return until the shell is disposed, for example by
		// the OK button or by closing the window.
		while (!dialogShell.isDisposed()) {
			if (!display.readAndDispatch())
				display.sleep();
		}
		//Make sure that the shell is disposed
		dialogShell.dispose();
	}

	/**
	 * This method gets accessible listener.
	 */
	private AccessibleListener getAccessibleListener() {
		return new AccessibleAdapter() {

			public void getName(AccessibleEvent e) {

				// CHILDID_SELF names the toolbar itself and is left alone; any other id is used as
				// an item index, so child 1 is given the print tooltip.
				if (e.childID != ACC.CHILDID_SELF) {
					ToolItem item = bar.getItem(e.childID);

					if (item != null) {
						String toolTip = item.getToolTipText();
						if (toolTip != null) {
							e.result = toolTip;
						}

					}
				}

			}

		};
	}
	
	/**
	 * This method closes the dialog.
	 */
	private void closeDialog(){
		dialogShell.dispose();
	}
	
	/**
	 * This method print sql statement information.
	 */
	private void printSQLStatement(){
		
		Shell shell = getParent();

		PrintDialog dialog = new PrintDialog(shell);
		// A null result means the user cancelled the print dialog, so nothing is printed.
		PrinterData printerData = dialog.open();
		if (printerData == null) return;
		
		try{

			if (source == null) return;
			
			StringBuffer buffer = new StringBuffer();
			List querys = source.getQueryList();
			
			if (querys != null){
				
				int count = querys.size();
						
				// Each query adds a heading numbered from 1, a dashed line and the tab's text;
				// with two queries this gives sections "1" and "2", even though the tabs are
				// labelled as original and optimized.
				for (int i = 0; i < count ; i++){					
					buffer.append(APGUtility.getMessage("SQLVIEW_DIALOG_TAB_FOLDER_ITEM_TITLE",new String[]{String.valueOf(i+1)}) + "\n");
					buffer.append("---------------------------------------------------------------------------------" + "\n");
					
					String sql = getSQLText(i);
					buffer.append((sql != null? sql: "") + "\n");
				}
			String msg = buffer.toString();
			String headerTitle = APGUtility.getMessage("SQLVIEW_DIALOG_PRINT_HEADER_TITLE",new String[]{new Date().toString()});
			String footerTitle = APGUtility.getMessage("SQLVIEW_DIALOG_PRINT_FOOTER_TITLE");
			String printJobname = APGUtility.getMessage("SQLVIEW_DIALOG_PRINT_JOB_NAME");
			// A small monospaced font keeps the column layout of the formatted SQL on paper.
			Font printFont = PrintUtility.getFont("Courier New", 8, 0);
			
			// Printing happens only when the query list is non-null; a null list prints nothing.
			PrintUtility.print(msg, headerTitle, footerTitle, printJobname, printerData, printFont, false);
			}
			
		}catch(Exception e){
	        // Any failure while building or printing is reported with the exception's message.
	        MessageDialog.openError(shell, APGUtility.getMessage("ERROR_MESSAGE"), e.getMessage());		
		}
		
	}
	
	/**
	 * This method returns sql statement text on the panel.
	 */
	private String getSQLText(int index){

		// An index outside the tab range gives an empty string rather than an exception, so a
		// query with no tab writes an empty section.
		if (index < 0 || index >= sqlFolder.getItemCount()) return "";
		
		CTabItem item = sqlFolder.getItem(index);

		// A tab whose control is not a SQLViewerPanel also gives an empty string.
		if (item != null && item.getControl() instanceof SQLViewerPanel){
			SQLViewerPanel panel = (SQLViewerPanel)item.getControl();
			return panel.getSQLStatement();
		}
		
		return "";
	}
	
	/**
	 * This method returns file selected by user.
	 */
	private File getSelectedFile(String title, String path, String filter, String extension){

		Shell shell = APGUtility.getDefaultShell();
		String message;
		File file = null;
		// Repeats until the user picks a file that does not exist yet or confirms replacing it;
		// cancelling returns null.
		while (file == null){
			
			FileDialog fileDialog = new FileDialog(shell, SWT.SAVE);
			fileDialog.setText(title);
			fileDialog.setFilterPath(path);
			String[] filterExt = {filter};
			fileDialog.setFilterExtensions(filterExt);
			String selected = fileDialog.open();
	
			if (selected == null) return null;
			// The extension check ignores case and surrounding spaces, so "plan.TXT" is kept as it
			// is while "plan" becomes "plan.txt".
			if (!selected.toLowerCase().trim().endsWith("." + extension)){
				selected = selected.trim() + "." + extension;
			}
			file = new File(selected);
			// A file that does not exist yet is accepted without asking.
			if (!file.exists()) continue;
			
			message = APGUtility.getMessage("Save_Replace_Confirm_Dialog_Message",new String[]{selected});
		    int answer = APGUtility.confirmAlert(APGUtility.getMessage("Save_Replace__Confirm_Dialog_Title"), message, shell);

		    // Only an answer of 0 accepts the replacement; any other answer clears the file and
		    // shows the file dialog again.
		    if (answer != 0){
		    	file = null;
		    }

		}
		
		return file;
	}

	/**
	 * This method saves statements on the panels into a text file.
	 */
	private void saveSQLStatement(){

		Shell shell = APGUtility.getDefaultShell();
		FileWriter writer = null;
		try{

			// The file dialog starts at C:/ and shows only *.txt files.
			File file = getSelectedFile(APGUtility.getMessage("SQLVIEW_DIALOG_SAVE"), "C:/", "*.txt", "txt");
			if (file == null) return;
			// FileWriter replaces the contents of an existing file, which is why getSelectedFile
			// asks before replacing.
			writer = new FileWriter(file);
			List querys = source.getQueryList();
			
			if (querys != null){
				
				int count = querys.size();
						
				for (int i = 0; i < count ; i++){					
					writer.write(APGUtility.getMessage("SQLVIEW_DIALOG_TAB_FOLDER_ITEM_TITLE",new String[]{String.valueOf(i+1)}) + "\n");
					writer.write("------------------------------------------------------------------" + "\n");
					
					String sql = getSQLText(i);
					writer.write(new String((sql != null? sql: "") + "\n"));
				}
				
			}
			
			// The finally block closes the writer again, which covers exceptions thrown before
			// this point; errors from that second close are ignored.
			writer.flush();
			writer.close();

		}catch(Exception e){
	        MessageDialog.openError(shell, APGUtility.getMessage("ERROR_MESSAGE"), e.getMessage());		
		}finally{
			if (writer != null){
				try{
					writer.close();
				}catch(Exception e){
				}
			}
		}
		
	}

	/**
	 * Composite holding a single read-only, scrollable, multi-line text that fills the whole
	 * panel.
	 */
	class SQLViewerPanel extends Composite{
		
		private Text sqlTextField = null;
		
		/**
		 * This constructor creates SQLViewerPanel object.
		 * This panel is used to display sql text as Text Field.
		 */
		public SQLViewerPanel(Composite parent, int style){
			super(parent, style);
			createUI();
		}
		
		/**
		 * This method creates UI.
		 */
		private void createUI(){
			GridLayout layout = new GridLayout();
			layout.horizontalSpacing = 0;
			layout.verticalSpacing = 0;
			layout.marginWidth = 0;
			layout.marginHeight = 0;
			setLayout(layout);

			sqlTextField = new Text(this, SWT.MULTI | SWT.READ_ONLY | SWT.V_SCROLL | SWT.H_SCROLL | SWT.FLAT);
			GridData td = new GridData();
			td.grabExcessHorizontalSpace = true;
			td.grabExcessVerticalSpace = true;
			td.horizontalAlignment = GridData.FILL;
			td.verticalAlignment = GridData.FILL;
			sqlTextField.setLayoutData(td);
			
			setBackground(APGUtility.WHITE);
		}
		
		/**
		 * This method sets SQL statement to be shown on this panel.
		 */
		public void setSQLStatement(String sql) {
			// Null is shown as empty text.
			sqlTextField.setText((sql != null?sql:""));
		}	
		
		/**
		 * This method returns sql string shown on this panel.
		 */
		public String getSQLStatement(){
			return sqlTextField.getText();
		}
		
	}
	
	/**
	 * This method initializes dialog based on the Source object.
	 */
	protected boolean initDialog() {
		
		// Existing tabs are disposed first, so calling this again rebuilds the tabs instead of
		// adding to them.
		if (sqlFolder != null){
			CTabItem[] items = sqlFolder.getItems();
			if (items != null){
				int count = items.length;
				for (int i = 0; i < count; i++){
					items[i].dispose();
				}
			}
			
			if (source != null){
				List querys = source.getQueryList();
				
				if (querys != null){
					int count = querys.size();
					
					for (int i = 0; i < count; i++){
						// Each list entry is cast to String, so the list must hold strings.
						String sql = (String)querys.get(i);
						CTabItem item = new CTabItem(sqlFolder, SWT.FLAT);
						SQLViewerPanel panel = new SQLViewerPanel(sqlFolder, SWT.BORDER);
						item.setControl(panel);
						// The first tab is labelled as the original statement and the second as
						// the optimized one; later tabs are numbered i+1, so the third tab shows
						// "3".
						if (i == 0){
							item.setText(APGUtility.getMessage("ORIGINAL_SQL_STATEMENT_TAB_LABEL"));
						}else if(i == 1){
							item.setText(APGUtility.getMessage("OPTIMIZED_SQL_STATEMENT_TAB_LABEL"));							
						}else{
							item.setText(APGUtility.getMessage("SQLVIEW_DIALOG_TAB_FOLDER_ITEM_TITLE",new String[]{String.valueOf(i+1)}));
						}
						item.setImage(APGUtility.getImage("link_ovr.gif"));
						// The panel holds the formatted SQL, so save and print write the formatted
						// text, not the raw list entry.
						panel.setSQLStatement(SimpleSQLFormatter.getFormattedSQL(sql));
					}
					
					// Selects the first tab when there is at least one query.
					if (count > 0){
						sqlFolder.setSelection(0);
					}
					
					return true;
				}
			}
		}
		// Returns true on every path, including a null folder, a null source or a null query list.
		return true;
		
	}
	
}
