package com.daimajia.swipe.util;

/**
 * Stand-in for the swipe library's modes (not served by any registry here): Single keeps at most
 * one item open, Multiple lets several stay open.
 */
public class Attributes {
    public enum Mode { Single, Multiple }
}
