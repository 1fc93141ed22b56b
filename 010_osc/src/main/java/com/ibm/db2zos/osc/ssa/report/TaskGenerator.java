package com.ibm.db2zos.osc.ssa.report;

import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.io.File;
import java.io.StringReader;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.logging.Logger;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.xml.sax.EntityResolver;
import org.xml.sax.InputSource;

/**
 * Turns a critical statistics XML file into statistics collection tasks: one StatisticsTask for
 * each table that needs statistics, holding a RUNSTATS statement (RUNSTATS TABLESPACE with the
 * table, its columns, column groups and indexes, or RUNSTATS INDEX when only indexes need it),
 * DSTATS statements for what RUNSTATS of DB2 V7 cannot collect, and notes on what neither can.
 * CritstatScanner feeds the file to the add and set methods in document order.
 */
public class TaskGenerator {

  private StatisticsAdvisor statisticsAdvisor;

  private int mode;
  private int db2Version;

  private LinkedList tablespaces = new LinkedList();     // of TGTablespace objects
  private TGTablespace currentTablespace;
  private TGTable currentTable;
  private TGIndex currentIndex;
  private TGColgroup currentColgroup;

  private static final String NL = "\n";
  private static final String INDENT = "         ";

  private static Logger logger = StatisticsAdvisor.getLogger();
  private static String className = TaskGenerator.class.getName();

  public TaskGenerator(StatisticsAdvisor statisticsAdvisor) {
    this.statisticsAdvisor = statisticsAdvisor;
  }

  /**
   * Reads the critical statistics file and returns its tasks (StatisticsTask objects) in document
   * order. The mode is the advisor's task mode: StatisticsTask.FREQUENCY repairs only what is
   * missing, conflicting or obsolete, StatisticsTask.BOTH collects complete statistics.
   */
  public LinkedList run(File critstatFile, int mode) throws Exception {
    logger.entering(className, "run", critstatFile);
    this.mode = mode;
    db2Version = 0;
    tablespaces.clear();
    currentTablespace = null;
    currentTable = null;
    currentIndex = null;
    currentColgroup = null;

    DocumentBuilder builder = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    // The file names critstat.dtd; it is not validated, so the DTD is not read.
    builder.setEntityResolver(new EntityResolver() {
      public InputSource resolveEntity(String publicId, String systemId) {
        return new InputSource(new StringReader(""));
      }
    });
    Document document = builder.parse(critstatFile);
    new CritstatScanner(document, this).visitDocument();

    LinkedList tasks = new LinkedList();
    for (Iterator ts = tablespaces.iterator(); ts.hasNext();) {
      TGTablespace tablespace = (TGTablespace) ts.next();
      for (Iterator tb = tablespace.tables.iterator(); tb.hasNext();) {
        StatisticsTask task = generateTask(tablespace, (TGTable) tb.next());
        if (task != null) {
          tasks.add(task);
        }
      }
    }
    logger.exiting(className, "run", new Integer(tasks.size()));
    return tasks;
  }

  public void setDB2Version(int version) {
    db2Version = version;
  }

  public void addTablespace(String dbname, String name) {
    currentTablespace = new TGTablespace(dbname, name);
    tablespaces.add(currentTablespace);
  }

  public void addTable(String creator, String name, boolean sample) {
    currentTable = new TGTable(creator, name, sample);
    currentTablespace.tables.add(currentTable);
  }

  public void addIndex(String creator, String name) {
    currentIndex = new TGIndex(creator, name);
    // Complete statistics take every index of the table.
    if (mode == StatisticsTask.BOTH) {
      currentIndex.setCollecting();
    }
    currentTable.indexes.add(currentIndex);
  }

  public void addKey(Integer sequence, String colname) {
    currentIndex.addKey();
  }

  public void addColgroup(boolean cardinality, boolean frequency, boolean histogram) {
    currentColgroup = new TGColgroup(cardinality, frequency, histogram);
  }

  /**
   * Decides what the finished column group collects, and through which index, now that its
   * columns, qualifying indexes and status are known.
   */
  public void completeCurrentColgroup() {
    currentColgroup.mark(mode);
    currentTable.colgroups.add(currentColgroup);
  }

  public void addColumn(String name, int colno, String type, int length) {
    currentColgroup.addColumn(new TGColumn(name, colno, type, length));
  }

  /**
   * The index is one of the current table's, named creator.name.
   */
  public void addQualifyingIndex(String fullName) {
    for (Iterator iter = currentTable.indexes.iterator(); iter.hasNext();) {
      TGIndex index = (TGIndex) iter.next();
      if (index.getFullName().equals(fullName)) {
        currentColgroup.addQualifyingIndex(index);
        return;
      }
    }
  }

  public void setCurrentTableStatus(boolean missing, boolean conflict, boolean obsolete,
                                    boolean norow) {
    // A table that has statistics but no rows may be obsolete, so it is collected again.
    currentTable.collect = missing || conflict || obsolete || norow;
  }

  public void setCurrentIndexStatus(boolean missing, boolean conflict, boolean obsolete) {
    if (missing || conflict || obsolete) {
      currentIndex.setCollecting();
    }
  }

  public void setCurrentColgroupStatus(boolean missing, boolean fmissing, boolean hmissing,
                                       boolean conflict, boolean fconflict, boolean hconflict,
                                       boolean obsolete, boolean fobsolete, boolean hobsolete,
                                       boolean correlation, boolean pointskew, boolean rangeskew,
                                       boolean skewOnDefault, boolean underflow) {
    currentColgroup.setStatus(missing, fmissing, hmissing, conflict, fconflict, hconflict,
                              obsolete, fobsolete, hobsolete, correlation, pointskew, rangeskew,
                              skewOnDefault, underflow);
  }

  /**
   * Builds the task of one table, or returns null when the table needs nothing.
   */
  private StatisticsTask generateTask(TGTablespace tablespace, TGTable table) {
    int count = statisticsAdvisor.getFrequentValueCount();
    String tableName = table.creator + "." + table.name;

    LinkedList columns = new LinkedList();     // single-column cardinalities, by name
    StringBuffer colgroups = new StringBuffer();
    // DSTATS column groups, indexed by StatisticsTask.CARDINALITY, FREQUENCY and BOTH
    StringBuffer[] dstats = {new StringBuffer(), new StringBuffer(), new StringBuffer()};
    StringBuffer exceptions = new StringBuffer();

    for (Iterator iter = table.colgroups.iterator(); iter.hasNext();) {
      TGColgroup colgroup = (TGColgroup) iter.next();
      boolean cardinality = colgroup.isCollectingCardinality();
      boolean frequency = colgroup.isCollectingFrequency();
      String colgroupSpec = "COLGROUP(" + colgroup.getFullName() + ")";
      String freqvalSpec = " FREQVAL COUNT " + (count + colgroup.getCollectCount());

      if (colgroup.isCollectedByIndex()) {
        // The index statistics carry them (see TGColgroup.mark).
        if (cardinality) colgroup.setCardinalityCollected();
        if (frequency) colgroup.setFrequencyCollected();
        continue;
      }
      if (cardinality && !frequency && colgroup.getColCount() == 1) {
        columns.add(colgroup.getFullName());
        colgroup.setCardinalityCollected();
      }
      else if ((cardinality || frequency) && db2Version >= 8) {
        colgroups.append(NL).append(INDENT).append(colgroupSpec);
        if (frequency) colgroups.append(freqvalSpec);
        colgroup.setCardinalityCollected();
        if (frequency) colgroup.setFrequencyCollected();
      }
      else if ((cardinality || frequency) && statisticsAdvisor.isDSTATSEnabled()
               && isDStatsable(colgroup)) {
        // RUNSTATS of DB2 V7 has no column groups; DSTATS collects them.
        int kind = (cardinality && frequency) ? StatisticsTask.BOTH
                 : frequency ? StatisticsTask.FREQUENCY : StatisticsTask.CARDINALITY;
        dstats[kind].append(NL).append(INDENT).append(colgroupSpec);
        if (frequency) dstats[kind].append(freqvalSpec);
        if (cardinality) colgroup.setCardinalityCollected();
        if (frequency) colgroup.setFrequencyCollected();
      }

      if ((cardinality && !colgroup.isCardinalityCollected()) ||
          (frequency && !colgroup.isFrequencyCollected())) {
        if (exceptions.length() > 0) exceptions.append(NL);
        exceptions.append("-- ").append(colgroupSpec).append(" of ").append(tableName);
        exceptions.append(": no statistics collection on DB2 V").append(db2Version);
      }
    }

    StringBuffer indexes = new StringBuffer();
    for (Iterator iter = table.indexes.iterator(); iter.hasNext();) {
      TGIndex index = (TGIndex) iter.next();
      if (index.isCollecting()) {
        if (indexes.length() > 0) indexes.append(",").append(NL).append(INDENT).append("      ");
        indexes.append(index.getSpecification(count));
      }
    }

    StatisticsTask task = new StatisticsTask();
    task.runstats = "";
    if (table.collect || mode == StatisticsTask.BOTH || !columns.isEmpty() ||
        colgroups.length() > 0) {
      StringBuffer sb = new StringBuffer("RUNSTATS TABLESPACE ");
      sb.append(tablespace.dbname).append(".").append(tablespace.name);
      sb.append(NL).append(INDENT).append("TABLE(").append(tableName).append(")");
      if (table.sample) {
        sb.append(" SAMPLE ").append(statisticsAdvisor.getSamplingRate());
      }
      if (mode == StatisticsTask.BOTH) {
        sb.append(NL).append(INDENT).append("COLUMN(ALL)");
      }
      else if (!columns.isEmpty()) {
        sb.append(NL).append(INDENT).append("COLUMN(");
        for (Iterator iter = columns.iterator(); iter.hasNext();) {
          sb.append(iter.next());
          if (iter.hasNext()) sb.append(",");
        }
        sb.append(")");
      }
      sb.append(colgroups);
      if (indexes.length() > 0) {
        sb.append(NL).append(INDENT).append("INDEX(").append(indexes).append(")");
      }
      sb.append(NL).append(INDENT).append("SHRLEVEL CHANGE REPORT YES");
      task.runstats = sb.toString();
      task.result = "G";
    }
    else if (indexes.length() > 0) {
      task.runstats = "RUNSTATS INDEX (" + indexes + ")" + NL + INDENT + "SHRLEVEL CHANGE REPORT YES";
      task.result = "G";
    }
    if (indexes.length() > 0) {
      task.idxResult = "G";
    }

    boolean hasDstats = false;
    for (int i = 0; i < dstats.length; i++) {
      if (dstats[i].length() > 0) {
        task.dstats[i] = "DSTATS TABLE(" + tableName + ")" + dstats[i];
        hasDstats = true;
      }
    }
    if (hasDstats && task.result == null) {
      task.result = "D";
    }
    if (exceptions.length() > 0) {
      task.exception = exceptions.toString();
    }

    if (task.runstats.length() == 0 && !hasDstats && task.exception == null) {
      return null;
    }
    return task;
  }

  private static boolean isDStatsable(TGColgroup colgroup) {
    for (Iterator iter = colgroup.getColumns().iterator(); iter.hasNext();) {
      if (!((TGColumn) iter.next()).isDStatsable()) {
        return false;
      }
    }
    return true;
  }


  private static class TGTablespace {
    String dbname;
    String name;
    LinkedList tables = new LinkedList();     // of TGTable objects

    TGTablespace(String dbname, String name) {
      this.dbname = dbname;
      this.name = name;
    }
  }

  private static class TGTable {
    String creator;
    String name;
    boolean sample;
    boolean collect = false;
    LinkedList indexes = new LinkedList();    // of TGIndex objects
    LinkedList colgroups = new LinkedList();  // of TGColgroup objects

    TGTable(String creator, String name, boolean sample) {
      this.creator = creator;
      this.name = name;
      this.sample = sample;
    }
  }
}
