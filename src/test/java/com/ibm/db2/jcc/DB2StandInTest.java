package com.ibm.db2.jcc;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.db2zos.osc.dc.wcc.sp.util.SQLTextManager;

import java.nio.file.Files;
import java.sql.BatchUpdateException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The DB2 stand-in through DriverManager, as the project's code reaches it. */
class DB2StandInTest {

    @BeforeAll
    static void folder() throws Exception {
        System.setProperty("db2.standin.dir", Files.createTempDirectory("db2t").toString());
    }

    private static Connection connect(String db) throws SQLException {
        return DriverManager.getConnection("jdbc:db2://db2host.example:446/" + db, "db2tuser", "secret");
    }

    private static ResultSet query(Connection c, String sql) throws SQLException {
        ResultSet r = c.createStatement().executeQuery(sql);
        assertTrue(r.next(), sql);
        return r;
    }

    @Test
    void connectsAsDb2AndRefusesOtherPorts() throws Exception {
        try (Connection c = connect("DB2TCON")) {
            assertEquals("DB2", c.getMetaData().getDatabaseProductName());
            assertEquals("DSN09015", c.getMetaData().getDatabaseProductVersion());
            assertTrue(c instanceof DB2Connection);
        }
        SQLException e = assertThrows(SQLException.class,
            () -> DriverManager.getConnection("jdbc:db2://db2host.example:50000/DB2TCON", "u", "p"));
        assertEquals("08001", e.getSQLState());
        assertThrows(SQLException.class, () -> DriverManager.getConnection("jdbc:default:connection"));
    }

    /** The procedure of callsJavaProcedure: reads through the caller's connection. */
    public static void proc(int in, String[] inout, int[] out, ResultSet[] rs) throws SQLException {
        Connection c = DriverManager.getConnection("jdbc:default:connection");
        ResultSet r = c.createStatement().executeQuery("SELECT COUNT(*) FROM ITEMS");
        r.next();
        out[0] = in + r.getInt(1);
        inout[0] = inout[0] + "/" + query(c, "SELECT CURRENT SQLID FROM SYSIBM.SYSDUMMY1").getString(1);
        rs[0] = c.createStatement().executeQuery("SELECT NAME FROM ITEMS ORDER BY NAME");
    }

    @Test
    void callsJavaProcedure() throws Exception {
        try (Connection c = connect("DB2TCALL"); Statement s = c.createStatement()) {
            s.execute("CREATE TABLE ITEMS(NAME VARCHAR(10))");
            s.execute("INSERT INTO ITEMS VALUES ('B'), ('A')");
            s.execute("CREATE PROCEDURE TOOLS.PROC(IN N INTEGER, INOUT T VARCHAR(40), OUT C INTEGER) "
                + "LANGUAGE JAVA PARAMETER STYLE JAVA DYNAMIC RESULT SETS 1 "
                + "EXTERNAL NAME 'com.ibm.db2.jcc.DB2StandInTest.proc'");
            CallableStatement cs = c.prepareCall("CALL TOOLS.PROC(?, ?, ?)");
            cs.setInt(1, 40);
            cs.setString(2, "x");
            cs.registerOutParameter(2, Types.VARCHAR);
            cs.registerOutParameter(3, Types.INTEGER);
            assertTrue(cs.execute());
            assertEquals(42, cs.getInt(3));
            assertEquals("x/DB2TUSER", cs.getString(2));
            ResultSet r = cs.getResultSet();
            assertTrue(r.next());
            assertEquals("A", r.getString(1));
            assertFalse(cs.getMoreResults());
            SQLException e = assertThrows(SQLException.class, () -> s.execute("CALL TOOLS.NONE(1)"));
            assertEquals(-440, e.getErrorCode());
        }
    }

    @Test
    void specialRegistersQualifyUnqualifiedNames() throws Exception {
        try (Connection c = connect("DB2TREG"); Statement s = c.createStatement()) {
            ResultSet r = query(c, "SELECT CURRENT SQLID, CURRENT SCHEMA, CURRENT SERVER, CURRENT MEMBER "
                + "FROM SYSIBM.SYSDUMMY1");
            assertEquals("DB2TUSER", r.getString(1));
            assertEquals("DB2TUSER", r.getString(2));
            assertEquals("DB2TREG", r.getString(3));
            s.execute("SET CURRENT SQLID = 'OWNERA'");
            s.execute("CREATE TABLE T(A INT)");
            s.execute("SET CURRENT SQLID = 'OWNERB'");
            assertEquals(-204, assertThrows(SQLException.class, () -> s.executeQuery("SELECT * FROM T")).getErrorCode());
            s.execute("SET CURRENT SCHEMA = 'OWNERA'");
            s.execute("SET CURRENT DEGREE = 'ANY'");
            s.executeQuery("SELECT A FROM T WITH UR OPTIMIZE FOR 1 ROW QUERYNO 5");
            r = query(c, "SELECT CURRENT SQLID, CURRENT SCHEMA, CURRENT DEGREE FROM SYSIBM.SYSDUMMY1");
            assertEquals("OWNERB", r.getString(1));
            assertEquals("OWNERA", r.getString(2));
            assertEquals("ANY", r.getString(3));
        }
    }

    @Test
    void explainWritesPlanTableRows() throws Exception {
        try (Connection c = connect("DB2TEXPL"); Statement s = c.createStatement()) {
            s.execute("CREATE TABLE PLAN_TABLE(QUERYNO INTEGER NOT NULL, QBLOCKNO SMALLINT NOT NULL, "
                + "PLANNO SMALLINT NOT NULL, METHOD SMALLINT NOT NULL, CREATOR VARCHAR(128) NOT NULL, "
                + "TNAME VARCHAR(128) NOT NULL, TABNO SMALLINT NOT NULL, ACCESSTYPE CHAR(2) NOT NULL, "
                + "MATCHCOLS SMALLINT NOT NULL, ACCESSCREATOR VARCHAR(128) NOT NULL, ACCESSNAME VARCHAR(128) NOT NULL, "
                + "SORTC_ORDERBY CHAR(1) NOT NULL, QBLOCK_TYPE CHAR(6) NOT NULL WITH DEFAULT, "
                + "BIND_TIME TIMESTAMP NOT NULL WITH DEFAULT) IN DATABASE DSNDB04 CCSID UNICODE");
            s.execute("CREATE TABLE EMP(ID INTEGER NOT NULL, NAME VARCHAR(20), DEPT INTEGER, SALARY DECIMAL(9, 2))");
            s.execute("CREATE TABLE DEPT(DEPTNO INTEGER NOT NULL, DNAME VARCHAR(20))");
            s.execute("CREATE UNIQUE INDEX DEPTIX ON DEPT(DEPTNO)");
            s.execute("CREATE TABLE DSN_SORTKEY_TABLE(QUERYNO INTEGER NOT NULL, DATATYPE CHAR(18) NOT NULL)");
            s.execute("EXPLAIN PLAN SET QUERYNO = 7 FOR SELECT E.NAME, D.DNAME FROM EMP E, DEPT D "
                + "WHERE E.DEPT = D.DEPTNO AND E.NAME = ? ORDER BY D.DNAME");
            ResultSet r = s.executeQuery("SELECT PLANNO, METHOD, TNAME, ACCESSTYPE, MATCHCOLS, ACCESSCREATOR, "
                + "ACCESSNAME, SORTC_ORDERBY, QBLOCK_TYPE FROM PLAN_TABLE WHERE QUERYNO = 7 ORDER BY PLANNO");
            assertTrue(r.next());
            assertEquals("0 EMP R 0", r.getInt(2) + " " + r.getString(3) + " " + r.getString(4).trim() + " " + r.getInt(5));
            assertTrue(r.next());
            assertEquals("1 DEPT I 1 DB2TUSER DEPTIX", r.getInt(2) + " " + r.getString(3) + " "
                + r.getString(4).trim() + " " + r.getInt(5) + " " + r.getString(6) + " " + r.getString(7));
            assertTrue(r.next());
            assertEquals("3 Y SELECT", r.getInt(2) + " " + r.getString(8) + " " + r.getString(9).trim());
            assertFalse(r.next());
            assertEquals("VARCHAR", query(c, "SELECT DATATYPE FROM DSN_SORTKEY_TABLE").getString(1).trim());
            // predicate text as the statement had it, a subquery with its text
            s.execute("CREATE TABLE DSN_PREDICAT_TABLE(QUERYNO INTEGER NOT NULL, PREDNO INTEGER NOT NULL, "
                + "TYPE VARCHAR(8) NOT NULL, TEXT VARCHAR(2000) NOT NULL)");
            s.execute("EXPLAIN PLAN SET QUERYNO = 8 FOR SELECT NAME FROM EMP WHERE SALARY > 1000 "
                + "AND DEPT IN (SELECT DEPTNO FROM DEPT)");
            assertEquals("RANGE SALARY > 1000", query(c, "SELECT TYPE || ' ' || TEXT FROM DSN_PREDICAT_TABLE "
                + "WHERE QUERYNO = 8 AND TEXT LIKE 'SALARY%'").getString(1));
            assertTrue(query(c, "SELECT TEXT FROM DSN_PREDICAT_TABLE WHERE QUERYNO = 8 AND TYPE = 'SUBQUERY'")
                .getString(1).matches("DEPT IN \\(SELECT .*DEPTNO FROM DB2TUSER\\.DEPT\\)"));
            s.execute("CREATE TABLE DSN_STATEMENT_CACHE_TABLE(STMT_ID INTEGER NOT NULL, STAT_EXEC INTEGER NOT NULL, "
                + "STMT_TEXT CLOB(2M) NOT NULL)");
            for (int i = 0; i < 2; i++) {
                s.executeQuery("SELECT DNAME FROM DEPT WHERE DEPTNO = 3").close();
            }
            s.execute("EXPLAIN STMTCACHE ALL");
            r = query(c, "SELECT STAT_EXEC FROM DSN_STATEMENT_CACHE_TABLE WHERE STMT_TEXT LIKE '%DEPTNO = 3'");
            assertEquals(2, r.getInt(1));
        }
    }

    @Test
    void explainWritesThroughTheSqlidsAliasesAndExplainsMonitoredStatements() throws Exception {
        try (Connection c = connect("DB2TMON"); Statement s = c.createStatement()) {
            String runtime = "(STMT_RUNTIME_INFO_ID INTEGER GENERATED ALWAYS AS IDENTITY, "
                + "APPLNAME VARCHAR(24) NOT NULL, SCHEMA VARCHAR(128) NOT NULL, CACHED_TS TIMESTAMP NOT NULL, "
                + "STMT_TEXT CLOB(2M) NOT NULL)";
            s.execute("CREATE TABLE SYSIBM.DSN_STATEMENT_RUNTIME_INFO " + runtime);
            s.execute("CREATE TABLE DB2OSC.DSN_STATEMENT_RUNTIME_INFO " + runtime);
            s.execute("CREATE TABLE DB2OSC.PLAN_TABLE(QUERYNO INTEGER NOT NULL, TNAME VARCHAR(128) NOT NULL, "
                + "BIND_TIME TIMESTAMP NOT NULL)");
            s.execute("CREATE TABLE DB2OSC.DSN_STRUCT_TABLE(QUERYNO INTEGER NOT NULL, CONTEXT CHAR(10) NOT NULL)");
            s.execute("CREATE TABLE DB2OSC.DSN_QUERY_TABLE(QUERYNO INTEGER NOT NULL, QUERY_STAGE CHAR(8) NOT NULL, "
                + "NODE_DATA CLOB(2M) NOT NULL, HAS_PRED CHAR(1) NOT NULL)");
            for (String t : new String[] {"PLAN_TABLE", "DSN_STRUCT_TABLE", "DSN_QUERY_TABLE",
                "DSN_STATEMENT_RUNTIME_INFO"}) {
                s.execute("CREATE ALIAS DB2OSCA." + t + " FOR DB2OSC." + t);
            }
            s.execute("CREATE TABLE APP.ORDERS(ID INTEGER, CUSTOMER VARCHAR(20))");
            s.execute("INSERT INTO SYSIBM.DSN_STATEMENT_RUNTIME_INFO(APPLNAME, SCHEMA, CACHED_TS, STMT_TEXT) VALUES "
                + "('DSNREXX', 'APP', TIMESTAMP '2020-01-02 03:04:05.5', "
                + "'SELECT ID FROM ORDERS WHERE CUSTOMER = ''SMITH'''), "
                + "('OTHER', 'APP', TIMESTAMP '2020-01-02 03:04:05.5', 'SELECT ID FROM ORDERS')");
            s.execute("SET CURRENT SQLID = 'DB2OSCA'");
            s.execute("EXPLAIN MONITORED STMTS SCOPE PLAN 'DSNREXX'");
            // only the statement of the scope, explained under its runtime row's id and CACHED_TS
            ResultSet r = query(c, "SELECT P.TNAME, S.CONTEXT, Q.HAS_PRED, Q.NODE_DATA FROM "
                + "DB2OSC.DSN_STATEMENT_RUNTIME_INFO R, DB2OSC.PLAN_TABLE P, DB2OSC.DSN_STRUCT_TABLE S, "
                + "DB2OSC.DSN_QUERY_TABLE Q WHERE P.QUERYNO = R.STMT_RUNTIME_INFO_ID AND P.BIND_TIME = R.CACHED_TS "
                + "AND S.QUERYNO = P.QUERYNO AND Q.QUERYNO = P.QUERYNO AND Q.QUERY_STAGE = 'BEFORE'");
            assertEquals("ORDERS TOP LEVEL L", r.getString(1) + " " + r.getString(2).trim() + " " + r.getString(3));
            // the query node as WCC's literal consolidation reads it
            String[] consolidated = SQLTextManager.parseXML(r.getString(4), true);
            assertEquals("SELECT ID FROM ORDERS WHERE CUSTOMER = ? |'SMITH':",
                consolidated[0] + "|" + consolidated[1]);
            assertFalse(r.next());
        }
    }

    @Test
    void batchRunsDb2DdlAndGivesTheCountsBeforeAFailure() throws Exception {
        try (Connection c = connect("DB2TBAT"); Statement s = c.createStatement()) {
            s.addBatch("CREATE DATABASE BDB");
            s.addBatch("CREATE TABLESPACE BTS IN BDB");
            s.addBatch("CREATE TABLE T(VALUE INTEGER, JOIN CHAR(1)) IN BDB.BTS");
            s.addBatch("INSERT INTO T(VALUE, JOIN) VALUES (1, 'Y'), (2, 'N')");
            assertArrayEquals(new int[] {0, 0, 0, 2}, s.executeBatch());
            s.addBatch("UPDATE T SET VALUE = 3 WHERE JOIN = 'Y'");
            s.addBatch("INSERT INTO NONE VALUES (4)");
            s.addBatch("INSERT INTO T(VALUE) VALUES (5)");
            BatchUpdateException e = assertThrows(BatchUpdateException.class, s::executeBatch);
            assertArrayEquals(new int[] {1}, e.getUpdateCounts());
            assertEquals(-204, e.getErrorCode());
        }
    }

    @Test
    void runsRecursiveCommonTablesAndMergesOfBinaryValues() throws Exception {
        try (Connection c = connect("DB2TREC"); Statement s = c.createStatement()) {
            s.execute("CREATE TABLE GRP(NAME VARCHAR(8), NUMCOLUMNS SMALLINT, COLGROUPCOLNO VARCHAR(254) FOR BIT DATA)");
            s.execute("INSERT INTO GRP VALUES ('G', 2, X'00020001')");
            s.execute("CREATE TABLE COLS(NAME VARCHAR(8), COLNO SMALLINT)");
            s.execute("INSERT INTO COLS VALUES ('A', 1), ('B', 2), ('C', 3)");
            s.execute("CREATE TABLE MEMBERS(GRP VARCHAR(8), COL VARCHAR(8))");
            // a common table expression that refers to itself, without RECURSIVE
            s.execute("INSERT INTO MEMBERS(GRP, COL) WITH POS(P) AS (SELECT 0 FROM SYSIBM.SYSDUMMY1 UNION ALL "
                + "SELECT P + 1 FROM POS WHERE P < 3) SELECT G.NAME, C.NAME FROM GRP G, POS, COLS C "
                + "WHERE POS.P < G.NUMCOLUMNS AND HEX(SUBSTR(G.COLGROUPCOLNO, POS.P * 2 + 1, 2)) = HEX(C.COLNO)");
            assertEquals("A,B", query(c, "SELECT LISTAGG(COL, ',') WITHIN GROUP (ORDER BY COL) FROM MEMBERS").getString(1));
            PreparedStatement p = c.prepareStatement("MERGE INTO GRP AS T USING (VALUES (?, ?, ?)) AS S(NAME, "
                + "NUMCOLUMNS, COLGROUPCOLNO) ON T.COLGROUPCOLNO = S.COLGROUPCOLNO WHEN MATCHED THEN UPDATE SET "
                + "NAME = S.NAME WHEN NOT MATCHED THEN INSERT (NAME, NUMCOLUMNS, COLGROUPCOLNO) VALUES (S.NAME, "
                + "S.NUMCOLUMNS, S.COLGROUPCOLNO) NOT ATOMIC CONTINUE ON SQLEXCEPTION");
            p.setString(1, "H");
            p.setInt(2, 2);
            p.setBytes(3, new byte[] {0, 2, 0, 1});
            assertEquals(1, p.executeUpdate());
            assertEquals("H 1", query(c, "SELECT MAX(NAME) || ' ' || COUNT(*) FROM GRP").getString(1));
        }
    }

    @Test
    void catalogReflectsObjectsAndRunstatsFillsStatistics() throws Exception {
        try (Connection c = connect("DB2TCAT"); Statement s = c.createStatement()) {
            s.execute("CREATE DATABASE DB1");
            s.execute("CREATE TABLESPACE TS1 IN DB1 BUFFERPOOL BP8K1");
            s.execute("CREATE TABLE EMP(ID INTEGER NOT NULL, NAME VARCHAR(20) NOT NULL WITH DEFAULT, DEPT INTEGER) "
                + "IN DB1.TS1 AUDIT NONE DATA CAPTURE CHANGES");
            s.execute("CREATE INDEX EMPIX ON EMP(DEPT, NAME) USING STOGROUP SYSDEFLT CLUSTER");
            s.execute("INSERT INTO EMP(ID, DEPT) VALUES (1, 1), (2, 1), (3, 2), (4, 3)");
            ResultSet r = query(c, "SELECT DBNAME, TSNAME, COLCOUNT, CARDF FROM SYSIBM.SYSTABLES WHERE CREATOR = 'DB2TUSER' AND NAME = 'EMP'");
            assertEquals("DB1 TS1 3 -1.0", r.getString(1) + " " + r.getString(2) + " " + r.getInt(3) + " " + r.getDouble(4));
            r = query(c, "SELECT COLTYPE, LENGTH, NULLS, DEFAULT, COLCARDF FROM SYSIBM.SYSCOLUMNS WHERE TBNAME = 'EMP' AND NAME = 'NAME'");
            assertEquals("VARCHAR 20 N Y -1.0", r.getString(1) + " " + r.getInt(2) + " " + r.getString(3) + " " + r.getString(4) + " " + r.getDouble(5));
            r = query(c, "SELECT I.CLUSTERING, I.FULLKEYCARDF, K.COLNAME FROM SYSIBM.SYSINDEXES I, SYSIBM.SYSKEYS K "
                + "WHERE I.NAME = 'EMPIX' AND K.IXNAME = I.NAME AND K.IXCREATOR = I.CREATOR AND K.COLSEQ = 1");
            assertEquals("Y -1.0 DEPT", r.getString(1) + " " + r.getDouble(2) + " " + r.getString(3));
            CallableStatement cs = c.prepareCall("CALL SYSPROC.DSNUTILU(?, ?, ?, ?)");
            cs.setString(1, "RUNSTATS");
            cs.setString(2, "NO");
            cs.setString(3, "RUNSTATS TABLESPACE DB1.TS1 TABLE(ALL) INDEX(EMPIX KEYCARD)");
            cs.registerOutParameter(4, Types.INTEGER);
            assertTrue(cs.execute());
            assertEquals(0, cs.getInt(4));
            r = query(c, "SELECT T.CARDF, C.COLCARDF, I.FIRSTKEYCARDF, I.FULLKEYCARDF FROM SYSIBM.SYSTABLES T, "
                + "SYSIBM.SYSCOLUMNS C, SYSIBM.SYSINDEXES I WHERE T.NAME = 'EMP' AND C.TBNAME = T.NAME "
                + "AND C.NAME = 'DEPT' AND I.NAME = 'EMPIX'");
            assertEquals("4.0 3.0 3.0 3.0", r.getDouble(1) + " " + r.getDouble(2) + " " + r.getDouble(3) + " " + r.getDouble(4));
            // binary columns read as hex strings, as DB2's driver gives them
            assertEquals("00030002", query(c, "SELECT COLGROUPCOLNO FROM SYSIBM.SYSCOLDIST WHERE TBNAME = 'EMP' "
                + "AND NUMCOLUMNS = 2").getString(1));
            // RUNSTATS profiles: from the statistics there are, then updated with other options
            cs.setString(3, "RUNSTATS TABLESPACE DB1.TS1 TABLE(EMP) SET PROFILE FROM EXISTING STATS");
            cs.execute();
            cs.setString(3, "RUNSTATS TABLESPACE DB1.TS1 TABLE(EMP) COLGROUP(ID) FREQVAL COUNT 5 "
                + "SHRLEVEL CHANGE UPDATE ALL UPDATE PROFILE");
            cs.execute();
            assertEquals(0, cs.getInt(4));
            assertEquals("COLUMN(ALL) COLGROUP(\"DEPT\") FREQVAL COUNT 3 COLGROUP(\"DEPT\", \"NAME\") "
                + "INDEX(\"DB2TUSER\".\"EMPIX\") COLGROUP(ID) FREQVAL COUNT 5", query(c, "SELECT PROFILE_TEXT "
                + "FROM SYSIBM.SYSTABLES_PROFILES WHERE SCHEMA = 'DB2TUSER' AND TBNAME = 'EMP'").getString(1));
        }
    }
}
