package com.ibm.db2zos.osc.sc.input;

/**
 * A "HealthStatus" object represents a SQLInfo quality.
 * Type safe enum pattern.
 */
public class HealthStatus {

  /**
   * The constructor is private, so only the four constants below exist and identity comparison
   * (==) is enough.
   */
  private final String healthStatus;

  private HealthStatus(String status) {
    healthStatus = status;
  }

  public String toString() {
    return healthStatus;
  }

  /**
   * toString returns the same name as the constant.
   */
  public static final HealthStatus GOOD = new HealthStatus("GOOD");
  public static final HealthStatus FAIR = new HealthStatus("FAIR");
  public static final HealthStatus BAD  = new HealthStatus("BAD");
  public static final HealthStatus NA   = new HealthStatus("NA");
}
