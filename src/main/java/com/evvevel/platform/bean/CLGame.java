/*
 * Holds one bet side's key, name, odds, bet count, order and a selected flag, and carries them
 * through a Parcel so they can be passed between screens. writeToParcel and the Parcel constructor
 * must stay in step, because both walk the fields in the same order. A field added to one and not
 * the other would shift every value read after it.
 */
package com.evvevel.platform.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One side of a 长龙 streak (an entry of CLGamePeriod.games): its bet key, display name, odds,
 * the number of bets placed on it and its order among the sides.
 */
public class CLGame implements Parcelable {
    private String key;
    private String name;
    private String odds;
    private int betsCount;
    private int order;
    /**
     * UI selection state. The public constructor leaves it false, but it is parcelled, so a
     * restored copy keeps the selection.
     */
    private boolean selected;

    public CLGame(String key, String name, String odds, int betsCount, int order) {
        this.key = key;
        this.name = name;
        this.odds = odds;
        this.betsCount = betsCount;
        this.order = order;
    }

    /**
     * Reads in exactly the order writeToParcel writes: key, name, odds, betsCount, order, then
     * selected as one byte.
     */
    protected CLGame(Parcel in) {
        key = in.readString();
        name = in.readString();
        odds = in.readString();
        betsCount = in.readInt();
        order = in.readInt();
        // Any nonzero byte reads as true. writeToParcel only ever writes 1 or 0.
        selected = in.readByte() != 0;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        this.odds = odds;
    }

    public int getBetsCount() {
        return betsCount;
    }

    public void setBetsCount(int betsCount) {
        this.betsCount = betsCount;
    }

    public int getOrder() {
        return order;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(odds);
        dest.writeInt(betsCount);
        dest.writeInt(order);
        dest.writeByte((byte) (selected ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Parcelable looks up the static field named CREATOR to rebuild instances. Both of its methods
     * must be kept for arrays and single objects to unparcel.
     */
    public static final Creator<CLGame> CREATOR = new Creator<CLGame>() {
        @Override
        public CLGame createFromParcel(Parcel in) {
            return new CLGame(in);
        }

        @Override
        public CLGame[] newArray(int size) {
            return new CLGame[size];
        }
    };
}
