/*
 * Implements IActAdapter by wrapping an AllActionAdapter that getAdapter creates. refresh, add,
 * clear and setOnItemClickListener forward to that adapter and do nothing before getAdapter has
 * been called. Each getAdapter call creates a new adapter, and later calls go only to the newest
 * one.
 */
package com.sydevex.healthactivity.view.activitylist.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.provider.act.IActAdapter;
import com.sydevex.runtimeconfig.ActLaunchUtils;

import java.util.List;

public class AllActAdapterProxy implements IActAdapter {

    private AllActionAdapter allActionAdapter;

    @Override
    public RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter(Context context) {
        allActionAdapter = new AllActionAdapter(context);
        return allActionAdapter;
    }

    @Override
    public void refresh(List<ActModel> list) {
        if (allActionAdapter != null) {
            allActionAdapter.refresh(list);
        }
    }

    @Override
    public void add(List<ActModel> list) {
        if (allActionAdapter != null) {
            allActionAdapter.add(list);
        }
    }

    @Override
    public void clear() {
        if (allActionAdapter != null) {
            allActionAdapter.clear();
        }
    }

    @Override
    public void setOnItemClickListener() {
        if (allActionAdapter != null) {
            allActionAdapter.setOnItemClickListener(new AllActionAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position, ActModel mData) {
                    ActLaunchUtils.toActDetailByType(view.getContext(), mData);
                    RTCSearchDBUtil.logOpen(SearchDataRealmModel.ResType.ACT.name() + mData.actId);
                }
            });
        }
    }

    @Override
    public void init(Context context) {
    }
}
