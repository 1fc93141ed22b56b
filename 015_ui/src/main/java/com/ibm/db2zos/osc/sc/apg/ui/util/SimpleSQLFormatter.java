/*
 * Reflows SQL text for display by splitting it on whitespace and rejoining the tokens with single
 * spaces. A line break goes before each keyword and after each token ending in a comma. Keywords
 * match case-insensitively using English upper-casing. CASE, WHEN, END, AND and OR also get a
 * four-space indent, and a token such as (SELECT is split so that the keyword starts a new line.
 */
package com.ibm.db2zos.osc.sc.apg.ui.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Locale;
import java.util.Set;
import java.util.StringTokenizer;

public class SimpleSQLFormatter
{
  public static final String[] SQL_KEYWORDS =
  { "SELECT", "INSERT", "UPDATE", "DELETE", "DECLARE", "FROM", "WHERE", "ORDER", "MERGE",
      "CALL", "INTERSECT", "UNION", "EXCEPT", "GROUP", "HAVING", "VALUE", "VALUES", "SET", "CASE",
      "IF", "ELSE", "AND", "OR", "QUERYNO", "WHEN", "END", "INTO", "--" };

  public static final String[] SQL_KEYWORDS_INDENT =
  { "CASE", "WHEN", "END", "AND", "OR" };

  /**
   * Example: "select a, b from t where x=1 and y=2" becomes "select a," then "    b", "from t",
   * "where x=1" and "    and y=2", joined by CRLF. The first token never gets a leading break, and
   * empty input gives an empty string.
   */
  public static String getFormattedSQL(String sql2Format)
  {

    Set<String> keywords = new HashSet<String>(Arrays.asList(SQL_KEYWORDS));
    Set<String> keywords_indent = new HashSet<String>(Arrays.asList(SQL_KEYWORDS_INDENT));

    StringBuilder transformedQuery = new StringBuilder();
    StringTokenizer tokens = new StringTokenizer(sql2Format, " \t\n\r\f", false);
    if (tokens.hasMoreTokens())
    {
      String token = tokens.nextToken();
      transformedQuery.append(token + " ");
    }

    String tokenValue = null;
    while (tokens.hasMoreTokens())
    {
      tokenValue = tokens.nextToken();
      if (keywords.contains(tokenValue.toUpperCase(Locale.ENGLISH)))
      {
        transformedQuery.append("\r\n"
            + (keywords_indent.contains(tokenValue.toUpperCase(Locale.ENGLISH)) ? "    " : "")
            + tokenValue + " ");

      }
      else if (tokenValue.endsWith(","))
      {
        transformedQuery.append(tokenValue + "\r\n    ");
      }
      else if (tokenValue.startsWith("("))
      {
        transformedQuery.append((tokenValue.length() > 1 && keywords.contains(tokenValue
            .toUpperCase(Locale.ENGLISH).substring(1)) ? "(\r\n" + tokenValue.substring(1)
            : tokenValue) + " ");
      }
      else
      {
        transformedQuery.append(tokenValue + " ");
      }
    }
    return transformedQuery.toString();

  }

}
