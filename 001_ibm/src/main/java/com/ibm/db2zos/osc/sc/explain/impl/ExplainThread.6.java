package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.constants.AccessType;
import com.ibm.db2zos.osc.sc.explain.constants.QBlockContext;
import com.ibm.db2zos.osc.sc.explain.constants.QBlockType;
import com.ibm.db2zos.osc.sc.explain.constants.TabTypeInAccessPath;
import com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.explain.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainException;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainInfoException;
import com.ibm.db2zos.osc.sc.explain.exception.ExtractExplainDataException;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Builds the query blocks, plans, table refs, index accesses and sorts of one query from explain
 * table rows.
 */
public class ExplainThread extends Thread {

  private static final String DOT = "."; //$NON-NLS-1$

  private static final String PQBLOCK_TYPE = "PQBLOCK_TYPE"; //$NON-NLS-1$

  private static final String PQBLOCK_NO = "PQBLOCKNO"; //$NON-NLS-1$

  private static final String PTABNO = "PTABNO"; //$NON-NLS-1$

  private static final String SSORTC = "SSORTC"; //$NON-NLS-1$

  private static final String PQBLOCKNO = "PQBLOCKNO"; //$NON-NLS-1$

  private static final String P_ACCESS_HYBRID_JOIN = "P"; //$NON-NLS-1$

  /**
   * An "M" row is followed by MX, MI and MU rows. A "P" row is followed by a pairwise join chain.
   */
  private static final String M_ACCESS_HYBRID_JOIN = "M"; //$NON-NLS-1$

  private static final String M_ACCESS_MULTIPLE_INDEX_PATH_I = "I"; //$NON-NLS-1$

  private static final String M_ACCESS_MULTIPLE_INDEX_PATH = "MX"; //$NON-NLS-1$

  private static final String M_ACCESS_MULTIPLE_INDEX_PATH_Ul = "MU"; //$NON-NLS-1$

  private static final String M_ACCESS_MULTIPLE_INDEX_PATH_IL = "MI"; //$NON-NLS-1$

  private final static int STMT_GET_ALL_PLANS = 1;

  private final static int STMT_GET_SORTS = 12;

  private static final String className = ExplainThread.class.getName();

  /**
   * Cancellation is checked only when this is true.
   */
  boolean isAsychronous = false;

  private ExplainInfoImpl epInfo;

  private ResultSet rs01 = null;

  private ResultSet rsCommon = null;

  boolean isLoadFromFile = false;

  private EPResultSet epData = null;

  /**
   * Highest query block number seen. Extraction never lowers it.
   */
  private int maxQblockNo = 0;

  private int dbVersion;


  /**
   * Reads all plan rows of the query in one pass. Multi-row chains read ahead, so where the cursor
   * sits between passes matters.
   */
  private void extractExplainInfoPartial() throws ConnectionFailException,
      OSCSQLException, ExplainInfoException, SQLException,
      ExtractExplainDataException, ExplainException, StaticSQLExecutorException {
    String methodName = "extractExplainInfo()"; //$NON-NLS-1$
    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer
          .entryTraceOnly(
              className,
              methodName,
              "Starts to extract the explain information from explain tables."); //$NON-NLS-1$
    }

    QueryImpl query = (QueryImpl) epInfo.getQuery();
    int queryNo = query.getQueryNo();
    java.sql.Timestamp explainTime = query.getExplainTime();

    HashMap qBlockNoQBlockMap = query.getQBlockNoQBlockMap();
    ArrayList qBlocks = new ArrayList();
    // Cancellation is honoured only in asynchronous mode and only before any row is read. The
    // query is then left unchanged.
    if (isAsychronous && epInfo.isCanceling()) {
      if (EPLogTracer.isTraceEnabled()) {
        EPLogTracer.traceOnly(className, methodName, "Explain process canceld."); //$NON-NLS-1$
      }
      return;
    }

    /* for adding tabRef for qblock */
    HashMap tabNoTabRefMap = query.getTabNoTabRefMap();
    /* for add IAccess for qblock */
    ArrayList iAccessesInQuery = query.getIAccessesInQuery();

    /* for table functions */
    HashMap routineIDTabRefMap = query.getRoutineIDTabRefMap();

    // for get parent for join
    HashMap fullPlanNoPlanMap = query.getFullPlanNoPlanMap();

    PlanImpl plan = null;
    ArrayList plans = new ArrayList();
    QueryBlockImpl qBlock = null;

    String currentQBlockNo = null;
    String qBlockNo = null;
    boolean afterMultiIndex = false;
    boolean hasNext = true;
    // When isLoadFromFile is false, rs01 must already be on the first plan row, and rows are
    // recorded into epData. Otherwise the plan rows are queried here and the cursor is moved to
    // the first one.
    if (isLoadFromFile != true) {
      epData.newResultSet(rs01, STMT_GET_ALL_PLANS, "NO"); //$NON-NLS-1$
    } else {
      rs01 = executeSQLExplainTable(STMT_GET_ALL_PLANS, queryNo, explainTime);
      rs01.next();
    }
    // Each pass handles one plan row. When afterMultiIndex is true, the cursor already sits on a
    // row read ahead by a multi-index or pairwise chain. That row was recorded then, so it is not
    // recorded again here and is not skipped by next() in the loop condition.
    do {
      if (afterMultiIndex == false && isLoadFromFile == false) {
        epData.addCurrentRecord(rs01);
      }
      afterMultiIndex = false;
      String accessType = rs01.getString("PACCESSTYPE").trim(); //$NON-NLS-1$

      // Load QBlock, Plan, TableRef, IAccess data for each query block.
      // Get query block
      qBlockNo = rs01.getString(PQBLOCK_NO);
      String qbType = rs01.getString(PQBLOCK_TYPE).trim();
      if (qBlock == null
          || (qBlock.getNo() != new Integer(qBlockNo).intValue())) {
        qBlock = (QueryBlockImpl) EPElementFactory.generate(QueryBlockImpl.class
            .getName());
        qBlock.loadDefault();
        qBlock.setQuery(query);
        qBlock.setQbNo(new Integer(qBlockNo));
        qBlock.setQbType(QBlockType.getType(qbType));

        // Keeps qBlocks sorted by block number. Null entries are stepped over, and a new block
        // goes after any block with an equal number.
        int addPositon = 0;
        while (addPositon < qBlocks.size()
            && (qBlocks.get(addPositon) == null || ((QueryBlockImpl) qBlocks
                .get(addPositon)).getNo() <= qBlock.getNo())) {
          addPositon++;
        }

        // only add query blocks that are not registered yet
        if (qBlockNoQBlockMap.get(String.valueOf(qBlock.getNo())) == null) {
          qBlocks.add(addPositon, qBlock);
          qBlockNoQBlockMap.put(String.valueOf(qBlock.getNo()), qBlock);
        }

        if (qBlock.getNo() > maxQblockNo) {
          maxQblockNo = qBlock.getNo();
        }
      }
      // Plans are handed to a block only when the block number changes, so the rows of one query
      // block must be contiguous. If a block number came back later, its earlier plans would be
      // replaced.
      if (currentQBlockNo == null || !currentQBlockNo.equals(qBlockNo)) {
        // set plan to QBlock.
        if (currentQBlockNo != null) {
          qBlock = (QueryBlockImpl) qBlockNoQBlockMap.get(currentQBlockNo);
          qBlock.setPlans((PlanImpl[]) plans.toArray(new PlanImpl[plans.size()]));
        }

        // This may be a pre-registered block rather than the one just created.
        qBlock = (QueryBlockImpl) qBlockNoQBlockMap.get(rs01
            .getString(PQBLOCKNO));
        plans = new ArrayList();
        currentQBlockNo = qBlockNo;
      }
      qBlock.addPlanRecord(rs01);

      // Set plan in current query block
      plan = (PlanImpl) EPElementFactory.generate(PlanImpl.class.getName());
      plan.loadDataPartial(rs01, epInfo);
      plan.setQBlock(qBlock);

      plans.add(plan);
      // The key is "<qBlockNo>.<planNo>", e.g. "2.3". buildSorts finds plans by this form.
      fullPlanNoPlanMap.put(qBlockNo + DOT + plan.getNo(), plan);

      // Generate tabRef, IAccess objects
      if (rs01.getInt(PTABNO) > 0) {
        TableRefImpl tabRef = (TableRefImpl) EPElementFactory
            .generate(TableRefImpl.class.getName());
        tabRef.loadDataPartial(rs01, epInfo);
        plan.setTabref(tabRef);
        tabRef.setPlan(plan);
        tabNoTabRefMap.put(String.valueOf(qBlock.getNo()) + DOT
            + tabRef.getTabNo(), tabRef);

        if (TabTypeInAccessPath.TABLE_FUNCTION == tabRef.getTableType()) {
          // Positive routine IDs are resolved later by buildTableFunctions. -100 gets an XMLTABLE
          // table here and is not registered. Any other value leaves the table ref without a
          // table.
          if (rs01.getInt("PROUTINE_ID") > 0) { //$NON-NLS-1$
            routineIDTabRefMap.put(
                String.valueOf(rs01.getInt("PROUTINE_ID")), tabRef); //$NON-NLS-1$
          } else if (rs01.getInt("PROUTINE_ID") == -100) { //$NON-NLS-1$
            // only one routine xmltable
            TableImpl xmlTable = (TableImpl) EPElementFactory
                .generate(TableImpl.class.getName());
            xmlTable.setType(TabTypeInAccessPath.TABLE_FUNCTION);
            xmlTable.setName("XMLTABLE");//$NON-NLS-1$
            tabRef.setTable(xmlTable);
          }
        }

        AccessType accessTypeObj = tabRef.getAccessType();
        // Only the remaining access types get index objects. A null access type gets none.
        if (accessTypeObj != null
            && !accessTypeObj.equals(AccessType.TABLE_SPACE_SCAN)
            && !accessTypeObj.equals(AccessType.WF_SCAN_UDF)
            && !accessTypeObj.equals(AccessType.BUFFERS_INSERT_SELECT)
            && !accessTypeObj.equals(AccessType.BLANK)) {
          IndexOperationImpl[] leftRightIndexOperation = new IndexOperationImpl[2];

          if ((accessType != null) && (accessType.equals(M_ACCESS_HYBRID_JOIN))) {
            // An "M" row must be followed by at least one more row, otherwise extraction fails.
            if (!rs01.next()) {
              String[] tokens = new String[2];
              tokens[0] = "*";//$NON-NLS-1$
              tokens[1] = "PLAN_TABLE";//$NON-NLS-1$
              OSCMessage oscmsg = new OSCMessage("03010203", tokens); //$NON-NLS-1$
              if (EPLogTracer.isTraceEnabled()) {
                EPLogTracer
                    .traceOnly(
                        className,
                        methodName,
                        oscmsg.getEnglishString()
                            + "\n No records for multi index access after ACCESSTYPE \"M\"."); //$NON-NLS-1$
              }
              throw new ExplainInfoException(null, oscmsg);
            } else {
              if (isLoadFromFile == false) {
                epData.addCurrentRecord(rs01);
              }
            }
            IndexOperationImpl indexOperation = null;
            // If the row after "M" is not MX, MI or MU, the loop does not run and the table ref
            // gets a null operation. That row is then handled as a plan row on the next pass.
            accessType = rs01.getString("PACCESSTYPE").trim(); //$NON-NLS-1$
            // Rows after "M" form a postfix tree. MX rows fill the left slot, then the right slot.
            // Each MI or MU row takes the current pair as its children and becomes the left slot
            // of the next pair. MX a, MX b, MU, MX c, MI gives MI(MU(a, b), c), and the last
            // operation built is the root set on the table ref.
            while (accessType.equals(M_ACCESS_MULTIPLE_INDEX_PATH)
                || accessType.equals(M_ACCESS_MULTIPLE_INDEX_PATH_IL)
                || accessType.equals(M_ACCESS_MULTIPLE_INDEX_PATH_Ul)) {
              indexOperation = (IndexOperationImpl) EPElementFactory
                  .generate(IndexOperationImpl.class.getName());
              indexOperation.loadData(rs01, epInfo);
              if (accessType.equals(M_ACCESS_MULTIPLE_INDEX_PATH)) {
                IndexAccessImpl indexAccess = (IndexAccessImpl) EPElementFactory
                    .generate(IndexAccessImpl.class.getName());
                indexAccess.loadDataPartial(rs01, epInfo);
                indexAccess.setTabref(tabRef);
                indexOperation.setIAccess(indexAccess);
                iAccessesInQuery.add(indexAccess);

                if (leftRightIndexOperation[0] == null) {
                  leftRightIndexOperation[0] = indexOperation;
                } else {
                  leftRightIndexOperation[1] = indexOperation;
                }
              } else {
                // get M_ACCESS_MULTIPLE_INDEX_PATH_IL,M_ACCESS_MULTIPLE_INDEX_PATH_Ul
                indexOperation.setLeftRightChildren(leftRightIndexOperation);
                if (leftRightIndexOperation[0] != null) {
                  leftRightIndexOperation[0].setParent(indexOperation);
                }
                if (leftRightIndexOperation[1] != null) {
                  leftRightIndexOperation[1].setParent(indexOperation);
                }
                leftRightIndexOperation = new IndexOperationImpl[2];
                leftRightIndexOperation[0] = indexOperation;
              }
              // Running out of rows here also ends the outer loop, through hasNext.
              if ((hasNext = rs01.next()) == false) {
                break;
              }
              accessType = rs01.getString("PACCESSTYPE").trim(); //$NON-NLS-1$
              if (isLoadFromFile == false) {
                epData.addCurrentRecord(rs01);
              }
            }
            afterMultiIndex = true;
            tabRef.setIOpration(indexOperation);
          } else if (accessType != null
              && accessType.equals(P_ACCESS_HYBRID_JOIN)) {

            // A "P" row must likewise be followed by another row.
            if (!rs01.next()) {
              String[] tokens = new String[2];
              tokens[0] = "*";//$NON-NLS-1$
              tokens[1] = "PLAN_TABLE";//$NON-NLS-1$
              OSCMessage oscmsg = new OSCMessage("03010203", tokens); //$NON-NLS-1$
              if (EPLogTracer.isTraceEnabled()) {
                EPLogTracer
                    .traceOnly(
                        className,
                        methodName,
                        oscmsg.getEnglishString()
                            + "\n No records for multi index access after ACCESSTYPE \"M\"."); //$NON-NLS-1$
              }
              throw new ExplainInfoException(null, oscmsg);
            } else {
              if (isLoadFromFile == false) {
                epData.addCurrentRecord(rs01);
              }
            }
            qBlock.addPlanRecord(rs01);

            accessType = rs01.getString("PACCESSTYPE").trim(); //$NON-NLS-1$
            // The first row after "P" supplies the pairwise operation itself. When it is an MX
            // row, it is also the first branch.
            IndexOperationImpl indexOperation = (IndexOperationImpl) EPElementFactory
                .generate(IndexOperationImpl.class.getName());
            indexOperation.setForPairwiseJoin(true);
            indexOperation.loadData(rs01, epInfo);

            ArrayList branches = new ArrayList();
            while (accessType.equals(M_ACCESS_MULTIPLE_INDEX_PATH)) {
              PairwiseJoinBranchImpl branch = (PairwiseJoinBranchImpl) EPElementFactory
                  .generate(PairwiseJoinBranchImpl.class.getName());
              branch.loadData(rs01, epInfo);
              branches.add(branch);
              if ((hasNext = rs01.next()) == false) {
                break;
              }
              if (!isLoadFromFile) {
                epData.addCurrentRecord(rs01);
              }
              qBlock.addPlanRecord(rs01);
              accessType = rs01.getString("PACCESSTYPE").trim(); //$NON-NLS-1$
            }
            // An MI row after the branches is consumed without building an object.
            if (accessType.equalsIgnoreCase(M_ACCESS_MULTIPLE_INDEX_PATH_IL)) {
              if ((hasNext = rs01.next()) == false) {
                break;
              }
              if (!isLoadFromFile) {
                epData.addCurrentRecord(rs01);
              }
              qBlock.addPlanRecord(rs01);
            }

            // each branch has two plan rows
            int branchCount = branches.size();
            ArrayList branchPlans = new ArrayList(branchCount * 2);
            for (int i = 0; i < branchCount * 2; i++) {
              PlanImpl planForBranch = (PlanImpl) EPElementFactory
                  .generate(PlanImpl.class.getName());
              planForBranch.loadDataPartial(rs01, epInfo);
              branchPlans.add(planForBranch);
              TableRefImpl tabRefForBranch = (TableRefImpl) EPElementFactory
                  .generate(TableRefImpl.class.getName());
              tabRefForBranch.loadDataPartial(rs01, epInfo);
              planForBranch.setTabref(tabRefForBranch);
              tabRefForBranch.setPlan(planForBranch);
              // Only rows with access type "I" give the branch table an index access.
              if (rs01.getString("PACCESSTYPE")//$NON-NLS-1$
                  .trim().equalsIgnoreCase(M_ACCESS_MULTIPLE_INDEX_PATH_I)) {
                IndexAccessImpl indexAccessInBranch = (IndexAccessImpl) EPElementFactory
                    .generate(IndexAccessImpl.class.getName());
                indexAccessInBranch.loadDataPartial(rs01, epInfo);
                indexAccessInBranch.setTabref(tabRefForBranch);
                tabRefForBranch.setIAccess(indexAccessInBranch);
                iAccessesInQuery.add(indexAccessInBranch);

              }
              if ((hasNext = rs01.next()) == false) {
                break;
              }
              if (!isLoadFromFile) {
                epData.addCurrentRecord(rs01);
              }
              qBlock.addPlanRecord(rs01);
            }

            for (int i = 0; i < branchCount; i++) {
              PairwiseJoinBranchImpl curBranch = (PairwiseJoinBranchImpl) branches
                  .get(i);
              PlanImpl[] plansForBranch = new PlanImpl[2];
              plansForBranch[0] = (PlanImpl) branchPlans.get(i * 2);
              plansForBranch[1] = (PlanImpl) branchPlans.get(i * 2 + 1);
              curBranch.setPlans(plansForBranch);
            }
            indexOperation
                .setPairwiseBranches((PairwiseJoinBranchImpl[]) branches
                    .toArray(new PairwiseJoinBranchImpl[branchCount]));
            afterMultiIndex = true;
            tabRef.setIOpration(indexOperation);
          } else {
            IndexAccessImpl indexAccess = (IndexAccessImpl) EPElementFactory
                .generate(IndexAccessImpl.class.getName());
            indexAccess.loadDataPartial(rs01, epInfo);
            indexAccess.setTabref(tabRef);
            tabRef.setIAccess(indexAccess);
            iAccessesInQuery.add(indexAccess);
            afterMultiIndex = false;
          }
        }
      }
    } while (hasNext && (afterMultiIndex || rs01.next()));

    // No later block change sets the last block's plans, so they are set here.
    if (qBlock != null) {
      qBlock.setPlans((PlanImpl[]) plans.toArray(new PlanImpl[plans.size()]));
    }
    query.setQBlocks((QueryBlockImpl[]) qBlocks
        .toArray(new QueryBlockImpl[qBlocks.size()]));
    rs01.close();

    // Rebuilt for versions below 9 or when the stored total is exactly zero. Only top-level blocks
    // count, each through its last plan: last-plan costs 10.5 and 4.5 give 15.0.
    if (dbVersion < 9 || query.getTotalCost() == 0.00) {
      // calculate the total cost
      double totalCompCost = 0.0;
      for (int i = 0; i < qBlocks.size(); i++) {
        qBlock = (QueryBlockImpl) qBlocks.get(i);
        if (qBlock.getContext() != null
            && qBlock.getContext().equals(QBlockContext.TOP_LEVEL)) {
          totalCompCost += qBlock.getLastPlan().getCompCost();
        }
      }
      query.setTotalCost(totalCompCost);
    }

    // Runs after the loop so routineIDTabRefMap is complete before table functions are built.
    extractObjRuntimeInfo();
    // Generate table functions at the end.
    buildTableFunctions(routineIDTabRefMap);

    if (EPLogTracer.isTraceEnabled()) {
      EPLogTracer.exitTraceOnly(className, methodName,
          "Succeeds to extract the explain information from explain tables."); //$NON-NLS-1$
    }
  }

  // Methods for sort node processing
  // Query-Plan-Sort
  private void buildSorts(int queryNo, Timestamp explainTime,
      HashMap fullPlanNoPlanMap) throws ConnectionFailException,
      OSCSQLException, SQLException {
    // Each sort row is one sort key. Rows must come grouped by query block, plan and sort number.
    // Rows 1.2.1, 1.2.1, 1.2.2 give plan 1.2 a sort 1 with two keys and a sort 2 with one key.
    rsCommon = executeSQLExplainTable(STMT_GET_SORTS, queryNo, explainTime);

    PlanImpl plan = null;
    String fullPlanNo = null;
    String currentFullPlanNo = null;//<queryBlockNo>.<planNo>
    ArrayList sortsNew = null;
    ArrayList sortsComp = null;

    SortImpl sort = null;
    String fullSortNo = null;
    String currentFullSortNo = null;//<queryBlockNo>.<planNo>.<sortNo>
    ArrayList sortKeys = null;
    SortKeyImpl sortKey = null;

    while (rsCommon.next()) {
      if (isLoadFromFile == false) {
        epData.addCurrentRecord(rsCommon);
      }
      // Built from getInt values to match the "<qBlockNo>.<planNo>" keys filled during plan
      // extraction.
      fullPlanNo = rsCommon.getInt("SQBLOCKNO") + DOT //$NON-NLS-1$
          + rsCommon.getInt("SPLANNO"); //$NON-NLS-1$
      // Get current plan.
      if (plan == null) {
        currentFullPlanNo = fullPlanNo;
        plan = (PlanImpl) fullPlanNoPlanMap.get(fullPlanNo);
        sortsNew = new ArrayList();
        sortsComp = new ArrayList();
      } else if (fullPlanNo.equals(currentFullPlanNo) == false) {
        // set the new sorts in older plan.
        sort.setKeys((SortKeyImpl[]) sortKeys.toArray(new SortKeyImpl[sortKeys
            .size()]));
        // The pending sort of the previous plan is closed before that plan's lists are set.
        if (sort.isForNewTable()) {
          sortsNew.add(sort);
        } else {
          sortsComp.add(sort);
        }
        plan.setSortsCompTable((SortImpl[]) sortsComp
            .toArray(new SortImpl[sortsComp.size()]));
        plan.setSortsNewTable((SortImpl[]) sortsNew
            .toArray(new SortImpl[sortsNew.size()]));
        // Clearing sort makes the next plan's first row start a new sort, even when its sort
        // number repeats.
        sort = null;
        sortKeys = null;
        //load new plan
        currentFullPlanNo = fullPlanNo;
        plan = (PlanImpl) fullPlanNoPlanMap.get(fullPlanNo);
        sortsNew = new ArrayList();
        sortsComp = new ArrayList();
      }
      fullSortNo = fullPlanNo + DOT + rsCommon.getInt("SSORTNO"); //$NON-NLS-1$
      // Get current sort.
      if (sort == null) {
        currentFullSortNo = fullSortNo;
        sort = (SortImpl) EPElementFactory.generate(SortImpl.class.getName());
        // A non-blank SSORTC puts the sort in the composite-table list; a blank one puts it in the
        // new-table list.
        if (rsCommon.getString(SSORTC).trim().length() > 0) {
          sort.setForNewTable(false);
          sort.loadData(rsCommon, epInfo);
        } else {
          sort.setForNewTable(true);
          sort.loadData(rsCommon, epInfo);
        }
        sortKeys = new ArrayList();
      } else if (fullSortNo.equals(currentFullSortNo) == false) {
        // set the new sort keys in older sorts.
        sort.setKeys((SortKeyImpl[]) sortKeys.toArray(new SortKeyImpl[sortKeys
            .size()]));
        if (sort.isForNewTable()) {
          sortsNew.add(sort);
        } else {
          sortsComp.add(sort);
        }
        // load new sort.
        currentFullSortNo = fullSortNo;
        sort = (SortImpl) EPElementFactory.generate(SortImpl.class.getName());
        if (rsCommon.getString(SSORTC).trim().length() > 0) {
          sort.setForNewTable(false);
          sort.loadData(rsCommon, epInfo);
        } else {
          sort.setForNewTable(true);
          sort.loadData(rsCommon, epInfo);
        }
        sortKeys = new ArrayList();
      }
      // Generate sort key.
      sortKey = (SortKeyImpl) EPElementFactory
          .generate(SortKeyImpl.class.getName());
      sortKey.loadData(rsCommon, epInfo);
      sortKeys.add(sortKey);
    }

    // set the keys of last sort in last plan.
    if (sort != null) {
      sort.setKeys((SortKeyImpl[]) sortKeys.toArray(new SortKeyImpl[sortKeys
          .size()]));
      if (sort.isForNewTable()) {
        sortsNew.add(sort);
      } else {
        sortsComp.add(sort);
      }
    }
    //set the last sorts in last plan.
    if (plan != null) {
      plan.setSortsCompTable((SortImpl[]) sortsComp.toArray(new SortImpl[sortsComp
          .size()]));
      plan.setSortsNewTable((SortImpl[]) sortsNew.toArray(new SortImpl[sortsNew
          .size()]));
    }
    rsCommon.close();

  }

}
