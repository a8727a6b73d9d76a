/*
 * Plain holder for one range entry: a range and its value, a title, and three limits (singleMin,
 * singleMax, stageMax), each kept as a String with a getter and setter and no parsing or
 * validation.
 */
package com.evvevel.platform.bean;

public class SequenceDetail {
    String range;
    String rangeValue;
    String title;
    /**
     * The limits stay as text and start null; any numeric comparison must parse them first.
     */
    String singleMin;
    String singleMax;
    String stageMax;

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getRangeValue() {
        return rangeValue;
    }

    public void setRangeValue(String rangeValue) {
        this.rangeValue = rangeValue;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSingleMin() {
        return singleMin;
    }

    public void setSingleMin(String singleMin) {
        this.singleMin = singleMin;
    }

    public String getSingleMax() {
        return singleMax;
    }

    public void setSingleMax(String singleMax) {
        this.singleMax = singleMax;
    }

    public String getStageMax() {
        return stageMax;
    }

    public void setStageMax(String stageMax) {
        this.stageMax = stageMax;
    }
}
