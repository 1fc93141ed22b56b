package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Column;
import com.ibm.db2zos.osc.sc.explain.QueryBlock;
import com.ibm.db2zos.osc.sc.explain.TableRef;
import com.ibm.db2zos.osc.sc.explain.constants.PredicateOperator;
import com.ibm.db2zos.osc.sc.explain.constants.SideType;
import com.ibm.db2zos.osc.sc.explain.list.Predicates;
import com.ibm.db2zos.osc.sc.explain.list.impl.PredicatesImpl;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.ResultSet;
import java.sql.SQLException;

/**
 * Index 0 of each paired array is the left side and index 1 the right side.
 */
public class SimplePredicateImpl extends PredicateImpl
{
	private static final String className = SimplePredicateImpl.class.getName();

    private SideType left_hand_side;

    private SideType right_hand_side;

    private int lhs_tabno ;

    private int rhs_tabno ;

    private int lhs_qbno ;

    private int rhs_qbno ;

    private QueryBlockImpl []lhsRhsQBs = new QueryBlockImpl[2] ;

    private ColumnImpl []leftRightColumns = new ColumnImpl[2] ;

    private String []leftRightColumnNames = new String[2] ;

    private TableRefImpl []leftRightTables = new TableRefImpl[2] ;

    private PredicateOperator operator;

    /**
     * A positive PLHS_TABNO or PRHS_TABNO marks that side as a column. Its name and query block
     * number are kept, and the column and table objects are filled in later through the setters.
     * Otherwise the side text is parsed as a SideType, which is null with a warning when unknown.
     */
    @Override
    protected boolean loadData(ResultSet data, ExplainInfoImpl epInfo) throws SQLException
    {
    	String methodName = "loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)";
        super.loadData(data, epInfo);

        //P is prefix of predicate columns

        lhs_tabno = data.getInt("PLHS_TABNO");
        if (lhs_tabno > 0)
        {
            leftRightColumnNames[0] = data.getString("PLEFT_HAND_SIDE") ;
            left_hand_side = SideType.COLUMN ;
            lhs_qbno = data.getInt("PLHS_QBNO");
        }
        else
        {
        	OSCMessage msg;
    		String tokens[];
        	
        	left_hand_side = SideType.getType(data.getString("PLEFT_HAND_SIDE")) ;
            if (left_hand_side == null)
            {
            	tokens = new String[] {"LEFT_HAND_SIDE", "DSN_PREDICAT_TABLE"};
    			msg = new OSCMessage("03010203", tokens);
    			epInfo.addWarnings(msg);
    			
    			if (EPLogTracer.isTraceEnabled())
                    EPLogTracer.traceOnly(className, methodName, msg.toString());
            }
        }
        // An unknown PTYPE leaves the operator null without a warning.
        operator = PredicateOperator.getType(data.getString("PTYPE")) ;
        rhs_tabno = data.getInt("PRHS_TABNO");

        if (rhs_tabno > 0)
        {
            leftRightColumnNames[1] = data.getString("PRIGHT_HAND_SIDE");
            right_hand_side = SideType.COLUMN ;
            rhs_qbno = data.getInt("PRHS_QBNO");
        }
        else
        {
        	OSCMessage msg;
    		String tokens[];
        	right_hand_side = SideType.getType(data.getString("PRIGHT_HAND_SIDE")) ;
            if (right_hand_side == null)
            {
            	tokens = new String[] {"RIGHT_HAND_SIDE", "DSN_PREDICAT_TABLE"};
    			msg = new OSCMessage("03010203", tokens);
    			epInfo.addWarnings(msg);
    			
    			if (EPLogTracer.isTraceEnabled())
                    EPLogTracer.traceOnly(className, methodName, msg.toString());
            }
        }
        return true;
    }

    /*
     * get the type of the left hand side
     * @return
     */
    public SideType getLHS()
    {
        return this.left_hand_side;
    }

    /*
     * get the type of the right hand side
     * @return
     */
    public SideType getRHS()
    {
        return this.right_hand_side;
    }

    /*
     * if left hand side is COLUMN, returns the query block to which this column refers; otherwise is null
     * @return
     */
    public QueryBlock getLeftQueryBlock()
    {
    	return lhsRhsQBs[0] ;
    }

    /*
     * if right hand side is COLUMN, returns the query block to which this column refers; otherwise is null
     * @return
     */
    public QueryBlock getRightQueryBlock()
    {
    	return lhsRhsQBs[1] ;
    }

    /*
     * if left hand side is COLUMN, returns the table to which this column refers; otherwise is null
     * @return
     */
    public TableRef getLeftTable()
    {
    	return this.leftRightTables[0];

    }

    /*
     * if right hand side is COLUMN, returns the table to which this column refers; otherwise is null
     * @return
     */
    public TableRef getRightTable()
    {
    	return this.leftRightTables[1];
    }


    /*
     * if left hand side is COLUMN, returns left column, creating it in the table when missing; otherwise null
     * @return
     */
    public Column getLeftColumn()
    {
    	TableImpl table = null ;

    	if((this.leftRightColumns[0] == null) && (this.leftRightColumnNames[0] != null)
    			&& (this.leftRightTables[0] != null))
    	{
    		table = (TableImpl)this.leftRightTables[0].getTable() ;

    		if(table == null)
    		{
    			return null ;
    		}

    		this.leftRightColumns[0] = (ColumnImpl)(table.getWFNameColumnMap()).get(this.leftRightColumnNames[0]) ;
    		if(this.leftRightColumns[0] == null)
    		{
    			this.leftRightColumns[0] = (ColumnImpl)EPElementFactory.generate(ColumnImpl.class.getName()) ;
    			this.leftRightColumns[0].setName(this.leftRightColumnNames[0]) ;
    			this.leftRightColumns[0].setTable(table) ;

    			(table.getWFNameColumnMap()).put(this.leftRightColumnNames[0], this.leftRightColumns[0]) ;

    		}
    	}

    	return this.leftRightColumns[0] ;
    }

    /*
     * if right hand side is COLUMN, returns right column, creating it in the table when missing; otherwise null
     * @return
     */
    public Column getRightColumn()
    {
    	// Same lazy resolve-or-create rule as getLeftColumn, for index 1.
    	TableImpl table ;

    	if((this.leftRightColumns[1] == null) && (this.leftRightColumnNames[1] != null)
    			&& (this.leftRightTables[1] != null))
    	{
    		table = (TableImpl)this.leftRightTables[1].getTable() ;

    		if(table == null)
    		{
    			return null ;
    		}

    		this.leftRightColumns[1] = (ColumnImpl)(table.getWFNameColumnMap()).get(this.leftRightColumnNames[1]) ;
    		if(this.leftRightColumns[1] == null)
    		{
    			this.leftRightColumns[1] = (ColumnImpl)EPElementFactory.generate(ColumnImpl.class.getName()) ;
    			this.leftRightColumns[1].setName(this.leftRightColumnNames[1]) ;
    			this.leftRightColumns[1].setTable(table) ;

    			(table.getWFNameColumnMap()).put(this.leftRightColumnNames[1], this.leftRightColumns[1]) ;
    		}
    	}

    	return this.leftRightColumns[1] ;
    }

    /*
     * a simple predicate has no child predicates
     * @return
     */
    public Predicates getChildren()
    {
        // A new empty list is built on every call.
        return new PredicatesImpl(new PredicateImpl[]{});
    }

    /*
     * get Operator
     * @return
     */
    public PredicateOperator getOperator()
    {
        return this.operator;
    }

    /*
     * a simple predicate is a join predicate when both sides are COLUMN and belong to different tables
     */
    @Override
    public boolean getJoin()
    {
    	if ((!super.getJoin()) && (this.left_hand_side == SideType.COLUMN)
    			&& (this.right_hand_side == SideType.COLUMN)
    			&& (this.lhs_tabno != this.rhs_tabno))
    	{
    		return true ;
    	}
    	else
    	{
    		return super.getJoin() ;
    	}
    }

    /**
     * The caller's array is kept by reference and must have length 2, because the getters index 0
     * and 1.
     */
    void setLeftRightColumns(ColumnImpl[] leftRightColumns)
    {
        this.leftRightColumns = leftRightColumns;
    }

    void setLeftRightTables(TableRefImpl[] leftRightTables)
    {
        this.leftRightTables = leftRightTables;
    }

    void setLhsRhsQBs(QueryBlockImpl[] lhsRhsQBs)
    {
        this.lhsRhsQBs = lhsRhsQBs;
    }

    String[] getLeftRightColumnNames()
    {
        return this.leftRightColumnNames;
    }

    int getLhs_tabno()
    {
        return this.lhs_tabno;
    }

    int getRhs_tabno()
    {
        return this.rhs_tabno;
    }

    /**
     * Fresh two-slot arrays are used instead of null, so the getters return null rather than
     * throwing after dispose. Table and block numbers are not reset.
     */
    @Override
    void dispose()
    {
    	if (EPLogTracer.isTraceEnabled())
            EPLogTracer.traceOnly(className, "dispose()", "Disposing current object");
        super.dispose() ;

        leftRightColumns = new ColumnImpl[2] ;
        leftRightColumnNames = new String[2] ;
        leftRightTables = new TableRefImpl[2] ;
        lhsRhsQBs = new QueryBlockImpl[2] ;

    }
    int getLhs_qbno()
    {
        return this.lhs_qbno;
    }

    int getRhs_qbno()
    {
        return this.rhs_qbno;
    }
}
