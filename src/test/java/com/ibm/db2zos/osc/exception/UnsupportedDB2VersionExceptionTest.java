/*
 * Checks the advisor's refusal of an older database version. The test sets a version system
 * property, creates a database, and initialises the advisor. It then expects analyze to throw
 * UnsupportedDB2VersionException carrying version number 7, and clears the property afterwards.
 */
package com.ibm.db2zos.osc.exception;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.ibm.db2zos.osc.ssa.SsaTestDatabase;
import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;

import java.sql.Connection;

import org.junit.jupiter.api.Test;

/** The advisor's version gate: DB2 V7 is refused unless support.v7 is enabled. */
class UnsupportedDB2VersionExceptionTest {

    @Test
    void advisorRefusesDb2V7ByDefault() throws Exception {
        // Set before the database is created and the advisor is initialised. The finally block
        // clears it, so it cannot leak into other tests that run in the same JVM.
        System.setProperty("db2.standin.version", "DSN07015");
        try (Connection conn = SsaTestDatabase.create("V7")) {
            StatisticsAdvisor advisor = new StatisticsAdvisor();
            // initialize(true) sits outside assertThrows and so must succeed; only the analyze
            // call on the connection is expected to throw.
            advisor.initialize(true);
            UnsupportedDB2VersionException e = assertThrows(UnsupportedDB2VersionException.class,
                () -> advisor.analyze(conn, SsaTestDatabase.SQLID, "1", 1, SsaTestDatabase.SQL));
            assertEquals(7, e.getVersionNo());
        } finally {
            System.clearProperty("db2.standin.version");
        }
    }
}
