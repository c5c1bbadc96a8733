package com.sydevex.baseframework.model.common;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * 报告/资料中的一张图片：来自服务器时有id和图片地址，本地选择的有相册id和路径
 */
public class PictureReportImageItem implements Serializable {
    /**
     * 服务器图片id
     */
    private int id;
    private String imageName;
    private String imageUrl;
    private String smlImageUrl;
    private long fileSize;
    private String name;
    /**
     * 本地相册图片id，-1表示"添加"占位
     */
    private int photoID;
    private String path;
    /**
     * Selection flag, false until setSelect is called.
     */
    private boolean select;

    /**
     * 上传状态：0失败，1成功，2上传中
     */
    public int status;
    /**
     * 图片类型，31、32为网页中的图片
     */
    public int type;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImageName() {
        return imageName;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public String getSmlImageUrl() {
        return smlImageUrl;
    }

    public long getFileSize() {
        return fileSize;
    }

    public String getName() {
        return name;
    }

    public int getPhotoID() {
        return photoID;
    }

    public void setPhotoID(int photoID) {
        this.photoID = photoID;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * 是否服务器上的图片（有网络地址）
     */
    public boolean isFromInternet() {
        // Either URL is enough. With imageUrl null and smlImageUrl set, the result is true. With
        // both null or empty it is false, even when photoID or path is set.
        return !TextUtils.isEmpty(imageUrl) || !TextUtils.isEmpty(smlImageUrl);
    }
}
