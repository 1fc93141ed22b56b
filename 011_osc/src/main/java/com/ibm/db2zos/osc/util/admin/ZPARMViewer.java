/*
 * Builds a map of ZPARM entries keyed by parameter name, either from the server through the
 * SYSPROC.DSNWZP stored procedure or from a demo file. Both sources give newline-separated text
 * that parse splits into '/'-separated elements; only lines with exactly seven elements are kept,
 * and a description from the ZPARM resource bundle is added to each. Each call starts a fresh map
 * in the zparms field, so a map returned earlier is not changed by later calls.
 */
package com.ibm.db2zos.osc.util.admin;

import com.ibm.db2zos.osc.sc.da.DynamicSQLExecutor;
import com.ibm.db2zos.osc.sc.da.ParaType;
import com.ibm.db2zos.osc.sc.da.SQLExecutorFactory;
import com.ibm.db2zos.osc.sc.da.exception.ConnectionFailException;
import com.ibm.db2zos.osc.sc.da.exception.OSCSQLException;
import com.ibm.db2zos.osc.util.OSCConstants;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.StringTokenizer;

public class ZPARMViewer  {
	
	public HashMap list(Connection con) throws 
		ConnectionFailException, 
		OSCSQLException {
		
		zparms = new HashMap();
		DynamicSQLExecutor executor =
			SQLExecutorFactory.newDynamicSQLExecutor(con);
		
		try {
			
			// CALL DSNWZP(record)
			executor.setSQLStatement("CALL SYSPROC.DSNWZP(?)");
			ParaType[] outParaType = {ParaType.VARCHAR};
			Object[] outParaData = new Object[1];
			// The single VARCHAR output carries the whole listing; the executor is released in
			// finally whether or not the call fails.
			executor.executeStoredProc(null, null, outParaType, outParaData);
			
			parse((String)outParaData[0]);
			
			return this.zparms;
		}
		catch (ConnectionFailException e) {
			throw e;
		}
		catch (OSCSQLException e) {
			throw e;
		}
		finally {
			SQLExecutorFactory.releaseSQLExecutor(executor);
		}
		
	}
	
	public HashMap listTutorial() {
		zparms = new HashMap();
		String demoResult = readDemo();
		parse(demoResult);
		return this.zparms;
	}
		
	public String readDemo() {
		StringBuffer parm = new StringBuffer();
		// Any IOException is swallowed, so a missing or unreadable file yields whatever was read,
		// possibly an empty string and an empty map.
		try {
			String fileName =
				OSCConstants.DEMO_PATH +
				File.separator +
				"ZPARM.txt";           
            BufferedReader in =
            	new BufferedReader(new FileReader(fileName));
			String line;
            
			while((line=in.readLine())!=null){
			    // The newlines are restored because parse splits on them.
			    parm.append(line+'\n');
			}
			
            in.close();			
			
        }catch (IOException e){
            // Ignore
        }
		return parm.toString();
	}
	
	private void parse(String zparms) {
		// Line-delimited : parameter string
		StringTokenizer line_st = new StringTokenizer(zparms, "\n");
		while(line_st.hasMoreTokens()) {			
            String lineToken = line_st.nextToken();
			// Insert a space before each '/' so that empty elements still count as tokens.
			StringBuffer lineBuffer = new StringBuffer(lineToken);
            // Walking backwards keeps index i valid in the buffer, since each insert shifts only
            // later characters; e.g. "A//B" becomes "A / /B", which tokenizes to "A ", " ", "B",
            // and trimming turns the middle token into an empty element.
            for(int i = lineToken.length() - 1; i >= 0; i--) {
                if(lineToken.charAt(i) == '/') lineBuffer.insert(i, ' ');
            }
            lineToken = lineBuffer.toString();
            			
			// '/'_delimited : parameter element string
			StringTokenizer param_st = new StringTokenizer(lineToken, "/");
			
			int tokenCount = param_st.countTokens();
			if(tokenCount != 7) continue;
			
			// The extra slot holds the description, filled after the seven elements.
			String[] param = new String[tokenCount + 1];
			int idx = 0;
			
			while(param_st.hasMoreTokens()) {
				// Trim the elements				
				param[idx] = param_st.nextToken().trim();
				idx++;
			}
			
			
			try {
				// The description is keyed by the first element; a key absent from the bundle
				// leaves it empty.
				param[idx] = // Description
					(zparamBundle.getString(param[0]));
			} catch(MissingResourceException mre) {
				param[idx] = "";
			}
			
			ZPARM zparm = new ZPARM(param);
			// A later line with the same parameter name replaces the earlier entry.
			this.zparms.put(zparm.getParamName(), zparm);

		}
	}
	
	private HashMap zparms = new HashMap();

	/**
	 * Loaded once when the class initializes; getBundle throws MissingResourceException if the
	 * bundle cannot be found.
	 */
	private static ResourceBundle zparamBundle =
		ResourceBundle.getBundle("com.ibm.db2zos.osc.util.admin.ZPARM");

}
