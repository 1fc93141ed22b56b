package com.ibm.datatools.dsoe.sca.sp.util;

import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Conversions of feedback values. A column group (COLGROUPCOLNO) arrives as a hex string of
 * two-byte column numbers, e.g. "00020005" for columns 2 and 5; its integer string form is
 * "2,5".
 */
public class DataTypeUtil {

	private static final String REC_TYPES = "TICFH";

	/**
	 * The record type code of a feedback TYPE value: T 1 (table), I 2 (index), C 3
	 * (cardinality), F 4 (frequency), H 5 (histogram); 0 for any other value.
	 */
	public static int getRecType(String type) {
		if (type == null || type.trim().length() != 1) {
			return 0;
		}
		return REC_TYPES.indexOf(type.trim().toUpperCase()) + 1;
	}

	/**
	 * Line breaks and tabs become blanks and runs of blanks become one, e.g. for a utility
	 * statement passed on one line.
	 */
	public static String removeNewLineAndMultiSpaceChars(String s) {
		if (s == null) {
			return null;
		}
		return s.replaceAll("[\\r\\n\\t]", " ").replaceAll(" {2,}", " ").trim();
	}

	public static boolean containsInteger(List<Integer> list, int value) {
		return list != null && list.contains(Integer.valueOf(value));
	}

	public static int[] convertColGroupColNo(String hex) {
		String h = hex.trim();
		int[] nos = new int[h.length() / 4];
		for (int i = 0; i < nos.length; i++) {
			nos[i] = Integer.parseInt(h.substring(i * 4, i * 4 + 4), 16);
		}
		return nos;
	}

	public static String intArrayToString(int[] nos) {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < nos.length; i++) {
			if (i > 0) {
				sb.append(",");
			}
			sb.append(nos[i]);
		}
		return sb.toString();
	}

	public static String toIntegerString(String hex) {
		return intArrayToString(convertColGroupColNo(hex));
	}

	public static boolean containsIntArray(List<int[]> list, int[] nos) {
		for (int[] a : list) {
			if (Arrays.equals(a, nos)) {
				return true;
			}
		}
		return false;
	}

	public static void removeIntArray(List<int[]> list, int[] nos) {
		for (Iterator<int[]> it = list.iterator(); it.hasNext();) {
			if (Arrays.equals(it.next(), nos)) {
				it.remove();
			}
		}
	}

	public static String toStringWithSeparator(List<String> list) {
		StringBuffer sb = new StringBuffer();
		for (String s : list) {
			if (sb.length() > 0) {
				sb.append(", ");
			}
			sb.append(s);
		}
		return sb.toString();
	}

	public static boolean isEmptyString(String s) {
		return s == null || s.trim().length() == 0;
	}

	public static byte[] convertHexStringToByteArray(String hex) {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2), 16);
		}
		return bytes;
	}
}
