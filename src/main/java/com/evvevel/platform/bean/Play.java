package com.evvevel.platform.bean;

/**
 * One play (a tab entry) of the older bet path: its id and name.
 */
public class Play {
    private String id;
    private String name;

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
