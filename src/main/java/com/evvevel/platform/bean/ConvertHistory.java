/*
 * Holds one transfer record between two accounts. It keeps the order and user ids, creation and
 * transfer dates as strings, a numeric status code with its message text, the amount as a double,
 * and the source and target accounts with their display messages. It travels between Android
 * components as a Parcelable. The only declared constructor takes a Parcel, so code outside this
 * package and its subclasses cannot create an instance with new ConvertHistory().
 */
package com.evvevel.platform.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class ConvertHistory implements Parcelable {
    private String orderId;
    private String userid;
    private String created;
    private String transferDate;
    /**
     * An int whose readable form is kept separately in statusCodeMessage. No method here maps one
     * to the other.
     */
    private int statusCode;
    /**
     * Stored and parcelled as a double, so the exact bit pattern survives a Parcel round trip.
     */
    private double amount;
    private String accountFrom;
    private String accountTo;
    private String accountFromMessage;
    private String accountToMessage;
    private String statusCodeMessage;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

    public String getCreated() {
        return created;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public String getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(String transferDate) {
        this.transferDate = transferDate;
    }

    public int getStatusCode() {
        return statusCode;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getAccountFromMessage() {
        return accountFromMessage;
    }

    public void setAccountFromMessage(String accountFromMessage) {
        this.accountFromMessage = accountFromMessage;
    }

    public String getAccountToMessage() {
        return accountToMessage;
    }

    public void setAccountToMessage(String accountToMessage) {
        this.accountToMessage = accountToMessage;
    }

    public String getStatusCodeMessage() {
        return statusCodeMessage;
    }

    public void setStatusCodeMessage(String statusCodeMessage) {
        this.statusCodeMessage = statusCodeMessage;
    }

    public String getAccountFrom() {
        return accountFrom;
    }

    public void setAccountFrom(String accountFrom) {
        this.accountFrom = accountFrom;
    }

    public String getAccountTo() {
        return accountTo;
    }

    public void setAccountTo(String accountTo) {
        this.accountTo = accountTo;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Swapping two string reads would
     * silently put values into the wrong fields, for example accountFrom into accountTo.
     */
    protected ConvertHistory(Parcel in) {
        orderId = in.readString();
        userid = in.readString();
        created = in.readString();
        transferDate = in.readString();
        statusCode = in.readInt();
        amount = in.readDouble();
        accountFrom = in.readString();
        accountTo = in.readString();
        accountFromMessage = in.readString();
        accountToMessage = in.readString();
        statusCodeMessage = in.readString();
    }

    /**
     * Android calls this factory to rebuild a ConvertHistory from a Parcel or to size arrays of
     * them.
     */
    public static final Creator<ConvertHistory> CREATOR = new Creator<ConvertHistory>() {
        @Override
        public ConvertHistory createFromParcel(Parcel in) {
            return new ConvertHistory(in);
        }

        @Override
        public ConvertHistory[] newArray(int size) {
            return new ConvertHistory[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        dest.writeString(userid);
        dest.writeString(created);
        dest.writeString(transferDate);
        dest.writeInt(statusCode);
        dest.writeDouble(amount);
        dest.writeString(accountFrom);
        dest.writeString(accountTo);
        dest.writeString(accountFromMessage);
        dest.writeString(accountToMessage);
        dest.writeString(statusCodeMessage);
    }
}
