/*
 * Holds one bet record as text fields plus a freezeAmount, and renders it for display.
 * getSequenceSpanned pairs the '@'-separated entries of text with the comma-separated entries of
 * oddsDetail, colors them as HTML, and appends multiple when it is a positive integer, using
 * getGameText for the first row's prefix. getGameText lazily builds and caches a cleaned copy of
 * gameText in mGameText. The Parcel constructor reads fields in the order writeToParcel writes
 * them, cached mGameText included.
 */
package com.evvevel.platform.bean;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import com.evvevel.platform.utils.NiuNiuText;

public class ToDayKnot implements Parcelable {

    String dividend;
    String cm;
    String text;
    String oddsText;
    String range;
    String lottery;
    String amount;
    String gameText;
    String multiple;
    String oddsDetail;
    String drawNumber;
    String created;
    String status;
    String bid;
    double freezeAmount;

    /**
     * Cache filled on the first getGameText call; setGameText does not clear it, so once filled,
     * later changes to gameText no longer show through getGameText.
     */
    private String mGameText;

    public ToDayKnot() {
    }

    /**
     * text, oddsDetail and lottery must be non-null. Rows are built up to the shorter of the two
     * splits: text "3@5" with oddsDetail "1.9,2.1" gives two rows, "<game> 3 @" followed by "1.9",
     * a line break, then " 5 @" followed by "2.1"; each row is two colored font spans.
     */
    public Spanned getSequenceSpanned(boolean pk10) {
        String[] numbers = text.split("@");
        String[] oddsList = oddsDetail.split(",");
        StringBuilder builder = new StringBuilder();
        boolean isPK10 = lottery.equalsIgnoreCase(LotteryEnum.PK10JSCNN.name());
        for (int i = 0; i < numbers.length && i < oddsList.length; i++) {
            // Only the first row carries the game text prefix; later rows begin with an empty
            // string.
            String geme = (i == 0 && getGameText() != null) ? getGameText() + " " : "";
            builder.append(String.format("<font color='#3F51B5'>%s %s @</font>", geme, numbers[i]));
            // When lottery matches PK10JSCNN ignoring case and the caller passes pk10 true, every
            // row takes its odds from the index NiuNiuText.getOddsIndex returns for the game text
            // instead of its own index i; that index must fall inside oddsList.
            int position = isPK10 && pk10 ? NiuNiuText.getOddsIndex(getGameText()) : i;
            builder.append(String.format("<font color='#e25a5a'>%s</font>", oddsList[position]));
            // A break goes only between rows, so the last paired row has no trailing break.
            if (i < numbers.length - 1 && i < oddsList.length - 1) {
                builder.append("<br/>");
            }
        }
        // multiple is shown only when it parses to an integer above zero; "0" is skipped, and a
        // non-numeric value prints its stack trace and is skipped without failing the render.
        try {
            if (multiple != null && !TextUtils.isEmpty(multiple)
                    && Integer.parseInt(multiple) > 0) {
                builder.append(String.format("<br/><font color='#1AA617'>[%s\u7ec4]</font>", multiple));
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        // From API level N the overload taking a mode is used with legacy mode; older releases
        // only have the single-argument form.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(builder.toString(), Html.FROM_HTML_MODE_LEGACY)
                : Html.fromHtml(builder.toString());
    }


    public String getBid() {
        return bid;
    }

    public void setBid(String bid) {
        this.bid = bid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /**
     * Replaces two escaped characters with " (" and ")" once, caches the result, and returns null
     * while gameText is null.
     */
    public String getGameText() {
        if (mGameText == null && gameText != null) {
            mGameText = gameText.replace("\uff08", " (").replace("\uff09", ")");
        }
        return mGameText;
    }

    public void setGameText(String gameText) {
        this.gameText = gameText;
    }

    public String getMultiple() {
        return multiple;
    }

    public void setMultiple(String multiple) {
        this.multiple = multiple;
    }

    public String getOddsText() {
        return oddsText;
    }

    public void setOddsText(String oddsText) {
        this.oddsText = oddsText;
    }

    public String getOddsDetail() {
        return oddsDetail;
    }

    public void setOddsDetail(String oddsDetail) {
        this.oddsDetail = oddsDetail;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getDividend() {
        return dividend;
    }

    public void setDividend(String dividend) {
        this.dividend = dividend;
    }

    public String getCm() {
        return cm;
    }

    public void setCm(String cm) {
        this.cm = cm;
    }

    public String getRange() {
        return range;
    }

    public void setRange(String range) {
        this.range = range;
    }

    public String getLottery() {
        return lottery;
    }

    public void setLottery(String lottery) {
        this.lottery = lottery;
    }

    public String getDrawNumber() {
        return drawNumber;
    }

    public void setDrawNumber(String drawNumber) {
        this.drawNumber = drawNumber;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public double getFreezeAmount() {
        return freezeAmount;
    }

    public void setFreezeAmount(double freezeAmount) {
        this.freezeAmount = freezeAmount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here is the contract with the Parcel constructor; mGameText is written too, so a
     * restored copy keeps its cached text.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.bid);
        dest.writeString(this.text);
        dest.writeString(this.gameText);
        dest.writeString(this.multiple);
        dest.writeString(this.oddsText);
        dest.writeString(this.oddsDetail);
        dest.writeString(this.amount);
        dest.writeString(this.dividend);
        dest.writeString(this.cm);
        dest.writeString(this.range);
        dest.writeString(this.lottery);
        dest.writeString(this.drawNumber);
        dest.writeString(this.created);
        dest.writeString(this.status);
        dest.writeDouble(this.freezeAmount);
        dest.writeString(this.mGameText);
    }

    protected ToDayKnot(Parcel in) {
        this.bid = in.readString();
        this.text = in.readString();
        this.gameText = in.readString();
        this.multiple = in.readString();
        this.oddsText = in.readString();
        this.oddsDetail = in.readString();
        this.amount = in.readString();
        this.dividend = in.readString();
        this.cm = in.readString();
        this.range = in.readString();
        this.lottery = in.readString();
        this.drawNumber = in.readString();
        this.created = in.readString();
        this.status = in.readString();
        this.freezeAmount = in.readDouble();
        this.mGameText = in.readString();
    }

    public static final Creator<ToDayKnot> CREATOR = new Creator<ToDayKnot>() {
        @Override
        public ToDayKnot createFromParcel(Parcel source) {
            return new ToDayKnot(source);
        }

        @Override
        public ToDayKnot[] newArray(int size) {
            return new ToDayKnot[size];
        }
    };
}
