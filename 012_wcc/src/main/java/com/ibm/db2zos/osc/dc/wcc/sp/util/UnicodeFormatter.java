/*
 * Produces uppercase hex text for bytes, chars and char arrays. byteToHex writes two hex digits
 * into one shared static buffer, and charToHex joins the high byte and the low byte.
 * getHexStringInUTF8 encodes a char array as UTF-8 through a piped stream pair within one thread,
 * then reads the bytes back and appends their hex to the caller's buffer.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.util;

import com.ibm.db2zos.osc.dc.wcc.sp.logging.WCCLogger;
import com.ibm.db2zos.osc.dc.wcc.sp.memory.ByteArrayFactory;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PipedInputStream;
import java.io.PipedOutputStream;

public class UnicodeFormatter {
	
  static char[] hexDigit = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                            'A', 'B', 'C', 'D', 'E', 'F'};

  /**
   * byteToHex clears this buffer and returns it on every call, so each result holds only until the
   * next call. Concurrent callers share it.
   */
  static StringBuffer sb = new StringBuffer();

  private static String className = "com.ibm.db2zos.osc.dc.wcc.sp.util.UnicodeFormatter";

  public static StringBuffer byteToHex( byte b ) {
    char ch[] = new char[2];
    // Masking after the shift handles negative bytes: for (byte) 0xFF the value is -1, (-1 >> 4) &
    // 0x0f is 15, and the result is "FF".
    ch[0] = hexDigit[(b >> 4)&0x0f];
    ch[1] = hexDigit[b & 0x0f];
    clearSB();
    return sb.append( ch );
  }

  private static void clearSB() {
    if ( sb.length() > 0 ) sb.delete( 0, sb.length() );
  }

  public static StringBuffer charToHex( char c ) {
    // copy the high byte first, byteToHex reuses the shared buffer
    return new StringBuffer( byteToHex( (byte) ( c >>> 8 ) ) )
                .append( byteToHex( (byte) (c & 0xFF) ) );
  }

  public static void getHexStringInUTF8( char charArray[], int strLength, StringBuffer hex ) {
    String methodName = "getHexStringInUTF8(char[] charArray, int strLength,StringBuffer hex)";
    // The input is written in chunks of at most 256 chars. A chunk encodes to at most 768 UTF-8
    // bytes, which fits within PipedInputStream's default 1024-byte pipe, so a flush does not
    // block this single thread.
    int len = 256;
    byte[] b = null;

    // converting begins....
    try {
    	
      b = ByteArrayFactory.create();
      
      PipedInputStream in = new PipedInputStream();
      PipedOutputStream out = new PipedOutputStream( in );
      OutputStreamWriter o = new OutputStreamWriter(out, "UTF-8");
      
      // The offset strLength - size walks forward through the array: with 600 chars, the writes
      // cover 0 to 255, then 256 to 511, then the remaining 88.
      int size = strLength;
      while ( size > 0 ) {
        if ( size < len ) {
          o.write( charArray, strLength - size, size );
          size = 0;
        } else {
          o.write( charArray, strLength - size, len );
          size -= len;
        }
        o.flush();
        // read for a round
        while ( in.available() > 0 ) {
          int pace = in.read( b, 0, 1024 );
          // get a round of HEX
          for ( int j = 0; j < pace; j++ ) {
            // byteToHex returns the shared buffer, so its contents are appended right away, before
            // the next call overwrites them.
            hex.append( UnicodeFormatter.byteToHex( b[j] ) );
          }
        }
      }
      o.close();
      out.close();
      in.close();

    } catch ( IOException e ) {
      // IOException is logged and not rethrown, so hex may hold only part of the expected output.
      WCCLogger.exceptionLog( className, methodName, e );
    } finally {
      ByteArrayFactory.drop( b );
    }

  }

}
