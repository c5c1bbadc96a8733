/*
 * Lists saved search records with the last one returned by RTCSearchRecordTable at the top, and
 * gives each row its own delete button. Deleting marks the record deleted by its text, removes the
 * row, then reports the text to OnDelItemListener, which must be set before any delete is tapped.
 */
package com.sydevex.application.view.search.adapter;

import android.content.Context;
import android.view.View;

import com.sydevex.application.R;
import com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel;
import com.sydevex.database.RTCSearchRecordTable;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.Collections;

public class SearchHistoryAdapter extends CommonAdapter<SearchRecordRealmModel> {

    public SearchHistoryAdapter(Context context){
        super(context, R.layout.adapter_search_history, new ArrayList<SearchRecordRealmModel>());
    }

    public void clear(){
        mDatas.clear();
        notifyDataSetChanged();
    }

    public void remove(int position){
        mDatas.remove(position);
        notifyDataSetChanged();
    }

    public void refreshData(){
        mDatas.clear();
        mDatas.addAll(RTCSearchRecordTable.getSearchRecords());
        // Reversal puts the last returned record first: records a, b, c display as c, b, a.
        Collections.reverse(mDatas);
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder holder, SearchRecordRealmModel t, final int position) {
        holder.setText(R.id.tv_msg, mDatas.get(position).getInputText());
        holder.setOnClickListener(R.id.iv_del, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Position is captured at bind time. Because remove calls notifyDataSetChanged,
                // every row rebinds and the captured positions stay in step.
                String text = mDatas.get(position).getInputText();
                // The stored record is matched by its input text, not by an id.
                RTCSearchRecordTable.updateRecordDeletedByText(text);
                remove(position);
                // The listener is called after the row is already gone, so it sees the shortened
                // list.
                onDelItemListener.onDelItemClick(text);
            }
        });
    }

    OnDelItemListener onDelItemListener;

    public interface OnDelItemListener {
        void onDelItemClick(String  text);
    }

    public void setOnDelItemClickListener(OnDelItemListener listener){
        onDelItemListener = listener;
    }
}
