/*
 * Describes one lottery draw period: its list of CLGame entries, the lottery and game identifiers
 * and descriptions, the draw number, and open, close, draw and current times held as longs, plus
 * status text and selection and closed flags. It travels between Android components as a
 * Parcelable. Apart from updatedTime, which is public, the fields are package-private, so code in
 * the same package can reach them without the accessors. There is no logic beyond the accessors
 * and the Parcel round trip, whose read and write orders must stay identical.
 */
package com.evvevel.platform.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CLGamePeriod implements Parcelable {
    /**
     * Written with writeList and read with readArrayList. Each element must therefore be a type
     * that Parcel's generic value writing supports, or writing throws at runtime.
     */
    ArrayList<CLGame> games;

    String lottery;

    String lotteryDesc;

    String message;

    long closeTime;

    long currentTime;

    /**
     * Public, so callers can change it directly without going through setUpdatedTime.
     */
    public long updatedTime;

    long drawDate;

    String drawNumber;

    long drawTime;

    long openTime;

    String pnumber;

    String status;

    boolean isSelected;
    String gameKey;
    String game;
    String gameDesc;
    String gameType;
    String rank;
    String contents;
    boolean isGameClosed;

    /**
     * Leaves games null, all strings null, every time at 0 and both flags false until the setters
     * or direct field writes fill them.
     */
    public CLGamePeriod() {

    }

    public ArrayList<CLGame> getGames() {
        return games;
    }

    public void setGames(ArrayList<CLGame> games) {
        this.games = games;
    }

    public String getLottery() {
        return lottery;
    }

    public void setLottery(String lottery) {
        this.lottery = lottery;
    }

    public String getLotteryDesc() {
        return lotteryDesc;
    }

    public void setLotteryDesc(String lotteryDesc) {
        this.lotteryDesc = lotteryDesc;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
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

    public String getDrawNumber() {
        return drawNumber;
    }

    public void setDrawNumber(String drawNumber) {
        this.drawNumber = drawNumber;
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

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public String getGameKey() {
        return gameKey;
    }

    public void setGameKey(String gameKey) {
        this.gameKey = gameKey;
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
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

    public String getRank() {
        return rank;
    }

    public void setRank(String rank) {
        this.rank = rank;
    }

    public String getContents() {
        return contents;
    }

    public void setContents(String contents) {
        this.contents = contents;
    }

    public boolean isGameClosed() {
        return isGameClosed;
    }

    public void setGameClosed(boolean gameClosed) {
        isGameClosed = gameClosed;
    }


    /**
     * Reads fields in the order writeToParcel writes them.
     */
    protected CLGamePeriod(Parcel in) {
        //noinspection unchecked
        games = in.readArrayList(CLGame.class.getClassLoader());
        lottery = in.readString();
        lotteryDesc = in.readString();
        message = in.readString();
        closeTime = in.readLong();
        currentTime = in.readLong();
        updatedTime = in.readLong();
        drawDate = in.readLong();
        drawNumber = in.readString();
        drawTime = in.readLong();
        openTime = in.readLong();
        pnumber = in.readString();
        status = in.readString();
        // A byte of 0 reads as false; any other value reads as true.
        isSelected = in.readByte() != 0;
        gameKey = in.readString();
        game = in.readString();
        gameDesc = in.readString();
        gameType = in.readString();
        rank = in.readString();
        contents = in.readString();
        isGameClosed = in.readByte() != 0;
    }

    public static final Creator<CLGamePeriod> CREATOR = new Creator<CLGamePeriod>() {
        @Override
        public CLGamePeriod createFromParcel(Parcel in) {
            return new CLGamePeriod(in);
        }

        @Override
        public CLGamePeriod[] newArray(int size) {
            return new CLGamePeriod[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null games list is written as a negative length, and readArrayList turns that back
        // into null.
        dest.writeList(games);
        dest.writeString(lottery);
        dest.writeString(lotteryDesc);
        dest.writeString(message);
        dest.writeLong(closeTime);
        dest.writeLong(currentTime);
        dest.writeLong(updatedTime);
        dest.writeLong(drawDate);
        dest.writeString(drawNumber);
        dest.writeLong(drawTime);
        dest.writeLong(openTime);
        dest.writeString(pnumber);
        dest.writeString(status);
        // Writes booleans as bytes, 1 or 0, matching the byte checks in the Parcel constructor.
        dest.writeByte((byte) (isSelected ? 1 : 0));
        dest.writeString(gameKey);
        dest.writeString(game);
        dest.writeString(gameDesc);
        dest.writeString(gameType);
        dest.writeString(rank);
        dest.writeString(contents);
        dest.writeByte((byte) (isGameClosed ? 1 : 0));
    }
}
