/*
 * Holds one permission and its result, fixed at construction, and packs both into a Parcel so an
 * array of them can travel in an Intent extra.
 */
package com.talvavia.sdk.witgame.common.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One permission and its answer (PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED), as
 * PermissionActivity returns it under KEY_REQUEST_RESULT.
 */
public class CRPermission implements Parcelable {
    private final String permission;
    private final int result;

    public CRPermission(String permission, int result) {
        this.permission = permission;
        this.result = result;
    }

    /**
     * Reads the string and then the int, the order writeToParcel writes them; changing one side
     * alone shifts every value read back.
     */
    protected CRPermission(Parcel in) {
        permission = in.readString();
        result = in.readInt();
    }

    public int getResult() {
        return result;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(permission);
        dest.writeInt(result);
    }

    /**
     * Android finds this static CREATOR field by name to rebuild instances, and newArray lets
     * typed arrays such as CRPermission[] be unparcelled.
     */
    public static final Creator<CRPermission> CREATOR = new Creator<CRPermission>() {
        @Override
        public CRPermission createFromParcel(Parcel in) {
            return new CRPermission(in);
        }

        @Override
        public CRPermission[] newArray(int size) {
            return new CRPermission[size];
        }
    };
}
