package com.ibm.datatools.dsoe.sca.sp;

import com.ibm.datatools.dsoe.sca.sp.da.SCAConst;
import com.ibm.datatools.dsoe.sca.sp.exception.DSOESPException;
import com.ibm.datatools.dsoe.sca.sp.ge.RunstatsGenerator;
import com.ibm.datatools.dsoe.sca.sp.model.SCATable;
import com.ibm.datatools.dsoe.sca.sp.util.SPContext;

import java.nio.charset.StandardCharsets;
import java.sql.Blob;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.sql.rowset.serial.SerialBlob;

/**
 * Entry of the statistics (RUNSTATS) recommendation procedure, registered by
 * SCA_RUNSTATS_RECOMMENDATION.sql beside this class. The server's licence is checked first
 * (RunstatsGenerator.checkLic); without it the answer is message 88010101 and no recommendation.
 * <p>
 * XML_INPUT is a plist; INPUT_TABLE_CREATOR and INPUT_TABLE_NAME name a table whose columns
 * CREATOR and NAME list the tables to advise on (without them, every table with statistics
 * feedback). XML_OUTPUT is the context plist (ERROR_CODE, VERSION, the input keys) with
 * RECOMMENDATIONS, one dict per table: TABLE and its RUNSTATS statement. XML_MESSAGE is the
 * plist array of the messages, or null when there are none.
 */
public class SCASP {

	public static void RUNSTATS_RECOMMENDATION(int[] major_version, int[] minor_version, String requested_locale,
			Blob xml_input, Blob[] xml_output, Blob[] xml_message) throws SQLException {
		SPContext ctx = new SPContext();
		try {
			Connection conn = DriverManager.getConnection(SCAConst.existing_conn);
			ctx.loadProps(new String(xml_input.getBytes(1, (int) xml_input.length()), StandardCharsets.UTF_8));
			if (!RunstatsGenerator.checkLic(conn)) {
				ctx.addMessageException(new DSOESPException(SCAMessages.getMessage("88010101"), 8));
			} else {
				String creator = ctx.getProperty("INPUT_TABLE_CREATOR");
				String name = ctx.getProperty("INPUT_TABLE_NAME");
				List<Object> messages = new ArrayList<Object>();
				List<SCATable> tables = RunstatsGenerator.generateSCATableRecords(conn, creator.length() == 0 ? null : creator,
						name.length() == 0 ? null : name, null, messages);
				ctx.addMessageList(messages);
				List<HashMap<String, Object>> recommendations = new ArrayList<HashMap<String, Object>>();
				for (int i = 0; tables != null && i < tables.size(); i++) {
					tables.get(i).setCheckedAll(true);
					HashMap<String, Object> rec = new HashMap<String, Object>();
					rec.put("TABLE", tables.get(i).getName());
					rec.put("RUNSTATS", tables.get(i).getRUNSTATSP_ROFILE_TXT());
					recommendations.add(rec);
				}
				ctx.addProperty("RECOMMENDATIONS", recommendations);
			}
		} catch (Throwable e) {
			ctx.addMessageException(e);
		}
		major_version[0] = SPContext.LATEST_MAJOR_VERSION;
		minor_version[0] = SPContext.LATEST_MINOR_VERSION;
		xml_output[0] = new SerialBlob(ctx.getContextXml().getBytes(StandardCharsets.UTF_8));
		String messages = ctx.getMessageXml();
		xml_message[0] = messages.length() == 0 ? null : new SerialBlob(messages.getBytes(StandardCharsets.UTF_8));
	}
}
