package com.crashlytics.android;

/**
 * Stand-in for the Crashlytics kit (crash reporting service, not served by any registry here).
 * It only remembers the user identifier that reports would be tagged with.
 */
public class Crashlytics {
    private static String sUserIdentifier;

    public static void setUserIdentifier(String identifier) {
        sUserIdentifier = identifier;
    }

    public static String getUserIdentifier() {
        return sUserIdentifier;
    }
}
