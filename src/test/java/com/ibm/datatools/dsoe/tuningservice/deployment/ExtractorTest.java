/*
 * Checks Extractor.main, which reads an installation's bundles.info and packs the listed bundles,
 * the keystore, generated start and stop scripts and a config.ini into target/build.zip. The file
 * helper writes a text file and creates its parent folders first. The second test points main at a
 * missing installation and expects no console output and an untouched target.
 */
package com.ibm.datatools.dsoe.tuningservice.deployment;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import java.util.TreeSet;
import java.util.zip.ZipFile;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ExtractorTest {

	private static Path file(Path dir, String name, String text) throws Exception {
		Path p = dir.resolve(name);
		Files.createDirectories(p.getParent());
		return Files.writeString(p, text);
	}

	@Test
	void buildZipHoldsPluginsConfigurationAndScripts(@TempDir Path dir) throws Exception {
		Path inst = dir.resolve("install");
		// The bundles are the framework jar (start level -1), a level-2 bundle, a plain jar, an
		// nl1 fragment and a folder bundle. The assertions expect the first two at the zip root,
		// the jar and folder bundles under plugins/, and every nl1 entry left out.
		file(inst, "configuration/org.eclipse.equinox.simpleconfigurator/bundles.info", String.join("\n",
				"#encoding=UTF-8",
				"org.eclipse.osgi,3.10.0,plugins/org.eclipse.osgi_3.10.0.jar,-1,true",
				"org.eclipse.equinox.common,3.6.0,plugins/org.eclipse.equinox.common_3.6.0.jar,2,true",
				"com.example.core,1.0.0,plugins/com.example.core_1.0.0.jar,4,false",
				"com.example.core.nl1,1.0.0,plugins/com.example.core.nl1_1.0.0.jar,4,false",
				"com.example.ui,1.0.0,plugins/com.example.ui_1.0.0/,4,false"));
		for (String jar : new String[] { "org.eclipse.osgi_3.10.0", "org.eclipse.equinox.common_3.6.0",
				"com.example.core_1.0.0", "com.example.core.nl1_1.0.0" })
			file(inst, "plugins/" + jar + ".jar", jar);
		file(inst, "plugins/com.example.ui_1.0.0/META-INF/MANIFEST.MF", "Manifest-Version: 1.0\n");
		file(inst, "QueryTunerServerConfig/tuning_service/Deployer/app/keystore", "ks");
		Path target = dir.resolve("target");
		Files.createDirectories(target);

		Extractor.main(new String[] { inst.toString(), target.toString() });

		Set<String> entries = new TreeSet<>();
		String config, startup;
		try (ZipFile zip = new ZipFile(target.resolve("build.zip").toFile())) {
			zip.stream().forEach(e -> entries.add(e.getName()));
			config = new String(zip.getInputStream(zip.getEntry("configuration/config.ini")).readAllBytes(), StandardCharsets.UTF_8);
			startup = new String(zip.getInputStream(zip.getEntry("startup.sh")).readAllBytes(), StandardCharsets.UTF_8);
		}
		assertTrue(entries.containsAll(Set.of("org.eclipse.osgi_3.10.0.jar", "org.eclipse.equinox.common_3.6.0.jar",
				"plugins/com.example.core_1.0.0.jar", "plugins/com.example.ui_1.0.0/META-INF/MANIFEST.MF",
				"keystore", "stop.sh", "startup.bat", "workspace/")), entries.toString());
		assertFalse(entries.stream().anyMatch(n -> n.contains("nl1")), entries.toString());
		// config.ini names each remaining bundle as plugins/ plus its symbolic name with @start,
		// without version or .jar suffix.
		assertTrue(config.contains("plugins/com.example.core@start,plugins/com.example.ui@start,"), config);
		// The startup script runs the framework jar from the zip root with ./workspace as its data
		// folder, which the workspace/ entry supplies.
		assertTrue(startup.startsWith("nohup java -jar org.eclipse.osgi_3.10.0.jar -data ./workspace"), startup);
		// The target must hold no leftover tmp folder or deploy.log once packing ends.
		assertFalse(Files.exists(target.resolve("tmp")));
		assertFalse(Files.exists(target.resolve("deploy.log")));
	}

	@Test
	void wrongInstallPathExitsSilently(@TempDir Path dir) throws Exception {
		PrintStream old = System.out;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setOut(new PrintStream(out));
		try {
			Extractor.main(new String[] { dir.resolve("nowhere").toString(), dir.toString() });
		} finally {
			System.setOut(old);
		}
		assertEquals("", out.toString());
		// The target is dir itself, so an empty listing means main created nothing, not even a
		// log.
		assertEquals(0, dir.toFile().list().length);
	}
}
