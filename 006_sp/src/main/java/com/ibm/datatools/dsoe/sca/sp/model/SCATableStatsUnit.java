/*
 * Models one statistics unit under an SCATable, which is a table, a single column, a column group
 * or an index. Its fields are filled either by setters or by init from a feedback-record map keyed
 * by column names such as TYPE, COLNO and IXNAME. setChecked also updates the parent table's
 * checked flag, and getName for a column group asks the parent's RecomRecord for the group's text,
 * so both rely on setParent having been called with an SCATable.
 */
package com.ibm.datatools.dsoe.sca.sp.model;

import com.ibm.datatools.dsoe.sca.sp.util.DataTypeUtil;

import java.util.HashMap;
import java.util.List;

public class SCATableStatsUnit extends CheckableObject implements IStatsOption
{
	private String name;
	private String qualifer;
	private StatsUnitType type;
	private CollectType collectType;
	private String reason;
	private IStatsOption parent;
	private boolean hasProfile;
	private int numColumn = 0;
	private Object data;
	private int id = -1;
	private HashMap<String, ValuePare> frecord;

	public SCATableStatsUnit()
	{
	}
	
	public SCATableStatsUnit(HashMap<String, ValuePare> frecord)
	{
		this.frecord = frecord;
		init();
	}

	public int getID()
	{
		return id;
	}

	public void setID(int id)
	{
		this.id = id;
	}

	/**
	 * Index names are always rebuilt as qualifier.name. Other types return the cached name. A
	 * column group with no name takes it from the parent's record, using data as the key, and
	 * caches it; if data is null the name stays null and the lookup is tried again on the next
	 * call.
	 */
	public String getName()
	{
		if( type == StatsUnitType.Index)
			return qualifer+"."+name;
		
		if(name != null)
			return name;
		
		if (type == StatsUnitType.ColumnGroup)
		{
			SCATable t = (SCATable) parent;
			name = data == null ? null : t.getRecomRecord().getColgrpString(data.toString());
		}

		return name;
	}
	
	/**
	 * Gives the bare index name, without the qualifier, and null for any non-index unit.
	 */
	public String getIndexNameOnly()
	{
		if( type == StatsUnitType.Index)
			return name;
		
		return null;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public StatsUnitType getUnitType()
	{
		return type;
	}

	public void setUnitType(StatsUnitType type)
	{
		this.type = type;
	}

	public CollectType getCollectType()
	{
		return collectType;
	}

	public void setCollectType(CollectType type)
	{
		this.collectType = type;
	}

	public String getReason()
	{
		return reason;
	}

	public void setReason(String reason)
	{
		this.reason = reason;
	}

	/**
	 * Returns the same field as getCollectType.
	 */
	public CollectType getType()
	{
		return this.collectType;
	}

	public boolean hasProfile()
	{
		return hasProfile;
	}

	public void addChild(IStatsOption children)
	{
		return;
	}

	public void removeChild(IStatsOption children)
	{
		return;
	}

	public List<IStatsOption> getChildren()
	{
		return null;
	}

	public IStatsOption getParent()
	{
		return parent;
	}

	public void setParent(IStatsOption parent)
	{
		this.parent = parent;
	}

	public void setData(Object data)
	{
		this.data = data;
	}

	public Object getData()
	{
		return data;
	}

	public void setNumColumn(int numColumn)
	{
		this.numColumn = numColumn;
	}

	public int getNumColumn()
	{
		return this.numColumn;
	}

	/**
	 * Needs a non-null SCATable parent. After this unit's own flag is set, the parent becomes
	 * checked exactly when at least one of its children is checked.
	 */
	@Override
	public void setChecked(boolean isChecked)
	{
		super.setChecked(isChecked);

		SCATable table = (SCATable) parent;
		table.setChecked(!table.isAllChildrenUnChecked());
	}
	
	public ValuePare getFeedbackRecord(String colName)
	{
		if(frecord != null && frecord.containsKey(colName))
		{
			return frecord.get(colName);
		}
		
		return null;
	}

	/**
	 * Classifies the unit from the feedback record and needs TYPE, PROFILE_ACTION and REASON to be
	 * present. Non-table records also need every index and column key, and NUMCOLUMNS and COLNO
	 * must parse as integers.
	 */
	private void init()
	{
		String typeStr = DataTypeUtil.getRecType(frecord.get("TYPE").value.trim())+"";
		// Record types are 1-based, so a record type of 1 selects CollectType.values()[0].
		collectType = CollectType.values()[Integer.parseInt(typeStr)-1];
		// A profile exists only when PROFILE_ACTION is exactly "U".
		hasProfile = frecord.get("PROFILE_ACTION").getValue().equals("U");
		reason = frecord.get("REASON").getValue();

		if (collectType == CollectType.Table)
		{
			type = StatsUnitType.Table;
			name = frecord.get("TBCREATOR").getValue() + "." + frecord.get("TBNAME").getValue();
			collectType = CollectType.Table;
		}
		else
		{
			String ixCreator = frecord.get("IXCREATOR").getValue();
			String ixName = frecord.get("IXNAME").getValue();
			int numCols = Integer.parseInt(frecord.get("NUMCOLUMNS").getValue());
			String colName = frecord.get("COLNAME").getValue();
			int colNo = Integer.parseInt(frecord.get("COLNO").getValue());
			String colGroupNo = frecord.get("COLGROUPCOLNO").getValue();

			// The branches are tested in order, so a non-blank IXCREATOR makes the unit an index
			// even when COLGROUPCOLNO is also set.
			if (ixCreator != null && ixCreator.trim().length() > 0)
			{
				type = StatsUnitType.Index;//use index name only without qualifier
				name = ixName;
				qualifer = ixCreator;
				
				if (colGroupNo!=null && colGroupNo.length() > 0)
					data = colGroupNo;

				numColumn = numCols;
			}
			else if ((colGroupNo != null && colGroupNo.length() > 0) && numCols>1)
			{
				//we ignore the case when numberofColumn is 1
				type = StatsUnitType.ColumnGroup;//multiple columns
				data = colGroupNo;
			}
			else if (colNo == -1 && colName!=null && colName.trim().length()>0)
			{
				type = StatsUnitType.Column;
				name = colName;//column name only without qualifier and table name
			}
		}
	}
	
	public void setQualifier( String qualifier )
	{
		this.qualifer = qualifier;
	}

	@Override
	public String getQualifier()
	{
		return qualifer;
	}
}
