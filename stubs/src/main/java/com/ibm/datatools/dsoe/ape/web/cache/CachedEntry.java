// Stand-in for the APE cache entry of the host product (IBM): named values of one APE session,
// saved to and loaded from a zip file (text values only) or loaded from an APG XML file.
package com.ibm.datatools.dsoe.ape.web.cache;

import com.ibm.datatools.dsoe.ape.core.APEModelGenerator;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;
import java.util.zip.ZipOutputStream;

public class CachedEntry {

	private final Map<String, Object> values = new LinkedHashMap<String, Object>();

	public void put(String key, Object value) {
		values.put(key, value);
	}

	public Map<String, Object> getValues() {
		return values;
	}

	/**
	 * Writes each text value (the model as its SQL text and APG XML) as one zip entry.
	 */
	public void save(File file) throws Exception {
		ZipOutputStream out = new ZipOutputStream(new FileOutputStream(file));
		try {
			for (Map.Entry<String, Object> e : values.entrySet()) {
				Object v = e.getValue();
				if (v instanceof APEModelGenerator.Output) {
					write(out, "SQL_TEXT", ((APEModelGenerator.Output) v).getSQLText());
					write(out, "APG_INFO", ((APEModelGenerator.Output) v).getAPGXML());
				} else if (v instanceof String) {
					write(out, e.getKey(), (String) v);
				}
			}
		} finally {
			out.close();
		}
	}

	private static void write(ZipOutputStream out, String name, String text) throws Exception {
		if (text == null) {
			return;
		}
		out.putNextEntry(new ZipEntry(name));
		out.write(text.getBytes(StandardCharsets.UTF_8));
		out.closeEntry();
	}

	/**
	 * A zip saved by save, or an APG XML file (its text under APG_INFO).
	 */
	public static CachedEntry load(String path) throws Exception {
		CachedEntry entry = new CachedEntry();
		if (path.toLowerCase().endsWith(".xml")) {
			entry.put("APG_INFO", new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
			return entry;
		}
		ZipInputStream in = new ZipInputStream(new FileInputStream(path));
		try {
			ZipEntry z;
			while ((z = in.getNextEntry()) != null) {
				entry.put(z.getName(), readAll(in));
			}
		} finally {
			in.close();
		}
		return entry;
	}

	private static String readAll(InputStream in) throws Exception {
		ByteArrayOutputStream buffer = new ByteArrayOutputStream();
		byte[] b = new byte[4096];
		int n;
		while ((n = in.read(b)) > 0) {
			buffer.write(b, 0, n);
		}
		return new String(buffer.toByteArray(), StandardCharsets.UTF_8);
	}
}
