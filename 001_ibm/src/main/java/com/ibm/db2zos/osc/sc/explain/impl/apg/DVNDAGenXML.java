/*
 * Turns a completed ExplainInfo into access-path-graph XML. The explain data is first parsed in
 * memory into an ApgResultSet, which is attached to the `dbAccess` of a fresh DVNDAInputConst.
 * That context is then configured in a fixed order: timer, warnings, static mode and inputs, DB2
 * version, version-specific content descriptors, catalog descriptors, query tree and XML. Warnings
 * are kept in one static DVNDAWarning shared by every call. The per-run context is always released
 * in a finally block.
 */
package com.ibm.db2zos.osc.sc.explain.impl.apg;

import com.ibm.db2zos.osc.sc.explain.ExplainInfo;
import com.ibm.db2zos.osc.sc.explain.exception.ExplainException;
import com.ibm.db2zos.osc.sc.explain.impl.ExplainInfoImpl;
import com.ibm.db2zos.osc.sc.explain.util.EPLogTracer;
import com.ibm.db2zos.osc.sc.input.SQLInfoStatus;

import java.sql.Timestamp;
import java.util.Vector;

public class DVNDAGenXML {
	private static final String className = DVNDAGenXML.class.getName();
	/**
	 * Returns whatever the shared warnings object holds since `genApgXml` last cleared it.
	 */
	static Vector retrieveWarning(){
		return warnings.getAllWarnings();
	}
	
	static void addWarning(int warning_code, String[] warning_token){
		warnings.addWarning(warning_code,warning_token);
	}

	private static void printWarnings(){
		warnings.printAllWarnings();
	}

	/**
	 * Releases the per-run state and sets `query` to null. It runs from the finally block on both
	 * success and failure.
	 */
	static void clean(DVNDAInputConst inputConst) {
		inputConst.descContentMap.clean();
		inputConst.catalogCenter.clean();
		inputConst.query.cleanStatic();
		inputConst.preds.clean();
		inputConst.query = null;
	}

	//warning messages
	private static DVNDAWarning warnings = new DVNDAWarning();

	 public static String genApgXml(ExplainInfo epInfo) throws ExplainException 
	 {
	    	String methodName = "String genXML()";
	    	// A null info or a status other than COMPLETED yields an empty string rather than an
	    	// exception. A failed in-memory parse at the next step does the same.
	    	if (epInfo == null || !epInfo.getStatus().equals(SQLInfoStatus.COMPLETED) ) 
	    	{
	    		EPLogTracer.traceOnly(className, methodName, "No xml content generated for explain info is null or is not in status of COMPLETED.");
	    		return "";
	    	}
			int queryNo = epInfo.getNo();
			Timestamp explainTime = epInfo.getQuery().getExplainTime();
			// These casts sit outside the try block, so an ExplainInfo that is not an
			// ExplainInfoImpl throws ClassCastException unwrapped.
			String dbVersion = ((ExplainInfoImpl)epInfo).getDBVersion();
			String sql = ((ExplainInfoImpl)epInfo).getSqlText();
			DVNTrace.write("Before APG, Runtime.getRuntime().totalMemory():"+ Runtime.getRuntime().totalMemory());
			DVNTrace.write("Before APG, Runtime.getRuntime().freeMemory():"+Runtime.getRuntime().freeMemory());

			ApgResultSet apgRs = new ApgResultSet(epInfo);
			if (!apgRs.parseInMemory())
			{
	    		EPLogTracer.traceOnly(className, methodName, "Failed to parse the XML content in memory");
	    		return "";
			}
			
			DVNTrace.write("Finish importing data, Runtime.getRuntime().totalMemory():"+ Runtime.getRuntime().totalMemory());
			DVNTrace.write("Finish importing data, Runtime.getRuntime().freeMemory():"+Runtime.getRuntime().freeMemory());
			DVNDAInputConst 	inputConst 	= new DVNDAInputConst();
			// The parsed data is attached before any step below issues a query.
			inputConst.dbAccess.setApgRs(apgRs);
			String xml = "";
			int[] error_code 	= new int[1];
			String[] error_token 	= new String[1];
			try {
				inputConst.resetTotalTime();
				DVNTrace.write("\n**********" + inputConst.getCurrentTime() 
							+ "**********");
				DVNTrace.write("Start GenXMLforStaticSQL.\n");
				// Cleared at the start of each run, so only this run's warnings remain for
				// `printWarnings` and `retrieveWarning`.
				warnings.clean();
				// Static mode is set before the inputs. In DVNDAExplainCenter this mode adds the
				// query-number filter only for positive numbers.
				inputConst.setStaticSQL();
				inputConst.setStaticInputConst(queryNo, sql, explainTime);
				inputConst.db2Version = dbVersion;
				// This call reads `db2Version`, so it must follow the assignment above. It throws
				// code 101019 for a major version other than 7, 8 or 9. When no flag is set, no
				// content descriptor file is loaded.
				inputConst.setDBVersion();
                if (inputConst.v8) {
					inputConst.descContentMap.loadContentXML("/configure/content_v8.xml");
                    }
                else if (inputConst.v7){
					inputConst.descContentMap.loadContentXML("/configure/content_v7.xml");
                 }
				else if (inputConst.v9)
                 {
                     inputConst.descContentMap.loadContentXML("/configure/content_v9.xml");
                 }
				inputConst.catalogCenter.putTableDesc();
				DVNTrace.write("\nLoaded catalog descriptors " 
					+ "successfully. " + inputConst.getCurrentTime());  
				DVNDAQuery query = inputConst.query;						
				query.buildQueryTree();				
				DVNTrace.write("\nAccess path graph was built " 
					+ "successfully. " + inputConst.getCurrentTime());
				xml = query.getXML();
				query.clean();
				query = null;
				error_code[0] = 0;
				error_token[0] = DVNDAException.getDefaultErrorToken();
				printWarnings();				
				DVNTrace.write("\nXML for static sql is generated " + "successfully.");
				DVNTrace.write("After APG, Runtime.getRuntime().totalMemory():"+ Runtime.getRuntime().totalMemory());
				DVNTrace.write("After APG, Runtime.getRuntime().freeMemory():"+Runtime.getRuntime().freeMemory());


			} catch (DVNDAException ex) {
				// Code 101999 keeps the default token, while any other code copies the exception's
				// own tokens. Both catch blocks rethrow as ExplainException, so callers see only
				// that type for failures inside the try.
				if (ex.getErrorCode() == 101999){
					error_code[0] = 101999;
					error_token[0] = DVNDAException.getDefaultErrorToken();
					}
				else{
					error_code[0] = ex.getErrorCode();
					error_token[0] = ex.getErrorTokens();
				}
				DVNTrace.write("\nERROR_CODE: "
							+ error_code[0]);
				DVNTrace.write( "\nERROR_TOKEN: "
						+ ex.getErrorMessage());				
				DVNTrace.writeException(ex);
				throw new ExplainException(ex);
			} catch (Exception ex) {
				error_code[0] = 101999;
				error_token[0] = DVNDAException.getDefaultErrorToken();
				DVNTrace.write("\nERROR_CODE: "
						+ error_code[0]);
				DVNTrace.write("\nERROR_TOKEN: "
						+ ex.getMessage());
				DVNTrace.writeException(ex);
				throw new ExplainException(ex);
			} finally {
				// Cleanup runs even when an exception is propagating, and the closing trace banner
				// then reports the elapsed time.
				clean(inputConst);
				DVNTrace.write("**********" + inputConst.getCurrentTime() 
				                                + "**********\n");
			}
			return xml;
	}
	}
