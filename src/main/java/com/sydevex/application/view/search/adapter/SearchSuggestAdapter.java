/*
 * Binds suggestion rows: the title, with the current keyword highlighted when one is set, and a
 * type label taken from the remark or else the type description. setKeyWord must be called before
 * refresh, because binding reads the keyword.
 */
package com.sydevex.application.view.search.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.widget.TextView;

import com.sydevex.application.R;
import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.util.KeywordUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class SearchSuggestAdapter extends CommonAdapter<SearchDataRealmModel> {

    public SearchSuggestAdapter(Context context) {
        super(context, R.layout.adapter_search_suggest, new ArrayList<SearchDataRealmModel>());
    }

    @Override
    protected void convert(ViewHolder holder, SearchDataRealmModel model, int position) {
        TextView tvName = holder.getView(R.id.tv_name);
        TextView tvType = holder.getView(R.id.tv_type);
        //设置颜色，模糊匹配
        if (!TextUtils.isEmpty(keyWord)) {
            // Highlight colour for the matched part of the title; KeywordUtil finds the match.
            int color = Color.parseColor("#6FBA2C");
            tvName.setText(KeywordUtil.matcherSearchTitle(color, model.getResTitle(), keyWord));
        } else {
            tvName.setText(model.getResTitle());
        }
        //设置类型
        if (TextUtils.isEmpty(model.getRemark())) {
            tvType.setText(model.getResTypeDes());
        } else {
            tvType.setText(model.getRemark());
        }
    }

    private String keyWord;

    public void setKeyWord(String text) {
        keyWord = text;
    }

    public void refresh(ArrayList<SearchDataRealmModel> list) {
        // Replaces all rows. list must not be null, because ArrayList.addAll throws a
        // NullPointerException on null.
        mDatas.clear();
        mDatas.addAll(list);
        notifyDataSetChanged();
    }

    public void clear() {
        mDatas.clear();
        notifyDataSetChanged();
    }
}
