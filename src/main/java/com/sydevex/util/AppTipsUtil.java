/*
 * Builds styled, clickable text for login tips, phone text, help text and agreement text, and
 * opens the matching web page when a highlighted part is tapped. Each builder loads or takes a
 * message and finds each keyword with indexOf. It then sets a NoUnderLineClickSpan and a
 * ForegroundColorSpan over that range. The click handlers call toSecretInfo, toServiceInfo, toLink
 * or the help URL, all through the /web_view/common_simple route. The context always comes from
 * ArchitectureApplication, so callers pass none.
 */
package com.sydevex.util;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.runtimeconfig.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.runtimeconfig.userserviceinfo.NoUnderLineClickSpan;

import java.util.List;

public class AppTipsUtil{


    /**
     * The highlight colour is picked by app name in four branches. One name gets a resource
     * colour, one gets a parsed hex value, two names share another hex value, and every other name
     * falls back to the green resource colour.
     */
    public static SpannableString getTipsString() {
        Context context = ArchitectureApplication.getContext();
        int highlightColor ;
        if(ArchitectureApplication.getAppName().equals("39号驿站")){
            highlightColor = context.getResources().getColor(R.color.cybase_green_BC1A1F);
        }else if(ArchitectureApplication.getAppName().equals("爱警健康")){
            highlightColor = Color.parseColor("#1460C4");
        }else if(ArchitectureApplication.getAppName().equals("卫士康")||ArchitectureApplication.getAppName().equals("丰警e站")){
            highlightColor = Color.parseColor("#1A55CD");
        }else {
            highlightColor = context.getResources().getColor(R.color.cybase_green_22c927);
        }

        String appName = ArchitectureApplication.getAppName() ;
        // The app name fills both placeholders of the message and also the one in the first
        // keyword, so the keyword text matches its occurrence in tips.
        String tips = context.getString(R.string.login_tips_new,appName,appName);
        SpannableString spanStr = new SpannableString(tips);
        String secret = context.getString(R.string.login_tips_clickable,appName);
        String service = context.getString(R.string.login_tips_clickable2);

        // 注册  协议和隐私设置  两个可点击的关键字

        int startIndex = tips.indexOf(secret);
        // Both keywords must occur in tips, because indexOf returns -1 otherwise and the span
        // would start before the text. Only the first occurrence of each keyword is styled. For
        // example, a keyword of length 6 found at 10 gives the range 10 to 16, with the end
        // exclusive.
        int endIndex = startIndex + secret.length();
        int startIndex2 = tips.indexOf(service);
        int endIndex2 = startIndex2 + service.length();

        // The first keyword's click span has no onClick override, so tapping it runs
        // NoUnderLineClickSpan's own handling. The second keyword's span opens the privacy page
        // instead.
        spanStr.setSpan(new NoUnderLineClickSpan(tips, context), startIndex,
                endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The click range of the second keyword ends one character before its colour range. For a
        // keyword of length 8 at 20, the click span ends at 27 and the colour span at 28, so the
        // last character is coloured but not clickable.
        spanStr.setSpan(new NoUnderLineClickSpan(tips, context){
            @Override
            public void onClick(View widget) {
                toSecretInfo(context);
            }
        }, startIndex2,
                endIndex2 - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置注册关键字的点击样式
        spanStr.setSpan(new ForegroundColorSpan(highlightColor), startIndex,
                endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spanStr.setSpan(new ForegroundColorSpan(highlightColor), startIndex2,
                endIndex2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanStr;
    }


    /**
     * Same layout as getTipsString, but the colour is always the green resource colour. The
     * message takes the app name only once, while the first keyword still embeds it.
     */
    public static SpannableString getTipsGeerString() {
        Context context = ArchitectureApplication.getContext();
        int highlightColor ;

        highlightColor = context.getResources().getColor(R.color.cybase_green_22c927);


        String appName = ArchitectureApplication.getAppName() ;
        String tips = context.getString(R.string.login_tips_new_geer,appName);
        SpannableString spanStr = new SpannableString(tips);
        String secret = context.getString(R.string.login_tips_clickable,appName);
        String service = context.getString(R.string.login_tips_clickable2);

        // 注册  协议和隐私设置  两个可点击的关键字

        int startIndex = tips.indexOf(secret);
        int endIndex = startIndex + secret.length();
        int startIndex2 = tips.indexOf(service);
        int endIndex2 = startIndex2 + service.length();

        spanStr.setSpan(new NoUnderLineClickSpan(tips, context), startIndex,
                endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spanStr.setSpan(new NoUnderLineClickSpan(tips, context){
            @Override
            public void onClick(View widget) {
                toSecretInfo(context);
            }
        }, startIndex2,
                endIndex2 - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置注册关键字的点击样式
        spanStr.setSpan(new ForegroundColorSpan(highlightColor), startIndex,
                endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spanStr.setSpan(new ForegroundColorSpan(highlightColor), startIndex2,
                endIndex2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanStr;

    }



    /**
     * Turns each URL that StringUtil.matchUrls finds in the text into a green link that calls
     * toLink when tapped. An empty match list returns the text with no spans.
     */
    public static SpannableString getPhoneString(String phoneStr) {
        Context context = ArchitectureApplication.getContext();
        int highlightColor = context.getResources().getColor(R.color.cybase_green_22c927);

        SpannableString spanStr = new SpannableString(phoneStr);
        List<String> urlList = StringUtil.matchUrls(phoneStr);
        for (int i = 0; i < urlList.size(); i++) {
            final String clickable = urlList.get(i);
            // Each match is located with indexOf from the start. If the list holds the same URL
            // twice, both entries put their spans on its first occurrence.
            int startIndex = phoneStr.indexOf(clickable);
            int endIndex = startIndex + clickable.length();
            spanStr.setSpan(new NoUnderLineClickSpan(phoneStr, context) {
                @Override
                public void onClick(View widget) {
                    // clickable is final so the anonymous span can still pass it to toLink when
                    // the link is tapped.
                    toLink(context, clickable);
                }
            }, startIndex,
                    endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spanStr.setSpan(new ForegroundColorSpan(highlightColor), startIndex,
                    endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        }
        return spanStr;
    }


    public static SpannableString getHelpString(String phoneStr) {
        Context context = ArchitectureApplication.getContext();
        SpannableString spanStr = new SpannableString(phoneStr);
        // Only one fixed app name gets the help keyword linked; for every other app the text comes
        // back without spans.
        if(!"咚咚健康管家".equals(ArchitectureApplication.getAppName())){
            return spanStr;
        }

        String helpStr="使用帮助";
        // For that app the keyword must be in phoneStr, since indexOf returns -1 otherwise and the
        // span start would be negative.
        int startIndex = phoneStr.indexOf(helpStr);
        int endIndex = startIndex + helpStr.length();
        spanStr.setSpan(new NoUnderLineClickSpan(phoneStr, context) {
            @Override
            public void onClick(View widget) {
                // The help page opens by the URL from BFWApiParameter30Util with no title set,
                // unlike the secret and service pages.
                RTCModuleConfig.SimpleWebParameter simpleWebParameter = new RTCModuleConfig.SimpleWebParameter();
                simpleWebParameter.url = BFWApiParameter30Util.getHelpUrl();
                RTCModuleTool.launchNormal(context, "/web_view/common_simple", simpleWebParameter);
            }
        }, startIndex,
                endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        int highlightColor = context.getResources().getColor(R.color.cybase_green_22c927);
        spanStr.setSpan(new ForegroundColorSpan(highlightColor), startIndex,
                endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spanStr;
    }

    /**
     * Opens a bundled HTML asset in the common web view, with its title from resources.
     * toServiceInfo does the same for another asset.
     */
    public static void toSecretInfo(Context context) {
        RTCModuleConfig.SimpleWebParameter simpleWebParameter = new RTCModuleConfig.SimpleWebParameter();
        simpleWebParameter.title = context.getString(R.string.login_tips_secretItem);
        simpleWebParameter.url =   "file:///android_asset/www/secretInfo.html" ;
        RTCModuleTool.launchNormal(context, "/web_view/common_simple", simpleWebParameter);
    }

    public static void toServiceInfo(Context context) {
        RTCModuleConfig.SimpleWebParameter simpleWebParameter = new RTCModuleConfig.SimpleWebParameter();
        simpleWebParameter.title = context.getString(R.string.app_service_item);
        simpleWebParameter.url =   "file:///android_asset/www/serviceInfo.html" ;
        RTCModuleTool.launchNormal(context, "/web_view/common_simple", simpleWebParameter);
    }

    public static void toLink(Context context, String clickable) {
        RTCModuleConfig.SimpleWebParameter simpleWebParameter = new RTCModuleConfig.SimpleWebParameter();
        if(!clickable.startsWith("http")){
            clickable = "http://"+clickable;
        }
        simpleWebParameter.url = clickable;
        RTCModuleTool.launchNormal(context, "/web_view/common_simple", simpleWebParameter);
    }


    /**
     * Unlike the login tips, the caller supplies the text here, and each keyword gets its own
     * handler. The service link opens the service page and the secret link opens the privacy page.
     * Click and colour spans cover the same full range for both keywords.
     */
    public static SpannableString getUserSecretString(String tips) {
        Context context = ArchitectureApplication.getContext();
        int highlightColor = context.getResources().getColor(R.color.cybase_green_22c927);
        SpannableString spanStr = new SpannableString(tips);
        String linkStr = context.getString(R.string.user_service_link);
        String secretStr = context.getString(R.string.secret_link);

        // 注册  协议和隐私设置  两个可点击的关键字
        int startIndex1 = tips.indexOf(linkStr);
        int endIndex1 = startIndex1 + linkStr.length();
        int startIndex2 = tips.indexOf(secretStr);
        int endIndex2 = startIndex2 + secretStr.length();


        spanStr.setSpan(new NoUnderLineClickSpan(tips, context) {
            @Override
            public void onClick(View widget) {
                toServiceInfo(context);
            }
        }, startIndex1,
                endIndex1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spanStr.setSpan(new NoUnderLineClickSpan(tips, context) {
            @Override
            public void onClick(View widget) {
                toSecretInfo(context);
            }
        }, startIndex2,
                endIndex2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // 设置注册关键字的点击样式
        spanStr.setSpan(new ForegroundColorSpan(highlightColor), startIndex1,
                endIndex1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spanStr.setSpan(new ForegroundColorSpan(highlightColor), startIndex2,
                endIndex2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanStr;
    }
}
