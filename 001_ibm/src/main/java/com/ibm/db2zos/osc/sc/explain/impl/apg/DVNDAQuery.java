package com.ibm.db2zos.osc.sc.explain.impl.apg;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

/**
 * The access plan graph of one explained statement: a tree of nodes per query block, built from
 * its PLAN_TABLE rows, and the XML document (root osc) that carries the trees, their descriptors
 * and the query block overview.
 *
 * Each node has a type encoding of 9 characters, the one the viewer's NodeType.properties reads:
 * the state (1 when the table or index has no statistics, else 0), the node type code (4 digits)
 * and 4 detail digits. The codes: 0001 table, 0002 index, 0003 query, 0004 qblock, 0010 nljoin,
 * 0011 msjoin, 0012 hsjoin, 0013 join (other methods), 0020 tbscan, 0021 ixscan, 0022 fetch,
 * 0023 sort, 0025 ridand, 0026 ridor, 0027 access (other access types), 0032 workfile,
 * 0033 materialized_query_table, 0034 cte, 0035 table_function. Details (1 when set): sort =
 * unique, join, order by, group by; ixscan = matching, index only; fetch = list prefetch;
 * tbscan = sequential prefetch.
 */
class DVNDAQuery {

	/**
	 * A node of a query block tree: its type encoding, descriptor, labels and children.
	 */
	private static class PlanNode {
		int id;
		String code;
		String details = "0000";
		boolean needsStats = false;
		String alignment = "HM";
		DVNDADescriptor desc;
		DVNDACostAttr cost = new DVNDACostAttr();
		Vector labels = new Vector();
		Vector children = new Vector();

		PlanNode(int id, String code) {
			this.id = id;
			this.code = code;
		}

		void addLabel(String type, String text) {
			if (text != null && text.length() > 0)
				this.labels.add(new DVNDALabel(type, text));
		}

		void addChild(PlanNode child, String alignment) {
			if (child != null) {
				child.alignment = alignment;
				this.children.add(child);
			}
		}
	}

	private DVNDAInputConst inputConst;

	private int descIDCount = 0;
	private int nodeIDCount = 0;
	private Vector descriptors = new Vector();		//the descriptors of the operator nodes
	private Vector qblocks = new Vector();			//QBLOCKNO of each diagram, in order
	private Hashtable roots = new Hashtable();		//QBLOCKNO -> root node of its diagram
	private Hashtable parents = new Hashtable();	//QBLOCKNO -> QBLOCKNO of the parent query block

	DVNDAQuery(DVNDAInputConst inputConst) {
		this.inputConst = inputConst;
	}

	/**
	 * The next descriptor ID of the document; catalog and predicate descriptors take theirs here
	 * too.
	 */
	int nextDescID() {
		return ++this.descIDCount;
	}

	/**
	 * Builds one tree per query block from the PLAN_TABLE rows, with the statement node on top of
	 * the first query block.
	 */
	void buildQueryTree() throws DVNDAException {
		this.inputConst.preds.loadPreds(this.inputConst);

		DVNDADataSetStruc stmt = null;
		Vector stmtRows = readRows(DVNDATbConst.CUR_STMTTABLE, new String[] { "QUERYNO" }, false);
		if (stmtRows.size() > 0)
			stmt = (DVNDADataSetStruc) stmtRows.elementAt(0);

		Hashtable costs = new Hashtable();
		Vector costRows = readRows(DVNDATbConst.CUR_COSTTABLE, new String[] { "QBLOCKNO", "PLANNO" }, false);
		for (int i = 0; i < costRows.size(); i++) {
			DVNDADataSetStruc row = (DVNDADataSetStruc) costRows.elementAt(i);
			costs.put(row.getValue("QBLOCKNO") + "." + row.getValue("PLANNO"), row);
		}

		Hashtable numOfPlans = new Hashtable();
		ResultSet rs = this.inputConst.explainCenter.getQueryStruc();
		try {
			while (rs.next())
				numOfPlans.put(rs.getString("QBLOCKNO").trim(), rs.getString("NUMOFPLAN").trim());
		} catch (SQLException ex) {
			throw DVNDACatalogCenter.sqlError(ex);
		} finally {
			DVNDADB2Access.closeResultSet(rs);
		}

		Hashtable planRows = new Hashtable();
		Vector rows = readRows(DVNDATbConst.CUR_PLANTABLE, new String[] { "QBLOCKNO", "PLANNO", "MIXOPSEQ" }, true);
		for (int i = 0; i < rows.size(); i++) {
			DVNDADataSetStruc row = (DVNDADataSetStruc) rows.elementAt(i);
			String qblockno = row.getValue("QBLOCKNO");
			Vector qbRows = (Vector) planRows.get(qblockno);
			if (qbRows == null) {
				qbRows = new Vector();
				planRows.put(qblockno, qbRows);
				this.qblocks.add(qblockno);
			}
			qbRows.add(row);
		}
		if (this.qblocks.isEmpty()) {
			String[] errorToken = { "DVNDAQuery::buildQueryTree", "no PLAN_TABLE rows for QUERYNO " + this.inputConst.queryno };
			throw new DVNDAException(101999, errorToken);
		}

		String top = (String) this.qblocks.elementAt(0);
		for (int i = 0; i < this.qblocks.size(); i++) {
			String qblockno = (String) this.qblocks.elementAt(i);
			Vector qbRows = (Vector) planRows.get(qblockno);
			PlanNode root = buildQBlock(qblockno, qbRows, costs, (String) numOfPlans.get(qblockno));
			if (i == 0)
				root = queryNode(stmt, root);
			this.roots.put(qblockno, root);
			String parent = optValue((DVNDADataSetStruc) qbRows.elementAt(0), "PARENT_QBLOCKNO");
			if (!qblockno.equals(top))
				this.parents.put(qblockno, planRows.containsKey(parent) && !parent.equals(qblockno) ? parent : top);
		}
	}

	/**
	 * The rows of an explain table for this statement. A table that is not there gives no rows
	 * unless it is required.
	 */
	private Vector readRows(String table, String[] order, boolean required) throws DVNDAException {
		Vector rows = new Vector();
		ResultSet rs = null;
		try {
			rs = this.inputConst.explainCenter.getExplainResult(table, order);
			while (rs.next())
				rows.add(new DVNDADataSetStruc(rs));
		} catch (DVNDAException ex) {
			if (required || ex.getErrorCode() != 101005)
				throw ex;
			DVNTrace.write("no rows read from " + table + ": " + ex.getErrorMessage());
		} catch (SQLException ex) {
			throw DVNDACatalogCenter.sqlError(ex);
		} finally {
			DVNDADB2Access.closeResultSet(rs);
		}
		return rows;
	}

	/**
	 * A column value, or "" where the row lacks the column (older PLAN_TABLE formats).
	 */
	private static String optValue(DVNDADataSetStruc row, String column) {
		if (row == null)
			return "";
		try {
			return row.getValue(column);
		} catch (DVNDAException e) {
			return "";
		}
	}

	private static boolean isY(DVNDADataSetStruc row, String column) {
		return optValue(row, column).equals("Y");
	}

	/**
	 * The plan steps of a query block, one per PLANNO, joined left to right: the composite so far
	 * is the outer input of each join and the new table's access the inner input. Sorts of the
	 * composite (SORTC_*) and of the new table (SORTN_*) stand above their input; a step with
	 * METHOD 3 only sorts the composite.
	 */
	private PlanNode buildQBlock(String qblockno, Vector rows, Hashtable costs, String numOfPlan) throws DVNDAException {
		PlanNode composite = null;
		int i = 0;
		while (i < rows.size()) {
			DVNDADataSetStruc row = (DVNDADataSetStruc) rows.elementAt(i);
			String planno = row.getValue("PLANNO");
			Vector step = new Vector();
			while (i < rows.size() && ((DVNDADataSetStruc) rows.elementAt(i)).getValue("PLANNO").equals(planno))
				step.add(rows.elementAt(i++));
			DVNDADataSetStruc cost = (DVNDADataSetStruc) costs.get(qblockno + "." + planno);

			if (isSort(row, "SORTC_"))
				composite = sortNode(row, "SORTC_", composite, cost);
			PlanNode access = buildAccess(step, cost);
			if (access != null && isSort(row, "SORTN_"))
				access = sortNode(row, "SORTN_", access, cost);
			if (access == null)
				continue;
			if (composite == null) {
				composite = access;
			} else {
				String method = row.getValue("METHOD");
				String[][] joins = { { "1", "0010", "NLJOIN" }, { "2", "0011", "MSJOIN" }, { "4", "0012", "HSJOIN" } };
				String[] join = { method, "0013", "JOIN" };
				for (int j = 0; j < joins.length; j++)
					if (joins[j][0].equals(method))
						join = joins[j];
				PlanNode node = operatorNode(join[1], join[2], join[2], row, cost);
				node.addLabel("JOIN_TYPE", optValue(row, "JOIN_TYPE"));
				node.addLabel("degree", optValue(row, "JOIN_DEGREE"));
				node.cost.setCardinality(optValue(cost, "COMPCARD"));
				node.addChild(composite, "HL");
				node.addChild(access, "HR");
				composite = node;
			}
		}

		DVNDADataSetStruc first = (DVNDADataSetStruc) rows.elementAt(0);
		PlanNode qb = operatorNode("0004", "QB", "QB" + qblockno, first, null);
		qb.desc.setAttrValue("NUMOFPLAN", numOfPlan);
		qb.addLabel("QBLOCK_TYPE", optValue(first, "QBLOCK_TYPE"));
		Vector preds = this.inputConst.preds.getPreds(qblockno);
		if (preds.size() > 0) {
			DVNDADescGroup group = new DVNDADescGroup("PREDICATES", "PREDICATE");
			for (int p = 0; p < preds.size(); p++)
				group.addDesc((DVNDADescriptor) preds.elementAt(p));
			qb.desc.addGroup(group);
		}
		if (composite != null) {
			qb.cost.setCardinality(Double.toString(composite.cost.getCardinality()));
			qb.addChild(composite, "HM");
		}
		return qb;
	}

	private static boolean isSort(DVNDADataSetStruc row, String prefix) {
		return isY(row, prefix + "UNIQ") || isY(row, prefix + "JOIN") || isY(row, prefix + "ORDERBY") || isY(row, prefix + "GROUPBY");
	}

	/**
	 * A sort of the new table (SORTN_) or of the composite (SORTC_). The details are its unique,
	 * join, order by and group by flags.
	 */
	private PlanNode sortNode(DVNDADataSetStruc row, String prefix, PlanNode input, DVNDADataSetStruc cost) throws DVNDAException {
		PlanNode node = operatorNode("0023", "SORT", "SORT", row, cost);
		node.details = (isY(row, prefix + "UNIQ") ? "1" : "0") + (isY(row, prefix + "JOIN") ? "1" : "0")
				+ (isY(row, prefix + "ORDERBY") ? "1" : "0") + (isY(row, prefix + "GROUPBY") ? "1" : "0");
		node.desc.setAttrValue("SORTTYPE", prefix.substring(0, prefix.length() - 1));
		String rows = optValue(cost, prefix.equals("SORTN_") ? "SNROWS" : "SCROWS");
		if (DVNDADescAttr.getFormattedNumValue(rows) > 0 || input == null)
			node.cost.setCardinality(rows);
		else
			node.cost.setCardinality(Double.toString(input.cost.getCardinality()));
		node.addChild(input, "HM");
		return node;
	}

	/**
	 * The access of the table of one plan step: TBSCAN (ACCESSTYPE R), IXSCAN with a FETCH of the
	 * table unless the index alone answers (I, I1, N), the index scans of a multiple index access
	 * (M with MX, MI, MU rows) joined by RIDAND and RIDOR under a FETCH, or ACCESS for other
	 * access types. null for a step without a table.
	 */
	private PlanNode buildAccess(Vector step, DVNDADataSetStruc cost) throws DVNDAException {
		DVNDADataSetStruc row = (DVNDADataSetStruc) step.elementAt(0);
		if (row.getValue("TNAME").length() == 0)
			return null;
		String accessType = row.getValue("ACCESSTYPE");
		String qualified = optValue(cost, "ONECOMPROWS");
		if (DVNDADescAttr.getFormattedNumValue(qualified) <= 0)
			qualified = optValue(cost, "DMROWS");

		if (accessType.equals("R")) {
			PlanNode scan = operatorNode("0020", "TBSCAN", "TBSCAN", row, cost);
			scan.details = (optValue(row, "PREFETCH").equals("S") ? "1" : "0") + "000";
			scan.addLabel("degree", optValue(row, "ACCESS_DEGREE"));
			scan.cost.setCardinality(qualified);
			scan.addChild(tableNode(row), "HM");
			return scan;
		}
		if (accessType.equals("I") || accessType.equals("I1") || accessType.equals("N") || accessType.equals("IN")) {
			PlanNode scan = indexScan(row, cost);
			scan.cost.setCardinality(qualified);
			if (isY(row, "INDEXONLY"))
				return scan;
			return fetch(row, cost, scan, tableNode(row), qualified);
		}
		if (accessType.startsWith("M")) {
			Vector stack = new Vector();
			for (int i = 1; i < step.size(); i++) {
				DVNDADataSetStruc r = (DVNDADataSetStruc) step.elementAt(i);
				String type = r.getValue("ACCESSTYPE");
				if (type.equals("MX")) {
					stack.add(indexScan(r, cost));
				} else if ((type.equals("MI") || type.equals("MU")) && stack.size() >= 2) {
					boolean and = type.equals("MI");
					PlanNode node = operatorNode(and ? "0025" : "0026", and ? "RIDAND" : "RIDOR", and ? "RIDAND" : "RIDOR", r, cost);
					PlanNode right = (PlanNode) stack.remove(stack.size() - 1);
					node.addChild((PlanNode) stack.remove(stack.size() - 1), "HL");
					node.addChild(right, "HR");
					stack.add(node);
				}
			}
			return fetch(row, cost, stack.isEmpty() ? null : (PlanNode) stack.lastElement(), tableNode(row), qualified);
		}
		PlanNode node = operatorNode("0027", "ACCESS", "ACCESS", row, cost);
		node.addLabel("ACCESSTYPE", accessType);
		node.cost.setCardinality(qualified);
		node.addChild(tableNode(row), "HM");
		return node;
	}

	private PlanNode fetch(DVNDADataSetStruc row, DVNDADataSetStruc cost, PlanNode rids, PlanNode table, String qualified) throws DVNDAException {
		PlanNode fetch = operatorNode("0022", "FETCH", "FETCH", row, cost);
		fetch.details = (optValue(row, "PREFETCH").equals("L") ? "1" : "0") + "000";
		fetch.cost.setCardinality(qualified);
		fetch.addChild(rids, "HL");
		fetch.addChild(table, "HR");
		return fetch;
	}

	/**
	 * An IXSCAN over the index named by ACCESSCREATOR and ACCESSNAME of the row.
	 */
	private PlanNode indexScan(DVNDADataSetStruc row, DVNDADataSetStruc cost) throws DVNDAException {
		PlanNode scan = operatorNode("0021", "IXSCAN", "IXSCAN", row, cost);
		scan.details = (DVNDADescAttr.getFormattedNumValue(row.getValue("MATCHCOLS")) > 0 ? "1" : "0")
				+ (isY(row, "INDEXONLY") ? "1" : "0") + "00";
		scan.addLabel("MATCHCOLS", row.getValue("MATCHCOLS"));
		scan.addLabel("degree", optValue(row, "ACCESS_DEGREE"));

		String creator = row.getValue("ACCESSCREATOR");
		String name = row.getValue("ACCESSNAME");
		DVNDADescriptor indexDesc = this.inputConst.catalogCenter.getIndexDesc(creator, name);
		PlanNode index = new PlanNode(++this.nodeIDCount, "0002");
		if (indexDesc == null) {
			indexDesc = newDescriptor("INDEX", creator + "." + name);
			indexDesc.setAttrValue("CREATOR", creator);
			indexDesc.setAttrValue("NAME", name);
		}
		index.desc = indexDesc;
		index.needsStats = this.inputConst.catalogCenter.needsStatistics(creator, name);
		index.addLabel("ID", String.valueOf(index.id));
		index.addLabel("NODETYPE", "INDEX");
		index.addLabel("NAME", name);
		index.addLabel("INDEXNAME", name);
		index.addLabel("CREATOR", creator);
		index.addLabel("CREATORNAME", creator);
		index.addLabel("TABLENAME", row.getValue("TNAME"));
		index.addLabel("TBCORNAME", optValue(row, "CORRELATION_NAME"));
		index.addLabel("FULLKEYCARD", attrNumber(indexDesc, "FULLKEYCARDF"));
		index.addLabel("CLUSTERRATIO", attrNumber(indexDesc, "CLUSTERRATIOF"));
		scan.desc.setAttrLink("ACCESSNAME", indexDesc);
		scan.addChild(index, "HM");
		return scan;
	}

	/**
	 * The node of the table a plan step reads. Its type follows TABLE_TYPE; a table with catalog
	 * rows links to its TABLE descriptor.
	 */
	private PlanNode tableNode(DVNDADataSetStruc row) throws DVNDAException {
		String creator = row.getValue("CREATOR");
		String tname = row.getValue("TNAME");
		String tableType = optValue(row, "TABLE_TYPE");
		DVNDADescriptor tableDesc = this.inputConst.catalogCenter.getTableDesc(creator, tname);
		String[] type;
		if (tableType.equals("T") || (tableType.length() == 0 && tableDesc != null))
			type = new String[] { "0001", "TABLE" };
		else if (tableType.equals("M"))
			type = new String[] { "0033", "MATERIALIZED_QUERY_TABLE" };
		else if (tableType.equals("C") || tableType.equals("R"))
			type = new String[] { "0034", "CTE" };
		else if (tableType.equals("F"))
			type = new String[] { "0035", "TABLE_FUNCTION" };
		else
			type = new String[] { "0032", "WORKFILE" };
		String code = type[0];

		PlanNode node = new PlanNode(++this.nodeIDCount, code);
		if (tableDesc != null && (code.equals("0001") || code.equals("0033"))) {
			node.desc = tableDesc;
			node.needsStats = this.inputConst.catalogCenter.needsStatistics(creator, tname);
			node.cost.setCardinality(tableDesc.findAttrByName("CARDF") == null ? null : tableDesc.findAttrByName("CARDF").getAttrValue());
		} else {
			node.desc = newDescriptor("WORKFILE", tname);
			node.desc.loadSection(DVNDATbConst.CUR_PLANTABLE, row);
		}
		node.addLabel("ID", String.valueOf(node.id));
		node.addLabel("NODETYPE", type[1]);
		node.addLabel("NAME", tname);
		node.addLabel("TABLENAME", tname);
		node.addLabel("CREATOR", creator);
		node.addLabel("CREATORNAME", creator);
		node.addLabel("CORRELATION_NAME", optValue(row, "CORRELATION_NAME"));
		node.addLabel("TABLE_TYPE", tableType);
		if (code.equals("0034"))
			node.addLabel("CTEREF_QB", optValue(row, "CTEREF"));
		return node;
	}

	/**
	 * A node with a descriptor of its own, filled from the plan step's PLAN_TABLE and
	 * DSN_DETCOST_TABLE rows.
	 */
	private PlanNode operatorNode(String code, String descName, String name, DVNDADataSetStruc row, DVNDADataSetStruc cost) throws DVNDAException {
		PlanNode node = new PlanNode(++this.nodeIDCount, code);
		node.desc = newDescriptor(descName, name);
		node.desc.loadSection(DVNDATbConst.CUR_PLANTABLE, row);
		node.desc.loadSection(DVNDATbConst.CUR_COSTTABLE, cost);
		if (row != null) {
			node.desc.setAttrLink("TNAME", this.inputConst.catalogCenter.getTableDesc(optValue(row, "CREATOR"), optValue(row, "TNAME")));
		}
		node.addLabel("ID", String.valueOf(node.id));
		node.addLabel("NODETYPE", descName);
		node.addLabel("NAME", name);
		return node;
	}

	/**
	 * The statement node above the first query block, with the cost of the statement.
	 */
	private PlanNode queryNode(DVNDADataSetStruc stmt, PlanNode qb) throws DVNDAException {
		PlanNode node = new PlanNode(++this.nodeIDCount, "0003");
		node.desc = newDescriptor("QUERY", "QUERYNO " + this.inputConst.queryno);
		node.desc.loadSection(DVNDATbConst.CUR_STMTTABLE, stmt);
		node.addLabel("ID", String.valueOf(node.id));
		node.addLabel("NODETYPE", "QUERY");
		node.addLabel("NAME", "QUERY");
		node.addLabel("STMT_TYPE", optValue(stmt, "STMT_TYPE"));
		String totalCost = optValue(stmt, "TOTAL_COST");
		if (totalCost.length() > 0) {
			node.cost.setTotalCost(totalCost);
			node.addLabel("TOTALCOST", DVNDADescAttr.getFormattedFloatValue(totalCost));
		}
		node.cost.setCardinality(Double.toString(qb.cost.getCardinality()));
		node.addChild(qb, "HM");
		return node;
	}

	private DVNDADescriptor newDescriptor(String descName, String name) throws DVNDAException {
		DVNDADescContent content = this.inputConst.descContentMap.getDescContent(descName);
		DVNDADescriptor desc = new DVNDADescriptor(nextDescID(), descName, name, content);
		this.descriptors.add(desc);
		return desc;
	}

	private static String attrNumber(DVNDADescriptor desc, String attrName) {
		DVNDADescAttr attr = desc.findAttrByName(attrName);
		if (attr == null || attr.getAttrValue().length() == 0)
			return null;
		return DVNDADescAttr.getFormattedFloatValue(attr.getAttrValue());
	}

	/**
	 * The graph document: the statement text, the views of the descriptor schemas used, all
	 * descriptors, a diagram per query block and the overview of the query blocks.
	 */
	String getXML() {
		StringBuffer sb = new StringBuffer();
		sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
		sb.append("<osc appversion=\"1.0\" db2platform=\"z/OS\" db2version=\"")
			.append(DVNDACatalogCenter.replaceIllegalChar(this.inputConst.db2Version)).append("\" timestamp=\"")
			.append(DVNDACatalogCenter.replaceIllegalChar(this.inputConst.javaTimestamp)).append("\">\n");
		sb.append("<info type=\"APG\" mode=\"").append(this.inputConst.staticSQL ? "STATIC" : "DYNAMIC").append("\" usage=\"")
			.append(this.inputConst.internal ? "INTERNAL" : "EXTERNAL").append("\">\n");
		sb.append("<source type=\"SQL\" name=\"QUERYNO ").append(this.inputConst.queryno).append("\">\n<query><![CDATA[")
			.append(this.inputConst.sql.replace("]]>", "]]]]><![CDATA[>")).append("]]></query>\n</source>\n");

		for (Enumeration e = this.inputConst.descContentMap.descContentMap.elements(); e.hasMoreElements();) {
			DVNDADescContent content = (DVNDADescContent) e.nextElement();
			if (content.isreferred())
				for (int i = 0; i < content.getViewVec().size(); i++)
					sb.append(((DVNDADescView) content.getViewVec().elementAt(i)).getXML());
		}

		for (int i = 0; i < this.qblocks.size(); i++)
			setCostAttrs((PlanNode) this.roots.get(this.qblocks.elementAt(i)));
		Vector all = new Vector(this.inputConst.catalogCenter.getDescriptors());
		all.addAll(this.inputConst.preds.getDescriptors());
		all.addAll(this.descriptors);
		for (int i = 0; i < all.size(); i++)
			sb.append(((DVNDADescriptor) all.elementAt(i)).getXML());

		for (int i = 0; i < this.qblocks.size(); i++) {
			String qblockno = (String) this.qblocks.elementAt(i);
			sb.append("<diagram id=\"").append(qblockno).append("\" name=\"QB").append(qblockno).append("\" structure=\"TREE\">\n");
			appendNode(sb, (PlanNode) this.roots.get(qblockno));
			sb.append("</diagram>\n");
		}

		String top = (String) this.qblocks.elementAt(0);
		sb.append("<overview diagramid=\"").append(top).append("\" name=\"QBLOCKS\" type=\"QBLOCK\">\n");
		appendOverviewNode(sb, top, "HM");
		sb.append("</overview>\n");
		sb.append("</info>\n</osc>\n");
		return sb.toString();
	}

	/**
	 * Writes the cardinality and costs of each node into its descriptor.
	 */
	private void setCostAttrs(PlanNode node) {
		if (node.desc != null)
			node.cost.setDescAttrWithCostAttr(node.desc);
		for (int i = 0; i < node.children.size(); i++)
			setCostAttrs((PlanNode) node.children.elementAt(i));
	}

	private void appendNode(StringBuffer sb, PlanNode node) {
		sb.append("<node id=\"").append(node.id).append("\" type=\"").append(node.needsStats ? "1" : "0")
			.append(node.code).append(node.details).append("\" alignment=\"").append(node.alignment).append("\">\n");
		if (node.desc != null) {
			sb.append("<descriptorlink descriptorid=\"").append(node.desc.getID()).append("\"/>\n");
		}
		Vector labels = new Vector(node.labels);
		if (node.cost.getCardinality() != 0.0)
			labels.add(node.cost.getCostLabel()[0]);
		for (int i = 0; i < labels.size(); i++) {
			DVNDALabel label = (DVNDALabel) labels.elementAt(i);
			sb.append("<label type=\"").append(label.getType()).append("\" text=\"")
				.append(DVNDACatalogCenter.replaceIllegalChar(label.getText())).append("\"/>\n");
		}
		for (int i = 0; i < node.children.size(); i++)
			appendNode(sb, (PlanNode) node.children.elementAt(i));
		sb.append("</node>\n");
	}

	private void appendOverviewNode(StringBuffer sb, String qblockno, String alignment) {
		sb.append("<overviewnode diagramid=\"").append(qblockno).append("\" nodeid=\"")
			.append(((PlanNode) this.roots.get(qblockno)).id).append("\" alignment=\"").append(alignment).append("\">\n");
		for (int i = 0; i < this.qblocks.size(); i++) {
			String child = (String) this.qblocks.elementAt(i);
			if (qblockno.equals(this.parents.get(child)))
				appendOverviewNode(sb, child, "HM");
		}
		sb.append("</overviewnode>\n");
	}

	/**
	 * Drops the trees and the descriptors of the operator nodes.
	 */
	void clean() {
		for (int i = 0; i < this.descriptors.size(); i++)
			((DVNDADescriptor) this.descriptors.elementAt(i)).clean();
		this.descriptors.removeAllElements();
		this.roots.clear();
	}

	/**
	 * Also resets what the build keeps across the query blocks: the ID counters and the query
	 * block relations. It runs after a failed build as well.
	 */
	void cleanStatic() {
		clean();
		this.qblocks.removeAllElements();
		this.parents.clear();
		this.descIDCount = 0;
		this.nodeIDCount = 0;
	}
}
