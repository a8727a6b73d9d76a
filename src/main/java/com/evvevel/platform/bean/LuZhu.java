/*
 * Plain holder of six string values, read and written only through matching getters and setters
 * with no logic or checks. Each field is null until its setter is called. Unlike the other beans
 * in this package, it implements neither Serializable nor Parcelable, so it cannot be placed in a
 * Bundle as is.
 */
package com.evvevel.platform.bean;

public class LuZhu {
    private String seqValue;
    private String seqdsValue;
    private String seqdxValue;
    private String seqgdsValue;
    private String seqgdxValue;
    private String seqgyhValue;

    public String getSeqValue() {
        return seqValue;
    }

    public void setSeqValue(String seqValue) {
        this.seqValue = seqValue;
    }

    /**
     * Accessors run in a different order from the field declarations; each getter and setter pair
     * matches its field by name, not by position.
     */
    public String getSeqdxValue() {
        return seqdxValue;
    }

    public void setSeqdxValue(String seqdxValue) {
        this.seqdxValue = seqdxValue;
    }

    public String getSeqdsValue() {
        return seqdsValue;
    }

    public void setSeqdsValue(String seqdsValue) {
        this.seqdsValue = seqdsValue;
    }

    public String getSeqgdsValue() {
        return seqgdsValue;
    }

    public void setSeqgdsValue(String seqgdsValue) {
        this.seqgdsValue = seqgdsValue;
    }

    public String getSeqgdxValue() {
        return seqgdxValue;
    }

    public void setSeqgdxValue(String seqgdxValue) {
        this.seqgdxValue = seqgdxValue;
    }

    public String getSeqgyhValue() {
        return seqgyhValue;
    }

    public void setSeqgyhValue(String seqgyhValue) {
        this.seqgyhValue = seqgyhValue;
    }
}
