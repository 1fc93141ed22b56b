/*
 * Exercises the RUNSTATS recommendation procedure over jdbc:db2 on localhost, with each test on
 * its own database name. setUp sets a fresh temporary directory in a system property and sends the
 * procedure's log to a proxy that does nothing. The first test calls the registered procedure and
 * checks its output and message blobs. The second runs the generator steps one by one on created
 * tables and feedback rows, then again after adding a history row. The last fills the session
 * feedback table directly and checks what generateAndUpdateProfile reports.
 */
package com.ibm.datatools.dsoe.sca.sp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.datatools.dsoe.sca.sp.exception.DSOESPException;
import com.ibm.datatools.dsoe.sca.sp.ge.RunstatsGenerator;
import com.ibm.datatools.dsoe.sca.sp.logging.SPLogger;
import com.ibm.datatools.dsoe.sca.sp.model.SCATable;

import java.io.InputStream;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Blob;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;

import javax.sql.rowset.serial.SerialBlob;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/** The RUNSTATS recommendation procedure on the DB2 stand-in, and its flow behind the licence check. */
class SCASPTest {

	@BeforeAll
	static void setUp() throws Exception {
		// Set before any connection is opened, with a new directory on each run.
		System.setProperty("db2.standin.dir", Files.createTempDirectory("p006").toString());
		// the procedure's log goes to a sink, not to files under the working folder
		SPLogger.setLogger((SPLogger.ISPLogger) Proxy.newProxyInstance(SPLogger.class.getClassLoader(),
				new Class<?>[] { SPLogger.ISPLogger.class }, (p, m, a) -> null));
	}

	private static Connection connect(String db) throws SQLException {
		// The database name in the URL keeps each test's tables apart. The user and password are
		// fixed.
		return DriverManager.getConnection("jdbc:db2://localhost:446/" + db, "p006", "pw");
	}

	/** Runs the registration DDL shipped with the procedure. */
	private static void register(Statement s) throws Exception {
		// The DDL resource is read from SCASP's package. Whole lines starting with -- are removed,
		// then the text is split at each semicolon followed by optional whitespace and a newline.
		// Blank pieces are skipped.
		try (InputStream in = SCASP.class.getResourceAsStream("SCA_RUNSTATS_RECOMMENDATION.sql")) {
			for (String stmt : new String(in.readAllBytes(), StandardCharsets.UTF_8).replaceAll("(?m)^--.*$", "").split(";\\s*\n")) {
				if (stmt.trim().length() > 0) {
					s.execute(stmt);
				}
			}
		}
	}

	private static String text(Blob b) throws SQLException {
		// Reads the whole blob: positions start at 1 and the length is cast to int.
		return new String(b.getBytes(1, (int) b.length()), StandardCharsets.UTF_8);
	}

	@Test
	void procedureAnswersNotLicensed() throws Exception {
		try (Connection c = connect("P006CALL"); Statement s = c.createStatement()) {
			register(s);
			CallableStatement cs = c.prepareCall("CALL SYSPROC.SCA_RUNSTATS_RECOMMENDATION(?, ?, ?, ?, ?, ?)");
			// Parameters 1 and 2 are integers passed in and also registered as outputs. Parameter
			// 3 is a locale, and 4 is the input plist naming SCAT.ASKED. Parameters 5 and 6 come
			// back as blobs.
			cs.setInt(1, 2);
			cs.setInt(2, 1);
			cs.setString(3, "en_US");
			cs.setBlob(4, new SerialBlob(("<?xml version=\"1.0\" encoding=\"UTF-8\"?><plist version=\"1.0\"><dict>"
					+ "<key>INPUT_TABLE_CREATOR</key><string>SCAT</string><key>INPUT_TABLE_NAME</key><string>ASKED</string>"
					+ "</dict></plist>").getBytes(StandardCharsets.UTF_8)));
			cs.registerOutParameter(1, Types.INTEGER);
			cs.registerOutParameter(2, Types.INTEGER);
			cs.registerOutParameter(5, Types.BLOB);
			cs.registerOutParameter(6, Types.BLOB);
			cs.execute();
			String messages = text(cs.getBlob(6));
			// The messages must hold code SCASP_JVM00000F and the text of message 88010101. The
			// output must echo the input keys but have no RECOMMENDATIONS entry.
			assertTrue(messages.contains("<string>SCASP_JVM00000F</string>"), messages);
			assertTrue(messages.contains(SCAMessages.getMessage("88010101")), messages);
			String output = text(cs.getBlob(5));
			assertTrue(output.contains("<key>INPUT_TABLE_NAME</key>"), output);
			assertFalse(output.contains("RECOMMENDATIONS"), output);
		}
	}

	/** The steps of RunstatsGenerator.generateSCATableRecords, called one by one on the stand-in. */
	private static String recommend(Connection c, List<Object> messages) throws Exception {
		// The order follows generateSCATableRecords. Input tables are wrapped and the session
		// tables declared before existing profiles and catalog statistics are read. cleanUp runs
		// only after the command records are built.
		RunstatsGenerator.wrappInputTables(c, "SCAT", "ASKED");
		RunstatsGenerator.declareLogicDGTTTable(c);
		RunstatsGenerator.setProfileFromExistingStats(c, messages);
		RunstatsGenerator.getAndFilterStatsFromCatalog(c, false, messages);
		RunstatsGenerator.consolidateStatistics(c);
		List<SCATable> tables = RunstatsGenerator.generateCMDRecords(c);
		RunstatsGenerator.cleanUp(c, true);
		// Exactly one table, SCAT.ORDERS, is expected. All of its entries are marked checked
		// before its RUNSTATS profile text is read.
		assertEquals(1, tables.size());
		assertEquals("SCAT.ORDERS", tables.get(0).getName());
		tables.get(0).setCheckedAll(true);
		return tables.get(0).getRUNSTATSP_ROFILE_TXT();
	}

	@Test
	void recommendsRunstatsFromFeedbackAndLeavesIgnoredOut() throws Exception {
		try (Connection c = connect("P006FLOW"); Statement s = c.createStatement()) {
			register(s);
			s.execute("CREATE TABLE SCAT.ORDERS(ID INTEGER NOT NULL, CUST INTEGER, STATUS CHAR(1), REGION VARCHAR(8))");
			s.execute("CREATE INDEX SCAT.ORDIX1 ON SCAT.ORDERS(CUST, REGION)");
			s.execute("CREATE TABLE SCAT.ASKED(CREATOR VARCHAR(128), NAME VARCHAR(128))");
			s.execute("INSERT INTO SCAT.ASKED VALUES ('SCAT', 'ORDERS')");
			// Inserts two feedback rows for ORDERS, with its database and table space copied from
			// SYSTABLES. One is a LOWCARD frequency row on column STATUS, the other a KEYCARD row
			// on index ORDIX1.
			s.execute("INSERT INTO SYSIBM.SYSSTATFEEDBACK SELECT 'SCAT', 'ORDERS', '', '', 'STATUS', 1, X'', 'F', DBNAME, TSNAME, 'LOWCARD', 'N' "
					+ "FROM SYSIBM.SYSTABLES WHERE CREATOR = 'SCAT' AND NAME = 'ORDERS' UNION ALL "
					+ "SELECT 'SCAT', 'ORDERS', 'SCAT', 'ORDIX1', '', 2, X'', 'C', DBNAME, TSNAME, 'KEYCARD', 'N' "
					+ "FROM SYSIBM.SYSTABLES WHERE CREATOR = 'SCAT' AND NAME = 'ORDERS'");
			List<Object> messages = new ArrayList<Object>();

			String runstats = recommend(c, messages);
			// The profile must start with table space DSNDB04.ORDERS and name STATUS both as a
			// column and as a COLGROUP with FREQVAL COUNT 10. It must also include ORDIX1 with
			// KEYCARD and end with PROFILE.
			assertTrue(runstats.startsWith("RUNSTATS TABLESPACE \"DSNDB04\".\"ORDERS\""), runstats);
			assertTrue(runstats.contains("COLUMN(\"STATUS\")"), runstats);
			assertTrue(runstats.contains("COLGROUP(\"STATUS\") FREQVAL COUNT 10"), runstats);
			assertTrue(runstats.contains("INDEX(\"SCAT\".\"ORDIX1\" KEYCARD"), runstats);
			assertTrue(runstats.endsWith(" PROFILE"), runstats);

			// a recommendation kept in the history of ignored statistics is left out
			s.execute("INSERT INTO DB2OSC.AOC_STATS_HIST(TBCREATOR, TBNAME, IXCREATOR, IXNAME, COLNAME, NUMCOLUMNS, COLGROUPCOLNO, "
					+ "COLGROUPCOLNAMES, TYPE, DBNAME, TSNAME, ADVICE_REASON) VALUES ('SCAT', 'ORDERS', '', '', 'STATUS', 1, X'', '', 'F', "
					+ "'DSNDB04', 'ORDERS', 'LOWCARD')");
			// Rerun after the history row that matches the STATUS feedback. The index entry
			// remains, and neither run added anything to messages.
			runstats = recommend(c, messages);
			assertFalse(runstats.contains("STATUS"), runstats);
			assertTrue(runstats.contains("INDEX(\"SCAT\".\"ORDIX1\" KEYCARD"), runstats);
			assertTrue(messages.isEmpty(), messages.toString());
		}
	}

	@Test
	void partialRunstatsFailureIsReportedAsPartial() throws Exception {
		try (Connection c = connect("P006PART"); Statement s = c.createStatement()) {
			s.execute("CREATE TABLE SCAT.ITEMS(ID INTEGER, STATUS CHAR(1))");
			// Only the session tables are declared, with no registration or input wrapping, so
			// feedback rows can go straight into the filtered table.
			RunstatsGenerator.declareLogicDGTTTable(c);
			// ITEMS takes a real database and table space from SYSTABLES. GONE1 and GONE2 carry
			// the names NODB and NOTS and have no table created.
			s.execute("INSERT INTO SESSION.STAT_FEEDBACK_FILTERED SELECT 'SCAT', 'ITEMS', '', '', 'STATUS', -1, 1, X'', 'F', "
					+ "'LOWCARD', DBNAME, TSNAME, 'N' FROM SYSIBM.SYSTABLES WHERE CREATOR = 'SCAT' AND NAME = 'ITEMS'");
			for (String t : new String[] { "GONE1", "GONE2" }) {
				s.execute("INSERT INTO SESSION.STAT_FEEDBACK_FILTERED VALUES ('SCAT', '" + t
						+ "', '', '', 'STATUS', -1, 1, X'', 'F', 'LOWCARD', 'NODB', 'NOTS', 'N')");
			}
			// three tables, two of whose RUNSTATS fail: a partial failure (warning 4), not a total one
			List<Object> messages = RunstatsGenerator.generateAndUpdateProfile(c);
			// The two failures come back as a single message rather than one per table.
			assertEquals(1, messages.size(), messages.toString());
			assertEquals(4, ((DSOESPException) messages.get(0)).getReturnCode(), messages.toString());
		}
	}
}
