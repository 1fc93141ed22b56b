/*
 * Calls SYSTOOLS.WCC_EXPLAIN_SP over a jdbc:db2 connection whose data lives in the JUnit temp
 * folder, after bundled SQL scripts create the procedure and the explain tables. Each test seeds
 * task, source, statement and instance rows under its own task and workload ids, so the tests can
 * share one connection and schema. Each then checks the XML_OUTPUT counts and the rows the
 * procedure wrote. The seeded explain types are 1 with statement texts, 3 with handles serialized
 * into EXPLAIN_DB_ENV, 5 with package sections and 2 with an executable id. A call with minor
 * version 1 is rejected.
 */
package com.ibm.datatools.dsoe.wcc.luw.sp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.ObjectOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** CALL of the registered workload explain procedure through the DB2 stand-in. */
class ExplainSPTest {

	@TempDir
	static Path dir;
	static Connection con;

	@BeforeAll
	static void createTablesAndProcedure() throws Exception {
		// The property is set before getConnection so the connection opened next sees the temp
		// folder.
		System.setProperty("db2.standin.dir", dir.toString());
		con = DriverManager.getConnection("jdbc:db2://localhost:446/SMALL2LUW", "small2", "pw");
		// The procedure script runs before the explain-table script, and ORDERS goes in SMALL2,
		// the schema named as EXPLAIN_TAB_SCHEMA and DEFAULT_SCHEMA below.
		runScript("wcc_explain_sp.sql");
		runScript("explain_tables.sql");
		update("CREATE TABLE SMALL2.ORDERS (ID INTEGER NOT NULL PRIMARY KEY, CUST VARCHAR(20), AMOUNT DECIMAL(9,2))");
	}

	@Test
	void explainsTheWorkloadWithExplainStatements() throws Exception {
		update("INSERT INTO SYSTOOLS.QT_WCC_WORKLOAD_TASK (TASKID, WLID, STATUS) VALUES (1, 1, 'R')");
		update("INSERT INTO SYSTOOLS.QT_WCC_WORKLOAD_SOURCE VALUES (1, 1, 1)");
		update("INSERT INTO SYSTOOLS.QT_WCC_STMT_TEXT (STMT_TEXT_ID, STMT_TEXT) VALUES "
				+ "(1, 'SELECT CUST FROM ORDERS WHERE ID = 5'), "
				+ "(2, 'SELECT CUST, SUM(AMOUNT) FROM ORDERS GROUP BY CUST')");
		update("INSERT INTO SYSTOOLS.QT_WCC_STMT_INSTANCE (INSTID, WLID, SRCID, STMT_TEXT_ID, DEFAULT_SCHEMA) "
				+ "VALUES (101, 1, 1, 1, 'SMALL2'), (102, 1, 1, 2, 'SMALL2')");

		String[] result = call(0, "<key>EXPLAIN_TYPE</key><integer>1</integer><key>TASK_ID</key><integer>1</integer>"
				+ "<key>WLID</key><integer>1</integer><key>EXPLAIN_TAB_SCHEMA</key><string>SMALL2</string>");

		// Both statements count as explained, and XML_MESSAGE stays null on success. The handle
		// rows and the SMALL2.EXPLAIN_STATEMENT rows carry the instance ids 101 and 102, the
		// latter as QUERYNO.
		assertEquals("TOTAL_COUNT=2;EXPLAINED_COUNT=2", result[0]);
		assertNull(result[1]);
		assertEquals("2", query("SELECT EXPLAINED_STATEMENTS FROM SYSTOOLS.QT_WCC_WORKLOAD_TASK WHERE TASKID = 1"));
		assertEquals("2", query("SELECT COUNT(*) FROM SYSTOOLS.QT_WCC_STMT_INSTANCE WHERE WLID = 1 AND EXPLAIN_STATUS = 1"));
		assertEquals("101,102", query("SELECT LISTAGG(INSTID, ',') WITHIN GROUP (ORDER BY INSTID) "
				+ "FROM SYSTOOLS.QT_WCC_TEMP_EXPLAIN_HANDLE WHERE WLID = 1"));
		assertEquals("101,102", query("SELECT LISTAGG(QUERYNO, ',') WITHIN GROUP (ORDER BY QUERYNO) "
				+ "FROM SMALL2.EXPLAIN_STATEMENT WHERE EXPLAIN_REQUESTER = 'SMALL2'"));
	}

	@Test
	void aBlankCapturedSchemaKeepsTheCurrentSchema() throws Exception {
		update("INSERT INTO SYSTOOLS.QT_WCC_WORKLOAD_TASK (TASKID, WLID, STATUS) VALUES (6, 6, 'R')");
		update("INSERT INTO SYSTOOLS.QT_WCC_WORKLOAD_SOURCE VALUES (6, 1, 1)");
		update("INSERT INTO SYSTOOLS.QT_WCC_STMT_TEXT (STMT_TEXT_ID, STMT_TEXT) VALUES (6, 'SELECT AMOUNT FROM ORDERS WHERE ID = 6')");
		// DEFAULT_SCHEMA is a single blank, yet the unqualified ORDERS still explains, so the
		// blank is not applied as a schema.
		update("INSERT INTO SYSTOOLS.QT_WCC_STMT_INSTANCE (INSTID, WLID, SRCID, STMT_TEXT_ID, DEFAULT_SCHEMA) "
				+ "VALUES (601, 6, 1, 6, ' ')");

		String[] result = call(0, "<key>EXPLAIN_TYPE</key><integer>1</integer><key>TASK_ID</key><integer>6</integer>"
				+ "<key>WLID</key><integer>6</integer><key>EXPLAIN_TAB_SCHEMA</key><string>SMALL2</string>");

		assertEquals("TOTAL_COUNT=1;EXPLAINED_COUNT=1", result[0]);
	}

	@Test
	void takesTheExplainHandlesCapturedFromTheExplainTables() throws Exception {
		update("INSERT INTO SYSTOOLS.QT_WCC_WORKLOAD_TASK (TASKID, WLID, STATUS) VALUES (3, 3, 'R')");
		ByteArrayOutputStream handle = new ByteArrayOutputStream();
		// The handle is a Java-serialized ArrayList of seven strings. The assertion reads them
		// back as requester, explain time (reformatted by CHAR), source name, schema, version,
		// statement number and section number.
		try (ObjectOutputStream out = new ObjectOutputStream(handle)) {
			out.writeObject(new ArrayList<String>(List.of("SMALL2", "2024-05-06 07:08:09.0", "ORDERPKG", "APP", "V1", "4", "2")));
		}
		try (PreparedStatement ps = con.prepareStatement(
				"INSERT INTO SYSTOOLS.QT_WCC_STMT_INSTANCE (INSTID, WLID, SRCID, EXPLAIN_DB_ENV) VALUES (301, 3, 1, ?)")) {
			ps.setBytes(1, handle.toByteArray());
			ps.executeUpdate();
		}

		String[] result = call(0, "<key>EXPLAIN_TYPE</key><integer>3</integer><key>TASK_ID</key><integer>3</integer>"
				+ "<key>WLID</key><integer>3</integer>");

		assertEquals("TOTAL_COUNT=1;EXPLAINED_COUNT=1", result[0]);
		assertEquals("301 SMALL2 2024-05-06-07.08.09.000000 ORDERPKG APP V1 4 2", query("SELECT INSTID || ' ' || EXPLAIN_REQUESTER "
				+ "|| ' ' || CHAR(EXPLAIN_TIME) || ' ' || SOURCE_NAME || ' ' || SOURCE_SCHEMA "
				+ "|| ' ' || SOURCE_VERSION || ' ' || STMTNO || ' ' || SECTNO FROM SYSTOOLS.QT_WCC_TEMP_EXPLAIN_HANDLE WHERE WLID = 3"));
	}

	@Test
	void explainsPackageSectionsThroughExplainFromCatalog() throws Exception {
		// the section a bind of package APP.ORDERPKG records, and the PLAN_TABLE the DB2 stand-in's
		// EXPLAIN needs (DB2 LUW writes its own explain tables instead)
		update("INSERT INTO SYSIBM.SYSPACKSTMT (COLLID, NAME, SEQNO, SECTNOI, STMT) VALUES "
				+ "('APP', 'ORDERPKG', 1, 3, CAST('SELECT CUST FROM SMALL2.ORDERS WHERE ID = 7' AS VARBINARY(3500)))");
		update("CREATE TABLE SMALL2.PLAN_TABLE (QUERYNO INTEGER, QBLOCKNO SMALLINT, PLANNO SMALLINT, "
				+ "TNAME VARCHAR(128), ACCESSTYPE CHAR(2))");
		update("INSERT INTO SYSTOOLS.QT_WCC_WORKLOAD_TASK (TASKID, WLID, STATUS) VALUES (5, 5, 'R')");
		// PKGVERSION is empty and SECTION_NUMBER 3 matches SECTNOI in SYSPACKSTMT. The resulting
		// PLAN_TABLE row takes the section number 3 as its QUERYNO.
		update("INSERT INTO SYSTOOLS.QT_WCC_STMT_INSTANCE (INSTID, WLID, SRCID, PKGSCHEMA, PKGNAME, PKGVERSION, "
				+ "SECTION_NUMBER) VALUES (501, 5, 1, 'APP', 'ORDERPKG', '', 3)");

		String[] result = call(0, "<key>EXPLAIN_TYPE</key><integer>5</integer><key>TASK_ID</key><integer>5</integer>"
				+ "<key>WLID</key><integer>5</integer><key>EXPLAIN_TAB_SCHEMA</key><string>SMALL2</string>");

		assertEquals("TOTAL_COUNT=1;EXPLAINED_COUNT=1", result[0]);
		assertEquals("501 ORDERPKG APP", query("SELECT INSTID || ' ' || SOURCE_NAME || ' ' || SOURCE_SCHEMA "
				+ "FROM SYSTOOLS.QT_WCC_TEMP_EXPLAIN_HANDLE WHERE WLID = 5"));
		assertEquals("ORDERS", query("SELECT TNAME FROM SMALL2.PLAN_TABLE WHERE QUERYNO = 3"));
	}

	@Test
	void aSectionTheServerCannotExplainIsLoggedAndLeftUncounted() throws Exception {
		update("INSERT INTO SYSTOOLS.QT_WCC_WORKLOAD_TASK (TASKID, WLID, STATUS) VALUES (2, 2, 'R')");
		// Only an EXECUTABLE_ID and MEMBER are given. The call still returns normally, counts the
		// instance in TOTAL_COUNT but not in EXPLAINED_COUNT, and writes an error row for task 2
		// and instance 201.
		update("INSERT INTO SYSTOOLS.QT_WCC_STMT_INSTANCE (INSTID, WLID, SRCID, EXECUTABLE_ID, MEMBER) "
				+ "VALUES (201, 2, 1, X'0100', 0)");

		String[] result = call(0, "<key>EXPLAIN_TYPE</key><integer>2</integer><key>TASK_ID</key><integer>2</integer>"
				+ "<key>WLID</key><integer>2</integer><key>EXPLAIN_TAB_SCHEMA</key><string>SMALL2</string>");

		assertEquals("TOTAL_COUNT=1;EXPLAINED_COUNT=0", result[0]);
		assertEquals("0", query("SELECT EXPLAINED_STATEMENTS FROM SYSTOOLS.QT_WCC_WORKLOAD_TASK WHERE TASKID = 2"));
		assertEquals("201 27000004", query("SELECT INSTID || ' ' || MESSAGE_ID FROM SYSTOOLS.QT_WCC_ERROR_MESSAGE "
				+ "WHERE TASKID = 2"));
	}

	@Test
	void anUnknownMinorVersionIsReportedInTheMessagesAndTheTrace() throws Exception {
		Path trace = dir.resolve("small2_wcc.trc");
		// Minor version 1 fails before any task work. XML_OUTPUT is null and XML_MESSAGE holds the
		// error text. With TRACE and RETAIN_TRACE set to Y, the error line is kept in the named
		// trace file.
		String[] result = call(1, "<key>EXPLAIN_TYPE</key><integer>1</integer><key>TASK_ID</key><integer>9</integer>"
				+ "<key>WLID</key><integer>9</integer><key>TRACE</key><string>Y</string><key>RETAIN_TRACE</key>"
				+ "<string>Y</string><key>TRACE_FILE_NAME</key><string>" + trace + "</string>");

		assertNull(result[0]);
		assertTrue(result[1].contains("The requested stored procedure version is not valid."), result[1]);
		assertTrue(Files.readString(trace).contains("[Error] [" + ExplainSPImpl.class.getName()
				+ "] [processInput] Invalid MINOR_VERSION requested: 1"));
	}

	@Test
	void aTaskConfigurationSetsItsOptionsOnlyOnItsOwnParameters() {
		// Merging a configuration into one new ExplainParameters must leave a separately built
		// instance at its defaults: REFRESHCATALOG true and detail mode false. This shows the
		// options are held per instance.
		ExplainParameters other = new ExplainParameters();
		Properties config = new Properties();
		config.setProperty("REFRESHCATALOG", "NO");
		config.setProperty("EXPLAIN_WITH_DETAIL_MODE", "YES");
		new ExplainParameters().merge(config);

		assertTrue(other.isREFRESHCATALOG());
		assertFalse(other.isExplainWithDetailMode());
	}

	/** Calls the procedure with the plist dict entries given; returns XML_OUTPUT and XML_MESSAGE. */
	private static String[] call(int minorVersion, String dictEntries) throws Exception {
		String plist = "<?xml version=\"1.0\" encoding=\"UTF-8\"?><plist version=\"1.0\"><dict>"
				+ dictEntries + "</dict></plist>";
		// The parameters are major and minor version (both also outputs), locale, the UTF-8 plist
		// as bytes, then XML_OUTPUT and XML_MESSAGE as BLOB outputs.
		CallableStatement cs = con.prepareCall("CALL SYSTOOLS.WCC_EXPLAIN_SP(?, ?, ?, ?, ?, ?)");
		cs.setInt(1, 1);
		cs.setInt(2, minorVersion);
		cs.setString(3, "en_US");
		cs.setBytes(4, plist.getBytes(StandardCharsets.UTF_8));
		cs.registerOutParameter(1, Types.INTEGER);
		cs.registerOutParameter(2, Types.INTEGER);
		cs.registerOutParameter(5, Types.BLOB);
		cs.registerOutParameter(6, Types.BLOB);
		cs.execute();
		// The major version comes back as 1 on every call, including the one with the rejected
		// minor version.
		assertEquals(1, cs.getInt(1));
		return new String[] {text(cs.getBlob(5)), text(cs.getBlob(6))};
	}

	private static String text(Blob blob) throws Exception {
		// A null BLOB, as XML_OUTPUT is on failure, maps to null. BLOB byte positions start at 1.
		return blob == null ? null : new String(blob.getBytes(1, (int) blob.length()), StandardCharsets.UTF_8);
	}

	private static void runScript(String name) throws Exception {
		try (InputStream in = ExplainSP.class.getResourceAsStream(name)) {
			// Whole-line -- comments are stripped before splitting on semicolons, so comment text
			// never becomes a statement. Blank pieces, such as the one after the final semicolon,
			// are skipped.
			String script = new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "");
			for (String sql : script.split(";")) {
				if (!sql.isBlank()) {
					update(sql);
				}
			}
		}
	}

	private static void update(String sql) throws Exception {
		try (Statement s = con.createStatement()) {
			s.executeUpdate(sql);
		}
	}

	private static String query(String sql) throws Exception {
		try (Statement s = con.createStatement(); ResultSet rs = s.executeQuery(sql)) {
			// Reads the first column of the first row. Every caller's SQL yields exactly one row.
			rs.next();
			return rs.getString(1);
		}
	}
}
