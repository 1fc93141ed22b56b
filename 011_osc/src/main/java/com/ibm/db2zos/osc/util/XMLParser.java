package com.ibm.db2zos.osc.util;

import java.io.IOException;

import org.apache.xerces.parsers.DOMParser;
import org.w3c.dom.Document;
import org.xml.sax.SAXException;

/**
 * Parses the tool's configuration files (DDL definitions and the like) into DOM documents. One
 * parser may be used for several files, one after another.
 */
public class XMLParser {

  private DOMParser parser = new DOMParser();

  /**
   * Parses the file at the given URI.
   * 
   * @param uri
   *          the system id of the file, e.g. "file:/opt/osc/input/Configure/ddl_v8.xml"
   * @return the parsed document
   */
  public Document parse(String uri) throws SAXException, IOException {
    parser.reset();
    parser.parse(uri);
    return parser.getDocument();
  }
}
