package com.ibm.datatools.dsoe.sca.sp.model;

import java.util.List;

/**
 * A node of the recommendation tree: a table, or one statistics unit (column, column group or
 * index) of a table.
 */
public interface IStatsOption
{
	public IStatsOption getParent();

	public void setParent(IStatsOption parent);

	public List<IStatsOption> getChildren();

	public void addChild(IStatsOption child);

	public void removeChild(IStatsOption child);

	public String getName();

	public String getQualifier();

	public CollectType getType();

	public StatsUnitType getUnitType();

	public Object getData();

	public boolean isChecked();

	public void setChecked(boolean checked);

	public void refresh(Object obj);

	public String getRUNSTATSP_ROFILE_TXT();
}
