/*
 * Holds a foreign key's referenced table and its key columns, and renders them as a REFERENCES
 * clause with the table name qualified by the given qualifier.
 */
package com.ibm.db2zos.osc.util.admin;

import java.util.ArrayList;
import java.util.Iterator;

class OSCReferenceTable {

	ArrayList getKeys() {
		return keys;
	}

	String getName() {
		return name;
	}

	void setKey(int keyno, OSCExpIdxKey key) {
		keys.add(keyno - 1, key);
	}

	void setName(String name) {
		this.name = name;
	}

	String generateClause(String qualifier) {
		String fullname = null;
		
		String baseQualifier = qualifier;
		
		// Both checks ignore case, so qualifier db2oe with table dsn_wcc_x gives DB2OSC.dsn_wcc_x,
		// while other tables keep the given qualifier.
		if(qualifier.equalsIgnoreCase("DB2OE")) {
			// Referenced tables whose names start with DSN_WCC are owned by DB2OSC
			if((name.toUpperCase()).startsWith("DSN_WCC")) {
				baseQualifier = "DB2OSC";
			}
		}
		
		// A null or empty baseQualifier leaves the table name unqualified.
		if(baseQualifier != null && !baseQualifier.equals(""))
		{
			fullname = baseQualifier + "." + name;
		}
		else
			fullname = name;
		String clause = " REFERENCES " + fullname + " ";
		Iterator itr = keys.iterator();
		int keyCount = 0;

		// Add Key
		itr = keys.iterator();
		// Key columns use the same comma-separated list form as the foreign key side, in insertion
		// order.
		while (itr.hasNext()) {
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
		return clause;
	}

	private String name;
	private ArrayList keys = new ArrayList();
}
