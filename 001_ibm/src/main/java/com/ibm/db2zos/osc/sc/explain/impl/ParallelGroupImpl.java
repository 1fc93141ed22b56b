/*
 * Holds one parallel-group row. loadData copies the degree, group id, group type, mode, partition
 * kind, range kind, best time, reason, local CPU, first-base table number, style, key column
 * count, low and high keys and first and last pages from the result set. A null style or an
 * unparsable page value does not abort the load. Each adds warning 03010203, naming the column and
 * DSN_PGROUP_TABLE, to the ExplainInfoImpl and leaves the field null or unchanged. Plans, tasks
 * and the first-base TableRef are attached afterwards through setters, while getFirstBaseTabNo
 * exposes the raw table number loaded here.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.ParallelGroup;
import com.ibm.db2zos.osc.sc.explain.TableRef;
import com.ibm.db2zos.osc.sc.explain.constants.GroupType;
import com.ibm.db2zos.osc.sc.explain.constants.ParallelMode;
import com.ibm.db2zos.osc.sc.explain.constants.ParallelStyle;
import com.ibm.db2zos.osc.sc.explain.constants.PartitionKind;
import com.ibm.db2zos.osc.sc.explain.constants.RangeKind;
import com.ibm.db2zos.osc.sc.explain.list.ParallelTasks;
import com.ibm.db2zos.osc.sc.explain.list.Plans;
import com.ibm.db2zos.osc.sc.explain.list.impl.ParallelTasksImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.PlansImpl;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.ResultSet;
import java.sql.SQLException;

public class ParallelGroupImpl extends ExplainTableElement implements
		ParallelGroup {
	private static final String className = ParallelGroupImpl.class.getName();
	private int groupid;
	private int degree;
	private ParallelMode mode;
	private PartitionKind partkind;
	private GroupType grouptype;
	private RangeKind rangekind;
	private double bestTime;
	private int reason;
	private int localcpu;
	private int firstbase;
	private TableRef firstbaseTable;
	private ParallelStyle style;
	private int nkeycols;
	private String lowkey;
	private String highkey;
	private String firstpage;
	private int firstpageInt;
	private String lastpage;
	private int lastpageInt;
	private PlanImpl[] plans;
	private ParallelTaskImpl[] pTasks;

	boolean loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)
			throws SQLException {
		String methodName = "loadData(java.sql.ResultSet data, ExplainInfoImpl epInfo)";
		degree = data.getInt("DEGREE");
		groupid = data.getInt("GROUPID");
		grouptype = GroupType.getType(data.getString("GROUPTYPE"));
		mode = ParallelMode.getType(data.getString("MODE"));
		partkind = PartitionKind.getType(data.getString("PARTKIND"));
		rangekind = RangeKind.getType(data.getString("RANGEKIND"));
		// BESTTIME is read as a string; NULL becomes 0.0, while a non-numeric value throws
		// NumberFormatException out of loadData, since it is not caught here.
		bestTime = Double.parseDouble((data.getString("BESTTIME") != null ? data
				.getString("BESTTIME")
				: "0.0"));
		reason = data.getInt("REASON");
		localcpu = data.getInt("LOCALCPU");
		firstbase = data.getInt("FIRSTBASE");
		style = ParallelStyle.getType(data.getString("STYLE"));
		// When ParallelStyle.getType yields null, the null is kept and loading continues with only
		// a warning.
		if (style == null) {
			String[] tokens = { "STYLE", "DSN_PGROUP_TABLE" };
			OSCMessage msg = new OSCMessage("03010203", tokens);
			epInfo.addWarnings(msg);
			if (EPLogTracer.isTraceEnabled()) {
				EPLogTracer.traceOnly(className, methodName, msg.toString());
			}
		}
		nkeycols = data.getInt("NKEYCOLS");
		lowkey = data.getString("LOWKEY");
		highkey = data.getString("HIGHKEY");
		firstpage = data.getString("FIRSTPAGE");
		lastpage = data.getString("LASTPAGE");

		// Page numbers are parsed only for PAGE ranges; for other range kinds firstpageInt and
		// lastpageInt stay 0 on a fresh object, though the string forms are still kept.
		if (rangekind == RangeKind.PAGE) {
			if (EPLogTracer.isTraceEnabled()) {
				EPLogTracer
						.traceOnly(className, methodName,
								"The range kind is Page and get the first page and last page.");
			}
			try {
				// FIRSTPAGE is hexadecimal text: for example 1A gives 26, while a null, a non-hex
				// value or one above 7FFFFFFF such as 80000000 throws NumberFormatException,
				// handled below.
				firstpageInt = Integer.parseInt(firstpage, 16);
			} catch (NumberFormatException ne) {
				// A failed parse leaves firstpageInt unchanged and records the warning; the last
				// page is still attempted.
				String[] tokens = { "FIRSTPAGE", "DSN_PGROUP_TABLE" };
				OSCMessage msg = new OSCMessage("03010203", tokens);
				epInfo.addWarnings(msg);
				if (EPLogTracer.isTraceEnabled()) {
					EPLogTracer.traceOnly(className, methodName, msg.toString());
				}
			}
			try {
				lastpageInt = Integer.parseInt(lastpage, 16);
			} catch (NumberFormatException ne) {
				String[] tokens = { "LASTPAGE", "DSN_PGROUP_TABLE" };
				OSCMessage msg = new OSCMessage("03010203", tokens);
				epInfo.addWarnings(msg);
				if (EPLogTracer.isTraceEnabled()) {
					EPLogTracer.traceOnly(className, methodName, msg.toString());
				}
			}
		}
		// Always returns true; problems with STYLE and the page values arrive only as warnings on
		// epInfo.
		return true;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.ParallelGroup#getID()
	 */
	public int getID() {
		return groupid;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.ParallelGroup#getDegree()
	 */
	public int getDegree() {
		return degree;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.ParallelGroup#getMode()
	 */
	public ParallelMode getMode() {
		return mode;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.ParallelGroup#getType()
	 */
	public GroupType getType() {
		return grouptype;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.ParallelGroup#getPartKind()
	 */
	public PartitionKind getPartKind() {
		return partkind;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.ParallelGroup#getRangeKind()
	 */
	public RangeKind getRangeKind() {
		return rangekind;
	}

	public Plans getPlans() {
		// The plans array is wrapped as is, whether or not setPlans has been called.
		return new PlansImpl(plans);
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.ParallelGroup#getBestTime()
	 */
	public double getBestTime() {
		return bestTime;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.ParallelGroup#getReason()
	 */
	public int getReason() {
		return reason;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.ParallelGroup#getLocalCPU()
	 */
	public int getLocalCPU() {
		return localcpu;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.ParallelGroup#getFirstBase()
	 */
	public TableRef getFirstBase() {
		return firstbaseTable;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.ParallelGroup#getStyle()
	 */
	public ParallelStyle getStyle() {
		return style;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.ParallelGroup#getKeyCols()
	 */
	public int getKeyCols() {
		return nkeycols;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.ParallelGroup#getLowKey()
	 */
	public String getLowKey() {
		return lowkey;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.ParallelGroup#getHighKey()
	 */
	public String getHighKey() {
		return highkey;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.ParallelGroup#getFirstPage()
	 */
	public int getFirstPage() {
		// Returns the parsed integer, not the FIRSTPAGE string, so on a freshly loaded object it
		// is 0 unless the range kind was PAGE and parsing succeeded.
		return firstpageInt;
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.ParallelGroup#getTasks()
	 */
	public ParallelTasks getTasks() {
		return new ParallelTasksImpl(pTasks);
	}

	/**
	 * @see com.ibm.db2zos.osc.sc.explain.ParallelGroup#getLastPage()
	 */
	public int getLastPage() {
		return lastpageInt;
	}

	void setPlans(PlanImpl[] plans) {
		this.plans = plans;
	}

	void dispose() {
		if (EPLogTracer.isTraceEnabled()) {
			EPLogTracer.traceOnly(className, "dispose()",
					"Disposing current object");
		}
		// Plans are only unlinked, not disposed or dropped, whereas each parallel task is disposed
		// and then removed from the EPElementFactory cache.
		plans = null;
		if (pTasks != null) {
			for (int i = 0; i < pTasks.length; i++) {
				pTasks[i].dispose();
				EPElementFactory.drop(pTasks[i]);
			}
			pTasks = null;
		}
		firstbase = 0;
		firstbaseTable = null;
	}

	int getFirstBaseTabNo() {
		return firstbase;
	}

	void setFirstbaseTable(TableRef firstbaseTable) {
		// The TableRef set here is what getFirstBase returns; the table number from FIRSTBASE is
		// not checked against it.
		this.firstbaseTable = firstbaseTable;
	}

	void setPTasks(ParallelTaskImpl[] tasks) {
		this.pTasks = tasks;
	}
}
