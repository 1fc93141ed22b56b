/*
 * Holds one table-like object read from catalog query results: a base table, materialized query
 * table or XML table, a view, or a table function. loadData fills the scalar fields from one
 * result-set row, and the array fields (columns, indexes, column groups, partition keys,
 * tablespace) are attached afterwards through the package-private setters. cloneCatalogInfo builds
 * an independent deep copy of that object graph and registers the copies in the query's lookup
 * maps. dispose tears the graph down again, handing each child to EPElementFactory.drop. Some
 * answers are computed lazily and cached in fields, such as the primary index and the partition
 * type.
 */
package com.ibm.db2zos.osc.sc.explain.impl;

import com.ibm.db2zos.osc.sc.explain.Index;
import com.ibm.db2zos.osc.sc.explain.Table;
import com.ibm.db2zos.osc.sc.explain.Tablespace;
import com.ibm.db2zos.osc.sc.explain.constants.ColumnType;
import com.ibm.db2zos.osc.sc.explain.constants.EncodingScheme;
import com.ibm.db2zos.osc.sc.explain.constants.IndexUniqueRule;
import com.ibm.db2zos.osc.sc.explain.constants.TabTypeInAccessPath;
import com.ibm.db2zos.osc.sc.explain.constants.TablePartitionedType;
import com.ibm.db2zos.osc.sc.explain.constants.TableStatus;
import com.ibm.db2zos.osc.sc.explain.constants.TableType;
import com.ibm.db2zos.osc.sc.explain.constants.TablespaceType;
import com.ibm.db2zos.osc.sc.explain.exception.ExtractExplainDataException;
import com.ibm.db2zos.osc.sc.explain.list.ColGroups;
import com.ibm.db2zos.osc.sc.explain.list.Columns;
import com.ibm.db2zos.osc.sc.explain.list.Indexes;
import com.ibm.db2zos.osc.sc.explain.list.KeyIterator;
import com.ibm.db2zos.osc.sc.explain.list.KeyTargetGroupIterator;
import com.ibm.db2zos.osc.sc.explain.list.KeyTargetIterator;
import com.ibm.db2zos.osc.sc.explain.list.Keys;
import com.ibm.db2zos.osc.sc.explain.list.TablePartIterator;
import com.ibm.db2zos.osc.sc.explain.list.impl.ColGroupsImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.ColumnsImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.IndexesImpl;
import com.ibm.db2zos.osc.sc.explain.list.impl.KeysImpl;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Hashtable;

public class TableImpl extends CatalogTableElement implements Table {
	static final String className = "TableImpl";
	private String name;
	private String creator;
	private TableType type;
	private int reclength;
	/**
	 * Number of partitioning-key columns read from BPARTKEYCOLNUM; a positive value means the
	 * table is partitioned by the table itself.
	 */
	private int partKeyColNum;
	private double pages;
	private double cardinality;
	private java.sql.Timestamp statstime;
	/**
	 * Concrete type rather than the Tablespace interface, because clone, dispose and setTableParts
	 * from the implementation are called on it.
	 */
	private TablespaceImpl tablespace;
	/**
	 * Derived in loadData from the partitioning-key column count and SPARTITIONS, and overwritten
	 * with BY_GROWTH by the isPartitionedBy* methods whenever the tablespace type is BY_GROWTH.
	 */
	private TablePartitionedType partitionType;
	private String split_rows;
	private Timestamp alteredTs;
	private String append;

	//index list on this table
	private  IndexImpl[] indexes;

	//column list on this table
	private ColumnImpl[] columns;

 //column group list on this table;
	private ColGroupImpl[] colGroups;

 //partition keys in columns formation;
	private KeyImpl[] partKeys;

	/**
	 * Returned by reference from getXmlTableNames so callers can fill it in; dispose only clears
	 * it and never replaces it.
	 */
	private ArrayList xmlTableNames = new ArrayList();

	/**
	 * Copied as a separate Timestamp in clone so the copy's value can change without affecting the
	 * original.
	 */
	private Timestamp recentTimeUsedInCahce;
	/**
	 * Deep-copied by cloneCatalogInfo and released by dispose.
	 */
	private EPResultSet epData;

	/**
	 * Maps column names of an XML table to column objects.
	 * In this map, key : Name (Well-Formed Name) of the column by DB2 XML Table,
	 * 		the COLNAME is like /unnamed/@BuyPrice
	 * 	Value : Column object
	 */
	Hashtable wfNameColumnMap;

	/**
	 * defines fields set only during loadData()
	 */
	private String edproc;
	private  int pctpages;
	private  int parents;
	private  int children;
	private int keycolumns;
	private TableStatus status;
	private int pctrowcomp;
	private EncodingScheme encoding_scheme;
	private double spacef;
	private double avgrowlen;
	private  int num_dep_mqts;

	/**
	 * Set only through setPartitionIndex; cloneCatalogInfo points it at the matching copy among
	 * the cloned indexes.
	 */
	private Index partitionIndex;
	/**
	 * Cache filled by getPrimaryIndex on first use; null means it has not been searched yet or no
	 * index was found.
	 */
	private Index primaryIndex;

	private int routineid;
	private String specificname;
	private String schema;
	/**
	 * Column count for table functions, taken from RESULT_COLS because their columns array is left
	 * empty.
	 */
	private int colCount;

	boolean loadData(ResultSet data, ExplainInfoImpl epInfo)
			throws SQLException {
		String methodName = "loadData(java.sql.ResultSet data," +
				" ExplainInfoImpl epInfo)";
		// The base-table branch below runs when the type is still unknown or is one of the table,
		// MQT or XML kinds. Only other kinds reach this branch, and only view or table-function
		// rows are read. Any other type reads nothing and still returns true.
		if (type != null &&
				(!TableType.TABLE.equals(type) &&
				!TableType.MQT.equals(type) &&
				!TabTypeInAccessPath.TABLE.equals(type) &&
				!TabTypeInAccessPath.MQT.equals(type) &&
				!TableType.XML.equals(type))) {
			if (TableType.VIEW.equals(type) || TabTypeInAccessPath.VIEW.equals(type)) {
				creator = data.getString("CREATOR");
				name = data.getString("NAME");
			} else if (TabTypeInAccessPath.TABLE_FUNCTION.equals(type)) {
				routineid = data.getInt("ROUTINEID");
				schema = data.getString("SCHEMA");
				specificname = data.getString("SPECIFICNAME");
				// A null CARDINALITY becomes the string "-1", so missing statistics are stored as
				// -1.0 rather than failing the parse.
				cardinality = Double.parseDouble(data
						.getString("CARDINALITY") != null ? data
						.getString("CARDINALITY") : "-1");
				colCount = data.getInt("RESULT_COLS");
				// An empty array rather than null, so column iteration and dispose see zero
				// columns. getColCount reports colCount instead.
				columns = new ColumnImpl[0];
			}
		} else {
			// Columns with the B prefix are read here, and S columns such as SPARTITIONS come from
			// the same row, so the query must alias the table and tablespace columns that way.
			alteredTs = Timestamp.valueOf(data.getString("BALTEREDTS"));
		  cardinality = Double.parseDouble(data.getString("BCARDF") != null ?
		                                   data.getString("BCARDF") : "-1");
		  pages = Double.parseDouble(data.getString("BNPAGES") != null ?
                	           data.getString("BNPAGES") : "-1");
		  partKeyColNum= data.getInt("BPARTKEYCOLNUM");
		  int tInt = data.getInt("SPARTITIONS");
		  // Example: BPARTKEYCOLNUM 3 gives BY_TABLE, 0 with SPARTITIONS 4 gives BY_INDEX, and 0
		  // with 0 partitions gives null. A negative key count also falls through to null.
		  if (partKeyColNum>0) {
		  	partitionType = TablePartitionedType.BY_TABLE;
		  } else if (partKeyColNum==0 && tInt > 0) {
		  	partitionType = TablePartitionedType.BY_INDEX;
		  } else {
		  	partitionType = null;
		  }
		  reclength= data.getInt("BRECLENGTH");
		  split_rows = data.getString("BSPLIT_ROWS");
		  statstime =  java.sql.Timestamp.valueOf(data.getString("BSTATSTIME"));
		  // The type passed in decided which branch ran; here it is replaced by the catalog value,
		  // which may be null when the code is not recognised.
		  type= TableType.getType(data.getString("BTYPE"));
		  // An unrecognised code does not stop loading; a warning naming the column and catalog
		  // table is added to epInfo, and the field stays null.
		  if (type == null) {
		  	String[] tokens = {"TYPE", "SYSIBM.SYSTABLES"};
		  	OSCMessage msg = new OSCMessage("03010303", tokens);
		  	epInfo.addWarnings(msg);
		  	if (EPLogTracer.isTraceEnabled()) {
		  		EPLogTracer.traceOnly(className, methodName, msg.toString());
		  	}
		  }

		  avgrowlen = Double.parseDouble(data.getString("BAVGROWLEN") != null ?
                data.getString("BAVGROWLEN") : "-1");
		  children = data.getInt("BCHILDREN");
		  edproc = data.getString("BEDPROC");
		  encoding_scheme = EncodingScheme
				.getType(data.getString("BENCODING_SCHEME"));
		  if (encoding_scheme == null) {
		  	String[] tokens = {"ENCODING_SCHEME", "SYSIBM.SYSTABLES"};
		  	OSCMessage msg = new OSCMessage("03010303", tokens);
		  	epInfo.addWarnings(msg);
		  	if (EPLogTracer.isTraceEnabled()) {
		  		EPLogTracer.traceOnly(className, methodName, msg.toString());
		  	}
		  }
		  keycolumns = data.getInt("BKEYCOLUMNS");
		  num_dep_mqts = data.getInt("BNUM_DEP_MQTS");
		  parents = data.getInt("BPARENTS");
		  pctpages = data.getInt("BPCTPAGES");
		  pctrowcomp = data.getInt("BPCTROWCOMP");
		  spacef = Double.parseDouble(data.getString("BSPACEF") != null ?
                                data.getString("BSPACEF") : "-1");
		  status = TableStatus.getType(data.getString("BSTATUS"));
		  if (status == null) {
		  	String[] tokens = {"STATUS", "SYSIBM.SYSTABLES"};
		  	OSCMessage msg = new OSCMessage("03010303", tokens);
		  	epInfo.addWarnings(msg);
		  	if (EPLogTracer.isTraceEnabled()) {
		  		EPLogTracer.traceOnly(className, methodName, msg.toString());
		  	}
		  }

		  // BAPPEND may be absent from the result set
		  try {
		  	// When the column is absent the exception is swallowed and append stays null, so
		  	// isAppended returns false.
		  	append = data.getString("BAPPEND");
		  } catch (SQLException e) {

		  }
		}
		return true;
	}

	public String getName(){
		return name;
	}

	public String getCreator(){
		return creator;
	}

	public TableType getType() {
		return type;
	}

	public Tablespace getTablespace() {
		return tablespace;
	}

	public int getRecordLength(){
		return reclength;
	}

	public double getPages() {
		return pages;
	}

	public double getCardinality() {
		return cardinality;
	}

	public java.sql.Timestamp getStatsTime() {
		return statstime;
	}

	public Indexes getIndexes() {
		// Each call wraps the current array in a new list object; after dispose the array is null.
		return new IndexesImpl(indexes);
	}

	public Columns getColumns() {
		return new ColumnsImpl(columns);
	}

	ColumnImpl[] getColumnsArray() {
		return columns;
	}

	public boolean isPartitionedByIndex() {
		// Has a side effect: a partition-by-growth tablespace permanently changes the cached
		// partitionType, so this returns false for such tables even if loadData set BY_INDEX.
		if (tablespace != null && tablespace.getType() == TablespaceType.BY_GROWTH) {
			partitionType = TablePartitionedType.BY_GROWTH;
		}
		if (partitionType != null &&
				partitionType.equals(TablePartitionedType.BY_INDEX)) {
			return true;
		}
		return false;
	}

	public boolean isPartitionedByTable() {
		// Same side effect as in isPartitionedByIndex, so a partition-by-growth table is never
		// reported as partitioned by table.
		if (tablespace != null && tablespace.getType() == TablespaceType.BY_GROWTH) {
			partitionType = TablePartitionedType.BY_GROWTH;
		}
		if (partitionType != null &&
				partitionType.equals(TablePartitionedType.BY_TABLE)) {
			return true;
		}
		return false;
	}

	public Keys getPartKeys() {
		return new KeysImpl(partKeys);
	}

	public ColGroups getColGroups() {
		return new ColGroupsImpl(colGroups);
	}

	public boolean getVolatile(){
		// Case-sensitive exact match on the BSPLIT_ROWS value; " Y" or "y" returns false, unlike
		// the trimmed, case-insensitive test in isAppended.
		if ("Y".equals(split_rows)){
			return true;
		}
		return false;
	}

	public String getEditProc(){
		return edproc;
	}

	public int getPctPages(){
		return pctpages;
	}

	public Index getPrimaryIndex() {
		// The scan is repeated on each call while no unique-primary index exists, because the
		// cache stays null in that case.
		if (primaryIndex == null) {
			int len = indexes != null ? indexes.length : 0;
			int i;
			for (i = 0;i < len;i++) {
				// Takes the first index in array order whose unique rule is UNIQUE_PRIMARY and
				// stops there.
				if(IndexUniqueRule.UNIQUE_PRIMARY.equals(indexes[i].getUniqueRule())) {
					primaryIndex = indexes[i];
					break;
				}
			}
		}
		return primaryIndex;
	}

	public TableStatus getStatus(){
		return status;
	}

	public int getPctCompressRows(){
		return pctrowcomp;
	}

	public EncodingScheme getEncodingScheme(){
		return encoding_scheme;
	}

	public double getSpace(){
		return spacef;
	}

	public double getAvgLength(){
		return avgrowlen;
	}

	public int getMQTs(){
		return num_dep_mqts;
	}

	public int getParents() {
		return parents;
	}

	public int getChildren() {
		return children;
	}

	public int getRoutineID() {
		return routineid;
	}

	public String getRoutineSchema() {
		return schema;
	}

	public String getRoutineSpecificName() {
		return specificname;
	}

	/*
	 * (non-Javadoc)
	 * @see com.ibm.db2zos.osc.sc.explain.Table#getPartitionIndex()
	 */
	public Index getPartitionIndex() {
		return partitionIndex;
	}

	public boolean isAppended() {
		if (append != null && append.trim().equalsIgnoreCase("Y")) {
			return true;
		}
		return false;
	}

	Timestamp getAlteredTs() {
		return alteredTs;
	}

	/**
	 * sets ColGroups
	 * @param colGroups ColGroupImpl[]
	 */
	void setColGroups(ColGroupImpl[] colGroups) {
		this.colGroups = colGroups;
	}

	/**
	 * appends the given column groups to the existing ones
	 * @param colGroups
	 */
	void addColGroups(ColGroupImpl[] colGroups) {
		// A null existing array counts as length 0; the argument itself must be non-null. Example:
		// 2 existing groups plus 3 new ones give a 5-slot array, with the old groups at 0 to 1 and
		// the new at 2 to 4.
		int length = this.colGroups != null ? this.colGroups.length : 0;
		ColGroupImpl[] tColGroups = new ColGroupImpl[colGroups.length + length];
		if (length > 0) {
			System.arraycopy(this.colGroups, 0, tColGroups, 0, length);
		}
		System.arraycopy(colGroups, 0, tColGroups, length, colGroups.length);
		this.colGroups = tColGroups;
	}

	/**
	 * sets Columns
	 * @param columns
	 */
	void setColumns(ColumnImpl[] columns) {
		this.columns = columns;
	}

	/**
	 * sets Table creator
	 * @param creator
	 */
	void setCreator(String creator) {
		this.creator = creator;
	}

	/**
	 * sets Indexes
	 * @param indexes
	 */
	void setIndexes(IndexImpl[] indexes) {
		this.indexes = indexes;
	}

	/**
	 * sets Table name
	 * @param name
	 */
	void setName(String name) {
		this.name = name;
	}

	/**
	 * sets partitioned keys
	 * @param partKeys
	 */
	void setPartKeys(KeyImpl[] partKeys) {
		this.partKeys = partKeys;
	}

	/**
	 * sets Table space
	 * @param tablespace
	 */
	void setTablespace(TablespaceImpl tablespace) {
		this.tablespace = tablespace;
	}

	/**
	 * if needed, clone the catalog information related to the table object
	 * @param epInfo
	 * @param withFreqHist : if true, clone the frequency and histogram after clone the basic information
	 * @return cloned table object
	 * @exception ExtractExplainDataException
	 */
	TableImpl cloneCatalogInfo(ExplainInfoImpl epInfo, boolean withFreqHist)
		throws ExtractExplainDataException {
		String methodName = "cloneCatalogInfo(ExplainInfoImpl epInfo)";
		if (EPLogTracer.isTraceEnabled()) {
			EPLogTracer.entryTraceOnly(
				className,
				methodName,
				"Starts to clone the table and related catalog information. Table object: " + toString());
		}

		TableImpl newTable = null;
		QueryImpl query = null;
		// These maps belong to the query and are shared by all tables of the statement, so clones
		// registered here replace entries for the original objects under the same keys.
		HashMap fullNameIndexMap = null; // key: full index name, value: index object
		HashMap fullNameColumnMap = null; // key: full column name, value: column object
		HashMap fullColNoColumnMap = null; // key: full col no, value: column object
		HashMap fullColNameColGroupsMap = null; // key: full column name, value: ArrayList of column group objects whose first column has that name
		HashMap fullColNosColGroupMap = null; // key: full col nos, value: column group object
		FrequencyImpl oldFreq = null;
		HistogramImpl oldHisto = null;

		if (epInfo != null) {
			// A non-null epInfo must return a QueryImpl whose five maps are all non-null, because
			// they are written below without null checks.
			query = (QueryImpl) epInfo.getQuery();
			fullNameIndexMap = query.getFullNameIndexMap();
			fullNameColumnMap = query.getFullNameColumnMap();
			fullColNoColumnMap = query.getFullColNoColumnMap();
			fullColNameColGroupsMap = query.getFullColNameColGroupsMap();
			fullColNosColGroupMap = query.getFullColNosColGroupMap();
	 	}

		// Key prefix for all map entries. Example: creator SYSADM and table T1 give "SYSADM.T1.",
		// and a column C2 with number 2 is registered as "SYSADM.T1.C2" and "SYSADM.T1.2".
		String tabPre = creator + "." + name + ".";
		try {
			// The shallow clone still shares the arrays and tablespace with this object; each is
			// replaced by a copied version below.
			newTable = (TableImpl) clone();

			// clone columns
			int length = columns != null ? columns.length : 0;
			ColumnImpl[] newColumns = new ColumnImpl[length];
			for (int i = 0;i < length;i++) {
				newColumns[i] = (ColumnImpl) columns[i].clone();

				if (newColumns[i].getType() == ColumnType.XML) {
					// XML columns point to a separate table object, which is cloned recursively
					// without frequency or histogram data.
					TableImpl newXmlTable = ((TableImpl) columns[i].getXMLTable()).cloneCatalogInfo(epInfo, false);
					newColumns[i].setXMLTable(newXmlTable);
				}
				if (withFreqHist) {
					FrequencyImpl [] oldFreqs = columns[i].getFrequenciesArray();
					int size = oldFreqs != null ? oldFreqs.length : 0;
					FrequencyImpl [] newFreqs = new FrequencyImpl [size];
					for (int j = 0;j < size;j++) {
						oldFreq = oldFreqs[j];
						newFreqs[j] = (FrequencyImpl) oldFreq.clone();
					}
					newColumns[i].setFrequencies(newFreqs);
					HistogramImpl [] oldHistos = columns[i].getHistogramsArray();
					size = oldHistos != null ? oldHistos.length : 0;
					HistogramImpl [] newHistos = new HistogramImpl [size];
					for (int j = 0;j < size;j++) {
						oldHisto = oldHistos[j];
						newHistos[j] = (HistogramImpl) oldHisto.clone();
					}
					newColumns[i].setHistograms(newHistos);
				}
				// Back-pointers are redirected to the new table so the copied graph does not lead
				// back into the original.
				newColumns[i].setTable(newTable);
				if (epInfo != null) {
					fullNameColumnMap.put(tabPre + newColumns[i].getName(), newColumns[i]);
					fullColNoColumnMap.put(tabPre + String.valueOf(newColumns[i].getNo()), newColumns[i]);
				}
			}
			newTable.setColumns(newColumns);

			// clone ColumnGroups
			length = colGroups != null ? colGroups.length : 0;
			ArrayList newColGroups = new ArrayList(length);
			for (int i = 0;i < length;i++) {
				// With statistics cloning on, groups that have neither frequencies nor histograms
				// are left out, so the clone can hold fewer column groups than the original.
				if (withFreqHist) {
					if (colGroups[i].getFrequencies().size() == 0 &&
						colGroups[i].getHistograms().size() == 0) {
						continue; // skip since old colgroup does not have freq nor histogram
					}
				}
				ColGroupImpl newColGroup = (ColGroupImpl) colGroups[i].clone();
				newColGroups.add(newColGroup);
				if (withFreqHist) {
					if (colGroups[i].getFrequencies().size() > 0 ||
						colGroups[i].getHistograms().size() > 0) {

						// clone frequency
						int size = colGroups[i].getFrequencies().size();
						FrequencyImpl [] newFreqs = new FrequencyImpl [size];
						FrequencyImpl [] oldFreqs = colGroups[i].getFrequenciesArray();
						for (int j = 0;j < size;j++) {
							newFreqs[j] = (FrequencyImpl) oldFreqs [j].clone();
						}
						newColGroup.setFrequencies(newFreqs);

						// clone histogram
						size = colGroups[i].getHistograms().size();
						HistogramImpl [] newHistos = new HistogramImpl [size];
						HistogramImpl [] oldHistos= colGroups[i].getHistogramsArray();
						for (int j = 0;j < size;j++) {
							newHistos[j] = (HistogramImpl) oldHistos [j].clone();
						}
						newColGroup.setHistograms(newHistos);
						if (epInfo != null) {
							// Several groups can start with the same column, so each key maps to a
							// list that is created on first use and appended to. This map is
							// filled only when statistics are cloned.
							if (fullColNameColGroupsMap.get(tabPre + newColGroup.getFirstColName()) == null) {
								fullColNameColGroupsMap.put(tabPre + newColGroup.getFirstColName(), new ArrayList());
							}
							((ArrayList) fullColNameColGroupsMap.get(tabPre + newColGroup.getFirstColName())).add(newColGroup);
						}
					}
				}
				newColGroup.setTable(newTable);
				if (epInfo != null) {
					// Keyed by the group's column-number string, so a later group with the same
					// numbers replaces an earlier one in the map.
					fullColNosColGroupMap.put(tabPre + newColGroup.getColgroupcolno(), newColGroup);
				}
			}
			newTable.setColGroups(
			    (ColGroupImpl[]) newColGroups.toArray(new ColGroupImpl[newColGroups.size()]));

			// clone indexes
			length = indexes != null ? indexes.length : 0;
			IndexImpl[] newIndexes = new IndexImpl[length];
			KeyImpl oldKey = null, newKeys[] = null;
			KeyIterator keyIter = null;
			int size=0, statsSize=0;
			for (int i = 0;i < length;i++) {
				newIndexes[i] = (IndexImpl) indexes[i].clone();

				// clone keys in index
				size = indexes[i].getKeys().size();
				newKeys = new KeyImpl[size];
				keyIter = indexes[i].getKeys().iterator();
				for (int j = 0;j < size;j++) {
					oldKey = (KeyImpl) keyIter.next();
					newKeys[j] = (KeyImpl) oldKey.clone();
					// Keys are relinked to the cloned column with the same name; if no name
					// matches, the key keeps whatever column its own clone holds.
					for (int k = 0;k < newColumns.length;k++) {
						if (newColumns[k].getName().equals(oldKey.getColumn().getName())) {
							newKeys[j].setColumn(newColumns[k]);
							break;
						}
					}
				}

				// clone keytargets and its statistic information including freq and histo
				size = indexes[i].getKeyTargets().size();
				KeyTargetImpl newKeyTargets[] = new KeyTargetImpl[size];
				KeyTargetIterator keyTargetItr = indexes[i].getKeyTargets().iterator();
				for (int j = 0;j < size;j++) {
					KeyTargetImpl oldKeyTarget = (KeyTargetImpl)keyTargetItr.next();
					newKeyTargets[j] = (KeyTargetImpl)oldKeyTarget.clone();
					if (withFreqHist) {
						// clone frequencies
						statsSize = oldKeyTarget.getFrequencies().size();
						FrequencyImpl[] oldFreqs = oldKeyTarget.getFrequenciesArray();
						FrequencyImpl[] newFreqs = new FrequencyImpl[statsSize];
						for (int k = 0; k < statsSize; k++) {
							newFreqs[k] = (FrequencyImpl) oldFreqs[k].clone();
						}


						// clone histograms
						statsSize = oldKeyTarget.getHistograms().size();
						HistogramImpl[] oldHistos = oldKeyTarget.getHistogramsArray();
						HistogramImpl[] newHistos = new HistogramImpl[statsSize];
						for (int k = 0; k < statsSize; k++) {
							newHistos[k] = (HistogramImpl) oldHistos[k].clone();
						}

						// set freqs and histos
						newKeyTargets[j].setFrequencies(newFreqs);
						newKeyTargets[j].setHistograms(newHistos);
					}
				}

				// clone keytarget groups and its statistic information including freq and histo
				size = indexes[i].getKeyTargetGroups().size();
				KeyTargetGroupImpl newKeytgtGroups[] = new KeyTargetGroupImpl[size];
				KeyTargetGroupIterator keytgtGroupItr = indexes[i].getKeyTargetGroups().iterator();
				for (int j = 0;j < size;j++) {
					KeyTargetGroupImpl oldKeytgtGroup = (KeyTargetGroupImpl)keytgtGroupItr.next();
					newKeytgtGroups[j] = (KeyTargetGroupImpl)oldKeytgtGroup.clone();
					if (withFreqHist) {
						// clone frequencies
						statsSize = oldKeytgtGroup.getFrequencies().size();
						FrequencyImpl[] oldFreqs = oldKeytgtGroup.getFrequenciesArray();
						FrequencyImpl[] newFreqs = new FrequencyImpl[statsSize];
						for (int k = 0; k < statsSize; k++) {
							newFreqs[k] = (FrequencyImpl) oldFreqs[k].clone();
						}


						// clone histograms
						statsSize = oldKeytgtGroup.getHistograms().size();
						HistogramImpl[] oldHistos = oldKeytgtGroup.getHistogramsArray();
						HistogramImpl[] newHistos = new HistogramImpl[statsSize];
						for (int k = 0; k < statsSize; k++) {
							newHistos[k] = (HistogramImpl) oldHistos[k].clone();
						}

						// set freqs and histos
						newKeytgtGroups[j].setFrequencies(newFreqs);
						newKeytgtGroups[j].setHistograms(newHistos);
					}
				}

				// set keys, keytargets and keytragetgroups, table objects to new index object
				newIndexes[i].setKeys(newKeys);
				newIndexes[i].setKeytargets(newKeyTargets);
				newIndexes[i].setKeytargetGroups(newKeytgtGroups);
				newIndexes[i].setTable(newTable);

				if (epInfo != null) {
					// Index key is the table prefix plus the index creator and name, for example
					// "SYSADM.T1.SYSADM.IX1".
					fullNameIndexMap.put(tabPre + newIndexes[i].getCreator() + "." + newIndexes[i].getName(), newIndexes[i]);
				}
			}
			newTable.setIndexes(newIndexes);

			// clone partition keys
			length = partKeys != null ? partKeys.length : 0;
			newKeys = new KeyImpl[length];
			keyIter = null;
			size = 0;
			oldKey = null;
			for (int i = 0;i < length;i++) {
				oldKey = partKeys[i];
				newKeys[i] = (KeyImpl) oldKey.clone();
				for (int k = 0;k < newColumns.length;k++) {
					if (newColumns[k].getName().equals(oldKey.getColumn().getName())) {
						newKeys[i].setColumn(newColumns[k]);
						break;
					}
				}
			}
			newTable.setPartKeys(newKeys);

			// Clears the primary index copied by the shallow clone, so getPrimaryIndex searches
			// the cloned indexes on first use instead of returning the original's index.
			newTable.setPrimaryIndex(null); // new Index is created lazy way if it is referenced

			// partitionIndex
			IndexImpl newPartIndex = null;
			if (partitionIndex != null) {
				// Matched by creator and name with no break, so if several cloned indexes match,
				// the last one wins.
				for (int i = 0; i < newIndexes.length; i++) {
					if (partitionIndex.getCreator().equals(newIndexes[i].getCreator()) &&
							partitionIndex.getName().equals(newIndexes[i].getName())) {
						newPartIndex = newIndexes[i];
					}
				}
				if (newPartIndex == null && EPLogTracer.isTraceEnabled()) {
					EPLogTracer.traceOnly(className, methodName, "Failed to get partition index "
							+ partitionIndex.getCreator() + "." + partitionIndex.getName());
				}
				// When no match is found the clone gets a null partition index; only a trace line
				// records the miss.
				newTable.setPartitionIndex(newPartIndex);
			}

			// clone table space
			if (tablespace != null) {
				TablespaceImpl newTableSpace = (TablespaceImpl) tablespace.clone();

				// clone tablepartitions
				length = tablespace.getPartitions().size();
				TablePartImpl[] newTabParts = new TablePartImpl[length];
				TablePartIterator oldTabPartIter = tablespace.getPartitions().iterator();
				TablePartImpl oldTabPart = null;
				for (int i = 0;i < length;i++) {
					oldTabPart = (TablePartImpl) oldTabPartIter.next();
					newTabParts[i] = (TablePartImpl) oldTabPart.clone();
				}
				newTableSpace.setTableParts(newTabParts);

				// The cloned tablespace drops its table list instead of copying it, so it does not
				// refer back to the original tables.
				newTableSpace.setTables(null); // this should be lazy way
				newTable.setTablespace(newTableSpace);
			}

			// clone epResultSet
			if (epData != null) {
				newTable.setEpData((EPResultSet) epData.clone());
			}
		}catch (CloneNotSupportedException e) {
			OSCMessage msg = new OSCMessage("03010604");
			if (EPLogTracer.isTraceEnabled()) {
				EPLogTracer.exceptionTraceOnly(e, className, methodName,
					msg.toString() + "In table object: " + toString());
			}
			// A failed clone anywhere in the graph aborts the whole copy; map entries already
			// registered for earlier clones are not removed.
			throw new ExtractExplainDataException(e, msg);
		}

		if (EPLogTracer.isTraceEnabled()) {
			EPLogTracer.exitTraceOnly(
				className,
				methodName,
				"Succeeds to clone the table and related catalog information. Table object: " + toString());
		}
		return newTable;
	}

	public int getPartKeyColNum() {
		return partKeyColNum;
	}

	Timestamp getRecentTimeUsedInCahce() {
		return recentTimeUsedInCahce;
	}

	void setRecentTimeUsedInCahce(Timestamp recentTimeUsedInCahce) {
		this.recentTimeUsedInCahce = recentTimeUsedInCahce;
	}

	/**
	 * Releases the child objects before clearing the fields: each child's own dispose runs first,
	 * then it is handed to EPElementFactory.drop. After this, array getters wrap null and scalar
	 * getters return 0 or null.
	 */
	void dispose() {
		if (EPLogTracer.isTraceEnabled()) {
			EPLogTracer.traceOnly(className, "dispose()", "Disposing current object");
		}
		int i = 0;
		if (columns != null) {
			for (i = 0; i < columns.length; i++) {
				columns[i].dispose();
				EPElementFactory.drop(columns[i]);
			}
			columns = null;
		}
		if (colGroups != null) {
			for (i = 0; i < colGroups.length; i++) {
				colGroups[i].dispose();
				EPElementFactory.drop(colGroups[i]);
			}
			colGroups = null;
		}
		if (indexes != null) {
			for (i = 0; i < indexes.length; i++) {
				indexes[i].dispose();
				EPElementFactory.drop(indexes[i]);
			}
			indexes = null;
		}
		if (partKeys != null) {
			for (i = 0; i < partKeys.length; i++) {
				partKeys[i].dispose();
				EPElementFactory.drop(partKeys[i]);
			}
			partKeys = null;
		}
		if (tablespace != null) {
			tablespace.dispose();
			EPElementFactory.drop(tablespace);
			tablespace = null;
		}
		epData = null;

		type = null;
		primaryIndex = null;
		partitionIndex = null;
		name = null;
		creator = null;
		type = null;
		reclength = 0;
		partKeyColNum = 0;
		pages = 0;
		cardinality = 0;
		statstime = null;
		partitionType = null;
		split_rows = null;
		alteredTs = null;
		recentTimeUsedInCahce = null;
		edproc = null;
		pctpages = 0;
		parents = 0;
		children = 0;
		status = null;
		pctrowcomp = 0;
		encoding_scheme = null;
		spacef = 0;
		avgrowlen = 0;
		num_dep_mqts = 0;
		routineid = 0;
		specificname = null;
		schema = null;
		colCount = 0;
		// The list is cleared rather than set to null, so the reference returned earlier by
		// getXmlTableNames stays usable.
		if (xmlTableNames != null) {
			xmlTableNames.clear();
		}
	}

	EPResultSet getEpData() {
		return epData;
	}

	ArrayList getXmlTableNames() {
		return xmlTableNames;
	}

	void setEpData(EPResultSet epData) {
		this.epData = epData;
	}

	void setAlteredTs(Timestamp alteredTs) {
		this.alteredTs = alteredTs;
	}

	/**
	 * clone the table object excluding related catalog objects described in the customize clone
	 * @return
	 */
	public Object clone() throws CloneNotSupportedException {
		TableImpl newObj = null;
		newObj = (TableImpl) super.clone();
		if (statstime != null) {
			newObj.statstime = (Timestamp) statstime.clone();
		}
		if (alteredTs != null) {
			newObj.alteredTs = (Timestamp) alteredTs.clone();
		}
		if (recentTimeUsedInCahce != null) {
			newObj.recentTimeUsedInCahce = (Timestamp) recentTimeUsedInCahce.clone();
		}
		return newObj;
	}

	void setCardinality(double cardinality) {
		this.cardinality = cardinality;
	}

	void setType(TableType type) {
		this.type = type;
	}

	Hashtable getWFNameColumnMap() {
		// Created on first request, so callers always get a non-null map that they fill
		// themselves.
		if (wfNameColumnMap == null) {
			wfNameColumnMap = new Hashtable();
		}
		return wfNameColumnMap;
	}

	public boolean isPartitionedByGrowth() {
		if (tablespace != null && tablespace.getType() == TablespaceType.BY_GROWTH) {
			partitionType = TablePartitionedType.BY_GROWTH;
		}
		if (partitionType != null &&
				partitionType == TablePartitionedType.BY_GROWTH) {
			return true;
		}
		return false;
	}

	void setPartitionIndex(Index partitionIndex) {
		this.partitionIndex = partitionIndex;
	}

	/**
	 * hack LATE EVALUTION of primary index
	 * @param primaryIndex
	 */
	void setPrimaryIndex(Index primaryIndex) {
		this.primaryIndex = primaryIndex;
	}

	void setRoutineid(int routineid) {
		this.routineid = routineid;
	}

	void setSchema(String schema) {
		this.schema = schema;
	}

	void setSpecificname(String specificname) {
		this.specificname = specificname;
	}

	/* (non-Javadoc)
	 * @see com.ibm.db2zos.osc.sc.explain.Table#getKeyColumns()
	 */
	public int getKeyColumns() {
		return keycolumns;
	}

	/**
	 * For a table function the column count comes from RESULT_COLS.
	 */
	public int getColCount() {
		// Table functions report RESULT_COLS because their columns array is empty. Other kinds
		// report the attached column count, or 0 when none are attached.
		if (TabTypeInAccessPath.TABLE_FUNCTION.equals(type) )
			return colCount;
		if (columns == null )
			return 0;
		else
			return columns.length;
	}
}
