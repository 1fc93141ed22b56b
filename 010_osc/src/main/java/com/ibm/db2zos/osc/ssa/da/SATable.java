/*
 * Represents a table by its schema and name, and collects the columns and indexes referenced for
 * it in hash maps. Equality and the hash code depend only on schema and name, so two instances
 * with the same pair are equal whatever columns or indexes they hold.
 */
package com.ibm.db2zos.osc.ssa.da;

import com.ibm.db2zos.osc.api.Column;
import com.ibm.db2zos.osc.api.Index;
import com.ibm.db2zos.osc.api.Table;

import java.util.HashMap;

public class SATable implements Table {

  public String getSchema() {
    return schema;
  }

  public String getName() {
    return name;
  }

  public Column[] getReferencedColumns() {
    // The array is built on the first call only and then reused, so every column must be added
    // before the first call. Indexes follow the same rule.
    if (columnArray==null) {
      columnArray = new Column[columns.size()];
      columns.values().toArray(columnArray);
    }
    return columnArray;
  }

  public Index[] getReferencedIndexes() {
    if (indexArray==null) {
      indexArray = new Index[indexes.size()];
      indexes.values().toArray(indexArray);
    }
    return indexArray;
  }

  public String getFullName() {
    return new StringBuffer(schema).append(".").append(name).toString();
  }

  public String toString() {
    return getFullName();
  }
  
  public int hashCode() {
    return hashcode;
  }

  public boolean equals(Object obj) {
    if (this == obj)
      return true;
    if (obj == null)
      return false;
    if (getClass() != obj.getClass())
      return false;
    final SATable other = (SATable)obj;
    if (schema.equals(other.schema) && name.equals(other.name)) {
      return true;
    }
      
    return false;
  }
  
  SATable(String schema, String name) {
    this.schema = schema;
    this.name = name;
    computeHashCode();
  }

  void addColumn(SAColumn column) {
    columns.put(column.getName(),  column);
  }

  void addIndex(SAIndex index) {
    // Keyed by the index's string form, which is the key getIndex expects. A second index with the
    // same string replaces the first.
    indexes.put(index.toString(),  index);
  }
  
  SAColumn getColumn(String columnName) {
    return (SAColumn)columns.get(columnName);
  }
  
  SAIndex getIndex(String indexName) {
    return (SAIndex)indexes.get(indexName);
  }
  
  private void computeHashCode() {
    // With int overflow wrapping, this gives 23273 + 37 * name.hashCode() + schema.hashCode(). It
    // is computed once, because name and schema are never reassigned after construction.
    hashcode = 17;
    hashcode = 37 * hashcode + name.hashCode();
    hashcode = 37 * hashcode + schema.hashCode();
  }
  
  private String schema;
  private String name;
  private HashMap columns = new HashMap();
  private HashMap indexes = new HashMap();  
  private Column[] columnArray = null;
  private Index[] indexArray = null;
  private int hashcode;
}
