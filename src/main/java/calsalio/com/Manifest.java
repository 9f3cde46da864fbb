/*
 * Holds the custom JPush message permission name as a string constant.
 */
package calsalio.com;

public final class Manifest {
  public static final class permission {
    public static final String JPUSH_MESSAGE = "calsalio.com.permission.JPUSH_MESSAGE";
  }
}
