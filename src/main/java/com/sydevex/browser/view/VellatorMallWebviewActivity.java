/*
 * Shop web page screen whose URL comes from a single injected string. A value starting with "http"
 * is loaded as is; any other value is treated as a path under the cached local H5 folder and is
 * used only if it stays inside that folder. Back presses and the title back buttons step back
 * through web history while possible, and otherwise close the activity, as they also do on the
 * shop home page. The activity observes WebViewLogic only while resumed, and loadScript runs a
 * script that reads the page's showBack field.
 */
package com.sydevex.browser.view;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.JavascriptInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.share.ShareVellaTor;
import com.sydevex.baseframework.common.webview.WebViewLogic;
import com.sydevex.baseframework.util.APPCache;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.StringUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.browser.R;

import java.io.File;
import java.io.IOException;

public class VellatorMallWebviewActivity extends BFWBaseWebActivity {
    public static final String TAG = "VellatorMallWebviewActivity";
    /**
     * Either a web address or a path relative to the cached H5 folder, filled by ARouter
     * injection.
     */
    public String mStringValue;

     @Override
     protected BaseViewModel initViewModel() {
         // Fills mStringValue before the base view-model setup.
         ARouter.getInstance().inject(this);
         return super.initViewModel();
     }

    @Override
    public String getTheUrl() {
        // If mStringValue is empty, or the folder check fails, mUrl keeps whatever value it
        // already had.
        if (!StringUtil.isEmpty(mStringValue)) {
            // The "http" prefix test also admits "https" values.
            if ((mStringValue.startsWith("http"))) {
                mUrl = mStringValue;
            } else {
                // No separator is inserted between base and value: with base "/data/h5" and value
                // "shop.html" the joined path "/data/h5shop.html" lies outside the folder and is
                // rejected.
                String baseH5Url = APPCache.getInstance().getBaseH5Url();
                if (isInsideBaseFolder(baseH5Url, mStringValue)) {
                    mUrl = "file://" + baseH5Url + mStringValue;
                }
            }
        }

        return mUrl;
    }

    /**
     * Decides whether base plus relative, minus any query or fragment, resolves inside base;
     * relative must not be null, and getTheUrl only calls this after an emptiness check. A null
     * base is treated as "", which resolves to the current working directory.
     */
    private static boolean isInsideBaseFolder(String base, String relative) {
        String basePath = base == null ? "" : base;
        String filePart = relative;
        // cut ends at the first '?' or '#', whichever comes first; for "a.html#top?x" the '?' at
        // 10 gives cut 10, then the '#' at 6 gives cut 6, leaving "a.html".
        int cut = filePart.length();
        int query = filePart.indexOf('?');
        int fragment = filePart.indexOf('#');
        if (query >= 0) {
            cut = Math.min(cut, query);
        }
        if (fragment >= 0) {
            cut = Math.min(cut, fragment);
        }
        filePart = filePart.substring(0, cut);
        try {
            String baseDir = new File(basePath).getCanonicalPath();
            // Canonical paths resolve "." and "..", so "../x" under base "/data/h5/" becomes
            // "/data/x" and fails the prefix test.
            String target = new File(basePath + filePart).getCanonicalPath();
            // The trailing separator stops a sibling such as "/data/h5x" from passing as inside
            // "/data/h5".
            String prefix = baseDir.endsWith(File.separator) ? baseDir : baseDir + File.separator;
            // A target equal to the base folder counts as inside, so an empty file part is
            // accepted.
            return target.equals(baseDir) || target.startsWith(prefix);
        } catch (IOException e) {
            // An I/O error while resolving either path rejects the value.
            return false;
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "商城H5页面";
    }

    @Override
    public String getServiceID() {
        return null;
    }

    @Override
    public String getTheTitle() {
        return null;
    }

    /**
     * The title is always taken from the loaded page, since getTheTitle supplies none.
     */
    @Override
    public boolean getTheTitleFromHtml() {
        return true;
    }

    @Override
    public String getCustomButtonTitle() {
        return null;
    }

    @Override
    public boolean showPersonalityAnalysis() {
        return false;
    }

    @Override
    public boolean showPersonalityConsult() {
        return false;
    }

    @Override
    public String getTheImgUrl() {
        return null;
    }

    @Override
    public String getShareTitle() {
        return null;
    }

    @Override
    public ShareVellaTor.ShareType getShareType() {
        return null;
    }

    @Override
    public boolean showShareBtn() {
        return false;
    }

    @Override
    public void rightBtnControl() {

    }

    @Override
    public boolean showBottomButton() {
        // The only screen here that shows the bottom button.
        return true;
    }

    @Override
    public void onClick(View view) {
        // finish() does not end this method, so on the home page the history check below still
        // runs.
        if (view.getId() == R.id.btn_title_back) {
            if (isVellatorMallHome) {
                finish();
            }

            if (mWebView.canGoBack()) {
                // The right button is hidden before going back, unlike in back(), which leaves it
                // as it is.
                btnRight.setVisibility(View.INVISIBLE);
                mWebView.goBack();
                showCloseBtn();
            } else {
                finish();
            }

        } else if (view.getId() == R.id.btn_title_left) {
            //返回按钮如果是商城首页直接finish
            if (isVellatorMallHome) {
                finish();
            }

            if ( mWebView.canGoBack()) {
                btnRight.setVisibility(View.INVISIBLE);
                mWebView.goBack();
                showCloseBtn();
            } else {
                finish();
            }

        } else if (view.getId() == R.id.btn_title_right) {
            // the right button does nothing here
        } else {
            super.onClick(view);
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Repeated events from a held back key go to the base class; only the first is handled
        // here.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
            back();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void back() {
        // finish() does not return early, so the history check still runs afterwards.
        if (isVellatorMallHome) {
            finish();
        }

        if (mWebView.canGoBack()) {
            mWebView.goBack();
            showCloseBtn();
        } else {
            finish();
        }
    }
    @Override
    protected void loadScript() {
        // Posted to the web view so the script runs later on the UI thread; it reads the value of
        // the page element with id showBack and passes it to window.common.setShowBack.
        mWebView.post(new Runnable() {
            @Override
            public void run() {
                mWebView.loadUrl("javascript:window.common.setShowBack(document.getElementById('showBack').value)");

            }
        });
        // The base script loading runs right away, before the posted script.
        super.loadScript();
    }
    /*
     *商城首页 返回键处理
     */

    @JavascriptInterface
    public void setShowBack(String value) {
        // Only logs the value; appending "" turns a null value into "null".
        CLog.e(value + "");

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with addObserver in onResume, so this activity is registered only between resume
        // and pause.
        WebViewLogic.getInstance().removeObserver(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        WebViewLogic.getInstance().addObserver(this);

    }
}
