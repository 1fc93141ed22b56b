/*
 * Carries a message key, optional arguments and an optional cause, and rebuilds its text from
 * DataResource on each call. So getMessage and getLocalizedMessage reflect the current key and
 * arguments, including arguments replaced later through setArguments. The text given to the
 * superclass is fixed at construction.
 */
package com.ibm.datatools.visualexplain.data.util;

public class DataException extends Exception {
  private String  msgkey = null;
  private String[] args = null;
  private Exception ex = null;

   public DataException (){
      super();
   }
   /**
    * Copies the key and cause and shares the source's argument array, so changing that array's
    * elements affects both exceptions, while setArguments on either one does not.
    */
   public DataException (DataException dex){
      super (dex.getPreparedMessage());
      this.msgkey = dex.msgkey;
      this.args = dex.args;
      this.ex = dex.ex;
   }
   public DataException (String msgkey){
      super (DataResource.getMessage (msgkey, null));
      this.msgkey = msgkey;
   }
   public DataException (String  msgkey, Exception e){
      super (DataResource.getMessage (msgkey, null));
      this.msgkey = msgkey;
      this.args = null;
      this.ex = e;
   }
   public DataException (String  msgkey, String arg, Exception e){
      super (getPreparedMessageWithOne (msgkey, arg));
      this.msgkey = msgkey;
      this.ex = e;
      this.args = new String[1];
      this.args[0] = arg;
   }
   public DataException (String  msgkey, String[] args, Exception e){
      super (DataResource.getMessage (msgkey, args));
      this.msgkey = msgkey;
      this.args = args;
      this.ex = e;
   }
   public String   getMessageKey(){
      return this.msgkey;
   }
   public String[]   getMessageArgs(){
      return this.args;
   }
   public void setArguments(String[] args){
	   this.args = args;
   }
   public String getMessage(){
      return getPreparedMessage();
   }
   public String getLocalizedMessage(){
      return getPreparedMessage();
   }
   private String getPreparedMessage(){
      return DataResource.getMessage (msgkey, args);
   }
   private static String getPreparedMessageWithOne (String  msgkey, String arg){
      String[] args = new String[1];
      args[0] = arg;
      return DataResource.getMessage(msgkey, args);
   }
   public String getExceptionMessage(){
      // Returns an empty string when no cause was given; otherwise prefers the cause's localized
      // message and falls back to getMessage only when that is null.
      if ( this.ex == null ) return "";
      if ( this.ex.getLocalizedMessage() != null)
         return this.ex.getLocalizedMessage();
      else
         return this.ex.getMessage();
   }
   public boolean hasException (){
      if (this.ex == null) return false;
      return true;
   }
   public Exception getException (){
       return this.ex;
   }
   public int getMessageNumber(){
      try {
         String msg = DataResource.getText (msgkey);
         // Takes the five characters at indexes 3 to 7 of the message text, so text "ABC12345 ..."
         // parses to 12345; any failure, such as text shorter than eight characters or non-digits,
         // yields -1.
         String msgno = msg.substring (3,8);
         return ((new Integer (msgno)).intValue() );
      }
      catch (Exception e){
         return -1;
      }
   }
}
