package com.ibm.db2zos.osc.sc.apg.ui;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

/**
 * Starts the example host in the workbench (workbench/apg-viewer.sh) on a file, with one class
 * of ViewerChecks run inside it, and returns what it reported ("OK" or the failure).
 * The check classes reach the workbench as a fragment of the example bundle made from the test
 * classes of this package.
 */
class WorkbenchRun {

	static Path target() throws Exception {
		return Paths.get(WorkbenchRun.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getParent();
	}

	static Path resource(String name) throws Exception {
		return Paths.get(WorkbenchRun.class.getResource(name).toURI());
	}

	static String run(Class<?> check, String... files) throws Exception {
		Path target = target();
		Path work = Files.createDirectories(target.resolve("workbench-test/" + check.getSimpleName()));
		Path fragment = work.resolve("checks");
		deleteAll(fragment);
		Path pkg = Paths.get("com/ibm/db2zos/osc/sc/apg/ui");
		Path classes = target.resolve("test-classes");
		try (Stream<Path> s = Files.list(classes.resolve(pkg))) {
			for (Path p : (Iterable<Path>) s::iterator) {
				if (p.getFileName().toString().startsWith("ViewerChecks")) {
					Files.createDirectories(fragment.resolve(pkg));
					Files.copy(p, fragment.resolve(pkg).resolve(p.getFileName()));
				}
			}
		}
		Files.createDirectories(fragment.resolve("META-INF"));
		Files.write(fragment.resolve("META-INF/MANIFEST.MF"), ("Manifest-Version: 1.0\nBundle-ManifestVersion: 2\n"
				+ "Bundle-SymbolicName: com.ibm.db2zos.osc.sc.apg.ui.checks\nBundle-Version: 1.0.0\n"
				+ "Fragment-Host: com.ibm.db2zos.osc.sc.apg.example\nRequire-Bundle: org.eclipse.draw2d\n").getBytes(StandardCharsets.UTF_8));
		Path result = work.resolve("result.txt");
		Files.deleteIfExists(result);
		List<String> cmd = new ArrayList<String>();
		cmd.add("bash");
		cmd.add(target.getParent().resolve("workbench/apg-viewer.sh").toString());
		for (String f : files) {
			cmd.add(f);
		}
		ProcessBuilder pb = new ProcessBuilder(cmd).redirectErrorStream(true)
				.redirectOutput(work.resolve("workbench.log").toFile());
		pb.environment().put("APG_TARGET", target.toString());
		pb.environment().put("WORKBENCH_DIR", work.resolve("wb").toString());
		pb.environment().put("APG_EXTRA_BUNDLES", fragment.toString());
		pb.environment().put("WORKBENCH_JAVA_OPTS", "-Dapg.example.script=" + check.getName() + " -Dapg.example.result=" + result);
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
