/*
 * Collects primary key columns by 1-based position and renders them as a PRIMARY KEY clause, so
 * keys A and B give ( A , B ) after the keyword.
 */
package com.ibm.db2zos.osc.util.admin;

import java.util.ArrayList;
import java.util.Iterator;

class OSCPrimaryKey {

	ArrayList getKeys() {
		return keys;
	}

	void setKey(int keyno, OSCExpIdxKey key) {
		// Inserting at keyno - 1 shifts any key already at that index one place to the right.
		keys.add(keyno - 1, key);
	}

	String generateClause() {
		String clause = " PRIMARY KEY ";
		Iterator itr = keys.iterator();
		int keyCount = 0;
		while (itr.hasNext()) {
			// Open the list before the first key, comma between the rest
			if (keyCount == 0) {
				clause += " ( ";
			} else {
				clause += " , ";
			}

			OSCExpIdxKey curKey = (OSCExpIdxKey) itr.next();
			clause += curKey.getCreateName();
			keyCount++;
		}
		clause += " )";
		return clause;
	}

	private ArrayList keys = new ArrayList();

}
