/*
 * Shows a bottom-anchored share dialog and shrinks bitmaps toward a byte limit. A lazily created
 * singleton receives a ShareVellaTor and inflates the share layout in that object's activity. It
 * wires three buttons, and each one sets a media type on the ShareVellaTor, passes it to the
 * IShareFactory given to showDialog and dismisses the dialog. bitmapBytes is a standalone static
 * helper.
 */
package com.sydevex.baseframework.common.share;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sydevex.baseframework.R;

import java.io.ByteArrayOutputStream;

public class ShareSDKProvider {

    /**
     * Created on the first getInstance call; the lock plus the second null check keep two threads
     * from both constructing it.
     */
    private static ShareSDKProvider mShareSDKProvider;
    private boolean UMENG_SHARE = true;
    private IShareFactory mShareFactory;

    private ShareSDKProvider() {
    }

    public static ShareSDKProvider getInstance() {
        if (mShareSDKProvider == null) {
            synchronized (ShareSDKProvider.class) {
                if (mShareSDKProvider == null) {
                    mShareSDKProvider = new ShareSDKProvider();
                }
            }
        }
        return mShareSDKProvider;
    }

    /**
     * Passes the instance's mShareFactory field as the factory that the dialog buttons call.
     */
    public void show(ShareVellaTor shareVellator) {
        showDialog(shareVellator, mShareFactory);
    }

    public void show(ShareVellaTor shareVellator, boolean isLoading) {
    }

    private void ShareFileToWeiXin(Context context) {
    }


    /**
     * Bitmap to byte[]
     *
     * @param bitmap bitmap
     * @param size   byte size of result
     * @return byte array
     */
    public static byte[] bitmapBytes(Bitmap bitmap, int size) {
        byte[] bytes;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        // JPEG quality starts at 100 and drops by 10 per retry; the PNG encoding above is kept
        // only if it already fits within size.
        int options = 100;
        // Stops once the bytes fit or options reaches 10, so at most nine JPEG passes run, at
        // qualities 100, 90 down to 20; if even quality 20 exceeds size, those quality-20 bytes
        // are still returned.
        while (baos.toByteArray().length > size && options != 10) {
            // Discards the previous attempt so the length check sees only the newest encoding.
            baos.reset();
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
            options -= 10;
        }
        bytes = baos.toByteArray();
        return bytes;
    }


    /**
     * 调起Dialog
     *
     * @param shareVellator
     * @param mShareFactory
     */
    public void showDialog(ShareVellaTor shareVellator, IShareFactory mShareFactory) {

        // Uses the activity captured by the ShareVellaTor as the context for both the dialog and
        // the inflation.
        Dialog bottomDialog = new Dialog(shareVellator.getActivity(),
                R.style.BottomDialog);
        View contentView = LayoutInflater.from(shareVellator.getActivity()).inflate(
                R.layout.layout_share_dialog, null);

        contentView.findViewById(R.id.wechat).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The media type is set before share is called so the factory can tell which
                // button was tapped.
                shareVellator.setMediaType(ShareVellaTor.MediaType.WECHAT);
                mShareFactory.share(shareVellator);
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.wechat2).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVellator.setMediaType(ShareVellaTor.MediaType.WECHAT_MOMENTS);
                mShareFactory.share(shareVellator);
                bottomDialog.dismiss();
            }
        });
        contentView.findViewById(R.id.wechat3).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareVellator.setMediaType(ShareVellaTor.MediaType.SINA);
                mShareFactory.share(shareVellator);
                bottomDialog.dismiss();
            }
        });

        bottomDialog.setContentView(contentView);
        // Read after setContentView because a view inflated with a null parent has no layout
        // params until the dialog attaches it.
        ViewGroup.LayoutParams layoutParams = contentView.getLayoutParams();
        // Stretches the dialog content to the full screen width in pixels.
        layoutParams.width = shareVellator.getActivity().getResources().getDisplayMetrics().widthPixels;
        contentView.setLayoutParams(layoutParams);
        bottomDialog.getWindow().setGravity(Gravity.BOTTOM);
        bottomDialog.show();
    }
}
