package com.ibm.datatools.dsoe.sca.sp.model;

/**
 * Base of the recommendation tree nodes: the check mark a user sets on a table or a statistics
 * unit. Only checked units go into the RUNSTATS text; unchecked ones are kept as ignored.
 */
public class CheckableObject
{
	protected boolean checked;

	public void setChecked(boolean checked)
	{
		this.checked = checked;
	}

	public boolean isChecked()
	{
		return checked;
	}

	/**
	 * A node with nothing derived from its children has nothing to refresh.
	 */
	public void refresh(Object obj)
	{
	}

	/**
	 * A node that is not a table has no RUNSTATS text of its own.
	 */
	public String getRUNSTATSP_ROFILE_TXT()
	{
		return null;
	}
}
