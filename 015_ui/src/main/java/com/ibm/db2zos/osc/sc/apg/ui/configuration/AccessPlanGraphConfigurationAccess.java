package com.ibm.db2zos.osc.sc.apg.ui.configuration;

import com.ibm.db2zos.osc.sc.apg.ui.Plugin;
import com.ibm.db2zos.osc.sc.apg.ui.exception.FailedConfigurationException;
import com.ibm.db2zos.osc.sc.apg.ui.exception.OSCException;
import com.ibm.db2zos.osc.sc.apg.ui.message.DTDNodeDetailTypeExplanationMessage;
import com.ibm.db2zos.osc.sc.apg.ui.message.DTDNodeTypeExplanationMessage;
import com.ibm.db2zos.osc.sc.apg.ui.message.DescriptorAttributeExplanationMessage;
import com.ibm.db2zos.osc.sc.apg.ui.message.DescriptorAttributeNameMessage;
import com.ibm.db2zos.osc.sc.apg.ui.message.NodeTypeDescriptionMessage;
import com.ibm.db2zos.osc.sc.apg.ui.message.UIMessage;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.APGDocumentVersion;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.DB2Platform;
import com.ibm.db2zos.osc.sc.apg.ui.model.api.Node;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Properties;

import org.eclipse.jface.resource.StringConverter;

/**
 * Access Plan Configuration Access singleton
 * to provide node mapping information including default properties,
 * descriptor information, etc.
 *
 */
public class AccessPlanGraphConfigurationAccess {

	//*****************************************************************************************
	// Class attributes
	//*****************************************************************************************

	private static String className = AccessPlanGraphConfigurationAccess.class.getName();

	/** Singleton */
	private static AccessPlanGraphConfigurationAccess instance_	= null;

	//*****************************************************************************************
	// Instance attributes
	//*****************************************************************************************

	/**
	 * Default node shape for each node type.
	 * Its key is node type.
	 */
	private Properties nodeShapeDefault;
	
	/**
	 * Node type file.
	 * All mapping information of node type
	 */
	private Properties nodeType;

	/**
	 * Default node color for each node type.
	 */
	private Properties nodeColor;

	/**
	 * Node label file.
	 * All mapping information of node labels
	 */
	private Properties nodeLabel;

	/**
	 * Node detail type file.
	 * All mapping information of node detail types
	 */
	private Properties nodeDetailType;

	/**
	 * Mapping information of digit encoding for node color for common schema
	 */
	private Properties nodeColorMappingsForCommonSchema;

	/**
	 * Mapping information of digit encoding for node shape for common schema
	 */
	private Properties nodeShapeMappingsForCommonSchema;

	/**
	 * For node help properties for common schema
	 */
	private Properties nodeHelpProp;

	/**
	 * For node suggestion properties
	 */
	private Properties nodeSuggestionProp;

	/**
	 * DTD node type mappings
	 */
	private Properties dtdNodeTypeMappings;

	/**
	 * Node configuration manager including node label information
	 */
	private NodeConfigurationManager nodeConfigurationMgr = null;

	/**
	 * UI message
	 */
	private UIMessage message = null;

	/**
	 * Message for DTD node type name
	 */
	private DTDNodeTypeExplanationMessage nodeTypeExplanationMessage = null;

	/**
	 * Message for DTD node detail type name
	 */
	private DTDNodeDetailTypeExplanationMessage nodeDetailTypeExplanationMessage = null;

	/**
	 * Message for descriptor attribute name
	 */
	private DescriptorAttributeNameMessage attributeNameMessage = null;

	/**
	 * Message for descriptor attribute detail explanation
	 */
	private DescriptorAttributeExplanationMessage attributeExplanationMessage = null;
	
	/**
	 * Message for description of node type
	 */
	private NodeTypeDescriptionMessage nodeTypeDescriptionMessage = null;

	// *****************************************************************************************
	// Instance methods
	// *****************************************************************************************

	/**
	 * Private default constructor
	 */
	private AccessPlanGraphConfigurationAccess() {
		// Each resource is loaded relative to this class's package. Any failure jumps to the catch
		// below and leaves every later field null. The lookup methods therefore check for null
		// fields instead of assuming they loaded.
		String methodName = "private AccessPlanGraphConfigurationAccess()";
		try {
			// Load node type file from JAR file
			nodeType = new Properties();
			InputStream in = AccessPlanGraphConfigurationAccess.class.getResourceAsStream("NodeType.properties");
			nodeType.load(in);
			in.close();

			// Load node shape from JAR file
			nodeShapeDefault = new Properties();
			in = AccessPlanGraphConfigurationAccess.class.getResourceAsStream("NodeShape.properties");
			nodeShapeDefault.load(in);
			in.close();

			// Load default node color from JAR file
			nodeColor = new Properties();
			in = AccessPlanGraphConfigurationAccess.class.getResourceAsStream("NodeColor.properties");
			nodeColor.load(in);
			in.close();

			// Load node label from JAR file
			nodeLabel = new Properties();
			in = AccessPlanGraphConfigurationAccess.class.getResourceAsStream("NodeLabel.properties");
			nodeLabel.load(in);
			in.close();

			// Load detail type file from JAR file
			nodeDetailType = new Properties();
			in = AccessPlanGraphConfigurationAccess.class.getResourceAsStream("NodeDetailType.properties");
			nodeDetailType.load(in);
			in.close();

			// Load node color mappings file for common schema from JAR file
			nodeColorMappingsForCommonSchema = new Properties();
			in = AccessPlanGraphConfigurationAccess.class.getResourceAsStream("NodeColorMappings.properties");
			nodeColorMappingsForCommonSchema.load(in);
			in.close();

			// Load node shape mappings file for common schema from JAR file
			nodeShapeMappingsForCommonSchema = new Properties();
			in = AccessPlanGraphConfigurationAccess.class.getResourceAsStream("NodeShapeMappings.properties");
			nodeShapeMappingsForCommonSchema.load(in);
			in.close();

			// Load node help files of every supported platform from JAR file
			List platforms = UIConfiguration.getInstance().getSupportedPlatforms();
			nodeHelpProp = new Properties();
			if (platforms != null) {
				int count = platforms.size();
				for (int i = 0; i < count; i++) {
					String platform = (String) platforms.get(i);
					if (platform != null) {
						in = AccessPlanGraphConfigurationAccess.class.getResourceAsStream(platform
								+ "_NodeHelp.properties");
						if (in != null) {
							Properties prop = new Properties();
							prop.load(in);
							in.close();
							Enumeration keys = prop.keys();
							while (keys.hasMoreElements()) {
								String key = (String) keys.nextElement();
								nodeHelpProp.put(key, prop.getProperty(key));
							}
						}
					}
				}
			}

			// load node suggestion file
			nodeSuggestionProp = new Properties();
			if (platforms != null) {
				int count = platforms.size();
				for (int i = 0; i < count; i++) {
					String platform = (String) platforms.get(i);
					if (platform != null) {
						in = AccessPlanGraphConfigurationAccess.class.getResourceAsStream(platform
								+ "_NodeSuggestion.properties");
						if (in != null) {
							Properties prop = new Properties();
							prop.load(in);
							in.close();
							Enumeration keys = prop.keys();
							while (keys.hasMoreElements()) {
								String key = (String) keys.nextElement();
								nodeSuggestionProp.put(key, prop.getProperty(key));
							}
						}
					}
				}
			}
			// load DTD node type mappings file
			dtdNodeTypeMappings = new Properties();
			in = AccessPlanGraphConfigurationAccess.class.getResourceAsStream("ZOS_DTD_NodeTypeMapping.properties");
			dtdNodeTypeMappings.load(in);
			in.close();

			// load message file
			message = new UIMessage();

			// message for DTD node type names
			nodeTypeExplanationMessage = new DTDNodeTypeExplanationMessage();

			// message for DTD node detail type names
			nodeDetailTypeExplanationMessage = new DTDNodeDetailTypeExplanationMessage();

			// message for descriptor attribute names
			attributeNameMessage = new DescriptorAttributeNameMessage();

			// message for descriptor detail explanations
			attributeExplanationMessage = new DescriptorAttributeExplanationMessage();
			
			//message for node type description
			nodeTypeDescriptionMessage = new NodeTypeDescriptionMessage();

		} catch (Throwable e) {
			// The error is logged and swallowed, so construction always completes. Because
			// getInstance caches the result, a partly loaded instance is never rebuilt.
			UIConstant.exceptionLogTrace(e, className, methodName, e + "");
			e.printStackTrace();
		}
	}

	//*****************************************************************************************
	// Static methods
	//*****************************************************************************************

	/**
	 * Return singleton instance
	 *
	 * @return
	 */
	public static synchronized AccessPlanGraphConfigurationAccess getInstance() {
		// Synchronized, so concurrent first calls build only one instance.
		if (instance_ == null) {
			instance_ = new AccessPlanGraphConfigurationAccess();
		}
		return instance_;
	}

	/**
	 * Return detail node type name
	 *
	 * @param digNodeDetailType
	 * @return name of detail node type
	 */
	private String getNodeDetailType(String digNodeDetailType) {
		return nodeDetailType.getProperty(digNodeDetailType, "");
	}

	/**
	 * From descriptor attributes (partially) to message converter
	 *
	 * @param key
	 * @return message
	 */
	public String getUIMessage(String key) {
		return message.getMessage(key);
	}

	/**
	 * The message with the tokens put in its {0}, {1}... places.
	 */
	public String getUIMessage(String key, String[] tokens) {
		return APGUtility.getMessage(key, tokens);
	}

	/**
	 * From descriptor attributes name to message converter
	 *
	 * @param descriptorType
	 * @param key
	 * @return message
	 */
	public String getDescriptorAttributeNameMessage(String descriptorType, String key) {
		if (descriptorType == null || key == null) {
			return "";
		}
		// A name from a provider of the configurationProviders extension comes first.
		String custom = APGNodeConfigurationProviderFinder.getDescriptorAttributeName(descriptorType, key);
		if (custom != null) {
			return custom;
		}
		// The lookup key is "<descriptorType>.<key>" with both parts trimmed, e.g. "TABLE" and "
		// CARD " give "TABLE.CARD".
		String newKey = descriptorType.trim() + "." + key.trim();
		String msg = attributeNameMessage.getMessage(newKey);
		// With no message, or a blank one, the caller gets back its own key, untrimmed, so the
		// attribute still has a visible name.
		if (msg == null || msg.trim().length() == 0) {
			return key;
		}
		return msg;
	}

	/**
	 * From descriptor attributes explanation to message converter
	 *
	 * @param descriptorType
	 * @param key
	 * @return explanation message
	 */
	public String getDescriptorAttributeExplanationMessage(String descriptorType, String key) {
		if (descriptorType == null || key == null) {
			return "";
		}
		String custom = APGNodeConfigurationProviderFinder.getDescriptorAttributeExplanation(descriptorType, key);
		if (custom != null) {
			return custom;
		}
		String newKey = descriptorType.trim() + "." + key.trim();
		String msg = attributeExplanationMessage.getMessage(newKey);
		// Unlike the name lookup, a blank explanation is returned as is; only null becomes "".
		if (msg == null) {
			return "";
		}
		return msg;
	}

	/**
	 * From DTD node type to explanation message converter
	 *
	 * @param key
	 * @return explanatory message of DTD node type
	 */
	public String getDTDNodeTypeExplanationMessage(String key) {
		// A name from a provider of the configurationProviders extension comes first; providers
		// get the node type in upper case, as the descriptor types of the APG XML are.
		String custom = (key == null) ? null : APGNodeConfigurationProviderFinder.getNodeName(key.toUpperCase());
		if (custom != null) {
			return custom;
		}
		return nodeTypeExplanationMessage.getMessage(key);
	}

	/**
	 * From DTD node detail type to explanation message converter
	 *
	 * @param key
	 * @return explanatory message of DTD node detail type
	 */
	public String getDTDNodeDetailTypeExplanationMessage(String key) {
		return nodeDetailTypeExplanationMessage.getMessage(key);
	}

	/**
	 * From DTD detail node type information (false/true)
	 * The first character of the encoding is the state code
	 * used for judging.
	 *
	 * @param encoding
	 * @return whether collects statistics information or not
	 */
	public boolean isDTDNodeNeedToCollectStats(String encoding) {
		if (encoding == null || encoding.trim().length() == 0) {
			return false;
		}
		// Only the first non-blank character counts. For example, "1023" gives true and "0123"
		// gives false.
		String stateCode = encoding.trim().substring(0, 1);
		if (stateCode.compareToIgnoreCase("1") == 0) {
			return true;
		}
		return false;
	}

	/**
	 * From digit node type to Color converter
	 *
	 * @param encoding
	 * @param version: DOCUMENT VERSION
	 *
	 * @return Color as 6 hex digit string
	 */
	public String getNodeColor(String encoding, APGDocumentVersion version) {
		// "B0B0B0" is the fallback for every path that cannot resolve a color.
		if (encoding == null || version == null) {
			return "B0B0B0";
		}
		if (version == APGDocumentVersion.COMMON_SCHEMA) {
			// A common schema encoding has 8 characters. For "AB12CDEF", characters 4-7 ("CDEF")
			// are checked first against the UIConfiguration override, and only then are characters
			// 2-3 ("12") looked up in the color mappings.
			if (encoding.trim().length() != 8) {
				return "B0B0B0";
			}
			String extendedEncoding = encoding.trim().substring(4, 8);
			String nodeColor = UIConfiguration.getInstance().getNodeColor(extendedEncoding);
			if(nodeColor != null)
				return	nodeColor;
			if (nodeColorMappingsForCommonSchema == null) {
				return "B0B0B0";
			}
			String colorEncoding = encoding.trim().substring(2, 4);
			String colorStr = nodeColorMappingsForCommonSchema.getProperty(colorEncoding);
			if (colorStr == null) {
				return "B0B0B0";
			}
			return colorStr;
		} else {
			if (version == APGDocumentVersion.DTDVERSION) {
				// DTD encodings carry the node type code in characters 1-4. This path has no
				// length check, so the encoding must have at least 5 characters.
				String nodeType = (encoding == null ? null : getDTDNodeType(encoding.substring(1, 5)));
				// A provider's colour ("r,g,b") comes first.
				String custom = (nodeType == null) ? null : APGNodeConfigurationProviderFinder.getNodeColor(nodeType.toUpperCase());
				if (custom != null) {
					return APGUtility.getColorString(StringConverter.asRGB(custom));
				}
				if (this.nodeColor == null || nodeType == null) {
					return "B0B0B0";
				}
				String colorStr = this.nodeColor.getProperty(nodeType);
				if (colorStr == null) {
					return "B0B0B0";
				}
				return colorStr;
			}
		}
		return "B0B0B0";
	}

	/**
	 * For DTD node type encoding, or common schema encoding
	 * Return Node type category (node type explanation name)
	 *
	 * @param encoding
	 * @param isCommonSchema
	 *
	 * @return node type category (actually it is explanation name or defined one for common schema)
	 */
	public String getNodeTypeCategory(String encoding, boolean isCommonSchema) {
		if (isCommonSchema) {
			// Concatenation turns a null encoding into the text "null" rather than returning null.
			return "" + encoding;
		} else {
			String nodeType = getDTDNodeType(encoding);
			if (nodeType == null || nodeType.trim().length() == 0) {
				// A DTD code with no node type mapping falls into the shared "other" category.
				return APGUtility.getMessage("OTHER_NODE_TYPE_CATEGORY");
			}
			return this.getDTDNodeTypeExplanationMessage(nodeType) + ""; 
		}
	}

	/**
	 * From specified digit node type to node type converter
	 *
	 * @param encoding
	 * @return nodeType
	 */
	public String getDTDNodeType(String encoding) {
		if (encoding == null || nodeType == null) {
			return null;
		}
		return nodeType.getProperty(encoding);
	}

	/**
	 * From specified digit node type to node detail type converter
	 * (based on detail type)
	 *
	 * @param encoding
	 *        : encoded string with the node type at positions 1-4 followed by detail type digits
	 *
	 * @return nodeDetailType
	 */
	public List getDTDNodeDetailTypes(String encoding) {
		List detailTypes = new ArrayList();
		if (encoding == null) {
			return detailTypes;
		}

		// Builds one masked key per detail digit: characters 1-4, then that digit with every other
		// detail position replaced by "X". For "0ABCD123" the keys are "ABCD1XX", "ABCDX2X" and
		// "ABCDXX3". An encoding of 5 characters or fewer gives an empty list.
		for (int i = 5; i < encoding.length(); i++) {
			String digNodeDetailType = encoding.substring(1, 5);
			for (int j = 5; j < encoding.length(); j++) {
				if (j == i) {
					digNodeDetailType = digNodeDetailType.concat(encoding.substring(i, i + 1));
				} else {
					digNodeDetailType = digNodeDetailType.concat("X");
				}
			}

			String detailType = this.getNodeDetailType(digNodeDetailType);

			// Keys with no detail type resolve to "" and are left out of the list.
			if (detailType != null && detailType.length() > 0) {
				detailTypes.add(detailType);
			}
		}

		return detailTypes;
	}

	/**
	 * Get DB2Platform information from a node model
	 *
	 * @param model
	 * @return DB2Platform
	 */
	private DB2Platform getDB2PlatformFromNode(Node model) {
		if (model == null) {
			return null;
		}
		if (model.getDiagram() != null && model.getDiagram().getAccessPlanGraphDocument() != null
				&& model.getDiagram().getAccessPlanGraphDocument().getAccessPlanGraphModel() != null) {

			return model.getDiagram().getAccessPlanGraphDocument().getAccessPlanGraphModel().getDB2Platform();
		}
		return null;
	}

	/**
	 * Get node help information from a node model
	 *
	 * @param model
	 * @return node help information
	 */
	public String getNodeHelp(Node model) {
		if (model == null || model.getDiagram() == null || model.getDiagram().getAccessPlanGraphDocument() == null) {
			return null;
		}
		// Every node with a document gets the same help page name; the encoding and platform are
		// not consulted here.
		return "rvenodes.html";
	}

	/**
	 * Get node suggestion information from a node model
	 *
	 * @param model
	 * @return node suggestion information
	 */
	public String getNodeSuggestion(Node model) {
		if (model == null || model.getDiagram() == null || model.getDiagram().getAccessPlanGraphDocument() == null) {
			return null;
		}
		if (model.getDiagram().getAccessPlanGraphDocument().isCommonSchemaDocument()) {
			return this.getNodeSuggestion(model.getNodeTypeEncoding(), APGDocumentVersion.COMMON_SCHEMA,
					getDB2PlatformFromNode(model));
		}
		return this.getNodeSuggestion(model.getNodeTypeEncoding(), APGDocumentVersion.DTDVERSION,
				getDB2PlatformFromNode(model));
	}

	/**
	 * Get node help information
	 *
	 * @param encoding
	 * @param version
	 * @param platform
	 * @return node help information
	 */
	private String getNodeHelp(String encoding, APGDocumentVersion version, DB2Platform platform) {
		if (encoding == null || version == null || platform == null) {
			return null;
		}
		if (version == APGDocumentVersion.COMMON_SCHEMA) {
			if (nodeHelpProp == null || encoding.trim().length() != 8) {
				return null;
			}
			// Help keys are the platform name followed by characters 4-7 of the 8-character
			// encoding, e.g. platform "P" with "AB12CDEF" gives "PCDEF".
			String extendedType = platform.getName().trim() + encoding.trim().substring(4, encoding.trim().length());
			return nodeHelpProp.getProperty(extendedType);
		} else {
			if (nodeHelpProp == null || dtdNodeTypeMappings == null) {
				return null;
			}
			// DTD encodings must be 9 characters long. Characters 1-4 are mapped to an 8-character
			// common schema encoding, and its last 4 characters form the key. DTD and common
			// schema nodes of the same kind therefore share help entries.
			if (encoding.trim().length() != 9) {
				return null;
			}
			String nodeType = encoding.trim().substring(1, 5);
			String mappingType = dtdNodeTypeMappings.getProperty(nodeType);
			if (mappingType == null || mappingType.trim().length() != 8) {
				return null;
			}
			String extendedType = platform.getName().trim()
					+ mappingType.trim().substring(4, mappingType.trim().length());
			return nodeHelpProp.getProperty(extendedType);
		}
	}
	
	/**
	 * get node type description message by encoding string
	 * @param encoding
	 * @return
	 */
	public String getNodeTypeDescriptionByEncoding(String encoding){
		if(encoding == null)
			return null;
		if(encoding.trim().length() != 8)
			return null;
		// Uses the same message ids as getNodeTypeDescriptionByExtendedEncoding: the last 4
		// characters of the 8-character encoding.
		String typeEncoding = encoding.trim().substring(4, encoding.trim().length());
		String messageId = typeEncoding;
		String message = nodeTypeDescriptionMessage.getMessage(messageId);
		if(message == null || message.trim().length() == 0){
			return null;
		}
		return message;
	}
	
	/**
	 * get node type description message by extended encoding string
	 * @param encoding
	 * @return
	 */
	public String getNodeTypeDescriptionByExtendedEncoding(String encoding){
		if(encoding == null)
			return null;
		if(encoding.trim().length() != 4)
			return null;
		String messageId = encoding.trim();
		String message = nodeTypeDescriptionMessage.getMessage(messageId);
		// Blank descriptions are reported as null, the same as missing ones.
		if(message == null || message.trim().length() == 0){
			return null;
		}
		return message;
	}

	/**
	 * Get node suggestion information
	 *
	 * @param encoding
	 * @param version
	 * @param platform
	 * @return node suggestion information
	 */
	private String getNodeSuggestion(String encoding, APGDocumentVersion version, DB2Platform platform) {
		if (encoding == null || version == null || platform == null) {
			return null;
		}
		if (version == APGDocumentVersion.COMMON_SCHEMA) {
			if (nodeHelpProp == null || encoding.trim().length() != 8) {
				return null;
			}
			// Same key scheme as getNodeHelp: platform name plus characters 4-7 of the encoding.
			String extendedType = platform.getName().trim() + encoding.trim().substring(4, encoding.trim().length());
			return nodeSuggestionProp.getProperty(extendedType);
		} else {
			if (nodeSuggestionProp == null || dtdNodeTypeMappings == null) {
				return null;
			}
			if (encoding.trim().length() != 9) {
				return null;
			}
			// A DTD encoding is first mapped to its common schema encoding, so suggestions are
			// keyed the same way for both document versions.
			String nodeType = encoding.trim().substring(1, 5);
			String mappingType = dtdNodeTypeMappings.getProperty(nodeType);
			if (mappingType == null || mappingType.trim().length() != 8) {
				return null;
			}
			String extendedType = platform.getName().trim()
					+ mappingType.trim().substring(4, mappingType.trim().length());
			return nodeSuggestionProp.getProperty(extendedType);
		}
	}

	/**
	 * Return Node shape to specified node type
	 *
	 * @param encoding
	 * @param version
	 * @return node shape name
	 */
	public String getNodeShape(String encoding, APGDocumentVersion version) {
		if (encoding == null || version == null) {
			return "rectangle";
		}
		if (version == APGDocumentVersion.COMMON_SCHEMA) {
			// For common schema, the UIConfiguration override on characters 4-7 wins. Otherwise
			// the shape is looked up by characters 0-1, e.g. "AB" for "AB12CDEF". Any unresolved
			// case falls back to "rectangle".
			if (encoding.trim().length() != 8) {
				return "rectangle";
			}
			String extendedEncoding = encoding.trim().substring(4, 8);
			String nodeShape = UIConfiguration.getInstance().getNodeShape(extendedEncoding);
			if(nodeShape != null)
				return nodeShape;
			if (nodeShapeMappingsForCommonSchema == null) {
				return "rectangle";
			}
			String shapeEncoding = encoding.trim().substring(0, 2);
			String shapeStr = nodeShapeMappingsForCommonSchema.getProperty(shapeEncoding);
			if (shapeStr == null) {
				return "rectangle";
			}
			return shapeStr;
		} else {
			if (version == APGDocumentVersion.DTDVERSION) {
				if (nodeShapeDefault == null || encoding.trim().length() != 9) {
					return "rectangle";
				}
				String nodeType = (encoding == null ? null : getDTDNodeType(encoding.trim().substring(1, 5)));
				// A provider's shape comes first.
				String custom = (nodeType == null) ? null : APGNodeConfigurationProviderFinder.getNodeShape(nodeType.toUpperCase());
				if (custom != null) {
					return custom;
				}
				String shapeStr = (nodeType == null) ? null : nodeShapeDefault.getProperty(nodeType);
				if (shapeStr == null) {
					return "rectangle";
				}
				return shapeStr;
			}
		}
		return "rectangle";
	}

	/**
	 * Return node label according to 4 or 8 digits string
	 *
	 * @param type
	 * @return label of the specific node
	 */
	public String getNodeLabel(String type) {
		if (type == null || nodeLabel == null) {
			return null;
		}
		return nodeLabel.getProperty(type.trim());
	}

	/**
	 * Return node configuration manager
	 *
	 * @return node configuration manager
	 * @throws OSCException
	 */
	public synchronized NodeConfigurationManager getNodeConfigurationManager() throws OSCException {
		String methodName = "synchronized public NodeConfigurationManager getNodeConfigurationManager()";
		try {
			// The XML is parsed once and cached. If parsing fails the field stays null, so the
			// next call tries again.
			if (nodeConfigurationMgr == null) {
				InputStream in = AccessPlanGraphConfigurationAccess.class
						.getResourceAsStream("NodeConfigurationInfo.xml");
				if (in != null) {
					byte[] bytes = in.readAllBytes();
					String xml = new String(bytes);
					in.close();
					nodeConfigurationMgr = NodeConfigurationManager.newNodeConfigurationManagerFromXML(xml);
				} else {
					// A missing resource is reported as a configuration failure rather than
					// returning null.
					throw new FailedConfigurationException(null, null);
				}
			}
		} catch (OSCException e) {
			UIConstant.exceptionLogTrace(e, className, methodName, e + "");
			// OSCExceptions pass through unchanged; any other failure is wrapped in
			// FailedConfigurationException below.
			throw e;
		} catch (Throwable e) {
			UIConstant.exceptionLogTrace(e, className, methodName, e + "");
			throw new FailedConfigurationException(e, null);
		}
		return nodeConfigurationMgr;
	}

	/**
	 * Return background color of diagram
	 *
	 * @return background color
	 */
	public String getBackgroundColor()
	{
		// A stored preference overrides the built-in default color.
		if(Plugin.getDefault().getPluginPreferences().contains("DIAGRAM_BACKGROUND_COLOR")){
			return Plugin.getDefault().getPluginPreferences().getString("DIAGRAM_BACKGROUND_COLOR");
		}else{
			return this.getDefaultBackgroundColor();
		}
	}

	/**
	 * Get default background color
	 * @return
	 */
	public String getDefaultBackgroundColor(){
		return "FAFAFA";
	}
}
