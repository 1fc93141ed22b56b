package com.ibm.db2zos.osc.sc.apg.ui.search;

import java.util.regex.Pattern;

/**
 * Makes the pattern of a search: the input as a regular expression, or as a plain text where
 * % and * stand for any characters and _ and ? for one character.
 */
public class PatternConstructor {

	public static Pattern createPattern(String input, boolean caseSensitive, boolean regex) {
		if (input == null) {
			return null;
		}
		int flags = caseSensitive ? 0 : (Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);
		if (regex) {
			return Pattern.compile(input, flags);
		}
		StringBuilder sb = new StringBuilder();
		for (int i = 0; i < input.length(); i++) {
			char c = input.charAt(i);
			if (c == '%' || c == '*') {
				sb.append(".*");
			} else if (c == '_' || c == '?') {
				sb.append('.');
			} else {
				sb.append(Pattern.quote(String.valueOf(c)));
			}
		}
		return Pattern.compile(sb.toString(), flags);
	}
}
