/*
 * Takes the package groups that PackageManager handles through their whole life on a database
 * reached through OscTestEnv: check, bind, grant and revoke of an auth id, listing of auth ids,
 * and drop. A second test expects bind of a group that has no profiles to throw
 * PackageBindException, and a third expects PackageManagerTest.main to drop a group that the test
 * bound. The second and third tests call OscTestEnv.init themselves because bind takes a JDBC URL,
 * not a connection from OscTestEnv.connect, which otherwise runs init.
 */
package com.ibm.db2zos.osc.sc.da;

import static org.junit.jupiter.api.Assertions.*;

import java.sql.Connection;
import java.util.Collection;
import org.junit.jupiter.api.Test;

/** Bind, check, list auth ids, grant, revoke and drop the packages of a group. */
class PackageManagerJobTest {

  @Test
  void packageLifeCycle() throws Throwable {
    Connection conn = OscTestEnv.connect("P011J15");
    // False before the bind, so the true result after it comes from this test's own bind.
    assertFalse(PackageManager.check(conn, "BASIC"));

    // The URL names the same host, port and database that OscTestEnv.connect used, so the packages
    // are bound where conn later looks for them.
    PackageManager.bind("jdbc:db2://db2host.example:" + OscTestEnv.PORT + "/P011J15", "SYSADM", "secret",
        "SYSADM", "BASIC", true);
    assertTrue(PackageManager.check(conn, "BASIC"));
    assertFalse(PackageManager.listAvailableAuthIDs(conn, "BASIC").contains("P011USR"));

    PackageManager.grant(conn, "BASIC", "P011USR");
    Collection ids = PackageManager.listAvailableAuthIDs(conn, "BASIC");
    // Each id is trimmed before it is compared because the listed ids can carry padding; on
    // failure the message shows the whole list.
    assertTrue(ids.stream().anyMatch(id -> "P011USR".equals(((String) id).trim())), ids.toString());
    PackageManager.revoke(conn, "BASIC", "P011USR");
    assertFalse(PackageManager.listAvailableAuthIDs(conn, "BASIC").stream()
        .anyMatch(id -> "P011USR".equals(((String) id).trim())));

    PackageManager.drop(conn, "BASIC");
    assertFalse(PackageManager.check(conn, "BASIC"));
    ConnectionFactory.closeConnection(conn);
  }

  @Test
  void bindOfAGroupWithoutProfilesFails() throws Throwable {
    OscTestEnv.init();
    assertThrows(com.ibm.db2zos.osc.sc.da.exception.PackageBindException.class,
        () -> PackageManager.bind("jdbc:db2://db2host.example:" + OscTestEnv.PORT + "/P011J15", "SYSADM",
            "secret", "SYSADM", "WCC", true));
  }

  @Test
  void mainDropsTheBoundPackages() throws Throwable {
    OscTestEnv.init();
    // the main connects to TESTLOC as TESTUSER and drops the BASIC group
    PackageManager.bind("jdbc:db2://db2host.example:" + OscTestEnv.PORT + "/TESTLOC", "TESTUSER", "x",
        "TESTUSER", "BASIC", true);
    Connection conn = ConnectionFactory.getConnection(
        new ConnParametersType4("db2host.example", OscTestEnv.PORT, "TESTLOC", "TESTUSER", "x"));
    assertTrue(PackageManager.check(conn, "BASIC"));
    // The check on conn after main returns sees the drop that main did over its own connection.
    PackageManagerTest.main(new String[0]);
    assertFalse(PackageManager.check(conn, "BASIC"));
    ConnectionFactory.closeConnection(conn);
  }
}
