// Stand-in for the dsoe common exception of the host product (IBM), which this project cannot
// ship: a plain checked exception.
package com.ibm.datatools.dsoe.common.exception;

public class DSOEException extends Exception {

	private static final long serialVersionUID = 1L;
}
