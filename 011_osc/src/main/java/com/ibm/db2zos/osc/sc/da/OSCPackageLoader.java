/*
 * Serves SQLJ runtime class and resource lookups by delegating both to the class loader that
 * loaded OSCPackageLoader itself.
 */
package com.ibm.db2zos.osc.sc.da;

import java.io.InputStream;

import sqlj.runtime.profile.Loader;

public class OSCPackageLoader implements Loader {
    public Class loadClass(String classname) throws ClassNotFoundException {
        return OSCPackageLoader.class.getClassLoader().loadClass(classname);
    }

    public InputStream getResourceAsStream(String name) {
        return OSCPackageLoader.class.getClassLoader().getResourceAsStream(name);
    }
}
