package com.ibm.db2zos.osc.sc.apg.ui.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Reads a value of the Windows registry with the reg command.
 */
public class RegistryReader {

	/**
	 * The data of the value valueName of the key, or of the key's default value when
	 * defaultValue is true; null when there is none or reg cannot be run.
	 */
	public static String readRegistry(String key, String valueName, boolean defaultValue) {
		try {
			ProcessBuilder builder = defaultValue ? new ProcessBuilder("reg", "query", key, "/ve")
					: new ProcessBuilder("reg", "query", key, "/v", valueName);
			Process process = builder.start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String result = null;
			String line;
			while ((line = reader.readLine()) != null) {
				int index = line.indexOf("REG_");
				if (index >= 0) {
					int start = line.indexOf(' ', index);
					result = (start < 0) ? "" : line.substring(start).trim();
				}
			}
			reader.close();
			process.waitFor();
			return result;
		} catch (Exception e) {
			return null;
		}
	}
}
