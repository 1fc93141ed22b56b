package com.ibm.datatools.aqt.dse2;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

import org.junit.jupiter.api.Test;

/**
 * J38: the accelerators plug-in in the workbench with the explorer stand-in, started by
 * 004_dse2/run-dse2.sh on the README's example connections. Dse2Checks does the work inside the
 * workbench; it comes in as an extra bundle made from the test classes.
 */
class AcceleratorsWorkbenchTest {

	@Test
	void acceleratorsFolderColumnsAndButtonBar() throws Exception {
		Path target = Paths.get(getClass().getProtectionDomain().getCodeSource().getLocation().toURI()).getParent();
		Path work = target.resolve("dse2-check");
		Path bundle = work.resolve("checks");
		if (Files.exists(bundle)) {
			try (Stream<Path> s = Files.walk(bundle)) {
				s.sorted((a, b) -> b.compareTo(a)).map(Path::toFile).forEach(File::delete);
			}
		}
		Path pkg = Paths.get("com/ibm/datatools/aqt/dse2");
		Files.createDirectories(bundle.resolve(pkg));
		try (Stream<Path> s = Files.list(target.resolve("test-classes").resolve(pkg))) {
			for (Path p : (Iterable<Path>) s::iterator) {
				if (p.getFileName().toString().startsWith("Dse2Checks")) {
					Files.copy(p, bundle.resolve(pkg).resolve(p.getFileName()));
				}
			}
		}
		Files.createDirectories(bundle.resolve("META-INF"));
		Files.write(bundle.resolve("META-INF/MANIFEST.MF"), ("Manifest-Version: 1.0\nBundle-ManifestVersion: 2\n"
				+ "Bundle-SymbolicName: com.ibm.datatools.aqt.dse2.checks;singleton:=true\nBundle-Version: 1.0.0\n"
				+ "Require-Bundle: org.eclipse.core.runtime,org.eclipse.ui,com.ibm.datatools.dse.ui,com.ibm.datatools.aqt.dse2.ds2211\n")
				.getBytes(StandardCharsets.UTF_8));
		Files.write(bundle.resolve("plugin.xml"), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<?eclipse version=\"3.4\"?>\n<plugin>\n"
				+ "<extension point=\"org.eclipse.ui.startup\"><startup class=\"com.ibm.datatools.aqt.dse2.Dse2Checks\"/></extension>\n"
				+ "</plugin>\n").getBytes(StandardCharsets.UTF_8));
		Path result = work.resolve("result.txt");
		Files.deleteIfExists(result);

		ProcessBuilder pb = new ProcessBuilder("bash", target.getParent().resolve("004_dse2/run-dse2.sh").toString())
				.redirectErrorStream(true).redirectOutput(work.resolve("workbench.log").toFile());
		pb.environment().put("DSE2_TARGET", target.toString());
		pb.environment().put("WORKBENCH_DIR", work.resolve("wb").toString());
		pb.environment().put("DSE2_EXTRA_BUNDLES", bundle.toString());
		pb.environment().put("WORKBENCH_JAVA_OPTS", "-Ddse2.check.result=" + result + " "
				+ (System.getProperty("dse2.check.hold") == null ? "" : "-Ddse2.check.hold=" + System.getProperty("dse2.check.hold")));
		Process p = pb.start();
		if (!p.waitFor(240, TimeUnit.SECONDS)) {
			p.descendants().forEach(ProcessHandle::destroy);
			p.destroy();
		}
		assertEquals("OK", result.toFile().exists() ? new String(Files.readAllBytes(result), StandardCharsets.UTF_8)
				: "no result, see " + work.resolve("workbench.log"));
	}
}
