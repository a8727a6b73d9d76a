/*
 * Represents one bet entry: the game and play it targets, the chosen contents, the stake amount,
 * the odds and the on-screen selection flag. Custom equals and hashCode let duplicate picks be
 * found in collections, and an Order can also compare equal to a PlayBet with the same contents
 * and game. Android components can carry it as a Parcelable, through writeToParcel and the Parcel
 * constructor, which use one fixed field order, or through Java serialization. Whenever the odds
 * change, setOdds keeps the previous value in oldOdds.
 */
package com.evvevel.platform.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.Serializable;

public class Order implements Serializable, Parcelable {
    String playName;
    String sequenceName;
    String betType;
    String betNumber;
    String lottery;
    String game;
    String contents;
    int amount;
    String odds;
    String state;
    int arrNum;
    int multiple;
    String title;
    /**
     * Fields from here down are private, while the earlier ones are package-private, so other
     * classes in this package can reach those earlier fields without going through the getters.
     */
    private boolean mSelected;
    private String mapName;
    private String displayName;
    private int contentsSize;
    private String oldOdds;

    public Order() {

    }

    /**
     * When compared with another Order, a match needs equal game and playName, plus equal contents
     * unless the other order's arrNum is above zero. mapName is checked only when this order's
     * mapName is non-null. A null game, playName or contents on this side throws
     * NullPointerException. Against a PlayBet, only contents and game are compared. Any other
     * object falls back to identity comparison.
     */
    @Override
    public boolean equals(Object object) {
        if (object instanceof Order) {
            Order order = (Order) object;
            if (game.equals(order.game)
                    &&
                    (order.arrNum > 0 || contents.equals(order.contents))
                    &&
                    playName.equals(order.playName)
                    &&
                    (mapName == null || mapName.equals(order.mapName))) {
                return true;
            }
            return false;
        } else if (object instanceof PlayBet) {
            PlayBet playBet = (PlayBet) object;
            if (contents.equals(playBet.getContents()) && game.equals(playBet.getGame())) {
                return true;
            }
            return false;
        }
        return super.equals(object);
    }

    @Override
    public int hashCode() {
        // Builds a key string from the fields equals uses and drops contents when arrNum is above
        // zero. A null mapName appends "null". For example, game "A", arrNum 0, contents "1",
        // playName "P" and a null mapName give the string "A1Pnull".
        return (game + (arrNum > 0 ? "" : contents) + playName + mapName).hashCode();
    }

    public String getPlayName() {
        return playName;
    }

    public void setPlayName(String playName) {
        this.playName = playName;
    }

    public String getSequenceName() {
        return sequenceName;
    }

    public void setSequenceName(String sequenceName) {
        this.sequenceName = sequenceName;
    }

    public String getBetType() {
        return betType;
    }

    public void setBetType(String betType) {
        this.betType = betType;
    }

    public String getBetNumber() {
        return betNumber;
    }

    public void setBetNumber(String betNumber) {
        this.betNumber = betNumber;
    }

    public String getLottery() {
        return lottery;
    }

    public void setLottery(String lottery) {
        this.lottery = lottery;
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public int getAmount() {
        return amount;
    }

    public void setAmount(int amount) {
        this.amount = amount;
    }

    public String getOdds() {
        return odds;
    }

    public void setOdds(String odds) {
        // oldOdds changes only when odds already held a non-empty value and the new value differs.
        // So the first assignment leaves oldOdds alone, and repeating the same value keeps the
        // earlier old value. Passing null when odds is already set throws NullPointerException
        // from equals.
        if (!TextUtils.isEmpty(this.odds) && !odds.equals(this.odds)) {
            this.oldOdds = this.odds;
        }
        this.odds = odds;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public int getArrNum() {
        return arrNum;
    }

    public void setArrNum(int arrNum) {
        this.arrNum = arrNum;
    }

    public int getMultiple() {
        return multiple;
    }

    public void setMultiple(int multiple) {
        this.multiple = multiple;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public String getMapName() {
        return mapName;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public String getDisplayName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public int getContentsSize() {
        return contentsSize;
    }

    public void setContentsSize(int contentsSize) {
        this.contentsSize = contentsSize;
    }

    public String getOldOdds() {
        return oldOdds;
    }

    public void setOldOdds(String oldOdds) {
        this.oldOdds = oldOdds;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(playName);
        out.writeString(sequenceName);
        out.writeString(betType);
        out.writeString(betNumber);
        out.writeString(lottery);
        out.writeString(game);
        out.writeString(contents);
        out.writeInt(amount);
        out.writeString(odds);
        out.writeString(state);
        out.writeInt(arrNum);
        out.writeInt(multiple);
        out.writeString(title);
        // The boolean goes out as a byte, 1 for true and 0 for false.
        out.writeByte((byte) (mSelected ? 1 : 0));
        out.writeString(mapName);
        out.writeString(displayName);
        out.writeInt(contentsSize);
        out.writeString(oldOdds);
    }

    protected Order(Parcel in) {
        playName = in.readString();
        sequenceName = in.readString();
        betType = in.readString();
        betNumber = in.readString();
        lottery = in.readString();
        game = in.readString();
        contents = in.readString();
        amount = in.readInt();
        odds = in.readString();
        state = in.readString();
        arrNum = in.readInt();
        multiple = in.readInt();
        title = in.readString();
        // Any non-zero byte reads back as selected.
        mSelected = in.readByte() != 0;
        mapName = in.readString();
        displayName = in.readString();
        contentsSize = in.readInt();
        oldOdds = in.readString();
    }

    /**
     * The Parcelable contract requires this public static field; the Android runtime finds it by
     * name to rebuild single orders and arrays of orders.
     */
    public static final Creator<Order> CREATOR = new Creator<Order>() {
        @Override
        public Order createFromParcel(Parcel in) {
            return new Order(in);
        }

        @Override
        public Order[] newArray(int size) {
            return new Order[size];
        }
    };
}
