package com.ibm.db2zos.osc.sc.explain.impl;
import com.ibm.db2zos.osc.sc.explain.constants.AccessType;
import com.ibm.db2zos.osc.sc.explain.constants.ExplainInfoStatus;
import com.ibm.db2zos.osc.sc.explain.constants.ExplainSource;
import com.ibm.db2zos.osc.sc.explain.constants.PredicateStage;
import com.ibm.db2zos.osc.sc.explain.constants.PredicateType;
import com.ibm.db2zos.osc.sc.explain.constants.QBlockContext;
import com.ibm.db2zos.osc.sc.explain.constants.QueryType;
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

public class ExplainThread extends Thread {
    private static final String className = ExplainThread.class.getName();

    boolean isAsychronous = false;
    private ExplainInfoImpl epInfo;
    private ExplainParameters epParas;

    private ResultSet rs01 = null;
    private ResultSet rsCommon = null;

    //for populate EPR.
    boolean isLoadFromFile=false;
    private EPResultSet epData=null;

    /**
     * The highest block number seen in the block rows, duplicates included.
     */
    private int maxQblockNo = 0;

    private int dbVersion;

    /**
     * Builds the query model on epInfo from the explain tables in a fixed order: statement row,
     * query blocks, plans with their index trees, predicates, then the dependent tables. It falls
     * back to the partial build when tables are missing or unpopulated.
     */
    private void extractExplainInfo() throws ConnectionFailException, OSCSQLException, ExplainInfoException,
            SQLException, ExtractExplainDataException, ExplainException, StaticSQLExecutorException
    {
        final String methodName = "extractExplainInfo()";

        if(EPLogTracer.isTraceEnabled()){
            EPLogTracer.entryTraceOnly(className, methodName,
                    "Starts to extract the explain information from explain tables.");
        }


        // Any status other than FULL adds a warning that the internal explain tables are missing,
        // but extraction continues.
        if(epInfo.getInfoStatus() == ExplainInfoStatus.FULL){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.traceOnly(className, methodName, "Table status=1, all table exist.");
            }
        }
        else{//internal explain tables only or plan tables only
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.traceOnly(className, methodName,
                                "Table status =2, internal explain tables are missing.");
            }
            String[] tokens = {"INTERNAL EXPLAIN TABLES"};
            OSCMessage msg = new OSCMessage("03010701", tokens);

            epInfo.addWarnings(msg);
        }

        QueryImpl query = (QueryImpl)EPElementFactory.generate(QueryImpl.class.getName());
        query.inializeMaps();
        epInfo.setQuery(query);


        // When running asynchronously, a cancel request returns at a check such as this one. The
        // query already attached to epInfo is then left only partly filled.
        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }

        extractPlanTable();

        //we commit here first
        endTransaction(true);

        ExplainSource sourceType = epInfo.getSource();
        String source = null;
        // source is used only in trace text. With no explain source, the DB2OSC schema is labelled
        // WORKLOAD and any other schema UNKNOWN.
        if(sourceType!=null)
            source = sourceType.toString();
        else if(epParas.getSCHEMA().equalsIgnoreCase("DB2OSC"))
            source = "WORKLOAD";
        else
            source = "UNKNOWN";

        int queryNo = query.getQueryNo();
        Timestamp explainTime = query.getExplainTime();

        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }

        rsCommon = executeSQLExplainTable(6, queryNo, explainTime);
        if(rsCommon.next()){
            if(!isLoadFromFile)
               epData.addCurrentRecord(rsCommon );
            query.loadData(rsCommon, epInfo);
            // A second statement row whose type is SELECT is merged into the query. loadData
            // overwrites the costs, so the first row's costs are saved and added back. For
            // example, 10 ms from row one plus 5 ms from row two gives 15 ms.
            if(rsCommon.next()){
                if(!isLoadFromFile)
                  epData.addCurrentRecord(rsCommon );
                if(rsCommon.getString("STMT_TYPE").equalsIgnoreCase("SELECT")){//is a statament
                    int procms, procsu;
                    double totalcost;

                    procms = query.getCPUCostInMS();
                    procsu = query.getCPUCostInSU();
                    totalcost = query.getTotalCost();

                    query.loadData(rsCommon, epInfo);

                    query.setCPUCostInMS(query.getCPUCostInMS() + procms);
                    query.setCPUCostInSU(query.getCPUCostInSU() + procsu);
                    query.setTotalCost(query.getTotalCost() + totalcost);
                }
            }
        }
        else{
            // On re-explain from the database, a missing statement row is fatal. Otherwise it
            // becomes a warning and the status drops to PLAN_TABLE_ONLY, which sends the method to
            // the partial path below.
            if(epParas.isREEXPLAIN() && !isLoadFromFile){
                String[] tokens = {"*", "DSN_STATEMNT_TABLE"};
                OSCMessage msg = new OSCMessage("03010202", tokens);
                if(EPLogTracer.isTraceEnabled()){
                    EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
                }
                throw new ExplainInfoException(null, msg);
            }
            else{
                String[] tokens = {"*", "DSN_STATEMNT_TABLE"};
                OSCMessage msg = new OSCMessage("03010202", tokens);
                if(EPLogTracer.isTraceEnabled()){
                    EPLogTracer.traceOnly(className, methodName, "The SQL is from " + source +
                                    " and " + msg.getEnglishString());
                }
                epInfo.addWarnings(msg);
                epInfo.setInfoStatus(ExplainInfoStatus.PLAN_TABLE_ONLY);
            }
        }
        rsCommon.close();

        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }

        // A pruned query gets only its query blocks and plans.
        if(query.getType()!=null && query.getType().equals(QueryType.PRUNED)){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.traceOnly(className, methodName,
                        "Query is pruned. Only the QueryBlocks and Plans will be genrated.");
            }
            extractExplainInfoPartial();
            return;
        }

        if(!epInfo.isExplainTablesFull()){
            extractExplainInfoPartial();
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName,
                                "Only EXTERNAL EXPLAIN tables exist and successed to build the explain info.");
            }
            return;
        }

        //QueryBlock Table


        HashMap qBlockNoQBlockMap = query.getQBlockNoQBlockMap();

        ArrayList qBlocks = new ArrayList();
        rsCommon = executeSQLExplainTable(7, queryNo, explainTime);
        if(rsCommon.next()){
            do{
                if(!isLoadFromFile)
                    epData.addCurrentRecord(rsCommon );
                QueryBlockImpl qBlock = (QueryBlockImpl)EPElementFactory.generate(QueryBlockImpl.class.getName());
                qBlock.loadData(rsCommon, epInfo);
                qBlock.setQuery(query);

                //the Block will be populate in parent-children order.
                //But we need the order in sequence number
                //we already order the blocks in SQL, just need to match the sequence
                int addPositon = 0;
                // This is an insertion sort by block number. Equal numbers go after existing
                // entries, so input order is kept. For example, inserting 2 into [1,3] uses
                // position 1.
                for(; addPositon <qBlocks.size() &&
                        (qBlocks.get(addPositon) == null || ((QueryBlockImpl)qBlocks.get(addPositon)).getNo() <=qBlock.getNo());
                   addPositon++);
                // A block number seen before is only traced. The first row for that number wins,
                // and the block is not added to the list.
                if(qBlockNoQBlockMap.get(String.valueOf(qBlock.getNo())) == null){
                    qBlocks.add(addPositon, qBlock);
                    qBlockNoQBlockMap.put(String.valueOf(qBlock.getNo()), qBlock);
                }else{
                    if(EPLogTracer.isTraceEnabled()){
                        EPLogTracer.traceOnly(className, methodName,"Duplicate query blcoks in DSN_STRUCT_TABLE." + " QBLOCKNO: " + qBlock.getNo());
                    }
                }

                // maxQblockNo also counts duplicate rows, since it is updated before any check.
                if(qBlock.getNo() > maxQblockNo)
                    maxQblockNo = qBlock.getNo();
            }while(rsCommon.next());
        }
        else{
            if(epParas.isREEXPLAIN() && !isLoadFromFile){
                String[] tokens = {"*", "DSN_STRUCT_TABLE"};
                OSCMessage msg = new OSCMessage("03010202", tokens);
                if(EPLogTracer.isTraceEnabled()){
                    EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
                }
                rsCommon.close();
                throw new ExplainInfoException(null, msg);
            }
            else{
                String[] tokens = {"*", "DSN_STRUCT_TABLE"};
                OSCMessage msg = new OSCMessage("03010202", tokens);
                if(EPLogTracer.isTraceEnabled()){
                    EPLogTracer.traceOnly(className, methodName, "The SQL is from " + source +
                            " and" + msg.getEnglishString());
                }
                epInfo.addWarnings(msg);
                // PLAN_TABLE_ONLY is kept if already set, so a later missing table never widens
                // the status back to EXTERNAL_TABLES.
                if (epInfo.getInfoStatus() != ExplainInfoStatus.PLAN_TABLE_ONLY)
                  epInfo.setInfoStatus(ExplainInfoStatus.EXTERNAL_TABLES);
            }
        }
        rsCommon.close();

        // Any status other than FULL, whether set here or by the statement check, ends with the
        // partial build.
        if(epInfo.getInfoStatus() != ExplainInfoStatus.FULL){
            extractExplainInfoPartial();
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName,
                            "All EXPLAIN tables exist but only EXTERNAL tables are populated and successed to build the explain info.");
            }
            return;
        }

        QueryBlockImpl qBlock = null;
        for(int i=0; i<qBlocks.size(); i++){
            qBlock = (QueryBlockImpl)qBlocks.get(i);

            // Parents are linked only after all block rows are loaded, so a child can name a
            // parent that came later. Map keys are String.valueOf(number), and lookups must use
            // the same form.
            QueryBlockImpl parentQBlock = (QueryBlockImpl)qBlockNoQBlockMap.get(String.valueOf(qBlock.getParentQBlockNo()));
            if(parentQBlock!=null){
                qBlock.setParent(parentQBlock);
                parentQBlock.addChild(qBlock);
            }

            QueryBlockImpl doAtOpenParentQBlock = (QueryBlockImpl)qBlockNoQBlockMap.get(String.valueOf(qBlock.getDoAtopenParentQBlockNo()));
            if(doAtOpenParentQBlock!=null){
                qBlock.setDoAtopenParent(doAtOpenParentQBlock);
            }
        }

        // This runs only after every parent and child link is set in the loop above.
        for(int i=0; i<qBlocks.size(); i++){
            qBlock = (QueryBlockImpl)qBlocks.get(i);
            qBlock.updateChildrenWithTemp();
        }

        query.setQBlocks((QueryBlockImpl[])qBlocks.toArray(new QueryBlockImpl[qBlocks.size()]));

        rsCommon.close();

        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }


        //PlanTable
        HashMap tabNoTabRefMap = query.getTabNoTabRefMap();
        ArrayList iAccessesInQuery = query.getIAccessesInQuery();
        HashMap routineIDTabRefMap = query.getRoutineIDTabRefMap();
        HashMap fullPlanNoPlanMap = query.getFullPlanNoPlanMap();


        PlanImpl plan = null;
        ArrayList plans = new ArrayList();
        qBlock = null;
        String currentQBlockNo = null;
        String qBlockNo = null;
        boolean afterMultiIndex = false;
        boolean hasNext = true;

        // When loading from a file, the plan rows are fetched and positioned here. Otherwise the
        // loop relies on rs01 already being on a row.
        if(!isLoadFromFile)
            epData.newResultSet(rs01,1, "NO");
        else{
            rs01 = executeSQLExplainTable(1, queryNo, explainTime);
            rs01.next();
        }

        // This do-while handles the current row before advancing, so rs01 must already be
        // positioned on the first plan row when the loop starts.
        do{
            if(!afterMultiIndex && !isLoadFromFile)
                epData.addCurrentRecord(rs01);

            afterMultiIndex = false;

            String accessType = rs01.getString("PACCESSTYPE").trim();

            qBlockNo = rs01.getString("PQBLOCKNO");
            // Plan rows must arrive grouped by PQBLOCKNO. A block's plans are stored when the
            // block number changes, and once more after the loop for the last block. A block
            // number that reappears later replaces that block's earlier plans.
            if(currentQBlockNo==null || !currentQBlockNo.equals(qBlockNo)){
                if(currentQBlockNo!=null){
                    qBlock.setPlans((PlanImpl[])plans.toArray(new PlanImpl[plans.size()]));
                }
                qBlock = (QueryBlockImpl)qBlockNoQBlockMap.get(rs01.getString("PQBLOCKNO"));
                plans = new ArrayList();
                currentQBlockNo = qBlockNo;
            }
            qBlock.addPlanRecord(rs01);

            plan = (PlanImpl)EPElementFactory.generate(PlanImpl.class.getName());
            plan.loadData(rs01, epInfo);
            plan.setQBlock(qBlock);
            plans.add(plan);
            // Keys have the form "block.plan", for example "2.3", and are unique across the query.
            fullPlanNoPlanMap.put(qBlockNo + "." + plan.getNo(), plan);

            // A row with no table number yields only a plan. continue goes to the loop condition,
            // which advances the cursor because afterMultiIndex is false here.
            if( rs01.getInt("PTABNO") <= 0){
                continue;
            }

            TableRefImpl tabRef = (TableRefImpl)EPElementFactory.generate(TableRefImpl.class.getName());
            tabRef.loadData(rs01, epInfo);
            plan.setTabref(tabRef);
            tabRef.setPlan(plan);

            // Table references are keyed "block.tabno", for example "1.4". Predicates look them up
            // by the block number found in their own row.
            tabNoTabRefMap.put(qBlock.getNo() + "." + tabRef.getTabNo(), tabRef);

            if((TabTypeInAccessPath.TABLE_FUNCTION==tabRef.getTableType())){
                // A positive routine id makes the table reference findable by the table-function
                // pass. Id -100 gets a made-up TableImpl named XMLTABLE instead.
                if(rs01.getInt("PROUTINE_ID") > 0){
                     routineIDTabRefMap.put(String.valueOf(rs01.getInt("PROUTINE_ID")), tabRef);
                }
                else if (rs01.getInt("PROUTINE_ID") == -100){
                    //handle XML TABLE
                    TableImpl xmlTable = (TableImpl)EPElementFactory.generate(TableImpl.class.getName());
                    xmlTable.setType(TabTypeInAccessPath.TABLE_FUNCTION);
                    xmlTable.setName("XMLTABLE");
                    tabRef.setTable(xmlTable);
                }
            }


            //build the index opration tree
            AccessType accessTypeObj = tabRef.getAccessType();
            // These access types carry no index operation, so no index tree or index access is
            // built for them.
            if(accessTypeObj==null ||
                    accessTypeObj.equals(AccessType.TABLE_SPACE_SCAN) ||
                    accessTypeObj.equals(AccessType.WF_SCAN_UDF) ||
                    accessTypeObj.equals(AccessType.BUFFERS_INSERT_SELECT) ||
                    accessTypeObj.equals(AccessType.BLANK) ||
                    accessTypeObj == AccessType.BUILDIN_RID_ACCESS ||
                    accessTypeObj == AccessType.CORSUB_ACCESS){
                continue;
            }



            IndexOperationImpl[] leftRightIndexOperation = new IndexOperationImpl[2];


            // Access type M opens a multi-index chain. MX and DX rows are leaf index accesses; MI,
            // MU, DI and DU rows combine the pending leaves. Leaves fill the left slot and then
            // the right slot. An operator takes both slots as its children and then becomes the
            // left slot of a fresh pair, so the tree is built from postfix order. For example,
            // MX(a), MX(b), MI, MX(c), MU gives MU(MI(a,b), c).
            if(accessType!=null && accessType.equals("M")){
                // An M row must be followed by at least one row; otherwise the plan table is
                // reported as inconsistent.
                if (!rs01.next()){
                    String[] tokens = {"*", "PLAN_TABLE"};
                    OSCMessage msg = new OSCMessage("03010203", tokens);
                    if(EPLogTracer.isTraceEnabled()){
                        EPLogTracer.traceOnly(className, methodName, msg.getEnglishString() + "\n No records for multi index access after ACCESSTYPE \"M\"."  );
                    }
                    throw new ExplainInfoException(null, msg);
                }
                if(!isLoadFromFile)
                epData.addCurrentRecord(rs01);

                IndexOperationImpl indexOperation = null;
                accessType = rs01.getString("PACCESSTYPE").trim();

                while(accessType.equals("MX")
                        || accessType.equals("MI")
                        || accessType.equals("MU")
                        || accessType.equals("DI")
                        || accessType.equals("DU")
                        || accessType.equals("DX")
                        ){
                    qBlock.addPlanRecord(rs01);

                    indexOperation = (IndexOperationImpl)EPElementFactory.generate(IndexOperationImpl.class.getName());
                    indexOperation.loadData(rs01, epInfo);

                    // Missing cost columns count as 0.0 so the operation still gets values.
                    double imleaf = Double.parseDouble(rs01.getString("CIMLEAF")!=null ? rs01.getString("CIMLEAF") : "0.0");
                    double imff = Double.parseDouble(rs01.getString("CIMFF")!=null ? rs01.getString("CIMFF") : "0.0");
                    double imffadj = Double.parseDouble(rs01.getString("CIMFFADJ")!=null ? rs01.getString("CIMFFADJ") : "0.0");

                    indexOperation.setScannedLeafPages(imleaf);
                    indexOperation.setMatchFilterFactor(imff);
                    indexOperation.setAllFilterFactor(imffadj);

                    if(accessType.equals("MX") || accessType.equals("DX")){
                        IndexAccessImpl indexAccess = (IndexAccessImpl)EPElementFactory.generate(IndexAccessImpl.class.getName());
                        indexAccess.loadData(rs01, epInfo);
                        indexAccess.setTabref(tabRef);
                        indexOperation.setIAccess(indexAccess);

                        iAccessesInQuery.add(indexAccess);

                        if(leftRightIndexOperation[0]==null)
                            leftRightIndexOperation[0] = indexOperation;
                        else
                            leftRightIndexOperation[1] = indexOperation;
                    }
                    else{
                        indexOperation.setLeftRightChildren(leftRightIndexOperation);
                        if(leftRightIndexOperation[0]!=null)
                            leftRightIndexOperation[0].setParent(indexOperation);
                        if(leftRightIndexOperation[1]!=null)
                            leftRightIndexOperation[1].setParent(indexOperation);

                        leftRightIndexOperation = new IndexOperationImpl[2];
                        leftRightIndexOperation[0] = indexOperation;
                    }

                    hasNext = rs01.next();
                    if(!hasNext)
                        break;

                    accessType = rs01.getString("PACCESSTYPE").trim();
                    if(!isLoadFromFile)
                    epData.addCurrentRecord(rs01);
                }

                // The row that ended the inner loop is not part of this access and has already
                // been passed to epData. The outer loop must process it next without recording it
                // again and without calling next().
                afterMultiIndex = true;
                // indexOperation holds the operation built last. When the chain ends on an
                // operator, that operation is the root of the tree.
                tabRef.setIOpration(indexOperation);
            }
            else if(accessType!=null && accessType.equals("P")){
                if (!rs01.next()){
                    String[] tokens = {"*", "PLAN_TABLE"};
                    OSCMessage msg = new OSCMessage("03010203", tokens);
                    if(EPLogTracer.isTraceEnabled()){
                        EPLogTracer.traceOnly(className, methodName, msg.getEnglishString() + "\n No records for multi index access after ACCESSTYPE \"M\"." );
                    }
                    throw new ExplainInfoException(null, msg);
                }
                if(!isLoadFromFile)
                 epData.addCurrentRecord(rs01);
                qBlock.addPlanRecord(rs01);


                accessType = rs01.getString("PACCESSTYPE").trim();
                IndexOperationImpl indexOperation = (IndexOperationImpl)EPElementFactory.generate(IndexOperationImpl.class.getName());
                indexOperation.setForPairwiseJoin(true);

                indexOperation.loadData(rs01, epInfo);

                ArrayList branches = new ArrayList();
                while(accessType.equals("MX")){
                    PairwiseJoinBranchImpl branch = (PairwiseJoinBranchImpl)EPElementFactory.generate(PairwiseJoinBranchImpl.class.getName());
                    branch.loadData(rs01, epInfo);
                    branches.add(branch);

                    hasNext = rs01.next();
                    if(!hasNext)
                        break;

                    if(!isLoadFromFile)
                        epData.addCurrentRecord(rs01 );
                    qBlock.addPlanRecord(rs01);
                    accessType = rs01.getString("PACCESSTYPE").trim();
                }

                // This break is not inside a loop of its own, so it ends the whole plan do-while
                // when MI is the last row.
                if(accessType.equalsIgnoreCase("MI")){
                    hasNext = rs01.next();
                    if(!hasNext)
                        break;

                    if(!isLoadFromFile)
                      epData.addCurrentRecord(rs01 );
                    qBlock.addPlanRecord(rs01);
                }

                int branchCount = branches.size();
                ArrayList branchPlans = new ArrayList(branchCount * 2);
                // Branch plans arrive as consecutive pairs. Branch i gets rows 2i and 2i+1; for
                // example, with 3 branches, 6 rows are read and branch 1 gets rows 2 and 3.
                for(int i = 0; i < branchCount * 2; i++){
                    PlanImpl planForBranch = (PlanImpl)EPElementFactory.generate(PlanImpl.class.getName());
                    planForBranch.loadData(rs01, epInfo);
                    branchPlans.add(planForBranch);

                    TableRefImpl tabRefForBranch =(TableRefImpl)EPElementFactory.generate(TableRefImpl.class.getName());
                    tabRefForBranch.loadData(rs01, epInfo);
                    planForBranch.setTabref(tabRefForBranch);
                    tabRefForBranch.setPlan(planForBranch);
                    if(rs01.getString("PACCESSTYPE").trim().equalsIgnoreCase("I")){
                        IndexAccessImpl indexAccessInBranch = (IndexAccessImpl)EPElementFactory.generate(IndexAccessImpl.class.getName());
                        indexAccessInBranch.loadData(rs01, epInfo);
                        indexAccessInBranch.setTabref(tabRefForBranch);
                        tabRefForBranch.setIAccess(indexAccessInBranch);

                        iAccessesInQuery.add(indexAccessInBranch);
                    }

                    hasNext = rs01.next();
                    if(!hasNext)
                        break;

                    if(!isLoadFromFile)
                       epData.addCurrentRecord(rs01);
                    // The row read after the last branch plan belongs to the next plan step. The
                    // outer loop adds its plan record, so adding it here would record it twice.
                    if(i < branchCount * 2 - 1){
                        qBlock.addPlanRecord(rs01);
                    }
                }//end of for

                for(int i = 0; i < branchCount; i++){
                    PairwiseJoinBranchImpl curBranch = (PairwiseJoinBranchImpl)branches.get(i);
                    PlanImpl[] plansForBranch = {(PlanImpl)branchPlans.get(i * 2),
                            (PlanImpl)branchPlans.get(i * 2 + 1)};
                    curBranch.setPlans(plansForBranch);
                }

                indexOperation.setPairwiseBranches((PairwiseJoinBranchImpl[])branches.toArray(new PairwiseJoinBranchImpl[branchCount]));

                afterMultiIndex = true;
                tabRef.setIOpration(indexOperation);
            }
            else{
//              Regular Index access.
                IndexAccessImpl indexAccess = (IndexAccessImpl)EPElementFactory.generate(IndexAccessImpl.class.getName());
                indexAccess.loadData(rs01, epInfo);
                indexAccess.setTabref(tabRef);
                tabRef.setIAccess(indexAccess);

                iAccessesInQuery.add(indexAccess);
                afterMultiIndex = false;
            }

        }while(hasNext && (afterMultiIndex || rs01.next()));

        if(qBlock!=null){
            qBlock.setPlans((PlanImpl[])plans.toArray(new PlanImpl[plans.size()]));
        }


        rs01.close();

        extractObjRuntimeInfo();

        // Before version 9, or when no total cost was read, the total is the sum of the comp cost
        // of the last plan in each top-level block. For example, 120.5 plus 30 gives 150.5. This
        // replaces any value read from the statement row.
        if(dbVersion < 9 || query.getTotalCost()==0){
            double totalCompCost = 0;
            for(int i=0; i<qBlocks.size(); i++){
                qBlock = (QueryBlockImpl)qBlocks.get(i);
                if(qBlock.getContext()!=null &&
                        qBlock.getContext().equals(QBlockContext.TOP_LEVEL)){

                    totalCompCost += qBlock.getLastPlan().getCompCost();
                }
            }

            query.setTotalCost(totalCompCost);
        }


        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }

        //Page Range
        buildPageRanges(methodName, queryNo, explainTime, tabNoTabRefMap);

        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }


        // Predicate Table

        rsCommon = executeSQLExplainTable(9, queryNo, explainTime);

        ArrayList predicates = null;
        TableRefImpl[] leftRightTabRefs = null;
        QueryBlockImpl[] leftRightQBlocks = null;
        qBlock = null;
        currentQBlockNo = null;
        qBlockNo = null;
	int leftRightTabNo;
	int leftRightQBlockNo;

	if(qBlockNoQBlockMap == null)
           qBlockNoQBlockMap = query.getQBlockNoQBlockMap();

        if(tabNoTabRefMap == null)
           tabNoTabRefMap = query.getTabNoTabRefMap();

        HashMap fullPredNoPredicateMap = query.getFullPredNoPredicateMap();
        ArrayList colNamsInPred = query.getColNamesInPred();

        while(rsCommon.next()){
            if(!isLoadFromFile)
               epData.addCurrentRecord(rsCommon);

            qBlockNo = rsCommon.getString("PQBLOCKNO");

            // A predicate number already in the query-wide map is a repeated row, and the first
            // row read stays as the predicate. From version 9 on, a repeat saying MATCHING only
            // raises a SCREENING stage; nothing else from the repeat is used.
            if(fullPredNoPredicateMap.get(qBlockNo + "." + rsCommon.getString("PPREDNO")) != null){
                if(dbVersion >= 9){
                    PredicateImpl curPred = (PredicateImpl)fullPredNoPredicateMap.get(qBlockNo + "." + rsCommon.getString("PPREDNO"));
                    String stage = rsCommon.getString("FSTAGE");

                    if(stage != null){
                        stage = stage.trim();
                    }

                    if("MATCHING".equalsIgnoreCase(stage) && curPred.getStage() == PredicateStage.SCREENING){
                        curPred.setStage(PredicateStage.MATCHING);
                    }
                }

                continue;
            }
            // Predicate rows must arrive grouped by block. Parent links for a block are resolved
            // only when the next block starts, and again after the loop, so every parent number in
            // the block can be found.
            if(currentQBlockNo==null || !currentQBlockNo.equals(qBlockNo)){

                if(currentQBlockNo!=null){
                     //update the predicate tree with correct parents.


                    PredicateImpl parentPredicate = null;
                    for(int i=0; i<predicates.size(); i++){
                        parentPredicate =
                                (PredicateImpl)fullPredNoPredicateMap.get(qBlock.getNo() + "." +
                                                                          ((PredicateImpl)predicates.get(i)).getParentPredNo());

                        if(parentPredicate != null){
                            // A simple predicate cannot hold children. A made-up AND takes its
                            // place in the tree and holds both the old parent and this predicate.
                            // A parent's parent numbered 0 is taken as such an AND made earlier
                            // and is reused.
                            if(PredicateType.SIMPLE.equals(parentPredicate.getType())){
                                if((parentPredicate.getParent() != null) && parentPredicate.getParent().getNo() == 0){
                                    if(EPLogTracer.isTraceEnabled()){
                                        EPLogTracer.traceOnly(className, methodName,
                                                              "\"Make up\" a new root AND predicate, already exitsts.");
                                    }
                                    CompoundPredicateImpl compoundPredicate =
                                        (CompoundPredicateImpl)parentPredicate.getParent();

                                    compoundPredicate.addChild((PredicateImpl)predicates.get(i));
                                    parentPredicate = compoundPredicate;
                                } else{
                                    if(EPLogTracer.isTraceEnabled()){
                                        EPLogTracer.traceOnly(className, methodName, "\"Make up\" a new root AND predicate");
                                    }
                                    CompoundPredicateImpl compoundPredicate =
                                        (CompoundPredicateImpl)EPElementFactory.generate(CompoundPredicateImpl.class.getName());

                                    compoundPredicate.setType(PredicateType.AND);
                                    compoundPredicate.addChild(parentPredicate);
                                    compoundPredicate.setParent((CompoundPredicateImpl)parentPredicate.getParent());
                                    compoundPredicate.setQblock((QueryBlockImpl)parentPredicate.getQblock());
                                    compoundPredicate.setClause(parentPredicate.getClause());

                                    parentPredicate.setParent(compoundPredicate);
                                    compoundPredicate.addChild((PredicateImpl)predicates.get(i));
                                    // Inserting at index 0 shifts the list right. i++ keeps i on
                                    // the same child for the setParent below, and the new AND is
                                    // not visited again.
                                    predicates.add(0, compoundPredicate);
                                    i++;
                                    parentPredicate = compoundPredicate;
                                }

                            } else{
                                ((CompoundPredicateImpl)parentPredicate).addChild((PredicateImpl)predicates.get(i));
                            }
                            ((PredicateImpl)predicates.get(i)).setParent((CompoundPredicateImpl)parentPredicate);
                        }
                    }

                    // This runs only after all parent links in the block are set.
                    for(int i = 0; i < predicates.size(); i++){

                        if(predicates.get(i) instanceof CompoundPredicateImpl){
                            ((CompoundPredicateImpl)predicates.get(i)).updateChildrenWithTemp();
                        }
                    }

                    qBlock.setPredicates((PredicateImpl[])predicates.toArray(new PredicateImpl[predicates.size()]));
                }

                qBlock = (QueryBlockImpl)qBlockNoQBlockMap.get(qBlockNo);
                predicates = new ArrayList();
                currentQBlockNo = qBlockNo;
            }

            String predicateType = rsCommon.getString("PTYPE").trim();

            if(predicateType!=null && (predicateType.equals("AND") || predicateType.equals("OR"))){
                CompoundPredicateImpl compoundPredicate = (CompoundPredicateImpl)EPElementFactory.generate(CompoundPredicateImpl.class.getName());
                compoundPredicate.loadData(rsCommon, epInfo);

                compoundPredicate.setQblock(qBlock);

                // As with blocks, predicates are kept sorted by number, with equal numbers after
                // existing entries.
                int addPositon = 0;
                for(; addPositon <predicates.size() && (predicates.get(addPositon) == null ||
                        ((PredicateImpl)predicates.get(addPositon)).getNo() <= compoundPredicate.getNo());
                   addPositon++);
                predicates.add(addPositon, compoundPredicate);
                fullPredNoPredicateMap.put(qBlock.getNo() + "." + compoundPredicate.getNo(), compoundPredicate);
            } else{
                SimplePredicateImpl simplePredicate = (SimplePredicateImpl)EPElementFactory.generate(SimplePredicateImpl.class.getName());
                simplePredicate.loadData(rsCommon, epInfo);
                simplePredicate.setQblock(qBlock);

                leftRightTabRefs = new TableRefImpl[2];
                leftRightQBlocks = new QueryBlockImpl[2];

                leftRightTabNo = simplePredicate.getLhs_tabno();
                // The table on each side is looked up in the block named by that side's own
                // column, which can differ from the current block.
                leftRightQBlockNo = rsCommon.getInt("PLHS_QBNO");

                if( leftRightTabNo > 0){
                    leftRightTabRefs[0] = getTabRefFromMap(tabNoTabRefMap, leftRightQBlockNo, leftRightTabNo);

                    if(leftRightTabRefs[0] != null){
                        // Column names are collected once each, as creator.table.column.
                        String fullColName = leftRightTabRefs[0].getTableCreator() + "." +
                                			 leftRightTabRefs[0].getTableName() + "." +
                            				 simplePredicate.getLeftRightColumnNames()[0];

                        if(!colNamsInPred.contains(fullColName))
                            colNamsInPred.add(fullColName);
                    }
                }

                if(leftRightQBlockNo > 0)
                    leftRightQBlocks[0] = (QueryBlockImpl)qBlockNoQBlockMap.get(String.valueOf(leftRightQBlockNo));

                leftRightTabNo = simplePredicate.getRhs_tabno();
                leftRightQBlockNo = rsCommon.getInt("PRHS_QBNO");

                if( leftRightTabNo > 0){
                    leftRightTabRefs[1] = getTabRefFromMap(tabNoTabRefMap, leftRightQBlockNo, leftRightTabNo);

                    if(leftRightTabRefs[1] != null){
                        String fullColName = leftRightTabRefs[1].getTableCreator() + "." +
                							 leftRightTabRefs[1].getTableName() + "." +
            							     simplePredicate.getLeftRightColumnNames()[1];

                        if(!colNamsInPred.contains(fullColName))
                            colNamsInPred.add(fullColName);
                    }
                }

    			if(leftRightQBlockNo > 0)
                    leftRightQBlocks[1] = (QueryBlockImpl)qBlockNoQBlockMap.get(String.valueOf(leftRightQBlockNo));

                simplePredicate.setLeftRightTables(leftRightTabRefs);
                simplePredicate.setLhsRhsQBs(leftRightQBlocks);

                int addPositon = 0;
                for(; addPositon <predicates.size() && (predicates.get(addPositon) == null ||
                        ((PredicateImpl)predicates.get(addPositon)).getNo() <= simplePredicate.getNo());
                   addPositon++);
                predicates.add(addPositon, simplePredicate);
                fullPredNoPredicateMap.put(qBlock.getNo() + "." + simplePredicate.getNo(), simplePredicate);
            }
        }

        // This repeats the block-change linking for the last block read.
        if(qBlock!=null){
            PredicateImpl parentPredicate = null;
            for(int i=0; i<predicates.size(); i++){
                parentPredicate =
                        (PredicateImpl)fullPredNoPredicateMap.get(qBlock.getNo() + "." +
                                                                  ((PredicateImpl)predicates.get(i)).getParentPredNo());
                if(parentPredicate != null){
                    if(PredicateType.SIMPLE.equals(parentPredicate.getType())){
                        if((parentPredicate.getParent() != null) && parentPredicate.getParent().getNo() == 0){
                            if(EPLogTracer.isTraceEnabled()){
                                EPLogTracer.traceOnly(className, methodName,
                                                      "\"Make up\" a new root AND predicate, already exitsts.");
                            }
                            CompoundPredicateImpl compoundPredicate =
                                (CompoundPredicateImpl)parentPredicate.getParent();
                            compoundPredicate.addChild((PredicateImpl)predicates.get(i));
                            parentPredicate = compoundPredicate;
                        } else{
                            if(EPLogTracer.isTraceEnabled()){
                                EPLogTracer.traceOnly(className, methodName, "\"Make up\" a new root AND predicate");
                            }
                            CompoundPredicateImpl compoundPredicate =
                                (CompoundPredicateImpl)EPElementFactory.generate(CompoundPredicateImpl.class.getName());

                            compoundPredicate.setType(PredicateType.AND);
                            compoundPredicate.addChild(parentPredicate);
                            compoundPredicate.setParent((CompoundPredicateImpl)parentPredicate.getParent());
                            compoundPredicate.setQblock((QueryBlockImpl)parentPredicate.getQblock());
                            compoundPredicate.setClause(parentPredicate.getClause());

                            parentPredicate.setParent(compoundPredicate);
                            compoundPredicate.addChild((PredicateImpl)predicates.get(i));
                            predicates.add(0, compoundPredicate);
                            i++;
                            parentPredicate = compoundPredicate;
                        }
                    } else{
                        ((CompoundPredicateImpl)parentPredicate).addChild((PredicateImpl)predicates.get(i));
                    }
                    ((PredicateImpl)predicates.get(i)).setParent((CompoundPredicateImpl)parentPredicate);
                }
            }

            for(int i = 0; i < predicates.size(); i++){

                if(predicates.get(i) instanceof CompoundPredicateImpl){
                    ((CompoundPredicateImpl)predicates.get(i)).updateChildrenWithTemp();
                }
            }

            qBlock.setPredicates((PredicateImpl[])predicates.toArray(new PredicateImpl[predicates.size()]));

        }

        rsCommon.close();

        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.traceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }

        // The remaining builders read the block, table, plan and routine maps filled above, so
        // they must run after the plan and predicate passes.
        buildParalleGroup(query, queryNo, explainTime, qBlockNoQBlockMap, tabNoTabRefMap);

        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }


        //DSN_SORT_TABLE: depends on plan, similar to parallel group
        buildSorts(queryNo, explainTime, fullPlanNoPlanMap);

        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }


        //DSN_VIEW_TABLE: here we set the view table name for plan.
        buildViews(query, queryNo, explainTime, tabNoTabRefMap);


        if(isAsychronous && epInfo.isCanceling()){
            if(EPLogTracer.isTraceEnabled()){
                EPLogTracer.exitTraceOnly(className, methodName, "Explain process canceld.");
            }
            return;
        }


        //DSN_TABLE_FUNCTION:
        buildTableFunctions(routineIDTabRefMap);

        if(EPLogTracer.isTraceEnabled()){
            EPLogTracer.exitTraceOnly(className, methodName,
                            "Succeeds to extract the explain information from explain tables.");
        }

    }

}
