package com.ibm.db2zos.osc.sc.explain.util;

public class XMLUtil {
    
    /**
     * Null string
     */
    public static final String NULL_IN_XML = "NULL";

    /**
     * Replaces illegal XML chars with legal chars
     *
     * @param str String to translate
     * @return translated string
     */
    public static String replaceIllegalChar(String str) {
        if (str == null) {
          return NULL_IN_XML;
        }
        String newstr = new String();
        char[] chs = str.toCharArray();
        for (int i = 0; i < chs.length; i++) {
          Character ch = new Character(chs[i]);
          String s = ch.toString();
          if (s.equals(">")) {
            s = "&gt;";
          } else if (s.equals("<")) {
            s = "&lt;";
          } else if (s.equals("\'")) {
            s = "&apos;";
          } else if (s.equals("\"")) {
            s = "&quot;";
          } else if (s.equals("&")) {
            if(!((str.substring(i).startsWith("&gt;")) || (str.substring(i).startsWith("&lt;"))
                 || (str.substring(i).startsWith("&apos;")) || (str.substring(i).startsWith("&quot;"))
                 || (str.substring(i).startsWith("&amp;")))) {
              s = "&amp;";
            }
          }
          if (ch.charValue() == '\u0000') {
            s = " ";
          }
          newstr += s;
        }
        return newstr;
      }

      /**
       * Replaces char(0) with a blank space
       *
       * @param str String to translate
       * @return translated string
       */
      public static String translateBlank(String str){
        if(str == null){
          return null;
        }
        String newstr = new String();
        char[] chs = str.toCharArray();
        for (int i = 0; i < chs.length; i++) {
          Character ch = new Character(chs[i]);
          String s = ch.toString();
          if (ch.charValue() == '\u0000') {
            s = " ";
          }
          newstr += s;
        }
        return newstr;         
      }
}
