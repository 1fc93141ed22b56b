/*
 * Reads a table-definition XML document into OSCTable objects and checks which of those tables
 * exist in the catalog. loadDdlXML walks the DOM tree recursively, building tables with their
 * columns, indexes, index keys, auxiliary tables, primary keys, foreign keys and referenced
 * tables, and each nested element attaches to the object built for its enclosing element. The
 * tables list is the state shared by all methods, so loadDdlXML must run before findTableByName or
 * either check method. The two check methods pass up to 40 upper-cased table names and a creator
 * to a static SQL executor. From the rows returned they fill caller-supplied lists of existing and
 * missing tables.
 */
package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.exception.XMLParserFailException;
import com.ibm.db2zos.osc.sc.da.ParaType;
import com.ibm.db2zos.osc.sc.da.SQLExecutorFactory;
import com.ibm.db2zos.osc.sc.da.StaticSQLExecutor;
import com.ibm.db2zos.osc.sc.da.TableManagerStaticSQLExecutorImpl;
import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.util.XMLParser;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;

import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

class OSCDDL {
    private static String className = OSCDDL.class.getName();

    /**
     * OSCTable objects in document order; traverse appends to it, and findTableByName and the
     * check methods read it.
     */
    private ArrayList tables;

    // Constant definitions
    private static final String ELEM_DDL = "ddl";

    private static final String ELEM_TABLE = "table";

    private static final String ELEM_COL = "column";

    private static final String ELEM_IDX = "index";

    private static final String ELEM_KEY = "key";

    private static final String ELEM_AUXTB = "auxtable";

    private static final String ELEM_PKEY = "pkey";

    private static final String ELEM_FKEY = "fkey";

    private static final String ELEM_REFTAB = "reftable";

    private static final String ATTR_TABLE_NAME = "name";

    private static final String ATTR_TABLE_COLCOUNT = "colcount";

    private static final String ATTR_COL_ID = "id";

    private static final String ATTR_COL_NAME = "name";

    private static final String ATTR_COL_TYPE = "type";

    private static final String ATTR_COL_LENGTH = "length";

    private static final String ATTR_COL_NULLABLE = "nullable";

    private static final String ATTR_COL_DEFAULT = "default";

    private static final String ATTR_COL_BITDATA = "bitdata";

    private static final String ATTR_COL_VALUE = "value";

    private static final String ATTR_COL_IDENTITY = "identity";

    private static final String ATTR_COL_CHECK = "check";

    private static final String ATTR_FKEY_ID = "id";

    private static final String ATTR_FKEY_ONDELETE = "ondelete";

    private static final String ATTR_REFTAB_NAME = "name";

    private static final String ATTR_IDX_ID = "id";

    private static final String ATTR_IDX_UNIQUE = "unique";

    private static final String ATTR_IDX_NAME = "name";

    private static final String ATTR_IDX_TYPE = "type";

    private static final String ATTR_IDX_ORDER = "order";

    private static final String ATTR_IDX_CLUSTER = "cluster";

    private static final String ATTR_KEY_ID = "id";

    private static final String ATTR_KEY_NAME = "name";

    private static final String ATTR_KEY_DESC = "desc";

    private static final String ATTR_AUXTB_NAME = "name";

    private static final String ATTR_AUXTB_COL = "column";

    private static final String ATTR_AUXTB_IDX = "index";

    OSCDDL() {
        tables = new ArrayList();
    }

    /**
     * Linear scan with exact, case-sensitive name comparison. Returns the first match when names
     * repeat, and null when none matches.
     */
    OSCTable findTableByName(String name) {
        for (int i = 0; i < tables.size(); i++) {
            OSCTable t = (OSCTable) tables.get(i);

            if (t.getName().equals(name)) {
                return t;
            }
        }
        return null;
    }

    /**
     * Any failure during parse or traversal becomes an XMLParserFailException carrying message
     * 01010503 and the uri. This includes runtime errors such as a NullPointerException from a
     * missing required attribute or a NumberFormatException from a non-numeric id. Tables appended
     * before the failure stay in the list.
     */
    void loadDdlXML(String uri) throws XMLParserFailException {
        final String methodName = "void loadDdlXML(String uri)";

        Document doc;

        AdminConst.entryTraceOnly(className, methodName, "Began to load DDL XML file.");
        AdminConst.traceOnly(className, methodName, "URI: " + uri);

        try {
            XMLParser xmlParser = new XMLParser();
            AdminConst.traceOnly(className, methodName, "DOM Parser created.");

            doc = xmlParser.parse(uri);
            // The walk starts with no parent, so the root ddl element and any top-level table have
            // nothing to attach to.
            traverse(doc, null);

        } catch (SAXException saxe) {
            AdminConst.exceptionTraceOnly(saxe, className, methodName,
                    "Failed to load DDL XML.");
            throw new XMLParserFailException(saxe, new OSCMessage("01010503", uri
                    .toString()));
        } catch (Exception e) {
            AdminConst.exceptionTraceOnly(e, className, methodName,
                    "Failed to load DDL XML.");
            throw new XMLParserFailException(e, new OSCMessage("01010503", uri
                    .toString()));
        }
        AdminConst.exitTraceOnly(className, methodName, "Succeeded to load DDL XML file.");
    }

    /**
     * Recursive DOM walk. parent is a local parameter, so an element that builds an object becomes
     * the parent only for its own children; its siblings still see the original parent. Elements
     * with unrecognized names keep the current parent, so their children attach to the enclosing
     * object. Nodes that are neither the document nor an element, such as text or comments, are
     * ignored.
     */
    private void traverse(Node node, Object parent) {
        if (node == null) {
            return;
        }

        int type = node.getNodeType();
        switch (type) {
        case Node.DOCUMENT_NODE:
            traverse(((Document) node).getDocumentElement(), parent);
            break;

        case Node.ELEMENT_NODE:
            String nodeName = node.getNodeName();
            NamedNodeMap attrs = node.getAttributes();

            // The ddl root builds nothing; its children are walked with the same parent.
            if (nodeName.equals(ELEM_DDL)) {
                // nothing to do here
            } else if (nodeName.equals(ELEM_TABLE)) {
                // thisNode is used to store this element's data
                String tableName = attrs.getNamedItem(ATTR_TABLE_NAME)
                        .getNodeValue();

                String tableColCount = attrs.getNamedItem(ATTR_TABLE_COLCOUNT)
                        .getNodeValue();

                // The table is added to the list whatever encloses it, and it becomes the parent
                // for its column, index, key and aux children.
                OSCTable thisNode = new OSCTable(tableName, tableColCount);
                parent = thisNode;

                tables.add(thisNode);
            } else if (nodeName.equals(ELEM_COL)) {
                // id, name, type, length, nullable and default are required; getNamedItem returns
                // null for a missing one, and the following getNodeValue call throws.
                String colID = attrs.getNamedItem(ATTR_COL_ID).getNodeValue();
                String colName = attrs.getNamedItem(ATTR_COL_NAME)
                        .getNodeValue();
                String colType = attrs.getNamedItem(ATTR_COL_TYPE)
                        .getNodeValue();
                String colLength = attrs.getNamedItem(ATTR_COL_LENGTH)
                        .getNodeValue();
                String colNullable = attrs.getNamedItem(ATTR_COL_NULLABLE)
                        .getNodeValue();
                String colDefault = attrs.getNamedItem(ATTR_COL_DEFAULT)
                        .getNodeValue();
                String colValue = null;

                // The value attribute is read only when default is Y, ignoring case; otherwise
                // colValue stays null.
                if (colDefault.equalsIgnoreCase("Y")
                        && attrs.getNamedItem(ATTR_COL_VALUE) != null) {
                    colValue = attrs.getNamedItem(ATTR_COL_VALUE)
                            .getNodeValue();
                }
                String identity = null;

                if (attrs.getNamedItem(ATTR_COL_IDENTITY) != null) {
                    identity = attrs.getNamedItem(ATTR_COL_IDENTITY)
                            .getNodeValue();
                }
                String check = null;
                if (attrs.getNamedItem(ATTR_COL_CHECK) != null) {
                    check = attrs.getNamedItem(ATTR_COL_CHECK).getNodeValue();
                }

                String colBitdata = null;
                if (attrs.getNamedItem(ATTR_COL_BITDATA) != null) {
                    colBitdata = attrs.getNamedItem(ATTR_COL_BITDATA)
                            .getNodeValue();
                }

                OSCColumn thisNode = new OSCColumn(colName, colType, colLength,
                        colNullable, colDefault, colValue, colBitdata,
                        identity, check);

                // The id is parsed as an int and used as the column's slot in the table; a column
                // outside a table is built but attached nowhere.
                if (parent instanceof OSCTable) {
                    ((OSCTable) parent).setColumn(Integer.parseInt(colID),
                            thisNode);
                }
                // A column becomes the parent of its children, but no branch attaches anything to
                // an OSCColumn, so elements nested in a column are dropped.
                parent = thisNode;
            } else if (nodeName.equals(ELEM_IDX)) {
                String idxID = attrs.getNamedItem(ATTR_IDX_ID).getNodeValue();
                String idxName;

                // Absent optional attributes fall back to these defaults: unique "N", type "-1",
                // order "NONE", cluster "N". Only the name and id attributes are required.
                String unique = "N";
                if (attrs.getNamedItem(ATTR_IDX_UNIQUE) != null) {
                    unique = attrs.getNamedItem(ATTR_IDX_UNIQUE).getNodeValue();
                }

                idxName = attrs.getNamedItem(ATTR_IDX_NAME).getNodeValue();

                String idxType = "-1";
                String idxOrder = "NONE";
                String idxCluster = "N";

                if (attrs.getNamedItem(ATTR_IDX_TYPE) != null) {
                    idxType = attrs.getNamedItem(ATTR_IDX_TYPE).getNodeValue();
                }

                if (attrs.getNamedItem(ATTR_IDX_ORDER) != null) {
                    idxOrder = attrs.getNamedItem(ATTR_IDX_ORDER)
                            .getNodeValue();
                }

                if (attrs.getNamedItem(ATTR_IDX_CLUSTER) != null) {
                    idxCluster = attrs.getNamedItem(ATTR_IDX_CLUSTER)
                            .getNodeValue();
                }

                OSCExpIndex thisNode = new OSCExpIndex(idxName, unique,
                        idxType, idxOrder, idxCluster);

                if (parent instanceof OSCTable) {
                    ((OSCTable) parent).setIndex(Integer.parseInt(idxID),
                            thisNode);
                }
                parent = thisNode;
            } else if (nodeName.equals(ELEM_KEY)) {
                String keyID = attrs.getNamedItem(ATTR_KEY_ID).getNodeValue();
                String keyName = attrs.getNamedItem(ATTR_KEY_NAME)
                        .getNodeValue();
                String keyDesc = null;
                if (attrs.getNamedItem(ATTR_KEY_DESC) != null) {
                    keyDesc = attrs.getNamedItem(ATTR_KEY_DESC).getNodeValue();
                }

                // The key's id is kept both as a string inside the key and, parsed to an int, as
                // its slot in whichever container encloses it.
                OSCExpIdxKey thisNode = new OSCExpIdxKey(keyID, keyName, keyDesc);

                // A key attaches to the nearest enclosing index, primary key, foreign key or
                // referenced table; under any other parent it is discarded.
                if (parent instanceof OSCExpIndex) {
                    ((OSCExpIndex) parent).setKey(Integer.parseInt(keyID),
                            thisNode);
                } else if (parent instanceof OSCPrimaryKey) {
                    ((OSCPrimaryKey) parent)
                            .setKey(Integer.parseInt(keyID), thisNode);
                } else if (parent instanceof OSCForeignKey) {
                    ((OSCForeignKey) parent)
                            .setKey(Integer.parseInt(keyID), thisNode);
                } else if (parent instanceof OSCReferenceTable) {
                    ((OSCReferenceTable) parent).setKey(Integer.parseInt(keyID), thisNode);
                }

                parent = thisNode;
            } else if (nodeName.equals(ELEM_AUXTB)) {
                String auxName = attrs.getNamedItem(ATTR_AUXTB_NAME)
                        .getNodeValue();
                String auxCol = attrs.getNamedItem(ATTR_AUXTB_COL)
                        .getNodeValue();
                String auxIdx = attrs.getNamedItem(ATTR_AUXTB_IDX)
                        .getNodeValue();

                // create thisNode to handle its childern
                Object thisNode = new Object();

                // All three aux attributes are required; the table records them as plain strings
                // rather than as a child object.
                if (parent instanceof OSCTable) {
                    ((OSCTable) parent).setAux(auxName, auxCol, auxIdx);
                }

                parent = thisNode;
            } else if (nodeName.equals(ELEM_PKEY)) {
                OSCPrimaryKey thisNode = new OSCPrimaryKey();

                if (parent instanceof OSCTable) {
                    ((OSCTable) parent).setPrimaryKey(thisNode);
                }

                parent = thisNode;
            } else if (nodeName.equals(ELEM_FKEY)) {
                // The fkey id is required and must parse as an int; ondelete defaults to an empty
                // string when absent.
                int id = Integer.parseInt(attrs.getNamedItem(ATTR_FKEY_ID).getNodeValue());
                String ondelete = "";
                if (attrs.getNamedItem(ATTR_FKEY_ONDELETE) != null) {
                    ondelete = attrs.getNamedItem(ATTR_FKEY_ONDELETE)
                            .getNodeValue();
                }

                OSCForeignKey thisNode = new OSCForeignKey();
                thisNode.setId(id);
                thisNode.setOndelete(ondelete);

                if (parent instanceof OSCTable) {
                    ((OSCTable) parent).setForeignKey(thisNode);
                }

                parent = thisNode;
            } else if (nodeName.equals(ELEM_REFTAB)) {
                String name = attrs.getNamedItem(ATTR_REFTAB_NAME)
                        .getNodeValue();

                OSCReferenceTable thisNode = new OSCReferenceTable();
                thisNode.setName(name);

                // A referenced table attaches only under a foreign key; key elements inside it
                // then fill the referenced table's key slots.
                if (parent instanceof OSCForeignKey) {
                    ((OSCForeignKey) parent).setRefTable(thisNode);
                }

                parent = thisNode;
            }

            // traverse the children of this Node
            NodeList children = node.getChildNodes();
            if (children != null) {
                int len = children.getLength();
                for (int i = 0; i < len; i++) {
                    // Each child gets this element's object as parent, or the inherited parent
                    // when the element built nothing, so recursion depth follows the XML nesting.
                    traverse(children.item(i), parent);
                }
            }
            break;
        }
    }

    /**
     * Upper-cases the creator and delegates; the caught exceptions are rethrown as they are. A
     * null creatorName throws a NullPointerException before any query runs.
     */
    void checkTbExist(Connection connection, ArrayList missingTb, ArrayList existingTb, String creatorName)
            throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException {
        try {
            checkTbExistStatic(connection, missingTb, existingTb, creatorName.toUpperCase());
        } catch (OSCSQLException oscE) {
            throw oscE;
        } catch (ConnectionFailException conFailE) {
            throw conFailE;
        }
    }

    /**
     * Fills existingTb with the names returned by the executor's statement 7, then appends to
     * missingTb the original-case name of each loaded table whose upper-cased name is not in
     * existingTb. Entries already in existingTb before the call also count as existing.
     */
    private void checkTbExistStatic(Connection connection, ArrayList missingTb, ArrayList existingTb, String creatorName)
            throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException {
        // Only the first 40 table names are passed as host variables
        String[] tbNameList = new String[40];
        // Array slots past the number of loaded tables stay null; e.g. with 3 tables only indexes
        // 0 to 2 hold names and 3 to 39 are null.
        for (int i = 0; i < tables.size() && i < 40; i++) {
            OSCTable cTable = (OSCTable) tables.get(i);
            tbNameList[i] = cTable.getName().toUpperCase();
        }

        StaticSQLExecutor sqlExecutor = null;
        Object[] hostVars = null;
        try {
            ParaType[] pType = { ParaType.VARCHAR, ParaType.VARCHAR };
            // The host variables are the name array, matched to the first VARCHAR type, and the
            // creator, matched to the second.
            hostVars = new Object[] { tbNameList, creatorName.toUpperCase() };
            sqlExecutor =  SQLExecutorFactory.newStaticSQLExecutor(connection, TableManagerStaticSQLExecutorImpl.class.getName());
            ResultSet rs = null;
            // Runs the executor's statement 7 with the two host variables and reads every returned
            // row.
            rs = sqlExecutor.executeQuery(7, pType, hostVars);
            while (rs.next()) {
                // The NAME value is trimmed so it can equal the upper-cased, unpadded names used
                // in the check below.
                String tableName = rs.getString("NAME").trim();
                existingTb.add(tableName);
            }
        } catch (SQLException sqlEx) {
            // A JDBC error is wrapped with message 04010201, keeping its error code and SQL state;
            // the other declared exceptions pass through unchanged.
            throw new OSCSQLException(sqlEx, new OSCMessage("04010201"), sqlEx
                    .getErrorCode(), sqlEx.getSQLState());
        } catch (OSCSQLException oscSqlEx) {
            throw oscSqlEx;
        } catch (ConnectionFailException conFailEx) {
            throw conFailEx;
        } catch (StaticSQLExecutorException staticSqlE) {
            throw staticSqlE;
        } finally {
            if (sqlExecutor != null) {
                // The executor is released whether the query succeeded or threw.
                SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
            }
        }

        // Every loaded table, including any past the 40th, is checked against the returned names.
        // The check uses the upper-cased name, the same form that was passed to the query.
        for (int i = 0; i < tables.size(); i++) {
            OSCTable cTable = (OSCTable) tables.get(i);
            if (!existingTb.contains(cTable.getName().toUpperCase())) {
                missingTb.add(cTable.getName());
            }
        }

    }

    /**
     * Works like checkTbExistStatic but runs statement 14 and records each returned row as an
     * OSCTableProperties in existingTb and its trimmed name in existingTbNames. The missing-table
     * pass then compares against existingTbNames.
     */
    void checkExistingTbProperties(Connection connection, ArrayList missingTb, ArrayList existingTb,
            ArrayList existingTbNames, String creatorName)
            throws OSCSQLException, ConnectionFailException, StaticSQLExecutorException {
        String[] tbNameList = new String[40];
        for (int i = 0; i < tables.size() && i < 40; i++) {
            OSCTable cTable = (OSCTable) tables.get(i);
            tbNameList[i] = cTable.getName().toUpperCase();
        }

        StaticSQLExecutor sqlExecutor = null;
        Object[] hostVars = null;
        try {
            ParaType[] pType = { ParaType.VARCHAR, ParaType.VARCHAR };
            hostVars = new Object[] { tbNameList, creatorName.toUpperCase() };
            sqlExecutor =  SQLExecutorFactory.newStaticSQLExecutor(connection, TableManagerStaticSQLExecutorImpl.class.getName());
            ResultSet rs = null;
            rs = sqlExecutor.executeQuery(14, pType, hostVars);
            String tbName = "";
            String tbCreator = "";
            String baseTbName = "";
            String baseTbCreator = "";
            while (rs.next()) {
                tbName = rs.getString("NAME").trim();
                tbCreator = rs.getString("CREATOR").trim();
                baseTbName = rs.getString("TBNAME").trim();
                baseTbCreator = rs.getString("TBCREATOR").trim();
                OSCTableProperties tb = new OSCTableProperties();
                tb.setName(tbName);
                tb.setQualifier(tbCreator);
                // A non-empty TBNAME marks the row as an alias. Example: NAME T1 with TBNAME BASE
                // becomes an alias whose base is BASE, qualified by TBCREATOR; an empty TBNAME
                // leaves a plain table entry.
                if (baseTbName.length() > 0) {
                    tb.setAlias(true);
                    tb.setBaseName(baseTbName);
                    tb.setBaseQualifier(baseTbCreator);
                }
                existingTb.add(tb);
                existingTbNames.add(tbName);
            }
        } catch (SQLException sqlEx) {
            throw new OSCSQLException(sqlEx, new OSCMessage("04010201"), sqlEx
                    .getErrorCode(), sqlEx.getSQLState());
        } catch (OSCSQLException oscSqlEx) {
            throw oscSqlEx;
        } catch (ConnectionFailException conFailEx) {
            throw conFailEx;
        } catch (StaticSQLExecutorException staticSqlE) {
            throw staticSqlE;
        } finally {
            if (sqlExecutor != null) {
                SQLExecutorFactory.releaseSQLExecutor(sqlExecutor);
            }
        }
        // Compares against existingTbNames rather than existingTb, because existingTb holds
        // property objects, not strings.
        for (int i = 0; i < tables.size(); i++) {
            OSCTable cTable = (OSCTable) tables.get(i);
            if (!existingTbNames.contains(cTable.getName().toUpperCase()))
                missingTb.add(cTable.getName());
        }
    }
}
