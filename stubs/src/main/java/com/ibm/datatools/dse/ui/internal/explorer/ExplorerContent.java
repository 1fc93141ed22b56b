/*
 * Part of the stand-in for the host explorer (com.ibm.datatools.dse.ui): its databases, the folders
 * plug-ins add under them (extension point flatFolders), and the object-list properties and
 * actions plug-ins contribute (objectListProperties, objectListActions).
 */
package com.ibm.datatools.dse.ui.internal.explorer;

import com.ibm.datatools.dse.ui.AdministratorUIPlugin;
import com.ibm.datatools.dse.ui.internal.content.flatfolders.FlatFolder;
import com.ibm.datatools.dse.ui.internal.content.flatfolders.IFlatFolderProvider;
import com.ibm.datatools.dse.ui.internal.objectlist.prop.IPropertyValueProvider;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.Platform;
import org.eclipse.datatools.modelbase.sql.schema.Database;

public class ExplorerContent {

	private static final List<Database> databases = new ArrayList<Database>();
	private static final Map<Object, Object[]> folders = new IdentityHashMap<Object, Object[]>();
	private static final Map<IConfigurationElement, IPropertyValueProvider> providers = new HashMap<IConfigurationElement, IPropertyValueProvider>();

	public static synchronized void addDatabase(Database db) {
		databases.add(db);
	}

	public static synchronized Database[] getDatabases() {
		return databases.toArray(new Database[databases.size()]);
	}

	/**
	 * The folders of a database (made once), or the children of a folder (loaded now).
	 */
	public static Object[] getChildren(Object parent) {
		if (parent instanceof FlatFolder) {
			return ((FlatFolder) parent).getChildren();
		}
		if (parent instanceof Database) {
			return getFolders(parent);
		}
		return new Object[0];
	}

	public static boolean hasChildren(Object parent) {
		return (parent instanceof Database) || ((parent instanceof FlatFolder) && ((FlatFolder) parent).hasChildren());
	}

	private static synchronized Object[] getFolders(Object parent) {
		Object[] ret = folders.get(parent);
		if (ret == null) {
			List<Object> list = new ArrayList<Object>();
			for (IConfigurationElement element : getExtensions("flatFolders")) {
				IFlatFolderProvider provider = createExtension(element, IFlatFolderProvider.class);
				if (provider != null) {
					list.addAll(Arrays.asList(provider.getFolders(parent)));
				}
			}
			ret = list.toArray();
			folders.put(parent, ret);
		}
		return ret;
	}

	/**
	 * The label of a node: the "name" property where a provider gives one, else its text.
	 */
	public static String getName(Object o) {
		IConfigurationElement element = getPropertiesElement(o);
		IPropertyValueProvider provider = element == null ? null : getPropertyProvider(element);
		return provider == null ? String.valueOf(o) : String.valueOf(provider.getPropertyValue(o, "name"));
	}

	/**
	 * The objectListProperties contribution for the type of o, or null.
	 */
	public static IConfigurationElement getPropertiesElement(Object o) {
		for (IConfigurationElement element : getExtensions("objectListProperties")) {
			if (isInstance(o, element.getAttribute("objectClass"))) {
				return element;
			}
		}
		return null;
	}

	public static synchronized IPropertyValueProvider getPropertyProvider(IConfigurationElement element) {
		if (!providers.containsKey(element)) {
			providers.put(element, createExtension(element, IPropertyValueProvider.class));
		}
		return providers.get(element);
	}

	/**
	 * Whether the class of o, one of its superclasses or interfaces has the name className.
	 */
	public static boolean isInstance(Object o, String className) {
		List<Class<?>> types = new ArrayList<Class<?>>();
		if (o != null) {
			types.add(o.getClass());
		}
		for (int i = 0; i < types.size(); i++) {
			Class<?> type = types.get(i);
			if (type.getName().equals(className)) {
				return true;
			}
			if (type.getSuperclass() != null) {
				types.add(type.getSuperclass());
			}
			types.addAll(Arrays.asList(type.getInterfaces()));
		}
		return false;
	}

	public static IConfigurationElement[] getExtensions(String point) {
		return Platform.getExtensionRegistry().getConfigurationElementsFor(AdministratorUIPlugin.PLUGIN_ID, point);
	}

	/**
	 * The object named by the class attribute of element, or null (logged) when it can't be made.
	 */
	public static <T> T createExtension(IConfigurationElement element, Class<T> type) {
		try {
			return type.cast(element.createExecutableExtension("class"));
		} catch (CoreException | ClassCastException e) {
			AdministratorUIPlugin.getDefault().getLog().error(element.getAttribute("class") + ": " + e.getMessage(), e);
			return null;
		}
	}
}
