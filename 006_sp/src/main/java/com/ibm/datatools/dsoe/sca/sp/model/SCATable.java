/*
 * Represents one table as the root of a two-level tree of statistics options, with column,
 * column-group and index units as its children and an optional RecomRecord that produces the
 * RUNSTATS text. Checked state flows both ways: checking the table pushes the flag to every child,
 * and each child's setChecked resets the table flag from isAllChildrenUnChecked.
 * getRUNSTATSP_ROFILE_TXT first copies every child's checked state into the record through
 * refreshBody and then asks the record for the statement. Without a record it builds a bare
 * RUNSTATS TABLESPACE line from the table's names.
 */
package com.ibm.datatools.dsoe.sca.sp.model;

import com.ibm.datatools.dsoe.sca.sp.da.SCAConst;
import com.ibm.datatools.dsoe.sca.sp.ge.RecomRecord;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SCATable extends CheckableObject implements IStatsOption
{
	public static String COLGRP_SEPARATOR = ",";
	public static String LINE_SEPARATOR = SCAConst.LINE_SEPARATOR;

	public static String KEY_SEPARATOR = "|";
	private String dbName;
	private String tsName;
	private String tbName;
	private String tbSchema;
	private String reason;
	private CollectType type;
	private boolean hasProfile;
	private RecomRecord rc = null;
	private List<IStatsOption> children;
	/**
	 * Stays at -1 until setCardinality is called.
	 */
	private float cardf = -1;

	public SCATable()
	{
		children = new ArrayList<IStatsOption>();
	}

	public SCATable(RecomRecord rec)
	{
		rc = rec;
		children = new ArrayList<IStatsOption>();
	}

	public void setCardinality(float card)
	{
		cardf = card;
	}

	public float getCardinality()
	{
		return cardf;
	}

	RecomRecord getRecomRecord()
	{
		return rc;
	}

	/**
	 * Assumes every child is an SCATableStatsUnit. Each child's setChecked also resets this
	 * table's flag, but once all children hold isChecked that flag ends equal to isChecked; with
	 * no children it is set directly.
	 */
	public void setCheckedAll(boolean isChecked)
	{
		this.setChecked(isChecked);
		Iterator<IStatsOption> iter = children.iterator();
		SCATableStatsUnit child = null;
		while (iter.hasNext())
		{
			child = (SCATableStatsUnit) iter.next();
			child.setChecked(isChecked);
		}
	}

	/**
	 * check if all children checkbox were unchecked.
	 * @return
	 */
	public boolean isAllChildrenUnChecked()
	{
		// Returns false at the first checked child. An empty child list gives 0 == 0, so it counts
		// as all unchecked.
		Iterator<IStatsOption> iter = children.iterator();
		int uncheckChildCount = 0;
		while (iter.hasNext())
		{
			SCATableStatsUnit child = (SCATableStatsUnit) iter.next();
			if (child.isChecked())
				return false;
			else
				uncheckChildCount++;
		}

		return children.size() == uncheckChildCount;
	}

	public String getDBName()
	{
		return dbName;
	}

	public void setDBName(String dbName)
	{
		this.dbName = dbName;
	}

	public String getTsName()
	{
		return tsName;
	}

	public void setTsName(String tsName)
	{
		this.tsName = tsName;
	}

	public String getTbName()
	{
		return tbName;
	}

	public void setTbName(String tbName)
	{
		this.tbName = tbName;
	}

	public void setTbSchema(String tbSchema)
	{
		this.tbSchema = tbSchema;
	}

	public String getName()
	{
		// Yields "schema.table"; a field that was never set prints as "null".
		return tbSchema + "." + tbName;
	}

	public void setType(CollectType type)
	{
		this.type = type;
	}

	public CollectType getType()
	{
		return type;
	}

	public void setReason(String reason)
	{
		this.reason = reason;
	}

	public String getReason()
	{
		return this.reason;
	}

	public void setHasProfile(boolean b)
	{
		this.hasProfile = b;
	}

	public boolean hasProfile()
	{
		return hasProfile;
	}

	/**
	 * Only units that pass isRawData are added; any other unit is dropped without notice.
	 */
	public void addChild(IStatsOption children)
	{
		if (isRawData(children))
		{
			this.children.add(children);
			children.setParent(this);
		}
	}
	
	/**
	 * With checkParent false the raw-data filter is skipped, so any unit is accepted.
	 */
	public void addChild(IStatsOption children,boolean checkParent)
	{
		if(checkParent)
		{
			if (isRawData(children))
			{
				this.children.add(children);
				children.setParent(this);
			}
		}
		else
		{
			this.children.add(children);
			children.setParent(this);
		}
	}
	
	public void removeChild(IStatsOption children)
	{
		this.children.remove(children);
	}

	public List<IStatsOption> getChildren()
	{
		return children;
	}

	/**
	 * The table is always the root, so it reports no parent and ignores setParent.
	 */
	public IStatsOption getParent()
	{
		return null;
	}

	public void setParent(IStatsOption parent)
	{
		return;
	}

	/**
	 * refresh the given statistics option but not the children
	 */
	@Override
	public void refresh(Object obj)
	{
		// Adds only the given index or column-group unit to the record and leaves other children
		// alone. Rank types are ordinal + 1, so the first CollectType is stored as 1. Unlike
		// refreshBody this needs a non-null rc.
		IStatsOption curItem = (IStatsOption) obj;

		//index
		if (curItem.getUnitType() == StatsUnitType.Index)
		{
			rc.addIXName(curItem.getQualifier(), ((SCATableStatsUnit)curItem).getIndexNameOnly());
			rc.addIndexRType(curItem.getName(), curItem.getType().ordinal() + 1);
			if (curItem.getData() != null)
			{
				rc.addIndexColgrpNos(curItem.getData().toString());
			}
		}

		//column group
		else if (curItem.getUnitType() == StatsUnitType.ColumnGroup)
		{
			rc.enableColgrpNos(curItem.getName());
			rc.addColgrpRType(curItem.getName(), curItem.getType().ordinal() + 1);
		}
	}

	/**
	 * True only for an SCATableStatsUnit whose COLNO feedback entry, trimmed, is "-1".
	 */
	private boolean isRawData(IStatsOption children)
	{
		//raw data units have COLNO -1 in their feedback record
		if (children instanceof SCATableStatsUnit && ((SCATableStatsUnit) children).getFeedbackRecord("COLNO")!=null && ((SCATableStatsUnit) children).getFeedbackRecord("COLNO").value.trim().equals("-1"))
			return true;
		return false;
	}

	/**
	 * Brings rc in line with the children: a checked child is added and an unchecked child is
	 * removed. Columns are keyed by name, column groups by their data string and indexes by
	 * qualifier plus the bare index name. Table-type children are skipped.
	 */
	private void refreshBody()
	{
		if (rc == null)
			return;

		StatsUnitType sType = null;
		CollectType cType = null;
		for (IStatsOption c : children)
		{
			cType = c.getType();
			sType = c.getUnitType();

			if (sType == StatsUnitType.Table)
				continue;
			else if (sType == StatsUnitType.Column)
			{
				if (c.isChecked())
				{
					//add col name
					rc.addColumn(c.getName());
					rc.addColumnRType(c.getName(), cType.ordinal() + 1);
				}
				else
				{
					//remove col name
					rc.removeColumnRType(c.getName(), cType.ordinal() + 1);
					rc.removeColumn(c.getName());
				}
			}
			else if (sType == StatsUnitType.ColumnGroup)
			{
				if (c.isChecked())
				{
					//add colgrp
					rc.enableColgrpNos(c.getData().toString());
					rc.addColgrpRType(c.getData().toString(), cType.ordinal() + 1);
				}
				else
				{
					cType = c.getType();
					//remove colgrp
					rc.removeColgrpRType(c.getData().toString(), cType.ordinal() + 1);
					rc.removeColgrpNos(c.getData().toString());
				}
			}
			else if (sType == StatsUnitType.Index)
			{
				if (c.isChecked())
				{
					//add index
					rc.addIXName(c.getQualifier(), ((SCATableStatsUnit)c).getIndexNameOnly());
					rc.addIndexRType(c.getName(), cType.ordinal() + 1);
				}
				else
				{
					cType = c.getType();
					//remove index
					rc.removeIndexRType(c.getName(), cType.ordinal() + 1);
					rc.removeIXName(c.getQualifier(), ((SCATableStatsUnit)c).getIndexNameOnly());
				}
			}
		}
	}
	@Override
	public StatsUnitType getUnitType()
	{
		return StatsUnitType.Table;
	}
	
	/**
	 * Removes every "UPDATE PROFILE" (when hasProfile is set) or "SET PROFILE" from the profile
	 * text and leaves the spaces around it, so "... SET PROFILE" becomes "... ".
	 */
	public String getRUNSTATS()
	{
		String cmd = getRUNSTATSP_ROFILE_TXT();
		String suffix = this.hasProfile?"UPDATE PROFILE":"SET PROFILE";
		if(cmd.indexOf(suffix)>-1)
			cmd = cmd.replace(suffix, "");
		
		return cmd;
	}

	@Override
	public String getRUNSTATSP_ROFILE_TXT()
	{
		// Runs first so the generated statement reflects the current checkboxes.
		refreshBody();

		if (rc == null)
			return "RUNSTATS TABLESPACE " + dbName + "." + tsName + " " + tbSchema + "." + tbName;

		return rc.getRunstatsStmt();
	}

	@Override
	public Object getData()
	{
		return null;
	}

	@Override
	public void setChecked(boolean checked)
	{
		super.checked = checked;
	}

	@Override
	public String getQualifier()
	{
		return tbSchema;
	}

	public String getKey()
	{
		StringBuffer buffer = new StringBuffer();
		// Builds "db|ts|tb", for example DB1|TS1|T1; the schema is not part of the key.
		buffer.append(this.dbName).append(SCATable.KEY_SEPARATOR).append(this.tsName).append(SCATable.KEY_SEPARATOR).append(this.tbName);
		return buffer.toString();
	}
}
