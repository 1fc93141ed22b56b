/*
 * Shows each SQL statement of a Source in its own numbered tab, with links to save all statements
 * to a text file or print them. open() builds the shell, fills the tabs through initDialog, and
 * then runs its own event loop, blocking the caller until the shell is disposed. Saving and
 * printing both rebuild the output by reading each tab's editable text field through getSQLText,
 * so they emit what the fields currently hold rather than the original strings. Each statement is
 * written with a numbered title and a dashed rule. getSelectedFile keeps reopening a save dialog
 * until the user cancels or accepts a file.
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
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Dialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.FileDialog;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.TabFolder;
import org.eclipse.swt.widgets.TabItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

public class SQLViewerDialog extends Dialog
{

    /** The SQL statement tab folder */
    private TabFolder sqlFolder = null;
    /** Save SQL statement link */
    private Link saveSQLLink = null;
    /** Print statement link */
    private Link printSQLLink = null;
    /** The dialog shell */
    private Shell dialogShell;

    /**
     * Supplies the query list. When it is null, initDialog creates no tabs and printing stops
     * early.
     */
    private Source source = null;

    public SQLViewerDialog(Source source)
    {
        // The dialog is parented on the utility's default shell.
        super(APGUtility.getDefaultShell());
        this.source = source;
    }

    /**
     * Makes the dialog visible. <br>
     */
    public void open()
    {

        Shell parent = getParent();
        dialogShell = new Shell(parent, SWT.CLOSE | SWT.TITLE | SWT.RESIZE | SWT.BORDER);
        // Links the shell to a help context ID so the workbench help system can show its help.
        PlatformUI.getWorkbench().getHelpSystem().setHelp(dialogShell,
                "com.ibm.db2zos.osc.sc.apg.ui.sql_statement_dialog");

        dialogShell.setSize(660, 600);
        dialogShell.setText(APGUtility.getMessage("SQLVIEW_DIALOG_TITLE"));
        dialogShell.setImage(APGUtility.getImage("view_sql.gif"));
        FillLayout fillLayout = new FillLayout();
        fillLayout.marginWidth = 6;
        fillLayout.marginHeight = 6;
        dialogShell.setLayout(fillLayout);

        Composite composite = new Composite(dialogShell, SWT.NONE);
        // numColumns keeps its default of one, so the folder, both links, the separator and the
        // button stack vertically. That is why each horizontalSpan is 1.
        GridLayout layout = new GridLayout();
        layout.horizontalSpacing = 0;
        layout.verticalSpacing = 5;
        layout.marginWidth = 2;
        layout.marginHeight = 0;
        composite.setLayout(layout);

        // tab folder
        sqlFolder = new TabFolder(composite, SWT.NONE);
        // FILL_BOTH lets the folder take the spare space. The 550x500 hints are its preferred size
        // inside the 660x600 shell.
        GridData data = new GridData(GridData.FILL_BOTH);
        data.widthHint = 550;
        data.heightHint = 500;
        sqlFolder.setLayoutData(data);

        // save/print SQL statement link.
        saveSQLLink = new Link(composite, SWT.NONE);
        GridData td = new GridData();
        td.horizontalAlignment = GridData.BEGINNING;
        td.horizontalSpan = 1;
        saveSQLLink.setLayoutData(td);
        saveSQLLink.setText(APGUtility.getMessage("SQLVIEW_DIALOG_SAVE_SQL_STATEMENT_LINK"));
        saveSQLLink.setToolTipText(APGUtility.getMessage("SQLVIEW_DIALOG_SAVE_SQL_STATEMENT_LINK_TOOLTIP"));
        saveSQLLink.addSelectionListener(new SelectionListener()
        {
            public void widgetDefaultSelected(SelectionEvent e)
            {
                // do nothing
            }

            public void widgetSelected(SelectionEvent e)
            {
                saveSQLStatement();
            }
        });

        printSQLLink = new Link(composite, SWT.NONE);
        td = new GridData();
        td.horizontalAlignment = GridData.BEGINNING;
        td.horizontalSpan = 1;
        printSQLLink.setLayoutData(td);
        printSQLLink.setText(APGUtility.getMessage("SQLVIEW_DIALOG_PRINT_SQL_STATEMENT_LINK"));
        printSQLLink
                .setToolTipText(APGUtility.getMessage("SQLVIEW_DIALOG_PRINT_SQL_STATEMENT_LINK_TOOLTIP"));
        printSQLLink.addSelectionListener(new SelectionListener()
        {
            public void widgetDefaultSelected(SelectionEvent e)
            {
                // do nothing
            }

            public void widgetSelected(SelectionEvent e)
            {
                printSQLStatement();
            }
        });

        // separator
        Label sep = new Label(composite, SWT.FLAT | SWT.SEPARATOR | SWT.HORIZONTAL);
        td = new GridData();
        td.horizontalAlignment = GridData.FILL;
        td.grabExcessHorizontalSpace = true;
        td.horizontalSpan = 1;
        sep.setLayoutData(td);

        // Close button...
        Button closeButton = new Button(composite, SWT.FLAT);
        closeButton.setText(APGUtility.getMessage("OK"));
        td = new GridData();
        td.horizontalAlignment = GridData.END;
        td.horizontalSpan = 1;
        td.widthHint = 80;
        closeButton.setLayoutData(td);

        // Both plain selection and default selection close the dialog.
        closeButton.addSelectionListener(new SelectionListener()
        {
            public void widgetDefaultSelected(SelectionEvent e)
            {
                closeDialog();
            }

            public void widgetSelected(SelectionEvent e)
            {
                closeDialog();
            }
        });

        // Must run after sqlFolder exists; initDialog does nothing while the folder is null.
        initDialog();
        
        // The print link is enabled only when the utility reports that printing is available.
        if(APGUtility.isPrintable())
        {
            printSQLLink.setEnabled(true);
        }
        else
        {
            printSQLLink.setEnabled(false);
        }

        dialogShell.open();

        // Dispatches events until closeDialog, or the title bar's close control, disposes the
        // shell, which ends this loop and returns from open().
        Display display = parent.getDisplay();
        while (!dialogShell.isDisposed())
        {
            if (!display.readAndDispatch())
            {
                display.sleep();
            }
        }
        dialogShell.dispose();
    }

    private void closeDialog()
    {
        dialogShell.dispose();
    }

    private void printSQLStatement()
    {
        Shell shell = APGUtility.getDefaultShell();
        PrintDialog dialog = new PrintDialog(shell, SWT.NONE);
        // A null result means the user cancelled the print dialog, so nothing is printed.
        PrinterData printerData = dialog.open();

        if (printerData == null)
            return;

        try
        {
            if (source == null)
                return;
            StringBuffer buffer = new StringBuffer();

            // The list only supplies the count. The text comes from the tabs, so if there are more
            // entries than tabs, getSQLText returns "" for the extra indexes.
            List querys = source.getQueryList();
            if (querys == null)
            {
                return;
            }

            int count = querys.size();
            String sql;
            for (int i = 0; i < count; i++)
            {
                // Titles are 1-based: index 0 is formatted with "1", matching the tab labels.
                buffer.append(APGUtility.getMessage("SQLVIEW_DIALOG_TAB_FOLDER_ITEM_TITLE",
                        new String[] { (i + 1) + "" })
                        + "\n");
                buffer
                        .append("---------------------------------------------------------------------------------\n");
                sql = getSQLText(i);
                buffer.append(sql + "");
                buffer.append("\n");
            }

            String msg = buffer.toString();
            String headerTitle = APGUtility.getMessage("SQLVIEW_DIALOG_PRINT_HEADER_TITLE",
                    new String[] { new Date().toString() });
            String footerTitle = APGUtility.getMessage("SQLVIEW_DIALOG_PRINT_FOOTER_TITLE");
            String printJobname = APGUtility.getMessage("SQLVIEW_DIALOG_PRINT_JOB_NAME");
            // An 8-point fixed-width font keeps the dashed rule and the SQL columns aligned on
            // paper.
            Font printFont = PrintUtility.getFont("Courier New", 8, SWT.NONE);
            PrintUtility.print(msg, headerTitle, footerTitle, printJobname, printerData, printFont);
        }
        catch (Exception e)
        {
            // Any failure while building or printing the text is reported in an error dialog with
            // the exception message.
            MessageDialog.openError(shell, APGUtility.getMessage("ERROR_MESSAGE"), e.getMessage());
        }
    }

    private String getSQLText(int index)
    {
        // An out-of-range index yields an empty string instead of an exception.
        if (index < 0 || index >= sqlFolder.getItemCount())
            return "";

        TabItem ti = sqlFolder.getItem(index);
        // A tab whose control is not a SQLViewerPanel also yields an empty string.
        if (ti == null || !(ti.getControl() instanceof SQLViewerPanel))
        {
            return "";
        }

        SQLViewerPanel panel = (SQLViewerPanel) ti.getControl();
        return panel.getSQLStatement();
    }

    private File getSelectedFile(String title, String path, String filter, String extension)
    {
        Shell shell = APGUtility.getDefaultShell();
        File file = null;
        // A null file means either no choice has been made yet or the user declined to replace an
        // existing file, so the dialog opens again. Returning null signals a cancel.
        while (file == null)
        {
            FileDialog fd = new FileDialog(shell, SWT.SAVE);
            fd.setText(title);
            fd.setFilterPath(path);
            String[] filterExt =
            { filter };
            fd.setFilterExtensions(filterExt);
            String selected = fd.open();
            if (selected == null)
            {
                return null;
            }

            // Appends the extension when it is missing, checking case-insensitively: "plan"
            // becomes "plan.txt", while "Plan.TXT" is kept as it is.
            if (!selected.toLowerCase().trim().endsWith("." + extension))
            {
                selected = (selected.trim() + "." + extension);
            }

            file = new File(selected);
            if (file.exists())
            {
                // The confirmation text is looked up first and then passed again as the message,
                // with the chosen path as its argument.
                String message = APGUtility.getMessage(APGUtility
                        .getMessage("Save_Replace_Confirm_Dialog_Message"), new String[] { selected });
                // Any answer other than 0 rejects the replacement and reopens the file dialog.
                if (APGUtility.confirmAlert(APGUtility
                        .getMessage("Save_Replace__Confirm_Dialog_Title"), message, shell) != 0)
                {
                    file = null;
                }
            }
        }
        return file;
    }

    private void saveSQLStatement()
    {
        Shell shell = APGUtility.getDefaultShell();
        try
        {
            // Starts the file dialog at "C:/" with a *.txt filter and forces the "txt" extension.
            File file = getSelectedFile(APGUtility.getMessage("SQLVIEW_DIALOG_SAVE"), "C:/", "*.txt",
                    "txt");

            if (file == null)
                return;

            // Creates or overwrites the file using the platform's default encoding. The finally
            // block closes the writer even when a write fails, and the exception then reaches the
            // error dialog below.
            FileWriter writer = new FileWriter(file);
            try
            {
            List querys = source.getQueryList();
            if (querys != null)
            {
                int count = querys.size();
                String sql;
                for (int i = 0; i < count; i++)
                {
                    writer.write(APGUtility.getMessage("SQLVIEW_DIALOG_TAB_FOLDER_ITEM_TITLE",
                            new String[] { (i + 1) + "" })
                            + "\n");
                    writer
                            .write("------------------------------------------------------------------\n");
                    sql = getSQLText(i);
                    writer.write(new String(sql + ""));
                    writer.write("\n");
                }
            }
            writer.flush();
            }
            finally
            {
                writer.close();
            }
        }
        catch (Exception e)
        {
            MessageDialog.openError(shell, APGUtility.getMessage("ERROR_MESSAGE"), e.getMessage());
        }
    }

    /**
     * Tab content: one scrolling multi-line text field that fills the panel. Because it is not
     * read-only, the user's edits flow into saved and printed output.
     */
    class SQLViewerPanel extends Composite
    {

        private Text sqlTextField = null;

        public SQLViewerPanel(Composite parent, int style)
        {
            super(parent, style);
            createUI();
        }

        private void createUI()
        {
            GridLayout layout = new GridLayout();
            layout.horizontalSpacing = 0;
            layout.verticalSpacing = 0;
            layout.marginWidth = 0;
            layout.marginHeight = 0;
            this.setLayout(layout);

            // SQL statement text field.
            sqlTextField = new Text(this, SWT.FLAT | SWT.H_SCROLL | SWT.V_SCROLL | SWT.MULTI);
            GridData td = new GridData();
            td.grabExcessHorizontalSpace = true;
            td.grabExcessVerticalSpace = true;
            td.horizontalAlignment = GridData.FILL;
            td.verticalAlignment = GridData.FILL;
            sqlTextField.setLayoutData(td);

            // The white background shows around the text field's edges.
            this.setBackground(APGUtility.WHITE);
        }

        public void setSQLStatement(String sql)
        {
            // A null statement is shown as empty text.
            sqlTextField.setText(sql == null ? "" : sql);
        }

        public String getSQLStatement()
        {
            return sqlTextField.getText();
        }
    }

    /**
     * Rebuilds the tabs from the source's query list and always returns true. Existing tabs are
     * disposed first, so calling this again replaces the tabs instead of duplicating them.
     */
    protected boolean initDialog()
    {
        // initialize sql statement.
        if (sqlFolder != null)
        {
            TabItem[] items = sqlFolder.getItems();
            if (items != null)
            {
                int count = items.length;
                for (int i = 0; i < count; i++)
                {
                    items[i].dispose();
                }
            }
            if (source != null)
            {
                List querys = source.getQueryList();
                if (querys == null)
                {
                    return true;
                }
                int count = querys.size();
                String sql;
                for (int i = 0; i < count; i++)
                {
                    // Each list element is expected to be a String; any other type fails this
                    // cast.
                    sql = (String) querys.get(i);
                    TabItem ti = new TabItem(sqlFolder, SWT.FLAT);

                    SQLViewerPanel panel = new SQLViewerPanel(sqlFolder, SWT.BORDER);
                    ti.setControl(panel);
                    ti.setText(APGUtility.getMessage("SQLVIEW_DIALOG_TAB_FOLDER_ITEM_TITLE",
                            new String[] { (i + 1) + "" }));
                    ti.setImage(APGUtility.getImage("link_ovr.gif"));
                    panel.setSQLStatement(sql);
                }
                // Selects the first tab when at least one statement exists.
                if (count > 0)
                {
                    sqlFolder.setSelection(0);
                }
            }
        }
        return true;
    }
}
