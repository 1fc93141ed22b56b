package com.ibm.db2zos.osc.sc.explain.impl.apg;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The PREDICATE descriptors of the statement, by query block.
 */
class DVNDAPreds {

	private Hashtable predsByQBlock = new Hashtable();	//QBLOCKNO -> Vector of PREDICATE descriptors
	private Vector descriptors = new Vector();

	DVNDAPreds() {
	}

	/**
	 * Reads the predicate rows of the statement and builds a descriptor for each.
	 */
	void loadPreds(DVNDAInputConst inputConst) throws DVNDAException {
		DVNDADescContent content = inputConst.descContentMap.getDescContent("PREDICATE");
		String[] order = { "QBLOCKNO", "PREDNO" };
		ResultSet rs = inputConst.explainCenter.getExplainResult(DVNDATbConst.CUR_PREDTABLE, order);
		try {
			while (rs.next()) {
				DVNDADataSetStruc row = new DVNDADataSetStruc(rs);
				DVNDADescriptor desc = new DVNDADescriptor(inputConst.query.nextDescID(), "PREDICATE",
						"PREDNO " + row.getValue("PREDNO"), content);
				desc.loadSection(DVNDATbConst.CUR_PREDTABLE, row);
				String qblockno = row.getValue("QBLOCKNO");
				Vector preds = (Vector) this.predsByQBlock.get(qblockno);
				if (preds == null) {
					preds = new Vector();
					this.predsByQBlock.put(qblockno, preds);
				}
				preds.add(desc);
				this.descriptors.add(desc);
			}
		} catch (SQLException ex) {
			throw DVNDACatalogCenter.sqlError(ex);
		} finally {
			DVNDADB2Access.closeResultSet(rs);
		}
	}

	/**
	 * The predicate descriptors of a query block; empty when it has none.
	 */
	Vector getPreds(String qblockno) {
		Vector preds = (Vector) this.predsByQBlock.get(qblockno);
		return preds == null ? new Vector() : preds;
	}

	Vector getDescriptors() {
		return this.descriptors;
	}

	void clean() {
		for (int i = 0; i < this.descriptors.size(); i++)
			((DVNDADescriptor) this.descriptors.elementAt(i)).clean();
		this.descriptors.removeAllElements();
		this.predsByQBlock.clear();
	}
}
