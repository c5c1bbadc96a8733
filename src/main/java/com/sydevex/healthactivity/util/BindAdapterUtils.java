/*
 * Forwards to ImageLoadUtil.loadImage with the URL and placeholder, reordering the arguments to
 * match that method.
 */
package com.sydevex.healthactivity.util;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.sydevex.baseframework.view.common.ImageLoadUtil;

public class BindAdapterUtils {

    public static void loadImg(ImageView iv, String url, Drawable placeHoader){
        ImageLoadUtil.loadImage(url, placeHoader, iv);
    }

}
