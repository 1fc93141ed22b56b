package com.ibm.db2zos.osc.sc.explain.impl.apg;

import java.sql.ResultSet;
import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Enumeration;
import java.util.Hashtable;

/**
 * This is the class for the data structure of the row returned from one SQL call.
 */
class DVNDADataSetStruc{
	
	DVNDADataSetStruc (ResultSet rs) throws DVNDAException{
		buildDataSetStruc(rs);
	}
	
	/**
	 * Field initializers run before the constructor body, so this table exists when
	 * buildDataSetStruc fills it.
	 */
	private Hashtable dataSet = new Hashtable();
	
	/**
	 * This is the method to get the value based on the column name.
	 */
	String getValue(String colName) throws DVNDAException{
		// Columns that were SQL NULL come back as "". Only a column that is absent from the row
		// throws 101015.
		String value = (String)dataSet.get(colName);
		if ( value != null ){
			return value; 
		}else{
			String[] errorToken = {colName };
			throw new DVNDAException( 101015, errorToken);
		}
	}
	
	/**
	 * Replace the value stored for an existing key.
	 */
	void replaceValue(String key, String newVal) throws DVNDAException{
		// Only keys read from the row can be replaced, so the set of columns never grows.
		if ( this.dataSet.containsKey(key) ){
			this.dataSet.remove(key);
			this.dataSet.put(key, newVal);
		}else{
			String[] errorToken = {"DVNDADataSetStruc::replaceValue", key + " is not found in the dataSet" };
			throw new DVNDAException( 101999, errorToken);
		}
	}
	
	/**
	 * Build the dataSet structure, by storing the value of each collumn.
	 */
	private void buildDataSetStruc(ResultSet rs) throws DVNDAException{
		try{
			ResultSetMetaData rsmd = rs.getMetaData();
			String colName = null;
			String colValue = null;
			// Reads only the row the cursor is on. If two columns share a name, the later one
			// wins.
			for (int i = 1; i <= rsmd.getColumnCount(); i++){
				colName = rsmd.getColumnName(i);
				colValue = rs.getString(colName);
				// SQL NULL and the text "null" are both stored as "", because a Hashtable cannot
				// hold null values.
				if ( colValue != null && !"null".equals(colValue) )
					colValue = colValue.trim();
				else
					colValue = "";
				dataSet.put(colName, colValue);	
			}
		}catch ( SQLException ex ){
			String[] errorToken = {"SQLCODE=" + ex.getErrorCode() + " " + ex.getMessage() };
			throw new DVNDAException( 101005, errorToken);
		}catch ( Exception ex ){
			DVNTrace.write("fail to buildDataSetStruc.");
			DVNTrace.writeException(ex);
			String[] errorToken = {"DVNDADataSetStruc::buildDataSetStruc", ex.getMessage() };
			throw new DVNDAException( 101999, errorToken);
		}
	}
	
	void print(){
		Enumeration e = this.dataSet.keys();
		while( e.hasMoreElements() ){
			String key = (String)e.nextElement();
			String val = (String)this.dataSet.get(key);
			System.out.println("key:" + key + " val:" + val);
		}
	}
	
}
