/*
 * Stand-in for the SQLJ runtime's profile (the SQLJ runtime ships only with the DB2 driver, which
 * this project does not use). The translator's serialized profiles (<Executor>_SJProfile0.ser) are
 * not in the tree; here a profile is a PLAIN-TEXT resource of the project instead:
 *
 *   name:    <package path>/<Executor>_SJProfile0.sql, beside the executor's classes
 *   format:  a line "[IDX]" (optionally followed by a free comment, e.g. "[3] opId 1005") starts
 *            statement IDX; the lines after it, up to the next "[n]" line, are its SQL text, with
 *            "?" markers that the RTStatement setters bind in order. Lines starting with "--" and
 *            blank lines are ignored.
 */
package sqlj.runtime.profile;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** The numbered static statements of one executor. */
public class Profile {

  private static final Pattern HEADER = Pattern.compile("^\\[(\\d+)\\].*$");

  private final String name;

  private final Map<Integer, String> statements;

  private Profile(String name, Map<Integer, String> statements) {
    this.name = name;
    this.statements = statements;
  }

  /**
   * Loads the profile resource of the given name: a class-style name
   * ("com.x.Exec_SJProfile0") or a resource path, with or without the ".ser" suffix.
   */
  public static Profile instantiate(Loader loader, String profileName)
      throws IOException, ClassNotFoundException {
    String base = profileName.endsWith(".ser")
        ? profileName.substring(0, profileName.length() - 4) : profileName;
    if (base.indexOf('/') < 0) {
      base = base.replace('.', '/');
    }
    String resource = base + ".sql";
    InputStream in = loader.getResourceAsStream(resource);
    if (in == null) {
      throw new ClassNotFoundException("profile not found: " + resource);
    }
    Map<Integer, String> stmts = new TreeMap<Integer, String>();
    try (BufferedReader reader =
        new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
      Integer current = null;
      StringBuilder text = new StringBuilder();
      for (String line; (line = reader.readLine()) != null;) {
        String trimmed = line.trim();
        Matcher m = HEADER.matcher(trimmed);
        if (m.matches()) {
          if (current != null) {
            stmts.put(current, text.toString().trim());
          }
          current = Integer.valueOf(m.group(1));
          text.setLength(0);
        } else if (current != null && trimmed.length() > 0 && !trimmed.startsWith("--")) {
          text.append(line).append('\n');
        }
      }
      if (current != null) {
        stmts.put(current, text.toString().trim());
      }
    }
    return new Profile(base.replace('/', '.'), stmts);
  }

  /** The class-style name of the profile, e.g. "com.x.Exec_SJProfile0". */
  public String getProfileName() {
    return name;
  }

  /** Number of statements, that is the highest IDX plus one. */
  public int size() {
    return statements.isEmpty() ? 0 : ((TreeMap<Integer, String>) statements).lastKey() + 1;
  }

  /** The SQL text of statement idx, or null when the profile has none. */
  public String getSQL(int idx) {
    return statements.get(idx);
  }
}
