/*
 * Models one query block of an explained query: its number, type, parent and child blocks, plans,
 * predicates and the parallel groups its plans use. Builders add children, plans and predicates
 * one at a time into lists. The public getters copy each list into an array on the first call and
 * return that same array afterwards. Parallel groups are kept in a map keyed by group id, so plans
 * can share one group object by id, and two static helpers map between type names and the
 * QueryBlock type constants.
 */
package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.ExplainedQuery;
import com.ibm.db2zos.osc.api.Plan;
import com.ibm.db2zos.osc.api.Predicate;
import com.ibm.db2zos.osc.api.QueryBlock;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * QueryBlock which implements the QueryBlock interface.
 */
class SAQueryBlock implements QueryBlock {

  private SAExplainedQuery query;               // Explained query this query block belongs to

  private int           no;                     // Query block No.
  private int           type;                   // Query block type
  private SAQueryBlock  parent;                 // Parent query block

  /**
   * Lists filled by addChild, addPlan and addPredicate; they hold SAQueryBlock, SAPlan and
   * SAPredicate objects respectively.
   */
  private List          children   = new ArrayList();   // Child query blocks
  private List          plans      = new ArrayList();   // Plans
  private List          predicates = new ArrayList();   // Predicates
  private SAPredicate   topPredicate;           // Top predicate

  private boolean       parallelism;                    // Parallelism flag
  /**
   * Array caches built lazily from the lists above; null means not built yet.
   */
  private QueryBlock[]  childrenQueryBlockArray = null; // Array of child query blocks
  private Plan[]        planArray = null;               // Array of plans
  private Predicate[]   predicateArray = null;          // Array of predicates

  /**
   * Maps an Integer group id to its SAParallelGroup.
   */
  private Map parallelGroups = new HashMap();
  
  SAQueryBlock() {
  }

  public ExplainedQuery getQuery() {
    return query;
  }

  public int getNo() {
    return no;
  }

  public int getType() {
    return type;
  }

  public QueryBlock getParent() {
    return parent;
  }

  public QueryBlock[] getChildren() {
    // The array is built only once, so children added after the first call do not appear in it;
    // every addChild call must come before the first getChildren.
    if (childrenQueryBlockArray == null) {
      childrenQueryBlockArray = new QueryBlock[children.size()];
      children.toArray(childrenQueryBlockArray);
    }
    return childrenQueryBlockArray;
  }

  public Plan[] getPlans() {
    if ( planArray == null ) {
      planArray = new Plan[plans.size()];
      plans.toArray(planArray);
    }
    return planArray;
  }

  public Predicate[] getPredicates() {
    if ( predicateArray == null ) {
      predicateArray = new Predicate[predicates.size()];
      predicates.toArray(predicateArray);
    }
    return predicateArray;
  }

  public Predicate getTopPredicate() {
    return topPredicate;
  }

  public boolean hasParallelism() {
    return parallelism;
  }

  SAParallelGroup findParallelGroup( int groupId ) {
    // Returns null when no group with this id was added.
    return ( SAParallelGroup ) parallelGroups.get( new Integer( groupId ));
  }

  SAParallelGroup addParallelGroup( int groupId, int degree,
                                    int mode) {
    SAParallelGroup pGroup = new SAParallelGroup( groupId, degree, mode );
    // A second add with the same id replaces the earlier group in the map, while any plan already
    // holding the old object keeps it.
    parallelGroups.put( new Integer(groupId), pGroup );
    return pGroup;
  }

  void setQuery( SAExplainedQuery query ) {
    this.query = query;
  }
  void setNo(int no) {
    this.no = no;
  }

  void setType(int type) {
    this.type = type;
  }
  void setParent(SAQueryBlock parent) {
    this.parent = parent;
  }

  void addChild(SAQueryBlock qb) {
    children.add(qb);
  }

  void addPlan(SAPlan plan) {
    plans.add(plan);
  }

  void addPredicate( SAPredicate pred ) {
    predicates.add(pred);
  }

  void setTopPredicate( SAPredicate pred ) {
    topPredicate = pred;
  }

  void setParallelismEnabled(boolean flag) {
    parallelism = flag;
  }
  
  /**
   * Returns the live list, so changes made through it reach getPredicates only if that array has
   * not been built yet.
   */
  List getPredicateList() {
    return predicates;
  }

  public static int convertStrToType( String strType ) {
    // Names are matched exactly and case-sensitively; any other name leaves NONE, and a null
    // argument throws NullPointerException.
    int type = NONE;
    
    if ( strType.equals("SELECT") )
      type = SELECT;
    else if ( strType.equals("INSERT") )
      type = INSERT;
    else if ( strType.equals("UPDATE") )
      type = UPDATE;
    else if ( strType.equals("DELETE") )
      type = DELETE;
    else if ( strType.equals("SELUPD") )
      type = SELUPD;
    else if ( strType.equals("DELCUR") )
      type = DELCUR;
    else if ( strType.equals("UPDCUR") )
      type = UPDCUR;
    else if ( strType.equals("CORSUB") )
      type = CORSUB;
    else if ( strType.equals("NCOSUB") )
      type = NCOSUB;
    else if ( strType.equals("TABLEX") )
      type = TABLEX;
    else if ( strType.equals("UNION") )
      type = UNION;
    else if ( strType.equals("UNIONA") )
      type = UNIONA;
    else if ( strType.equals("TRIGGR") )
      type = TRIGGR;
    return type;
  }
  
  public static String convertTypeToStr( int type ) {
    // Inverse of convertStrToType for every known type, so "UNIONA" maps to UNIONA and back; any
    // unmatched value gives "NONE".
    switch ( type ) {
    case SELECT:
      return "SELECT";
    case INSERT:
      return "INSERT";
    case UPDATE:
      return "UPDATE";
    case DELETE:
      return "DELETE";
    case SELUPD:
      return "SELUPD";
    case DELCUR:
      return "DELCUR";
    case UPDCUR:
      return "UPDCUR";
    case CORSUB:
      return "CORSUB";
    case NCOSUB:
      return "NCOSUB";
    case TABLEX:
      return "TABLEX";
    case UNION:
      return "UNION";
    case UNIONA:
      return "UNIONA";
    case TRIGGR:
      return "TRIGGR";
    default:
      return "NONE";
    }
  }

}
