/*
 * Holds one shared log tag, equal in value to GXK3Utils' private TAG.
 */
package com.evvevel.platform.utils;

public class LogUtils {
    public static final String LogName = "log";
}
