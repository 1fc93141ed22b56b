/*
 * Enumerates ten source kinds as shared constants with codes 1 to 10. They are built through a
 * private constructor, so == comparison works. getSourceType turns a stored code into a constant
 * and toString returns the constant's name as text.
 */
package com.ibm.db2zos.osc.dc.wcc.sp.constant;

public class SourceType {

 private final int sourceType;
 
 public static final SourceType PLAN = new SourceType(1);
 public static final SourceType PACKAGE = new SourceType(2);
 public static final SourceType CACHE = new SourceType(3);
 public static final SourceType CATEGORY = new SourceType(4);
 public static final SourceType FILEDIR = new SourceType(5);
 public static final SourceType WORKLOAD = new SourceType(6);
 public static final SourceType QMF = new SourceType(7);
 public static final SourceType QMFHPO = new SourceType(8);
 public static final SourceType MONITOR = new SourceType(9);
 public static final SourceType INPUT = new SourceType(10);
 
 private SourceType(int type){
     this.sourceType = type;
 }
 
 public final Integer toInt() {
     // Builds a new Integer on every call, so compare values, not references.
     return new Integer(sourceType);
 }
 
 public static final SourceType getSourceType(int type) {
     switch (type) {
         case 1:
             return PLAN;
         case 2:
             return PACKAGE;
         case 3:
             return CACHE;
         case 4:
             return CATEGORY;
         case 5:
             return FILEDIR;
         case 6:
             return WORKLOAD;
         case 7:
             return QMF;
         case 8:
             return QMFHPO;
         case 9:
             return MONITOR;
         // There is no case 10. INPUT is reached as the default, so code 10 and every unlisted
         // code, such as 0 or 11, map to INPUT.
         default:
             return INPUT;
     }
 }
 
 public final String toString() {
     switch (sourceType) {
         case 1:
             return "PLAN";
         case 2:
             return "PACKAGE";
         case 3:
             return "CACHE";
         case 4:
             return "CATEGORY";
         case 5:
             return "FILEDIR";
         case 6:
             return "WORKLOAD";
         case 7:
             return "QMF";
         case 8:
             return "QMFHPO";
         case 9:
             return "MONITOR";
         default:
             // INPUT's label also comes from the default branch, so toString and getSourceType
             // stay consistent for every code.
             return "INPUT";
     }
 }

}
