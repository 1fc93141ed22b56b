/*
 * Sends the stored procedure's entry point requests that each fail one check. Each request must
 * return null and leave exactly one message, equal to the text of the expected message id. The
 * version numbers, locale, filter and input plist are varied one at a time, with plist wrapping
 * dictionary entries in the request envelope.
 */
package com.ibm.db2zos.osc.sc.apg;

import static org.junit.jupiter.api.Assertions.*;

import com.ibm.db2zos.osc.util.resource.OSCMessage;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.List;
import org.junit.jupiter.api.Test;

/** The checks the stored procedure makes on a request before it explains anything. */
class AccessPlanGeneratorForSPTest {

  private static String plist(String entries) {
    return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><plist version=\"1.0\"><dict>" + entries + "</dict></plist>";
  }

  private static final String SQL = "<key>SQL_TEXT</key><string>SELECT 1 FROM SYSIBM.SYSDUMMY1</string>";

  /** The message of the one refusal the request gets. */
  private static String refusal(int major, int minor, String locale, String filter, String input) throws Exception {
    // getAPGInformation appends its refusals to this list, so its size tells that exactly one
    // check refused the request.
    List<Object> messages = new ArrayList<>();
    assertNull(new AccessPlanGeneratorForSP().getAPGInformation(major, minor, locale, filter, input, null,
        new Hashtable<Object, Object>(), messages));
    assertEquals(1, messages.size());
    return messages.get(0).toString();
  }

  private static String text(String id) throws Throwable {
    return new OSCMessage(id).getString();
  }

  @Test
  void refusedRequestsGetTheirMessage() throws Throwable {
    // A truncated plist that cannot be parsed.
    assertEquals(text("88010101"), refusal(1, 0, "UTF-8", null, "<plist><dict>"));
    assertEquals(text("88010102"), refusal(2, 0, "UTF-8", null, plist(SQL)));
    // A MAJOR_VERSION entry inside the plist is checked like the argument, so a 3 there gets the
    // same message as major 2 passed as an argument.
    assertEquals(text("88010102"), refusal(0, 0, "UTF-8", null, plist("<key>MAJOR_VERSION</key><integer>3</integer>" + SQL)));
    assertEquals(text("88010105"), refusal(0, 0, "UTF-8", null, plist(SQL)));
    assertEquals(text("88010106"), refusal(0, 0, "UTF-8", null, plist("<key>MAJOR_VERSION</key><integer>1</integer>" + SQL)));
    // The locale name is misspelt here.
    assertEquals(text("88010104"), refusal(1, 0, "UFT-8", null, plist(SQL)));
    assertEquals(text("88010107"), refusal(1, 0, null, null, plist(SQL)));
    // A filter is given along with the input.
    assertEquals(text("88010108"), refusal(1, 0, "en", plist(SQL), plist(SQL)));
    // An empty dictionary, so there is no SQL_TEXT entry.
    assertEquals(text("88010109"), refusal(1, 0, "UTF-8", null, plist("")));
  }
}
