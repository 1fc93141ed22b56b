/*
 * Shows DB2 Statistics Advisor results in three tabs, holding RUNSTATS text, an HTML explanation
 * page and conflict log lines, with Save As and Execute RUNSTATS buttons beneath. Callers push
 * results in through setRunstats, setExplanation and setConflictLogs. Each component is built
 * lazily by its own getter, so initialize() assembles the whole tree just by calling getters. Save
 * As picks the text and a default file name from the selected tab index, which must match the tab
 * order in getReportTabbedPane. Execute RUNSTATS opens the dialog given to setTaskDialog, and only
 * setRunstats can enable that button.
 */
package com.ibm.db2zos.osc.ssa.ui;

import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.awt.BorderLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.PrintWriter;
import java.net.URL;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.logging.Logger;

import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;

/**
 * The "Report Result" widget contains three tabbed panels: 
 * The first panel displays the runstats command recommended by 
 * DB2 Statistics Advisor; From which you can execute the runstats 
 * task on DB2 using the runstats utility API.
 * The second panel displays the analysis summary output by DB2 
 * Statistics Advisor. 
 * The third panel displays the conflict logs.
 */
public class ResultPanel extends JPanel {

	private JPanel contentPanel = null;
	private JPanel buttonPanel = null;
	private JTabbedPane reportTabbedPane = null;
	private JButton saveButton = null;
	private JButton runstatsButton = null;
	private JScrollPane runstatsScrollPane = null;
	private JScrollPane explanationScrollPane = null;
	private JEditorPane explanationEditorPane = null;

	/**
	 * Supplies the report type and base directory that Save As uses.
	 */
	private StatisticsAdvisor statisticsAdvisor;

	/**
	 * Shown by the Execute RUNSTATS button. It stays null until setTaskDialog is called.
	 */
	private RunTaskDialog taskDlg;

	private static Logger logger = StatisticsAdvisor.getLogger();
	private static String className = ResultPanel.class.getName();

	private JTextArea runstatsTextArea = null;
/**
 * Constructor
 * @param sa DB2 Statistics Advisor
 */
	public ResultPanel(StatisticsAdvisor sa) {
		super();
		statisticsAdvisor = sa;
		initialize();
	}

/**
 * Display runstats command output by DB2 Statistics Advisor 
 * in the "Runstats" tab 
 */	
	public void setRunstats(String rs) {
		// Null, empty or whitespace-only input is replaced by a placeholder message.
		if (rs == null || rs.trim().equals(""))
			rs = "No RUNSTATS commands recommended.";

		getRunstatsTextArea().setText(rs);
		// The check is case-sensitive and runs on the untrimmed text, so "RUNSTATS TABLESPACE ..."
		// enables the button while " RUNSTATS ..." (leading space) and the placeholder leave it
		// disabled.
		if (rs.startsWith("RUNSTATS"))
			getRunstatsButton().setEnabled(true);
		else
			getRunstatsButton().setEnabled(false);

	}

/**
 * Set URL of the html report to the editor pane 
 * in the "Explanation" tab 
 */
	public void setExplanation(File f) {
		if (f == null)
			return;
		
		// Any failure from the URL conversion or page loading is printed to standard error and
		// otherwise ignored.
		try {
			URL u = f.toURL();
			this.getExplanationEditorPane().setPage(u);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
	}

	private JTextArea conflictTextArea = null;
	private JScrollPane conflictScrollPane = null;

/**
 * Display the conflict logs in the "Conflict Report" tab.
 */
	public void setConflictLogs(ArrayList logs) {
		if (logs == null)
			return;

		// Every element is cast to String, and each line ends with a newline.
		StringBuffer sb = new StringBuffer();
		Iterator it = logs.iterator();
		while(it.hasNext()) {
			sb.append((String)it.next()); 
			sb.append("\n");	
		}

		// An empty list shows only this message, while a null list returns early and leaves the
		// earlier text in place.
		if (logs.isEmpty()) 
			sb.append("No conflicts found.");

		this.getConflictTextArea().setText(sb.toString());
	}

	/**
	 * Selects the Runstats tab again; the content of the tabs is not cleared.
	 */
	public void reset() {
		this.getReportTabbedPane().setSelectedIndex(0);
	}

	public void setTaskDialog(RunTaskDialog dlg){
		taskDlg = dlg;
	}

	private void initialize() {
		this.setLayout(new BorderLayout());
		this.add(getContentPanel(), BorderLayout.CENTER);
		this.add(getButtonPanel(), BorderLayout.SOUTH);
		this.setSize(696, 450);
	
		// The panel opens on the Runstats tab, the explanation pane is read-only, and Execute
		// RUNSTATS stays disabled until setRunstats receives text starting with "RUNSTATS".
		this.getReportTabbedPane().setSelectedIndex(0);
		this.getExplanationEditorPane().setEditable(false);
		this.getRunstatsButton().setEnabled(false);

		getSaveButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				int currentTab = ResultPanel.this.getReportTabbedPane().getSelectedIndex();

				// Indices 0, 1 and 2 follow the addTab order in getReportTabbedPane, so a new tab
				// needs a case below or it will not be saved.
				if (currentTab > 2) {
				    	return;
				}

				String strToSave = null;
				String outputfile = null; 

				switch (currentTab) {
				case 0:
					strToSave = ResultPanel.this.getRunstatsTextArea().getText();
					outputfile = "Runstats.txt";
					break;
				case 1:
				   	// getText returns the pane's document as markup, so the saved file is HTML
				   	// rather than the rendered view.
				   	strToSave = ResultPanel.this.getExplanationEditorPane().getText();
					// Report type 1 suggests Summary.html, and any other value suggests
					// Report.html.
					if (statisticsAdvisor.getReportType() == 1)
						outputfile = "Summary.html";
					else	
						outputfile = "Report.html";
					break;

				case 2:
					strToSave = ResultPanel.this.getConflictTextArea().getText();
					outputfile = "Conflict.log";
					break;
				default:
					break;
				}

				final JFileChooser jfc = new JFileChooser();
				// The chooser opens in the advisor's base directory with the suggested name
				// preselected.
				jfc.setCurrentDirectory(new File(statisticsAdvisor.getBaseDirectory()));
				jfc.setSelectedFile(new File(outputfile));
				if(jfc.showSaveDialog(ResultPanel.this) == jfc.APPROVE_OPTION) {
					try {
						// FileWriter throws IOException if the file cannot be opened, but
						// PrintWriter hides write errors, so checkError after close is the only
						// way they surface. They are rethrown as IOException to reach the same
						// catch.
						PrintWriter pw = new PrintWriter(new FileWriter(jfc.getSelectedFile().getAbsolutePath()));
						pw.print(strToSave);
						pw.close();
						if (pw.checkError())
							throw new IOException("Error writing " + jfc.getSelectedFile().getAbsolutePath());
					}
					catch(IOException ee) {
						// A failed write is logged and reported to the user.
						logger.throwing(className, "saveButton", ee); 
						JOptionPane.showMessageDialog(ResultPanel.this,
							"The file could not be saved:\n" + ee.getMessage(),
							"Save As", JOptionPane.ERROR_MESSAGE);
					}
				}

			}
		});

		getRunstatsButton().addActionListener(new java.awt.event.ActionListener() {
			public void actionPerformed(java.awt.event.ActionEvent evt) {
				// The dialog must have been set through setTaskDialog by the time this button is
				// enabled.
				taskDlg.show();
			}
		});

	}

	/**
	 * Each getter creates its component on the first call and returns that same instance
	 * afterwards; none of them synchronize, so they are meant for the Swing event thread.
	 */
	private JPanel getContentPanel() {
		if (contentPanel == null) {
			contentPanel = new JPanel();
			BorderLayout borderLayout4 = new BorderLayout();
			contentPanel.setLayout(borderLayout4);
			contentPanel.add(getReportTabbedPane(), BorderLayout.CENTER);
		}
		return contentPanel;
	}

	private JPanel getButtonPanel() {
		if (buttonPanel == null) {
			buttonPanel = new JPanel();
			buttonPanel.add(getSaveButton(), null);
			buttonPanel.add(getRunstatsButton(), null);
		}
		return buttonPanel;
	}

	private JTabbedPane getReportTabbedPane() {
		if (reportTabbedPane == null) {
			reportTabbedPane = new JTabbedPane();
			reportTabbedPane.addTab("Runstats", null, getRunstatsScrollPane(), null);
			reportTabbedPane.addTab("Explanantion", null, getExplanationScrollPane(), null);
			reportTabbedPane.addTab("Conflict Report", null, getConflictScrollPane(), null);
			reportTabbedPane.setTabPlacement(JTabbedPane.TOP);
		}
		return reportTabbedPane;
	}

	private JButton getSaveButton() {
		if (saveButton == null) {
			saveButton = new JButton();
			saveButton.setText("Save As...");
		}
		return saveButton;
	}

	private JButton getRunstatsButton() {
		if (runstatsButton == null) {
			runstatsButton = new JButton();
			runstatsButton.setText("Execute RUNSTATS...");
		}
		return runstatsButton;
	}

	private JScrollPane getRunstatsScrollPane() {
		if (runstatsScrollPane == null) {
			runstatsScrollPane = new JScrollPane();
			runstatsScrollPane.setViewportView(getRunstatsTextArea());
		}
		return runstatsScrollPane;
	}

	private JScrollPane getExplanationScrollPane() {
		if (explanationScrollPane == null) {
			explanationScrollPane = new JScrollPane();
			explanationScrollPane.setViewportView(getExplanationEditorPane());
		}
		return explanationScrollPane;
	}

	private JEditorPane getExplanationEditorPane() {
		if (explanationEditorPane == null) {
			explanationEditorPane = new JEditorPane();
			// Gives the explanation pane an 11-point Courier New font.
			explanationEditorPane.setFont(new Font("Courier New", Font.PLAIN, 11));		
		}
		return explanationEditorPane;
	}

	private JScrollPane getConflictScrollPane() {
		if (conflictScrollPane == null) {
			conflictScrollPane = new JScrollPane();
			conflictScrollPane.setViewportView(getConflictTextArea());
		}
		return conflictScrollPane;
	}

	private JTextArea getRunstatsTextArea() {
		if (runstatsTextArea == null) {
			runstatsTextArea = new JTextArea();
		}
		return runstatsTextArea;
	}

	private JTextArea getConflictTextArea() {
		if (conflictTextArea == null) {
			conflictTextArea = new JTextArea();
		}
		return conflictTextArea;
	}

	/**
	 * Looks up a class by name and turns a ClassNotFoundException into a NoClassDefFoundError that
	 * carries the same message.
	 */
	static Class class$(String class_name) {
		try {
			return Class.forName(class_name);
		}
		catch(ClassNotFoundException classnotfoundexception) {
			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
		}
	}

}
