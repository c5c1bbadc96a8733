/*
 * Gathers the image URLs that page script reports one by one, then opens them in a gallery when
 * one is tapped. readImageUrl fills listImg, and openImage turns that list into
 * PictureReportImageItem entries. It then launches the "/runtimeconfig/img_detail" route
 * positioned on the tapped image with saving hidden. Both lists are kept across calls for the life
 * of this object, so every image reported so far stays in the gallery.
 */
package com.sydevex.browser.common;

import android.content.Context;
import android.webkit.JavascriptInterface;

import com.sydevex.baseframework.model.common.PictureReportImageItem;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 处理放大图片
 */
public class WebImgClick {
    private Context mContext;
    private List<String> listImg = new ArrayList<String>();
    private ArrayList<PictureReportImageItem> picItemlist = new ArrayList<>();

    public WebImgClick(Context context, String url) {
        mContext = context;
    }

    /**
     * 所有img的地址存放在listImg
     */
    @JavascriptInterface
    public void readImageUrl(String iamgeurl, String newsUrl) {
        CLog.e(iamgeurl + "\n newsUrl:" + newsUrl);
        // SVG sources and one fixed URL are dropped, and so is any URL that is a prefix of
        // newsUrl, such as the page's own address; everything else starting with "http" (including
        // https) is appended, duplicates included.
        if (iamgeurl.endsWith("svg")) {
            return;
        }
        if ("https://res.wx.qq.com/mmbizwap/zh_CN/htmledition/images/pic/appmsg/pic_like_comment492329.png".equals(iamgeurl)) {
            return;
        }
        if (iamgeurl.startsWith("http") && !newsUrl.startsWith(iamgeurl)) {
            listImg.add(iamgeurl);
        }
    }

    /**
     * 通过js获取图片的src
     */
    @JavascriptInterface
    public void openImage(String img) {
        CLog.e(img);
        int i = 0;
        // Rebuilds the items only when the count differs from listImg, for example after more
        // readImageUrl calls; each item gets id 0 and type 31.
        if (picItemlist.size() != listImg.size()) {
            picItemlist = new ArrayList<>();
            for (int k = 0; k < listImg.size(); k++) {
                PictureReportImageItem pictureReportImageItem = new PictureReportImageItem();
                pictureReportImageItem.setId(0);
                pictureReportImageItem.type = 31;
                pictureReportImageItem.setImageUrl(listImg.get(k));
                picItemlist.add(pictureReportImageItem);
            }
        }
        // i becomes the first index of img; when no URL matches it stays 0. For example, with [a,
        // b, c] and img "b", i is 1, and with img "x" the gallery opens at a.
        for (String url : listImg) {
            if (url.equals(img)) {
                i = listImg.indexOf(img);
            }
        }
        // With nothing collected there is no entry to show, and picItemlist.get(i) would fail.
        if (picItemlist.isEmpty()) {
            return;
        }
        CLog.e("index:" + i + "url:" + picItemlist.get(i));
        RTCModuleConfig.ImgDetailParameter imgDetailParameter = new RTCModuleConfig.ImgDetailParameter();
        imgDetailParameter.arrayList = picItemlist;
        imgDetailParameter.position = i;
        imgDetailParameter.hideSave = true;
        RTCModuleTool.launchNormal(mContext, "/runtimeconfig/img_detail", imgDetailParameter);
    }
}
