/*
 * Runs DB2 EXPLAIN for a query and turns the resulting plan rows into an ExplainedQuery. The
 * four-argument explain remembers the connection, SQLID and degree it last used, and sends SET
 * statements only for new non-empty values. It then runs EXPLAIN, reads the latest bind time from
 * PLAN_TABLE and hands off to a version-specific generator. The one-argument explain reuses the
 * remembered connection and schema, so the four-argument form must be called first.
 */
package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.ExplainedQuery;
import com.ibm.db2zos.osc.api.Query;
import com.ibm.db2zos.osc.api.QueryExplainer;
import com.ibm.db2zos.osc.exception.ExplainException;
import com.ibm.db2zos.osc.exception.NoExplainException;
import com.ibm.db2zos.osc.exception.UnsupportedDB2VersionException;
import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.logging.Logger;

/**
 * The facade class that implements the QueryExplainer interface.
 */
public class SAQueryExplainer implements QueryExplainer {
  /**
   * SQLID last set on the current connection, also used to qualify PLAN_TABLE; empty means none
   * has been set.
   */
  private String     schema;
  private String     degree;
  private Connection connection;

  public SAQueryExplainer() {
    connection = null;
    schema = "";
    degree = "";
  }
  
  public ExplainedQuery explain( Connection conn, Query query,
                                 String curDeg, String sqlid )
    throws SQLException, UnsupportedDB2VersionException, ExplainException {
    
    logger.entering( className, "explain", new Object[]{ query, curDeg, sqlid } );
    
    // A different connection starts with no SQLID or degree remembered, so both SET statements are
    // sent again for it.
    if ( connection == null || connection != conn ) {
      connection = conn;
      schema     = "";
      degree     = "";
    }
    
    // SQLID
    if ( !schema.equals( sqlid ) && !sqlid.equals( "" ) ) {
      // Reached only for a non-empty SQLID that differs from the remembered one; a null sqlid
      // throws NullPointerException in the test above.
      setSqlId( connection, sqlid );
      schema = sqlid;
    }

    // DEGREE
    if ( !degree.equals( curDeg ) && !curDeg.equals( "" ) ) {
      // Same rule as for the SQLID: an empty degree leaves the connection's current degree as it
      // is.
      setDegree( connection, curDeg );
      degree = curDeg;
    }

    executeExplain( connection, query );
    
    // Read after EXPLAIN, so the newest BIND_TIME for this query number covers the rows just
    // written.
    Timestamp explainTime = getExplainTimestamp( connection, query, schema );
    
    logger.exiting( className, "explain" );
    
    return getExplainedQuery( conn, query, schema, explainTime );
  }
  
  /**
   * Execute "EXPLAIN query" 
   */
  public ExplainedQuery explain( Query query )
    throws SQLException, UnsupportedDB2VersionException, ExplainException {
    
    logger.entering( className, "explain", query );
    
    // Relies on the connection and schema remembered by the last four-argument call; no SET
    // statements are sent here.
    executeExplain( connection, query );
    Timestamp explainTime = getExplainTimestamp( connection, query, schema );
    
    logger.exiting( className, "explain" );
    
    return getExplainedQuery( connection, query, schema, explainTime );
  }
  
  public ExplainedQuery getExplainedQuery( Connection conn, Query query,
                                           String schema, Timestamp explainTime )
    throws SQLException, UnsupportedDB2VersionException, ExplainException {
    int db2VersionNo = DB2Access.getVersion( conn );
    
    // Versions below 7 are refused; 7 uses the V7 generator and every higher version uses the V8
    // generator.
    if ( db2VersionNo < 7 )
      throw new UnsupportedDB2VersionException( db2VersionNo );
    
    switch ( db2VersionNo ) {
      case 7:
        return getV7ExplainedQuery( conn, query, schema, explainTime );
      default:
        return getV8ExplainedQuery( conn, query, schema, explainTime );
    }
  }
  
  private ExplainedQuery getV7ExplainedQuery( Connection conn, Query query,
                                              String schema, Timestamp explainTime )
    throws SQLException, ExplainException {
    
    // Each generator is created on first need and reused for later queries on this explainer.
    if ( v7generator == null )
      v7generator = new DB2V7ExplainedQueryGenerator();
    
    return v7generator.generate( conn, query, schema, explainTime );
  }
  
  private ExplainedQuery getV8ExplainedQuery( Connection conn, Query query,
                                              String schema, Timestamp explainTime )
    throws SQLException, UnsupportedDB2VersionException, ExplainException {
    
    if ( v8generator == null )
      v8generator = new DB2V8ExplainedQueryGenerator();
    
    return v8generator.generate( conn, query, schema, explainTime );
  }
  
  void setSqlId( Connection conn, String schema )
    throws SQLException {
    
    logger.entering( className, "setSqlId", schema );
    
    // String.valueOf turns a null schema into the text null; for AB'C the statement becomes SET
    // CURRENT SQLID = 'AB''C'.
    StringBuffer buf = new StringBuffer();
    
    // quotes are doubled so the value stays inside the string literal
    buf.append( SQLIDSTMT ).append( String.valueOf( (Object) schema ).replace( "'", "''" ) ).append( "'" );
    DB2Access.executeUpdate( conn, buf.toString() );
    
    logger.exiting( className, "setSqlId" );
    
  }
    
  void setDegree( Connection conn, String degree )
    throws SQLException {
    
    logger.entering( className, "setDegree", degree );
    
    StringBuffer buf = new StringBuffer();
    
    // The degree is trimmed before quoting, so " ANY " is sent as SET CURRENT DEGREE = 'ANY'.
    buf.append( DEGREESTMT ).append( degree.trim().replace( "'", "''" ) ).append( "'" );

    DB2Access.executeUpdate( conn, buf.toString() );
    
    logger.exiting( className, "setDegree" );
    
  }

  void executeExplain( Connection conn, Query query )
    throws SQLException {
    
    logger.entering( className, "executeExplain", query );
    
    StringBuffer buf = new StringBuffer();
    
    // For query 12 this builds EXPLAIN ALL SET QUERYNO = 12 FOR followed by the SQL text as given.
    buf.append( EXPLAINSTMT ).append( query.getNo() ).append( EXPLAINSTMT2 ).append( query.getSql() );
    DB2Access.executeUpdate( conn, buf.toString() );
    
    logger.exiting( className, "executeExplain" );
    
  }
  
  Timestamp getExplainTimestamp( Connection conn, Query query, String schema )
    throws SQLException, NoExplainException {
    
    logger.entering( className, "getExplainTimestamp", new Object[]{ query, schema } );
    
    StringBuffer buf = new StringBuffer();
    
    buf.append( TIMESTAMPSTMT );
    // With schema SCH the query reads SELECT MAX(BIND_TIME) FROM "SCH".PLAN_TABLE WHERE QUERYNO =
    // 12. A blank schema leaves the table unqualified, and any double quote in the schema is
    // doubled.
    if ( !schema.trim().equals( "" ) ) {
      buf.append( '"' ).append( schema.trim().replace( "\"", "\"\"" ) ).append( "\"." );
    }
    buf.append( TIMESTAMPSTMT2 );
    buf.append( query.getNo() );
    
    String     sql = buf.toString();
    ResultSet  rs  = null;
    
    rs = DB2Access.executeQuery( conn, sql );
    // MAX returns one row even when no plan rows match, with a null value, so the null check below
    // is what detects a missing explain.
    if ( rs.next() ) {
      Timestamp explainTime = rs.getTimestamp(1);
      rs.close();
    
      DB2Access.closeQuery(conn);
      
      if ( explainTime != null ) {
        logger.exiting( className, "getExplainTimestamp", explainTime );
        return explainTime;
      }
    }
    
    // Reached when no plan row exists for the query number.
    throw new NoExplainException( query.getNo(), schema );
  }
  
  private ExplainedQueryGenerator    v8generator = null;
  private ExplainedQueryGenerator    v7generator = null;
  
  private static Logger logger     = StatisticsAdvisor.getLogger();
  private static String className  = SAQueryExplainer.class.getName();

  /**
   * The SQLID and degree prefixes end with an opening quote that setSqlId and setDegree close
   * after appending the escaped value.
   */
  private static final String SQLIDSTMT    = "SET CURRENT SQLID = '";
  private static final String DEGREESTMT   = "SET CURRENT DEGREE = '";
  private static final String EXPLAINSTMT  = "EXPLAIN ALL SET QUERYNO = ";
  private static final String EXPLAINSTMT2 = " FOR ";
  private static final String TIMESTAMPSTMT  = "SELECT MAX(BIND_TIME) FROM ";
  private static final String TIMESTAMPSTMT2 = "PLAN_TABLE WHERE QUERYNO = ";

}
