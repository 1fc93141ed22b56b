/*
 * Renders the statistics analysis of one analyzed query as an HTML or plain-text document and
 * writes it to a file under the advisor's base directory. run reads the report type, mode and
 * format from the StatisticsAdvisor and picks one of four builders: report, summary, textReport or
 * textSummary. Each builder appends into the shared StringBuffer field through private helpers for
 * tables, indexes, single columns, column groups and predicates. The report variants first group
 * table references by query block into a TreeMap through preprocessing, while the summary variants
 * walk the query's table collection directly. Express mode hides rows whose statistics show no
 * problem, and complete mode shows every row.
 */
package com.ibm.db2zos.osc.ssa.report;

import com.ibm.db2zos.osc.api.Plan;
import com.ibm.db2zos.osc.api.TableRef;
import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;
import com.ibm.db2zos.osc.ssa.cs.AnalyzedQuery;
import com.ibm.db2zos.osc.ssa.cs.CSColgroup;
import com.ibm.db2zos.osc.ssa.cs.CSColgroupRef;
import com.ibm.db2zos.osc.ssa.cs.CSIndex;
import com.ibm.db2zos.osc.ssa.cs.CSTable;
import com.ibm.db2zos.osc.ssa.cs.CSTableRef;
import com.ibm.db2zos.osc.ssa.cs.SignificantPredicate;
import com.ibm.db2zos.osc.ssa.cs.StatisticsConstants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintWriter;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.logging.Logger;

/**
 * Instances keep per-document state in fields (sb, mode, type, format, queryBlocks), so one
 * instance must build one document at a time. run sets mode, type and format before dispatching to
 * a builder.
 */
public class ReportGenerator implements StatisticsConstants {
  /**
   * Each color is an opening font tag written before a cell's text and closed by the </font> that
   * follows that cell. Every section picks one color per row with a fixed precedence: missing
   * (red) before conflicting (blue) before obsolete (green) before normal (black).
   */
  private String normalColor="<font color=black>";
  private String missingColor="<font color=red>";
  private String conflictColor="<font color=blue>";
  private String obsoleteColor="<font color=green>";

  /**
   * The advisor is kept, not copied from. run reads its report settings, elapsed time and base
   * directory on every call, so changing its settings between runs takes effect on the next run.
   */
  public ReportGenerator (StatisticsAdvisor statisticsAdvisor) {
      this.statisticsAdvisor=statisticsAdvisor;
  }

  /**
   * Returns the file it wrote. An IOException from opening the stream, or from a write that
   * PrintWriter flags, propagates to the caller and the file may then be partly written.
   */
  public File run (AnalyzedQuery analyzedQuery) throws IOException {
    logger.entering(className,"run");
    // mode is stored in a field because every helper checks it per row. Calling a public builder
    // without run leaves mode at its last value, or 0 before any run, and 0 is not EXPRESS, so
    // every row is shown.
    type=statisticsAdvisor.getReportType();
    mode=statisticsAdvisor.getReportMode();
    format=statisticsAdvisor.getReportFormat();

    String fileName=null;
    String output=null;
    switch(type) {
      case SUMMARY:
        fileName="summary";
        // Only HTML selects the HTML builder; any other format value takes the text builder in the
        // else branch.
        if(format==HTML) output=summary(analyzedQuery);
        else
          output=textSummary(analyzedQuery);
        break;
      case REPORT:
        fileName="report";
        if(format==HTML) output=report(analyzedQuery);
        else
          output=textReport(analyzedQuery);
        break;
    }
    
    // The explain time must be non-null, because its epoch milliseconds become part of the file
    // name built below.
    Timestamp explainTime=analyzedQuery.getExplainedQuery().getExplainTime();    
    String suffix=null;
    switch(format) {
      case HTML:
        suffix=".html";
        break;
      case TEXT:
        suffix=".txt";
    }    

    // The path is the base directory, "/report/", the type stem, the explain
    // time in epoch milliseconds and the suffix. For example, base /sa with SUMMARY, HTML and an
    // explain time of 1000 ms gives /sa/report/summary1000.html. A later run for the same query,
    // type and format writes to the same name and replaces the earlier file.
    File file=new File(statisticsAdvisor.getBaseDirectory()+"/report/"+
                       fileName+explainTime.getTime()+suffix);
    if(file!=null) {
      // FileOutputStream truncates an existing file of the same name. It throws
      // FileNotFoundException, an IOException, when the report directory under the base directory
      // does not exist or cannot be written.
      FileOutputStream fos=new FileOutputStream(file);
      // PrintWriter reports write failures only through checkError, never by throwing, so they are
      // checked after closing. Text is encoded with the platform default charset.
      PrintWriter pw=new PrintWriter(fos);
      pw.print(output);
      pw.close();
      if(pw.checkError()) throw new IOException("Unable to write "+file.getPath());
    }
    logger.exiting(className,"run");
    return file;
  }

  /**
   * Builds the full HTML report: a linked index of query blocks, each block's tables overview and
   * per-table detail sections, then the predicate analysis. preprocessing must run first because
   * it refills queryBlocks, and both loops below read that map.
   */
  public String report (AnalyzedQuery analyzedQuery) {
    logger.entering(className,"report");
    preprocessing(analyzedQuery);

    sb=new StringBuffer();
    String str;
    // EXPRESS gets the heading that says only problem statistics are listed; any other mode value,
    // COMPLETE included, gets the complete heading.
    if(mode==EXPRESS) str=EXPRESSSTR; else str=COMPLETESTR;

    sb.append("<html>\n<head>\n<title>Statistics Advisor Report</title>\n");
    sb.append("</head>\n<body bgcolor=#b0ff90>\n<h2>"+str+"</h2>\n");

    sb.append("<h4>Analysis Elapsed Time: ");
    // Elapsed time is written exactly as the advisor returns it, through String.valueOf, with no
    // rounding or formatting.
    sb.append(String.valueOf(statisticsAdvisor.getElapsedTime()));
    sb.append(" seconds</h4>\n");
    
    sb.append("<ul>\n");
    RPQueryBlock queryBlock;
    // queryBlocks is a TreeMap keyed by Integer, so blocks come out in ascending number. For
    // example, references from blocks 3, 1 and 2 are listed as blocks 1, 2 and 3 whatever order
    // they arrived in.
    Iterator iter=queryBlocks.values().iterator();
    while(iter.hasNext()) {
      queryBlock=(RPQueryBlock)iter.next();
      // Blocks without plans are skipped here and again in the body loop, so every index link
      // #q<n> has a matching anchor written by processQueryBlock.
      if(queryBlock.getPlans().isEmpty()) continue;

      sb.append("<li><a href=#q");
      sb.append(queryBlock.getNo());
      sb.append(">Query Block ");
      sb.append(queryBlock.getNo());
      sb.append("</a>\n");
    }
    sb.append("</ul><br><hr>\n");
    
    // A second pass over the same sorted map writes the body sections in the same order as the
    // index entries.
    iter=queryBlocks.values().iterator();
    while(iter.hasNext()) {
      queryBlock=(RPQueryBlock)iter.next(); 
      if(queryBlock.getPlans().isEmpty()) continue;

      processQueryBlock(analyzedQuery,queryBlock);
    }

    // Predicate analysis covers the whole query, so it is appended once, after all query blocks.
    summaryPredicates(analyzedQuery);
    
    sb.append("</body>\n</html>\n");
    logger.exiting(className,"report");
    return sb.toString();
  }

  /**
   * Builds the HTML summary from the query's table collection rather than from table references,
   * so it has no per-query-block breakdown. summaryTables writes the linked overview first. Then
   * each base table or MQT gets a detail section whose anchor is its full name. The predicate
   * analysis closes the page.
   */
  public String summary (AnalyzedQuery analyzedQuery) {
    logger.entering(className,"summary");

    sb=new StringBuffer();
    sb.append("<html>\n<head>\n<title>Statistics Analysis Summary</title>\n");
    sb.append("</head>\n<body bgcolor=#b0ff90>\n<h2>Statistics ");
    sb.append("Analysis Summary</h2>\n");

    sb.append("<h4>Analysis Elapsed Time: ");
    sb.append(String.valueOf(statisticsAdvisor.getElapsedTime()));
    sb.append(" seconds</h4>\n");

    summaryTables(analyzedQuery);

    Iterator iter=analyzedQuery.getTables().values().iterator();
    CSTable table;
    while(iter.hasNext()) {
      table=(CSTable)iter.next();
      int type=table.getType();
      // Only base tables and MQTs get a detail section. summaryTables applies the same type filter
      // plus the express filter, so the detail sections cover every overview link.
      if((type!=TableRef.BASE_TABLE)&&(type!=TableRef.MQT)) continue;

      summaryTable(table);
    }

    summaryPredicates(analyzedQuery);
    
    sb.append("</body>\n</html>\n");
    logger.exiting(className,"summary");    
    return sb.toString();
  }
  
  /**
   * Plain-text counterpart of report. It has no linked index of query blocks. Sections are
   * separated by rules of equals signs and dashes instead of HTML tables.
   */
  public String textReport (AnalyzedQuery analyzedQuery) {
    logger.entering(className,"textReport");
    // Refilling queryBlocks here means blocks left over from an earlier query do not reappear in
    // this document.
    preprocessing(analyzedQuery);

    sb=new StringBuffer();
    String str;
    if(mode==EXPRESS) str=EXPRESSSTR; else str=COMPLETESTR;
    
    // The header line carries the elapsed time in seconds, followed by a double rule of equals
    // signs.
    sb.append("Statistics Advisor Report        Analysis Elapsed Time: ");
    sb.append(String.valueOf(statisticsAdvisor.getElapsedTime()));
    sb.append(" seconds\n\n");
    sb.append("======================================================");
    sb.append("======================================================\n\n");

    RPQueryBlock queryBlock;
    Iterator iter=queryBlocks.values().iterator();
    while(iter.hasNext()) {
      queryBlock=(RPQueryBlock)iter.next(); 
      if(queryBlock.getPlans().isEmpty()) continue;

      processQueryBlockInText(analyzedQuery,queryBlock);
    }

    summaryPredicatesInText(analyzedQuery);

    logger.exiting(className,"textReport");
    return sb.toString();
  }

  /**
   * Plain-text counterpart of summary. It walks the query's tables instead of table references,
   * has no overview table and ends with the text predicate analysis.
   */
  public String textSummary (AnalyzedQuery analyzedQuery) {
    logger.entering(className,"textSummary");
    
    sb=new StringBuffer();
    sb.append("Statistics Analysis Summary        Analysis Elapsed Time: ");
    sb.append(String.valueOf(statisticsAdvisor.getElapsedTime()));
    sb.append(" seconds\n\n");
    sb.append("======================================================");
    sb.append("======================================================\n\n");

    Iterator iter=analyzedQuery.getTables().values().iterator();
    CSTable table;
    while(iter.hasNext()) {
      table=(CSTable)iter.next();
      int type=table.getType();
      // Same table-type filter as summary: only base tables and MQTs get a text section.
      if((type!=TableRef.BASE_TABLE)&&(type!=TableRef.MQT)) continue;

      summaryTableInText(table);
    }

    summaryPredicatesInText(analyzedQuery);
    
    logger.exiting(className,"textSummary");
    return sb.toString();
  }
  
  /**
   * Writes the anchor q<n> that the report index links to, then the block's tables overview, then
   * one detail section per plan whose table is a base table or MQT. The detail sections are
   * written whatever the mode; only the rows inside them are filtered in express mode.
   */
  private void processQueryBlock(AnalyzedQuery analyzedQuery,
                                 RPQueryBlock queryBlock) {
    logger.entering(className,"processQueryBlock");

    sb.append("<h3><a name=q");
    sb.append(queryBlock.getNo());
    sb.append(">Query Block ");
    sb.append(queryBlock.getNo());
    sb.append("</a></h3>\n");

    // The overview table comes before the detail sections because its rows link down to their
    // anchors.
    processTables(analyzedQuery,queryBlock);
    
    RPPlan plan;
    CSTableRef tableRef;
    Iterator iter=queryBlock.getPlans().iterator();
    while(iter.hasNext()) {
      plan=(RPPlan)iter.next();
      tableRef=plan.getTableRef();

      int type=tableRef.getTableType();
      // Plans over other table types have no catalog statistics to show and are skipped, as in
      // processTables.
      if((type!=TableRef.BASE_TABLE)&&(type!=TableRef.MQT)) continue;

      processTable(analyzedQuery,queryBlock,tableRef);
    }
    
    logger.exiting(className,"processQueryBlock");
  }

  /**
   * Writes one overview row per plan of the block whose table is a base table or MQT, with
   * cardinalities and statistics flags.
   */
  private void processTables(AnalyzedQuery analyzedQuery,
                             RPQueryBlock queryBlock) {
    logger.entering(className,"processTables");

    RPPlan plan;
    CSTableRef tableRef;
    CSTable table;

    sb.append("<table border bgcolor=#ffffa0 align=center>\n");
    sb.append("<caption>Tables</caption>\n");
    sb.append("<tr align=center><th>Plan</th><th>Table</th><th>Corr</th>");
    sb.append("<th>Compcard</th><th>Qualified Rows</th>");
    sb.append("<th>Tabcard</th><th>Timestamp</th><th>Missing Stats</th>");
    sb.append("<th>Conflict Stats</th><th>Obsolete Stats</th></tr>\n");

    Iterator iter=queryBlock.getPlans().iterator();
    String color;
    while(iter.hasNext()) {
      plan=(RPPlan)iter.next();
      tableRef=plan.getTableRef();

      int type=tableRef.getTableType();
      if((type!=TableRef.BASE_TABLE)&&(type!=TableRef.MQT)) continue;
      
      table=tableRef.getReferencedTable();
      CSTable.Statistics statistics=table.getStatistics();
      // In express mode a table with no missing, conflicting or obsolete statistics gets no row. A
      // table whose only issue is hasNoRow is therefore hidden in express mode, yet shown in green
      // in complete mode.
      if(!table.isMissingStatistics() &&
         !table.isConflictingStatistics() &&
         !table.isObsoleteStatistics() &&
         (mode==EXPRESS)) continue;

      // The checks run in order, so a table that is both missing and obsolete is drawn red, and
      // one that is both conflicting and zero-row is drawn blue.
      if(table.isMissingStatistics()) color=missingColor;
      else if(table.isConflictingStatistics()) color=conflictColor;
      else if(table.isObsoleteStatistics()||table.hasNoRow())
        color=obsoleteColor;
      else color=normalColor;
      
      sb.append("<tr><td align=center>");
      sb.append(color); 
      sb.append(plan.getNo());
      sb.append("</font></td><td align=left>");
      sb.append(color);
      // The link targets the anchor q<block>p<plan> that processTable writes. For example, block 2
      // with plan 3 gives #q2p3.
      sb.append("<a href=#q");
      sb.append(queryBlock.getNo());
      sb.append("p");
      sb.append(plan.getNo());
      sb.append(">");
      sb.append(table.getFullName());
      sb.append("</a></font></td><td align=center>");
      sb.append(color);
      sb.append(tableRef.getCorrelation());
      sb.append("</font></td><td align=right>");
      sb.append(color);
      // Compcard is the plan's cardinality and Qualified Rows the reference's estimate. Both go
      // through df, which keeps at most six fraction digits, so 1234.5 prints as 1234.5 and 7.0 as
      // 7.
      sb.append(df.format(tableRef.getPlan().getCardinality()));
      sb.append("</font></td><td align=right>");
      sb.append(color);
      sb.append(df.format(tableRef.getQualifiedRows()));
      sb.append("</font></td><td align=right>");
      sb.append(color);
      // Tabcard and the collection time are appended unformatted, as the statistics object's
      // string form.
      sb.append(statistics.getCardinality());
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(statistics.getCollectionTime());
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(table.isMissingStatistics()?"YES":"NO");
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(table.isConflictingStatistics()?"YES":"NO");
      sb.append("</font></td><td align=center>");
      sb.append(color);
      // This cell tells a truly obsolete table apart from one whose only sign is zero rows, which
      // reads "Maybe (Zero Row)".
      sb.append(table.isObsoleteStatistics()?"YES":
                table.hasNoRow()?"Maybe (Zero Row)":"NO");
      sb.append("</font></td></tr>\n");
    }

    sb.append("</table><br><hr>");
    logger.exiting(className,"processTables");
  }
  
  /**
   * Writes the q<block>p<plan> anchor, the table heading and cardinality, then the index, column
   * and column group tables for one table reference.
   */
  private void processTable(AnalyzedQuery analyzedQuery,
                            RPQueryBlock queryBlock,
                            CSTableRef tableRef) {
    logger.entering(className,"processTable");

    CSTable table=tableRef.getReferencedTable();
    
    sb.append("<p>\n<h4><a name=q");
    sb.append(queryBlock.getNo());
    sb.append("p");
    sb.append(tableRef.getPlan().getNo());
    sb.append(">Table ");
    sb.append(table.getFullName());
    // The correlation name is shown in parentheses only when it is non-empty. getCorrelation must
    // not return null, because equals is called on it.
    if(!tableRef.getCorrelation().equals("")) {
      sb.append(" (");
      sb.append(tableRef.getCorrelation());
      sb.append(")");
    }
    sb.append("</a></h4>");
    // When statistics are missing, the cardinality line is replaced by a notice. Both branches
    // leave an open h5 that the shared line below closes.
    if(!table.isMissingStatistics()) {
      sb.append("<h5>Cardinality: ");
      sb.append(table.getStatistics().getCardinality());
    }
    else
      sb.append("<h5>Statistics was not collected.");
    sb.append("</h5>");
    
    // The order is fixed: indexes, then single columns, then multi-column groups, matching the
    // layout of the summary sections.
    processIndexes(analyzedQuery,queryBlock,tableRef);
    processColumns(analyzedQuery,queryBlock,tableRef);
    processColgroups(analyzedQuery,queryBlock,tableRef);

    sb.append("<br><hr>");
    logger.exiting(className,"processTable");
  }

  /**
   * Lists every index of the referenced table, not only indexes used by the plan. In express mode
   * an index with no missing, conflicting or obsolete statistics is dropped.
   */
  private void processIndexes(AnalyzedQuery analyzedQuery,
                              RPQueryBlock queryBlock, CSTableRef tableRef) {
    logger.entering(className,"processIndexes");

    CSIndex index;
    CSTable table=tableRef.getReferencedTable();
    Iterator iter;

    sb.append("<table border bgcolor=#ffffa0>\n");
    sb.append("<caption align=left>Indexes</caption>\n");
    sb.append("<tr align=center><th>Index</th><th>Unique</th>");
    sb.append("<th>FirstKeyCard</th>");
    sb.append("<th>FullKeycard</th><th>Cluster Ratio</th>");
    sb.append("<th>Timestamp</th><th>Missing Stats</th>");
    sb.append("<th>Conflict Stats</th><th>Obsolete Stats</th></tr>\n");

    iter=table.getIndexes().iterator();
    String color;

    while(iter.hasNext()) {
      index=(CSIndex)iter.next();
      // Express mode keeps an index if any of its three problem flags is set; complete mode keeps
      // all indexes.
      if((mode==EXPRESS)&&!index.isMissingStatistics() &&
         !index.isConflictingStatistics() &&
          !index.isObsoleteStatistics()) continue;
      CSIndex.Statistics statistics=index.getStatistics();

      // Same precedence as for tables: missing, then conflicting, then obsolete, otherwise normal.
      if(index.isMissingStatistics()) color=missingColor;
      else if(index.isConflictingStatistics()) color=conflictColor;
      else if(index.isObsoleteStatistics()) color=obsoleteColor;
      else color=normalColor;
      
      sb.append("<tr><td align=left>");
      sb.append(color);
      sb.append(index.getFullName());
      sb.append(" (");
      // The key names are shown in parentheses after the index name, exactly as getKeyNames
      // returns them.
      sb.append(index.getKeyNames());
      sb.append(")");      
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(index.isUnique()?"YES":"NO");
      sb.append("</font></td><td align=right>");
      sb.append(color);
      sb.append(statistics.getFirstKeyCardinality());
      sb.append("</font></td><td align=right>");
      sb.append(color);
      sb.append(statistics.getFullKeyCardinality());
      sb.append("</font></td><td align=right>");
      sb.append(color);
      // Cluster ratio goes through df, for example 0.95 prints as 0.95 and 1.0 prints as 1.
      sb.append(df.format(statistics.getClusterRatio()));
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(statistics.getCollectionTime());
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append((index.isMissingStatistics())?"YES":"NO");
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append((index.isConflictingStatistics())?"YES":"NO");
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append((index.isObsoleteStatistics())?"YES":"NO");
      sb.append("</font></td></tr>\n");
    }
    
    sb.append("</table><br>");
    logger.exiting(className,"processIndexes");
  }
  
  /**
   * Lists the reference's interesting single-column groups with their statistics status and skew.
   * Join, Local and skew come from the reference, while statistics come from the shared colgroup.
   */
  private void processColumns(AnalyzedQuery analyzedQuery,
                              RPQueryBlock queryBlock, CSTableRef tableRef) {
    logger.entering(className,"processColumns");

    CSColgroupRef colgroupRef;
    CSColgroup colgroup;
    CSColgroup.UniformStatistics uStatistics;
    Iterator iter;
    String color;

    sb.append("<table border bgcolor=#ffffa0>\n");
    sb.append("<caption align=left>Interesting Columns</caption>\n");
    sb.append("<tr align=center><th>Column</th><th>Join</th>");
    sb.append("<th>Local</th><th>Colcard</th>");
    sb.append("<th>Timestamp</th><th>Uniform Stats</th>");
    sb.append("<th>Frequency Stats</th><th>Skew</th>");
    sb.append("<th>Skew Reason</th></tr>\n");

    iter=tableRef.getInterestingColgroups().iterator();
    while(iter.hasNext()) {
      colgroupRef=(CSColgroupRef)iter.next();
      colgroup=colgroupRef.getReferencedColgroup();
      // Column counts above one are skipped here, and a count of exactly one is skipped in
      // processColgroups. A one-column group therefore appears only in this table, and a group of
      // two or more columns only in the other.
      if(colgroup.getColCount()>1) continue;
      // In express mode a column is kept when it has missing, conflicting or obsolete uniform or
      // frequency statistics. Missing frequency statistics count only when the column is skewed.
      // For example, an unskewed column with good uniform statistics and no frequency statistics
      // is hidden, and an underflow alone does not keep a column.
      if((mode==EXPRESS)&&
         !colgroup.isMissingUniformStatistics() &&
         (!colgroup.isMissingFrequencyStatistics()||
          !colgroup.isSkewed()) &&
         !colgroup.isObsoleteUniformStatistics() &&
         !colgroup.isObsoleteFrequencyStatistics() &&
         !colgroup.isConflictingUniformStatistics() &&
         !colgroup.isConflictingFrequencyStatistics()) continue;
      uStatistics = colgroup.getUniformStatistics();
      colgroup.getFrequencyStatistics();

      // Red for missing uniform statistics, or for missing frequency statistics on a skewed
      // column. Blue for conflicts. Green for obsolete or underflowed. Black otherwise. The checks
      // run in order, so missing uniform statistics outrank a conflicting frequency.
      if(colgroup.isMissingUniformStatistics()) color=missingColor;
      else if(colgroup.isConflictingUniformStatistics()) color=conflictColor;
      else if(colgroup.isMissingFrequencyStatistics()&&
              colgroup.isSkewed()) color=missingColor;
      else if(colgroup.isConflictingFrequencyStatistics()) color=conflictColor;
      else if(colgroup.isObsoleteUniformStatistics()||
              colgroup.isObsoleteFrequencyStatistics()||
              colgroup.isUnderflowed()) color=obsoleteColor;
      else color=normalColor;
      
      sb.append("<tr><td align=left>");
      sb.append(color);
      sb.append(colgroup.getName());
      sb.append("</font></td><td align=center>");
      sb.append(color);
      // Join and Local come from this reference, so the same column can read differently under two
      // references to the table.
      sb.append(colgroupRef.isJoin()?"YES":"NO");
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(colgroupRef.isLocal()?"YES":"NO");
      sb.append("</font></td><td align=right>");
      sb.append(color);
      // Uniform statistics may be null. The Colcard and Timestamp cells are then left empty
      // instead of being read.
      if(uStatistics!=null) sb.append(uStatistics.getCardinality());
      sb.append("</font></td><td align=center>");
      sb.append(color);
      if(uStatistics!=null) sb.append(uStatistics.getCollectionTime());
      sb.append("</font></td><td align=center>");
      sb.append(color);
      // The first matching state names the cell, so a column that is both conflicting and obsolete
      // reads Conflict. Underflow shows only when no other problem applies.
      sb.append(colgroup.isMissingUniformStatistics()?"Missing":
                colgroup.isConflictingUniformStatistics()?"Conflict":
                colgroup.isObsoleteUniformStatistics()?"Obsolete":
                colgroup.isUnderflowed()?"Underflow":"OK");
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(colgroup.isMissingFrequencyStatistics()?"Missing":
                colgroup.isConflictingFrequencyStatistics()?"Conflict":
                colgroup.isObsoleteFrequencyStatistics()?"Obsolete":
                colgroup.isUnderflowed()?"Underflow":"OK");
      sb.append("</font></td><td align=center>");      
      sb.append(color);
      sb.append((colgroupRef.isSkewed())?"YES":"NO");
      sb.append("</font></td><td align=center>");
      sb.append(color);      
      // Reason 1 prints Low Colcard, reasons 2 through 4 all print Default Value, and reason 5
      // prints Frequency Stats. Any other code, or an unskewed reference, leaves the cell empty.
      if(colgroupRef.isSkewed())
        switch(colgroupRef.getSkewReason()) {
        case 1:
          sb.append("Low Colcard");
          break;
        case 2:
        case 3:
        case 4:
          sb.append("Default Value");
          break;
        case 5:
          sb.append("Frequency Stats");
          break;
        } 
      sb.append("</font></td></tr>\n");
    }
    
    sb.append("</table><br>");
    logger.exiting(className,"processColumns");
  }

  /**
   * Same layout as processColumns for groups whose column count is not one, with Correlated and
   * Corr Reason columns added. Unlike processColumns, underflow plays no part in the color or in
   * either status cell.
   */
  private void processColgroups(AnalyzedQuery analyzedQuery,
                                RPQueryBlock queryBlock,
                                CSTableRef tableRef) {
    logger.entering(className,"processColgroups");

    CSColgroupRef colgroupRef;
    CSColgroup colgroup;
    CSColgroup.UniformStatistics uStatistics;
    Iterator iter;
    String color;

    sb.append("<table border bgcolor=#ffffa0>\n");
    sb.append("<caption align=left>Interesting Column Groups</caption>\n");
    sb.append("<tr align=center><th>Colgroup</th><th>Join</th>");
    sb.append("<th>Local</th><th>Cardinality</th>");
    sb.append("<th>Timestamp</th><th>Uniform Stats</th>");
    sb.append("<th>Frequency Stats</th><th>Correlated</th>");
    sb.append("<th>Corr Reason</th><th>Skew</th>");
    sb.append("<th>Skew Reason</th></tr>\n");

    iter=tableRef.getInterestingColgroups().iterator();
    while(iter.hasNext()) {
      colgroupRef=(CSColgroupRef)iter.next();
      colgroup=colgroupRef.getReferencedColgroup();
      // The complement of the test in processColumns, so each colgroup lands in only one of the
      // two tables.
      if(colgroup.getColCount()==1) continue;
      // The express filter matches processColumns: missing frequency statistics keep the group
      // only when it is skewed.
      if((mode==EXPRESS)&&
         !colgroup.isMissingUniformStatistics() &&
         (!colgroup.isMissingFrequencyStatistics()||
          !colgroup.isSkewed()) &&
         !colgroup.isObsoleteUniformStatistics() &&
         !colgroup.isObsoleteFrequencyStatistics() &&
         !colgroup.isConflictingUniformStatistics() &&
         !colgroup.isConflictingFrequencyStatistics()) continue;
      uStatistics = colgroup.getUniformStatistics();
      colgroup.getFrequencyStatistics();

      // The precedence matches processColumns without the underflow branch, so an underflowed
      // group with no other problem stays black.
      if(colgroup.isMissingUniformStatistics()) color=missingColor;
      else if(colgroup.isConflictingUniformStatistics()) color=conflictColor;
      else if(colgroup.isMissingFrequencyStatistics()&&
              colgroup.isSkewed()) color=missingColor;
      else if(colgroup.isConflictingFrequencyStatistics()) color=conflictColor;
      else if(colgroup.isObsoleteUniformStatistics()||
              colgroup.isObsoleteFrequencyStatistics()) color=obsoleteColor;
      else color=normalColor;
      
      sb.append("<tr><td align=left>");
      sb.append(color);
      // Group names are wrapped in parentheses to set them apart from single column names.
      sb.append("(");
      sb.append(colgroup.getName());
      sb.append(")");
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(colgroupRef.isJoin()?"YES":"NO");
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(colgroupRef.isLocal()?"YES":"NO");
      sb.append("</font></td><td align=right>");
      sb.append(color);
      if(uStatistics!=null) sb.append(uStatistics.getCardinality());
      sb.append("</font></td><td align=center>");
      sb.append(color);
      if(uStatistics!=null) sb.append(uStatistics.getCollectionTime());
      sb.append("</font></td><td align=center>");
      sb.append(color);
      // The status texts run Missing, Conflict, Obsolete, OK, with no Underflow state for groups.
      sb.append(colgroup.isMissingUniformStatistics()?"Missing":
                colgroup.isConflictingUniformStatistics()?"Conflict":
                colgroup.isObsoleteUniformStatistics()?"Obsolete":"OK");
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(colgroup.isMissingFrequencyStatistics()?"Missing":
                colgroup.isConflictingFrequencyStatistics()?"Conflict":
                colgroup.isObsoleteFrequencyStatistics()?"Obsolete":"OK");
      sb.append("</font></td><td align=center>");      
      sb.append(color);      
      sb.append((colgroupRef.isCorrelated())?"YES":"NO");
      sb.append("</font></td><td align=center>");
      sb.append(color);      
      // Reason 1 prints Multi Table Join and reason 2 prints High Colcard. Other codes leave the
      // cell blank, and nothing is printed unless the reference is correlated.
      if(colgroupRef.isCorrelated())
        switch(colgroupRef.getCorrelationReason()) {
        case 1:
          sb.append("Multi Table Join");
          break;
        case 2:
          sb.append("High Colcard");
          break;
        } 
      sb.append("</font></td><td align=center>");
      sb.append(color);      
      sb.append((colgroupRef.isSkewed())?"YES":"NO");
      sb.append("</font></td><td align=center>");
      sb.append(color);      
      // The skew reason codes map to the same texts as in processColumns.
      if(colgroupRef.isSkewed())
        switch(colgroupRef.getSkewReason()) {
        case 1:
          sb.append("Low Colcard");
          break;
        case 2:
        case 3:
        case 4:
          sb.append("Default Value");
          break;
        case 5:
          sb.append("Frequency Stats");
          break;
        }
      sb.append("</font></td></tr>\n");
    }
    
    sb.append("</table><br>");
    logger.exiting(className,"processColgroups");
  }
  
  /**
   * Rebuilds queryBlocks from the query's table references. Each reference becomes an RPPlan that
   * carries its plan number and is added to the block whose number matches its plan's query block.
   * The report builders call this before reading the map.
   */
  private void preprocessing (AnalyzedQuery analyzedQuery) {
    logger.entering(className,"preprocessing");
    
    // The map is a field kept between calls. Without this clear, a second report would repeat the
    // blocks and plans of the first.
    queryBlocks.clear();

    List tableRefs=analyzedQuery.getTableReferences();
    CSTableRef tableRef;
    Iterator iter=tableRefs.iterator();

    while(iter.hasNext()) {
      tableRef=(CSTableRef)iter.next();
      Plan plan=tableRef.getPlan();
      
      // The plan number is copied into the RPPlan, and the table reference is kept alongside it so
      // the later helpers can reach the table, its colgroups and its plan.
      RPPlan rpPlan=new RPPlan(plan.getNo(),tableRef);
      RPQueryBlock queryBlock=
        getQueryBlock(plan.getQueryBlock().getNo());
      // Every plan goes into a block fetched or created by number, so references that share a
      // query block number are grouped together.
      queryBlock.addPlan(rpPlan);
    }

    logger.exiting(className,"preprocessing");
  }

  /**
   * Returns the block for qbNo, creating and registering an empty one on first use, so every later
   * call with that number gets the same RPQueryBlock.
   */
  private RPQueryBlock getQueryBlock(int qbNo) {
    logger.entering(className,"getQueryBlock",new Integer(qbNo));
    
    RPQueryBlock queryBlock;
    Integer qbNoObj=new Integer(qbNo);
    // TreeMap compares Integer keys by value, so this fresh Integer finds an entry stored under a
    // different Integer instance with the same number.
    queryBlock=(RPQueryBlock)queryBlocks.get(qbNoObj);
    if(queryBlock==null) {
      queryBlock=new RPQueryBlock(qbNo);
      queryBlocks.put(qbNoObj,queryBlock);
    }

    logger.exiting(className,"getQueryBlock");    
    return queryBlock;
  }
  
  /**
   * Writes one overview row per base table or MQT in the query, linked to #<full name>, which
   * summaryTable writes as its anchor. Filtering and colors match processTables, including that a
   * table whose only issue is zero rows is hidden in express mode but green in complete mode.
   */
  private void summaryTables(AnalyzedQuery analyzedQuery) {
    logger.entering(className,"summaryTables");

    CSTable table;
    Iterator iter;

    sb.append("<table border bgcolor=#ffffa0 align=center>\n");
    sb.append("<caption>Tables</caption>\n");
    sb.append("<tr align=center><th>Table</th>");
    sb.append("<th>Cardinality</th><th>Timestamp</th>");
    sb.append("<th>Missing Statistics</th>");
    sb.append("<th>Conflict Statistics</th>\n");
    sb.append("<th>Obsolete Statistics</th></tr>\n");
    
    iter=analyzedQuery.getTables().values().iterator();
    String color;
    
    while(iter.hasNext()) {
      table=(CSTable)iter.next();
      int type=table.getType();
      if((type!=TableRef.BASE_TABLE)&&(type!=TableRef.MQT)) continue;
      // Express mode drops tables with no missing, conflicting or obsolete statistics. The type
      // check above runs first, so other table types never reach here.
      if(((mode==EXPRESS)&&!table.isMissingStatistics() &&
          !table.isConflictingStatistics() &&
          !table.isObsoleteStatistics())) continue;

      CSTable.Statistics statistics=table.getStatistics();      
      // Missing outranks conflicting, which outranks obsolete or zero-row.
      if(table.isMissingStatistics()) color=missingColor;
      else if(table.isConflictingStatistics()) color=conflictColor;
      else if(table.isObsoleteStatistics()||table.hasNoRow())
        color=obsoleteColor;
      else color=normalColor;
      
      sb.append("<tr><td align=left>");
      sb.append(color);
      // The full name is both the link target and the link text. It must equal the name attribute
      // written by summaryTable for the link to resolve.
      sb.append("<a href=#");
      sb.append(table.getFullName());
      sb.append(">");
      sb.append(table.getFullName());
      sb.append("</a></font></td><td align=right>");
      sb.append(color);
      sb.append(statistics.getCardinality());
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(statistics.getCollectionTime());
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(table.isMissingStatistics()?"YES":"NO");
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(table.isConflictingStatistics()?"YES":"NO");
      sb.append("</font></td><td align=center>");
      sb.append(color);
      // As in processTables, a zero-row table that is not obsolete reads "Maybe (Zero Row)".
      sb.append(table.isObsoleteStatistics()?"YES":
                table.hasNoRow()?"Maybe (Zero Row)":"NO");
      sb.append("</font></td></tr>\n");
    }
    
    sb.append("</table><br><hr>");
    logger.exiting(className,"summaryTables");
  }
  
  /**
   * Writes one table's summary section: an anchor named by the full name, the cardinality or a
   * not-collected notice, then its index, column and column group tables.
   */
  private void summaryTable(CSTable table) {
    logger.entering(className,"summaryTable");

    sb.append("<p>\n<h4><a name=");
    sb.append(table.getFullName());
    sb.append(">Table ");
    sb.append(table.getFullName());
    sb.append("</a></h4>");
    // Unlike processTable, each branch closes its own h5.
    if(!table.isMissingStatistics()) {
      sb.append("<h5>Cardinality: ");
      sb.append(table.getStatistics().getCardinality());
      sb.append("</h5>");
    }
    else sb.append("<h5>Statistics was not collected.</h5>");
    
    // The sub-sections follow the same order as in processTable, so report and summary pages read
    // alike.
    summaryIndexes(table);
    summaryColumns(table);
    summaryColgroups(table);

    sb.append("<br><hr>");
    logger.exiting(className,"summaryTable");
  }

  /**
   * Same rows, filter and colors as processIndexes, driven by the table itself instead of a table
   * reference.
   */
  private void summaryIndexes(CSTable table) {
    logger.entering(className,"summaryIndexes");

    CSIndex index;
    Iterator iter;

    sb.append("<table border bgcolor=#ffffa0>\n");
    sb.append("<caption align=left>Indexes</caption>\n");
    sb.append("<tr align=center><th>Index</th><th>Unique</th>");
    sb.append("<th>FirstKeyCard</th>");
    sb.append("<th>FullKeycard</th><th>Cluster Ratio</th>");
    sb.append("<th>Timestamp</th><th>Missing Stats</th>");
    sb.append("<th>Conflict Stats</th>\n");
    sb.append("<th>Obsolete Stats</th></tr>\n");

    iter=table.getIndexes().iterator();
    String color;

    while(iter.hasNext()) {
      index=(CSIndex)iter.next();
      // Express mode keeps only indexes that have a missing, conflicting or obsolete statistics
      // flag.
      if(((mode==EXPRESS)&&!index.isMissingStatistics() &&
          !index.isConflictingStatistics() &&
          !index.isObsoleteStatistics())) continue;
      CSIndex.Statistics statistics=index.getStatistics();

      if(index.isMissingStatistics()) color=missingColor;
      else if(index.isConflictingStatistics()) color=conflictColor;
      else if(index.isObsoleteStatistics()) color=obsoleteColor;
      else color=normalColor;
      
      sb.append("<tr><td align=left>");
      sb.append(color);
      sb.append(index.getFullName());
      sb.append(" (");
      sb.append(index.getKeyNames());
      sb.append(")");      
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(index.isUnique()?"YES":"NO");
      sb.append("</font></td><td align=right>");
      sb.append(color);
      sb.append(statistics.getFirstKeyCardinality());
      sb.append("</font></td><td align=right>");
      sb.append(color);
      sb.append(statistics.getFullKeyCardinality());
      sb.append("</font></td><td align=right>");
      sb.append(color);
      sb.append(df.format(statistics.getClusterRatio()));
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(statistics.getCollectionTime());
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append((index.isMissingStatistics())?"YES":"NO");
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append((index.isConflictingStatistics())?"YES":"NO");
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append((index.isObsoleteStatistics())?"YES":"NO");
      sb.append("</font></td></tr>\n");
    }
    
    sb.append("</table><br>");
    logger.exiting(className,"summaryIndexes");    
  }

  /**
   * Works on the values of the table's interesting colgroups map instead of one reference's list,
   * so Join, Local and Skew describe the colgroup as a whole. The Skew Reason cell joins the
   * reason of each skewed reference with commas. For example, two skewed references with reasons 1
   * and 5 give "Low Colcard,Frequency Stats".
   */
  private void summaryColumns(CSTable table) {
    logger.entering(className,"summaryColumns");

    CSColgroup colgroup;
    CSColgroup.UniformStatistics uStatistics;
    Iterator iter;
    String color;

    sb.append("<table border bgcolor=#ffffa0>\n");
    sb.append("<caption align=left>Interesting Columns</caption>\n");
    sb.append("<tr align=center><th>Column</th><th>Join</th>");
    sb.append("<th>Local</th><th>Colcard</th>");
    sb.append("<th>Timestamp</th><th>Uniform Stats</th>");
    sb.append("<th>Frequency Stats</th><th>Skew</th>");
    sb.append("<th>Skew Reason</th></tr>\n");

    // getInterestingColgroups returns a map here, unlike the list on a table reference, so its
    // values are iterated.
    iter=table.getInterestingColgroups().values().iterator();
    while(iter.hasNext()) {
      colgroup=(CSColgroup)iter.next();
      // Only one-column groups appear here; summaryColgroups takes the groups whose column count
      // is not one.
      if(colgroup.getColCount()>1) continue;
      // The express filter matches processColumns: missing frequency statistics keep a column only
      // when it is skewed.
      if((mode==EXPRESS)&&
         !colgroup.isMissingUniformStatistics() &&
         (!colgroup.isMissingFrequencyStatistics()||
          !colgroup.isSkewed()) &&
         !colgroup.isObsoleteUniformStatistics() &&
         !colgroup.isObsoleteFrequencyStatistics() &&
         !colgroup.isConflictingUniformStatistics() &&
         !colgroup.isConflictingFrequencyStatistics()) continue;
      uStatistics = colgroup.getUniformStatistics();
      colgroup.getFrequencyStatistics();

      if(colgroup.isMissingUniformStatistics()) color=missingColor;
      else if(colgroup.isConflictingUniformStatistics()) color=conflictColor;
      else if(colgroup.isMissingFrequencyStatistics()&&
              colgroup.isSkewed()) color=missingColor;
      else if(colgroup.isConflictingFrequencyStatistics()) color=conflictColor;
      else if(colgroup.isObsoleteUniformStatistics()||
              colgroup.isObsoleteFrequencyStatistics()||
              colgroup.isUnderflowed()) color=obsoleteColor;
      else color=normalColor;
      
      sb.append("<tr><td align=left>");
      sb.append(color);
      sb.append(colgroup.getName());
      sb.append("</font></td><td align=center>");
      sb.append(color);
      // Join and Local come from the colgroup rather than a reference, so they can both read YES
      // for a column used both ways.
      sb.append(colgroup.isJoin()?"YES":"NO");
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(colgroup.isLocal()?"YES":"NO");
      sb.append("</font></td><td align=right>");
      sb.append(color);
      if(uStatistics!=null) sb.append(uStatistics.getCardinality());
      sb.append("</font></td><td align=center>");
      sb.append(color);
      if(uStatistics!=null) sb.append(uStatistics.getCollectionTime());
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(colgroup.isMissingUniformStatistics()?"Missing":
                colgroup.isConflictingUniformStatistics()?"Conflict":
                colgroup.isObsoleteUniformStatistics()?"Obsolete":
                colgroup.isUnderflowed()?"Underflow":"OK");
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(colgroup.isMissingFrequencyStatistics()?"Missing":
                colgroup.isConflictingFrequencyStatistics()?"Conflict":
                colgroup.isObsoleteFrequencyStatistics()?"Obsolete":
                colgroup.isUnderflowed()?"Underflow":"OK");
      sb.append("</font></td><td align=center>");      
      sb.append(color);
      sb.append((colgroup.isSkewed())?"YES":"NO");
      sb.append("</font></td><td align=center>");
      sb.append(color);      
      // The reasons come from the colgroup's references, and only skewed ones contribute. isFirst
      // puts the comma between entries, not before the first one.
      if(colgroup.isSkewed()) {
        boolean isFirst=true;
        // One colgroup can have several references, one per use in the query, each with its own
        // skew reason.
        Iterator iter2=colgroup.getReferences().iterator();
        while(iter2.hasNext()) {
          CSColgroupRef ref=(CSColgroupRef)iter2.next();
          if(ref.isSkewed()) {
            if(!isFirst) sb.append(",");
            switch(ref.getSkewReason()) {
            case 1:
              sb.append("Low Colcard");
              break;
            case 2:
            case 3:
            case 4:
              sb.append("Default Value");
              break;
            case 5:
              sb.append("Frequency Stats");
              break;
            }
            isFirst=false;
          }
        }
      }
      sb.append("</font></td></tr>\n");
    }
    
    sb.append("</table><br>");
    logger.exiting(className,"summaryColumns");
  }

  /**
   * Same layout as summaryColumns for groups whose column count is not one, with Correlated and
   * Correlated Reason columns. Both reason cells list the reason of each matching reference,
   * comma-separated.
   */
  private void summaryColgroups(CSTable table) {
    logger.entering(className,"summaryColgroups");

    CSColgroup colgroup;
    CSColgroup.UniformStatistics uStatistics;
    Iterator iter;
    String color;

    sb.append("<table border bgcolor=#ffffa0>\n");
    sb.append("<caption align=left>Interesting Column Groups</caption>\n");
    sb.append("<tr align=center><th>Colgroup</th><th>Join</th>");
    sb.append("<th>Local</th><th>Cardinality</th>");
    sb.append("<th>Timestamp</th><th>Uniform Stats</th>");
    sb.append("<th>Frequency Stats</th><th>Correlated</th>");
    sb.append("<th>Correlated Reason</th><th>Skew</th>");
    sb.append("<th>Skew Reason</th></tr>\n");

    iter=table.getInterestingColgroups().values().iterator();
    while(iter.hasNext()) {
      colgroup=(CSColgroup)iter.next();
      // The complement of the test in summaryColumns.
      if(colgroup.getColCount()==1) continue;
      if((mode==EXPRESS)&&
         !colgroup.isMissingUniformStatistics() &&
         (!colgroup.isMissingFrequencyStatistics()||
          !colgroup.isSkewed())&&
         !colgroup.isObsoleteUniformStatistics() &&
         !colgroup.isObsoleteFrequencyStatistics() &&
         !colgroup.isConflictingUniformStatistics() &&
         !colgroup.isConflictingFrequencyStatistics()) continue;
      uStatistics = colgroup.getUniformStatistics();
      colgroup.getFrequencyStatistics();

      // The precedence matches summaryColumns without the underflow branch.
      if(colgroup.isMissingUniformStatistics()) color=missingColor;
      else if(colgroup.isConflictingUniformStatistics()) color=conflictColor;
      else if(colgroup.isMissingFrequencyStatistics()&&
              colgroup.isSkewed()) color=missingColor;
      else if(colgroup.isConflictingFrequencyStatistics()) color=conflictColor;
      else if(colgroup.isObsoleteUniformStatistics()||
              colgroup.isObsoleteFrequencyStatistics()) color=obsoleteColor;
      else color=normalColor;
      
      sb.append("<tr><td align=left>");
      sb.append(color);
      sb.append("(");
      sb.append(colgroup.getName());
      sb.append(")");
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(colgroup.isJoin()?"YES":"NO");
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(colgroup.isLocal()?"YES":"NO");
      sb.append("</font></td><td align=right>");
      sb.append(color);
      if(uStatistics!=null) sb.append(uStatistics.getCardinality());
      sb.append("</font></td><td align=center>");
      sb.append(color);
      if(uStatistics!=null) sb.append(uStatistics.getCollectionTime());
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(colgroup.isMissingUniformStatistics()?"Missing":
                colgroup.isConflictingUniformStatistics()?"Conflict":
                colgroup.isObsoleteUniformStatistics()?"Obsolete":"OK");
      sb.append("</font></td><td align=center>");
      sb.append(color);
      sb.append(colgroup.isMissingFrequencyStatistics()?"Missing":
                colgroup.isConflictingFrequencyStatistics()?"Conflict":
                colgroup.isObsoleteFrequencyStatistics()?"Obsolete":"OK");
      sb.append("</font></td><td align=center>");      
      sb.append(color);
      sb.append((colgroup.isCorrelated())?"YES":"NO");
      sb.append("</font></td><td align=center>");
      sb.append(color);      
      // Only correlated references contribute. For example, references correlated for reasons 1
      // and 2 give "Multi Table Join,High Colcard".
      if(colgroup.isCorrelated()) {
        boolean isFirst=true;
        Iterator iter2=colgroup.getReferences().iterator();
        while(iter2.hasNext()) {
          CSColgroupRef ref=(CSColgroupRef)iter2.next();
          if(ref.isCorrelated()) {
            if(!isFirst) sb.append(",");
            switch(ref.getCorrelationReason()) {
            case 1:
              sb.append("Multi Table Join");
              break;
            case 2:
              sb.append("High Colcard");
              break;
            } 
            isFirst=false;
          }
        }
      }
      sb.append("</font></td><td align=center>");
      sb.append(color);      
      sb.append((colgroup.isSkewed())?"YES":"NO");
      sb.append("</font></td><td align=center>");
      sb.append(color);      
      // Skew reasons are gathered the same way as in summaryColumns.
      if(colgroup.isSkewed()) {
        boolean isFirst=true;
        Iterator iter2=colgroup.getReferences().iterator();
        while(iter2.hasNext()) {
          CSColgroupRef ref=(CSColgroupRef)iter2.next();
          if(ref.isSkewed()) {
            if(!isFirst) sb.append(",");
            switch(ref.getSkewReason()) {
            case 1:
              sb.append("Low Colcard");
              break;
            case 2:
            case 3:
            case 4:
              sb.append("Default Value");
              break;
            case 5:
              sb.append("Frequency Stats");
              break;
            }
            isFirst=false;
          }
        }
      }
      sb.append("</font></td></tr>\n");
    }
    
    sb.append("</table><br>");
    logger.exiting(className,"summaryColgroups");    
  }

  /**
   * Runs two independent checks over the significant predicates. Predicates that
   * canBecomeHighConfidence are listed with a REOPT recommendation, and underflowed predicates are
   * listed with their column statistics and a cleanup recommendation. Each check first scans for
   * any match, then rescans to print only the matching rows, so no empty table is emitted.
   */
  private void summaryPredicates(AnalyzedQuery analyzedQuery) {
    logger.entering(className,"summaryPredicates");

    sb.append("<h2>Predicate Analysis Report</h2>\n");
    // wizard turns true at the first predicate that canBecomeHighConfidence, and the break skips
    // the rest of the scan.
    boolean wizard=false;
    Iterator iter=analyzedQuery.getSignificantPredicates().iterator();
    while(iter.hasNext()) {
      SignificantPredicate predicate=(SignificantPredicate)iter.next();
      if(predicate.canBecomeHighConfidence()) {
        wizard=true;
        break;
      }
    }
    if(wizard) {
      sb.append("<table border bgcolor=#ffffa0 align=left>\n");
      sb.append("<caption>The following predicates may contain host ");
      sb.append("variables, parameter markers, or special registers");
      sb.append("</caption>\n");
      sb.append("<tr align=center><th>Predicate</th></tr>\n");
      iter=analyzedQuery.getSignificantPredicates().iterator();
      while(iter.hasNext()) {
        SignificantPredicate predicate=(SignificantPredicate)iter.next();
        if(!predicate.canBecomeHighConfidence()) continue;
        sb.append("<tr><td align=left>");
        // Predicate text is escaped because SQL such as C1 < 5 would otherwise be read as markup.
        // Table, index and column names elsewhere are written as they are.
        sb.append(escapeHtml(predicate.toExternalForm()));
        sb.append("</td></tr>\n");
      }
      sb.append("</table><br>\n");
      sb.append("Recommend action: use REOPT(VARS) or REOPT(ONCE) ");
      sb.append("as bind option<br>\n");
    }
    
    // cleanup turns true at the first underflowed predicate, found in a separate scan from the one
    // for wizard.
    boolean cleanup=false;
    iter=analyzedQuery.getSignificantPredicates().iterator();
    while(iter.hasNext()) {
      SignificantPredicate predicate=(SignificantPredicate)iter.next();
      if(predicate.isUnderflowed()) {
        cleanup=true;
        break;
      }
    }
    if(cleanup) {
      sb.append("<p><table border bgcolor=#ffffa0 align=left>\n");
      sb.append("<caption>The following predicates' filter factors are ");
      sb.append("underflowed</caption>\n");
      sb.append("<tr align=center><th>Predicate</th><th>COLCARD</th>");
      sb.append("<th>#Frequency</th><th>Min. Frequency</th><th>Filter");
      sb.append(" Factor</th></tr>\n");
      iter=analyzedQuery.getSignificantPredicates().iterator();
      while(iter.hasNext()) {
        SignificantPredicate predicate=(SignificantPredicate)iter.next();
        if(!predicate.isUnderflowed()) continue;
        // The underflowed column's uniform statistics are read without a null check, so they must
        // be present. Frequency statistics may be null, and then count as 0 records.
        CSColgroup column=predicate.getUnderflowedColumn();
        CSColgroup.UniformStatistics uStatistics=
          column.getUniformStatistics();
        CSColgroup.FrequencyStatistics fStatistics=
          column.getFrequencyStatistics();   
        sb.append("<tr><td align=left>");
        sb.append(escapeHtml(predicate.toExternalForm()));
        sb.append("</td><td>");
        sb.append(uStatistics.getCardinality());
        sb.append("</td><td>");
        // #Frequency is the number of frequency records held for the column.
        sb.append((fStatistics!=null)?fStatistics.getFrequencies().size():0);
        sb.append("</td><td>");
        sb.append(predicate.getMinimumFrequency());
        sb.append("</td><td>");
        sb.append(predicate.getFilterFactor());
        sb.append("</td></tr>\n");
      }
      sb.append("</table><br>\n");
      sb.append("Recommend action: Check and clean up obsolete ");
      sb.append("frequency statistics.\n");
    }
    
    // "Passed!" appears only when neither check found a predicate.
    if(!wizard && !cleanup) sb.append("Passed!<br>\n");
    
    logger.exiting(className,"summaryPredicates");
  }

  /**
   * Replaces &, <, > and the double quote with entity references and copies every other character,
   * single quotes included. For example, a<b & "c" becomes a&lt;b &amp; &quot;c&quot;. Each input
   * character is examined once, so the & produced inside &lt; is never escaped again.
   */
  private static String escapeHtml(String s) {
    // A null input is returned as null; StringBuffer.append then writes it as the text "null".
    if(s==null) return s;
    StringBuffer out=new StringBuffer(s.length());
    for(int i=0;i<s.length();i++) {
      char c=s.charAt(i);
      switch(c) {
      case '&': out.append("&amp;"); break;
      case '<': out.append("&lt;"); break;
      case '>': out.append("&gt;"); break;
      // The double quote is escaped as well, so the result can also go inside a double-quoted
      // attribute value.
      case '"': out.append("&quot;"); break;
      default: out.append(c);
      }
    }
    return out.toString();
  }

  /**
   * Text form of summaryPredicates with the same two checks. The REOPT list also prints each
   * predicate's column cardinality and filter factor, and the underflow list prints the record
   * count and minimum frequency inline. Predicate text is not escaped here, since the output is
   * plain text.
   */
  private void summaryPredicatesInText(AnalyzedQuery analyzedQuery) {
    logger.entering(className,"summaryPredicatesInText");

    sb.append("\nPredicate Analysis Report:\n\n");
    sb.append("======================================================");
    sb.append("======================================================\n\n");
    boolean wizard=false;
    Iterator iter=analyzedQuery.getSignificantPredicates().iterator();
    while(iter.hasNext()) {
      SignificantPredicate predicate=(SignificantPredicate)iter.next();
      if(predicate.canBecomeHighConfidence()) {
        wizard=true;
        break;
      }
    }
    if(wizard) {
      sb.append("The following predicates may contain host variables, ");
      sb.append("parameter markers, or special registers =>\n\n");
    
      iter=analyzedQuery.getSignificantPredicates().iterator();
      while(iter.hasNext()) {
        SignificantPredicate predicate=(SignificantPredicate)iter.next();
        if(!predicate.canBecomeHighConfidence()) continue;
        
        // The table is found by the left-hand table's full name and the colgroup by the left-hand
        // column name. Both lookups must succeed, because their results are used without a null
        // check.
        CSTable table=analyzedQuery.getTable(
          predicate.getLHSTable().getTable().getFullName());
        CSColgroup colgroup=table.getInterestingColgroup(
          predicate.getLHSColumn().getName());
        
        sb.append(predicate.toExternalForm());
        sb.append(" (COLCARD: ");
        // COLCARD prints -1 when the column has missing uniform statistics, rather than reading
        // them.
        if(colgroup.isMissingUniformStatistics()) sb.append("-1");
        else
          sb.append(colgroup.getUniformStatistics().getCardinality());
        sb.append(", FF: ");
        sb.append(predicate.getFilterFactor());
        sb.append(")\n");
      }
      sb.append("\nRecommend action: use REOPT(VARS) or REOPT(ONCE) ");
      sb.append("as bind option\n\n");
    }
    
    // The underflow check is independent of the first one, so both lists can appear.
    boolean cleanup=false;
    iter=analyzedQuery.getSignificantPredicates().iterator();
    while(iter.hasNext()) {
      SignificantPredicate predicate=(SignificantPredicate)iter.next();
      if(predicate.isUnderflowed()) {
        cleanup=true;
        break;
      }
    }
    if(cleanup) {
      sb.append("The following predicates' filter factors are ");
      sb.append("underflowed =>\n\n");
      
      iter=analyzedQuery.getSignificantPredicates().iterator();
      while(iter.hasNext()) {
        SignificantPredicate predicate=(SignificantPredicate)iter.next();
        if(!predicate.isUnderflowed()) continue;
        CSColgroup column=predicate.getUnderflowedColumn();
        CSColgroup.UniformStatistics uStatistics=
          column.getUniformStatistics();
        CSColgroup.FrequencyStatistics fStatistics=
          column.getFrequencyStatistics();

        sb.append(predicate.toExternalForm());
        sb.append(" (COLCARD: ");
        sb.append(uStatistics.getCardinality());
        sb.append(", NO OF FREQUENY RECORDS: ");
        // Null frequency statistics count as 0 records, as in the HTML version.
        sb.append((fStatistics!=null)?fStatistics.getFrequencies().size():0);
        sb.append(", MIN. FREQUENCY: ");
        sb.append(predicate.getMinimumFrequency());
        sb.append(", FF: ");
        sb.append(predicate.getFilterFactor());
        sb.append(")\n");
      }
      sb.append("\nRecommend action: Check and clean up obsolete ");
      sb.append("frequency statistics.\n");
    }
    
    // "Passed!" is printed only when neither list was written.
    if(!wizard && !cleanup) sb.append("Passed!\n");
    
    logger.exiting(className,"summaryPredicatesInText");
  }
  
  /**
   * Text counterpart of processQueryBlock. It writes the block heading and a rule, then one detail
   * section per plan whose table is a base table or MQT, with no overview table.
   */
  private void processQueryBlockInText(AnalyzedQuery analyzedQuery,
                                       RPQueryBlock queryBlock) {
    logger.entering(className,"processQueryBlockInText");

    sb.append("Query Block ");
    sb.append(queryBlock.getNo());
    sb.append(":\n\n");
    sb.append("------------------------------------------------------");
    sb.append("------------------------------------------------------\n\n");
    
    RPPlan plan;
    CSTableRef tableRef;
    Iterator iter=queryBlock.getPlans().iterator();
    while(iter.hasNext()) {
      plan=(RPPlan)iter.next();
      tableRef=plan.getTableRef();

      int type=tableRef.getTableType();
      if((type!=TableRef.BASE_TABLE)&&(type!=TableRef.MQT)) continue;

      processTableInText(analyzedQuery,queryBlock,tableRef);
    }
    
    logger.exiting(className,"processQueryBlockInText");
  }
  
  /**
   * Writes the table heading, its statistics and status, then the index, column and column group
   * lists, closed by a dashed rule.
   */
  private void processTableInText(AnalyzedQuery analyzedQuery,
                                  RPQueryBlock queryBlock,
                                  CSTableRef tableRef) {
    logger.entering(className,"processTableInText");

    CSTable table=tableRef.getReferencedTable();
    
    sb.append("Table ");
    sb.append(table.getFullName());
    // The correlation name is added only when non-empty, and getCorrelation must not be null.
    if(!tableRef.getCorrelation().equals("")) {
      sb.append(" (");
      sb.append(tableRef.getCorrelation());
      sb.append(")");
    }
    // Unlike the HTML section, cardinality and collection time are printed even when statistics
    // are missing, so getStatistics must not return null.
    CSTable.Statistics statistics=table.getStatistics();
    sb.append("\n    Cardinality:       ");
    sb.append(statistics.getCardinality());
    sb.append("\n    Collection Time:   ");
    sb.append(statistics.getCollectionTime());
    sb.append("\n    Statistics Status: ");
    // The status is the first of missing, conflicting, obsolete or zero rows that applies,
    // otherwise OK.
    if(table.isMissingStatistics()) sb.append("missing");
    else if(table.isConflictingStatistics()) sb.append("conflicting");
    else if(table.isObsoleteStatistics()) sb.append("obsolete");
    else if(table.hasNoRow()) sb.append("possibly obsolete - contains no rows");
    else sb.append("OK");
    sb.append("\n\n");
    
    processIndexesInText(analyzedQuery,queryBlock,tableRef);
    processColumnsInText(analyzedQuery,queryBlock,tableRef);
    processColgroupsInText(analyzedQuery,queryBlock,tableRef);

    sb.append("------------------------------------------------------");
    sb.append("------------------------------------------------------\n\n");    
    logger.exiting(className,"processTableInText");
  }

  /**
   * Each index is a name line followed by indented label lines. The labels are padded so the
   * values line up in one column.
   */
  private void processIndexesInText(AnalyzedQuery analyzedQuery,
                                    RPQueryBlock queryBlock,
                                    CSTableRef tableRef) {
    logger.entering(className,"processIndexesInText");

    CSIndex index;
    CSTable table=tableRef.getReferencedTable();
    Iterator iter;

    sb.append("\nIndexes =>\n\n");

    iter=table.getIndexes().iterator();

    while(iter.hasNext()) {
      index=(CSIndex)iter.next();
      // The express filter matches processIndexes.
      if((mode==EXPRESS)&&!index.isMissingStatistics() &&
         !index.isConflictingStatistics() &&
          !index.isObsoleteStatistics()) continue;
      CSIndex.Statistics statistics=index.getStatistics();

      sb.append(index.getFullName());
      sb.append(" (");
      sb.append(index.getKeyNames());
      sb.append(")  ");      
      // Uniqueness shares the name line instead of taking a labelled line of its own.
      sb.append(index.isUnique()?"Unique":"Non-Unique");
      sb.append("\n    Firstkey Cardinality: ");      
      sb.append(statistics.getFirstKeyCardinality());
      sb.append("\n    Fullkey Cardinality:  ");      
      sb.append(statistics.getFullKeyCardinality());
      sb.append("\n    Cluster Ratio:        ");      
      sb.append(df.format(statistics.getClusterRatio()));
      sb.append("\n    Collection Time:      ");      
      sb.append(statistics.getCollectionTime());
      sb.append("\n    Statistics Status:    ");
      if(index.isMissingStatistics()) sb.append("missing");
      else if(index.isConflictingStatistics()) sb.append("conflicting");
      else if(index.isObsoleteStatistics()) sb.append("obsolete");
      else sb.append("OK");
      sb.append("\n\n");
    }
    
    logger.exiting(className,"processIndexesInText");
  }
  
  /**
   * Text form of processColumns. Join or Local, statistics status and skew come from the reference
   * and the colgroup as in the HTML table, and a skewed reference also gets a Symptom line that
   * explains its reason in words.
   */
  private void processColumnsInText(AnalyzedQuery analyzedQuery,
                                    RPQueryBlock queryBlock,
                                    CSTableRef tableRef) {
    logger.entering(className,"processColumnsInText");

    CSColgroupRef colgroupRef;
    CSColgroup colgroup;
    CSColgroup.UniformStatistics uStatistics;
    Iterator iter;

    sb.append("\nInteresting Columns =>\n\n");

    iter=tableRef.getInterestingColgroups().iterator();
    while(iter.hasNext()) {
      colgroupRef=(CSColgroupRef)iter.next();
      colgroup=colgroupRef.getReferencedColgroup();
      if(colgroup.getColCount()>1) continue;
      if((mode==EXPRESS)&&
         !colgroup.isMissingUniformStatistics() &&
         (!colgroup.isMissingFrequencyStatistics()||
          !colgroup.isSkewed()) &&
         !colgroup.isObsoleteUniformStatistics() &&
         !colgroup.isObsoleteFrequencyStatistics() &&
         !colgroup.isConflictingUniformStatistics() &&
         !colgroup.isConflictingFrequencyStatistics()) continue;
      uStatistics = colgroup.getUniformStatistics();
      colgroup.getFrequencyStatistics();

      sb.append(colgroup.getName());      
      sb.append("    ");
      // Prints Join when the reference is a join reference and Local otherwise, so a reference is
      // never shown as both.
      sb.append(colgroupRef.isJoin()?"Join":"Local");
      sb.append("\n    Cardinality:                   ");
      if(uStatistics!=null) sb.append(uStatistics.getCardinality());
      sb.append("\n    Collection Time:               ");
      if(uStatistics!=null) sb.append(uStatistics.getCollectionTime());
      sb.append("\n    Uniform Statistics Status:     ");
      // Non-uniform status on the next line describes the frequency statistics, and both fall back
      // to Underflow before OK.
      sb.append(colgroup.isMissingUniformStatistics()?"missing":
                colgroup.isConflictingUniformStatistics()?"conflict":
                colgroup.isObsoleteUniformStatistics()?"obsolete":
                colgroup.isUnderflowed()?"Underflow":"OK");
      sb.append("\n    Non-uniform Statistics Status: ");
      sb.append(colgroup.isMissingFrequencyStatistics()?"missing":
                colgroup.isConflictingFrequencyStatistics()?"conflict":
                colgroup.isObsoleteFrequencyStatistics()?"obsolete":
                colgroup.isUnderflowed()?"Underflow":"OK");
      
      sb.append("\n    Possibly Skewed:               ");
      sb.append((colgroupRef.isSkewed())?"YES":"NO");
      // The Symptom line is added only for skewed references, and a reason outside 1 to 5 leaves
      // it blank after the label.
      if(colgroupRef.isSkewed()) {
        sb.append("\n    Symptom: ");
        if(colgroupRef.isSkewed())
          switch(colgroupRef.getSkewReason()) {
          case 1:
            sb.append("Low column cardinality relative to table ");
            sb.append("cardinality. Experience shows ");
            sb.append("that columns\n             with low cardinality ");
            sb.append("relative to table cardinality are more ");
            sb.append("likely to be skewed.");
            break;
          case 2:
            sb.append("There is a COL IS NULL predicate and the ");
            sb.append("column is nullable.\n           Column data");
            sb.append(" is often skewed on null value.");
            break;
          case 3:
            // Reason 3 inserts the reference's default value between skewString and skewString2,
            // which supply the surrounding sentence and parentheses.
            sb.append(skewString);
            sb.append(colgroupRef.getDefaultValue());
            sb.append(skewString2);
            break;
          case 4:
            sb.append(skewString);
            // Reason 4 puts the literal text <BLANK> where the default value would go.
            sb.append("<BLANK>");
            sb.append(skewString2);
            break;
          case 5:      
            sb.append("Frequency Statistics indicates there is");
            sb.append(" skew.");
            break;
          }
      }
      sb.append("\n\n");
    }
    
    logger.exiting(className,"processColumnsInText");
  }
  
  /**
   * Text form of processColgroups for groups whose column count is not one. It adds a Possibly
   * Correlated line with a symptom for reasons 1 and 2 before the skew lines.
   */
  private void processColgroupsInText(AnalyzedQuery analyzedQuery,
                                      RPQueryBlock queryBlock,
                                      CSTableRef tableRef) {
    logger.entering(className,"processColgroupsInText");
    
    CSColgroupRef colgroupRef;
    CSColgroup colgroup;
    CSColgroup.UniformStatistics uStatistics;
    Iterator iter;

    sb.append("\nInteresting Column Groups =>\n\n");
    
    iter=tableRef.getInterestingColgroups().iterator();
    while(iter.hasNext()) {
      colgroupRef=(CSColgroupRef)iter.next();
      colgroup=colgroupRef.getReferencedColgroup();
      if(colgroup.getColCount()==1) continue;
      if((mode==EXPRESS)&&
         !colgroup.isMissingUniformStatistics() &&
         (!colgroup.isMissingFrequencyStatistics()||
          !colgroup.isSkewed()) &&
         !colgroup.isObsoleteUniformStatistics() &&
         !colgroup.isObsoleteFrequencyStatistics() &&
         !colgroup.isConflictingUniformStatistics() &&
         !colgroup.isConflictingFrequencyStatistics()) continue;
      uStatistics = colgroup.getUniformStatistics();
      colgroup.getFrequencyStatistics();

      sb.append("(");
      sb.append(colgroup.getName());
      sb.append(")    ");
      // As in processColumnsInText, the reference is shown as either Join or Local, never both.
      sb.append(colgroupRef.isJoin()?"Join":"Local");
      sb.append("\n    Cardinality:                   ");      
      if(uStatistics!=null) sb.append(uStatistics.getCardinality());
      sb.append("\n    Collection Time:               ");
      if(uStatistics!=null) sb.append(uStatistics.getCollectionTime());
      sb.append("\n    Uniform Statistics Status:     ");      
      sb.append(colgroup.isMissingUniformStatistics()?"missing":
                colgroup.isConflictingUniformStatistics()?"conflict":
                colgroup.isObsoleteUniformStatistics()?"obsolete":"OK");
      sb.append("\n    Non-uniform Statistics Status: ");
      sb.append(colgroup.isMissingFrequencyStatistics()?"missing":
                colgroup.isConflictingFrequencyStatistics()?"conflict":
                colgroup.isObsoleteFrequencyStatistics()?"obsolete":"OK");

      sb.append("\n    Possibly Correlated:           ");      
      sb.append((colgroupRef.isCorrelated())?"YES":"NO");
      // The correlation symptom is written only for correlated references. Reason 1 describes a
      // multi-table join group and reason 2 a local group with high-cardinality columns.
      if(colgroupRef.isCorrelated()) {
        sb.append("\n    Symptom: ");
        switch(colgroupRef.getCorrelationReason()) {
        case 1:
          sb.append("The column group is a join column group, which ");
          sb.append("is involved in multiple table join ");
          sb.append("situation.");
          break;
        case 2:
          sb.append("The column group is a local column group, whose ");
          sb.append("columns have high cardinality.");
          break;
        } 
      }
      
      sb.append("\n    Possibly Skewed:               ");      
      sb.append((colgroupRef.isSkewed())?"YES":"NO");
      // The skew symptoms are the same texts as in processColumnsInText, with different line
      // wrapping.
      if(colgroupRef.isSkewed()) {
        sb.append("\n    Symptom: ");
        if(colgroupRef.isSkewed())
          switch(colgroupRef.getSkewReason()) {
          case 1:
            sb.append("Low column cardinality relative to table ");
            sb.append("cardinality.\n            Experience shows ");
            sb.append("that columns with low cardinality relative ");
            sb.append("to table cardinality are\n             more ");
            sb.append("likely to be skewed.");
            break;
          case 2:
            sb.append("There is a COL IS NULL predicate and the ");
            sb.append("column is nullable.\n             Column data");
            sb.append(" is often skewed on null value.");
            break;
          case 3:
            sb.append(skewString);
            sb.append(colgroupRef.getDefaultValue());
            sb.append(skewString2);
            break;
          case 4:
            sb.append(skewString);
            sb.append("<BLANK>");
            sb.append(skewString2);
            break;
          case 5:      
            sb.append("Frequency Statistics indicates there is");
            sb.append(" skew.");
            break;
          }
      }
      sb.append("\n\n");
    }
    
    logger.exiting(className,"processColgroupsInText");        
  }
  
  /**
   * Text form of summaryTable. It prints cardinality and collection time even when statistics are
   * missing, so getStatistics must not return null.
   */
  private void summaryTableInText(CSTable table) {
    logger.entering(className,"summaryTableInText");
    
    sb.append("Table ");
    sb.append(table.getFullName());
    // The status precedence is missing, conflicting, obsolete, zero rows, then OK, as in
    // processTableInText.
    CSTable.Statistics statistics=table.getStatistics();
    sb.append("\n    Cardinality:       ");
    sb.append(statistics.getCardinality());
    sb.append("\n    Collection Time:   ");
    sb.append(statistics.getCollectionTime());
    sb.append("\n    Statistics Status: ");
    if(table.isMissingStatistics()) sb.append("missing");
    else if(table.isConflictingStatistics()) sb.append("conflicting");
    else if(table.isObsoleteStatistics()) sb.append("obsolete");
    else if(table.hasNoRow()) sb.append("possibly obsolete - contains no rows");    
    else sb.append("OK");
    sb.append("\n\n");

    summaryIndexesInText(table);
    summaryColumnsInText(table);
    summaryColgroupsInText(table);
    sb.append("------------------------------------------------------");
    sb.append("------------------------------------------------------\n\n");
    
    logger.exiting(className,"summaryTableInText");
  }
  
  /**
   * Text form of summaryIndexes, with the same express filter and the same per-index layout as
   * processIndexesInText.
   */
  private void summaryIndexesInText(CSTable table) {
    logger.entering(className,"summaryIndexesInText");

    CSIndex index;
    Iterator iter;

    sb.append("\nIndexes =>\n\n");
    
    iter=table.getIndexes().iterator();
    
    while(iter.hasNext()) {
      index=(CSIndex)iter.next();
      if((mode==EXPRESS)&&!index.isMissingStatistics() &&
          !index.isConflictingStatistics() &&
          !index.isObsoleteStatistics()) continue;
      CSIndex.Statistics statistics=index.getStatistics();

      sb.append(index.getFullName());
      sb.append(" (");
      sb.append(index.getKeyNames());
      sb.append(")  ");      
      sb.append(index.isUnique()?"Unique":"Non-Unique");
      sb.append("\n    Firstkey Cardinality: ");      
      sb.append(statistics.getFirstKeyCardinality());
      sb.append("\n    Fullkey Cardinality:  ");      
      sb.append(statistics.getFullKeyCardinality());
      sb.append("\n    Cluster Ratio:        ");      
      sb.append(df.format(statistics.getClusterRatio()));
      sb.append("\n    Collection Time:      ");      
      sb.append(statistics.getCollectionTime());
      sb.append("\n    Statistics Status:    ");
      if(index.isMissingStatistics()) sb.append("missing");
      else if(index.isConflictingStatistics()) sb.append("conflicting");
      else if(index.isObsoleteStatistics()) sb.append("obsolete");
      else sb.append("OK");
      sb.append("\n\n");            
    }
    
    logger.exiting(className,"summaryIndexesInText");

  }
  
  /**
   * Text form of summaryColumns over the table's colgroup map. It shows only YES or NO for skew,
   * without reasons or symptoms.
   */
  private void summaryColumnsInText(CSTable table) {
    logger.entering(className,"summaryColumnsInText");
    
    CSColgroup colgroup;
    CSColgroup.UniformStatistics uStatistics;
    Iterator iter;

    sb.append("\nInteresting Columns =>\n\n");

    iter=table.getInterestingColgroups().values().iterator();
    while(iter.hasNext()) {
      colgroup=(CSColgroup)iter.next();
      if(colgroup.getColCount()>1) continue;
      if((mode==EXPRESS)&&
         !colgroup.isMissingUniformStatistics() &&
         (!colgroup.isMissingFrequencyStatistics()||
          !colgroup.isSkewed()) &&
         !colgroup.isObsoleteUniformStatistics() &&
         !colgroup.isObsoleteFrequencyStatistics() &&
         !colgroup.isConflictingUniformStatistics() &&
         !colgroup.isConflictingFrequencyStatistics()) continue;
      uStatistics = colgroup.getUniformStatistics();
      colgroup.getFrequencyStatistics();

      sb.append(colgroup.getName());      
      sb.append("    ");
      // Join and Local are printed independently, so a column used both ways reads "Join    Local"
      // and one used neither way shows nothing after its name.
      if(colgroup.isJoin()) sb.append("Join    ");
      if(colgroup.isLocal()) sb.append("Local");
      sb.append("\n    Cardinality:                   ");      
      if(uStatistics!=null) sb.append(uStatistics.getCardinality());
      sb.append("\n    Collection Time:               ");
      if(uStatistics!=null) sb.append(uStatistics.getCollectionTime());
      sb.append("\n    Uniform Statistics Status:     ");      
      sb.append(colgroup.isMissingUniformStatistics()?"missing":
                colgroup.isConflictingUniformStatistics()?"conflict":
                colgroup.isObsoleteUniformStatistics()?"obsolete":
                colgroup.isUnderflowed()?"Underflow":"OK");
      sb.append("\n    Non-uniform Statistics Status: ");
      sb.append(colgroup.isMissingFrequencyStatistics()?"missing":
                colgroup.isConflictingFrequencyStatistics()?"conflict":
                colgroup.isObsoleteFrequencyStatistics()?"obsolete":
                colgroup.isUnderflowed()?"Underflow":"OK");      
      sb.append("\n    Possibly Skewed:               ");
      // Skew is the colgroup-wide flag, not that of any single reference.
      sb.append((colgroup.isSkewed())?"YES":"NO");
      sb.append("\n\n");
    }
    
    logger.exiting(className,"summaryColumnsInText");
  }

  /**
   * Text form of summaryColgroups. It gives YES or NO for correlation and skew without listing
   * reasons.
   */
  private void summaryColgroupsInText(CSTable table) {
    logger.entering(className,"summaryColgroupsInText");

    CSColgroup colgroup;
    CSColgroup.UniformStatistics uStatistics;
    Iterator iter;

    sb.append("\nInteresting Column Groups =>\n\n");

    iter=table.getInterestingColgroups().values().iterator();
    while(iter.hasNext()) {
      colgroup=(CSColgroup)iter.next();
      if(colgroup.getColCount()==1) continue;
      if((mode==EXPRESS)&&
         !colgroup.isMissingUniformStatistics() &&
         (!colgroup.isMissingFrequencyStatistics()||
          !colgroup.isSkewed())&&
         !colgroup.isObsoleteUniformStatistics() &&
         !colgroup.isObsoleteFrequencyStatistics() &&
         !colgroup.isConflictingUniformStatistics() &&
         !colgroup.isConflictingFrequencyStatistics()) continue;
      uStatistics = colgroup.getUniformStatistics();
      colgroup.getFrequencyStatistics();

      sb.append("(");
      sb.append(colgroup.getName());
      sb.append(")    ");
      // Join and Local are independent here too, unlike the per-reference text lists.
      if(colgroup.isJoin()) sb.append("Join    ");
      if(colgroup.isLocal()) sb.append("Local");
      sb.append("\n    Cardinality:                   ");      
      if(uStatistics!=null) sb.append(uStatistics.getCardinality());
      sb.append("\n    Collection Time:               ");
      if(uStatistics!=null) sb.append(uStatistics.getCollectionTime());
      sb.append("\n    Uniform Statistics Status:     ");      
      sb.append(colgroup.isMissingUniformStatistics()?"missing":
                colgroup.isConflictingUniformStatistics()?"conflict":
                colgroup.isObsoleteUniformStatistics()?"obsolete":"OK");
      sb.append("\n    Non-uniform Statistics Status: ");
      sb.append(colgroup.isMissingFrequencyStatistics()?"missing":
                colgroup.isConflictingFrequencyStatistics()?"conflict":
                colgroup.isObsoleteFrequencyStatistics()?"obsolete":"OK");

      // Correlation and skew are the colgroup-wide flags.
      sb.append("\n    Possibly Correlated:           ");      
      sb.append((colgroup.isCorrelated())?"YES":"NO");
      
      sb.append("\n    Possibly Skewed:               ");      
      sb.append((colgroup.isSkewed())?"YES":"NO");

      sb.append("\n\n");
    }
    
    logger.exiting(className,"summaryColgroupsInText");
  }
  
  /**
   * Assigned only in run. Every row filter compares it with EXPRESS, and any other value shows all
   * rows.
   */
  private int mode;
  private int type;
  private int format;
  /**
   * The output buffer shared by all helpers. Each public builder replaces it with a fresh one, so
   * the helpers always append to the document being built.
   */
  private StringBuffer sb;
  /**
   * Maps Integer query block numbers to RPQueryBlock, sorted by number. It is cleared and refilled
   * by preprocessing.
   */
  private TreeMap queryBlocks=new TreeMap();
  private StatisticsAdvisor statisticsAdvisor;

  /**
   * SUMMARY, EXPRESS and HTML all equal 1, and REPORT, COMPLETE and TEXT all equal 2. They are
   * told apart only by which field they are compared with.
   */
  public static final int SUMMARY=1;
  public static final int REPORT=2;
  public static final int EXPRESS=1;
  public static final int COMPLETE=2;
  public static final int HTML=1;
  public static final int TEXT=2;

  /* Class Variables */
  private static Logger logger = StatisticsAdvisor.getLogger();
  private static String className =
    ReportGenerator.class.getName();
  /**
   * The pattern 0.###### prints at least one integer digit and up to six fraction digits with
   * trailing zeros dropped. For example, 0.5 prints as 0.5, 2.0 as 2 and 0.1234567 as 0.123457.
   */
  private static DecimalFormat df=new DecimalFormat("0.######");
  /**
   * Used only as the HTML report heading when mode is EXPRESS; COMPLETESTR is used otherwise.
   */
  private static final String EXPRESSSTR="Express Statistics Report (Only Missing/Conflicting Statistics are Displayed.)";
  private static final String COMPLETESTR="Complete Statistics Report";

  /**
   * Written around the default value for skew reason 3 and around <BLANK> for reason 4.
   * skewString2 starts with the closing parenthesis and a line break indented under the Symptom
   * text.
   */
  private static String skewString="There is a COL op LIT predicate which references a typical default value (";
  private static String skewString2=").\n             Column data is often skewed on default value.";    
}
