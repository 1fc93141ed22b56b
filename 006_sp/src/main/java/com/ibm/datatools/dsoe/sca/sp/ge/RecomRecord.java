/*
 * Gathers the statistics recommended for one table and its table space, and turns them into the
 * text of a RUNSTATS utility statement. Callers first register names with setTSName, setTBName,
 * addIXName, addColumn and the column-group methods. They tally each recommendation kind with
 * setType and attach type codes per column, column group or index through the add...RType methods.
 * getRunstatsStmt then reads all of this shared state, mapping codes 3, 4 and 5 to KEYCARD,
 * FREQVAL and HISTOGRAM options. removeIXName, removeColumn and removeColgrpNos leave an entry in
 * place while it still holds type codes.
 */
package com.ibm.datatools.dsoe.sca.sp.ge;

import com.ibm.datatools.dsoe.sca.sp.da.SCAConst;
import com.ibm.datatools.dsoe.sca.sp.logging.SPLogger;
import com.ibm.datatools.dsoe.sca.sp.util.DataTypeUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RecomRecord
{
	/**
	 * Counters bumped by setType for codes 1 to 5; count rises on every call, even for other
	 * codes, and getRunstatsStmt uses them to choose the table-only form.
	 */
	private int tableBase = 0;
	private int indexBase = 0;
	private int colCard = 0;
	private int freq = 0;
	private int his = 0;
	private int count = 0;

	private String dbName;
	private String tsShorname;
	private String tbShortName;
	private String tbCreator;
	private boolean profile = true;
	private List<String> indexes = new ArrayList<String>();
	/**
	 * Maps each "creator.name" key in indexes to its double-quoted form for the INDEX clause;
	 * addIXName and removeIXName change both together.
	 */
	private HashMap<String, String> indexeNameWithQueto = new HashMap<String, String>();
	private List<String> columns = new ArrayList<String>();
	/**
	 * Column-number arrays: colgrpNos drives the COLGROUP clauses, while ixColgrpNos is filled by
	 * addIndexColgrpNos and read only by isDuplicateColgrpStatic.
	 */
	private ArrayList<int[]> colgrpNos = new ArrayList<int[]>();
	private ArrayList<int[]> ixColgrpNos = new ArrayList<int[]>();
	/**
	 * Keys are column numbers as decimal strings, for example "7", and values are column names
	 * used when printing groups.
	 */
	private Map colgrpMember = new HashMap();
	/**
	 * Type codes per column name, per column-group key and per index key; the add methods check
	 * before appending, so each list holds a code at most once.
	 */
	private Map<String, List<Integer>> columnRType = new HashMap<String, List<Integer>>();
	private Map<String, List<Integer>> colgrpRType = new HashMap<String, List<Integer>>();
	private Map<String, List<Integer>> indexRType = new HashMap<String, List<Integer>>();
	/**
	 * Largest column count seen per index key, printed as NUMCOLS in the INDEX clause.
	 */
	private Map<String, Integer>  indexNumCol = new HashMap<String, Integer>();

	public RecomRecord()
	{
	}

	/**
	 * Codes outside 1 to 5 only raise count. For example, a single setType(1) call leaves
	 * tableBase at 1 and count at 1, which selects the table-only statement.
	 */
	public void setType(int t)
	{
		switch (t)
		{
			case 1:
				tableBase++;
				break;
			case 2:
				indexBase++;
				break;
			case 3:
				colCard++;
				break;
			case 4:
				freq++;
				break;
			case 5:
				his++;
				break;
		}

		count++;
	}

	public String getTSFullName()
	{
		// A missing part yields null, which getRunstatsStmt treats as "no statement".
		if (dbName == null || tsShorname == null)
			return null;
		return dbName + "." + tsShorname;
	}

	public String getTSFullNameWithQueto()
	{
		if (dbName == null || tsShorname == null)
			return null;
		return "\"" + dbName + "\"" + "." + "\"" + tsShorname + "\"";
	}

	public void setTSName(String db, String ts)
	{
		this.tsShorname = ts;
		this.dbName = db;
	}

	public String getTBFullName()
	{
		if (tbCreator == null || tbShortName == null)
			return null;
		return tbCreator + "." + tbShortName;
	}

	public String getTBFullNameWithQueto()
	{
		if (tbCreator == null || tbShortName == null)
			return null;
		return "\"" + tbCreator + "\"" + "." + "\"" + tbShortName + "\"";
	}

	public void setTBName(String c, String n)
	{
		this.tbCreator = c;
		this.tbShortName = n;
	}

	public void addIXName(String creator, String ixName)
	{
		// The unquoted "creator.name" string is the key shared with indexeNameWithQueto,
		// indexRType and indexNumCol, so repeats are ignored.
		String n = creator + "." + ixName;
		if (!this.indexes.contains(n))
		{
			this.indexes.add(n);
			indexeNameWithQueto.put(n, "\"" + creator + "\"" + "." + "\"" + ixName + "\"");
		}
	}

	public void removeIXName(String creator, String ixName)
	{
		String n = creator + "." + ixName;
		if (this.indexes.contains(n))
		{
			// An index that still has recommended types stays listed, so its options are not lost.
			if (!this.indexRType.containsKey(n) || indexRType.get(n).size() == 0)
			{
				this.indexes.remove(n);
				indexeNameWithQueto.remove(n);
			}
		}

	}

	/**
	 * The key must equal the "creator.name" string from addIXName, because getRunstatsStmt looks
	 * types up by that string.
	 */
	public void addIndexRType(String ixName, int type)
	{

		if (indexRType.get(ixName) == null)
		{
			List<Integer> types = new ArrayList<Integer>();
			types.add(type);
			indexRType.put(ixName, types);
		}
		else
		{
			if (!DataTypeUtil.containsInteger(indexRType.get(ixName), type))
			{
				indexRType.get(ixName).add(type);
			}
		}

	}

	public boolean removeIndexRType(String ixName, int type)
	{
		return this.removeRType(indexRType, ixName, type);
	}
	
	public void addIndexNumCol(String ixName, int num)
	{

		// Keeps the maximum, so calls with 2, then 3, then 1 leave 3.
		if (indexNumCol.containsKey(ixName))
		{
			Integer coln = indexNumCol.get(ixName);
			if (num > coln)
				indexNumCol.put(ixName, num);
		}
		else
		{
			indexNumCol.put(ixName, num);
		}

	}

	public void addColumn(String colName)
	{

		if (this.columns == null)
			this.columns = new ArrayList<String>();

		if (!this.columns.contains(colName))
		{
			this.columns.add(colName);
		}
	}

	public void removeColumn(String n)
	{
		if (this.columns.contains(n))
		{
			// A column that still has recommended types is kept.
			if (!this.columnRType.containsKey(n) || columnRType.get(n).size() == 0)
			{
				this.columns.remove(n);
			}
		}

	}

	public void addColumnRType(String colName, int type)
	{

		if (columnRType.get(colName) == null)
		{
			List<Integer> types = new ArrayList<Integer>();
			types.add(type);
			columnRType.put(colName, types);
		}
		else
		{
			if (!DataTypeUtil.containsInteger(columnRType.get(colName), type))
			{
				columnRType.get(colName).add(type);
			}
		}
	}

	public boolean removeColumnRType(String cName, int type)
	{
		return this.removeRType(columnRType, cName, type);
	}

	public void addIndexColgrpNos(String colnos)
	{
		if (colnos == null || colnos.length() == 0)
			return;

		int[] intNos = DataTypeUtil.convertColGroupColNo(colnos);
		String intcolnos = DataTypeUtil.intArrayToString(intNos);
		// A group is skipped when its converted key is already present in indexRType; this method
		// does not check ixColgrpNos for an equal array.
		if (indexRType.containsKey(intcolnos))
			return;

		this.ixColgrpNos.add(intNos);

	}

	void addColgrpNos(String colnos)
	{
		if (colnos == null || colnos.length() == 0)
			return;

		int[] intNos = DataTypeUtil.convertColGroupColNo(colnos);
		String intcolnos = DataTypeUtil.intArrayToString(intNos);
		// Skipped when the group already has type codes; enableColgrpNos instead checks whether an
		// equal array is already in the list.
		if (colgrpRType.containsKey(intcolnos))
			return;

		this.colgrpNos.add(intNos);

	}

	public void enableColgrpNos(String colnos)
	{
		if (colnos == null || colnos.length() == 0)
			return;

		int[] intNos = DataTypeUtil.convertColGroupColNo(colnos);
		if (DataTypeUtil.containsIntArray(colgrpNos, intNos))
			return;

		this.colgrpNos.add(intNos);

	}

	public void removeColgrpNos(String colnos)
	{
		if (colnos == null || colnos.length() == 0)
			return;

		String incolnos = DataTypeUtil.toIntegerString(colnos);
		// A group whose type list is non-empty stays in colgrpNos.
		if (colgrpRType.containsKey(incolnos))
		{
			if (colgrpRType.get(incolnos).size() > 0)
				return;
		}

		int[] intNos = DataTypeUtil.convertColGroupColNo(colnos);
		DataTypeUtil.removeIntArray(colgrpNos, intNos);

	}

	public void addColgrpRType(String colnos, int type)
	{
		// Keys are built with toIntegerString, the same conversion removeColgrpRType uses on its
		// argument.
		String incolnos = DataTypeUtil.toIntegerString(colnos);
		if (colgrpRType.get(incolnos) == null)
		{
			List<Integer> types = new ArrayList<Integer>();
			types.add(type);
			colgrpRType.put(incolnos, types);
		}
		else
		{
			if (!DataTypeUtil.containsInteger(colgrpRType.get(incolnos), type))
			{
				colgrpRType.get(incolnos).add(type);
			}
		}
	}

	public boolean removeColgrpRType(String hexstr, int type)
	{
		String incolnos = DataTypeUtil.toIntegerString(hexstr);
		return this.removeRType(colgrpRType, incolnos, type);
	}

	public List<int[]> getColGrpNos()
	{
		// Returns the live list, so changes made by the caller change this record.
		return colgrpNos;
	}

	public boolean containsColGrpNo(String no)
	{
		if (colgrpNos == null)
			return false;

		if (no == null || no.length() == 0)
			return false;

		return DataTypeUtil.containsIntArray(colgrpNos, DataTypeUtil.convertColGroupColNo(no));
	}

	public void addColgrpMember(int no, String name)
	{
		// The int becomes a string key such as "7", matching the s + "" lookups used when
		// printing.
		colgrpMember.put(no + "", name);
	}

	public boolean hasProfile()
	{
		return profile;
	}

	public void setHasProfle(boolean b)
	{
		this.profile = b;
	}

	public String getRunstatsStmt()
	{
		try
		{
			if (this.getTSFullName() == null || this.getTBFullName() == null)
				return null;

			StringBuffer sf = new StringBuffer();
			sf.append("RUNSTATS TABLESPACE ").append(this.getTSFullNameWithQueto()).append(SCAConst.LINE_SEPARATOR).append("         TABLE(").append(this.getTBFullNameWithQueto())
					.append(")");

			// Table-only case: exactly one setType call, and it was code 1. The result is just
			// TABLE plus profile options, with no INDEX clause even if indexes were added.
			if (this.tableBase > 0 && this.colCard == 0 && this.freq == 0 && this.his == 0 && this.count == 1)
			{
				this.appendSetProfile(sf, this.hasProfile());
				return sf.toString();
			}

			// Column and column-group clauses appear only when a code 3, 4 or 5 was counted.
			if (this.colCard > 0 || this.freq > 0 || this.his > 0)
			{
				// single column cards
				if (this.columns.size() > 0)
				{
					sf.append(SCAConst.LINE_SEPARATOR);
					sf.append("         COLUMN(");
					// Counts printed names; empty names skip the increment. With 12 names, a line
					// break follows the 5th and 10th names, but none follows the 12th, because
					// count < size must hold.
					int count = 1;
					for (String c : columns)
					{
						if (c.length() == 0)
							continue;
						sf.append("\"").append(c).append("\"").append(",");

						// separate based on 5 columns per line
						if (count % 5 == 0 && count < columns.size())
						{
							sf.append(SCAConst.LINE_SEPARATOR);
							sf.append("                ");
						}

						count++;
					}

					// Drops the comma after the last printed name before closing the COLUMN list.
					sf.deleteCharAt(sf.lastIndexOf(","));
					sf.append(") ");

					// For each column, codes 4 and 5 choose FREQVAL, HISTOGRAM or both; a column
					// with neither code gets no COLGROUP line.
					for (String c : columns)
					{
						if (this.columnRType.get(c) == null)
							continue;

						if (DataTypeUtil.containsInteger(this.columnRType.get(c), 4) && !DataTypeUtil.containsInteger(this.columnRType.get(c), 5))
						{
							sf.append(SCAConst.LINE_SEPARATOR);
							sf.append("         COLGROUP(").append("\"").append(c).append("\"").append(")").append(" FREQVAL COUNT 10 ");
						}
						else if (!DataTypeUtil.containsInteger(this.columnRType.get(c), 4) && DataTypeUtil.containsInteger(this.columnRType.get(c), 5))
						{
							sf.append(SCAConst.LINE_SEPARATOR);
							sf.append("         COLGROUP(").append("\"").append(c).append("\"").append(")").append(" HISTOGRAM NUMQUANTILES 20 ");
						}
						else if (DataTypeUtil.containsInteger(this.columnRType.get(c), 4) && DataTypeUtil.containsInteger(this.columnRType.get(c), 5))
						{
							sf.append(SCAConst.LINE_SEPARATOR);
							sf.append("         COLGROUP(").append("\"").append(c).append("\"").append(")").append("  FREQVAL COUNT 10 HISTOGRAM NUMQUANTILES 20 ");
						}

					}

				}

				// multiple column cards
				if (this.colgrpNos.size() > 0)
				{
					for (int[] grp : colgrpNos)
					{
						sf.append(SCAConst.LINE_SEPARATOR);
						sf.append("         COLGROUP(");
						for (int s : grp)
						{
							// Column numbers are turned into names through colgrpMember.
							sf.append("\"").append(this.colgrpMember.get(s + "")).append("\"").append(",");
						}
						sf.deleteCharAt(sf.lastIndexOf(","));
						sf.append(") ");

						String grpnos = DataTypeUtil.intArrayToString(grp);
						// A group without type codes still gets its plain COLGROUP(...) clause,
						// but no options.
						if (this.colgrpRType.get(grpnos) == null)
							continue;

						if (DataTypeUtil.containsInteger(this.colgrpRType.get(grpnos), 4) && !DataTypeUtil.containsInteger(this.colgrpRType.get(grpnos), 5))
						{
							sf.append(" FREQVAL COUNT 10 ");
						}
						else if (!DataTypeUtil.containsInteger(this.colgrpRType.get(grpnos), 4) && DataTypeUtil.containsInteger(this.colgrpRType.get(grpnos), 5))
						{
							sf.append(" HISTOGRAM NUMQUANTILES 20 ");
						}
						else if (DataTypeUtil.containsInteger(this.colgrpRType.get(grpnos), 4) && DataTypeUtil.containsInteger(this.colgrpRType.get(grpnos), 5))
						{
							sf.append("  FREQVAL COUNT 10 HISTOGRAM NUMQUANTILES 20 ");
						}

					}
				}

			}

			if (this.indexes.size() > 0)
			{
				sf.append(SCAConst.LINE_SEPARATOR);
				sf.append("         INDEX(");

				// NUMCOLS comes from indexNumCol and defaults to 1 when the index has no entry.
				int numc = -1;
				for (String ix : this.indexes)
				{

					sf.append(this.indexeNameWithQueto.get(ix));

					if (this.indexRType.containsKey(ix))
					{
						List<Integer> ts = this.indexRType.get(ix);
						// Flags that let each option print at most once per index, in the order
						// the codes appear in the list.
						int d1 = -1;
						int d2 = -1;
						int d3 = -1;
						
						numc = indexNumCol.containsKey(ix)? indexNumCol.get(ix) : 1;						

						for (Integer t : ts)
						{
							int ig = t;
							if (ig == 3 && d1 < 0)
							{
								d1++;
								sf.append(" KEYCARD");
							}
							else if (ig == 4 && d2 < 0)
							{
								d2++;
								sf.append(" FREQVAL NUMCOLS ").append(numc).append(" COUNT 10");
							}
							else if (ig == 5 && d3 < 0)
							{
								d3++;
								sf.append(" HISTOGRAM NUMCOLS ").append(numc).append(" NUMQUANTILES 20");
							}
						}
					}
					// Every index ends with a comma and an indented line break; after the loop the
					// last comma is removed, leaving that break before ")".
					sf.append(",");
					sf.append(SCAConst.LINE_SEPARATOR);
					sf.append("                  ");
				}

				sf.deleteCharAt(sf.lastIndexOf(","));

				sf.append(") ");
			}

			this.appendSetProfile(sf, this.hasProfile());

			return sf.toString();

		}
		catch (Throwable e)
		{
			// Any failure is logged and turned into null, the same result as missing names.
			SPLogger.exceptionLog(className, "getRunstats", e);
			return null;
		}
		finally
		{
		}

	}

	public String getColgrpStringWithQueto(String colgropnos)
	{
		return null;
	}

	public String getColgrpString(String colgropnos)
	{
		// If several arrays match, the last one wins; the result looks like "(A,B) " with unquoted
		// names.
		String n1 = DataTypeUtil.toIntegerString(colgropnos);
		int[] candidate = null;
		for (int[] nos : this.colgrpNos)
		{
			String n2 = DataTypeUtil.intArrayToString(nos);
			if (n1.equals(n2))
				candidate = nos;
		}

		if (candidate == null)
			return null;

		StringBuffer sf = new StringBuffer("(");

		for (int n : candidate)
		{
			sf.append(this.colgrpMember.get(n + "")).append(",");
		}

		sf.deleteCharAt(sf.lastIndexOf(","));
		sf.append(") ");
		return sf.toString();
	}

	private boolean removeRType(Map<String, List<Integer>> rGroup, String name, int type)
	{
		// Returns false when no list exists or the code is absent; otherwise it removes the first
		// occurrence and returns true.
		if (rGroup.get(name) == null)
		{
			return false;
		}
		else
		{
			List<Integer> rTypes = rGroup.get(name);
			if (DataTypeUtil.containsInteger(rTypes, type))
			{
				for (int i = 0; i < rTypes.size(); i++)
				{
					if (rTypes.get(i) == type)
					{
						rTypes.remove(i);
						return true;
					}
				}

				return true; // impossible
			}
			else
				return false;
		}
	}

	private boolean isDuplicateStaticColumn(String colName, int type)
	{
		// Finds the first group whose leading column number maps to colName, then tests that
		// group's type list for the code.
		boolean isLeadingc = false;
		String intcolnos = "";
		for (int[] grp : this.colgrpNos)
		{
			if (colName.equals(colgrpMember.get(grp[0] + "")))
			{
				isLeadingc = true;
				intcolnos = DataTypeUtil.intArrayToString(grp);
				break;
			}
		}
		if (!isLeadingc)
			return false;

		return DataTypeUtil.containsInteger(colgrpRType.get(intcolnos), type);
	}

	private boolean isDuplicateColgrpStatic(String colgrpnos, int type)
	{
		String intcolnos = "";
		// Compares each index-derived group key with colgrpnos and reports true once a match
		// carries the code in colgrpRType.
		for (int[] grp : this.ixColgrpNos)
		{
			intcolnos = DataTypeUtil.intArrayToString(grp);
			if (intcolnos.equals(colgrpnos))
			{

				if (DataTypeUtil.containsInteger(colgrpRType.get(intcolnos), type))
					return true;
			}
		}
		return false;

	}

	private void appendSetProfile(StringBuffer sf, boolean hasProfile)
	{

		sf.append(" SHRLEVEL CHANGE REPORT YES UPDATE ALL HISTORY NONE ");
		// Appends UPDATE PROFILE when the record's profile flag is true, which is the default, and
		// SET PROFILE otherwise.
		if (this.hasProfile())
		{
			sf.append(" UPDATE");
		}
		else
		{
			sf.append(" SET");
		}

		sf.append(" PROFILE");
	}

	/**
	 * Class name passed to SPLogger when getRunstatsStmt catches a failure.
	 */
	final private static String className = RecomRecord.class.getName();

}
