/*
 * Builds a JavaScript snippet that creates a script element, sets its text to the bundled bridge
 * file, and appends it to the page head. CyWebViewClient runs this snippet through a javascript:
 * URL.
 */
package com.sydevex.baseframework.common.webview;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.apache.http.util.EncodingUtils;

public class JSHelper {

    public static String createJSFuctionString(Context context) {
        String jsNativeBridgeString = readJsFlie(context);
        StringBuilder sb = new StringBuilder();
        sb.append("var script = ");
        sb.append("document.createElement('script');");
        sb.append("script.type = 'text/javascript';");
        sb.append("script.text = \" ");
        sb.append(jsNativeBridgeString);
        sb.append(" \";  ");
        sb.append("document.getElementsByTagName('head')[0].appendChild(script);");
        return sb.toString();
    }

    /**
     * Reads the whole asset into a buffer sized by available() and decodes it as UTF-8. On an
     * IOException the error is printed and an empty string is returned, so the injected script
     * element has empty text.
     */
    private static String readJsFlie(Context context) {
        String result = "";
        InputStream is;
        try {
            is = context.getResources().getAssets().open("jsnativebridge/JsNativeBridge.js");
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            result = EncodingUtils.getString(buffer,"UTF-8");
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }
}
