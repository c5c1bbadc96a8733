/*
 * Highlights keyword occurrences in text, either as color spans on a SpannableString or as HTML
 * font tags for Html.fromHtml.
 */
package com.sydevex.baseframework.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import java.util.Locale;

/**
 * 搜索关键字高亮
 */
public class KeywordUtil {

    /**
     * 把文本中出现的关键字（不区分大小写，全部出现处）设为指定颜色
     */
    public static SpannableString matcherSearchTitle(int color, String text, String keyword) {
        if (text == null) {
            text = "";
        }
        SpannableString s = new SpannableString(text);
        if (TextUtils.isEmpty(keyword)) {
            return s;
        }
        // Both sides are lowercased with Locale.ROOT, so matching ignores case without depending
        // on the device locale. The spans are still placed on the original text.
        String lowerText = text.toLowerCase(Locale.ROOT);
        String lowerKey = keyword.toLowerCase(Locale.ROOT);
        int start = lowerText.indexOf(lowerKey);
        while (start >= 0) {
            int end = start + lowerKey.length();
            s.setSpan(new ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // Searching resumes at end, so matches never overlap: the keyword aa in aaa highlights
            // only the first two characters.
            start = lowerText.indexOf(lowerKey, end);
        }
        return s;
    }

    /**
     * 用html font标签给文本中的关键字着色，供Html.fromHtml显示
     *
     * @param color 颜色，如"#ff0000"
     */
    public static String replaceHtml(String color, String text, String keyword) {
        if (TextUtils.isEmpty(text) || TextUtils.isEmpty(keyword)) {
            return text == null ? "" : text;
        }
        // Unlike matcherSearchTitle, this replacement is case-sensitive and replaces only exact
        // matches.
        return text.replace(keyword, "<font color=\"" + color + "\">" + keyword + "</font>");
    }
}
