package com.evvevel.platform.bean;

/**
 * One cell of the bead road's count grid: a label (or a ball image when there is none) and its
 * count.
 */
public class LuzhuRankData {
    private String title;
    private int image;
    private String value;

    public LuzhuRankData(String title, String value) {
        this.title = title;
        this.value = value;
    }

    public LuzhuRankData(int image, String value) {
        this.image = image;
        this.value = value;
    }

    public String getTitle() {
        return title;
    }

    public int getImage() {
        return image;
    }

    public String getValue() {
        return value;
    }
}
