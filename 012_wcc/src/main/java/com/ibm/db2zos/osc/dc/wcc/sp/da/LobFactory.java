package com.ibm.db2zos.osc.dc.wcc.sp.da;

import com.ibm.db2.jcc.t2zos.DB2LobFactory;

import java.sql.Blob;
import java.sql.Clob;

/**
 * <p>
 * Creates LOB objects through com.ibm.db2.jcc.t2zos.DB2LobFactory when that
 * class is available, otherwise falls back to the legacy app driver classes.
 * </p>
 *
 */

public class LobFactory {

	/**
	 * The forName probe turns a missing driver class into a ClassNotFoundException caught here,
	 * instead of an error raised at the DB2LobFactory call.
	 */
	public static Blob createBlob( byte[] data ){
		try {
			Class.forName("com.ibm.db2.jcc.t2zos.DB2LobFactory");
			return DB2LobFactory.createBlob(data);
		} catch (ClassNotFoundException e) {
			// fall back to the legacy driver package
			try {
			Blob blob = (Blob)Class.forName("COM.ibm.db2.jdbc.app.DB2Blob").newInstance();
			blob.setBytes(1, data);
			return blob;
			} catch (Exception legacyException) {
				// Returns null when the legacy class cannot be loaded or instantiated, so callers
				// must check for null.
				return null;
			}
		}
	}

	public static Clob createClob( String data ){
		try {
			Class.forName("com.ibm.db2.jcc.t2zos.DB2LobFactory");
			return DB2LobFactory.createClob(data);
		} catch (ClassNotFoundException e) {
			// fall back to the legacy driver package
			try {
			Clob clob = (Clob)Class.forName("COM.ibm.db2.jdbc.app.DB2Clob").newInstance();
			clob.setString(1, data);
			return clob;
			} catch (Exception legacyException) {
				return null;
			}
		}
	}

}
