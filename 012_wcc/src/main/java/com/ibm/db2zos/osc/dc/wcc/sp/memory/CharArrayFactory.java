/*
 * Recycles char arrays through one static list. create reuses the oldest pooled array, or
 * allocates 1024*1024 (1,048,576) chars when the list is empty; drop blanks an array and queues
 * it.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.memory;

public class CharArrayFactory {

    private static java.util.LinkedList objectPool = new java.util.LinkedList();
    
    public static char[] create() {
        
        char[] represent = null;
        if (objectPool.size() > 0) {
            represent = (char[]) objectPool.getFirst();
            objectPool.removeFirst();
        } else {
            represent = new char[1024*1024];
        }   
        
        return represent;
    } 

    public static void drop(char[] charArray ) {
        
        // Filling with spaces, not zeros, means a reused array reaches its next caller as all
        // blanks.
        java.util.Arrays.fill(charArray,' ');
        objectPool.addLast(charArray);
         
    }

}
