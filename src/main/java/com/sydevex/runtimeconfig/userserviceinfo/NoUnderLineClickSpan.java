/*
 * Draws a clickable span in the link color with no underline; tapping it opens the service
 * information screen for the stored context.
 */
package com.sydevex.runtimeconfig.userserviceinfo;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.sydevex.util.AppTipsUtil;

public class NoUnderLineClickSpan extends ClickableSpan {
    String text;
    private Context context;
    public NoUnderLineClickSpan(String text, Context context) {
        this.text = text;
        this.context = context;
    }

    //重写updateDrawState方法
    @Override
    public void updateDrawState(TextPaint ds) {
        // Uses the paint's link color; the base method is not called because it would also turn
        // the underline on.
        ds.setColor(ds.linkColor);
        //去掉下划线
        ds.setUnderlineText(false);
    }

    @Override
    public void onClick(@NonNull View widget) {
        AppTipsUtil.toServiceInfo(context);
    }
}
