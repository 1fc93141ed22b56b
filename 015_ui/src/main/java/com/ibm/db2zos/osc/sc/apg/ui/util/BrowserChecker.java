/*
 * Builds a list of web browsers the user can open pages in, and launches a URL in one of them.
 * getAvailableBrowsers first takes the workbench's current browser and its configured browser
 * descriptors, keeping only those whose executable exists or that stand for the system browser. It
 * then adds Internet Explorer, Chrome and Firefox found through the Windows registry or the
 * `which` command, skipping any already listed by lowercased path. The resulting Browsers holder
 * is queried for a default, IE or external entries, and openURL launches the chosen Browser
 * through the desktop or workbench default handler or by running its executable. Launch failures
 * are reported in an error dialog.
 */
package com.ibm.db2zos.osc.sc.apg.ui.util;

import com.ibm.db2zos.osc.sc.apg.ui.APEViewer;
import com.ibm.db2zos.osc.sc.apg.ui.configuration.AccessPlanGraphConfigurationAccess;
import com.ibm.db2zos.osc.sc.apg.ui.dialog.ExceptionDetailsDialog;

import java.awt.Desktop;
import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.browser.IWorkbenchBrowserSupport;
import org.eclipse.ui.internal.browser.BrowserManager;
import org.eclipse.ui.internal.browser.IBrowserDescriptor;
import org.eclipse.ui.internal.browser.SystemBrowserDescriptor;
import org.eclipse.ui.internal.browser.WebBrowserPreference;

public class BrowserChecker
{


	/**
	 * Delegates entirely to the workbench browser utility with no caching, so each call asks it
	 * again.
	 */
	public static boolean canUseInternalWebBrowser()
	{
		return org.eclipse.ui.internal.browser.WebBrowserUtil.canUseInternalWebBrowser();
	}

	/**
	 * Returns true only when the workbench browser preference choice equals 0; any other choice
	 * value gives false.
	 */
	public static boolean isChoiceInternalWebBrowser()
	{
		if (WebBrowserPreference.getBrowserChoice() == 0)
		{
			return true;
		}
		return false;
	}


	/**
	 * Dedup uses one lowercase set that holds executable paths for located browsers and names for
	 * system-browser descriptors, so the same executable listed twice with different letter case
	 * is added once. The result is ordered: the current browser first, then configured descriptors
	 * in manager order, then IE, Chrome and Firefox. Only entries built from a
	 * SystemBrowserDescriptor are flagged default, and they have a null path; that combination is
	 * what openURL and Browsers.getDefaultBrowser look for.
	 */
	public static Browsers getAvailableBrowsers()
	{

		HashSet<String> browsersLocation=new HashSet<String>();
		Browsers browsers = new Browsers();

		List<IBrowserDescriptor> browserDesps = BrowserManager.getInstance().getWebBrowsers();
		IBrowserDescriptor current = BrowserManager.getInstance().getCurrentWebBrowser();

		// A null current browser is tolerated; the list is then built from descriptors and
		// detection alone.
		if (current != null)
		{
			if (current instanceof SystemBrowserDescriptor)
			{
				browsers.getAvailables()
					.add(new Browser(BrowserType.Other, current.getName(), null, true));
				browsersLocation.add(current.getName().toLowerCase());
			}
			else
			{
				// A non-system current browser is dropped, with no fallback, when it has no
				// location or its file is missing.
				if (current.getLocation() != null && new File(current.getLocation()).exists())
				{
					browsers.getAvailables()
						.add(new Browser(BrowserType.Other, current.getName(),
							current.getLocation(), false));
					browsersLocation.add(current.getLocation().toLowerCase());

				}
			}
		}

		if (browserDesps != null)
		{
			for (IBrowserDescriptor desp : browserDesps)
			{
				// A descriptor with an existing, not yet seen executable is taken before the
				// system-browser check. A system descriptor is only reached when the location test
				// fails, and it is keyed by its name rather than a path.
				if (desp.getLocation() != null && new File(desp.getLocation()).exists()
					&& !browsersLocation.contains(desp.getLocation().toLowerCase()))
				{
					browsers.getAvailables()
						.add(new Browser(BrowserType.Other, desp.getName(), desp.getLocation(),
							false));
					browsersLocation.add(desp.getLocation().toLowerCase());

				}
				else if (desp instanceof SystemBrowserDescriptor){
					if(browsersLocation.contains(desp.getName().toLowerCase())){
						continue;
					}
					browsers.getAvailables().add(new Browser(BrowserType.Other, desp.getName(), null, true));
					browsersLocation.add(desp.getName().toLowerCase());
				}
			}
		}

		//IE
		Browser browser = getIEBrowserInfo();
		// Each detector returns either null or a Browser whose path is set, so getPath is non-null
		// here.
		if (browser != null)
		{
			//skip if already listed
			if(!browsersLocation.contains(browser.getPath().toLowerCase())){
				browsers.getAvailables().add(browser);
			}
		}

		//Chrome
		Browser browser1 = getChromeInfo();
		if (browser1 != null)
		{
			//skip if already listed
			if(!browsersLocation.contains(browser1.getPath().toLowerCase())){
				browsers.getAvailables().add(browser1);
			}
		}


		//firefox
		Browser browser2 = getFirefoxInfo();
		if (browser2 != null)
		{
			//skip if already listed
			if(!browsersLocation.contains(browser2.getPath().toLowerCase())){
				browsers.getAvailables().add(browser2);
			}
		}

		return browsers;
	}

	private static boolean fileNotFound(String path)
	{
		return (!new File(path).exists());
	}

	/**
	 * Windows only. The executable comes from the App Paths registry key and is rejected if that
	 * file is missing. The version is then read from two registry values, each parsed as the
	 * digits before its first dot, and the larger is kept. Example: Version "9.11" gives 9 and
	 * svcVersion "11.0" gives 11, so mainVersion is 11. A value that is missing, has no dot, or is
	 * non-numeric before the dot leaves its part at 0.
	 */
	private static Browser getIEBrowserInfo()
	{
		if (!APEViewer.isWindows())
		{
			return null;
		}
		Browser ie = new Browser();
		ie.setType(BrowserType.IE);

		String path = RegistryReader
			.readRegistry(
				"HKLM\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\App Paths\\IEXPLORE.EXE",
				null, true);
		if (path == null || fileNotFound(path) == true)
		{
			return null;
		}
		ie.setPath(path);

		String version = RegistryReader.readRegistry(
			"HKLM\\SOFTWARE\\Microsoft\\Internet Explorer", "Version", false);
		String updateVersion = RegistryReader.readRegistry(
			"HKLM\\SOFTWARE\\Microsoft\\Internet Explorer", "svcVersion", false);

		int ver = 0, updateVer = 0;

		if (version != null && version.indexOf(".") != -1)
		{
			try
			{
				ver = Integer.parseInt(version.substring(0, version.indexOf(".")));
			}
			catch (NumberFormatException e)
			{

			}
		}
		if (updateVersion != null && updateVersion.indexOf(".") != -1)
		{
			try
			{
				updateVer = Integer.parseInt(updateVersion.substring(0, updateVersion.indexOf(".")));
			}
			catch (NumberFormatException e)
			{

			}
		}
		ie.setMainVersion((updateVer > ver) ? updateVer : ver);

		return ie;
	}

	/**
	 * On Windows the path comes from the App Paths registry key and must exist on disk. Elsewhere
	 * it is whatever `which firefox` reports through CommandReader, and a null result means not
	 * found.
	 */
	private static Browser getFirefoxInfo()
	{
		Browser firefox = new Browser();
		firefox.setType(BrowserType.FireFox);

		if (APEViewer.isWindows())
		{
			String path = RegistryReader
				.readRegistry(
					"HKLM\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\App Paths\\firefox.exe",
					null, true);
			if (path == null || fileNotFound(path) == true)
			{
				return null;
			}
			firefox.setPath(path);
		}
		else
		{
			String path = checkLinuxBrowser("firefox");
			if (path == null)
			{
				return null;
			}
			firefox.setPath(path);
		}

		return firefox;
	}


	/**
	 * On Windows a per-user install under user.home is tried first and returned at once if the
	 * file exists, so the registry is read only when that file is absent. Elsewhere the `which
	 * google-chrome` result is used as the path.
	 */
	private static Browser getChromeInfo()
	{
		Browser chrome = new Browser();
		chrome.setType(BrowserType.Chrome);

		if (APEViewer.isWindows())
		{
			String chromeHome = System.getProperty("user.home")+"\\AppData\\Local\\Google\\Chrome\\Application\\chrome.exe";
			if (new File(chromeHome).exists())
			{
				chrome.setPath(chromeHome);
				return chrome;
			}
			String path = RegistryReader
				.readRegistry(
					"HKLM\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\App Paths\\chrome.exe",
					null, true);
			if (path == null || fileNotFound(path) == true)
			{
				return null;
			}
			chrome.setPath(path);
		}
		else
		{
			String path = checkLinuxBrowser("google-chrome");
			if (path != null)
			{
				chrome.setPath(path);
			}
			else
			{
				return null;
			}
		}

		return chrome;
	}

	/**
	 * Uses the same lookup pattern as Firefox, with the Opera executable name; within this class
	 * it is reached only through getDefaultBrowser.
	 */
	private static Browser getOperaInfo()
	{
		Browser opera = new Browser();
		opera.setType(BrowserType.Opera);

		if (APEViewer.isWindows())
		{
			String path = RegistryReader
				.readRegistry(
					"HKLM\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\App Paths\\Opera.exe",
					null, true);
			if (path == null || fileNotFound(path) == true)
			{
				return null;
			}
			opera.setPath(path);
		}
		else
		{
			String path = checkLinuxBrowser("opera");
			if (path == null)
			{
				return null;
			}
			opera.setPath(path);
		}

		return opera;
	}

	/**
	 * Windows only; the path comes from the Safari App Paths key and is rejected if the file is
	 * missing.
	 */
	private static Browser getSafariInfo()
	{
		if (!APEViewer.isWindows())
		{
			return null;
		}

		Browser safari = new Browser();
		safari.setType(BrowserType.Safari);

		String path = RegistryReader
			.readRegistry(
				"HKLM\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\App Paths\\Safari.exe",
				null, true);
		if (path == null || fileNotFound(path) == true)
		{
			return null;
		}
		safari.setPath(path);

		return safari;
	}

	/**
	 * Resolves the system default browser on Windows in two stages. When os.version parses to at
	 * least 5.99, the per-user http UserChoice Progid is matched by substring against IE.HTTP,
	 * Chrome, Firefox, Opera and Safari in that order, and the first hit decides. That includes
	 * null, when the matched detector finds nothing, with no fallback. Otherwise the http open
	 * command is matched against executable names. An unmatched command becomes an Other browser
	 * whose path is the full command text.
	 */
	private static Browser getDefaultBrowser()
	{
		if (!APEViewer.isWindows())
		{
			return null;
		}

		String osVersion = System.getProperty("os.version");
		double version = 0;
		try
		{
			// An unparsable or missing os.version leaves version at 0, which skips straight to the
			// open-command stage.
			version = Double.parseDouble(osVersion);
		}
		catch (Exception e)
		{

		}
		if (version >= 5.99)
		{
			String choice = RegistryReader
				.readRegistry(
					"HKEY_CURRENT_USER\\Software\\Microsoft\\Windows\\Shell\\Associations\\UrlAssociations\\http\\UserChoice",
					"Progid", false);
			if (choice != null)
			{
				if (choice.indexOf("IE.HTTP") != -1)
				{
					return getIEBrowserInfo();
				}
				else if (choice.indexOf("Chrome") != -1)
				{
					return getChromeInfo();
				}
				else if (choice.indexOf("Firefox") != -1)
				{
					return getFirefoxInfo();
				}
				else if (choice.indexOf("Opera") != -1)
				{
					return getOperaInfo();
				}
				else if (choice.indexOf("Safari") != -1)
				{
					return getSafariInfo();
				}

			}
		}

		String defaultPath = RegistryReader.readRegistry(
			"HKEY_CLASSES_ROOT\\http\\shell\\open\\command", null, true);
		if (defaultPath != null)
		{

			if (defaultPath.indexOf("iexplore.exe") != -1)
			{
				return getIEBrowserInfo();
			}
			else if (defaultPath.indexOf("chrome.exe") != -1)
			{
				return getChromeInfo();
			}
			else if (defaultPath.indexOf("firefox.exe") != -1)
			{
				return getFirefoxInfo();
			}
			else if (defaultPath.indexOf("opera.exe") != -1)
			{
				return getOperaInfo();
			}
			else if (defaultPath.indexOf("Safari.exe") != -1)
			{
				return getSafariInfo();
			}
			else
			{
				Browser browser = new Browser();
				browser.setType(BrowserType.Other);
				browser.setPath(defaultPath);
				return browser;
			}

		}

		return null;
	}

	/**
	 * Returns the output of `which <name>` as produced by CommandReader; callers treat null as not
	 * found.
	 */
	private static String checkLinuxBrowser(String browserName)
	{

		return CommandReader.executeCommand("which", browserName);

	}

	public static void openURL(Browser browser, String url)
	{
		if (browser == null || url == null)
		{
			return;
		}

		URL uurl = null;
		try{
			uurl = new URL(url);
		}catch(MalformedURLException exception){
			try{
				uurl = new URL("file://"+url);
			}catch(MalformedURLException exception1){
				processFailToOpenInExternalBrowserException(exception1);
			}
		}
		if (browser.isDefaultBrowser() && browser.getPath() == null)
		{
			// Parsing already failed and was reported above, so there is nothing to open.
			if (uurl == null)
			{
				return;
			}
			try
			{
				// Desktop.browse is used only when the AWT desktop exists and supports BROWSE.
				// Otherwise the workbench browser support opens the URL, and a null support does
				// nothing.
				if (Desktop.isDesktopSupported() && Desktop.getDesktop() != null
					&& Desktop.getDesktop().isSupported(Desktop.Action.BROWSE))
				{
					Desktop.getDesktop().browse(uurl.toURI());
				}
				else
				{
					IWorkbenchBrowserSupport support = PlatformUI.getWorkbench().getBrowserSupport();
					if (support != null)
					{
						support.getExternalBrowser().openURL(uurl);
					}
				}

			}
			catch (Exception e)
			{
				// Any failure, including the URI conversion, is shown to the user instead of being
				// thrown.
				processFailToOpenInExternalBrowserException(e);
			}
		}
		else
		{
			// Other browsers are run with the array form, which passes the path and URL each as a
			// single argument, e.g. a path containing spaces. If that fails, "<path> <url>" is run
			// as one string, which exec splits on whitespace.
			StringBuilder command = new StringBuilder();
			command.append(browser.getPath());
			command.append(" ");
			command.append(url);
			try
			{
				// Passes the url string exactly as the caller gave it, independent of the parse
				// above.
				Runtime.getRuntime().exec(new String[] {
					browser.getPath(), url }
				);
			}
			catch (Throwable e)
			{
				try
				{
					Runtime.getRuntime().exec(command.toString());
				}
				catch (Throwable ee)
				{
          processFailToOpenInExternalBrowserException(ee);
				}
			}
		}
	}
	
	/**
	 * Builds the error dialog from the UI message table, with the exception message as the single
	 * substitution token; a null message becomes the text "null" through string concatenation. The
	 * dialog opens on APGUtility's default shell and also receives the throwable itself.
	 */
	private static void processFailToOpenInExternalBrowserException(Throwable e){
		String[] tokens = new String[1];
    tokens[0] = ""+e.getMessage();
    String title = AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("ERROR_MESSAGE");
    String message = AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("FAILED_TO_OPEN_EXTERNAL_BROWSER", tokens);
    ExceptionDetailsDialog dialog = new ExceptionDetailsDialog(APGUtility.getDefaultShell(), title, message,
    		e);
    dialog.open();

	}


	/**
	 * Prints the detected browser list to standard output, one toString line per entry.
	 */
	public static void main(String... args)
	{

		Browsers browsers = BrowserChecker.getAvailableBrowsers();

		List<Browser> all = browsers.getAvailables();
		for (Browser item : all)
		{
			System.out.println(item.toString());

		}

	}


	/**
	 * Describes one launchable browser: a type constant, a display name, an executable path, a
	 * main version and a default flag. A default Browser with a null path makes openURL use the
	 * system handler.
	 */
	public static class Browser
	{
		private BrowserType type;
		/**
		 * The detectors use the no-argument constructor and never set this, so their entries keep
		 * the empty string.
		 */
		private String otherName = "";
		private String path;// null for the system default browser
		/**
		 * Stays 0 unless set; only the IE detector sets it.
		 */
		private int mainVersion;
		private boolean defaultBrowser = false;


		/**
		 * @return the type
		 */
		public BrowserType getType()
		{
			return type;
		}


		/**
		 * @param type the type to set
		 */
		public void setType(BrowserType type)
		{
			this.type = type;
		}


		public Browser(BrowserType type, String otherName, String path, boolean defaultBrowser)
		{
			super();
			this.type = type;
			this.otherName = otherName;
			this.path = path;
			this.defaultBrowser = defaultBrowser;
		}


		/**
		 * @return the path
		 */
		public String getPath()
		{
			return path;
		}


		/**
		 * @param path the path to set
		 */
		public void setPath(String path)
		{
			this.path = path;
		}


		public Browser()
		{
			super();
		}


		/**
		 * @return the mainVersion
		 */
		public int getMainVersion()
		{
			return mainVersion;
		}


		/**
		 * @param mainVersion the mainVersion to set
		 */
		public void setMainVersion(int mainVersion)
		{
			this.mainVersion = mainVersion;
		}


		/**
		 * @return the defaultBrowser
		 */
		public boolean isDefaultBrowser()
		{
			return defaultBrowser;
		}


		/**
		 * @param defaultBrowser the defaultBrowser to set
		 */
		public void setDefaultBrowser(boolean defaultBrowser)
		{
			this.defaultBrowser = defaultBrowser;
		}


		/**
		 * @return the otherName
		 */
		public String getOtherName()
		{
			return otherName;
		}


		/**
		 * @param otherName the otherName to set
		 */
		public void setOtherName(String otherName)
		{
			this.otherName = otherName;
		}


		/**
		 * Produces the type's display name, then the version and the default flag in brackets,
		 * then the version again and the path. For example, label N, version 11, not default and
		 * path p give N[11][false]11 p.
		 */
		@Override
		public String toString()
		{
			return new StringBuilder(type.getName())
				.append("[")
				.append(mainVersion)
				.append("][")
				.append(defaultBrowser)
				.append("]")
				.append(mainVersion)
				.append(" ")
				.append(path)
				.toString();
		}

	}

	/**
	 * Holds the ordered list filled by getAvailableBrowsers; callers add to it through the live
	 * list that getAvailables returns.
	 */
	public static class Browsers
	{
		private List<Browser> availables = null;

		public Browsers()
		{
			super();
			availables = new ArrayList<Browser>();
		}

		/**
		 * @return the availables
		 */
		public List<Browser> getAvailables()
		{
			return availables;
		}


		/**
		 * Returns the first entry flagged default. When none is flagged, non-Windows systems fall
		 * back to the first entry, while Windows returns null; an empty list also gives null.
		 */
		public Browser getDefaultBrowser()
		{
			for (Browser browser : availables)
			{
				if (browser.isDefaultBrowser())
				{
					return browser;
				}
			}

			if(!APEViewer.isWindows() && availables.size()>0){
				return availables.get(0);
			}
			return null;
		}


		/**
		 * Returns the first IE entry or null, comparing by identity against the shared constant.
		 */
		public Browser getIEBrowser()
		{
			for (Browser browser : availables)
			{
				if (browser.getType() == BrowserType.IE)
				{
					return browser;
				}
			}
			return null;
		}

		/**
		 * True as soon as any entry is not IE, including Other entries built from descriptors.
		 */
		public boolean externalBroswersAvailable()
		{
			for (Browser browser : availables)
			{
				if (browser.getType() != BrowserType.IE)
				{
					return true;
				}
			}
			return false;
		}

		/**
		 * Returns a new list of the non-IE entries in their original order; the holder's own list
		 * is left unchanged.
		 */
		public List<Browser> getAllExternalBrowsers()
		{
			List<Browser> items = new ArrayList<Browser>();

			for (Browser browser : availables)
			{
				if (browser.getType() != BrowserType.IE)
				{
					items.add(browser);
				}
			}

			return items;
		}

	}


	/**
	 * Fixed set of browser kinds, each pairing an internal key with a display label. The
	 * constructor is private, so the six constants below are the only instances and == comparison
	 * works.
	 */
	public static class BrowserType
	{
		private String type = "";
		private String name = "";

		private BrowserType(String type, String name)
		{
			this.type = type;
			this.name = name;
		}

		public String getType()
		{
			return type;
		}

		public String getName()
		{
			return name;
		}

		/**
		 * Labels are fetched from the UI message table when this class is first initialised, so
		 * that table must be ready by then, and the labels stay fixed afterwards.
		 */
		public final static BrowserType IE = new BrowserType("IE", AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("IE"));
		public final static BrowserType FireFox = new BrowserType("FireFox", AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("FIRFOX"));
		public final static BrowserType Chrome = new BrowserType("Chrome", AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("CHROME"));
		public final static BrowserType Safari = new BrowserType("Safari", AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("SAFARI"));
		public final static BrowserType Opera = new BrowserType("Opera", AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("OPERA"));
		public final static BrowserType Other = new BrowserType("Other", AccessPlanGraphConfigurationAccess.getInstance().getUIMessage("OTHER_BROWSER"));

	}


}
