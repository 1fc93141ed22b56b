/*
 * Exercises Transformer.main from end to end. One test gives it a results file of JSON lines whose
 * links point at a local HTTP server that serves REPORT, then checks the text file it writes. The
 * other test runs it in a child JVM to check the usage text and the exit code for a missing input.
 * TextReportTransformerTest reuses REPORT and TABLE to check the same HTML-to-text layout. TABLE's
 * lines are joined with the platform line separator, so it only matches output written with that
 * separator.
 */
package com.ibm.datatools.dsoe.tuningservice;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.sun.net.httpserver.HttpServer;

public class TransformerTest {

	/**
	 * The second statement's text spans two source lines and its cost sits inside bold and font
	 * tags. The expected TABLE shows that text joined onto one line and that cell marked with a
	 * trailing asterisk.
	 */
	public static final String REPORT = "<html><head><title>r</title></head><body>\n"
			+ "<h1>Access Plan Comparison</h1>\n"
			+ "<div>Workload: <b>WL1</b><br/>\n<h3>Summary</h3>\n<table>\n"
			+ "<tr><th colspan=\"2\">Statement</th><th>Cost before</th><th>Cost after</th></tr>\n"
			+ "<tr><td>1</td><td>SELECT * FROM T1</td><td>1,200.5</td><td>13</td></tr>\n"
			+ "<tr><td>2</td><td>SELECT C1\n   FROM T2</td><td><b><font color=\"red\">7</font></b></td><td>8</td></tr>\n"
			+ "</table></div>\n<p>End of report</p></body></html>";

	public static final String TABLE = String.join(System.lineSeparator(),
			" 'Statement'                    'Cost before'  'Cost after'  ",
			"-------------------------------------------------------------",
			"           1 SELECT * FROM T1         1,200.5            13  ",
			"           2 SELECT C1 FROM T2             7*             8  ");

	@Test
	void resultsAndFetchedReportBecomeText(@TempDir Path dir) throws Exception {
		// Port 0 makes the OS pick a free port, which is read back to build base. Every path gets
		// the same REPORT.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", ex -> {
			byte[] body = REPORT.getBytes(StandardCharsets.UTF_8);
			ex.sendResponseHeaders(200, body.length);
			ex.getResponseBody().write(body);
			ex.close();
		});
		server.start();
		try {
			String base = "http://127.0.0.1:" + server.getAddress().getPort() + "/wapc/";
			Path results = dir.resolve("curl.out");
			// The three lines are a success with a numeric code, a line that is not JSON and
			// yields no result, and a failure whose code is a string. The assertions expect only
			// two numbered results, with codes 0 and 8.
			Files.writeString(results, String.join("\n",
					"{\"code\":0,\"state\":\"COMPLETED\",\"output\":\"Task 12 finished\",\"link\":\"" + base + "ComparisonReport_1.html\"}",
					"not json",
					"{\"code\":\"8\",\"state\":\"FAILED\",\"link\":\"" + base + "index.html\",\"message\":\"SQL error\",\"exception\":\"java.sql.SQLException: boom\"}"));
			Path text = dir.resolve("out.txt");
			Transformer.main(new String[] { results.toString(), text.toString() });

			String out = Files.readString(text);
			assertTrue(out.contains("Tuning Result 1 ---"), out);
			assertTrue(out.contains("Return Code: 0(SUCCESSFUL)"), out);
			assertTrue(out.contains("WAPC Report Content: "), out);
			assertTrue(out.contains("Access Plan Comparison"), out);
			assertTrue(out.contains("'WL1'"), out);
			assertTrue(out.contains(TABLE), out);
			assertTrue(out.contains("End of report"), out);
			assertTrue(out.contains("Tuning Result 2 ---"), out);
			assertTrue(!out.contains("Tuning Result 3"), out);
			assertTrue(out.contains("Return Code: 8(ERROR)"), out);
			assertTrue(out.contains("URL: " + base + "index.html"), out);
			assertTrue(out.contains("SQL error") && out.contains("java.sql.SQLException: boom"), out);
		} finally {
			server.stop(0);
		}
	}

	@Test
	void helpAndMissingInput(@TempDir Path dir) throws Exception {
		ChildJvm help = ChildJvm.run(dir.toFile(), Transformer.class);
		assertEquals(0, help.exitCode);
		assertTrue(help.output.contains("Usage:"), help.output);

		ChildJvm missing = ChildJvm.run(dir.toFile(), Transformer.class, "nofile.out", "out.txt");
		assertEquals(1, missing.exitCode);
		assertTrue(missing.output.contains("File nofile.out doesn't"), missing.output);
		assertTrue(!new File(dir.toFile(), "out.txt").exists());
	}
}
