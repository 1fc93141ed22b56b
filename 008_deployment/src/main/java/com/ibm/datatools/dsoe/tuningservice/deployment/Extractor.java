package com.ibm.datatools.dsoe.tuningservice.deployment;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;

/**
 * Build for OQWT deployment on zLinux.
 *
 */
public class Extractor {

	public final static String LINE_SEP = System.getProperty("line.separator");
	private File productInstallPath;
	private File targetPath;
	private String targetBuild;

	private static HashSet<String> osgiBundles = new HashSet<String>();

	StringBuilder config = new StringBuilder();
	StringBuilder log = new StringBuilder();

	String osgiPluginName = "";

	private static String[] filters;

	static {
		osgiBundles.add("org.eclipse.osgi");
		osgiBundles.add("org.eclipse.equinox.common");
		osgiBundles.add("org.eclipse.update.configurator");

		filters = new String[] { "nl1", "nl2", "pseudo" };

	}

	private ArrayList<Plugin> plugins = new ArrayList<Plugin>();
	private File eclipsePlugins;

	public static void main(String[] args) {
		if (args.length < 2) {
			System.exit(0);
		} else {
			String productInstallPath = args[0];
			if (!productInstallPath.endsWith(File.separator))
				productInstallPath = productInstallPath + File.separator;
			File productPath = new File(productInstallPath);
			if (!productPath.exists() || !productPath.isDirectory()) {
				return;
			}

			String targetPath = args[1];
			if (!targetPath.endsWith(File.separator))
				targetPath = targetPath + File.separator;
			String targetBuild = targetPath + "build.zip";
			targetPath = targetPath + File.separator + "tmp" + File.separator;

			Extractor builder = new Extractor(productPath, new File(targetPath), targetBuild);
			builder.build();
		}
	}

	public Extractor(File productInstallPath, File targetPath, String targetBuild) {
		this.productInstallPath = productInstallPath;
		this.targetPath = targetPath;
		this.targetBuild = targetBuild;
	}

	public void build() {
		cleanTmp();
		readBundleInfo();
		initStringBuilder();
		copyPlugins();
		createConfiguration();
		copyKeyStore();
		zipBuild();
		saveLog();
	}

	private void cleanTmp() {
		System.out.println("(Step 0)Cleaning...");
		if (targetPath.exists()) {
			if (targetPath.isDirectory())
				FileUtil.deleteFolder(targetPath.getPath());
			else
				targetPath.delete();

			targetPath.mkdirs();
		}

		File buildFile = new File(targetBuild);
		if (buildFile.exists() && buildFile.isFile())
			buildFile.delete();
	}

	private void zipBuild() {
		System.out.println("(Step 4)Package to build.zip...");
		FileUtil.zip(targetPath, new File(targetBuild));
		FileUtil.deleteFolder(targetPath.getAbsolutePath());
	}

	private void initStringBuilder() {
		config.append("#HTTP Settings").append("\n");
		config.append("org.eclipse.equinox.http.jetty.http.enabled=true").append("\n");
		config.append("org.eclipse.equinox.http.jetty.http.port=8080").append("\n");

		config.append("#HTTPS Settings").append("\n");
		config.append("org.eclipse.equinox.http.jetty.https.enabled=true").append("\n");
		config.append("org.eclipse.equinox.http.jetty.https.port=8443").append("\n");

		config.append("##########PLEASE DO NOT EDIT BELOW SETTINGS##########").append("\n\n");

		config.append("org.eclipse.equinox.http.jetty.ssl.keystore=keystore").append("\n");
		config.append("org.eclipse.equinox.http.jetty.ssl.password=<KEYSTORE_PASSWORD>").append("\n");
		config.append("org.eclipse.equinox.http.jetty.ssl.keypassword=<KEYSTORE_PASSWORD>").append("\n");
		config.append("org.eclipse.equinox.http.jetty.ssl.needclientauth=false").append("\n");
		config.append("org.eclipse.equinox.http.jetty.ssl.wantclientauth=false").append("\n");
		config.append("org.eclipse.equinox.http.jetty.ssl.protocol=SSL").append("\n");
		config.append("org.eclipse.equinox.http.jetty.ssl.algorithm=IbmX509").append("\n").append("\n");

		config.append("#OSGi container Settings").append("\n");
		config.append("org.osgi.framework.bootdelegation=*").append("\n");
		config.append("eclipse.ignoreApp=true").append("\n");
		config.append("osgi.noShutdown=true").append("\n").append("\n");

		config.append("#Bundles").append("\n");
		config.append(
				"osgi.bundles=org.eclipse.equinox.common@2:start,org.eclipse.update.configurator@3:start,");

	}

	private void createConfiguration() {
		System.out.println("(Step 3)Creating configuration files...");
		File configDir = new File(targetPath.getPath() + File.separator + "configuration" + File.separator);
		if (!configDir.exists())
			configDir.mkdirs();

		File workspace = new File(targetPath.getPath() + File.separator + "workspace" + File.separator);
		if (!workspace.exists())
			workspace.mkdirs();

		try {
			FileUtil.writeFile(config.toString(), configDir.getPath() + File.separator + "config.ini");

			StringBuilder command = new StringBuilder();
			command.append("nohup java -jar ").append(osgiPluginName);
			command.append(" -data ./workspace >/dev/null 2>log &").append("\n");
			command.append("echo $! > pid.txt").append("\n");
			command.append("echo 'IBM Data Studio Tuning Service was started.'");
			FileUtil.writeFile(command.toString(), targetPath.getPath() + File.separator + "startup.sh");

			command = new StringBuilder();
			command.append("kill -9 `cat pid.txt`").append("\n");
			command.append("echo 'IBM Data Studio Tuning Service was shutdown.'");
			FileUtil.writeFile(command.toString(), targetPath.getPath() + File.separator + "stop.sh");

			command = new StringBuilder();
			command.append("java -Xms40m -Xmx1024m -XX:MaxPermSize=256M -jar ").append(osgiPluginName);
			command.append(" -data ./workspace 1>nul 2>log").append("\n");
			command.append("echo 'IBM Data Studio Tuning Service was started.'");
			FileUtil.writeFile(command.toString(), targetPath.getPath() + File.separator + "startup.bat");

		}
		catch (IOException e) {
			logException(e);
			log.append(
					"Fail to write configuration file. Please ensure the program has permission to write file in the path.")
					.append(LINE_SEP);
		}
	}

	private void saveLog() {
		if (log.length() > 0) {
			String logFile = targetPath.getParent() + File.separator + "deploy.log";
			try {
				FileUtil.writeFile(log.toString(), logFile);
			}
			catch (IOException e) {
				logException(e);
				logFile = System.getProperty("user.dir") + File.separator + "deploy.log";
				try {
					FileUtil.writeFile(log.toString(), logFile);
				}
				catch (IOException e1) {
					logException(e1);
				}
			}
			System.out.println(
					"Some issues occured. Please read the log file for more information: " + logFile);
		}
		else {
			System.out.println("The OQWT build for zLinux is successfully generated in " + targetBuild);
		}
	}

	private void readBundleInfo() {
		System.out.println("(Step 1)Preparing plugins...");

		File bundleInfo = new File(productInstallPath.getPath() + File.separator + "configuration"
				+ File.separator + "org.eclipse.equinox.simpleconfigurator" + File.separator + "bundles.info");
		if (bundleInfo.exists() && bundleInfo.isFile()) {
			try {
				String result[] = FileUtil.readFileToArray(bundleInfo.getPath());
				if (result == null) {
					log.append(
							"bundles.info doesn't contain valid plugin list. Please ensure the product installation is correct.")
							.append(LINE_SEP);
					return;
				}

				for (String line : result) {
					if (line.startsWith("#"))
						continue;

					if (line.indexOf(",") != -1) {
						String[] fields = line.split(",");
						if (fields == null || fields.length < 3)
							continue;

						boolean found = false;
						for (String filter : Extractor.filters)
							if (fields[0].indexOf(filter) != -1) {
								found = true;
								break;
							}

						if (found)
							continue;

						plugins.add(new Plugin(fields[0], fields[1], filterSpace(fields[2])));
					}
				}
			}
			catch (IOException e) {
				log.append(
						"Fail to read file bundles.info. Please ensure the product installation is correct.")
						.append(LINE_SEP);
				logException(e);
			}
		}
		else
			log.append("File ").append(bundleInfo.getAbsolutePath())
					.append(" doesn't exist. Please ensure the product installation is correct.")
					.append(LINE_SEP);
	}

	private String filterSpace(String value) {
		if (value != null) {
			return value.replace("%20", " ");
		}
		return null;
	}

	private void logException(Throwable t) {
		StringWriter sw = new StringWriter();
		t.printStackTrace(new PrintWriter(sw));
		log.append(sw.toString());
	}

	private void copyKeyStore() {
		String jarDir = productInstallPath.getAbsolutePath() + File.separator + "QueryTunerServerConfig"
				+ File.separator + "tuning_service" + File.separator + "Deployer" + File.separator + "app";
		File keyStore = new File(jarDir + File.separator + "keystore");
		if (keyStore.exists())
			FileUtil.copyFile(keyStore, targetPath, keyStore.getName());

		File datacert = new File(jarDir + File.separator + "databridge.cer");
		if (datacert.exists())
			FileUtil.copyFile(datacert, targetPath, datacert.getName());
	}

	private void copyPlugins() {
		System.out.println("(Step 2)Copying plugins...");

		eclipsePlugins = new File(targetPath.getPath() + File.separator + "plugins" + File.separator);
		if (!eclipsePlugins.exists())
			eclipsePlugins.mkdirs();

		File pluginFile;
		for (Plugin plugin : plugins) {
			pluginFile = new File(productInstallPath.getAbsolutePath() + File.separator + plugin.location);
			if (!pluginFile.exists()) {
				log.append("Plugin ").append(plugin.name).append(" doesn't exist in path ")
						.append(plugin.location).append(LINE_SEP);
				continue;
			}

			if (plugin.location.endsWith(".jar") && pluginFile.isFile()) {
				if (osgiBundles.contains(plugin.name)) {
					FileUtil.copyFile(pluginFile, targetPath, pluginFile.getName());
					if (plugin.name.equals("org.eclipse.osgi")) {
						osgiPluginName = plugin.name + "_" + plugin.version + ".jar";
					}
				}
				else {
					FileUtil.copyFile(pluginFile, eclipsePlugins, pluginFile.getName());

					config.append("plugins/").append(plugin.name).append("@start,");
				}
			}
			else if (pluginFile.isDirectory()) {
				FileUtil.copyDirectory(pluginFile.getPath(),
						eclipsePlugins.getPath() + File.separator + pluginFile.getName(), false);

				config.append("plugins/").append(plugin.name).append("@start,");
			}

			System.out.println("  Plugin " + plugin.name + " was copied");
		}
	}

}
