/*
 * Loads hot search entries with RTCSearchDBUtil.getHotList(8) as soon as it is built and again on
 * each refresh, replacing the whole list each time.
 */
package com.sydevex.application.view.search.adapter;

import android.content.Context;

import com.sydevex.application.R;
import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.database.RTCSearchDBUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class SearchHotAdapter extends CommonAdapter<SearchDataRealmModel> {

    public SearchHotAdapter(Context context){
        super(context, R.layout.adapter_search_hot, new ArrayList<SearchDataRealmModel>());
        refresh();
    }

    public void refresh(){
        mDatas.clear();
        mDatas.addAll(RTCSearchDBUtil.getHotList(8));
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, SearchDataRealmModel t, int position) {
        // Each title is shown with a leading dot and space as a list marker.
        holder.setText(R.id.tv_hot, "· " + t.getResTitle());
    }
}
