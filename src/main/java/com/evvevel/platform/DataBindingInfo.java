/*
 * Declares an empty public class with no fields or methods.
 */
package com.evvevel.platform;

public class DataBindingInfo {
}
