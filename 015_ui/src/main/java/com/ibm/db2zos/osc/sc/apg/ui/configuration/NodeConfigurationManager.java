package com.ibm.db2zos.osc.sc.apg.ui.configuration;

import com.ibm.db2zos.osc.sc.apg.ui.exception.FailedConfigurationException;
import com.ibm.db2zos.osc.sc.apg.ui.exception.OSCException;
import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import java.io.StringReader;
import java.util.Hashtable;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**This class manages all the configuration information for various nodes (IC/GB/GN...).
 * 
 * @see NodeConfigurationInfo
 * */
public class NodeConfigurationManager
{
    private static String className = NodeConfigurationManager.class.getName() ;
    
    
    /**Default configuration information for all nodes when pointer moving over.
     * */
    NodeConfigurationInfo defaultConfigurationInfo = null ;
    
    /**A dictionary of node configuration information keyed by the type of the node like "IC/GB/GN...".
     * */
    Hashtable configurationMap = null ;
    
    /**Constructor*/
    private NodeConfigurationManager()
    {
        // The constructor is private, so instances come only from
        // newNodeConfigurationManagerFromXML.
        configurationMap = new Hashtable() ;
    }
    
    /**This method returns node configuration information for a fixed type node.
     * E.g. If type is "IC" then for each IC node in the Access Plan Graph, show the same configuration information on the bottom 
     * of this graph.
     * 
     * @param type - node type.
     * 
     * @return the node configuration information for this type of node if type is not null,
     * null if type is null.
     * 
     * @see #getDefaultConfigurationInfo()
     * @see NodeConfigurationInfo
     * */
    public NodeConfigurationInfo getNodeConfigurationInfoByType(String type)
    {
        // Hashtable.get throws NullPointerException on a null key, so a null type is answered here
        // without touching the map.
        if (type==null)
        {
            return null ;
        }
        return (NodeConfigurationInfo) configurationMap.get(type) ;
    }
    
    /**Adds node configuration information for this type of node.
     * 
     * @see #getNodeConfigurationInfoByType(String)
     * @see #getDefaultConfigurationInfo()*/
    public void addNodeConfigurationInfo(String type,NodeConfigurationInfo info)
    {
        // Hashtable rejects null keys and values, so such pairs are dropped silently. A second
        // info for the same type replaces the first.
        if (type==null || info==null)
        {
            return ;
        }
        configurationMap.put(type,info) ;
    }
    
    /**Returns default configuration information when pointer moving over the the Access Plan Graph.
     * 
     * @see #getNodeConfigurationInfoByType(String)
     * @see #setDefaultConfigurationInfo(NodeConfigurationInfo)*/
    public NodeConfigurationInfo getDefaultConfigurationInfo()
    {
        return defaultConfigurationInfo ;
    }
    
    /**Set default configuration information when pointer moving over the the Access Plan Graph.
     * 
     * @see #getNodeConfigurationInfoByType(String)
     * @see #getDefaultConfigurationInfo()*/
    public void setDefaultConfigurationInfo(NodeConfigurationInfo defaultInfo)
    {
        defaultConfigurationInfo = defaultInfo ;
    }
    
    
    /**This method returns an instance of node configuration information built from a XML document element.
     * 
     * @param element - a XML document element containing node configuration information, labels, tips etc.
     * 
     * @return null if element is null.*/
    private static NodeConfigurationInfo buildNodeConfigurationInfo (Element element)
    {
        if (element==null)
        {
            return null ;
        }
        String type = element.getAttribute("type") ;
        String name = element.getAttribute("name") ;
        String isHightLighted = element.getAttribute("highlight") ;
        
        NodeConfigurationInfo info = new NodeConfigurationInfo(type,name) ;
        
        // getElementsByTagName matches descendants at any depth, in document order, not only
        // direct children.
        NodeList labelList = element.getElementsByTagName("label") ;
        if (labelList!=null)
        {
            int labelCount = labelList.getLength() ;
            int i = 0 ;
            while (i<labelCount)
            {
                Element labelEle = (Element) labelList.item(i) ;
                NodeList txtList = labelEle.getChildNodes() ;
                StringBuffer buf = new StringBuffer("") ;
                if (txtList!=null)
                {
                    int count = txtList.getLength() ;
                    int j = 0 ;
                    while (j<count)
                    {
                        Node txt = txtList.item(j) ;
                        // Only direct text children are joined. Comments, CDATA sections and the
                        // text of nested elements are skipped, so <label>A<b>x</b>B</label> gives
                        // "AB".
                        if (txt.getNodeType()==Node.TEXT_NODE)
                        {
                            buf.append(""+txt.getNodeValue()) ;
                        }
                        j++ ;
                    }
                }
                // A label with no text still adds an empty string, so the label count always
                // equals the number of label elements.
                info.addLabel(buf.toString()) ;
                i++ ;
            }
        }
        
        // Tips follow the same rules as labels: any depth, direct text only, one entry per
        // element.
        NodeList tipList = element.getElementsByTagName("tip") ;
        if (tipList!=null)
        {
            int tipCount = tipList.getLength() ;
            int i = 0 ;
            while (i<tipCount)
            {
                Element tipEle = (Element) tipList.item(i) ;
                NodeList txtList = tipEle.getChildNodes() ;
                StringBuffer buf = new StringBuffer("") ;
                if (txtList!=null)
                {
                    int count = txtList.getLength() ;
                    int j = 0 ;
                    while (j<count)
                    {
                        Node txt = txtList.item(j) ;
                        if (txt.getNodeType()==Node.TEXT_NODE)
                        {
                            buf.append(""+txt.getNodeValue()) ;
                        }
                        j++ ;
                    }
                }
                info.addTip(buf.toString()) ;
                i++ ;
            }
        }
        
	
        // Only "true" or "false" are applied, ignoring case and surrounding blanks, so " TRUE "
        // gives true. Any other value, including an absent attribute, leaves
        // NodeConfigurationInfo's own default.
        if (isHightLighted!=null && 
        		(isHightLighted.trim().equalsIgnoreCase("true") || 
        				isHightLighted.trim().equalsIgnoreCase("false")))
        {
        	info.setHightLighted(Boolean.valueOf(isHightLighted.trim().toLowerCase()));
        }
        
	
        return info ;
    }
    
    /**This method returns node configuration manager build from an XML document string.
     * 
     * @param xml - XML document string.
     * 
     * @return a new instance of NodeConfigurationManager.
     * 
     * @throws OSCException when there is error.
     * */
    public static NodeConfigurationManager newNodeConfigurationManagerFromXML(String xml)
    throws OSCException
    { 
    	String methodName = "public static NodeConfigurationManager newNodeConfigurationManagerFromXML(...)";
    	try
    	{
	        // A null string yields null rather than an exception, so callers must check the
	        // result.
	        if (xml==null)
	        {
	            return null ;
	        }
	                
	        DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance() ;
	        // external entities are not resolved while parsing
	        factory.setFeature("http://xml.org/sax/features/external-general-entities", false) ;
	        factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false) ;
	        DocumentBuilder builder = factory.newDocumentBuilder() ;        
	        InputSource in = new InputSource(new StringReader(xml)) ;
	        
	        Document doc =null;
	        doc=builder.parse(in) ;
	        if (doc==null)
	        {
	            throw new RuntimeException(" document is null") ;
	        }
	        
	        Element rootElement = doc.getDocumentElement() ;
	        
	        NodeConfigurationManager mgr = new NodeConfigurationManager() ;
	        
	        // The root name is compared ignoring case, so "configuration" is accepted. Tag names
	        // searched below it are matched case-sensitively.
	        if (rootElement==null || rootElement.getNodeName().compareToIgnoreCase("Configuration")!=0)
	        {
	        	UIConstant.errorLogTrace(className, methodName, "Illegal File Content , root element name is not Configuration");
	        	throw new RuntimeException("Illegal File Content , root element name is not Configuration");
	        }
	        
	        // A default is taken only when exactly one Default element exists at any depth under
	        // the root. With none or several, the default stays null.
	        NodeList defaultList = rootElement.getElementsByTagName("Default") ;
	        if (defaultList!=null && defaultList.getLength()==1)
	        {
	            Element defaultEle = (Element) defaultList.item(0) ;
	            NodeConfigurationInfo defaultInfo = buildNodeConfigurationInfo(defaultEle) ;
	            if (defaultInfo!=null)
	            {
	                mgr.setDefaultConfigurationInfo(defaultInfo) ;
	            }
	        }
	        
	        
	        // Node elements are collected at any depth, including any inside Default.
	        NodeList nodeList = rootElement.getElementsByTagName("Node") ;
	        if (nodeList!=null)
	        {
	            int nodeCount = nodeList.getLength() ;
	            int i = 0 ;
	            while(i<nodeCount)
	            {
	                Element nodeEle = (Element)nodeList.item(i) ;
	                NodeConfigurationInfo info = buildNodeConfigurationInfo(nodeEle) ;
	                if (info!=null)
	                {
	                    // Entries are keyed by their own type attribute, so a later Node of the
	                    // same type overwrites an earlier one.
	                    mgr.addNodeConfigurationInfo(info.getType(),info) ;
	                }                
	                i++ ;
	            }
	            return mgr ;
	        }
	        
	        return mgr ;
    	}catch(Throwable e)
    	{
    		// Every failure ends here, including parser and feature errors and the
    		// RuntimeExceptions thrown above. Each is logged and rethrown as
    		// FailedConfigurationException.
    		UIConstant.exceptionLogTrace(e, className, methodName, ""+e);
    		throw new FailedConfigurationException(e, null);
    	}
    }
}
