/*
 * Runs a Swing window that plays the host side of the plug-in interface for one SQL statement.
 * main reads the settings, opens one JDBC connection and builds the frame on the event dispatch
 * thread. The constructor lays out the window, prepares the plug-in folder and starts the plug-in
 * on an empty tab panel, then takes its menus and its action. After that the plug-in calls back
 * through getConnection for the connection and getUserInputForExplain for the typed statement. It
 * uses setMessage and setTab to drive the status line and the selected tab.
 */
package com.ibm.db2zos.osc.ssa.example;

import com.ibm.db2os390.ive.plugin.api.DVNPluginSQLTuningLevelPluginBase;
import com.ibm.db2os390.ive.plugin.api.DVNPluginSQLTuningUserInputInfo;
import com.ibm.db2zos.osc.ssa.SAIVEAdapter;

import java.awt.BorderLayout;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.util.Iterator;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;

/**
 * Example host for the statistics advisor plug-in: it does the IVE host's part. The frame holds
 * the statement input (SQLID, query number, SQL text), a tab that the plug-in fills with its
 * result panel and a status line. It hands the plug-in its JDBC connection, adds the plug-in's
 * menus to its menu bar and the plug-in's action to its tool bar.
 *
 * Settings (system properties): ive.url (default jdbc:db2://localhost:446/SSADEMO), ive.user
 * (default SSAUSER), ive.password, ive.plugin.dir (the plug-in folder, default "plugin"; its
 * config, xml and report folders are made when missing), ive.sql (the statement first shown).
 */
public class IVEHostExample extends JFrame implements DVNPluginSQLTuningLevelPluginBase {

    /**
     * The only subsystem alias this host knows: the plug-in is started with it, and getConnection
     * answers only it.
     */
    public static final String ALIAS = "DB2";

    public final SAIVEAdapter plugin = new SAIVEAdapter();
    public final JTextField sqlIdField = new JTextField(12);
    public final JTextField queryNoField = new JTextField("1", 6);
    public final JTextArea sqlArea = new JTextArea(8, 70);
    public final JLabel statusLabel = new JLabel(" ");
    public final JTabbedPane tabs = new JTabbedPane();
    public final JMenuBar menuBar = new JMenuBar();
    public final JButton analyzeButton;

    /**
     * Opened by main and handed to the plug-in through getConnection.
     */
    private final Connection connection;

    public IVEHostExample(Connection connection, String pluginDirectory, String sqlId, String sql) {
        super("IVE host example - Statistics Advisor plug-in");
        this.connection = connection;
        sqlIdField.setText(sqlId);
        sqlArea.setText(sql);

        JPanel inputPanel = new JPanel(new BorderLayout());
        JPanel fields = new JPanel();
        fields.add(new JLabel("SQLID"));
        fields.add(sqlIdField);
        fields.add(new JLabel("Query number"));
        fields.add(queryNoField);
        inputPanel.add(fields, BorderLayout.NORTH);
        inputPanel.add(new JScrollPane(sqlArea), BorderLayout.CENTER);

        JPanel holder = new JPanel(new BorderLayout());
        tabs.addTab("SQL", inputPanel);
        // The holder is tab 1, after SQL at 0, so setTab(1) from the plug-in shows its panel.
        tabs.addTab("Statistics Advisor", holder);

        JToolBar toolBar = new JToolBar();
        getContentPane().add(toolBar, BorderLayout.NORTH);
        getContentPane().add(tabs, BorderLayout.CENTER);
        getContentPane().add(statusLabel, BorderLayout.SOUTH);
        setJMenuBar(menuBar);

        // The host installs the plug-in in its folder, then starts it.
        File directory = new File(pluginDirectory).getAbsoluteFile();
        // The folders are made before initialize runs; mkdirs leaves existing folders as they are.
        new File(directory, "config").mkdirs();
        new File(directory, "xml").mkdirs();
        new File(directory, "report").mkdirs();
        plugin.initialize(this, holder, ALIAS);
        plugin.setIndex(1);
        plugin.setPluginDirectory(directory.getPath());

        // The menu bar gets each menu the plug-in lists, in list order; an entry that is not a
        // JMenu makes the cast throw ClassCastException.
        for (Iterator iter = plugin.getPluginMenuList().iterator(); iter.hasNext();) {
            menuBar.add((JMenu) iter.next());
        }
        // JToolBar.add wraps the action in a new button, and setText then replaces the action's
        // label with Analyze.
        analyzeButton = toolBar.add(plugin.getPluginAction());
        analyzeButton.setText("Analyze");
        setSize(900, 650);
    }

    public Connection getConnection(String subSystemAlias) {
        // Any other alias, null included, gets null rather than an exception, because equals is
        // called on the constant.
        return ALIAS.equals(subSystemAlias) ? connection : null;
    }

    public void setMessage(final String message) {
        // Posted to the event dispatch thread, so the plug-in may call this from any thread.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                statusLabel.setText(message);
            }
        });
    }

    /**
     * Reads the fields at the moment of the call, and the returned object keeps those values even
     * if the user edits the fields later. A query number that is not an integer makes parseInt
     * throw NumberFormatException to the caller.
     */
    public DVNPluginSQLTuningUserInputInfo getUserInputForExplain() {
        final String sqlId = sqlIdField.getText().trim();
        final int queryNo = Integer.parseInt(queryNoField.getText().trim());
        final String sql = sqlArea.getText().trim();
        return new DVNPluginSQLTuningUserInputInfo() {
            public String getSqlId() {
                return sqlId;
            }

            public int getQueryNo() {
                return queryNo;
            }

            public String getSqlStatement() {
                return sql;
            }
        };
    }

    public void setTab(final int index) {
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                tabs.setSelectedIndex(index);
            }
        });
    }

    public static void main(String[] args) throws Exception {
        String url = System.getProperty("ive.url", "jdbc:db2://localhost:446/SSADEMO");
        final String user = System.getProperty("ive.user", "SSAUSER");
        String password = System.getProperty("ive.password", "");
        final String directory = System.getProperty("ive.plugin.dir", "plugin");
        final String sql = System.getProperty("ive.sql",
            "SELECT O.ORDERNO, C.NAME FROM SSAUSER.ORDERS O, SSAUSER.CUSTOMER C"
            + " WHERE O.CUSTNO = C.CUSTNO AND O.STATUS = 'OPEN' AND C.REGION = 'WEST'");
        Class.forName("com.ibm.db2.jcc.DB2Driver");
        final Connection connection = DriverManager.getConnection(url, user, password);
        // The connection is opened first on the main thread, so a connection failure ends main
        // with its exception before any window appears. The frame is then built on the event
        // dispatch thread, as Swing requires.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                // The upper-cased user name is the SQLID shown first.
                IVEHostExample host = new IVEHostExample(connection, directory, user.toUpperCase(), sql);
                host.setDefaultCloseOperation(EXIT_ON_CLOSE);
                host.setVisible(true);
            }
        });
    }
}
