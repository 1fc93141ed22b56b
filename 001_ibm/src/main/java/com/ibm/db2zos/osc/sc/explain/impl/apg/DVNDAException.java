package com.ibm.db2zos.osc.sc.explain.impl.apg;

/**
 * The exception raised while the access plan graph is built. It carries a numeric error code
 * (101005 SQL failure, 101015 missing column, 101019 unsupported DB2 version, 101999 internal
 * error) and the tokens that go with it.
 */
class DVNDAException extends Exception {

	private static final long serialVersionUID = 1L;

	private static final String DEFAULT_ERROR_TOKEN = "";

	private int errorCode;
	private String[] errorTokens;

	DVNDAException(int code, String[] tokens) {
		super("DVNDA" + code);
		this.errorCode = code;
		this.errorTokens = (tokens == null) ? new String[0] : tokens;
	}

	/**
	 * The token reported when no specific token applies.
	 */
	static String getDefaultErrorToken() {
		return DEFAULT_ERROR_TOKEN;
	}

	int getErrorCode() {
		return this.errorCode;
	}

	/**
	 * The tokens joined by "; ", e.g. {"SQLCODE=-204", "x"} gives "SQLCODE=-204; x".
	 */
	String getErrorTokens() {
		StringBuffer sb = new StringBuffer();
		for (int i = 0; i < this.errorTokens.length; i++) {
			if (i > 0)
				sb.append("; ");
			sb.append(this.errorTokens[i]);
		}
		return sb.toString();
	}

	String getErrorMessage() {
		return "DVNDA" + this.errorCode + ": " + getErrorTokens();
	}

	public String getMessage() {
		return getErrorMessage();
	}
}
