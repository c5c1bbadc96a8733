/*
 * Holds one received SMS. The sender number and SIM subscription index are given at construction,
 * and the content, encoding format, app type and attachment id are filled in later through plain
 * setters.
 */
package com.huawei.health.industry.service.entity.notification;

/**
 * 短信息内容类
 */
public class SmsReceivedInfo {
    public String mAttachmentId;// 唯一Id
    public String mSmsContent;// 内容
    public int mEncodeFormat;// 编码格式
    public String mSenderNumber;// 发送号码
    public int mAppType;// 应用类型
    public int mSubscriptionId;// SIM card索引号
    /**
     * Only the sender and the subscription are set here. The content and attachment id stay null,
     * and the encoding format and app type stay zero, until their setters run.
     */
    public SmsReceivedInfo(String senderNumber, int subscriptionId) {
        this.mSenderNumber = senderNumber;
        this.mSubscriptionId = subscriptionId;
    }
    public int getAppType() {
        return mAppType;
    }
    public String getAttachmentId() {
        return mAttachmentId;
    }
    public int getEncodeFormat() {
        return mEncodeFormat;
    }
    public String getSenderNumber() {
        return mSenderNumber;
    }
    public String getSmsContent() {
        return mSmsContent;
    }
    public int getSubscriptionId() {
        return mSubscriptionId;
    }
    public void setAppType(int appType) {
        mAppType = appType;
    }
    public void setAttachmentId(String attachmentId) {
        mAttachmentId = attachmentId;
    }
    public void setEncodeFormat(int encodeFormat) {
        mEncodeFormat = encodeFormat;
    }
    /**
     * The setters overwrite without any checks, so null or empty values are stored exactly as
     * given.
     */
    public void setSenderNumber(String senderNumber) {
        mSenderNumber = senderNumber;
    }
    public void setSmsContent(String smsContent) {
        mSmsContent = smsContent;
    }
    public void setSubscriptionId(int subscriptionId) {
        mSubscriptionId = subscriptionId;
    }
}
