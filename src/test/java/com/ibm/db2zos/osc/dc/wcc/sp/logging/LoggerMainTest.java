package com.ibm.db2zos.osc.dc.wcc.sp.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/**
 * LoggerTest's main, run in a folder of its own, writes every kind of WCCLogger record to
 * tmp/java/wcc0.log there and creates the empty osclog.configuration beside it.
 */
class LoggerMainTest {

    @Test
    void mainWritesItsLog(@TempDir Path dir) throws Exception {
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), LoggerTest.class.getName())
            .directory(dir.toFile()).redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile()).start();
        assertEquals(0, p.waitFor());
        String log = new String(Files.readAllBytes(dir.resolve("tmp/java/wcc0.log")), StandardCharsets.UTF_8);
        for (String s : new String[] {"testEntryLog", "ENTER", "EXIT", "info log", "warning log", "SEVERE",
            "wcc exception", "testEntryTrace", "testExitTrace", "info trace"}) {
            assertTrue(log.contains(s), s);
        }
        assertTrue(Files.exists(dir.resolve("tmp/java/osclog.configuration")));
    }

    /** Where the log cannot be opened (wcc0.log a folder) and no database names another, main still runs to its end. */
    @Test
    void mainRunsWithoutALog(@TempDir Path dir) throws Exception {
        Files.createDirectories(dir.resolve("tmp/java/wcc0.log"));
        Process p = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
            System.getProperty("java.class.path"), LoggerTest.class.getName())
            .directory(dir.toFile()).redirectErrorStream(true).redirectOutput(dir.resolve("out.txt").toFile()).start();
        assertEquals(0, p.waitFor());
    }
}
