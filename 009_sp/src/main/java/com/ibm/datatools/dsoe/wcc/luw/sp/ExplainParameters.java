/*
 * Holds the settings for an explain run, mostly as strings; the YES/NO flags are stored as strings
 * and exposed as booleans. Static check methods test raw string values against accepted words or
 * numeric ranges, apart from the setters, which store whatever they are given. merge copies
 * trimmed values from a Properties object over the current fields, skipping absent keys, and
 * traces the result through toString when tracing is on. clone returns a shallow copy.
 */
package com.ibm.datatools.dsoe.wcc.luw.sp;

import com.ibm.datatools.dsoe.wcc.luw.sp.logging.Tracer;

import java.util.Properties;

public class ExplainParameters implements Cloneable {
	/**
	 * Label passed to Tracer as the class name.
	 */
	final static String className = "ExplainParameters"; //$NON-NLS-1$
	
	/**
	 * Null until set; checkDEGREE defines the accepted forms.
	 */
	private String DEGREE;
	/**
	 * The default SYSTEM is one of the words checkMAINTDTABTYPES accepts.
	 */
	private String MAINTD_TAB_TYPES = "SYSTEM";
	private String REFRESH_AGE = "0";
	private String REEXPLAIN = "YES";
	private String SCHEMA;
	private String EXPLAIN_MODE;
	private String OPT_PROFILE;
	private String PATH;
	private String QUERY_OPT;
	private String ISOLATION;
	private String RETURN_COLUMN_STATS = "YES";
	
	/**
	 * Kept as the string YES or NO; isREFRESHCATALOG compares it with YES.
	 */
	private String REFRESHCATALOG = "YES";
	
	/**
	 * True only for the exact string YES; the field it reads is declared further down, which is
	 * harmless because field initializers run before any method can be called.
	 */
	boolean isExplainWithDetailMode() {
		if (EXPLAIN_WITH_DETAIL_MODE.equals("YES"))
			return true;
		return false;
	}
	
	void setExplainWithDetailMode(boolean explainWithDetailMode) {
		if (explainWithDetailMode)
			EXPLAIN_WITH_DETAIL_MODE = "YES";
		else
			EXPLAIN_WITH_DETAIL_MODE = "NO";		
	}
	
	/**
	 * Starts as NO at construction wherever it sits in the class, so isExplainWithDetailMode never
	 * sees null unless merge or a setter changes it.
	 */
	private String EXPLAIN_WITH_DETAIL_MODE = "NO";

	/**
	 * Starts at 1, and merge never sets it.
	 */
	private int QUERYNO = 1;
	
	/**
	 * Boxed, but set only through a primitive parameter, so isCOLLECTACTUALS can unbox it without
	 * meeting null.
	 */
	private Boolean COLLECTACTUALS = false;
	
	private String ACTIVITY_EVMON_NAME = null;
	private String APPL_ID = null;
	/**
	 * Starts at -1, which checkUOW_ID would reject, since that check accepts only zero or more.
	 */
	private Integer UOW_ID = -1;
	private Long ACTIVITY_ID = (long) -1;
	
	String getDEGREE() {
		return DEGREE;
	}
	
	void setDEGREE(String degree) {
		DEGREE = degree;
	}
	
	String getMAINTDTABTYPES() {
		return MAINTD_TAB_TYPES;
	}
	
	void setMAINTDTABTYPES(String mqt) {
		MAINTD_TAB_TYPES = mqt;
	}
	
	String getREFRESHAGE() {
		return REFRESH_AGE;
	}
	
	void setREFRESHAGE(String mqt_age) {
		REFRESH_AGE = mqt_age;	
	}
	
	int getQUERYNO() {
		return QUERYNO;
	}
	
	void setQUERYNO(int queryno) {
		QUERYNO = queryno;
	}
	
	boolean isREEXPLAIN() {
		if(REEXPLAIN.equals("YES"))
			return true;
		return false;
	}
	
	void setREEXPLAIN(boolean reexplain) {
		if (reexplain)
			REEXPLAIN = "YES";
		else
			REEXPLAIN = "NO";
	}
	
	public String getSCHEMA() {
		return SCHEMA;
	}
	
	public void setSCHEMA(String schema) {
		SCHEMA = schema;
	}
	
	String getEXPLAINMODE() {
		return EXPLAIN_MODE;
	}
	
	void setEXPLAINMODE(String explainmode) {
		EXPLAIN_MODE = explainmode;
	}
	
	String getOPTPROFILE() {
		return OPT_PROFILE;
	}
	
	void setOPTPROFILE(String optprofile) {
		OPT_PROFILE = optprofile;
	}
	
	String getPATH() {
		return PATH;
	}
	
	void setPATH(String path) {
		PATH = path;
	}
	
	String getQUERYOPT() {
		return QUERY_OPT;
	}
	
	void setQUERYOPT(String queryopt) {
		QUERY_OPT = queryopt;
	}
	
	String getISOLATION() {
		return ISOLATION;
	}
	
	void setISOLATION(String isolation) {
		ISOLATION = isolation;
	}
	
	/**
	 * Accepts ANY or 1, or any integer from 2 to 32766, because both bounds are exclusive. For
	 * example 8 passes, 0 and 32767 fail, and " 8" fails because Integer.valueOf does not trim.
	 */
	static boolean checkDEGREE( String value)
	{
		if(value == null)
			return false;
		if(value != null && (value.equals("ANY") || value.equals("1") ))
			return true;
		int valueInt = 0;
		try{
			valueInt =  Integer.valueOf( value);
		}
		catch(NumberFormatException nfEx)
		{
			return false;
		}
		if (valueInt > 1 && valueInt < 32767)
			return true;
		return false;
	}

	static boolean checkMAINTDTABTYPES( String value)
	{
		if (value != null && (value.equals("ALL") || value.equals("NONE") || value.equals("FEDERATED_TOOL") || value.equals("SYSTEM") || value.equals("USER") ))
			return true;
		return false;
		
	}
	
	static boolean checkREFRESHAGE( String value)
	{
		// Only the three exact strings pass; another number such as 5 fails.
		if (value != null && (value.equals("0") || value.equals("99999999999999") || value.equals("ANY") ))
			return true;
		return false;
	}
	
	/**
	 * Case-sensitive, so yes or Yes fail; null fails too.
	 */
	private static boolean checkBoolean(String value)
	{
		if (value == null)
			return false;
		if (value != null && (value.equals("YES") || value.equals("NO") ))
			return true;
		return false;
	}
	
	static boolean checkREEXPLAIN( String value)
	{
		return checkBoolean(value);
	}
	
	static boolean checkExplainWithDetailMode(String value) {
		return checkBoolean(value);
	}
	
	/**
	 * Any value Integer.valueOf can parse passes, including zero and negatives; 3000000000
	 * overflows int, throws, and fails.
	 */
	static boolean checkQUERYNO( String value)
	{
		if (value == null)
			return false;
		
		try{
			Integer.valueOf( value);
		}
		catch(NumberFormatException nfEx)
		{
			return false;
		}
		return true;
	}
	
	static boolean checkEXPLAINMODE( String value)
	{
		// Matching is exact, so RECOMMEND INDEXES needs one space and capitals.
		if (value != null &&(value.equals("YES") || value.equals("EXPLAIN") || value.equals("NO")|| value.equals("REOPT")
				|| value.equals("RECOMMEND INDEXES") || value.equals("EVALUATE INDEXES") ))
			return true;
		return false;
	}
	
	/**
	 * Accepts the first four explain-mode words, but not the two index options.
	 */
	static boolean checkEXPLAINSNAPSHOT( String value)
	{
		if (value != null &&(value.equals("YES") || value.equals("EXPLAIN") || value.equals("NO")|| value.equals("REOPT") ))
			return true;
		return false;
	}
	
	static boolean checkPATH( String value)
	{
		if(value == null)
			return false;
		// Any non-null string of 128 characters or fewer passes, including the empty string, so
		// the four keywords are already covered by the length test; 129 characters fail.
		if (value != null && (value.equals("SYSTEM PATH") || value.equals("USER") || value.equals("CURRENT PATH") || value.equals("CURRENT PACKAGE PATH")  || (value.length() >= 0 && value.length() <= 128)))
			return true;
		return false;
	}
	
	/**
	 * Accepts 0 through 9 inclusive; 10 and -1 fail.
	 */
	static boolean checkQUERYOPT( String value)
	{
		if (value == null)
			return false;
		
		int valueInt = 0;
		try{
			valueInt = Integer.valueOf( value);
		}
		catch(NumberFormatException nfEx)
		{
			return false;
		}
		
		if(valueInt >= 0 && valueInt <= 9)
			return true;
		return false;
	}
	
	static boolean checkISOLATION( String value)
	{
		// The empty string passes alongside the four codes; null does not.
		if (value != null && (value.equals("") || value.equals("UR") || value.equals("CS") || value.equals("RR") || value.equals("RS")))
			return true;
		return false;
	}

	static boolean checkREFRESHCATALOG(String value) {
		return checkBoolean(value);
	}

	boolean isREFRESHCATALOG() {
		if (REFRESHCATALOG.equals("YES"))
			return true;
		return false;
	}

	void setREFRESHCATALOG(boolean refreshCatalog) {
		if (refreshCatalog)
			REFRESHCATALOG = "YES";
		else
			REFRESHCATALOG = "NO";
	}
	/**
	 * True only when the stored string is exactly YES.
	 */
	boolean isRETURNCOLUMNSTATS() {
		if (RETURN_COLUMN_STATS.equals("YES"))
			return true;
		return false;
	}
	
	void setRETURNCOLUMNSTATS(boolean returnColumnStats) {
		if (returnColumnStats)
			RETURN_COLUMN_STATS = "YES";
		else
			RETURN_COLUMN_STATS = "NO";
	}
	
	boolean isCOLLECTACTUALS()
	{
		return COLLECTACTUALS;
	}
	
	void setCOLLECTACTUALS(boolean isCollectActuals) {
		COLLECTACTUALS = isCollectActuals;
	}
	
	String getAPPL_ID() {
		return APPL_ID;
	}
	
	void setAPPL_ID(String applID) {
		APPL_ID = applID;
	}
	
	int getUOW_ID() {
		return UOW_ID;
	}
	
	/**
	 * A null argument is stored, and getUOW_ID then throws NullPointerException when it unboxes
	 * it.
	 */
	void setUOW_ID(Integer uowID) {
		UOW_ID = uowID;
	}
	
	/**
	 * A null value short-circuits before parsing; 0 passes and -1 fails.
	 */
	static boolean checkUOW_ID(String value)
	{
		// A non-numeric value returns false.
		try{
			if(value !=null && Integer.valueOf(value) >= 0){
				return true;
			}else{
				return false;
			}
		}
		catch(NumberFormatException nfEx)
		{
			return false;
		}
		
	}
	
	Long getACTIVITY_ID() {
		return ACTIVITY_ID;
	}
	
	void setACTIVITY_ID(Long activityID) {
		ACTIVITY_ID = activityID;
	}
	
	/**
	 * Parses as long, so 9223372036854775808 overflows, throws, and fails.
	 */
	static boolean checkACTIVITY_ID(String value)
	{
		// Same as checkUOW_ID: non-numeric input returns false.
		try{
			if(value !=null && Long.valueOf(value) >= 0){
				return true;
			}else{
				return false;
			}
		}
		catch(NumberFormatException nfEx)
		{
			return false;
		}
	}
	
	String getACTIVITY_EVMON_NAME(){
		return ACTIVITY_EVMON_NAME;
	}
	
	void setACTIVITY_EVMON_NAME(String activityEvmonName){
		ACTIVITY_EVMON_NAME = activityEvmonName;
	}
	
	/**
	 * Trims each known key and applies it; absent keys keep their current value. Values are not
	 * passed through the check methods here. For the flag keys, anything other than exact YES
	 * after trimming sets NO. SCHEMA, OPT_PROFILE, APPL_ID and ACTIVITY_EVMON_NAME ignore empty
	 * strings, while the other string keys store them.
	 */
	public void merge(Properties parameters){
		final String methodName = "merge(Properties parameters)"; //$NON-NLS-1$
		// A null argument changes nothing and skips the trace.
		if(parameters == null)
			return;
		
		String value;
		
		// For example " YES " trims to YES and sets true, while yes or Y sets false.
		value = parameters.getProperty("REEXPLAIN");
		if(value != null)
			value = value.trim();
		if (value != null){
			if (value.equals("YES"))
				setREEXPLAIN( true);
			else
				setREEXPLAIN( false);
		}
		
		value = parameters.getProperty("RETURN_COLUMN_STATS");
		if(value != null)
			value = value.trim();
		if (value != null){
			if (value.equals("YES"))
				setRETURNCOLUMNSTATS( true);
			else
				setRETURNCOLUMNSTATS( false);
		}
		
		value = parameters.getProperty("DEGREE");
		if(value != null)
			value = value.trim();
		// An empty DEGREE is stored as is, unlike SCHEMA below.
		if (value != null)
			setDEGREE( value);
		
		value = parameters.getProperty("SCHEMA");
		if(value != null)
			value = value.trim();
		// An empty SCHEMA after trimming keeps the earlier schema.
		if (value != null && !value.equals(""))
			setSCHEMA( value);
		
		value = parameters.getProperty("MAINTD_TAB_TYPES");
		if(value != null)
			value = value.trim();
		if (value != null)
			setMAINTDTABTYPES( value);
		
		value = parameters.getProperty("REFRESH_AGE");
		if(value != null)
			value = value.trim();
		if (value != null)
			setREFRESHAGE( value);
		
		value = parameters.getProperty("EXPLAIN_MODE");
		if(value != null)
			value = value.trim();
		if (value != null)
			setEXPLAINMODE( value);
		
		value = parameters.getProperty("OPT_PROFILE");
		if(value != null)
			value = value.trim();
		if (value != null && !value.equals(""))
			setOPTPROFILE( value);
		
		value = parameters.getProperty("PATH");
		if(value != null)
			value = value.trim();
		if (value != null)
			setPATH( value);
		
		value = parameters.getProperty("QUERY_OPT");
		if(value != null)
			value = value.trim();
		if (value != null)
			setQUERYOPT( value);
		
		value = parameters.getProperty("ISOLATION");
		if(value != null)
			value = value.trim();
		if (value != null)
			setISOLATION( value);
		
		value = parameters.getProperty("REFRESHCATALOG");
		if(value != null)
			value = value.trim();
		if (value != null){
			if (value.equals("YES"))
				setREFRESHCATALOG(true);
			else
				setREFRESHCATALOG(false);
		}
		
		value = parameters.getProperty("COLLECT_ACTUALS");
		if(value != null)
			value = value.trim();
		if (value != null){
			if (value.equals("YES"))
				setCOLLECTACTUALS(true);
			else
				setCOLLECTACTUALS(false);
		}
		
		value = parameters.getProperty("APPL_ID");
		if(value != null)
			value = value.trim();
		if (value != null&& !value.equals("")){
			setAPPL_ID(value);
		}
		
		value = parameters.getProperty("ACTIVITY_EVMON_NAME");
		if(value != null)
			value = value.trim();
		if (value != null && !value.equals("")){
			setACTIVITY_EVMON_NAME(value);
		}
		
		// A non-numeric value makes Integer.valueOf throw NumberFormatException out of merge. The
		// fields above are already updated by then, and the trace is skipped.
		value = parameters.getProperty("UOW_ID");
		if(value != null)
			value = value.trim();
		if (value != null){
			setUOW_ID(Integer.valueOf(value));
		}
		
		value = parameters.getProperty("ACTIVITY_ID");
		if(value != null)
			value = value.trim();
		// Same as UOW_ID, but parsed as a long.
		if (value != null){
			setACTIVITY_ID(Long.valueOf(value));
		}
		
		value = parameters.getProperty("EXPLAIN_WITH_DETAIL_MODE");
		if(value != null)
			value = value.trim();
		if (value != null){
			if (value.equals("YES"))
				setExplainWithDetailMode(true);
			else
				setExplainWithDetailMode(false);
		}
		
		// Traces only when ExplainSPImpl reports tracing on, and logs the merged values through
		// toString.
		if (ExplainSPImpl.traceEnabled()) {
			Tracer.exit(26, className, methodName, "LUW Explainer paramerters: " + toString());
		}
	}
	

	/**
	 * Lists thirteen fields and leaves out QUERYNO, COLLECTACTUALS, APPL_ID, UOW_ID, ACTIVITY_ID
	 * and ACTIVITY_EVMON_NAME; unset fields print as null.
	 */
	public String toString()
	{
		String retValue = "\nDEGREE : "+ DEGREE + "; \n" +
					 "MAINTD_TAB_TYPES"+ " : "+ MAINTD_TAB_TYPES+ "; \n" +
					 "REFRESH_AGE"+ " : "+ REFRESH_AGE+ "; \n" +
					 "REEXPLAIN"+ " : "+ REEXPLAIN+ "; \n"+
					 "SCHEMA"+ " : "+ SCHEMA+ "; \n"+
					 "EXPLAIN_MODE"+ " : "+ EXPLAIN_MODE+ "; \n"+
					 "OPT_PROFILE"+ " : "+ OPT_PROFILE+ "; \n"+
					 "PATH"+ " : "+ PATH+ "; \n"+
					 "QUERY_OPT"+ " : "+ QUERY_OPT+ "; \n"+
					 "ISOLATION"+ " : "+ ISOLATION+ "; \n"+
					 "REFRESHCATALOG"+ " : "+ REFRESHCATALOG+ "; \n"+
					 "RETURN_COLUMN_STATS"+ " : "+ RETURN_COLUMN_STATS+ "; \n"+
					 "EXPLAIN_WITH_DETAIL_MODE"+ " : "+ EXPLAIN_WITH_DETAIL_MODE;
		
		return retValue;
	}
	
	/**
	 * Because the class implements Cloneable, Object.clone copies it rather than throwing.
	 */
	public Object clone() throws CloneNotSupportedException{
		 // Shallow copy: the fields are Strings and boxed values shared by reference.
		 return super.clone();
	}
}
