/*
 * Checks the index advisor procedure context, the file tracer and the plist configuration through
 * their public calls. The first test loads input properties from a plist, reads the context and
 * message documents back with PlistUtil, and inspects the in-memory trace. The second points the
 * shared trace configuration at a temporary file. The third round-trips a key that holds an
 * escaped ampersand.
 */
package com.ibm.datatools.dsoe.ia.luw.sp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ibm.datatools.dsoe.ia.luw.sp.logging.LogTraceConfiguration;
import com.ibm.datatools.dsoe.ia.luw.sp.logging.Tracer;
import com.ibm.datatools.dsoe.sca.sp.util.PlistUtil;

import java.io.StringReader;
import java.io.StringWriter;
import java.nio.file.Files;
import java.nio.file.Path;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;
import java.util.Properties;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The index advisor procedure context, used as its procedure would use it. */
class SpContextTest {

	@Test
	void readsInputAndWritesContextMessagesAndTrace() {
		// The constructor argument 2 comes back as MAJOR_VERSION, alongside MINOR_VERSION 1 and
		// RUN_MODE "2.0".
		SpContext context = new SpContext(2);
		context.loadProps("<?xml version=\"1.0\" encoding=\"UTF-8\"?><plist version=\"1.0\"><dict>"
				+ "<key>TRACE</key><string>Y</string><key>MAX_INDEXES</key><integer> 5</integer>"
				+ "</dict></plist>");
		// The integer is returned as text with its leading space trimmed, and a key that is absent
		// reads as an empty string.
		assertEquals("5", context.getProperty("MAX_INDEXES"));
		assertTrue(context.getPropertyBoolean("TRACE"));
		assertEquals("", context.getProperty("SCHEMA"));

		Map<String, Object> ctx = PlistUtil.readPlist(context.getContextXml());
		assertEquals(2, ctx.get("MAJOR_VERSION"));
		assertEquals(1, ctx.get("MINOR_VERSION"));
		assertEquals("2.0", ctx.get("RUN_MODE"));

		context.addMessageException(new SQLException("no such table", "42704"));
		context.addMessageList(List.of("an index was skipped"));
		Map<String, Object> messages = PlistUtil.readPlist(context.getMessageXml());
		// The SQL exception's text is stored under a key that contains its SQL state 42704. The
		// plain list message is stored under db2luwJVM00000W.
		assertTrue(((String) messages.get("db2luwDSN42704F")).contains("no such table"));
		assertEquals("an index was skipped", messages.get("db2luwJVM00000W"));

		context.trace("Advisor", "run", "start");
		// A trace line carries a fixed tag, an empty bracket, then class, method and text.
		assertTrue(context.getTraceContent().contains("[Index Advisor SP] [] [Advisor] [run] start"));
	}

	@Test
	void fileTracerWritesTheTraceAndCloseDeletesIt(@TempDir Path dir) throws Exception {
		Path file = dir.resolve("small2_ia.trc");
		Properties props = new Properties();
		props.setProperty(LogTraceConfiguration.TRACE_FILE_NAME, file.toString());
		LogTraceConfiguration conf = LogTraceConfiguration.getInstance();
		// initialize changes the shared singleton, so this trace file setting stays in effect for
		// later users of getInstance in the same JVM.
		conf.initialize(props);
		Tracer tracer = new Tracer(conf);

		tracer.trace("Advisor", "run", "start");
		assertTrue(Files.readString(file).contains("[Index Advisor] [Trace] [Advisor] [run] start"));
		tracer.close();
		assertFalse(Files.exists(file));
	}

	@Test
	void aKeyWithAnAmpersandSurvivesSaveAndLoad() throws Exception {
		XMLPropertyListConfiguration conf = new XMLPropertyListConfiguration();
		// The loaded key must read as "R&D", and save must escape it again for the second load to
		// find it.
		conf.load(new StringReader("<plist version=\"1.0\"><dict><key>R&amp;D</key><string>x</string></dict></plist>"));
		StringWriter saved = new StringWriter();
		conf.save(saved);
		XMLPropertyListConfiguration again = new XMLPropertyListConfiguration();
		again.load(new StringReader(saved.toString()));
		assertEquals("x", again.getProperty("R&D"));
	}
}
