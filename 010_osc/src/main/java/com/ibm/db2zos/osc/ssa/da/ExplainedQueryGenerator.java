/*
 * Builds an in-memory model of how DB2 explained one query. It reads the plan, cost and predicate
 * rows for one query number and explain time, then turns them into query blocks, plans, table
 * references, index-access trees, parallel groups and a predicate tree. generate runs a fixed
 * sequence in which each step reads lists that earlier steps filled; all of these lists are
 * instance fields, so one instance must not serve two calls at once. Prepared statements are
 * cached per connection and schema across calls, the plan statement makes the reuse decision that
 * the cost and predicate statements follow, and reset closes them. Subclasses supply the SQL
 * around the optional schema qualifier, and the V7 and V8 subclasses are told apart with
 * instanceof when binding the time and building predicate text.
 */
package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.ExplainedQuery;
import com.ibm.db2zos.osc.api.IndexAccess;
import com.ibm.db2zos.osc.api.Predicate;
import com.ibm.db2zos.osc.api.Query;
import com.ibm.db2zos.osc.api.TableRef;
import com.ibm.db2zos.osc.exception.ExplainException;
import com.ibm.db2zos.osc.exception.PlanCostMismatchException;
import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Stack;
import java.util.StringTokenizer;
import java.util.logging.Logger;

/**
 * <p>ExplainedQueryGenerator provides a default implementation of 
 * generate() for converting/producing {@link ExplainedQuery}
 * from DB2 for OS/390 explain tables for a particular version of
 * DB2. Subclasses supply the version specific SQL statements.</p>
 * <p> This class is not thread safe.</p>
 * 
 */
abstract class ExplainedQueryGenerator
{
	/**
	 * <p>This method reads the DB2 for OS/390 explain tables and generate
	 * {@link ExplainedQuery}.
	 * @param conn is the database connection to explain table
	 * @param query is the query to be explained.  
	 * @param explainOwnerName is the schema qualifying the explain tables.
	 * If it is "", the explain tables are implicitly qualified.
	 * @param explainTime timestamp of the explain output. 
	 * @return the generated ExplainedQuery instance
	 * @exception SQLException if reading the explain tables fails
	 */
	public ExplainedQuery generate(Connection conn, Query query,
		String explainOwnerName, Timestamp explainTime)
		throws SQLException, ExplainException
	{
		// Each step needs containers filled by earlier ones: plan rows before query blocks, blocks
		// before plans, plans before cost matching, and plans before predicates are tied to table
		// references. Reading plan rows first also sets the reuse flag that the cost and predicate
		// reads follow.
		logger.entering(className, "generate");
		// Create an empty ExplainedQuery object
		SAExplainedQuery explainedQuery = new SAExplainedQuery(query);
		// The returned object is new on each call, but the containers below are instance fields
		// that are emptied and refilled, so a second call discards the first call's intermediate
		// records.
		explainedQuery.setExplainTime(explainTime);
		// Clear all local containers
		clearContainers();
		// Read PLAN_TABLE records
		readPlanRecords(conn, query.getNo(), explainOwnerName, explainTime);
		// Create query blocks based on read PLAN_TABLE records
		createQueryBlocks();
		// Add query blocks to ExplainedQuery
		addQueryBlocksToQuery(explainedQuery);
		// Create the query block hierarchy
		connectQueryBlocksAndAddTopQueryBlock(explainedQuery);
		// Create plans based on read PLAN_TABLE records
		createPlans();
		// Attach the tables referenced by the plans to the query
		attachTableMapToQuery(explainedQuery);
		// Read cost records
		readCostRecords(conn, query.getNo(), explainOwnerName, explainTime);
		// Attach cost records to the corresponding plans using query block
		// number and plan number
		appendCostToPlans();
		// Read PREDICATE_TABLE records
		readPredicateRecords(conn, query.getNo(), explainOwnerName, explainTime);
		// Create predicates based on read PREDICATE_TABLE records
		buildPredicatesInQueryBlocks();
		// Build the hierarchy between predicates
		buildPredicateHierarchy();
		// Connect left hand side and right hand side of predicates to
		// corresponding table references
		connectPredicatesToTableReferences();
		// Connect left hand side and right hand side of predicates to
		// corresponding columns
		connectPredicatesToColumns();
            //Set DB2 Version Info
            explainedQuery.setDB2VersionNo(DB2Access.getDB2VersionNo());
		logger.exiting(className, "generate");
		return explainedQuery;
	}


	/**
	 * <p>Close all prepared statements and clean all internal variables.
	 * This method should be called at the end of each call sequence
	 * of generate(Connection, Query, String, Timestamp).</p>
	 */
	public void reset()
		throws SQLException
	{
		// Runs from prepareSelectPlanStmt whenever the connection or schema changes, and from
		// callers when they are done. Once defaultConn is null, the next prepareSelectPlanStmt
		// call misses the cache and prepares new statements. The reuse flag is left unchanged
		// here; the next prepareSelectPlanStmt overwrites it.
		logger.entering(className, "reset");
		// Close all prepared statements and reset all internal
		// variables connected to them.
		defaultSchema = null;

		if (defaultPlanStmt != null)
		{
			defaultPlanStmt.close();
		}
		if (defaultCostStmt != null)
		{
			defaultCostStmt.close();
		}
		if (defaultPredStmt != null)
		{
			defaultPredStmt.close();
		}

		defaultPlanStmt = null;
		defaultCostStmt = null;
		defaultPredStmt = null;
		defaultConn = null;
		logger.exiting(className, "reset");
	}


	/**
	 * Empties every per-query container so records from an earlier call cannot show up in lookups
	 * such as getQueryBlock and getTableRef. The multi-index stack is not cleared here;
	 * createTableRef clears it when a multi-index table reference starts.
	 */
	void clearContainers()
	{
		planRecordArray.clear();
		costRecordArray.clear();
		predicateRecordArray.clear();
		qblockArray.clear();
		planArray.clear();
		tableMap.clear();
		indexMap.clear();
	}


	/**
	 * Read PLAN_TABLE records into planRecordArray
	 */
	void readPlanRecords(Connection conn, int queryNo, String schemaName, Timestamp explainTime)
		throws SQLException, ExplainException
	{
		// Binds the query number as parameter 1 and the explain time as a Timestamp as parameter 2
		// for every version, unlike the cost and predicate reads. Rows are appended in result
		// order, and later steps depend on it: rows of one query block must be adjacent, and rows
		// of one plan must be adjacent, with the MIXOPSEQ 0 row first.
		logger.entering(className, "readPlanRecords");
		PreparedStatement stmt = prepareSelectPlanStmt(conn, schemaName);
		stmt.setInt(1, queryNo);
		stmt.setTimestamp(2, explainTime);
		ResultSet rs = stmt.executeQuery();

		while (rs.next())
		{
			PlanRecord planRecord = new PlanRecord();
			planRecord.qblockno = rs.getInt("QBLOCKNO");
			planRecord.planno = rs.getInt("PLANNO");
			planRecord.method = rs.getInt("METHOD");
			// These character columns are trimmed and the flag columns keep only their first
			// character, without a null check, so each of them must hold a value.
			planRecord.creator = rs.getString("CREATOR").trim();
			planRecord.tname = rs.getString("TNAME").trim();
			planRecord.tabno = rs.getInt("TABNO");
			planRecord.accesstype = rs.getString("ACCESSTYPE").trim();
			planRecord.matchcols = rs.getInt("MATCHCOLS");
			planRecord.accesscreator = rs.getString("ACCESSCREATOR").trim();
			planRecord.accessname = rs.getString("ACCESSNAME").trim();
			planRecord.indexonly = rs.getString("INDEXONLY").charAt(0);
			planRecord.sortn_uniq = rs.getString("SORTN_UNIQ").charAt(0);
			planRecord.sortn_join = rs.getString("SORTN_JOIN").charAt(0);
			planRecord.sortn_orderby = rs.getString("SORTN_ORDERBY").charAt(0);
			planRecord.sortn_groupby = rs.getString("SORTN_GROUPBY").charAt(0);
			planRecord.sortc_uniq = rs.getString("SORTC_UNIQ").charAt(0);
			planRecord.sortc_join = rs.getString("SORTC_JOIN").charAt(0);
			planRecord.sortc_orderby = rs.getString("SORTC_ORDERBY").charAt(0);
			planRecord.sortc_groupby = rs.getString("SORTC_GROUPBY").charAt(0);
			planRecord.timestamp = rs.getString("TIMESTAMP");
			planRecord.prefetch = rs.getString("PREFETCH").charAt(0);
			planRecord.mixopseq = rs.getInt("MIXOPSEQ");
			planRecord.access_degree = rs.getInt("ACCESS_DEGREE");
			// getInt yields 0 for SQL NULL; the wasNull checks make that explicit, so a missing
			// degree or group id reads as 0, which createParallelism treats as no group.
			if (rs.wasNull())
			{
				planRecord.access_degree = 0;
			}
			planRecord.access_pgroup_id = rs.getInt("ACCESS_PGROUP_ID");
			if (rs.wasNull())
			{
				planRecord.access_pgroup_id = 0;
			}
			planRecord.join_degree = rs.getInt("JOIN_DEGREE");
			if (rs.wasNull())
			{
				planRecord.join_degree = 0;
			}
			planRecord.join_pgroup_id = rs.getInt("JOIN_PGROUP_ID");
			if (rs.wasNull())
			{
				planRecord.join_pgroup_id = 0;
			}
			planRecord.sortc_pgroup_id = rs.getInt("SORTC_PGROUP_ID");
			if (rs.wasNull())
			{
				planRecord.sortc_pgroup_id = 0;
			}
			planRecord.sortn_pgroup_id = rs.getInt("SORTN_PGROUP_ID");
			if (rs.wasNull())
			{
				planRecord.sortn_pgroup_id = 0;
			}
			String pmode = rs.getString("PARALLELISM_MODE");
			if (rs.wasNull())
			{
				// A NULL mode becomes a blank, which createPlans takes to mean the plan has no
				// parallelism, so createParallelism is skipped.
				planRecord.parallelism_mode = ' ';
			}
			else
			{
				planRecord.parallelism_mode = pmode.charAt(0);
			}
			planRecord.merge_join_cols = rs.getInt("MERGE_JOIN_COLS");
			if (rs.wasNull())
			{
				planRecord.merge_join_cols = 0;
			}
			planRecord.correlation_name = rs.getString("CORRELATION_NAME");
			if (rs.wasNull())
			{
				// A NULL correlation name becomes the empty string, so setCorrelation never
				// receives null from here.
				planRecord.correlation_name = "";
			}
			else
			{
				planRecord.correlation_name = planRecord.correlation_name.trim();
			}

			planRecord.page_range = rs.getString("PAGE_RANGE").charAt(0);
			planRecord.join_type = rs.getString("JOIN_TYPE").charAt(0);
			planRecord.qblock_type = rs.getString("QBLOCK_TYPE").trim();
			planRecord.primary_accesstype = rs.getString("PRIMARY_ACCESSTYPE").charAt(0);
			planRecord.parent_qblockno = rs.getInt("PARENT_QBLOCKNO");
			String tableType = rs.getString("TABLE_TYPE");
			if (rs.wasNull())
			{
				// A NULL table type becomes a blank before conversion, the same as the parallelism
				// mode.
				planRecord.table_type = ' ';
			}
			else
			{
				planRecord.table_type = tableType.charAt(0);
			}


			planRecordArray.add(planRecord);
		} // end of while loop
		rs.close();
		// Commits on the caller's connection, which also ends any transaction the caller had open
		// on it. The statement stays open because it is cached for the next call.
		conn.commit();
		logger.exiting(className, "readPlanRecords");
	}


	PreparedStatement prepareSelectPlanStmt(Connection conn, String schemaName)
		throws SQLException
	{

		// The cache hits only for the same Connection object, compared by identity, and an equal
		// schema string. A hit sets reuse, so the cost and predicate statements prepared for that
		// pair are reused too. Example: schema "" builds getPLANSTMT() + getPLANSTMT2() with
		// unqualified tables, while "X" builds getPLANSTMT() + "X." + getPLANSTMT2().
		logger.entering(className, "prepareSelectPlanStmt");
		PreparedStatement selectPlanStmt = null;

		if (defaultConn == conn && defaultSchema != null
			&& defaultSchema.equals(schemaName))
		{
			selectPlanStmt = defaultPlanStmt;
			reuse = true;
		}
		else
		{
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append(getPLANSTMT());
			if (!schemaName.equals(""))
			{ // explain table owner is explicitly designated
				sqlBuffer.append(schemaName).append(".");
			}
			sqlBuffer.append(getPLANSTMT2());
			// reset runs before the new statement is prepared, so the statements cached for the
			// previous connection or schema are closed before the cache fields are replaced.
			reset();
			selectPlanStmt = conn.prepareStatement(sqlBuffer.toString());

			defaultConn = conn;
			defaultSchema = schemaName;
			defaultPlanStmt = selectPlanStmt;
			// reuse false tells prepareSelectCostStmt and prepareSelectPredStmt to prepare fresh
			// statements for this connection and schema.
			reuse = false;

		}
		logger.exiting(className, "prepareSelectPlanStmt");
		return selectPlanStmt;
	}


	void createQueryBlocks()
	{
		// Opens a new block only when QBLOCKNO differs from the previous row, so it relies on the
		// rows of one block being adjacent; block numbers 1,1,2,2,2 give two blocks. The block
		// type comes from the first row of each block, and -1 marks that no block has been seen
		// yet.
		logger.entering(className, "createQueryBlocks");
		int lastQblockNo = -1;

		Iterator planIterator = planRecordArray.iterator();
		while (planIterator.hasNext())
		{
			PlanRecord planRecord = (PlanRecord) planIterator.next();
			if (planRecord.qblockno != lastQblockNo)
			{
				lastQblockNo = planRecord.qblockno;
				SAQueryBlock queryBlock = new SAQueryBlock();
				queryBlock.setNo(lastQblockNo);
				queryBlock.setType(SAQueryBlock.convertStrToType(planRecord.qblock_type));
				qblockArray.add(queryBlock);
			}
		}
		logger.exiting(className, "createQueryBlocks");
	}


	void addQueryBlocksToQuery(SAExplainedQuery explainedQuery)
	{
		logger.entering(className, "addQueryBlocksToQuery");
		// The array keeps creation order, which is the order in which blocks first appear in the
		// plan rows.
		SAQueryBlock[] queryBlocks = new SAQueryBlock[qblockArray.size()];
		qblockArray.toArray(queryBlocks);
		explainedQuery.setQueryBlocks(queryBlocks);
		logger.exiting(className, "addQueryBlocksToQuery");
	}


	void connectQueryBlocksAndAddTopQueryBlock(SAExplainedQuery explainedQuery)
	{
		// Uses PARENT_QBLOCKNO from the first row of each block, with the same adjacency rule as
		// createQueryBlocks. A parent of 0 makes the block the top block; any other number
		// attaches it as a child of that block. If several blocks have parent 0, the last one
		// processed becomes the top block.
		logger.entering(className, "connectQueryBlocks");
		int lastQblockno = -1;
		Iterator planIterator = planRecordArray.iterator();
		while (planIterator.hasNext())
		{
			PlanRecord planRecord = (PlanRecord) planIterator.next();
			int qblockno = planRecord.qblockno;
			if (qblockno != lastQblockno)
			{
				lastQblockno = qblockno;
				int parent_qblockno = planRecord.parent_qblockno;
				SAQueryBlock queryBlock = getQueryBlock(qblockno);

				if (parent_qblockno == 0)
				{
					explainedQuery.setTopQueryBlock(queryBlock);
					queryBlock.setParent(null);
				}
				else
				{
					SAQueryBlock parentQueryBlock = getQueryBlock(parent_qblockno);
					parentQueryBlock.addChild(queryBlock);
					queryBlock.setParent(parentQueryBlock);
				}
			}
		}
		logger.exiting(className, "connectQueryBlocks");
	}


	void createPlans()
	{
		// A plan starts whenever the (QBLOCKNO, PLANNO) pair changes from the previous row. Rows
		// that follow with the same pair and a MIXOPSEQ above 0 add steps to that plan's
		// multiple-index access. Example: rows (1,1, MIXOPSEQ 0, table 1), (1,1,1), (1,1,2),
		// (1,1,3) give one plan whose table reference holds an index tree built from the last
		// three rows.
		logger.entering(className, "createPlans");
		int lastQblockNo = -1;
		int lastPlanNo = -1;
		SAPlan lastPlan = null;
		Iterator planIterator = planRecordArray.iterator();
		while (planIterator.hasNext())
		{
			PlanRecord planRecord = (PlanRecord) planIterator.next();

			if (planRecord.qblockno != lastQblockNo
				|| planRecord.planno != lastPlanNo)
			{ // A new plan record is detected

				lastQblockNo = planRecord.qblockno;
				lastPlanNo = planRecord.planno;

				SAPlan plan = new SAPlan();

				SAQueryBlock queryBlock = getQueryBlock(lastQblockNo);

				plan.setQueryBlock(queryBlock);
				queryBlock.addPlan(plan);

				plan.setNo(planRecord.planno);
				plan.setMethod(planRecord.method);
				plan.setMergeJoinCols(planRecord.merge_join_cols);
				plan.setJoinType(SAPlan.convertCharToJoinType(planRecord.join_type));

				// Set flags of sort operations
				plan.setSortFlag(planRecord.sortn_uniq, 0);
				// Flag positions 0 to 3 take the SORTN flags and 4 to 7 the SORTC flags, each in
				// the order unique, join, order by, group by.
				plan.setSortFlag(planRecord.sortn_join, 1);
				plan.setSortFlag(planRecord.sortn_orderby, 2);
				plan.setSortFlag(planRecord.sortn_groupby, 3);
				plan.setSortFlag(planRecord.sortc_uniq, 4);
				plan.setSortFlag(planRecord.sortc_join, 5);
				plan.setSortFlag(planRecord.sortc_orderby, 6);
				plan.setSortFlag(planRecord.sortc_groupby, 7);

				// Only a plan-opening row with a table number above 0 and MIXOPSEQ 0 gets a table
				// reference. The multi-index rows that follow rely on this reference, and plans
				// with TABNO 0 have none.
				if (planRecord.tabno > 0 && planRecord.mixopseq == 0)
				{ // plan accesses a table
					createTableRef(plan, planRecord);
				}

				// A blank mode, including one read from NULL, leaves the plan without parallel
				// groups.
				if (planRecord.parallelism_mode != ' ')
				{
					createParallelism(plan, planRecord);
				}

				// Add the new plan to planArray
				planArray.add(plan);

				lastPlan = plan;
			}
			else
			{
				// Repeated rows for the same plan with MIXOPSEQ 0 are ignored.
				if (planRecord.mixopseq > 0)
				{
					createMultiIndexAccess(lastPlan, planRecord);
				}
			}
		}
		logger.exiting(className, "createPlans");
	}


	void createTableRef(SAPlan plan, PlanRecord planRecord)
	{
		// Links plan and table reference both ways and shares one SATable per creator and table
		// name. A non-empty ACCESSNAME gives a single index access. An empty name with access type
		// MULTIINDEX gives an empty multiple-index access whose tree createMultiIndexAccess builds
		// from the following rows, so the operand stack is cleared here to start that tree fresh.
		// Any other case sets no index access.
		logger.entering(className, "createTableRef");
		SATableRef tableRef = new SATableRef();

		plan.setTableRef(tableRef);
		tableRef.setPlan(plan);
		tableRef.setNo(planRecord.tabno);
		SATable table = createTable(planRecord);
		tableRef.setTable(table);

		tableRef.setAccessType(SATableRef.convertStrToAccessType(planRecord.accesstype));
		if (!planRecord.accessname.equals(""))
		{
			tableRef.setIndexAccess(createSingleIndexAccess(planRecord, table));
		}
		else if (tableRef.getAccessType() == TableRef.MULTIINDEX)
		{ // multiple index access, built from the following records
			mindexStack.clear();
			tableRef.setIndexAccess(new SAMultiIndexAccess());
		}

		tableRef.setPrefetch(SATableRef.convertCharToPrefetch(planRecord.prefetch));
		tableRef.setCorrelation(planRecord.correlation_name);
		// Only a PAGE_RANGE of 'Y' enables limited partition scan.
		tableRef.setLimitedPartitionEnabled(planRecord.page_range == 'Y');
		if (tableRef.isLimitedPartition())
		{
			createPageRanges(plan, tableRef);
		}
		tableRef.setPrimaryAccessType(SATableRef.convertCharToPrimaryAccType(planRecord.primary_accesstype));
		tableRef.setTableType(SATableRef.convertCharToTableType(planRecord.table_type));

		logger.exiting(className, "createTableRef");
	}


	SATable createTable(PlanRecord planRecord)
	{
		// Returns the same SATable for every plan row naming the same creator and table, so
		// indexes and columns gathered from different plans collect on one object. The lookup key
		// is built as creator.tname while the stored key is table.toString(), so reuse depends on
		// toString producing that same string.
		logger.entering(className, "createTable");
		SATable table;
		String fullTableName = new StringBuffer().append(planRecord.creator)
			.append(".").append(planRecord.tname).toString();

		if (tableMap.containsKey(fullTableName))
		{
			table = (SATable) tableMap.get(fullTableName);
		}
		else
		{
			table = new SATable(planRecord.creator, planRecord.tname);
			tableMap.put(table.toString(), table);
		}
		logger.exiting(className, "createTable");
		return table;
	}


	SASingleIndexAccess createSingleIndexAccess(PlanRecord planRecord, SATable table)
	{
		// Each call makes a new access object, even for an index seen before, while the SAIndex
		// inside is shared through createIndex. INDEXONLY 'Y' marks index-only access.
		logger.entering(className, "createSingleIndexAccess");
		SASingleIndexAccess singleIndexAccess = new SASingleIndexAccess();

		singleIndexAccess.setIndex(createIndex(planRecord, table));
		singleIndexAccess.setIndexOnly(planRecord.indexonly == 'Y');
		singleIndexAccess.setMatchCols(planRecord.matchcols);
		logger.exiting(className, "createSingleIndexAccess");
		return singleIndexAccess;
	}


	SAIndex createIndex(PlanRecord planRecord, SATable table)
	{
		// Shares one SAIndex per accesscreator.accessname, with the same toString key rule as
		// createTable. The index is added only to the table passed when it is first created, so
		// the table lists each index once.
		logger.entering(className, "createIndex");
		SAIndex index;
		String fullIndexName = new StringBuffer().append(planRecord.accesscreator)
			.append(".").append(planRecord.accessname).toString();

		if (indexMap.containsKey(fullIndexName))
		{
			index = (SAIndex) indexMap.get(fullIndexName);
		}
		else
		{
			index = new SAIndex(planRecord.accesscreator, planRecord.accessname);
			indexMap.put(index.toString(), index);
			table.addIndex(index);
		}
		logger.exiting(className, "createIndex");
		return index;
	}


	void createMultiIndexAccess(SAPlan lastPlan, PlanRecord planRecord)
	{
		// Rebuilds the index tree from rows in MIXOPSEQ order as a postfix expression. MX pushes a
		// single index access, MI pops two entries and pushes their AND, and MU pops two and
		// pushes their OR. The most recent MI or MU becomes the top operation. Example: MX a, MX
		// b, MI, MX c, MU gives OR(AND(a, b), c). Other access types leave the tree unchanged.
		logger.entering(className, "createMultiIndexAccess");
		// The table comes from the plan that opened this group of rows, so every index in the tree
		// is recorded on that plan's table.
		SATable lastTable = (SATable) ((SATableRef) lastPlan.getTableRef()).getTable();

		if (planRecord.accesstype.equals("MX"))
		{
			SASingleIndexAccess sai = createSingleIndexAccess(planRecord, lastTable);
			mindexStack.push(sai);
		}
		else
		{
			SAMultiIndexAccess mi = (SAMultiIndexAccess) lastPlan.getTableRef().getIndexAccess();
			if (planRecord.accesstype.equals("MI"))
			{
				SAIndexAnding anding = new SAIndexAnding();
				// The first entry popped is the later operand and becomes the right child. An MI
				// or MU row with fewer than two entries on the stack makes pop throw
				// EmptyStackException.
				IndexAccess operand1 = (IndexAccess) mindexStack.pop();
				IndexAccess operand2 = (IndexAccess) mindexStack.pop();
				anding.setLeftChild(operand2);
				anding.setRightChild(operand1);
				operand2.setParent(anding);
				operand1.setParent(anding);
				mindexStack.push(anding);
				mi.setTopOperation(anding);
			}
			else if (planRecord.accesstype.equals("MU"))
			{
				SAIndexOring oring = new SAIndexOring();
				IndexAccess operand1 = (IndexAccess) mindexStack.pop();
				IndexAccess operand2 = (IndexAccess) mindexStack.pop();
				oring.setLeftChild(operand2);
				oring.setRightChild(operand1);
				operand2.setParent(oring);
				operand1.setParent(oring);
				mindexStack.push(oring);
				mi.setTopOperation(oring);
			}
		}
		logger.exiting(className, "createMultiIndexAccess");
	}


	// Page ranges are not built yet
    void createPageRanges(SAPlan plan, SATableRef tref)
	{
		logger.entering(className, "createPageRanges");
		logger.exiting(className, "createPageRanges");
	}


	void createParallelism(SAPlan plan, PlanRecord planRecord)
	{
		logger.entering(className, "createParallelism");
		// Access and join groups are found by id in the plan's query block, or created there with
		// this row's degree and mode when absent. Later plans with the same id therefore share the
		// group and keep the first row's degree. Sort groups are only looked up, never created
		// here. An id of 0, which a NULL column also becomes, means no group of that kind.
		SAQueryBlock queryBlock = (SAQueryBlock) plan.getQueryBlock();
		int mode = SAParallelGroup.convertCharToMode(planRecord.parallelism_mode);
		if (planRecord.access_pgroup_id != 0)
		{
			int id = planRecord.access_pgroup_id;
			SAParallelGroup group = queryBlock.findParallelGroup(id);
			if (group == null)
			{
				group = queryBlock.addParallelGroup(id, planRecord.access_degree, mode);
			}
			plan.setAccessParallelGroup(group);
		}

		if (planRecord.join_pgroup_id != 0)
		{
			int id = planRecord.join_pgroup_id;
			SAParallelGroup group = queryBlock.findParallelGroup(id);
			if (group == null)
			{
				group = queryBlock.addParallelGroup(id, planRecord.join_degree, mode);
			}
			plan.setJoinParallelGroup(group);
		}

		if (planRecord.sortc_pgroup_id != 0)
		{
			plan.setSortCompParallelGroup(queryBlock.findParallelGroup(planRecord.sortc_pgroup_id));
		}

		if (planRecord.sortn_pgroup_id != 0)
		{
			plan.setSortNewParallelGroup(queryBlock.findParallelGroup(planRecord.sortn_pgroup_id));
		}
		logger.exiting(className, "createParallelism");
	}


	void attachTableMapToQuery(SAExplainedQuery explainedQuery)
	{
		// Hands every distinct table met in createTableRef to the query. The array follows HashMap
		// value order, not the order in which the tables were met.
		logger.entering(className, "createTables");
		int size = tableMap.size();
		SATable[] tables = new SATable[size];
		tableMap.values().toArray(tables);
		explainedQuery.setTables(tables);
		logger.exiting(className, "createTables");
	}


	void readCostRecords(Connection conn, int queryNo, String explainOwnerName, Timestamp explainTime)
		throws SQLException, ExplainException
	{
		// Parameter 2 is bound by concrete class: a Timestamp for the V8 generator, and for V7 a
		// digit-only string from getTimestampString. A subclass that is neither binds only
		// parameter 1.
		logger.entering(className, "readCostRecords");

		PreparedStatement stmt = prepareSelectCostStmt(conn, explainOwnerName);
		stmt.setInt(1, queryNo);
		if (this instanceof DB2V8ExplainedQueryGenerator)
		{
			stmt.setTimestamp(2, explainTime);
		}
		else if (this instanceof DB2V7ExplainedQueryGenerator)
		{
			stmt.setString(2, getTimestampString(explainTime));
		}

		ResultSet rs = stmt.executeQuery();

		// Cost rows are kept in result order, because appendCostToPlans pairs them with plans by
		// position.
		while (rs.next())
		{
			CostRecord costRecord = new CostRecord();
			costRecord.qblockno = rs.getInt("QBLOCKNO");
			costRecord.planno = rs.getInt("PLANNO");
			costRecord.onecomprows = rs.getDouble("ONECOMPROWS");
			costRecord.compcard = rs.getDouble("COMPCARD");
			costRecord.dmsrows = rs.getDouble("DMSROWS");
			costRecord.dmrows = rs.getDouble("DMROWS");
			costRecord.rdsrow = rs.getDouble("RDSROW");
			costRecordArray.add(costRecord);
		}
		rs.close();
		conn.commit();
		logger.exiting(className, "readCostRecords");
	}


	PreparedStatement prepareSelectCostStmt(Connection conn, String schemaName)
		throws SQLException
	{
		// Reuses the cached cost statement only when the preceding prepareSelectPlanStmt call hit
		// its cache. It makes no check of its own, so it must be called after the plan statement
		// is prepared for the same connection and schema. On a miss the new statement replaces the
		// cached one, which reset has already closed.
		logger.entering(className, "prepareSelectCostStmt");
		PreparedStatement selectCostStmt = null;

		if (reuse)
		{
			selectCostStmt = defaultCostStmt;
		}
		else
		{
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append(getCOSTSTMT());

			if (!schemaName.equals(""))
			{
				sqlBuffer.append(schemaName).append(".");
			}
			sqlBuffer.append(getCOSTSTMT2());

			selectCostStmt = conn.prepareStatement(sqlBuffer.toString());
			defaultCostStmt = selectCostStmt;
		}

		logger.exiting(className, "prepareSelectCostStmt");
		return selectCostStmt;
	}


	void appendCostToPlans()
		throws PlanCostMismatchException
	{
		// Walks plans and cost rows in step: the nth plan takes the nth cost row, which must carry
		// the same query block and plan numbers. A mismatch, or running out of cost rows, throws
		// PlanCostMismatchException. Example: plans (1,1),(1,2) with cost rows (1,1),(1,2),(2,1)
		// succeed and the extra row is ignored, while cost rows (1,2),(1,1) fail at the first
		// plan.
		logger.entering(className, "appendCostToPlans");
		Iterator planIterator = planArray.iterator();
		Iterator costIterator = costRecordArray.iterator();
		while (planIterator.hasNext())
		{
			SAPlan plan = (SAPlan) planIterator.next();
			if (!costIterator.hasNext())
			{
				throw new PlanCostMismatchException();
			}
			CostRecord costRecord = (CostRecord) costIterator.next();

			if (plan.getQueryBlock().getNo() != costRecord.qblockno ||
				plan.getNo() != costRecord.planno)
			{
				throw new PlanCostMismatchException();
			}
			// COMPCARD becomes the cardinality, ONECOMPROWS the qualified rows and DMSROWS the
			// scan rows.
			plan.setCardinality(costRecord.compcard);
			plan.setQualifiedRows(costRecord.onecomprows);
			plan.setScanRows(costRecord.dmsrows);
			plan.setDMRows(costRecord.dmrows);
			plan.setRDSRows(costRecord.rdsrow);
		}
		logger.exiting(className, "appendCostToPlans");
	}


	void readPredicateRecords(Connection conn, int queryNo, String explainOwnerName, Timestamp explainTime)
		throws SQLException, ExplainException
	{
		// Binds parameters the same way as readCostRecords. For V7 the raw TYPE is read again to
		// build the text as left side, type and right side joined by single spaces; for example A,
		// T and B give "A T B". V8 reads the TEXT column as it is, and other subclasses set no
		// text.
		logger.entering(className, "readPredicateRecords");
		PreparedStatement stmt = prepareSelectPredStmt(conn, explainOwnerName);
		stmt.setInt(1, queryNo);
		if (this instanceof DB2V8ExplainedQueryGenerator)
		{
			stmt.setTimestamp(2, explainTime);
		}
		else if (this instanceof DB2V7ExplainedQueryGenerator)
		{
			stmt.setString(2, getTimestampString(explainTime));
		}

		ResultSet rs = stmt.executeQuery();

		while (rs.next())
		{
			PredicateRecord predicateRecord = new PredicateRecord();
			predicateRecord.qblockno = rs.getInt("QBLOCKNO");
			predicateRecord.predno = rs.getInt("PREDNO");
			predicateRecord.type = SAPredicate.convertStrToType(rs.getString("TYPE").trim());
			predicateRecord.leftHandSide = rs.getString("LEFT_HAND_SIDE").trim();
			predicateRecord.rightHandSide = rs.getString("RIGHT_HAND_SIDE").trim();
			predicateRecord.lhsTabNo = rs.getInt("LHS_TABNO");
			predicateRecord.rhsTabNo = rs.getInt("RHS_TABNO");
			predicateRecord.filterFactor = rs.getDouble("FILTER_FACTOR");
			// A flag column counts as true only when its first character is 'Y'.
			predicateRecord.boolTerm = (rs.getString("BOOLEAN_TERM").charAt(0) == 'Y');
			predicateRecord.sargable = (rs.getString("SEARCHARG").charAt(0) == 'Y');
			predicateRecord.marker = (rs.getString("MARKER").charAt(0) == 'Y');
			predicateRecord.parentPredNo = rs.getInt("PARENT_PNO");
			predicateRecord.negation = (rs.getString("NEGATION").charAt(0) == 'Y');
			predicateRecord.literals = rs.getString("LITERALS").trim();
			if (this instanceof DB2V7ExplainedQueryGenerator)
			{
				predicateRecord.text = new StringBuffer()
					.append(predicateRecord.leftHandSide)
					.append(" ").append(rs.getString("TYPE").trim())
					.append(" ").append(predicateRecord.rightHandSide)
					.toString();
			}
			else if (this instanceof DB2V8ExplainedQueryGenerator)
			{
				predicateRecord.text = rs.getString("TEXT");
			}

			predicateRecordArray.add(predicateRecord);
		}
		rs.close();
		conn.commit();
		logger.exiting(className, "readPredicateRecords");
	}


	PreparedStatement prepareSelectPredStmt(Connection conn, String schemaName)
		throws SQLException
	{
		logger.entering(className, "prepareSelectPredStmt");
		PreparedStatement selectPredStmt = null;

		if (reuse)
		{
			selectPredStmt = defaultPredStmt;
		}
		else
		{
			StringBuffer sqlBuffer = new StringBuffer();
			sqlBuffer.append(getPREDSTMT());
			if (!schemaName.equals(""))
			{
				sqlBuffer.append(schemaName).append(".");
			}
			sqlBuffer.append(getPREDSTMT2());

			selectPredStmt = conn.prepareStatement(sqlBuffer.toString());

			defaultPredStmt = selectPredStmt;
		}
		logger.exiting(className, "prepareSelectPredStmt");
		return selectPredStmt;
	}


	void buildPredicatesInQueryBlocks()
	{
		// Each predicate row becomes one predicate, added in row order to the block with its
		// QBLOCKNO. Parent links are not set here; buildPredicateHierarchy sets them once every
		// predicate of the block exists.
		logger.entering(className, "buildPredicatesInQueryBlocks");
		Iterator predIterator = predicateRecordArray.iterator();
		while (predIterator.hasNext())
		{
			PredicateRecord predRecord = (PredicateRecord) predIterator.next();
			SAQueryBlock queryBlock = getQueryBlock(predRecord.qblockno);
			SAPredicate predicate = null;
			// Codes other than AND and OR are treated as atomic predicates.
			switch (predRecord.type)
			{
				case Predicate.AND :
					predicate = createAndPredicate(predRecord);
					break;
				case Predicate.OR :
					predicate = createOrPredicate(predRecord);
					break;
				default :
					predicate = createAtomicPredicate(predRecord);
			}
			queryBlock.addPredicate(predicate);
		}
		logger.exiting(className, "buildPredicatesInQueryBlocks");
	}


	SAPredicate createAndPredicate(PredicateRecord predRecord)
	{
		logger.entering(className, "createAndPredicate");
		// Compound predicates keep only the number, the boolean-term flag and the parent number;
		// the row's type, sides and literals are not used.
		SAPredicate predicate = new SAAndPredicate();
		predicate.setNo(predRecord.predno);
		predicate.setBooleanTerm(predRecord.boolTerm);
		predicate.setParentNo(predRecord.parentPredNo);
		logger.exiting(className, "createAndPredicate");
		return predicate;
	}


	SAPredicate createOrPredicate(PredicateRecord predRecord)
	{
		logger.entering(className, "createOrPredicate");
		// Takes the same fields as createAndPredicate, on an OR node.
		SAPredicate predicate = new SAOrPredicate();
		predicate.setNo(predRecord.predno);
		predicate.setBooleanTerm(predRecord.boolTerm);
		predicate.setParentNo(predRecord.parentPredNo);
		logger.exiting(className, "createOrPredicate");
		return predicate;
	}


	SAPredicate createAtomicPredicate(PredicateRecord predRecord)
	{
		logger.entering(className, "createAtomicPredicate");
		// Copies the row's fields and derives two more: the join flag and the normalized literal
		// list.
		SAAtomPredicate predicate = new SAAtomPredicate();

		predicate.setNo(predRecord.predno);
		predicate.setBooleanTerm(predRecord.boolTerm);
		predicate.setParentNo(predRecord.parentPredNo);
		predicate.setType(predRecord.type);
		predicate.setLHS(predRecord.leftHandSide);
		predicate.setRHS(predRecord.rightHandSide);
		predicate.setLHSTabNo(predRecord.lhsTabNo);
		predicate.setRHSTabNo(predRecord.rhsTabNo);
		predicate.setFilterFactor(predRecord.filterFactor);
		predicate.setSargable(predRecord.sargable);

		// A predicate counts as a join only when both sides name a table, the tables differ and
		// the predicate is sargable. Example: LHS_TABNO 1 and RHS_TABNO 2, sargable, gives a join;
		// 1 and 1, or 1 and 0, do not.
		if (predRecord.lhsTabNo > 0 &&
			predRecord.rhsTabNo > 0 &&
			predRecord.lhsTabNo != predRecord.rhsTabNo &&
			predRecord.sargable)
		{
			predicate.setJoin(true); // Judge whether the predicate is a join predicate
		}
		else
		{
			predicate.setJoin(false); // Judge whether the predicate is a join predicate
		}

		predicate.setMarker(predRecord.marker);
		predicate.setNegative(predRecord.negation);
		if (!predRecord.literals.equals(""))
		{
			// LITERALS is split at commas. HV entries are skipped, quoted entries lose their
			// enclosing quotes, and the rest go through formatNumeric. Example: 'AB',HV,007,2.50
			// gives AB, 7 and 2.5.
			StringTokenizer st = new StringTokenizer(predRecord.literals, ",");
			while (st.hasMoreTokens())
			{
				String token = st.nextToken();
				if (token.equals("HV"))
                                {
   					continue;  // skip the literal host variable
                                }

				String normalized = null;
				if ((token.charAt(0)) == '\'' &&
					token.charAt(token.length() - 1) == '\'')
				{
					normalized = token.substring(1, token.length() - 1);
				}
				else
				{
					normalized = formatNumeric(token);
				}
				predicate.addLiteral(normalized);
			}
		}

		predicate.setText(predRecord.text);
		logger.exiting(className, "createAtomicPredicate");
		return predicate;
	}


	void buildPredicateHierarchy()
	{
		// In each block, a parent number of 0 makes the predicate the top predicate, and the last
		// such predicate wins. Otherwise the whole list is searched for the parent number, so a
		// parent may appear before or after its children. The child is attached only when the
		// match is a compound predicate; with no parent, or an atomic one, the predicate stays
		// detached. The search is quadratic in the block's predicate count.
		logger.entering(className, "buildPredicateHierarchy");
		SAPredicate parentPredicate = null;
		for (int i = 0; i < qblockArray.size(); i++)
		{
			SAQueryBlock queryBlock = (SAQueryBlock) qblockArray.get(i);
			Iterator predIterator = queryBlock.getPredicateList().iterator();
			while (predIterator.hasNext())
			{
				SAPredicate predicate = (SAPredicate) predIterator.next();
				if (predicate.getParentNo() == 0)
				{
					queryBlock.setTopPredicate(predicate);
				}
				else
				{
					boolean parentFound = false;
					Iterator parentIterator = queryBlock.getPredicateList().iterator();
					while (parentIterator.hasNext())
					{
						parentPredicate = (SAPredicate) parentIterator.next();
						if (parentPredicate.getNo() == predicate.getParentNo())
						{
							parentFound = true;
							break;
						}


					}
					// parentFound keeps a stale value from being used, since parentPredicate lives
					// outside the loops and still holds the last entry scanned when no match was
					// found.
					if (parentFound && parentPredicate instanceof SACompoundPredicate)
					{
						predicate.setParent(parentPredicate);
						((SACompoundPredicate) parentPredicate).addChild(predicate);
					}
				}
			}
		}
		logger.exiting(className, "buildPredicateHierarchy");
	}


	void connectPredicatesToTableReferences()
	{
		// Only atomic predicates carry table numbers. Each positive number goes through
		// getTableRef, which searches the plans of every query block and takes the first table
		// reference with that number, so table numbers are expected to be unique across the query.
		// A number with no table reference passes null to the setter.
		logger.entering(className, "connectPredicatesToTableReferences");

		for (int i = 0; i < qblockArray.size(); i++)
		{
			SAQueryBlock queryBlock = (SAQueryBlock) qblockArray.get(i);
			Iterator predIterator = queryBlock.getPredicateList().iterator();
			while (predIterator.hasNext())
			{
				SAPredicate predicate = (SAPredicate) predIterator.next();
				if (predicate instanceof SAAtomPredicate)
				{
					SAAtomPredicate atomPredicate = (SAAtomPredicate) predicate;

					int lhsTabNo = atomPredicate.getLHSTabNo();
					if (lhsTabNo > 0)
					{
						atomPredicate.setLHSTable(getTableRef(lhsTabNo));
					}
					int rhsTabNo = atomPredicate.getRHSTabNo();
					if (rhsTabNo > 0)
					{
						atomPredicate.setRHSTable(getTableRef(rhsTabNo));
					}
				}
			}
		}
		logger.exiting(className, "connectPredicatesToTableReferences");
	}


	void connectPredicatesToColumns()
	{
		// Must run after connectPredicatesToTableReferences, because only sides with a table
		// reference get a column. The side's text is taken as the column name in that table. If
		// getColumn does not find it, a new column is created and added to the table, where a
		// later predicate on the same name can find it.
		logger.entering(className, "connectPredicatesToColumns");
		for (int i = 0; i < qblockArray.size(); i++)
		{
			SAQueryBlock queryBlock = (SAQueryBlock) qblockArray.get(i);
			Iterator predIterator = queryBlock.getPredicateList().iterator();
			while (predIterator.hasNext())
			{
				SAPredicate predicate = (SAPredicate) predIterator.next();
				if (predicate instanceof SAAtomPredicate)
				{
					SAAtomPredicate atomPredicate = (SAAtomPredicate) predicate;
					SATableRef lhsTableRef = (SATableRef) atomPredicate.getLHSTable();
					if (lhsTableRef != null)
					{
						SATable table = (SATable) lhsTableRef.getTable();
						String lhs = atomPredicate.getLHS();
						SAColumn lhsColumn = table.getColumn(lhs);
						if (lhsColumn == null)
						{
							lhsColumn = createColumnInTable(lhs, table);
						}
						atomPredicate.setLHSColumn(lhsColumn);
					}
					SATableRef rhsTableRef = (SATableRef) atomPredicate.getRHSTable();
					if (rhsTableRef != null)
					{
						SATable table = (SATable) rhsTableRef.getTable();
						String rhs = atomPredicate.getRHS();
						SAColumn rhsColumn = table.getColumn(rhs);
						if (rhsColumn == null)
						{
							rhsColumn = createColumnInTable(rhs, table);
						}
						atomPredicate.setRHSColumn(rhsColumn);
					}
				}
			}
		}

		logger.exiting(className, "connectPredicatesToColumns");
	}


	SAColumn createColumnInTable(String columnName, SATable table)
	{
		// Links column and table both ways; the name is the predicate side's text as read.
		logger.entering(className, "createColumnInTable");
		SAColumn column = new SAColumn();
		column.setName(columnName);
		column.setTable(table);
		table.addColumn(column);
		logger.exiting(className, "createColumnInTable");
		return column;
	}


	SAQueryBlock getQueryBlock(int qblockno)
	{
		// Linear search in creation order; returns the first block with that number, or null when
		// there is none.
		for (int i = 0; i < qblockArray.size(); i++)
		{
			SAQueryBlock queryBlock = (SAQueryBlock) qblockArray.get(i);
			if (queryBlock.getNo() == qblockno)
			{
				return queryBlock;
			}
		}
		return null;
	}


	SATableRef getTableRef(int tabno)
	{
		// Plans without a table reference are skipped; returns null when no plan has that table
		// number.
		Iterator planIterator = planArray.iterator();
		while (planIterator.hasNext())
		{
			SAPlan plan = (SAPlan) planIterator.next();
			TableRef tableRef = plan.getTableRef();
			if (tableRef != null)
			{
				if (tableRef.getNo() == tabno)
				{
					return (SATableRef) tableRef;
				}
			}
		}
		return null;
	}


	/**
	 * Returns the live list, not a copy, so callers see exactly what the next generate call will
	 * clear.
	 */
	ArrayList getPlanRecords()
	{
		return planRecordArray;
	}


	ArrayList getPredRecords()
	{
		return predicateRecordArray;
	}


	/**
	 * Also returns the live list.
	 */
	ArrayList getQueryBlocks()
	{
		return qblockArray;
	}


	ArrayList getPlans()
	{
		return planArray;
	}


	/**
	 * Get the part of the statement for selecting PLAN_TABLE records
	 * that precedes the optional schema qualifier.
	 * @return String 
	 */
	protected abstract String getPLANSTMT();

	/**
	 * Get the part of the statement for selecting PLAN_TABLE records
	 * that follows the optional schema qualifier.
	 * @return String 
	 */
	protected abstract String getPLANSTMT2();

	/**
	 * Cost statement text before the schema qualifier. Together with getCOSTSTMT2 it declares the
	 * query number as parameter 1 and, for the V7 and V8 generators, the explain time as parameter
	 * 2.
	 */
	protected abstract String getCOSTSTMT();

	protected abstract String getCOSTSTMT2();

	/**
	 * Predicate statement text before the schema qualifier. It must select every column
	 * readPredicateRecords reads, including TEXT for the V8 generator.
	 */
	protected abstract String getPREDSTMT();

	protected abstract String getPREDSTMT2();

	/**
	 * Makes numeric literals canonical: whole numbers lose leading zeros, and decimal values
	 * without a fraction lose the fraction, so 007 gives 7 and 3.0 gives 3. Other decimals go
	 * through df, so 2.50 gives 2.5. Text that parses as neither number is returned unchanged.
	 */
	private static String formatNumeric(String str)
	{
		if (isInteger(str))
		{
			return String.valueOf(Long.parseLong(str));
		}
		else if (isFloat(str))
		{
			double value = Double.parseDouble(str);
			//Check whether the double value has a fractional part.
			double diff = Math.abs(value) - (long) Math.abs(value);
			if (Double.doubleToLongBits(diff) == Double.doubleToLongBits(0d))
			{
				return String.valueOf((long) value);
			}
			else
			{
				// df uses the default locale's symbols, so the decimal separator is not always a
				// dot.
				return df.format(value);
			}
		}
		else
		{
			return str;
		}
	}


	/**
	 * Values outside the long range fail here and are then tried as doubles.
	 */
	private static boolean isInteger(String str)
	{
		try
		{
			Long.parseLong(str);
			return true;
		}
		catch (NumberFormatException nfe)
		{
			return false;
		}
	}


	private static boolean isFloat(String str)
	{
		try
		{
			Double.parseDouble(str);
			return true;
		}
		catch (NumberFormatException nfe)
		{
			return false;
		}
	}


	/**
	 * Format java.sql.Timestamp to a string of its digits only,
	 * without dashes, colons, spaces or dots, padded with zeros
	 * to at least 16 characters.
	 */
	private static String getTimestampString(java.sql.Timestamp theTimestamp)
	{
		// Timestamp.toString gives 14 date-time digits plus at least one fraction digit. With 15
		// digits the result is padded to 16 with a trailing 0, while nanoseconds of 123456789 give
		// 23 digits and no padding. The array is as long as the full text, which is always longer
		// than 16, so the padding fits.
		String timestampString = theTimestamp.toString();
		char[] tsArray = new char[timestampString.length()];
		int validIndex = 0;
		for (int i = 0; i < tsArray.length; i++)
		{
			if (Character.isDigit(timestampString.charAt(i)))
			{ // numbers
				tsArray[validIndex++] = timestampString.charAt(i);
			}
		}
		for (int i = validIndex; i < 16; i++)
		{
			tsArray[i] = '0';
		}
		if (validIndex < 16)
		{
			validIndex = 16;
		}
		return String.valueOf(tsArray, 0, validIndex);
	}

	/**
	 * Statement cache key: the connection and schema the cached statements were prepared for;
	 * reset clears both.
	 */
	private String defaultSchema = null;
	private PreparedStatement defaultPlanStmt = null;
	private PreparedStatement defaultCostStmt = null;
	private PreparedStatement defaultPredStmt = null;
	private Connection defaultConn = null;
	/**
	 * Set by prepareSelectPlanStmt on each call and read by the cost and predicate preparers,
	 * which ties all three statements to the same cache decision.
	 */
	private boolean reuse = false;

	/**
	 * Per-call containers, filled in generate's order and emptied by clearContainers.
	 */
	private ArrayList planRecordArray = new ArrayList();
	private ArrayList costRecordArray = new ArrayList();
	private ArrayList predicateRecordArray = new ArrayList();
	private ArrayList qblockArray = new ArrayList();
	private ArrayList planArray = new ArrayList();
	/**
	 * Keyed by the creator-qualified name, so each table or index object exists once per generate
	 * call.
	 */
	private HashMap tableMap = new HashMap();
	private HashMap indexMap = new HashMap();

	/**
	 * Operand stack for rebuilding one multiple-index tree; it is cleared when a multi-index table
	 * reference begins.
	 */
	private Stack mindexStack = new Stack();

	private static Logger logger = StatisticsAdvisor.getLogger();
	private static String className = ExplainedQueryGenerator.class.getName();

	private static DecimalFormat pdf = new DecimalFormat("00");
	/**
	 * Formats literals that have a fraction, with no grouping and at most ten fraction digits.
	 */
	private static DecimalFormat df = new DecimalFormat("##########.##########");
}
