/*
 * Runs a statistics analysis for one SQL query against a DB2 connection and holds the settings
 * that steer it. Settings come from a properties file under the base directory, layered over
 * built-in defaults; they are then copied into typed fields, and the collaborators are built with
 * a reference to this object so they can read those fields through its getters. After initialize,
 * each analyze call generates and explains the query, derives critical statistics, writes them as
 * XML, turns them into collection tasks and produces a report. The results stay in fields for the
 * getters. saveSettings writes the current field values back to the same file.
 */
package com.ibm.db2zos.osc.ssa;

import com.ibm.db2zos.osc.api.ExplainedQuery;
import com.ibm.db2zos.osc.api.Query;
import com.ibm.db2zos.osc.exception.UnsupportedDB2VersionException;
import com.ibm.db2zos.osc.ssa.cs.AnalyzedQuery;
import com.ibm.db2zos.osc.ssa.cs.CriticalStatisticsBuilder;
import com.ibm.db2zos.osc.ssa.da.DB2Access;
import com.ibm.db2zos.osc.ssa.da.SAQueryExplainer;
import com.ibm.db2zos.osc.ssa.da.SAQueryGenerator;
import com.ibm.db2zos.osc.ssa.report.CriticalStatisticsXMLGenerator;
import com.ibm.db2zos.osc.ssa.report.ReportGenerator;
import com.ibm.db2zos.osc.ssa.report.StatisticsTask;
import com.ibm.db2zos.osc.ssa.report.TaskGenerator;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Properties;
import java.util.logging.ConsoleHandler;
import java.util.logging.FileHandler;
import java.util.logging.Handler;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Call initialize before analyze, because analyze uses the pipeline objects that initialize
 * creates. All instances share one static logger, so a level set by one instance affects every
 * instance.
 */
public class StatisticsAdvisor
{
    /**
     * Only logs; settings and collaborators stay unset until initialize runs.
     */
    public StatisticsAdvisor()
    {
        logger.info("Statistics Advisor is starting...");
    }
        
    public void initialize(boolean toUseDefaultSettings)
    {
        logger.entering(className, "initialize", new Boolean(toUseDefaultSettings));
        // Any exception from the steps below is logged and not rethrown, so initialize returns
        // normally even if a step failed; collaborators after the failing step then stay null.
        try
        {
            cleanupXmlFiles();
            
            // Must come first: the initialize* methods read the Properties object it creates. It
            // also reads baseDirectory, so setBaseDirectory has to be called beforehand unless
            // defaults are requested.
            loadSettings(toUseDefaultSettings);
            initializeLogging();
            initializeParameters();
            initializeConflictThresholds();
            initializeDefaultLiterals();
        
            queryGenerator            = new SAQueryGenerator();
            explainer                 = new SAQueryExplainer();
            // Each collaborator gets this advisor, so it sees the settings loaded above and any
            // later setter changes.
            criticalStatisticsBuilder = new CriticalStatisticsBuilder(this);
            xmlGenerator              = new CriticalStatisticsXMLGenerator(this);
            taskGenerator             = new TaskGenerator(this);
            reportGenerator           = new ReportGenerator(this);
        }
        catch (Exception e)
        {
            logger.throwing(className, "initialize", e);
        }
        logger.exiting(className, "initialize");
    }
        
    public void analyze(Connection connection, String creator, String queryId, int queryNumber, String sqlQuery)
    throws Exception
    {
        logger.entering(className, "analyze");

		// Set start time
		long start = System.currentTimeMillis();
    
        int version = DB2Access.getVersion(connection);
        // Examples: version 6 is always rejected; 7 is rejected unless support.v7 is "enabled"; 8
        // passes.
        if (version < 7 || (version == 7 && ! backwardSupport))
        {
            Exception e = new UnsupportedDB2VersionException(version);
            logger.throwing(className, "analyze", e);
            throw e;
        }
        
        // Determine whether decimal point is '.' or ','
        if (! isDecimalPointSet && version == 7)
        {
            // The flag is set before the query runs, so the detection is attempted at most once
            // per advisor, even if setDecimalPoint throws.
            isDecimalPointSet = true;
            setDecimalPoint(connection);
        }

        // Each stage feeds the next: the generated query is explained, the explained query is
        // analyzed, and the analysis is written to XML.
        Query         query         = queryGenerator.generate(queryNumber, sqlQuery);
        ExplainedQuery explainedQuery = explainer.explain(connection, query, queryId, creator);
        
        AnalyzedQuery analyzedQuery = criticalStatisticsBuilder.run(connection, explainedQuery);
        criticalStatisticsXMLFile           = xmlGenerator.generate(analyzedQuery);
        // The task generator works from the XML file just written, not from the analyzed query.
        statisticsCollectionTasks  = taskGenerator.run(criticalStatisticsXMLFile, taskMode);
        // Read after run so it holds the conflicts found for this query.
        conflictLogs               = criticalStatisticsBuilder.getConflictLogs();

		// Set end time and calculate elapsed time
		elapsedTime = (System.currentTimeMillis() - start) / 1000.0;
		
        // The report is generated after the elapsed time is taken, so that time covers everything
        // up to task generation but not the report.
        reportFile = reportGenerator.run(analyzedQuery);
        logger.exiting(className, "analyze");
    }
    
    public void saveSettings()
    {
        logger.entering(className, "saveSettings");
        // Every setting is first copied from the fields into the Properties table, so values
        // changed through setters are what reach the file.
        if (loggingEnabled)
            settings.put("logging", "on");
        else
            settings.put("logging", "off");
        settings.put(samplingThresholdKey, String.valueOf(samplingThreshold));
        settings.put(samplingRateKey, String.valueOf(samplingRate));
        if (blankLiteralEnabled)
            settings.put(blankLiteralKey, "enabled");
        else
            settings.put(blankLiteralKey, "disabled");
        settings.put(frequentValueKey, String.valueOf(frequentValueCount));
        settings.put(reportTypeKey, String.valueOf(reportType));
        settings.put(reportModeKey, String.valueOf(reportMode));
        settings.put(reportFormatKey, String.valueOf(reportFormat));
        if (obsoleteStatisticsChecked)
            settings.put(obsoleteStatisticsKey, "enabled");
        else
            settings.put(obsoleteStatisticsKey, "disabled");
        settings.put(maximumDaysKey, String.valueOf(daysOfObsoleteStatistics));
        settings.put(taskModeKey, String.valueOf(taskMode));
        
        // Starts at 1 to skip the placeholder at index 0: a list of size 21 writes conflict.1 to
        // conflict.20. A list passed to setConflictThresholds therefore has its first element left
        // unsaved.
        for (int i = 1; i < this.conflictThresholds.size(); i++)
            settings.put(conflictKey + i, ((Double) conflictThresholds.get(i)).toString());
            
        // List index i is written as default.(i+1), so index 0 becomes default.1, matching the
        // numbering initializeDefaultLiterals reads.
        for (int i = 0; i < defaultLiterals.size(); i++)
            settings.put(defaultKey + (i+1), (String) defaultLiterals.get(i));
            
        try
        {
            FileOutputStream              output = new FileOutputStream(baseDirectory + settingsFileName);
            try
            {
                // store writes only entries held in this table, not the defaults. A key such as
                // support.v7 reaches the file only if it was loaded from the file earlier. The
                // title is written as the header comment.
                settings.store(output, title);
            }
            finally
            {
                output.close();
            }
        }
        catch (IOException e)
        {
            logger.throwing(className, "saveSettings", e);
        }
        logger.exiting(className, "saveSettings");
    }
        
    public String getBaseDirectory()
    {
        return baseDirectory;
    }
    
    public boolean isLoggingEnabled()
    {
        return loggingEnabled;
    }
    
    public long getSamplingThreshold()
    {
        return samplingThreshold;
	}
    
	public int getSamplingRate()    
	{
        return samplingRate;
	}
    
	public boolean isBlankLiteralEnabled()
    {
        return blankLiteralEnabled;
    }
    
    public int getFrequentValueCount()
    {
        return frequentValueCount;
    }
    
    public ArrayList getConflictThresholds()
    {
        return conflictThresholds;
    }
    
    public ArrayList getDefaultLiterals()
    {
        return defaultLiterals;
    }
    
    public int getReportType()
    {
        return reportType;
    }
    
    public int getReportMode()
    {
        return reportMode;
    }
    
    public int getReportFormat()
    {
        return reportFormat;
    }
    
	public int getTaskMode()
	{
		return taskMode;
	}
    
    public boolean isBackwardSupportEnabled()
    {
        return backwardSupport;
    }
    
    public boolean isDSTATSEnabled()
    {
        return dstatsSupported;
    }
    
    public boolean isObsoleteStatisticsChecked()
    {
        return obsoleteStatisticsChecked;
    }
    
    public double getDaysOfObsolsteStatistics()
    {
        return daysOfObsoleteStatistics;
    }
    
    public LinkedList getStatisticsCollectionTasks()
    {
        return statisticsCollectionTasks;
    }
    
    /**
     * Needs a prior analyze call, since it iterates the task list that analyze sets. Output order:
     * all RUNSTATS texts, then a "DSTATS commands:" heading with the DSTATS texts, then an "SQL
     * statements:" heading with the exception texts. Each heading appears once, and only if at
     * least one non-blank entry follows it.
     */
    public String getStatisticsCollectionText()
    {
    	logger.entering(className, "getStatisticsCollectionTask");
	StatisticsTask statisticsTask;

	String commands = "";

	for (Iterator iterator = this.statisticsCollectionTasks.iterator(); iterator.hasNext();) {
		statisticsTask = (StatisticsTask) iterator.next();
		// Null or whitespace-only entries are skipped. Example: tasks with runstats "A" and
		// dstats[1] "B" give "A\n\nDSTATS commands:\n\nB\n".
		if (statisticsTask.runstats != null && ! statisticsTask.runstats.trim().equals(""))
			commands += statisticsTask.runstats + "\n";
	}
		
	boolean dstatsTitle = false;
	for (Iterator iterator = this.statisticsCollectionTasks.iterator(); iterator.hasNext();) {
		statisticsTask = (StatisticsTask) iterator.next();
		// Reads exactly three DSTATS slots per task, so every task's dstats array must have at
		// least three elements.
		for (int i = 0; i < 3; i++) {
			if (statisticsTask.dstats[i] != null && ! statisticsTask.dstats[i].trim().equals("")) {
				if (dstatsTitle == false) {
					dstatsTitle = true;
					commands += "\n" + "DSTATS commands:" + "\n\n";
				}
				commands += statisticsTask.dstats[i] + "\n";
			}
		}
	}
	
	// Same pattern as the DSTATS pass: the heading is added lazily on the first non-blank
	// exception text.
	boolean sqlTitle = false;
	for (Iterator iterator = this.statisticsCollectionTasks.iterator(); iterator.hasNext();) {
		statisticsTask = (StatisticsTask) iterator.next();
		if (statisticsTask.exception != null && ! statisticsTask.exception.trim().equals("")) {
			if (sqlTitle == false) {
				sqlTitle = true;
				commands += "\n" + "SQL statements:" + "\n\n";
			}
			commands += statisticsTask.exception + "\n";
		}
	}
		
	logger.exiting(className, "getStatisticsCollectionTask");
	return commands;
    }
    
    public File getReportFile()
    {
        return reportFile;
    }
    
    public ArrayList getConflictLogs()
    {
        return conflictLogs;
    }
    
    public double getElapsedTime()
    {
      return elapsedTime;
    }
    
    public void setBaseDirectory(String directory)
    {
        baseDirectory = directory;
    }
    
    /**
     * Unlike initializeLogging, which keeps SEVERE messages when logging is off, this silences the
     * logger completely.
     */
    public void setLoggingEnabled(boolean toEnableLogging)
    {
        this.loggingEnabled = toEnableLogging;
        if (loggingEnabled)
            logger.setLevel(Level.ALL);
        else
        {
            // Logged before the level is set to OFF, so this notice can still be recorded.
            logger.info("Logging is turned off");
            logger.setLevel(Level.OFF);
        }
    }
    
    public void setSamplingThreshold(long threshold)
    {
        this.samplingThreshold = threshold;
    }
    
    
    public void setBlankLiteralEnabled(boolean toUseBlanks)
    {
        this.blankLiteralEnabled = toUseBlanks;
    }
    
     
    public void setFrequentValueCount(int count)
    {
        this.frequentValueCount = count;
    }
    
    public void setSamplingRate(int newRate)
    {
        this.samplingRate = newRate;
    }
    
    public void setReportType(int newType)
    {
        this.reportType = newType;
    }
    
    public void setReportMode(int newMode)
    {
        this.reportMode = newMode;
    }
    
    public void setReportFormat(int newFormat)
    {
        this.reportFormat = newFormat;
    }
    
    public void setObsoleteStatisticsChecking(boolean toCheck)
    {
        this.obsoleteStatisticsChecked = toCheck;
    }
    
    public void setDaysOfObsoleteStatistics(double days)
    {
        this.daysOfObsoleteStatistics = days;
    }
    
	public void setTaskMode(int mode)
	{
		this.taskMode = mode;
	}
	
	/**
	 * A null list is ignored. Elements are copied into the existing list, so a list obtained
	 * earlier from getDefaultLiterals sees the new contents.
	 */
	public void setDefaultLiterals(ArrayList defaults)
	 {
	 	if (defaults != null)
	 	{
	 		this.defaultLiterals.clear();
	 		this.defaultLiterals.addAll(defaults);
	 	}
	 }
    
    /**
     * Index 0 of the given list takes the placeholder slot and is not saved by saveSettings. Null
     * is ignored.
     */
    public void setConflictThresholds(ArrayList thresholds)
    {
    	if (thresholds != null)
    	{
			this.conflictThresholds.clear();
			this.conflictThresholds.addAll(thresholds);
   		}
    }
    
    private void cleanupXmlFiles()
    {
    }
    
    private void loadSettings(boolean toUseDefaultSettings)
    {
        logger.entering(className, "loadSettings", new Boolean(toUseDefaultSettings));
        
        // These values back every lookup through the Properties defaults chain, so a key missing
        // from the file still resolves. No default.* keys exist here, so default literals come
        // only from the file.
        Properties defaults = new Properties();
        defaults.put(loggingKey, "off");
        defaults.put(samplingThresholdKey, "10000000");
        defaults.put(samplingRateKey, "5");
        defaults.put(blankLiteralKey, "enabled");
        defaults.put(frequentValueKey, "10");
        defaults.put(reportTypeKey, "1");
        defaults.put(reportModeKey, "2");
        defaults.put(reportFormatKey, "1");
        defaults.put(taskModeKey, "1");
        defaults.put(backwardSupportKey, "disabled");
        defaults.put(dstatsSupportKey, "disabled");
        defaults.put(obsoleteStatisticsKey, "enabled");
        defaults.put(maximumDaysKey, "365.0");
        // Supplies conflict.1 to conflict.20, so at least 20 thresholds are always read.
        for (int i = 0; i < 20; i++)
            defaults.put(conflictKey + (i+1), "0.001");
        settings = new Properties(defaults);
        
        // Returns before reading the file, leaving only the built-in defaults.
        if (toUseDefaultSettings)
            return;
        
        try
        {
            // A missing or unreadable file raises an IOException, which is logged; settings then
            // fall back entirely to the defaults.
            FileInputStream               input = new FileInputStream(baseDirectory + settingsFileName);
            try
            {
                settings.load(input);
            }
            finally
            {
                input.close();
            }
        }
        catch (IOException e)
        {
            logger.throwing(className, "loadSettings", e);
        }
        logger.exiting(className, "loadSettings");        
    }

    private void initializeLogging()
    {
        logger.entering(className, "initializeLogging");
        // Only the exact value "off" disables logging; any other value, such as "on" or "no",
        // enables it.
        if (settings.getProperty(loggingKey).equals("off"))
        {
            logger.info("Logging is turned off");
            loggingEnabled = false;
            // SEVERE rather than OFF, so severe messages are still recorded while logging is
            // "off".
            logger.setLevel(Level.SEVERE);
        }
        else
        {
            loggingEnabled = true;
            logger.setLevel(Level.ALL);
        }
        logger.exiting(className, "initializeLogging");
    }
    
    private void initializeParameters()
    {
        logger.entering(className, "initializeParameters");
        // Each flag is true only for the exact text "enabled"; "Enabled" or "yes" yields false.
        if (settings.getProperty(blankLiteralKey).equals("enabled"))
            blankLiteralEnabled  = true;
        else
            blankLiteralEnabled  = false;
        
        if (settings.getProperty(backwardSupportKey).equals("enabled"))
            backwardSupport               = true;
        else
            backwardSupport               = false;
        
        if (settings.getProperty(dstatsSupportKey).equals("enabled"))
            dstatsSupported               = true;
        else
            dstatsSupported               = false;
            
        if (settings.getProperty(obsoleteStatisticsKey).equals("enabled"))
            obsoleteStatisticsChecked = true;
        else
            obsoleteStatisticsChecked = false;
        
        try
        {
            // A malformed value stops parsing at that line: the fields after it keep their
            // previous values, which are 0 on the first initialize. For example, a bad
            // sampling.rate leaves the threshold parsed but the rate and the later fields unset.
            samplingThreshold        = Long.parseLong(settings.getProperty(samplingThresholdKey));
            samplingRate             = Integer.parseInt(settings.getProperty(samplingRateKey));
            frequentValueCount       = Integer.parseInt(settings.getProperty(frequentValueKey));
            reportType               = Integer.parseInt(settings.getProperty(reportTypeKey));
            reportMode               = Integer.parseInt(settings.getProperty(reportModeKey));
            reportFormat             = Integer.parseInt(settings.getProperty(reportFormatKey));
            taskMode                   = Integer.parseInt(settings.getProperty(taskModeKey));
            daysOfObsoleteStatistics = Double.parseDouble(settings.getProperty(maximumDaysKey));
        }
        catch (NumberFormatException e)
        {
            logger.throwing(className, "initializeParameters", e);
        }
        logger.exiting(className, "initializeParameters");
    }
        
    private void initializeConflictThresholds()
    {
        logger.entering(className, "initializeConflictThresholds");
        this.conflictThresholds.clear();
        // Index 0 is a placeholder so that index i matches the key "conflict.i"
        this.conflictThresholds.add(new Double(-1));
        int i = 1;
        Double threshold = null;
        String s = null;

        // Keys are read contiguously from conflict.1 and stop at the first missing one; a malformed
        // value takes the default 0.001. The 20 defaults guarantee at least 20 entries, and a
        // file with conflict.1 to conflict.25 gives a list of size 26.
        while ((s = settings.getProperty(conflictKey + i)) != null)
        {
            try
            {
                double d = Double.parseDouble(s);
                threshold = new Double(d);
                this.conflictThresholds.add(threshold);
                i++;
            }
            catch (NumberFormatException e)
            {
                logger.throwing(className, "initializeConflictThresholds", e);
                this.conflictThresholds.add(new Double(0.001));
                // The counter advances in both branches, so a bad value does not stall the loop on
                // the same key.
                i++;
            }
        }
        logger.exiting(className, "initializeConflictThresholds");
    }
    
    private void initializeDefaultLiterals()
    {
        logger.entering(className, "initializeDefaultLiterals");
        this.defaultLiterals.clear();
        String literal = null;
        int i = 1;
        
        // Reads default.1, default.2 and so on until the first missing number; with default.1 and
        // default.3 present, only one literal is loaded.
        while ((literal = settings.getProperty(defaultKey + i)) != null)
        {
            this.defaultLiterals.add(literal);
            i++;
        }
        logger.exiting(className, "initializeDefaultLiterals");
    }
    
	private void setDecimalPoint(Connection con) throws SQLException {
		
		logger.entering(className, "setDecimalPoint");
		
		// In integer arithmetic 1/10 is 0, and its CHAR form shows the database's decimal
		// separator. The query maps '.' to D and ',' to C; anything else, or a null, becomes E.
		String query = "SELECT COALESCE (CASE " +
		"  WHEN CHAR( DECIMAL (1/10 , 2 , 1)) = ' 0.0' " +
		"    THEN 'D'" +
		"   WHEN CHAR( DECIMAL (1/10 , 2 , 1)) = ' 0,0' " +
		"    THEN 'C'" +
		"   ELSE 'E'" +
		"  END , 'E') FROM SYSIBM.SYSDUMMY1";

		java.sql.Statement stmt = con.createStatement();
		ResultSet rs = stmt.executeQuery(query);
		
		// With no row, decimalPoint keeps its initial ".".
		if (rs.next() ) {
			String test_value = rs.getString(1);
			if (test_value.equals("D") ) {
				decimalPoint = ".";
			} else if (test_value.equals("C") ) {
			   	decimalPoint = ",";
			}
		    else { // will work with reasonable default
		    	decimalPoint = ".";
		    }		   	
		}
		rs.close();
		// Ends the unit of work opened by the query before the statement is closed.
		con.commit();
		stmt.close();
		
		logger.exiting(className, "setDecimalPoint");
	}
    
    private boolean loggingEnabled;
    private long                  samplingThreshold;
    private int                   samplingRate;
    private boolean               blankLiteralEnabled;
    private int                   frequentValueCount;
    private int                   taskMode;
    private int                   reportMode;
    private int                   reportType;
    private int                   reportFormat;
    private boolean               backwardSupport;    
    private boolean               dstatsSupported;
    private boolean               obsoleteStatisticsChecked;
    private double                daysOfObsoleteStatistics;
    /**
     * Index 0 holds a placeholder, so index i matches key conflict.i.
     */
    private ArrayList               conflictThresholds    = new ArrayList();
    private ArrayList               defaultLiterals       = new ArrayList();
    
	/**
	 * Guards setDecimalPoint so the detection query runs only once per advisor.
	 */
	private boolean               isDecimalPointSet= false;
	private String decimalPoint = ".";
    
    private String                 baseDirectory;
    private Properties             settings;
    
    private SAQueryGenerator       queryGenerator;
    private SAQueryExplainer       explainer;
    private CriticalStatisticsBuilder criticalStatisticsBuilder;
    private CriticalStatisticsXMLGenerator xmlGenerator;
    private TaskGenerator          taskGenerator;
    private ReportGenerator        reportGenerator;
    private File                   criticalStatisticsXMLFile;
    private File                   reportFile;
    private ArrayList                conflictLogs;
    private LinkedList             statisticsCollectionTasks;
    
    private double              elapsedTime;
    
    public static void main(String[] args)
    {
        StatisticsAdvisor advisor = new StatisticsAdvisor();
    }

    /**
     * Returns the shared package logger; setting its level here affects every class that logs
     * through it.
     */
    public static Logger getLogger()
    {
        return logger;
    }
    
    /**
     * Appended to baseDirectory without adding a separator: "base" gives
     * "base/config/settings.properties".
     */
    private static String         settingsFileName = "/config/settings.properties";
    
    private static String           loggingKey              = "logging";
    private static String           samplingThresholdKey      = "sampling.threshold";
    private static String           samplingRateKey         = "sampling.rate";
    private static String           blankLiteralKey         = "literal.blank";
    private static String           frequentValueKey        = "frequency.value.count";
    private static String           reportTypeKey           = "report.type";
    private static String           reportModeKey           = "report.mode";
    private static String           reportFormatKey         = "report.format";
    private static String           taskModeKey          	= "task.mode";
    private static String           backwardSupportKey      = "support.v7";
    private static String           dstatsSupportKey        = "support.dstats";
    private static String           obsoleteStatisticsKey   = "statistics.obsolete";
    private static String           maximumDaysKey          = "obsolete.days";
    /**
     * Suffixed with a 1-based number, as in conflict.1; defaultKey works the same way.
     */
    private static String           conflictKey             = "conflict.";
    private static String           defaultKey              = "default.";
    private static String           title                     = "Service-based Statistics Advisor settings";
    private static String           className                 = StatisticsAdvisor.class.getName();
    
    private static Logger         logger;
    
    static
    {
        // Named after the package, so classes logging under that package name share this logger
        // and its handlers.
        logger = Logger.getLogger("com.ibm.db2zos.osc.ssa");
        // Stays off until initialize applies the logging setting.
        logger.setLevel(Level.OFF);
        // Parent handlers are disabled, so output goes only to the handler added below and not to
        // the root console handler.
        logger.setUseParentHandlers(false);

        try
        {
            // Limit 0 means no size limit, count 1 means a single file, and append false
            // overwrites ssa.log each time this class loads. The path is relative to the working
            // directory.
            Handler   handler = new FileHandler("ssa.log", 0, 1, false);
            handler.setLevel(Level.ALL);
            logger.addHandler(handler);
        }
        catch (IOException e)
        {
            // Fallback when the log file cannot be created: output goes to the console instead.
            ConsoleHandler handler = new ConsoleHandler();
            logger.addHandler(handler);
            logger.log(Level.SEVERE, "Can't create log file handler", e);
        }
    }
}
