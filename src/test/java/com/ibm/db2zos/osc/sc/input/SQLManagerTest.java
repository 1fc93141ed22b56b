/*
 * Checks that SQLManager saves an SQL as SQL.XML in its own folder, refuses a folder that is
 * already used, loads text and typed attributes back, and deletes the folder. Saving with
 * WithSQLInfo.LATEST also stores the attached explain info, and a save refused for a bad info
 * setting must leave the path free for a later save.
 */
package com.ibm.db2zos.osc.sc.input;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.db2zos.osc.sc.explain.ExplainInfo;
import com.ibm.db2zos.osc.sc.explain.ExplainTestDatabase;

import java.io.File;
import java.nio.file.Path;
import java.sql.Connection;
import java.sql.Timestamp;
import java.util.HashMap;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** SQL objects are created, saved as SQL.XML (with or without their info), loaded back and deleted. */
class SQLManagerTest {

    @TempDir
    Path dir;

    @Test
    void saveLoadAndDeleteKeepTextAndAttributes() throws Throwable {
        HashMap attrs = new HashMap();
        attrs.put("SOURCE", "OSC");
        attrs.put("QUERYNO", Integer.valueOf(42));
        attrs.put("CAPTURED", Timestamp.valueOf("2024-05-06 07:08:09.123"));
        // An attribute whose value is a plain Object is dropped on save, while the String, Integer
        // and Timestamp values come back with their types.
        attrs.put("NOT_SAVED", new Object());
        String text = "SELECT * FROM T WHERE A > 1 AND B < 'x'";
        SQL sql = SQLManager.create(text, attrs);
        String path = dir.resolve("sql1").toString();

        assertTrue(SQLManager.saveSQL(sql, path, WithSQLInfo.NO));
        assertTrue(new File(path, "SQL.XML").isFile());
        // A second save into the same folder is refused.
        assertFalse(SQLManager.saveSQL(sql, path, WithSQLInfo.NO));

        SQL loaded = SQLManager.loadSQL(path);
        assertEquals(text, loaded.getText());
        assertEquals("OSC", loaded.getAttr("SOURCE"));
        assertEquals(Integer.valueOf(42), loaded.getAttr("QUERYNO"));
        assertEquals(Timestamp.valueOf("2024-05-06 07:08:09.123"), loaded.getAttr("CAPTURED"));
        assertNull(loaded.getAttr("NOT_SAVED"));

        // Deleting removes the whole folder, and a second delete of the now-missing path returns
        // false.
        assertTrue(SQLManager.delSQL(path));
        assertFalse(new File(path).exists());
        assertFalse(SQLManager.delSQL(path));
    }

    @Test
    void saveWithInfoKeepsTheExplainModel() throws Throwable {
        Connection conn = ExplainTestDatabase.create("SQL");
        SQL sql = ExplainTestDatabase.explain(conn, "301");
        conn.close();
        ExplainInfo info = (ExplainInfo) sql.getInfo(ExplainInfo.class.getName());
        String path = dir.resolve("sql2").toString();

        // With LATEST the explain info is written too, so the loaded SQL carries info with the
        // same begin time and model.
        assertTrue(SQLManager.saveSQL(sql, path, WithSQLInfo.LATEST));
        SQL loaded = SQLManager.loadSQL(path);
        ExplainInfo loadedInfo = (ExplainInfo) loaded.getInfo(ExplainInfo.class.getName());
        assertEquals(info.getBeginTime(), loadedInfo.getBeginTime());
        assertEquals(ExplainTestDatabase.describe(info.getQuery()), ExplainTestDatabase.describe(loadedInfo.getQuery()));
    }

    @Test
    void aRefusedWithInfoLeavesThePathFree() throws Throwable {
        SQL sql = SQLManager.create("SELECT 1 FROM T", new HashMap());
        String path = dir.resolve("sql3").toString();
        // 99 is not one of the WithSQLInfo values used here; the refused save must create nothing,
        // since a second save into an existing folder is refused.
        assertFalse(SQLManager.saveSQL(sql, path, 99));
        // Saved again with a valid setting, the SQL goes into the same folder.
        assertTrue(SQLManager.saveSQL(sql, path, WithSQLInfo.NO));
        assertEquals("SELECT 1 FROM T", SQLManager.loadSQL(path).getText());
    }
}
