/*
 * Carries one report row of values that can only be read: every field has a getter and none has a
 * setter, so nothing in this class ever assigns them. drawDate stays a String, so any conversion
 * to a date is left to the reader.
 */
package com.evvevel.platform.bean;

/**
 * One day of /rest/member/history: the draw date (epoch ms), bet count and the money sums.
 */
public class TwoWeekReport {
    private String drawDate;
    private int type;
    private String typeString;
    private int count;
    private double amount;
    private double realAmount;
    private double cma;
    private double dividend;

    public String getDrawDate() {
        return drawDate;
    }

    public int getType() {
        return type;
    }

    public String getTypeString() {
        return typeString;
    }

    public int getCount() {
        return count;
    }

    public double getAmount() {
        return amount;
    }

    public double getRealAmount() {
        return realAmount;
    }

    public double getCma() {
        return cma;
    }

    public double getDividend() {
        return dividend;
    }
}
