/*
 * Shows a points-balance header followed by the points history. Position 0 is always the header,
 * bound from mPoint, and history entry i sits at position i + 1; getItemCount adds one and
 * onBindViewHolder subtracts one to match. refresh replaces the balance and, when given a non-null
 * list, the history; add appends more entries. Both redraw every row with notifyDataSetChanged.
 * The header also shows an empty-history notice and a welfare button that opens the points mall
 * web page.
 */
package com.sydevex.other.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.apiparameter30.BFWApiParameter30Util;
import com.sydevex.other.R;
import com.sydevex.other.model.mine.MyPointsModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;

public class MyPointsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int TYPE_HEADER = 0; // 声明Item的类型，头部
    private static final int TYPE_ITEM = 1; // 声明Item的类型，普通item
    private final Context context;
    /**
     * Holds the balance text: the constructor's string at first, then the int passed to refresh.
     */
    private String mPoint;

    public MyPointsAdapter(Context context,String points) {
        this.context = context;
        this.mPoint = points;
        data = new ArrayList<>();
    }

    /**
     * Not null: the constructor creates it empty, and refresh replaces it only with a non-null
     * list.
     */
    private ArrayList<MyPointsModel.MyPointsRspModel.DataList> data;
    /**
     * A null list keeps the current entries but still updates the balance and redraws. A non-null
     * list becomes the backing list itself, so later add calls append to the caller's list.
     */
    public void refresh(ArrayList<MyPointsModel.MyPointsRspModel.DataList> data, int point) {
        this.mPoint = String.valueOf(point);
        if (data != null) {
            this.data.clear();
            this.data = data;
        }
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing entries, e.g. a further page; the argument must not be null.
     */
    public void add(ArrayList<MyPointsModel.MyPointsRspModel.DataList> data) {
        this.data.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Returns the live backing list rather than a copy.
     */
    public ArrayList<MyPointsModel.MyPointsRspModel.DataList> getItems() {
        return data;
    }


    public int getItemCount() {
        // The extra slot is the header, so an empty history still yields one row.
        return data.size() + 1;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) { // 创建ViewHolder，返回每个Item的View
        View view;
        //进行判断显示类型，来创建返回不同的View
        if (viewType == TYPE_ITEM) {
            view = LayoutInflater.from(context).inflate(R.layout.item_my_points_adapter, parent, false);
            return new ItemViewHolder(view);

        } else {
            view = LayoutInflater.from(context).inflate(R.layout.header_my_points_adapter, parent, false);
            return new HeadViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {// 数据绑定ViewHolder
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder holder2 = (ItemViewHolder) holder;
            MyPointsModel.MyPointsRspModel.DataList data = this.data.get(position - 1);
            // An operation string containing a minus sign counts as a deduction and gets one
            // color; any other string gets the second color.
            if (data.pointsOperation.contains("-")) {
                holder2.point.setTextColor(0xFFFF900C);

            } else {
                holder2.point.setTextColor(0xFF6FBB2C);
            }

            holder2.point.setText(data.pointsOperation);
            holder2.time.setText(data.createTimeStr);
            holder2.title.setText(data.remarks);
        } else {
            HeadViewHolder holder2 = (HeadViewHolder) holder;

            holder2.points.setText(mPoint);

            // A count of 1 means only the header exists, so the no-points notice is shown.
            if (getItemCount() == 1) {
                holder2.nopoints.setVisibility(View.VISIBLE);
            } else {
                holder2.nopoints.setVisibility(View.GONE);
            }
            // Names in the first group hide the welfare button and names in the second group show
            // it. Any other name leaves the button as the layout or an earlier bind set it.
            switch (ArchitectureApplication.getAppName()) {
                case "华为健康管家":
                case "东胜公安健康管家":
                case "e警康":
                case "卫士康":
                case "歌健康":
                case "e鹭健康":
                case "39号驿站":
                case "丰警e站":
                case "健康金盾":
                case "幸福e警":
                case "幸福昌警":
                case "康警在线":
                case "情怀驿站":
                case "爱警健康":
                case "民警健康管家":
                    holder2.welfare.setVisibility(View.GONE);
                    break;
                case "水城卫士康":
                case "咚咚健康管家":
                case "康卫e检":
                case "航天呦呦健康":
                    holder2.welfare.setVisibility(View.VISIBLE);
                    break;
            }

            // Opens the mall web route with the shop URL from BFWApiParameter30Util.
            holder2.welfare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RTCModuleTool.launchNormal(context, "/web_view/vellator_mall", BFWApiParameter30Util.getShopUrl());
                }
            });


        }
    }


    /**
     * Only position 0 is the header; this pairs with the position - 1 offset used when binding
     * entries.
     */
    public int getItemViewType(int position) {// 返回不同的Item的类型
        if (position == 0) {
            return TYPE_HEADER;
        } else {
            return TYPE_ITEM;
        }
    }

    private static class HeadViewHolder extends RecyclerView.ViewHolder { // 头部Item的ViewHolder
        private final TextView points;
        private final Button welfare;
        private final TextView nopoints;

        private HeadViewHolder(View view) {
            super(view);
            // 设置各个控件
            welfare = (Button) view.findViewById(R.id.welfare);
            points = view.findViewById(R.id.points);
            nopoints = view.findViewById(R.id.nopoints);
        }
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder { // 普通Item的ViewHolder
        private final TextView point;
        private final TextView title;
        private final TextView time;

        private ItemViewHolder(View view) {
            super(view);
            // 设置各个控件
            point = view.findViewById(R.id.point);
            title = view.findViewById(R.id.title);
            time = view.findViewById(R.id.time);
        }
    }

}
