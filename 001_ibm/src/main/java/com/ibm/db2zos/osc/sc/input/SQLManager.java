/*
 * Stores an SQL object as a new directory holding an XML file named SQL.XML, and rebuilds the
 * object from that file. create builds an SQL through SQLFactory from a text and an attribute map.
 * saveSQL writes the text, the attributes of a few scalar classes and, as chosen by a WithSQLInfo
 * value, the paths that each SQLInfo's own save returns. loadSQL parses the file, converts each
 * attribute back by its recorded class name, passes the result to create, and reloads SQLInfo
 * objects by instantiating their recorded class. delSQL removes the directory's files and then the
 * directory; each public method writes entry and exit records through InputConst when logging or
 * tracing is on.
 */
package com.ibm.db2zos.osc.sc.input;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.exception.XMLParserFailException;
import com.ibm.db2zos.osc.sc.input.exception.OSCIOException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.w3c.dom.Text;

/**
 * This Manager class is used to create/save/delete/load SQL objects. 
 * 
 */
public class SQLManager {
	
	/**
	 * Source name passed to every InputConst log and trace call in this class, paired with a
	 * per-method methodName string.
	 */
	private static final String className = "com.ibm.db2zos.osc.sc.input.SQLManager";


	    /**
	     * This method is to create SQL object. 
	     * It gets a new SQL object from the SQL factory and sets
	     *   the statement text and the attributes on it.
	     * If no attributes are given, an empty attribute map is used.
	     * 
	     * @param statement the string of SQL 
	     * @param attrList  attributes of the statement
	     *
	     * @see com.ibm.db2zos.osc.sc.input.SQLFactory#generate
	     */
	    public static SQL create(String statement, HashMap attrList) {
	        String methodName = "SQL create(String statement,HashMap attrList)";
	        // Entry and exit records go out when either logging or tracing is on, but the
	        // statement text itself is written only under tracing, since it can be long.
	        if(InputConst.isLogEnabled()|| InputConst.isTraceEnabled()){
	            InputConst.entryLogTrace(className, methodName, "Began to create an SQL object.");
	        }
	        if(InputConst.isTraceEnabled()){
	            InputConst.traceOnly(className, methodName, "The SQL statement: "+statement + '.');
	        }
	        // loadSQL also builds its result through this method, so a reloaded object gets the
	        // same setup as a freshly created one before its SQLInfo objects are added.
	        SQLImpl createdSQL = SQLFactory.generate();
	        
	        createdSQL.setText(statement);
	      
	        if (attrList != null) {
	            createdSQL.setAttributes(attrList);
	        } else {
	        createdSQL.setAttributes(new HashMap());
	        }

	        if(InputConst.isLogEnabled()|| InputConst.isTraceEnabled()){
	            InputConst.exitLogTrace(className, methodName, "Succeeded to create the SQL object.");
	        }
	        return createdSQL;
	    }


	    /**
	     * This method is to save SQL object.
	     * It creates the directory designated by user and saves the SQL object
	     *   into a file named SQL.XML under it. 
	     * It can save the SQLInfo objects according to settings.
	     * 
	     * @param sql the SQL object to be saved.
	     * @param path the absolute directory path in which to save the SQL object
	     * @param withInfo indicate whether the information is to be saved, according to which the real saving actions are taken.
	     * @throws OSCIOException when fails to save file
	     *
	     * @see com.ibm.db2zos.osc.sc.input.WithSQLInfo#NO
	     * @see com.ibm.db2zos.osc.sc.input.WithSQLInfo#LATEST
	     * @see com.ibm.db2zos.osc.sc.input.WithSQLInfo#ALL
	     */
	    public static boolean saveSQL(SQL sql, String path, int withInfo) throws OSCIOException{
	        String methodName = "boolean saveSQL(SQL sql,String path, int withInfo)";
	        if(InputConst.isLogEnabled()|| InputConst.isTraceEnabled()){
	            InputConst.entryLogTrace(className,
	                methodName,
	                "Began to save the filter under" + path);
	        }
	        if(InputConst.isTraceEnabled()){
	            InputConst.traceOnly(className,methodName,  "path="+path);
	        }
	        if(InputConst.isTraceEnabled()){
	            InputConst.traceOnly(className,methodName,  "withInfo="+withInfo);
	        }
	        // The path must name a directory that does not exist yet; mkdir creates only the last
	        // path element, so its parent must already exist or the save returns false.
	        File savedDir = new File(path);
	        // If exists
	        if (savedDir.isDirectory()) {
	            if(InputConst.isTraceEnabled()){
	                InputConst.traceOnly(className,
	                    methodName,
	                    "The path " + path + " has already existed.");
	            }
	            if(InputConst.isLogEnabled()|| InputConst.isTraceEnabled()){
	                InputConst.exitLogTrace(className,
	                    methodName,
	                    "Failed to save the filter under " + path);
	            }
	            savedDir =null;
	            return false;
	        } else {
	            if(!savedDir.mkdir()){
	                // If process fails creating the directory for some reasons
	                if(InputConst.isTraceEnabled()){
	                    InputConst.traceOnly(className,
	                        methodName,
	                        "Failed to create the directory specified by " + path);
	                }
	                if(InputConst.isLogEnabled()|| InputConst.isTraceEnabled()){
	                    InputConst.exitLogTrace(className,
	                        methodName,
	                        "Failed to save the filter under" + path);
	                }
	                savedDir =null;
	                return false;
	            }
	        }
	        // Validate the WithSQLInfo
	        if (withInfo != WithSQLInfo.NO && withInfo != WithSQLInfo.LATEST && withInfo != WithSQLInfo.ALL) {
	            if(InputConst.isLogEnabled()|| InputConst.isTraceEnabled()){
	                InputConst.exitLogTrace(className,
	                    methodName,
	                    "Failed to to save the SQLInfo objects due to the illegal parameter: withInfo= "
	                        + withInfo + ".");
	            }
	            savedDir.delete();
	            return false;
	        }
	        
	        
	        StringBuffer xmlFileBuffer = new StringBuffer();
	        // The declared encoding matches the UTF-8 bytes produced when the buffer is written at
	        // the end.
	        xmlFileBuffer.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\r\n");
	        xmlFileBuffer.append("<SQLOBJ>\r\n");
	        // A literal "]]>" in the text would end the CDATA section early, so every ">" is
	        // written as "&gt;" and loadSQL turns it back. For example "a > b" is stored as "a
	        // &gt; b" inside CDATA and loads as "a > b" again.
	        xmlFileBuffer.append("<TEXT><![CDATA[" + sql.getText().replaceAll(">", "&gt;") + "]]></TEXT>\r\n");
	        
	        
	        //Searching for the attribute list.
	        SQLAttributes sqlAttr = sql.getAttributes();
	        // Each usable attribute becomes one ATTRIBUTES element holding KEY, TYPE and VALUE, in
	        // the iteration order of the name set.
	        Set names = sqlAttr.getNames();
	        Iterator itr = names.iterator();
	        Object curKeyObj = null;
	        Object curValueObj = null;
	        String key = null;
	        String value = null;
	        if (itr != null) {
	            while (itr.hasNext()) {
	                curKeyObj = itr.next();
	                if (curKeyObj != null) {
	                    key = curKeyObj.toString();
	                } else {
	                    key = null;
	                }
	                // Null keys and empty keys are skipped, so they never reach the file.
	                if (key != null && key.length() != 0) {
	                    curValueObj = sqlAttr.get(key);
	                    // A null value becomes "" here, but a null object fails every instanceof
	                    // test below and the entry is skipped, so null attributes are never
	                    // written.
	                    if (curValueObj != null) {
	                        value = curValueObj.toString();
	                    } else {
	                        value = "";
	                    }
	                    /**
	                     * Only the following types of objects are saved.
	                     */
	                    if (!(curValueObj instanceof String)
	                    		&& !(curValueObj instanceof Integer)
	                    		&& !(curValueObj instanceof Double)
	                    		&& !(curValueObj instanceof Float)
	                    		&& !(curValueObj instanceof Short)
	                    		&& !(curValueObj instanceof Long)
	                    		&& !(curValueObj instanceof Timestamp)
	                    		&& !(curValueObj instanceof Date)
	                    		&& !(curValueObj instanceof Time)
	                    		&& !(curValueObj instanceof Byte)
	                    		) {
	                    	// Values of any other class are left out of the file; for example a
	                    	// Boolean attribute is missing after a save and reload.
	                    	continue;
	                    }
	                    
	                    xmlFileBuffer.append("<ATTRIBUTES>\r\n");
	                    xmlFileBuffer.append("  <KEY><![CDATA[" + key.replaceAll(">", "&gt;") + "]]></KEY>\r\n");
	                    // TYPE holds the exact runtime class name, for example java.lang.Integer,
	                    // which loadSQL matches to rebuild the value; VALUE holds its toString
	                    // form, so Integer 42 is stored as "42" and read back with
	                    // Integer.valueOf.
	                    xmlFileBuffer.append("  <TYPE><![CDATA[" + curValueObj.getClass().getName() + "]]></TYPE>\r\n");
	                    xmlFileBuffer.append("  <VALUE><![CDATA[" + value.replaceAll(">", "&gt;") + "]]></VALUE>\r\n");
	                    xmlFileBuffer.append("</ATTRIBUTES>\r\n");
	                }
	            }
	        }
	        
	        
	        /**
	         *  Writes the information item into the list
	         */
	        String savedpathForSQLInfo=null;
	        // With NO the SQLInfo section is skipped; otherwise listInfo maps each type name to a
	        // LinkedList of SQLInfo objects of that type.
	        if (withInfo != WithSQLInfo.NO) {
	            HashMap sqlInfoMap = sql.listInfo();
	            if (sqlInfoMap != null) {
	                Set sqlInfoTypes = sqlInfoMap.keySet();
	                itr = sqlInfoTypes.iterator();
	                while (itr.hasNext()) {
	                    Object infoType = itr.next();
	                    String type = null;
	                    SQLInfo currInfo;
	                    if (infoType != null) {
	                        //Search for the type.
	                        type = (String) infoType;
	                        // getInfo supplies the class name written to IMPL, which loadSQL later
	                        // instantiates; a type whose getInfo returns null, or whose list is
	                        // null, gets no SQLINFOLIST at all.
	                        SQLInfo curInfoObj = sql.getInfo(type);
	                        String impl = null;
	                        if (curInfoObj != null) {
		                    	//Gathers the needed information
	                            impl = curInfoObj.getClass().getName();
	                            LinkedList header = (LinkedList) sqlInfoMap.get(type);
	                            if (header != null) {
	                                xmlFileBuffer.append("<SQLINFOLIST>\r\n");
	                                xmlFileBuffer.append("<TYPE><![CDATA[" + type.replaceAll(">", "&gt;") + "]]></TYPE>\r\n");
	                                xmlFileBuffer.append("<IMPL><![CDATA[" + impl.replaceAll(">", "&gt;") + "]]></IMPL>\r\n");
	                                // Save the latest SQLInfo only
	                                if (withInfo == WithSQLInfo.LATEST) {
	                                    try {
											// LATEST saves only the object getInfo returns for the
											// type and records the path that save returns; the ALL
											// branch below saves every object in the list instead.
											savedpathForSQLInfo = sql.getInfo(type).save(path);
										}catch(OSCException oscEx) { 
			                                savedDir =null;
			                                if(InputConst.isLogEnabled() || InputConst.isTraceEnabled())
			                                {
			                                    InputConst.exceptionLogTrace(oscEx,
			                                            className,
			                                            methodName,
			                                            "Failed to save the SQLIno object");
			                                }
			                                // A failing SQLInfo save aborts the whole method with
			                                // OSCIOException; SQL.XML is then never written, while
			                                // the new directory and any SQLInfo files saved so far
			                                // remain.
			                                throw new OSCIOException(oscEx,new OSCMessage("01010603","the SQLInfo Object."));
										}
	                                    // A null path from save adds no SQLINFO entry, so a
	                                    // SQLINFOLIST can end up with only TYPE and IMPL.
	                                    if(savedpathForSQLInfo!=null){
			                                xmlFileBuffer.append("<SQLINFO><![CDATA[" + savedpathForSQLInfo.replaceAll(">", "&gt;") + "]]></SQLINFO>\r\n");
	                                        if(InputConst.isTraceEnabled()){
	                                            InputConst.traceOnly(className,
	                                                methodName,
	                                                "The SQLInfo object of "
	                                                    + type
	                                                    + " is successfully saved in " + savedpathForSQLInfo);
	                                        }

	                                    }
	                                } else if (withInfo == WithSQLInfo.ALL) {
	                                    // Save all the SQLInfo objects 
	                                    Iterator infoItr = header.iterator();
	                                    // Each list element is saved in list order and gets its
	                                    // own SQLINFO entry; null elements are skipped.
	                                    while (infoItr.hasNext()) {
	                                        Object curInfoImplObj = infoItr.next();
	                                        if (curInfoImplObj != null) {
												currInfo = (SQLInfo) curInfoImplObj;
		                                        try {
													savedpathForSQLInfo = currInfo.save(path);
												}catch(OSCException oscEx) { 
					                                savedDir =null;
					                                if(InputConst.isLogEnabled() || InputConst.isTraceEnabled())
					                                {
					                                    InputConst.exceptionLogTrace(oscEx,
					                                            className,
					                                            methodName,
					                                            "Failed to save the SQLIno object");
					                                }
													
					                                throw new OSCIOException(oscEx,new OSCMessage("01010603","the SQLInfo Object."));
												}
	                                            if(savedpathForSQLInfo!=null){
	    			                                xmlFileBuffer.append("<SQLINFO><![CDATA[" + savedpathForSQLInfo.replaceAll(">", "&gt;") + "]]></SQLINFO>\r\n");
	                                                if(InputConst.isTraceEnabled()){
	                                                    InputConst.traceOnly(className,
	                                                        methodName,
	                                                        "The SQLInfo object of "
	                                                            + type
	                                                            + " is successfully saved in " + savedpathForSQLInfo);
	                                                }
	                                            }
	                                        }
	                                    }
	                                }
	                                // The list element is closed whether or not any SQLINFO entry
	                                // was written.
	                                xmlFileBuffer.append("</SQLINFOLIST>\r\n");
	                            }
	                        }
	                    }

	                }
	            }

	        }
	        // The root is closed only after all attributes and SQLInfo lists, so the buffer is a
	        // complete document before it is written.
	        xmlFileBuffer.append("</SQLOBJ>\r\n");
	        

            try {
            	// The file is created only after the whole buffer is built, so any earlier return
            	// or exception leaves the directory without SQL.XML.
            	FileOutputStream fos = new FileOutputStream(path + File.separator + "SQL.XML" );
            	try {
            		fos.write(xmlFileBuffer.toString().getBytes("UTF-8"));
            	} finally {
            		// The stream is closed even when the write fails; an IOException from either
            		// step is wrapped as OSCIOException with message 01010603 naming the file.
            		fos.close();
            	}
			} catch (IOException oscEx) { 
                savedDir =null;

                if(InputConst.isLogEnabled() || InputConst.isTraceEnabled()) {
                    InputConst.exceptionLogTrace(oscEx,
                            className, 
                            methodName,
                            "Failed to save the SQL under " + path);
                }
                throw new OSCIOException(oscEx,new OSCMessage("01010603",path + File.separator + "SQL.XML"));
			}

	        if(InputConst.isLogEnabled()|| InputConst.isTraceEnabled()){
	            InputConst.exitLogTrace(className, methodName, "Succeeded to save the filter under " + path);
	        }
	        // True is returned only on this path; every earlier failure either returns false or
	        // throws.
	        savedDir =null;
	        return true;
	    }

	    /**
	     * This method is to load SQL object.
	     * 
	     * @param path the absolute directory path from which to load the SQL object
	     * @throws XMLParserFailException when the format of given string is invalid
	     * @throws OSCIOException when fails to open file
	     */
	    public static SQL loadSQL(String path) throws OSCIOException, XMLParserFailException {
	        String methodName = "SQL loadSQL(String path)";
	        if(InputConst.isLogEnabled()|| InputConst.isTraceEnabled()){
	            InputConst.entryLogTrace(className, methodName, "Began to load SQL object indicated by " + path);
	        }
	        if(InputConst.isTraceEnabled()){
	            InputConst.traceOnly(className, methodName, "Path: " + path);
	        }
	        // The object is read from SQL.XML inside the given directory, the same name saveSQL
	        // writes.
	        File sqlToBeLoaded = new File(path + File.separator + "SQL.XML");
	        try {
	        	DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
	            factory.setValidating(false);        	
	            // The saved file has no DTD; refuse DOCTYPE declarations and entity expansion
	            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
	            factory.setExpandEntityReferences(false);
	            DocumentBuilder db = factory.newDocumentBuilder();
	            // A missing file, an I/O error or malformed XML throws here and ends up in the
	            // catch below as an XMLParserFailException.
	            Document doc = db.parse(sqlToBeLoaded);
	            if (doc == null) {
	                if(InputConst.isLogEnabled()|| InputConst.isTraceEnabled()){
	                    InputConst.exitLogTrace(className,
	                        methodName,
	                        "The file " + sqlToBeLoaded.toString() + " contains no valid root elememt. This method exited abnormally by throwing a XMLParserFailException.");
	                }
	                throw new XMLParserFailException(null,new OSCMessage("01010501", sqlToBeLoaded.toString()));
	            }
	            Element rootElement = doc.getDocumentElement();
	            // The root name is compared ignoring case, so a root written as sqlobj is also
	            // accepted.
	            if (rootElement == null || !rootElement.getNodeName().equalsIgnoreCase("SQLOBJ")) {
	                if(InputConst.isTraceEnabled()){
	                    InputConst.traceOnly(className,
	                        methodName,
	                        "The root element of " + sqlToBeLoaded.toString() + " is invalidate. This method exited abnormally by throwing a XMLParserFailException.");
	                }
	                throw new XMLParserFailException(null,new OSCMessage("01010502",sqlToBeLoaded.toString()));
	            }
	            

	            // A missing TEXT element gives a null element, which getText turns into "", so the
	            // loaded statement is empty rather than an error.
	            Element textElement = (Element) rootElement.getElementsByTagName("TEXT").item(0);
	            String loadedText = SQLManager.getText(textElement).replaceAll("&gt;", ">");
	            // getElementsByTagName returns matches in document order, so attributes are read
	            // in the order saveSQL wrote them.
	            NodeList attrList = rootElement.getElementsByTagName("ATTRIBUTES");
	            HashMap attrMap = new HashMap();
	            String key;
	            String value;
	            String type;
	            Object curObj=null;
	            if (attrList != null && attrList.getLength() > 0) {
	                int attrNumber = attrList.getLength();
	                for (int i = 0; i < attrNumber; i++) {
	                    Element keyValuePairElement = (Element) attrList.item(i);
	                    //Get the key
	                    Element keyElement = (Element) keyValuePairElement.getElementsByTagName("KEY").item(0);
	                    key = SQLManager.getText(keyElement).replaceAll("&gt;", ">");
	                    //Get the type
	                    Element typeElement = (Element) keyValuePairElement.getElementsByTagName("TYPE").item(0);
	                    // TYPE is written without escaping, so it is read back as is.
	                    type = SQLManager.getText(typeElement);
	                    //Get the value
	                    Element valueElement = (Element) keyValuePairElement.getElementsByTagName("VALUE").item(0);
	                    value = SQLManager.getText(valueElement).replaceAll("&gt;", ">");
	                    if (type == null) {
		                    curObj = value;

	                    } else {
		                    // Spaces are trimmed and case is ignored, so " java.lang.long " still
		                    // matches Long.
		                    type = type.trim();
		                    if(type.equalsIgnoreCase(Integer.class.getName())) { 
			                    try { 
			                        curObj = Integer.valueOf(value);
			                    } catch (NumberFormatException e) { 
			                        // An unparsable number falls back to zero: TYPE
			                        // java.lang.Integer with VALUE "abc" gives Integer 0; Double,
			                        // Float, Long and Short below behave the same way.
			                        curObj = new Integer("0");
			                    }
		                    } 
		                    else if(type.equalsIgnoreCase(Double.class.getName())) { 
			                    try { 
			                        curObj = Double.valueOf(value);
			                    } catch (NumberFormatException e) { 
		                            curObj = new Double("0.0");
			                    }
		                    } 
		                    else if(type.equalsIgnoreCase(Float.class.getName())) { 
			                    try { 
			                        curObj = Float.valueOf(value);
			                    } catch (NumberFormatException e) { 
			                        curObj = new Float("0.0");
			                    } 
		                    } 
		                    else if(type.equalsIgnoreCase(Long.class.getName())) {
			                    try { 
			                        curObj = Long.valueOf(value);
			                    } catch (NumberFormatException e) { 
			                        curObj = new Long("0");
			            	    }
	                    	} 
		                    else if(type.equalsIgnoreCase(Short.class.getName())) {
			                    try { 
			                    	curObj = Short.valueOf(value);
			                    } catch (NumberFormatException e) { 
			                    	curObj = new Short("0");
			                    }
		                    } 
		                    else if(type.equalsIgnoreCase(Timestamp.class.getName())) {
			                    try { 
			                    	curObj = Timestamp.valueOf(value);
			                    } catch (IllegalArgumentException e) { 
			                        // Unlike the numeric types, an unparsable Timestamp, Date or
			                        // Time value gives null, and that null is still stored under
			                        // its key.
			                        curObj = null;
			                    } 
		                    } 
		                    else if(type.equalsIgnoreCase(Date.class.getName())) { 
			                    try { 
			                        curObj = Date.valueOf(value);
			                    } catch (IllegalArgumentException e) { 
			                        curObj = null;
			                    } 
		                    } 
		                    else if(type.equalsIgnoreCase(Time.class.getName())) { 
			                    try { 
			                        curObj = Time.valueOf(value);
			                    } catch (IllegalArgumentException e) { 
			                        curObj = null;
			                    } 
		                    } 
		                    else if(type.equalsIgnoreCase(Byte.class.getName())) { 
			                    try { 
			                        // The Byte constructor rejects anything outside -128 to 127,
			                        // so a VALUE of "200" throws NumberFormatException here and
			                        // the attribute becomes null.
			                        curObj = new Byte(value);
			                    } catch (NumberFormatException e) { 
			                        curObj = null;
			                    } 
			                } else {
			                    // Any other type is kept as a string
			                    curObj = value;
			                }
	                    }
	                    if(value!=null){
	                        // A later ATTRIBUTES element with the same key replaces the earlier
	                        // value in the HashMap.
	                        attrMap.put(key, curObj);
	                    }

	                }
	            }
       
	            // The text and converted attributes go through create, and the SQLInfo objects
	            // below are added to the returned object.
	            SQL loadedSQL = SQLManager.create(loadedText, attrMap);
	                      
	            // Search for SQLInfo nodes;
	            String sqlInfoName, impl;
	            // Each SQLINFOLIST describes one SQLInfo type: TYPE, IMPL, and zero or more
	            // SQLINFO paths.
	            NodeList sqlInfoHeader = rootElement.getElementsByTagName("SQLINFOLIST");
	            if (sqlInfoHeader != null && sqlInfoHeader.getLength() > 0) {
	                int numberOfTypes = sqlInfoHeader.getLength();
	                for (int i = 0; i < numberOfTypes; i++) {
	                    Element infoHeader = (Element) sqlInfoHeader.item(i);
	                    // Get type
	                    Element typeElement = (Element) infoHeader.getElementsByTagName("TYPE").item(0);
	                    // This TYPE value is used only in the trace message when instantiation
	                    // fails; the loaded object's own type comes from the class named by IMPL.
	                    type = SQLManager.getText(typeElement).replaceAll("&gt;", ">");
	                    // Get implementation
	                    Element implElement = (Element) infoHeader.getElementsByTagName("IMPL").item(0);
	                    impl = SQLManager.getText(implElement).replaceAll("&gt;", ">");
	                    // Get list
	                    NodeList sqlInfoList = infoHeader.getElementsByTagName("SQLINFO");
	                    SQLInfo sqlInfoObj=null;
		                if (sqlInfoList != null && sqlInfoList.getLength() > 0) {
		                    int numberOfInfo = sqlInfoList.getLength();
		                    //Try to find a valid SQLInfo through the list.
		                    for (int j = numberOfInfo-1; j >=0; j--) {
		                        Element sqlInfo = (Element) sqlInfoList.item(j);
		                        sqlInfoName = SQLManager.getText(sqlInfo).replaceAll("&gt;", ">");
			                    try {
			                        // IMPL must name a loadable class with a public no-argument
			                        // constructor that implements SQLInfo; otherwise an exception
			                        // is thrown and handled below.
			                        Class cl = Class.forName(impl);
			                        sqlInfoObj = (SQLInfo) cl.newInstance();
			                        if (sqlInfoObj != null) {
				                        //If the SQLInfo object is saved into the file
				                        if (sqlInfoObj.load(sqlInfoName)) {
				                            loadedSQL.addInfo(sqlInfoObj);
				                        }
			                        }
			                    } catch (Exception ex) {
			                        if(InputConst.isTraceEnabled()){
			                            InputConst.exceptionTraceOnly(ex,
			                                className,
			                                methodName,
			                                "Failed to create the instance for the class "
			                                    + type);
			                        }
			                        // Any exception ends this list only: its remaining earlier
			                        // paths are not tried, but the following SQLINFOLIST elements
			                        // are still processed.
			                        break;
			                    }

		                    }
		                }
	                }
	            }
	            if(InputConst.isLogEnabled()|| InputConst.isTraceEnabled()){
	                InputConst.exitLogTrace(className, methodName, "Succeeded to load the SQL object.");
	            }
	            return loadedSQL;

	        } catch (Exception e) {
	            // Any exception raised in the try block, including a missing file, becomes an
	            // XMLParserFailException with message 01010503 carrying the cause.
	            if(InputConst.isLogEnabled()|| InputConst.isTraceEnabled()){
	                InputConst.exceptionLogTrace(e,
	                    className,
	                    methodName,
	                    "Fails to parse the XML file: " + sqlToBeLoaded.toString());
	            }
	            throw new XMLParserFailException(e,new OSCMessage("01010503",sqlToBeLoaded.toString()));
	        } catch (OSCException e) {
	            if(InputConst.isLogEnabled()|| InputConst.isTraceEnabled()){
	                InputConst.exceptionLogTrace(e,
	                    className,
	                    methodName,
	                    "Fails to open file: " + sqlToBeLoaded.toString());
	            }
	            throw new OSCIOException(e,new OSCMessage("01010601",path));
	        }
	    }
	      


	    /**
	     * This method is to delete an SQL object.
	     * It deletes all the files under this directory first, 
	     * and then delete this directory.
	     * @param path the absolute directory path of the SQL object to be deleted
	     * @return true if the object is successfully deleted from the storage media
	     * 
	     */
	    public static boolean delSQL(String path) throws OSCIOException{
	        String methodName = "boolean delSQL(String path)";
	        if(InputConst.isLogEnabled()|| InputConst.isTraceEnabled()){
	            InputConst.entryLogTrace(className,
	                methodName,
	                "Began to delete the SQL object indicated by " + path);
	        }
	        if(InputConst.isTraceEnabled()){
	            InputConst.traceOnly(className, methodName, "Path: " + path);
	        }
	        File fileToBeDeleted = new File(path);
	        // A missing path or a path naming a regular file returns false without deleting
	        // anything.
	        if (!fileToBeDeleted.isDirectory()) {
	            if(InputConst.isTraceEnabled()){
	                InputConst.traceOnly(className,
	                    methodName,
	                    "The directory " + path + " does not exist.");
	            }
	            if(InputConst.isLogEnabled()|| InputConst.isTraceEnabled()){
	                InputConst.exitLogTrace(className,
	                    methodName,
	                    "Failed to deleted the SQL object indicated by " + path);
	            }
	            return false;
	        }

	        // listFiles returns only the direct children, so nested directories are not walked.
	        File[] files = fileToBeDeleted.listFiles();
	        boolean deleted;
	        int numberOfFiles = files.length;
	        // The result of each file delete is overwritten; only the final directory delete is
	        // returned. File.delete removes only empty directories, so a child that could not be
	        // deleted, such as a non-empty subdirectory, makes the directory delete and the method
	        // return false.
	        for (int i = 0; i < numberOfFiles; i++) {
	            //Delete all the files under the directory
	            deleted = files[i].delete();            
	        }
	        //Delete the directory itself
	        deleted = fileToBeDeleted.delete();
	        // The exit record reports success or failure based only on the directory delete.
	        if (deleted && (InputConst.isLogEnabled()|| InputConst.isTraceEnabled())) {
	            InputConst.exitLogTrace(className,
	                methodName,
	                "Succeeded to delete the SQL object indicated by " + path);
	        } else if (InputConst.isLogEnabled()|| InputConst.isTraceEnabled()) {
	            InputConst.exitLogTrace(className,
	                methodName,
	                "Failed to delete the SQL object indicated by " + path);
	        }
	        return deleted;
	    }
	    
	    /**
	     * Returns the data of the element's first CDATA child, or "" when the element is null or
	     * has no CDATA child, so a value written as plain text without CDATA reads back as "".
	     */
	    private static String getText(Element e) { 
	        if (e == null) { 
	            return "";
	        }
	        NodeList nl = e.getChildNodes();
	        if (nl != null) { 
	            int nlLength = nl.getLength();
	            for (int i = 0; i < nlLength; i++) { 
	            	// Only CDATA sections count; whitespace text nodes around them are passed
	            	// over.
	            	if (nl.item(i).getNodeType() == Node.CDATA_SECTION_NODE) { 
	            		return ((Text) nl.item(i)).getData(); 
	            	} 
	        	} 
	        } else { 
	    	    return ""; 
	    	} 
	        return ""; 
	    } 
}
