/** Stand-in for the Baidu Map SDK search (com.baidu.mapapi.search), not served: base of search answers, with the error code. */
package com.baidu.mapapi.search.core;

public class SearchResult {

    /**
     * This stub defines only three codes, fewer than the SDK's ERRORNO.
     */
    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        NETWORK_ERROR
    }

    public ERRORNO error = ERRORNO.NO_ERROR;

    public SearchResult() {
    }

    public SearchResult(ERRORNO error) {
        this.error = error;
    }
}
