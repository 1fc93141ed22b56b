/*
 * Reads subsystem parameters both from the tutorial set, which needs no connection, and from the
 * server, and expects CACHEDYN to agree in value and description. A second test checks that
 * SubsystemProperties names the subsystem and reports the server's version. It also checks that
 * enabling explain tables writes a cache file, which a fresh SubsystemProperties reads back with
 * loadData.
 */
package com.ibm.db2zos.osc.util.admin;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.db2zos.osc.sc.da.ConnectionFactory;
import com.ibm.db2zos.osc.sc.da.OscTestEnv;

import java.io.File;
import java.sql.Connection;
import java.util.HashMap;
import org.junit.jupiter.api.Test;

/** Subsystem parameters and the subsystem properties cache. */
class ZPARMViewerTest {

  @Test
  void tutorialAndServerParameters() throws Throwable {
    OscTestEnv.init();
    HashMap demo = new ZPARMViewer().listTutorial();
    ZPARM cachedyn = (ZPARM) demo.get("CACHEDYN");
    assertEquals("YES", cachedyn.getValue());
    assertEquals("DSN6SPRM", cachedyn.getMacroName());
    assertTrue(cachedyn.getDescription().startsWith("Whether prepared dynamic SQL"));
    // getDesc's first entry is the first word of the description.
    assertEquals("Whether", cachedyn.getDesc().get(0));

    Connection conn = OscTestEnv.connect("P011J19");
    HashMap server = new ZPARMViewer().list(conn);
    ZPARM served = (ZPARM) server.get("CACHEDYN");
    assertEquals("YES", served.getValue());
    assertEquals(cachedyn.getDescription(), served.getDescription());
    ConnectionFactory.closeConnection(conn);
  }

  @Test
  void subsystemPropertiesAreCachedPerSubsystem() throws Throwable {
    File install = OscTestEnv.init();
    Connection conn = OscTestEnv.connect("P011J19");
    SubsystemProperties props = new SubsystemProperties(conn);
    assertEquals("DB2HOST.EXAMPLE.P011J19", props.getSubsystemId());
    assertEquals(TableManager.getDBVersion(conn), props.getDbVersion());

    // enabling tables records the qualifier's table status in the subsystem's cache file
    OscTestEnv.createSpaces(conn, "P011DB");
    assertTrue(ExplainTableManager.enable(conn, "P011Z", "P011DB", "TS", "FTS", "LTS"));
    // The cache file is named after the subsystem id, under input/SubsysProp of the directory that
    // init returned.
    assertTrue(new File(install, "input/SubsysProp/DB2HOST.EXAMPLE.P011J19.xml").isFile());
    SubsystemProperties loaded = new SubsystemProperties(conn);
    loaded.loadData(conn);
    assertNotNull(loaded.getTableStatus("P011Z", OSCTableType.EXPLAIN));
    assertTrue(ExplainTableManager.disable(conn, "P011Z"));
    ConnectionFactory.closeConnection(conn);
  }
}
