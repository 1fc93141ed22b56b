/*
 * Round-trips an ExplainInfoImpl through save and load. The explain runs against a database whose
 * connection is closed before the info is saved, so the loaded model must come wholly from the
 * file. A load of a file that does not exist must throw OSCIOException with a fixed message that
 * names the path.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.db2zos.osc.sc.explain.ExplainInfo;
import com.ibm.db2zos.osc.sc.explain.ExplainTestDatabase;
import com.ibm.db2zos.osc.sc.input.SQL;
import com.ibm.db2zos.osc.sc.input.SQLInfoStatus;
import com.ibm.db2zos.osc.sc.input.exception.OSCIOException;

import java.io.File;
import java.nio.file.Path;
import java.sql.Connection;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** Explain info saved to a file is loaded back, with no database, as the same model. */
class ExplainInfoImplTest {

    @TempDir
    Path dir;

    @Test
    void saveThenLoadWithoutDatabaseGivesTheSameModel() throws Throwable {
        Connection conn = ExplainTestDatabase.create("SAV");
        SQL sql = ExplainTestDatabase.explain(conn, "201");
        // Closing the connection here proves that load needs no database.
        conn.close();
        ExplainInfoImpl info = (ExplainInfoImpl) sql.getInfo(ExplainInfo.class.getName());
        // The model rendered before saving is the baseline that the loaded model must match.
        String expected = ExplainTestDatabase.describe(info.getQuery());

        // save returns the path of the file it wrote into the temporary folder.
        String file = info.save(dir.toString());
        assertTrue(new File(file).isFile(), file);

        ExplainInfoImpl loaded = new ExplainInfoImpl();
        assertTrue(loaded.load(file));
        // Besides the model, the loaded info must keep its status, begin time and SQL text.
        assertEquals(SQLInfoStatus.COMPLETED, loaded.getStatus());
        assertEquals(info.getBeginTime(), loaded.getBeginTime());
        assertEquals(ExplainTestDatabase.SQL, loaded.getSqlText());
        assertEquals(expected, ExplainTestDatabase.describe(loaded.getQuery()));
    }

    @Test
    void loadOfAMissingFileFails() {
        String missing = dir.resolve("epInfo_missing.xml").toString();
        OSCIOException e = assertThrows(OSCIOException.class, () -> new ExplainInfoImpl().load(missing));
        // The message is the exact text, with the missing path and a closing period.
        assertEquals("Failed to open the file " + missing + ".", e.getMessages());
    }
}
