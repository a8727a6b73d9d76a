package com.evvevel.platform.bean;

/**
 * One 两面长龙 row of /rest/member/freqresult: its key, "ranking-label" title and streak length.
 */
public class Queue {
    private String key;
    private String title;
    private String value;

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
