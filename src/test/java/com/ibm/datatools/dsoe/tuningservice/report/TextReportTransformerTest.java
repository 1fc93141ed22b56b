/*
 * Checks TextReportTransformer two ways. Its main runs in a child JVM, turns a fixed-name HTML
 * file into text, writes it and prints it. transformByString lays spanned table cells out on a
 * column grid.
 */
package com.ibm.datatools.dsoe.tuningservice.report;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.ibm.datatools.dsoe.tuningservice.ChildJvm;
import com.ibm.datatools.dsoe.tuningservice.TransformerTest;

class TextReportTransformerTest {

	/** The main reads C:\report.html and writes D:\report.txt: here, files of those names in the working folder. */
	@Test
	void mainTurnsFixedHtmlFileIntoText(@TempDir Path dir) throws Exception {
		// Where backslash and colon are ordinary name characters, these names resolve to plain
		// files in dir, the child's working folder.
		Files.writeString(dir.resolve("C:\\report.html"), TransformerTest.REPORT);
		ChildJvm run = ChildJvm.run(dir.toFile(), TextReportTransformer.class);
		assertEquals(0, run.exitCode, run.output);
		String text = Files.readString(dir.resolve("D:\\report.txt"));
		assertTrue(text.startsWith("Access Plan Comparison"), text);
		assertTrue(text.contains(TransformerTest.TABLE), text);
		assertTrue(run.output.contains(TransformerTest.TABLE), run.output);
	}

	@Test
	void spannedCellsKeepTheirColumns() {
		String html = "<html><body><table><tr><td colspan=\"2\" rowspan=\"2\">A</td><td>B</td></tr><tr><td>C</td></tr>"
				+ "<tr><td>D</td><td>E</td><td rowspan=\"2\">F</td></tr></table></body></html>";
		String text = new TextReportTransformer().transformByString(html);
		// A spans two columns and two rows, so row two's C falls under B, and F sits in the third
		// column. Empty grid cells are padded with spaces.
		assertTrue(text.startsWith(String.join(System.lineSeparator(), " A    B  ", "      C  ", " D E  F  ")), text);
	}
}
