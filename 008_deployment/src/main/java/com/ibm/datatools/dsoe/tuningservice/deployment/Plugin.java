package com.ibm.datatools.dsoe.tuningservice.deployment;

/**
 * One line of bundles.info: the plug-in's symbolic name, its version and its location relative
 * to the product install folder.
 */
public class Plugin {

	public String name;

	public String version;

	public String location;

	public Plugin(String name, String version, String location) {
		this.name = name;
		this.version = version;
		this.location = location;
	}
}
