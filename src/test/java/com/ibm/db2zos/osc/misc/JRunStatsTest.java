package com.ibm.db2zos.osc.misc;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.db2zos.osc.ssa.SsaTestDatabase;

import java.sql.Connection;
import java.sql.ResultSet;

import org.junit.jupiter.api.Test;

/** JRunStats runs the advisor's task texts (lines joined) through DSNUTILS. */
class JRunStatsTest {

    @Test
    void runsIndexTaskAndSkipsBlankTask() throws Exception {
        try (Connection conn = SsaTestDatabase.create("JRS")) {
            JRunStats runner = new JRunStats(conn, null);
            runner.initialize("RUNSTATS INDEX (SSAUSER.ORDIX KEYCARD FREQVAL NUMCOLS 1 COUNT 10)\n"
                + "         SHRLEVEL CHANGE REPORT YES");
            String result = runner.execute();
            assertTrue(result.startsWith("Return Code = 0\n"), result);
            ResultSet rs = conn.createStatement().executeQuery(
                "SELECT FIRSTKEYCARDF FROM SYSIBM.SYSINDEXES WHERE CREATOR = 'SSAUSER' AND NAME = 'ORDIX'");
            rs.next();
            assertEquals(12.0, rs.getDouble(1));

            // a line break between tokens separates them
            runner.initialize("RUNSTATS\nINDEX (SSAUSER.ORDIX)");
            result = runner.execute();
            assertTrue(result.startsWith("Return Code = 0\n"), result);

            // A task with only DSTATS has a blank RUNSTATS text, which is not sent.
            runner.initialize("");
            assertEquals("Unknown statements: not executed.\n", runner.execute());
        }
    }
}
