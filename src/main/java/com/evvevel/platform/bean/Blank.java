/*
 * Describes a payment option, such as a bank or an online method. It holds an id, key, owner name,
 * amount limits as strings, and a nested list of child Blank options, and it travels between
 * Android components as a Parcelable. initFromPayList copies identifying fields from the first
 * child. toString joins the name with the last four characters of the id. setName and setPayName
 * replace an empty value with a fixed default label. The Parcel constructor and writeToParcel must
 * keep the same field order.
 */
package com.evvevel.platform.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;

public class Blank implements Parcelable {
    private String id;
    private String key;
    private String name;
    private String type;
    private String ref;
    private String minAmount;
    private String maxAmount;
    private String payName;
    private String ownname;
    private String address;
    private String remark;
    private String auto;
    private boolean mIsBank;
    private ArrayList<Blank> mPayList;
    private String mParentId;
    private String mDomain;

    /**
     * Creates an empty mPayList, so initFromPayList and getPayList work straight away without a
     * null check. The Parcel constructor replaces this list with the one it reads.
     */
    public Blank() {
        mPayList = new ArrayList<>();
    }

    /**
     * Copies only id, key, ownname and type, and only from the first child. name, payName and the
     * amount limits are left as they are. An empty list changes nothing.
     */
    public void initFromPayList() {
        if (mPayList.size() > 0) {
            setId(mPayList.get(0).getId());
            setKey(mPayList.get(0).getKey());
            setOwnname(mPayList.get(0).getOwnname());
            setType(mPayList.get(0).getType());
        }
    }

    /**
     * Returns the last four characters when the id is longer than four: "6222021234" gives "1234".
     * An id of four characters or fewer comes back whole, and a null id gives "".
     */
    public String getLastFourDigitId() {
        String lastFourId;
        if (id != null) {
            if (id.length() > 4)
                lastFourId = id.substring(id.length() - 4, id.length());
            else
                lastFourId = id;
            return lastFourId;
        }
        return "";
    }

    /**
     * Produces the name, then a fixed label, then getLastFourDigitId. A null name appears as the
     * text "null".
     */
    public String toString() {
        return name + " 尾号:" + getLastFourDigitId();
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    /**
     * A null or empty name is replaced by a fixed default label, so getName returns null only if
     * the name was never set or came back null from a parcel.
     */
    public void setName(String name) {
        this.name = name;

        if (TextUtils.isEmpty(name)) {
            this.name = "在线支付";
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRef() {
        return ref;
    }

    public void setRef(String ref) {
        this.ref = ref;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public void setMinAmount(String minAmount) {
        this.minAmount = minAmount;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public void setMaxAmount(String maxAmount) {
        this.maxAmount = maxAmount;
    }

    public String getPayName() {
        return payName;
    }

    /**
     * Same rule as setName: a null or empty payName is replaced by the fixed default label.
     */
    public void setPayName(String payName) {
        this.payName = payName;

        if (TextUtils.isEmpty(payName)) {
            this.payName = "在线支付";
        }
    }

    public String getOwnname() {
        return ownname;
    }

    public void setOwnname(String ownname) {
        this.ownname = ownname;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getAuto() {
        return auto;
    }

    public void setAuto(String auto) {
        this.auto = auto;
    }

    public boolean isBank() {
        return mIsBank;
    }

    public void setisBank(boolean isBank) {
        mIsBank = isBank;
    }

    /**
     * There is no setter, so child options are added through the list returned here. That list is
     * the live field, not a copy.
     */
    public ArrayList<Blank> getPayList() {
        return mPayList;
    }

    public String getDomain() {
        return mDomain;
    }

    public void setDomain(String domain) {
        mDomain = domain;
    }

    public String getParentId() {
        return mParentId;
    }

    public void setParentId(String parentId) {
        mParentId = parentId;
    }

    /**
     * Reads the fields in writeToParcel's order. name and payName are assigned directly, not
     * through their setters, so a null written earlier stays null rather than becoming the default
     * label.
     */
    protected Blank(Parcel in) {
        id = in.readString();
        key = in.readString();
        name = in.readString();
        type = in.readString();
        ref = in.readString();
        minAmount = in.readString();
        maxAmount = in.readString();
        payName = in.readString();
        ownname = in.readString();
        address = in.readString();
        remark = in.readString();
        auto = in.readString();
        mIsBank = in.readByte() != 0;
        // Each child is rebuilt with this class's own CREATOR, so nested pay lists are restored at
        // every level.
        mPayList = in.createTypedArrayList(CREATOR);
        mParentId = in.readString();
        mDomain = in.readString();
    }

    public static final Creator<Blank> CREATOR = new Creator<Blank>() {
        @Override
        public Blank createFromParcel(Parcel in) {
            return new Blank(in);
        }

        @Override
        public Blank[] newArray(int size) {
            return new Blank[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(key);
        dest.writeString(name);
        dest.writeString(type);
        dest.writeString(ref);
        dest.writeString(minAmount);
        dest.writeString(maxAmount);
        dest.writeString(payName);
        dest.writeString(ownname);
        dest.writeString(address);
        dest.writeString(remark);
        dest.writeString(auto);
        dest.writeByte((byte) (mIsBank ? 1 : 0));
        dest.writeTypedList(mPayList);
        dest.writeString(mParentId);
        dest.writeString(mDomain);
    }
}
