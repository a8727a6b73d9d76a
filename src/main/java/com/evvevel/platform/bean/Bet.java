/*
 * Holds a named group of PlayBet entries together with display settings (view type, span count,
 * header flags) and selection limits, and passes them between Android components as a Parcelable.
 * isMax counts the selected entries against maxSelection. writeToParcel and the Parcel constructor
 * read and write the same fields in the same order, so any field added to one must be added to the
 * other at the same position.
 */
package com.evvevel.platform.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Bet implements Parcelable {
    private String mName;
    private String mPkName;
    private ArrayList<PlayBet> mPlayBets;
    private boolean mMinimised;
    private String orderName;
    /**
     * Starts at -1 and stays there until setViewType is called or a parcel supplies a value.
     */
    private int viewType = -1;
    /**
     * Integer.MAX_VALUE means no practical limit: isMax only becomes true once a caller lowers
     * this, e.g. to 3 with three entries selected.
     */
    private int maxSelection = Integer.MAX_VALUE;
    /**
     * Defaults to 1 and is only read through getMinSelection; no method here checks it.
     */
    private int minSelection = 1;
    private boolean showHeader = true;
    private boolean showBetTypeHeader = false;
    /**
     * Starts at 0 until setSpanCount or a parcel sets it.
     */
    private int spanCount = 0;
    private boolean withState;

    /**
     * Builds one PlayBet per value in odds, each with "--" as its first argument, in array order.
     * An empty array gives an empty but non-null list.
     */
    public Bet(String name, String pkName, int[] odds) {
        this.mName = name;
        mPkName = pkName;
        ArrayList<PlayBet> betList = new ArrayList<>();
        for (int odd : odds) {
            betList.add(new PlayBet("--", odd));
        }
        this.mPlayBets = betList;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list show up in
     * this Bet.
     */
    public Bet(String name, ArrayList<PlayBet> betList) {
        this.mName = name;
        this.mPlayBets = betList;
    }

    /**
     * Counts every PlayBet whose isSelected is true and compares the count with maxSelection. For
     * example, with maxSelection 2 and two entries selected, 2 >= 2 returns true. A null list
     * returns false.
     */
    public boolean isMax() {
        if (mPlayBets != null) {
            int length = 0;
            for (PlayBet bet : mPlayBets) {
                if (bet.isSelected()) {
                    length++;
                }
            }
            return length >= maxSelection;
        }
        return false;
    }

    public String getName() {
        return mName;
    }

    public void setName(String name) {
        this.mName = name;
    }

    public ArrayList<PlayBet> getPlayBets() {
        return mPlayBets;
    }

    public void setPlayBets(ArrayList<PlayBet> playBets) {
        this.mPlayBets = playBets;
    }

    public boolean isMinimised() {
        return mMinimised;
    }

    public void setMinimised(boolean minimised) {
        this.mMinimised = minimised;
    }

    public String getOrderName() {
        return orderName;
    }

    public void setOrderName(String orderName) {
        this.orderName = orderName;
    }

    public int getViewType() {
        return viewType;
    }

    public void setViewType(int viewType) {
        this.viewType = viewType;
    }

    public int getMaxSelection() {
        return maxSelection;
    }

    public void setMaxSelection(int maxSelection) {
        this.maxSelection = maxSelection;
    }

    public int getMinSelection() {
        return minSelection;
    }

    public void setMinSelection(int minSelection) {
        this.minSelection = minSelection;
    }

    public boolean isShowHeader() {
        return showHeader;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public boolean isShowBetTypeHeader() {
        return showBetTypeHeader;
    }

    public void setShowBetTypeHeader(boolean showBetTypeHeader) {
        this.showBetTypeHeader = showBetTypeHeader;
    }

    public int getSpanCount() {
        return spanCount;
    }

    public void setSpanCount(int spanCount) {
        this.spanCount = spanCount;
    }

    public String getPkName() {
        return mPkName;
    }

    public boolean isWithState() {
        return withState;
    }

    public void setWithState(boolean withState) {
        this.withState = withState;
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them. Booleans come back from
     * single bytes, where any non-zero byte means true.
     */
    protected Bet(Parcel in) {
        mName = in.readString();
        // Reads the list written by writeTypedList. A null list was written as a negative length
        // and comes back as null here.
        mPlayBets = in.createTypedArrayList(PlayBet.CREATOR);
        mMinimised = in.readByte() != 0;
        orderName = in.readString();
        viewType = in.readInt();
        maxSelection = in.readInt();
        minSelection = in.readInt();
        showHeader = in.readByte() != 0;
        showBetTypeHeader = in.readByte() != 0;
        spanCount = in.readInt();
        withState = in.readByte() != 0;
    }

    /**
     * Android calls this factory to rebuild a Bet from a Parcel or to size arrays of them.
     */
    public static final Creator<Bet> CREATOR = new Creator<Bet>() {
        @Override
        public Bet createFromParcel(Parcel in) {
            return new Bet(in);
        }

        @Override
        public Bet[] newArray(int size) {
            return new Bet[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mName);
        dest.writeTypedList(mPlayBets);
        dest.writeByte((byte) (mMinimised ? 1 : 0));
        dest.writeString(orderName);
        dest.writeInt(viewType);
        dest.writeInt(maxSelection);
        dest.writeInt(minSelection);
        dest.writeByte((byte) (showHeader ? 1 : 0));
        dest.writeByte((byte) (showBetTypeHeader ? 1 : 0));
        dest.writeInt(spanCount);
        dest.writeByte((byte) (withState ? 1 : 0));
    }
}
