/*
 * Decides which atomic predicates of an explained query carry selectivity information worth
 * recording. analyze walks each query block's predicates, classifyPredicate maps each
 * AtomPredicate to a code from SignifciantPredicateConstants, and addSignificantPredicate wraps
 * any predicate with a code above LOW_CONFIDENCE into a SignificantPredicate on the AnalyzedQuery.
 * Other predicate kinds are never classified.
 */
package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.api.AtomPredicate;
import com.ibm.db2zos.osc.api.ExplainedQuery;
import com.ibm.db2zos.osc.api.Predicate;
import com.ibm.db2zos.osc.api.QueryBlock;
import com.ibm.db2zos.osc.api.TableRef;
import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.util.logging.Logger;

class PredicateAnalyzer implements SignifciantPredicateConstants {
    
    public PredicateAnalyzer() {
        
    }
    
    public void analyze(AnalyzedQuery aq) {
        final String methodName = "analyze";
        logger.entering(className, methodName);
        
        ExplainedQuery eq = aq.getExplainedQuery();
        QueryBlock[] qblocks = eq.getQueryBlocks();
        for (int i=0; i<qblocks.length; i++) {
            Predicate predicates[] = qblocks[i].getPredicates();
            for (int j=0; j<predicates.length; j++) {
                if (predicates[j] instanceof AtomPredicate) {
                    AtomPredicate aPred = (AtomPredicate)predicates[j];
                    int ttype = classifyPredicate(eq,aPred);
                    // LOW_CONFIDENCE is the only zero code and all others are positive, so this
                    // test keeps exactly the recognised categories.
                    if (ttype>0) addSignificantPredicate(aq, aPred, ttype);                    
                }
            }
        }
        
        logger.exiting(className, methodName);
    }
    
    /**
     * Tests cases in a fixed order and returns the first match, else LOW_CONFIDENCE. Single-table
     * cases need a left table and no right table, and most need the left table to be a base table
     * or an MQT. Only the IS NOT NULL case looks at negation, so a negated equality with a literal
     * is still COL_EQ_LIT.
     */
    int classifyPredicate(ExplainedQuery eq, AtomPredicate pred) {
        final String methodName = "classifyPredicate";
        logger.entering(className, methodName);

        int predType = LOW_CONFIDENCE;
        
        TableRef tr2 = pred.getRHSTable();
        TableRef tr1 = pred.getLHSTable();
        
        int tt1 = tr1 == null ? 0 : tr1.getTableType();
        int tt2 = tr2 == null ? 0 : tr2.getTableType();
        
        int type = pred.getType();
        String rhs = pred.getRHS();
        boolean isNegation = pred.isNegative();
        boolean hasMarker = pred.hasMarker();
        
        // Once the earlier conditions of a single-table case hold, getRHS() is compared without a
        // null check; join predicates fail tr2 == null first and never reach it.
        if (tr1 != null && 
            (tt1 == TableRef.BASE_TABLE || tt1 == TableRef.MQT) &&
            type == Predicate.EQUAL && 
            tr2 == null && 
            hasMarker == false &&                
            (rhs.equals("VALUE"))) {
            predType = COL_EQ_LIT;
        } else if (tr1 != null &&
            (tt1 == TableRef.BASE_TABLE || tt1 == TableRef.MQT) &&
            type == Predicate.IN && 
            tr2 == null && 
            hasMarker == false &&                
            (rhs.equals("VALUE"))) {
            predType = COL_IN_LIT;

        } else if (tr1 != null && 
            (tt1 == TableRef.BASE_TABLE || tt1 == TableRef.MQT) &&
            type == Predicate.RANGE && 
            tr2 == null && 
            hasMarker == false &&                
            (rhs.equals("VALUE"))) {
            predType = COL_OP_LIT;
            
        } else if (tr1 != null && 
                (tt1 == TableRef.BASE_TABLE || tt1 == TableRef.MQT) &&
                type == Predicate.EQUAL && 
                tr2 == null && 
                hasMarker == false &&                
                (rhs.endsWith("LL"))) {
                // RHS text ending in LL; the literal case above needs exactly VALUE, which does
                // not end that way, so they never overlap.
                predType = COL_IS_NULL;
        
        } else if (tr1 != null && 
                (type == Predicate.OTHERS || type == Predicate.RANGE) &&
                tr2 == null && 
                (rhs.endsWith("LL")) && 
                isNegation && 
                hasMarker == false) {
                // The only single-table case that skips the left table type test; it needs a
                // negated OTHERS or RANGE predicate.
                predType = COL_IS_NOT_NULL;
                
        } else if (tr1 != null && 
            (tt1 == TableRef.BASE_TABLE || tt1 == TableRef.MQT) &&
            type == Predicate.EQUAL && 
            tr2 == null && 
            hasMarker == true &&                
            (rhs.equals("VALUE"))) {
            // Marker cases repeat the literal tests with hasMarker true, so each such predicate
            // falls into exactly one family.
            predType = COL_EQ_MARKER;

        } else if (tr1 != null && 
            (tt1 == TableRef.BASE_TABLE || tt1 == TableRef.MQT) &&
            type == Predicate.IN && 
            tr2 == null && 
            hasMarker == true &&                
            (rhs.equals("VALUE"))) {
            predType = COL_IN_MARKER;
            
        } else if (tr1 != null && 
            (tt1 == TableRef.BASE_TABLE || tt1 == TableRef.MQT) &&
                type == Predicate.RANGE && 
                tr2 == null && 
                hasMarker == true &&                
                (rhs.equals("VALUE"))) {
                predType = COL_OP_MARKER;
        
        } else if (tr1 != null && 
                (tt1 == TableRef.BASE_TABLE || tt1 == TableRef.MQT) &&
                type == Predicate.EQUAL && 
                tr2 == null && 
                (rhs.startsWith("NONCOL"))) {
            // Accepted with or without a marker; NONCORSUB does not start with NONCOL, so this
            // prefix test cannot capture it.
            predType = COL_EQ_NONCOLEXP;
          
        } else if (tr1 != null && 
                (tt1 == TableRef.BASE_TABLE || tt1 == TableRef.MQT) &&
                type == Predicate.EQUAL && 
                tr2 == null && 
                (rhs.equals("NONCORSUB"))) {
            predType = COL_EQ_NONCORSUB;
        
        } else if (tr1 != null && 
                (tt1 == TableRef.BASE_TABLE || tt1 == TableRef.MQT) &&
                type == Predicate.IN && 
                tr2 == null && 
                (rhs.startsWith("NONCOL"))) {
            predType = COL_IN_NONCOLEXP;
 
        } else if (tr1 != null && 
                (tt1 == TableRef.BASE_TABLE || tt1 == TableRef.MQT) &&
                type == Predicate.IN && 
                tr2 == null && 
                (rhs.equals("NONCORSUB"))) {
            predType = COL_IN_NONCORSUB;
     
        } else if (tr1 != null && 
                (tt1 == TableRef.BASE_TABLE || tt1 == TableRef.MQT) &&
                (type == Predicate.LIKE || type == Predicate.BETWEEN) && 
                tr2 == null && 
                rhs.equals("VALUE")) {
            predType = COL_LIKE_OR_BETWEEN;
 
        } else if (tr1 != null && 
                tr2 != null && 
                type == Predicate.EQUAL && 
                (tt1 == TableRef.BASE_TABLE || tt1 == TableRef.MQT ||
                        tt2 == TableRef.BASE_TABLE || tt2 == TableRef.MQT) && 
                tr1 != tr2 ) {  
            // Join case: two different table ref objects, an equality, and at least one side a
            // base table or an MQT; other two-table predicates stay LOW_CONFIDENCE.
            predType = T1_COL_EQ_T2_COL;
            
        }

        logger.exiting(className, methodName);
        return predType;
    }
    

    void addSignificantPredicate(AnalyzedQuery aq, AtomPredicate aPred, int type) {                             
        final String methodName = "addSignificantPredicate";
        logger.entering(className, methodName);
        
        aq.addSignificantPredicate(new SignificantPredicate(aPred, type));
        
        logger.exiting(className, methodName);                        
    }

    
    private static Logger logger = StatisticsAdvisor.getLogger();
    private static String className = PredicateAnalyzer.class.getName();
}
