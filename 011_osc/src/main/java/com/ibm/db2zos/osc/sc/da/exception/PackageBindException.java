/*
 * Carries a package bind failure as an OSCException that pairs the causing throwable with an
 * OSCMessage; the public ID constants hold message resource ids.
 */
package com.ibm.db2zos.osc.sc.da.exception;

import com.ibm.db2zos.osc.exception.OSCException;
import com.ibm.db2zos.osc.util.resource.OSCMessage;

public class PackageBindException extends OSCException {
    public static final String ID = "17020202";
    public static final String ID_SQLCODE_551 = "17020203";
    public static final String ID_SQLCODE_99999 = "17020204";

    public PackageBindException (Throwable e, OSCMessage errorMessage) {
        super(e, errorMessage);
    }

}
