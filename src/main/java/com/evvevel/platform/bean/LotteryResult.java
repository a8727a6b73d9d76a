/*
 * Holds one draw's outcome as strings: the draw number and time, the result number, and several
 * result fields stored alongside it. Every field is set through a plain setter with no parsing or
 * validation, so any field not yet set is null. Implementing Serializable lets the whole object be
 * written by Java serialization. copyFrom overwrites the result fields from another instance while
 * keeping this instance's draw number and time.
 */
package com.evvevel.platform.bean;

import java.io.Serializable;

public class LotteryResult implements Serializable {
    String drawNumber;
    String drawTime;
    String resultNumber;
    String resultSize;
    String resultDS;
    String loongHu;
    String totalValue;
    String zhiHe;
    String douNiu;


    public String getDrawNumber() {
        return drawNumber;
    }

    public void setDrawNumber(String drawNumber) {
        this.drawNumber = drawNumber;
    }

    public String getDrawTime() {
        return drawTime;
    }

    public void setDrawTime(String drawTime) {
        this.drawTime = drawTime;
    }

    public String getResultNumber() {
        return resultNumber;
    }

    public void setResultNumber(String resultNumber) {
        this.resultNumber = resultNumber;
    }

    public String getResultSize() {
        return resultSize;
    }

    public void setResultSize(String resultSize) {
        this.resultSize = resultSize;
    }

    public String getResultDS() {
        return resultDS;
    }

    public void setResultDS(String resultDS) {
        this.resultDS = resultDS;
    }

    public String getLoongHu() {
        return loongHu;
    }

    public void setLoongHu(String loongHu) {
        this.loongHu = loongHu;
    }

    public String getTotalValue() {
        return totalValue;
    }

    public void setTotalValue(String totalValue) {
        this.totalValue = totalValue;
    }

    public String getZhiHe() {
        return zhiHe;
    }

    public void setZhiHe(String zhiHe) {
        this.zhiHe = zhiHe;
    }

    public String getDouNiu() {
        return douNiu;
    }

    public void setDouNiu(String douNiu) {
        this.douNiu = douNiu;
    }

    /**
     * Copies every result field but leaves drawNumber and drawTime untouched, so the entry keeps
     * its own draw identity while taking another's outcome. A null argument throws
     * NullPointerException at the first read. Strings are immutable, so later setter calls on the
     * source do not show up here.
     */
    public void copyFrom(LotteryResult result) {
        resultNumber = result.resultNumber;
        totalValue = result.totalValue;
        loongHu = result.loongHu;
        resultSize = result.resultSize;
        resultDS = result.resultDS;
        zhiHe = result.zhiHe;
        douNiu = result.douNiu;
    }
}
