/*
 * Runs a class's main in a separate java process that uses this JVM's java.home and class path,
 * and returns the exit code with stdout and stderr merged, so tests can check mains that end with
 * System.exit.
 */
package com.ibm.datatools.dsoe.tuningservice;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Runs a main in a child JVM with the test classpath, for mains that call System.exit. */
public final class ChildJvm {

	public final int exitCode;
	public final String output;

	private ChildJvm(int exitCode, String output) {
		this.exitCode = exitCode;
		this.output = output;
	}

	public static ChildJvm run(File workDir, Class<?> main, String... args) throws Exception {
		List<String> cmd = new ArrayList<>(Arrays.asList(
				System.getProperty("java.home") + File.separator + "bin" + File.separator + "java",
				"-cp", System.getProperty("java.class.path"), main.getName()));
		cmd.addAll(Arrays.asList(args));
		Process p = new ProcessBuilder(cmd).directory(workDir).redirectErrorStream(true).start();
		// All output is read before waitFor, so the child cannot stall on a full pipe while the
		// parent waits for it to exit.
		String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
		return new ChildJvm(p.waitFor(), out);
	}
}
