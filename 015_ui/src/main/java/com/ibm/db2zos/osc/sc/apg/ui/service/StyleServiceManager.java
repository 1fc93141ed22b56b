package com.ibm.db2zos.osc.sc.apg.ui.service;

import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.Platform;

/**
 * The style service manager.
 *
 * This singleton class is responsible for loading UI style services through extension points.
 *
 */
public class StyleServiceManager {
	/** Logging header. */
	private static String className = StyleServiceManager.class.getName();
	
	/** The singleton instance. */
	private static StyleServiceManager instance = null;
	
	/** UI style service maps. */
	private Map services = null;
	
	/**
	 * The private constructor.
	 */
	private StyleServiceManager(){
		// Services are loaded once, when the singleton is first created. Later registry changes
		// are not picked up.
		loadStyleServices();
	}
	
	/**
	 * Load all UI style providers through extension points.
	 */
	private void loadStyleServices(){
		String methodName = "private void loadStyleServices()";
		UIConstant.infoLogTrace(className, methodName, "Began to load style services.");
		this.services = new Hashtable();
		
		// get all providers.
		IExtensionPoint point = Platform.getExtensionRegistry().getExtensionPoint("com.ibm.db2zos.osc.sc.apg.ui", "styleProviders");
		IConfigurationElement[] elements = point.getConfigurationElements();
		if(elements != null){
			int count = elements.length;
			for(int i =0;i<count;i++){
				IConfigurationElement element = elements[i];
				if(element != null){
					StyleService service = StyleService.parse(element);
					if(service != null && service.getId() != null){
						// Keyed by style id: a later element with the same id replaces an earlier
						// one. A style without an id is skipped.
						this.services.put(service.getId(), service);
					}
				}
			}
		}
		UIConstant.infoLogTrace(className, methodName, "Done with service loading");
	}
	
	/**
	 * Get all UI style providers.
	 * @return List of <code>StyleService</code>.
	 */
	public List getAllStyle(){
		// Returns a new list in Hashtable order, which need not follow declaration order. Changing
		// the list does not affect the manager.
		List ret = new ArrayList();
		for(Iterator iterator = this.services.values().iterator();iterator.hasNext();){
			StyleService service = (StyleService)iterator.next();
			ret.add(service);
		}
		return ret;
	}
	
	/**
	 * Get the UI style provider.
	 * @param id String
	 *    the ID of a given provider.
	 * @return StyleService instance.
	 *         NULL if the provider could not be found.
	 */
	public StyleService getStyleServiceByID(String id){
		if(id == null){
			return null;
		}
		return (StyleService)this.services.get(id);
	}
	
	/**
	 * Get the default style service.
	 * @return StyleService
	 *         NULL if there is no default style service found.
	 * @see com.ibm.db2zos.osc.sc.apg.ui.service.StyleService
	 */
	public StyleService getDefaultStyleService(){
		String methodName = "public StyleService getDefaultStyleService()";
		UIConstant.infoLogTrace(className, methodName, "Began to find the default service.");
		// If several styles are marked default, whichever the Hashtable yields first is returned.
		for(Iterator iterator = this.services.values().iterator();iterator.hasNext();){
			StyleService service = (StyleService)iterator.next();
			if(service != null && service.isDefault()){
				return service;
			}
		}
		UIConstant.warningLogTrace(className, methodName, "Failed to find the default service.");
		return null;
	}
	
	/**
	 * Get the singleton instance. 
	 * 
	 * @return StyleServiceManager
	 */
	synchronized public static StyleServiceManager getInstance(){
		String methodName = "synchronized static public StyleServiceManager getInstance()";
		// Synchronized so the extension registry is read only once, even when first calls overlap.
		if(instance == null){
			instance = new StyleServiceManager();
			UIConstant.infoLogTrace(className, methodName, "A new instance is created.");
		}
		UIConstant.infoLogTrace(className, methodName, "The existing instance is returned.");
		return instance;
	}
}
