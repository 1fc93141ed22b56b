/*
 * Recycles StringBuffers through one static list. create takes the oldest pooled buffer or makes a
 * new empty one; drop empties a buffer and appends it, keeping its grown capacity for the next
 * user.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.memory;

public class StringBufferFactory {

    private static java.util.LinkedList objectPool = new java.util.LinkedList();
    
    public static StringBuffer create() {
        
        StringBuffer represent = null;
        if (objectPool.size() > 0) {
            represent = (StringBuffer) objectPool.getFirst();
            objectPool.removeFirst();
        } else {
            represent = new StringBuffer();
        }   
        
        return represent;
    } 

    public static void drop(StringBuffer buffer ) {
        
        // An already empty buffer skips the delete. Either way, every pooled buffer has length 0
        // when create hands it out.
        if (buffer.length()!= 0)
            buffer.delete(0, buffer.length());
        objectPool.addLast(buffer);
         
    }

}
