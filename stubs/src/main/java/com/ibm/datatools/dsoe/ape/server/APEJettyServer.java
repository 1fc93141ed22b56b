// Stand-in for the APE web server of the host product (IBM): the JDK's HTTP server on
// 127.0.0.1 (a free port) serving /webve/ape/ape.jsp?sessionId=ID[&...] as a plain page of the
// session's statement and APG XML.
package com.ibm.datatools.dsoe.ape.server;

import com.ibm.datatools.dsoe.ape.core.APEModelGenerator;
import com.ibm.datatools.dsoe.ape.web.cache.CacheService;
import com.ibm.datatools.dsoe.ape.web.cache.CachedEntry;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class APEJettyServer {

	private static final APEJettyServer instance = new APEJettyServer();

	private HttpServer server;

	public static APEJettyServer getInstance() {
		return instance;
	}

	public synchronized void ensureServerRunning() throws Exception {
		if (server != null) {
			return;
		}
		HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		s.createContext("/webve/ape/ape.jsp", exchange -> {
			String id = null;
			String query = exchange.getRequestURI().getQuery();
			for (String parameter : (query == null) ? new String[0] : query.split("&")) {
				if (parameter.startsWith("sessionId=")) {
					id = parameter.substring("sessionId=".length());
				}
			}
			CachedEntry entry = CacheService.getInstance().getEntry(id);
			StringBuilder page = new StringBuilder("<html><head><title>Access Plan Explorer</title></head><body>");
			if (entry == null) {
				page.append("<p>No session ").append(escape(id)).append("</p>");
			} else {
				for (Map.Entry<String, Object> e : entry.getValues().entrySet()) {
					Object v = e.getValue();
					if (v instanceof APEModelGenerator.Output) {
						section(page, "SQL_TEXT", ((APEModelGenerator.Output) v).getSQLText());
						section(page, "APG_INFO", ((APEModelGenerator.Output) v).getAPGXML());
					} else {
						section(page, e.getKey(), String.valueOf(v));
					}
				}
			}
			page.append("</body></html>");
			byte[] body = page.toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "text/html; charset=UTF-8");
			exchange.sendResponseHeaders(entry == null ? 404 : 200, body.length);
			OutputStream out = exchange.getResponseBody();
			out.write(body);
			out.close();
		});
		s.start();
		server = s;
	}

	private static void section(StringBuilder page, String title, String text) {
		page.append("<h3>").append(escape(title)).append("</h3><pre>").append(escape(text)).append("</pre>");
	}

	private static String escape(String text) {
		if (text == null) {
			return "";
		}
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}

	/**
	 * The port of the running server, 0 before it runs.
	 */
	public synchronized int getPort() {
		return (server == null) ? 0 : server.getAddress().getPort();
	}
}
