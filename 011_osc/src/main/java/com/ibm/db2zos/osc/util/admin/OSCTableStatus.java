/*
 * Records which tables exist, are missing or match each format level for one table type and
 * qualifier, and derives a status and a version from that. The lists come either from the package
 * setters or from an OSC_TABLE_STATUS element parsed by the Node constructor, and toXML writes the
 * same element shape back. Status and version start at the -100 sentinel and are computed lazily
 * on first get, or together by initialize(). Status must be known before version, so
 * initializeVersion reads it through getStatus. For aliases both results defer to a base table
 * status set with setBasetableStatus.
 */
package com.ibm.db2zos.osc.util.admin;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * OSCTableStatus holds the table status of one type general speaking and 
 * the availability of tables. For example, table status of type EXPLAIN is V8_NEW: 
 * STATUS of 1 and VERSION of 2.  
 */
public class OSCTableStatus
{
    private static final String className = OSCTableStatus.class.getName();
    
	private OSCTableType type;
	private String qualifier;
	private boolean isAlias = false;
	private String basetableQualifier;
	/**
	 * -100 means not yet computed; toXML omits STATUS while it holds. For EXPLAIN, 1 means the
	 * missing list is empty, 2 means tables are missing but PLAN_TABLE, DSN_STATEMNT_TABLE and
	 * DSN_FUNCTION_TABLE exist, and 0 means any other case.
	 */
	private int status = -100; //Mean unkown
	/**
	 * -100 means not yet computed; the EXPLAIN codes are listed on getVersion, and toXML omits
	 * VERSION while the sentinel holds.
	 */
	private int version = -100; //Mean unknow
	/**
	 * Holds OSCTableProperties entries, unlike the other five lists, which hold bare table names
	 * as Strings; toXML casts each list accordingly.
	 */
	private List tablesExisting;
	private List tablesMissing;
	private List tablesV9;
	private List tablesV8New;
	private List tablesV8;
	private List tablesUnknown;	
	/**
	 * Status of the base tables when this qualifier's tables are aliases; getStatus and getVersion
	 * defer to it when it is set.
	 */
	private	OSCTableStatus baseTableStatus = null;
	private boolean isFormatConsistent = false;
	/**
	 * Creates the status for the given table type and qualifier;
	 * the qualifier is trimmed and upper-cased.
	 * @param type
	 * @param qualifier
	 */	
	public OSCTableStatus(OSCTableType type, String qualifier)
	{
		this.type = type; 
		this.qualifier = qualifier.trim().toUpperCase();
	}

	/**
	 * Rebuilds the state written by toXML. An element with any other name leaves every field at
	 * its default, with type and qualifier null. QUALIFIER and TYPE must be present; VERSION and
	 * STATUS are optional and stay -100 when absent or empty.
	 */
	public OSCTableStatus(Node statusElement) 
	{
		if (statusElement.getNodeName() == null || !statusElement.getNodeName().equals("OSC_TABLE_STATUS")) return;
		NamedNodeMap nmp = statusElement.getAttributes();
		qualifier = nmp.getNamedItem("QUALIFIER").getNodeValue();
		if (qualifier != null) qualifier = qualifier.trim();
		String type = nmp.getNamedItem("TYPE").getNodeValue();
		this.type = OSCTableType.getType(type);
		if (nmp.getNamedItem("VERSION") != null)
		{
			String version = nmp.getNamedItem("VERSION").getNodeValue();
			if (version != null && version.length() > 0)
				this.version = Integer.valueOf(version).intValue();
		}
		if (nmp.getNamedItem("STATUS") != null)
		{
			String status = nmp.getNamedItem("STATUS").getNodeValue();
			if (status != null && status.length() > 0)
				this.status =  Integer.valueOf(status).intValue();
		}
		if (nmp.getNamedItem("ALIAS") != null)
		{
			// Any ALIAS value marks an alias, the "Y" written by toXML included, and BASETBCREATOR
			// is then read as well.
			isAlias = nmp.getNamedItem("ALIAS").getNodeValue() != null;
		}		
		if (isAlias)
			basetableQualifier = nmp.getNamedItem("BASETBCREATOR").getNodeValue(); 
		NodeList nList = statusElement.getChildNodes();
		
		Node node = null;
		String nodeName = null;
		String nodeValue = null;
		NamedNodeMap attrs = null;		
		List tbList = null;
		int size = 0;
		for (int i = 0; i < nList.getLength(); i++) 
		{
			node = nList.item(i);	
			if (node instanceof Element)
			{
				attrs = node.getAttributes();
				nodeName = node.getNodeName().trim();
				// Each child element needs a numeric SIZE, which serves only as the new list's
				// initial capacity; a missing or non-numeric SIZE throws.
				nodeValue = attrs.getNamedItem("SIZE").getNodeValue();
				if (nodeValue != null) nodeValue = nodeValue.trim();
				size = Integer.valueOf(nodeValue).intValue();				
				if (nodeName.equals("EXISTING"))
				{
					tablesExisting = new ArrayList(size);
					tbList = tablesExisting;
				}
				else if (nodeName.equals("MISSING"))
				{
					tablesMissing = new ArrayList(size);
					tbList = tablesMissing;
				}
				else if (nodeName.equals("V9"))
				{
					tablesV9 = new ArrayList(size);
					tbList = tablesV9;
				}
				else if (nodeName.equals("V8_NEW"))
				{
					tablesV8New = new ArrayList(size);
					tbList = tablesV8New;
				}
				else if (nodeName.equals("V8"))
				{
					tablesV8 = new ArrayList(size);
					tbList = tablesV8;
				}
				else if (nodeName.equals("UNKNOWN"))
				{
					tablesUnknown = new ArrayList(size);
					tbList = tablesUnknown;
				}
				NodeList tbPropList = node.getChildNodes();
				for (int m = 0; m < tbPropList.getLength(); m++)
				{
					Node tbPropNode = tbPropList.item(m);
					if (tbPropNode instanceof Element)
					{
						NamedNodeMap tbPropAttrs = tbPropNode.getAttributes();
						String tbName = tbPropAttrs.getNamedItem("NAME").getNodeValue().trim();
						String tbCreator = tbPropAttrs.getNamedItem("CREATOR").getNodeValue().trim();
						OSCTableProperties tbProp = new OSCTableProperties();
						tbProp.setName(tbName);
						tbProp.setQualifier(tbCreator);
						if (tbPropAttrs.getNamedItem("ALIAS") != null)
						{
							tbProp.setAlias(true);
							tbName = tbPropAttrs.getNamedItem("BASE_NAME").getNodeValue().trim();
							tbCreator = tbPropAttrs.getNamedItem("BASE_CREATOR").getNodeValue().trim();
							tbProp.setBaseName(tbName);
							tbProp.setBaseQualifier(tbCreator);
						}
						// Only EXISTING keeps the full OSCTableProperties. The other lists keep
						// just the name, and the per-table CREATOR is dropped because toXML writes
						// this status's qualifier for those tables.
						if (nodeName.equalsIgnoreCase("EXISTING"))
							tbList.add(tbProp);
						else
							tbList.add(tbProp.getName());						
					}
				}
			}
		}
	}
	
	public String getBasetableQualifier() {
		return basetableQualifier;
	}
	void setBasetableQualifier(String basetableQualifier) {
		this.basetableQualifier = basetableQualifier;
	}

	public boolean isAlias() {
		return isAlias;
	}

	void setAlias(boolean isAlias) {
		this.isAlias = isAlias;
	}
	
	/**
	 * Normalizes the stored field in place, because the Node constructor only trims it; for
	 * example, " sysibm " comes back as "SYSIBM".
	 */
	public String getQualifier(){
		if (qualifier != null)
			qualifier = qualifier.trim().toUpperCase();
		return qualifier;
	}
	void setQualifier(String qualifier){
		this.qualifier = qualifier;
		if (this.qualifier != null)
			this.qualifier = this.qualifier.trim().toUpperCase();
	}
	/**
	 * Lazily creates an empty list and returns the field itself, so entries a caller adds are kept
	 * and later seen by toXML and by the status logic.
	 */
	public List getTablesExisting(){	     
		if(tablesExisting == null) 
			tablesExisting = new ArrayList();
		return tablesExisting;
	}

	/**
	 * Takes the alias flag and base qualifier from the first entry only; if that entry is not an
	 * alias, a flag that is already true stays true.
	 */
	void setTablesExisting(List existingTb){ 
		this.tablesExisting = existingTb;
		if (this.tablesExisting != null)
		{
			Iterator itr = tablesExisting.iterator();
			if (itr.hasNext())
			{
				OSCTableProperties otp = (OSCTableProperties)itr.next();
				if (otp.isAlias()) 
				{
					isAlias = true;
					basetableQualifier = otp.getBaseQualifier();				
				}
			}
		}
	}
	
	/**
	 * Builds a fresh list of the entry names in list order; initialzieStatus checks it for the
	 * three core EXPLAIN tables.
	 */
	public List getTablesExistingNames() {
		List existingNames = new ArrayList();
		List existingTbs = getTablesExisting();
		Iterator itr = existingTbs.iterator();
		OSCTableProperties otp = null;
		while(itr.hasNext())
		{
			otp = (OSCTableProperties) itr.next();
			existingNames.add(otp.getName());
		}
		return existingNames;
	}	
	
	/**
	 * Same lazy creation as getTablesExisting. This list and the V8, V8_NEW, V9 and unknown lists
	 * hold table names as Strings.
	 */
	public List getTablesMissing(){		
		if(tablesMissing == null) 
			tablesMissing = new ArrayList();		
		return tablesMissing;
	}
	void setTablesMissing(List tablesMissing){
		this.tablesMissing = tablesMissing;
		if (tablesMissing == null) tablesMissing = new ArrayList();
	}
	
	public List getTablesUnknown(){		
		if(tablesUnknown == null) 
			tablesUnknown = new ArrayList();		
		return tablesUnknown;
	}
	void setTablesUnknown(List tablesUnknown){
		this.tablesUnknown = tablesUnknown;
		if (tablesUnknown == null) tablesUnknown = new ArrayList();
	}

	public List getTablesV8(){		
		if(tablesV8 == null) 
			tablesV8 = new ArrayList();		
		return tablesV8;
	}
	void setTablesV8(List tablesV8){
		this.tablesV8 = tablesV8;
		if (tablesV8 == null) tablesV8 = new ArrayList();
	}
	
	public List getTablesV8New(){
		if(tablesV8New == null) 
			tablesV8New = new ArrayList();
		return tablesV8New;
	}
	void setTablesV8New(List tablesV8New){
		this.tablesV8New = tablesV8New;
		if (tablesV8New == null) tablesV8New = new ArrayList();
	}

	public List getTablesV9(){	     
		if(tablesV9 == null) 
			tablesV9 = new ArrayList();
		return tablesV9;
	}
	void setTablesV9(List tablesV9){
		this.tablesV9 = tablesV9;
		if (tablesV9 == null) tablesV9 = new ArrayList();
	}
	
	public OSCTableType getType() {
		return type;
	}
	void setType(OSCTableType type) {
		this.type = type;
	}
	
	/**
	 * Returns the status of the base tables in case the tables are aliases,
	 * or null if no base table status has been set.
	 * @return baseTable status
	 */
	public OSCTableStatus getBaseTableStatus()
	{
		return baseTableStatus;
	}
	
	/**
	 * Also copies the base's version into this one, which runs the base's lazy version computation
	 * if that has not happened yet.
	 */
	void setBasetableStatus(OSCTableStatus status)
	{
		this.baseTableStatus = status;
		if (baseTableStatus != null) version = baseTableStatus.getVersion();
	}
	
	/**
	 * Writes one OSC_TABLE_STATUS element with QUALIFIER, TYPE and, when known, STATUS and
	 * VERSION. Each non-empty list becomes a child named after it, with a SIZE count and one TABLE
	 * per entry. Empty or null lists are left out, so the Node constructor reads them back as null
	 * lists. type must be set, because its toString is called.
	 */
	Node toXML(Document root)
	{
		Element authIdElement = root.createElement("OSC_TABLE_STATUS");
		authIdElement.setAttribute("QUALIFIER", qualifier);
		if (status != -100)
			authIdElement.setAttribute("STATUS", String.valueOf(status));
		if (version != -100)
			authIdElement.setAttribute("VERSION", String.valueOf(version));
		authIdElement.setAttribute("TYPE", type.toString());
		if (isAlias)
		{
			authIdElement.setAttribute("ALIAS", "Y");
			authIdElement.setAttribute("BASETBCREATOR", this.getBasetableQualifier());				
		}
		int size = 0;
		
		if (tablesExisting != null && tablesExisting.size() > 0)
		{
			size = tablesExisting.size();
			Element existingTables = root.createElement("EXISTING");
			existingTables.setAttribute("SIZE", String.valueOf(size));
			authIdElement.appendChild(existingTables);			
			for (int i = 0; i < size; i ++)
			{
				Element tableProp = root.createElement("TABLE");			
				OSCTableProperties tbPro = (OSCTableProperties)tablesExisting.get(i);
				tableProp.setAttribute("NAME", tbPro.getName());
				tableProp.setAttribute("CREATOR", tbPro.getQualifier());
				if (tbPro.isAlias())
				{
					tableProp.setAttribute("ALIAS", "Y");
					tableProp.setAttribute("BASE_NAME", tbPro.getBaseName());
					tableProp.setAttribute("BASE_CREATOR", tbPro.getBaseQualifier());
				}
				existingTables.appendChild(tableProp);
			}			
		}
		
		if (tablesMissing != null && tablesMissing.size() > 0)
		{
			size = tablesMissing.size();
			Element missingTables = root.createElement("MISSING");
			missingTables.setAttribute("SIZE", String.valueOf(size));
			authIdElement.appendChild(missingTables);
			String tbName = null;		
			for (int i = 0; i < size; i ++)
			{
				Element tableProp = root.createElement("TABLE");
				// These lists hold names only, so CREATOR is filled with this status's qualifier
				// and every such table is written under one creator.
				tbName = (String)tablesMissing.get(i);
				tableProp.setAttribute("NAME", tbName);
				tableProp.setAttribute("CREATOR", qualifier);
				missingTables.appendChild(tableProp);
			}
		}
		
		if (tablesV9 != null && tablesV9.size() > 0)
		{
			size = tablesV9.size();
			Element v9Tables = root.createElement("V9");
			v9Tables.setAttribute("SIZE", String.valueOf(size));
			authIdElement.appendChild(v9Tables);
			String tbName = null;		
			for (int i = 0; i < size; i ++)
			{
				Element tableProp = root.createElement("TABLE");
				tbName = (String)tablesV9.get(i);
				tableProp.setAttribute("NAME", tbName);
				tableProp.setAttribute("CREATOR", qualifier);
				v9Tables.appendChild(tableProp);
			}
		}
		
		if (tablesV8New != null && tablesV8New.size() > 0)
		{
			size = tablesV8New.size();
			Element V8NewTables = root.createElement("V8_NEW");
			V8NewTables.setAttribute("SIZE", String.valueOf(size));
			authIdElement.appendChild(V8NewTables);
			String tbName = null;
			for (int i = 0; i < size; i ++)
			{
				Element tableProp = root.createElement("TABLE");
				tbName = (String)tablesV8New.get(i);
				tableProp.setAttribute("NAME", tbName);
				tableProp.setAttribute("CREATOR", qualifier);
				V8NewTables.appendChild(tableProp);
			}
		}
		
		if (tablesV8 != null && tablesV8.size() > 0)
		{
			size = tablesV8.size();
			Element V8Tables = root.createElement("V8");
			V8Tables.setAttribute("SIZE", String.valueOf(size));
			authIdElement.appendChild(V8Tables);
			String tbName = null;
			for (int i = 0; i < size; i ++)
			{
				Element tableProp = root.createElement("TABLE");
				tbName = (String)tablesV8.get(i);
				tableProp.setAttribute("NAME", tbName);
				tableProp.setAttribute("CREATOR", qualifier);
				V8Tables.appendChild(tableProp);
			}
		}
		
		if (tablesUnknown != null && tablesUnknown.size() > 0)
		{
			size = tablesUnknown.size();
			Element unknownTables = root.createElement("UNKNOWN");
			unknownTables.setAttribute("SIZE", String.valueOf(size));
			authIdElement.appendChild(unknownTables);
			String tbName = null;
			for (int i = 0; i < size; i ++)
			{
				Element tableProp = root.createElement("TABLE");
				tbName = (String)tablesUnknown.get(i);
				tableProp.setAttribute("NAME", tbName);
				tableProp.setAttribute("CREATOR", qualifier);
				unknownTables.appendChild(tableProp);
			}	
		}
		return authIdElement;
	}
	/**
	 * @return int status
	 */
	public int getStatus() {
		// Only EXPLAIN gets a computed status. For other types the field stays -100 unless it is
		// set explicitly, and -100 is then returned on every call.
		if (status == -100) initialzieStatus();
		if (!isAlias) return status;
		// For an alias the own status combines with the base's. Own 0 stays 0. Own 1 yields the
		// base's status unless that is also 1, so base 2 gives 2. Own 2 becomes 0 only when the
		// base is 0 and stays 2 otherwise. Without a base status the own value is returned.
		if (status == 0) return status;
		else if (status == 1){
			if (baseTableStatus != null && baseTableStatus.getStatus() != 1) 
				return baseTableStatus.getStatus();
		}else if (status == 2) {
			if (baseTableStatus != null && baseTableStatus.getStatus() == 0) return baseTableStatus.getStatus();
		}
		return status;
	}
	
	/**
	 * EXPLAIN only. A null or empty missing list gives 1; otherwise the result is 2 if the
	 * existing names include PLAN_TABLE, DSN_STATEMNT_TABLE and DSN_FUNCTION_TABLE, and 0 if not.
	 * For example, missing [DSN_STRUCT_TABLE] with those three existing gives 2.
	 */
	private void initialzieStatus()
	{
		List tablesExistingNames;
		if (type == OSCTableType.EXPLAIN)
		{
			if (tablesMissing != null && tablesMissing.size() > 0)
			{
				tablesExistingNames = getTablesExistingNames();
				if (tablesExistingNames.size() < 3 || !tablesExistingNames.contains("PLAN_TABLE") 
						|| !tablesExistingNames.contains("DSN_STATEMNT_TABLE")
						|| !tablesExistingNames.contains("DSN_FUNCTION_TABLE"))
					status = 0;
				else
					status = 2;
			}
			else
			{
				status = 1;
			}
		}
	}
	
	void setStatus(int status){
		this.status = status;
	}
	/**
	 * This setter, its two siblings and the setVersion2 methods change the value only for EXPLAIN
	 * and do nothing for any other type.
	 */
	void setStatus2Missing()
	{
		if (type == OSCTableType.EXPLAIN)
			status = 0;
	}
	void setStatus2Full()
	{
		if (type == OSCTableType.EXPLAIN)
			status = 1;
	}
	void setStatus2External()
	{
		if (type == OSCTableType.EXPLAIN)
			status = 2;
	}
	
	/**
	 * Returns status to the -100 sentinel so that the next getStatus recomputes it from the
	 * current lists.
	 */
	void resetStatus()
	{
		status = -100;
	}

	/**
	 * Gets the table version of the objects for the qualifier.
	 * For type EXPLAIN:
	 * <ul>
	 * <li> -1 for no table
	 * <li> 0 for unknown
	 * <li> 1 for V8
	 * <li> 2 for V8_NEW
	 * <li> 3 for V9
	 * </ul>
	 * For type CACHE 9, 8 or -1; for other types 9.
	 * @return the table version
	 */
	public int getVersion()
	{
		String methodName = "int getVersion()";
		
		// For EXPLAIN the version is computed lazily. An alias returns its base's version when a
		// base is set. A non-alias whose status field is 0 reports -1 whatever version was stored.
		if(type == OSCTableType.EXPLAIN) {
			if (version == -100) initializeVersion();
			
			if(isAlias) {
				AdminConst.traceOnly(className,
						methodName,
						"The tables under " + qualifier + " are aliases.");
				if(baseTableStatus != null) 
					return baseTableStatus.getVersion(); 
				else
					return version;
			}
			// if no table exists, return missing (-1)
			if (status == 0) version = -1;
			
			return version;
		}
		else if (type == OSCTableType.CACHE)
		{
			// CACHE is recomputed from the lists on every call: 9 if any V9 name exists, else 8 if
			// any V8 name exists, else -1. An alias returns its base's version, so
			// setBasetableStatus must have been called first.
			if (isAlias())
        		return this.getBaseTableStatus().getVersion();
			else
			{
        		if (getTablesV9().size() > 0)
        			version = 9;
        		else if (getTablesV8().size() > 0) 
        			version = 8;
        		else
        			version = -1;        		
        	return version;
			}
		}
		else
			return 9;
	}
		
	/**
	 * For EXPLAIN, computes status before version because initializeVersion reads the status; both
	 * overwrite any value already stored.
	 */
	public void initialize()
	{
		initialzieStatus();
		initializeVersion();
	}
	
	/**
	 * Skips non-EXPLAIN types and aliases, whose version comes from the base. Status 0 gives -1.
	 * Otherwise three or more V9 names give 3. If not, three or more V8_NEW names give 2, except
	 * that DSN_STRUCT_TABLE among the V8 names but not the V8_NEW names gives 1. Fewer than three
	 * of either gives 0. Example: V9 holds 2 names and V8_NEW holds 4 without DSN_STRUCT_TABLE
	 * while V8 has it, so the result is 1.
	 */
	private void initializeVersion()
	{
		String methodName = "int intializeVersion()";
		
		if (type != OSCTableType.EXPLAIN || isAlias)
		{
			return;
		}
		if (getStatus() == 0) // meaning no table
		{
			version = -1;
			AdminConst.infoLogTrace(
					className,
					methodName,
					"The tables for " + qualifier + " do not exist.");
		}
		else if(status == 1 || status == 2)
		{
			if (tablesV9 != null && tablesV9.size() >= 3) 
			{
				version = 3; // v9
				AdminConst.exitLogTrace(
						className,
						methodName,
						"The tables for " + qualifier + " is V9.");
			}
			else if (tablesV8New != null && tablesV8New.size() >= 3)
			{
				if (tablesV8 == null || !tablesV8.contains("DSN_STRUCT_TABLE") || tablesV8New.contains("DSN_STRUCT_TABLE"))
				{
					AdminConst.exitLogTrace(
							className,
							methodName,
							"The tables for " + qualifier + " is V8New.");
					version = 2; // v8 new
				}
				else if (tablesV8 != null && !tablesV8New.contains("DSN_STRUCT_TABLE"))
				{
					AdminConst.exitLogTrace(
							className,
							methodName,
							"The tables for " + qualifier + " is V8.");
					version = 1;
				}
			}
			else //unknown
			{
				AdminConst.exitLogTrace(
						className,
						methodName,
						"The tables for " + qualifier + " is unkown.");
				version = 0;
			}
		}
	}

	/**
	 * Unlike the setVersion2 methods below, this stores any value for any type.
	 */
	void setVersion(int version){this.version = version;}
	void setVersion2V9()
	{
		if (type == OSCTableType.EXPLAIN)
			version = 3;
	}
	void setVersion2V8New()
	{
		if (type == OSCTableType.EXPLAIN)
			version = 2;
	}	
	void setVersion2V8()
	{
		if (type == OSCTableType.EXPLAIN)
			version = 1;
	}
	void setVersion2Unknown()
	{
		if (type == OSCTableType.EXPLAIN)
			version = 0;
	}
	void setVersion2Missing()
	{
		if (type == OSCTableType.EXPLAIN)
			version = -1;
	}
	
	/**
	 * Returns version to the sentinel so that the next EXPLAIN getVersion recomputes it.
	 */
	void resetVersion()
	{
		version = -100;
	}
	
	/**
	 * Plain flag that neither toXML nor the Node constructor carries, so it is false after a round
	 * trip through XML.
	 */
	public boolean isFormatConsistent()
	{
		return  isFormatConsistent;		
	}
	public void setFormatConsistent(boolean enabled)
	{
		isFormatConsistent = enabled;
	}
}
