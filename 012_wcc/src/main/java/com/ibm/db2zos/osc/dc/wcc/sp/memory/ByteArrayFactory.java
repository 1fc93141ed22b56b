/*
 * Recycles byte arrays through one static list. create reuses the oldest pooled array, or
 * allocates 1024 bytes when the list is empty; drop zeroes an array and queues it.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.memory;

public class ByteArrayFactory {

    private static java.util.LinkedList objectPool = new java.util.LinkedList();
    
    public static byte[] create() {
        
        byte[] represent = null;
        if (objectPool.size() > 0) {
            represent = (byte[]) objectPool.getFirst();
            objectPool.removeFirst();
        } else {
            represent = new byte[1024];
        }   
        
        return represent;
    } 

    public static void drop(byte[] byteArray ) {
        
        // Any array length is accepted here, so a reused array is 1024 long only if every dropped
        // array was.
        java.util.Arrays.fill(byteArray,(byte)0);
        objectPool.addLast(byteArray);
         
    }

}
