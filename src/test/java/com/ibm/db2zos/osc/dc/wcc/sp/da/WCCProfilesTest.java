package com.ibm.db2zos.osc.dc.wcc.sp.da;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

/**
 * Every statement of the four WCC executor profiles compiles against the tables of the DDL files:
 * each names columns the WCC, explain, monitor and statement cache tables have.
 */
class WCCProfilesTest {

    @Test
    void everyProfileStatementPrepares() throws Exception {
        Class<?> db = Class.forName("com.ibm.db2zos.osc.dc.wcc.WCCDatabase");
        Method create = db.getDeclaredMethod("create", String.class);
        create.setAccessible(true);
        List<String> failures = new ArrayList<String>();
        try (Connection c = (Connection) create.invoke(null, "P012PROF")) {
            for (String exec : new String[] {"WCCStaticSQLs", "WCCStaticSQLsV8CM", "WCCStaticSQLsV9", "WCCStaticSQLsV10"}) {
                String header = null;
                StringBuilder text = new StringBuilder();
                try (BufferedReader r = new BufferedReader(new InputStreamReader(
                    getClass().getResourceAsStream(exec + "_SJProfile0.sql"), StandardCharsets.UTF_8))) {
                    for (String line = r.readLine(); ; line = r.readLine()) {
                        if (line == null || line.trim().matches("^\\[\\d+\\].*")) {
                            if (header != null) {
                                prepare(c, exec + " " + header, text.toString(), failures);
                            }
                            if (line == null) {
                                break;
                            }
                            header = line.trim();
                            text.setLength(0);
                        } else if (!line.trim().startsWith("--")) {
                            text.append(line).append('\n');
                        }
                    }
                }
            }
        }
        assertEquals("", String.join("\n", failures));
    }

    private static void prepare(Connection c, String name, String sql, List<String> failures) {
        try (PreparedStatement p = c.prepareStatement(sql.trim())) {
            p.getParameterMetaData();
        } catch (SQLException e) {
            failures.add(name + ": " + e.getMessage());
        }
    }
}
