/*
 * Checks that catalog statistics for a table are read into a Table model, and that
 * CatalogInfoCache keeps serving the statistics it cached until updateCacheOnce reloads them from
 * the catalog. The cache setting outlives the Explainer that set it, so the @AfterEach method
 * initializes a fresh Explainer with CHECKINTERVAL -1 and one test's cache does not carry into the
 * next. Each test builds its own database, and the cache test compares explain models by their
 * rendered text.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.db2zos.osc.sc.explain.ExplainInfo;
import com.ibm.db2zos.osc.sc.explain.Explainer;
import com.ibm.db2zos.osc.sc.explain.ExplainTestDatabase;
import com.ibm.db2zos.osc.sc.explain.Table;
import com.ibm.db2zos.osc.sc.explain.list.IndexIterator;
import com.ibm.db2zos.osc.sc.input.SQL;
import com.ibm.db2zos.osc.sc.input.SQLManager;

import java.sql.Connection;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

/** The catalog information of a table, and the catalog cache refreshed once. */
class CatalogInfoTest {

    /**
     * Starts from the shared explain settings for the argument "401" and overrides only
     * CHECKINTERVAL; "0" and "-1" are the two values these tests use.
     */
    static Properties params(String checkInterval) {
        Properties props = ExplainTestDatabase.params("401");
        props.setProperty("CHECKINTERVAL", checkInterval);
        return props;
    }

    /**
     * Looks up the ExplainInfo attached under its interface's class name and renders its query as
     * text, so two explains compare by plain string equality; it assumes process has already
     * attached that info to the SQL.
     */
    static String describe(SQL sql) {
        return ExplainTestDatabase.describe(((ExplainInfo) sql.getInfo(ExplainInfo.class.getName())).getQuery());
    }

    /**
     * Runs after every test, whether or not the test turned the cache on.
     */
    @AfterEach
    void cacheOff() throws Throwable {
        new Explainer().initialize(params("-1"));
    }

    @Test
    void getCatalogInfoReadsTheTableFromTheCatalog() throws Throwable {
        Connection conn = ExplainTestDatabase.create("CAT");
        // Expects EMP with 3 rows, 4 columns, XEMP_DEPT as its first index, one column group and a
        // tablespace in DSNDB04.
        Table table = ExplainUtil.getCatalogInfo(ExplainTestDatabase.SQLID, "EMP", conn);
        assertEquals("EMP", table.getName());
        assertEquals(3.0, table.getCardinality());
        assertEquals(4, table.getColumns().size());
        IndexIterator indexes = table.getIndexes().iterator();
        assertEquals("XEMP_DEPT", indexes.next().getName());
        assertEquals(1, table.getColGroups().size());
        assertEquals("DSNDB04", table.getTablespace().getDatabase());
        conn.close();
    }

    @Test
    void updateCacheOnceRefreshesTheCachedTables() throws Throwable {
        Connection conn = ExplainTestDatabase.create("CCH");
        Explainer explainer = new Explainer();
        // CHECKINTERVAL 0: the catalog cache is used, with no background refresh.
        explainer.initialize(params("0"));
        SQL fromCatalog = SQLManager.create(ExplainTestDatabase.SQL, new HashMap());
        explainer.process(conn, fromCatalog, new Properties());
        // Explained again from the cache, the model is the same: WORKDEPT's frequencies (from
        // RUNSTATS INDEX) stay the column's and make no column group.
        SQL fromCache = SQLManager.create(ExplainTestDatabase.SQL, new HashMap());
        // The second process of the same text is served from the cache filled by the first.
        explainer.process(conn, fromCache, new Properties());
        assertEquals(describe(fromCatalog), describe(fromCache));
        // Cache entries are looked up by the creator-qualified table name.
        assertEquals(3.0, CatalogInfoCache.getTable("P001AUSR.EMP", null, conn).getCardinality());

        try (Statement st = conn.createStatement()) {
            // The fourth row takes EMP from 3 rows to 4, and the RUNSTATS call then writes that
            // count into the catalog.
            st.executeUpdate("INSERT INTO EMP VALUES ('000050', 'GEYER', 'A00', 4017.00)");
        }
        ExplainTestDatabase.runstats(conn, "EMP", "");
        // The cache keeps the old statistics until it is refreshed.
        assertEquals(3.0, CatalogInfoCache.getTable("P001AUSR.EMP", null, conn).getCardinality());
        // After this refresh the cached cardinality becomes 4.0, and DEPT is among the cached
        // tables as well.
        CatalogInfoCache.updateCacheOnce(conn, true);
        assertEquals(4.0, CatalogInfoCache.getTable("P001AUSR.EMP", null, conn).getCardinality());
        assertTrue(CatalogInfoCache.getAllFullTableName(conn).contains("P001AUSR.DEPT"));
        conn.close();
    }

    @Test
    void colGroupRefreshWorksOnAFreshThread() throws Throwable {
        Connection conn = ExplainTestDatabase.create("CGF");
        // The cache refresh reads the column groups led by WORKDEPT on a thread that explained nothing.
        ArrayList colGroups = new ExplainThread().extractColGroupForCache(ExplainTestDatabase.SQLID + ".EMP.WORKDEPT", conn);
        // Of the three entries, element 0 is an EPResultSet and element 1 a column group whose
        // first column is WORKDEPT.
        assertEquals(3, colGroups.size());
        assertTrue(colGroups.get(0) instanceof EPResultSet);
        assertEquals("WORKDEPT", ((ColGroupImpl) colGroups.get(1)).getFirstColName());
        conn.close();
    }
}
