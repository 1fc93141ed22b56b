-- Registers the access plan graph stored procedure that the clients of
-- com.ibm.db2zos.osc.sc.apg.test call as SYSPROC.EXPLAIN_SQL(?,?,?,?,?,?,?).
-- Result sets: 1 = the graph XML in VARCHAR(32000) rows, 2 = the trace when TRACE is Y.
CREATE PROCEDURE SYSPROC.EXPLAIN_SQL
  (INOUT MAJOR_VERSION INTEGER,
   INOUT MINOR_VERSION INTEGER,
   IN REQUESTED_LOCALE VARCHAR(33),
   IN XML_INPUT BLOB(2G),
   IN XML_FILTER BLOB(4K),
   OUT XML_OUTPUT BLOB(2G),
   OUT XML_MESSAGE BLOB(64K))
  LANGUAGE JAVA
  PARAMETER STYLE JAVA
  MODIFIES SQL DATA
  DYNAMIC RESULT SETS 2
  EXTERNAL NAME 'com.ibm.db2zos.osc.sc.apg.AccessPlanGraphSP.OSC_ACCESS_PLAN_GRAPH_GENERATION_TASK';
