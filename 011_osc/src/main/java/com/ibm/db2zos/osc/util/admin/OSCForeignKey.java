/*
 * Builds a FOREIGN KEY clause from its ordered key columns, the referenced table's REFERENCES
 * clause and an optional ON DELETE action. Key positions are 1-based, as in the other key holders.
 */
package com.ibm.db2zos.osc.util.admin;

import java.util.ArrayList;
import java.util.Iterator;

class OSCForeignKey {

	int getId() {
		return id;
	}

	ArrayList getKeys() {
		return keys;
	}

	OSCReferenceTable getRefTable() {
		return referencedTable;
	}

	void setOndelete(String ondelete) {
		this.ondelete = ondelete;
	}

	void setId(int id) {
		this.id = id;
	}

	void setKey(int keyno, OSCExpIdxKey key) {
		keys.add(keyno - 1, key);
	}

	void setRefTable(OSCReferenceTable table) {
		referencedTable = table;
	}

	String generateClause(String qualifier) {
		String clause = " FOREIGN KEY ";
		Iterator itr = keys.iterator();
		int keyCount = 0;

		// Add key
		while (itr.hasNext()) {
			// Opens the list before the first key and puts commas between later ones, so keys A
			// and B give ( A , B ).
			if (keyCount == 0) {
				clause += " ( ";
			} else {
				clause += " , ";
			}
			OSCExpIdxKey curKey = (OSCExpIdxKey) itr.next();
			clause += (curKey.getCreateName());
			keyCount++;
		}
		clause += " ) ";

		// Add references
		if (referencedTable != null) {
			// The qualifier is passed through so the referenced table name is qualified the same
			// way.
			clause += referencedTable.generateClause(qualifier);
		}

		// A null or empty ondelete adds no ON DELETE action.
		if (ondelete != null && ondelete.length() != 0) {
			clause += " ON DELETE " + ondelete;
		}

		return clause;
	}

	private ArrayList keys = new ArrayList();
	private String ondelete;
	private OSCReferenceTable referencedTable;
	private int id;
}
