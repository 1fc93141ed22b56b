package com.ibm.db2zos.osc.dc.wcc.sp.profile;

/**
 * This class has the message types.
 */
public class MessageType {
    private final int type;

    //Error Message
    public static final MessageType ERROR = new MessageType(1);
    public static final MessageType WARNING = new MessageType(2);
    
    public static final MessageType INFO = new MessageType(3);
    public static final MessageType EPLAIN_SP_CONFIG = new MessageType(99);
     
    /**
     * Private, so the four constants are the only instances and can be compared with ==.
     */
    private MessageType(int type){
        this.type = type;
    }
    /**
     * This type as an Integer.
     * 
     * @return this type as Integer.
     */
    public Integer toInt(){
        // This is the code that addMessage stores with each message row.
        return new Integer(this.type);
    }
    /**
     * This gets MessageType corresponding to the given int value.
     * 
     * @param type int value 
     * @return MessageType corresponding to the given int value.
     */
    public static final MessageType getType(int type){
    
        // Inverse of toInt(). Any value other than 1, 2, 3 or 99 yields null, so callers must
        // check the result.
        switch (type){
            case 1: return ERROR;
            case 2: return WARNING;
            case 3: return INFO;
            case 99: return EPLAIN_SP_CONFIG;
            default:
                return null;
        }
    
    }
    /**
     * This retrieves literal explanation of the message type.
     * 
     * @return literal explanation of the message.
     */
    public final String toString(){
        String s = "Unknown";
        switch (type){
            case 1: s = "Error Message"; break;
            case 2: s = "Warning Message"; break;
            case 3: s = "Information Message"; break;
            case 99: {
                s = "Config of Explain Stored Procedure";
            }
        };
        return s;
    }

}
