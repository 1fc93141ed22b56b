package com.ibm.db2zos.osc.sc.apg.ui.util;

import java.io.BufferedReader;
import java.io.InputStreamReader;

/**
 * Runs a command with one argument and returns the first line it prints.
 */
public class CommandReader {

	/**
	 * The first line of standard output, trimmed; null if the command fails, prints nothing or
	 * exits with an error.
	 */
	public static String executeCommand(String command, String argument) {
		try {
			Process process = new ProcessBuilder(command, argument).redirectErrorStream(false).start();
			BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
			String line = reader.readLine();
			reader.close();
			if (process.waitFor() != 0 || line == null || line.trim().length() == 0) {
				return null;
			}
			return line.trim();
		} catch (Exception e) {
			return null;
		}
	}
}
