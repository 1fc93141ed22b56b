package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Column;
import com.ibm.db2zos.osc.sc.explain.constants.ColumnType;
import com.ibm.db2zos.osc.sc.explain.constants.IndexExtensionType;
import com.ibm.db2zos.osc.sc.explain.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.explain.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.sc.explain.da.exception.StaticSQLExecutorException;
import com.ibm.db2zos.osc.sc.explain.exception.CatalogInfoException;
import com.ibm.db2zos.osc.sc.explain.exception.ExtractExplainDataException;
import com.ibm.db2zos.osc.sc.explain.util.DBEncoding;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

public class ExplainThread extends Thread
{
	private static final String className = ExplainThread.class.getName();

	/**
	 * Query results are held in fields and reassigned by each query, so each one is closed before
	 * the next query replaces it.
	 */
	private ExplainInfoImpl epInfo;
	//result sets shared among multiple catalog queries
	private ResultSet rsCommon = null;
	private ResultSet rsV9 = null;

	boolean isLoadFromFile = false;

	//Records the retrieved catalog rows
	private EPResultSet epData = null;
	private EPResultSet epDataTable = null;

	private int dbVersion;

	/**
	 * Retrieve index records, keys, key targets, index parts and key target
	 * group statistics of the table
	 * @param fullNameColumMap
	 * @param fullColNoColumnMap
	 * @throws SQLException
	 * @throws StaticSQLExecutorException
	 * @throws ConnectionFailException
	 * @throws OSCSQLException
	 */
	private void buildIndexes(String tbCreator, String tbName, TableImpl table,
	                          HashMap fullNameColumMap, HashMap fullColNoColumnMap,
	                          HashMap fullNameIndexMap)
	throws ConnectionFailException, OSCSQLException, StaticSQLExecutorException,SQLException
	{
		String methodName = "buildIndexes()";
		//Extract index information
		rsCommon = executeSQLCatalogTable(4, tbCreator, tbName,null);
		ArrayList indexes = new ArrayList();
		ArrayList keys = new ArrayList();
		IndexImpl index = null;
		// Rows of one index must arrive together. A new IndexImpl starts whenever INAME differs
		// from the previous row, so if a name reappears later, a second index object is created
		// and replaces the first in fullNameIndexMap.
		while (rsCommon.next()) {
			// Each row is recorded in both collections, but only when data comes from the
			// database.
			if(!this.isLoadFromFile){
				this.epData.addCurrentRecord(rsCommon);
				this.epDataTable.addCurrentRecord(rsCommon);
			}
			String indexName = rsCommon.getString("INAME");
			//keep generating index and keys if there is a new index
			if (index == null || !indexName.equals(index.getName())) {
				if (index != null)
					index.setKeys((KeyImpl[])
					              keys.toArray(new KeyImpl[keys.size()]));

				index = (IndexImpl) EPElementFactory.generate(IndexImpl.class.getName());
				index.loadData(rsCommon, epInfo);
				index.setTable(table);
				keys = new ArrayList(index.getColCount());
				indexes.add(index);

				String fullIndexName = new StringBuilder(String.valueOf(tbCreator)).append(".").append(tbName)
				                       .append(".").append(index.getCreator())
				                       .append(".").append(index.getName()).toString();

				fullNameIndexMap.put(fullIndexName,index);

			}

			/* Get key information for current index */
			KeyImpl key = (KeyImpl) EPElementFactory.generate(KeyImpl.class.getName());
			key.loadData(rsCommon, epInfo);
			String columnName = rsCommon.getString("KCOLNAME");
			//get the column object from column map
			String fullColumnName = new StringBuilder(String.valueOf(tbCreator)).append(".").append(tbName).append(".").append(
			                            columnName).toString();
			// HashMap.get returns null for an unknown name, so buildColumns must already have
			// filled this map for the same table, or the key gets a null column.
			ColumnImpl column =  (ColumnImpl)fullNameColumMap.get(fullColumnName);
			key.setColumn(column);

			//insert into keys in an ascending order based on sequence
			int addPositon = 0;
			// Keys stay sorted by sequence with a stable insertion: a key goes after every
			// existing key with an equal or lower sequence. For example, with existing sequences
			// 1, 3, 3, a new 2 lands at position 1 and a new 3 lands at the end.
			while (addPositon < keys.size() &&
			        (((KeyImpl) keys.get(addPositon)) == null ||
			         ((KeyImpl) keys.get(addPositon)).getSequence() <= key.getSequence()))
				addPositon++;
			keys.add(addPositon, key);
		}

		rsCommon.close();

		// The last index never sees a name change, so its keys are set after the loop.
		if (index != null)
			index.setKeys((KeyImpl[]) keys.toArray(new KeyImpl[keys.size()]));

		table.setIndexes((IndexImpl[])indexes.toArray(new IndexImpl[indexes.size()]));
        /* ***********************
         *
         * Extract information for index extensions
         *
         */
		if(this.dbVersion >=9){
			// Keys have the form index name "." key sequence, e.g. "IX1.2". The second loop uses
			// the same form to resolve group members.
			HashMap keytgtSeqnoKeytgtMap = new HashMap();
			Iterator itr = indexes.iterator();
			IndexImpl curIdx = null;
			while(itr.hasNext())
			{
				curIdx = (IndexImpl)itr.next();
				//Simple index does not hve key target & key target parts.
				if(curIdx.getExtensionType() !=IndexExtensionType.SIMPLE_INDEX)
				{
					//get key target records
					rsV9 = executeSQLCatalogTable(17,curIdx.getCreator(),curIdx.getName(), null);
					//keep generating key targets
					ArrayList keytargets = new ArrayList();
					//keep track of current keytarget
					KeyTargetImpl keytarget = null;
					while (rsV9.next()) {
						if(!this.isLoadFromFile){
							this.epData.addCurrentRecord(rsV9);
							this.epDataTable.addCurrentRecord(rsV9);
						}
						keytarget = (KeyTargetImpl)EPElementFactory.generate(KeyTargetImpl.class.getName());
						keytarget.loadData(rsV9, epInfo);
						//Set column
						if(keytarget.isColumn())
						{
							//hashmap of full col no to column object
							String fullColNo = new StringBuilder(String.valueOf(tbCreator)).append(".").append(tbName).append(".").append(keytarget.getColno()).toString();
							Column curCol = (Column)fullColNoColumnMap.get(fullColNo);
							keytarget.setColumn(curCol);
						}

						// The key target shares the table of the index it belongs to.
						keytarget.setTable(curIdx.getTable());
						//Add tp the hash map
						keytgtSeqnoKeytgtMap.put(new StringBuilder(String.valueOf(curIdx.getName())).append(".").append(new Integer(keytarget.getKeySeq())).toString(),keytarget);

						keytargets.add(keytarget);
					}

					//set keytargets on current index
					curIdx.setKeytargets((KeyTargetImpl[])keytargets.toArray(new KeyTargetImpl[curIdx.getKeyTargetCount()]));

					rsV9.close();
				}

				//get index part records
				rsV9 = executeSQLCatalogTable(19,
				                              curIdx.getCreator(), curIdx.getName(), null);

				ArrayList idxPartList = new ArrayList();
				while(rsV9.next()){
					if(!this.isLoadFromFile){
						this.epData.addCurrentRecord(rsV9);
						this.epDataTable.addCurrentRecord(rsV9);
					}
					IndexPartImpl idxPart = (IndexPartImpl)EPElementFactory.generate(IndexPartImpl.class.getName());
					idxPart.loadData(rsV9,epInfo);
					idxPart.setIndex(curIdx);
					idxPartList.add(idxPart);
				}

				curIdx.setIndexParts((IndexPartImpl[])idxPartList.toArray(new IndexPartImpl[idxPartList.size()]));
				rsV9.close();
			}

			/**
			 * Extraction of KEYGROUPS depends upon KEYTARGETS so have to execute
			 * a second loop on indexes list.
			 */
			itr = indexes.iterator();
			curIdx = null;
			while(itr.hasNext())
			{
				curIdx = (IndexImpl)itr.next();
				//Simple index does not hve key target groups.
				if(curIdx.getExtensionType() !=IndexExtensionType.SIMPLE_INDEX)
				{

					//Get key group information
					String keySeqNo = null;
					String curKeySeqNo = null;

					String keygroupkeyno = null;
					String curKeygroupkeyno = null;

					/*
					 * frequency/histogram objects of a group
					 * Set the entire arraylists on keygroups
					 */
					FrequencyImpl frequency = null;
					HistogramImpl histogram = null;
					ArrayList frequencies = null;
					ArrayList histograms = null;

					ArrayList keytargetGroups = new ArrayList();

					KeyTargetGroupImpl keytgtgp = null;
					//Hashmap to keep track of keytargetgroup by key group key no
					HashMap keytgtmap = new HashMap();

					rsV9 = executeSQLCatalogTable(18,
					                              curIdx.getCreator(),curIdx.getName(),null);

					while(rsV9.next())
					{
						if(!this.isLoadFromFile){
							this.epData.addCurrentRecord(rsV9);
							this.epDataTable.addCurrentRecord(rsV9);
						}

						//Get values of current row
						char keytgtType = rsV9.getString("TYPE").charAt(0);
						keySeqNo = rsV9.getString("KEYSEQ").trim();
						keygroupkeyno = rsV9.getString("KEYGROUPKEYNO").trim();

						//If the record is not for the current group then init the group
						if  ( (curKeySeqNo == null || !curKeySeqNo.equalsIgnoreCase(keySeqNo)) ||
						      (curKeygroupkeyno == null || !curKeygroupkeyno.equalsIgnoreCase(keygroupkeyno))
						    )
						{
							curKeySeqNo = keySeqNo;

							//save the previous group
							//if there is new group, save the previous arraylist stored
							if (curKeygroupkeyno!= null)
							{
								keytgtgp.setFrequencies((FrequencyImpl[]) frequencies.toArray(new FrequencyImpl[frequencies.size()]));
								keytgtgp.setHistograms((HistogramImpl[]) histograms.toArray(new HistogramImpl[histograms.size()]));
							}

							//Check map for key target group object
							if(keytgtmap.containsKey(keygroupkeyno))
							{
								keytgtgp = (KeyTargetGroupImpl)keytgtmap.get(keygroupkeyno);
							}
							else{
								//if there is new group
								keytgtgp = (KeyTargetGroupImpl)EPElementFactory.generate(KeyTargetGroupImpl.class.getName());
								keytgtgp.loadData(rsV9, epInfo);
								keytgtgp.setIndex(curIdx);
								keytgtmap.put(keygroupkeyno,keytgtgp);
							}

							if (keytgtType == 'C') {
								keytgtgp.setCardf(rsV9.getDouble("CARDF"));
							}

							//convert the key numbers of the group
							int [] keytgtGroupKeyNoInts;
							try
							{
								// A malformed KEYGROUPKEYNO only adds a warning. The group then
								// gets no key targets rather than failing the extraction.
								keytgtGroupKeyNoInts = DBEncoding.convertColGroupColNo(keytgtgp.getKeyTargetGroupKeyNo());
							}catch(NumberFormatException ex){
								//Log warning here
								String[] tokens = {"KEYGROUPKEYNO","SYSIBM.SYSKEYTGTDIST"};
								OSCMessage msg = new OSCMessage("03010203", tokens);
								//add warning
								this.epInfo.addWarnings(msg);
								if(EPLogTracer.isTraceEnabled()){
									EPLogTracer.exceptionTraceOnly(ex,className,methodName,msg.getEnglishString());
								}

								keytgtGroupKeyNoInts = new int[0];
							}

							KeyTargetImpl[] keytgtsInGp = null;
							// When no key numbers were converted, setKeyTargets receives null, not
							// an empty array.
							if (keytgtGroupKeyNoInts.length > 0) {
								keytgtsInGp = new KeyTargetImpl[keytgtGroupKeyNoInts.length];
								for (int i = 0; i < keytgtGroupKeyNoInts.length; i++) {
									// An entry is null when no key target of this index was loaded
									// with that key sequence.
									keytgtsInGp[i] =  (KeyTargetImpl)keytgtSeqnoKeytgtMap.get(new StringBuilder(String.valueOf(curIdx.getName())).append(".").append(new Integer(keytgtGroupKeyNoInts[i])).toString());
								}
							}

							keytgtgp.setKeyTargets(keytgtsInGp);

							keytargetGroups.add(keytgtgp);

							curKeygroupkeyno = keygroupkeyno;

							//reset array list
							frequencies = new ArrayList();
							histograms = new ArrayList();
						}

						// 'C' rows carry only cardinality. Types other than F, N and H are
						// ignored.
						if (keytgtType != 'C') {
							switch (keytgtType) {
								//frequency record
							case 'F':
							case 'N':
								frequency = (FrequencyImpl)EPElementFactory.generate(FrequencyImpl.class.getName());
								frequency.loadData(rsV9,epInfo);
								frequencies.add(frequency);
								break;
								//histogram record
							case 'H':
								histogram = (HistogramImpl)EPElementFactory.generate(HistogramImpl.class.getName());
								histogram.loadData(rsV9,epInfo);
								histograms.add(histogram);
								break;

							}
						}
						else //cardf record
						{
							keytgtgp.setCardf(rsV9.getDouble("CARDF"));
						}
					}

					rsV9.close();

					//Save the last group
					if(keytgtgp !=null)
					{
						//set last component records to keytgt group
						if(frequencies !=null)
							keytgtgp.setFrequencies((FrequencyImpl[]) frequencies.toArray(new FrequencyImpl[frequencies.size()]));
						else
							keytgtgp.setFrequencies(new FrequencyImpl[0]);

						if(histograms !=null)
							keytgtgp.setHistograms((HistogramImpl[]) histograms.toArray(new HistogramImpl[histograms.size()]));
						else
							keytgtgp.setHistograms(new HistogramImpl[0]);

					}

					//Iterate through key tgt groups. Check key tgt groups with 1 key
					//set the objects to related key obejct
					//drop the objects from key tgt group
					//remove the key tgt group from arraylist
					Iterator ktgtItr = keytargetGroups.iterator();
					KeyTargetGroupImpl keyTg = null;
					while(ktgtItr.hasNext())
					{
						keyTg = (KeyTargetGroupImpl)ktgtItr.next();
						// A group with a single key has its statistics moved onto that key target
						// and is then removed. If the key target is not found, the group is kept.
						if(keyTg.getNumKeys() == 1)
						{
							//get key target object
							KeyTargetImpl keytgt =  (KeyTargetImpl)keytgtSeqnoKeytgtMap.get(new StringBuilder(String.valueOf(curIdx.getName())).append(".").append(new Integer(keyTg.getFirstKeySeq())).toString());
							if(keytgt != null)
							{
								keytgt.setFrequencies(keyTg.getFrequenciesArray());
								keytgt.setHistograms(keyTg.getHistogramsArray());
								// The statistics arrays are attached to the key target before the
								// group is disposed without its statistics and dropped.
								keyTg.disposeWithoutStats();
								//drop key tgt grp
								EPElementFactory.drop(keyTg);
								// Removal goes through the iterator so the ongoing iteration stays
								// valid.
								ktgtItr.remove();
							}
						}
					}

					//set keytgt groups on indexes
					curIdx.setKeytargetGroups(
					    (KeyTargetGroupImpl[])keytargetGroups.toArray(new KeyTargetGroupImpl[keytargetGroups.size()]));


				}//end if
			}//end of while
			return;
		}//end of db version check
	}

	/**
	 * Retrieve column records and partition keys of the table
	 * Retrieve XML table information for XML columns
	 * @param tbCreator
	 * @param tbName
	 * @param table
	 * @param fullNameColumMap
	 * @param fullColNoColumnMap
	 * @throws ConnectionFailException
	 * @throws OSCSQLException
	 * @throws StaticSQLExecutorException
	 * @throws SQLException
	 * @throws CatalogInfoException
	 * @throws ExtractExplainDataException
	 */
	private void buildColumns(String tbCreator, String tbName, TableImpl table,
	                          HashMap fullNameColumMap, HashMap fullColNoColumnMap)
	throws ConnectionFailException, OSCSQLException, StaticSQLExecutorException, SQLException,
	       CatalogInfoException, ExtractExplainDataException
	{

		//get the column records of the table
		rsCommon = executeSQLCatalogTable(3 , tbCreator, tbName,null);
		ArrayList columns = new ArrayList();
		ArrayList keys = new ArrayList(table.getPartKeyColNum());
		KeyImpl key = null;
		while (rsCommon.next())
		{
			if(!this.isLoadFromFile){
				this.epData.addCurrentRecord(rsCommon);
				this.epDataTable.addCurrentRecord(rsCommon);
			}
			ColumnImpl column = (ColumnImpl) EPElementFactory.generate(ColumnImpl.class.getName());
			column.loadData(rsCommon, epInfo);
			column.setTable(table);
			//insert into columns in an ascending order based on colno
			int addPositon = 0;
			// Columns are kept ascending by number, with ties placed after existing entries.
			while (addPositon < columns.size() && (((ColumnImpl) columns.get(addPositon)) == null || ((ColumnImpl) columns.get(addPositon)).getNo() <= column.getNo()))
				addPositon++;
			columns.add(addPositon, column);

			//Add column to fullNameColumMap
			String fullColumnName = new StringBuilder(String.valueOf(tbCreator)).append(".").append(tbName).append(".").append(column.getName()).toString();
			fullNameColumMap.put(fullColumnName, column);

			//Add column to colmap
			String fullColNoName = new StringBuilder(String.valueOf(tbCreator)).append(".").append(tbName).append(".").append(column.getColno()).toString();
			fullColNoColumnMap.put(fullColNoName, column);


			//keep track of partition columns
			if (rsCommon.getInt("PARTKEY_COLSEQ") > 0)
			{
				key = (KeyImpl) EPElementFactory.generate(KeyImpl.class.getName());
				key.loadData(rsCommon, epInfo);
				key.setColumn(column);
			}
			if (key != null)
			{
				//insert into keys in an ascending order based on sequence
				addPositon = 0;
				while (addPositon < keys.size() && (((KeyImpl) keys.get(addPositon)) == null || ((KeyImpl) keys.get(addPositon)).getSequence() <= key.getSequence()))
					addPositon++;
				keys.add(addPositon, key);
				// The key is cleared so the next column is not added again as a partition key.
				key = null;
			}
		}
		table.setColumns( (ColumnImpl[])columns.toArray(new ColumnImpl[columns.size()]));
		table.setPartKeys((KeyImpl[])keys.toArray(new KeyImpl[keys.size()]));

		rsCommon.close();
        /*
         * ************************************
         *
         * Get XML table information.
         *
         */
		if(this.dbVersion>=9)
		{
			Iterator itr = columns.iterator();
			//at most 30 XML columns are looked up
			String[] xmlColNames = new String[30];
			int[] xmlColNo = new int[30];
			//indx to keep track of xmlcolnames array
			int i = 0;
			while(itr.hasNext() && i<30)
			{
				ColumnImpl curCol = (ColumnImpl)itr.next();
				if(curCol.getType() == ColumnType.XML)
				{
					xmlColNames[i] = curCol.getName();
					xmlColNo[i] = curCol.getNo();
					i++;
				}
			}
            //the xmlcolnames array is not empty
			if (i>0)
			{
				/*
				 * Query the XML tables of the XML columns
				 */
				rsV9 = executeSQLCatalogTable(16, tbCreator, tbName,xmlColNames);
				// The i-th returned row is paired with the i-th XML column number, so rows must
				// come back in the same order as xmlColNames, one per column.
				i = 0;
				while(rsV9.next()){
					if(!this.isLoadFromFile)
					{
						this.epData.addCurrentRecord(rsV9);
						this.epDataTable.addCurrentRecord(rsV9);
					}
					String xmlTableCreator = rsV9.getString("CREATOR");
					String xmlTableName = rsV9.getString("NAME");
					String[] xmlTbNames = new String[3];
					xmlTbNames[0] = xmlTableCreator;
					xmlTbNames[1] = xmlTableName;
					// The column number is stored as text and parsed back in extractXmlTable.
					xmlTbNames[2] = new Integer(xmlColNo[i]).toString();

					table.getXmlTableNames().add(xmlTbNames);
                    i++;
				}

				rsV9.close();
			}

		}

		/*
		 * End of XML table information retrieval
		 * ************************************
		 */
	}
	/**
	 * Extracts the catalog information of each XML table of the base table
	 * and links it to the related XML column.
	 * @throws SQLException
	 * @throws StaticSQLExecutorException
	 * @throws ConnectionFailException
	 * @throws OSCSQLException
	 */
	private void extractXmlTable(TableImpl baseTable)
	throws SQLException, StaticSQLExecutorException,
	       CatalogInfoException, ExtractExplainDataException, ConnectionFailException, OSCSQLException
	{
		ArrayList xmlTbs = baseTable.getXmlTableNames();
		//if array list is not null
		if(xmlTbs !=null){
			Iterator xmlTbNamesItr = xmlTbs.iterator();
			String tbCreator = null;
			String tbName = null;
			String colNoStr = null;
            TableImpl xmlTable = null;
            //The three elements of each xml table in each array list item
            //xmlTbNames[0] = xmlTableCreator;
            //xmlTbNames[1] = xmlTableName;
            //xmlTbNames[2] = col no;
            //For each xml table, extract table objects
			while(xmlTbNamesItr.hasNext())
            {
                String[] xmlTbName = (String[])xmlTbNamesItr.next();
                tbCreator = xmlTbName[0];
				tbName = xmlTbName[1];
				colNoStr = xmlTbName[2];
				int colNo = Integer.parseInt(colNoStr);
                // Each XML table is extracted as a full table of its own. Its recorded rows join
                // the base table's data only when not loading from file.
                xmlTable = this.extractCatalogInfoFromDB(tbCreator, tbName);
                // This assumes the columns array is sorted by number, starts at 1 and has no gaps.
                // For example, column number 3 is element 2.
                baseTable.getColumnsArray()[colNo -1].setXMLTable(xmlTable);
                if(!this.isLoadFromFile)
                	baseTable.getEpData().add(xmlTable.getEpData());
            }

		}
	}

}
