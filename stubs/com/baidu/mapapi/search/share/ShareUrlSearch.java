/** Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), not served: makes share links. The SDK asks
 * Baidu's server for a short link; the stand-in builds the long form itself, a Baidu map URI-API
 * marker page for the point, and answers on the main thread.
 */
package com.baidu.mapapi.search.share;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.SearchResult;

public class ShareUrlSearch {

    private static final String MARKER_PAGE = "https://api.map.baidu.com/marker";

    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private OnGetShareUrlResultListener mListener;
    private boolean mDestroyed;

    private ShareUrlSearch() {
    }

    public static ShareUrlSearch newInstance() {
        return new ShareUrlSearch();
    }

    public void setOnGetShareUrlResultListener(OnGetShareUrlResultListener listener) {
        mListener = listener;
    }

    /** False when there is no point or the search was destroyed. */
    public boolean requestLocationShareUrl(LocationShareURLOption option) {
        if (mDestroyed || option == null || option.mLocation == null) {
            return false;
        }
        Uri.Builder builder = Uri.parse(MARKER_PAGE).buildUpon()
                .appendQueryParameter("location", option.mLocation.latitude + "," + option.mLocation.longitude)
                .appendQueryParameter("coord_type", "bd09ll");
        if (option.mName != null) builder.appendQueryParameter("title", option.mName);
        if (option.mSnippet != null) builder.appendQueryParameter("content", option.mSnippet);
        builder.appendQueryParameter("output", "html");
        final ShareUrlResult result = new ShareUrlResult(SearchResult.ERRORNO.NO_ERROR, builder.build().toString());
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!mDestroyed && mListener != null) {
                    mListener.onGetLocationShareUrlResult(result);
                }
            }
        });
        return true;
    }

    public void destroy() {
        mDestroyed = true;
        mListener = null;
    }
}
