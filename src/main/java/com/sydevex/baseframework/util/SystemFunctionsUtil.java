/*
 * Starts system activities to take a photo, pick an image, pick a contact phone or place a call.
 * The methods that take a requestCode return their results through the caller's onActivityResult.
 * takePictures writes nothing itself; the camera app writes into the given file through a content
 * uri.
 */
package com.sydevex.baseframework.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;

import com.sydevex.baseframework.common.LoveHealthConstant;

import java.io.File;

/**
 * 调用系统功能：拍照、选图、选联系人、打电话
 */
public class SystemFunctionsUtil {

    /**
     * 拍照，照片写入file，结果在onActivityResult(requestCode)中返回
     */
    public static void takePictures(Activity activity, File file, int requestCode) {
        // The camera app writes into this file, so its directory must exist first; the result of
        // mkdirs is not checked.
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        // The authority is the package name plus LoveHealthConstant.FILE_PROVIDER and has to match
        // a declared FileProvider. getUriForFile throws IllegalArgumentException for a file
        // outside that provider's configured paths.
        Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + LoveHealthConstant.FILE_PROVIDER, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Grants the receiving camera app temporary read and write access to the content uri.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 从相册选一张图片
     */
    public static void pickPicture(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 从通讯录选一个电话
     */
    public static void pickContacts(Activity activity, int requestCode) {
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.CommonDataKinds.Phone.CONTENT_URI);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 直接拨打电话
     */
    public static void toCall(Context context, String phone) {
        // ACTION_CALL dials with no confirmation screen and needs the CALL_PHONE permission (see
        // PermissionUtils.getCallPhonePermission); without it startActivity throws
        // SecurityException.
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));
        // Starting an activity from a non-Activity context, such as the Application, requires
        // FLAG_ACTIVITY_NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
