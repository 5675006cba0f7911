package com.talvavia.sdk.witgame.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

/**
 * One order of the game: its order id, the fee in yuan as text (e.g. "6" or "6.5") and an ext
 * that comes back in the PayResult. Parcelable, since it travels between the pay screens.
 */
public class PayParams implements Parcelable {
    /**
     * Fields start as "", but the setters and readString can still leave them null.
     */
    private String cpOrder = "";
    /**
     * The fee stays text here; CashPayHandler parses it and treats text that does not parse as 0.
     */
    private String fee = "";
    private String ext = "";

    public PayParams() {
    }

    /**
     * Reads cpOrder, fee and ext in the order writeToParcel writes them, so the two must change
     * together.
     */
    protected PayParams(Parcel in) {
        cpOrder = in.readString();
        fee = in.readString();
        ext = in.readString();
    }

    public String getCpOrder() {
        return cpOrder;
    }

    public PayParams setCpOrder(String cpOrder) {
        this.cpOrder = cpOrder;
        return this;
    }

    public String getFee() {
        return fee;
    }

    public PayParams setFee(String fee) {
        this.fee = fee;
        return this;
    }

    public String getExt() {
        return ext;
    }

    public PayParams setExt(String ext) {
        this.ext = ext;
        return this;
    }

    /**
     * The order as the server's payment/qibi request takes it.
     */
    public Map<String, String> toMap() {
        // Builds a new map on each call. Its keys are the field names the request takes.
        Map<String, String> map = new HashMap<>();
        map.put("cp_order", cpOrder);
        map.put("fee", fee);
        map.put("ext", ext);
        return map;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(cpOrder);
        dest.writeString(fee);
        dest.writeString(ext);
    }

    public static final Creator<PayParams> CREATOR = new Creator<PayParams>() {
        @Override
        public PayParams createFromParcel(Parcel in) {
            return new PayParams(in);
        }

        @Override
        public PayParams[] newArray(int size) {
            return new PayParams[size];
        }
    };
}
