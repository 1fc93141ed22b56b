package com.ibm.db2zos.osc.sc.explain;

import com.ibm.db2zos.osc.sc.explain.constants.PredicateClause;
import com.ibm.db2zos.osc.sc.explain.constants.PredicateOperator;
import com.ibm.db2zos.osc.sc.explain.constants.PredicateStage;
import com.ibm.db2zos.osc.sc.explain.constants.PredicateType;
import com.ibm.db2zos.osc.sc.explain.constants.SideType;
import com.ibm.db2zos.osc.sc.explain.list.Predicates;

/**
 * Represents predicates in a query block.
 *
 */
public interface Predicate
{

	/**
	 * @return number
	 */
    public int getNo();

    /**
     * @return Type
     */
    public PredicateType getType();
    /**
     * @return LHS
     */
    public SideType getLHS();
    /**
     * @return RHS
     */
    public SideType getRHS();

    /**
     * @return left query block
     */
    public QueryBlock getLeftQueryBlock();
    /**
     * @return right query block
     */
    public QueryBlock getRightQueryBlock();
    /**
     * @return left table reference
     */
    public TableRef getLeftTable();
    /**
     * @return right table reference
     */
    public TableRef getRightTable();
    /**
     * @return left column
     */
    public Column getLeftColumn();
    /**
     * @return right column
     */
    public Column getRightColumn();
    /**
     * @return filter factor
     */
    public double getFilterFactor();
    /**
     * @return whether the predicate is a boolean term
     */
    public boolean getBooleanTerm();
    /**
     * @return predicate stage
     */
    public PredicateStage getStage();
    /**
     * @return whether the predicate is a join predicate
     */
    public boolean getJoin();

    /**
     * @return whether the predicate is tested after join operation
     */
    public boolean getAfterJoin();

    /**
     * @return duringJoin whether the predicate is tested during join operation
     */
    public boolean getDuringJoin();

    /**
     * @return added preds
     */
    public boolean getAdded();

    /**
     * @return true if predicate is redundant
     */
    public boolean getRedundant();

    /**
     * @return direct access flag
     */
    public boolean getDirectAccess();

    /**
     * @return indexed flag
     */
    public boolean getIndexed();

    /**
     * @return marker flag
     */
    public boolean getMarker();

    /**
     * @return boolean negated
     */
    public boolean getNegation();

    /**
     * @return an array of the literals referenced in the predicate or null
     */
    public String[] getLiterals();
    /**
     * @return expression
     */
    public String getText();

    /**
     * @return predicates
     */
    public Predicates getChildren();

    /**
     * @return parent predicate
     */
    public Predicate getParent();
    /**
     * @return operator
     */
    public PredicateOperator getOperator();
    /**
     * @return hosting query block
     */
    public QueryBlock getQblock();
    /**
     * @return the plan for the predicate
     */
    public Plan getPlan();

    /**
     * @return the order in which the predicate is evaluated
     */
    public int getEvalOrder();

   /**
    *  @return clause
    */
    public PredicateClause getClause();

    /**
     * @return whether the predicate is local
     */
    public boolean isLocalized();

    /**
     * @return whether the predicate is sargable
     */
    public boolean isSargable();

}
