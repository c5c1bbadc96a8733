/*
 * Read-only view of one push notification message: its id, title, content, large icon, ticker,
 * notification id, number and flags.
 */
package com.sydevex.application.common.push.mpush;

public interface MPushMessage {

    String getMsgId();

    /**
     * 通知标题
     * @return
     */
    String getTitle();

    /**
     * 通知内容
     * @return
     */
    String getContent();

    String getLargeIcon();

    String getTicker();

    Integer getNid();

    Integer getNumber();

    Byte getFlags();
}
