/*
 * Plugs a statistics advisor into a SQL tuning host. initialize creates one shared
 * StatisticsAdvisor, adds a ResultPanel to the host's holder, and builds an options dialog and a
 * task dialog owned by the nearest enclosing JFrame. setPluginDirectory then gives the advisor its
 * base directory and initializes it, so it has to run after initialize. The Analyze action checks
 * for an open connection and passes an AnalyzeThread to a progress monitor. That thread runs the
 * analysis, copies its outputs into the result panel and switches the host to this plugin's tab.
 */
package com.ibm.db2zos.osc.ssa;

import com.ibm.db2os390.ive.plugin.api.DVNPluginAction;
import com.ibm.db2os390.ive.plugin.api.DVNPluginResetDocumentEvent;
import com.ibm.db2os390.ive.plugin.api.DVNPluginResetStatementEvent;
import com.ibm.db2os390.ive.plugin.api.DVNPluginSQLTuningLevelPluginBase;
import com.ibm.db2os390.ive.plugin.api.DVNPluginSQLTuningUserInputInfo;
import com.ibm.db2os390.ive.plugin.api.DVNSQLTuningPlugin;
import com.ibm.db2zos.osc.exception.UnsupportedDB2VersionException;
import com.ibm.db2zos.osc.misc.JProgressMonitor;
import com.ibm.db2zos.osc.misc.UserThread;
import com.ibm.db2zos.osc.ssa.ui.ConfigurationPanel;
import com.ibm.db2zos.osc.ssa.ui.ResultPanel;
import com.ibm.db2zos.osc.ssa.ui.RunTaskDialog;

import java.awt.Container;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.sql.Connection;
import java.util.Vector;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.SwingUtilities;

/**
 * IVE Plug-In for statistics advisor.
 */
public class SAIVEAdapter
    implements DVNSQLTuningPlugin {
    
    /**
     * Single advisor shared by the result panel, configuration panel, task dialogs and analysis
     * thread; it is created in initialize, so methods that use it depend on initialize having run.
     */
    private StatisticsAdvisor statisticsAdvisor;
    
    private ResultPanel resultPanel;
    private ConfigurationPanel configPanel;
    private RunTaskDialog taskDlg;
    private JDialog dialog;
    private JFrame owner;
    
    private DVNPluginSQLTuningLevelPluginBase base;
    private JComponent holder;
    private String subSystemAlias;
    private String absoluteDirectory;
    /**
     * Tab position the host assigns through setIndex; AnalyzeThread passes it to setTab after a
     * successful analysis.
     */
    private int index;

    
    public boolean initialize(DVNPluginSQLTuningLevelPluginBase base, 
            JComponent holder, 
            String subSystemAlias) {
        this.base = base;
        this.holder = holder;
        this.subSystemAlias = subSystemAlias;
        
        // create resources
        statisticsAdvisor = new StatisticsAdvisor();
        resultPanel = new ResultPanel(statisticsAdvisor);
        holder.add(resultPanel);
        
        // Owner for both dialogs: the holder's parent when that is a JFrame, otherwise the closest
        // JFrame above the parent, and null when no JFrame encloses it.
        Container parent = holder.getParent();
        if (parent instanceof JFrame) {
            owner = (JFrame)parent;
        }
        else {
            owner = (JFrame)SwingUtilities.getAncestorOfClass(
                    (jFrameClass == null)? (jFrameClass = classForName("javax.swing.JFrame")):jFrameClass, 
                parent);
        }
        
        // Modeless so the host stays usable while the options are open; pack runs after the panel
        // is added so the dialog is sized to fit it.
        dialog = new JDialog(owner, false);
        dialog.setTitle("Statistics Advisor Plug-In Options");
        dialog.setLocation(100, 100);
        configPanel = new ConfigurationPanel(statisticsAdvisor, dialog);
        dialog.getContentPane().add(configPanel);
        dialog.pack();
        
        // AnalyzeAction and AnalyzeThread fetch a fresh connection on each run, and each analysis
        // replaces this dialog with one on the connection that analysis used.
        taskDlg = new RunTaskDialog(owner, true, statisticsAdvisor, 
        		base.getConnection(subSystemAlias));
        
        resultPanel.setTaskDialog(taskDlg);
        
        return true;
    }
    
    
    /**
     * Accepts every event by returning true and takes no action on any of them.
     */
    public boolean notify(String eventName, String objectName, Object[] params) {
        // not used now
        return true;
    }
    
    
    /**
     * Returns a one-element Vector holding a menu with a single Options item; each click reloads
     * the settings into configPanel before showing the dialog.
     */
    public Vector getPluginMenuList() {
        JMenu menu = new JMenu("Statistics Advisor");
        JMenuItem item = new JMenuItem("Options");
        menu.add(item);
        item.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent ae) {
                configPanel.loadSettings();
                dialog.show();
            }
        });
        Vector result = new Vector();
        result.add(menu);
        return result;
    }
    
    
    public DVNPluginAction getPluginAction() {
        String label = "Analyze";
        String description = "Analyze Statistics by Statistics Advisor plug-in";
        // The relative path resolves against the process working directory, not against the plugin
        // directory.
        Icon icon = new ImageIcon("images/dvngrconnected.gif");
        return new AnalyzeAction(this, label, description, icon);
    }
    
    
    public void setIndex(int index) {
        this.index = index;
    }
    
    
    /**
     * Dereferences statisticsAdvisor, so it must follow initialize; the base directory is set
     * before initialize(false) runs on the advisor.
     */
    public void setPluginDirectory(String absoluteDirectory) {
        this.absoluteDirectory = absoluteDirectory;
        statisticsAdvisor.setBaseDirectory(absoluteDirectory);
        statisticsAdvisor.initialize(false);
    }
    
    
    public void resetDocument(DVNPluginResetDocumentEvent event) {
        // not used now
    }

    
    public void resetStatement(DVNPluginResetStatementEvent event) {
        // not used now
    }
    
    
    //////////////////////////
    ////     INNER CLASS

    private static class AnalyzeAction extends DVNPluginAction {
        
        private final SAIVEAdapter adapter;
        
        public AnalyzeAction(
                SAIVEAdapter source, 
                String label, 
                String description, 
                Icon icon) {
            super(label, description, icon);
            
            this.adapter = source;
        }
        
        
        /**
         * Shows a message in the host and stops when the connection is null or closed; otherwise
         * it starts a JProgressMonitor around a new AnalyzeThread, and any exception is shown in
         * the host's message area and printed.
         */
        public void actionPerformed(ActionEvent ae) {

            try {
                Connection con = adapter.base.getConnection(adapter.subSystemAlias);
                
                if (con == null || con.isClosed()) {
                    adapter.base.setMessage("There is no connection to DB2 now. Please reconnect.");
                    return;
                }
                
                AnalyzeThread thread = new AnalyzeThread(adapter);
                JProgressMonitor monitor = new JProgressMonitor(
                    adapter.owner, "Analyzing query statistics", "Statistics Advisor", 
                    thread, null);
                monitor.start();
            }
            catch (Exception x) {
                adapter.base.setMessage(x.toString());
                x.printStackTrace();
            }
        }
    }
    
    
    private static class AnalyzeThread extends UserThread {

        private final SAIVEAdapter adapter;
        
        private AnalyzeThread(SAIVEAdapter source) {
            this.adapter = source;
        }
        
        /**
         * Takes the SQL ID, query number and statement text from the host's explain input and
         * passes them to analyze together with the fixed value "1". On success it rebuilds the
         * task dialog on this run's connection, loads the runstats text, report file and conflict
         * logs into the panel, resets the panel, then selects this plugin's tab.
         */
        public void run() {
            try {
                DVNPluginSQLTuningUserInputInfo userInput = adapter.base.getUserInputForExplain();
                Connection con = adapter.base.getConnection(adapter.subSystemAlias);
                String selectText = userInput.getSqlId();
                int queryNo = userInput.getQueryNo();
                String rootPredicate = userInput.getSqlStatement();
                
                adapter.statisticsAdvisor.analyze(con, selectText, "1", queryNo, rootPredicate);
                adapter.taskDlg = new RunTaskDialog(adapter.owner, true, adapter.statisticsAdvisor, con);
                adapter.resultPanel.setTaskDialog(adapter.taskDlg);
                adapter.resultPanel.setRunstats(adapter.statisticsAdvisor.getStatisticsCollectionText());
                adapter.resultPanel.setExplanation(adapter.statisticsAdvisor.getReportFile());
                adapter.resultPanel.setConflictLogs(adapter.statisticsAdvisor.getConflictLogs());
                adapter.base.setMessage("The above query has been analyzed successfully.");
                adapter.resultPanel.reset();
                adapter.base.setTab(adapter.index);
            }
            catch (UnsupportedDB2VersionException e) {
                adapter.base.setMessage("Unsupported Error: DB2 Version " + e.getVersionNo() + " is not supported by this version of Statistics Advisor.");
            }
            catch (Exception x) {
                adapter.base.setMessage(x.toString());
                x.printStackTrace();
            }
        }
    }
    
    
    /**
     * Rethrows a missing class as NoClassDefFoundError, so callers such as the owner lookup in
     * initialize need no checked-exception handling.
     */
    static Class classForName(String string) {
        try {
            return Class.forName(string);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        }
    }
    
    /**
     * Static cache of the JFrame Class, filled on first use in initialize and shared by every
     * adapter instance.
     */
    static Class jFrameClass;
}
