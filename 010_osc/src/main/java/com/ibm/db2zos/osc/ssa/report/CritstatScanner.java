/*
 * Turns a critstat XML document into a series of TaskGenerator calls. visitDocument starts at the
 * root, and each visitElement_ method reads its element's attributes, reports them through one add
 * or set call, then descends into the child tags it accepts and skips any others. The walk follows
 * the nesting critstat, tablespace, table, then index with key, colgroup with column and
 * qualifyingindex, and status under table, index or colgroup. The add calls carry no parent
 * reference, so the nesting reaches the generator only through the order of the calls.
 * visitElement_colgroup closes its group with completeCurrentColgroup only after all its children
 * have been reported.
 */
package com.ibm.db2zos.osc.ssa.report;

import org.w3c.dom.Attr;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Walks a critstat DOM tree depth first and passes each element to the TaskGenerator in document
 * order. Each visit sets currentNodeType on entry and never restores it, so a status element under
 * an index or colgroup is routed by the last element entered, not by its parent. A table sets it
 * back before each of its status children.
 */
public class CritstatScanner {

  /**
   * Parsed DOM that the scan reads; it is set once in the constructor, and only its root is taken,
   * in visitDocument.
   */
  Document document;
  /**
   * Kind of element entered most recently, one of the constants below; visitElement_status reads
   * it to choose which generator setter gets the flags. It starts at 0, which matches no constant,
   * so a status element that is the document root reaches no setter.
   */
  private int    currentNodeType;
  /**
   * Receives every value read from the document; the scanner keeps no other result.
   */
  private TaskGenerator  taskGenerator;
  
  /**
   * Values for currentNodeType. Only TABLE, INDEX and COLGROUP select a setter in
   * visitElement_status; the others mark the level reached but route a status to no call.
   */
  private static final int TABLESPACE                  = 1;
  private static final int TABLE                       = 2;
  private static final int INDEX                       = 3;
  private static final int KEY                         = 4;
  private static final int COLGROUP                    = 5;
  private static final int COLUMN                      = 6;
  private static final int QINDEX                      = 7;

  /**
   * Nothing is read here; the walk starts only when visitDocument is called.
   */
  public CritstatScanner(Document document, TaskGenerator taskGenerator) {
    this.document = document;
    this.taskGenerator = taskGenerator;
  }

  /**
   * Dispatches on the root tag, so a fragment whose root is a single level, such as table or
   * status, can be scanned as well as a full critstat document. The tag names are distinct, so at
   * most one visitor runs; a missing root or an unknown tag does nothing.
   */
  public void visitDocument() {
    Element root;


    root = document.getDocumentElement();

    if( root != null && root.getTagName().equals("critstat") ) {
      visitElement_critstat(root);
    }
    if( root != null && root.getTagName().equals("tablespace") ) {
      visitElement_tablespace(root);
    }
    if( root != null && root.getTagName().equals("table") ) {
      visitElement_table(root);
    }
    if( root != null && root.getTagName().equals("index") ) {
      visitElement_index(root);
    }
    if( root != null && root.getTagName().equals("key") ) {
      visitElement_key(root);
    }
    if( root != null && root.getTagName().equals("colgroup") ) {
      visitElement_colgroup(root);
    }
    if( root != null && root.getTagName().equals("column") ) {
      visitElement_column(root);
    }
    if( root != null && root.getTagName().equals("qualifyingindex") ) {
      visitElement_qualifyingindex(root);
    }
    if( root != null && root.getTagName().equals("status") ) {
      visitElement_status(root);
    }
    // End of visitDocument().
  }

  /**
   * Reads db2version before visiting any child, so the generator has the version before any
   * tablespace is added. Integer.parseInt throws NumberFormatException for a value such as "V9"
   * and ends the scan; without the attribute, setDB2Version is never called. Only tablespace
   * children are visited.
   */
  void visitElement_critstat(Element critstatNode) {
    NamedNodeMap     attrs;
    Attr             attr;
    String           db2version;
    
    NodeList children;
    attrs = critstatNode.getAttributes();
    for( int j=0; j<attrs.getLength(); j++ ) {
      attr  = (Attr)attrs.item(j);
      if( attr.getName().equals("db2version") ) {
        db2version = attr.getValue();
        taskGenerator.setDB2Version(Integer.parseInt(db2version));
      }
    }


    children = critstatNode.getChildNodes();
    for(  int i = 0;  i < children.getLength();  i += 1  ) {
      Node child = children.item(i);
      switch (child.getNodeType()) {
      case Node.ELEMENT_NODE:
        Element childElement = (Element) child;
        if( childElement.getTagName().equals("tablespace") ) {
          visitElement_tablespace(childElement);
        }
        break;
      default:
        break;
      }
    }
  } //-- End of visitElement_critstat(...)

  
  /**
   * Reports the tablespace before its tables, so the addTable calls that follow come after it.
   * Attributes that are absent stay null and are passed on as null; the argument order is dbname,
   * then name. Only table children are visited.
   */
  void visitElement_tablespace(Element tablespaceNode) {
    NamedNodeMap     attrs;
    Attr             attr;
    String           name = null;
    String           dbname = null;
    NodeList children;


    // Set on entry, though no status is visited directly under a tablespace.
    currentNodeType = TABLESPACE;


    attrs = tablespaceNode.getAttributes();
    for( int j=0; j<attrs.getLength(); j++ ) {
      attr  = (Attr)attrs.item(j);
      if( attr.getName().equals("name") ) {
        name = attr.getValue();
      }
      if( attr.getName().equals("dbname") ) {
        dbname = attr.getValue();
      }
    }
    taskGenerator.addTablespace(dbname, name);

    children = tablespaceNode.getChildNodes();
    for(  int i = 0;  i < children.getLength();  i += 1  ) {
      Node child = children.item(i);
      switch (child.getNodeType()) {
      case Node.ELEMENT_NODE:
        Element childElement = (Element) child;
        if( childElement.getTagName().equals("table") ) {
          visitElement_table(childElement);
        }
        break;
      default:
        break;
      }
    }
  } //-- End of visitElement_tablespace(...)


  /**
   * Registers the table, then visits index, colgroup and status children in document order. A
   * status child reaches setCurrentTableStatus wherever it comes among the index and colgroup
   * children.
   */
  void visitElement_table(Element tableNode) {
    NamedNodeMap     attrs;
    Attr             attr;
    String           name = null;
    String           creator = null;
    NodeList children;

    // Stays false when the attribute is absent.
    boolean          sample = false; 

    currentNodeType = TABLE;
    attrs = tableNode.getAttributes();
    for( int j=0; j<attrs.getLength(); j++ ) {
      attr  = (Attr)attrs.item(j);
      if( attr.getName().equals("name") ) {
        name = attr.getValue();
      }
      if( attr.getName().equals("creator") ) {
        creator = attr.getValue();
      }
      if( attr.getName().equals("sample") ) {
          String tmp = attr.getValue();
          // Any value other than exactly N, for example Y or n, sets the flag, because the
          // comparison is case-sensitive.
          if( tmp == null || tmp.equals("N") ) {
              sample = false;
          }
          else {
              sample = true;
          }
        }
    }
    // Reported before any child, so every index, colgroup and status call below follows this
    // addTable.
    taskGenerator.addTable(creator, name, sample);

    children = tableNode.getChildNodes();
    for(  int i = 0;  i < children.getLength();  i += 1  ) {
      Node child = children.item(i);
      switch (child.getNodeType()) {
      case Node.ELEMENT_NODE:
        Element childElement = (Element) child;
        if( childElement.getTagName().equals("index") ) {
          visitElement_index(childElement);
        }
        if( childElement.getTagName().equals("colgroup") ) {
          visitElement_colgroup(childElement);
        }
        if( childElement.getTagName().equals("status") ) {
          // Needed because an earlier index or colgroup child leaves another value here; for
          // example, after an index holding a key the value is KEY, which visitElement_status
          // ignores.
          currentNodeType = TABLE;
          visitElement_status(childElement);
        }
        break;
      default:
        break;
      }
    }
  } //-- End of visitElement_table(...)



  /**
   * Reports the index and then its key children in document order, so each addKey call follows the
   * addIndex it belongs to.
   */
  void visitElement_index(Element indexNode) {
    NamedNodeMap     attrs;
    Attr             attr;
    String           name = null;
    String           creator = null;
    NodeList children;

    currentNodeType = INDEX;
    attrs = indexNode.getAttributes();
    for( int j=0; j<attrs.getLength(); j++ ) {
      attr  = (Attr)attrs.item(j);
      if( attr.getName().equals("name") ) {
        name = attr.getValue();
      }
      if( attr.getName().equals("creator") ) {
        creator = attr.getValue();
      }
    }
    taskGenerator.addIndex(creator, name);

    children = indexNode.getChildNodes();
    for(  int i = 0;  i < children.getLength();  i += 1  ) {
      Node child = children.item(i);
      switch (child.getNodeType()) {
      case Node.ELEMENT_NODE:
        Element childElement = (Element) child;
        if( childElement.getTagName().equals("key") ) {
          visitElement_key(childElement);
        }
        if( childElement.getTagName().equals("status") ) {
          visitElement_status(childElement);
        }
        break;
      default:
        break;
      }
    }
  } //-- End of visitElement_index(...)



  /**
   * sequence is boxed so that null can be passed when the attribute is absent; Integer.valueOf
   * throws NumberFormatException for a non-numeric value. Child elements are looked at, but
   * nothing is done with them.
   */
  void visitElement_key(Element keyNode) {
    NamedNodeMap     attrs;
    Attr             attr;
    NodeList children;
    Integer          sequence = null;
    String           colname = null;

    currentNodeType = KEY;

    attrs = keyNode.getAttributes();
    for( int j=0; j<attrs.getLength(); j++ ) {
      attr  = (Attr)attrs.item(j);
      if( attr.getName().equals("sequence") ) {
        sequence = Integer.valueOf(attr.getValue());
      }
      if( attr.getName().equals("colname") ) {
        colname = attr.getValue();
      }
    }
    taskGenerator.addKey(sequence, colname);

    children = keyNode.getChildNodes();
    for(  int i = 0;  i < children.getLength();  i += 1  ) {
      Node child = children.item(i);
      switch (child.getNodeType()) {
      case Node.ELEMENT_NODE:
        Element childElement = (Element) child;
        break;
      default:
        break;
      }
    }
  } //-- End of visitElement_key(...)



  /**
   * Builds the group in three steps that must stay in this order: addColgroup with the three
   * requested-statistics flags, then the column, qualifyingindex and status children in document
   * order, then completeCurrentColgroup. Each flag is false when absent or exactly N.
   */
  void visitElement_colgroup(Element colgroupNode) {
    NamedNodeMap     attrs;
    Attr             attr;
    NodeList children;
    boolean          cardinality = false;
    boolean          frequency = false;
    boolean          histogram = false;

    currentNodeType = COLGROUP;

    attrs = colgroupNode.getAttributes();
    for( int j=0; j<attrs.getLength(); j++ ) {
      attr  = (Attr)attrs.item(j);
      if( attr.getName().equals("cardinality") ) {
        String tmp = attr.getValue();
        if( tmp == null || tmp.equals("N") ) {
          cardinality = false;
        }
        else {
          cardinality = true;
        }
      }

      if( attr.getName().equals("frequency") ) {
        String tmp = attr.getValue();
        if( tmp == null || tmp.equals("N") ) {
          frequency = false;
        }
        else {
          frequency = true;
        }
      }
      if( attr.getName().equals("histogram") ) {
        String tmp = attr.getValue();
        if( tmp == null || tmp.equals("N") ) {
          histogram = false;
        }
        else {
          histogram = true;
        }
      }
    }
    taskGenerator.addColgroup(cardinality, frequency, histogram);

    children = colgroupNode.getChildNodes();
    for(  int i = 0;  i < children.getLength();  i += 1  ) {
      Node child = children.item(i);
      switch (child.getNodeType()) {
      case Node.ELEMENT_NODE:
        Element childElement = (Element) child;
        if( childElement.getTagName().equals("column") ) {
          visitElement_column(childElement);
        }
        if( childElement.getTagName().equals("qualifyingindex") ) {
          visitElement_qualifyingindex(childElement);
        }
        if( childElement.getTagName().equals("status") ) {
          visitElement_status(childElement);
        }
        break;
      default:
        break;
      }
    }
    // Called after the loop, so the group is closed only once its columns, qualifying indexes and
    // status have all been passed on.
    taskGenerator.completeCurrentColgroup();

  } //-- End of visitElement_colgroup(...)



  /**
   * colno and length default to 0 when absent, and name and type to null. Integer.parseInt throws
   * NumberFormatException on a non-numeric colno or length such as "8a".
   */
  void visitElement_column(Element columnNode) {
    NamedNodeMap     attrs;
    Attr             attr;
    NodeList children;
    String           name;
    String           type;
    int              colno = 0;
    int              length = 0;

    currentNodeType = COLUMN;
    name = null;
    type = null;
    attrs = columnNode.getAttributes();
    for( int j=0; j<attrs.getLength(); j++ ) {
      attr  = (Attr)attrs.item(j);
      if( attr.getName().equals("name") ) {
        name = attr.getValue();
      }
      if( attr.getName().equals("colno") ) {
        colno = Integer.parseInt(attr.getValue());
      }
      if( attr.getName().equals("type") ) {
        type = attr.getValue();
      }
      if( attr.getName().equals("length") ) {
        length = Integer.parseInt(attr.getValue());
      }
    }
    taskGenerator.addColumn(name, colno, type, length);

    children = columnNode.getChildNodes();
    for(  int i = 0;  i < children.getLength();  i += 1  ) {
      Node child = children.item(i);
      switch (child.getNodeType()) {
      case Node.ELEMENT_NODE:
        Element childElement = (Element) child;
        break;
      default:
        break;
      }
    }
  } //-- End of visitElement_column(...)

  
  
  /**
   * Passes the fullname attribute as one string, or null when absent; the name is not split here.
   */
  void visitElement_qualifyingindex(Element qindexNode) {
    NamedNodeMap     attrs;
    Attr             attr;
    NodeList children;
    String           fullName = null;

    currentNodeType = QINDEX;

    attrs = qindexNode.getAttributes();
    for( int j=0; j<attrs.getLength(); j++ ) {
      attr  = (Attr)attrs.item(j);
      if( attr.getName().equals("fullname") ) {
        fullName = attr.getValue();
      }
    }
    taskGenerator.addQualifyingIndex(fullName);

    children = qindexNode.getChildNodes();
    for(  int i = 0;  i < children.getLength();  i += 1  ) {
      Node child = children.item(i);
      switch (child.getNodeType()) {
      case Node.ELEMENT_NODE:
        Element childElement = (Element) child;
        break;
      default:
        break;
      }
    }
  } //-- End of visitElement_qualifyingindex(...)


  /**
   * Decodes the status attributes into flags, each true for any value other than N and false when
   * absent, then passes a subset chosen by currentNodeType. A table gets missing, conflict,
   * obsolete and norow; an index gets missing, conflict and obsolete; a colgroup gets every flag
   * except norow. For any other type the flags are dropped.
   */
  void visitElement_status(Element statusNode) {
    NamedNodeMap     attrs;
    Attr             attr;
    NodeList children;
    String           value = null;
    boolean          missing = false;
    boolean          fmissing = false;
    boolean          hmissing = false;
    boolean          conflict = false;
    boolean          fconflict = false;
    boolean          hconflict = false;
    boolean          obsolete = false;
    boolean          fobsolete = false;
    boolean          hobsolete = false;
    boolean          correlation = false;
    boolean          pointskew = false;
    boolean          rangeskew = false;
    // Derived from pointskew, not read from an attribute of its own.
    boolean          skewOnDefault = false;
    boolean          underflow = false;
    boolean          norow = false;

    attrs = statusNode.getAttributes();
    for( int j=0; j<attrs.getLength(); j++ ) {
      attr  = (Attr)attrs.item(j);
      if( attr.getName().equals("missing") ) {
        value = attr.getValue();
        if( value == null || value.equals("N") ) {
          missing = false;
        }
        else {
          missing = true;
        }
      }
      if( attr.getName().equals("fmissing") ) {
        value = attr.getValue();
        if( value == null || value.equals("N") ) {
          fmissing = false;
        }
        else {
          fmissing = true;
        }
      }
      if( attr.getName().equals("hmissing") ) {
        value = attr.getValue();
        if( value == null || value.equals("N") ) {
          hmissing = false;
        }
        else {
          hmissing = true;
        }
      }
      if( attr.getName().equals("conflict") ) {
        value = attr.getValue();
        if( value == null || value.equals("N") ) {
          conflict = false;
        }
        else {
          conflict = true;
        }
      }
      if( attr.getName().equals("fconflict") ) {
        value = attr.getValue();
        if( value == null || value.equals("N") ) {
          fconflict = false;
        }
        else {
          fconflict = true;
        }
      }
      if( attr.getName().equals("hconflict") ) {
        value = attr.getValue();
        if( value == null || value.equals("N") ) {
          hconflict = false;
        }
        else {
          hconflict = true;
        }
      }
      if( attr.getName().equals("obsolete") ) {
        value = attr.getValue();
        if( value == null || value.equals("N") ) {
          obsolete = false;
        }
        else {
          obsolete = true;
        }
      }
      if( attr.getName().equals("fobsolete") ) {
        value = attr.getValue();
        if( value == null || value.equals("N") ) {
          fobsolete = false;
        }
        else {
          fobsolete = true;
        }
      }
      if( attr.getName().equals("hobsolete") ) {
        value = attr.getValue();
        if( value == null || value.equals("N") ) {
          hobsolete = false;
        }
        else {
          hobsolete = true;
        }
      }
      if( attr.getName().equals("correlation") ) {
        value = attr.getValue();
        if( value == null || value.equals("N") ) {
          correlation = false;
        }
        else {
          correlation = true;
        }
      }
      if( attr.getName().equals("pointskew") ) {
        value = attr.getValue();
        if( value == null || value.equals("N") ) {
          pointskew = false;
        }
        else {
          pointskew = true;
          // pointskew="D" gives pointskew and skewOnDefault both true; "Y" gives pointskew true
          // and skewOnDefault false; "N" leaves both false.
          if( value.equals("D") ) {
            skewOnDefault = true;
          }
          else {
            skewOnDefault = false;
          }
        }
      }
      if( attr.getName().equals("rangeskew") ) {
        value = attr.getValue();
        if( value == null || value.equals("N") ) {
          rangeskew = false;
        }
        else {
          rangeskew = true;
        }
      }
      if( attr.getName().equals("underflow") ) {
        value = attr.getValue();
        if( value == null || value.equals("N") ) {
          underflow = false;
        }
        else {
          underflow = true;
        }
      }
      if( attr.getName().equals("norow") ) {
        value = attr.getValue();
        if( value == null || value.equals("N") ) {
          norow = false;
        }
        else {
          norow = true;
        }
      }
    }

    // fmissing, hmissing, the other f and h flags, correlation, the skew flags and underflow are
    // decoded for every status but reach the generator only in the colgroup case.
    switch( currentNodeType ) {
    case TABLE:
      taskGenerator.setCurrentTableStatus(missing,
                                          conflict,
                                          obsolete,
                                          norow);
      break;
    case INDEX:
      taskGenerator.setCurrentIndexStatus(missing,
                                          conflict,
                                          obsolete);
      break;
    case COLGROUP:
      taskGenerator.setCurrentColgroupStatus(missing,
                                             fmissing,
                                             hmissing,
                                             conflict,
                                             fconflict,
                                             hconflict,
                                             obsolete,
                                             fobsolete,
                                             hobsolete,
                                             correlation,
                                             pointskew,
                                             rangeskew,
                                             skewOnDefault,
                                             underflow);
      break;
    default:
      break;
    }

    children = statusNode.getChildNodes();
    for(  int i = 0;  i < children.getLength();  i += 1  ) {
      Node child = children.item(i);
      switch (child.getNodeType()) {
      case Node.ELEMENT_NODE:
        Element childElement = (Element) child;
        break;
      default:
        break;
      }
    }

  } //-- End of visitElement_status(...)



}
