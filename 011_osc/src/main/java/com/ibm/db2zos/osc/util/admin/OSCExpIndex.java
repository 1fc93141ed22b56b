/*
 * Describes an index and turns it into a CREATE INDEX statement. Key columns are placed by 1-based
 * position through setKey. buildCreateQuery then joins them in list order and adds the uniqueness,
 * type, ordering and clustering options.
 */
package com.ibm.db2zos.osc.util.admin;

import java.util.ArrayList;

class OSCExpIndex {

	OSCExpIndex(String name, String unique, String type, String order,
			String cluster) {
		this.name = name;
		this.unique = unique;
		this.type = type;
		this.order = order;
		this.cluster = cluster;
	}

	String getName() {
		return name;
	}

	String buildCreateQuery(String tbName, String qualifier) {
		String fullname = new String();
		String fulltbname = new String();
		// A null or empty qualifier leaves both the index name and the table name unqualified.
		if (qualifier != null && !qualifier.equals("")) {
			fullname = qualifier + "." + name;
			fulltbname = qualifier + "." + tbName;
		} else {
			fullname = name;
			fulltbname = tbName;
		}
		String idx = " INDEX ";

		// Y gives a unique index and NOTNULL gives UNIQUE WHERE NOT NULL, both ignoring case; any
		// other value gives a plain index.
		if (unique.equalsIgnoreCase("Y")) {
			idx = " UNIQUE INDEX ";
		} else if (unique.equalsIgnoreCase("NOTNULL")) {
			idx = " UNIQUE WHERE NOT NULL INDEX ";
		}

		String createStr = "CREATE " + idx;

		if ( type.compareTo("2") == 0 ) {
			 createStr = "CREATE TYPE 2 " + idx;
		}
		
		String query = createStr + fullname + " ON " + fulltbname + " (";
		for (int i = 0; i < keys.size(); i++) {
			OSCExpIdxKey key = (OSCExpIdxKey) keys.get(i);
			if (i < keys.size() - 1) {
				query += key.getCreateName() + ", ";
			} else {
				// The ASC or DESC order goes only after the last key, so keys A and B with order
				// ASC give (A, B ASC).
				if ((order.compareTo( "DESC") == 0)
						| (order.compareTo("ASC") == 0)) {
					query += key.getCreateName() + " " + order + ")";
				} else {
					query += key.getCreateName() + ")";
				}
			}
		}
		if ( cluster.compareTo("Y") == 0 ) {
			query += " CLUSTER";
		}
		return query;
	}

	void setKey(int keyno, OSCExpIdxKey key) {
		// keyno is 1-based. Inserting at keyno - 1 needs that index to be no larger than the
		// current size, so keys must arrive in ascending positions.
		keys.add(keyno - 1, key);
	}

	private String name;
	private String type;
	private String order;
	private String cluster;
	String unique;
	private ArrayList keys = new ArrayList();
}
