package com.ibm.datatools.dsoe.tuningservice;

import java.util.LinkedHashMap;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

/**
 * Turns one line of a tuning-service result into a map of its members.
 */
public class JSONUtil {

	/**
	 * Returns null when the text is not a JSON object. String and number members give their
	 * text, JSON null gives null, objects and arrays give their JSON text.
	 */
	public static Map<String, String> jsonString2Map(String json) {
		if (json == null || json.trim().length() == 0) {
			return null;
		}
		JsonElement element;
		try {
			element = JsonParser.parseString(json);
		} catch (JsonParseException e) {
			return null;
		}
		if (!element.isJsonObject()) {
			return null;
		}
		Map<String, String> map = new LinkedHashMap<String, String>();
		for (Map.Entry<String, JsonElement> entry : ((JsonObject) element).entrySet()) {
			JsonElement value = entry.getValue();
			if (value.isJsonNull()) {
				map.put(entry.getKey(), null);
			} else if (value.isJsonPrimitive()) {
				map.put(entry.getKey(), value.getAsString());
			} else {
				map.put(entry.getKey(), value.toString());
			}
		}
		return map;
	}
}
