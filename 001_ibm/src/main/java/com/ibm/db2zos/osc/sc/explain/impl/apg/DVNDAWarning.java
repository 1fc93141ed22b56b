package com.ibm.db2zos.osc.sc.explain.impl.apg;

import java.util.Vector;

/**
 * The warnings found while the graph is built, such as a table without statistics (102001). Each
 * entry is the code followed by its tokens.
 */
class DVNDAWarning {
	private Vector warnings = new Vector();

	Vector getAllWarnings() {
		return this.warnings;
	}

	void addWarning(int code, String[] tokens) {
		String[] entry = new String[(tokens == null ? 0 : tokens.length) + 1];
		entry[0] = String.valueOf(code);
		for (int i = 1; i < entry.length; i++)
			entry[i] = tokens[i - 1];
		this.warnings.add(entry);
	}

	void printAllWarnings() {
		for (int i = 0; i < this.warnings.size(); i++) {
			String[] entry = (String[]) this.warnings.elementAt(i);
			StringBuffer sb = new StringBuffer("WARNING " + entry[0] + ":");
			for (int j = 1; j < entry.length; j++)
				sb.append(" ").append(entry[j]);
			DVNTrace.write(sb.toString());
		}
	}

	void clean() {
		this.warnings.removeAllElements();
	}
}
