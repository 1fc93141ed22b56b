/*
 * Models a compound predicate, one whose result combines other predicates. It has no sides, query
 * blocks, tables, columns or operator of its own, so those getters all return null, and
 * `getChildren` exposes its child predicates instead. Children are set in one of two ways: pass a
 * whole array to `setChildren`, or make repeated `addChild` calls followed by
 * `updateChildrenWithTemp`. Those `addChild` calls stay invisible to `getChildren` until
 * `updateChildrenWithTemp` publishes them.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Column;
import com.ibm.db2zos.osc.sc.explain.QueryBlock;
import com.ibm.db2zos.osc.sc.explain.TableRef;
import com.ibm.db2zos.osc.sc.explain.constants.PredicateOperator;
import com.ibm.db2zos.osc.sc.explain.constants.SideType;
import com.ibm.db2zos.osc.sc.explain.list.Predicates;
import com.ibm.db2zos.osc.sc.explain.list.impl.PredicatesImpl;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

public class CompoundPredicateImpl extends PredicateImpl {

  private static final String className = CompoundPredicateImpl.class.getName();

  /**
   * Current child array, read by getChildren; replaced wholesale by setChildren or
   * updateChildrenWithTemp and nulled by dispose.
   */
  private PredicateImpl[] children;
  /**
   * Staging list for addChild, kept sorted by predicate number; null whenever no additions are
   * pending.
   */
  private ArrayList childrenTemp = null;

  /**
   * loads object from ResultSet
   * 
   * @param data
   *          data got from a ResultSet that contains one row of predicate information which could
   *          be simple predicate or compound predicate.
   * @throws SQLException
   * @return always true
   */
  protected boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException {
    // The superclass result is ignored, so loading a compound predicate always reports success.
    super.loadData(data, epInfo);
    return true;
  }

  public SideType getLHS() {
    return null;
  }

  public SideType getRHS() {
    return null;
  }

  public QueryBlock getLeftQueryBlock() {
    return null;
  }

  public QueryBlock getRightQueryBlock() {
    return null;
  }

  public TableRef getLeftTable() {
    return null;
  }

  public TableRef getRightTable() {
    return null;
  }

  public Column getLeftColumn() {
    return null;
  }

  public Column getRightColumn() {
    return null;
  }

  public Predicates getChildren() {
    // Wraps whatever array is current, so children added with addChild but not yet published are
    // not included.
    return new PredicatesImpl(children);
  }

  public PredicateOperator getOperator() {
    return null;
  }

  // *****************************************
  // *****Methods for updating internal fields dynamicly
  // ******************************************

  void setChildren(PredicateImpl[] children) {
    this.children = children;
  }

  void addChild(PredicateImpl child) {
    if (childrenTemp == null) {
      childrenTemp = new ArrayList();
    }
    int addPositon = 0;
    // keep children ordered by predicate number
    for (addPositon = 0; addPositon < childrenTemp.size()
        && (((PredicateImpl) childrenTemp.get(addPositon)) == null
        || ((PredicateImpl) childrenTemp.get(addPositon)).getNo() <= child.getNo()); addPositon++)
      ;

    childrenTemp.add(addPositon, child);
  }

  void updateChildrenWithTemp() {
    if (childrenTemp == null)
      return;

    // The sorted staging list replaces the previous array instead of being merged into it.
    children = (PredicateImpl[]) childrenTemp.toArray(new PredicateImpl[childrenTemp.size()]);
    childrenTemp.clear();
    // Resetting to null makes the next addChild start a new, empty list.
    childrenTemp = null;
  }

  void dispose() {
    if (EPLogTracer.isTraceEnabled()) {
      if (EPLogTracer.isTraceEnabled())
        EPLogTracer.traceOnly(className, "dispose()", "Disposing current object");
    }

    super.dispose();

    children = null;
  }

}
