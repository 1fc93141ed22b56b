/*
 * Represents an index by schema and name. Two instances are equal when both schema and name match,
 * and toString joins them as schema.name, for example SCH.IX1.
 */
package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.Index;
import com.ibm.db2zos.osc.api.Table;

/**
 * Index which implements the Index interface.
 */
class SAIndex implements Index {

  private String schema; // Index schema name
  private String name;   // Index name
  private SATable table; // Table which the index is created
  private int    hashcode;

  public String getSchema() {
    return schema;
  }

  public String getName() {
    return name;
  }

  public Table getTable() {
    return table;
  }

  public String toString() {
    StringBuffer buf = new StringBuffer();
    // A null schema or name is appended as the text "null".
    buf.append(schema).append(".").append(name);

    return buf.toString();
  }

  public int hashCode() {
    return hashcode;
  }

  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (this.getClass() != obj.getClass())
      return false;

    SAIndex index = (SAIndex) obj;
    
    // Both fields are dereferenced here, so an index built with a null schema or name throws
    // NullPointerException when compared.
    return this.schema.equals(index.schema) &&
           this.name.equals(index.name);
  }

  SAIndex(String schema, String name) {
    this.schema = schema;
    this.name   = name;
  }

}
