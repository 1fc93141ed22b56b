package com.ibm.db2zos.osc.sc.explain.impl.apg;

import com.ibm.db2zos.osc.sc.explain.ExplainInfo;
import com.ibm.db2zos.osc.sc.explain.Index;
import com.ibm.db2zos.osc.sc.explain.Key;
import com.ibm.db2zos.osc.sc.explain.Plan;
import com.ibm.db2zos.osc.sc.explain.Predicate;
import com.ibm.db2zos.osc.sc.explain.Query;
import com.ibm.db2zos.osc.sc.explain.QueryBlock;
import com.ibm.db2zos.osc.sc.explain.Table;
import com.ibm.db2zos.osc.sc.explain.Column;
import com.ibm.db2zos.osc.sc.explain.constants.TabTypeInAccessPath;
import com.ibm.db2zos.osc.sc.explain.constants.TableType;
import com.ibm.db2zos.osc.sc.explain.list.ColumnIterator;
import com.ibm.db2zos.osc.sc.explain.list.IndexIterator;
import com.ibm.db2zos.osc.sc.explain.list.KeyIterator;
import com.ibm.db2zos.osc.sc.explain.list.PlanIterator;
import com.ibm.db2zos.osc.sc.explain.list.PredicateIterator;
import com.ibm.db2zos.osc.sc.explain.list.QueryBlockIterator;
import com.ibm.db2zos.osc.sc.explain.list.TableIterator;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The explain and catalog rows of one explained statement, held in memory as tables, and the
 * queries of the graph build answered from them. parseInMemory lays the explain model out as the
 * rows of PLAN_TABLE, DSN_STATEMNT_TABLE, DSN_DETCOST_TABLE, DSN_PREDICAT_TABLE and of the
 * catalog tables SYSIBM.SYSTABLES, SYSINDEXES and SYSCOLUMNS. getSQLResult takes the plain
 * queries the build sends: SELECT with columns, * or COUNT(DISTINCT col) alias,
 * FROM one table, WHERE col = literal joined by AND, GROUP BY and ORDER BY columns.
 */
class ApgResultSet {

	private static final String className = ApgResultSet.class.getName();

	/** The PLAN_TABLE columns of a plan record of the explain model, in table order. */
	private static final String[] PLAN_COLUMNS = { "QUERYNO", "QBLOCKNO", "APPLNAME", "PROGNAME", "PLANNO",
			"METHOD", "CREATOR", "TNAME", "TABNO", "ACCESSTYPE", "MATCHCOLS", "ACCESSCREATOR", "ACCESSNAME",
			"INDEXONLY", "SORTN_UNIQ", "SORTN_JOIN", "SORTN_ORDERBY", "SORTN_GROUPBY", "SORTC_UNIQ",
			"SORTC_JOIN", "SORTC_ORDERBY", "SORTC_GROUPBY", "TSLOCKMODE", "TIMESTAMP", "REMARKS", "PREFETCH",
			"COLUMN_FN_EVAL", "MIXOPSEQ", "VERSION", "COLLID", "ACCESS_DEGREE", "ACCESS_PGROUP_ID",
			"JOIN_DEGREE", "JOIN_PGROUP_ID", "SORTC_PGROUP_ID", "SORTN_PGROUP_ID", "PARALLELISM_MODE",
			"MERGE_JOIN_COLS", "CORRELATION_NAME", "PAGE_RANGE", "JOIN_TYPE", "GROUP_MEMBER",
			"IBM_SERVICE_DATA", "WHEN_OPTIMIZE", "QBLOCK_TYPE", "BIND_TIME", "OPTHINT", "HINT_USED",
			"PRIMARY_ACCESSTYPE", "PARENT_QBLOCKNO", "TABLE_TYPE", "TABLE_ENCODE", "TABLE_SCCSID",
			"TABLE_MCCSID", "TABLE_DCCSID", "ROUTINE_ID", "CTEREF", "STMTTOKEN", "PARENT_PLANNO" };

	private ExplainInfo epInfo;

	/** table name -> column names in order */
	private Hashtable columns = new Hashtable();
	/** table name -> List of rows; a row maps each column to its text, or to null */
	private Hashtable tables = new Hashtable();

	ApgResultSet(ExplainInfo epInfo) {
		this.epInfo = epInfo;
	}

	/**
	 * Lays the explain model of epInfo out as table rows. Returns false when there is no model or
	 * reading it fails.
	 */
	boolean parseInMemory() {
		try {
			Query query = this.epInfo.getQuery();
			if (query == null)
				return false;
			String queryno = String.valueOf(this.epInfo.getNo());
			String explainTime = query.getExplainTime() == null ? null : query.getExplainTime().toString();

			List planRows = table(DVNDATbConst.CUR_PLANTABLE, PLAN_COLUMNS);
			List records = query.getPlanTableRecords();
			for (int i = 0; records != null && i < records.size(); i++) {
				Map record = (Map) records.get(i);
				Map row = new HashMap();
				for (int j = 0; j < PLAN_COLUMNS.length; j++) {
					Object value = record.get(PLAN_COLUMNS[j]);
					row.put(PLAN_COLUMNS[j], value == null ? null : value.toString());
				}
				planRows.add(row);
			}

			List stmtRows = table(DVNDATbConst.CUR_STMTTABLE, new String[] { "QUERYNO", "EXPLAIN_TIME",
					"STMT_TYPE", "COST_CATEGORY", "PROCMS", "PROCSU", "REASON", "TOTAL_COST" });
			addRow(stmtRows, new Object[] { queryno, explainTime, query.getType(), query.getCostCategory(),
					Integer.valueOf(query.getCPUCostInMS()), Integer.valueOf(query.getCPUCostInSU()),
					query.getReason(), Double.valueOf(query.getTotalCost()) });

			List costRows = table(DVNDATbConst.CUR_COSTTABLE, new String[] { "QUERYNO", "EXPLAIN_TIME",
					"QBLOCKNO", "PLANNO", "ONECOMPROWS", "DMSROWS", "DMROWS", "RDSROW", "COMPCARD", "SNROWS",
					"SCROWS" });
			List predRows = table(DVNDATbConst.CUR_PREDTABLE, new String[] { "QUERYNO", "EXPLAIN_TIME",
					"QBLOCKNO", "PREDNO", "TYPE", "TEXT", "FILTER_FACTOR", "BOOLEAN_TERM", "STAGE", "JOIN",
					"ADDED_PRED", "SEARCHARG", "INDEXABLE" });
			QueryBlockIterator qbIter = query.getQueryBlocks().iterator();
			while (qbIter.hasNext()) {
				QueryBlock qb = qbIter.next();
				Integer qbno = Integer.valueOf(qb.getNo());
				if (qb.getPlans() != null) {
					PlanIterator planIter = qb.getPlans().iterator();
					while (planIter.hasNext()) {
						Plan plan = planIter.next();
						double qualified = plan.getTableRef() == null ? 0.0 : plan.getTableRef().getQualifiedRows();
						addRow(costRows, new Object[] { queryno, explainTime, qbno, Integer.valueOf(plan.getNo()),
								Double.valueOf(qualified), Double.valueOf(plan.getScannedRows()),
								Double.valueOf(plan.getStage1Rows()), Double.valueOf(plan.getStage2Rows()),
								Double.valueOf(plan.getReturnedRows()), Double.valueOf(plan.getNewSortRows()),
								Double.valueOf(plan.getCompRows()) });
					}
				}
				if (qb.getPredicates() != null) {
					PredicateIterator predIter = qb.getPredicates().iterator();
					while (predIter.hasNext()) {
						Predicate pred = predIter.next();
						addRow(predRows, new Object[] { queryno, explainTime, qbno, Integer.valueOf(pred.getNo()),
								pred.getType(), pred.getText(), Double.valueOf(pred.getFilterFactor()),
								yn(pred.getBooleanTerm()), pred.getStage(), yn(pred.getJoin()), yn(pred.getAdded()),
								yn(pred.isSargable()), yn(pred.getIndexed()) });
					}
				}
			}

			List tableRows = table(DVNDATbConst.SYSTABLES, new String[] { "CREATOR", "NAME", "TYPE", "DBNAME",
					"TSNAME", "CARDF", "NPAGES", "PCTPAGES", "RECLENGTH", "COLCOUNT", "AVGROWLEN", "STATSTIME",
					"PARENTS", "CHILDREN", "KEYCOLUMNS", "EDPROC", "ENCODING_SCHEME", "PCTROWCOMP", "SPACEF" });
			List indexRows = table(DVNDATbConst.SYSINDEXES, new String[] { "CREATOR", "NAME", "TBCREATOR",
					"TBNAME", "UNIQUERULE", "COLCOUNT", "CLUSTERING", "CLUSTERED", "CLUSTERRATIOF",
					"FIRSTKEYCARDF", "FULLKEYCARDF", "NLEAF", "NLEVELS", "INDEXSPACE", "BPOOL", "PGSIZE",
					"PADDED", "STATSTIME", "KEYCOLUMNS" });
			List columnRows = table(DVNDATbConst.SYSCOLUMNS, new String[] { "TBCREATOR", "TBNAME", "NAME",
					"COLNO", "COLTYPE", "LENGTH", "SCALE", "NULLS", "COLCARDF", "HIGH2KEY", "LOW2KEY",
					"STATSTIME" });
			TableIterator tabIter = query.getTables().iterator();
			while (tabIter.hasNext()) {
				Table t = tabIter.next();
				if (!isCatalogTable(t))
					continue;
				try {
					addRow(tableRows, new Object[] { t.getCreator(), t.getName(), t.getType(),
							t.getTablespace() == null ? null : t.getTablespace().getDatabase(),
							t.getTablespace() == null ? null : t.getTablespace().getName(),
							Double.valueOf(t.getCardinality()), Double.valueOf(t.getPages()),
							Integer.valueOf(t.getPctPages()), Integer.valueOf(t.getRecordLength()),
							Integer.valueOf(t.getColCount()), Double.valueOf(t.getAvgLength()), t.getStatsTime(),
							Integer.valueOf(t.getParents()), Integer.valueOf(t.getChildren()),
							Integer.valueOf(t.getKeyColumns()), t.getEditProc(), t.getEncodingScheme(),
							Integer.valueOf(t.getPctCompressRows()), Double.valueOf(t.getSpace()) });
					if (t.getIndexes() != null) {
						IndexIterator ixIter = t.getIndexes().iterator();
						while (ixIter.hasNext()) {
							Index ix = ixIter.next();
							addRow(indexRows, new Object[] { ix.getCreator(), ix.getName(), t.getCreator(),
									t.getName(), ix.getUniqueRule(), Integer.valueOf(ix.getColCount()),
									yn(ix.getClustering()), yn(ix.getClustered()), Double.valueOf(ix.getClusterRatio()),
									Double.valueOf(ix.getFirstKeyCard()), Double.valueOf(ix.getFullKeyCard()),
									Integer.valueOf(ix.getLeafPages()), Integer.valueOf(ix.getLevels()),
									ix.getIndexSpace(), ix.getBufferPool(), Integer.valueOf(ix.getLeafPageSize()),
									ix.getPadded(), ix.getStatsTime(), keyColumns(ix) });
						}
					}
					if (t.getColumns() != null) {
						ColumnIterator colIter = t.getColumns().iterator();
						while (colIter.hasNext()) {
							Column col = colIter.next();
							addRow(columnRows, new Object[] { t.getCreator(), t.getName(), col.getName(),
									Integer.valueOf(col.getNo()), col.getType(), Integer.valueOf(col.getLength()),
									Integer.valueOf(col.getScale()), yn(col.getNullable()),
									Double.valueOf(col.getCardinality()), col.getHigh2Key(), col.getLow2Key(),
									col.getStatsTime() });
						}
					}
				} catch (RuntimeException e) {
					// A table whose catalog model is incomplete keeps the rows read so far.
					DVNTrace.write("incomplete catalog information of " + t.getCreator() + "." + t.getName());
					DVNTrace.writeException(e);
				}
			}
			return true;
		} catch (RuntimeException e) {
			DVNTrace.write(className + ": failed to lay out the explain model");
			DVNTrace.writeException(e);
			return false;
		}
	}

	/**
	 * Answers one query of the graph build. An unknown table or column gives 101005 with the
	 * SQLCODE DB2 would give (-204, -206), a query of another form 101999.
	 */
	ResultSet getSQLResult(String sql) throws DVNDAException {
		DVNTrace.write("SQL: " + sql);
		Matcher m = Pattern.compile(
				"\\s*SELECT\\s+(.+?)\\s+FROM\\s+(\\S+)(?:\\s+WHERE\\s+(.+?))?(?:\\s+GROUP\\s+BY\\s+(.+?))?(?:\\s+ORDER\\s+BY\\s+(.+?))?\\s*",
				Pattern.CASE_INSENSITIVE | Pattern.DOTALL).matcher(sql);
		if (!m.matches()) {
			String[] errorToken = { "ApgResultSet::getSQLResult", sql };
			throw new DVNDAException(101999, errorToken);
		}
		String tableName = findTable(m.group(2));
		List cols = (List) this.columns.get(tableName);
		List rows = new ArrayList((List) this.tables.get(tableName));

		// WHERE col = literal [AND ...]
		if (m.group(3) != null) {
			String[] conds = split(m.group(3), "\\s+AND\\s+");
			for (int i = 0; i < conds.length; i++) {
				Matcher c = Pattern.compile("(\\w+)\\s*=\\s*(.+)", Pattern.DOTALL).matcher(conds[i].trim());
				if (!c.matches()) {
					String[] errorToken = { "ApgResultSet::getSQLResult", conds[i] };
					throw new DVNDAException(101999, errorToken);
				}
				String col = column(cols, c.group(1), tableName);
				String literal = c.group(2).trim();
				if (literal.startsWith("'") && literal.endsWith("'") && literal.length() >= 2)
					literal = literal.substring(1, literal.length() - 1).replace("''", "'");
				for (Iterator it = rows.iterator(); it.hasNext();) {
					if (!sameValue((String) ((Map) it.next()).get(col), literal))
						it.remove();
				}
			}
		}

		// ORDER BY col [ASC|DESC], ...
		if (m.group(5) != null) {
			final String[] orderCols = split(m.group(5), ",");
			final boolean[] desc = new boolean[orderCols.length];
			for (int i = 0; i < orderCols.length; i++) {
				String[] parts = orderCols[i].trim().split("\\s+");
				desc[i] = parts.length > 1 && parts[1].equalsIgnoreCase("DESC");
				orderCols[i] = column(cols, parts[0], tableName);
			}
			Collections.sort(rows, new Comparator() {
				public int compare(Object a, Object b) {
					for (int i = 0; i < orderCols.length; i++) {
						int r = compareValues((String) ((Map) a).get(orderCols[i]), (String) ((Map) b).get(orderCols[i]));
						if (r != 0)
							return desc[i] ? -r : r;
					}
					return 0;
				}
			});
		}

		// the select list: *, col [[AS] alias], COUNT(DISTINCT col) alias
		String[] items = split(m.group(1), ",");
		List labels = new ArrayList();
		List sources = new ArrayList();	// String[] {function, column}
		for (int i = 0; i < items.length; i++) {
			String item = items[i].trim();
			if (item.equals("*")) {
				for (int j = 0; j < cols.size(); j++) {
					labels.add(cols.get(j));
					sources.add(new String[] { "", (String) cols.get(j) });
				}
				continue;
			}
			Matcher f = Pattern.compile("(?:(COUNT)\\s*\\(\\s*(DISTINCT\\s+)?(\\w+)\\s*\\)|(\\w+))(?:\\s+(?:AS\\s+)?(\\w+))?",
					Pattern.CASE_INSENSITIVE).matcher(item);
			if (!f.matches()) {
				String[] errorToken = { "ApgResultSet::getSQLResult", item };
				throw new DVNDAException(101999, errorToken);
			}
			String function = f.group(1) == null ? "" : f.group(1).toUpperCase();
			String col = column(cols, f.group(1) == null ? f.group(4) : f.group(3), tableName);
			labels.add(f.group(5) != null ? f.group(5).toUpperCase() : col);
			sources.add(new String[] { function, col });
		}

		// GROUP BY, or one group for an aggregate over all rows
		boolean aggregate = false;
		for (int i = 0; i < sources.size(); i++)
			aggregate |= ((String[]) sources.get(i))[0].equals("COUNT");
		List groups = new ArrayList();
		if (m.group(4) != null) {
			String[] groupCols = split(m.group(4), ",");
			Map byKey = new LinkedHashMap();
			for (int r = 0; r < rows.size(); r++) {
				StringBuffer key = new StringBuffer();
				for (int i = 0; i < groupCols.length; i++)
					key.append(((Map) rows.get(r)).get(column(cols, groupCols[i].trim(), tableName))).append('\u0000');
				List group = (List) byKey.get(key.toString());
				if (group == null) {
					group = new ArrayList();
					byKey.put(key.toString(), group);
				}
				group.add(rows.get(r));
			}
			groups.addAll(byKey.values());
		} else if (aggregate) {
			groups.add(rows);
		} else {
			for (int r = 0; r < rows.size(); r++)
				groups.add(Collections.singletonList(rows.get(r)));
		}

		List result = new ArrayList();
		for (int g = 0; g < groups.size(); g++) {
			List group = (List) groups.get(g);
			String[] out = new String[sources.size()];
			for (int i = 0; i < sources.size(); i++) {
				String[] source = (String[]) sources.get(i);
				if (source[0].equals("COUNT")) {
					java.util.Set distinct = new java.util.HashSet();
					for (int r = 0; r < group.size(); r++) {
						Object v = ((Map) group.get(r)).get(source[1]);
						if (v != null)
							distinct.add(v);
					}
					out[i] = String.valueOf(distinct.size());
				} else if (!group.isEmpty()) {
					out[i] = (String) ((Map) group.get(0)).get(source[1]);
				}
			}
			result.add(out);
		}
		return newResultSet((String[]) labels.toArray(new String[labels.size()]), result);
	}

	private List table(String name, String[] cols) {
		List cl = new ArrayList();
		for (int i = 0; i < cols.length; i++)
			cl.add(cols[i]);
		this.columns.put(name, cl);
		List rows = new ArrayList();
		this.tables.put(name, rows);
		return rows;
	}

	/**
	 * Adds a row to the table whose rows are given, with the values in column order as text.
	 */
	private void addRow(List rows, Object[] values) {
		List cols = null;
		for (Iterator it = this.tables.keySet().iterator(); it.hasNext();) {
			Object name = it.next();
			if (this.tables.get(name) == rows)
				cols = (List) this.columns.get(name);
		}
		Map row = new HashMap();
		for (int i = 0; i < values.length; i++)
			row.put(cols.get(i), values[i] == null ? null : values[i].toString());
		rows.add(row);
	}

	private static String yn(boolean b) {
		return b ? "Y" : "N";
	}

	/**
	 * Tables and MQTs have catalog rows; work files, table functions and the like do not.
	 */
	private static boolean isCatalogTable(Table t) {
		return t != null && t.getName() != null
				&& (TableType.TABLE.equals(t.getType()) || TableType.MQT.equals(t.getType())
						|| TabTypeInAccessPath.TABLE.equals(t.getType()) || TabTypeInAccessPath.MQT.equals(t.getType()));
	}

	/**
	 * The key columns of an index, with their ordering, e.g. "DEPTNO(A),EMPNO(D)".
	 */
	private static String keyColumns(Index ix) {
		StringBuffer sb = new StringBuffer();
		if (ix.getKeys() != null) {
			KeyIterator it = ix.getKeys().iterator();
			while (it.hasNext()) {
				Key key = it.next();
				if (sb.length() > 0)
					sb.append(',');
				sb.append(key.getColumn() == null ? "" : key.getColumn().getName());
				if (key.getOrdering() != null)
					sb.append('(').append(key.getOrdering()).append(')');
			}
		}
		return sb.toString();
	}

	/**
	 * Catalog tables are named with their SYSIBM qualifier; an explain table may be qualified by
	 * any schema.
	 */
	private String findTable(String name) throws DVNDAException {
		String upper = name.toUpperCase();
		if (this.tables.containsKey(upper))
			return upper;
		String unqualified = upper.substring(upper.lastIndexOf('.') + 1);
		if (!upper.startsWith("SYSIBM.") && this.tables.containsKey(unqualified))
			return unqualified;
		String[] errorToken = { "SQLCODE=-204 " + name };
		throw new DVNDAException(101005, errorToken);
	}

	private static String column(List cols, String name, String tableName) throws DVNDAException {
		String upper = name.toUpperCase();
		if (cols.contains(upper))
			return upper;
		String[] errorToken = { "SQLCODE=-206 " + name + " IN " + tableName };
		throw new DVNDAException(101005, errorToken);
	}

	/**
	 * Splits at the separator where it stands outside quotes and parentheses.
	 */
	private static String[] split(String text, String separator) {
		List parts = new ArrayList();
		Pattern sep = Pattern.compile(separator, Pattern.CASE_INSENSITIVE);
		int depth = 0, start = 0;
		boolean quoted = false;
		for (int i = 0; i < text.length(); i++) {
			char ch = text.charAt(i);
			if (ch == '\'')
				quoted = !quoted;
			else if (!quoted && ch == '(')
				depth++;
			else if (!quoted && ch == ')')
				depth--;
			else if (!quoted && depth == 0) {
				Matcher s = sep.matcher(text);
				if (s.find(i) && s.start() == i) {
					parts.add(text.substring(start, i));
					start = s.end();
					i = s.end() - 1;
				}
			}
		}
		parts.add(text.substring(start));
		return (String[]) parts.toArray(new String[parts.size()]);
	}

	/**
	 * Numbers compare by value and timestamps by instant, whichever of the JDBC and DB2 forms
	 * they are written in ("2013-02-15 10:00:00.123" and "2013-02-15-10.00.00.123000" match).
	 */
	private static boolean sameValue(String value, String literal) {
		if (value == null)
			return false;
		if (value.trim().equals(literal.trim()))
			return true;
		Timestamp t1 = toTimestamp(value), t2 = toTimestamp(literal);
		if (t1 != null && t2 != null)
			return t1.equals(t2);
		try {
			return Double.parseDouble(value.trim()) == Double.parseDouble(literal.trim());
		} catch (NumberFormatException e) {
			return false;
		}
	}

	private static Timestamp toTimestamp(String s) {
		Matcher m = Pattern.compile("(\\d{4}-\\d{2}-\\d{2})[- ](\\d{2})[.:](\\d{2})[.:](\\d{2})(\\.\\d+)?").matcher(s.trim());
		if (!m.matches())
			return null;
		try {
			return Timestamp.valueOf(m.group(1) + " " + m.group(2) + ":" + m.group(3) + ":" + m.group(4)
					+ (m.group(5) == null ? "" : m.group(5)));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}

	private static int compareValues(String a, String b) {
		if (a == null || b == null)
			return a == null ? (b == null ? 0 : -1) : 1;
		try {
			return Double.compare(Double.parseDouble(a.trim()), Double.parseDouble(b.trim()));
		} catch (NumberFormatException e) {
			return a.compareTo(b);
		}
	}

	/**
	 * A forward-only result set over the rows, read with getString.
	 */
	private static ResultSet newResultSet(final String[] labels, final List rows) {
		final ResultSetMetaData metaData = (ResultSetMetaData) Proxy.newProxyInstance(
				ApgResultSet.class.getClassLoader(), new Class[] { ResultSetMetaData.class }, new InvocationHandler() {
					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						String name = method.getName();
						if (name.equals("getColumnCount"))
							return Integer.valueOf(labels.length);
						if (name.equals("getColumnName"))
							return labels[((Integer) args[0]).intValue() - 1];
						return objectMethod(proxy, method, args);
					}
				});
		return (ResultSet) Proxy.newProxyInstance(ApgResultSet.class.getClassLoader(), new Class[] { ResultSet.class },
				new InvocationHandler() {
					private int cursor = -1;

					public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
						String name = method.getName();
						if (name.equals("next"))
							return Boolean.valueOf(++this.cursor < rows.size());
						if (name.equals("close"))
							return null;
						if (name.equals("getMetaData"))
							return metaData;
						if (name.equals("getString")) {
							if (this.cursor < 0 || this.cursor >= rows.size())
								throw new SQLException("The cursor is not on a row.", "24501");
							int index = (args[0] instanceof Integer) ? ((Integer) args[0]).intValue()
									: findColumn(labels, (String) args[0]);
							return ((String[]) rows.get(this.cursor))[index - 1];
						}
						return objectMethod(proxy, method, args);
					}
				});
	}

	private static int findColumn(String[] labels, String name) throws SQLException {
		for (int i = 0; i < labels.length; i++)
			if (labels[i].equalsIgnoreCase(name))
				return i + 1;
		throw new SQLException("Column " + name + " is not in the result.", "42703", -206);
	}

	private static Object objectMethod(Object proxy, Method method, Object[] args) throws SQLException {
		if (method.getName().equals("hashCode"))
			return Integer.valueOf(System.identityHashCode(proxy));
		if (method.getName().equals("equals"))
			return Boolean.valueOf(proxy == args[0]);
		if (method.getName().equals("toString"))
			return "ApgResultSet";
		throw new SQLFeatureNotSupportedException(method.getName());
	}
}
