/*
 * Models one selectable betting option for display and selection: a name, an odds value held as
 * text in number, an optional second value in subNumber, image resources, selection flags and pick
 * limits. The (name, oddKey) constructor, and the constructors that delegate to it, derive game
 * and contents by splitting oddKey on an underscore. updateNumber then refreshes number and
 * subNumber from a JSONObject of odds keyed by oddKey and subOddKey, and isEnabled judges the
 * option from the refreshed number. writeToParcel and the Parcel constructor move all 22 fields in
 * one fixed order, so the two must be edited together.
 */
package com.evvevel.platform.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import org.json.JSONObject;

public class PlayBet implements Parcelable {
    String id;
    String name;
    String subName;
    String number;
    private String subNumber;
    int image;
    private boolean mSelected;
    private boolean isDoubleType;
    private boolean isSpecial;
    private String oddKey;
    private String contents;
    private String game;
    /**
     * Defaults to Integer.MAX_VALUE, so there is no effective upper limit on picks until
     * setMinMaxSelection or setMaxSelection lowers it; minSelection starts at 1.
     */
    private int maxSelection = Integer.MAX_VALUE;
    private int minSelection = 1;
    /**
     * Starts as an empty array rather than null, so code reading images from a default-built
     * option can take its length without a null check.
     */
    private int[] images = new int[0];
    private String subOddKey;
    private String[] subTitles;
    private String[] categories;
    private boolean disable;
    private boolean blackSelected;
    /**
     * Unlike the other boolean flags, which start false, hitSelected starts true for a newly built
     * option.
     */
    private boolean hitSelected = true;
    private String[] subNumbers;

    public PlayBet() {

    }

    public PlayBet(String number) {
        this.number = number;
    }

    public PlayBet(String number, int image) {
        this.number = number;
        this.image = image;
    }

    /**
     * Delegating to the (name, oddKey) constructor means game and contents are derived from oddKey
     * here too, before subName and image are set.
     */
    public PlayBet(String name, String subName, String oddKey, int image) {
        this(name, oddKey);
        this.subName = subName;
        this.image = image;
    }

    public PlayBet(String name, String oddKey, int image) {
        this(name, oddKey);
        this.image = image;
    }

    public PlayBet(String name, String oddKey, int[] images) {
        this(name, oddKey);
        this.images = images;
    }

    /**
     * Does not split oddKey: game and contents are taken exactly as passed, so they need not match
     * the key.
     */
    public PlayBet(String name, String oddKey, String game, String contents) {
        this.name = name;
        this.oddKey = oddKey;
        this.game = game;
        this.contents = contents;
    }

    public PlayBet(String name, String oddKey, int image, String game, String contents) {
        this(name, oddKey, game, contents);
        this.image = image;
    }

    /**
     * Splits oddKey on underscores: "A_B" gives game "A" and contents "B"; "A_B_C" also gives "A"
     * and "B" and ignores the rest; a key with no underscore, or an empty key, yields one piece
     * and leaves both null. A null key returns early before the split, which would otherwise
     * throw.
     */
    public PlayBet(String name, String oddKey) {
        this.name = name;
        this.oddKey = oddKey;
        if (oddKey == null) {
            return;
        }
        String[] keys = oddKey.split("_");
        if (keys.length >= 2) {
            this.game = keys[0];
            this.contents = keys[1];
        }
    }

    public PlayBet(int image, String contents) {
        this.image = image;
        this.contents = contents;
    }

    /**
     * Each key is looked up only when non-empty, so an option without a subOddKey keeps its
     * current subNumber. optString returns an empty string for a missing key, so a key absent from
     * odds clears the value to "" and isEnabled then reports false. odds must be non-null whenever
     * either key is set.
     */
    public void updateNumber(JSONObject odds) {
        if (!TextUtils.isEmpty(oddKey)) {
            number = odds.optString(oddKey);
        }
        if (!TextUtils.isEmpty(subOddKey)) {
            subNumber = odds.optString(subOddKey);
        }
    }

    /**
     * Compares text, not numeric value: null, "", "0" and "0.0" disable the option, while a string
     * such as "0.00" or "1.95" counts as enabled.
     */
    public boolean isEnabled() {
        return !TextUtils.isEmpty(number) && !"0".equals(number)
                && !"0.0".equals(number);
    }

    public void reverseSelected() {
        mSelected = !mSelected;
    }

    /**
     * Returns this for chaining; both bounds are stored as given, with no check that min is at
     * most max.
     */
    public PlayBet setMinMaxSelection(int min, int max) {
        this.minSelection = min;
        this.maxSelection = max;
        return this;
    }

    /**
     * Splits a comma-joined name into parts, e.g. "A,B" gives ["A", "B"]; a null name gives an
     * empty array. String.split drops trailing empty pieces, so "A," gives just ["A"].
     */
    public String[] getDoubleNames() {
        if (name != null) {
            return name.split(",");
        } else {
            return new String[]{};
        }
    }

    /**
     * Same split as getDoubleNames applied to number, e.g. "1.9,2.1" gives ["1.9", "2.1"]; a null
     * number gives an empty array.
     */
    public String[] getDoubleNumbers() {
        if (number != null) {
            return number.split(",");
        } else {
            return new String[]{};
        }
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public String getNumber() {
        return number;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public int getImage() {
        return image;
    }

    public void setImage(int image) {
        this.image = image;
    }

    public boolean isSelected() {
        return mSelected;
    }

    public void setSelected(boolean selected) {
        mSelected = selected;
    }

    public boolean isDoubleType() {
        return isDoubleType;
    }

    public void setDoubleType(boolean doubleType) {
        isDoubleType = doubleType;
    }

    public boolean isSpecial() {
        return isSpecial;
    }

    public void setSpecial(boolean special) {
        isSpecial = special;
    }

    public String getOddKey() {
        return oddKey;
    }

    public void setOddKey(String oddKey) {
        this.oddKey = oddKey;
    }

    public String getContents() {
        return contents;
    }

    /**
     * Returns this so it can be chained after a constructor; setSubOddKey, setSubTitles,
     * setCategories and setDisable do the same, while the other setters return void.
     */
    public PlayBet setContents(String contents) {
        this.contents = contents;
        return this;
    }

    public String getGame() {
        return game;
    }

    public void setGame(String game) {
        this.game = game;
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

    public int[] getImages() {
        return images;
    }

    public void setImages(int[] images) {
        this.images = images;
    }

    public String getSubOddKey() {
        return subOddKey;
    }

    public PlayBet setSubOddKey(String subOddKey) {
        this.subOddKey = subOddKey;
        return this;
    }

    public String getSubNumber() {
        return subNumber;
    }

    public void setSubNumber(String subNumber) {
        this.subNumber = subNumber;
    }

    public String[] getSubTitles() {
        return subTitles;
    }

    public PlayBet setSubTitles(String[] subTitles) {
        this.subTitles = subTitles;
        return this;
    }

    public String[] getCategories() {
        return categories;
    }

    public PlayBet setCategories(String[] categories) {
        this.categories = categories;
        return this;
    }

    public boolean isDisable() {
        return disable;
    }

    public PlayBet setDisable(boolean disable) {
        this.disable = disable;
        return this;
    }

    public boolean isBlackSelected() {
        return blackSelected;
    }

    public void setBlackSelected(boolean blackSelected) {
        this.blackSelected = blackSelected;
    }

    public boolean isHitSelected() {
        return hitSelected;
    }

    public void setHitSelected(boolean hitSelected) {
        this.hitSelected = hitSelected;
    }

    public void setSubNumbers(String[] subNumbers) {
        this.subNumbers = subNumbers;
    }

    public String[] getSubNumbers() {
        return subNumbers;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; each boolean travels as one
     * byte, and any nonzero byte means true. A field added on one side must be added at the same
     * position on the other, or every later read shifts.
     */
    protected PlayBet(Parcel in) {
        id = in.readString();
        name = in.readString();
        subName = in.readString();
        number = in.readString();
        image = in.readInt();
        mSelected = in.readByte() != 0x00;
        isDoubleType = in.readByte() != 0x00;
        isSpecial = in.readByte() != 0x00;
        oddKey = in.readString();
        contents = in.readString();
        game = in.readString();
        maxSelection = in.readInt();
        minSelection = in.readInt();
        images = in.createIntArray();
        subOddKey = in.readString();
        subNumber = in.readString();
        subTitles = in.createStringArray();
        categories = in.createStringArray();
        disable = in.readByte() != 0;
        blackSelected = in.readByte() != 0;
        hitSelected = in.readByte() != 0;
        subNumbers = in.createStringArray();
    }

    /**
     * Lets Android rebuild single options and arrays of them from a Parcel through the protected
     * constructor.
     */
    public static final Creator<PlayBet> CREATOR = new Creator<PlayBet>() {
        @Override
        public PlayBet createFromParcel(Parcel in) {
            return new PlayBet(in);
        }

        @Override
        public PlayBet[] newArray(int size) {
            return new PlayBet[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes each boolean as one byte, 1 for true and 0 for false, matching the reads in the
     * Parcel constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(subName);
        dest.writeString(number);
        dest.writeInt(image);
        dest.writeByte((byte) (mSelected ? 0x01 : 0x00));
        dest.writeByte((byte) (isDoubleType ? 0x01 : 0x00));
        dest.writeByte((byte) (isSpecial ? 0x01 : 0x00));
        dest.writeString(oddKey);
        dest.writeString(contents);
        dest.writeString(game);
        dest.writeInt(maxSelection);
        dest.writeInt(minSelection);
        dest.writeIntArray(images);
        dest.writeString(subOddKey);
        dest.writeString(subNumber);
        dest.writeStringArray(subTitles);
        dest.writeStringArray(categories);
        dest.writeByte((byte) (disable ? 1 : 0));
        dest.writeByte((byte) (blackSelected ? 1 : 0));
        dest.writeByte((byte) (hitSelected ? 1 : 0));
        dest.writeStringArray(subNumbers);
    }
}
