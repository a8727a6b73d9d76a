/*
 * Holds the single data-binding field id constant, _all, set to zero.
 */
package com.evvevel.platform;

public class BR {
  public static final int _all = 0;
}
