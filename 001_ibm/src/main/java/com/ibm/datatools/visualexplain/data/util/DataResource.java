package com.ibm.datatools.visualexplain.data.util;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public  class DataResource{

   private static final String defaultbundle = "com.ibm.datatools.visualexplain.data.datamsg";
   private static Locale defaultloc = Locale.getDefault();

/**
 *
 * DataResource Constructor
 */

public DataResource()
   {
   }

   private static ResourceBundle msgs;

   public static ResourceBundle getResourceBundle()
   {
      // The bundle is loaded once and cached for the class. The locale is the JVM default captured
      // at class load, so a later Locale.setDefault has no effect here.
      if (msgs==null){
         msgs = ResourceBundle.getBundle(defaultbundle,defaultloc);
      }
      return msgs;
   }


/**
 *
 * Returns the specified text
 * @return java.lang.String the text specified by the textkey
 * @param textkey the text key
 */

public static String getText(String textkey)
   {
      return (DataResource.getMessage(textkey,null));
   }


/**
 *
 * Returns the specified message
 * @return java.lang.String the message specified by the msgkey
 * @param msgkey the message key
 * @param args the arguments
 */

public static String getMessage(String msgkey, String[] args)
   {
      return (DataResource.getMessage (msgkey,args, defaultbundle));
   }
/**
 *
 * Returns the specified message
 * @return java.lang.String the message specified by the msgkey
 * @param msgkey the message key
 * @param args the arguments
 * @param bundlename the name of the message bundle
 */

public static String getMessage(String msgkey, String[] args, String bundlename)
   {
      return (DataResource.getMessage (msgkey,args, bundlename, defaultloc));
   }

/**
 *
 * Returns the specified message from the default bundle
 * @return java.lang.String the message specified by the msgkey
 * @param msgkey the message key
 * @param args the arguments
 * @param bundlename the name of the message bundle
 * @param loc the locale
 */

public static String getMessage(String msgkey, String[] args, String bundlename, Locale loc)
   {
      // A null key, an empty key, or "null" in any case returns the fixed text "no messagekey"
      // instead of throwing.
      if (msgkey == null || msgkey.equalsIgnoreCase("null") || msgkey.length()==0){
         return ("no messagekey");
      }
      String message = null;
      try {
         msgs = getResourceBundle();
         if (msgs == null){
            return (msgkey + ": " + defaultbundle + " not found");
         }
         message = msgs.getString(msgkey);
         // With no arguments the text is returned as stored, with no MessageFormat handling of
         // quotes or braces.
         if ((args == null) || (args.length == 0)){
            return message;
         }
         else {
            // MessageFormat fills {0}, {1}, ... from args. A malformed pattern falls to the
            // IllegalArgumentException branch, which returns the unformatted text.
            return ( MessageFormat.format(message,args));
         }
      }
      catch (MissingResourceException e){
         return (msgkey + ": no message found for the key");
      }
      catch (IllegalArgumentException e){
         return message;
      }
      catch (Exception e){
         return (msgkey+": failure for resource bundle logmsg");
      }
   }
}
