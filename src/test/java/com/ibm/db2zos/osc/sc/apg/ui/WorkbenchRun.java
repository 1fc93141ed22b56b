package com.ibm.db2zos.osc.sc.apg.ui;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

/**
 * Starts the example host in the workbench (workbench/apg-viewer.sh) on a file, with one class
 * of ViewerChecks run inside it, and returns what it reported ("OK" or the failure).
 * The check classes reach the workbench as a bundle of their own made from the test classes of
 * this package; its plugin.xml starts them (org.eclipse.ui.startup, ViewerChecks.Start) and, for
 * the screens, adds a node configuration provider (ScreenChecks.Provider). The workbench runs in
 * the work folder of the check. launch starts any workbench script so (the dse2 test's too).
 */
public class WorkbenchRun {

	public static Path target() throws Exception {
		return Paths.get(WorkbenchRun.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParent();
	}

	static Path resource(String name) throws Exception {
		return Paths.get(WorkbenchRun.class.getResource(name).toURI());
	}

	static String run(Class<?> check, String... files) throws Exception {
		return start(check, "", "", files);
	}

	/**
	 * Runs the named classes of ScreenChecks in one workbench on the file; the outcome of each by
	 * its name.
	 */
	static Map<String, String> runAll(List<String> checks, String file) throws Exception {
		Path result = target().resolve("workbench-test/" + ScreenChecks.Screens.class.getSimpleName() + "/checks.txt");
		Files.deleteIfExists(result);
		String outcome = start(ScreenChecks.Screens.class, " -Dapg.checks=" + String.join(",", checks) + " -Dapg.checks.result=" + result
				+ " -Dapg.checks.file=" + file, "<extension point=\"com.ibm.db2zos.osc.sc.apg.ui.configurationProviders\">\n"
				+ "<configurationProvider class=\"" + ScreenChecks.Provider.class.getName() + "\"/>\n</extension>\n", file);
		Map<String, String> outcomes = new LinkedHashMap<String, String>();
		if (Files.exists(result)) {
			for (String line : Files.readAllLines(result, StandardCharsets.UTF_8)) {
				outcomes.put(line.substring(0, line.indexOf(' ')), line.substring(line.indexOf(' ') + 1).replace('|', '\n'));
			}
		}
		for (String check : checks) {
			outcomes.putIfAbsent(check, outcome);
		}
		return outcomes;
	}

	private static String start(Class<?> check, String options, String extensions, String... files) throws Exception {
		Path work = Files.createDirectories(target().resolve("workbench-test/" + check.getSimpleName()));
		return launch("workbench/apg-viewer.sh", "APG", work, "com/ibm/db2zos/osc/sc/apg/ui", Arrays.asList("ViewerChecks", "ScreenChecks"),
				"Bundle-SymbolicName: com.ibm.db2zos.osc.sc.apg.ui.checks;singleton:=true\nBundle-Version: 1.0.0\n"
						+ "Require-Bundle: org.eclipse.core.runtime, org.eclipse.ui, org.eclipse.draw2d, org.eclipse.ui.browser, com.ibm.db2zos.osc.sc.apg.ui\n"
						+ "Import-Package: com.ibm.datatools.dsoe.ape.core, com.ibm.datatools.dsoe.ape.web.cache, com.ibm.datatools.dsoe.common.input\n",
				"plugin.xml", "<plugin>\n<extension point=\"org.eclipse.ui.startup\"><startup class=\"" + ViewerChecks.Start.class.getName()
						+ "\"/></extension>\n" + extensions + "</plugin>\n",
				"-Dapg.check=" + check.getName() + " -Dapg.check.result=" + work.resolve("result.txt") + options, files);
	}

	/**
	 * Starts the script (root-relative) in the work folder with one more bundle, work/checks: the
	 * test classes of pkg whose names start with one of the prefixes, the manifest headers and the
	 * extension file xmlName. The script takes the target folder and that bundle from VAR_TARGET
	 * and VAR_EXTRA_BUNDLES. Returns what the checks wrote to work/result.txt, or why there is
	 * nothing.
	 */
	public static String launch(String script, String var, Path work, String pkg, List<String> prefixes, String manifest,
			String xmlName, String xml, String javaOpts, String... args) throws Exception {
		Path target = target();
		Path bundle = work.resolve("checks");
		deleteAll(bundle);
		// no preferences of an earlier run
		deleteAll(work.resolve("wb/ws"));
		Files.createDirectories(bundle.resolve(pkg));
		try (Stream<Path> s = Files.list(target.resolve("test-classes").resolve(pkg))) {
			for (Path p : (Iterable<Path>) s::iterator) {
				if (prefixes.stream().anyMatch(p.getFileName().toString()::startsWith)) {
					Files.copy(p, bundle.resolve(pkg).resolve(p.getFileName()));
				}
			}
		}
		Files.createDirectories(bundle.resolve("META-INF"));
		Files.write(bundle.resolve("META-INF/MANIFEST.MF"), ("Manifest-Version: 1.0\nBundle-ManifestVersion: 2\n" + manifest)
				.getBytes(StandardCharsets.UTF_8));
		Files.write(bundle.resolve(xmlName), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<?eclipse version=\"3.4\"?>\n" + xml)
				.getBytes(StandardCharsets.UTF_8));
		Path result = work.resolve("result.txt");
		Files.deleteIfExists(result);
		List<String> cmd = new ArrayList<String>(Arrays.asList("bash", target.getParent().resolve(script).toString()));
		cmd.addAll(Arrays.asList(args));
		ProcessBuilder pb = new ProcessBuilder(cmd).directory(work.toFile()).redirectErrorStream(true)
				.redirectOutput(work.resolve("workbench.log").toFile());
		pb.environment().put(var + "_TARGET", target.toString());
		pb.environment().put("WORKBENCH_DIR", work.resolve("wb").toString());
		pb.environment().put(var + "_EXTRA_BUNDLES", bundle.toString());
		pb.environment().put("WORKBENCH_JAVA_OPTS", javaOpts);
		Process p = pb.start();
		if (!p.waitFor(240, TimeUnit.SECONDS)) {
			p.descendants().forEach(ProcessHandle::destroy);
			p.destroy();
			return "TIMEOUT, see " + work.resolve("workbench.log");
		}
		return result.toFile().exists() ? new String(Files.readAllBytes(result), StandardCharsets.UTF_8)
				: "NO RESULT, see " + work.resolve("workbench.log");
	}

	private static void deleteAll(Path dir) throws Exception {
		if (!Files.exists(dir)) {
			return;
		}
		try (Stream<Path> s = Files.walk(dir)) {
			s.sorted((a, b) -> b.compareTo(a)).map(Path::toFile).forEach(File::delete);
		}
	}
}
