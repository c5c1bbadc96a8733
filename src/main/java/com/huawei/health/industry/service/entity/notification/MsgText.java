/*
 * Carries one message text entry, made of a type, a format and a content string, and lets it cross
 * Android process boundaries as a Parcelable. writeToParcel writes the two ints and then the
 * string, and CREATOR reads them back in that same order, so the two methods must always change
 * together.
 */
package com.huawei.health.industry.service.entity.notification;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 消息内容类
 */
public class MsgText implements Parcelable {
    public int mTextType;
    public int mTextFormat;
    public String mTextContent;
    public static final Creator<MsgText> CREATOR = new Creator<MsgText>() {
            /**
             * 创建对象
             *
             * @param in Parcel
             * @return MsgText
             */
            @Override
            public MsgText createFromParcel(Parcel in) {
                MsgText msgText = new MsgText();
                // A null parcel yields an empty entry with zero type, zero format and null content
                // instead of failing.
                if (in == null) {
                    return msgText;
                }
                msgText.setTextType(in.readInt());
                msgText.setTextFormat(in.readInt());
                msgText.setTextContent(in.readString());
                return msgText;
            }

            // The Parcelable contract needs this to build typed arrays; every slot starts as null.
            @Override
            public MsgText[] newArray(int size) {
                return new MsgText[size];
            }
        };

    /**
     * describeContents
     *
     * @return int
     */
    @Override
    public int describeContents() {
        // Zero declares that the parcel holds no file descriptors.
        return 0;
    }

    /**
     * getTextContent
     *
     * @return String
     */
    public String getTextContent() {
        return mTextContent;
    }

    /**
     * getTextFormat
     *
     * @return int
     */
    public int getTextFormat() {
        return mTextFormat;
    }

    /**
     * getTextType
     *
     * @return int
     */
    public int getTextType() {
        return mTextType;
    }

    /**
     * setTextContent
     *
     * @param textContent textContent
     */
    public void setTextContent(String textContent) {
        mTextContent = textContent;
    }

    /**
     * setTextFormat
     *
     * @param textFormat textFormat
     */
    public void setTextFormat(int textFormat) {
        mTextFormat = textFormat;
    }

    /**
     * setTextType
     *
     * @param textType textType
     */
    public void setTextType(int textType) {
        mTextType = textType;
    }

    /**
     * writeToParcel
     *
     * @param dest  Parcel
     * @param flags flags
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A null destination is ignored without error, and nothing is written.
        if (dest == null) {
            return;
        }
        // The order here must match createFromParcel: type, then format, then content.
        dest.writeInt(this.mTextType);
        dest.writeInt(this.mTextFormat);
        dest.writeString(this.mTextContent);
    }
}
