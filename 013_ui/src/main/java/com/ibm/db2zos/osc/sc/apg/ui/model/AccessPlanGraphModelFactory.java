/*
 * Turns access plan XML, given as a stream, a string or an InputSource, into an
 * AccessPlanGraphModel. Each overload checks for null input, builds a fresh DocumentBuilder,
 * parses, and then picks a parser by the root element name: "explain" goes to the common-schema
 * parser and "osc" to the parser for the older format. Stream and string input first pass through
 * APGUtility.trimInvalidXMLCharacters, while an InputSource is parsed as given. Every failure,
 * including null input and an unknown root, reaches the caller as a FailedToParseXMLException
 * built on the same message code with an empty token array. The class keeps no mutable state; its
 * only field is the class name used in trace calls.
 */
package com.ibm.db2zos.osc.sc.apg.ui.model;

import com.ibm.db2zos.osc.sc.apg.ui.exception.FailedToParseXMLException;
import com.ibm.db2zos.osc.sc.apg.ui.message.OSCMessage;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.AccessPlanGraphModel;
import com.ibm.db2zos.osc.sc.apg.ui.model.impl.AccessPlanGraphModelParserForCommonSchema;
import com.ibm.db2zos.osc.sc.apg.ui.model.impl.AccessPlanGraphModelParserForOldVersion;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.xml.sax.InputSource;

/**
 *
 * Creates access plan graph models from XML input.
 * 
 */

public class AccessPlanGraphModelFactory {
	
	/**
	 * Passed to every UIConstant trace call so that log entries name this class.
	 */
	private static String className = AccessPlanGraphModelFactory.class.getName();

	/**
	 * create a document builder that does not resolve external entities
	 */
	private static DocumentBuilder newDocumentBuilder() throws ParserConfigurationException {
		// A new factory and builder are made on every call, so concurrent getModel calls never
		// share a builder.
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// If the JAXP implementation does not support one of these features, setFeature throws
		// ParserConfigurationException; the getModel callers catch it and report it as a
		// FailedToParseXMLException.
		factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
		factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
		// With XInclude processing off, include elements in the input stay plain elements and are
		// not expanded.
		factory.setXIncludeAware(false);
		return factory.newDocumentBuilder();
	}
    
    /**
     * Reads the whole stream into memory so that invalid characters can be removed before parsing.
     * It then dispatches on the root element, as the string overload does.
     */
    public static AccessPlanGraphModel getModel(InputStream in) throws FailedToParseXMLException
    {
    	String methodName = "static public AccessPlanGraphModel getModel(InputStream in)";
    	// A null stream is rejected before the try block, so this exception is thrown directly and
    	// is not wrapped a second time.
    	if (in == null){    		
    		UIConstant.errorLogTrace(className,methodName,"A FailedToParseXMLException is thrown because the InputStream is null.");
    		String[] tokens = new String[0];
    		OSCMessage message = new OSCMessage("05010101", tokens);
        	throw new FailedToParseXMLException(null, message);
    	}
    	try{
    		DocumentBuilder builder = newDocumentBuilder();
    		// Decodes the bytes as UTF-8 whatever encoding the XML declaration states; bytes in
    		// another encoding can come out garbled here.
    		String xml = new String(in.readAllBytes(), "UTF-8");
    		
    		//trim the invalid chars
    		String xmlAfterConversion = APGUtility.trimInvalidXMLCharacters(xml);
    		// The stream is no longer needed once its text is held in memory, so it is closed
    		// before parsing starts.
    		in.close();
    		
    		InputSource inputSource = new InputSource(new StringReader(xmlAfterConversion));
    		Document doc = builder.parse(inputSource);
    		
    		Element rootElement = doc.getDocumentElement();
    		String  rootName = rootElement.getNodeName();
    		// Matching ignores case, so a root named EXPLAIN or Explain also selects the
    		// common-schema parser.
    		if ( rootName != null && rootName.trim().equalsIgnoreCase("explain"))
    		{
    			UIConstant.infoTraceOnly(className, methodName,"The inputed is the XML that follows the common schema.");
    			AccessPlanGraphModelParserForCommonSchema parser =
                    new AccessPlanGraphModelParserForCommonSchema();
    			return parser.parseAccessPlanGraphModel(rootElement);
    		}
    		else if ( rootName != null && rootName.trim().equalsIgnoreCase("osc"))
    		{
    			UIConstant.infoTraceOnly(className, methodName,"The inputed is the XML that follows old DTD.");
    			AccessPlanGraphModelParserForOldVersion parser =
                    new AccessPlanGraphModelParserForOldVersion();
    			return parser.parseAccessPlanGraphModel(rootElement);
    		}
    		else
    		{
    			// This exception is thrown inside the try block, so the catch below wraps it
    			// again. The caller then gets a FailedToParseXMLException whose cause is this one.
    			UIConstant.errorLogTrace(className, methodName,"Unknown XML type, FailedToParseXMLException is thrown.");
    			String[] tokens = new String[0];
    			OSCMessage message = new OSCMessage("05010101", tokens);
    	        throw new FailedToParseXMLException(null, message);
    		}

	  	} catch (Throwable e){
	  		
	  		// Parser errors, IO errors, runtime errors and the unknown-root exception all end up
	  		// here and are logged before being wrapped.
	  		UIConstant.exceptionLogTrace(e, className, methodName, e.getMessage() +"");
	  		String[] tokens = new String[0];
	  		OSCMessage message = new OSCMessage("05010101", tokens);
	        throw new FailedToParseXMLException(e,message);	
	  	}	
	}

	/**
	 * Works like the stream overload but takes the text directly, so no decoding step or stream
	 * closing is needed.
	 */
	public static AccessPlanGraphModel getModel(String xml) throws FailedToParseXMLException {
		String methodName = "static public AccessPlanGraphModel getModel(String xml)";
		if (xml == null){
			UIConstant.errorLogTrace(className, methodName, "A FailedToParseXMLException is thrown because the given XML string is null.");
			String[] tokens = new String[0];
			OSCMessage message = new OSCMessage("05010101", tokens);
			throw new FailedToParseXMLException(null, message);
		}
		try {
			DocumentBuilder builder = newDocumentBuilder();
			//trim the invalid chars
			String xmlAfterConversion = APGUtility.trimInvalidXMLCharacters(xml);
			InputSource in = new InputSource(new StringReader(xmlAfterConversion));
			Document doc = builder.parse(in);
			Element rootElement = doc.getDocumentElement();
			String  rootName = rootElement.getNodeName();
			if ( rootName != null && rootName.trim().equalsIgnoreCase("explain")){
				UIConstant.infoTraceOnly(className, methodName,"The inputed is the XML that follows the common schema.");
				AccessPlanGraphModelParserForCommonSchema parser = new AccessPlanGraphModelParserForCommonSchema();
				return parser.parseAccessPlanGraphModel(rootElement);
			} else if ( rootName != null && rootName.trim().equalsIgnoreCase("osc")){
				UIConstant.infoTraceOnly(className, methodName,"The inputed is the XML that follows old DTD.");
				AccessPlanGraphModelParserForOldVersion parser =
					new AccessPlanGraphModelParserForOldVersion();
				return parser.parseAccessPlanGraphModel(rootElement);
			} else {
				UIConstant.errorLogTrace(className, methodName,"Unknown XML type, FailedToParseXMLException is thrown.");
				String[] tokens = new String[0];
				OSCMessage message = new OSCMessage("05010101", tokens);
				throw new FailedToParseXMLException(null, message);
			}			
		}catch(Throwable e){
			// The complete input XML is written to the error log, so a large plan produces a large
			// log entry.
			UIConstant.errorLogTrace(className, methodName,"Failed to parse: "+xml);
			UIConstant.exceptionLogTrace(e, className, methodName, e.getMessage() + "");
			String[] tokens = new String[0];
    		OSCMessage message = new OSCMessage("05010101", tokens);
        	throw new FailedToParseXMLException(e,message);	
		}
	}

	/**
     * produce an APG model based on the specified inputSource
     * 
     * @param source
     * @return
     * @exception FailedToParseXMLException
     */
	public static AccessPlanGraphModel getModel(InputSource source) throws FailedToParseXMLException{
		// Unlike the other two overloads, this one parses the source without trimming invalid
		// characters, so input that contains them fails here with a parse error.
		String methodName = "static public AccessPlanGraphModel getModel(InputSource source)";
    	if (source == null){
    		UIConstant.errorLogTrace(className, methodName, "A FailedToParseXMLException is thrown because the given InputSource is null.");
    		String[] tokens = new String[0];
    		OSCMessage message = new OSCMessage("05010101", tokens);
        	throw new FailedToParseXMLException(null, message);
    	}
    	try  {
    		DocumentBuilder builder = newDocumentBuilder();
    		// The parser reads whatever byte stream, character stream or system id the InputSource
    		// carries, and the encoding rules that apply come from that source.
    		Document doc = builder.parse(source);
    		Element rootElement = doc.getDocumentElement();
    		String  rootName = rootElement.getNodeName();
    		if ( rootName != null && rootName.trim().equalsIgnoreCase("explain"))
    		{
    			UIConstant.infoTraceOnly(className, methodName,"The inputed is the XML that follows the common schema.");
    			AccessPlanGraphModelParserForCommonSchema parser =
                    new AccessPlanGraphModelParserForCommonSchema();
    			return parser.parseAccessPlanGraphModel(rootElement);
    		}
    		else if ( rootName != null && rootName.trim().equalsIgnoreCase("osc"))
    		{
    			UIConstant.infoTraceOnly(className, methodName,"The inputed is the XML that follows old DTD.");
    			AccessPlanGraphModelParserForOldVersion parser =
                   new AccessPlanGraphModelParserForOldVersion();
    			return parser.parseAccessPlanGraphModel(rootElement);
    		}
    		else
    		{
    			UIConstant.errorLogTrace(className, methodName,"Unknown XML type, FailedToParseXMLException is thrown.");
    			String[] tokens = new String[0];
    			OSCMessage message = new OSCMessage("05010101", tokens);
    	        throw new FailedToParseXMLException(null, message);
    		}
	  	}catch(Throwable e){
	  		
	  		UIConstant.exceptionLogTrace(e, className, methodName, e.getMessage() + "");
    		// On failure the stack trace is also printed to standard error, in addition to the
    		// logged trace.
    		e.printStackTrace();
    		String[] tokens = new String[0];
    		OSCMessage message = new OSCMessage("05010101", tokens);
        	throw new FailedToParseXMLException(e,message);	
	  	}	
	}
}
