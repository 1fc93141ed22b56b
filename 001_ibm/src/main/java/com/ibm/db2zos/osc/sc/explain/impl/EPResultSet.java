/*
 * Keeps every recorded result as a SQLResult whose rows are String arrays aligned with its column
 * labels and java.sql.Types codes, so one form serves recording, the XML file and replay.
 * Recording state (results, recording, lastRecording) and replay state (current, row, replayCount)
 * live on the same object and are guarded by its monitor. A replay must call getSQLResult before
 * next and the getters, which convert the stored text on each read; close only drops the position.
 * The file written by save holds PARA settings under EPINFO and RESULT elements with COL and ROW/V
 * children under EPDATA, and openEPData rebuilds the same objects from it.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.exception.XMLParserFailException;
import com.ibm.db2zos.osc.sc.explain.constants.ExplainInfoStatus;
import com.ibm.db2zos.osc.sc.explain.constants.ExplainSource;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.sc.input.SQLInfoStatus;
import com.ibm.db2zos.osc.sc.input.exception.OSCIOException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.WeakHashMap;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Records the rows that an explain reads from the explain tables and the catalog, and replays
 * them. While explaining, newResultSet registers a result (SQL number and key: "NO" for explain
 * table rows, "creator.name" for a table's catalog rows) and addCurrentRecord copies the current
 * row of the live result set into it. save and openEPData write and read the records, with the
 * explain info's own settings, as an XML file. When replaying, getSQLResult positions this object
 * on the saved result, and the explain code reads it as its ResultSet.
 */
public class EPResultSet implements ResultSet, Cloneable {

    /**
     * Prefix of the trace entries and of the method names reported by unsupported.
     */
    private static final String className = EPResultSet.class.getName();

    /**
     * Key of the explain table rows; getCatalogData keeps every result with any other key, a null
     * key included.
     */
    private static final String NO_KEY = "NO";

    /**
     * One recorded result: its SQL number, key, column names and rows (String values).
     */
    private static class SQLResult {
        /**
         * Matched exactly by getSQLResult together with key; a result with another number never
         * answers a request.
         */
        int sqlNo;
        String key;
        /**
         * Column labels as given by getColumnLabel or read from COL elements; each row recorded by
         * addCurrentRecord or read by openEPData has exactly this many values.
         */
        String[] columns;
        /**
         * One java.sql.Types code per column: addCurrentRecord reads timestamp columns through
         * getTimestamp by it, and save writes it as TYPE. It stays null in the result getSQLResult
         * builds from prefixed keys, which is never recorded into or saved.
         */
        int[] types;
        /**
         * Each element is a String[] of one row's values, with SQL nulls kept as null.
         */
        List rows = new ArrayList();
        /**
         * Built on the first findColumn and never rebuilt, which holds because columns is not
         * replaced once a result exists; clone leaves it unset so each copy builds its own.
         */
        Map columnIndex;

        /**
         * Case-insensitive lookup giving a 1-based index or -1. Filling the map from the last
         * column to the first lets an earlier column overwrite a later one with the same label:
         * for labels A, B, a the puts are A to 3, B to 2, A to 1, so findColumn("a") gives 1 and
         * the first match wins.
         */
        int findColumn(String name) {
            if (columnIndex == null) {
                columnIndex = new HashMap();
                for (int i = columns.length - 1; i >= 0; i--) {
                    columnIndex.put(columns[i].toUpperCase(), new Integer(i + 1));
                }
            }
            // The upper-cased name is looked up, so "deptno", "DeptNo" and "DEPTNO" all find the
            // same column.
            Integer index = (Integer) columnIndex.get(name.toUpperCase());
            return index == null ? -1 : index.intValue();
        }
    }

    /** The recorded results, in the order they were registered. */
    private List results = new ArrayList();

    /** The result each live result set records into (the last registered for it). */
    private Map recording = new WeakHashMap();

    /**
     * Fallback target of addCurrentRecord for a result set never passed to newResultSet; null
     * until the first registration and again after dispose or clone, when such rows are dropped.
     */
    private SQLResult lastRecording;

    /** How often each SQL number and key has been replayed, to step through repeated results. */
    private Map replayCount = new HashMap();

    /** The explain info's settings, written with the records. */
    private Properties epInfoData = new Properties();

    /**
     * Result being read through the ResultSet methods; null before the first getSQLResult and
     * after close, clone or dispose, when next returns false and every getter throws.
     */
    private SQLResult current;

    /**
     * Cursor into current.rows: -1 before the first row, 0 to size - 1 on a row, and size once
     * next has run past the end.
     */
    private int row = -1;


    /**
     * Starts empty: nothing recorded and no result chosen, so next returns false until
     * getSQLResult is called.
     */
    public EPResultSet() {
    }

    /**
     * Registers the columns of rs as a new result for sqlNo and key; the rows of rs are added with
     * addCurrentRecord. rs is not moved.
     */
    public void newResultSet(ResultSet rs, int sqlNo, String key) throws SQLException {
        // Labels and types are taken once here, and every row later copied for rs is read by
        // position against this layout.
        ResultSetMetaData meta = rs.getMetaData();
        SQLResult result = new SQLResult();
        result.sqlNo = sqlNo;
        result.key = key;
        result.columns = new String[meta.getColumnCount()];
        result.types = new int[result.columns.length];
        for (int i = 0; i < result.columns.length; i++) {
            // getColumnLabel gives the AS name where the query sets one, and that is what
            // findColumn is later matched against.
            result.columns[i] = meta.getColumnLabel(i + 1);
            result.types[i] = meta.getColumnType(i + 1);
        }
        // Registration changes results, recording and lastRecording together under the monitor, so
        // addCurrentRecord on another thread sees either the old target or the new one.
        // Registering the same rs again points it at the new result; rows already taken stay with
        // the earlier one.
        synchronized (this) {
            results.add(result);
            recording.put(rs, result);
            lastRecording = result;
        }
    }

    /**
     * Copies the current row of rs into the result registered for it (or, for a result set not
     * registered, into the last registered result).
     */
    public void addCurrentRecord(ResultSet rs) throws SQLException {
        SQLResult result;
        // Only the lookup and the final add hold the monitor; reading rs happens outside it, so
        // other threads can record or replay meanwhile.
        synchronized (this) {
            result = (SQLResult) recording.get(rs);
            if (result == null) {
                result = lastRecording;
            }
        }
        // With no result registered at all, the row is dropped without an error.
        if (result == null) {
            return;
        }
        // One String per registered column, read by position; rs must be on a row and have at
        // least as many columns as were registered.
        String[] values = new String[result.columns.length];
        for (int i = 0; i < values.length; i++) {
            // Timestamps are kept in Timestamp.toString form, yyyy-mm-dd hh:mm:ss.fffffffff, which
            // Timestamp.valueOf in getTimestamp parses back.
            if (result.types[i] == Types.TIMESTAMP) {
                Timestamp ts = rs.getTimestamp(i + 1);
                values[i] = ts == null ? null : ts.toString();
            } else {
                // Every other type is kept as its getString text; numbers are converted only when
                // getInt or getDouble reads them.
                values[i] = rs.getString(i + 1);
            }
        }
        synchronized (this) {
            // The rows list is appended under the monitor because save, clone and getSQLResult
            // walk it while holding the same lock.
            result.rows.add(values);
        }
    }

    /**
     * Positions this object before the first row of the saved result for sqlNo and key. Where the
     * same SQL number and key were recorded more than once, each call takes the next of them. Where
     * none has that key, the results whose key starts with it (as "creator.name.column" starts with
     * "creator.name") are read as one. With nothing saved, the result is empty.
     */
    public synchronized void getSQLResult(int sqlNo, String key) {
        // Two candidate lists for this SQL number: exact key matches, and results whose key
        // extends the requested one by a further dot-separated part.
        List same = new ArrayList();
        List prefixed = new ArrayList();
        for (Iterator iter = results.iterator(); iter.hasNext();) {
            SQLResult result = (SQLResult) iter.next();
            if (result.sqlNo != sqlNo) {
                continue;
            }
            // Null-safe comparison: a null key matches only results registered with a null key.
            if (key == null ? result.key == null : key.equals(result.key)) {
                same.add(result);
            } else if (key != null && result.key != null && result.key.startsWith(key + ".")) {
                prefixed.add(result);
            }
        }
        SQLResult found;
        // Exact matches win; the prefixed results are used only when there is none.
        if (!same.isEmpty()) {
            // Replays rotate per number and key: with two recordings under "3:NO", successive
            // calls take index 0 % 2 = 0, then 1 % 2 = 1, then 2 % 2 = 0. The count lives until
            // dispose or openEPData, and a clone starts from zero.
            String countKey = sqlNo + ":" + key;
            Integer count = (Integer) replayCount.get(countKey);
            int n = count == null ? 0 : count.intValue();
            replayCount.put(countKey, new Integer(n + 1));
            found = (SQLResult) same.get(n % same.size());
        } else {
            // Built for this call only and not added to results, so it is never saved, recorded
            // into or found again.
            found = new SQLResult();
            found.sqlNo = sqlNo;
            found.key = key;
            // Columns of the first prefixed result stand for all of them, so results sharing the
            // prefix are read with that layout; with none, there are no columns and next is false
            // at once.
            found.columns = prefixed.isEmpty() ? new String[0] : ((SQLResult) prefixed.get(0)).columns;
            for (Iterator iter = prefixed.iterator(); iter.hasNext();) {
                // Rows are joined in registration order, so all recorded groups under one table
                // key read as a single result.
                found.rows.addAll(((SQLResult) iter.next()).rows);
            }
        }
        if (EPLogTracer.isTraceEnabled()) {
            EPLogTracer.traceOnly(className, "getSQLResult(int sqlNo, String key)",
                    "SQL #" + sqlNo + " " + key + ": " + found.rows.size() + " saved rows.");
        }
        // Replaces any result being read; the cursor restarts before the first row.
        current = found;
        row = -1;
    }

    /**
     * Adds the results of other (a table's or column group's cached records) to this one.
     */
    public synchronized void add(EPResultSet other) {
        // Null and this object are ignored; adding itself would otherwise double every result.
        if (other == null || other == this) {
            return;
        }
        // other is locked after this. The same SQLResult objects are added, not copies, so rows
        // later recorded into them show through both objects.
        synchronized (other) {
            results.addAll(other.results);
        }
    }

    /**
     * A new EPResultSet with the catalog results only (those not keyed "NO").
     */
    public synchronized EPResultSet getCatalogData() {
        // The new object shares the selected SQLResult objects but gets none of this one's
        // settings, replay counts or recording map.
        EPResultSet catalog = new EPResultSet();
        for (Iterator iter = results.iterator(); iter.hasNext();) {
            SQLResult result = (SQLResult) iter.next();
            // Results keyed "NO" are the explain table rows; every other key, null included,
            // passes.
            if (!NO_KEY.equals(result.key)) {
                catalog.results.add(result);
            }
        }
        return catalog;
    }

    public synchronized Object clone() throws CloneNotSupportedException {
        // super.clone copies field references only; each mutable field is replaced below so the
        // copy changes no list or map of this one.
        EPResultSet copy = (EPResultSet) super.clone();
        copy.results = new ArrayList();
        for (Iterator iter = results.iterator(); iter.hasNext();) {
            SQLResult result = (SQLResult) iter.next();
            // Each result gets its own rows list, so rows added later to either object stay apart;
            // the column, type and row arrays are shared, and the lookup map is rebuilt on first
            // use.
            SQLResult resultCopy = new SQLResult();
            resultCopy.sqlNo = result.sqlNo;
            resultCopy.key = result.key;
            resultCopy.columns = result.columns;
            resultCopy.types = result.types;
            resultCopy.rows = new ArrayList(result.rows);
            copy.results.add(resultCopy);
        }
        // The copy records nothing until newResultSet is called on it, and its replays start again
        // from the first recording of each number and key.
        copy.recording = new WeakHashMap();
        copy.lastRecording = null;
        copy.replayCount = new HashMap();
        copy.epInfoData = (Properties) epInfoData.clone();
        copy.current = null;
        copy.row = -1;
        return copy;
    }

    /**
     * Empties this object in place, leaving it as a new one would be; objects that received the
     * same SQLResult through add or getCatalogData keep theirs.
     */
    public synchronized void dispose() {
        results.clear();
        recording.clear();
        lastRecording = null;
        replayCount.clear();
        epInfoData.clear();
        current = null;
        row = -1;
    }

    /**
     * Keeps the settings of epInfo that a replay needs, to be written by save.
     */
    void addEPInfoToXML(ExplainInfoImpl epInfo) {
        // Collected into a fresh Properties that replaces the old one whole, so a setting missing
        // from epInfo does not survive from an earlier call.
        Properties data = new Properties();
        ExplainParameters paras = epInfo.getEpParas();
        // Without parameters only the info's own fields below are kept, and getEPInfoFromXML then
        // applies its defaults to every parameter.
        if (paras != null) {
            // QUERYNO is always written when parameters exist; the flags become YES or NO and are
            // read back with the defaults set in getEPInfoFromXML.
            put(data, "QUERYNO", String.valueOf(paras.getQUERYNO()));
            put(data, "BYPROC", paras.isBYPROC() ? "YES" : "NO");
            put(data, "DEGREE", paras.getDEGREE());
            put(data, "EXPLAINONLY", paras.isEXPLAINONLY() ? "YES" : "NO");
            put(data, "HINT", paras.getHINT());
            put(data, "MQT", paras.getMQT());
            put(data, "MQT_AGE", paras.getMQT_AGE());
            put(data, "PROCSCHEMA", paras.getPROCSCHEMA());
            put(data, "PROCNAME", paras.getPROCNAME());
            put(data, "REEXPLAIN", paras.isREEXPLAIN() ? "YES" : "NO");
            put(data, "REFRESHSTATS", paras.isREFRESHSTATS() ? "YES" : "NO");
            put(data, "SCHEMA", paras.getSCHEMA());
            put(data, "SQLID", paras.getSQLID());
        }
        put(data, "DBVERSION", epInfo.getDBVersion());
        put(data, "SQLTEXT", epInfo.getSqlText());
        // Source and both statuses are kept by their toString names, which getEPInfoFromXML maps
        // back to the constants.
        put(data, "SOURCE", epInfo.getSource() == null ? null : epInfo.getSource().toString());
        put(data, "STATUS", epInfo.getStatus() == null ? null : epInfo.getStatus().toString());
        put(data, "INFOSTATUS", epInfo.getInfoStatus() == null ? null : epInfo.getInfoStatus().toString());
        // Written as "true" or "false"; on reading only "false" gives false.
        put(data, "TABLEFULL", String.valueOf(epInfo.isExplainTablesFull()));
        // Timestamp.toString form, read back with Timestamp.valueOf.
        put(data, "BEGINTIME", epInfo.getBeginTime() == null ? null : epInfo.getBeginTime().toString());
        put(data, "ENDTIME", epInfo.getEndTime() == null ? null : epInfo.getEndTime().toString());
        synchronized (this) {
            epInfoData = data;
        }
    }

    /**
     * Properties rejects null values with a NullPointerException, so unset fields are left out and
     * read back as null.
     */
    private static void put(Properties data, String name, String value) {
        if (value != null) {
            data.setProperty(name, value);
        }
    }

    /**
     * Gives epInfo the settings read by openEPData.
     */
    void getEPInfoFromXML(ExplainInfoImpl epInfo) {
        // Takes the current Properties under the monitor and reads it afterwards without the lock.
        Properties data;
        synchronized (this) {
            data = epInfoData;
        }
        // A new parameter object replaces any epInfo had, so a parameter not in the file gets
        // either the ExplainParameters default or the value chosen below.
        ExplainParameters paras = new ExplainParameters();
        String value = data.getProperty("QUERYNO");
        if (value != null) {
            // A non-numeric QUERYNO throws NumberFormatException out of this method.
            paras.setQUERYNO(Integer.parseInt(value));
        }
        // A missing value or anything but "YES" gives false for BYPROC, EXPLAINONLY and
        // REFRESHSTATS.
        paras.setBYPROC("YES".equals(data.getProperty("BYPROC")));
        paras.setDEGREE(data.getProperty("DEGREE"));
        paras.setEXPLAINONLY("YES".equals(data.getProperty("EXPLAINONLY")));
        paras.setHINT(data.getProperty("HINT"));
        paras.setMQT(data.getProperty("MQT"));
        paras.setMQTAGE(data.getProperty("MQT_AGE"));
        // PROCSCHEMA and PROCNAME keep their ExplainParameters defaults when missing, while
        // DEGREE, HINT, MQT and the other strings are set to null.
        if (data.getProperty("PROCSCHEMA") != null) {
            paras.setPROCSCHEMA(data.getProperty("PROCSCHEMA"));
        }
        if (data.getProperty("PROCNAME") != null) {
            paras.setPROCNAME(data.getProperty("PROCNAME"));
        }
        // REEXPLAIN is true unless stored as "NO", so a file without it gives true.
        paras.setREEXPLAIN(!"NO".equals(data.getProperty("REEXPLAIN")));
        paras.setREFRESHSTATS("YES".equals(data.getProperty("REFRESHSTATS")));
        paras.setSCHEMA(data.getProperty("SCHEMA"));
        paras.setSQLID(data.getProperty("SQLID"));
        epInfo.setEpParas(paras);

        epInfo.setDbVersion(data.getProperty("DBVERSION"));
        epInfo.setSqlText(data.getProperty("SQLTEXT"));
        if (data.getProperty("SOURCE") != null) {
            // Without a stored SOURCE, epInfo keeps the source it had.
            epInfo.setSource(ExplainSource.getType(data.getProperty("SOURCE")));
        }
        // The stored status is matched by name against these five; an unknown or missing name
        // leaves epInfo's status as it was.
        SQLInfoStatus[] statuses = {SQLInfoStatus.STARTED, SQLInfoStatus.CANCELING,
                SQLInfoStatus.CANCELLED, SQLInfoStatus.COMPLETED, SQLInfoStatus.FAILED};
        for (int i = 0; i < statuses.length; i++) {
            if (statuses[i].toString().equals(data.getProperty("STATUS"))) {
                epInfo.setStatus(statuses[i]);
            }
        }
        if (data.getProperty("INFOSTATUS") != null) {
            epInfo.setInfoStatus(ExplainInfoStatus.getStatus(data.getProperty("INFOSTATUS")));
        }
        // TABLEFULL defaults to true: only a stored "false" clears it.
        epInfo.setTableFull(!"false".equals(data.getProperty("TABLEFULL")));
        if (data.getProperty("BEGINTIME") != null) {
            // Timestamp.valueOf throws IllegalArgumentException for text not in its form, which
            // leaves epInfo only partly set.
            epInfo.setBeginTime(Timestamp.valueOf(data.getProperty("BEGINTIME")));
        }
        if (data.getProperty("ENDTIME") != null) {
            epInfo.setEndTime(Timestamp.valueOf(data.getProperty("ENDTIME")));
        }
    }

    /**
     * Writes the explain info's settings and every recorded result to fileName as XML.
     */
    public void save(String fileName) throws OSCIOException {
        String methodName = "save(String fileName)";
        try {
            // The whole document is built in memory before the file is opened, so a failure while
            // building leaves any existing file untouched.
            Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
            Element root = doc.createElement("EPDATA");
            doc.appendChild(root);
            Element info = doc.createElement("EPINFO");
            root.appendChild(info);
            // The monitor is held only while the DOM is filled, so no recording changes a list
            // being walked; the file is written after it is released.
            synchronized (this) {
                // Settings are written sorted by name, so the same settings give the same file.
                for (Iterator iter = new java.util.TreeSet(epInfoData.keySet()).iterator(); iter.hasNext();) {
                    String name = (String) iter.next();
                    Element para = doc.createElement("PARA");
                    para.setAttribute("NAME", name);
                    para.appendChild(doc.createTextNode(toXmlText(epInfoData.getProperty(name))));
                    info.appendChild(para);
                }
                for (Iterator iter = results.iterator(); iter.hasNext();) {
                    SQLResult result = (SQLResult) iter.next();
                    Element resultElement = doc.createElement("RESULT");
                    resultElement.setAttribute("SQLNO", String.valueOf(result.sqlNo));
                    // A null key is written as an empty attribute and comes back from openEPData
                    // as "", not null.
                    resultElement.setAttribute("KEY", result.key == null ? "" : result.key);
                    for (int i = 0; i < result.columns.length; i++) {
                        Element col = doc.createElement("COL");
                        // openEPData parses TYPE as a number: a missing or non-numeric TYPE
                        // rejects the whole file.
                        col.setAttribute("TYPE", String.valueOf(result.types[i]));
                        col.appendChild(doc.createTextNode(result.columns[i]));
                        resultElement.appendChild(col);
                    }
                    for (Iterator rows = result.rows.iterator(); rows.hasNext();) {
                        String[] values = (String[]) rows.next();
                        Element rowElement = doc.createElement("ROW");
                        for (int i = 0; i < values.length; i++) {
                            Element v = doc.createElement("V");
                            // An SQL null is marked by NULL="Y" with no text, keeping it apart
                            // from an empty string, which is written as an empty V and read back
                            // as "".
                            if (values[i] == null) {
                                v.setAttribute("NULL", "Y");
                            } else {
                                v.appendChild(doc.createTextNode(toXmlText(values[i])));
                            }
                            rowElement.appendChild(v);
                        }
                        resultElement.appendChild(rowElement);
                    }
                    root.appendChild(resultElement);
                }
            }
            // openEPData finds elements by tag name, so the indentation whitespace added between
            // elements does not affect reading.
            Transformer transformer = TransformerFactory.newInstance().newTransformer();
            transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
            transformer.setOutputProperty(OutputKeys.INDENT, "yes");
            // FileOutputStream replaces an existing file; the stream is closed even when the
            // transform fails.
            OutputStream out = new FileOutputStream(fileName);
            try {
                transformer.transform(new DOMSource(doc), new StreamResult(out));
            } finally {
                out.close();
            }
        } catch (Exception e) {
            if (EPLogTracer.isTraceEnabled()) {
                EPLogTracer.exceptionTraceOnly(e, className, methodName, "Fails to write " + fileName);
            }
            throw new OSCIOException(e, new OSCMessage(EPMsgs.FAILED_TO_WRITE, fileName));
        }
    }

    /**
     * XML 1.0 can't hold control characters other than tab and line ends: they become blanks.
     */
    private static String toXmlText(String value) {
        // The length is kept: a value with a 0x01 character between A and B becomes "A B", so such
        // values do not come back exactly after save and openEPData.
        StringBuilder text = new StringBuilder(value);
        for (int i = 0; i < text.length(); i++) {
            char ch = text.charAt(i);
            if (ch < 0x20 && ch != '\t' && ch != '\n' && ch != '\r') {
                text.setCharAt(i, ' ');
            }
        }
        return text.toString();
    }

    /**
     * Reads a file written by save, replacing what this object holds.
     */
    public void openEPData(String fileName) throws OSCException {
        String methodName = "openEPData(String fileName)";
        File file = new File(fileName);
        // A missing path or a directory fails here with FAILED_TO_OPEN, before any parsing.
        if (!file.isFile()) {
            throw new OSCIOException(null, new OSCMessage(EPMsgs.FAILED_TO_OPEN, fileName));
        }
        Document doc;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // A document with a DOCTYPE declaration is refused by the parser and reported as
            // XML_PARSER_FAILED; save never writes one. A parser without this feature fails in
            // setFeature, which ends in the same catch.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            // Entity references stay as nodes instead of being replaced by their text.
            factory.setExpandEntityReferences(false);
            DocumentBuilder db = factory.newDocumentBuilder();
            doc = db.parse(file);
        } catch (IOException e) {
            throw new OSCIOException(e, new OSCMessage(EPMsgs.FAILED_TO_OPEN, fileName));
        } catch (Exception e) {
            if (EPLogTracer.isTraceEnabled()) {
                EPLogTracer.exceptionTraceOnly(e, className, methodName, "Fails to parse " + fileName);
            }
            throw new XMLParserFailException(e, new OSCMessage(EPMsgs.XML_PARSER_FAILED, fileName));
        }
        Element root = doc.getDocumentElement();
        // The root must be EPDATA; a well-formed file of another kind is rejected before this
        // object is touched.
        if (root == null || !"EPDATA".equals(root.getNodeName())) {
            throw new XMLParserFailException(null, new OSCMessage(EPMsgs.INVALID_ROOT_ELEMENT, fileName));
        }
        Properties data = new Properties();
        // PARA elements are found anywhere below the root; with a name repeated, the last one
        // wins.
        NodeList paras = root.getElementsByTagName("PARA");
        for (int i = 0; i < paras.getLength(); i++) {
            Element para = (Element) paras.item(i);
            data.setProperty(para.getAttribute("NAME"), para.getTextContent());
        }
        // Everything is parsed into locals first, so a file that fails part-way leaves this object
        // as it was.
        List loaded = new ArrayList();
        NodeList resultList = root.getElementsByTagName("RESULT");
        try {
            for (int i = 0; i < resultList.getLength(); i++) {
                Element resultElement = (Element) resultList.item(i);
                SQLResult result = new SQLResult();
                // SQLNO and TYPE must be integers; getAttribute gives "" for a missing attribute,
                // which fails parseInt and ends in INVALID_XML_DOC.
                result.sqlNo = Integer.parseInt(resultElement.getAttribute("SQLNO"));
                // A missing KEY reads as "", never null.
                result.key = resultElement.getAttribute("KEY");
                // Lookups stay inside this RESULT and follow document order, which is the column
                // order.
                NodeList cols = resultElement.getElementsByTagName("COL");
                result.columns = new String[cols.getLength()];
                result.types = new int[cols.getLength()];
                for (int j = 0; j < cols.getLength(); j++) {
                    Element col = (Element) cols.item(j);
                    result.columns[j] = col.getTextContent();
                    result.types[j] = Integer.parseInt(col.getAttribute("TYPE"));
                }
                NodeList rows = resultElement.getElementsByTagName("ROW");
                for (int j = 0; j < rows.getLength(); j++) {
                    NodeList vs = ((Element) rows.item(j)).getElementsByTagName("V");
                    // Row arrays always match the column count: surplus V elements are ignored and
                    // missing ones stay null, so with three COL and two V the third value is null.
                    String[] values = new String[result.columns.length];
                    for (int k = 0; k < vs.getLength() && k < values.length; k++) {
                        Element v = (Element) vs.item(k);
                        values[k] = "Y".equals(v.getAttribute("NULL")) ? null : v.getTextContent();
                    }
                    result.rows.add(values);
                }
                loaded.add(result);
            }
        } catch (NumberFormatException e) {
            throw new XMLParserFailException(e, new OSCMessage(EPMsgs.INVALID_XML_DOC, fileName));
        }
        // The swap happens under the monitor after a full parse; dispose first resets recording,
        // replay counts and the position, so replays restart from each first recording.
        synchronized (this) {
            dispose();
            results = loaded;
            epInfoData = data;
        }
    }

    /**
     * Builds the exception that every unimplemented ResultSet method throws, naming this class and
     * the method.
     */
    private static SQLException unsupported(String method) {
        return new SQLFeatureNotSupportedException(className + "." + method);
    }

    // ---- ResultSet over the result chosen by getSQLResult ----

    public synchronized boolean next() throws SQLException {
        // With no result chosen, or after close, there are no rows.
        if (current == null) {
            return false;
        }
        // row stops at size, so calls past the end keep returning false: for two rows, row goes
        // -1, 0, 1, 2 with true, true, false, then stays at 2.
        if (row < current.rows.size()) {
            row++;
        }
        return row < current.rows.size();
    }

    /**
     * Ends the reading of the current result; the records stay for the next getSQLResult.
     */
    public synchronized void close() throws SQLException {
        // Only the position is dropped; a later getSQLResult can read the same records again.
        current = null;
        row = -1;
    }

    private synchronized String value(int column) throws SQLException {
        // SQLState 24000 when there is no current row: before the first next, past the end, or
        // with no result chosen.
        if (current == null || row < 0 || row >= current.rows.size()) {
            throw new SQLException("No current row", "24000");
        }
        // Column indexes are 1-based; 0 or one beyond the last column gives SQLState S1002.
        if (column < 1 || column > current.columns.length) {
            throw new SQLException("Invalid column index: " + column, "S1002");
        }
        // The stored text itself, null for an SQL null.
        return ((String[]) current.rows.get(row))[column - 1];
    }

    public synchronized int findColumn(String columnLabel) throws SQLException {
        // Names are matched case-insensitively against the labels; with no current result or an
        // unknown name the SQLState is 42S22.
        int index = current == null ? -1 : current.findColumn(columnLabel);
        if (index < 0) {
            throw new SQLException("Column not found: " + columnLabel, "42S22");
        }
        return index;
    }

    /**
     * Returns the stored text unchanged, including any padding it was recorded with.
     */
    public String getString(int columnIndex) throws SQLException {
        return value(columnIndex);
    }

    /**
     * Each label overload resolves the name with findColumn first, so an unknown label fails with
     * 42S22 before any row check.
     */
    public String getString(String columnLabel) throws SQLException {
        return getString(findColumn(columnLabel));
    }

    public int getInt(int columnIndex) throws SQLException {
        String value = value(columnIndex);
        // An SQL null reads as 0; since wasNull throws here, callers can't tell it from a stored
        // zero.
        if (value == null) {
            return 0;
        }
        try {
            // Trimmed and parsed as BigDecimal, so " 42 " gives 42, "12.7" gives 12 and "1E3"
            // gives 1000; non-numeric text raises SQLState 22018.
            return new BigDecimal(value.trim()).intValue();
        } catch (NumberFormatException e) {
            throw new SQLException("Not a number: " + value, "22018", e);
        }
    }

    public int getInt(String columnLabel) throws SQLException {
        return getInt(findColumn(columnLabel));
    }

    public double getDouble(int columnIndex) throws SQLException {
        String value = value(columnIndex);
        // An SQL null reads as 0.0, as in getInt.
        if (value == null) {
            return 0;
        }
        try {
            // Trimmed and parsed by Double.parseDouble, so "1.5E2" gives 150.0.
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            throw new SQLException("Not a number: " + value, "22018", e);
        }
    }

    public double getDouble(String columnLabel) throws SQLException {
        return getDouble(findColumn(columnLabel));
    }

    public Timestamp getTimestamp(int columnIndex) throws SQLException {
        String value = value(columnIndex);
        // An SQL null stays null for timestamps.
        if (value == null) {
            return null;
        }
        try {
            // Expects the Timestamp.toString form kept by addCurrentRecord; other text raises
            // SQLState 22007.
            return Timestamp.valueOf(value.trim());
        } catch (IllegalArgumentException e) {
            throw new SQLException("Not a timestamp: " + value, "22007", e);
        }
    }

    public Timestamp getTimestamp(String columnLabel) throws SQLException {
        return getTimestamp(findColumn(columnLabel));
    }

    // ---- not used by the explain code ----

    public boolean isClosed() throws SQLException { throw unsupported("isClosed"); }
    /**
     * Null checks must be made on getString or getTimestamp, which return null for an SQL null.
     */
    public boolean wasNull() throws SQLException { throw unsupported("wasNull"); }
    public short getShort(java.lang.String p0) throws SQLException { throw unsupported("getShort"); }
    public short getShort(int p0) throws SQLException { throw unsupported("getShort"); }
    public long getLong(java.lang.String p0) throws SQLException { throw unsupported("getLong"); }
    public long getLong(int p0) throws SQLException { throw unsupported("getLong"); }
    public float getFloat(java.lang.String p0) throws SQLException { throw unsupported("getFloat"); }
    public float getFloat(int p0) throws SQLException { throw unsupported("getFloat"); }
    public java.math.BigDecimal getBigDecimal(java.lang.String p0) throws SQLException { throw unsupported("getBigDecimal"); }
    public java.math.BigDecimal getBigDecimal(int p0) throws SQLException { throw unsupported("getBigDecimal"); }
    public boolean getBoolean(java.lang.String p0) throws SQLException { throw unsupported("getBoolean"); }
    public boolean getBoolean(int p0) throws SQLException { throw unsupported("getBoolean"); }
    public java.lang.Object getObject(java.lang.String p0) throws SQLException { throw unsupported("getObject"); }
    public java.lang.Object getObject(int p0) throws SQLException { throw unsupported("getObject"); }
    public void beforeFirst() throws SQLException { throw unsupported("beforeFirst"); }
    public boolean isBeforeFirst() throws SQLException { throw unsupported("isBeforeFirst"); }
    public boolean isAfterLast() throws SQLException { throw unsupported("isAfterLast"); }
    public boolean isFirst() throws SQLException { throw unsupported("isFirst"); }
    public boolean isLast() throws SQLException { throw unsupported("isLast"); }
    /**
     * The position is known only from the return value of next.
     */
    public int getRow() throws SQLException { throw unsupported("getRow"); }
    public java.sql.SQLWarning getWarnings() throws SQLException { throw unsupported("getWarnings"); }
    public void clearWarnings() throws SQLException { throw unsupported("clearWarnings"); }
    public java.sql.Statement getStatement() throws SQLException { throw unsupported("getStatement"); }
    public int getType() throws SQLException { throw unsupported("getType"); }
    public int getConcurrency() throws SQLException { throw unsupported("getConcurrency"); }
    public int getHoldability() throws SQLException { throw unsupported("getHoldability"); }
    public int getFetchDirection() throws SQLException { throw unsupported("getFetchDirection"); }
    public int getFetchSize() throws SQLException { throw unsupported("getFetchSize"); }
    public void setFetchSize(int p0) throws SQLException { throw unsupported("setFetchSize"); }
    public <T> T unwrap(java.lang.Class<T> p0) throws SQLException { throw unsupported("unwrap"); }
    public boolean isWrapperFor(java.lang.Class<?> p0) throws SQLException { throw unsupported("isWrapperFor"); }
    /**
     * Movement is forward only: every positioning call except next throws.
     */
    public boolean absolute(int p0) throws SQLException { throw unsupported("absolute"); }
    public void afterLast() throws SQLException { throw unsupported("afterLast"); }
    public void cancelRowUpdates() throws SQLException { throw unsupported("cancelRowUpdates"); }
    /**
     * Replayed data is read-only; every insert, delete and update method throws.
     */
    public void deleteRow() throws SQLException { throw unsupported("deleteRow"); }
    public boolean first() throws SQLException { throw unsupported("first"); }
    public java.sql.Array getArray(java.lang.String p0) throws SQLException { throw unsupported("getArray"); }
    public java.sql.Array getArray(int p0) throws SQLException { throw unsupported("getArray"); }
    public java.io.InputStream getAsciiStream(java.lang.String p0) throws SQLException { throw unsupported("getAsciiStream"); }
    public java.io.InputStream getAsciiStream(int p0) throws SQLException { throw unsupported("getAsciiStream"); }
    public java.math.BigDecimal getBigDecimal(java.lang.String p0, int p1) throws SQLException { throw unsupported("getBigDecimal"); }
    public java.math.BigDecimal getBigDecimal(int p0, int p1) throws SQLException { throw unsupported("getBigDecimal"); }
    public java.io.InputStream getBinaryStream(java.lang.String p0) throws SQLException { throw unsupported("getBinaryStream"); }
    public java.io.InputStream getBinaryStream(int p0) throws SQLException { throw unsupported("getBinaryStream"); }
    public java.sql.Blob getBlob(java.lang.String p0) throws SQLException { throw unsupported("getBlob"); }
    public java.sql.Blob getBlob(int p0) throws SQLException { throw unsupported("getBlob"); }
    public byte getByte(java.lang.String p0) throws SQLException { throw unsupported("getByte"); }
    public byte getByte(int p0) throws SQLException { throw unsupported("getByte"); }
    public byte[] getBytes(java.lang.String p0) throws SQLException { throw unsupported("getBytes"); }
    public byte[] getBytes(int p0) throws SQLException { throw unsupported("getBytes"); }
    public java.io.Reader getCharacterStream(java.lang.String p0) throws SQLException { throw unsupported("getCharacterStream"); }
    public java.io.Reader getCharacterStream(int p0) throws SQLException { throw unsupported("getCharacterStream"); }
    public java.sql.Clob getClob(java.lang.String p0) throws SQLException { throw unsupported("getClob"); }
    public java.sql.Clob getClob(int p0) throws SQLException { throw unsupported("getClob"); }
    public java.lang.String getCursorName() throws SQLException { throw unsupported("getCursorName"); }
    public java.sql.Date getDate(java.lang.String p0, java.util.Calendar p1) throws SQLException { throw unsupported("getDate"); }
    public java.sql.Date getDate(java.lang.String p0) throws SQLException { throw unsupported("getDate"); }
    public java.sql.Date getDate(int p0, java.util.Calendar p1) throws SQLException { throw unsupported("getDate"); }
    public java.sql.Date getDate(int p0) throws SQLException { throw unsupported("getDate"); }
    /**
     * No metadata is offered on replay; column positions come from findColumn.
     */
    public java.sql.ResultSetMetaData getMetaData() throws SQLException { throw unsupported("getMetaData"); }
    public java.io.Reader getNCharacterStream(java.lang.String p0) throws SQLException { throw unsupported("getNCharacterStream"); }
    public java.io.Reader getNCharacterStream(int p0) throws SQLException { throw unsupported("getNCharacterStream"); }
    public java.sql.NClob getNClob(java.lang.String p0) throws SQLException { throw unsupported("getNClob"); }
    public java.sql.NClob getNClob(int p0) throws SQLException { throw unsupported("getNClob"); }
    public java.lang.String getNString(java.lang.String p0) throws SQLException { throw unsupported("getNString"); }
    public java.lang.String getNString(int p0) throws SQLException { throw unsupported("getNString"); }
    public <T> T getObject(java.lang.String p0, java.lang.Class<T> p1) throws SQLException { throw unsupported("getObject"); }
    public java.lang.Object getObject(java.lang.String p0, java.util.Map p1) throws SQLException { throw unsupported("getObject"); }
    public <T> T getObject(int p0, java.lang.Class<T> p1) throws SQLException { throw unsupported("getObject"); }
    public java.lang.Object getObject(int p0, java.util.Map p1) throws SQLException { throw unsupported("getObject"); }
    public java.sql.Ref getRef(java.lang.String p0) throws SQLException { throw unsupported("getRef"); }
    public java.sql.Ref getRef(int p0) throws SQLException { throw unsupported("getRef"); }
    public java.sql.RowId getRowId(java.lang.String p0) throws SQLException { throw unsupported("getRowId"); }
    public java.sql.RowId getRowId(int p0) throws SQLException { throw unsupported("getRowId"); }
    public java.sql.SQLXML getSQLXML(java.lang.String p0) throws SQLException { throw unsupported("getSQLXML"); }
    public java.sql.SQLXML getSQLXML(int p0) throws SQLException { throw unsupported("getSQLXML"); }
    public java.sql.Time getTime(java.lang.String p0, java.util.Calendar p1) throws SQLException { throw unsupported("getTime"); }
    public java.sql.Time getTime(java.lang.String p0) throws SQLException { throw unsupported("getTime"); }
    public java.sql.Time getTime(int p0, java.util.Calendar p1) throws SQLException { throw unsupported("getTime"); }
    public java.sql.Time getTime(int p0) throws SQLException { throw unsupported("getTime"); }
    public java.sql.Timestamp getTimestamp(java.lang.String p0, java.util.Calendar p1) throws SQLException { throw unsupported("getTimestamp"); }
    public java.sql.Timestamp getTimestamp(int p0, java.util.Calendar p1) throws SQLException { throw unsupported("getTimestamp"); }
    public java.net.URL getURL(java.lang.String p0) throws SQLException { throw unsupported("getURL"); }
    public java.net.URL getURL(int p0) throws SQLException { throw unsupported("getURL"); }
    public java.io.InputStream getUnicodeStream(java.lang.String p0) throws SQLException { throw unsupported("getUnicodeStream"); }
    public java.io.InputStream getUnicodeStream(int p0) throws SQLException { throw unsupported("getUnicodeStream"); }
    public void insertRow() throws SQLException { throw unsupported("insertRow"); }
    public boolean last() throws SQLException { throw unsupported("last"); }
    public void moveToCurrentRow() throws SQLException { throw unsupported("moveToCurrentRow"); }
    public void moveToInsertRow() throws SQLException { throw unsupported("moveToInsertRow"); }
    public boolean previous() throws SQLException { throw unsupported("previous"); }
    public void refreshRow() throws SQLException { throw unsupported("refreshRow"); }
    public boolean relative(int p0) throws SQLException { throw unsupported("relative"); }
    public boolean rowDeleted() throws SQLException { throw unsupported("rowDeleted"); }
    public boolean rowInserted() throws SQLException { throw unsupported("rowInserted"); }
    public boolean rowUpdated() throws SQLException { throw unsupported("rowUpdated"); }
    public void setFetchDirection(int p0) throws SQLException { throw unsupported("setFetchDirection"); }
    public void updateArray(java.lang.String p0, java.sql.Array p1) throws SQLException { throw unsupported("updateArray"); }
    public void updateArray(int p0, java.sql.Array p1) throws SQLException { throw unsupported("updateArray"); }
    public void updateAsciiStream(java.lang.String p0, java.io.InputStream p1, int p2) throws SQLException { throw unsupported("updateAsciiStream"); }
    public void updateAsciiStream(java.lang.String p0, java.io.InputStream p1, long p2) throws SQLException { throw unsupported("updateAsciiStream"); }
    public void updateAsciiStream(java.lang.String p0, java.io.InputStream p1) throws SQLException { throw unsupported("updateAsciiStream"); }
    public void updateAsciiStream(int p0, java.io.InputStream p1, int p2) throws SQLException { throw unsupported("updateAsciiStream"); }
    public void updateAsciiStream(int p0, java.io.InputStream p1, long p2) throws SQLException { throw unsupported("updateAsciiStream"); }
    public void updateAsciiStream(int p0, java.io.InputStream p1) throws SQLException { throw unsupported("updateAsciiStream"); }
    public void updateBigDecimal(java.lang.String p0, java.math.BigDecimal p1) throws SQLException { throw unsupported("updateBigDecimal"); }
    public void updateBigDecimal(int p0, java.math.BigDecimal p1) throws SQLException { throw unsupported("updateBigDecimal"); }
    public void updateBinaryStream(java.lang.String p0, java.io.InputStream p1, int p2) throws SQLException { throw unsupported("updateBinaryStream"); }
    public void updateBinaryStream(java.lang.String p0, java.io.InputStream p1, long p2) throws SQLException { throw unsupported("updateBinaryStream"); }
    public void updateBinaryStream(java.lang.String p0, java.io.InputStream p1) throws SQLException { throw unsupported("updateBinaryStream"); }
    public void updateBinaryStream(int p0, java.io.InputStream p1, int p2) throws SQLException { throw unsupported("updateBinaryStream"); }
    public void updateBinaryStream(int p0, java.io.InputStream p1, long p2) throws SQLException { throw unsupported("updateBinaryStream"); }
    public void updateBinaryStream(int p0, java.io.InputStream p1) throws SQLException { throw unsupported("updateBinaryStream"); }
    public void updateBlob(java.lang.String p0, java.io.InputStream p1, long p2) throws SQLException { throw unsupported("updateBlob"); }
    public void updateBlob(java.lang.String p0, java.io.InputStream p1) throws SQLException { throw unsupported("updateBlob"); }
    public void updateBlob(java.lang.String p0, java.sql.Blob p1) throws SQLException { throw unsupported("updateBlob"); }
    public void updateBlob(int p0, java.io.InputStream p1, long p2) throws SQLException { throw unsupported("updateBlob"); }
    public void updateBlob(int p0, java.io.InputStream p1) throws SQLException { throw unsupported("updateBlob"); }
    public void updateBlob(int p0, java.sql.Blob p1) throws SQLException { throw unsupported("updateBlob"); }
    public void updateBoolean(java.lang.String p0, boolean p1) throws SQLException { throw unsupported("updateBoolean"); }
    public void updateBoolean(int p0, boolean p1) throws SQLException { throw unsupported("updateBoolean"); }
    public void updateByte(java.lang.String p0, byte p1) throws SQLException { throw unsupported("updateByte"); }
    public void updateByte(int p0, byte p1) throws SQLException { throw unsupported("updateByte"); }
    public void updateBytes(java.lang.String p0, byte[] p1) throws SQLException { throw unsupported("updateBytes"); }
    public void updateBytes(int p0, byte[] p1) throws SQLException { throw unsupported("updateBytes"); }
    public void updateCharacterStream(java.lang.String p0, java.io.Reader p1, int p2) throws SQLException { throw unsupported("updateCharacterStream"); }
    public void updateCharacterStream(java.lang.String p0, java.io.Reader p1, long p2) throws SQLException { throw unsupported("updateCharacterStream"); }
    public void updateCharacterStream(java.lang.String p0, java.io.Reader p1) throws SQLException { throw unsupported("updateCharacterStream"); }
    public void updateCharacterStream(int p0, java.io.Reader p1, int p2) throws SQLException { throw unsupported("updateCharacterStream"); }
    public void updateCharacterStream(int p0, java.io.Reader p1, long p2) throws SQLException { throw unsupported("updateCharacterStream"); }
    public void updateCharacterStream(int p0, java.io.Reader p1) throws SQLException { throw unsupported("updateCharacterStream"); }
    public void updateClob(java.lang.String p0, java.io.Reader p1, long p2) throws SQLException { throw unsupported("updateClob"); }
    public void updateClob(java.lang.String p0, java.io.Reader p1) throws SQLException { throw unsupported("updateClob"); }
    public void updateClob(java.lang.String p0, java.sql.Clob p1) throws SQLException { throw unsupported("updateClob"); }
    public void updateClob(int p0, java.io.Reader p1, long p2) throws SQLException { throw unsupported("updateClob"); }
    public void updateClob(int p0, java.io.Reader p1) throws SQLException { throw unsupported("updateClob"); }
    public void updateClob(int p0, java.sql.Clob p1) throws SQLException { throw unsupported("updateClob"); }
    public void updateDate(java.lang.String p0, java.sql.Date p1) throws SQLException { throw unsupported("updateDate"); }
    public void updateDate(int p0, java.sql.Date p1) throws SQLException { throw unsupported("updateDate"); }
    public void updateDouble(java.lang.String p0, double p1) throws SQLException { throw unsupported("updateDouble"); }
    public void updateDouble(int p0, double p1) throws SQLException { throw unsupported("updateDouble"); }
    public void updateFloat(java.lang.String p0, float p1) throws SQLException { throw unsupported("updateFloat"); }
    public void updateFloat(int p0, float p1) throws SQLException { throw unsupported("updateFloat"); }
    public void updateInt(java.lang.String p0, int p1) throws SQLException { throw unsupported("updateInt"); }
    public void updateInt(int p0, int p1) throws SQLException { throw unsupported("updateInt"); }
    public void updateLong(java.lang.String p0, long p1) throws SQLException { throw unsupported("updateLong"); }
    public void updateLong(int p0, long p1) throws SQLException { throw unsupported("updateLong"); }
    public void updateNCharacterStream(java.lang.String p0, java.io.Reader p1, long p2) throws SQLException { throw unsupported("updateNCharacterStream"); }
    public void updateNCharacterStream(java.lang.String p0, java.io.Reader p1) throws SQLException { throw unsupported("updateNCharacterStream"); }
    public void updateNCharacterStream(int p0, java.io.Reader p1, long p2) throws SQLException { throw unsupported("updateNCharacterStream"); }
    public void updateNCharacterStream(int p0, java.io.Reader p1) throws SQLException { throw unsupported("updateNCharacterStream"); }
    public void updateNClob(java.lang.String p0, java.io.Reader p1, long p2) throws SQLException { throw unsupported("updateNClob"); }
    public void updateNClob(java.lang.String p0, java.io.Reader p1) throws SQLException { throw unsupported("updateNClob"); }
    public void updateNClob(java.lang.String p0, java.sql.NClob p1) throws SQLException { throw unsupported("updateNClob"); }
    public void updateNClob(int p0, java.io.Reader p1, long p2) throws SQLException { throw unsupported("updateNClob"); }
    public void updateNClob(int p0, java.io.Reader p1) throws SQLException { throw unsupported("updateNClob"); }
    public void updateNClob(int p0, java.sql.NClob p1) throws SQLException { throw unsupported("updateNClob"); }
    public void updateNString(java.lang.String p0, java.lang.String p1) throws SQLException { throw unsupported("updateNString"); }
    public void updateNString(int p0, java.lang.String p1) throws SQLException { throw unsupported("updateNString"); }
    public void updateNull(java.lang.String p0) throws SQLException { throw unsupported("updateNull"); }
    public void updateNull(int p0) throws SQLException { throw unsupported("updateNull"); }
    public void updateObject(java.lang.String p0, java.lang.Object p1, int p2) throws SQLException { throw unsupported("updateObject"); }
    public void updateObject(java.lang.String p0, java.lang.Object p1) throws SQLException { throw unsupported("updateObject"); }
    public void updateObject(int p0, java.lang.Object p1, int p2) throws SQLException { throw unsupported("updateObject"); }
    public void updateObject(int p0, java.lang.Object p1) throws SQLException { throw unsupported("updateObject"); }
    public void updateRef(java.lang.String p0, java.sql.Ref p1) throws SQLException { throw unsupported("updateRef"); }
    public void updateRef(int p0, java.sql.Ref p1) throws SQLException { throw unsupported("updateRef"); }
    public void updateRow() throws SQLException { throw unsupported("updateRow"); }
    public void updateRowId(java.lang.String p0, java.sql.RowId p1) throws SQLException { throw unsupported("updateRowId"); }
    public void updateRowId(int p0, java.sql.RowId p1) throws SQLException { throw unsupported("updateRowId"); }
    public void updateSQLXML(java.lang.String p0, java.sql.SQLXML p1) throws SQLException { throw unsupported("updateSQLXML"); }
    public void updateSQLXML(int p0, java.sql.SQLXML p1) throws SQLException { throw unsupported("updateSQLXML"); }
    public void updateShort(java.lang.String p0, short p1) throws SQLException { throw unsupported("updateShort"); }
    public void updateShort(int p0, short p1) throws SQLException { throw unsupported("updateShort"); }
    public void updateString(java.lang.String p0, java.lang.String p1) throws SQLException { throw unsupported("updateString"); }
    public void updateString(int p0, java.lang.String p1) throws SQLException { throw unsupported("updateString"); }
    public void updateTime(java.lang.String p0, java.sql.Time p1) throws SQLException { throw unsupported("updateTime"); }
    public void updateTime(int p0, java.sql.Time p1) throws SQLException { throw unsupported("updateTime"); }
    /**
     * Recorded results change only through newResultSet, addCurrentRecord, add, openEPData and
     * dispose, never through these update methods.
     */
    public void updateTimestamp(java.lang.String p0, java.sql.Timestamp p1) throws SQLException { throw unsupported("updateTimestamp"); }
    public void updateTimestamp(int p0, java.sql.Timestamp p1) throws SQLException { throw unsupported("updateTimestamp"); }
}
