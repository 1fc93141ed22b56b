/*
 * Builds help and suggestion tables keyed by extended encoding and writes them as two properties
 * files. Each digit encoding in NodeType.properties gives a node type name, which looks up the
 * help and suggestion texts; ZOS_DTD_NodeTypeMapping.properties gives the new key for that
 * encoding.
 */
package com.ibm.db2zos.osc.sc.apg.ui.configuration;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Enumeration;
import java.util.Properties;

public class Exporter {
	public static void main(String[] args)
	{
		Properties nodeTypeProp = new Properties();
		Properties helpProp = new Properties();
		Properties su_Prop = new Properties();
		Properties mappings = new Properties();
		Properties newHelpMappings = new Properties();
		Properties newSuggestionMappings = new Properties();

		try {
			InputStream in = Exporter.class.getResourceAsStream("NodeType.properties");
			nodeTypeProp.load(in);
			in.close();
			in = Exporter.class.getResourceAsStream("NodeHelp.properties");
			helpProp.load(in);
			in.close();
			in = Exporter.class.getResourceAsStream("NodeSuggestion.properties");
			su_Prop.load(in);
			in.close();
			in = Exporter.class.getResourceAsStream("ZOS_DTD_NodeTypeMapping.properties");
			mappings.load(in);
			in.close();

			// Keys are digit encodings; values are the node type names that key the help and
			// suggestion tables.
			Enumeration keys = nodeTypeProp.keys();
			while(keys.hasMoreElements())
			{
				String key = (String)keys.nextElement();
				String nodetypestr = nodeTypeProp.getProperty(key);
				if(nodetypestr != null )
				{
					String helpstr = helpProp.getProperty(nodetypestr);
					String sustr = su_Prop.getProperty(nodetypestr);
					if(helpstr != null )
					{
						String newEncoding = mappings.getProperty(key);
						if(newEncoding != null)
						{
							// Only the part from position 4 on is kept, the same part getNodeHelp
							// appends to a platform name when building its lookup key.
							newEncoding = newEncoding.substring(4, newEncoding.length());
							newHelpMappings.put(newEncoding,helpstr);
						}
					}
					// This check is separate from the help check, so an encoding that has only a
					// suggestion still gets an entry here.
					if(sustr != null)
					{
						String newEncoding = mappings.getProperty(key);
						if(newEncoding != null)
						{
							newEncoding = newEncoding.substring(4, newEncoding.length());
							newSuggestionMappings.put(newEncoding,sustr);
						}
					}
				}
			}

			File file = new File("c:\\props\\NodeHelp.properties");

			FileOutputStream out = null;
			out = new FileOutputStream(file);

			// Writing starts only after the loop, so a failed load above ends in the catch with no
			// file written.
			newHelpMappings.save(out, "");
			out.close();

			file = new File("c:\\props\\NodeSuggestion.properties");

			out = new FileOutputStream(file);

			newSuggestionMappings.save(out, "");
			out.close();
		} catch (Throwable e) {
			e.printStackTrace();
		}
	}
}
