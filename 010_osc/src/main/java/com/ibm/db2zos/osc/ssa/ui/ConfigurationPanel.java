/*
 * Builds a three-tab Swing settings panel and moves values between its widgets and a
 * StatisticsAdvisor. The tabs hold the general collection and report options, a free-text list of
 * default literals, and thirteen conflict-checking thresholds. Each widget is created lazily by
 * its getter, and the constructor's call to initialize builds the whole component tree, so later
 * code can read widget fields directly. loadSettings copies the advisor's values into the widgets,
 * and saveSettings parses them back, applies them through the advisor's setters and then asks the
 * advisor to persist them. OK runs saveSettings and hides the owning dialog only when that
 * succeeds, while Cancel hides the dialog without saving.
 */
package com.ibm.db2zos.osc.ssa.ui;

import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Iterator;

import javax.swing.BorderFactory;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;

/**
 * A JPanel that the caller places inside the dialog it passes in. The code here only ever hides
 * that dialog with setVisible(false) and never disposes it, so the same panel and dialog can be
 * shown again.
 */
public class ConfigurationPanel extends JPanel {
  private JPanel contentPanel = null;
  private JPanel buttonPanel = null;
  /**
   * Holds the three tabs. Creating it through getSettingTabbedPane also creates every panel and
   * widget beneath it.
   */
  private JTabbedPane settingTabbedPane = null;
  private JPanel generalPanel = null;
  private JPanel defaultPanel = null;
  private JPanel conflictPanel = null;
  private JButton okButton = null;
  private JButton cancelButton = null;
  private JPanel collectPanel = null;
  private JPanel jPanel = null;
  private JLabel sampleThresholdLabel = null;
  private JLabel sampleRateLabel = null;
  private JTextField sampleThresholdTextField = null;
  private JTextField sampleRateTextField = null;
  private JLabel countLabel = null;
  private JTextField freqCountTextField = null;
  private JPanel reportPanel = null;
  private JRadioButton summaryRadioButton = null;
  private JRadioButton reportRadioButton = null;
  private JCheckBox blankLiteralCheckBox = null;
  private JCheckBox loggingCheckBox = null;
  private JPanel jPanel1 = null;
  private JPanel jPanel2 = null;
  private JLabel jLabel = null;
  private JLabel jLabel1 = null;
  private JLabel jLabel2 = null;
  private JLabel jLabel3 = null;
  private JLabel jLabel4 = null;
  private JLabel jLabel5 = null;
  private JLabel jLabel6 = null;
  private JLabel jLabel7 = null;
  private JLabel jLabel8 = null;
  private JLabel jLabel9 = null;
  private JLabel jLabel10 = null;
  private JLabel jLabel11 = null;
  private JLabel jLabel12 = null;
  private JLabel jLabel13 = null;
  /**
   * Conflict thresholds 1 to 13. Field N sits on grid row N of the conflict tab and maps to list
   * index N of the advisor's conflict thresholds. Index 0 of that list is never shown.
   */
  private JTextField conflictTextField1 = null;
  private JTextField conflictTextField2 = null;
  private JTextField conflictTextField3 = null;
  private JTextField conflictTextField4 = null;
  private JTextField conflictTextField5 = null;
  private JTextField conflictTextField6 = null;
  private JTextField conflictTextField7 = null;
  private JTextField conflictTextField8 = null;
  private JTextField conflictTextField9 = null;
  private JTextField conflictTextField10 = null;
  private JTextField conflictTextField11 = null;
  private JTextField conflictTextField12 = null;
  private JTextField conflictTextField13 = null;
  private JLabel jLabel14 = null;

  /**
   * Makes Summary and Report mutually exclusive. The buttons are added in initialize, not in
   * getReportPanel, so the group exists only once initialize has run.
   */
  private ButtonGroup buttonGroup=new ButtonGroup();
  /**
   * Makes Repair and Complete mutually exclusive, also filled in initialize.
   */
  private ButtonGroup buttonGroup2= new ButtonGroup();
  
  /**
   * Source of every value shown by loadSettings and target of every value written by saveSettings.
   */
  private StatisticsAdvisor statisticsAdvisor;
  /**
   * The hosting dialog. The OK and Cancel listeners hide it when they finish.
   */
  private JDialog dialog;
        
  /**
   * After construction every widget exists but the text fields are empty. Callers need
   * loadSettings before showing the panel, because pressing OK on empty fields makes the first
   * parse throw NumberFormatException and brings up the error dialog.
   */
  public ConfigurationPanel(StatisticsAdvisor statisticsAdvisor, JDialog dialog){
    this.statisticsAdvisor=statisticsAdvisor;
    this.dialog=dialog;
    // initialize must run before loadSettings or saveSettings, because those methods use the
    // conflict text fields directly and only the lazy getters called during initialize create
    // them.
    initialize();
  }

  /**
   * Overwrites the widgets with the advisor's current values, so edits left over from a cancelled
   * session are replaced when it is called again. The one exception is the obsolete-statistics
   * days field, which is refreshed only when checking is on.
   */
  public void loadSettings(){
    getSampleThresholdTextField().setText(String.valueOf(statisticsAdvisor.getSamplingThreshold()));
    getSampleRateTextField().setText(String.valueOf(statisticsAdvisor.getSamplingRate()));
    getFreqCountTextField().setText(String.valueOf(statisticsAdvisor.getFrequentValueCount()));
    // Report type 1 selects Summary, and any other value selects Report. saveSettings writes back
    // only 1 or 2, so a stored 3 becomes 2 after one load and save.
    if (statisticsAdvisor.getReportType() == 1)
      getSummaryRadioButton().setSelected(true);
    else
      getReportRadioButton().setSelected(true);
    
    // Report format 1 ticks the HTML box. Any other value clears it, and saving a cleared box
    // writes 2.
    if (statisticsAdvisor.getReportFormat() == 1)
      getHtmlCheckBox().setSelected(true);
    else
      getHtmlCheckBox().setSelected(false);
    
    // Task mode 1 selects Repair, and any other value selects Complete. The ButtonGroup then
    // deselects the other button.
    if (statisticsAdvisor.getTaskMode() == 1)
      getRepairRadioButton().setSelected(true);
    else
      getCompleteRadioButton().setSelected(true);
  
    // blank literal setting
    if (statisticsAdvisor.isBlankLiteralEnabled())
      getBlankLiteralCheckBox().setSelected(true);
    else
      getBlankLiteralCheckBox().setSelected(false);
    
    // OBSOLETE STATISTICS CHECK 
    if (statisticsAdvisor.isObsoleteStatisticsChecked())
      getObsoleteStatsCheckBox().setSelected(true);
    else
      getObsoleteStatsCheckBox().setSelected(false);    
    
    // The day count is written only while checking is enabled. When it is off, the field keeps
    // whatever text it last held, which saveSettings ignores in that case.
    if (getObsoleteStatsCheckBox().isSelected())
      getObsoleteStatisticsThresholdTextField().setText(String.valueOf(statisticsAdvisor.getDaysOfObsolsteStatistics()));
    
    // logging setting
    if (statisticsAdvisor.isLoggingEnabled())
      getLoggingCheckBox().setSelected(true);
    else
      getLoggingCheckBox().setSelected(false);
    
    // default literal setting
    getDefaultTextArea().setText("");
    // Each literal is appended followed by a newline, so the area ends with a trailing newline
    // that saveSettings drops as a blank line. An empty list leaves the area empty. Every element
    // must be a String, or the cast throws ClassCastException.
    ArrayList list = statisticsAdvisor.getDefaultLiterals();
    for (Iterator i= list.iterator(); i.hasNext();){
      getDefaultTextArea().append((String) i.next());
      getDefaultTextArea().append("\n");
    }
        
    // conflict threshold values
    ArrayList thresholds=statisticsAdvisor.getConflictThresholds();
            
    // Indices 1 through 13 are read and index 0 is skipped, matching the placeholder saveSettings
    // stores there. A list with fewer than 14 entries makes get throw IndexOutOfBoundsException.
    // String.valueOf renders a Double such as 0.5 as "0.5", which Double.valueOf reads back
    // unchanged on save.
    conflictTextField1.setText(String.valueOf(thresholds.get(1)));
    conflictTextField2.setText(String.valueOf(thresholds.get(2)));  
    conflictTextField3.setText(String.valueOf(thresholds.get(3)));
    conflictTextField4.setText(String.valueOf(thresholds.get(4)));  
    conflictTextField5.setText(String.valueOf(thresholds.get(5)));
    conflictTextField6.setText(String.valueOf(thresholds.get(6)));  
    conflictTextField7.setText(String.valueOf(thresholds.get(7)));
    conflictTextField8.setText(String.valueOf(thresholds.get(8)));  
    conflictTextField9.setText(String.valueOf(thresholds.get(9)));
    conflictTextField10.setText(String.valueOf(thresholds.get(10)));
    conflictTextField11.setText(String.valueOf(thresholds.get(11)));
    conflictTextField12.setText(String.valueOf(thresholds.get(12))); 
    conflictTextField13.setText(String.valueOf(thresholds.get(13)));      
  }
   
   
  /**
   * Parses and applies the values in the order below, calling each setter as soon as its value
   * parses. If a later field fails, the NumberFormatException escapes after the earlier setters
   * have run, and neither setConflictThresholds nor the advisor's saveSettings is reached. For
   * example, a bad fifth conflict field leaves the sampling, report, task and literal settings
   * changed on the advisor but not persisted.
   */
  public void saveSettings() throws NumberFormatException, IOException {
    // Text is trimmed first, so " 1000 " parses as 1000, while an empty or non-numeric field
    // throws. The threshold is parsed as a long and the next two values as ints, so a rate above
    // Integer.MAX_VALUE also throws.
    statisticsAdvisor.setSamplingThreshold(Long.parseLong(getSampleThresholdTextField().getText().trim()));
    statisticsAdvisor.setSamplingRate(Integer.parseInt(getSampleRateTextField().getText().trim()));
    statisticsAdvisor.setFrequentValueCount(Integer.parseInt(getFreqCountTextField().getText().trim()));
    
    // Writes 1 for Summary and 2 otherwise. These are the codes loadSettings tests.
    if (getSummaryRadioButton().isSelected() )
      statisticsAdvisor.setReportType(1);
    else
      statisticsAdvisor.setReportType(2);

    // Repair is saved as task mode 1 and Complete as 2.
    if (getRepairRadioButton().isSelected() )
      statisticsAdvisor.setTaskMode(1);
    else
      statisticsAdvisor.setTaskMode(2);
    
    // A ticked HTML box is saved as report format 1 and a cleared one as 2.
    if (getHtmlCheckBox().isSelected() )
      statisticsAdvisor.setReportFormat(1);
    else
      statisticsAdvisor.setReportFormat(2);
    
    // blank literal setting
    if (getBlankLiteralCheckBox().isSelected())
      statisticsAdvisor.setBlankLiteralEnabled(true);
    else
      statisticsAdvisor.setBlankLiteralEnabled(false);
           
    // obsolete statistics check
    // flag setting for obsolete statistics
    if (getObsoleteStatsCheckBox().isSelected()){
      // The day count is parsed as a double, and only when the box is ticked. A value such as 30.5
      // is accepted, and an invalid entry left in the field while checking is off causes no error.
      statisticsAdvisor.setObsoleteStatisticsChecking(true);
      statisticsAdvisor.setDaysOfObsoleteStatistics(Double.parseDouble(getObsoleteStatisticsThresholdTextField().getText()));
    }else {
      // Turning checking off leaves the advisor's stored day count untouched, because no day
      // setter is called on this branch.
      statisticsAdvisor.setObsoleteStatisticsChecking(false);
    }      
    
    // logging setting
    if (getLoggingCheckBox().isSelected())
      statisticsAdvisor.setLoggingEnabled(true);
    else
      statisticsAdvisor.setLoggingEnabled(false);
    
    // default literal setting
    BufferedReader reader= new BufferedReader(new StringReader(getDefaultTextArea().getText()));
    // Builds the literal list one line at a time. Each line is trimmed and blank lines are
    // dropped, so the text "  A \n\n B\n" yields the list [A, B]. Duplicates are kept as entered.
    ArrayList list=new ArrayList();
    String aLine; 
    // readLine returns null at the end of the text, which ends the loop. A final line without a
    // newline is still read.
    while ((aLine=reader.readLine()) !=null){
      aLine=aLine.trim();
      if (!aLine.equals(""))
        list.add(aLine);
    }
    statisticsAdvisor.setDefaultLiterals(list);
    
    // conflict threshold values
    ArrayList thresholds=new ArrayList();
    // Index 0 holds a -1 placeholder so that conflict field N lands at index N, the same indices
    // loadSettings reads. The finished list has 14 entries.
    thresholds.add(new Double(-1)); // won't use index 0
    // Double.valueOf throws NumberFormatException for empty or non-numeric text, so one bad field
    // stops the list before it reaches the advisor.
    thresholds.add(Double.valueOf(conflictTextField1.getText().trim()));
    thresholds.add(Double.valueOf(conflictTextField2.getText().trim()));  
    thresholds.add(Double.valueOf(conflictTextField3.getText().trim()));
    thresholds.add(Double.valueOf(conflictTextField4.getText().trim()));  
    thresholds.add(Double.valueOf(conflictTextField5.getText().trim()));
    thresholds.add(Double.valueOf(conflictTextField6.getText().trim()));  
    thresholds.add(Double.valueOf(conflictTextField7.getText().trim()));
    thresholds.add(Double.valueOf(conflictTextField8.getText().trim()));  
    thresholds.add(Double.valueOf(conflictTextField9.getText().trim()));
    thresholds.add(Double.valueOf(conflictTextField10.getText().trim()));
    thresholds.add(Double.valueOf(conflictTextField11.getText().trim()));
    thresholds.add(Double.valueOf(conflictTextField12.getText().trim()));  
    thresholds.add(Double.valueOf(conflictTextField13.getText().trim()));
    
    // Reached only after all thirteen thresholds have parsed, so the advisor never receives a
    // partial threshold list from this method.
    statisticsAdvisor.setConflictThresholds(thresholds);

    // Persisting comes last, after every setter has run. Any IOException from it propagates to the
    // OK handler.
    statisticsAdvisor.saveSettings();
  }
  

  /**
   * Adding the content and button panels triggers the lazy getters that build every widget,
   * including the buttons and conflict fields that the rest of the class uses as plain fields.
   */
  private void initialize() {
    this.setLayout(new BorderLayout());
    this.add(getContentPanel(), BorderLayout.CENTER);
    this.add(getButtonPanel(), BorderLayout.SOUTH);
    // Sets an initial size only. A parent layout manager, such as the dialog's content pane, may
    // resize the panel.
    this.setSize(378,337);
    
    // The getters return the instances already placed in the report and task panels, so grouping
    // them here joins the visible buttons rather than creating new ones.
    buttonGroup.add(getSummaryRadioButton());
    buttonGroup.add(getReportRadioButton());
    buttonGroup2.add(getRepairRadioButton());
    buttonGroup2.add(getCompleteRadioButton());
       
    // add listeners to the buttons
    okButton.addActionListener(new ActionListener(){
      // The dialog is hidden only after saveSettings returns normally. Any exception, whether from
      // parsing any field or from the advisor's save, shows this same error message and leaves the
      // dialog open for correction.
      public void actionPerformed(ActionEvent e)  {
        try {
          saveSettings();
          dialog.setVisible(false);
        } catch (Exception e2){
          String message="Some conflict thresholds values are  incorrect. Please correct them and then save again.";
          String title="Invalid Input Values";
          JOptionPane options=new JOptionPane();
          options.showMessageDialog(null, message,title,JOptionPane.ERROR_MESSAGE);                              
        }        
      }
    });
    
    // Both buttons are read as fields here, which works because getButtonPanel created them in the
    // add call above. Cancel hides the dialog without touching the advisor, and edited widget
    // values stay on screen until loadSettings refills them.
    cancelButton.addActionListener(new ActionListener(){
      public void actionPerformed(ActionEvent e)  {
        dialog.setVisible(false);
      }
    });
    
  }
  
  /**
   * Like every getter in this class, it builds its component on the first call and returns the
   * same instance afterwards. Repeated calls therefore never add a second copy to a parent.
   */
  private JPanel getContentPanel(){
    if (contentPanel ==null){
      contentPanel = new JPanel();
      contentPanel.setLayout(new BorderLayout());
      contentPanel.add(getSettingTabbedPane(), BorderLayout.CENTER);
    }
    return contentPanel;
  }
  
  /**
   * Uses JPanel's default FlowLayout, placing OK and Cancel side by side in the order added.
   */
  private JPanel getButtonPanel() {
    if (buttonPanel ==null){
      buttonPanel = new JPanel();
      buttonPanel.add(getOkButton(),null);
      buttonPanel.add(getCancelButton(), null);
    }
    return buttonPanel;
  }
  
  /**
   * Tabs appear in the order General, Predefined Defaults, Conflict Checking Thresholds. Building
   * them builds each panel and all of its widgets.
   */
  private JTabbedPane getSettingTabbedPane() {
    if (settingTabbedPane ==null){
      settingTabbedPane = new JTabbedPane();
      settingTabbedPane.addTab("General", null, getGeneralPanel(),null);
      settingTabbedPane.addTab("Predefined Defaults", null, getDefaultPanel(), null);
      settingTabbedPane.addTab("Conflict Checking Thresholds", null, getConflictPanel(), null);
    }
    return settingTabbedPane;
  }
  
  
  /**
   * Three rows of one column, which GridLayout makes equal in height: the collection parameters,
   * the report and collection type pair, and the wrapped option check boxes.
   */
  private JPanel getGeneralPanel() {
    if (generalPanel ==null){
      generalPanel = new JPanel();
      GridLayout gridLayout = new GridLayout();
      gridLayout.setRows(3);
      gridLayout.setColumns(1);
      generalPanel.setLayout(gridLayout);
      generalPanel.add(getCollectPanel(), null);
      generalPanel.add(getJPanel4(), null);
      generalPanel.add(getJPanel2(), null);
    }
    return generalPanel;
  }
  
  /**
   * The scroll pane sits in the center of a BorderLayout, so the text area takes the whole tab.
   */
  private JPanel getDefaultPanel() {
    if (defaultPanel ==null){
      defaultPanel = new JPanel();
      defaultPanel.setLayout(new BorderLayout());
      defaultPanel.add(getDefaultScrollPane(), BorderLayout.CENTER);
    }
    return defaultPanel;
  }
  
  
  /**
   * Lays out a 14-row grid. Row 0 holds the heading and the "Threshold" caption. Each row N from 1
   * to 13 holds rule label N spanning columns 0 and 1 on the left, and conflict text field N in
   * column 2 on the right.
   */
  private JPanel getConflictPanel() {
    if (conflictPanel ==null){
      conflictPanel = new JPanel();
      GridBagConstraints gridBagConstraints = new GridBagConstraints();
      GridBagConstraints gridBagConstraints1 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints2 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints3 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints4 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints5 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints6 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints7 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints8 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints9 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints10 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints11 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints12 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints13 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints14 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints15 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints16 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints17 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints18 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints19 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints20 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints21 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints22 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints23 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints24 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints25 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints26 = new GridBagConstraints();
      GridBagConstraints gridBagConstraints27 = new GridBagConstraints();
      // The constraint numbers do not follow the rows. For example, gridBagConstraints13 puts rule
      // label 5 on row 5, and gridBagConstraints10 puts field 5 on that same row. The add calls at
      // the end pair each constraint with its component.
      gridBagConstraints12.gridy = 6;
      gridBagConstraints12.gridx = 2;
      gridBagConstraints6.gridy = 2;
      gridBagConstraints6.gridx = 2;
      gridBagConstraints2.gridy = 1;
      gridBagConstraints2.gridx = 2;
      gridBagConstraints3.gridy = 2;
      gridBagConstraints3.gridx = 0;
      gridBagConstraints1.gridy = 0;
      gridBagConstraints1.gridx = 0;
      gridBagConstraints5.gridy = 3;
      gridBagConstraints5.gridx = 0;
      gridBagConstraints11.gridy = 6;
      gridBagConstraints11.gridx = 0;
      gridBagConstraints10.gridy = 5;
      gridBagConstraints10.gridx = 2;
      // gridBagConstraints9 is the only constraint with a weight, which gives column 2 all the
      // extra width. Because the fields are anchored east, they stay against the right edge as the
      // panel widens.
      gridBagConstraints9.weightx = 100.0D;
      gridBagConstraints9.gridy = 4;
      gridBagConstraints9.gridx = 2;
      gridBagConstraints13.gridy = 5;
      gridBagConstraints13.gridx = 0;
      gridBagConstraints.gridy = 0;
      gridBagConstraints.gridx = 2;
      gridBagConstraints4.gridy = 1;
      gridBagConstraints4.gridx = 0;
      gridBagConstraints4.gridwidth = 2;
      gridBagConstraints3.gridwidth = 2;
      gridBagConstraints16.gridy = 8;
      gridBagConstraints16.gridx = 0;
      gridBagConstraints16.gridwidth = 2;
      gridBagConstraints20.gridy = 10;
      gridBagConstraints20.gridx = 0;
      gridBagConstraints20.gridwidth = 2;
      gridBagConstraints27.gridy = 13;
      gridBagConstraints27.gridx = 2;
      gridBagConstraints26.gridy = 13;
      gridBagConstraints26.gridx = 0;
      gridBagConstraints26.gridwidth = 2;
      gridBagConstraints26.anchor = GridBagConstraints.WEST;
      gridBagConstraints11.gridwidth = 2;
      gridBagConstraints13.gridwidth = 2;
      gridBagConstraints23.gridy = 11;
      gridBagConstraints23.gridx = 2;
      gridBagConstraints24.gridy = 12;
      gridBagConstraints24.gridx = 2;
      gridBagConstraints14.gridy = 7;
      gridBagConstraints14.gridx = 2;
      gridBagConstraints15.gridy = 7;
      gridBagConstraints15.gridx = 0;
      gridBagConstraints8.gridy = 3;
      gridBagConstraints8.gridx = 2;
      gridBagConstraints1.gridwidth = 2;
      gridBagConstraints19.gridy = 9;
      gridBagConstraints19.gridx = 2;
      gridBagConstraints17.gridy = 8;
      gridBagConstraints17.gridx = 2;
      gridBagConstraints21.gridy = 10;
      gridBagConstraints21.gridx = 2;
      gridBagConstraints7.gridy = 4;
      gridBagConstraints7.gridx = 0;
      gridBagConstraints7.gridwidth = 2;
      gridBagConstraints18.gridy = 9;
      gridBagConstraints18.gridx = 0;
      gridBagConstraints18.gridwidth = 2;
      gridBagConstraints15.gridwidth = 2;
      gridBagConstraints22.gridy = 11;
      gridBagConstraints22.gridx = 0;
      gridBagConstraints22.gridwidth = 2;
      gridBagConstraints22.anchor = GridBagConstraints.WEST;
      gridBagConstraints22.insets = new Insets(5,8,0,0);
      gridBagConstraints20.anchor = GridBagConstraints.WEST;
      gridBagConstraints18.anchor = GridBagConstraints.WEST;
      gridBagConstraints15.anchor = GridBagConstraints.WEST;
      gridBagConstraints1.anchor = GridBagConstraints.WEST;
      gridBagConstraints25.gridy = 12;
      gridBagConstraints25.gridx = 0;
      gridBagConstraints25.gridwidth = 2;
      gridBagConstraints25.anchor = GridBagConstraints.WEST;
      gridBagConstraints13.anchor = GridBagConstraints.WEST;
      gridBagConstraints7.anchor = GridBagConstraints.WEST;
      gridBagConstraints11.anchor = GridBagConstraints.WEST;
      gridBagConstraints.anchor = GridBagConstraints.EAST;
      gridBagConstraints5.gridwidth = 2;
      gridBagConstraints5.anchor = GridBagConstraints.WEST;
      gridBagConstraints4.anchor = GridBagConstraints.WEST;
      gridBagConstraints3.anchor = GridBagConstraints.WEST;
      // Rule labels get 5 pixels above and 8 on the left, anchored west so their text lines up
      // along the left margin.
      gridBagConstraints3.insets = new Insets(5,8,0,0);
      gridBagConstraints5.insets = new Insets(5,8,0,0);
      gridBagConstraints18.insets = new Insets(5,8,0,0);
      // The last label also gets 5 pixels below, padding the bottom of the grid.
      gridBagConstraints26.insets = new Insets(5,8,5,0);
      gridBagConstraints11.insets = new Insets(5,8,0,0);
      gridBagConstraints13.insets = new Insets(5,8,0,0);
      gridBagConstraints20.insets = new Insets(5,8,0,0);
      gridBagConstraints.insets = new Insets(5, 0, 0, 5);
      // Fields get 5 pixels on the right only. The header caption's constraint adds 5 above to
      // match the heading beside it.
      gridBagConstraints8.insets = new Insets(0, 0, 0, 5);
      gridBagConstraints8.anchor = GridBagConstraints.EAST;
      gridBagConstraints9.anchor = GridBagConstraints.EAST;
      gridBagConstraints9.insets = new Insets(0, 0, 0, 5);
      gridBagConstraints2.anchor = GridBagConstraints.EAST;
      gridBagConstraints2.insets = new Insets(0, 0, 0, 5);
      gridBagConstraints7.insets = new Insets(5,8,0,0);
      gridBagConstraints1.insets = new Insets(5,8,0,0);
      gridBagConstraints16.anchor = GridBagConstraints.WEST;
      gridBagConstraints16.insets = new Insets(5,8,0,0);
      gridBagConstraints25.insets = new Insets(5,8,0,0);
      gridBagConstraints4.insets = new Insets(5,8,0,0);
      gridBagConstraints19.anchor = GridBagConstraints.EAST;
      gridBagConstraints19.insets = new Insets(0, 0, 0, 5);
      gridBagConstraints21.anchor = GridBagConstraints.EAST;
      gridBagConstraints21.insets = new Insets(0, 0, 0, 5);
      gridBagConstraints10.anchor = GridBagConstraints.EAST;
      gridBagConstraints10.insets = new Insets(0, 0, 0, 5);
      gridBagConstraints17.anchor = GridBagConstraints.EAST;
      gridBagConstraints17.insets = new Insets(0, 0, 0, 5);
      gridBagConstraints14.anchor = GridBagConstraints.EAST;
      gridBagConstraints14.insets = new Insets(0, 0, 0, 5);
      gridBagConstraints15.insets = new Insets(5,8,0,0);
      gridBagConstraints23.anchor = GridBagConstraints.EAST;
      gridBagConstraints23.insets = new Insets(0, 0, 0, 5);
      gridBagConstraints6.insets = new Insets(0, 0, 0, 5);
      gridBagConstraints6.anchor = GridBagConstraints.EAST;
      gridBagConstraints12.anchor = GridBagConstraints.EAST;
      gridBagConstraints12.insets = new Insets(0, 0, 0, 5);
      gridBagConstraints24.anchor = GridBagConstraints.EAST;
      gridBagConstraints24.insets = new Insets(0, 0, 0, 5);
      gridBagConstraints27.anchor = GridBagConstraints.EAST;
      gridBagConstraints27.insets = new Insets(0, 0, 0, 5);
      // The layout is set before the adds so that each constraint reaches the GridBagLayout.
      // Adding components before this call would hand the constraints to the panel's previous
      // layout.
      conflictPanel.setLayout(new GridBagLayout());
      conflictPanel.add(getJLabel(), gridBagConstraints1);
      conflictPanel.add(getJLabel14(), gridBagConstraints);
      conflictPanel.add(getJLabel1(), gridBagConstraints4);
      // Row 1 pairs the first rule with conflictTextField1, whose value is stored at threshold
      // index 1.
      conflictPanel.add(getConflictTextField1(), gridBagConstraints2);
      conflictPanel.add(getJLabel2(), gridBagConstraints3);
      conflictPanel.add(getConflictTextField2(), gridBagConstraints6);
      conflictPanel.add(getJLabel3(), gridBagConstraints5);
      conflictPanel.add(getConflictTextField3(), gridBagConstraints8);
      conflictPanel.add(getJLabel4(), gridBagConstraints7);
      conflictPanel.add(getConflictTextField4(), gridBagConstraints9);
      conflictPanel.add(getJLabel5(), gridBagConstraints13);
      conflictPanel.add(getConflictTextField5(), gridBagConstraints10);
      conflictPanel.add(getJLabel6(), gridBagConstraints11);
      conflictPanel.add(getConflictTextField6(), gridBagConstraints12);
      conflictPanel.add(getJLabel7(), gridBagConstraints15);
      conflictPanel.add(getConflictTextField7(), gridBagConstraints14);
      conflictPanel.add(getJLabel8(), gridBagConstraints16);
      conflictPanel.add(getConflictTextField8(), gridBagConstraints17);
      conflictPanel.add(getJLabel9(), gridBagConstraints18);
      conflictPanel.add(getConflictTextField9(), gridBagConstraints19);
      conflictPanel.add(getJLabel10(), gridBagConstraints20);
      conflictPanel.add(getConflictTextField10(), gridBagConstraints21);
      conflictPanel.add(getJLabel11(), gridBagConstraints22);
      conflictPanel.add(getConflictTextField11(), gridBagConstraints23);
      conflictPanel.add(getJLabel12(), gridBagConstraints25);
      // Label 12 uses gridBagConstraints25 and field 12 uses gridBagConstraints24. Both place
      // their component on row 12.
      conflictPanel.add(getConflictTextField12(), gridBagConstraints24);
      conflictPanel.add(getJLabel13(), gridBagConstraints26);
      conflictPanel.add(getConflictTextField13(), gridBagConstraints27);
    }
    return conflictPanel;
  }
  /**
   * This method initializes okButton        
   *      
   * @return javax.swing.JButton 
   */
  private JButton getOkButton() {
    // Its action listener, which saves the settings and then hides the dialog, is attached in
    // initialize rather than here.
    if (okButton == null) {
      okButton = new JButton();
      okButton.setText("OK");
    }
    return okButton;
  }
  /**
   * This method initializes cancelButton   
   *        
   * @return javax.swing.JButton 
   */
  private JButton getCancelButton() {
    // Its listener, attached in initialize, only hides the dialog.
    if (cancelButton == null) {
      cancelButton = new JButton();
      cancelButton.setText("Cancel");
    }
    return cancelButton;
  }
  /**
   * This method initializes collectPanel   
   *   
   * @return javax.swing.JPanel 
   */    
  private JPanel getCollectPanel() {
    // Wraps the 3x2 grid of sampling fields in a titled border that has an explicit font and a
    // black title.
    if (collectPanel == null) {
      collectPanel = new JPanel();
      collectPanel.setLayout(new BorderLayout());
      collectPanel.add(getJPanel(), BorderLayout.CENTER);
      collectPanel.setBorder(BorderFactory.createTitledBorder(null, 
          "Collection Parameters for RUNSTATS", 
          TitledBorder.DEFAULT_JUSTIFICATION, 
          TitledBorder.DEFAULT_POSITION,new Font("MS Sans Serif", Font.PLAIN, 11), 
          Color.black));
    }
    return collectPanel;
  }
  /**
   * This method initializes jPanel 
   * 
   * @return javax.swing.JPanel 
   */    
  private JPanel getJPanel() {
    // Three label and field rows with 5-pixel gaps. GridLayout fills row by row, so each label
    // sits to the left of its field.
    if (jPanel == null) {
      jPanel = new JPanel();
      GridLayout gridLayout1 = new GridLayout();
      gridLayout1.setRows(3);
      gridLayout1.setColumns(2);
      gridLayout1.setHgap(5);
      gridLayout1.setVgap(5);
      jPanel.setLayout(gridLayout1);
      jPanel.add(getSampleThresholdLabel(), null);
      jPanel.add(getSampleThresholdTextField(), null);
      jPanel.add(getSampleRateLabel(), null);
      jPanel.add(getSampleRateTextField(), null);
      jPanel.add(getCountLabel(), null);
      jPanel.add(getFreqCountTextField(), null);
    }
    return jPanel;
  }
  /**
   * This method initializes sampleThresholdLabel   
   *     
   * @return javax.swing.JLabel 
   */    
  private JLabel getSampleThresholdLabel() {
    if (sampleThresholdLabel == null) {
      sampleThresholdLabel = new JLabel();
      sampleThresholdLabel.setText("Table Sampling Threshold: ");
    }
    return sampleThresholdLabel;
  }
  /**
   * This method initializes sampleRateLabel        
   *   
   * @return javax.swing.JLabel  
   */    
  private JLabel getSampleRateLabel() {
    if (sampleRateLabel == null) {
      sampleRateLabel = new JLabel();
      sampleRateLabel.setText("Table Sampling Rate:");
      sampleRateLabel.setHorizontalAlignment(SwingConstants.LEADING);
    }
    return sampleRateLabel;
  }
  /**
   * This method initializes sampleThresholdTextField       
   *       
   * @return javax.swing.JTextField  
   */    
  private JTextField getSampleThresholdTextField() {
    // Holds the sampling threshold, which saveSettings parses as a long after trimming.
    if (sampleThresholdTextField == null) {
      sampleThresholdTextField = new JTextField();
    }
    return sampleThresholdTextField;
  }
  /**
   * This method initializes sampleRateTextField    
   *      
   * @return javax.swing.JTextField  
   */    
  private JTextField getSampleRateTextField() {
    // Holds the sampling rate, which saveSettings parses as an int after trimming.
    if (sampleRateTextField == null) {
      sampleRateTextField = new JTextField();
    }
    return sampleRateTextField;
  }
  /**
   * This method initializes countLabel     
   *   
   * @return javax.swing.JLabel  
   */    
  private JLabel getCountLabel() {
    if (countLabel == null) {
      countLabel = new JLabel();
      countLabel.setText("Colgroup Frequency Count:");
    }
    return countLabel;
  }
  /**
   * This method initializes freqCountTextField     
   *        
   * @return javax.swing.JTextField  
   */    
  private JTextField getFreqCountTextField() {
    // Holds the frequent value count, which saveSettings parses as an int after trimming.
    if (freqCountTextField == null) {
      freqCountTextField = new JTextField();
    }
    return freqCountTextField;
  }
  /**
   * This method initializes reportPanel    
   *     
   * @return javax.swing.JPanel  
   */    
  private JPanel getReportPanel() {
    // Three rows: the two report type buttons and the HTML box. Their mutual exclusion comes from
    // buttonGroup in initialize, not from this panel.
    if (reportPanel == null) {
      reportPanel = new JPanel();
      GridLayout gridLayout2 = new GridLayout();
      gridLayout2.setRows(3);
      gridLayout2.setColumns(1);
      reportPanel.setLayout(gridLayout2);
      reportPanel.add(getSummaryRadioButton(), null);
      reportPanel.add(getReportRadioButton(), null);
      reportPanel.add(getHtmlCheckBox(), null);
      // Passing null for font and color leaves the title with the look-and-feel defaults, unlike
      // the task panel's explicit font.
      reportPanel.setBorder(BorderFactory.createTitledBorder(null, "Report Type", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, null, null));
    }
    return reportPanel;
  }
  /**
   * This method initializes summaryRadioButton     
   *    
   * @return javax.swing.JRadioButton        
   */    
  private JRadioButton getSummaryRadioButton() {
    if (summaryRadioButton == null) {
      summaryRadioButton = new JRadioButton();
      summaryRadioButton.setText("Summary");
    }
    return summaryRadioButton;
  }
  /**
   * This method initializes reportRadioButton      
   *   
   * @return javax.swing.JRadioButton        
   */    
  private JRadioButton getReportRadioButton() {
    if (reportRadioButton == null) {
      reportRadioButton = new JRadioButton();
      reportRadioButton.setName("");
      reportRadioButton.setText("Report");
    }
    return reportRadioButton;
  }
  /**
   * This method initializes blankLiteralCheckBox   
   *    
   * @return javax.swing.JCheckBox   
   */    
  private JCheckBox getBlankLiteralCheckBox() {
    // Ticked maps to the advisor's blank-literal flag being true, in both loadSettings and
    // saveSettings.
    if (blankLiteralCheckBox == null) {
      blankLiteralCheckBox = new JCheckBox();
      blankLiteralCheckBox.setText("Treat blank literals as default");
    }
    return blankLiteralCheckBox;
  }
  /**
   * This method initializes loggingCheckBox        
   *   
   * @return javax.swing.JCheckBox   
   */    
  private JCheckBox getLoggingCheckBox() {
    // Ticked maps to logging being enabled on the advisor, in both directions.
    if (loggingCheckBox == null) {
      loggingCheckBox = new JCheckBox();
      loggingCheckBox.setText("Enable logging for Statistics Advisor");
    }
    return loggingCheckBox;
  }
  /**
   * This method initializes jPanel1        
   *   
   * @return javax.swing.JPanel  
   */    
  private JPanel getJPanel1() {
    // Three rows: the blank-literal box, the obsolete-statistics row with its day count, and the
    // logging box.
    if (jPanel1 == null) {
      jPanel1 = new JPanel();
      GridLayout gridLayout3 = new GridLayout();
      gridLayout3.setRows(3);
      gridLayout3.setColumns(1);
      jPanel1.setLayout(gridLayout3);
      jPanel1.add(getBlankLiteralCheckBox(), null);
      jPanel1.add(getJPanel3(), null);
      jPanel1.add(getLoggingCheckBox(), null);
    }
    return jPanel1;
  }
  /**
   * This method initializes jPanel2        
   *    
   * @return javax.swing.JPanel  
   */    
  private JPanel getJPanel2() {
    // Wrapping jPanel1 in a FlowLayout panel lets it keep its preferred size instead of being
    // stretched to fill its cell in the General tab's grid.
    if (jPanel2 == null) {
      jPanel2 = new JPanel();
      FlowLayout flowLayout = new FlowLayout();
      jPanel2.setLayout(flowLayout);
      jPanel2.add(getJPanel1(), null);
    }
    return jPanel2;
  }
  /**
   * This method initializes jLabel 
   *     
   * @return javax.swing.JLabel  
   */    
  private JLabel getJLabel() {
    if (jLabel == null) {
      jLabel = new JLabel();
      jLabel.setText("Conflicting Statistics Checking Rule");
      jLabel.setHorizontalAlignment(SwingConstants.LEFT);
    }
    return jLabel;
  }
  /**
   * This method initializes jLabel1        
   *   
   * @return javax.swing.JLabel  
   */    
  private JLabel getJLabel1() {
    if (jLabel1 == null) {
      jLabel1 = new JLabel();
      // Rule labels 1 to 13 name the checks whose thresholds sit in the matching conflict text
      // fields on the same row.
      jLabel1.setText("Table Cardinality < Column Cardinality");
    }
    return jLabel1;
  }
  /**
   * This method initializes jLabel2        
   *  
   * @return javax.swing.JLabel  
   */    
  private JLabel getJLabel2() {
    if (jLabel2 == null) {
      jLabel2 = new JLabel();
      jLabel2.setText("Table Cardinality < Index Key Cardinality");
    }
    return jLabel2;
  }
  /**
   * This method initializes jLabel3        
   *    
   * @return javax.swing.JLabel  
   */    
  private JLabel getJLabel3() {
    if (jLabel3 == null) {
      jLabel3 = new JLabel();
      jLabel3.setText("Table Cardinality <> Unique Index Fullkey Cardinality");
    }
    return jLabel3;
  }
  /**
   * This method initializes jLabel4        
   *  
   * @return javax.swing.JLabel  
   */    
  private JLabel getJLabel4() {
    if (jLabel4 == null) {
      jLabel4 = new JLabel();
      jLabel4.setText("MCARD(C1,C2,C3) > MCARD(C1,C2,C3,C4)");
    }
    return jLabel4;
  }
  /**
   * This method initializes jLabel5        
   *    
   * @return javax.swing.JLabel  
   */    
  private JLabel getJLabel5() {
    if (jLabel5 == null) {
      jLabel5 = new JLabel();
      jLabel5.setText("MCARD(C1,C2,C3) > Table Cardinality");
    }
    return jLabel5;
  }
  /**
   * This method initializes jLabel6        
   *   
   * @return javax.swing.JLabel  
   */    
  private JLabel getJLabel6() {
    if (jLabel6 == null) {
      jLabel6 = new JLabel();
      jLabel6.setText("Index Fullkey Cardinality < Index Firstkey Cardinality");
    }
    return jLabel6;
  }
  /**
   * This method initializes jLabel7        
   * 
   * @return javax.swing.JLabel  
   */    
  private JLabel getJLabel7() {
    if (jLabel7 == null) {
      jLabel7 = new JLabel();
      jLabel7.setText("1-col Index Firstkey Cardinality <> Fullkey Cardinality");
    }
    return jLabel7;
  }
  /**
   * This method initializes jLabel8        
   *     
   * @return javax.swing.JLabel  
   */    
  private JLabel getJLabel8() {
    if (jLabel8 == null) {
      jLabel8 = new JLabel();
      jLabel8.setText("Sum of Frequencies > 1");
    }
    return jLabel8;
  }
  /**
   * This method initializes jLabel9        
   *    
   * @return javax.swing.JLabel  
   */    
  private JLabel getJLabel9() {
    if (jLabel9 == null) {
      jLabel9 = new JLabel();
      jLabel9.setText("Frequency > 1 or Frequency < 0");
    }
    return jLabel9;
  }
  /**
   * This method initializes jLabel10       
   *    
   * @return javax.swing.JLabel  
   */    
  private JLabel getJLabel10() {
    if (jLabel10 == null) {
      jLabel10 = new JLabel();
      jLabel10.setText("Different Index Fullkey cardinalities for the same colgroup");
    }
    return jLabel10;
  }
  /**
   * This method initializes jLabel11       
   *     
   * @return javax.swing.JLabel  
   */    
  private JLabel getJLabel11() {
    if (jLabel11 == null) {
      jLabel11 = new JLabel();
      jLabel11.setText("MCARD(C1,C2,C3) <> Index Fullkey Cardinality");
    }
    return jLabel11;
  }
  /**
   * This method initializes jLabel12       
   *   
   * @return javax.swing.JLabel  
   */    
  private JLabel getJLabel12() {
    if (jLabel12 == null) {
      jLabel12 = new JLabel();
      jLabel12.setText("MCARD(C1,C2,C3) < Number of Frequency Records");
    }
    return jLabel12;
  }
  /**
   * This method initializes jLabel13       
   *   
   * @return javax.swing.JLabel  
   */    
  private JLabel getJLabel13() {
    if (jLabel13 == null) {
      jLabel13 = new JLabel();
      jLabel13.setText("COLCARD(C1) * COLCARD(C2) < MCARD(C1,C2)");
    }
    return jLabel13;
  }
  /**
   * This method initializes conflictTextField1     
   *  
   * @return javax.swing.JTextField  
   */    
  private JTextField getConflictTextField1() {
    if (conflictTextField1 == null) {
      conflictTextField1 = new JTextField();
      conflictTextField1.setPreferredSize(new Dimension(6, 20));
      conflictTextField1.setColumns(20);
    }
    return conflictTextField1;
  }
  /**
   * This method initializes conflictTextField2     
   *  
   * @return javax.swing.JTextField  
   */    
  private JTextField getConflictTextField2() {
    if (conflictTextField2 == null) {
      conflictTextField2 = new JTextField();
      // Twenty columns set the field's preferred width. GridBagLayout keeps that width because the
      // constraints use no fill.
      conflictTextField2.setColumns(20);
    }
    return conflictTextField2;
  }
  /**
   * This method initializes conflictTextField3     
   *   
   * @return javax.swing.JTextField  
   */    
  private JTextField getConflictTextField3() {
    if (conflictTextField3 == null) {
      conflictTextField3 = new JTextField();
      conflictTextField3.setColumns(20);
    }
    return conflictTextField3;
  }
  /**
   * This method initializes conflictTextField4     
   *   
   * @return javax.swing.JTextField  
   */    
  private JTextField getConflictTextField4() {
    if (conflictTextField4 == null) {
      conflictTextField4 = new JTextField();
      conflictTextField4.setColumns(20);
    }
    return conflictTextField4;
  }
  /**
   * This method initializes conflictTextField5     
   *  
   * @return javax.swing.JTextField  
   */    
  private JTextField getConflictTextField5() {
    if (conflictTextField5 == null) {
      conflictTextField5 = new JTextField();
      conflictTextField5.setColumns(20);
    }
    return conflictTextField5;
  }
  /**
   * This method initializes conflictTextField6     
   *   
   * @return javax.swing.JTextField  
   */    
  private JTextField getConflictTextField6() {
    if (conflictTextField6 == null) {
      conflictTextField6 = new JTextField();
      conflictTextField6.setColumns(20);
    }
    return conflictTextField6;
  }
  /**
   * This method initializes conflictTextField7     
   *   
   * @return javax.swing.JTextField  
   */    
  private JTextField getConflictTextField7() {
    if (conflictTextField7 == null) {
      conflictTextField7 = new JTextField();
      conflictTextField7.setColumns(20);
    }
    return conflictTextField7;
  }
  /**
   * This method initializes conflictTextField8     
   *    
   * @return javax.swing.JTextField  
   */    
  private JTextField getConflictTextField8() {
    if (conflictTextField8 == null) {
      conflictTextField8 = new JTextField();
      conflictTextField8.setColumns(20);
    }
    return conflictTextField8;
  }
  /**
   * This method initializes conflictTextField9     
   *   
   * @return javax.swing.JTextField  
   */    
  private JTextField getConflictTextField9() {
    if (conflictTextField9 == null) {
      conflictTextField9 = new JTextField();
      conflictTextField9.setColumns(20);
    }
    return conflictTextField9;
  }
  /**
   * This method initializes conflictTextField10    
   *  
   * @return javax.swing.JTextField  
   */    
  private JTextField getConflictTextField10() {
    if (conflictTextField10 == null) {
      conflictTextField10 = new JTextField();
      conflictTextField10.setColumns(20);
    }
    return conflictTextField10;
  }
  /**
   * This method initializes conflictTextField11    
   *  
   * @return javax.swing.JTextField  
   */    
  private JTextField getConflictTextField11() {
    if (conflictTextField11 == null) {
      conflictTextField11 = new JTextField();
      conflictTextField11.setColumns(20);
    }
    return conflictTextField11;
  }
  /**
   * This method initializes conflictTextField12    
   *  
   * @return javax.swing.JTextField  
   */    
  private JTextField getConflictTextField12() {
    if (conflictTextField12 == null) {
      conflictTextField12 = new JTextField();
      conflictTextField12.setColumns(20);
    }
    return conflictTextField12;
  }
  /**
   * This method initializes conflictTextField13    
   *  
   * @return javax.swing.JTextField  
   */    
  private JTextField getConflictTextField13() {
    if (conflictTextField13 == null) {
      conflictTextField13 = new JTextField();
      conflictTextField13.setColumns(20);
    }
    return conflictTextField13;
  }
  /**
   * This method initializes jLabel14       
   *  
   * @return javax.swing.JLabel  
   */    
  private JLabel getJLabel14() {
    if (jLabel14 == null) {
      jLabel14 = new JLabel();
      // Right-aligned so the caption lines up with the east-anchored threshold fields in the same
      // column.
      jLabel14.setText("Threshold");
      jLabel14.setHorizontalAlignment(SwingConstants.RIGHT);
    }
    return jLabel14;
  }
  private JScrollPane defaultScrollPane = null;
  private JTextArea defaultTextArea = null;
  private JPanel jPanel4 = null;
  /**
   * This method initializes defaultScrollPane      
   *    
   * @return javax.swing.JScrollPane 
   */    
  private JScrollPane getDefaultScrollPane() {
    if (defaultScrollPane == null) {
      defaultScrollPane = new JScrollPane();
      // The text area scrolls when the literal list is longer or wider than the tab.
      defaultScrollPane.setViewportView(getDefaultTextArea());
      // Type 1 is the value of EtchedBorder.LOWERED.
      defaultScrollPane.setBorder(BorderFactory.createEtchedBorder(1));
    }
    return defaultScrollPane;
  }
  /**
   * This method initializes defaultTextArea        
   *    
   * @return javax.swing.JTextArea   
   */    
  private JTextArea getDefaultTextArea() {
    // Holds one literal per line. loadSettings writes it, and saveSettings splits it on line
    // breaks.
    if (defaultTextArea == null) {
      defaultTextArea = new JTextArea();
    }
    return defaultTextArea;
  }
  /**
   * This method initializes jPanel4        
   *    
   * @return javax.swing.JPanel  
   */    
  private JPanel getJPanel4() {
    // JPanel's default FlowLayout places the report type and collection type panels side by side.
    if (jPanel4 == null) {
      jPanel4 = new JPanel();
      jPanel4.add(getReportPanel(), null);
      jPanel4.add(getTaskPanel(), null);
    }
    return jPanel4;
  }
  
  private JCheckBox htmlCheckBox = null;
  /**
   * This method initializes htmlCheckBox   
   *    
   * @return javax.swing.JCheckBox   
   */    
  private JCheckBox getHtmlCheckBox() {
    // Ticked means report format 1 and cleared means 2.
    if (htmlCheckBox == null) {
      htmlCheckBox = new JCheckBox();
      htmlCheckBox.setText("HTML Format");
    }
    return htmlCheckBox;
  }

  private JPanel jPanel3 = null;
  private JCheckBox obsoleteStatsCheckBox = null;
  private JPanel jPanel5 = null;
  private JTextField obsoleteStatisticsThresholdTextField = null;
  private JLabel jLabel15 = null;
  /**
   * This method initializes jPanel3       
   *   
   * @return javax.swing.JPanel  
   */    
  private JPanel getJPanel3() {
    // Puts the check box on the west edge and the day count with its unit on the east edge. The
    // whole row fills the middle cell of jPanel1.
    if (jPanel3 == null) {
      jPanel3 = new JPanel();
      jPanel3.setLayout(new BorderLayout());
      jPanel3.add(getObsoleteStatsCheckBox(), BorderLayout.WEST);
      jPanel3.add(getJPanel5(), BorderLayout.EAST);
    }
    return jPanel3;
  }
  /**
   * This method initializes obsoleteStatsCheckBox  
   *     
   * @return javax.swing.JCheckBox   
   */    
  private JCheckBox getObsoleteStatsCheckBox() {
    if (obsoleteStatsCheckBox == null) {
      obsoleteStatsCheckBox = new JCheckBox();
      obsoleteStatsCheckBox.setText("Check Obsolete Statistics");
      obsoleteStatsCheckBox.setName("obsoleteStatsCheckBox");
    }
    return obsoleteStatsCheckBox;
  }
  /**
   * This method initializes jPanel5        
   *    
   * @return javax.swing.JPanel  
   */    
  private JPanel getJPanel5() {
    // The default FlowLayout shows the day count field followed by its "days" caption.
    if (jPanel5 == null) {
      jPanel5 = new JPanel();
      jPanel5.add(getObsoleteStatisticsThresholdTextField(), null);
      jPanel5.add(getJLabel15(), null);
    }
    return jPanel5;
  }
  /**
   * This method initializes obsoleteStatisticsThresholdTextField    
   *    
   * @return javax.swing.JTextField  
   */    
  private JTextField getObsoleteStatisticsThresholdTextField() {
    // Five columns wide. Its text is parsed as a double only while the obsolete-statistics box is
    // ticked.
    if (obsoleteStatisticsThresholdTextField == null) {
      obsoleteStatisticsThresholdTextField = new JTextField();
      obsoleteStatisticsThresholdTextField.setColumns(5);
    }
    return obsoleteStatisticsThresholdTextField;
  }
  /**
   * This method initializes jLabel15       
   *    
   * @return javax.swing.JLabel  
   */    
  private JLabel getJLabel15() {
    if (jLabel15 == null) {
      jLabel15 = new JLabel();
      jLabel15.setText("days");
    }
    return jLabel15;
  }
  private JPanel taskPanel = null;
  private JRadioButton repairRadioButton = null;
  private JRadioButton completeRadioButton = null;
  /**
   * This method initializes taskPanel      
   *    
   * @return javax.swing.JPanel  
   */    
  private JPanel getTaskPanel() {
    // Three rows for two buttons leave an empty third row, giving the same row count as the report
    // panel beside it.
    if (taskPanel == null) {
      taskPanel = new JPanel();
      GridLayout gridLayout2 = new GridLayout();
      gridLayout2.setRows(3);
      gridLayout2.setColumns(1);
      taskPanel.setLayout(gridLayout2);
      taskPanel.add(getRepairRadioButton(), null);
      taskPanel.add(getCompleteRadioButton(), null);
      taskPanel.setBorder(BorderFactory.createTitledBorder(null, "Collection Type", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION,new Font("MS Sans Serif", Font.PLAIN, 11), Color.black));
    }
    return taskPanel;
  }
  /**
   * This method initializes repairRadioButton      
   *    
   * @return javax.swing.JRadioButton        
   */    
  private JRadioButton getRepairRadioButton() {
    // Selected means task mode 1 when saving, and it is chosen on load only when the mode is 1.
    if (repairRadioButton == null) {
      repairRadioButton = new JRadioButton();
      repairRadioButton.setText("Repair");
    }
    return repairRadioButton;
  }
  /**
   * This method initializes completeRadioButton    
   *   
   * @return javax.swing.JRadioButton        
   */    
  private JRadioButton getCompleteRadioButton() {
    // Selected means task mode 2 when saving, and it is chosen on load for any mode other than 1.
    if (completeRadioButton == null) {
      completeRadioButton = new JRadioButton();
      completeRadioButton.setText("Complete     ");
    }
    return completeRadioButton;
  }
}
