/*
 * Runs one scheduled task, chosen by its id, against DB2 for z/OS. Each entry point picks a
 * static-SQL executor for the server's version and mode, reads the task's row with query 1005, and
 * routes on the task type to an access-path or literal consolidation, an EXPLAIN run, a capture, a
 * monitor check or a snapshot check. Capture tasks are routed further by subtype and status: they
 * may restart a DB2 trace, sleep for a warm-up or until a consolidation time, capture,
 * consolidate, or mark the task cancelled. Trace commands go through one shared static executor
 * that ignores DB2CommandExecutionException. With autocommit off, an SQLException rolls back the
 * call's work and the finally block commits.
 */
package com.ibm.db2zos.osc.dc.wcc;

import com.ibm.db2zos.osc.dc.wcc.sp.constant.CaptureType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.EventStatusType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.EventType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.TaskType;
import com.ibm.db2zos.osc.dc.wcc.sp.constant.WCCConst;
import com.ibm.db2zos.osc.dc.wcc.sp.da.StaticSQLExecutor;
import com.ibm.db2zos.osc.dc.wcc.sp.da.WCCStaticSQLs;
import com.ibm.db2zos.osc.dc.wcc.sp.da.WCCStaticSQLsV8CM;
import com.ibm.db2zos.osc.dc.wcc.sp.da.WCCStaticSQLsV9;
import com.ibm.db2zos.osc.dc.wcc.sp.impl.Capture;
import com.ibm.db2zos.osc.dc.wcc.sp.impl.Consolidate;
import com.ibm.db2zos.osc.dc.wcc.sp.impl.ConsolidateAccessPath;
import com.ibm.db2zos.osc.dc.wcc.sp.impl.ConsolidateLiteralValues;
import com.ibm.db2zos.osc.dc.wcc.sp.impl.Explain;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;
import com.ibm.db2zos.osc.dc.wcc.sp.profile.CheckMonitor;
import com.ibm.db2zos.osc.dc.wcc.sp.profile.CheckSnapshot;
import com.ibm.db2zos.osc.dc.wcc.sp.util.AccessPlanManager;
import com.ibm.db2zos.osc.dc.wcc.sp.util.DB2CommandExecutionException;
import com.ibm.db2zos.osc.dc.wcc.sp.util.DB2CommandExecutor;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;

/**
 * The entry point of scheduled task for DB2 for z/OS v8 or up <br>
 * Usage: 
 * taskId identifies the task to execute. <br>
 * <br>
 * Syntax: 
 * CALL OSC_EXECUTE_TASK( taskId )
 * <br>
 *          IN	   taskId    INTEGER
 */

public class OSC_EXECUTE_TASK {

	/**
	 * Static, so every call of either entry point, in any thread, issues its trace commands
	 * through this one instance. Only DB2CommandExecutionException is caught by the override; any
	 * other runtime exception from a command still propagates into the task and out of the call.
	 */
	private static DB2CommandExecutor cmdExecutor = new DB2CommandExecutor() {
		// A trace command that fails, such as -STOP TRACE with no trace active before the
		// restart, is logged by execute and the task goes on.
		public void execute(Connection connection, String command, String commandPrefix) {
			try {
				// Delegates to the superclass. The catch below is empty, so the caller gets a
				// normal return whether or not the command succeeded and cannot tell the two
				// apart.
				super.execute(connection, command, commandPrefix);
			} catch (DB2CommandExecutionException e) {
			}
		}
	};	
	/**
	 * Simple class name, passed as both the class and the method argument of the entry, info and
	 * exit log calls; the exception log calls pass an empty string as the second argument instead.
	 */
	private static String className = OSC_EXECUTE_TASK.class.getSimpleName();
	
	/**
	 * Runs one scheduled task on the caller's connection. It reads the task row, then dispatches
	 * on its type, subtype and status. An SQLException is logged, its work rolled back, and
	 * rethrown. Any other exception from a step reaches the caller after the finally block has
	 * committed.
	 */
	public static void oSC_EXECUTE_TASK(int taskId,  Connection con ) throws Exception{
		
		WCCLogger.entryLog(className,className, new Object[]{ new Integer(taskId) } );

		// Executor setup and the timestamp read happen before the try block, so an SQLException
		// from them skips the rollback and the commit and goes straight to the caller.
		StaticSQLExecutor executor = null; 

		// A DB2 V8 server whose mode value is 4 or less gets WCCStaticSQLsV8CM, any other V8 mode
		// gets WCCStaticSQLs, and every non-V8 server gets WCCStaticSQLsV9. All numbered
		// statements in this call go through the chosen executor, while the task classes below
		// receive only the connection.
		if( WCCConst.isDB2V8( con ) ){
			// V8 compatibility mode
			if( WCCConst.getDbMode(con) <= 4 ){
				executor = new WCCStaticSQLsV8CM( con );
			}else{
				executor = new WCCStaticSQLs( con );			
			}
		}else{
			executor = new WCCStaticSQLsV9( con );
		}
		// This is read once and used as "now" for the time tests below, except the normal
		// capture wait, which reads the time again after the capture.
		Timestamp currentTimestamp = WCCConst.getCurrentTimestamp( executor ) ;

		WCCLogger.infoLog(className,className, new StringBuffer("start task ").append(taskId).append(" at ").append(currentTimestamp).toString()  );

		// The task row's columns are copied into these locals; each keeps its default here if
		// query 1005 returns no row.
		TaskType type=null;
		int subType=0;
		Timestamp endTime=null;
		Timestamp consolidationTime=null;
		String status=null;
		int workloadId=0;
		int sourceId=0;
		int interval=0;
		Object[] hvType=null;
		String startTrace=null;
		String stopTrace=null;
		int warmUpTime=0;
		Timestamp lastFiretime=null;
		ConsolidateAccessPath consolidateAccessPathTask=null;
		ConsolidateLiteralValues consolidateLiteralTask=null;
		Explain explainTask=null;
		Capture captureTask=null;
		Consolidate consolidateTask=null;

		try{

			// read the task definition
			hvType =  new Object[]{ new Integer(taskId) };
			// Query 1005 gets the task id as its only host variable. If several rows come back,
			// the loop leaves the last row's values; if none come back, type stays null, no branch
			// below matches, and the call only commits and logs its exit.
			ResultSet rs=executor.executeQuery(1005, hvType );
			while( rs.next() ){
				workloadId = rs.getInt("WLID");
				sourceId=rs.getInt("SRCID");
				type=TaskType.getTaskType( rs.getInt("TYPE") );
				subType=rs.getInt("SUBTYPE");
				endTime = rs.getTimestamp("END_TIME");
				status = rs.getString("STATUS");
				interval = rs.getInt("INTERVAL");
				consolidationTime=rs.getTimestamp("CONSOLIDATION_TIME");
				startTrace = rs.getString("START_TRACE");
				stopTrace = rs.getString("STOP_TRACE");
				warmUpTime = rs.getInt("WARMUP_TIME");
				rs.getInt("NEXTTASK");
				lastFiretime = rs.getTimestamp("LAST_FIRE_TIME");
			}
			// The result set is closed before any task work starts, so no cursor from this method
			// is open while the task classes run.
			rs.close();

			//////////////////////////////////////////////////////////////////////////////////////
			// Execute a Consolidate Access Path task
			//////////////////////////////////////////////////////////////////////////////////////
			if( TaskType.CONSOLIDATE_ACCESSPLAN == type ){

				// The first three task types hand the whole job to their own class, built from the
				// connection and task id; this method applies no status checks to them.
				consolidateAccessPathTask = new ConsolidateAccessPath( con ,  taskId );
				consolidateAccessPathTask.consolidateAccessPath();
				return;

			/////////////////////////////////////////////////////////////////////////////////////
			// Execute a Consolidate Literal Referencing task 
			/////////////////////////////////////////////////////////////////////////////////////
			}else if( TaskType.CONSOLIDATE_LITERALS == type ){

				consolidateLiteralTask = new ConsolidateLiteralValues( con ,  taskId );
				consolidateLiteralTask.consolidateLiteralValues();
				return;

			/////////////////////////////////////////////////////////////////////////////////////
			// Execute a Populate EXPLAIN Depository task 
			/////////////////////////////////////////////////////////////////////////////////////
			}else if( TaskType.EXPLAIN == type ){

				explainTask = new Explain( con, taskId );
				explainTask.explain();
				return;

			/////////////////////////////////////////////////////////////////////////////////////
			// Execute a Capture (or Interval capture) task 
			////////////////////////////////////////////////////////////////////////////////////
			}else if(TaskType.CAPTURE == type  ){

				// Every capture subtype except MULTI_TIME_SAMPLE is handled in this branch, either
				// as a continuous monitor or as a single capture followed by consolidation;
				// multi-time-sample captures go to the else branch further down.
				if( subType != CaptureType.MULTI_TIME_SAMPLE.toInt().intValue() ) {

					// The trace restart happens only on a first firing, meaning status SCHEDULED
					// or no LAST_FIRE_TIME. For example, a continuous monitor firing again in
					// SLEEPING status with a fire time set captures without touching the trace.
					if( status.compareTo(EventStatusType.SCHEDULED.toAbbreviation()) ==0 || lastFiretime==null ){

						// START_TRACE is compared to Y without regard to case; null or any other
						// value skips the restart and the warm-up.
						if( startTrace != null && startTrace.equalsIgnoreCase("Y") ){
							WCCLogger.infoLog(className,className, "RESTART TRACE BEFORE CAPTURE" );
							// If no class 30 trace is active this stop fails; the command executor
							// above ignores that failure, so the start on the next line still
							// runs.
							cmdExecutor.execute(con, "-STOP TRACE(P) CLASS(30)", null);		
							cmdExecutor.execute(con, "-START TRACE(P) CLASS(30) IFCID(318)"  , null);					
							// WARMUP_TIME is in minutes: a value of 5 gives 5 * 60 * 1000 = 300000
							// ms of sleep between starting the trace and the capture. An interrupt
							// is logged and the task goes on to capture early.
							if( warmUpTime != 0 ){
								WCCLogger.infoLog(className,className, "WARM UP BEFORE CAPTURE" );
								try{
									Thread.sleep( warmUpTime * 60 * 1000 );
								}catch( Exception e ){
									WCCLogger.exceptionLog(className, "", e );
								}
							}
						}
					}

					/////////////////////////////////////////////////////////////////////////////////////
					// Execute a Continuous Workload Monitor 
					/////////////////////////////////////////////////////////////////////////////////////
					if( subType == CaptureType.CONTINUOUS_MONITOR.toInt().intValue() ){
						// For a continuous monitor, each firing while the task is FRESH,
						// SCHEDULED, SLEEPING or ABEND captures and then consolidates in the same
						// call; any status other than these and CANCELLING is only logged.
						if(  status.compareTo( EventStatusType.FRESH.toAbbreviation() ) ==0  
								|| status.compareTo( EventStatusType.SCHEDULED.toAbbreviation() ) ==0 
								|| status.compareTo( EventStatusType.SLEEPING.toAbbreviation() ) ==0
								|| status.compareTo( EventStatusType.ABEND.toAbbreviation() ) ==0
						){
							captureTask  = new Capture( con , taskId  );
							captureTask.capture();
							consolidateTask = new Consolidate( con , taskId );
							consolidateTask.consolidate();
							return;
						}else if( status.compareTo( EventStatusType.CANCELLING.toAbbreviation() ) ==0 ){
							// The time is read again here rather than taken from currentTimestamp,
							// and the same value fills both timestamp positions of the new event
							// row.
							Timestamp startTime=WCCConst.getCurrentTimestamp(executor);
							// Statement 2003 gets CANCELLED, the task id and CANCELLED again;
							// statement 3005 then records a CONSOLIDATE event for this workload
							// and source with status CANCELLED. Unlike the interval-capture cancel
							// further down, no access plans or source data are deleted here.
							Object[] updateTaskStatus=new Object[]{EventStatusType.CANCELLED.toAbbreviation(),new Integer(taskId),EventStatusType.CANCELLED.toAbbreviation()};
							executor.executeUpdate(2003, updateTaskStatus); 
							Object[]  addEvent =new Object[]{ new Integer(workloadId), new Integer(sourceId), EventType.CONSOLIDATE.toInt(), startTime,new Integer(taskId), EventStatusType.CANCELLED.toAbbreviation(), startTime };
							executor.executeUpdate( 3005,  addEvent ); 
							// STOP_TRACE is compared to Y without regard to case; null or any
							// other value leaves the trace running after the task.
							if( stopTrace != null && stopTrace.equalsIgnoreCase("Y") ){			
								WCCLogger.infoLog(className,className, "STOP TRACE AFTER CAPTURE" );		
								cmdExecutor.execute(con, "-STOP TRACE(P) CLASS(30)", null);					
							}
							return;
						}else{
							WCCLogger.infoLog(className,className, new StringBuffer("the continuous monitor task is ").append(status).toString() );
							return;
						}
					}else{   
					/////////////////////////////////////////////////////////////////////////////////////
					// Normal Capture  task 
					/////////////////////////////////////////////////////////////////////////////////////
						captureTask = new Capture( con,  taskId );
						captureTask.capture();

						// The wait is measured from the time read again after the capture, so
						// warm-up and capture time are subtracted. For example, a start at 10:00,
						// a consolidation time of 10:30 and a 5 minute capture give a 25 minute
						// sleep, and consolidation begins at about 10:30. A consolidation time at
						// or before the end of the capture means no wait.
						Timestamp captureEndTime = WCCConst.getCurrentTimestamp( executor ) ;
						if( consolidationTime != null && consolidationTime.after( captureEndTime ) ){			
							try{
								long sleep = consolidationTime.getTime() - captureEndTime.getTime();
								WCCLogger.infoLog(className,className, new StringBuffer("sleeping... for ").append(sleep).toString());
								// The sleep blocks this call until the consolidation time. An
								// interrupt is logged and consolidation starts early.
								Thread.sleep( sleep );
							}catch( Exception e ){
								WCCLogger.exceptionLog(className, "", e );
							}
						}

						if( stopTrace != null && stopTrace.equalsIgnoreCase("Y") ){			
							WCCLogger.infoLog(className,className, "STOP TRACE AFTER CAPTURE" );		
							cmdExecutor.execute(con, "-STOP TRACE(P) CLASS(30)", null);					
						}
						// For a normal capture the order within this one call is: capture, wait
						// until the consolidation time, stop the trace if asked, then consolidate.
						consolidateTask = new Consolidate( con, taskId );
						consolidateTask.consolidate();  
						return;

					}
				}else{ 
				/////////////////////////////////////////////////////////////////////////////////////
				// Execute a Interval Capture task 
				/////////////////////////////////////////////////////////////////////////////////////
					//If status is scheduled or the task never fired, execute sample
					if( status.compareTo(EventStatusType.SCHEDULED.toAbbreviation()) ==0 || lastFiretime==null ){
						//First time for sampling
						if( startTrace != null && startTrace.equalsIgnoreCase("Y") ){
							WCCLogger.infoLog(className,className, "RESTART TRACE BEFORE CAPTURE" );
							cmdExecutor.execute(con, "-STOP TRACE(P) CLASS(30)", null);		
							cmdExecutor.execute(con, "-START TRACE(P) CLASS(30) IFCID(318)"  , null);					
							if( warmUpTime != 0 ){
								WCCLogger.infoLog(className,className, "WARM UP BEFORE CAPTURE" );
								try{
									Thread.sleep( warmUpTime * 60 * 1000 );
								}catch( Exception e ){
									WCCLogger.exceptionLog(className, "", e );
								}
							}
						}
						// An interval capture's first firing takes one sample and returns; later
						// samples and the consolidation are reached only through the SLEEPING
						// branch below.
						captureTask = new Capture( con , taskId );
						captureTask.capture();
						return;  

					//If status is  sleep, execute sample or consolidation 
					}else if( status.compareTo( EventStatusType.SLEEPING.toAbbreviation() ) ==0  ){
						// A sample is taken while the current time is more than one interval
						// before END_TIME. With END_TIME 12:00 and INTERVAL 15 (minutes, times
						// 60000 ms), the cutoff is 11:45: a call at 11:30 only samples, and a call
						// at 11:50 goes on to the final-sample logic.
						if( currentTimestamp.before( new Timestamp( endTime.getTime() - interval*60000 ) ) ){
							WCCLogger.infoLog(className,className, new StringBuffer("start sample ").append(taskId).append(" at ").append(currentTimestamp).append(" the end time is ").append(endTime).toString());
							captureTask = new Capture( con , taskId );
							captureTask.capture();					

						}else{
							// With no consolidation time set, the sample inside the last interval
							// is the final one: it captures, stops the trace if asked, writes 0
							// for this task through statement 2032, and consolidates at once.
							if( consolidationTime == null ){
								WCCLogger.infoLog(className,className, new StringBuffer("start the last sample and consolidate ").append(taskId).append(" at ").append(currentTimestamp).append(" the end time is ").append(endTime).toString());
								captureTask = new Capture( con , taskId );
								captureTask.capture();					
								if( stopTrace != null && stopTrace.equalsIgnoreCase("Y") ){			
									WCCLogger.infoLog(className,className, "STOP TRACE AFTER CAPTURE" );		
									cmdExecutor.execute(con, "-STOP TRACE(P) CLASS(30)", null);					
								}
								Object[] updateNextTask=new Object[]{new Integer(0),new Integer(taskId)};
								executor.executeUpdate(2032, updateNextTask);   
								consolidateTask = new Consolidate(  con, taskId );
								consolidateTask.consolidate();  
								return;
							}

							WCCLogger.infoLog(className,className, "the consolidation time is set check the end time" );

							// A consolidation time equal to END_TIME takes the same steps as
							// having none: a last capture followed at once by the trace stop,
							// statement 2032 and consolidation.
							if( endTime.compareTo( consolidationTime ) == 0 ){
								captureTask = new Capture( con , taskId );
								captureTask.capture();					
								if( stopTrace != null && stopTrace.equalsIgnoreCase("Y") ){			
									WCCLogger.infoLog(className,className, "STOP TRACE AFTER CAPTURE" );		
									cmdExecutor.execute(con, "-STOP TRACE(P) CLASS(30)", null);					
								}
								Object[] updateNextTask=new Object[]{new Integer(0),new Integer(taskId)};
								executor.executeUpdate(2032, updateNextTask);   
								consolidateTask = new Consolidate( con, taskId );
								consolidateTask.consolidate();  
								return;

							//check wait for the consolidation time
							}else{
								// When the consolidation time differs from END_TIME, time decides.
								// With END_TIME 12:00, CONSOLIDATION_TIME 13:00 and INTERVAL 15, a
								// call at 11:50 captures only; one at 12:10, before the 12:45
								// cutoff, just logs; one at 12:50 stops the trace if asked and
								// consolidates without capturing.
								if( currentTimestamp.before( endTime )  ){
									captureTask = new Capture( con, taskId );
									captureTask.capture();
									return;	
								}else if( currentTimestamp.before( new Timestamp( consolidationTime.getTime() - interval*60000 ) ) ){
									WCCLogger.infoLog(className,className, new StringBuffer("waiting for the consolidation time ").append(consolidationTime).toString());
									return;				
								}else{
									WCCLogger.infoLog(className,className, new StringBuffer("start consolidate ").append(currentTimestamp).toString());
									if( stopTrace != null && stopTrace.equalsIgnoreCase("Y") ){			
										WCCLogger.infoLog(className,className, "STOP TRACE AFTER CAPTURE" );		
										cmdExecutor.execute(con, "-STOP TRACE(P) CLASS(30)", null);					
									}
									Object[] updateNextTask=new Object[]{new Integer(0),new Integer(taskId)};
									executor.executeUpdate(2032, updateNextTask);   
									consolidateTask = new Consolidate( con, taskId );									consolidateTask.consolidate();
									return;
								}
							}
						}

						//If status is cancelling
					}else if( status.compareTo( EventStatusType.CANCELLING.toAbbreviation() ) ==0 ){
						// Cancelling an interval capture does what the continuous-monitor cancel
						// does and also clears this source's temporary results: its access plans
						// through AccessPlanManager first, then statement 4076 with the source id.
						Timestamp startTime=WCCConst.getCurrentTimestamp(executor);
						Object[] updateTaskStatus=new Object[]{EventStatusType.CANCELLED.toAbbreviation(),new Integer(taskId),EventStatusType.CANCELLED.toAbbreviation()};
						executor.executeUpdate(2003, updateTaskStatus); 
						Object[]  addEvent =new Object[]{ new Integer(workloadId), new Integer(sourceId), EventType.CONSOLIDATE.toInt(), startTime,new Integer(taskId), EventStatusType.CANCELLED.toAbbreviation(), startTime };
						executor.executeUpdate( 3005,  addEvent ); 
						Object[] hvDataDelete =new Object[]{new Integer( sourceId) };
						AccessPlanManager.deleteAccessPlanForClearTemporaryResult( executor, sourceId);	
						executor.executeUpdate( 4076,  hvDataDelete );					
						if( stopTrace != null && stopTrace.equalsIgnoreCase("Y") ){			
							WCCLogger.infoLog(className,className, "STOP TRACE AFTER CAPTURE" );		
							cmdExecutor.execute(con, "-STOP TRACE(P) CLASS(30)", null);					
						}
						return;
					}else if( status.compareTo( EventStatusType.FINISHED.toAbbreviation() ) ==0 ){
						// A status outside SCHEDULED, SLEEPING, CANCELLING and FINISHED, with
						// LAST_FIRE_TIME set, matches no branch, so the call ends with no work and
						// no log line.
						WCCLogger.infoLog(className,className, "the capture task is FINISHED" );
						return;
					}
				}

			/////////////////////////////////////////////////////////////////////////////////////////////////
			// Execute a Monitor task 
			/////////////////////////////////////////////////////////////////////////////////////////////////
			}else if( TaskType.MONITOR == type  ){
				//If the task is still active, check the monitor
				if(  status.compareTo( EventStatusType.FRESH.toAbbreviation() ) ==0  
								|| status.compareTo( EventStatusType.SCHEDULED.toAbbreviation() ) ==0  
								|| status.compareTo( EventStatusType.SLEEPING.toAbbreviation() ) ==0  
								|| status.compareTo( EventStatusType.ABEND.toAbbreviation() ) ==0
				| status.compareTo( EventStatusType.CANCELLING.toAbbreviation() ) ==0){
					// CheckMonitor is given only the connection, not the task id; statuses other
					// than FRESH, SCHEDULED, SLEEPING, ABEND and CANCELLING are only logged.
					CheckMonitor.checkMonitor(con);
				}else{
					WCCLogger.infoLog(className,className, new StringBuffer("the monitor task is ").append(status).toString() );
				}
				return;

			/////////////////////////////////////////////////////////////////////////////////////////////////
			// Execute a Snapshot task 
			/////////////////////////////////////////////////////////////////////////////////////////////////
			}else if( TaskType.SNAPSHOT == type  ){
				//If the task is still active, check the monitor
				if(  status.compareTo( EventStatusType.FRESH.toAbbreviation() ) ==0  
								|| status.compareTo( EventStatusType.SCHEDULED.toAbbreviation() ) ==0  
								|| status.compareTo( EventStatusType.SLEEPING.toAbbreviation() ) ==0  
							    || status.compareTo( EventStatusType.ABEND.toAbbreviation() ) ==0
				| status.compareTo( EventStatusType.CANCELLING.toAbbreviation() ) ==0){
					CheckMonitor.checkMonitor(con);
				}else{
					WCCLogger.infoLog(className,className, new StringBuffer("the monitor task is ").append(status).toString() );
				}
				
				// CheckSnapshot runs for every status of a snapshot task, after the monitor check
				// or log line, and unlike CheckMonitor it receives the task id.
				CheckSnapshot.checkSnapshot( taskId , con);
				return;
			}
		}catch( SQLException sqle ){
			WCCLogger.exceptionLog(className,className,sqle);
			if( !con.getAutoCommit() ){
				con.rollback();
			}
			throw sqle;
		}finally{
			// This commits on every exit; after an SQLException the work of this call has been
			// rolled back first. With autocommit on, each statement has already been committed.
			if( !con.getAutoCommit() ){
				// With autocommit off this commit also covers the inserts, updates and deletes
				// done by the task classes on the same connection.
				con.commit();
			}
			WCCLogger.exitLog(className,className, null);   
		}

	}

	
		
	/**
	 * Matches the CALL syntax in the class comment: it takes only the task id, gets the caller's
	 * connection through the JDBC default connection URL, then runs the same routing as the
	 * overload that takes a Connection. The connection is not closed here. An SQLException from
	 * getting the connection, choosing the executor or reading the time occurs before the try
	 * block and is neither rolled back nor logged here.
	 */
	public static void oSC_EXECUTE_TASK(int taskId ) throws Exception {

		WCCLogger.entryLog(className, className, new Object[]{ new Integer(taskId) } );
		Connection con = DriverManager.getConnection("jdbc:default:connection");

		StaticSQLExecutor executor = null; 

		// Mode values up to 4 on a V8 server select the V8CM statement set; higher V8 modes select
		// WCCStaticSQLs, and any other version selects the V9 set.
		if( WCCConst.isDB2V8(con) ){
			// V8 compatibility mode
			if(WCCConst.getDbMode(con) <= 4 ){
				executor = new WCCStaticSQLsV8CM(con);
			}else{
				executor = new WCCStaticSQLs(con);			
			}
		}else{
			executor = new WCCStaticSQLsV9(con);
		}
		// Read once before the task row; the interval-capture time tests below compare against
		// this value, even if a warm-up sleep has passed since.
		Timestamp currentTimestamp = WCCConst.getCurrentTimestamp( executor ) ;

		WCCLogger.infoLog(className, className, new StringBuffer("start task ").append(taskId).append(" at ").append(currentTimestamp).toString() );

		TaskType type=null;
		int subType=0;
		Timestamp endTime=null;
		Timestamp consolidationTime=null;
		String status=null;
		int workloadId=0;
		int sourceId=0;
		int interval=0;
		Object[] hvType=null;
		String startTrace=null;
		String stopTrace=null;
		int warmUpTime=0;
		Timestamp lastFiretime=null;
		ConsolidateAccessPath consolidateAccessPathTask=null;
		ConsolidateLiteralValues consolidateLiteralTask=null;
		Explain explainTask=null;
		Capture captureTask=null;
		Consolidate consolidateTask=null;

		try{

			// read the task definition
			hvType =  new Object[]{ new Integer(taskId) };
			// Query 1005 is keyed by the task id alone. With no matching row every local keeps its
			// default, type stays null, and nothing below runs.
			ResultSet rs=executor.executeQuery( 1005, hvType );
			while( rs.next() ){
				workloadId=rs.getInt("WLID");
				sourceId=rs.getInt("SRCID");
				type=TaskType.getTaskType(rs.getInt("TYPE"));
				subType=rs.getInt("SUBTYPE");
				endTime = rs.getTimestamp("END_TIME");
				status = rs.getString("STATUS");
				interval=rs.getInt("INTERVAL");
				consolidationTime=rs.getTimestamp("CONSOLIDATION_TIME");
				startTrace = rs.getString("START_TRACE");
				stopTrace = rs.getString("STOP_TRACE");
				warmUpTime = rs.getInt("WARMUP_TIME");
				rs.getInt("NEXTTASK");
				lastFiretime =  rs.getTimestamp("LAST_FIRE_TIME");
			}

			rs.close();

			//////////////////////////////////////////////////////////////////////////////////////
			// Execute a Consolidate Access Path task
			//////////////////////////////////////////////////////////////////////////////////////
			if( TaskType.CONSOLIDATE_ACCESSPLAN == type ){

				consolidateAccessPathTask = new ConsolidateAccessPath( con ,  taskId );
				consolidateAccessPathTask.consolidateAccessPath();
				return;

				/////////////////////////////////////////////////////////////////////////////////////
				// Execute a Consolidate Literal Referencing task 
				/////////////////////////////////////////////////////////////////////////////////////
			}else if( TaskType.CONSOLIDATE_LITERALS == type ){

				consolidateLiteralTask = new ConsolidateLiteralValues( con ,  taskId );
				consolidateLiteralTask.consolidateLiteralValues();
				return;

				/////////////////////////////////////////////////////////////////////////////////////
				// Execute a Populate EXPLAIN Depository task 
				/////////////////////////////////////////////////////////////////////////////////////
			}else if( TaskType.EXPLAIN == type ){

				explainTask = new Explain( con , taskId );
				explainTask.explain();
				return;

				/////////////////////////////////////////////////////////////////////////////////////
				// Execute a Capture (or Interval capture) task 
				////////////////////////////////////////////////////////////////////////////////////
			}else if(TaskType.CAPTURE == type  ){

				// All subtypes except MULTI_TIME_SAMPLE come here; multi-time-sample captures use
				// the interval logic in the else branch.
				if( subType != CaptureType.MULTI_TIME_SAMPLE.toInt().intValue() ){

					// The restart is tied to a first firing only: status SCHEDULED, or no
					// LAST_FIRE_TIME recorded.
					if( status.compareTo(EventStatusType.SCHEDULED.toAbbreviation()) ==0 || lastFiretime==null ){

						if( startTrace != null && startTrace.equalsIgnoreCase("Y") ){
							WCCLogger.infoLog(className, className, "RESTART TRACE BEFORE CAPTURE" );
							// The stop may fail when no trace is running; that failure is
							// swallowed by cmdExecutor, so the start still follows.
							cmdExecutor.execute(con, "-STOP TRACE(P) CLASS(30)", null);		
							cmdExecutor.execute(con, "-START TRACE(P) CLASS(30) IFCID(318)"  , null);					
							// Minutes to milliseconds: 10 minutes gives 600000 ms before the
							// capture begins.
							if( warmUpTime != 0 ){
								WCCLogger.infoLog(className, className, "WARM UP BEFORE CAPTURE" );
								try{
									Thread.sleep( warmUpTime*60*1000 );
								}catch( Exception e ){
									WCCLogger.exceptionLog(className, "", e );
								}
							}
						}
					}

					/////////////////////////////////////////////////////////////////////////////////////
					// Execute a Continuous Workload Monitor 
					/////////////////////////////////////////////////////////////////////////////////////
					if( subType == CaptureType.CONTINUOUS_MONITOR.toInt().intValue() ){
						// Each active firing of a continuous monitor does a full capture and
						// consolidation in one call.
						if(  status.compareTo( EventStatusType.FRESH.toAbbreviation() ) ==0 
								|| status.compareTo( EventStatusType.SCHEDULED.toAbbreviation() ) ==0 
								|| status.compareTo( EventStatusType.SLEEPING.toAbbreviation() ) ==0
								|| status.compareTo( EventStatusType.ABEND.toAbbreviation() ) ==0
						){
							captureTask  = new Capture( con , taskId );
							captureTask.capture();
							consolidateTask = new Consolidate( con , taskId );
							consolidateTask.consolidate();
							return;
						}else if( status.compareTo( EventStatusType.CANCELLING.toAbbreviation() ) ==0 ){
							// The cancel writes the task status through statement 2003 and an
							// event row through statement 3005, both using this freshly read time.
							Timestamp startTime = WCCConst.getCurrentTimestamp( executor ) ;
							Object[] updateTaskStatus = new Object[]{ EventStatusType.CANCELLED.toAbbreviation(), new Integer(taskId), EventStatusType.CANCELLED.toAbbreviation() };
							executor.executeUpdate(2003, updateTaskStatus ) ; 
							Object[]  addEvent =new Object[]{ new Integer(workloadId), new Integer(sourceId), EventType.CONSOLIDATE.toInt(), startTime,new Integer(taskId), EventStatusType.CANCELLED.toAbbreviation(), startTime };
							executor.executeUpdate( 3005, addEvent ) ;
							if( stopTrace != null && stopTrace.equalsIgnoreCase("Y") ){			
								WCCLogger.infoLog(className, className, "STOP TRACE AFTER CAPTURE" );		
								cmdExecutor.execute(con, "-STOP TRACE(P) CLASS(30)", null);					
							}
							return;
						}else{
							WCCLogger.infoLog(className, className, new StringBuffer("the continuous monitor task is ").append(status).toString() );
							return;
						}
					}else{   
						/////////////////////////////////////////////////////////////////////////////////////
						// Normal Capture  task 
						/////////////////////////////////////////////////////////////////////////////////////
						captureTask = new Capture( con,  taskId );
						captureTask.capture();

						// The sleep is counted from the end of the capture, not from the start of
						// the call.
						Timestamp captureEndTime = WCCConst.getCurrentTimestamp( executor ) ;
						// No consolidation time, or one already past at the end of the capture,
						// means consolidation starts with no sleep.
						if( consolidationTime != null && consolidationTime.after( captureEndTime ) ){			
							try{
								long sleep = consolidationTime.getTime() - captureEndTime.getTime() ;
								WCCLogger.infoLog(className, className, new StringBuffer("sleeping... for ").append(sleep).toString());
								Thread.sleep( sleep );
							}catch( Exception e ){
								WCCLogger.exceptionLog(className, "", e );
							}
						}

						// The trace is stopped after the wait and before consolidation, only when
						// STOP_TRACE is Y in any case.
						if( stopTrace != null && stopTrace.equalsIgnoreCase("Y") ){			
							WCCLogger.infoLog(className, className, "STOP TRACE AFTER CAPTURE" );		
							cmdExecutor.execute(con, "-STOP TRACE(P) CLASS(30)", null);					
						}
						consolidateTask= new Consolidate( con, taskId );
						consolidateTask.consolidate();  
						return;

					}
				}else{ 
					/////////////////////////////////////////////////////////////////////////////////////
					// Execute a Interval Capture task 
					/////////////////////////////////////////////////////////////////////////////////////
					//If status is scheduled or the task never fired, execute sample
					if( status.compareTo(EventStatusType.SCHEDULED.toAbbreviation()) ==0 || lastFiretime==null ){
						//First time for sampling
						if( startTrace != null && startTrace.equalsIgnoreCase("Y") ){
							WCCLogger.infoLog(className, className, "RESTART TRACE BEFORE CAPTURE" );
							cmdExecutor.execute(con, "-STOP TRACE(P) CLASS(30)", null);		
							cmdExecutor.execute(con, "-START TRACE(P) CLASS(30) IFCID(318)"  , null);					
							if( warmUpTime != 0 ){
								WCCLogger.infoLog(className, className, "WARM UP BEFORE CAPTURE" );
								try{
									Thread.sleep( warmUpTime * 60*1000 );
								}catch( Exception e ){
									WCCLogger.exceptionLog(className, "", e );
								}
							}
						}
						// One sample per first firing, with the trace restarted and warmed up
						// beforehand only when START_TRACE is Y.
						captureTask = new Capture( con , taskId );
						captureTask.capture();
						return;  

						//If status is  sleep, execute sample or consolidation 
					}else if( status.compareTo( EventStatusType.SLEEPING.toAbbreviation() ) ==0  ){
						// Example: END_TIME 18:00 and INTERVAL 30 give a cutoff of 17:30; a call
						// at 17:00 samples and returns, and a call at 17:40 goes on to the final
						// steps.
						if( currentTimestamp.before( new Timestamp( endTime.getTime() - interval*60000 )  ) ){
							WCCLogger.infoLog(className, className, new StringBuffer("start sample ").append(taskId).append(" at ").append(currentTimestamp).append(" the end time is ").append(endTime).toString());
							captureTask = new Capture( con , taskId );
							captureTask.capture();					

						}else{
							// Without a consolidation time, the last sample, the trace stop,
							// statement 2032 and the consolidation all run in this call.
							if( consolidationTime == null ){
								WCCLogger.infoLog(className, className, new StringBuffer("start the last sample and consolidate ").append(taskId).append(" at ").append(currentTimestamp).append(" the end time is ").append(endTime).toString());
								captureTask = new Capture( con , taskId );
								captureTask.capture();					
								if( stopTrace != null && stopTrace.equalsIgnoreCase("Y") ){			
									WCCLogger.infoLog(className, className, "STOP TRACE AFTER CAPTURE" );		
									cmdExecutor.execute(con, "-STOP TRACE(P) CLASS(30)", null);					
								}
								Object[] updateNextTask = new Object[]{new Integer(0),new Integer(taskId)} ;
								executor.executeUpdate(2032, updateNextTask ) ;   
								consolidateTask = new Consolidate(  con, taskId );
								consolidateTask.consolidate();  
								return;
							}

							WCCLogger.infoLog(className, className, "the consolidation time is set check the end time" );

							// Equal times need no waiting period, so the last capture and the
							// consolidation happen together.
							if( endTime.compareTo( consolidationTime ) == 0 ){
								captureTask = new Capture( con , taskId );
								captureTask.capture();					
								if( stopTrace != null && stopTrace.equalsIgnoreCase("Y") ){			
									WCCLogger.infoLog(className, className, "STOP TRACE AFTER CAPTURE" );		
									cmdExecutor.execute(con, "-STOP TRACE(P) CLASS(30)", null);					
								}
								Object[] updateNextTask = new Object[]{new Integer(0),new Integer(taskId)} ;
								executor.executeUpdate(2032, updateNextTask ) ;   
								consolidateTask = new Consolidate( con, taskId );
								consolidateTask.consolidate();  
								return;

								//check wait for the consolidation time
							}else{
								// Example with END_TIME 18:00, CONSOLIDATION_TIME 20:00 and
								// INTERVAL 30: 17:40 captures only, 18:30 is before the 19:30
								// cutoff and just logs, and 19:45 stops the trace if asked and
								// consolidates with no further capture.
								if( currentTimestamp.before( endTime )  ){
									captureTask = new Capture( con, taskId );
									captureTask.capture();
									return;	
								}else if( currentTimestamp.before( new Timestamp( consolidationTime.getTime() - interval*60000 ) ) ){
									WCCLogger.infoLog(className, className, new StringBuffer("waiting for the consolidation time ").append(consolidationTime).toString());
									return;				
								}else{
									WCCLogger.infoLog(className, className, new StringBuffer("start consolidate ").append(currentTimestamp).toString());
									if( stopTrace != null && stopTrace.equalsIgnoreCase("Y") ){			
										WCCLogger.infoLog(className, className, "STOP TRACE AFTER CAPTURE" );		
										cmdExecutor.execute(con, "-STOP TRACE(P) CLASS(30)", null);					
									}
									Object[] updateNextTask =  new Object[]{new Integer(0),new Integer(taskId)} ;
									executor.executeUpdate(2032, updateNextTask) ;   
									consolidateTask= new Consolidate( con, taskId );
									consolidateTask.consolidate();
									return;
								}
							}
						}

						//If status is cancelling
					}else if( status.compareTo( EventStatusType.CANCELLING.toAbbreviation() ) ==0 ){
						// Same status update and event row as the continuous-monitor cancel,
						// followed by clearing the source's access plans and then its data through
						// statement 4076.
						Timestamp startTime=WCCConst.getCurrentTimestamp(executor);
						Object[] updateTaskStatus = new Object[]{EventStatusType.CANCELLED.toAbbreviation(),new Integer(taskId),EventStatusType.CANCELLED.toAbbreviation()} ;
						executor.executeUpdate(2003, updateTaskStatus );
						Object[] addEvent = new Object[]{ new Integer(workloadId), new Integer(sourceId), EventType.CONSOLIDATE.toInt(), startTime,new Integer(taskId), EventStatusType.CANCELLED.toAbbreviation(), startTime };
						executor.executeUpdate( 3005, addEvent ) ;
						Object[] hvDataDelete = new Object[]{ new Integer(sourceId) };
						AccessPlanManager.deleteAccessPlanForClearTemporaryResult( executor, sourceId);	
						executor.executeUpdate( 4076, hvDataDelete) ;
						if( stopTrace != null && stopTrace.equalsIgnoreCase("Y") ){			
							WCCLogger.infoLog(className, className, "STOP TRACE AFTER CAPTURE" );		
							cmdExecutor.execute(con, "-STOP TRACE(P) CLASS(30)", null);					
						}
						return;
					}else if( status.compareTo( EventStatusType.FINISHED.toAbbreviation() ) ==0 ){
						// FINISHED is only logged; no capture, consolidation or trace command
						// runs.
						WCCLogger.infoLog(className, className, "the capture task is FINISHED" );
						return;
					}
				}

				/////////////////////////////////////////////////////////////////////////////////////////////////
				// Execute a Monitor task 
				/////////////////////////////////////////////////////////////////////////////////////////////////
			}else if( TaskType.MONITOR == type  ){
				//If the task is still active, check the monitor
				if(  status.compareTo( EventStatusType.FRESH.toAbbreviation() ) == 0  
						|| status.compareTo( EventStatusType.SCHEDULED.toAbbreviation() ) == 0  
						|| status.compareTo( EventStatusType.SLEEPING.toAbbreviation() ) == 0  
						|| status.compareTo( EventStatusType.ABEND.toAbbreviation() ) == 0
						|| status.compareTo( EventStatusType.CANCELLING.toAbbreviation() ) == 0){
					// Active statuses check the monitor; any other status is just logged before
					// the call returns.
					CheckMonitor.checkMonitor(con);
				}else{
					WCCLogger.infoLog(className, className, new StringBuffer("the monitor task is ").append(status).toString() );
				}
				return;

				// Execute a Snapshot task 
				/////////////////////////////////////////////////////////////////////////////////////////////////
			}else if( TaskType.SNAPSHOT == type  ){
				//If the task is still active, check the monitor
				if(  status.compareTo( EventStatusType.FRESH.toAbbreviation() ) == 0  
						|| status.compareTo( EventStatusType.SCHEDULED.toAbbreviation() ) == 0  
						|| status.compareTo( EventStatusType.SLEEPING.toAbbreviation() ) == 0  
						|| status.compareTo( EventStatusType.ABEND.toAbbreviation() ) == 0
						|| status.compareTo( EventStatusType.CANCELLING.toAbbreviation() ) == 0){
					// The monitor check depends on status, but the snapshot check that follows
					// runs regardless.
					CheckMonitor.checkMonitor(con);
				}else{
					WCCLogger.infoLog(className, className, new StringBuffer("the monitor task is ").append(status).toString() );
				}

				CheckSnapshot.checkSnapshot( taskId , con);
				return;
			}
		}catch( SQLException sqle ){
			// With autocommit off the call's work is rolled back before the exception goes back to
			// the caller.
			WCCLogger.exceptionLog(className,className,sqle);
			if( !con.getAutoCommit() ){
				con.rollback();
			}
			throw sqle;
		}finally{
			// Commits on every exit; an SQLException is logged, rolled back and rethrown.
			if( !con.getAutoCommit() ){
				// After a rollback this commit has nothing of the call left to save; on a normal
				// return it makes the task's work permanent.
				con.commit();
			}
			WCCLogger.exitLog(className,className, null);   
		}
	}

}
