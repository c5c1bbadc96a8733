/*
 * Shares a web page to WeChat, either to a chat or to Moments, with a square thumbnail made from a
 * remote image. The nested Builder collects the link, title, description, thumbnail URL and
 * target, and its build(context) creates an instance and calls downLoadImg. That method finds the
 * thumbnail in the image cache or downloads it there, and sets shareFile. Then bitmapReady picks
 * the scene by type, and shareWechat decodes, crops, scales and compresses the cached file, or
 * uses the launcher icon when no file exists, before sending the request through the WeChat SDK.
 */
package com.sydevex.baseframework.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.sydevex.baseframework.R;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.view.common.VellatorWaitingDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class ShareUtil {
    private final Context context;
    private final String url;
    private final String title;
    private final String desc;
    private final String thumb;
    private final WXType type;
    /**
     * Assigned by downLoadImg before any share path runs; shareWechat reads it, so bitmapReady
     * only works after downLoadImg has set it.
     */
    private File shareFile;

    private ShareUtil(Builder builder) {
        this.context = builder.context;
        this.url = builder.url;
        this.title = builder.title;
        this.desc = builder.desc;
        this.thumb = builder.thumb;
        this.type = builder.type;
    }

    /**
     * Static factory with the same name as the nested class, so callers write
     * ShareUtil.Builder().setUrl(...).setType(...).build(context).
     */
    public static Builder Builder() {
        return new Builder();
    }

    /**
     * 缩略图地址为空时直接提示分享失败；缓存中已有缩略图则直接分享，否则先下载
     */

    private void downLoadImg() {

        if (StringUtil.isEmpty(thumb)) {
            ToastUtil.showToast(context,"分享失败，缩略图为空！");
            return;
        }

        // The cache name is the MD5 of the thumbnail URL plus ".png", so the same URL always maps
        // to the same file and a repeat share skips the download.
        final String path = Md5.MD5(thumb) + ".png";

        shareFile = new File(LoveHealthConstant.IMG_CACHE, path);

        if (shareFile.exists()) {
            bitmapReady();
            return;
        }

        // The waiting dialog is shown only on the download path, and both the success and the
        // failure callback dismiss it.
        VellatorWaitingDialog.Builder().setOvertime(15000).show("分享中");
        BFWDownLoadUtil.getInstance().download(thumb, LoveHealthConstant.IMG_CACHE, path, new BFWDownLoadUtil.OnDownloadListener() {


            @Override
            public void onDownloadSuccess(String file) {
                CLog.e("onDownloadSuccess"+file);
                VellatorWaitingDialog.Builder().dismiss();
                bitmapReady();
            }

            @Override
            public void onDownloading(int progress) {
                CLog.e(path + "下载进度:" + progress);
            }

            @Override
            public void onDownloadFailed() {
                CLog.e("onDownloadFailed"+path);
                // Removing any partial file makes shareWechat find no file and fall back to the
                // launcher icon, so the share still goes ahead after a failed download.
                if (shareFile.exists()){
                    shareFile.delete();
                }
                VellatorWaitingDialog.Builder().dismiss();
                bitmapReady();
            }
        });

    }

    private void bitmapReady() {

        // A null type matches neither branch, so nothing is sent.
        if (type == WXType.SESSION) {
            shareWXSession();
        } else if (type == WXType.MOMENT) {
            shareWXTimeline();
        }
    }

    private void shareWXSession() {
        shareWechat(SendMessageToWX.Req.WXSceneSession);
    }

    private void shareWXTimeline() {
        shareWechat(SendMessageToWX.Req.WXSceneTimeline);
    }

    private void shareWechat(int scene) {

        if (!UtilTool.isWeixinAvilible(context)) {
            ToastUtil.showToast(context,"您的手机没有安装微信！");
            return;
        }

        IWXAPI api = WXAPIFactory.createWXAPI(context, ArchitectureApplication.mAppConfig.WX_APP_ID, true);

        api.registerApp(ArchitectureApplication.mAppConfig.WX_APP_ID);

        WXWebpageObject webpageObject = new WXWebpageObject();

        webpageObject.webpageUrl = url;

        WXMediaMessage msg = new WXMediaMessage(webpageObject);

        Bitmap filterBitmap;

        if (shareFile.exists()) {
            Bitmap bmp = BitmapFactory.decodeFile(shareFile.getAbsolutePath());
            // decodeFile gives null for unreadable data; the share is then dropped with a toast
            // instead of falling back to the icon.
            if (bmp==null){
                ToastUtil.showToast("分享图片读取失败，请重试！");
                return;
            }
            logSize(bmp);
            bmp = cropBitmap(bmp);
            logSize(bmp);
            // For example, a decoded 400x300 image is cropped to 300x300 and then scaled down to
            // 200x200.
            filterBitmap = Bitmap.createScaledBitmap(bmp, 200, 200, true);
            logSize(filterBitmap);
        }else {
            filterBitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_cy_launcher);
        }

        // The limit of 30 is compared with the byte length of the encoded image, not with
        // kilobytes.
        msg.thumbData = bitmapBytes(filterBitmap, 30);

        msg.title = title;

        msg.description = desc;

        SendMessageToWX.Req req = new SendMessageToWX.Req();

        // The current time in milliseconds serves as the request's transaction identifier.
        req.transaction = String.valueOf(System.currentTimeMillis());

        req.message = msg;

        req.scene = scene;

        api.sendReq(req);
    }

    private void logSize(Bitmap bitmap) {
        if (bitmap == null)return;
        CLog.i("压缩后图片的大小"+(bitmap.getByteCount() / 1024)+"KB"+"宽度为"+bitmap.getWidth()+"高度为"+bitmap.getHeight());
    }


    /**
     * Keeps the largest centred square; for 400x300, wh is 300, retX is 50 and retY is 0, so
     * columns 50 to 349 and the full height are kept.
     */
    public static Bitmap cropBitmap(Bitmap bitmap) {
        int w = bitmap.getWidth(); // 得到图片的宽，高
        int h = bitmap.getHeight();
        int wh = w > h ? h : w;// 裁切后所取的正方形区域边长
        int retX = (int) ((bitmap.getWidth() - wh) / 2.0); // 确定居中正方形左上角x
        int retY = (int) ((bitmap.getHeight() - wh) / 2.0);// 确定居中正方形左上角y
        return Bitmap.createBitmap(bitmap, retX, retY, wh, wh);
    }

    /**
     * Tries a lossless PNG first; while the result is larger than size bytes it re-encodes as JPEG
     * at quality 100, 90 and so on down to 20, and returns the last encoding even if it is still
     * too large.
     */
    public static byte[] bitmapBytes(Bitmap bitmap, int size) {
        
        ByteArrayOutputStream output = new ByteArrayOutputStream();

        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);

        int options = 100;

        // The check runs before each pass, so once options drops to 10 the loop ends: at most nine
        // JPEG passes.
        while (output.toByteArray().length > size && options != 10) {

            // Clearing the stream means each pass measures only its own encoding, not the previous
            // one appended to it.
            output.reset();

            bitmap.compress(Bitmap.CompressFormat.JPEG, options, output);

            options -= 10;
        }

        return output.toByteArray();
    }

    public enum WXType {SESSION, MOMENT}

    public static class Builder {

        private Context context;
        private String url;
        private String title;
        private String desc;
        private String thumb;
        private WXType type;

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setDesc(String desc) {
            this.desc = desc;
            return this;
        }

        public Builder setThumb(String bitmap) {
            this.thumb = bitmap;
            return this;
        }

        public Builder setType(WXType type) {
            this.type = type;
            return this;
        }

        /**
         * The context is given here rather than by a setter, and the share starts at once; nothing
         * is returned.
         */
        public void build(Context context) {
            this.context = context;
            new ShareUtil(this).downLoadImg();
        }
    }
}
