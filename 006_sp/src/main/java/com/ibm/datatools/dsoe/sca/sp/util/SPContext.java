/*
 * Holds the state of one stored-procedure call: a property map and a list of messages, each
 * rendered as plist XML through PlistUtil. loadProps replaces the map from XML input, and
 * getContextXml writes it back with an error code and version. Messages are added as strings,
 * throwables or arbitrary lists. The get*Xml methods turn each one into a keyed entry whose id
 * depends on its kind and whose suffix (F, W or I) gives its severity. An empty message list
 * renders as an empty string rather than XML.
 */
package com.ibm.datatools.dsoe.sca.sp.util;

import com.ibm.datatools.dsoe.sca.sp.exception.DSOESPException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class SPContext {
   /**
    * Values are plain Objects; readers turn them into text with toString().
    */
   private HashMap<String, Object> props = new HashMap();
   private List<Object> messages = new LinkedList();
   private List<Object> output = new LinkedList();
   public static final int LATEST_MAJOR_VERSION = 2;
   public static final int LATEST_MINOR_VERSION = 1;
   private StringBuffer outputMessage = new StringBuffer();
   /**
    * Written into the context XML; 0 unless something assigns it.
    */
   private int errorCode = 0;

   public void loadProps(String xmlInput) {
      // Replaces the whole map, so properties added earlier are lost.
      this.props = PlistUtil.readPlist(xmlInput);
   }

   public void addProperty(String key, Object val) {
      this.props.put(key, val);
   }

   public String getProperty(String key) {
      Object obj = this.props.get(key);
      // A missing key gives "", never null.
      return obj != null?obj.toString():"";
   }

   public boolean getPropertyBoolean(String key) {
      Object obj = this.props.get(key);
      // True only for the exact string "Y"; "y", "YES" or a missing key give false.
      return obj != null?"Y".equals(obj.toString()):false;
   }

   public String getContextXml() {
      HashMap<String, Object> plist = new HashMap();
      plist.put("ERROR_CODE", new Integer(this.errorCode));
      plist.put("VERSION", new Integer(2));
      // Added after the fixed entries, so a property named ERROR_CODE or VERSION replaces them.
      plist.putAll(this.props);
      return PlistUtil.plistToXml(plist);
   }

   /**
    * Builds one map per message with key, message and Stack. Ids start with SCASP_ and then take
    * INF for strings, DSN plus the SQLSTATE for SQL exceptions, or JVM plus a zero-padded counter
    * for anything else. The counter advances only for that last kind: two non-SQL exceptions give
    * SCASP_JVM00000 and SCASP_JVM00001.
    */
   public String getMessages() {
      String FATAL_EXCEPTION = "F";
      String WARNING = "W";
      String INFO = "I";
      int size = this.messages.size();
      if(this.messages != null && size != 0) {
         int idcnt = 0;
         List<HashMap<String, Object>> plist = new ArrayList();
         Iterator<Object> messageIterator = this.messages.iterator();

         // The outer loop returns as soon as the inner loop has drained the iterator, so it runs
         // once.
         while(true) {
            while(messageIterator.hasNext()) {
               Object message = messageIterator.next();
               HashMap<String, Object> msgMap = new HashMap();
               String id = "SCASP_";
               if(message instanceof String) {
                  id = id + "INF";
               } else if(message instanceof SQLException) {
                  if(((SQLException)message).getSQLState() != null) {
                     id = id + "DSN" + ((SQLException)message).getSQLState();
                  } else {
                     id = id + "DSNXXXX";
                  }
               } else {
                  id = id + "JVM" + String.format("%05d", new Object[]{Integer.valueOf(idcnt++)});
               }

               String type;
               String msgTxt;
               String stackTra = null;
               // Return code 8 means fatal and 4 means warning, and the exception's short message
               // is preferred. Other DSOESPException codes fall through to the generic Throwable
               // case below.
               if(message instanceof DSOESPException && ((DSOESPException)message).getReturnCode() == 8) {
                  type = "F";
                  msgTxt = ((DSOESPException)message).getShortMessage() == null?((DSOESPException)message).getMessage():((DSOESPException)message).getShortMessage();
                  stackTra = message.toString();
               } else if(message instanceof DSOESPException && ((DSOESPException)message).getReturnCode() == 4) {
                  type = "W";
                  msgTxt = ((DSOESPException)message).getShortMessage() == null?((DSOESPException)message).getMessage():((DSOESPException)message).getShortMessage();
                  stackTra = message.toString();
               } else if(message instanceof Throwable) {
                  type = "F";
                  StringWriter sw = new StringWriter();
                  ((Throwable)message).printStackTrace(new PrintWriter(sw));
                  msgTxt = "Internal Error, please contact IBM";
                  stackTra = sw.toString();
               } else {
                  type = "I";
                  msgTxt = message.toString();
                  stackTra = null;
               }

               // The type letter is appended to the id: an SQLException with state 42704 that is
               // not a DSOESPException gives SCASP_DSN42704F.
               msgMap.put("key", id + type);
               msgMap.put("message", msgTxt);
               msgMap.put("Stack", stackTra);
               plist.add(msgMap);
            }

            return PlistUtil.plistToXml(plist);
         }
      } else {
         return "";
      }
   }

   /**
    * Builds a single map from key to text rather than a list, so two messages producing the same
    * key keep only the last text. Ids start with dsoe_zos. Throwables become F with the whole
    * stack trace as text, and everything else becomes W.
    */
   public String getMessageXML2() {
      String FATAL_EXCEPTION = "F";
      String WARNING = "W";
      int size = this.messages.size();
      if(this.messages != null && size != 0) {
         int idcnt = 0;
         HashMap<String, Object> msgMap = new HashMap();
         Iterator<Object> messageIterator = this.messages.iterator();

         while(true) {
            while(messageIterator.hasNext()) {
               Object message = messageIterator.next();
               String id = "dsoe_zos";
               if(message instanceof SQLException) {
                  // There is no null-SQLSTATE branch here, so a missing state is concatenated as
                  // the text "null".
                  id = id + "DSN" + ((SQLException)message).getSQLState();
               } else {
                  id = id + "JVM" + String.format("%05d", new Object[]{Integer.valueOf(idcnt++)});
               }

               String type;
               String msgTxt;
               if(message instanceof Throwable) {
                  type = "F";
                  StringWriter sw = new StringWriter();
                  ((Throwable)message).printStackTrace(new PrintWriter(sw));
                  msgTxt = sw.toString();
               } else {
                  type = "W";
                  msgTxt = message.toString();
               }

               // Example: the first non-SQL exception maps dsoe_zosJVM00000F to its stack trace.
               msgMap.put(id + type, msgTxt);
            }

            return PlistUtil.plistToXml(msgMap);
         }
      } else {
         return "";
      }
   }

   /**
    * Uses the same ids, severities and texts as getMessages, but each entry carries only key and
    * message, with no stack trace.
    */
   public String getMessageXml() {
      String FATAL_EXCEPTION = "F";
      String WARNING = "W";
      String INFO = "I";
      int size = this.messages.size();
      if(this.messages != null && size != 0) {
         int idcnt = 0;
         List<HashMap<String, Object>> plist = new ArrayList();
         Iterator<Object> messageIterator = this.messages.iterator();

         while(true) {
            while(messageIterator.hasNext()) {
               Object message = messageIterator.next();
               HashMap<String, Object> msgMap = new HashMap();
               String id = "SCASP_";
               if(message instanceof String) {
                  id = id + "INF";
               } else if(message instanceof SQLException) {
                  if(((SQLException)message).getSQLState() != null) {
                     id = id + "DSN" + ((SQLException)message).getSQLState();
                  } else {
                     id = id + "DSNXXXX";
                  }
               } else {
                  // Covers every message that is neither a String nor an SQLException, including
                  // non-throwable objects added through addMessageList; those end up typed I.
                  id = id + "JVM" + String.format("%05d", new Object[]{Integer.valueOf(idcnt++)});
               }

               String type;
               String msgTxts;
               String stackTra = null;
               if(message instanceof DSOESPException && ((DSOESPException)message).getReturnCode() == 8) {
                  type = "F";
                  msgTxts = ((DSOESPException)message).getShortMessage() == null?((DSOESPException)message).getMessage():((DSOESPException)message).getShortMessage();
                  stackTra = message.toString();
               } else if(message instanceof DSOESPException && ((DSOESPException)message).getReturnCode() == 4) {
                  type = "W";
                  msgTxts = ((DSOESPException)message).getShortMessage() == null?((DSOESPException)message).getMessage():((DSOESPException)message).getShortMessage();
                  stackTra = message.toString();
               } else if(message instanceof Throwable) {
                  type = "F";
                  StringWriter sw = new StringWriter();
                  ((Throwable)message).printStackTrace(new PrintWriter(sw));
                  msgTxts = "Internal Error, please contact IBM";
                  stackTra = sw.toString();
               } else {
                  type = "I";
                  msgTxts = message.toString();
                  stackTra = null;
               }

               msgMap.put("key", id + type);
               msgMap.put("message", msgTxts);
               // stackTra is computed but never stored in this variant.
               plist.add(msgMap);
            }

            return PlistUtil.plistToXml(plist);
         }
      } else {
         return "";
      }
   }

   /**
    * Produces the same entries as getMessages, including the Stack field holding the exception's
    * toString() or full printed trace.
    */
   public String getMessageDetailXML() {
      String FATAL_EXCEPTION = "F";
      String WARNING = "W";
      String INFO = "I";
      int size = this.messages.size();
      if(this.messages != null && size != 0) {
         int idcnt = 0;
         List<HashMap<String, Object>> plist = new ArrayList();
         Iterator<Object> messageIterator = this.messages.iterator();

         while(true) {
            while(messageIterator.hasNext()) {
               Object message = messageIterator.next();
               HashMap<String, Object> msgMap = new HashMap();
               String id = "SCASP_";
               if(message instanceof String) {
                  id = id + "INF";
               } else if(message instanceof SQLException) {
                  if(((SQLException)message).getSQLState() != null) {
                     id = id + "DSN" + ((SQLException)message).getSQLState();
                  } else {
                     id = id + "DSNXXXX";
                  }
               } else {
                  id = id + "JVM" + String.format("%05d", new Object[]{Integer.valueOf(idcnt++)});
               }

               String type;
               String msgTxt;
               String stackTra = null;
               if(message instanceof DSOESPException && ((DSOESPException)message).getReturnCode() == 8) {
                  type = "F";
                  msgTxt = ((DSOESPException)message).getShortMessage() == null?((DSOESPException)message).getMessage():((DSOESPException)message).getShortMessage();
                  stackTra = message.toString();
               } else if(message instanceof DSOESPException && ((DSOESPException)message).getReturnCode() == 4) {
                  type = "W";
                  msgTxt = ((DSOESPException)message).getShortMessage() == null?((DSOESPException)message).getMessage():((DSOESPException)message).getShortMessage();
                  stackTra = message.toString();
               } else if(message instanceof Throwable) {
                  type = "F";
                  StringWriter sw = new StringWriter();
                  ((Throwable)message).printStackTrace(new PrintWriter(sw));
                  msgTxt = "Internal Error, please contact IBM";
                  stackTra = sw.toString();
               } else {
                  type = "I";
                  msgTxt = message.toString();
                  stackTra = null;
               }

               msgMap.put("key", id + type);
               msgMap.put("message", msgTxt);
               msgMap.put("Stack", stackTra);
               plist.add(msgMap);
            }

            return PlistUtil.plistToXml(plist);
         }
      } else {
         return "";
      }
   }

   /**
    * Messages are kept in insertion order, and every renderer lists them in that order.
    */
   public void addMessageException(Throwable msg) {
      this.messages.add(msg);
   }

   public void addMessage(String msg) {
      this.messages.add(msg);
   }

   /**
    * Elements may be of any type. Anything that is not a String, SQLException or Throwable is
    * rendered by toString() as an informational message.
    */
   public void addMessageList(List<Object> msg) {
      this.messages.addAll(msg);
   }

   /**
    * After clearing, every message renderer returns an empty string.
    */
   public void clearMessage() {
      this.messages.clear();
   }
}
