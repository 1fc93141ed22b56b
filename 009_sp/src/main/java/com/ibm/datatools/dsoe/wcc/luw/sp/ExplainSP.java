/*
 * Reads the UTF-8 input blob, runs the explain through ExplainSPImpl on the default connection,
 * and writes the result, the version and any messages back through the one-element output arrays.
 * Afterwards, unless the implementation asks to keep it, the trace is closed and its file deleted.
 */
package com.ibm.datatools.dsoe.wcc.luw.sp;

import com.ibm.datatools.dsoe.wcc.luw.sp.logging.LogTraceConfiguration;

import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;

import javax.sql.rowset.serial.SerialBlob;

/**
 * Entry of the procedure SYSTOOLS.WCC_EXPLAIN_SP (registered, with its tables, by
 * wcc_explain_sp.sql beside this class): hands the plist input to ExplainSPImpl on the caller's
 * connection. XML_OUTPUT gets "TOTAL_COUNT=n;EXPLAINED_COUNT=m"; XML_MESSAGE gets a plist of the
 * messages, or null.
 */
public class ExplainSP {

	public static void WCC_EXPLAIN_SP(int[] major_version, int[] minor_version,
			String requested_locale, Blob xml_input, Blob[] xml_output, Blob[] xml_message)
			throws SQLException {
		List messages = new ArrayList();
		ExplainSPImpl sp = new ExplainSPImpl();
		String output = null;
		try {
			// Inside a Java routine this URL gives the connection of the calling SQL statement.
			Connection con = DriverManager.getConnection("jdbc:default:connection");
			output = sp.genOutput(major_version[0], minor_version[0], requested_locale,
					new String(xml_input.getBytes(1, (int) xml_input.length()), StandardCharsets.UTF_8), con,
					new Hashtable(), messages);
		} catch (Exception e) {
			// Any failure is kept as a message, so the output parameters below are still set
			// rather than the call failing.
			messages.add(e);
		}
		// The caller's version was passed in first; 1.0 is returned whatever was asked.
		major_version[0] = 1;
		minor_version[0] = 0;
		xml_output[0] = output == null || output.isEmpty() ? null
				: new SerialBlob(output.getBytes(StandardCharsets.UTF_8));

		xml_message[0] = null;
		if (!messages.isEmpty()) {
			XMLPropertyListConfiguration config = new XMLPropertyListConfiguration();
			for (int i = 0; i < messages.size(); i++) {
				// Keys number the messages from one, zero-padded to five digits, so the first is
				// db2luwJVM00001F.
				config.addProperty("db2luwJVM" + String.format("%05d", i + 1) + "F",
						String.valueOf(messages.get(i)));
			}
			StringWriter writer = new StringWriter();
			config.save(writer);
			xml_message[0] = new SerialBlob(writer.toString().getBytes(StandardCharsets.UTF_8));
		}

		if (!sp.isRetainTrace()) {
			LogTraceConfiguration.getUniqueInstance().close();
			new File(sp.getTraceFileName() != null ? sp.getTraceFileName() : System
					.getProperty("java.io.tmpdir") + "/log/trace.txt." + sp.getTraceAppendix())
					.delete();
		}
	}
}
