/*
 * Shows each SQL statement of a Source's query list in its own tab of a resizable shell, with
 * links that save all statements to a text file or print them. open builds the shell, the tab
 * folder and both links, fills the tabs through initDialog and then runs its own event loop until
 * the user closes the shell. Saving and printing read the text back from the tabs through
 * getSQLText by index, so they output what the text areas hold now, and they rely on tab i
 * matching entry i of the query list.
 */
package com.ibm.db2zos.osc.sc.apg.ui.dialog;

import com.ibm.db2zos.osc.sc.apg.ui.model.api.Source;
import com.ibm.db2zos.osc.sc.apg.ui.print.PrintUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;

import java.io.File;
import java.io.FileWriter;
import java.util.Date;
import java.util.List;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class SQLViewerDialog extends Dialog {

  /**
   * Holds one tab per query, each with an SQLViewerPanel as its control; it stays null until open
   * creates it, and initDialog does nothing while it is null.
   */
  private TabFolder  sqlFolder = null;

  private Link saveSQLLink = null;

  private Link printSQLLink = null;

  /**
   * A new shell is created on every call to open; the event loop runs until this shell is
   * disposed.
   */
  private Shell dialogShell;

//Source object.
  private Source source = null;

  /**
   * Constructor of SQL viewer dialog
   *
   * @param source - Source object
   */
  public SQLViewerDialog(Source source) {
    // The default shell becomes the parent; open takes the new shell's parent and its Display from
    // it.
    super(APGUtility.getDefaultShell());
    this.source = source;
  }

  /**
   * Returns only after the user closes the shell, because it runs its own readAndDispatch loop.
   */
  public void open() {
    Shell parent = getParent();
    dialogShell = new Shell(parent, SWT.DIALOG_TRIM | SWT.RESIZE);
    PlatformUI.getWorkbench().getHelpSystem().setHelp(
      dialogShell, "com.ibm.db2zos.osc.sc.apg.ui.sql_statement_dialog"
    );
    // Sets the starting window size; the folder's 550 by 500 hints are only preferred sizes inside
    // it.
    dialogShell.setSize(660, 600);
    dialogShell.setText(APGUtility.getMessage("SQLVIEW_DIALOG_TITLE"));
    dialogShell.setImage(APGUtility.getImage("view_sql.gif"));
    // The single child composite fills the shell, leaving a 4-pixel margin on every side.
    FillLayout shellLayout = new FillLayout();
    shellLayout.marginWidth = 4;
    shellLayout.marginHeight = 4;
    dialogShell.setLayout(shellLayout);

    Composite composite = new Composite(dialogShell, SWT.NONE);
    // GridLayout defaults to one column, so the folder, the save link and the print link stack
    // vertically.
    GridLayout layout = new GridLayout();
    layout.horizontalSpacing = 0;
    layout.verticalSpacing = 5;
    layout.marginWidth = 2;
    layout.marginHeight = 0;
    composite.setLayout(layout);

    sqlFolder = new TabFolder(composite, SWT.NONE);
    // FILL_BOTH lets the folder take all extra space when the shell is resized, leaving the links
    // at their natural size.
    GridData data = new GridData(GridData.FILL_BOTH);
    data.widthHint = 550;
    data.heightHint = 500;
    sqlFolder.setLayoutData(data);

    //Save and Print the SQL statement.
    saveSQLLink = new Link(composite, SWT.None);
    GridData td = new GridData();
    td.horizontalAlignment = GridData.BEGINNING;
    td.horizontalSpan = 1;
    saveSQLLink.setLayoutData(td);
    saveSQLLink.setText(APGUtility.getMessage("SQLVIEW_DIALOG_SAVE_SQL_STATEMENT_LINK"));
    saveSQLLink.setToolTipText(APGUtility.getMessage("SQLVIEW_DIALOG_SAVE_SQL_STATEMENT_LINK_TOOLTIP"));
    // Only widgetSelected acts; clicking the link text reports a selection.
    saveSQLLink.addSelectionListener(new SelectionListener() {

      public void widgetDefaultSelected(SelectionEvent e) {
      }

      public void widgetSelected(SelectionEvent e) {
        saveSQLStatement();
      }
    });

    printSQLLink = new Link(composite, SWT.None);
    td = new GridData();
    td.horizontalAlignment = GridData.BEGINNING;
    td.horizontalSpan = 1;
    printSQLLink.setLayoutData(td);
    printSQLLink.setText(APGUtility.getMessage("SQLVIEW_DIALOG_PRINT_SQL_STATEMENT_LINK"));
    printSQLLink.setToolTipText(APGUtility.getMessage("SQLVIEW_DIALOG_PRINT_SQL_STATEMENT_LINK_TOOLTIP"));
    printSQLLink.addSelectionListener(new SelectionListener() {

      public void widgetDefaultSelected(SelectionEvent e) {
      }

      public void widgetSelected(SelectionEvent e) {
        printSQLStatement();
      }
    });
    // Must run after sqlFolder is created, or initDialog returns without adding any tabs.
    initDialog();
    // The print link is enabled only when APGUtility.isPrintable reports true.
    if(APGUtility.isPrintable()){
      printSQLLink.setEnabled(true);
    }else{
      printSQLLink.setEnabled(false);
    }
    dialogShell.open();

    Display display = parent.getDisplay();
    // Sleeps when no event is pending, so the loop does not spin while the dialog is idle.
    while (!dialogShell.isDisposed()) {
      if (!display.readAndDispatch())
        display.sleep();
    }

    dialogShell.dispose();
  }

  /**
   * Prints the SQL statements of all queries.
   */
  private void printSQLStatement() {
    Shell shell = APGUtility.getDefaultShell();

    PrintDialog dialog = new PrintDialog(shell, SWT.NULL);
    PrinterData printerData = dialog.open();
    // A null PrinterData means the user cancelled the print dialog, so nothing is printed.
    if (printerData == null) return;

    try {
      // With no source the method returns after the print dialog was shown, printing nothing.
      if (source == null) return;

      StringBuffer buffer = new StringBuffer();
      List querys = source.getQueryList();
      // A null list prints nothing, but an empty list still sends a job whose body is empty.
      if (querys != null) {
        int count = querys.size();
        for (int i = 0; i < count; i++) {
          // Tab titles are numbered from 1, so the query at index 0 gets the title for "1".
          buffer.append(APGUtility.getMessage("SQLVIEW_DIALOG_TAB_FOLDER_ITEM_TITLE", new String[] { (i + 1) + "" }) + "\n");
          buffer.append("---------------------------------------------------------------------------------\n");
          // The text comes from tab i, not from the query list, so edits typed into the text area
          // are printed.
          String sql = getSQLText(i);
          buffer.append(sql + "");
          buffer.append("\n");
        }
        String msg = buffer.toString();
        // The header carries the current time as formatted by Date.toString.
        String headerTitle = APGUtility.getMessage("SQLVIEW_DIALOG_PRINT_HEADER_TITLE", new String[] { (new Date()).toString() + "" });
        String footerTitle = APGUtility.getMessage("SQLVIEW_DIALOG_PRINT_FOOTER_TITLE");
        String printJobname = APGUtility.getMessage("SQLVIEW_DIALOG_PRINT_JOB_NAME");

        // A fixed-width 8-point font keeps the column layout of the SQL text.
        Font printFont = PrintUtility.getFont("Courier New", 8, SWT.NORMAL);
        PrintUtility.print(msg, headerTitle, footerTitle, printJobname, printerData, printFont);
      }
    } catch (Exception e) {
      // Any failure, including a printing error, is shown in an error dialog with the exception's
      // message.
      MessageDialog.openError(shell, APGUtility.getMessage("ERROR_MESSAGE"), e.getMessage());
    }
  }

  /**
   * Get SQL statement shown in the tab at the given index.
   *
   * @param index - tab index
   * @return String - SQL statement
   */
  private String getSQLText(int index) {
    // An index outside the tab range yields an empty string instead of an exception.
    if ((index < 0) || (index >= sqlFolder.getItemCount())) return "";

    TabItem item = sqlFolder.getItem(index);
    if (item == null) return "";

    // Only controls set by initDialog are SQLViewerPanel; any other control yields an empty
    // string.
    if (item.getControl() instanceof SQLViewerPanel) {
      SQLViewerPanel panel = (SQLViewerPanel) item.getControl();
      return panel.getSQLStatement();
    } else {
      return "";
    }
  }

  /**
   * Save the SQL statements of all queries to a local file.
   */
  private void saveSQLStatement() {
    Shell shell = APGUtility.getDefaultShell();

    FileDialog fileDialog = new FileDialog(shell, SWT.SAVE);
    fileDialog.setText(APGUtility.getMessage("SQLVIEW_DIALOG_SAVE"));
    // The dialog starts in a fixed folder and offers only a *.txt filter; the chosen path is used
    // as returned.
    fileDialog.setFilterPath("C:/");
    String[] filterExt = { "*.txt"};
    fileDialog.setFilterExtensions(filterExt);
    String selected = fileDialog.open();
    // A null path means the user cancelled, so no file is touched.
    if (selected == null) return;

    try {
      // With no source the method returns before any file is created.
      if (source == null) return;

      File file = new File(selected);
      // Creates the file or truncates an existing one, using the platform default encoding.
      FileWriter fileWriter = new FileWriter(file);
      // The inner finally closes the writer even when a write fails; that failure then reaches the
      // outer catch.
      try {
      List querys = source.getQueryList();
      if (querys != null) {
        int count = querys.size();
        // A null or empty query list leaves an empty file behind, since the file already exists at
        // this point.
        if (count > 0) {
          for (int i = 0; i < count; i++) {
            fileWriter.write(APGUtility.getMessage("SQLVIEW_DIALOG_TAB_FOLDER_ITEM_TITLE", new String[] { (i + 1) + "" }) + "\n");
            fileWriter.write("------------------------------------------------------------------\n");
            String sql = getSQLText(i);
            fileWriter.write(new String(sql + ""));
            fileWriter.write("\n");
          }
        }
      }
      fileWriter.flush();
      } finally {
        fileWriter.close();
      }
    } catch (Exception e) {
      MessageDialog.openError(shell, APGUtility.getMessage("ERROR_MESSAGE"), e.getMessage());
    }
  }

  /**
   * Inner class SQLViewerPanel
   */
  class SQLViewerPanel extends Composite {

    private Text  sqlTextField = null;

    /**
     * Constructor of SQLViewerPanel
     *
     * @param parent
     * @param style
     */
    public SQLViewerPanel(Composite parent, int style) {
      // createUI needs the composite built by super before it can add children.
      super(parent, style);

      createUI();
    }

    /**
     * Initializes the user interface.
     */
    private void createUI() {
      GridLayout layout = new GridLayout();
      layout.horizontalSpacing = 0;
      layout.verticalSpacing = 0;
      layout.marginWidth = 0;
      layout.marginHeight = 0;
      this.setLayout(layout);

      // Without READ_ONLY the text area is editable, and these edits are what save and print use.
      sqlTextField = new Text(this, SWT.FLAT | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);
      GridData td = new GridData();
      // Grabbing excess space and FILL make the text area cover the whole panel.
      td.grabExcessHorizontalSpace = true;
      td.grabExcessVerticalSpace = true;
      td.horizontalAlignment = GridData.FILL;
      td.verticalAlignment = GridData.FILL;
      sqlTextField.setLayoutData(td);

      this.setBackground(APGUtility.WHITE);
    }

    /**
     * This method will set the SQL statement to text area.
     *
     * @param sql - SQL statement
     */
    public void setSQLStatement(String sql) {
      // Null becomes an empty string because SWT's Text.setText rejects null.
      sqlTextField.setText(sql == null ? "" : sql);
    }

    /**
     * This method will get SQL statement from text area.
     *
     * @return SQL statement
     */
    public String getSQLStatement() {
      return sqlTextField.getText();
    }
  }

  /**
   * Fills the tab folder with one tab per query.
   */
  protected boolean initDialog() {
    // Called before open creates the folder, it returns at once without adding tabs.
    if (sqlFolder == null) return true;

    //Removes all item of tab folder.
    TabItem[] items = sqlFolder.getItems();
    // Disposing the old tabs first keeps a repeat call from adding duplicate tabs.
    if (items != null) {
      int count = items.length;
      for (int i = 0; i < count; i++) {
        items[i].dispose();
      }
    }

    if (source != null) {
      List querys = source.getQueryList(); // SQL statement.
      if (querys != null) {
        int count = querys.size();
        for (int i = 0; i < count; i++) {
          // Each entry is cast to String; an entry of another type throws ClassCastException.
          String sql = (String) querys.get(i);
          TabItem item = new TabItem(sqlFolder, SWT.FLAT);
          // The panel is made a child of the folder, as a TabItem control must be.
          SQLViewerPanel panel = new SQLViewerPanel(sqlFolder, SWT.BORDER);
          item.setControl(panel);
          item.setText(APGUtility.getMessage("SQLVIEW_DIALOG_TAB_FOLDER_ITEM_TITLE", new String[] { (i + 1) + "" }));
          item.setImage(APGUtility.getImage("link_ovr.gif"));
          panel.setSQLStatement(sql);
        }

        // The first tab is selected only when there is at least one query.
        if (count > 0) {
          sqlFolder.setSelection(0);
        }
        // Every path returns true.
        return true;
      }
    }
    return true;
  }
}
