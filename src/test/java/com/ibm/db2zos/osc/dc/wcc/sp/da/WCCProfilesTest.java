package com.ibm.db2zos.osc.dc.wcc.sp.da;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.ibm.db2zos.osc.dc.wcc.WCCDatabase;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import sqlj.runtime.RuntimeContext;
import sqlj.runtime.profile.Profile;

/**
 * Every statement of the four WCC executor profiles compiles against the tables of the DDL files:
 * each names columns the WCC, explain, monitor and statement cache tables have.
 */
class WCCProfilesTest {

    @Test
    void everyProfileStatementPrepares() throws Throwable {
        List<String> failures = new ArrayList<String>();
        try (Connection c = WCCDatabase.create("P012PROF")) {
            for (String exec : new String[] {"WCCStaticSQLs", "WCCStaticSQLsV8CM", "WCCStaticSQLsV9", "WCCStaticSQLsV10"}) {
                Profile profile = Profile.instantiate(RuntimeContext.getRuntime().getLoaderForClass(getClass()),
                    getClass().getPackage().getName() + "." + exec + "_SJProfile0");
                for (int i = 0; i < profile.size(); i++) {
                    if (profile.getSQL(i) != null) {
                        prepare(c, exec + " [" + i + "]", profile.getSQL(i), failures);
                    }
                }
            }
        }
        assertEquals("", String.join("\n", failures));
    }

    private static void prepare(Connection c, String name, String sql, List<String> failures) {
        try (PreparedStatement p = c.prepareStatement(sql)) {
            p.getParameterMetaData();
        } catch (SQLException e) {
            failures.add(name + ": " + e.getMessage());
        }
    }
}
