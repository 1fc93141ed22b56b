package com.ibm.db2zos.osc.sc.explain.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SQLCleaner {
    
    /**
     * Rewrites embedded SQL so it can be explained: host variables become ?, comments are dropped,
     * and INTO lists are removed.
     */
    public static String cleanForExplain(String sql) {
        boolean comment = false;
        boolean strLit = false;   // check whether is on string literal
        boolean quotations = false;  // check whether is on quotation like e.g. "PARTS.NAME"
        boolean hostvar = false;
        boolean hostvar2 = false;

        StringBuffer buffer = new StringBuffer();

        //trim it
        sql = sql.trim();

        //For a cursor declaration keep only the statement following FOR
        //For UPDATE or DELETE remove WHERE CURRENT OF clause so explain can work

        if (sql.toUpperCase().startsWith("DECLARE")) {
            // For "DECLARE C1 CURSOR FOR SELECT ..." only "SELECT ..." is kept.
            Matcher forMatcher = Pattern.compile("\\sFOR\\s").matcher(sql.toUpperCase());
            int i = forMatcher.find() ? forMatcher.start() + 1 : -1;
            sql = sql.substring(i + 3).trim();
        }
        if (((sql.toUpperCase().indexOf("DELETE")) > -1)
                || (sql.toUpperCase().indexOf("UPDATE")) > -1) {
            int whereClause = sql.toUpperCase().indexOf("WHERE CURRENT OF");
            if (whereClause != -1) {
                // Positioned UPDATE or DELETE statements cannot be explained, so the WHERE CURRENT
                // OF clause is cut off.
                sql = sql.substring(0, whereClause).trim();
            }
        }
        int length = sql.length();

        // The loop looks one character ahead, so the final character is appended separately when i
        // reaches length - 2. Input shorter than two characters produces no output.
        for (int i = 0; i < (length - 1); i++) {
            char ch = sql.charAt(i);
            char ch2 = sql.charAt(i + 1);
            
            if (ch == '\'' && !comment) {
                strLit = !strLit;
            }
            if (ch == '"' && !comment && !strLit) {
                quotations = !quotations;
            }
            if (ch == '-' && ch2 == '-' && !strLit && !quotations) {
                comment = true;
            }
            // A newline ends a -- comment, and the newline itself is still kept.
            if (ch == '\n') {
                comment = false;
            }

            //skip an INTO list of host variables up to the FROM clause
            if (sql.substring(i).toUpperCase().startsWith("INTO")
                    && !strLit && !comment) {
                int oldi = i;
                i += 4;
                while (Character.isWhitespace(sql.charAt(i))) {
                    i++;
                }
                
                //if targets are passed as host var, overwrite
                if (sql.charAt(i) == ':') {
                    // Skips "INTO :X" up to FROM. The loop increment then lands i on FROM, so
                    // "SELECT A INTO :X FROM T" becomes "SELECT A FROM T".
                    int from = sql.toUpperCase().indexOf("FROM", i);
                    i = (from == -1 ? length : from) - 1;
                    continue;
                } else {
                    i = oldi;
                }

            }
            
            //start a host variable, ignoring :
            if (ch == ':' && !comment && !strLit && !quotations && !hostvar & !hostvar2) {
                // Writes a single ? for the whole host variable, together with any spaces after
                // the colon.
                while (Character.isWhitespace(sql.charAt(i + 1))) {
                    i++;
                }
                hostvar = true;
                buffer.append('?');
                continue;
            }
            
            //end of the first host variable part
            if ((Character.isWhitespace(ch) || ch == ':') && !comment && !strLit && !quotations && hostvar
                    && !hostvar2) {
                hostvar = false;

                //ignore spaces preceeding the second colon
                while (Character.isWhitespace(sql.charAt(i))) {
                    i++;
                }
                //if the first colon is followed by a second then continue reading the hostvar
                if (sql.charAt(i) == ':') {
                    //skip whitespaces following the second colon
                    while (Character.isWhitespace(sql.charAt(i + 1))) {
                        i++;
                    }
                    hostvar2 = true;
                    continue;
                }
                // otherwise go back in in reading the stream to print whitespaces
                i -= 2;
                continue;
            }
            if (Character.isWhitespace(ch) && hostvar2) {
                hostvar2 = false;
            }

            // If not a comment or the host vars stuff, remember this one
            if ((!comment && !hostvar && !hostvar2)) {
                buffer.append(ch);
                //put last char in
                if (i == (length - 2)) {
                    buffer.append(ch2);
                }
            } 
            
            //however if a host variable and only brackets remember them
            else if ((hostvar || hostvar2) && (ch == '(' || ch == ')')) {
                buffer.append(ch);
            }

            //end of the host variable
            if ((hostvar || hostvar2) && !comment && !strLit && !quotations) {
                // With a comma, ":A, :B" becomes "?, ?".
                if (ch == ',') {
                    // Commas terminate the host variable processing...
                    hostvar = false;
                    hostvar2 = false;

                    //...but they are written to the output
                    buffer.append(ch);
                }
                // Keeps a closing bracket at the very end, so "VALUES(:A)" becomes "VALUES(?)".
                if (ch2 == ')' && i == (length - 2)) {
                    buffer.append(ch2);
                    //prevent another write
                    i = i + 1;
                }
            }
        }
        return (buffer.toString());
    }
}
