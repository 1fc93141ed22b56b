/*
 * Runs the client-side AccessPlanGenerator on a three-table join and checks the XML it returns.
 * The document must have an osc root, one diagram, the expected counts of node types, and one
 * TABLE descriptor per table in order, and it must leave no explain rows behind.
 * AccessPlanGraphSPTest reuses parse and nodeTypes to check the stored procedure's output the same
 * way. A second test expects a request without SQL_TEXT to fail with the message's English text as
 * the cause.
 */
package com.ibm.db2zos.osc.sc.apg;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.sc.apg.test.TestSQLs;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.io.StringReader;
import java.sql.Connection;
import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;
import javax.xml.parsers.DocumentBuilderFactory;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/** The client API explains a statement and returns its access plan graph. */
class AccessPlanGeneratorTest {

  /**
   * Opened once in setUp and shared by both tests of the class.
   */
  private static Connection conn;

  @BeforeAll
  static void setUp() throws Exception {
    // ApgTestDb.open builds the explain and sample tables only when they are missing, so this
    // database can be opened again by later runs.
    conn = ApgTestDb.open("P001BJ2");
  }

  static Document parse(String xml) throws Exception {
    return DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
  }

  /** The node type codes (characters 1-4 of the encoding) of the document's nodes. */
  static List<String> nodeTypes(Document doc) {
    List<String> types = new ArrayList<>();
    NodeList nodes = doc.getElementsByTagName("node");
    for (int i = 0; i < nodes.getLength(); i++) {
      // substring(1, 5) keeps characters 1 to 4 of the type attribute; an attribute shorter than
      // five characters throws StringIndexOutOfBoundsException here.
      types.add(((Element) nodes.item(i)).getAttribute("type").substring(1, 5));
    }
    return types;
  }

  @Test
  void joinOfThreeTablesGivesItsGraphAndCatalogDescriptors() throws Throwable {
    Properties props = new Properties();
    // Statement 110 is the join over DEPT, EMP and PROJ checked below. QUERYNO 201 tags its
    // explain rows, so the cleanup check at the end can count them.
    props.put("SQL_TEXT", TestSQLs.testSQLs[110]);
    props.put("QUERYNO", "201");
    String xml = new AccessPlanGenerator().getAPGInformation(conn, props);

    Document doc = parse(xml);
    assertEquals("osc", doc.getDocumentElement().getNodeName());
    assertEquals(1, doc.getElementsByTagName("diagram").getLength());
    List<String> types = nodeTypes(doc);
    assertEquals(3, types.stream().filter(t -> t.equals("0001")).count(), "table nodes");
    // Either code counts as a table access, giving three accesses, one for each table.
    assertEquals(3, types.stream().filter(t -> t.equals("0020") || t.equals("0022")).count(), "table accesses");
    // Any code that starts with 001 counts as a join; joining three tables takes two joins.
    assertEquals(2, types.stream().filter(t -> t.startsWith("001")).count(), "joins");
    assertEquals(1, types.stream().filter(t -> t.equals("0023")).count(), "sort for ORDER BY");

    List<String> tables = new ArrayList<>();
    NodeList descs = doc.getElementsByTagName("descriptor");
    for (int i = 0; i < descs.getLength(); i++) {
      Element desc = (Element) descs.item(i);
      if (desc.getAttribute("type").equals("TABLE")) {
        tables.add(desc.getAttribute("name"));
        NodeList attrs = desc.getElementsByTagName("attr");
        for (int j = 0; j < attrs.getLength(); j++) {
          Element attr = (Element) attrs.item(j);
          // Only DEPT's COLCOUNT is compared, so the other tables' column counts are not pinned.
          if (attr.getAttribute("name").equals("COLCOUNT") && desc.getAttribute("name").equals("SYSADM.DEPT")) {
            assertEquals("3", attr.getAttribute("value"));
          }
        }
      }
    }
    // List equality also checks the order in which the TABLE descriptors appear in the document.
    assertEquals(List.of("SYSADM.DEPT", "SYSADM.EMP", "SYSADM.PROJ"), tables);

    // the explain rows are deleted unless RETAIN is Y
    try (ResultSet rs = conn.createStatement().executeQuery("SELECT COUNT(*) FROM SYSADM.PLAN_TABLE WHERE QUERYNO = 201")) {
      rs.next();
      assertEquals(0, rs.getInt(1));
    }
  }

  @Test
  void noStatementGivesItsMessage() {
    OSCException e = assertThrows(OSCException.class,
        () -> new AccessPlanGenerator().getAPGInformation(conn, new Properties()));
    // The message is carried by the cause of the OSCException, not by the exception itself, and it
    // is compared with the English text.
    assertEquals(new OSCMessage("88010109").getEnglishString(), e.getCause().getMessage());
  }
}
