package com.ibm.db2zos.osc.sc.apg.ui.service;

import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;

/**
 * Helper class to manager the the APG predefined style service providers
 *
 */
public class StyleServiceManager 
{
	private static String className = StyleServiceManager.class.getName();
	
	private static StyleServiceManager instance = null;

	private StyleServiceManager()
	{
	}
	
	
	/**
	 * Return the default APG style service
	 * @return the default style service
	 */
	public StyleService getDefaultStyleService()
	{
		// Nothing is cached: every call rereads the styleProviders extension point and parses
		// elements in registry order until one is default.
		String methodName = "public StyleService getDefaultStyleService()";
		
		UIConstant.infoLogTrace(className, methodName, "Began to find the default service.");
		
		IConfigurationElement[] services = Platform.getExtensionRegistry().getExtensionPoint("com.ibm.db2zos.osc.sc.apg.ui",//$NON-NLS-1$
		"styleProviders").getConfigurationElements();//$NON-NLS-1$
		
		if(services != null)
		{
			int count = services.length;
			for(int i =0; i<count; i++)
			{
				IConfigurationElement configEle = services[i];
				if(configEle == null)
				{
					continue;
				}
				
				// create a new style service by the configuration element
				StyleService service = StyleService.parse(configEle);
				// The first parsed service flagged default wins. Elements for which parse returns
				// null, or that are not default, are skipped.
				if(service != null && service.isDefault())
				{
					return service;
				}
			}
		}
		
		UIConstant.warningLogTrace(className, methodName, "Failed to find the default service.");
		// Callers must handle null when no provider declares a default.
		return null;
	}
	
	/**
	 * @return Returns the instance of this StyleServiceManager
	 * There only one instance for this object. 
	 * This object cannot be cloned
	 * Maintains one static copy of this class.
	 */
	synchronized static public StyleServiceManager getInstance()
	{
		String methodName = "synchronized static public StyleServiceManager getInstance()";

		// The synchronized static method ensures concurrent first calls create only one instance.
		if (instance == null) {
			instance = new StyleServiceManager();
			
			UIConstant.infoLogTrace(className, methodName, "A new instance is created.");
		}
		
		UIConstant.infoLogTrace(className, methodName, "The existing instance is returned.");
		
		return instance;
	}
}
