/*
 * Checked exception carrying an OSCMessage built from a message ID; toString gives the localized
 * text, or the English text when the resource lookup fails.
 */
package com.ibm.db2zos.osc.sc.apg;

import com.ibm.db2zos.osc.util.resource.OSCMessage;
import com.ibm.db2zos.osc.util.resource.ResourceReaderException;

public class ConfigurationException extends Exception
{
  public ConfigurationException(String messageID)
  {
    message = new OSCMessage(messageID);
  }

  OSCMessage message;

  public String toString()
  {
    try
    {
      return message.getString();
    }
    catch (ResourceReaderException e)
    {
      return message.getEnglishString();
    }
  }
}
