// Stand-in for the dsoe common exception of the host product (IBM), which this project cannot
// ship: a plain checked exception with a message and a cause.
package com.ibm.datatools.dsoe.common.exception;

public class DSOEException extends Exception {

	private static final long serialVersionUID = 1L;

	public DSOEException(String message) {
		super(message);
	}

	public DSOEException(String message, Throwable cause) {
		super(message, cause);
	}
}
