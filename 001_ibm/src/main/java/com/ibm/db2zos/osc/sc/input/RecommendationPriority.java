/*
 * Fixed set of three priority values. The constructor is private, so HIGH, MEDIUM and LOW are the
 * only instances, and they can be compared by reference.
 */
package com.ibm.db2zos.osc.sc.input;

/**
 * Priority attribute for recommendations
 * 
 * Type safe enum pattern
 */
public class RecommendationPriority {
    
    private final String priority;

   private RecommendationPriority(String priority) {
       this.priority = priority;
   }

   /**
    * Returns the label given at construction, for example "HIGH".
    */
   public String toString() {
       return priority;
   }

   public static final RecommendationPriority HIGH = 
       new RecommendationPriority("HIGH");

   public static final RecommendationPriority MEDIUM = 
       new RecommendationPriority("MEDIUM");

   public static final RecommendationPriority LOW  = 
        new RecommendationPriority("LOW");

}
