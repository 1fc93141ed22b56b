/*
 * Stores, finds, compares and rewrites SQL statement text kept in database tables. Every query and
 * update runs through numbered statements of a StaticSQLExecutor. The UTF-8 byte length of a text
 * picks the path: up to 3500 bytes a text is matched or stored whole, while longer texts are
 * matched unit by unit on their hex form and, past four units, by a character comparison.
 * getConsolidatedQueryText explains a statement that has no explain time, then reads the parsed
 * node XML and passes it to parseXML, which first runs processDistinct. The result is a tag-free
 * text plus a colon-terminated list of LIT values, and consolidateLiterals merges such a list with
 * the stored one. The only shared state is the className logging tag, and most methods are static
 * synchronized, so those calls run one at a time on the class.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.util;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.SourceType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.dc.wcc.sp.da.StaticSQLExecutor;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;
import com.ibm.db2zos.osc.dc.wcc.sp.memory.CharArrayFactory;
import com.ibm.db2zos.osc.dc.wcc.sp.memory.StringBufferFactory;
import com.ibm.db2zos.osc.dc.wcc.sp.profile.MessageType;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.StringReader;
import java.io.UnsupportedEncodingException;
import java.sql.Clob;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class SQLTextManager {
    /**
     * Class tag passed as the first argument to every WCCLogger call in this class.
     */
    private static String className = "com.ibm.db2zos.osc.dc.wcc.util.SQLTextManager";

    /**
     * Rebuilds a statement's text from hex rows returned by statement 1126 for the collection,
     * program and statement number. The first row supplies HEXTEXTSHORT and the byte count in
     * LENGTH; later rows supply HEXTEXT. Every decoded row is appended to text in row order, and
     * the character set is chosen once, from the first row, and used for every later row.
     */
    public synchronized static void getSQLTextFromCatalog(StaticSQLExecutor ex, String collection, String programName, int stmtno,
            StringBuffer text) throws SQLException {
        String signature = "getSQLTextFromCatalog(String collection, String packageName, int section, StringBuffer text)";
        WCCLogger.entryTrace(className, signature, new Object[]{collection, programName, new Integer(stmtno), text});
        // The caller's buffer is emptied first, so text ends up holding only this statement, and
        // holds nothing when the query returns no rows.
        if (text.length() > 0)
            text.delete(0, text.length());

        try {
            ResultSet dbResult = ex.executeQuery(1126, new Object[]{collection, programName,
                    new Integer(stmtno)});
            boolean isAscii = false, first = true;
            String hexText = null;
            String firstChar = null;
            int size = 0;
            while (dbResult.next()) {
                if (first) {
                    first = false;
                    hexText = dbResult.getString("HEXTEXTSHORT");
                    // LENGTH is a hexadecimal string, so "01F4" parses to 500 bytes.
                    size = Integer.parseInt(dbResult.getString("LENGTH"), 16);
                    // The first two hex digits are the first byte of the text, decoded as EBCDIC
                    // only to decide the encoding.
                    firstChar = HexToEbcdic.convertChar(hexText.substring(0, 2));

                    // If that byte decodes to a letter A-Z or a-z, the text is treated as EBCDIC;
                    // a null result or any other character makes it ASCII for this and all later
                    // rows.
                    if (firstChar == null || !((firstChar.charAt(0) >= 'A' && firstChar.charAt(0) <= 'Z') || (firstChar.charAt(0) >= 'a' && firstChar.charAt(0) <= 'z'))) {
                        isAscii = true;
                    } else {
                        isAscii = false;
                    }
                } else {
                    hexText = dbResult.getString("HEXTEXT");
                }

                // Two hex digits stand for one byte: with size 500, a row longer than 1000 digits
                // is cut to 1000, and shorter rows pass unchanged. The cut is checked per row
                // against the total size.
                if (hexText.length() > 2 * size) {
                    hexText = hexText.substring(0, 2 * size);
                }

                // Each row's digits go to text through the converter chosen on the first row.
                if (isAscii) {
                    HexToAscii.convert(hexText, text);
                } else {
                    HexToEbcdic.convert(hexText, text);
                }
            }
            dbResult.close();
        } catch (SQLException se) {
            WCCLogger.exceptionLog(className, signature, se);
            throw se;
        }
        WCCLogger.exitTrace(className, signature, null);
    }

    /**
     * Returns the ids found for stmtRuntimeInfoId and text, or an empty list. An int is boxed per row.
     */
    public synchronized static List getQueryTextIdsForCheckMonitor(int stmtRuntimeInfoId, String text, StaticSQLExecutor ex, int size) 
    throws SQLException {
        String signature = "getQueryTextIdsForCheckMonitor(int stmtRuntimeInfoId, String qualifier, StaticSQLExecutor executor)";
        WCCLogger.entryTrace(className, signature, new Object[]{new Integer(stmtRuntimeInfoId), text});
        List ids = new ArrayList();
        Object[] inputs = new Object[3];
        inputs[0] = new Integer(stmtRuntimeInfoId);
        inputs[1] = text;
        inputs[2] = new Integer(size);

        try {
            ResultSet dbResult = null;
            // 3500 bytes is the cut-off used throughout this class between the short and long form
            // of a text. Statement 1159 serves short texts and 1116 long ones, and both receive
            // the same three inputs: id, text and size.
            if (size <= 3500) {
                dbResult = ex.executeQuery(1159, inputs);
            } else {
                dbResult = ex.executeQuery(1116, inputs);
            }
            while (dbResult.next()) {
                ids.add(new Integer(dbResult.getInt(1)));
            }
            dbResult.close();
        } catch (SQLException e) {
            WCCLogger.exceptionLog(className, signature, e);
            throw e;
        }
        WCCLogger.exitTrace(className, signature, ids);
        return ids;
    }

    /**
     * Looks up ids in batches: each query receives stmtRuntimeInfoId plus up to ten ids from
     * queryTextIDs, and size is the statement number to run, not a length. The rows of all batches
     * are concatenated in batch order with no removal of duplicates. An empty queryTextIDs runs no
     * query and returns an empty list.
     */
    public synchronized static List getQueryTextIdsForCheckMonitor(int stmtRuntimeInfoId, List queryTextIDs, int size, StaticSQLExecutor ex) 
    throws SQLException {
        String signature = "getQueryTextIDsForCheckMonitor(int stmtRuntimeInfoId, List statementTextIds, int stmtNo, StaticSQLExecutor executor) ";
        WCCLogger.entryTrace(className, signature, new Object[]{new Integer(stmtRuntimeInfoId), new Integer(size), queryTextIDs});
        List ids = new ArrayList();
        Iterator iter = queryTextIDs.iterator();
        // i counts the id slots filled in the current batch, and q is the offset of the first id
        // slot.
        int i = 0;
        int q = 1;
        // Slot 0 holds stmtRuntimeInfoId and slots 1..10 hold up to ten candidate ids, so the statement always
        // gets 11 parameters.
        Object[] input = new Object[10 + q];
        input[0] = new Integer(stmtRuntimeInfoId);
        Arrays.fill(input, q, q + 10, new Integer(0));
        try {
            // When ten slots are full, the next pass runs the batch instead of reading an id, then
            // keeps reading from the same iterator, so no id is skipped. For 23 ids the queries
            // see 10, then 10, then 3 ids with seven zero slots.
            while (iter.hasNext()) {
                if (i == 0) {
                    input[q] = ((Integer) iter.next());
                    i++;
                } else if (i < 10) {
                    input[i + q] = ((Integer) iter.next());
                    i++;
                } else {
                    i = 0;
                    ResultSet dbResult = ex.executeQuery(size, input);
                    while (dbResult.next()) {
                        ids.add(new Integer(dbResult.getInt(1)));
                    }
                    dbResult.close();
                    // Re-padding with 0 keeps ids of the previous batch out of a shorter final
                    // batch.
                    Arrays.fill(input, q, q + 10, new Integer(0));
                }
            }
            // Flushes the last partial or exactly full batch; with exactly ten ids this is the
            // only query run.
            if (i != 0) {
                ResultSet dbResult = ex.executeQuery(size, input);
                while (dbResult.next()) {
                    ids.add(new Integer(dbResult.getInt(1)));
                }
                dbResult.close();
            }
        } catch (SQLException e) {
            WCCLogger.exceptionLog(className, signature, e);
            throw e;
        }
        WCCLogger.exitTrace(className, signature, ids);
        return ids;
    }

    /**
     * True only when the text stored under statementTextId equals the text at stmtRuntimeInfoId over the first
     * statementTextId-length characters, ignoring leading and trailing blanks.
     */
    public static synchronized boolean compareQueryTextForCheckMonitor(int statementTextId, int stmtRuntimeInfoId, StaticSQLExecutor ex) 
    throws SQLException {
        String signature = "compareQueryTextForCheckMonitor(int statementTextId, int stmtRuntimeInfoId, int length, StaticSQLExecutor executor)";
        WCCLogger.entryTrace(className, signature, new Object[]{new Integer(statementTextId), new Integer(stmtRuntimeInfoId)});
        boolean isMatch = false;
        String query, tquery;
        ResultSet dbResult = null;
        int length = 0;
        Object[] in1 = new Object[1];
        Object[] in2 = new Object[1];
        in1[0] = new Integer(statementTextId);
        in2[0] = new Integer(stmtRuntimeInfoId);
        try {
            // Statement 1009 reads the stored text of statementTextId as the STMT_TEXT_LONG clob;
            // only the first row is read.
            dbResult = ex.executeQuery(1009, in1);
            dbResult.next();
            Clob tclob = dbResult.getClob("STMT_TEXT_LONG");
            // Compare only the first length chars,
            // In case that query text at particular stmtRuntimeInfoId has grown larger in size
            length = (int) tclob.length();
            // The whole stored clob is read, and its length becomes the amount read from the
            // second text.
            query = (tclob.getSubString(1, length)).trim();
            dbResult.close();

            // Statement 1120 reads the text at stmtRuntimeInfoId from column 1.
            dbResult = ex.executeQuery(1120, in2);
            dbResult.next();
            tclob = dbResult.getClob(1);
            // The second text is read only up to the first text's length, so a longer text at stmtRuntimeInfoId
            // still matches if its prefix is equal.
            tquery = (tclob.getSubString(1, length)).trim();
            dbResult.close();
        } catch (SQLException e) {
            WCCLogger.exceptionLog(className, signature, e);
            throw e;
        }
        // A compareTo result of 0 means exact, case-sensitive equality after trimming. Stored
        // "SELECT 1" (length 8) against runtime "SELECT 1 FROM T" reads "SELECT 1" from the second
        // text, so the two match.
        if (query.compareTo(tquery) == 0) {
            isMatch = true;
        }
        WCCLogger.exitTrace(className, signature, new Boolean(isMatch));
        return isMatch;
    }

    /**
     * Fetches an id for stmtRuntimeInfoId through statement 1160 for texts up to 3500 bytes, or
     * 1121 otherwise, keeping the first column of the last row, or 0 if no row comes back. A
     * non-null text is then written by update 2073 together with that id. The id is returned
     * whether or not the update ran.
     */
    public static synchronized int addQueryTextForCheckMonitor(int stmtRuntimeInfoId, String text, StaticSQLExecutor ex, int size) 
    throws SQLException {
        String signature = "addQueryTextForCheckMonitor(int stmtRuntimeInfoId, String qualifier, StaticSQLExecutor executor)";
        WCCLogger.entryTrace(className, signature, new Object[]{new Integer(stmtRuntimeInfoId), text});
        int queryID = 0;
        try {
            ResultSet dbResult = null;
            Object[] input = new Object[1];
            input[0] = new Integer(stmtRuntimeInfoId);
            if (size <= 3500) {
                dbResult = ex.executeQuery(1160, input);
            } else {
                dbResult = ex.executeQuery(1121, input);
            }

            while (dbResult.next()) {
                queryID = dbResult.getInt(1);
            }
            dbResult.close();
            if (text != null) {
                ex.executeUpdate(2073, new Object[]{text, new Integer(queryID)});
            }
        } catch (SQLException se) {
            WCCLogger.exceptionLog(className, signature, se);
            throw se;
        }
        WCCLogger.exitTrace(className, signature, new Integer(queryID));
        return queryID;
    }

    /**
     * Snapshot counterpart of the monitor lookup: same inputs and the same 3500-byte cut-off, but
     * statements 1161 and 1136. The input array is logged on entry, and each row's first column is
     * collected in row order.
     */
    public synchronized static List getQueryTextIDsForCheckSnapshot(int stmtRuntimeInfoId, String text, StaticSQLExecutor ex, int size) 
    throws SQLException {
        String signature = "getQueryTextIDsForCheckSnapshot(int stmtRuntimeInfoId, String qualifier, StaticSQLExecutor executor)";
        List ids = new ArrayList();
        Object[] in_ = new Object[3];
        in_[0] = new Integer(stmtRuntimeInfoId);
        in_[1] = text;
        in_[2] = new Integer(size);
        WCCLogger.entryTrace(className, signature, in_);
        try {
            ResultSet dbResult = null;
            if (size <= 3500) {
                dbResult = ex.executeQuery(1161, in_);
            } else {
                dbResult = ex.executeQuery(1136, in_);
            }
            while (dbResult.next()) {
                ids.add(new Integer(dbResult.getInt(1)));
            }
            dbResult.close();
        } catch (SQLException se) {
            WCCLogger.exceptionLog(className, signature, se);
            throw se;
        }
        WCCLogger.exitTrace(className, signature, ids);
        return ids;
    }

    /**
     * Same batching as the monitor overload. Slot 0 is stmtRuntimeInfoId, slots 1..10 are ids padded with 0, and
     * size is the statement number.
     */
    public synchronized static List getQueryTextIDsForCheckSnapshot(int stmtRuntimeInfoId, List queryTextIDs, int size, StaticSQLExecutor ex) 
    throws SQLException {
        String signature = "getQueryTextIDsForCheckSnapshot(int stmtRuntimeInfoId, List statementTextIds, int stmtNo, StaticSQLExecutor executor)";
        WCCLogger.entryTrace(className, signature, null);
        List ids = new ArrayList();
        Iterator iter = queryTextIDs.iterator();
        // The loop and flush rules match the monitor overload: for 11 ids, one query sees ten ids
        // and a second sees one id and nine zeros.
        int i = 0;
        int q = 1;
        Object[] input = new Object[10 + q];
        input[0] = new Integer(stmtRuntimeInfoId);
        Arrays.fill(input, q, q + 10, new Integer(0));

        try {
            while (iter.hasNext()) {
                if (i == 0) {
                    input[q] = ((Integer) iter.next());
                    i++;
                } else if (i < 10) {
                    input[i + q] = ((Integer) iter.next());
                    i++;
                } else {
                    i = 0;
                    ResultSet dbResult = ex.executeQuery(size, input);
                    while (dbResult.next()) {
                        ids.add(new Integer(dbResult.getInt(1)));
                    }
                    dbResult.close();
                    Arrays.fill(input, q, q + 10, new Integer(0));
                }
            }
            if (i != 0) {
                ResultSet dbResult = ex.executeQuery(size, input);
                while (dbResult.next()) {
                    ids.add(new Integer(dbResult.getInt(1)));
                }
                dbResult.close();
            }
        } catch (SQLException se) {
            WCCLogger.exceptionLog(className, signature, se);
            throw se;
        }
        WCCLogger.exitTrace(className, signature, ids);
        return ids;
    }

    /**
     * Same prefix comparison as compareQueryTextForCheckMonitor, but it reads the stmtRuntimeInfoId text through
     * the snapshot statement.
     */
    public static synchronized boolean compareQueryTextForCheckSnapshot(int statementTextId, int stmtRuntimeInfoId, StaticSQLExecutor ex) 
    throws SQLException {
        String signature = "compareQueryTextForCheckSnapshot(int statementTextId, int stmtRuntimeInfoId, int length, StaticSQLExecutor executor)";
        WCCLogger.entryTrace(className, signature, null);
        boolean isMatch = false;
        String query, tquery;
        ResultSet dbResult = null;
        int length = 0;
        Object[] in1 = new Object[1];
        Object[] in2 = new Object[1];
        in1[0] = new Integer(statementTextId);
        in2[0] = new Integer(stmtRuntimeInfoId);
        try {
            // The full stored text is read first; its length bounds how much of the snapshot text
            // statement 1140 is asked for.
            dbResult = ex.executeQuery(1009, in1);
            dbResult.next();
            Clob tclob = dbResult.getClob("STMT_TEXT_LONG");
            // Compare only the first length chars,
            // In case that query text at particular stmtRuntimeInfoId has grown larger in size
            length = (int) tclob.length();
            query = (tclob.getSubString(1, length)).trim();
            dbResult.close();

            dbResult = ex.executeQuery(1140, in2);
            dbResult.next();
            tclob = dbResult.getClob(1);
            tquery = (tclob.getSubString(1, length)).trim();
            dbResult.close();
        } catch (SQLException e) {
            WCCLogger.exceptionLog(className, signature, e);
            throw e;
        }
        if (query.compareTo(tquery) == 0)
            isMatch = true;
        WCCLogger.exitTrace(className, signature, new Boolean(isMatch));
        return isMatch;
    }

    /**
     * Snapshot counterpart of addQueryTextForCheckMonitor. Statement 1162 (up to 3500 bytes) or
     * 1141 (otherwise) yields the id from the last row. A non-null text is then written with
     * update 2073, the same update the monitor variant uses.
     */
    public static synchronized int addQueryTextForCheckSnapshot(int stmtRuntimeInfoId, String text, StaticSQLExecutor ex, int size) 
    throws SQLException {
        String signature = "addQueryTextForCheckSnapshot(int stmtRuntimeInfoId, String qualifier, StaticSQLExecutor executor)";
        WCCLogger.entryTrace(className, signature, null);
        int queryID = 0;
        try {
            ResultSet dbResult = null;
            Object[] input = new Object[1];
            input[0] = new Integer(stmtRuntimeInfoId);
            if (size <= 3500) {
                dbResult = ex.executeQuery(1162, input);
            } else {
                dbResult = ex.executeQuery(1141, input);
            }
            while (dbResult.next()) {
                queryID = dbResult.getInt(1);
            }
            dbResult.close();
            if (text != null) {
                ex.executeUpdate(2073, new Object[]{text, new Integer(queryID)});
            }
        } catch (SQLException se) {
            WCCLogger.exceptionLog(className, signature, se);
            throw se;
        }
        WCCLogger.exitTrace(className, signature, new Integer(queryID));
        return queryID;
    }

    /**
     * Stores queryText and returns the id in the first column of the last row the query returns.
     * The result is 0 if no row comes back or if reading the text fails. The UTF-8 byte length,
     * not the character count, decides between statement 1158 (up to 3500 bytes) and 1023, and
     * that length is also sent as the second input.
     */
    public static synchronized int addQueryText(String queryText, String schema, Integer hashKey, StaticSQLExecutor ex) 
    throws SQLException {
        String signature = " addQueryText(String text, String qualifier,\tInteger hashKey, StaticSQLExecutor executor)";
        WCCLogger.entryTrace(className, signature, null);
        int textId = 0;
        ResultSet dbResult = null;
        StringBuffer hexText = null;
        char[] chars = null;
        BufferedReader reader = null;
        int len = 0;
        int length = 0;
        try {
            // Both buffers come from pools and go back in the finally block, which also runs when
            // an SQLException propagates.
            chars = CharArrayFactory.create();
            hexText = StringBufferFactory.create();
            reader = new BufferedReader(new StringReader(queryText));
            // One read fills the pooled array up to its capacity; len is the count read, and only
            // those chars are hex-encoded next.
            len = reader.read(chars);
            reader.close();
            UnicodeFormatter.getHexStringInUTF8(chars, len, hexText);
            // Each byte is two hex digits, so length is the UTF-8 byte count: "SELECT 'é'" has 10
            // characters but 11 bytes, which is 22 digits. A null hashKey is sent as 0.
            if ((length = hexText.length() / 2) <= 3500) {
                dbResult = ex.executeQuery(1158, new Object[]{queryText, new Integer(length), schema,
                        hashKey == null ? new Integer(0) : hashKey});
                while (dbResult.next()) {
                    textId = dbResult.getInt(1);
                }
                dbResult.close();
            } else {
                dbResult = ex.executeQuery(1023, new Object[]{queryText, new Integer(length), schema,
                        hashKey == null ? new Integer(0) : hashKey});
                while (dbResult.next()) {
                    textId = dbResult.getInt(1);
                }
                dbResult.close();
            }
        } catch (IOException io) {
            WCCLogger.exceptionLog(className, signature, io);
        } finally {
            CharArrayFactory.drop(chars);
            StringBufferFactory.drop(hexText);
        }
        WCCLogger.exitTrace(className, signature, null);
        return textId;
    }

    /**
     * Finds the id of an already stored text equal to queryText, or 0 when none matches. Texts up
     * to 3500 UTF-8 bytes are looked up whole. Longer ones are matched unit by unit on their hex
     * form, each unit narrowing the candidate list left by the previous one. Unlike most methods
     * here it is not synchronized, but every helper it calls is.
     */
    public static int getQueryTextId(String queryText, String schema, Integer hashKey, StaticSQLExecutor ex) 
    throws SQLException {
        String signature = "getQueryTextId(String text, String qualifier, Integer hashKey)";
        WCCLogger.entryTrace(className, signature, new Object[]{queryText, schema, hashKey});
        int textId = 0;
        List texts = null;
        int len = 0;
        StringBuffer hexText = null;
        char[] chars = null;
        try {
            hexText = StringBufferFactory.create();
            chars = CharArrayFactory.create();

            BufferedReader reader = new BufferedReader(new StringReader(queryText));
            len = reader.read(chars);
            reader.close();
            
            UnicodeFormatter.getHexStringInUTF8(chars, len, hexText);
            // The length of the text in UTF-8 bytes
            int stmtSize = hexText.length() / 2;

            if (stmtSize <= 3500) {
                textId = getShortQueryTextId(schema, stmtSize, queryText, hashKey, ex);
            } else {
                // use a smaller compare unit on DB2 V8 with a low database mode
                int boundary = 4096;
                // boundary is counted in bytes, so each hex substring below spans boundary * 2
                // digits per unit.
                if( WCCConst.isRealDB2V8(ex.getConnection()) && 
                		WCCConst.getDbMode(ex.getConnection()) <= 4 ) {
                	boundary =  255;
                }
                // With boundary 4096 and stmtSize 5000, 5000 % 4096 is 904, so 3192 blank bytes
                // are added and hexText holds 16384 digits. This keeps every unit substring taken
                // below inside hexText. A size that is already a multiple of boundary gets a full
                // extra unit, and texts of four units or more are not padded.
                if (stmtSize < 4 * boundary) {
                	// pad the hex text with blanks up to the next unit boundary
                    for (int i = 0; i < boundary-stmtSize % boundary; i++) {
                        hexText.append("20");
                    }
                }

                texts = null;
                int lengthIndex = 0;
                // The first unit is sent with the full byte length, schema and hash key to the
                // first-unit search.
                texts = getQueryTextIDs(schema, stmtSize, hexText.substring(lengthIndex, boundary * 2), hashKey, ex);
               
                // if no stored text shares the first unit, the current query text is new.
                if (texts.size() == 0) {
                    WCCLogger.exitTrace(className, signature, new Integer(0));
                    return 0;
                }
                // the text fits in the first unit: return the first match.
                else if (stmtSize <= boundary) {
                    textId = ((Integer) texts.iterator().next()).intValue();
                    WCCLogger.exitTrace(className, signature, new Integer(textId));
                    return textId;
                } else if (stmtSize > boundary) {
                    WCCLogger.infoTrace(className, signature, "retrieve the query texts with the same 4k~8k from the statement text table.");
                    // lengthIndex advances by one unit of digits per step; with boundary 4096 the
                    // second unit is digits 8192 up to 16384.
                    lengthIndex += boundary * 2;
                    // Candidates are narrowed with statement 1020 on the second unit; 1021 and
                    // 1022 serve the third and fourth units.
                    texts = getQueryTextIDs(texts, hexText.substring(lengthIndex, boundary * 2 * 2), 1020, ex);
                    // if no stored text shares the second unit, the current query text is new.
                    if (texts.size() == 0) {
                        WCCLogger.exitTrace(className, signature, new Integer(0));
                        return 0;
                    }
                    // the text fits in two units: return the first match.
                    else if (stmtSize <= 2 * boundary) {
                        textId = ((Integer) texts.iterator().next()).intValue();
                        WCCLogger.exitTrace(className, signature, new Integer(textId));
                        return textId;
                    } else if (stmtSize > 2 * boundary) {
                        WCCLogger.infoTrace(className, signature, "retrieve the query texts with the same 8k~12k from the statement text table.");
                        lengthIndex += boundary * 2;
                        texts = getQueryTextIDs(texts, hexText.substring(lengthIndex, boundary * 2 * 3), 1021, ex);
                        // if no stored text shares the third unit, the current query text is new.
                        if (texts.size() == 0) {
                            WCCLogger.exitTrace(className, signature, new Integer(0));
                            return 0;
                        }
                        // the text fits in three units: return the first match.
                        else if (stmtSize <= 3 * boundary) {
                            textId = ((Integer) texts.iterator().next()).intValue();
                            WCCLogger.exitTrace(className, signature, new Integer(textId));
                            return textId;
                        } else if (stmtSize > 3 * boundary) {
                            WCCLogger.infoTrace(className, signature, "retrieve the query texts with the same 12k~16k from the statement text table.");
                            lengthIndex += boundary * 2;
                            texts = getQueryTextIDs(texts, 
                                    hexText.substring(lengthIndex, boundary * 2 * 4), 
                                    1022, ex);
                            // if no stored text shares the fourth unit, the current query text is new.
                            if (texts.size() == 0) {
                                WCCLogger.exitTrace(className, signature, new Integer(0));
                                return 0;
                            }
                            // the text fits in four units: return the first match,
                            // otherwise compare the entire texts of the candidates.
                            else if (stmtSize <= 4 * boundary) {
                                textId = ((Integer) texts.iterator().next()).intValue();
                                WCCLogger.exitTrace(className, signature, new Integer(textId));
                                return textId;
                            } else if (stmtSize > 4 * boundary) {
                                WCCLogger.infoTrace(className, signature, "there is more than one existing query texts" +
                                        " that the first 16k is the same, retrieve and compare the entire query texts from the statement text table ");
                                // Past four units only the surviving candidates are compared char
                                // by char with the chars read earlier; the first equal one is
                                // returned, else 0.
                                for (Iterator iter = texts.iterator(); iter.hasNext();) {
                                    textId = ((Integer) iter.next()).intValue();
                                    // compare the entire query text.
                                    if (compareQueryText(textId, chars, len, boundary, ex) == true) { return textId; }
                                }
                                textId = 0;
                            }
                        }
                    }
                }
            }
        } catch (IOException io) {
            // An IOException is logged and not rethrown. The early returns above also pass through
            // the finally block, so the pooled buffers are dropped on every exit path.
            WCCLogger.exceptionLog(className, signature, io);
        } finally {
            CharArrayFactory.drop(chars);
            StringBufferFactory.drop(hexText);
        }
        WCCLogger.exitTrace(className, signature, new Integer(textId));
        return textId;
    }

    /**
     * Exact lookup for texts up to 3500 bytes: statement 1157 gets byte length, schema, text and
     * hash key (0 if null). The STMT_TEXT_ID of the last row is returned, or 0 when there is none.
     */
    private synchronized static int getShortQueryTextId(String schema, int length, String queryText, Integer hashKey, StaticSQLExecutor ex) 
    throws SQLException {
    	int textId = 0;
        ResultSet dbResult = ex.executeQuery(1157, new Object[]{new Integer(length), 
        		schema, queryText, hashKey == null ? new Integer(0) : hashKey});
        while (dbResult.next()) { 
        	textId = dbResult.getInt("STMT_TEXT_ID");
    	}
    	dbResult.close();	
    	return textId;
    }
    
    /**
     * First-unit search: statement 1019 receives the byte length, schema, the first unit of hex
     * digits and the hash key. The first column of each row is collected as a candidate id.
     */
    private synchronized static List getQueryTextIDs(String schema, int length, String queryText, Integer hashKey, StaticSQLExecutor ex) throws SQLException {
        List texts = new ArrayList();
        ResultSet dbResult = ex.executeQuery(1019, new Object[]{new Integer(length), schema, queryText, hashKey == null ? new Integer(0) : hashKey});
        while (dbResult.next()) {
            texts.add(new Integer(dbResult.getInt(1)));
        }
        dbResult.close();
        return texts;
    }

    /**
     * Narrows candidate ids with statement sid in batches of ten. The layout differs from the
     * public batch methods: slots 0..9 hold ids padded with 0, and slot 10 holds the hex unit.
     * Flushing follows the same rule, so 12 candidates give one query with ten ids and one with
     * two ids and eight zeros.
     */
    private synchronized static List getQueryTextIDs(List texts, String queryText, int sid, StaticSQLExecutor ex) throws SQLException {
        List lists = new ArrayList();
        Iterator iter = texts.iterator();
        int i = 0;
        int q = 10;
        Object[] input = new Object[11];
        input[q] = queryText;
        Arrays.fill(input, 0, q, new Integer(0));
        while (iter.hasNext()) {
            if (i < q) {
                input[i] = (Integer) iter.next();
                i++;
            } else {
                i = 0;
                ResultSet dbResult = ex.executeQuery(sid, input);
                while (dbResult.next()) {
                    lists.add(new Integer(dbResult.getInt(1)));
                }
                dbResult.close();
                Arrays.fill(input, 0, q, new Integer(0));
            }
        }
        if (i != 0) {
            ResultSet dbResult = ex.executeQuery(sid, input);
            while (dbResult.next()) {
                lists.add(new Integer(dbResult.getInt(1)));
            }
            dbResult.close();
        }
        return lists;
    }

    /**
     * Reads the stored text of stmtId through statement 1009 into a pooled array with a single
     * read, then compares its first length chars with cBytes. Only that prefix is checked, so a
     * stored text that continues past length still counts as equal. The result is false on the
     * first differing char, and also after an IOException, since equal is set only once the read
     * has succeeded.
     */
    private synchronized static boolean compareQueryText(int stmtId, char[] cBytes, int length, int compareLen, 
    		StaticSQLExecutor ex) throws SQLException {
        String signature = "(int statementTextId,byte [] tBytes,int compareUnit,StaticSQLExecutor executor)";
        boolean equal = false;
        char[] tBytes = null;
        ResultSet dbResult = null;
        BufferedReader reader = null;
        Clob tclob = null;
        dbResult = ex.executeQuery(1009, new Object[]{new Integer(stmtId)});
        dbResult.next();
        tclob = dbResult.getClob("STMT_TEXT_LONG");
        reader = new BufferedReader(tclob.getCharacterStream());
        tBytes = CharArrayFactory.create();
        try {
            reader.read(tBytes);
            reader.close();
            dbResult.close();
            equal = true;
            for (int i = 0; i < length; i++) {
                if (cBytes[i] != tBytes[i]) return false;
            }
        } catch (IOException io) {
            WCCLogger.exceptionLog(className, signature, io);
            try { reader.close(); } catch (IOException ce) {}
            dbResult.close();
        } finally {
            // The early false return still passes here, so the pooled array is dropped either way.
            if (tBytes != null) CharArrayFactory.drop(tBytes);
        }
        return equal;
    }

    /**
     * Returns a three-slot array: slot 0 the text, slot 1 the literal list, slot 2 the combined
     * node hash as an Integer. The statement is explained first if it has no explain time, and the
     * access plan is copied when SQLID switching is off. The node data read back then decides the
     * result's shape. The queryText array also serves as the read buffer for node data, so its
     * contents are overwritten once the explain step and the no-literal return have used it.
     */
    public static synchronized Object[] getConsolidatedQueryText(int stmtId, String schema, char[] queryText, int length, int srcType, 
            String dynamicRules, 
            String path, 
            String sqlid, 
            StaticSQLExecutor ex, 
            StringBuffer consolidatedQuery, 
            StringBuffer literals) throws SQLException {
        String signature = "getConsolidatedQueryText(int queryNo, String schema, String text, char[] buffer, int length, int sourceType, String dynamicRules, String path, String sqlid, StaticSQLExecutor executor)";
        WCCLogger.infoTrace(className, signature, "start to get the consolidate query text for query: " + stmtId
        		+" schema: " + schema + " text: " + String.valueOf(queryText,0,length) + " source type: "+ srcType
        		+ " dynamic rules: " + dynamicRules + " path: " + path + " sqlid: " + sqlid );
        
        Object[] results = null;
        String[] xmls;
        int value = 0;

        // check whether the query has already been explained
        Object[] statementID = new Object[1];
        statementID[0] = new Integer(stmtId);

        // An explain time from statement 1178 means the statement was explained before; no row, or
        // a null column, leaves explainTime null.
        ResultSet dbResult = ex.executeQuery(1178, statementID);
        Timestamp explainTime = null;

        if (dbResult.next()) {
            explainTime = dbResult.getTimestamp("EXPLAIN_TIME");
        }
        dbResult.close();
        
        // get the current sqlid
        String currentSqlid = null;
        // currentSqlid is fetched only when SQLID switching is off; otherwise null is passed on to
        // the explainer and the plan copy is skipped.
        if ( !WCCConst.ENABLE_SWTICH_SQLID ) {
          currentSqlid = WCCConst.getCurrentSQLID(ex.getConnection());
        }

        // explain the query when it has no explain time yet
        if (explainTime == null) {
            boolean isSPExplain = false;
            String spName = null;
            String spFCShema = null;
            try {
                // check whether explaining through a stored procedure is configured
                ResultSet checkRS = ex.executeQuery(1163, new Object[] {MessageType.EPLAIN_SP_CONFIG.toInt()});
                if (checkRS.next()) {
                    String config = checkRS.getString("MESSAGE");
                    String[] configArr = config.split(":");
                    if (configArr[0].toUpperCase().equals("Y")) {
                        isSPExplain = true;
                        spFCShema = configArr[1];
                        spName = configArr[2];
                    }
                }
                checkRS.close();
                if (!isSPExplain) {
                    // explain queries without the help of SP.
                    Explainer.explainSQL( ex.getConnection(), 
                            schema, 
                            stmtId, 
                            null, 
                            dynamicRules, 
                            path,
                            sqlid,
                            srcType,
                            queryText,
                            length,
                            currentSqlid);  
                } else {
                    Explainer.explainSQLByStoredProcedure( ex.getConnection(), 
                            stmtId, 
                            SQLCleaner.cleanForExplain( String.valueOf(queryText,0,length) )
                                                    .replaceAll("[\r\n\t]", " "), 
                            schema,
                            spFCShema+"."+spName,
                            currentSqlid);
                }
            } catch (SQLException e) {
                // for packages and plans, retry with the text cleaned against the catalog
                int errcode = e.getErrorCode();
                if (srcType == SourceType.PACKAGE.toInt().intValue() ||
                        srcType == SourceType.PLAN.toInt().intValue() ) {
                    String stmt = "";
                    
                    // get record according to the stmtId
                    ResultSet getStmtResultSet = ex.executeQuery(1043, new Object[] {new Integer(stmtId)});
                    int st_id = 0;
                    while (getStmtResultSet.next()) {
                        String planName = getStmtResultSet.getString("PLANNAME");
                        if ( planName== null ) {
                            planName = "";
                        }
                        String collId = getStmtResultSet.getString("COLLID");
                        if ( collId == null ) {
                            collId = "";
                        }
                        String pkgName = getStmtResultSet.getString("PKGNAME");
                        if ( pkgName == null ) {
                            pkgName = "";
                        }
                        String version = getStmtResultSet.getString("VERSION");
                        if ( version == null ) {
                            version = "";
                        }
                        int stmtno = getStmtResultSet.getInt("SECTNOI");
                        st_id = getStmtResultSet.getInt("STMT_TEXT_ID");
                        stmt = SQLCleaner.cleanForExplain(
                                String.valueOf(queryText,0,length).replaceAll("[\r\n\t]", " "), 
                                0, 
                                stmtno, 
                                pkgName, 
                                "", 
                                planName, 
                                collId, 
                                version, 
                                ex.getConnection());           
                    }
                    getStmtResultSet.close();

                    // The retry passes the cleaned string with a null buffer and length 0, the
                    // reverse of the first attempt.
                    if (!isSPExplain) {
                        // explain the cleaned statement
                        Explainer.explainSQL( ex.getConnection(), 
                                schema, 
                                stmtId, 
                                stmt, 
                                dynamicRules, 
                                path, 
                                sqlid, 
                                srcType,
                                null,
                                0,
                                currentSqlid);  
                    } else {
                        // explain the cleaned statement with the help of SP.
                        Explainer.explainSQLByStoredProcedure( ex.getConnection(), 
                                stmtId, 
                                stmt, 
                                schema,
                                spFCShema+"."+spName,
                                currentSqlid);
                    }
                    
                    // store the cleaned statement text
                    updateQueryText(st_id, stmt, ex);                                                                 
                } else {
                    WCCLogger.exceptionLog(className, signature, e);
                    throw e;
                }
            }
        }
        
        //copy access plan
        if ( !WCCConst.ENABLE_SWTICH_SQLID ) {
            Timestamp timestamp = AccessPlanManager.getMaxExplainTime(ex.getConnection(), stmtId, null, currentSqlid);

            if (null != timestamp) {
                ArrayList stmtIds = new ArrayList();
                stmtIds.add(new Integer(stmtId));
                stmtIds.add(new Integer(stmtId));
                stmtIds.add(timestamp);
                AccessPlanManager.copyAccessPlan(ex.getConnection(), stmtIds, currentSqlid, "DB2OSC");
            }
        }
        // hvData[0] is the node count, or 0 when no node has a literal predicate; hvData[1] is the
        // node hash.
        int[] hvData = getQueryType(statementID, ex);

        // no predicate containing a literal
        if (hvData[0] == 0) {
            WCCLogger.infoTrace(className, signature, "the statement already contains parameter markers, or there is neither literal nor parameter marker");
            results = new Object[3];
            results[0] = new StringBuffer(String.valueOf(queryText,0,length));
            results[1] = null;             
            results[2] = null;
            return results;
        }
        
        results = new Object[3];
        results[2] = new Integer(hvData[1]);
        xmls = null;
        
        // two nodes: put the text of the second node into the FINAL TABLE clause of the first
        if ( hvData[0] == 2 ){
            xmls = new String[2];
            String[] xml2 = new String[2];
            
            StringBuffer firsts = new StringBuffer();

            StringBuffer seconds = new StringBuffer();
            dbResult = ex.executeQuery(1066, statementID);
            while (dbResult.next()) {
                BufferedReader tReader = new BufferedReader(dbResult.getCharacterStream("NODE_DATA"));
                try {
                    // The buffer is blanked and then filled by one read per row, so each row
                    // contributes at most queryText.length chars.
                    Arrays.fill(queryText,' ');
                    value = tReader.read(queryText);
                    firsts.append(queryText,0,value);
                } catch (IOException io) {
                    WCCLogger.exceptionLog(className, signature, io);
                }
            } 
            dbResult.close();

            xmls = parseXML(firsts.toString(), true);
            
            Object[] ins2 = new Object[1];
            ins2[0] = new Integer(stmtId);
            dbResult = ex.executeQuery(1067, ins2);

            while (dbResult.next()) {
                BufferedReader tReader = new BufferedReader(dbResult.getCharacterStream("NODE_DATA"));
                try {
                    Arrays.fill(queryText,' ');
                    value = tReader.read(queryText);
                    seconds.append(queryText,0,value);
                } catch (IOException io) {
                    WCCLogger.exceptionLog(className, signature, io);
                }
            } 
            dbResult.close();
            xml2 = parseXML(seconds.toString(), false);
            
            // lastIndexOf plus 12 lands just past "FINAL TABLE" and the character after it. In "A
            // FINAL TABLE B" that index is 14, which gives "A FINAL TABLE (X)B" for second-node
            // text X.
            int indexEnd = xmls[0].lastIndexOf("FINAL TABLE") + 12;
            StringBuffer parmText = new StringBuffer();
            parmText.append(xmls[0].subSequence(0, indexEnd)).append("(")
            .append(xml2[0]).append(")").append(xmls[0].subSequence(indexEnd, xmls[0].length()));
            results[0] = parmText;
            // Literals are ordered with the second node's values first, then the first node's,
            // each ending with ':'.
            results[1] = new StringBuffer(new StringBuffer().append(xml2[1]).append(xmls[1]).toString());
            
            WCCLogger.infoTrace(className, signature, "Consolidated query text: " + results[0]);
            WCCLogger.infoTrace(className, signature, "Literals: "+results[1]);

            xmls[0] = null;
            xmls[1] = null;            
        } // a single node
        else if (hvData[0] == 1) 
        {
            StringBuffer oneXML = new StringBuffer();
            xmls = new String[2];
            dbResult = ex.executeQuery(1018, statementID);
            while (dbResult.next()) {
                if ( dbResult.getString("TYPE").trim().compareTo("SELECT") != 0 ) {
                    hvData[0] = 0;
                }
                BufferedReader tReader1 = new BufferedReader(dbResult.getCharacterStream("NODE_DATA"));
                try {
                    Arrays.fill(queryText,' ');
                    value = tReader1.read(queryText);
                    oneXML.append(queryText,0, value);
                } catch (IOException io) {
                    WCCLogger.exceptionLog(className, signature, io);
                }
            } 
            dbResult.close();
            dbResult = null;
            if (hvData[0] == 1) {
                xmls = parseXML(oneXML.toString(), true);
            } else {
                xmls = parseXML(oneXML.toString(), false);
            }
            oneXML = null;
            results[0] = new StringBuffer(xmls[0]);
            results[1] = new StringBuffer(xmls[1]);  
            xmls[0] = null;
            xmls[1] = null;
        }

        // With three or more nodes neither branch runs, so slots 0 and 1 stay null and only the
        // hash is returned.
        WCCLogger.exitTrace(className, signature, results);
        return results;
    }

    /**
     * Counts node rows from statement 1065 and folds their HASHKEY values as h = h * 11 + key in
     * row order: keys 3 then 5 give 38, and with many nodes the int can wrap. The count is
     * reported as 0 unless at least one row has HAS_PRED equal to L.
     */
    private static int[] getQueryType(Object[] statementID, StaticSQLExecutor ex) throws SQLException {
        String signature = "getQueryType(int queryNo, Object[] hvData, StaticSQLExecutor executor)";
        
        WCCLogger.entryTrace(className, signature, statementID);
        int[] results = new int[2];
        results[0] = 0;
        results[1] = 0;
        
        int nodeNo = 0;
        boolean hasLC = false;
        ResultSet dbResult = null;
        
        try {
            dbResult = ex.executeQuery(1065, statementID);
            while (dbResult.next()) {

                nodeNo++;
                String hasPred = dbResult.getString("HAS_PRED");
                if ( hasPred.equals("L") == true)
                    hasLC = true;
                results[1] = results[1] * 11 + dbResult.getInt("HASHKEY");
            }
            dbResult.close();
            
            results[0] = nodeNo;
            if (hasLC == false)
                results[0] = 0;
        }
        catch (SQLException e) {
            WCCLogger.exceptionLog(className, signature, e);
            throw e;
        }
        WCCLogger.exitTrace(className, signature, results);
        return results;
    }

    /**
     * Rewrites each <FUNCTION> element whose text starts with DISTINCT so that the parentheses
     * around its argument are removed. For "<FUNCTION>DISTINCT (X)</FUNCTION>" the result is
     * "<FUNCTION>DISTINCT  X</FUNCTION>", with an extra blank that parseXML later collapses. Text
     * outside such elements is copied unchanged, and null or empty input gives an empty string.
     */
    private static String processDistinct(String xmlText) {
        if ((xmlText == null) || (xmlText.length() == 0)) { return ""; }
        
        StringBuffer buffer = null;
        int i = 0;
        int start = 0;
        int length = 0;
        int offset = 0;
        int size = 0;
        boolean found = false;
        String distinct = "DISTINCT";
        String function = "<FUNCTION>";
        String functionEnd = "FUNCTION>";
        length = xmlText.length();
        buffer = new StringBuffer(length);

        // offset marks the first char not yet copied to buffer; i is the scan position.
        while (i < length) {
            start = xmlText.indexOf(function, i);
            if (start == -1) {
                break;
            }

            i = start + function.length();
            while (i < length && xmlText.charAt(i) == ' ') {
                i++;
            }

            if (i < length && xmlText.startsWith(distinct, i)) {
                i += distinct.length();
                // skip the spaces after "DISTINCT"
                while (i < length && xmlText.charAt(i) == ' ') {
                    i++;
                }

                buffer.append(xmlText.substring(offset, i));
                buffer.append(' ');

                // skip the open brackets
                found = false;
                // If no parenthesis follows, offset just moves past the blanks and nothing is
                // removed.
                while (i < length && xmlText.charAt(i) == '(') {
                    i++;
                    found = true;
                }
                offset = i;
                if (found == true) {
                    // level counts open FUNCTION elements starting from the DISTINCT one: an
                    // opening <FUNCTION> adds one and a closing </FUNCTION> subtracts one. Level 0
                    // therefore marks its own closing tag even when other functions are nested
                    // inside.
                    int level = 1;
                    while (i < length) {
                        size = xmlText.indexOf(functionEnd, i);
                        if (size == -1) {
                            break;
                        }

                        // an opening tag goes one level deeper, a closing tag one level up
                        if (size > 0 && xmlText.charAt(size - 1) == '<') {
                            level++;
                        }
                        if (size > 1 && xmlText.charAt(size - 1) == '/' && xmlText.charAt(size - 2) == '<') {
                            level--;
                        }
                        if (level == 0) {
                            // drop the closing brackets and the spaces before the closing tag
                            int index = size - 3;
                            while (index >= 0 && xmlText.charAt(index) == ' ') {
                                index--;
                            }
                            int last = index;
                            while (index >= 0 && xmlText.charAt(index) == ')') {
                                index--;
                            }

                            // Only when at least one ")" was found is the argument copied and the
                            // parentheses skipped; otherwise the text waits for the final copy.
                            if (index < last) {
                                buffer.append(xmlText.substring(offset, index + 1));
                                offset = last + 1;
                            }
                            i = size + functionEnd.length();
                            break;
                        }
                        i = size + functionEnd.length();
                    }
                }
            }
        }

        // Copies whatever follows the last rewritten part.
        buffer.append(xmlText.substring(offset, length));

        return buffer.toString();
    }
    
    /**
     * Turns node XML into two strings. Slot 0 is the tag-free text, cut to the part inside the
     * outermost parentheses when parms is true, or to the part between the first and last blank
     * otherwise. Slot 1 is the colon-terminated list of LIT VALUE attributes in document order.
     */
    public static synchronized String[] parseXML(String xmlText, boolean parms) {
        String signature = "parseXML(String xml)";
        WCCLogger.entryTrace(className, signature, null);
        String[] results = new String[2];
        StringBuffer buffer = new StringBuffer();

        // If processDistinct throws, the failure is logged and the unmodified XML is parsed.
        try { 
            xmlText = processDistinct(xmlText);
        } catch (Throwable t) {
            WCCLogger.exceptionLog(className, signature, t);
        }

        // For common table expressions, the first "<CTE-DEF>WITH" becomes "<CTE-DEF>(WITH", later
        // ones become "<CTE-DEF>,", and a ")" closes the whole text. Then each TAB-REF tag with
        // TYPE='C' is cut out together with the text up to and including the next '.'; a piece
        // with no '.' is kept whole.
        if (xmlText.indexOf("<CTE-DEF>WITH") != -1) {
            StringBuffer newXmlText = null;
            String[] texts = null;
            String head = null;
            newXmlText = new StringBuffer().append(xmlText.replaceFirst("<CTE-DEF>WITH", "<CTE-DEF>(WITH").replaceAll("<CTE-DEF>WITH", "<CTE-DEF>,"))
            .append(")");
            
            texts = (newXmlText.toString()).split("<TAB-REF[^>]+[^<]TYPE='C'>");
            head = texts[0];
            
            int index = 0;
            for (int i = 1, length = texts.length; i < length; i++) {
                index = texts[i].indexOf('.') + 1;
                head = new StringBuffer().append(head).append(texts[i].substring(index)).toString();
            }
            xmlText = head;
        }
        // Tags become blanks, the escapes &lt;, &gt; and &apos; are undone, and blank runs are
        // collapsed.
        String nakedText = xmlText.replaceAll("<[^<]+[^>]>", " ")
        .replaceAll("&lt;", "<")
        .replaceAll("&gt;", ">")
        .replaceAll("[ ]+", " ")
        .replaceAll("&apos;", "'");
        
        int start = 0;
        int end = 0;
        // if there is at least one literal, parms == true
        if (parms == true) {
            // In parenthesis mode, " X ( A ) " gives " A ".
            start = nakedText.indexOf("(") + 1;
            end = nakedText.lastIndexOf(")");
        } else {
            // In blank mode, " SELECT A " gives start 1 and end 10, so the text is "SELECT A ".
            start = nakedText.indexOf(" ") + 1;
            end = nakedText.lastIndexOf(" ") + 1;
        }
        
        results[0] = nakedText.substring(start, end);
        String[] queryTexts = null;
        // Each piece before a ">?<" ends inside a LIT tag, and the value sits between the last
        // "<LIT VALUE='" and the last quote. An empty value ('') gives " :", so the list keeps one
        // entry per literal; "ABC" gives "ABC:".
        queryTexts = xmlText.split("[>][?][<]");
        
        for (int i = 0; i < queryTexts.length - 1; i++) {
            start = queryTexts[i].lastIndexOf("<LIT VALUE='") + 12;
            end = queryTexts[i].lastIndexOf("'");
            if (start == end) {
                buffer.append(" :");
            } else {
                buffer.append(new StringBuffer().append(queryTexts[i].substring(start, end).replaceAll("&apos;", "'"))
                        .append(":"));
            }
        }
        
        results[1] = buffer.toString();
        queryTexts = null;
        
        WCCLogger.exitTrace(className, signature, null);
        return results;
    }
    
    /**
     * char-array form of parseXML: tag-free text goes to nakedText, and literal values, each
     * followed by ':', go to literals. parms false clears both buffers first; parms true appends
     * to what they already hold. Unlike the String form, text between tags is appended with no
     * separator and empty literals are skipped, so the two forms can give different lists for the
     * same XML.
     */
    public static synchronized void parseXML(char[] xmlText, StringBuffer nakedText, StringBuffer literals, int length, boolean parms) {
        String signature = "parseXML(StringBuffer xml,\tStringBuffer text, StringBuffer literals, int bufferLength, boolean append)";
        WCCLogger.entryTrace(className, signature, null);

        if (parms == false) {
            if (nakedText.length() != 0) {
                nakedText.delete(0, nakedText.length());
            }
            if (literals.length() != 0) {
                literals.delete(0, literals.length());
            }
        }

        try { 
            xmlText = processDistinct(new String(xmlText)).toCharArray();
        } catch (Throwable t) {
            WCCLogger.exceptionLog(className, signature, t);
        }
        String text = new String(xmlText);
        if (text.indexOf("<CTE-DEF>WITH") != -1) {
            StringBuffer newXmlText = null;
            String[] texts = null;
            String head = null;
            newXmlText = new StringBuffer().append(text.replaceFirst("<CTE-DEF>WITH", "<CTE-DEF>(WITH").replaceAll("<CTE-DEF>WITH", "<CTE-DEF>,"))
            .append(")");
            
            texts = (newXmlText.toString()).split("<TAB-REF[^>]+[^<]TYPE='C'>");
            head = texts[0];
            
            int index = 0;
            for (int i = 1, len = texts.length; i < len; i++) {
                index = texts[i].indexOf('.') + 1;
                head = new StringBuffer().append(head).append(texts[i].substring(index)).toString();
            }
            xmlText = head.toCharArray();
        }

        // flag1 and flag2 hold the positions of the last '>' and '<' seen; the text between them
        // is copied when at least one char lies in between.
        int flag1 = 0;  //  ">"
        int flag2 = 0;  //  "<"
        int flag3 = 0;  //  start of literal
        int flag4 = 0;  //  end of literal mark ' ?
        for (int i = 0; i < xmlText.length; i++) {
            if (xmlText[i] == '>') {
                flag1 = i;
            } else if (xmlText[i] == '<') {
                flag2 = i;
                if (flag1 != 0 && (flag2 - flag1) > 1) {
                    nakedText.append(xmlText, flag1 + 1, flag2 - flag1 - 1);
                }
            } else if (xmlText[i] == '\'' && xmlText[i - 10] == 'L' && xmlText[i - 8] == 'T') {
                flag3 = i;
            } else if (xmlText[i] == '\'' && xmlText[i + 2] == '?') {
                flag4 = i;

                if ((flag4 - flag3) > 1) {
                    literals.append(xmlText, flag3 + 1, (flag4 - flag3 - 1)).append(':');
                }
            }
        }
        // The working array is blanked before returning.
        Arrays.fill(xmlText,' ');
        WCCLogger.exitTrace(className, signature, null);
    }


    /**
     * Merges new literals with those stored for stmtId. Statement 1024 reads the stored list, then
     * the two colon-terminated lists are walked in step: an equal pair keeps its value and a
     * differing pair becomes "?". Stored "1:A:" with new "1:B:" gives "1:?:", which update 2028
     * writes back. The walk stops at the end of the shorter list, and when no stored list was read
     * nothing is written. existLiterals and newLiterals are caller scratch arrays that must hold
     * the whole stored list and any single value.
     */
    public static synchronized void consolidateLiterals(int stmtId, StringBuffer literals, StaticSQLExecutor ex, char[] existLiterals, char[] newLiterals) throws SQLException {
        ResultSet dbResult = null;
        StringBuffer newliterals = null; // consolidated
        StringBuffer existliterals = null;
        char[] e_literals = existLiterals;
        char[] n_literals = newLiterals;
        int e_begin = 0;
        int n_begin = 0;
        int begin = 0;
        int end = 0;
        int value = 0;
        int total_length = 0;
        BufferedReader reader = null;

        newliterals = StringBufferFactory.create();
        existliterals = StringBufferFactory.create();

        Arrays.fill(e_literals,' ');

        dbResult = ex.executeQuery(1024, new Object[]{new Integer(stmtId), literals.toString()});
        // Each row replaces the array's contents, so total_length keeps the last row's read count;
        // a read of -1 leaves it negative and skips the merge.
        while (dbResult.next()) {
            reader = new BufferedReader(dbResult.getCharacterStream(1));
            try {
                value = reader.read(e_literals);
                total_length = value;
            } catch (IOException io) {
                WCCLogger.exceptionLog(className, "consolidateLiterals", io);
            }
        }
        dbResult.close();
        existliterals.append(e_literals,0, total_length);
        WCCLogger.infoTrace(className, " ", "[Existing Literals: " + existliterals + "]" + "\n[Length: ]" + total_length);
        WCCLogger.infoTrace(className, " ", "[New Literals: " + literals + "]" + "\n[Length: ]" + literals.length());

        if (total_length > 0) {
            while (true) {
                Arrays.fill(e_literals,' ');
                Arrays.fill(n_literals,' ');
                
                begin = existliterals.indexOf(":", e_begin);
                WCCLogger.infoTrace(className, " ", "[The index of next delimiter in existing literals after " + e_begin + " is " + begin + "]");
                end = literals.indexOf(":", n_begin);
                WCCLogger.infoTrace(className, " ", "[The index of next delimiter in new literals after " + n_begin + " is " + end + "]");
                
                if (begin == -1 || end == -1) {
                    break;
                }
                
                // Both scratch arrays were blanked beforehand, so Arrays.equals compares the two
                // values with their ':' and identical blank tails, which amounts to an exact match
                // of the segments.
                existliterals.getChars(e_begin, begin + 1, e_literals, 0);
                WCCLogger.infoTrace(className, " ", "[Existing Literals : " + String.valueOf(e_literals).trim() + "]");
                literals.getChars(n_begin, end + 1, n_literals, 0);
                WCCLogger.infoTrace(className, " ", "[New Literals : " + String.valueOf(n_literals).trim() + "]");
                
                if (Arrays.equals(n_literals, e_literals)) { 
                    newliterals.append(e_literals, 0, begin - e_begin + 1);
                }
                else {
                    newliterals.append("?").append(":");
                }
                
                WCCLogger.infoTrace(className, " ", "[Consolidated Literals : " + String.valueOf(newliterals) + "]");
                
                e_begin = begin + 1;
                n_begin = end + 1;

                WCCLogger.infoTrace(className, " ", "[The next begin for existing: " + e_begin + "]" + "\n[The next begin for new: " + n_begin + "]");
            }

            // the existing and the new literals differ in number
            if (begin != -1 || end != -1) {
                WCCLogger.infoTrace(className, " ", "The number of literal values is not identical");
            }
            
            WCCLogger.infoTrace(className, " ", "consolidated literals: " + newliterals.toString());
            ex.executeUpdate(2028, new Object[] {newliterals.toString(), new Integer(stmtId)});
        }
        else {
            WCCLogger.infoTrace(className, " ", "the existing literals are the same as the new.");
        }
        StringBufferFactory.drop(newliterals);
        StringBufferFactory.drop(existliterals);
        existliterals = null;
        newliterals = null;
    }

    /**
     * Stores queryText for stmtId with update 2103. When the UTF-8 length is at most 3500 bytes,
     * the text goes in the first parameter with null in the second; otherwise the two are swapped.
     * The byte length is sent as the third parameter, or the char count if UTF-8 is unavailable.
     * SQL failures are logged and not rethrown, so the caller cannot tell whether the row changed.
     */
    public synchronized static void updateQueryText(int stmtId, String queryText, StaticSQLExecutor ex) {
        String signature = "updateQueryText(int stmtTextId)";
        WCCLogger.entryTrace(className, signature, new Object[] {queryText});
        int len = 0;
        try {
        	len = queryText.getBytes("UTF-8").length;
        } catch (UnsupportedEncodingException e) {
        	WCCLogger.exceptionLog( className, signature, e );
        	len = queryText.length();
        }
        try {
            if (len <= 3500) {
                ex.executeUpdate(2103, new Object[] {queryText, null, new Integer(len), new Integer(stmtId)});
            }
            else {
                ex.executeUpdate(2103, new Object[] {null, queryText, new Integer(len), new Integer(stmtId)});
            }
        } catch (SQLException se) {
            WCCLogger.exceptionLog(className, signature, se);
        }
        WCCLogger.exitTrace(className, signature, null);
    }
}
