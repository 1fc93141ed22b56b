package com.ibm.db2zos.osc.dc.wcc.sp.util;

import com.ibm.db2zos.osc.dc.wcc.sp.da.LobFactory;
import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * SQLCleaner cleans host variables in a given SQL string. If
 * the caller passes in a handle to the stored procedure that returns
 * the host variables, then SQLCleaner will return <code>CAST</code> expressions, 
 * otherwise, <code>?</code> will be returned. 
 */
public class SQLCleaner {
	
  /**
   * class name
   */
	private static final String className = SQLCleaner.class.getName();
  /**
   * schema of the SP in the catalog
   */
	private static String SP_CREATOR = "SYSPROC";
  /**
   * name of SP build on the server
   */
	private static String SP_NAME = "DSNAHVPM";
	/**
	 * Method to replace host variables in a given SQL string with 
	 * <code>?</code>. Without a stored procedure handle, no <code>
	 * CAST</code> expressions are produced.
	 * 
	 * @param text a <code>String</code> object, a SQL statement itself or a 
	 * portion of a SQL statement, e.g. a where clause
	 * @return a <code>String</code> object, where all host variables 
	 * are replaced with <code>?</code>
	 */
	public static String cleanForExplain( String text ) {
		String s=null;
		// With a null statement, callSP is never reached, so the SQLException branch only wraps
		// what cannot occur here.
		try {
			s =  commenClean( text, null, -1, -1, null, null, null, null, null, null );
		} catch (SQLException e) {
			throw new RuntimeException("Impossible!", e);
		}
		return s;
	}
	
	/**
	 * This method does all the work here. All host variables are cast-ed,
	 * or, when no statement handle is given, replaced by question marks and
	 * any scalar functions that do nothing to the first argument are cut.
	 *  
	 * @param text a SQL statement itself or a 
	 * portion of a SQL statement, e.g. a where clause
	 * @param stmt a <code>CallableStatement</code> object which is the handle 
	 * to access the stored procedure which returns all the host variables in
	 * the SQL statement text. It can be <code>null</code>, in which case
	 * the host variables will be replaced by question marks.
	 * @param contextID a <code>ContextId</code> of the Explain Context
	 * @param stmtID a <code>stmtID</code> of the running statement
	 * @param collectionID a <code>collectionID</code> of the running statement
	 * @param PackageName a <code>PackageName</code> of the running statement
	 * @param boundTimestamp a <code>boundTimestamp</code> of the running statement
	 * @param creator a <code>creator</code> of the running statement
	 * @param location a <code>location</code> of the running statement
	 * @param format a <code>format</code> passed to the stored procedure
	 * @return a <code>String</code> object, where all host variables 
	 * are replaced with cast-ed values
	 * @throws SQLException
	 */
	public static String commenClean(String text, CallableStatement stmt ,int contextID , int stmtID, String collectionID, 
			String PackageName, String boundTimestamp, String creator, String location, String format) 
			throws SQLException {
	// flag indicating if we are in a comment
		boolean comment = false;
	// flag indicating we are in a single quote string literal
		boolean quote = false;
	// flag indicating we are in a double quote string literal
		boolean dquote = false;
	// flag indicating we are inside a host variable in a host variable list
		boolean inHV = false;
	// flag indicating we are right after a host variable in a host variable list
		boolean afterHV = false;
	// SQL string buffer to hold the cleaned SQL string
		StringBuffer sql = new StringBuffer();
		
		// Fetched lazily on the first host variable and shared by all later ones. Each variable
		// consumes one row, in text order.
		ResultSet rs =null;
// special case: if this is statement is declaring (cursor), 
// then only care about the portion of the statement after "DECLARE ..FOR",
// leaving the rest out.
		text = text.trim();
		// skip DECLARE statement
		 //assume DECLARE statement has " FOR " with a space on either side!!!
		if( text.toUpperCase().startsWith("DECLARE") ) 
			text = text.replaceFirst( "(?is)^.*?\\sFOR\\s", "" ).trim();
// special case: if this is a delete or update statment
// with a wherecurrent clause, remove the clause. 
		if( text.toUpperCase().indexOf("DELETE") > -1 ||
				text.toUpperCase().indexOf("UPDATE") > -1 ) {
			// Matches only the exact uppercased phrase with single spaces. Everything from it to
			// the end of the text is dropped.
			int idx = text.toUpperCase().indexOf("WHERE CURRENT OF") ;
			if(  idx != -1 ) 
				text = text.substring( 0, idx);
		}
		int i=0, len=text.length() ;
		// Each step peeks at the next character, so the loop stops one short. The last character
		// is appended at the len-2 step. Text of zero or one character yields an empty result.
		while( i<len - 1 ) {
			char c = text.charAt( i );
			char cc  = text.charAt( i+1 );
		// track string literals and comments
			if( c == '\'' && comment == false ) quote = !quote;
			// Double quotes delimit identifiers. A colon inside them is not taken as a host
			// variable.
			if( c == '"' && comment == false ) dquote = !dquote;
			
			// check for -- comment
			if( c== '-' && cc == '-' && quote == false && dquote == false) 
				comment = true;
			// end of comment
			if( c== '\n') comment = false;
	
        // clean INTO
			if( text.substring(i).toUpperCase().startsWith("INTO") && quote==false &&
					comment == false ) {
			    // The INTO test has no word-boundary check on either side of the keyword.
			    int tmpIdx = i;
			    // skip "INTO"
			    i += 4;
			    while( Character.isWhitespace( text.charAt( i ) ) ) i++;
			    // Only a target list starting with ':' (SELECT ... INTO :a, :b) is dropped.
			    // "INSERT INTO t" is copied as is.
			    if( text.charAt( i ) == ':' ) {
				   // skip the host variable list up to a standalone FROM
				   // With no standalone FROM after it, the rest of the text is the list and is dropped.
				   Matcher fm = Pattern.compile( "\\sFROM\\s" ).matcher( text.toUpperCase() );
				   if( fm.find( i ) == false ) { i = len; continue; }
				   i = text.toUpperCase().indexOf("FROM", i+1);
			    // The FROM must have whitespace on both sides. One such FROM is known to follow
			    // here.
			    while( Character.isWhitespace(text.charAt(i-1)) == false ||				
			    		Character.isWhitespace(text.charAt( i+4)) == false  ) {				    
			    	i = text.toUpperCase().indexOf("FROM", i+1);
				    }
			    // Skips the closing i++ so that scanning resumes on FROM itself, which is then
			    // copied.
			    continue;
			    }else {
				    // Not a host variable list, so INTO is copied normally from its first letter.
				    i = tmpIdx;
			    }
			}

		// start of a host variable
			if( c == ':' && comment == false && quote == false && 
					dquote == false && inHV == false && afterHV == false) {
				while( Character.isWhitespace( text.charAt(i+1) ) ) i++;
				// The colon and the name are never copied. Only '?' or the CAST text stands in
				// their place.
				inHV = true;
				if(stmt==null) sql.append('?');
				else {
			// for every round, we only do this once, hopefully it is fast enough
					if( rs==null ) rs = callSP( stmt, contextID, stmtID, collectionID, PackageName, boundTimestamp, creator, location, format);
					// Rows of TYPE "O" are skipped. A missing row means the procedure returned
					// fewer variables than the text holds.
					if(rs.next())
					{
						while ("O".equals(rs.getString("TYPE"))) 
						{
							rs.next();
						}
						sql.append( rs.getString("CAST")  );
			        }
					else   
				    	throw new IllegalArgumentException("DBRM and SQL not consistant!");
					
				}
			}
		// encounter either white space or a colon while at least we are in Host Variable
			else if(  ( Character.isWhitespace( c ) || c==':' ) && comment == false && quote == false && 
					   dquote == false && inHV == true  && afterHV == false ) {
				// A blank or colon ends the variable name. For example, ":A :B" or ":A:B" turns
				// the second name into a dropped companion variable.
				inHV = false;
				while( Character.isWhitespace( text.charAt( i) ) ) i++;
				// A colon after the name still consumes one procedure row, but nothing is appended
				// for it. Otherwise the index steps back so that, after i++, one blank before the
				// next token is copied.
				if( text.charAt( i) ==':' ) {
					while( Character.isWhitespace( text.charAt( i+1 ) ) ) i++;
					afterHV = true;
		// for every statement, we only call SP once, hopefully it is fast enough
					if(stmt!=null){
						if( rs == null )   rs = callSP( stmt, contextID, stmtID, collectionID, PackageName, boundTimestamp, creator, location,format );
					if(rs.next())
					{
						while ("O".equals(rs.getString("TYPE"))) 
						{
						  rs.next();
						}
					} else throw new IllegalArgumentException("DBRM and SQL not consistant!");
					}
				}
				else i -= 2;  // fix the problem of appending a white space after HV list
			}
			else {
		// after Host Variable, and before close parameter: eat them off
				if( Character.isWhitespace( c ) && afterHV == true ) afterHV = false;
				// An operator ends the variable and is kept. For example, ":A+1" becomes "?+1".
				if( ( inHV == true || afterHV == true ) && comment == false && quote == false && dquote == false &&
						"+*/=<>|!^".indexOf( c ) != -1 ) inHV = afterHV = false;
        //  append everything in except what we don't care
			if( comment == false && inHV == false && afterHV == false) {				
				// At the len-2 step the peeked character is appended too, because the loop will
				// not visit it.
				sql.append( c );
				if( i==len-2 ) sql.append( cc ); // append last one, avoid array boundary
			}
			else if( (inHV == true || afterHV == true) && (c == '(' || c == ')' )) {
				 // Parentheses inside or after a variable are kept so that the expression stays
				 // balanced. For example, "(:A)" becomes "(?)".
				 sql.append( c );
			}
		// special case: when in a Host Variable list(without IN keyword), return or ','
		// will indicate that we are already out.
			if( (inHV==true || afterHV==true) && comment ==false && quote == false && dquote == false) {
				// A comma ends the variable and is kept. For example, ":A,:B" becomes "?,?".
				if( c==',') { 
					inHV = afterHV = false;
					sql.append( c );
				}
				// A final ')' directly after a variable is appended here, since the len-2 append
				// above is skipped while in a variable.
				if( cc == ')' && i==len-2 ) {
					sql.append( cc );
					i++; // skip this character
				}	
		    		
			}
			}
		
			i++;
		}
	
	// make sure we close the result set
		if (rs!=null){
			try {
				// A close failure is ignored. The cleaned text is still returned.
				rs.close();
			} catch (SQLException x) {
            }
        }
	// cut out scalar functions that do nothing to the first argument
        if(stmt==null) return cleanScalarFunnction(sql.toString());
		
		return sql.toString();
	}
	// Scalar functions applied to a lone marker are cut:
	// TIMESTAMP, DATE, TIME, DAY, DAYOFMONTH, DAYOFWEEK, DAYOFYEAR
	
	private static String cleanScalarFunnction(String s) {
		// With the marker alone as argument, each of these wrappers is cut down to the marker. For
		// example, "DATE( ? )" becomes "?".
		String fnames[] = {"TIMESTAMP","DATE","TIME","DAY","DAYOFMONTH","DAYOFWEEK","DAYOFYEAR"};
		String ss=s;
		StringBuffer buf = new StringBuffer();
		String pattern1 = "\\s*\\(\\s*\\?\\s*\\)";
		for (int i=0; i<fnames.length; i++) {
			buf.setLength(0);
			buf.append("\\b");
			for (int j=0; j<fnames[i].length(); j++) {
				char c = fnames[i].charAt(j);
				// Each letter becomes an upper/lower character class, so "Date(?)" also matches.
				buf.append("[").append( Character.toUpperCase(c) )
		           .append( Character.toLowerCase(c) ) .append("]" );
			}
			buf.append(pattern1);
			Pattern p = Pattern.compile( buf.toString() );
            Matcher m= p.matcher( ss );
            // find(k) searches from k. After each replacement a new matcher restarts at 0, so
            // "DATE(DATE(?))" collapses to "?".
            for (int k=0; m.find(k); ) {
            	if ( !isInQuotation(ss, m.start()) ) { // if not in quotation
            		ss = ss.substring( 0, m.start() ) + "?" + ss.substring( m.end() );
            	} else {
            		// A match inside a literal is stepped over by moving k past it.
            		k = m.end();
            	}
            	m= p.matcher( ss );
            }
		}
		return ss;
	}
	
	/**
	 * Counts single quotes before pos after dropping doubled '' escapes. An odd count means pos
	 * lies inside a literal. For example, the prefix "'it''s' " counts 2 quotes, so it is outside.
	 */
	private static boolean isInQuotation( String s, int pos ) {
		String ss = s.substring(0, pos);
		// we don't want to consider' presented in quotations.
		// so we remove those first.
		ss = ss.replaceAll("''","");
		int sum = ss.length() - ss.replaceAll("'","").length();
		return sum % 2 != 0;		
	}
	
	/**
	 * Method cleans a SQL string passed in by calling a stored procedure on the
	 * server side to retrieve the host variable cast-ed strings, and then calling
	 * the commenClean() method to clean the SQL string. On failure the host
	 * variables are replaced by question marks.
	 * 
	 * @param clob a SQL statement itself or a 
	 * portion of a SQL statement, e.g. a where clause
	 * @param contextID a <code>ContextId</code> of the Explain Context
	 * @param stmtID a <code>stmtID</code> of the running statement
	 * @param collectionID a <code>collectionID</code> of the running statement
	 * @param PackageName a <code>PackageName</code> of the running statement
	 * @param boundTimestamp a <code>boundTimestamp</code> of the running statement
	 * @param creator a <code>creator</code> of the running statement
	 * @param location a <code>location</code> of the running statement
	 * @param con the <code>Connection</code> used to call the stored procedure
	 * @return the <code>String</code> object that has the cast results
	 */
	public static String cleanForExplain( String clob, int contextID, int stmtID, String collectionID, String PackageName,
			String boundTimestamp, String creator, String location, Connection con) throws SQLException {
		String methodName = "cleanForExplain 2";
		// this call SP to get a REGION of host variables in this statement.
	CallableStatement stmt = null;
		try {
			// The procedure takes ten parameters: eight inputs and two outputs, as set in callSP.
			stmt = con.prepareCall( "CALL "+SP_CREATOR + "."
	        								+ SP_NAME
	        							     + "(?,?,?,?,?,?,?,?,?,?)");

		return commenClean( clob, stmt, contextID, stmtID, collectionID, PackageName, 
		                        boundTimestamp, creator, location, null );
		} catch (Exception e) {
			// Any failure, including inconsistent procedure rows, falls back to plain '?'
			// replacement. It is logged, not thrown.
			WCCLogger.exceptionLog(className, methodName, e);
			System.err.println( e.getMessage() );
			e.printStackTrace();
	    return cleanForExplain(clob);
		}
		finally {
	    // Runs on every path. A close failure still reaches the caller, even after a successful
	    // fallback.
	    if ( stmt != null ) stmt.close();
    }
	}

	/**
	 * Method callSP takes the context necessary to call the stored procedure SP_NAME
	 * on the server side to return a region of all the host varialbes in the SQL text.
	 * 
	 * @param stmt a <code>CallableStatement</code> object which is the handle 
	 * to access the stored procedure which returns the name of all the host variables in
	 * the SQL statement text.
	 * @param contextID a <code>ContextId</code> of the Explain Context
	 * @param stmtID a <code>stmtID</code> of the running statement
	 * @param collectionID a <code>collectionID</code> of the running statement
	 * @param PackageName a <code>PackageName</code> of the running statement
	 * @param boundTimestamp a <code>boundTimestamp</code> of the running statement
	 * @param creator a <code>creator</code> of the running statement
	 * @param location a <code>location</code> of the running statement
	 * @param format a <code>format</code> passed to the stored procedure as a CLOB
	 */
	private static ResultSet callSP( CallableStatement stmt, int contextID, int stmtID, String collectionID, String PackageName, String boundTimestamp, String creator, String location, String format )
			throws NumberFormatException, SQLException {
			String methodName = "callSP";
			ResultSet rs =null;
 
    stmt.setInt(1, contextID);
		stmt.setInt(2, stmtID);
		stmt.setString(3, collectionID);
		stmt.setString(4, PackageName!=null ? PackageName : "");
		
	//assign default is not null value, otherwise, there will be a problem here
		stmt.setString(5,boundTimestamp!=null ? boundTimestamp  : "");
		stmt.setString(6, creator!= null ? creator : "");
		stmt.setString(7, location!=null ? location : "");
    // The format travels as a CLOB. It is empty when null.
    stmt.setClob(8,LobFactory.createClob(format!=null ? format : ""));
		stmt.registerOutParameter(9, Types.INTEGER);
		stmt.registerOutParameter(10, Types.VARCHAR);
		rs = stmt.executeQuery();
		WCCLogger.infoLog(className, methodName, new StringBuffer().append("\nSQL CODE: ").append(stmt.getInt(9)).append("\nMESSAGE: ").append(stmt.getString(10)).toString());
  // Only a negative return code is raised, carrying the procedure's message. Zero or positive
  // codes are only logged.
  int rc = stmt.getInt(9);
  String message = stmt.getString(10);
	// throw exception
  if (rc < 0){
   SQLException se = new SQLException(message);
   WCCLogger.exceptionLog(className, methodName, se);
   throw se;
  }
		return rs;
	
	}

}
