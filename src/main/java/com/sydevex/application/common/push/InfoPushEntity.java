/*
 * Serializable bean with three string fields; each stays null until its setter runs, so readers
 * must allow for a missing title, link or image.
 */
package com.sydevex.application.common.push;

import java.io.Serializable;

/**
 * 资讯推送（type 6）的内容，PushEntity.content中的JSON
 */
public class InfoPushEntity implements Serializable {

    private String content;     //资讯标题/提示文字
    private String appUrl;      //资讯详情地址
    private String imgUrl;      //资讯缩略图

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getAppUrl() {
        return appUrl;
    }

    public void setAppUrl(String appUrl) {
        this.appUrl = appUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }
}
