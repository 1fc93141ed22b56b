/*
 * Drives critical-statistics work for one explained query. build wraps the ExplainedQuery in an
 * AnalyzedQuery, then runs predicate analysis, interesting-column identification and colgroup
 * composition in that order. check then reads statistics over JDBC through a StatisticsChecker,
 * and analyze passes the result to a DataAnalyzer. run chains build, check and analyze.
 * getConflictLogs reads the checker's state, so it reflects the most recent check.
 */
package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.api.ExplainedQuery;
import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.sql.Connection;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.logging.Logger;

public class CriticalStatisticsBuilder {
  /**
   * The checker and analyzer need the advisor, so they are created here rather than at their field
   * declarations.
   */
  public CriticalStatisticsBuilder(StatisticsAdvisor statisticsAdvisor) {
    this.statisticsAdvisor = statisticsAdvisor;

    checker = new StatisticsChecker(this.statisticsAdvisor);

    analyzer = new DataAnalyzer(this.statisticsAdvisor);
  }

  public AnalyzedQuery run(Connection jdbcConnection, ExplainedQuery explainedQuery)
                                                                                     throws SQLException {
    AnalyzedQuery analyzedQuery = build(explainedQuery);

    // A SQLException from check propagates out of run, so analyze is skipped and no query is
    // returned.
    check(jdbcConnection, analyzedQuery);

    analyze(analyzedQuery);

    return analyzedQuery;
  }

  public AnalyzedQuery build(ExplainedQuery explainedQuery) {
    logger.entering(className, "build");

    AnalyzedQuery analyzedQuery = new AnalyzedQuery(explainedQuery);

    analyzePredicates(analyzedQuery);

    identifyInterestingColumns(analyzedQuery);

    composeInterestingColgroups(analyzedQuery);

    logger.exiting(className, "build");

    return analyzedQuery;
  }

  public void check(Connection jdbcConnection, AnalyzedQuery analyzedQuery) throws SQLException {
    logger.entering(className, "check");

    checker.check(jdbcConnection, analyzedQuery);

    logger.exiting(className, "check");
  }

  /**
   * Delegates to the checker, so the logs are only filled after check has run on this builder.
   */
  public ArrayList getConflictLogs() {
    return checker.getConflictLogs();
  }

  public void analyze(AnalyzedQuery analyzedQuery) {
    logger.entering(className, "analyze");
    analyzer.analyze(analyzedQuery);
    logger.exiting(className, "analyze");
  }

  void analyzePredicates(AnalyzedQuery analyzedQuery) {
    predicateAnalyzer.analyze(analyzedQuery);
  }

  void identifyInterestingColumns(AnalyzedQuery analyzedQuery) {
    identifier.identify(analyzedQuery);
  }

  void composeInterestingColgroups(AnalyzedQuery analyzedQuery) {
    composer.compose(analyzedQuery);
  }

  private PredicateAnalyzer predicateAnalyzer = new PredicateAnalyzer();
  private InterestingColumnIdentifier identifier = new InterestingColumnIdentifier();
  private InterestingColgroupComposer composer = new InterestingColgroupComposer();
  private StatisticsChecker checker = null;
  private DataAnalyzer analyzer = null;
  private StatisticsAdvisor statisticsAdvisor = null;
  private static Logger logger = StatisticsAdvisor.getLogger();
  /**
   * Resolved once at class initialization; a failed lookup surfaces as NoClassDefFoundError
   * through classForName.
   */
  private static String className = classForName("com.ibm.db2zos.osc.ssa.cs.CriticalStatisticsBuilder").getName();

  /**
   * Converts the checked ClassNotFoundException into an Error so the lookup can be used in a
   * static field initializer.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException exp) {
      throw new NoClassDefFoundError(exp.getMessage());
    }
  }

}
