/*
 * Home special entry that Android can pass through a Parcel: writeToParcel writes id, name, icon
 * and orderNum in that order, and the Parcel constructor reads them back in the same order. resVO
 * is never written, so a copy rebuilt from a Parcel has it null.
 */
package com.sydevex.application.model.home;

import android.os.Parcel;
import android.os.Parcelable;

import com.sydevex.baseframework.model.ResVO;

public class SpecialModel implements Parcelable {
    public int id;
    public String name;
    public String icon;
    public int orderNum;//排序字段
    public ResVO resVO;

    public SpecialModel(){}

    protected SpecialModel(Parcel in) {
        id = in.readInt();
        name = in.readString();
        icon = in.readString();
        orderNum = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(icon);
        dest.writeInt(orderNum);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by Parcelable; Android uses it to rebuild objects and typed arrays from a Parcel.
     */
    public static final Creator<SpecialModel> CREATOR = new Creator<SpecialModel>() {
        @Override
        public SpecialModel createFromParcel(Parcel in) {
            return new SpecialModel(in);
        }

        @Override
        public SpecialModel[] newArray(int size) {
            return new SpecialModel[size];
        }
    };
}
