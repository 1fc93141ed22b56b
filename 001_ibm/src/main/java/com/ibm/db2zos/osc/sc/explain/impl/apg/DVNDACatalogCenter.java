package com.ibm.db2zos.osc.sc.explain.impl.apg;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The catalog descriptors of the graph: one TABLE descriptor for each table the statement reads,
 * with the INDEX and COLUMN descriptors of the table in its link lists.
 */
class DVNDACatalogCenter {

	/** Warning code of a table or index without statistics; the token is its qualified name. */
	static final int NO_STATISTICS = 102001;

	DVNDAInputConst inputConst;

	private Hashtable tableDescs = new Hashtable();	//"CREATOR.NAME" -> TABLE descriptor
	private Hashtable indexDescs = new Hashtable();	//"CREATOR.NAME" -> INDEX descriptor
	private Hashtable noStats = new Hashtable();	//"CREATOR.NAME" of the tables and indexes without statistics
	private Vector descriptors = new Vector();

	DVNDACatalogCenter(DVNDAInputConst inputConst) {
		this.inputConst = inputConst;
	}

	/**
	 * Reads the catalog rows of the statement's tables, their indexes and columns, and builds
	 * their descriptors. A table or index whose cardinality is unknown (-1, no RUNSTATS) gives
	 * warning 102001.
	 */
	void putTableDesc() throws DVNDAException {
		DVNDADescContent tableContent = this.inputConst.descContentMap.getDescContent("TABLE");
		ResultSet rs = this.inputConst.dbAccess.executeQuery("SELECT * FROM " + DVNDATbConst.SYSTABLES + " ORDER BY CREATOR, NAME");
		try {
			while (rs.next()) {
				DVNDADataSetStruc row = new DVNDADataSetStruc(rs);
				String key = row.getValue("CREATOR") + "." + row.getValue("NAME");
				DVNDADescriptor desc = new DVNDADescriptor(this.inputConst.query.nextDescID(), "TABLE", key, tableContent);
				desc.loadSection(DVNDATbConst.SYSTABLES, row);
				desc.addGroup(new DVNDADescGroup("INDEXES", "INDEX"));
				desc.addGroup(new DVNDADescGroup("COLUMNS", "COLUMN"));
				this.tableDescs.put(key, desc);
				this.descriptors.add(desc);
				checkStatistics(key, row.getValue("CARDF"));
			}
		} catch (SQLException ex) {
			throw sqlError(ex);
		} finally {
			DVNDADB2Access.closeResultSet(rs);
		}

		DVNDADescContent indexContent = this.inputConst.descContentMap.getDescContent("INDEX");
		rs = this.inputConst.dbAccess.executeQuery("SELECT * FROM " + DVNDATbConst.SYSINDEXES + " ORDER BY TBCREATOR, TBNAME, CREATOR, NAME");
		try {
			while (rs.next()) {
				DVNDADataSetStruc row = new DVNDADataSetStruc(rs);
				String key = row.getValue("CREATOR") + "." + row.getValue("NAME");
				DVNDADescriptor desc = new DVNDADescriptor(this.inputConst.query.nextDescID(), "INDEX", key, indexContent);
				desc.loadSection(DVNDATbConst.SYSINDEXES, row);
				DVNDADescriptor table = getTableDesc(row.getValue("TBCREATOR"), row.getValue("TBNAME"));
				if (table != null) {
					desc.setAttrLink("TBNAME", table);
					table.findGroup("INDEXES").addDesc(desc);
				}
				this.indexDescs.put(key, desc);
				this.descriptors.add(desc);
				checkStatistics(key, row.getValue("FULLKEYCARDF"));
			}
		} catch (SQLException ex) {
			throw sqlError(ex);
		} finally {
			DVNDADB2Access.closeResultSet(rs);
		}

		DVNDADescContent columnContent = this.inputConst.descContentMap.getDescContent("COLUMN");
		rs = this.inputConst.dbAccess.executeQuery("SELECT * FROM " + DVNDATbConst.SYSCOLUMNS + " ORDER BY TBCREATOR, TBNAME, COLNO");
		try {
			while (rs.next()) {
				DVNDADataSetStruc row = new DVNDADataSetStruc(rs);
				DVNDADescriptor table = getTableDesc(row.getValue("TBCREATOR"), row.getValue("TBNAME"));
				if (table == null)
					continue;
				DVNDADescriptor desc = new DVNDADescriptor(this.inputConst.query.nextDescID(), "COLUMN", row.getValue("NAME"), columnContent);
				desc.loadSection(DVNDATbConst.SYSCOLUMNS, row);
				desc.setAttrLink("TBNAME", table);
				table.findGroup("COLUMNS").addDesc(desc);
				this.descriptors.add(desc);
			}
		} catch (SQLException ex) {
			throw sqlError(ex);
		} finally {
			DVNDADB2Access.closeResultSet(rs);
		}
	}

	private void checkStatistics(String key, String card) {
		if (DVNDADescAttr.getFormattedNumValue(card) < 0) {
			this.noStats.put(key, key);
			String[] token = { key };
			DVNDAGenXML.addWarning(NO_STATISTICS, token);
		}
	}

	/**
	 * The error 101005 of a failed read, carrying the SQLCODE.
	 */
	static DVNDAException sqlError(SQLException ex) {
		String[] errorToken = { "SQLCODE=" + ex.getErrorCode() + " " + ex.getMessage() };
		return new DVNDAException(101005, errorToken);
	}

	DVNDADescriptor getTableDesc(String creator, String name) {
		return (DVNDADescriptor) this.tableDescs.get(creator + "." + name);
	}

	DVNDADescriptor getIndexDesc(String creator, String name) {
		return (DVNDADescriptor) this.indexDescs.get(creator + "." + name);
	}

	/**
	 * True when the table or index has no statistics.
	 */
	boolean needsStatistics(String creator, String name) {
		return this.noStats.containsKey(creator + "." + name);
	}

	Vector getDescriptors() {
		return this.descriptors;
	}

	void clean() {
		for (int i = 0; i < this.descriptors.size(); i++)
			((DVNDADescriptor) this.descriptors.elementAt(i)).clean();
		this.descriptors.removeAllElements();
		this.tableDescs.clear();
		this.indexDescs.clear();
		this.noStats.clear();
	}

	/**
	 * Makes a value safe inside an XML attribute: &amp;, &lt;, &gt;, quotes and apostrophes become
	 * entities and characters XML does not allow are dropped. null gives "".
	 */
	static String replaceIllegalChar(String value) {
		if (value == null)
			return "";
		StringBuffer sb = new StringBuffer(value.length());
		for (int i = 0; i < value.length(); i++) {
			char ch = value.charAt(i);
			switch (ch) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&apos;"); break;
			default:
				if (ch >= 0x20 || ch == '\t' || ch == '\n' || ch == '\r')
					sb.append(ch);
			}
		}
		return sb.toString();
	}
}
