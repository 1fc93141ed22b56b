/*
 * Assigns each program component an integer id and a display name, which Logger and Tracer print
 * with every line. COMPONENT_NAMES is indexed by id minus one, so each name's array position must
 * stay aligned with its id. Ids 21, 22 and 24 hold placeholder entries that keep 23 and 25 in
 * place. GUI, with id 99, has no array slot and uses GUI_NAME instead.
 */
package com.ibm.db2zos.osc.util.logging;

public interface ComponentIdentifiers {
  // Define constants for components
  public static final int INPUT_SQL = 1;
  public static final int SQL_FORMATTER = 2;
  public static final int EXPLAINER = 3;
  public static final int DATA_ACCESS = 4;
  public static final int ACCESS_PLAN_GRAPH = 5;
  public static final int SERVICE_SQL = 6;
  public static final int STATISTICS_ADVISOR = 7;
  public static final int INDEX_ANALYZER = 8;
  public static final int QUERY_REWRITER = 9;
  public static final int QUERY_ANNOTATION = 10;
  public static final int ACCESS_PLAN_ANALYZER = 11;
  public static final int VISUAL_PLAN_HINT = 12;
  public static final int RESOURCE_ESTIMATOR = 13;
  public static final int WORKlOAD_CONTROL_CENTER = 14;
  public static final int QUERY_WAREHOUSE = 15;
  public static final int AUTOMATION_CENTER = 16;
  public static final int INFRASTRUCTURE = 17;
  public static final int QUERY_REPORT = 18;
  public static final int WORKLOAD_STATISTICS_ADVISOR = 19;
  public static final int WORKLOAD_INDEX_ADVISOR = 20;
  public static final int INDEX_ASSESSOR = 23;
  public static final int WORKLOAD_QUERY_ADVISOR = 25;
  public static final int GUI = 99;
  
  /**
   * For example, INFRASTRUCTURE is 17, so its name is read from index 16, "Infrastructure". A new
   * id must get a name at the matching position, or its lookup goes out of bounds.
   */
  public static final String[] COMPONENT_NAMES = {
      "Input SQL", // 1
      "SQL Formatter", // 2
      "Explainer", // 3
      "Data Access", // 4
      "Access Plan Graph", // 5
      "Service SQL", // 6
      "Statistics Advisor", // 7
      "Index Advisor", // 8
      "Query Rewriter", // 9
      "Query Annotation", // 10
      "Access Plan Analyzer", // 11
      "Visual Plan Hint", // 12
      "Resource Estimator", // 13
      "Workload Control Center", // 14
      "Query Warehouse", // 15
      "Automation Center", // 16
      "Infrastructure", // 17
      "Query Report", // 18
      "Workload Statistics Advisor", // 19
      "Workload Index Advisor",  // 20
      "TODO",
      "TODO",
      "Index Assessor", // 23
      "TODO",
      "Workload Query Advisor"  // 25
  };
  /**
   * Used instead of an array lookup because 99 lies beyond the array's last index.
   */
  public static final String GUI_NAME = "GUI";

}
