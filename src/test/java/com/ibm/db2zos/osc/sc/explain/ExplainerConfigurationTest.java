/*
 * Checks that ExplainerConfiguration keeps one current configuration that save, load and
 * listConfig share. After two saves, listConfig shows the values of the later one. A load of the
 * earlier file brings back its QUERYNO and SQLID. A file with a non-numeric QUERYNO is refused on
 * load with InvalidConfigurationException. A file that does not exist gives
 * InvalidConfigurationFileException with a message that names the file.
 */
package com.ibm.db2zos.osc.sc.explain;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.db2zos.osc.exception.InvalidConfigurationException;
import com.ibm.db2zos.osc.exception.InvalidConfigurationFileException;

import java.io.FileOutputStream;
import java.nio.file.Path;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The explainer configuration is saved to, loaded from and listed as a properties file. */
class ExplainerConfigurationTest {

    /**
     * JUnit gives each test a fresh temporary directory, so files of one test are not seen by the
     * other.
     */
    @TempDir
    Path dir;

    @Test
    void saveLoadAndList() throws Throwable {
        String file = dir.resolve("explainer.properties").toString();
        Properties props = new Properties();
        props.setProperty(ExplainerConfiguration.QUERYNO, "777");
        props.setProperty(ExplainerConfiguration.REEXPLAIN, "YES");
        props.setProperty(ExplainerConfiguration.SQLID, "P001AUSR");
        assertTrue(ExplainerConfiguration.save(props, file));

        Properties other = new Properties();
        other.setProperty(ExplainerConfiguration.QUERYNO, "1");
        // The result is not checked; the save is there so that the next line can show that
        // listConfig reports the values of the most recent save.
        ExplainerConfiguration.save(other, dir.resolve("other.properties").toString());
        assertEquals("1", ExplainerConfiguration.listConfig().getProperty("QUERYNO"));

        // The load replaces the values of the later save with those of the first file.
        assertTrue(ExplainerConfiguration.load(file));
        Properties listed = ExplainerConfiguration.listConfig();
        assertEquals("777", listed.getProperty("QUERYNO"));
        assertEquals("P001AUSR", listed.getProperty("SQLID"));
    }

    @Test
    void badValueAndMissingFileAreRefused() throws Throwable {
        String file = dir.resolve("bad.properties").toString();
        Properties bad = new Properties();
        bad.setProperty(ExplainerConfiguration.QUERYNO, "not a number");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The file is written with Properties.store and not with save, so only load's check of
            // QUERYNO is tested here.
            bad.store(out, "");
        }
        assertThrows(InvalidConfigurationException.class, () -> ExplainerConfiguration.load(file));

        String missing = dir.resolve("missing.properties").toString();
        InvalidConfigurationFileException e = assertThrows(InvalidConfigurationFileException.class,
            () -> ExplainerConfiguration.load(missing));
        assertTrue(e.getMessages().startsWith("The explain configuration file " + missing + " cannot be opened."));
    }
}
