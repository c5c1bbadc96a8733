/*
 * Carries a user's gender, birthday, height and weight as strings that can travel in a Parcel, for
 * example inside an Intent. Fields default to empty strings.
 */
package com.huawei.health.industry.industryconnectionui;

import android.os.Parcel;
import android.os.Parcelable;

public class UserInfo implements Parcelable {
    public String gender = "";

    public String birthday = "";

    public String height = "";

    public String weight = "";

    /**
     * Reads fields in the same order writeToParcel writes them; changing either order alone mixes
     * up the values.
     */
    public static final Parcelable.Creator<UserInfo> CREATOR = new Parcelable.Creator() {
        @Override
        public Object createFromParcel(Parcel source) {
            UserInfo userinfo = new UserInfo();
            // A null source yields a UserInfo with all four fields empty.
            if (source != null) {
                userinfo.gender = source.readString();
                userinfo.birthday = source.readString();
                userinfo.height = source.readString();
                userinfo.weight = source.readString();
            }
            return userinfo;
        }

        @Override
        public Object[] newArray(int size) {
            return new UserInfo[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination is skipped, so nothing is written.
        if (dest == null) {
            return;
        }
        dest.writeString(gender);
        dest.writeString(birthday);
        dest.writeString(height);
        dest.writeString(weight);
    }
}
