/*
 * Eight-digit message IDs for problems with a stored procedure request, passed to
 * ConfigurationException, which resolves their text through OSCMessage; load reports every parse
 * failure as FAILED_PARSE_INPUT_XML.
 */
package com.ibm.db2zos.osc.sc.apg;

public class StoredProcedureMsgID
{
  public final static String FAILED_PARSE_INPUT_XML = "88010101";
  public final static String UNSUPPORTED_MAJOR_VERSION = "88010102";
  public final static String UNSUPPORTED_MINOR_VERSION = "88010103";
  public final static String UNSUPPORTED_REQUESTED_LOCALE = "88010104";
  public final static String UNPROVIDED_MAJOR_VERSION = "88010105";
  public final static String UNPROVIDED_MINOR_VERSION = "88010106";
  public final static String UNPROVIDED_REQUESTED_LOCALE = "88010107";
  public final static String UNSUPPORTED_XML_FILTER = "88010108";
  public final static String NO_SQL_STATEMENT = "88010109";
}
