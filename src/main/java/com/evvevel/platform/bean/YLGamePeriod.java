/*
 * Holds one period of a game for display: draw and period identifiers, lottery and game codes with
 * their descriptions, three parallel value groups (miss, hot, cold) each with odds and a
 * description, six long time fields, and four flags. Every field has a plain getter and setter
 * with no validation or derived state. writeToParcel and the Parcel constructor move the fields in
 * one fixed order: the first strings, then five longs, then the remaining strings, then the four
 * flags as bytes. updatedTime is the one field left out of the parcel.
 */
package com.evvevel.platform.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class YLGamePeriod implements Parcelable {

    /**
     * Miss, hot and cold each come as a value, an odds string, a description and a selection flag;
     * the three groups are handled identically and nothing ties them together beyond naming.
     */
    String cold;
    String coldOdds;
    String drawNumber;
    String game;
    String hot;
    String hotOdds;
    String lottery;
    String miss;
    String missOdds;
    /**
     * Time values are stored as raw longs; this class neither compares them nor derives open or
     * closed state from them.
     */
    long closeTime;
    long currentTime;
    long drawDate;
    long drawTime;
    long openTime;
    String pnumber;
    String status;
    String rank;
    String lotteryDesc;
    String gameDesc;
    String gameType;
    String missDesc;
    String hotDesc;
    String coldDesc;

    /**
     * These flags start false and change only through their setters or the Parcel constructor.
     */
    boolean isMissSelected;
    boolean isHotSelected;
    boolean isColdSelected;
    boolean isGameClosed;

    /**
     * Public, so it is readable directly as well as through getUpdatedTime; writeToParcel skips
     * it, so it resets to 0 on a Parcel round trip.
     */
    public long updatedTime;

    public YLGamePeriod() {
    }

    public String getCold() {
        return cold;
    }

    public void setCold(String cold) {
        this.cold = cold;
    }

    public String getColdOdds() {
        return coldOdds;
    }

    public void setColdOdds(String coldOdds) {
        this.coldOdds = coldOdds;
    }

    public String getDrawNumber() {
        return drawNumber;
    }

    public void setDrawNumber(String drawNumber) {
        this.drawNumber = drawNumber;
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
    }

    public String getHot() {
        return hot;
    }

    public void setHot(String hot) {
        this.hot = hot;
    }

    public String getHotOdds() {
        return hotOdds;
    }

    public void setHotOdds(String hotOdds) {
        this.hotOdds = hotOdds;
    }

    public String getLottery() {
        return lottery;
    }

    public void setLottery(String lottery) {
        this.lottery = lottery;
    }

    public String getMiss() {
        return miss;
    }

    public void setMiss(String miss) {
        this.miss = miss;
    }

    public String getMissOdds() {
        return missOdds;
    }

    public void setMissOdds(String missOdds) {
        this.missOdds = missOdds;
    }

    public long getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(long closeTime) {
        this.closeTime = closeTime;
    }

    public long getCurrentTime() {
        return currentTime;
    }

    public void setCurrentTime(long currentTime) {
        this.currentTime = currentTime;
    }

    public long getUpdatedTime() {
        return updatedTime;
    }

    public void setUpdatedTime(long updatedTime) {
        this.updatedTime = updatedTime;
    }

    public long getDrawDate() {
        return drawDate;
    }

    public void setDrawDate(long drawDate) {
        this.drawDate = drawDate;
    }

    public long getDrawTime() {
        return drawTime;
    }

    public void setDrawTime(long drawTime) {
        this.drawTime = drawTime;
    }

    public long getOpenTime() {
        return openTime;
    }

    public void setOpenTime(long openTime) {
        this.openTime = openTime;
    }

    public String getPnumber() {
        return pnumber;
    }

    public void setPnumber(String pnumber) {
        this.pnumber = pnumber;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getLotteryDesc() {
        return lotteryDesc;
    }

    public void setLotteryDesc(String lotteryDesc) {
        this.lotteryDesc = lotteryDesc;
    }

    public String getGameDesc() {
        return gameDesc;
    }

    public void setGameDesc(String gameDesc) {
        this.gameDesc = gameDesc;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getMissDesc() {
        return missDesc;
    }

    public void setMissDesc(String missDesc) {
        this.missDesc = missDesc;
    }

    public String getHotDesc() {
        return hotDesc;
    }

    public void setHotDesc(String hotDesc) {
        this.hotDesc = hotDesc;
    }

    public String getColdDesc() {
        return coldDesc;
    }

    public void setColdDesc(String coldDesc) {
        this.coldDesc = coldDesc;
    }

    public boolean isMissSelected() {
        return isMissSelected;
    }

    public void setMissSelected(boolean missSelected) {
        isMissSelected = missSelected;
    }

    public boolean isHotSelected() {
        return isHotSelected;
    }

    public void setHotSelected(boolean hotSelected) {
        isHotSelected = hotSelected;
    }

    public boolean isColdSelected() {
        return isColdSelected;
    }

    public void setColdSelected(boolean coldSelected) {
        isColdSelected = coldSelected;
    }

    public boolean isGameClosed() {
        return isGameClosed;
    }

    public void setGameClosed(boolean gameClosed) {
        isGameClosed = gameClosed;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the contract with the Parcel constructor: inserting or moving a write
     * without the matching read shifts every later field. Each boolean goes out as one byte, 1 for
     * true.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cold);
        dest.writeString(this.coldOdds);
        dest.writeString(this.drawNumber);
        dest.writeString(this.game);
        dest.writeString(this.hot);
        dest.writeString(this.hotOdds);
        dest.writeString(this.lottery);
        dest.writeString(this.miss);
        dest.writeString(this.missOdds);
        dest.writeLong(this.closeTime);
        dest.writeLong(this.currentTime);
        dest.writeLong(this.drawDate);
        dest.writeLong(this.drawTime);
        dest.writeLong(this.openTime);
        dest.writeString(this.pnumber);
        dest.writeString(this.status);
        dest.writeString(this.rank);
        dest.writeString(this.lotteryDesc);
        dest.writeString(this.gameDesc);
        dest.writeString(this.gameType);
        dest.writeString(this.missDesc);
        dest.writeString(this.hotDesc);
        dest.writeString(this.coldDesc);
        dest.writeByte(this.isMissSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isHotSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isColdSelected ? (byte) 1 : (byte) 0);
        dest.writeByte(this.isGameClosed ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back in the order writeToParcel wrote; any nonzero flag byte is taken as true.
     * updatedTime is not read and keeps its default of 0.
     */
    protected YLGamePeriod(Parcel in) {
        this.cold = in.readString();
        this.coldOdds = in.readString();
        this.drawNumber = in.readString();
        this.game = in.readString();
        this.hot = in.readString();
        this.hotOdds = in.readString();
        this.lottery = in.readString();
        this.miss = in.readString();
        this.missOdds = in.readString();
        this.closeTime = in.readLong();
        this.currentTime = in.readLong();
        this.drawDate = in.readLong();
        this.drawTime = in.readLong();
        this.openTime = in.readLong();
        this.pnumber = in.readString();
        this.status = in.readString();
        this.rank = in.readString();
        this.lotteryDesc = in.readString();
        this.gameDesc = in.readString();
        this.gameType = in.readString();
        this.missDesc = in.readString();
        this.hotDesc = in.readString();
        this.coldDesc = in.readString();
        this.isMissSelected = in.readByte() != 0;
        this.isHotSelected = in.readByte() != 0;
        this.isColdSelected = in.readByte() != 0;
        this.isGameClosed = in.readByte() != 0;
    }

    /**
     * Lets Android rebuild single periods and arrays of them from a Parcel through the protected
     * constructor.
     */
    public static final Creator<YLGamePeriod> CREATOR = new Creator<YLGamePeriod>() {
        @Override
        public YLGamePeriod createFromParcel(Parcel source) {
            return new YLGamePeriod(source);
        }

        @Override
        public YLGamePeriod[] newArray(int size) {
            return new YLGamePeriod[size];
        }
    };
}
