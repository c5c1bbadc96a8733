/*
 * Service contract for a paged list of ActModel items that is shown through a RecyclerView adapter
 * built for a given Context.
 */
package com.sydevex.provider.act;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.template.IProvider;
import com.sydevex.baseframework.model.act.ActModel;

import java.util.List;

public interface IActAdapter extends IProvider {

    /**
     * 显示第一页的数据
     */
    void refresh(List<ActModel> activityBeans);

    /**
     * 添加新的页面数据
     */
    void add(List<ActModel> activityBeans);

    RecyclerView.Adapter<RecyclerView.ViewHolder> getAdapter(Context context);

    void clear();

    /**
     * setOnItemClickListener takes no listener argument, so item handling is left to the
     * implementation.
     */
    void setOnItemClickListener();
}
