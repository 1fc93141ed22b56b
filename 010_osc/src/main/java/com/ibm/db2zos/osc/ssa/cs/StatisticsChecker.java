/*
 * Validates the catalog statistics for the tables of an analyzed query and flags statistics that
 * contradict each other or are too old. check first loads catalog data for each base table and MQT
 * through the factory classes. It then links index keys to columns, links indexes to the column
 * groups their leading keys cover, and fills in column groups that lack uniform statistics from
 * column or index statistics. Next it runs thirteen numbered consistency rules on each table,
 * marking the table, index or column group and recording each hit in the conflict logger. When
 * enabled, it finally flags statistics whose collection time is older than a configured number of
 * days; every pass changes the same CSTable graph, so the passes must run in the order check uses.
 */
package com.ibm.db2zos.osc.ssa.cs;

import com.ibm.db2zos.osc.api.TableRef;
import com.ibm.db2zos.osc.ssa.StatisticsAdvisor;
import com.ibm.db2zos.osc.ssa.da.DB2Access;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Map;
import java.util.logging.Logger;

/**
 * Package-private helper driven only through check, which re-reads its thresholds and obsolescence
 * settings from the advisor on each call, so changes to the advisor between runs take effect on
 * the next run.
 */
class StatisticsChecker implements StatisticsConstants {

	/**
	 * Constructor
	 * @param statisticsAdvisor
	 */
	public StatisticsChecker(StatisticsAdvisor statisticsAdvisor) {
		this.statisticsAdvisor = statisticsAdvisor;		
	}


	//===============================
	//== Main
	//===============================
	/**
	 * Checks the statistics.
	 * @param connection
	 * @param analyzedQuery
	 * @throws SQLException
	 */
	public void check(Connection connection, AnalyzedQuery analyzedQuery) throws SQLException{
		logger.entering(className, "check");		
		// Settings are refreshed here on every call, and the clock is read once, so every
		// timestamp in this run is compared with the same instant.
		initialize();
		// Each step reads links or statistics made by the step before it. Keys must point at
		// columns before indexes can be matched to column groups. Column statistics are attached
		// before index statistics, so a single-column group keeps its column figure. Conflict
		// flags must be set before the obsolescence pass, which skips conflicting objects.
		loadCatalogInformation(connection, analyzedQuery);
		connectColumnsToIndexesForTables(analyzedQuery);
		connectIndexesToColgroupsForTables(analyzedQuery);
		attachColumnStatisticsToColgroupsForTables(analyzedQuery);
		attachIndexStatisticsToColgroupsForTables(analyzedQuery);
		checkForConflictingStatistics(analyzedQuery);
		// When this is disabled, the obsolete flags are left exactly as they were before the call.
		if(obsoleteStatisticsChecked){
			checkForObsoleteStatistics(analyzedQuery);
		}
		logger.exiting(className, "check");
	}

	/**
	 * Gets the conflict logs.
	 */
	public ArrayList getConflictLogs(){
		// Returns the records gathered by the most recent check; the logger is reset at the start
		// of each conflict pass, so records from earlier runs are not included.
		return conflictLogger.getRecords();
	}


	//===============================	
	//== Initialization
	//===============================
	/**
	 * Initializes the checker.
	 */
	private void initialize(){
		// The list is read by check number 1 to 13; each rule takes its own entry and passes the
		// same number as the conflict id to the flag setters and the logger.
		conflictThresholds = statisticsAdvisor.getConflictThresholds();
		obsoleteStatisticsChecked = statisticsAdvisor.isObsoleteStatisticsChecked();
		// 8.64E07 is the number of milliseconds in a day (24 × 60 × 60 × 1000), so a 30-day
		// setting gives a limit of 2.592E09 ms, which isObsolete compares with timestamp
		// differences in milliseconds.
		obsoleteStatisticsThreshold = 8.64E07 * statisticsAdvisor.getDaysOfObsolsteStatistics();
		current = new Date().getTime();
	}


	//===============================	
	//== Loading catalog information
	//===============================
	/**
	 * Loads the information from the catalog for analyzer.
	 * @param connection
	 * @param analyzedQuery
	 * @throws SQLException
	 */
	private void loadCatalogInformation(Connection connection, AnalyzedQuery analyzedQuery) throws SQLException {
		logger.entering(className, "loadCatalogInformation");
		// The version chosen here is used for every table in the loop and decides which column
		// factory reads the column statistics.
		int dbmsVersion = DB2Access.getVersion(connection);
		Map interestingTables = analyzedQuery.getTables();
		Iterator it = interestingTables.values().iterator();
		while (it.hasNext()) {
			CSTable table = (CSTable) it.next();
			// Only base tables and MQTs are loaded. Every later pass filters on the same two
			// types, so tables of other types never get catalog data and are never examined.
			if (table.getType() == TableRef.BASE_TABLE
					|| table.getType() == TableRef.MQT) {
				// attaches table information to this table.
				TableFactory.generate(connection, analyzedQuery, table, false);
				// attaches column information to this table.
				switch (dbmsVersion) {
				// A version value of 7 uses a separate column factory; any other value falls
				// through to the default factory.
				case 7:
					DB2V7ColumnFactory.generate(connection, analyzedQuery,	table);
					break;
				default:
					ColumnFactory.generate(connection, analyzedQuery, table);
					break;
				}
				// attaches index information to this table.
				IndexFactory.generate(connection, analyzedQuery, table, false);
				// attaches column group information to this table.
				ColgroupFactory.generate(connection, analyzedQuery, table, false);
				
				table.convertInternalValues();
			}			
		}
		
		// The factories are closed once, after the last table has been generated, rather than
		// after each table.
		TableFactory.close();
		IndexFactory.close();
		ColgroupFactory.close();
		
		logger.exiting(className, "loadCatalogInformation");
	}

	/**
	 * Connects columns to indexes.
	 * @param analyzedQuery
	 */
	private void connectColumnsToIndexesForTables(AnalyzedQuery analyzedQuery){
		logger.entering(className, "connectColumnsToIndexesForTables");	
		// The same base-table and MQT filter as in loading, so only tables that received catalog
		// data are linked.
		Map interestingTables = analyzedQuery.getTables();
		Iterator it = interestingTables.values().iterator();
		while(it.hasNext()){
			CSTable table = (CSTable)it.next();
			if(table.getType() == TableRef.BASE_TABLE || table.getType() == TableRef.MQT ){
				connectColumnsToIndexes(table);
			}
		}
		logger.exiting(className, "connectColumnsToIndexesForTables");	
	}


	/**
	 * Connects columns to indexes for the given table.
	 * @param table
	 */
	private void connectColumnsToIndexes(CSTable table){
		logger.entering(className, "connectColumnsToIndexes");		
		// Keys whose name matches no interesting column are left without a column here;
		// isQualifying later reads key.getColumn(), so this pass must run before the
		// index-to-group pass.
		Iterator indexes = table.getIndexes().iterator();
		while(indexes.hasNext()){
			CSIndex index = (CSIndex)indexes.next();
			Iterator keys = index.getKeys().iterator();
			while(keys.hasNext()){
				CSIndex.Key key = (CSIndex.Key)keys.next();
				CSColumn column = table.getInterestingColumn(key.getName());
				if(column != null){
					key.setColumn(column);
				}
			}
		}
		logger.exiting(className, "connectColumnsToIndexes");		
	}


	/**
	 * Connects indexes to column groups.
	 * @param analyzedQuery
	 */
	private void connectIndexesToColgroupsForTables(AnalyzedQuery analyzedQuery){
		logger.entering(className, "connectIndexesToColgroupsForTables");		
		Map interestingTables = analyzedQuery.getTables();
		Iterator it = interestingTables.values().iterator();
		while(it.hasNext()){
			CSTable table = (CSTable)it.next();
			if(table.getType() == TableRef.BASE_TABLE || table.getType() == TableRef.MQT ){
				connectIndexesToColgroups(table);
			}
		}
		logger.exiting(className, "connectIndexesToColgroupsForTables");		
	}

	/**
	 * Connects indexes to column groups for the given table.
	 * @param table
	 */
	private void connectIndexesToColgroups(CSTable table){
		logger.entering(className, "connectIndexesToColgroups");		
		// Every index is tried against every interesting column group; the key-count test drops
		// indexes too short to cover the group, so a two-key index is never tried for a
		// three-column group.
		Map interestingColgroups = table.getInterestingColgroups();
		Iterator colgroupsIterator = interestingColgroups.values().iterator();
		while(colgroupsIterator.hasNext()){
			CSColgroup colgroup = (CSColgroup)colgroupsIterator.next();
			Iterator indexesIterator = table.getIndexes().iterator();
			while(indexesIterator.hasNext()){
				CSIndex index = (CSIndex)indexesIterator.next();
				if(index.getKeyCount() >= colgroup.getColCount()){
					boolean binding = isQualifying(index, colgroup);
					if(binding){
						colgroup.addQualifyingIndex(index);
					}
				}
			}
		}
		logger.exiting(className, "connectIndexesToColgroups");		
	}

	/**
	 * Returns true if the given index is qualifying to the given column group.
	 * @param index
	 * @param colgroup
	 * @return true if the given index is qualifying to the given column group.
	 */
	private boolean isQualifying(CSIndex index, CSColgroup colgroup){
		logger.entering(className, "isQualifying");		
		boolean qualifing = true;
		Iterator indexColumnsIterator = index.getKeys().iterator();
		int position = 0;
		// Only the first colCount keys are examined, and each must be a column of the group, in
		// any order. For a group {A,B}, index (B,A,C) qualifies, while (A,C,B) fails at its second
		// key. The caller already ensures keyCount >= colCount, so the position limit ends the
		// loop and trailing keys beyond the group width do not matter.
		while(indexColumnsIterator.hasNext() && position < colgroup.getColCount()) {
			CSIndex.Key key = (CSIndex.Key)indexColumnsIterator.next();
			CSColumn column = key.getColumn();
			if (!colgroup.contains(column)) {
				qualifing = false;
				break;
			}
			position++;
		}
		logger.exiting(className, "isQualifying");		
		return qualifing;
	}

	/**
	 * Attaches column statistics to column groups.
	 * @param analyzedQuery
	 */
	private void attachColumnStatisticsToColgroupsForTables(AnalyzedQuery analyzedQuery){
		logger.entering(className, "attachColumnStatisticsToColgroups");		
		Map interestingTables = analyzedQuery.getTables();
		Iterator it = interestingTables.values().iterator();
		while(it.hasNext()){
			CSTable table = (CSTable)it.next();
			if(table.getType() == TableRef.BASE_TABLE || table.getType() == TableRef.MQT ){
				attachColumnStatisticsToColgroups(table);
			}
		}
		logger.exiting(className, "attachColumnStatisticsToColgroups");		
	}

	/**
	 * Attaches column statistics to column groups for the given table.
	 * @param table
	 */
	private void attachColumnStatisticsToColgroups(CSTable table){
		logger.entering(className, "attachColumnStatisticsToColgroups");		
		Map interestingColgroups = table.getInterestingColgroups();
		Iterator colgroupsIterator = interestingColgroups.values().iterator();
		while(colgroupsIterator.hasNext()){
			CSColgroup colgroup = (CSColgroup)colgroupsIterator.next();
			// Only single-column groups draw on column statistics; multi-column groups keep
			// whatever uniform statistics they already have or get them from an index in the next
			// pass.
			if(colgroup.getColCount() <= 1){
				// Statistics already present when this pass runs take precedence. The column
				// figure is added only if the column's statistics were collected, so a group can
				// still end up without uniform statistics.
				if(colgroup.getUniformStatisticsList().isEmpty()){
					/*
					 * For a single column, copy the statistics of the column
					 * if no uniform statistics are attached yet.
					 */
					CSColumn.Statistics columnStats = ((CSColumn)colgroup.getColumns().get(0)).getStatistics();
					if (columnStats.wasCollected()) {
						colgroup.addUniformStatisticsByColumn(columnStats.getCardinality(),
								columnStats.getCollectionTime());
					}
				}
			}
		}
		logger.exiting(className, "attachColumnStatisticsToColgroups");		
	}

	/**
	 * Attaches index statistics to column groups.
	 * @param analyzedQuery
	 */
	private void attachIndexStatisticsToColgroupsForTables(AnalyzedQuery analyzedQuery){
		logger.entering(className, "attachIndexStatisticsToColgroupsForTables");		
		Map interestingTables = analyzedQuery.getTables();
		Iterator it = interestingTables.values().iterator();
		while(it.hasNext()){
			CSTable table = (CSTable)it.next();
			if(table.getType() == TableRef.BASE_TABLE || table.getType() == TableRef.MQT ){
				attachIndexStatisticsToColgroups(table);
			}
		}
		logger.exiting(className, "attachIndexStatisticsToColgroupsForTables");		
	}


	/**
	 * Attaches index statistics to column groups for the given table.
	 * @param table
	 */
	private void attachIndexStatisticsToColgroups(CSTable table){
		logger.entering(className, "attachIndexStatisticsToColgroups");		
		Map interestingColgroups = table.getInterestingColgroups();
		Iterator colgroupsIterator = interestingColgroups.values().iterator();
		while(colgroupsIterator.hasNext()){
			CSColgroup colgroup = (CSColgroup)colgroupsIterator.next();
			// Groups that already have uniform statistics, whether from loading or from the column
			// pass, are left alone.
			if (!colgroup.getUniformStatisticsList().isEmpty()){
				continue;
			}
			CSIndex.Statistics indexFullKeyStats = null;
			Iterator it = colgroup.getQualifyingIndexes().iterator();
			while(it.hasNext()){
				CSIndex qualifyingIndex = (CSIndex)it.next();
				// Only an index whose key count equals the group width gives a full-key
				// cardinality for exactly these columns, so wider qualifying indexes are ignored.
				// The first such index with collected statistics wins, which means the order of
				// getQualifyingIndexes decides between several candidates.
				if(qualifyingIndex.getKeyCount() == colgroup.getColCount()) {
					CSIndex.Statistics stats = qualifyingIndex.getStatistics();
					if(stats.wasCollected()){
						indexFullKeyStats = stats;
						break;
					}
				}
			}
			// If no index matches, the group stays without uniform statistics, and every rule that
			// needs them skips it.
			if(indexFullKeyStats != null){
				colgroup.addUniformStatisticsByIndex(
						indexFullKeyStats.getFullKeyCardinality(), 
						indexFullKeyStats.getCollectionTime());
			}
		}
		
		logger.exiting(className, "attachIndexStatisticsToColgroups");		
	}

	//===============================	
	//== Checking logic
	//===============================
	/**
	 * Checks inconsistency in statistics for the given analyzed query.
	 * @param analyzedQuery
	 */
	void checkForConflictingStatistics(AnalyzedQuery analyzedQuery){
		logger.entering(className, "checkForConflictingStatistics");		
		// The reset makes the records returned by getConflictLogs cover only this run.
		conflictLogger.reset();
		Map interestingTables = analyzedQuery.getTables();
		Iterator it = interestingTables.values().iterator();
		while(it.hasNext()){
			CSTable table = (CSTable)it.next();
			if(table.getType() == TableRef.BASE_TABLE || table.getType() == TableRef.MQT ){
				checkForConflictingStatistics(table);
			}
		}
		logger.exiting(className, "checkForConflictingStatistics");		
	}

	/**
	 * @param table
	 */
	private void checkForConflictingStatistics(CSTable table){
		// Runs the thirteen rules in a fixed order. Each rule flags on its own, so one object may
		// be hit by several rules and logged once for each hit.
		logger.entering(className, "checkForConflictingStatistics", table);	
		/*
		 * For table
		 */
		checkTabcardLessThanColcard(table);
		checkTabcardLessThanIndexKeycard(table);
		checkTabcardNotEqualUnigueIndexFullKeycard(table);
		/*
		 * For column group
		 */
		checkColgroupCardGreaterThanSupersetColgroupCard(table);
		checkTabcardLessThanColgroupCard(table);
		/*
		 * For index
		 */
		checkIndexFullKeycardLessThanFirstKeycard(table);
		checkOneColIndexFullKeycardNotEqualFirstKeycard(table);
		/*
		 * For column group's frequency statistics
		 */
		checkSumOfFrequencyGreaterThanOne(table);
		checkFrequencyOutOfRange(table);
		/*
		 * For column group and index
		 */
		checkDiffColgroupCardFromIndexes(table);
		/*
		 * For column group and column distribution statistics
		 */
		checkDiffColgroupCardFromColdistAndIndex(table);
		/*
		 * For Number of frequencies is greater than column group card
		 */
		checkNoOfFreqRecGreaterThanColgroupCard(table);
		/*
		 *  Product of column cardinality is less than column group cardinality
		 */
		checkProductOfColcardLessThanColgroupCard(table);	
		logger.exiting(className, "checkForConflictingStatistics");		
	}

	/**
	 * Table cardinality is less than column cardinality
	 * @param table
	 */
	private void checkTabcardLessThanColcard(CSTable table){
		logger.entering(className, "checkTabcardLessThanColcard");				
		Map interestingColgroups = table.getInterestingColgroups();
		Iterator colgroupsIterator = interestingColgroups.values().iterator();
		while(colgroupsIterator.hasNext()){
			CSColgroup colgroup = (CSColgroup)colgroupsIterator.next();
			// checks only single column
			if(colgroup.getColCount() > 1){
				continue;
			}
			if(table.isMissingStatistics() || colgroup.isMissingUniformStatistics()){
				continue;
			}
			CSTable.Statistics tableStats = table.getStatistics();
			CSColgroup.UniformStatistics columnStats = colgroup.getUniformStatistics();
			double threshold = ((Double)conflictThresholds.get(1)).doubleValue();;
			// Flags a conflict when the table cardinality, stretched by the threshold, is still
			// below the column cardinality. With a table cardinality of 1000 and a threshold of
			// 0.1, a column cardinality of 1200 conflicts because 1100 < 1200, while 1050 is
			// tolerated.
			if(lessThan(tableStats.getCardinality(), columnStats.getCardinality(), threshold)){
				table.setConflictingStatistics(true, 1);
				colgroup.setUniformStatisticsConflict(true, 1);
				conflictLogger.log(table, colgroup, threshold, 1);
			}
		}		
		logger.exiting(className, "checkTabcardLessThanColcard");				
	}

	/**
	 * Table cardinality is less than index first key cardinality or full key cardinality.
	 * @param table
	 */
	private void checkTabcardLessThanIndexKeycard(CSTable table){
		logger.entering(className, "checkTabcardLessThanIndexKeycard");				
		Iterator it = table.getIndexes().iterator();
		while(it.hasNext()){
			CSIndex index = (CSIndex)it.next();
			if(table.isMissingStatistics() || index.isMissingStatistics()){
				continue;
			}
			CSTable.Statistics tableStats = table.getStatistics();
			CSIndex.Statistics indexStats = index.getStatistics();
			double threshold = ((Double)conflictThresholds.get(2)).doubleValue();;
			// A conflict in either the first-key or the full-key cardinality raises a single
			// conflict and a single log record for the index.
			if(lessThan(tableStats.getCardinality(), indexStats.getFirstKeyCardinality(), threshold) 
					|| lessThan(tableStats.getCardinality(), indexStats.getFullKeyCardinality(), threshold)){
				table.setConflictingStatistics(true, 2);
				index.setConflictingStatistics(true, 2);
				conflictLogger.log(table, index, threshold, 2);
			}		
		}
		logger.exiting(className, "checkTabcardLessThanIndexKeycard");				
	}	

	/**
	 * Table cardinality must be equal to full key cardinality if the index is unique.
	 * @param table
	 */
	private void checkTabcardNotEqualUnigueIndexFullKeycard(CSTable table){
		logger.entering(className, "checkTabcardNotEqualUnigueIndexFullKeycard");							
		Iterator it = table.getIndexes().iterator();
		while(it.hasNext()){
			CSIndex index = (CSIndex)it.next();
			// Only unique indexes are compared, since their full-key cardinality should match the
			// row count.
			if(table.isMissingStatistics() || index.isMissingStatistics() || !index.isUnique()){
				continue;
			}
			CSTable.Statistics tableStats = table.getStatistics();
			CSIndex.Statistics indexStats = index.getStatistics();
			double threshold = ((Double)conflictThresholds.get(3)).doubleValue();;
			// The tolerance applies in both directions. With a table cardinality of 1000 and a
			// threshold of 0.1, a full key of 950 passes (1100 < 950 and 1045 < 1000 are both
			// false). A full key of 900 conflicts because 990 < 1000.
			if(notEqual(tableStats.getCardinality(), indexStats.getFullKeyCardinality(), threshold)){
				table.setConflictingStatistics(true, 3);
				index.setConflictingStatistics(true, 3);
				conflictLogger.log(table, index, threshold, 3);
			}		
		}
		logger.exiting(className, "checkTabcardNotEqualUnigueIndexFullKeycard");				
	}

	/**
	 * Column group cardinality must be less than or equal to super set column group cardinality.
	 * @param table
	 */
	private void checkColgroupCardGreaterThanSupersetColgroupCard(CSTable table){
		logger.entering(className, "checkColgroupCardGreaterThanSupersetColgroupCard");						
		Iterator it = table.getInterestingColgroups().values().iterator();
		while(it.hasNext()){
			CSColgroup colgroup = (CSColgroup)it.next();
			// getParents yields the supersets of the group, and a subset cannot have more distinct
			// values than its superset. If the parent cardinality is below the child's beyond the
			// threshold, both groups are flagged.
			Iterator psIterator = colgroup.getParents().iterator();
			while(psIterator.hasNext()){
				CSColgroup parentColgroup = (CSColgroup)psIterator.next();
				if(colgroup.isMissingUniformStatistics() || parentColgroup.isMissingUniformStatistics()){
					continue;
				}
				CSColgroup.UniformStatistics colgroupStats = colgroup.getUniformStatistics();
				CSColgroup.UniformStatistics parentStats = parentColgroup.getUniformStatistics();
				double threshold = ((Double)conflictThresholds.get(4)).doubleValue();;
				if(lessThan(parentStats.getCardinality(), colgroupStats.getCardinality(), threshold)){
					colgroup.setUniformStatisticsConflict(true, 4);
					parentColgroup.setUniformStatisticsConflict(true, 4);
					conflictLogger.log(colgroup, parentColgroup, threshold, 4);
				}				
			}					
		}		
		logger.exiting(className, "checkColgroupCardGreaterThanSupersetColgroupCard");						
	}


	/**
	 * Table cardinality is less than multiple column group cardinality
	 * @param table
	 */
	private void checkTabcardLessThanColgroupCard(CSTable table){
		logger.entering(className, "checkTabcardLessThanColgroupCard");				
		Map interestingColgroups = table.getInterestingColgroups();
		Iterator colgroupsIterator = interestingColgroups.values().iterator();
		while(colgroupsIterator.hasNext()){
			CSColgroup colgroup = (CSColgroup)colgroupsIterator.next();
			// checks multiple column
			if(colgroup.getColCount() == 1){
				continue;
			}
			if(table.isMissingStatistics() || colgroup.isMissingUniformStatistics()){
				continue;
			}
			CSTable.Statistics tableStats = table.getStatistics();
			CSColgroup.UniformStatistics colgroupStats = colgroup.getUniformStatistics();
			double threshold = ((Double)conflictThresholds.get(5)).doubleValue();
			if(lessThan(tableStats.getCardinality(), colgroupStats.getCardinality(), threshold)){
				table.setConflictingStatistics(true, 5);
				colgroup.setUniformStatisticsConflict(true, 5);
				conflictLogger.log(table, colgroup, threshold, 5);
			}		
		}		
		logger.exiting(className, "checkTabcardLessThanColgroupCard");				
	}

	/**
	 * Index full key cardinality must be greater than or equal to first key cardinality
	 * @param table
	 */
	private void checkIndexFullKeycardLessThanFirstKeycard(CSTable table){
		logger.entering(className, "checkIndexFullKeycardLessThanFirstKeycard");				
		Iterator it = table.getIndexes().iterator();
		while(it.hasNext()){
			CSIndex index = (CSIndex)it.next();
				if(index.isMissingStatistics()){
				continue;
			}
			CSIndex.Statistics indexStats = index.getStatistics();
			double threshold = ((Double)conflictThresholds.get(6)).doubleValue();;
			// Flags a full-key cardinality below the first-key cardinality; for example, 80
			// against 100 with a threshold of 0.1 conflicts because 88 < 100.
			if(lessThan(indexStats.getFullKeyCardinality(), indexStats.getFirstKeyCardinality(), threshold)){
				index.setConflictingStatistics(true, 6);
				conflictLogger.log(table, index, threshold ,6);
			}		
		}									
		logger.exiting(className, "checkIndexFullKeycardLessThanFirstKeycard");				
	}	

	/**
	 * First key cardinality must be equal to full key cardinality for a single column index
	 * @param table
	 */
	private void checkOneColIndexFullKeycardNotEqualFirstKeycard(CSTable table){
		logger.entering(className, "checkOneColIndexFullKeycardNotEqualFirstKeycard");				
		Iterator it = table.getIndexes().iterator();
		while(it.hasNext()){
			CSIndex index = (CSIndex)it.next();
				// Only one-key indexes are checked, since their first key and full key describe
				// the same column.
				if(index.isMissingStatistics() || index.getKeyCount() != 1){
				continue;
			}
			CSIndex.Statistics indexStats = index.getStatistics();
			double threshold = ((Double)conflictThresholds.get(7)).doubleValue();
			if(notEqual(indexStats.getFirstKeyCardinality(), indexStats.getFullKeyCardinality(), threshold)){
				index.setConflictingStatistics(true, 7);
				conflictLogger.log(table, index, threshold, 7);
			}		
		}									
		logger.exiting(className, "checkOneColIndexFullKeycardNotEqualFirstKeycard");				
	}	


	/**
	 * Sum of frequency values must not be greater than 1
	 * @param table
	 */
	private void checkSumOfFrequencyGreaterThanOne(CSTable table){
		logger.entering(className, "checkSumOfFrequencyGreaterThanOne");				
		Iterator colgroups = table.getInterestingColgroups().values().iterator();
		while(colgroups.hasNext()){
			CSColgroup colgroup = (CSColgroup)colgroups.next();
			if(colgroup.isMissingFrequencyStatistics()){
				continue;
			}
			CSColgroup.FrequencyStatistics frequencyStats = colgroup.getFrequencyStatistics();
			double threshold = ((Double)conflictThresholds.get(8)).doubleValue();
			double sum = 0;
			Iterator it = frequencyStats.getFrequencies().iterator();
			while(it.hasNext()){
				CSColgroup.Frequency freq = (CSColgroup.Frequency)it.next();
				sum += freq.getFrequency();
			}
			// Flags when the sum exceeds 1 plus the threshold. With a threshold of 0.05, a sum of
			// 1.08 conflicts because 1.05 < 1.08, while a sum of 1.03 passes.
			if(lessThan(1, sum, threshold)){
				colgroup.setFrequencyStatisticsConflict(true, 8);
				conflictLogger.log(colgroup, sum, threshold, 8);
			}		
		}									
		logger.exiting(className, "checkSumOfFrequencyGreaterThanOne");				
	}	

	/**
	 * Frequency value must be between 0 and 1.
	 * @param table
	 */
	private void checkFrequencyOutOfRange(CSTable table){
		logger.entering(className, "checkFrequencyOutOfRange");				
		Iterator colgroups = table.getInterestingColgroups().values().iterator();
		while(colgroups.hasNext()){
			CSColgroup colgroup = (CSColgroup)colgroups.next();
			if(colgroup.isMissingFrequencyStatistics()){
				continue;
			}
			CSColgroup.FrequencyStatistics frequencyStats = colgroup.getFrequencyStatistics();
			double threshold = ((Double)conflictThresholds.get(9)).doubleValue();
			Iterator it = frequencyStats.getFrequencies().iterator();
			while(it.hasNext()){
				CSColgroup.Frequency freq = (CSColgroup.Frequency)it.next();
				// The lower test is freq*(1+threshold) < 0, so with any threshold above -1 every
				// negative frequency is flagged. The upper test flags a frequency above
				// 1+threshold. Each offending value is logged separately, so one group may produce
				// several records.
				if(lessThan(freq.getFrequency(), 0, threshold) || lessThan(1, freq.getFrequency(), threshold)){
					colgroup.setFrequencyStatisticsConflict(true, 9);
					conflictLogger.log(colgroup, freq.getFrequency(), threshold, 9);
				}		
			}									
		}
		logger.exiting(className, "checkFrequencyOutOfRange");				
	}	

	/**
	 * Column group cardinality derived from an index 
	 * must be equal to that from the other qualifying indexes
	 * @param table
	 */
	private void checkDiffColgroupCardFromIndexes(CSTable table){
		logger.entering(className, "checkDiffColgroupCardFromIndexes");				
		Iterator colgroups = table.getInterestingColgroups().values().iterator();
		while(colgroups.hasNext()){
			CSColgroup colgroup = (CSColgroup)colgroups.next();
			if(colgroup.isMissingUniformStatistics()){
				continue;
			}
			CSColgroup.UniformStatistics colgroupStats = colgroup.getUniformStatistics();
			// Rule 10 applies only when the group's uniform cardinality was taken from an index;
			// rule 11 covers the other case.
			if(!colgroupStats.isFromIndex()){
				continue;
			}
			double threshold = ((Double)conflictThresholds.get(10)).doubleValue();
			Iterator it = colgroup.getQualifyingIndexes().iterator();
			while(it.hasNext()){
				CSIndex index = (CSIndex)it.next();
				if(index.isMissingStatistics() || index.getKeyCount() != colgroup.getColCount()){
					continue;
				}
				CSIndex.Statistics indexStats = index.getStatistics();
				// Every equal-width qualifying index with statistics is compared, so one group may
				// be logged against several indexes.
				if(notEqual(colgroupStats.getCardinality(), indexStats.getFullKeyCardinality(), threshold)){
					colgroup.setUniformStatisticsConflict(true, 10);
					conflictLogger.log(colgroup, index, threshold, 10);
				}		
			}									
		}
		logger.exiting(className, "checkDiffColgroupCardFromIndexes");				
	}

	/**
	 * Column group cardinality derived from column distribution 
	 * statistics must be equal to that from index
	 * @param table
	 */
	private void checkDiffColgroupCardFromColdistAndIndex(CSTable table){
		logger.entering(className, "checkDiffColgroupCardFromColdistAndIndex");				
		Iterator colgroups = table.getInterestingColgroups().values().iterator();
		while(colgroups.hasNext()){
			CSColgroup colgroup = (CSColgroup)colgroups.next();
			if(colgroup.isMissingUniformStatistics()){
				continue;
			}
			CSColgroup.UniformStatistics colgroupStats = colgroup.getUniformStatistics();
			// This is the complement of rule 10: only uniform figures not taken from an index are
			// compared with equal-width indexes.
			if(colgroupStats.isFromIndex()){
				continue;
			}
			double threshold = ((Double)conflictThresholds.get(11)).doubleValue();
			Iterator it = colgroup.getQualifyingIndexes().iterator();
			while(it.hasNext()){
				CSIndex index = (CSIndex)it.next();
				if(index.isMissingStatistics() || index.getKeyCount() != colgroup.getColCount()){
					continue;
				}
				CSIndex.Statistics indexStats = index.getStatistics();
				if(notEqual(colgroupStats.getCardinality(), indexStats.getFullKeyCardinality(), threshold)){
					colgroup.setUniformStatisticsConflict(true, 11);
					conflictLogger.log(colgroup, index, threshold, 11);
				}		
			}									
		}
		logger.exiting(className, "checkDiffColgroupCardFromColdistAndIndex");				
	}

	/**
	 * The list of frequency values must have at most n elements 
	 * in column group distribution statistics where n is equal 
	 * to column group cardinality
	 * @param table
	 */
	private void checkNoOfFreqRecGreaterThanColgroupCard(CSTable table){
		logger.entering(className, "checkNoOfFreqRecGreaterThanColgroupCard");				
		Iterator colgroups = table.getInterestingColgroups().values().iterator();
		while(colgroups.hasNext()){
			CSColgroup colgroup = (CSColgroup)colgroups.next();
			if(colgroup.isMissingUniformStatistics() || colgroup.isMissingFrequencyStatistics()){
				continue;
			}
			CSColgroup.UniformStatistics colgroupStats = colgroup.getUniformStatistics();
			CSColgroup.FrequencyStatistics frequencyStats = colgroup.getFrequencyStatistics();
			double threshold = ((Double)conflictThresholds.get(12)).doubleValue();
			int numberOfFreq = frequencyStats.getFrequencies().size();
			// Flags when there are more frequency entries than distinct values. With a cardinality
			// of 5, a threshold of 0.2 and 7 entries, 6 < 7 conflicts, and both the uniform and
			// the frequency statistics of the group are flagged.
			if(lessThan(colgroupStats.getCardinality(), numberOfFreq, threshold)){
				colgroup.setUniformStatisticsConflict(true, 12);
				colgroup.setFrequencyStatisticsConflict(true, 12);
				conflictLogger.log(colgroup, numberOfFreq, threshold, 12);
			}		
		}
		logger.exiting(className, "checkNoOfFreqRecGreaterThanColgroupCard");				
	}

	/**
	 * Product of column cardinality must be greater than or equal to 
	 * the column group cardinality
	 * @param table
	 */
	private void checkProductOfColcardLessThanColgroupCard(CSTable table){
		logger.entering(className, "checkProductOfColcardLessThanColgroupCard");				
		Iterator colgroups = table.getInterestingColgroups().values().iterator();
		while(colgroups.hasNext()){
			CSColgroup colgroup = (CSColgroup)colgroups.next();
			if(colgroup.isMissingUniformStatistics()){
				continue;
			}
			if(colgroup.getColCount() == 1){
				continue;
			}
			CSColgroup.UniformStatistics colgroupStats = colgroup.getUniformStatistics();
			double threshold = ((Double)conflictThresholds.get(13)).doubleValue();
			// The product starts at 1 so that multiplying in each column cardinality gives their
			// product. For example, columns of 10 and 20 give 200, and a group cardinality of 250
			// with a threshold of 0.1 conflicts because 220 < 250.
			double product = 1;
			// the check is skipped if any column lacks statistics
			boolean allCollected = true;
			Iterator it = colgroup.getColumns().iterator();
			while(it.hasNext()){
				CSColumn column = (CSColumn)it.next();
				CSColumn.Statistics columnStats = column.getStatistics();
				if(!columnStats.wasCollected()){
					allCollected = false;
					break;
				} else {
					product *= columnStats.getCardinality();
				}
			}
			if(allCollected && lessThan(product, colgroupStats.getCardinality(), threshold)){
				colgroup.setUniformStatisticsConflict(true, 13);
				conflictLogger.log(colgroup, product, threshold, 13);
			}		
		}									
		logger.exiting(className, "checkProductOfColcardLessThanColgroupCard");				
	}	


	//===============================	
	//== Obsolete statistics
	//===============================	
	/**
	 * Checks the statistics whether it is obsolete or not.
	 * @param analyzedQuery
	 */
	private void checkForObsoleteStatistics(AnalyzedQuery analyzedQuery) {
		logger.entering(className, "checkForObsoleteStatistics");				
		Map interestingTables = analyzedQuery.getTables();
		Iterator it = interestingTables.values().iterator();
		while(it.hasNext()){
			CSTable table = (CSTable)it.next();
			if(table.getType() == TableRef.BASE_TABLE || table.getType() == TableRef.MQT ){
				checkForObsoleteStatistics(table);
			}
		}

		logger.exiting(className, "checkForObsoleteStatistics");				
	}
	
	private void checkForObsoleteStatistics(CSTable table){
		logger.entering(className, "checkForObsoleteStatistics", table);		
		// A table with missing or conflicting statistics returns here, so its indexes and column
		// groups are not checked for age either; this relies on the conflict flags set by the
		// earlier pass.
		if(table.isMissingStatistics() || table.isConflictingStatistics()) {
			return;
		}
		// The flag is set both ways, so an object checked again reflects only this run's age test.
		if(isObsolete(table.getStatistics().getCollectionTime())) {
			table.setObsoleteStatistics(true);
		} else {
			table.setObsoleteStatistics(false);
		}
	
		Iterator indexes = table.getIndexes().iterator();
		while(indexes.hasNext()){
			CSIndex index = (CSIndex)indexes.next();			
			checkForObsoleteStatistics(index);
		}
		
		Iterator colgroups = table.getInterestingColgroups().values().iterator();
		while(colgroups.hasNext()){
			CSColgroup colgroup = (CSColgroup)colgroups.next();			
			checkForObsoleteStatistics(colgroup);
		}		
		
		logger.exiting(className, "checkForObsoleteStatistics");				
	}

	private void checkForObsoleteStatistics(CSIndex index){
		logger.entering(className, "checkForObsoleteStatistics", index);				
		// Missing or conflicting index statistics keep their previous obsolete flag.
		if(index.isMissingStatistics() || index.isConflictingStatistics()) {
			return;
		}
		if(isObsolete(index.getStatistics().getCollectionTime())) {
			index.setObsoleteStatistics(true);
		} else {
			index.setObsoleteStatistics(false);
		}
		logger.exiting(className, "checkForObsoleteStatistics");				
	}

	private void checkForObsoleteStatistics(CSColgroup colgroup){
		logger.entering(className, "checkForObsoleteStatistics", colgroup);				
		// Uniform and frequency statistics are judged separately, so a conflict in one does not
		// stop the age check of the other.
		if(!colgroup.isMissingUniformStatistics() && !colgroup.isConflictingUniformStatistics()) {
			if(isObsolete(colgroup.getUniformStatistics().getCollectionTime())) {
				colgroup.setUniformStatisticsObsolete(true);
			} else {
				colgroup.setUniformStatisticsObsolete(false);
			}
		}
		
		/*
		 * Column group's frequency
		 */
		if(!colgroup.isMissingFrequencyStatistics() && !colgroup.isConflictingFrequencyStatistics()) {
			Iterator it = colgroup.getFrequencyStatisticsList().iterator();
			// The flag is reset to false first; the first obsolete entry in the list then sets it
			// to true and stops the loop, so one old entry marks the group's frequency statistics
			// obsolete.
			colgroup.setFrequencyStatisticsObsolete(false);
			while(it.hasNext()){
				CSColgroup.FrequencyStatistics stats = (CSColgroup.FrequencyStatistics)it.next();
				if(isObsolete(stats.getCollectionTime())) {
					colgroup.setFrequencyStatisticsObsolete(true);
					break;
				} 
			}		
		}
				
		logger.exiting(className, "checkForObsoleteStatistics");				
	}
	
	/*
	 * Utility methods
	 */
	/**
	 * Returns true if operand1 is less than operand2.
	 * @param operand1
	 * @param operand2
	 * @param percentage
	 */
	private boolean lessThan(double operand1, double operand2, double percentage){
		// The tolerance scales the first operand: it counts as less only if it stays below
		// operand2 even after growing by the percentage. For example, 100 with 0.1 is less than
		// 111 but not less than 105.
		if(operand1 * (1+percentage) < operand2 ) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns true if operand1 is not equal to operand2.
	 * @param operand1
	 * @param operand2
	 * @param percentage
	 */
	private boolean notEqual(double operand1, double operand2, double percentage){
		// This is symmetric: the two values count as unequal only when either one is below the
		// other beyond the tolerance, so values within the band on both sides are treated as
		// equal.
		if(lessThan(operand1, operand2, percentage) || lessThan(operand2, operand1, percentage)){
			return true;
		} else {
			return false;
		}
	}

	
	/**
	 * Returns true if the given statistics is older than the number of days entered by end user.
	 * @param statisticsTime
	 */
	private boolean isObsolete(Timestamp statisticsTime) {
		long statsTime = statisticsTime.getTime();
		if(statsTime < 0){ 		// a negative value marks an invalid statistics time
			return false;
		}
		// The comparison is strict: with a 30-day limit, statistics exactly 30 days old are not
		// obsolete.
		if(current - statsTime > obsoleteStatisticsThreshold){
			return true;
		} else {
			return false;
		}			
	}

	
	//===============================	
	//== Member fields
	//===============================
	/*
	 * Checking statistics
	 */
	private StatisticsAdvisor statisticsAdvisor;
	/**
	 * Refreshed by initialize on each check; each entry is read with get(n) and cast to Double,
	 * using the rule number n.
	 */
	private ArrayList conflictThresholds;
	/*
	 * Logging
	 */
	private ConflictLogger conflictLogger = new ConflictLogger();
	/**
	 * Copied from the advisor in initialize; it decides whether check runs the obsolescence pass.
	 */
	private boolean obsoleteStatisticsChecked; 
	/**
	 * Maximum allowed age in milliseconds, derived in initialize from the advisor's day count.
	 */
	private double obsoleteStatisticsThreshold;
	/*
	 * Time of the check in milliseconds
	 */
	private long current;
	
	/*
	 * Logger
	 */
	private static Logger logger = StatisticsAdvisor.getLogger();
	/**
	 * Used as the source class name in every entering and exiting trace call.
	 */
	private static String className = StatisticsChecker.class.getName();
}
