/** Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), not served: a share link answer. */
package com.baidu.mapapi.search.share;

import com.baidu.mapapi.search.core.SearchResult;

public class ShareUrlResult extends SearchResult {

    private final String mUrl;

    ShareUrlResult(ERRORNO error, String url) {
        super(error);
        mUrl = url;
    }

    public String getUrl() {
        return mUrl;
    }
}
