package com.ibm.db2zos.osc.sc.apg.ui.configuration;

import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;

/**
 * This class is to load APGNodeConfigurationProvider implementations and use it.
 */
class APGNodeConfigurationProviderFinder {

	/**
	 * Used only as the class name passed to the log calls.
	 */
	private static String CLASSNAME = APGNodeConfigurationProviderFinder.class.getName();

	/**
	 * Stays null until the first lookup. Loading sets it to a list, possibly empty, once the
	 * registry has been read. After that the lookups never reload, even if loading found nothing
	 * or failed part way.
	 */
	private static volatile List<IAPGNodeConfigurationProvider> providers = null;

	/**
	 * This method searches for the name mapping linked with the given type in each IAPGNodeConfigurationProvider.
	 * The first name which includes customized node name mapping is used first.
	 * 
	 * @param type
	 * 	specified type to know
	 * @return
	 * 	corresponding node name for the specified type
	 */
	public static String getNodeName(String type){
		if( providers == null){
			loadModifierInstances();
		}
		if( providers != null && providers.size() != 0){
			// Providers are asked in the order the registry returned them. The first non-null
			// answer wins, so a later provider cannot override an earlier one for the same type.
			for (Iterator iterator = providers.iterator(); iterator.hasNext();) {
				IAPGNodeConfigurationProvider provider = (IAPGNodeConfigurationProvider) iterator.next();
				String name = provider.getNodeName(type);
				if(name != null){
					return name;
				}
			}
		} 
		// Null means no provider customizes this type. It is also returned when no providers are
		// registered or loading failed.
		return null;
	}

	/**
	 * This method searches for the shape title linked with the given type in each IAPGNodeConfigurationProvider.
	 * The first shape which it includes customized node shape for is used first.
	 * 
	 * @param type
	 * 	specified type to know
	 * @return
	 * 	corresponding node shape for the specified type
	 */
	public static String getNodeShape(String type){
		if( providers == null){
			loadModifierInstances();
		}
		if( providers != null && providers.size() != 0){
			for (Iterator iterator = providers.iterator(); iterator.hasNext();) {
				IAPGNodeConfigurationProvider provider = (IAPGNodeConfigurationProvider) iterator.next();
				IAPGNodeConfigurationProvider.SHAPE shape = provider.getNodeShape(type);
				if(shape != null){
					// Returns the shape's string, for example SHAPE.RECTANGLE gives "rectangle".
					return shape.getName();
				}
			}
		} 
		return null;
	}

	/**
	 * This method searches for the color value linked with the given type in each IAPGNodeConfigurationProvider.
	 * The first color which it includes customized node color for is used first.
	 * 
	 * @param type
	 * 	specified type to know
	 * @return
	 * 	corresponding color for the specified type
	 */
	public static String getNodeColor(String type){
		if( providers == null){
			loadModifierInstances();
		}
		if( providers != null && providers.size() != 0){
			for (Iterator iterator = providers.iterator(); iterator.hasNext();) {
				IAPGNodeConfigurationProvider provider = (IAPGNodeConfigurationProvider) iterator.next();
				String color = provider.getNodeColor(type);
				if(color != null){
					return color;
				}
			}
		} 
		return null;
	}

	/**
	 * This method searches for the descriptor attribute name mapping information linked with the given type and message
	 * in each IAPGNodeConfigurationProvider.
	 * The first name which includes customized descriptor attribute name mapping is used first.
	 * 
	 * @param descriptorType
	 * 	specified type to know
	 * @param messageKey
	 *  specified message
	 * @return
	 * 	corresponding descriptor attribute name mapping for the specified type and message
	 */
	public static String getDescriptorAttributeName(String descriptorType, String messageKey){
		if( providers == null){
			loadModifierInstances();
		}
		if( providers != null && providers.size() != 0){
			for (Iterator iterator = providers.iterator(); iterator.hasNext();) {
				IAPGNodeConfigurationProvider provider = (IAPGNodeConfigurationProvider) iterator.next();
				String name = provider.getDescriptorAttributeName(descriptorType, messageKey);
				if(name != null){
					return name;
				}
			}
		}
		return null;
	}

	/**
	 * This method searches for the descriptor attribute explanation mapping information linked with the given type and message
	 * in each IAPGNodeConfigurationProvider.
	 * The first explanation which includes customized descriptor attribute explanation mapping is used first.
	 * 
	 * @param descriptorType
	 * 	specified type to know
	 * @param messageKey
	 *  specified message
	 *  @return
	 *  corresponding explanation mapping for the specified type and message
	 */
	public static String getDescriptorAttributeExplanation(String descriptorType, String messageKey){
		if( providers == null){
			loadModifierInstances();
		}
		if( providers != null && providers.size() != 0){
			for (Iterator iterator = providers.iterator(); iterator.hasNext();) {
				IAPGNodeConfigurationProvider provider = (IAPGNodeConfigurationProvider) iterator.next();
				String name = provider.getDescriptorAttributeExplanation(descriptorType, messageKey);
				if(name != null){
					return name;
				}
			}
		}
		return null;
	}

	/**
	 * This method is to load APGNodeConfigurationProvider implementations.
	 * All implementations in the extension point are loaded and stored in the provider list
	 * unless those don't have "correct" implementation of the interface APGNodeConfigurationProvider.
	 */
	private synchronized static void loadModifierInstances() {
		// Only used to tag log entries.
		final String METHODNAME = "loadModifierInstances()";
		// On a repeated call the earlier instances are replaced rather than added again as
		// duplicates.
		List<IAPGNodeConfigurationProvider> loaded = new ArrayList<IAPGNodeConfigurationProvider>();
		try { 
			UIConstant.infoLogTrace(CLASSNAME, METHODNAME, "Began to load APGNodeConfigurationProvider...");
			IExtensionRegistry registry = Platform.getExtensionRegistry();
			// Contributions are read from the "configurationProviders" point of the
			// "com.ibm.db2zos.osc.sc.apg.ui" namespace. Each element's "class" attribute names the
			// implementation to instantiate.
			IExtensionPoint extensionPoint = registry.getExtensionPoint("com.ibm.db2zos.osc.sc.apg.ui", 
					"configurationProviders");
			IConfigurationElement[] configurationElements = extensionPoint.getConfigurationElements();
			if( configurationElements != null && configurationElements.length > 0){
				IConfigurationElement element = null;
				for (int i = 0, count = configurationElements.length; i < count; i++) {
					element = configurationElements[i];
					// Null entries are skipped instead of ending the loop.
					if(element ==  null)  continue;
					Object serviceObj = null;
					try {
						serviceObj = element.createExecutableExtension("class");
					} catch (Throwable e) {
						UIConstant.exceptionLogTrace(e,CLASSNAME, METHODNAME, "" + e.getMessage());
						continue;
					}
					// A contributed class that does not implement the interface is logged and left
					// out. The rest of the contributions still load.
					if(serviceObj instanceof IAPGNodeConfigurationProvider){
						UIConstant.infoLogTrace(CLASSNAME, METHODNAME, "APGNodeConfigurationProvider[" +
								serviceObj.getClass().getName() +"] was registerred.");
						loaded.add((IAPGNodeConfigurationProvider)serviceObj);
					} else {
						UIConstant.errorLogTrace(CLASSNAME, METHODNAME, "APGNodeConfigurationProvider[" +
								serviceObj.getClass().getName()+"] was not registerred, because it didn't implement the interface correctly.");
					}
				}
			}
		} catch (Throwable e) {
			// A failure reading the registry skips the remaining elements. Providers added
			// before it stay in the list.
			UIConstant.exceptionLogTrace(e,CLASSNAME, METHODNAME, "" + e.getMessage());
		}
		providers = loaded;
	}
}
