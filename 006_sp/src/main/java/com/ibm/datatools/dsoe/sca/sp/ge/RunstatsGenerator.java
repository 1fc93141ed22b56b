/*
 * Turns statistics feedback rows into RUNSTATS recommendations by staging data in session
 * temporary tables on one connection and reading the filtered rows back. generateSCATableRecords
 * fixes the call order: it clears checked history entries, issues an -ACCESS command, and wraps a
 * named input table into a temporary table. It then rebuilds the working table, sets profiles from
 * existing stats, and re-enables resumed entries. Finally it filters and consolidates rows, adds
 * column-group names, builds the SCATable trees, fills cardinality and drops the temporary tables.
 * The other readers group rows into one record per table, noticing a new table only when
 * creator.name differs from the previous row, so each table's rows must arrive together. Because
 * the temporary tables belong to the session, every step of one run must use the same Connection.
 */
package com.ibm.datatools.dsoe.sca.sp.ge;

import com.ibm.datatools.dsoe.sca.sp.SCAMessages;
import com.ibm.datatools.dsoe.sca.sp.da.DynamicSQLExecutor;
import com.ibm.datatools.dsoe.sca.sp.da.SCASQLs;
import com.ibm.datatools.dsoe.sca.sp.da.SCAStaticSQLs;
import com.ibm.datatools.dsoe.sca.sp.exception.DSOESPException;
import com.ibm.datatools.dsoe.sca.sp.logging.SPLogger;
import com.ibm.datatools.dsoe.sca.sp.model.CollectType;
import com.ibm.datatools.dsoe.sca.sp.model.IStatsOption;
import com.ibm.datatools.dsoe.sca.sp.model.SCATable;
import com.ibm.datatools.dsoe.sca.sp.model.SCATableStatsUnit;
import com.ibm.datatools.dsoe.sca.sp.model.StatsUnitType;
import com.ibm.datatools.dsoe.sca.sp.model.ValuePare;
import com.ibm.datatools.dsoe.sca.sp.util.ConnUtil;
import com.ibm.datatools.dsoe.sca.sp.util.DataTypeUtil;
import com.ibm.datatools.dsoe.sca.sp.util.ReportUtils;
import com.ibm.datatools.dsoe.sca.sp.util.RunstatsExecutor;
import com.ibm.db2zos.osc.dc.wcc.sp.util.DB2CommandExecutionException;
import com.ibm.db2zos.osc.dc.wcc.sp.util.DB2CommandExecutor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class RunstatsGenerator {

	/**
	 * Passed as the class argument to every SPLogger call in this class.
	 */
	private static String className = RunstatsGenerator.class.getName();

	/**
	 * Reads the first column of the first row of LIC_CHECK and hands it to ConnUtil.isLicenecd
	 * together with the connection. It returns false without calling ConnUtil when no row comes
	 * back or the query fails with SQLCODE -440. Any other SQLException reaches the caller.
	 */
	public static boolean checkLic(Connection conn) throws SQLException, DSOESPException {
		String methodname = "checkLic";
		SPLogger.entryTrace(className, methodname, new Object[] { conn });
		Statement stmt = null;
		String lic = null;
		ResultSet rs = null;
		boolean isLic = false;
		try {
			stmt = conn.createStatement();
			if (lic == null) {
				try {
					rs = stmt.executeQuery(SCASQLs.LIC_CHECK);
					if (rs.next()) {
						lic = rs.getString(1);
					}
					// Concatenating with "" turns a null value into the text "null", so an empty
					// result logs length 4 instead of throwing.
					SPLogger.infoTrace(className, methodname, "get length " + (lic + "").length());

				} catch (SQLException e) {
					SPLogger.exceptionLog(className, methodname, e);
					// Only SQLCODE -440 is absorbed, by leaving the value null; every other code
					// is rethrown after being logged.
					if (e.getErrorCode() == -440)
					{
						lic = null;
					} else {
						throw e;
					}
				} finally {
					if (rs != null)
						rs.close();
				}
			}

			// A null here covers both the no-row case and the absorbed -440 case, and the method
			// answers false before any license evaluation.
			if (lic == null) {
				SPLogger.exitLog(className, methodname, new Object[] { "false" });
				return false;
			}

		} catch (SQLException e1) {

			// The outer handler applies the same -440 rule to failures from createStatement or
			// from closing the result set in the inner finally. Execution then continues to the
			// isLicenecd call with a null value.
			if (e1.getErrorCode() == -440)
			{
				lic = null;

			} else {
				throw e1; 
			}

		} finally {

			{
				// The result set may already have been closed by the inner finally, so it can be
				// closed twice.
				if (stmt != null)
					stmt.close();
				if (rs != null)
					rs.close();
			}

		}

		isLic = ConnUtil.isLicenecd(lic, conn);
		SPLogger.exitLog(className, methodname, new Object[] { isLic });

		return isLic;
	}

	/**
	 * Copies the rows of the caller's table into the filter temporary table and returns the insert
	 * count. generateSCATableRecords treats a count below 1 as "no input". SQLCODE -204 or -206
	 * becomes message 88010115 with code 8, and any other SQLException is wrapped with code 8.
	 */
	public static int wrappInputTables(Connection conn, String creator, String name) throws DSOESPException {
		String methodname = "wrappInputTables";
		SPLogger.entryLog(className, methodname, new Object[] { creator, name, conn });
		// Each part goes through toSQLIdentifier, so a plain name like ORDERS stays as is, while a
		// name like my tab becomes "my tab" before the two are joined with a dot.
		String tbFullName = toSQLIdentifier(creator) + "." + toSQLIdentifier(name);
		int inputcount = -1;
		Statement stmt = null;

		try {
			stmt = conn.createStatement();
			try {
				// The drop runs first so the declare below works on a fresh table even if an
				// earlier call on this session left one behind. A failed drop is expected when
				// nothing was declared yet.
				stmt.execute(SCASQLs.DROP_FILTER_FEEDBACK_DGTT);
			} catch (SQLException e) {
				// ignored: the table may not exist yet
			}
			stmt.execute(SCASQLs.DECLARE_DGTT);
			// The qualified name is appended to the INSERT text, so the returned update count is
			// the number of rows copied from the input table.
			inputcount = stmt.executeUpdate(SCASQLs.INSERT_DATA_TO_FILTER_DGTT + tbFullName);

			// The debug dump of the wrapper table runs only when SPLogger debug is on and uses its
			// own query through ReportUtils.
			if (SPLogger.isDebug())
				ReportUtils.printResutlSet(conn, SCASQLs.DEBUG_WRAPP_DGTT);
			stmt.close();
		} catch (SQLException e) {
			DSOESPException oee = new DSOESPException(e, 8);

			// For these two SQLCODEs, the generic wrapper is replaced by message 88010115, keeping
			// code 8.
			if (e.getErrorCode() == -204 || e.getErrorCode() == -206) {
				oee = new DSOESPException(SCAMessages.getMessage("88010115"), 8);
			}
			SPLogger.exceptionLog(className, className, oee);
			throw oee;
		} finally {
			{
				try {
					// A failure while closing in finally is only logged, so it neither changes the
					// returned count nor hides an exception already thrown.
					stmt.close();
				} catch (SQLException e) {
					DSOESPException oee = new DSOESPException(e, 8);
					SPLogger.exceptionLog(className, className, oee);
				}
			}
		}
		SPLogger.exitTrace(className, methodname, true);
		return inputcount;
	}

	/**
	 * Convenience form that never adds the existing row count of the filtered table to the insert
	 * count.
	 */
	public static int getAndFilterStatsFromCatalog(Connection conn, boolean isSubsysLevel, List<Object> messageList) throws DSOESPException {
		return getAndFilterStatsFromCatalog(conn, isSubsysLevel, messageList, false);

	}

	/**
	 * Sets the cardinality of each given table from the rows of static statement 2008. Rows are
	 * first loaded into a map keyed by DBNAME, TSNAME and TBNAME joined with
	 * SCATable.KEY_SEPARATOR. A null or empty list returns before any SQL runs. SQL errors are
	 * printed and logged, and tables already updated keep their values.
	 */
	public static void fillCard(Connection conn, List<SCATable> tables) {
		String methodname = "fillCard";
		if (tables == null || tables.isEmpty())
			return;
		SPLogger.entryLog(className, methodname, new Object[] { conn });
		SCAStaticSQLs staticExec1 = new SCAStaticSQLs(conn);
		Map<String, Float> cardfMap = new HashMap<String, Float>();
		String separtor = SCATable.KEY_SEPARATOR;
		try {

			SPLogger.infoLog(className, methodname, "start to get cardf");
			ResultSet rs = staticExec1.executeQuery(2008, null);
			while (rs.next()) {
				String dbName = rs.getString("DBNAME");
				String tsName = rs.getString("TSNAME");
				String tbName = rs.getString("TBNAME");
				float cardf = rs.getFloat("CARDF");
				StringBuffer sb = new StringBuffer();
				sb.append(dbName).append(separtor).append(tsName).append(separtor).append(tbName);
				// If two rows share the same db, tablespace and table key, the later row's CARDF
				// overwrites the earlier one.
				cardfMap.put(sb.toString(), cardf);

			}

			SPLogger.infoLog(className, methodname, "after to mark up column names ");

			for (Iterator iterator = tables.iterator(); iterator.hasNext();) {
				SCATable scaTable = (SCATable) iterator.next();
				// A table finds its value only if getKey yields the same separator-joined db,
				// tablespace and table string. Tables without a matching row keep whatever
				// cardinality they had.
				Float cardf = cardfMap.get(scaTable.getKey());
				if (cardf != null) {
					scaTable.setCardinality(cardf.floatValue());
				}
			}

		} catch (SQLException e) {
			e.printStackTrace();
			SPLogger.exceptionLog(className, className, e);
		} finally {

			if (staticExec1 != null) {
				try {
					staticExec1.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}

		}
		SPLogger.exitTrace(className, methodname, "exit successully");

	}

	/**
	 * Fills the filtered working table from feedback and returns how many rows remain to
	 * recommend. It uses static update 2003 at subsystem level and 2001 otherwise, removes ignored
	 * objects, then runs static update 2002. Messages 88010106 or 88010112 (code 4) go into
	 * messageList when nothing remains, with a return of 0. Other SQL errors are wrapped in
	 * DSOESPException.
	 */
	public static int getAndFilterStatsFromCatalog(Connection conn, boolean isSubsysLevel, List<Object> messageList, boolean checkConsistency) throws DSOESPException {

		String methodname = "getAndFilterStatsFromCatalog";
		SPLogger.entryLog(className, methodname, new Object[] { conn });
		Statement stmt = null;
		SCAStaticSQLs staticExec1 = new SCAStaticSQLs(conn);
		int inticount = 0;

		try {
			if (SPLogger.isDebug()) {
				SPLogger.infoLog(className, methodname, "\n------------------------------------------");
				SPLogger.infoLog(className, methodname, "\n print feedback table all");
				ReportUtils.printResutlSet(conn, SCASQLs.DEBUG_FEEDBACK);
				SPLogger.infoLog(className, methodname, "------------------------------------------");

			}
			stmt = conn.createStatement();
			if (isSubsysLevel) {
				// The chosen static update returns the number of rows it inserted, which is the
				// starting value of the running count.
				inticount = staticExec1.executeUpdate(2003);
			} else {
				inticount = staticExec1.executeUpdate(2001);
			}
			SPLogger.infoLog(className, methodname, "After function insert into Logic DGTT  count = " + inticount);

			if (SPLogger.isDebug()) {
				SPLogger.infoLog(className, methodname, "\n------------------------------------------");
				SPLogger.infoLog(className, methodname, "\n print feedback records in logic DGTT \n");
				ReportUtils.printResutlSet(conn, SCASQLs.DEBUG_DGTT_FEEDBACK_FILTERED);
   				SPLogger.infoLog(className, methodname, "------------------------------------------");
			}

			if (checkConsistency) {
				// With checkConsistency set, the current row count of the filtered table is added
				// to the insert count. For example, 3 inserted rows in a table now holding 5 rows
				// give 8.
				inticount = inticount + ConnUtil.getTableCount(conn, SCASQLs.DGTT_FEEDBACK_FILTERED);
			}

			// A zero count skips the removal and marking steps entirely, and the finally block
			// still closes both statement holders.
			if (inticount == 0) {
				messageList.add(new DSOESPException(
						SCAMessages.getMessage("88010106"),
						4));
				return inticount;
			}

			try {
				SPLogger.infoLog(className, methodname, "Begin to REMOVE_IGNORED_OBJ");
				// The delete count of REMOVE_IGNORED_OBJ is subtracted from the running count.
				// Starting at 4, a removal of 1 leaves 3, while a removal of exactly 4 means
				// nothing is left.
				int count = stmt.executeUpdate(SCASQLs.REMOVE_IGNORED_OBJ);
				SPLogger.infoLog(className, methodname, "After function REMOVE_IGNORED_OBJ");
				SPLogger.infoLog(className, methodname, "After function REMOVE_IGNORED_OBJ " + count);

				// When every counted row was removed, message 88010112 is added and 0 is returned
				// without running static update 2002.
				if (inticount > 0 && inticount == count) {
					SPLogger.infoLog(className, methodname, "After function REMOVE_IGNORED_OBJ " + count);
					messageList.add(new DSOESPException(
							SCAMessages.getMessage("88010112"),
							4));

					return 0;
				}
				inticount = inticount - count;
			} catch (SQLException e) {
				// SQLCODE -204 from the removal is turned into message 88010111, and the count
				// stays unreduced so the run continues; any other code is rethrown to the outer
				// handler.
				if (e.getErrorCode() == -204) {
					messageList.add(new DSOESPException(
							SCAMessages.getMessage("88010111"),
							4));
				} else
					throw e;
			}

			if (SPLogger.isDebug()) {
				SPLogger.infoLog(className, methodname, "\n print after remove disabled \n");
				ReportUtils.printResutlSet(conn, SCASQLs.DEBUG_DGTT_FEEDBACK_FILTERED);
			}
			SPLogger.infoLog(className, methodname, "begin to mark up column names ");
			// Runs only after the removal, so static update 2002 works only on the rows left in
			// the working table.
			staticExec1.executeUpdate(2002);
			SPLogger.infoLog(className, methodname, "after to mark up column names ");

			if (SPLogger.isDebug()) {
				ReportUtils.printResutlSet(conn, SCASQLs.DEBUG_DGTT_FEEDBACK_FILTERED);
			}
			stmt.close();
		} catch (SQLException e) {
			e.printStackTrace();
			SPLogger.exceptionLog(className, className, e);
			throw new DSOESPException(e);
		} finally {

			try {
				// This close in finally runs on every path, including the early returns. A close
				// failure here is thrown as DSOESPException, unlike the close of the static
				// executor below, which is only printed.
				stmt.close();
			} catch (SQLException e) {
				SPLogger.exceptionLog(className, className, e);
				throw new DSOESPException(e);
			}
			if (staticExec1 != null) {
				try {
					staticExec1.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}

		}
		SPLogger.exitTrace(className, methodname, "filter successully");

		return inticount;

	}
	
	
	/**
	 * Follows the same steps and messages as getAndFilterStatsFromCatalog up to the removal of
	 * ignored objects. It differs in that it never runs static update 2002 afterwards, and it logs
	 * under the same method name.
	 */
	public static int getAndFilterStatsFromCatalog2(Connection conn, boolean isSubsysLevel, List<Object> messageList, boolean checkConsistency) throws DSOESPException {

		String methodname = "getAndFilterStatsFromCatalog";
		SPLogger.entryLog(className, methodname, new Object[] { conn });
		Statement stmt = null;
		SCAStaticSQLs staticExec1 = new SCAStaticSQLs(conn);
		int inticount = 0;

		try {
			if (SPLogger.isDebug()) {
				SPLogger.infoLog(className, methodname, "\n------------------------------------------");
				SPLogger.infoLog(className, methodname, "\n print feedback table all");
				ReportUtils.printResutlSet(conn, SCASQLs.DEBUG_FEEDBACK);
				SPLogger.infoLog(className, methodname, "------------------------------------------");

			}
			stmt = conn.createStatement();
			if (isSubsysLevel) {
				inticount = staticExec1.executeUpdate(2003);
			} else {
				inticount = staticExec1.executeUpdate(2001);
			}
			SPLogger.infoLog(className, methodname, "After function insert into Logic DGTT  count = " + inticount);

			if (SPLogger.isDebug()) {
				SPLogger.infoLog(className, methodname, "\n------------------------------------------");
				SPLogger.infoLog(className, methodname, "\n print feedback records in logic DGTT \n");
				ReportUtils.printResutlSet(conn, SCASQLs.DEBUG_DGTT_FEEDBACK_FILTERED);
   				SPLogger.infoLog(className, methodname, "------------------------------------------");
			}

			if (checkConsistency) {
				// Same consistency rule: the filtered table's existing row count is added to the
				// insert count.
				inticount = inticount + ConnUtil.getTableCount(conn, SCASQLs.DGTT_FEEDBACK_FILTERED);
			}

			if (inticount == 0) {
				messageList.add(new DSOESPException(
						SCAMessages.getMessage("88010106"),
						4));
				return inticount;
			}

			try {
				SPLogger.infoLog(className, methodname, "Begin to REMOVE_IGNORED_OBJ");
				int count = stmt.executeUpdate(SCASQLs.REMOVE_IGNORED_OBJ);
				SPLogger.infoLog(className, methodname, "After function REMOVE_IGNORED_OBJ");
				SPLogger.infoLog(className, methodname, "After function REMOVE_IGNORED_OBJ " + count);

				// An equal removal count means every counted row was ignored, so message 88010112
				// is recorded and 0 returned.
				if (inticount > 0 && inticount == count) {
					SPLogger.infoLog(className, methodname, "After function REMOVE_IGNORED_OBJ " + count);
					messageList.add(new DSOESPException(
							SCAMessages.getMessage("88010112"),
							4));

					return 0;
				}
				inticount = inticount - count;
			} catch (SQLException e) {
				// Only SQLCODE -204 is turned into message 88010111 and absorbed; other codes
				// propagate.
				if (e.getErrorCode() == -204) {
					messageList.add(new DSOESPException(
							SCAMessages.getMessage("88010111"),
							4));
				} else
					throw e;
			}

			if (SPLogger.isDebug()) {
				SPLogger.infoLog(className, methodname, "\n print after remove disabled \n");
				ReportUtils.printResutlSet(conn, SCASQLs.DEBUG_DGTT_FEEDBACK_FILTERED);
			}
		
			stmt.close();
		} catch (SQLException e) {
			e.printStackTrace();
			SPLogger.exceptionLog(className, className, e);
			throw new DSOESPException(e);
		} finally {

			try {
				stmt.close();
			} catch (SQLException e) {
				SPLogger.exceptionLog(className, className, e);
				throw new DSOESPException(e);
			}
			if (staticExec1 != null) {
				try {
					staticExec1.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}

		}
		SPLogger.exitTrace(className, methodname, "filter successully");

		return inticount;

	}

	

	/**
	 * Reads QUERY_CANDIDATE_STATS and builds one RecomRecord per table, running its RUNSTATS
	 * statement through RunstatsExecutor whenever the table changes and once more after the last
	 * row. A table counts as failed when execute returns a value above 0. Failure messages are
	 * added to the returned list, and SQL errors are wrapped in DSOESPException.
	 */
	public static List<Object> generateAndUpdateProfile(Connection conn) throws DSOESPException {
		String methodname = "generateAndUpdateProfile";
		SPLogger.entryLog(className, methodname, new Object[] { conn });
		List<Object> messages = new ArrayList<Object>();
		Statement stmt = null;
		RunstatsExecutor rExec = null;
		int rcount = -1;
		int tcount = 0;
		List<String> failed = new ArrayList<String>();
		try {
			stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(SCASQLs.QUERY_CANDIDATE_STATS);
			String tbFName = null;
			// Starts as a placeholder whose full table name is null, so the first table change
			// runs nothing.
			RecomRecord rec = new RecomRecord();

			rExec = new RunstatsExecutor(conn, false);

			while (rs.next()) {
				rcount++;
				String tbCreator = rs.getString("TBCREATOR").trim();
				String tbName = rs.getString("TBNAME").trim();
				int type = DataTypeUtil.getRecType(rs.getString("TYPE").trim());
				String ixCreator = rs.getString("IXCREATOR").trim();
				String ixName = rs.getString("IXNAME").trim();
				String dbName = rs.getString("DBNAME").trim();
				String tsName = rs.getString("TSNAME").trim();
				int numCols = rs.getInt("NUMCOLUMNS");
				String colName = rs.getString("COLNAME");
				int colNo = rs.getInt("COLNO");
				String colGroupNo = rs.getString("COLGROUPCOLNO");
				String p = rs.getString("PROFILE_ACTION");

				// Rows of one table must be adjacent. If a table's rows were interleaved with
				// another's, it would be executed once per run of adjacent rows and counted that
				// many times.
				boolean tbChanged = (tbFName == null || !tbFName.equals(tbCreator + "." + tbName));
				tbFName = tbCreator + "." + tbName;

				if (tbChanged) {

					if (rec.getTBFullName() != null) {
						// The finished previous table is executed before the record is replaced.
						// Each execution increments tcount, and a positive result adds the table
						// name to the failure list.
						int c = rExec.execute(rec.getRunstatsStmt());
						tcount++;
						if (c > 0) {
							failed.add(rec.getTBFullName());
							if (SPLogger.isDebug()) {
								SPLogger.infoLog(className, methodname, rExec.getResult());
							}
						}
					}
					rec = new RecomRecord();
					rec.setTBName(tbCreator, tbName);
					rec.setTSName(dbName, tsName);
					// hasProfile is set case-insensitively when a table starts, but the
					// unconditional case-sensitive set below overwrites it on every row. The last
					// row of a table decides, and a lowercase u yields false.
					rec.setHasProfle(p.equalsIgnoreCase("U"));

				}
				rec.setType(type);

				rec.setTBName(tbCreator, tbName);
				rec.setTSName(dbName, tsName);
				rec.setHasProfle(p.equals("U"));

				// A non-blank index creator marks an index row. Its column-group number, if any,
				// is attached to the index, and a positive column count is recorded under the
				// index name alone.
				if (ixCreator != null && ixCreator.trim().length() > 0) {
					rec.addIXName(ixCreator, ixName);
					rec.addIndexRType(ixCreator + "." + ixName, type);
					if (colGroupNo != null && colGroupNo.length() > 0) {
						rec.addIndexColgrpNos(colGroupNo);
					}
					if (numCols > 0)
						rec.addIndexNumCol(ixName, numCols);
				}

				// COLNO -1 with a non-blank name marks a single-column recommendation rather than
				// a column-group member.
				if (colNo == -1 && colName != null && colName.trim().length() > 0) {
					rec.addColumn(colName);
					rec.addColumnRType(colName, type);
				}

				// A column-group number on a row without an index creator is a standalone column
				// group, not an index key group.
				if (colGroupNo != null && colGroupNo.length() > 0 && (ixCreator == null || ixCreator.length() == 0)) {
					rec.addColgrpNos(colGroupNo);
					rec.addColgrpRType(colGroupNo, type);
				}

				// Any row with a column name and COLNO of 0 or more adds that column as a group
				// member, whatever the row type.
				if (colName != null && colName.length() > 0 && colNo > -1) {
					rec.addColgrpMember(colNo, colName);
				}

			}

			stmt.close();

			// The last table never triggers a change, so it is executed here after the loop.
			if (rec.getTBFullName() != null) {
				int c = rExec.execute(rec.getRunstatsStmt());
				tcount++;
				if (c > 0) {
					failed.add(rec.getTBFullName());
					if (SPLogger.isDebug()) {
						SPLogger.infoLog(className, methodname, rExec.getResult());
					}
				}
			}

		} catch (SQLException e) {

			SPLogger.exceptionLog(className, className, e);
			throw new DSOESPException(e);
		} finally {

			try {
				stmt.close();
			} catch (SQLException e) {
				SPLogger.exceptionLog(className, className, e);
				throw new DSOESPException(e);
			}
			if (rExec != null) {
				// The executor is closed even when a SQL error ends the loop early.
				rExec.close();
			}

		}

		// Failures are counted per table and compared with the number of tables run. With 5
		// tables and 1 failed table, the partial message 88010109 lists that table. When every
		// table fails, message 88010107 is added with code 8 instead.
		if (failed.size() > 0) {
			// For example, 5 tables run with 1 failure produce 88010109 with tokens "1" and the
			// failed name. With 3 runs and 3 failures, 88010107 is added with code 8.
			if (failed.size() < tcount) {
				String[] tokens = new String[2];
				tokens[0] = "" + failed.size();
				tokens[1] = DataTypeUtil.toStringWithSeparator(failed);
				messages.add(new DSOESPException(SCAMessages.getMessage("88010109", tokens), 4));
			} else {
				messages.add(new DSOESPException(SCAMessages
						.getMessage("88010107"), 8));
			}
		}
		SPLogger.exitTrace(className, methodname, "generate and update finished");

		return messages;
	}

	/**
	 * Produces the RUNSTATS statement text for each table from QUERY_CANDIDATE_STATS without
	 * running anything. It groups rows the same way generateAndUpdateProfile does. An empty result
	 * gives an empty list.
	 */
	public static List<String> generateCmd(Connection conn) throws DSOESPException {
		String methodname = "generateCmd";
		SPLogger.entryLog(className, methodname, new Object[] { conn });
		List<String> recList = new ArrayList<String>();
		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			ResultSet rs = stmt.executeQuery(SCASQLs.QUERY_CANDIDATE_STATS);
			String tbFName = null;
			RecomRecord rec = new RecomRecord();

			while (rs.next()) {

				String tbCreator = rs.getString("TBCREATOR").trim();
				String tbName = rs.getString("TBNAME").trim();
				int type = DataTypeUtil.getRecType(rs.getString("TYPE").trim());
				String ixCreator = rs.getString("IXCREATOR").trim();
				String ixName = rs.getString("IXNAME").trim();
				String dbName = rs.getString("DBNAME").trim();
				String tsName = rs.getString("TSNAME").trim();
				rs.getInt("NUMCOLUMNS");
				String colName = rs.getString("COLNAME");
				int colNo = rs.getInt("COLNO");
				String colGroupNo = rs.getString("COLGROUPCOLNO");
				String p = rs.getString("PROFILE_ACTION");

				boolean tbChanged = (tbFName == null || !tbFName.equals(tbCreator + "." + tbName));
				tbFName = tbCreator + "." + tbName;

				if (tbChanged) {
					// Each change stores the previous record's statement, and the first change
					// stores the placeholder's. For tables A, B and C the list grows as
					// placeholder, A, B, and the final replacement makes it C, A, B, so the last
					// table comes first.
					recList.add(rec.getRunstatsStmt());
					rec = new RecomRecord();
					rec.setTBName(tbCreator, tbName);
					rec.setTSName(dbName, tsName);
					rec.setHasProfle(p.equalsIgnoreCase("U"));

				}
				rec.setType(type);

				rec.setTBName(tbCreator, tbName);
				rec.setTSName(dbName, tsName);
				// As in generateAndUpdateProfile, this case-sensitive set overrides the
				// case-insensitive one above, so the table's last row decides the profile flag.
				rec.setHasProfle(p.equals("U"));

				// Unlike generateAndUpdateProfile, index rows here do not record NUMCOLUMNS, so
				// index column counts never reach the record.
				if (ixCreator != null && ixCreator.trim().length() > 0) {

					rec.addIXName(ixCreator, ixName);
					rec.addIndexRType(ixCreator + "." + ixName, type);
					if (colGroupNo != null && colGroupNo.length() > 0) {
						rec.addIndexColgrpNos(colGroupNo);
					}
				}

				if (colNo == -1 && colName != null && colName.trim().length() > 0) {

					rec.addColumn(colName);
					rec.addColumnRType(colName, type);
				}

				if (colGroupNo != null && colGroupNo.length() > 0 && (ixCreator == null || ixCreator.length() == 0)) {
					rec.addColgrpNos(colGroupNo);
					rec.addColgrpRType(colGroupNo, type);
				}

				if (colName != null && colName.length() > 0 && colNo > -1)
					rec.addColgrpMember(colNo, colName);

			}
			stmt.close();
			// the first entry holds the placeholder record; replace it with the last table's statement
			if (recList.size() > 0) {
				recList.set(0, rec.getRunstatsStmt());
			}

		} catch (SQLException e) {
			e.printStackTrace();
			SPLogger.exceptionLog(className, className, e);
			throw new DSOESPException(e);
		} finally {
			try {
				stmt.close();
			} catch (SQLException e) {
				SPLogger.exceptionLog(className, className, e);
				throw new DSOESPException(e);
			}

		}
		SPLogger.exitTrace(className, methodname, "generate cmd successfully");
		return recList;

	}

	/**
	 * Runs three consolidation updates in a fixed order: index, then column group, then index
	 * column group. An SQLException stops the remaining steps and adds message 88010113 with code
	 * 4. The method never throws and returns an empty list on success.
	 */
	public static List<Object> consolidateStatistics(Connection conn) {

		String methodname = "consolidateStatistics";
		SPLogger.entryLog(className, methodname, new Object[] { conn });
		Statement stmt = null;
		List<Object> message = new ArrayList<Object>();
		int pvalue = -1;
		int ixvalue = -1;
		int ixpvalue = -1;

		try {
			stmt = conn.createStatement();
			SPLogger.infoLog(className, className, "begin to consolidate index");

			ixvalue = stmt.executeUpdate(SCASQLs.CONSOLIDATE_CANDIDATE_STATS_INDEX);
			SPLogger.infoLog(className, className, "After consolidate index : " + ixvalue);

			// step colgrp as group operation
			SPLogger.infoLog(className, className, "begin to consolidate colgroup ");
			pvalue = stmt.executeUpdate(SCASQLs.CONSOLIDATE_CANDIDATE_STATS_COLGRP);
			SPLogger.infoLog(className, className, "consolidate colgroup : " + pvalue);

			// step index_colgrp as group operation
			SPLogger.infoLog(className, className, "Begin to consolidate index-colgrp");
			// Runs only if both earlier consolidations succeeded, because all three share one try
			// block.
			ixpvalue = stmt.executeUpdate(SCASQLs.CONSOLIDATE_CANDIDATE_STATS_IX_GRP);
			SPLogger.infoLog(className, className, "After to consolidate index-colgrp : " + ixpvalue);

		} catch (SQLException e) {
			SPLogger.exceptionLog(className, className, e);
			message.add(new DSOESPException(
					SCAMessages.getMessage("88010113"),
					4));
		} finally {
			try {
				stmt.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		// The debug dump runs even after a failed step, showing the working table as the failure
		// left it.
		if (SPLogger.isDebug()) {
			SPLogger.infoLog(className, methodname, "__________________________________________________after consolidate __________________");
			ReportUtils.printResutlSet(conn, SCASQLs.DEBUG_DGTT_FEEDBACK_FILTERED);
		}

		SPLogger.exitLog(className, methodname, "statement are consolidate successfully");

		return message;
	}

	/**
	 * Reads QUERY_CANDIDATE_STATS into one SCATable per adjacent run of rows, each owning a
	 * RecomRecord built in step. Every row becomes a SCATableStatsUnit from a map of its first 13
	 * columns. Index-cardinality duplicates are kept out of the table's children, while the
	 * RecomRecord still receives every row.
	 */
	public static List<SCATable> generateCMDRecords(Connection conn) throws DSOESPException {
		String methodname = "generateCMDRecords";
		SPLogger.entryLog(className, methodname, new Object[] { conn });
		List<SCATable> tbList = new ArrayList<SCATable>();
		Statement stmt = null;
		try {
			stmt = conn.createStatement();

			ResultSet rs = stmt.executeQuery(SCASQLs.QUERY_CANDIDATE_STATS);
			SCATable table = new SCATable();
			RecomRecord rec = new RecomRecord();
			HashMap<String, ValuePare> rmap = null;
			ResultSetMetaData rsmd = rs.getMetaData();
			String tbFName = null;

			while (rs.next()) {
				String tbCreator = rs.getString("TBCREATOR").trim();
				String tbName = rs.getString("TBNAME").trim();
				int type = DataTypeUtil.getRecType(rs.getString("TYPE").trim());
				rmap = new HashMap<String, ValuePare>();
				// Columns 1 through 13 are stored under their metadata names. The later lookups of
				// DBNAME, TSNAME, PROFILE_ACTION, REASON, COLNO and COLNAME find entries only when
				// those columns are among the first 13 of the query.
				for (int i = 1; i < 14; i++) {
					rmap.put(rsmd.getColumnName(i), new ValuePare(rs.getString(i), rsmd.getColumnType(i)));
				}

				boolean tbChanged = (tbFName == null || !tbFName.equals(tbCreator + "." + tbName));
				tbFName = tbCreator + "." + tbName;

				// The else branch builds a second unit from the same map, so both branches end
				// with a unit holding identical data.
				SCATableStatsUnit statUnit = new SCATableStatsUnit(rmap);
				if (tbChanged) {
					// first record of a table
					rec = new RecomRecord();
					// The SCATable is constructed around the new RecomRecord, and the same record
					// is filled by the rest of the loop.
					table = new SCATable(rec);
					tbList.add(table);
					table.setTbName(tbName);
					table.setTbSchema(tbCreator);
					table.setDBName(rmap.get("DBNAME").getValue().trim());
					table.setTsName(rmap.get("TSNAME").getValue().trim());
					table.setType(CollectType.Table);
					table.setHasProfile(rmap.get("PROFILE_ACTION").getValue().equalsIgnoreCase("U"));
					table.setReason(rmap.get("REASON").getValue());

					rec.setTBName(tbCreator, tbName);
					rec.setTSName(table.getDBName(), table.getTsName());
					rec.setHasProfle(table.hasProfile());
				} else {
					// following records
					statUnit = new SCATableStatsUnit(rmap);
				}

				// The duplicate check affects only the table's children. The type dispatch below
				// still feeds the RecomRecord, so a skipped duplicate still reaches the RUNSTATS
				// statement.
				if (!isDuplicateRec(table, statUnit)) {
					table.addChild(statUnit);
				}

				rec.setType(type);

				if (statUnit.getUnitType() == StatsUnitType.Index) {

					rec.addIXName(statUnit.getQualifier(), statUnit.getIndexNameOnly());
					rec.addIndexRType(statUnit.getName(), type);

					if (statUnit.getData() != null) {
						// An index unit's data, when present, is passed through toString as the
						// index column-group numbers.
						rec.addIndexColgrpNos(statUnit.getData().toString());
					}
				} else if (statUnit.getUnitType() == StatsUnitType.Column) {

					rec.addColumn(statUnit.getName());
					rec.addColumnRType(statUnit.getName(), type);
				} else if (statUnit.getUnitType() == StatsUnitType.ColumnGroup) {
					// Column-group units are expected to carry data, because its toString value is
					// used both as the group number and as the key for its recommendation type.
					rec.addColgrpNos(statUnit.getData().toString());
					rec.addColgrpRType(statUnit.getData().toString(), type);
				}

				// COLNO must be a numeric string. A null or non-numeric value raises
				// NumberFormatException, which the SQLException handler does not catch.
				int colNo = Integer.parseInt(rmap.get("COLNO").getValue());
				if (colNo > -1) {
					rec.addColgrpMember(colNo, rmap.get("COLNAME").getValue());
				}

			}

			stmt.close();
		} catch (SQLException e) {
			SPLogger.exceptionLog(className, className, e);
			throw new DSOESPException(e);
		} finally {
			try {
				stmt.close();
			} catch (SQLException e) {
				SPLogger.exceptionLog(className, className, e);
				throw new DSOESPException(e);
			}
		}
		return tbList;
	}

	/**
	 * Runs static update 2004 once for each checked child of every table, passing the unit ID. It
	 * returns the number of updates issued. An SQLException returns -1, and updates already made
	 * stay in place. Children must be SCATableStatsUnit, or the cast fails.
	 */
	public static int enableIgnoredStatsToDGTT(Connection conn, List<SCATable> tbs) {
		String methodName = "enableIgnoredStatsToDGTT";
		int retValue = -1;
		SCAStaticSQLs staticExec1 = new SCAStaticSQLs(conn);

		try {
			int count = 0;
			for (SCATable tb : tbs) {
				for (IStatsOption statsUnit : tb.getChildren()) {
					if (((SCATableStatsUnit) statsUnit).isChecked()) {
						staticExec1.executeUpdate(2004, new Object[] { ((SCATableStatsUnit) statsUnit).getID() });
						count++;
					}
				}
			}

			retValue = count;
		} catch (SQLException e)

		{
			e.printStackTrace();
			SPLogger.exceptionLog(className, methodName, e);
		} finally {

			try {
				staticExec1.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}

		return retValue;

	}

	/**
	 * Deletes the history rows of checked children by batching their IDs into
	 * REMOVE_FROM_AOC_STATS_HIST and flushing every 1000. The result is the sum of the batch
	 * result array lengths, which counts statements rather than affected rows. For example, 2500
	 * checked units run as batches of 1000, 1000 and 500 and return 2500. A null list returns 0
	 * without preparing anything.
	 */
	public static int removeFromStatsHistory(Connection conn, List<SCATable> tbs) {
		String methodName = "removeFromStatsHistory";

		if (tbs == null)
			return 0;
		PreparedStatement stmt = null;
		int retValue = 0;

		try {
			int count = 0;
			int[] r;
			stmt = conn.prepareStatement(SCASQLs.REMOVE_FROM_AOC_STATS_HIST);
			for (SCATable tb : tbs) {

				for (IStatsOption statsUnit : tb.getChildren()) {

					if (((SCATableStatsUnit) statsUnit).isChecked()) {

						stmt.setInt(1, ((SCATableStatsUnit) statsUnit).getID());
						stmt.addBatch();
						count++;
					}

					// The size check runs after every child, but count can only reach 1000 right
					// after an add, so each full batch is flushed immediately.
					if (count == 1000) {
						r = stmt.executeBatch();
						count = 0;
						retValue = retValue + r.length;
					}

				}

			}

			// The remainder below 1000 is flushed after the loops. On an SQLException, the total
			// from batches already run is returned.
			if (count > 0) {
				r = stmt.executeBatch();
				retValue = retValue + r.length;
			}
		} catch (SQLException e) {
			SPLogger.exceptionLog(className, methodName, e);
		} finally {
			try {

				// Pending batch entries are cleared before closing, so an interrupted batch is
				// discarded.
				stmt.clearBatch();
				stmt.close();
			} catch (SQLException e) {
				SPLogger.exceptionLog(className, methodName, e);
			}
		}

		return retValue;

	}

	/**
	 * Rebuilds table trees from every row of QUERY_AOC_STATS_HIST_ALL, grouping adjacent rows by
	 * creator.name. It turns each row into a SCATableStatsUnit carrying the history ID and reason.
	 * SQL errors are logged and rethrown.
	 */
	public static List<SCATable> reviewIgnoredStatsHistory(Connection conn) throws SQLException {
		String methodname = "reviewIgnoredStatsHistory";
		SPLogger.entryLog(className, methodname, new Object[] { conn });
		List<SCATable> tbs = new ArrayList<SCATable>();
		SCATable tb = null;
		SCATableStatsUnit statUnit = null;
		Statement stmt = null;
		ResultSet rs = null;
		try {
			stmt = conn.createStatement();
			rs = stmt.executeQuery(SCASQLs.QUERY_AOC_STATS_HIST_ALL);
			int type = -1;
			String tbFName = null;
			while (rs.next()) {
				String tbname = rs.getString("TBNAME");
				String tbcreator = rs.getString("TBCREATOR");
				boolean tbChanged = (tbFName == null || !tbFName.equals(tbcreator + "." + tbname));
				tbFName = tbcreator + "." + tbname;
				if (tbChanged) {
					tb = new SCATable();
					tb.setDBName(rs.getString("DBNAME"));
					tb.setTsName(rs.getString("TSNAME"));
					tb.setTbSchema(tbcreator);
					tb.setTbName(tbname);
					tbs.add(tb);
				}
				type = DataTypeUtil.getRecType(rs.getString("TYPE").trim());
				statUnit = new SCATableStatsUnit();
				// TYPE is mapped to a 1-based index into CollectType, so getRecType must return at
				// least 1 and at most the number of CollectType constants, or the array access
				// fails.
				statUnit.setCollectType(CollectType.values()[type - 1]);

				String ixCreator = rs.getString("IXCREATOR");
				String ixName = rs.getString("IXNAME");
				int numCols = rs.getInt("NUMCOLUMNS");
				String colName = rs.getString("COLNAME");
				String colGroupNames = rs.getString("COLGROUPCOLNAMES");
				String colGroupNo = rs.getString("COLGROUPCOLNO");
				String reason = rs.getString("ADVICE_REASON");
				int id = rs.getInt("ID");
				statUnit.setID(id);
				statUnit.setReason(reason);

				// The checks run in a fixed order: table type, then index creator, then column
				// group, then a single column with NUMCOLUMNS equal to 1. A row matching none
				// still becomes a child, but with no unit type or name set.
				if (type == CollectType.Table.ordinal() + 1) {

					statUnit.setCollectType(CollectType.Table);

					statUnit.setUnitType(StatsUnitType.Table);
					// Table units are named creator.name, the same string used to detect table
					// changes.
					statUnit.setName(tbcreator + "." + tbname);

				} else if (ixCreator != null && ixCreator.trim().length() > 0) {

					statUnit.setCollectType(CollectType.typeOf(type - 1));
					statUnit.setUnitType(StatsUnitType.Index);
					statUnit.setName(ixName);
					statUnit.setQualifier(ixCreator);

					if (colGroupNo != null && colGroupNo.length() > 0) {
						statUnit.setData(colGroupNo);
					}

				} else if (colGroupNo != null && colGroupNo.length() > 0) {

					statUnit.setCollectType(CollectType.typeOf(type - 1));
					statUnit.setUnitType(StatsUnitType.ColumnGroup);
					statUnit.setData(colGroupNo);
					// Column-group units carry the group numbers as data and the COLGROUPCOLNAMES
					// text as their name.
					statUnit.setName(colGroupNames);
				} else if (numCols == 1 && colName != null && colName.trim().length() > 0) {

					statUnit.setCollectType(CollectType.typeOf(type - 1));
					statUnit.setUnitType(StatsUnitType.Column);
					statUnit.setName(colName);
				}
				// Unlike buildUpSCAtable, children are added here through the two-argument
				// addChild with false.
				tb.addChild(statUnit, false);
			}
		} catch (SQLException e) {

			SPLogger.exceptionLog(className, className, e);
			throw e;

		} finally {
			try {
				// The statement is closed before the result set, and a failure of either is only
				// logged, so the built list is still returned.
				stmt.close();
				rs.close();
			} catch (SQLException e) {
				SPLogger.exceptionLog(className, methodname, e);
			}
		}
		SPLogger.exitTrace(className, methodname, true);
		return tbs;
	}

	/**
	 * @param conn
	 * @param tbs
	 * @return the update count of the last merged history record
	 * @throws SQLException
	 */
	public static int saveToStatsHistory(Connection conn, List<SCATable> tbs) throws SQLException {
		// Writes one MERGE_TO_AOC_STATS_HIST row for each unchecked child, the opposite selection
		// from removeFromStatsHistory, executing each merge at once rather than batching. Per the
		// existing javadoc, only the last update count is returned, and 0 is returned if nothing
		// was unchecked.
		String methodName = "saveToStatsHistory";

		PreparedStatement stmt = null;
		int retValue = 0;

		try {

			stmt = conn.prepareStatement(SCASQLs.MERGE_TO_AOC_STATS_HIST);
			for (SCATable tb : tbs) {
				// Parameters 1 and 2 are set once per table and shared by all of that table's
				// merges.
				stmt.setString(1, tb.getQualifier());
				stmt.setString(2, tb.getTbName());
				List<IStatsOption> children = tb.getChildren();
				for (IStatsOption statsUnit : children) {

					if (!((SCATableStatsUnit) statsUnit).isChecked()) {
						// Null IXCREATOR, IXNAME and COLNAME values are sent as empty strings.
						// Each child must carry a feedback map containing these keys, or
						// getFeedbackRecord returns nothing to call getValue on.
						stmt.setString(3, ((SCATableStatsUnit) statsUnit).getFeedbackRecord("IXCREATOR").getValue() == null ? "" : ((SCATableStatsUnit) statsUnit).getFeedbackRecord("IXCREATOR").getValue());
						stmt.setString(4, ((SCATableStatsUnit) statsUnit).getFeedbackRecord("IXNAME").getValue() == null ? "" : ((SCATableStatsUnit) statsUnit).getFeedbackRecord("IXNAME").getValue());
						stmt.setString(5, ((SCATableStatsUnit) statsUnit).getFeedbackRecord("COLNAME").getValue() == null ? "" : ((SCATableStatsUnit) statsUnit).getFeedbackRecord("COLNAME").getValue());
						String numcol = ((SCATableStatsUnit) statsUnit).getFeedbackRecord("NUMCOLUMNS").getValue();
						// An empty NUMCOLUMNS becomes an SQL NULL typed with the column type
						// recorded in the ValuePare. Any other value must parse as an int.
						if (DataTypeUtil.isEmptyString(numcol)) {
							stmt.setNull(6, ((SCATableStatsUnit) statsUnit).getFeedbackRecord("NUMCOLUMNS").getType());
						} else {
							stmt.setInt(6, Integer.parseInt(numcol));
						}

						// The unit's data is treated as a hex string of column-group numbers and
						// stored as bytes. A unit with no data stores the conversion of an empty
						// string.
						if (((SCATableStatsUnit) statsUnit).getData() != null)
							stmt
									.setBytes(
											7,
											DataTypeUtil.convertHexStringToByteArray(((SCATableStatsUnit) statsUnit).getData().toString()
													.trim()));
						else
							stmt
									.setBytes(
											7,
											DataTypeUtil.convertHexStringToByteArray(""));

						// Only column-group units store their name in parameter 8; every other
						// unit stores an empty string.
						if (((SCATableStatsUnit) statsUnit).getUnitType() == StatsUnitType.ColumnGroup)
							stmt.setString(8, ((SCATableStatsUnit) statsUnit).getName());
						else
							stmt.setString(8, "");

						stmt.setString(9, ((SCATableStatsUnit) statsUnit).getCollectType().getCollecTypeChar());
						stmt.setString(10, ((SCATableStatsUnit) statsUnit).getFeedbackRecord("DBNAME").getValue());
						stmt.setString(11, ((SCATableStatsUnit) statsUnit).getFeedbackRecord("TSNAME").getValue());
						stmt.setString(12, ((SCATableStatsUnit) statsUnit).getFeedbackRecord("REASON").getValue());
						stmt.setNull(13, Types.VARCHAR);
						// The timestamp comes from ConnUtil.getCurrentTime for each merge, so rows
						// in one call may get different times.
						stmt.setTimestamp(14, ConnUtil.getCurrentTime(conn));
						stmt.setNull(15, Types.VARCHAR);
						retValue = stmt.executeUpdate();
					}

				}

			}

		} catch (SQLException e) {
			SPLogger.exceptionLog(className, methodName, e);
			throw e;
		} finally {
			try {
				// clearBatch is called even though nothing is batched here, followed by the close.
				// Failures of either are only logged.
				stmt.clearBatch();
				stmt.close();
			} catch (SQLException e) {
				SPLogger.exceptionLog(className, methodName, e);
			}
		}
		SPLogger.exitTrace(className, methodName, retValue);

		return retValue;

	}

	/**
	 * Appends to the caller's list the same table trees that reviewIgnoredStatsHistory builds,
	 * reading from a result set the caller supplies and leaves open. It also keeps the first 13
	 * columns of each row as the unit's feedback map. A null list or result set, or a closed
	 * result set, returns without reading.
	 */
	public static void buildUpSCAtable(ResultSet rs, List<SCATable> tbs) throws SQLException {

		if (tbs == null || rs == null || rs.isClosed()) {
			return;
		}

		SCATable tb = null;
		SCATableStatsUnit statUnit = null;
		int type = -1;
		String tbFName = null;
		HashMap<String, ValuePare> rmap = null;
		while (rs.next()) {
			String tbname = rs.getString("TBNAME");
			String tbcreator = rs.getString("TBCREATOR");
			boolean tbChanged = (tbFName == null || !tbFName.equals(tbcreator + "." + tbname));
			tbFName = tbcreator + "." + tbname;

			ResultSetMetaData rsmd = rs.getMetaData();
			rmap = new HashMap<String, ValuePare>();
			// Metadata is read again for every row, and columns 1 through 13 are copied by name
			// into a new map for the new unit.
			for (int i = 1; i < 14; i++) {
				rmap.put(rsmd.getColumnName(i), new ValuePare(rs.getString(i), rsmd.getColumnType(i)));
			}

			if (tbChanged) {
				tb = new SCATable();
				tb.setDBName(rs.getString("DBNAME"));
				tb.setTsName(rs.getString("TSNAME"));
				tb.setTbSchema(tbcreator);
				tb.setTbName(tbname);

				tbs.add(tb);
			}

			type = DataTypeUtil.getRecType(rs.getString("TYPE").trim());

			statUnit = new SCATableStatsUnit(rmap);
			statUnit.setCollectType(CollectType.values()[type - 1]);

			String ixCreator = rs.getString("IXCREATOR");
			String ixName = rs.getString("IXNAME");
			int numCols = rs.getInt("NUMCOLUMNS");
			String colName = rs.getString("COLNAME");
			String colGroupNames = rs.getString("COLGROUPCOLNAMES");
			String colGroupNo = rs.getString("COLGROUPCOLNO");
			String reason = rs.getString("ADVICE_REASON");
			int id = rs.getInt("ID");
			statUnit.setID(id);
			statUnit.setReason(reason);

			// Classification follows the same order as reviewIgnoredStatsHistory: table, index,
			// column group, then single column with NUMCOLUMNS equal to 1.
			if (type == CollectType.Table.ordinal() + 1) {

				statUnit.setCollectType(CollectType.Table);

				statUnit.setUnitType(StatsUnitType.Table);
				statUnit.setName(tbcreator + "." + tbname);

			} else if (ixCreator != null && ixCreator.trim().length() > 0) {

				statUnit.setCollectType(CollectType.typeOf(type - 1));
				statUnit.setUnitType(StatsUnitType.Index);
				statUnit.setName(ixName);
				statUnit.setQualifier(ixCreator);

				if (colGroupNo != null && colGroupNo.length() > 0) {
					statUnit.setData(colGroupNo);
				}

			} else if (colGroupNo != null && colGroupNo.length() > 0) {

				statUnit.setCollectType(CollectType.typeOf(type - 1));
				statUnit.setUnitType(StatsUnitType.ColumnGroup);
				statUnit.setData(colGroupNo);
				statUnit.setName(colGroupNames);
			} else if (numCols == 1 && colName != null && colName.trim().length() > 0) {

				statUnit.setCollectType(CollectType.typeOf(type - 1));
				statUnit.setUnitType(StatsUnitType.Column);
				statUnit.setName(colName);
			}

			// The one-argument addChild is used here, unlike the false variant in
			// reviewIgnoredStatsHistory.
			tb.addChild(statUnit);
		}

	}

	/**
	 * Drives a full recommendation run and returns the table trees, or null when there is no input
	 * or no feedback left. Either null case first adds message 88010106 to returnedMessages and
	 * cleans up. A null creator or table name switches to subsystem level, which skips wrapping
	 * and the wrapper drop in cleanUp.
	 */
	public static List<SCATable> generateSCATableRecords(Connection conn, String creator, String tbname, List<SCATable> histRecord, List<Object> returnedMessages) throws DSOESPException, SQLException {

		// History removal comes first, and its count decides later whether checked entries are
		// re-enabled in the working table.
		int rCount = removeFromStatsHistory(conn, histRecord);

		try {
			// A failure of the DB2 command is only printed, and the run continues.
			new DB2CommandExecutor().execute(conn, "-ACCESS DATABASE(*) SPACENAM(*) MODE(STATS)", null);
		} catch (DB2CommandExecutionException e) {
			e.printStackTrace();
		}

		boolean isSubsysLevel = (creator == null || tbname == null);

		// The SESSION.STAT_COLL_TABLE name skips wrapping, but isSubsysLevel stays false.
		// Filtering therefore uses the non-subsystem path, and cleanUp still drops the wrapper
		// table.
		if (isSubsysLevel || (creator.equalsIgnoreCase("SESSION") && tbname.equalsIgnoreCase("STAT_COLL_TABLE"))) {
			// no input table to wrap
		} else {
			int wrapcount = wrappInputTables(conn, creator, tbname);
			// An input table that copied no rows ends the run with message 88010106 and drops both
			// temporary tables.
			if (wrapcount < 1) {

				returnedMessages.add(new DSOESPException(
						SCAMessages.getMessage("88010106"),
						4));
				cleanUp(conn, !isSubsysLevel);
				return null;
			}
		}

		// Dropping before declaring lets a second run on the same session start from an empty
		// working table.
		dropLogicDGTTTable(conn);

		declareLogicDGTTTable(conn);

		List<Object> msgs = new ArrayList<Object>();

		// Profiles are set from existing statistics before filtering. This step logs its own
		// failures and returns the same msgs list.
		setProfileFromExistingStats(conn, msgs);

		int resumedCount = 0;
		// Re-enabling runs only when the history removal removed at least one entry. A failed
		// re-enable returns -1, which leaves checkConsistency off.
		if (histRecord != null && rCount > 0) {
			resumedCount = enableIgnoredStatsToDGTT(conn, histRecord);
		}

		// When entries were resumed, the working table's row count is added to the fresh insert
		// count, so resumed rows alone can keep the run going.
		int rcount = getAndFilterStatsFromCatalog(conn, isSubsysLevel, msgs, resumedCount > 0);
		if (rcount < 1) {

			returnedMessages.add(new DSOESPException(
					SCAMessages.getMessage("88010106"),
					4));
			System.out.println(" -- no record in feedback ");
			cleanUp(conn, !isSubsysLevel);
			return null;
		}

		// The messages returned by the consolidation are not used by this method.
		consolidateStatistics(conn);
		// add message to outside return
		if (returnedMessages != null && resumedCount < 1) {

			if (msgs != null && msgs.size() > 0)
				returnedMessages.addAll(msgs);

		}
		addColGroupColumnNames(conn);

		List<SCATable> result = generateCMDRecords(conn);

		if (result != null && result.size() > 0) {
			// Cardinality is filled only for a non-empty result, using the subsystem or
			// non-subsystem static query.
			fillinTableCard(conn, result, isSubsysLevel);
		}

		// The wrapper table is dropped only when not at subsystem level, mirroring the decision
		// made before wrapping.
		cleanUp(conn, !isSubsysLevel);
		return result;

	}

	/**
	 * Declares the filtered working table and tries to add its two indexes. A failed index
	 * creation is logged and the table is kept without indexes. A failed declaration is rethrown
	 * after logging.
	 */
	public static void declareLogicDGTTTable(Connection conn)
			throws SQLException {
		String methodname = "declareLogicDGTTTable";
		SPLogger.entryLog(className, methodname, new Object[] { conn });

		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			stmt.execute(SCASQLs.DECLARE_FILTER_FEEDBACK_PROFILE_DGTT);

			try {
				stmt.execute(SCASQLs.CREATE_IX_ON_FILTER_FEEDBACK_DGTT);
				stmt.execute(SCASQLs.CREATE_IX2_ON_FILTER_FEEDBACK_DGTT);
			} catch (SQLException e) {
				SPLogger.infoLog(className, methodname, "No index is created");
			}

		} catch (SQLException e) {
			SPLogger.exceptionLog(className, methodname, e);
			throw e;
		} finally {
			try {
				stmt.close();
			} catch (SQLException e) {

				SPLogger.exceptionLog(className, methodname, e);
			}
		}

		SPLogger.exitLog(className, methodname, "\n declareLogicDGTTTable successfully \n");
	}

	// for assist to initial
	public static void dropLogicDGTTTable(Connection conn) throws SQLException {

		// Drops the filtered working table, treating any SQLException from the drop as "nothing to
		// drop". Only a failure while closing is logged.
		String methodname = "dropLogicDGTTTable";
		SPLogger.entryLog(className, methodname, new Object[] { conn });

		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			stmt.execute(SCASQLs.DROP_FILTER_FEEDBACK_PROFILE_DGTT);

		} catch (SQLException e) {
			// ignored: the table may not exist
		} finally {
			try {
				stmt.close();
			} catch (SQLException e) {

				SPLogger.exceptionLog(className, methodname, e);
			}
		}

		SPLogger.exitLog(className, methodname, "\n drop existed DECLARE_FILTER_FEEDBACK_PROFILE_DGTT successfully \n");
	}

	// for assist to initial
	public static void dropWrapperDGTTTable(Connection conn) throws SQLException {

		// Drops the wrapper table filled by wrappInputTables, with the same rule that a failed
		// drop is ignored.
		String methodname = "dropWrapperDGTTTable";
		SPLogger.entryLog(className, methodname, new Object[] { conn });

		Statement stmt = null;
		try {
			stmt = conn.createStatement();
			stmt.execute(SCASQLs.DROP_FILTER_FEEDBACK_DGTT);

		} catch (SQLException e) {
			// ignored: the table may not exist
		} finally {
			try {
				stmt.close();
			} catch (SQLException e) {

				SPLogger.exceptionLog(className, methodname, e);
			}
		}

		SPLogger.exitLog(className, methodname, "\n drop existed DECLARE_FILTER_FEEDBACK_PROFILE_DGTT successfully \n");
	}

	/**
	 * Drops the working table always and the wrapper table only when needWrap is true. Each drop
	 * has its own handler, so a failing first drop does not stop the second. Every exception is
	 * logged and none reaches the caller.
	 */
	public static void cleanUp(Connection conn, boolean needWrap) {
		String methodname = "cleanUp";
		SPLogger.entryLog(className, methodname, new Object[] { conn, needWrap });

		DynamicSQLExecutor dxec = new DynamicSQLExecutor(conn);

		try {
			try {
				// clean up DGTTs
				dropLogicDGTTTable(conn);

			} catch (SQLException e) {
				SPLogger.exceptionLog(className, className, e);

			}
			try {

				if (needWrap) {
					dropWrapperDGTTTable(conn);
				}

			} catch (SQLException e) {

				SPLogger.exceptionLog(className, className, e);

			}

		} catch (Throwable e) {

			SPLogger.exceptionLog(className, className, e);

		} finally {

			if (dxec != null) {
				try {
					// The DynamicSQLExecutor created at entry is closed here whatever happened
					// above.
					dxec.close();
				} catch (SQLException e) {
					e.printStackTrace();
				}
			}

		}

		SPLogger.exitLog(className, "cleanUp", "cleanUp is done");

	}

	/**
	 * Runs INSERT_COLUMN_NAMES_CTE as a dynamic statement. On failure it builds message 88010113
	 * in a local list that is never returned, so the caller sees neither an exception nor a
	 * message.
	 */
	public static void addColGroupColumnNamesDynamic(Connection conn) throws DSOESPException {
		String methodname = "addColGroupColumnNamesDynamic";
		SPLogger.entryLog(className, methodname, new Object[] { conn });
		Statement stmt = null;
		List<Object> message = new ArrayList<Object>();
		int ixvalue = -1;

		try {
			stmt = conn.createStatement();
			ixvalue = stmt.executeUpdate(SCASQLs.INSERT_COLUMN_NAMES_CTE);

		} catch (SQLException e) {
			SPLogger.exceptionLog(className, className, e);
			message.add(new DSOESPException(
					SCAMessages.getMessage("88010113"),
					4));
		} finally {
			try {
				stmt.close();
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		SPLogger.exitLog(className, methodname, "statement are consolidate successfully");

	}

	/**
	 * Runs static update 2007 on the working table. Unlike the dynamic variant, an SQLException is
	 * wrapped and thrown after the executor is closed.
	 */
	public static void addColGroupColumnNames(Connection conn) throws DSOESPException {

		String methodname = "addColGroupColumnNames";
		SPLogger.entryLog(className, methodname, new Object[] { conn });
		SCAStaticSQLs staticExec1 = new SCAStaticSQLs(conn);
		SPLogger.infoLog(className, methodname, "begin to mark up column names ");
		try {
			staticExec1.executeUpdate(2007);

		} catch (SQLException e) {
			SPLogger.exceptionLog(className, className, e);
			throw new DSOESPException(e);
		} finally {
			if (staticExec1 != null) {
				try {
					staticExec1.close();
				} catch (SQLException e) {
					SPLogger.exceptionLog(className, className, e);
				}
			}
		}

		SPLogger.infoLog(className, methodname, " ------------- after to mark up column names -------------------");
		// The debug dump runs only after a successful update, since a failure has already thrown.
		if (SPLogger.isDebug()) {
			ReportUtils.printResutlSet(conn, SCASQLs.DEBUG_DGTT_FEEDBACK_FILTERED);
		}

		SPLogger.exitTrace(className, methodname, "Mark up colgroup names successfully");

	}

	/**
	 * Runs one RUNSTATS ... SET PROFILE FROM EXISTING STATS for each adjacent group of rows from
	 * static query 2009. For example, DB1, TS1, C and T give RUNSTATS TABLESPACE "DB1"."TS1" TABLE
	 * ("C"."T")  SET PROFILE FROM EXISTING STATS. Failures are only logged at debug level, and the
	 * messages list comes back unchanged.
	 */
	public static List<Object> setProfileFromExistingStats(Connection conn, List<Object> messages) throws SQLException, DSOESPException {

		String methodname = "setProfileFromExistingStats";
		SPLogger.entryLog(className, methodname, new Object[] { conn });

		RunstatsExecutor rExec = null;
		int rcount = -1;
		int tcount = 0;
		List<String> failed = new ArrayList<String>();

		SCAStaticSQLs staticExec1 = new SCAStaticSQLs(conn);
		SPLogger.infoLog(className, methodname, "begin to setProfileFromExistingStats ");

		try {
			ResultSet rs = staticExec1.executeQuery(2009, null);
			String tbFName = null;
			rExec = new RunstatsExecutor(conn, false);

			while (rs.next()) {
				rcount++;
				rs.getString("PROFILE_ACTION");
				String tbCreator = rs.getString("TBCREATOR").trim();
				String tbName = rs.getString("TBNAME").trim();
				String dbName = rs.getString("DBNAME").trim();
				String tsName = rs.getString("TSNAME").trim();

				boolean tbChanged = (tbFName == null || !tbFName.equals(tbCreator + "." + tbName));
				tbFName = tbCreator + "." + tbName;

				if (tbChanged) {
					// The trimmed names are placed between double quotes exactly as read from the
					// row.
					String runststStmt = "RUNSTATS TABLESPACE \"" + dbName + "\".\"" + tsName + "\"" + " TABLE (\"" + tbCreator + "\"." + "\"" + tbName + "\")  SET PROFILE FROM EXISTING STATS";
					int c = rExec.execute(runststStmt);
					tcount++;
					// A positive return from the executor marks that table as failed.
					if (c > 0) {
						failed.add(tbCreator + "." + tbName);
						if (SPLogger.isDebug()) {
							SPLogger.infoLog(className, methodname, rExec.getResult());
						}
					}
				}
			}
			// On an SQLException the loop stops, the error is only logged, and tables not yet
			// reached get no profile.
			rs.close();
		} catch (SQLException e) {
			SPLogger.exceptionLog(className, className, e);
		} finally {
			if (staticExec1 != null) {
				try {
					staticExec1.close();
				} catch (SQLException e) {
					SPLogger.exceptionLog(className, className, e);
				}
			}
			if (rExec != null) {
				rExec.close();
			}

		}

		// The partial and total failure texts, 88010109 and 88010107, are only written to the
		// debug log and never added to messages.
		if (failed.size() > 0) {
			if (failed.size() < tcount) {
				String[] tokens = new String[2];
				tokens[0] = "" + failed.size();
				tokens[1] = DataTypeUtil.toStringWithSeparator(failed);
				if (SPLogger.isDebug()) {
					SPLogger.infoLog(className, methodname, SCAMessages
							.getMessage("88010109", tokens));
				}
			} else {
				if (SPLogger.isDebug()) {
					SPLogger.infoLog(className, methodname, SCAMessages
							.getMessage("88010107"));
				}
			}
		}
		SPLogger.exitTrace(className, methodname, "generate and update finished");
		return messages;
	}

	/**
	 * Sets cardinality on result tables from static query 2006 at subsystem level, or 2005
	 * otherwise, matching rows by CREATOR and NAME. Errors are printed and logged, so tables
	 * matched before the failure keep their new values.
	 */
	private static void fillinTableCard(Connection conn, List<SCATable> result, boolean isSubsysLevel) {
		String methodname = "fillinTableCard";

		SCAStaticSQLs staticExec = new SCAStaticSQLs(conn);
		ResultSet rs = null;
		try {
			if (isSubsysLevel) {
				rs = staticExec.executeQuery(2006, null);

			} else {
				rs = staticExec.executeQuery(2005, null);
			}

			float cardf = -1;
			SCATable scatb = null;
			while (rs.next()) {
				String creator = rs.getString("CREATOR").trim();
				// Concatenating with "" turns a null NAME into the text "null" before trimming, so
				// the lookup compares against that text instead of failing.
				String name = ((rs.getString("NAME") + "").trim());
				cardf = rs.getFloat("CARDF");
				// Each row scans the whole result list, so 200 rows against 50 tables make up to
				// 10000 comparisons.
				scatb = getSCATableByName(result, creator, name);
				if (scatb != null) {
					scatb.setCardinality(cardf);
				}
			}

		} catch (SQLException e) {
			e.printStackTrace();
			SPLogger.exceptionLog(className, methodname, e);
		} finally {
			try {
				if (rs != null)
					rs.close();
				staticExec.close();
			} catch (SQLException e) {
				SPLogger.exceptionLog(className, methodname, e);
			}
		}

	}

	/**
	 * Returns a name fit for concatenation into SQL, or null for null input. Plain identifiers
	 * pass through after trimming. Already quoted names whose inner quotes are all doubled pass
	 * through. Anything else is wrapped in quotes with each quote doubled.
	 */
	private static String toSQLIdentifier(String id) {
		if (id == null) {
			return null;
		}
		String s = id.trim();
		// A trimmed value such as ORDERS or T_1 matches the plain pattern and is returned
		// unquoted.
		if (s.matches("[A-Za-z_#@$][A-Za-z0-9_#@$]*")) {
			return s;
		}
		// For example, "A""B" in quotes keeps its form, because removing the doubled pair leaves
		// no stray quote inside.
		if (s.length() > 1 && s.startsWith("\"") && s.endsWith("\"")
				&& s.substring(1, s.length() - 1).replace("\"\"", "").indexOf('"') < 0) {
			return s;
		}
		// For example, my tab becomes "my tab", and a"b becomes "a""b", so an embedded quote
		// cannot end the identifier early.
		return "\"" + s.replace("\"", "\"\"") + "\"";
	}

	/**
	 * Returns the first table whose qualifier and table name equal the given values exactly, case
	 * included, or null when there is no match or the list is null.
	 */
	private static SCATable getSCATableByName(List<SCATable> list, String creator, String name) {
		if (list == null) {
			return null;
		}
		for (SCATable tb : list) {

			if (tb.getQualifier().equals(creator) && tb.getTbName().equals(name)) {
				return tb;
			}
		}
		return null;
	}

	/*
	 * Index cardinality statistics may yield two records for the same index, for example IX1 CARDF1 COL1, COL2, COL3 and IX1 CARDINALITY
	 * COL1 COL2, COL3; the repeated one is skipped.
	 */
	private static boolean isDuplicateRec(SCATable t, SCATableStatsUnit unit) {

		// A table with no children cannot hold a duplicate, so the first unit of each table is
		// always added.
		if (t == null || t.getChildren() == null || t.getChildren().size() < 1) {
			return false;
		}

		StatsUnitType uType = unit.getUnitType();
		CollectType type = unit.getCollectType();

		// Only index units collected as Cardinality are checked; every other unit is reported as
		// new.
		if (uType == StatsUnitType.Index && type == CollectType.Cardinality) {
			// check duplicate first
			List<IStatsOption> children = t.getChildren();
			for (IStatsOption c : children) {
				// A duplicate must match an existing child on name, unit type and collect type.
				// The same index collected as another type is not treated as a duplicate.
				if (unit.getName().equals(c.getName()) && uType == c.getUnitType() && type == c.getType()) {
					return true;
				}
			}

		} else {
			return false;
		}

		return false;
	}

}
