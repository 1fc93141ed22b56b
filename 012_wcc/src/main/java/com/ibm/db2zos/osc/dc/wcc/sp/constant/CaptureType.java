/*
 * Models the three capture modes as fixed shared instances. The constructor is private, so only
 * these three exist and they can be compared with ==. getType turns a stored code back into a
 * constant, toInt returns the code and toString gives the display text.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.constant;

/**
 * 
 * Type of capturing
 * 
 */
public class CaptureType {

    private final int captureType;

    public static final CaptureType ONE_TIME = new CaptureType(1);

    public static final CaptureType MULTI_TIME_SAMPLE = new CaptureType(2);

    public static final CaptureType CONTINUOUS_MONITOR = new CaptureType(3);

    private CaptureType(int type) {
        this.captureType = type;
    }

    public final Integer toInt() {
        return new Integer(captureType);
    }

    public static final CaptureType getType(int type) {
        switch (type) {
            case 1:
                return ONE_TIME;
            case 2:
                return MULTI_TIME_SAMPLE;
            case 3:
                return CONTINUOUS_MONITOR;
            default:
                // Any code other than 1 to 3, such as 0 or 7, falls back to ONE_TIME instead of
                // failing.
                return ONE_TIME;
        }
    }

    public final String toString() {
        switch (captureType) {
            case 1:
                return "ONE-TIME CAPTURING";
            case 2:
                return "MULTIPLE-TIME SAMPLING";
            case 3:
                return "CONTINUOUS MONITORING";
            default:
                return "ONE-TIME CAPTURING"; // default
        }
    }

}
