package com.ibm.datatools.dsoe.tuningservice;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Reads the tuning-service result file and writes the text report.
 */
public class FileUtil {

	public static final String lineSeparator = System.getProperty("line.separator");

	/**
	 * Each line of the file is one element of the array.
	 */
	public static String[] readFileToArray(String path) throws IOException {
		List<String> lines = Files.readAllLines(new File(path).toPath(), StandardCharsets.UTF_8);
		return lines.toArray(new String[lines.size()]);
	}

	/**
	 * Creates missing parent folders and replaces the file.
	 */
	public static void writeFile(String text, String path) throws IOException {
		File file = new File(path).getAbsoluteFile();
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
	}
}
