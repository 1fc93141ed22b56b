/*
 * Turns each significant predicate into interesting-column refs: for the left side and, when
 * present, the right side, it finds the table reference by table number, creates a new CSColumnRef
 * for that side's column, attaches it to the reference and links it back to the predicate.
 */
package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.api.TableRef;
import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.util.ListIterator;
import java.util.logging.Logger;

class InterestingColumnIdentifier {

    public void identify(AnalyzedQuery aq) {
        final String methodName = "identify";
        logger.entering(className,methodName);
        
        CSColumnRef colI = null, colR = null, col = null;
        CSTableRef tref = null;
        ListIterator iter = aq.getSignificantPredicates().listIterator();
        // A join predicate yields one ref on each table, and a column under several predicates
        // gets one ref per predicate; consolidateInterestingColumns later merges them by name. A
        // side with a null table or no matching reference is skipped.
        while (iter.hasNext()) {
            SignificantPredicate pred = (SignificantPredicate)iter.next();
            TableRef tr = pred.getLHSTable();
            if (tr != null) {
                tref = aq.getTableRef(tr.getNo());
                if (tref != null) {
                    col = new CSColumnRef(pred.getLHSColumn());
                    tref.addInterestingColumn(col);
                    col.setPredicate(pred);
                }
            }

            tr = pred.getRHSTable();
            if (tr != null) {
                tref = aq.getTableRef(tr.getNo());
                if (tref != null) {
                    col = new CSColumnRef(pred.getRHSColumn());
                    tref.addInterestingColumn(col);
                    col.setPredicate(pred);
                }
            }
        }

        logger.exiting(className, methodName);
    }

    
    private static Logger logger = StatisticsAdvisor.getLogger();
    private static String className = InterestingColumnIdentifier.class.getName();

}
