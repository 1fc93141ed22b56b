package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.constants.TableType;
import com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.explain.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.sc.explain.exception.CatalogInfoException;
import com.ibm.db2zos.osc.sc.explain.exception.ExtractExplainDataException;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Thread that builds the explain model, including the catalog information of the tables an
 * explained query uses.
 */
public class ExplainThread extends Thread {

	private static final String className = ExplainThread.class.getName();

    boolean isAsychronous = false; // true: the explain runs asynchronously and may be canceled
										// false: the cancel state is not checked
    private ExplainInfoImpl epInfo; //explain information
	/**
	 * This field is reused for each catalog query in turn.
	 */
	private ResultSet rsCommon = null; //Result set from querying the catalogue
	boolean isLoadFromFile = false; //indicates if it loads data from local or Db2
	private EPResultSet epData = null;//EPResultSet of an explain
    private EPResultSet epDataTable = null;//EPResultSet of a table
    
  // Loads the catalog information of a table: the table itself, its columns, indexes,
  // column groups, tablespace and table partitions.
  private TableImpl extractCatalogInfoFromDB(String tbCreator, String tbName ) throws ConnectionFailException, OSCSQLException, CatalogInfoException, SQLException, ExtractExplainDataException, StaticSQLExecutorException {

    	final String methodName = "extractCatalogInfoFromDB(ExplainInfoImpl epInfo, String tbCreator, String tbName)";
		if(EPLogTracer.isTraceEnabled()){
			EPLogTracer.entryTraceOnly(className, methodName, "Starts to extract the catalog information for the table: " + tbCreator + "." + tbName);
		}
		
		/***************************************** Checking params start ************************************************/
		if(tbCreator == null){
			String ms[] = {"tbName"};
			OSCMessage msg = new OSCMessage("03019701", ms);
			if(EPLogTracer.isTraceEnabled()){
				EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
			}
			throw new IllegalArgumentException(msg.toString());
		}
		if(tbCreator == null){
			String ms[] = {"tbCreator"};
			OSCMessage msg = new OSCMessage("03019701", ms);
			if(EPLogTracer.isTraceEnabled()){
				EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
			}
			throw new IllegalArgumentException(msg.toString());
		}

		/***************************************** Checking params end ************************************************/
		
		TableImpl table = null;
		QueryImpl query = (QueryImpl)epInfo.getQuery();
		HashMap fullNameColumMap = query.getFullNameColumnMap(); //key represents full column name and value represents column
		HashMap fullColNoColumnMap = query.getFullColNoColumnMap(); //key represents full column number and value represents column
		HashMap fullNameIndexMap = query.getFullNameIndexMap(); //key represents full index name and value represents index
		
		// The cancel state is checked between stages only when the explain is asynchronous. A
		// cancel seen here returns null, so callers must accept a null table.
		if(isAsychronous && epInfo.isCanceling()){
				if(EPLogTracer.isTraceEnabled()){
					EPLogTracer.traceOnly(className, methodName, "Explain process canceld.");
				}
				return table;//when canceld, return null
		}
		
		epDataTable = new EPResultSet();
	/**********************************************  					load data from SYSTABLES start					*****************************************************/	
	    rsCommon = executeSQLCatalogTable(2,tbCreator, tbName, null);
	    TablespaceImpl tablespace = null;
	    if(rsCommon.next()){
            // Rows go into both the explain-wide record set and this table's own record set, but
            // only when reading from Db2. Data loaded from a file is not recorded again.
            if(!isLoadFromFile){
                epData.addCurrentRecord(rsCommon);
                epDataTable.addCurrentRecord(rsCommon);
            }
			table = (TableImpl) EPElementFactory.generate(TableImpl.class.getName());
			table.loadData(rsCommon, epInfo);
			// Creator and name are set from the arguments after loadData, so they override any
			// values loadData took from the row.
			table.setCreator(tbCreator);
			table.setName(tbName);
			//add tablespace 
			tablespace = (TablespaceImpl)EPElementFactory.generate(TablespaceImpl.class.getName()); //Generate TablespaceImpl element instance
			tablespace.setDbName(rsCommon.getString("BDBNAME"));
			tablespace.setName(rsCommon.getString("BTSNAME"));
			table.setTablespace(tablespace);//add tablespace to table
            
            table.setEpData(epDataTable);
		}else{
			//trace error and throw format error exception
			String[] ms = {"*","SYSIBM.SYSTABLES"};
			OSCMessage msg = new OSCMessage("03010302", ms);
			if(EPLogTracer.isTraceEnabled()){
              EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
			}
			// A declared global temporary table has no catalog row. Instead of an error, a bare
			// table with only creator, name and type is returned, with no columns, indexes or
			// tablespace.
			if ("SESSION".equals(tbCreator)) {
		      	if(EPLogTracer.isTraceEnabled()){
		      		EPLogTracer.traceOnly(className, methodName, "The table type is Declared Global Temporary Table, no catalog info in DB.");
		      	}
		      	table = (TableImpl) EPElementFactory.generate(TableImpl.class.getName());
		      	table.setCreator(tbCreator);
		      	table.setName(tbName);
		      	table.setType(TableType.DEC_GLOBAL_TEMP);
				return table;
		    }
			throw new CatalogInfoException(null,msg);
		}
		//cleanup
		rsCommon.close();
	/**********************************************  					load data from SYSTABLES end					*****************************************************/
	
		if(isAsychronous && epInfo.isCanceling()){
			if(EPLogTracer.isTraceEnabled()){
				EPLogTracer.traceOnly(className, methodName, "Explain process canceld.");
			}
			return table;//when canceld, return the partly built table
		}
	
	/**********************************************  					load data from SYSCOLUMNS start					*****************************************************/
		buildColumns(tbCreator, tbName,table,fullNameColumMap,fullColNoColumnMap);
	/**********************************************  					load data from SYSCOLUMNS end					*****************************************************/
	

		if(isAsychronous && epInfo.isCanceling()){
			if(EPLogTracer.isTraceEnabled()){
				EPLogTracer.traceOnly(className, methodName, "Explain process canceld.");
			}
			return table;//when canceld, return the partly built table
		}
		
	/**********************************************  					load data from SYSINDEXES | SYSINDEXPART |  SYSKEYS start					*****************************************************/
		buildIndexes(tbCreator, tbName, table, fullNameColumMap,fullColNoColumnMap, fullNameIndexMap);
	/**********************************************  					load data from SYSINDEXES | SYSINDEXPART |  SYSKEYS end					*****************************************************/
		
		if(isAsychronous && epInfo.isCanceling()){
			if(EPLogTracer.isTraceEnabled()){
				EPLogTracer.traceOnly(className, methodName, "Explain process canceld.");
			}
			return table;//when canceld, return the partly built table
		}
	
	/**********************************************  					load data from COLGROUP start					*****************************************************/
		rsCommon = executeSQLCatalogTable(5, tbCreator, tbName, null);
		HashMap fullColNosColGroup = query.getFullColNosColGroupMap(); //key represents full column group number and value represents column group
		ColGroupImpl colGroup = null;
		String curColGroupColNo = null; //used at records including multilivel records
		ArrayList colGroups = new ArrayList(); //used to add column groups to the table
		while(rsCommon.next()){
            if(!isLoadFromFile){
                epData.addCurrentRecord(rsCommon);
                epDataTable.addCurrentRecord(rsCommon);
            }
			int numcolumns = rsCommon.getInt("NUMCOLUMNS");
			String colGroupColNo = rsCommon.getString("COLGROUPCOLNO"); //column group column number
			// Rows with NUMCOLUMNS of 1 or less are read and recorded but never become a column
			// group.
			if(numcolumns > 1){
				// A new column group starts only when COLGROUPCOLNO differs from the previous
				// qualifying row. Rows for one group must therefore arrive next to each other:
				// rows A, A, B give two groups, but A, B, A give three.
				if(curColGroupColNo == null || !colGroupColNo.equals(curColGroupColNo)){ //multilivels' data has same column group column number
					curColGroupColNo = colGroupColNo;
					colGroup = (ColGroupImpl) EPElementFactory.generate(ColGroupImpl.class.getName());
					colGroup.loadData(rsCommon, epInfo);
					colGroup.setCardf(rsCommon.getDouble("CARDF"));
					colGroup.setTable(table);
					colGroups.add(colGroup);
					// The key is creator.table.colgroupcolno, for example "C1.T1.X" for creator
					// C1, table T1 and COLGROUPCOLNO X.
					fullColNosColGroup.put(tbCreator + "." + tbName + "." + colGroupColNo, colGroup);//add colGroup to map
				}
			}
		}
		
		// This is always set, as an empty array when no column group qualified.
		table.setColGroups((ColGroupImpl[]) (colGroups.toArray(new ColGroupImpl[colGroups.size()])));//add colGroups to table
		//cleanup
		rsCommon.close();
	/**********************************************  					load data from COLGROUP end					*****************************************************/
	

		String dbName = tablespace.getDatabase().trim();
		String tsName = tablespace.getName().trim();
		String partIndexCreator = null; //partition index creator
		String partIndexName = null; //partition index name
		// The tablespace is never null here, because the no-row branch above either returned or
		// threw. The lookup uses the trimmed database and tablespace names.
		rsCommon = executeSQLCatalogTable(14, dbName, tsName, null);
		if(rsCommon.next()){
			tablespace.loadData(rsCommon, epInfo);
			// With partitions, every row of this result becomes a table part. Otherwise only the
			// current row is used, as a single part.
			if(tablespace.getPartitionCount() > 0){ //multilivels' partitions	
				ArrayList tableParts = new ArrayList();
				
				// The partition index creator and name are read from the first row only.
				partIndexCreator = rsCommon.getString("PIXCREATOR");
				partIndexName = rsCommon.getString("PIXNAME");
				//Multilivels must use a do while loop to read using the resultset where they belong
				do{
                    if(!isLoadFromFile){
                        epData.addCurrentRecord(rsCommon);
                        epDataTable.addCurrentRecord(rsCommon);
                    }
					TablePartImpl tablePart = (TablePartImpl) EPElementFactory.generate(TablePartImpl.class.getName());
					tablePart.loadData(rsCommon, epInfo);
					tableParts.add(tablePart);//set tablePart to list
				}while(rsCommon.next());
				
				tablespace.setTableParts((TablePartImpl[]) (tableParts.toArray(new TablePartImpl[tableParts.size()])));
			}else{
                if(!isLoadFromFile){
                    epData.addCurrentRecord(rsCommon);
                    epDataTable.addCurrentRecord(rsCommon);
                }
			   TablePartImpl tablePart = (TablePartImpl) EPElementFactory.generate(TablePartImpl.class.getName());
			   tablePart.loadData(rsCommon, epInfo);
			   tablespace.setTableParts(new TablePartImpl[]{tablePart});
			}
			//cleanup
			rsCommon.close();
			
			if(partIndexName != null){
				// The key is table creator.table name.index creator.index name. It finds the index
				// only if the map was filled under that same four-part key.
				IndexImpl index = (IndexImpl)fullNameIndexMap.get(table.getCreator() + "." + table.getName() + "." + partIndexCreator + "." + partIndexName);
				if(index != null){
					//partition index type also get from fullNameIndexMap and the partition index is the index from SYSIBM.SYSTABLESPACE
					if(EPLogTracer.isTraceEnabled()){
						EPLogTracer.traceOnly(className, methodName, "Partition index: " + table.getCreator()+"."+table.getName() + "." + partIndexCreator + "." + partIndexName + ".getType() = " + index.getType());
					}
				}else{
					if(EPLogTracer.isTraceEnabled()){
						EPLogTracer.traceOnly(className, methodName, "Partition index: " + table.getCreator()+"."+table.getName() + "." + partIndexCreator + "." + partIndexName + " is null!");
					}
				}
				
				// This is set even when the lookup failed, so the table's partition index can be
				// null.
				table.setPartitionIndex(index);
			}
			
            
            table.setEpData(epDataTable);
			// The table now holds this record set. The field is cleared, and each call starts with
			// a fresh one.
			epDataTable = null;
			
			if(EPLogTracer.isTraceEnabled()){
				EPLogTracer.exitTraceOnly(className, methodName, "succeeds to extract the catalog information for the table: " + tbCreator + "." + tbName);
			}
			
			return table;
		}
		// A table whose tablespace has no row is an error, reported with the same message as a
		// missing SYSTABLES row.
		String[] ms = {"*","SYSIBM.SYSTABLESPACE"};
		OSCMessage msg = new OSCMessage("03010302", ms);
		if(EPLogTracer.isTraceEnabled()){
		   EPLogTracer.traceOnly(className, methodName, msg.getEnglishString());
		}		
		//close
		rsCommon.close();
		throw new CatalogInfoException(null,msg);
    }
}
