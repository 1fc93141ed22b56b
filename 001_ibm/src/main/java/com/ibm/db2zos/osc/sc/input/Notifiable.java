/*
 * Callback type that receives a Notification, as passed to Processor.asyncProcess.
 */
package com.ibm.db2zos.osc.sc.input;

public interface Notifiable {
    public void notify(Notification notification);
}
