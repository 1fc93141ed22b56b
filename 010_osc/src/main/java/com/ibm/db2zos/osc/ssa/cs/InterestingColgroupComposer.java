/*
 * Builds the column groups whose statistics matter for one analyzed query and links them into
 * per-table structures. compose runs three ordered passes. First, every table reference gets join
 * colgroups (its columns equated with each other reference) and local colgroups (locally filtered
 * columns, singly and in consistent combinations). Second, each reference's column and colgroup
 * refs are merged by name into table-level CSColumn and CSColgroup objects. Third, each table's
 * colgroups are tied to their columns and to larger colgroups that contain them; this pass reads
 * links set during the merge, so the order cannot change.
 */
package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.api.Predicate;
import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.ListIterator;
import java.util.TreeSet;
import java.util.logging.Logger;

class InterestingColgroupComposer {

    public InterestingColgroupComposer() {
    }

    public void compose(AnalyzedQuery aq) {
        final String methodName = "compose";
        logger.entering(className, methodName);
        Iterator i = aq.getTableReferences().iterator();
        while (i.hasNext()) {
            CSTableRef tRef = (CSTableRef) i.next();
            composeInterestingColgroups(aq, tRef);
        }
        i = aq.getTableReferences().iterator();
        while (i.hasNext()) {
            CSTableRef tRef = (CSTableRef) i.next();
            consolidateInterestingColumns(aq, tRef);
            consolidateInterestingColgroups(aq, tRef);
        }
        // Runs only after every reference is consolidated, because a table referenced more than
        // once gathers colgroups from all of its references, and connectColumnsToColgroups reads
        // getReferencedColumn, which consolidateInterestingColumns sets.
        Iterator iter = aq.getTables().values().iterator();
        while (iter.hasNext()) {
            CSTable table = (CSTable) iter.next();
            connectColumnsToColgroups(table);
            connectColgroups(table);
        }
        logger.exiting(className, methodName);
    }
    
    void composeInterestingColgroups(AnalyzedQuery aq, CSTableRef tRef ) {
        final String methodName = "composeInterestingColgroups";
        logger.entering(className, methodName);
        composeJoinColgroups(aq, tRef);
        composeLocalColgroups(aq, tRef);
        logger.exiting(className, methodName);
    }
    
    // for each pair of tables tref1 and tref2
    
    //          grab the join columns on tref1
    void composeJoinColgroups(AnalyzedQuery aq, CSTableRef tRef1 ) {
        final String methodName = "composeJoinColgroups";
        logger.entering(className, methodName);
        // Pairs tRef1 with every other reference (same object skipped) and records a join colgroup
        // on tRef1 only; the opposite direction is produced when compose visits tRef2.
        Iterator iter = aq.getTableReferences().iterator();
        while (iter.hasNext()) {
            CSTableRef tRef2 = (CSTableRef) iter.next();
            if (tRef1 == tRef2) continue; // skip

            TreeSet joinColumns = findJoinColumns(aq, tRef1, tRef2);
            if (!joinColumns.isEmpty()) produceJoinColgroup(tRef1, joinColumns, tRef2);
        }
        logger.exiting(className, methodName);
    }

    /**
     * Keeps tRef1's join columns whose predicate links exactly tRef1 and tRef2 by table number, in
     * either direction. The TreeSet orders columns by CSColumnRef's natural order and drops
     * entries that compare equal. Example: for T1.A = T2.B then T2.C = T1.A, visiting T1 against
     * T2 adds A from the first predicate and skips the second, where T1 is on the right, because A
     * is already in foundSet. The name check guards only the right-hand case.
     */
    TreeSet findJoinColumns(AnalyzedQuery aq, CSTableRef tRef1, CSTableRef tRef2) {
        final String methodName = "findJoinColumns";
        logger.entering(className, methodName);
        TreeSet result = new TreeSet( );     // ordered set of joincols
        HashSet foundSet = new HashSet(); // just list of names
        Iterator iter = tRef1.getJoinColumns().iterator();
        while (iter.hasNext()) {
            CSColumnRef colRef = (CSColumnRef) iter.next();
            String colName = colRef.getName();
            SignificantPredicate sp = colRef.getPredicate();
            int tRef1No = tRef1.getNo();
            int tRef2No = tRef2.getNo();
            int lhsTNo = sp.getLHSTable().getNo();
            int rhsTNo = sp.getRHSTable().getNo();
            /* add col TRef1 col = TRef2 col */
            // when tRef1 is on the right-hand side, skip columns whose name
            // was already added
            if ((lhsTNo == tRef1No && rhsTNo == tRef2No) ||
                (rhsTNo == tRef1No && lhsTNo == tRef2No && !foundSet.contains(colName))) {
                result.add(colRef);
                foundSet.add(colName);
            }
        };
        logger.exiting(className, methodName);
        return result;
    }
    

    /**
     * Adds the full join colgroup to tRef1, tagged with partner tRef2. For a multi-column join it
     * also adds one single-column colgroup per column, each tagged the same way. For example, join
     * columns {A,B} yield (A,B), (A) and (B). Refs with equal getName() later share one
     * table-level colgroup in consolidateInterestingColgroups.
     */
    void produceJoinColgroup(CSTableRef tRef1, TreeSet joinColumns, CSTableRef tRef2) {
        final String methodName = "produceJoinColgroup";
        logger.entering(className, methodName);
        CSColgroupRef colgroup = new CSColgroupRef(joinColumns);
        tRef1.addInterestingColgroup(colgroup);
        colgroup.setJoin(tRef2);
        
        // one col colgroup = single col colgroup, so skip the case
        if (colgroup.getColCount()==1)return;
        
        // 1 col colgroup
        Iterator iter = joinColumns.iterator();
        while (iter.hasNext()) {
            CSColumnRef colRef = (CSColumnRef) iter.next();
            CSColgroupRef colgroupRef = new CSColgroupRef(colRef);
            tRef1.addInterestingColgroup(colgroupRef); // handle duplicate case later
            colgroupRef.setJoin(tRef2); // handle duplicate case later
        }
        logger.exiting(className, methodName);
    }
    
    void composeLocalColgroups(AnalyzedQuery aq, CSTableRef tRef) {
        final String methodName = "composeLocalColgroups";
        logger.entering(className, methodName);
        
        composeOneColLocalColgroups(aq, tRef);
        composeMultiColLocalColgroups(aq, tRef);
    
        logger.exiting(className, methodName);
    }

    /**
     * Gives each local column its own colgroup, tagged as IN column, range column or neither; a
     * column reporting both is tagged only as IN because that test comes first.
     */
    void composeOneColLocalColgroups(AnalyzedQuery aq, CSTableRef tRef) {
        final String methodName = "composeOneColLocalColgroups";
        logger.entering(className, methodName);
        // for each local colref
        Iterator iter = tRef.getLocalColumns( ).iterator();
        while (iter.hasNext()) {
            CSColumnRef localCol = (CSColumnRef) iter.next();
            CSColumnRef in = null;
            CSColumnRef ra = null;
            CSColgroupRef colgroup = new CSColgroupRef(localCol);
            tRef.addInterestingColgroup(colgroup);
            if (localCol.isInColumn()) {
                in = localCol;
            } else if (localCol.isRangeColumn()) {
                ra = localCol;
            } 
            colgroup.setLocal(in, ra );
        }          
        logger.exiting(className, methodName);
    }
    
    
    /**
     * Tries every combination of 2 up to all local columns, by index in getLocalColumns order. A
     * combination is kept only if names are distinct, every predicate has the identical parent
     * object, and there is at most one IN column and at most one range column. Example, one shared
     * parent, A equal, B IN, C IN: pairs (A,B), (A,C), (B,C) are tried and the first two kept;
     * (B,C) and (A,B,C) fail on two IN columns. There are 2^n - n - 1 combinations; with fewer
     * than two columns nothing runs.
     */
    void composeMultiColLocalColgroups(AnalyzedQuery aq, CSTableRef tRef) {
        final String methodName = "composeMultiColLocalColgroups";
        logger.entering(className, methodName);
        
        ArrayList localCols = tRef.getLocalColumns();
        int localColCount = localCols.size();
        HashSet localColNames = new HashSet();
        CSColumnRef inCol = null, raCol = null;
        boolean	isConnected;
        boolean isFirst;
        boolean hasInCol;
        boolean hasRaCol;

        Predicate currentOrPredicate = null;

        // for each count 2-nCk, nCk
        for (int colgroupColCount=2; colgroupColCount <= localColCount; colgroupColCount++ ) {
            // nCi, i=colgroupColCount
            for (Combinator co = new Combinator(localColCount,colgroupColCount); ;) {
                // A fresh column set per combination means a set handed to produceLocalColgroup is
                // never changed afterwards.
                localColNames.clear();
                TreeSet localColgroupColumns = new TreeSet();
                isConnected = true;
                isFirst = true; 
                hasInCol = false; 
                hasRaCol = false;
                raCol = null;
                inCol = null;
                for (int i=0; i < colgroupColCount; i++ ) {
                    CSColumnRef curCol = (CSColumnRef)localCols.get(co.curr()[i]);
                    // check separated predicates or duplicated columns
                    if (localColNames.contains(curCol.getName())) {
                        isConnected = false;
                        break;
                    } else {
                        localColNames.add(curCol.getName());
                    }
                    // column is derived from predicates connected by OR ?
                    if (isFirst == true) {
                        isFirst = false;
                        currentOrPredicate = curCol.getPredicate().getParent();
                    } else if (currentOrPredicate != curCol.getPredicate().getParent()) {
                        // predicate apply to different table or different Or-tree
                        isConnected = false;
                        break;
                    }
                    // more than one IN col
                    if (curCol.isInColumn()) {
                        if (hasInCol) {
                            isConnected = false;
                            break;
                        } else {
                            hasInCol = true;
                            inCol = curCol;
                        }
                    }
                    // more than one RA col
                    if (curCol.isRangeColumn()) {
                        if (hasRaCol) {
                            isConnected = false;
                            break;
                        } else {
                            hasRaCol = true;
                            raCol = curCol;
                        }
                    }
                    localColgroupColumns.add(curCol);                        
                }
                // Each break above leaves only the column loop with isConnected false, so the
                // combination is dropped and enumeration still advances below.
                if (isConnected) {
                    produceLocalColgroup(tRef, localColgroupColumns, inCol, raCol);
                }
                // more nCi colgroup ?
                if (co.step() == false) {
                    break;
                }
            }
        }
        logger.exiting(className, methodName);
    }

    /**
     * Records one accepted combination on tRef with its IN and range members; either may be null.
     */
    void produceLocalColgroup(
                      CSTableRef tRef, 
                      TreeSet localColgroupColumns, 
                      CSColumnRef IN, 
                      CSColumnRef RA) {
        final String methodName = "produceLocalColgroup";
        logger.entering(className, methodName);
        
        CSColgroupRef colgroup = new CSColgroupRef(localColgroupColumns);
        tRef.addInterestingColgroup(colgroup);
        colgroup.setLocal(IN, RA);
        
        logger.exiting(className, methodName);        
    }

    /**
     * Steps through k-element index combinations of 0..n-1 in lexicographic order; for n=4, k=2:
     * (0,1), (0,2), (0,3), (1,2), (1,3), (2,3), after which step() returns false. curr() returns
     * the live array that step() overwrites.
     */
    private class Combinator {
        private int[] combo;
        private int N;
        private int K;
        private boolean eos;
        
        public Combinator(int n, int k) {
            N=n;
            K=k;
            // Clamps so the array has between 1 and N slots: n of 0 becomes 1, k below 1 becomes
            // 1, k above n becomes n.
            if (N==0) N=1;
            if (K < 1) K=1;
            if (K>N) K=N;
            combo=new int[K];
            reset();
        }
        
        public void reset() {
            if (combo==null) {
                eos=true;
            } else {
                eos=false;
                for (int i=0; i<K; i++) {
                     combo[i]=i;
                }
            }
            return;
        }
        
        public boolean isEOS() {
            return eos;
        }
        
        public int[] curr() {
            return combo;
        }
        
        public boolean step() {
          if (eos)
            return false;

          // Finds the rightmost position below its maximum N-K+i, increments it and refills later
          // positions consecutively. Trace N=4, K=2 from (0,3): position 1 is at maximum 3;
          // position 0 is 0 < 2, so the result is (1,2).
          for(int i=K-1; i>=0; i--) {
            if (combo[i]<N-K+i) {
              int j=combo[i];
              for(; i<K; i++) {
                combo[i]=++j;
              }
              return true;
            }
          }
          eos=true;
          return false;
        }
    };

    /**
     * Merges the reference's column refs into its table's CSColumn objects keyed by name, creating
     * one on first sight and linking both directions; references to the same table accumulate on
     * shared CSColumns.
     */
    void consolidateInterestingColumns(AnalyzedQuery aq, CSTableRef tRef) {
        final String methodName = "consolidateInterestingColumns";
        logger.entering(className, methodName); 
        
        CSTable table = tRef.getReferencedTable();
        ListIterator iter = tRef.getInterestingColumns().listIterator();
        while (iter.hasNext()) {
            CSColumnRef colRef = (CSColumnRef)iter.next();
            CSColumn col = table.getInterestingColumn(colRef.getName());
            if (col == null) {
                col = new CSColumn(colRef.getName());
                table.addInterestingColumn(col);
            }            
            col.addReference(colRef);
            colRef.setReferencedColumn(col);
        }
        
        logger.exiting(className, methodName); 
    }
    
    /**
     * Same merge for colgroups: refs with equal getName(), whether from several join partners,
     * local predicates or references of one table, collapse into one CSColgroup holding all of
     * them.
     */
    void consolidateInterestingColgroups(AnalyzedQuery aq, CSTableRef tRef) {
        final String methodName = "consolidateInterestingColgroups";
        logger.entering(className, methodName); 

        CSTable table = tRef.getReferencedTable();
        ListIterator iter = tRef.getInterestingColgroups().listIterator();
        while (iter.hasNext()) {
            CSColgroupRef colgroupRef = (CSColgroupRef)iter.next();
            CSColgroup colgroup = table.getInterestingColgroup(colgroupRef.getName());
            if (colgroup == null) {
                colgroup = new CSColgroup(colgroupRef.getName());
                table.addInterestingColgroup(colgroup);
            }
            colgroup.addReference(colgroupRef);
            colgroupRef.setReferencedColgroup(colgroup);
        }

        logger.exiting(className, methodName); 
    }

    /**
     * Takes the column list from each colgroup's first reference as representative of every ref
     * merged under that name. Each colgroup created in consolidateInterestingColgroups gets a
     * reference straight away, so get(0) has an element for those.
     */
    void connectColumnsToColgroups(CSTable table) {
        final String methodName = "connectColumnsToColgroups";
        logger.entering(className, methodName);

        Iterator iter = table.getInterestingColgroups().values().iterator();
        while (iter.hasNext()) {
            CSColgroup colgroup = (CSColgroup)iter.next();
            Iterator iterI = ((CSColgroupRef)colgroup.getReferences().get(0))
                    .getColumns().iterator();
            while (iterI.hasNext()) {
                CSColumnRef colRef = (CSColumnRef)iterI.next();
                // add colgroup->col
                colgroup.addColumn(colRef.getReferencedColumn());
            }
        }
        
        logger.exiting(className, methodName);        
    }
    
    /**
     * Checks every ordered pair and makes each strictly larger colgroup that contains another its
     * parent; all containers count, so if {A,B} and {A,B,C} both contain {A}, {A} gets both. The
     * strict size test excludes self-pairs. Cost is quadratic in colgroup count.
     */
    void connectColgroups(CSTable table) {
        final String methodName = "connectColgroups";
        logger.entering(className, methodName);
        
        Iterator iter = table.getInterestingColgroups().values().iterator();
        while (iter.hasNext()) {
            CSColgroup cg1 = (CSColgroup)iter.next();
            Iterator iterI = table.getInterestingColgroups().values().iterator();
            while (iterI.hasNext()) {
                CSColgroup cg2 = (CSColgroup)iterI.next();
                if (cg1.getColCount()>cg2.getColCount()) {
                    // a larger colgroup containing cg2 becomes its parent
                    if (cg1.contains(cg2)) {
                        cg2.addParent(cg1);                
                    }
                }                
            }
        }
        
        logger.exiting(className, methodName); 
    }
    
    /**
     * Joins names in set order with commas and no trailing separator, e.g. A, B, C gives A,B,C; an
     * empty set gives an empty string.
     */
    private String getColNames(TreeSet cols) {
        final String methodName = "getColNames";
        logger.entering(className, methodName); 
        StringBuffer buffer = new StringBuffer();
        Iterator iter = cols.iterator();
        while (iter.hasNext()) {
            CSColumnRef colRef = (CSColumnRef)iter.next();
            buffer.append(colRef.getName());
            if (iter.hasNext()) buffer.append(",");
        }
        logger.exiting(className, methodName); 
        return buffer.toString();
    }

    
    private static Logger logger = StatisticsAdvisor.getLogger();
    private static String className = InterestingColgroupComposer.class.getName();
}
