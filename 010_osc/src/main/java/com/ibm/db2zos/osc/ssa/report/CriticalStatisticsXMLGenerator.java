/*
 * Writes a critical-statistics XML document for one analyzed query and returns the file it was
 * saved to. generate builds everything in one StringBuffer: preprocessing writes the header and
 * the opening critstat tag, then each tablespace nests its tables, and each table nests its
 * indexes with keys and its column groups with columns and qualifying indexes. postprocessing then
 * closes the root. preprocessing also stores the explain time and the sampling threshold in
 * instance fields that processTable and saveCritXML read later, so it must run first.
 */
package com.ibm.db2zos.osc.ssa.report;

import com.ibm.db2zos.osc.api.ExplainedQuery;
import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;
import com.ibm.db2zos.osc.ssa.cs.AnalyzedQuery;
import com.ibm.db2zos.osc.ssa.cs.CSColgroup;
import com.ibm.db2zos.osc.ssa.cs.CSColumn;
import com.ibm.db2zos.osc.ssa.cs.CSIndex;
import com.ibm.db2zos.osc.ssa.cs.CSIndex.Key;
import com.ibm.db2zos.osc.ssa.cs.CSTable;
import com.ibm.db2zos.osc.ssa.cs.CSTablespace;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Produce a critical statistics xml file based on the specified analyzed query.
 * 
 */
public class CriticalStatisticsXMLGenerator {

  // explain time of the specified query, which is used as the timestamp of
  // critical statistics XML
  private Timestamp evalTime;

  // XML file version
  private static final String XML_VERSION_STRING = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n";

  // DOCTYPE description
  private static final String DOC_TYPE_STRING = "\n<!DOCTYPE critstat SYSTEM \"critstat.dtd\">\n\n";

  // critical statistics plugin class;
  private StatisticsAdvisor statisticsAdvisor;
  
  // constant values
  private static final String YES = "Y";
  /**
   * Flags are written as YES or NO. DEF appears only in the pointskew attribute of a column group.
   */
  private static final String NO = "N";
  private static final String DEF = "D";

  /**
   * Set from the advisor in preprocessing on every generate call, and compared against table
   * cardinality in processTable.
   */
  private double sampleThreshold;

  private static Logger logger = StatisticsAdvisor.getLogger();
  /**
   * Passed as the source class to every entering and exiting trace call.
   */
  private static String className = CriticalStatisticsXMLGenerator.class.getName();
  
  /**
   * The advisor supplies the sampling threshold, the obsolete-days value and the base directory
   * used for the output file.
   */
  public CriticalStatisticsXMLGenerator(StatisticsAdvisor plugin) {
    this.statisticsAdvisor = plugin;
  }

  /**
   * Generate a statistics critical XML file, represented by File instance.
   * If the method is unable to write into the file, IOException will be
   * thrown.
   *
   * @param analyzedQuery The query to generate XML file from.
   * @return The File instance representing the generated XML file.
   * @throws IOException
   */
  public File generate(AnalyzedQuery analyzedQuery) throws IOException {
    logger.entering(className, "generate");
    StringBuffer xmlContent = new StringBuffer();

    // Must come first, because it sets evalTime and sampleThreshold, which later steps read.
    preprocessing(xmlContent, analyzedQuery);

    // Tablespaces are written in the iteration order of the map's values.
    Map tableSpaces = analyzedQuery.getTablespaces();
    for (Iterator iterator = tableSpaces.values().iterator(); iterator.hasNext();) {
      processTablespace(xmlContent, (CSTablespace) iterator.next());
    }

    postprocessing(xmlContent);
    // The exit is traced before the file is written, so saveCritXML's own trace and any
    // IOException it throws come afterwards.
    logger.exiting(className, "generate");
    return saveCritXML(xmlContent);
  }

  /*
   * Buffer the XML header, the DOCTYPE and the opening critstat tag, e.g.
   * 
   *    <?xml version="1.0" encoding="UTF-8"?>

         <!DOCTYPE critstat SYSTEM "critstat.dtd">

         <critstat appname="ssa" appversion="1.0" db2platform="db2zos" db2version="9.000000" obsoletedays="6" timestamp="2008-01-24-13.38.36.645304">

   * note that buffers are appended each other
   */
  private void preprocessing(StringBuffer xmlContent, AnalyzedQuery analyzedQuery) {
    logger.entering(className, "preprocessing");

    // first fill in the timestamp, which is explain time
    ExplainedQuery xQuery = analyzedQuery.getExplainedQuery();
    // Kept in a field, because saveCritXML builds the file name from its epoch milliseconds.
    evalTime = xQuery.getExplainTime();
    sampleThreshold = statisticsAdvisor.getSamplingThreshold();

    xmlContent.append(XML_VERSION_STRING);
    xmlContent.append(DOC_TYPE_STRING);
    xmlContent.append("<critstat appname=\"ssa\" appversion=\"1.0\"");
    xmlContent.append(" db2platform=\"db2zos\" ");
    // The DB2 version is written exactly as the explained query reports it.
    xmlContent.append("db2version=\"" + xQuery.getDB2VersionNo() + "\" ");

    // The obsolete-days value is written as the advisor reports it.
    xmlContent.append("obsoletedays=\"" + statisticsAdvisor.getDaysOfObsolsteStatistics() + "\" ");
    xmlContent.append("timestamp=\"" +
        analyzedQuery.getExplainedQuery().getExplainTime() + "\">\n\n");

    logger.exiting(className, "preprocessing");
  }

  /*
   * Process the single type of Tablespace and appended XML content into xmlContent
   * 
   *  <tablespace name="DEFAULT" dbname="DSN08D71P">
   *  
   *    ...
   *    
   *   </tablespace>
   */
  private void processTablespace(StringBuffer xmlContent, CSTablespace cSTablespace) {
    logger.entering(className, "processTablespace");
    // The tablespace name and database name are written exactly as the tablespace reports them.
    xmlContent.append("  <tablespace name=\"" + cSTablespace.getName() + "\" ");
    xmlContent.append("dbname=\"" + cSTablespace.getDBName() + "\">\n\n" );

    // Each table is written inside this tablespace element, in list order, before the closing tag.
    List tables = cSTablespace.getTables();
    Iterator iterator = tables.iterator();
    while (iterator.hasNext()) {
      processTable(xmlContent, (CSTable) iterator.next());
    }

    // tail
    xmlContent.append("  </tablespace>\n\n");
    logger.exiting(className, "processTablespace");
  }

  /*
   * 
    <table name="SYSSTMTNO" creator="SYSIBM" sample="N">

      <status missing="Y" conflict="N" obsolete="N" norow="N"></status>

      ...

    </table>
   */
  private void processTable(StringBuffer xmlContent, CSTable cSTable) {
    logger.entering(className, "processTable");

    xmlContent.append("    <table name=\"" + cSTable.getName() + "\" ");
    xmlContent.append("creator=\"" + cSTable.getSchema() + "\" ");
    xmlContent.append("sample=\"");
    // Sampling is marked Y only when statistics exist and the cardinality is strictly greater than
    // the threshold. Short-circuiting skips getStatistics when statistics are missing. For
    // example, with a threshold of 100000, a cardinality of 250000 gives Y, and exactly 100000
    // gives N.
    if (!cSTable.isMissingStatistics() && cSTable.getStatistics().getCardinality() > sampleThreshold) {
      xmlContent.append(YES);
    } else {
      xmlContent.append(NO);
    }
    xmlContent.append("\">\n\n");

    // The four status attributes each report one boolean from the table as Y or N, in the fixed
    // order missing, conflict, obsolete, norow.
    xmlContent.append("      <status missing=\"");
    if (cSTable.isMissingStatistics()) {
      xmlContent.append(YES);
    } else {
      xmlContent.append(NO);
    }

    xmlContent.append("\" conflict=\"");
    if (cSTable.isConflictingStatistics()) {
      xmlContent.append(YES);
    } else {
      xmlContent.append(NO);
    }

    xmlContent.append("\" obsolete=\"");
    if (cSTable.isObsoleteStatistics()) {
      xmlContent.append(YES);
    } else {
      xmlContent.append(NO);
    }

    xmlContent.append("\" norow=\"");
    if (cSTable.hasNoRow()) {
      xmlContent.append(YES);
    } else {
      xmlContent.append(NO);
    }

    xmlContent.append("\"></status>\n\n");

    // All index elements are written before any column-group element inside the table.
    List indexes = cSTable.getIndexes();
    Iterator iter = indexes.iterator();
    while (iter.hasNext()) {
      processIndex(xmlContent, (CSIndex) iter.next());
    }

    // Column groups are written in the iteration order of the map's values.
    Collection cSColgroups = cSTable.getInterestingColgroups().values();
    iter = cSColgroups.iterator();
    while (iter.hasNext()) {
      processColumnGroup(xmlContent, (CSColgroup) iter.next());
    }

    // tail
    xmlContent.append("    </table>\n\n");
    logger.exiting(className, "processTable");
  }

  /*
   * 
      <index name="PARTKEY" creator="DBTPCDS">

        <status missing="N" conflict="N" obsolete="N"></status>

        ...

      </index>
   */
  private void processIndex(StringBuffer xmlContent, CSIndex cSIndex) {
    logger.entering(className, "processIndex");
    // The index name and creator are written exactly as the index reports them.
    xmlContent.append("      <index name=\"" + cSIndex.getName() + "\"");
    xmlContent.append(" creator=\"" + cSIndex.getSchema() + "\">\n\n");

    // Indexes have no norow attribute, only missing, conflict and obsolete.
    xmlContent.append("        <status missing=\"");
    if (cSIndex.isMissingStatistics()) {
      xmlContent.append(YES);
    } else {
      xmlContent.append(NO);
    }

    xmlContent.append("\" conflict=\"");
    if (cSIndex.isConflictingStatistics()) {
      xmlContent.append(YES);
    } else {
      xmlContent.append(NO);
    }

    xmlContent.append("\" obsolete=\"");
    if (cSIndex.isObsoleteStatistics()) {
      xmlContent.append(YES);
    } else {
      xmlContent.append(NO);
    }

    xmlContent.append("\"></status>\n\n");

    List columns = cSIndex.getKeys();
    Iterator iter = columns.iterator();
    // Key sequence numbers start at 1 and follow list order. The post-increment passes the current
    // value, so three keys are numbered 1, 2 and 3.
    int iloop = 1;
    while (iter.hasNext()) {
      processKey(xmlContent, iloop++, (Key) iter.next());
    }
    // A blank line separates the last key from the closing tag.
    xmlContent.append("\n      </index>"+"\n\n");
    logger.exiting(className, "processIndex");
  }

  private void processKey(StringBuffer xmlContent, int seqno,
      Key cSKey) {
    logger.entering(className, "processKey");

    // Each key is written on one line with its sequence number and column name.
    xmlContent.append("        <key sequence=\"");
    xmlContent.append(seqno++);
    xmlContent.append("\" colname=\"");
    xmlContent.append(cSKey.getName());
    xmlContent.append("\"></key>\n");
    logger.exiting(className, "processKey");
  }

  private void processColumnGroup(StringBuffer xmlContent,
      CSColgroup cSColgroup) {
    logger.entering(className, "processColumngroup");

    // The cardinality attribute is always Y. Only frequency varies, and it is Y when the group is
    // high confidence.
    xmlContent.append("      <colgroup cardinality=\"");
    xmlContent.append(YES);
    xmlContent.append("\" frequency=\"");
    if (cSColgroup.isHighConfidence()) {
      xmlContent.append(YES);
    } else {
      xmlContent.append(NO);
    }
    xmlContent.append("\">\n\n");

    // Each status attribute is written as Y or N. The f-prefixed attributes report frequency
    // statistics, and the unprefixed ones report uniform statistics.
    xmlContent.append("        <status missing=\"");
    if (cSColgroup.isMissingUniformStatistics()) {
      xmlContent.append(YES);
    } else {
      xmlContent.append(NO);
    }
    xmlContent.append("\" fmissing=\"");
    if (cSColgroup.isMissingFrequencyStatistics()) {
      xmlContent.append(YES);
    } else {
      xmlContent.append(NO);
    }
    xmlContent.append("\" conflict=\"");
    if (cSColgroup.isConflictingUniformStatistics()) {
      xmlContent.append(YES);
    } else {
      xmlContent.append(NO);
    }
    xmlContent.append("\" fconflict=\"");
    if (cSColgroup.isConflictingFrequencyStatistics()) {
      xmlContent.append(YES);
    } else {
      xmlContent.append(NO);
    }
    xmlContent.append("\" obsolete=\"");
    if (cSColgroup.isObsoleteUniformStatistics()) {
      xmlContent.append(YES);
    } else {
      xmlContent.append(NO);
    }
    xmlContent.append("\" fobsolete=\"");
    if (cSColgroup.isObsoleteFrequencyStatistics()) {
      xmlContent.append(YES);
    } else {
      xmlContent.append(NO);
    }

    xmlContent.append("\" correlation=\"");
    if (cSColgroup.isCorrelated()) {
      xmlContent.append(YES);
    } else {
      xmlContent.append(NO);
    }
    // Point skew takes three values: D when skewed on the default, Y when skewed otherwise, and N
    // when not skewed. isSkewOnDefault is consulted only for skewed groups.
    xmlContent.append("\" pointskew=\"");
    if (cSColgroup.isSkewed()) {
      if (cSColgroup.isSkewOnDefault()) {
        xmlContent.append(DEF);
      } else {
        xmlContent.append(YES);
      }

    } else {
      xmlContent.append(NO);
    }
    xmlContent.append("\" underflow=\"");
    if (cSColgroup.isUnderflowed()) {
      xmlContent.append(YES);
    } else {
      xmlContent.append(NO);
    }

    xmlContent.append("\"></status>\n\n");

    // The group's columns are written first, then a blank line, then the indexes that qualify for
    // the group.
    List columns = cSColgroup.getColumns();
    Iterator iter = columns.iterator();
    while (iter.hasNext()) {
      processColumn(xmlContent, (CSColumn) iter.next());
    }

    xmlContent.append("\n");
    List indexes = cSColgroup.getQualifyingIndexes();
    iter = indexes.iterator();
    while (iter.hasNext()) {
      processQualifyingIndex(xmlContent, (CSIndex) iter.next());
    }

    xmlContent.append("\n      </colgroup>\n\n");
    logger.exiting(className, "processColumnGroup");
  }

  private void processColumn(StringBuffer xmlContent,
      CSColumn cSColumn) {
    logger.entering(className, "processColumn");
    xmlContent.append("        <column name=\"");
    xmlContent.append(cSColumn.getName());
    xmlContent.append("\" colno=\"");
    xmlContent.append(cSColumn.getNo());
    xmlContent.append("\" type=\"");
    // The column type is written as the text form that CSColumn.convertStrFromType gives.
    xmlContent.append(CSColumn.convertStrFromType(cSColumn.getType()));
    xmlContent.append("\" length=\"");
    xmlContent.append(cSColumn.getLength());
    xmlContent.append("\"></column>\n");
    logger.exiting(className, "processColumn");
  }

  private void processQualifyingIndex(StringBuffer xmlContent,
      CSIndex index) {
    logger.entering(className, "processQualifyingIndex");
    // Only the index's full name is written, with no status or keys.
    xmlContent.append("        <qualifyingindex fullname=\"");
    xmlContent.append(index.getFullName());
    xmlContent.append("\"></qualifyingindex>\n");
    logger.exiting(className, "processQualifyingIndex");
  }

  private void postprocessing(StringBuffer xmlContent) {
    logger.entering(className, "postprocessing");
    // Closes the root element opened in preprocessing, which ends the document.
    xmlContent.append("</critstat>\n");
    logger.exiting(className, "postprocessing");
  }

  /* save xmlContent into one single file */
  private File saveCritXML(StringBuffer xmlContent) throws IOException {
    logger.entering(className, "saveCritXML");

    // The name is the base directory, then /xml/critstat, then the explain time in epoch
    // milliseconds, for example critstat1201178316645.xml. The xml subdirectory must already
    // exist, or FileOutputStream throws FileNotFoundException. Two queries with the same explain
    // millisecond write to the same file, and the later one replaces the earlier.
    File file =
      new File(statisticsAdvisor.getBaseDirectory()+"/xml/critstat" + evalTime.getTime() + ".xml");
    if (file != null) {
      OutputStream outStream = new FileOutputStream(file);
      // Opening the file throws directly. PrintWriter records later write errors for
      // checkError instead of throwing them, so they are checked after closing.
      PrintWriter xmlWriter = new PrintWriter(new OutputStreamWriter(outStream, "UTF-8"));
      String xml = xmlContent.toString();
      xmlWriter.print(xml);
      xmlWriter.close();
      if (xmlWriter.checkError()) {
        throw new IOException("Unable to write " + file.getPath());
      }
    }
    logger.exiting(className, "saveCritXML");
    // Returns the file object built from the base directory and the explain time.
    return file;
  }

  /* generate a fixed number of blank spaces */
  private String getOffset(int indent) {
    // Returns a string of indent spaces. For example, an indent of 4 gives four spaces, and an
    // indent of zero or less gives an empty string.
    StringBuffer sb = new StringBuffer();
    for (int iloop = 0; iloop < indent; iloop++) {
      sb.append(' ');
    }
    return sb.toString();
  }
}
