/*
 * Holds one public table of twenty int constants, read by position; the class has no behavior of
 * its own.
 */
package com.evvevel.platform.utils;

public class LuckyText {
     public static final int[] image = {
        2131231284,
        2131231295,
        2131231297,
        2131231298,
        2131231299,
        2131231300,
        2131231301,
        2131231302,
        2131231303,
        2131231285,
        2131231286,
        2131231287,
        2131231288,
        2131231289,
        2131231290,
        2131231291,
        2131231292,
        2131231293,
        2131231294,
        2131231296,
    };
}
