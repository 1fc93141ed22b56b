/*
 * Builds a dialog in which the user picks a printer, chooses whether to output the SQL text and/or
 * the access plan graph, and sets the graph's range, layout and colour before previewing or
 * printing. createDialogArea and createButtonsForButtonBar build the widgets, and checkStatus
 * re-derives which controls and action buttons are enabled after each checkbox, radio or table
 * change. Pressing Preview or Print first copies the radio and checkbox state into the range,
 * layout and colour fields through collectUserInput. Then beginPreview or beginPrint queues
 * preview or print on the UI thread. Those methods collect page figures from PrintUtility and the
 * AccessPlanGraphPanel for the current printerData, then hand them to PrintPreviewDialog or
 * APGPrintThread while the progress panel tracks the steps.
 */
package com.ibm.db2zos.osc.sc.apg.ui.dialog;

import com.ibm.db2zos.osc.sc.apg.ui.AccessPlanGraphPanel;
import com.ibm.db2zos.osc.sc.apg.ui.PrintPreviewDialog;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.UIConfiguration;
import com.ibm.db2zos.osc.sc.apg.ui.figure.MultiImageGraphPrintFigure;
import com.ibm.db2zos.osc.sc.apg.ui.print.APGPrintThread;
import com.ibm.db2zos.osc.sc.apg.ui.print.ImageFigure;
import com.ibm.db2zos.osc.sc.apg.ui.print.ImageGraphPrintFigure;
import com.ibm.db2zos.osc.sc.apg.ui.print.PrintTextPageFigure;
import com.ibm.db2zos.osc.sc.apg.ui.print.PrintUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.MessageDialogUtil;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.ColorConstants;
import org.eclipse.draw2d.Figure;
import org.eclipse.draw2d.geometry.Dimension;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.SelectionListener;
import org.eclipse.swt.graphics.Font;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.printing.PrintDialog;
import org.eclipse.swt.printing.Printer;
import org.eclipse.swt.printing.PrinterData;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.MessageBox;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableItem;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;

/***********************************************************************************
 * DiagramPrintDialog Class is the dialog window which provide the functionality of show preview
 * images and print all the access plan graph/query block/selected area
 */

public class DiagramPrintDialog extends BaseDialog
{
  /**
   * Decides whether the third range radio (selected area) may ever be enabled; both
   * createDialogArea and checkStatus read it.
   */
  private boolean isExistSelectedArea = false;

  /**
   * Printer that every preview and print request is laid out for; starts as the platform default
   * and is replaced only when the user confirms a printer in resetPrinter.
   */
  private PrinterData printerData = null;

  /**
   * Query block names, one table row each in list order, so a row index is also the index of its
   * name here.
   */
  private ArrayList queryBlockList;

  /**
   * Index of the table row that is checked when the dialog opens; ignored when it is not below the
   * list size.
   */
  private int currentSelectedTab;

  /**
   * Shows the chosen printer's name; it is disabled, so the name changes only through the Set
   * Printer button.
   */
  Text printerNameText;

  /**
   * Range radios whose selection collectUserInput turns into printRangeType 1, 2 or 3.
   */
  Button printRangeRadio1;

  Button printRangeRadio2;

  Button printRangeRadio3;

  /**
   * Layout radios whose selection collectUserInput turns into printLayoutType 4 or 5.
   */
  Button printLayoutRadio1;

  Button printLayoutRadio2;

  /**
   * Created in createButtonsForButtonBar; checkStatus and resetPrinter toggle it, so they need it
   * to exist.
   */
  Button previewButton;

  Button printButton;

  Button colorfulPrinedCheckBox;

  Button printSQLCheckbox;

  Button printGraphCheckbox;

  String currentQueryBlockName = "";

  /**
   * True only after Cancel is pressed; Preview and Print reset it to false.
   */
  boolean isPrintCancealed = false;

  // 1 = checked query blocks, 2 = all query blocks, 3 = selected area
  int printRangeType;

  // 4 = one page layout, 5 = fit to page layout
  int printLayoutType;

  /**
   * Copy of the colour checkbox taken by collectUserInput, pushed to UIConfiguration before graph
   * figures are requested.
   */
  boolean isColorful = false;

  /**
   * Source of the SQL text and of every graph print or preview figure.
   */
  AccessPlanGraphPanel mainPanel;

  /**
   * Checkable list of query blocks; its checked row indices drive range 1.
   */
  Table queryBlockListTable;

  /**
   * Progress indicator shown only while preview or print is running and hidden the rest of the
   * time.
   */
  ProcessIndicatorPanel processbar = null;

  /**
   * Constructor
   * 
   * @param isExistSelectedArea
   *                boolean indicate whether a selected area exist in the graph table
   * @param queryBlockList
   *                an ArrayList containing all of the QueryBlock name
   * @param currentSelectedTab
   *                an int representing the currently selected QueryBlock
   * @param mainPanel
   *                the main panel that contains the diagram to be printed
   */
  public DiagramPrintDialog(boolean isExistSelectedArea, ArrayList queryBlockList, int currentSelectedTab,
      AccessPlanGraphPanel mainPanel)
  {
    // The title comes from the message bundle. The default printer data may be null, which
    // createDialogArea and preview check before use.
    super(APGUtility.getMessage("PRINT_DIALOG_TITLE"));

    // get default printer data
    printerData = Printer.getDefaultPrinterData();

    this.isExistSelectedArea = isExistSelectedArea;
    this.queryBlockList = queryBlockList;
    this.currentSelectedTab = currentSelectedTab;
    this.mainPanel = mainPanel;
  }

  @Override
  protected void configureShell(Shell shell)
  {
    super.configureShell(shell);
    // Only sets the icon when a shell is present.
    if (shell != null)
    {
      shell.setImage(APGUtility.getImage("print.gif"));
    }
  }

  @Override
  protected Control createDialogArea(Composite parent)
  {

    // Attaches the context help id to the parent before the content is built.
    PlatformUI.getWorkbench().getHelpSystem().setHelp(parent, "com.ibm.db2zos.osc.sc.apg.ui.print_dialog");

    // This local Composite named mainPanel shadows the AccessPlanGraphPanel field of the same name
    // inside this method.
    Composite mainPanel = (Composite) super.createDialogArea(parent);

    GridLayout layout = new GridLayout();
    layout.horizontalSpacing = 5;

    // Five equal columns: the printer row uses 1 + 3 + 1 spans, and every later control spans all
    // 5.
    layout.numColumns = 5;
    layout.makeColumnsEqualWidth = true;
    mainPanel.setLayout(layout);

    Label printNameLabel = new Label(mainPanel, SWT.NONE);
    printNameLabel.setText(APGUtility.getMessage("PRINTER_NAME_LABEL"));
    GridData gd = new GridData();
    gd.horizontalAlignment = SWT.FILL;
    gd.horizontalSpan = 1;
    printNameLabel.setLayoutData(gd);

    printerNameText = new Text(mainPanel, SWT.BORDER);
    gd = new GridData();
    gd.horizontalAlignment = SWT.FILL;
    gd.horizontalSpan = 3;
    gd.grabExcessHorizontalSpace = true;
    printerNameText.setLayoutData(gd);
    printerNameText.setEnabled(false);

    Button setPrinterButton = new Button(mainPanel, SWT.FLAT);
    setPrinterButton.setText(APGUtility.getMessage("SET_PRINTER_BUTTON"));
    gd = new GridData();
    gd.horizontalAlignment = SWT.FILL;
    gd.horizontalSpan = 1;
    gd.grabExcessHorizontalSpace = true;
    setPrinterButton.setLayoutData(gd);
    // Opens the platform print dialog through resetPrinter.
    setPrinterButton.addSelectionListener(new SelectionListener()
    {
      public void widgetSelected(SelectionEvent e)
      {
        resetPrinter();
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {

      }
    });

    // The SQL and graph checkboxes both call checkStatus, because together they decide whether
    // Print and Preview may be enabled.
    printSQLCheckbox = new Button(mainPanel, SWT.CHECK);

    gd = new GridData();
    gd.horizontalAlignment = SWT.FILL;
    gd.horizontalSpan = 5;
    gd.grabExcessHorizontalSpace = true;
    printSQLCheckbox.setLayoutData(gd);

    printSQLCheckbox.setText(APGUtility.getMessage("PRINT_SQL_STATEMENT_CHECKBOX"));
    printSQLCheckbox.addSelectionListener(new SelectionListener()
    {
      public void widgetSelected(SelectionEvent e)
      {
        checkStatus();

      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
      }

    });

    printGraphCheckbox = new Button(mainPanel, SWT.CHECK);

    gd = new GridData();
    gd.horizontalAlignment = SWT.FILL;
    gd.horizontalSpan = 5;
    gd.grabExcessHorizontalSpace = true;
    printGraphCheckbox.setLayoutData(gd);

    printGraphCheckbox.setText(APGUtility.getMessage("PRINT_ACCESS_PLAN_GRAPH_CHECKBOX"));
    printGraphCheckbox.addSelectionListener(new SelectionListener()
    {
      public void widgetSelected(SelectionEvent e)
      {
        checkStatus();
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
      }
    });

    // ------------ Begin content range group -----------
    Group printRangeGroup = new Group(mainPanel, SWT.FLAT);
    printRangeGroup.setText(APGUtility.getMessage("PRINT_RANGE_GROUP_TITLE"));
    gd = new GridData();
    gd.horizontalAlignment = SWT.FILL;
    gd.horizontalSpan = 5;
    gd.grabExcessHorizontalSpace = true;
    printRangeGroup.setLayoutData(gd);
    printRangeGroup.setLayout(new GridLayout());

    printRangeRadio1 = new Button(printRangeGroup, SWT.RADIO);
    printRangeRadio1.setLayoutData(new GridData());
    printRangeRadio1.setText(APGUtility.getMessage("PRINT_TYPE1_TITLE"));
    printRangeRadio1.addSelectionListener(new SelectionListener()
    {
      public void widgetSelected(SelectionEvent e)
      {
        checkStatus();
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
      }
    });

    // A multi-select checkbox table, so several query blocks can be marked for range 1.
    queryBlockListTable = new Table(printRangeGroup, SWT.MULTI | SWT.CHECK | SWT.V_SCROLL);

    queryBlockListTable.setBackground(ColorConstants.button);

    gd = new GridData();
    gd.horizontalAlignment = SWT.FILL;
    // A fixed height of 100 keeps long lists scrollable, and the 18-pixel indent places the table
    // visually under the first range radio.
    gd.heightHint = 100;
    gd.horizontalIndent = 18;
    queryBlockListTable.setLayoutData(gd);
    queryBlockListTable.setLinesVisible(false);
    queryBlockListTable.setHeaderVisible(false);

    queryBlockListTable.addSelectionListener(new SelectionListener()
    {
      public void widgetSelected(SelectionEvent e)
      {
        checkStatus();
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
      }
    });

    // Adds one row per name in list order, so row i matches queryBlockList.get(i); a null list
    // leaves the table empty.
    if (queryBlockList != null)
    {

      for (int i = 0; i < queryBlockList.size(); i++)
      {
        String queryBlockName = (String) queryBlockList.get(i);
        TableItem item = new TableItem(queryBlockListTable, SWT.NONE);
        item.setText(0, queryBlockName + "");
      }
    }

    TableItem[] items = queryBlockListTable.getItems();
    // Pre-checks the current tab's row; for example, with three names and currentSelectedTab 1 the
    // second row is checked, while with 3 no row is checked.
    if (queryBlockList != null && currentSelectedTab < queryBlockList.size())
    {
      items[currentSelectedTab].setChecked(true);
    }

    // Each range radio calls checkStatus, since leaving range 1 disables the table and can
    // re-enable the buttons.
    printRangeRadio2 = new Button(printRangeGroup, SWT.RADIO);
    printRangeRadio2.setLayoutData(new GridData());
    printRangeRadio2.setText(APGUtility.getMessage("PRINT_TYPE2_TITLE"));
    printRangeRadio2.addSelectionListener(new SelectionListener()
    {
      public void widgetSelected(SelectionEvent e)
      {
        checkStatus();
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
      }
    });

    // Range 3 prints the selected area; its enabled state depends on isExistSelectedArea.
    printRangeRadio3 = new Button(printRangeGroup, SWT.RADIO);
    printRangeRadio3.setLayoutData(new GridData());
    printRangeRadio3.setText(APGUtility.getMessage("PRINT_TYPE3_TITLE"));
    printRangeRadio3.addSelectionListener(new SelectionListener()
    {
      public void widgetSelected(SelectionEvent e)
      {
        checkStatus();
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
      }
    });

    // ------------ Begin layout type group -----------
    Group printLayoutGroup = new Group(mainPanel, SWT.FLAT);
    printLayoutGroup.setText(APGUtility.getMessage("PRINT_LAYOUT_GROUP_TITLE"));
    gd = new GridData();
    gd.horizontalAlignment = SWT.FILL;
    gd.horizontalSpan = 5;
    gd.grabExcessHorizontalSpace = true;
    printLayoutGroup.setLayoutData(gd);
    printLayoutGroup.setLayout(new GridLayout());

    // The layout radios have no listener, because layout never affects enablement; it is read only
    // when a button is pressed.
    printLayoutRadio1 = new Button(printLayoutGroup, SWT.RADIO);
    printLayoutRadio1.setLayoutData(new GridData());
    printLayoutRadio1.setText(APGUtility.getMessage("PRINT_LAYOUT_TYPE1_TITLE"));

    printLayoutRadio2 = new Button(printLayoutGroup, SWT.RADIO);
    printLayoutRadio2.setLayoutData(new GridData());
    printLayoutRadio2.setText(APGUtility.getMessage("PRINT_LAYOUT_TYPE2_TITLE"));

    // --------- Begin colorful print check box --------------
    colorfulPrinedCheckBox = new Button(mainPanel, SWT.CHECK);
    // Colour choice for graph output; checkStatus enables it only while the graph checkbox is set.
    colorfulPrinedCheckBox.setText(APGUtility.getMessage("PRINT_COLORFUL_PRINT") + "");
    gd = new GridData();
    gd.horizontalAlignment = SWT.FILL;
    gd.horizontalSpan = 5;
    gd.horizontalIndent = 10;
    gd.grabExcessHorizontalSpace = true;
    colorfulPrinedCheckBox.setLayoutData(gd);

    Label separator = new Label(mainPanel, SWT.SEPARATOR | SWT.HORIZONTAL);
    gd = new GridData();
    gd.horizontalAlignment = SWT.FILL;
    gd.horizontalSpan = 5;
    gd.grabExcessHorizontalSpace = true;
    separator.setLayoutData(gd);

    // The progress panel gets its full-width layout slot now but stays hidden until preview or
    // print starts.
    processbar = new ProcessIndicatorPanel(mainPanel, SWT.FLAT);
    gd = new GridData();
    gd.horizontalAlignment = SWT.FILL;
    gd.horizontalSpan = 5;
    gd.grabExcessHorizontalSpace = true;
    processbar.setLayoutData(gd);
    showProcessBar(false);

    // Shows the default printer's name when one exists; otherwise the field stays empty.
    if (printerData != null)
    {
      String printName = printerData.name;
      printerNameText.setText(printName + "");
    }

    // Initial enablement of the selected-area radio; checkStatus applies the same rule again
    // whenever the graph checkbox is on.
    if (isExistSelectedArea)
    {
      printRangeRadio3.setEnabled(true);
    }
    else
    {
      printRangeRadio3.setEnabled(false);
    }

    // Range 1 and layout 1 start selected, so each radio group always has one selection and
    // collectUserInput always finds a value.
    printRangeRadio1.setSelection(true);
    printLayoutRadio1.setSelection(true);

    return mainPanel;
  }

  /**
   * The only place the progress panel's visibility changes.
   */
  private void showProcessBar(boolean visible)
  {
    processbar.setVisible(visible);
  }

  @Override
  protected boolean initDialog()
  {
    // Runs checkStatus once at open; with both checkboxes initially unset this disables every
    // graph option and both action buttons.
    checkStatus();
    return super.initDialog();
  }

  /**
   * Takes a snapshot of the widget state into plain fields, so print and preview, which run later
   * on a queued runnable, use the values from the moment the button was pressed.
   */
  private void collectUserInput()
  {
    if (printRangeRadio1.getSelection() == true)
    {
      printRangeType = 1;
    }
    else if (printRangeRadio2.getSelection() == true)
    {
      printRangeType = 2;
    }
    else
    {
      // Falls back to 3 whenever neither of the first two radios is selected.
      printRangeType = 3;
    }
    if (printLayoutRadio1.getSelection() == true)
    {
      printLayoutType = 4;
    }
    else
    {
      printLayoutType = 5;
    }

    if (colorfulPrinedCheckBox.getSelection() == true)
    {
      isColorful = true;
    }
    else
    {
      isColorful = false;
    }
  }

  /**
   * Recomputes enablement from the current widget state. It dereferences printButton and
   * previewButton, so it must only run after createButtonsForButtonBar.
   */
  private void checkStatus()
  {
    // With the graph checkbox on, the range, layout and colour controls follow their own rules;
    // with it off, all of them are disabled.
    if (printGraphCheckbox.getSelection() == true)
    {
      printRangeRadio1.setEnabled(true);
      printRangeRadio2.setEnabled(true);
      if (isExistSelectedArea)
      {
        printRangeRadio3.setEnabled(true);
      }
      else
      {
        printRangeRadio3.setEnabled(false);
      }

      printLayoutRadio1.setEnabled(true);
      printLayoutRadio2.setEnabled(true);
      colorfulPrinedCheckBox.setEnabled(true);
      // The table is usable only for range 1, since ranges 2 and 3 ignore checked rows.
      if (printRangeRadio1.getSelection() == true)
      {
        queryBlockListTable.setEnabled(true);
      }
      else
      {
        queryBlockListTable.setEnabled(false);
      }
    }
    else
    {
      printRangeRadio1.setEnabled(false);
      printRangeRadio2.setEnabled(false);
      printRangeRadio3.setEnabled(false);
      queryBlockListTable.setEnabled(false);
      printLayoutRadio1.setEnabled(false);
      printLayoutRadio2.setEnabled(false);
      colorfulPrinedCheckBox.setEnabled(false);
    }

    // Print and Preview need at least one of SQL or graph to be selected.
    if (printSQLCheckbox.getSelection() == true || printGraphCheckbox.getSelection() == true)
    {
      printButton.setEnabled(true);
      previewButton.setEnabled(true);

      // When only the graph is requested for checked query blocks, there must be at least one
      // checked row; if SQL is also selected, its pages alone are enough to print.
      if (!printSQLCheckbox.getSelection() && printGraphCheckbox.getSelection() && printRangeRadio1.getSelection())
      {
        TableItem[] items = queryBlockListTable.getItems();
        ArrayList selectedList = new ArrayList();
        for (int i = 0; items != null && i < items.length; i++)
        {
          TableItem item = items[i];
          if (item.getChecked())
          {
            // Some of query block are selected.
            selectedList.add(new Integer(i));
          }
        }

        // For example, graph on, SQL off, range 1 and no checked rows gives an empty list, so both
        // buttons are disabled.
        if (selectedList.size() == 0)
        {
          printButton.setEnabled(false);
          previewButton.setEnabled(false);
        }

      }

    }
    else
    {
      printButton.setEnabled(false);
      previewButton.setEnabled(false);
    }

  }

  /**
   * Lets the user choose another printer through the platform PrintDialog.
   */
  private void resetPrinter()
  {
    PrintDialog dialog = new PrintDialog(APGUtility.getDefaultShell());
    PrinterData pdata = dialog.open();
    // A cancelled dialog returns null, which keeps the previous printer and its displayed name.
    if (pdata != null)
    {
      printerData = pdata;
      printerNameText.setText(printerData.name + "");
    }

    // These button states depend only on whether a printer is set; the next checkStatus call
    // reapplies the checkbox and table rules.
    if (printerData != null)
    {
      previewButton.setEnabled(true);
      printButton.setEnabled(true);
    }
    else
    {
      previewButton.setEnabled(false);
      printButton.setEnabled(false);
    }

  }

  /**
   * Lets the caller tell a Cancel close apart from other closes.
   */
  public boolean isPrintCancealed()
  {
    return isPrintCancealed;
  }

  public int getPrintLayoutType()
  {
    return printLayoutType;
  }

  public int getPrintRangeType()
  {
    return printRangeType;
  }

  /**
   * Starts a thread whose only job is to post print() to the display through asyncExec, so the
   * printing itself runs on the UI thread after the current button event returns.
   */
  private void beginPrint()
  {
    Thread t = new Thread()
    {
      public void run()
      {
        // Skips the post if the shell or display is gone, for example because the dialog was
        // closed first.
        if (getShell() != null && getShell().getDisplay() != null && !getShell().getDisplay().isDisposed())
        {
          getShell().getDisplay().asyncExec(new Runnable()
          {
            public void run()
            {
              print();
            }
          });
        }
      }
    };
    t.start();
  }

  /**
   * Collects printable figures in order, SQL pages first and then graph pages, and passes them to
   * APGPrintThread. On success the dialog closes; on any Throwable it stays open and shows the
   * error.
   */
  private void print()
  {
    showProcessBar(true);
    try
    {
      // The progress scale is 5; it is set to 1 after setup, 2 after the SQL pages, 4 after the
      // graph figures and 5 once printing returns.
      processbar.setMax(5);
      processbar.setMsg(APGUtility.getMessage("GENERATING_PRINTED_IMAGES"));
      ArrayList printedFigures = new ArrayList();

      Font pageHeaderFont = PrintUtility.HEADER_FONT;
      Font printFont = PrintUtility.CONTENT_FONT;
      processbar.setCurrentValue(1);

      // The SQL text is paginated for the chosen printer with the header and content fonts.
      if (printSQLCheckbox.getSelection())
      {

        String sqlText = mainPanel.getSQLText();

        List lst = PrintUtility.getPrintPages(sqlText, APGUtility.getMessage("PRINT_SQL_PAGE_HEADER_TITLE"), APGUtility
            .getMessage("PRINT_SQL_PAGE_FOOTER_TITLE"), printerData, printFont, pageHeaderFont);
        int count = lst.size();
        for (int i = 0; i < count; i++)
        {
          PrintTextPageFigure fig = (PrintTextPageFigure) lst.get(i);
          // Each text page is turned into an image and wrapped in an ImageFigure whose bounds are
          // prepared for printing.
          Image img = fig.makeImage();
          ImageFigure imgLabel = new ImageFigure(img);
          imgLabel.setBoundsForPrint();
          printedFigures.add(imgLabel);

        }

      }

      processbar.setCurrentValue(2);
      if (printGraphCheckbox.getSelection())
      {
        // The colour choice is stored in the shared configuration before any figures are requested
        // from the panel.
        UIConfiguration.getInstance().setColorfulPrint(isColorful());

        // Layout 4 uses the panel's print methods, and layout 5 uses their fitPage versions.
        // Inside each layout, range 1, 2 or 3 chooses checked blocks, all blocks or the selected
        // area.
        if (printLayoutType == 4)
        {
          if (printRangeType == 1)
          {
            // Collects the indices of checked rows as Integers; for example, rows 0 and 2 checked
            // gives [0, 2], which match queryBlockList positions.
            TableItem[] items = queryBlockListTable.getItems();
            ArrayList selectedList = new ArrayList();

            for (int i = 0; items != null && i < items.length; i++)
            {
              TableItem item = items[i];
              if (item.getChecked())
              {
                // Some of query block are selected.
                selectedList.add(new Integer(i));
              }
            }

            // With no checked rows, range 1 adds no graph pages, leaving only any SQL pages.
            if (selectedList.size() != 0)
            {
              List figures = mainPanel.printSelectedQueryBlock(printerData, selectedList);
              // Keeps only the two graph figure types; null entries and other types fail
              // instanceof and are skipped. Each kept figure gets print bounds and is validated
              // before it is added.
              for (int i = 0; figures != null && (i < figures.size()); i++)
              {
                if (figures.get(i) instanceof MultiImageGraphPrintFigure)
                {
                  MultiImageGraphPrintFigure fig = (MultiImageGraphPrintFigure) figures.get(i);
                  fig.setBoundsForPrint();
                  fig.validate();
                  printedFigures.add(fig);
                }
                else if (figures.get(i) instanceof ImageGraphPrintFigure)
                {
                  ImageGraphPrintFigure fig = (ImageGraphPrintFigure) figures.get(i);
                  fig.setBoundsForPrint();
                  fig.validate();
                  printedFigures.add(fig);
                }
              }
            }
          }
          else if (printRangeType == 2)
          {
            // Range 2 asks the panel for figures covering every query block.
            List figures = mainPanel.printAllQueryBlock(printerData);
            for (int i = 0; figures != null && (i < figures.size()); i++)
            {
              if (figures.get(i) instanceof MultiImageGraphPrintFigure)
              {
                MultiImageGraphPrintFigure fig = (MultiImageGraphPrintFigure) figures.get(i);
                fig.setBoundsForPrint();
                fig.validate();
                printedFigures.add(fig);
              }
              else if (figures.get(i) instanceof ImageGraphPrintFigure)
              {
                ImageGraphPrintFigure fig = (ImageGraphPrintFigure) figures.get(i);
                fig.setBoundsForPrint();
                fig.validate();
                printedFigures.add(fig);
              }
            }
          }
          else
          {
            // Range 3 asks the panel for figures of the selected area only.
            List figures = mainPanel.printSelectedArea(printerData);
            for (int i = 0; figures != null && (i < figures.size()); i++)
            {
              if (figures.get(i) instanceof MultiImageGraphPrintFigure)
              {
                MultiImageGraphPrintFigure fig = (MultiImageGraphPrintFigure) figures.get(i);
                fig.setBoundsForPrint();
                fig.validate();
                printedFigures.add(fig);
              }
              else if (figures.get(i) instanceof ImageGraphPrintFigure)
              {
                ImageGraphPrintFigure fig = (ImageGraphPrintFigure) figures.get(i);
                fig.setBoundsForPrint();
                fig.validate();
                printedFigures.add(fig);
              }
            }
          }
        }
        else
        {
          // Fit-to-page layout mirrors the branches above, with the same checked-row rule for
          // range 1.
          if (printRangeType == 1)
          {
            TableItem[] items = queryBlockListTable.getItems();
            ArrayList selectedList = new ArrayList();
            for (int i = 0; items != null && i < items.length; i++)
            {
              TableItem item = items[i];
              if (item.getChecked())
              {
                // Some of query block are selected.
                selectedList.add(new Integer(i));
              }
            }

            if (selectedList.size() != 0)
            {
              // Requests fit-to-page figures for just the checked query block indices.
              List figures = mainPanel.fitPagePrintSelectedQueryBlock(printerData, selectedList);
              for (int i = 0; figures != null && (i < figures.size()); i++)
              {
                if (figures.get(i) instanceof MultiImageGraphPrintFigure)
                {
                  MultiImageGraphPrintFigure fig = (MultiImageGraphPrintFigure) figures.get(i);
                  fig.setBoundsForPrint();
                  fig.validate();
                  printedFigures.add(fig);
                }
                else if (figures.get(i) instanceof ImageGraphPrintFigure)
                {
                  ImageGraphPrintFigure fig = (ImageGraphPrintFigure) figures.get(i);
                  fig.setBoundsForPrint();
                  fig.validate();
                  printedFigures.add(fig);
                }
              }
            }
          }
          else if (printRangeType == 2)
          {
            List figures = mainPanel.fitPagePrintAllQueryBlock(printerData);
            for (int i = 0; figures != null && (i < figures.size()); i++)
            {
              if (figures.get(i) instanceof MultiImageGraphPrintFigure)
              {
                MultiImageGraphPrintFigure fig = (MultiImageGraphPrintFigure) figures.get(i);
                fig.setBoundsForPrint();
                fig.validate();
                printedFigures.add(fig);
              }
              else if (figures.get(i) instanceof ImageGraphPrintFigure)
              {
                ImageGraphPrintFigure fig = (ImageGraphPrintFigure) figures.get(i);
                fig.setBoundsForPrint();
                fig.validate();
                printedFigures.add(fig);
              }
            }
          }
          else
          {
            List figures = mainPanel.fitPagePrintSelectedArea(printerData);
            for (int i = 0; figures != null && (i < figures.size()); i++)
            {
              if (figures.get(i) instanceof MultiImageGraphPrintFigure)
              {
                MultiImageGraphPrintFigure fig = (MultiImageGraphPrintFigure) figures.get(i);
                fig.setBoundsForPrint();
                fig.validate();
                printedFigures.add(fig);
              }
              else if (figures.get(i) instanceof ImageGraphPrintFigure)
              {
                ImageGraphPrintFigure fig = (ImageGraphPrintFigure) figures.get(i);
                fig.setBoundsForPrint();
                fig.validate();
                printedFigures.add(fig);
              }
            }
          }
        }
      }

      // Every figure is ready at this point; the job name comes from the message bundle.
      processbar.setCurrentValue(4);
      APGPrintThread thread = new APGPrintThread(printedFigures, printerData, APGUtility.getMessage("PRINT_JOB_NAME")
          + "");
      // run is called directly, so the print job runs in the current thread and finishes before
      // the progress reaches 5.
      thread.run();

      processbar.setCurrentValue(5);
      showProcessBar(false);
      // The dialog closes only after a successful print.
      close();
    }
    catch (Throwable e)
    {
      // Hides the progress panel, logs the stack trace and shows the exception text, leaving the
      // dialog open so the user can adjust and retry.
      showProcessBar(false);
      e.printStackTrace();
      MessageDialogUtil.errorAlert(String.valueOf(e), getShell());
    }

  }

  /**
   * Same hand-off as beginPrint: a thread that only queues preview() on the UI thread when the
   * display is still alive.
   */
  private void beginPreview()
  {
    Thread t = new Thread()
    {
      public void run()
      {
        if (getShell() != null && getShell().getDisplay() != null && !getShell().getDisplay().isDisposed())
        {
          getShell().getDisplay().asyncExec(new Runnable()
          {
            public void run()
            {
              preview();
            }
          });
        }
      }
    };
    t.start();
  }

  /**
   * Collects SQL preview pages and graph page images for the chosen options, then opens
   * PrintPreviewDialog sized to the printer's page. It returns early, without a preview, when
   * there is no printer or nothing to show.
   */
  private void preview()
  {
    showProcessBar(true);
    processbar.setMax(5);
    processbar.setMsg(APGUtility.getMessage("GENERATING_PRINT_PREVIEW_IMAGES"));
    ImageGraphPrintFigure[] pageImages = null;
    List figures = new ArrayList();
    Font printFont = PrintUtility.CONTENT_FONT;
    // Preview needs a printer to size pages, so without one an error box is shown and the progress
    // panel is hidden again.
    if (printerData == null)
    {
      MessageBox mb = new MessageBox(getParentShell(), SWT.ICON_ERROR);
      mb.setMessage(APGUtility.getMessage("PRINT_DIALOG_NO_PRINER_DIALOG"));
      mb.setText(APGUtility.getMessage("PRINT_DIALOG_NO_PRINER_ERROR_TITLE"));
      mb.open();
      showProcessBar(false);
      return;
    }

    processbar.setCurrentValue(1);
    // Unlike print, the SQL preview pages are kept as figures and not turned into images.
    if (printSQLCheckbox.getSelection())
    {
      String sqlText = mainPanel.getSQLText();
      List lst = PrintUtility.getPreviewPages(sqlText, APGUtility.getMessage("PRINT_SQL_PAGE_HEADER_TITLE"),
          APGUtility.getMessage("PRINT_SQL_PAGE_FOOTER_TITLE"), printerData, printFont,
          PrintUtility.HEADER_FONT);
      int count = lst.size();
      for (int i = 0; i < count; i++)
      {
        figures.add(lst.get(i));
      }
    }

    processbar.setCurrentValue(2);
    // Graph preview images come back as one array that replaces pageImages. It stays null when
    // range 1 has no checked rows.
    if (printGraphCheckbox.getSelection())
    {
      UIConfiguration.getInstance().setColorfulPrint(isColorful());
      if (printLayoutType == 4)
      {
        if (printRangeType == 1)
        {
          TableItem[] items = queryBlockListTable.getItems();
          ArrayList selectedList = new ArrayList();
          for (int i = 0; items != null && i < items.length; i++)
          {
            TableItem item = items[i];
            if (item.getChecked())
            {
              // Some of query block are selected.
              selectedList.add(new Integer(i));
            }
          }

          if (selectedList.size() != 0)
          {
            // Preview images are requested only for the checked query block indices.
            pageImages = mainPanel.getPreviewImageForSelectedQueryBlock(printerData, selectedList);
          }
        }
        else if (printRangeType == 2)
        {
          pageImages = mainPanel.getPreviewImageForWholeQueryBlock(printerData);
        }
        else
        {
          // Range 3 previews only the selected area.
          pageImages = mainPanel.getPreviewImageForSelectedArea(printerData);
        }
      }
      else
      {
        if (printRangeType == 1)
        {
          TableItem[] items = queryBlockListTable.getItems();
          ArrayList selectedList = new ArrayList();
          for (int i = 0; items != null && i < items.length; i++)
          {
            TableItem item = items[i];
            if (item.getChecked())
            {
              // Some of query block are selected.
              selectedList.add(new Integer(i));
            }
          }
          if (selectedList.size() != 0)
          {
            pageImages = mainPanel.getFitPagePreviewImageForSelectedQueryBlock(printerData, selectedList);
          }
        }

        else if (printRangeType == 2)
        {
          pageImages = mainPanel.getFitPagePreviewImageForWholeQueryBlock(printerData);
        }
        else
        {
          pageImages = mainPanel.getFitPagePreviewImageForSelectedArea(printerData);
        }
      }
    }
    processbar.setCurrentValue(4);
    // With no SQL pages and no graph images there is nothing to preview, so the method ends
    // quietly.
    if (pageImages == null && figures.isEmpty())
    {
      showProcessBar(false);
      return;
    }

    // Each collected SQL page is cast to Figure, because the preview dialog takes an array.
    Figure[] figuresArray = new Figure[figures.size()];
    for (int i = 0; i < figures.size(); i++)
      figuresArray[i] = (Figure) figures.get(i);

    processbar.setCurrentValue(5);
    // The page size is taken from the printer, so the preview matches the printed page dimensions.
    Dimension pageSize = PrintUtility.getPrintSize(printerData);
    PrintPreviewDialog dia = null;
    dia = new PrintPreviewDialog(this.getShell(), figuresArray, pageImages, pageSize);
    showProcessBar(false);
    // The preview dialog opens after the progress panel is hidden; this dialog stays open behind
    // it.
    dia.open();
  }

  /**
   * Returns the colour choice captured by the last collectUserInput call.
   */
  public boolean isColorful()
  {
    return isColorful;
  }

  /**
   * Adds Preview, Print and Cancel with ids 10000 to 10002. All three ask to be the default
   * button, so the last one created takes that role in the shell.
   */
  protected void createButtonsForButtonBar(Composite parent)
  {
    previewButton = createButton(parent, 10000, APGUtility.getMessage("PRINT_PREVIEW"), true);
    previewButton.addSelectionListener(new SelectionListener()
    {
      public void widgetSelected(SelectionEvent e)
      {
        // Preview and Print both clear the cancel flag and capture the widget state before
        // starting work.
        isPrintCancealed = false;
        collectUserInput();
        beginPreview();
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
      }
    });

    printButton = createButton(parent, 10001, APGUtility.getMessage("PRINT_BUTTON"), true);
    printButton.addSelectionListener(new SelectionListener()
    {
      public void widgetSelected(SelectionEvent e)
      {
        isPrintCancealed = false;
        collectUserInput();
        beginPrint();
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {
      }
    });

    // Cancel records the cancellation before closing, so isPrintCancealed reports true afterwards.
    Button cancealButton = createButton(parent, 10002, APGUtility.getMessage("CANCEL"), true);
    cancealButton.addSelectionListener(new SelectionListener()
    {
      public void widgetSelected(SelectionEvent e)
      {
        isPrintCancealed = true;
        close();
      }

      public void widgetDefaultSelected(SelectionEvent e)
      {

      }
    });

  }
}
