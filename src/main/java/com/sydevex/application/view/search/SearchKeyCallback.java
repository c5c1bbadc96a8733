package com.sydevex.application.view.search;

import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;

/**
 * 搜索页面的子页面（提示页、联想页）回调给宿主Activity
 */
public interface SearchKeyCallback {
    /**
     * 以给定文字进行搜索
     */
    void searchResult(String text);

    /**
     * 限定搜索的资源类型
     *
     * @param resType SearchDataRealmModel.ResType
     */
    void inputType(SearchDataRealmModel.ResType resType);
}
