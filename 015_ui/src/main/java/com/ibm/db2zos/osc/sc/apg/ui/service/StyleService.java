package com.ibm.db2zos.osc.sc.apg.ui.service;

import com.ibm.db2zos.osc.sc.apg.ui.graph.IStyleService;
import com.ibm.db2zos.osc.sc.apg.ui.util.APGUtility;
import com.ibm.db2zos.osc.sc.apg.ui.util.UIConstant;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.swt.graphics.Image;

/**
 * The access plan graph style provider extension. 
 * 
 * 
 *
 */
public class StyleService {
	/** Logging header. */
	private static String className = StyleService.class.getName();

	/** Style ID. */
	private String id = "";
	
	/** Style name. */
	private String name = "";
	
	/** Default mark. */
	private boolean isDefault = false;
	
	/** icon. */
	private Image icon = null;
	
	/** Style description. */
	private String description = "";
	
	/** Service for drawing an access plan graph. */
	private IStyleService service = null;

	/**
	 * Get the style description.
	 * @return String
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Set the style description.
	 * @param description String
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Get the id.
	 * @return String
	 */
	public String getId() {
		return id;
	}

	/**
	 * Set the style id.
	 * @param id String
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Check if is default style. 
	 * @return boolean
	 */
	public boolean isDefault() {
		return isDefault;
	}

	/**
	 * Set the default status for style.
	 * @param default1 boolean
	 */
	public void setDefault(boolean default1) {
		isDefault = default1;
	}

	/**
	 * Get the service detail that draws an access plan graph.
	 * 
	 * @return IStyleService
	 */
	public IStyleService getService() {
		return service;
	}

	/**
	 * Set the service.
	 * @param service IStyleService.
	 */
	public void setService(IStyleService service) {
		this.service = service;
	}
	
	/**
	 * Get the style name.
	 * 
	 * @return String
	 */
	public String getName() {
		return name;
	}
	
	/**
	 * Set the style name.
	 * @param name String
	 */
	public void setName(String name) {
		this.name = name;
	}
	
	/* The javadoc is inherited.
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		// Needs a service to be set. parse only returns instances that have one.
		return  "Service(ID,NAME,SERVICE,DEFAULT,ICON): (" + this.id + "," + this.name + "," + this.getService().getClass().getName() + "," + this.isDefault() + "," + this.getIcon() + ")";
	}

	/**
	 * Get the style instance by a given configuration element.
	 * @param element IConfigurationElement
	 * @return StyleService
	 */
	public static StyleService parse(IConfigurationElement element){
		String methodName = "static public StyleService parse(IConfigurationElement element)";
		if(element == null){
			UIConstant.warningLogTrace(className, methodName, "The given IConfigurationElement is null.");
			return null;
		}
		// Any exception while reading the element, including a failure to create the class, is
		// logged and gives null, so this style is skipped.
		try{
			StyleService service = new StyleService();
			
			// get ID, isDefault, name, description, icon, class.
			String id = element.getAttribute("id");
			// Only "true", in any case, marks the default style. A missing or other value means
			// false.
			String isDefault = element.getAttribute("default");
			String name = element.getAttribute("name");
			String description = "";
			
			// load icon.
			String icon = element.getAttribute("icon");
			if(icon != null){
				// The icon path is resolved against the plug-in that contributed this element.
				String pluginId = element.getNamespaceIdentifier();
				Image iconImage = APGUtility.getImage(pluginId, icon);
				service.setIcon(iconImage);
			} else{
				UIConstant.warningLogTrace(className, methodName, "the icon " + icon + " can not be loaded.");
				service.setIcon(null);
			}
			
			// set to the service.
			service.setDefault(Boolean.valueOf(isDefault).booleanValue());
			// Id and name are stored as read. A missing attribute leaves them null rather than the
			// empty field defaults.
			service.setId(id);
			service.setName(name);
			
			// create an instance for a given service implement.
			Object serviceObj = element.createExecutableExtension("class");
			// Styles whose class does not implement IStyleService are dropped by returning null.
			if(!(serviceObj instanceof IStyleService)){
				UIConstant.warningLogTrace(className, methodName, "the icon " + icon + " can not be loaded.");
				return null;
			}
			service.setService((IStyleService)serviceObj);
			
			// get description.
			IConfigurationElement[] descriptions = element.getChildren("description");
			// Only the first description child is read. With none, the description stays empty.
			if(descriptions != null && descriptions.length > 0){
				IConfigurationElement ele = descriptions[0];
				if(ele != null){
					description = ele.getValue();
				}
			}
			service.setDescription(description);
			
			UIConstant.infoTraceOnly(className, methodName, "service id is: " + id);
			UIConstant.infoTraceOnly(className, methodName, "service name is: " + name);
			UIConstant.infoTraceOnly(className, methodName, "service description is: " + description);
			UIConstant.infoTraceOnly(className, methodName, "service icon is: " + icon);
			UIConstant.infoTraceOnly(className, methodName, "is defaullt: " + isDefault);
			return service;
		} catch(Throwable e){
			UIConstant.exceptionLogTrace(e, className, methodName, e.getMessage());
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Get the icon.
	 * @return Image
	 */
	public Image getIcon() {
		return icon;
	}

	/**
	 * Set the icon.
	 * @param icon Image
	 */
	public void setIcon(Image icon) {
		this.icon = icon;
	}
}
