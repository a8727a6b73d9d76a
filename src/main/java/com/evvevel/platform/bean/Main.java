package com.evvevel.platform.bean;

/**
 * One entry of the home screen's grid: a name and its image.
 */
public class Main {
    private String name;
    private int image;

    public Main(String name, int image) {
        this.name = name;
        this.image = image;
    }

    public String getName() {
        return name;
    }

    public int getImage() {
        return image;
    }
}
