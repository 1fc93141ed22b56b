// Stand-in for the APE session cache of the host product (IBM): entries by session id, in
// memory.
package com.ibm.datatools.dsoe.ape.web.cache;

import com.ibm.datatools.dsoe.ape.core.APEModelGenerator;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class CacheService {

	private static final CacheService instance = new CacheService();

	private final Map<String, CachedEntry> entries = new ConcurrentHashMap<String, CachedEntry>();

	public static CacheService getInstance() {
		return instance;
	}

	public String addEntry(CachedEntry entry) {
		String id = UUID.randomUUID().toString();
		entries.put(id, entry);
		return id;
	}

	/**
	 * A new entry holding the model under APE_MODEL.
	 */
	public String addEntry(APEModelGenerator.Output output) {
		CachedEntry entry = new CachedEntry();
		entry.put("APE_MODEL", output);
		return addEntry(entry);
	}

	public CachedEntry getEntry(String sessionId) {
		return (sessionId == null) ? null : entries.get(sessionId);
	}

	/**
	 * Entries here never expire, so keeping one alive needs nothing.
	 */
	public void pingEntry(String sessionId) {
	}
}
