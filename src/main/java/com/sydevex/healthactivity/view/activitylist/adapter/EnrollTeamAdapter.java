/*
 * Feeds team members to a list view through a BaseAdapter, binding each member to a rank-row
 * layout and numbering rows from 1. refresh, add and clear change the held list and then redraw
 * all rows.
 */
package com.sydevex.healthactivity.view.activitylist.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ItemTodayRankAdapter1Binding;
import com.sydevex.healthactivity.model.activitylist.TeamMemberModel;

import java.util.ArrayList;

public class EnrollTeamAdapter extends BaseAdapter {
    LayoutInflater inflater;
    private ArrayList<TeamMemberModel.TeamMemberRspModel.UserList> mTeamList;

    public EnrollTeamAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
        mTeamList = new ArrayList<>();
    }

    /**
     * Clears the list held so far, then keeps the caller's list object itself rather than a copy,
     * so later add or clear calls change that same list.
     */
    public void refresh(ArrayList<TeamMemberModel.TeamMemberRspModel.UserList> teamList) {
        mTeamList.clear();
        mTeamList = teamList;
        this.notifyDataSetChanged();
    }

    public void add(ArrayList<TeamMemberModel.TeamMemberRspModel.UserList> teamList) {
        mTeamList.addAll(teamList);
        this.notifyDataSetChanged();
    }

    public void clear() {
        mTeamList.clear();
        this.notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTeamList.size();
    }

    @Override
    public TeamMemberModel.TeamMemberRspModel.UserList getItem(int position) {
        return mTeamList.get(position);
    }

    public ArrayList<TeamMemberModel.TeamMemberRspModel.UserList> getActList() {
        return mTeamList;
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View itemView;
        ItemTodayRankAdapter1Binding itemBinding;
        // Inflates a new row and its binding when nothing is recycled; otherwise it fetches the
        // binding back from the recycled view, so that view must come from this adapter's layout.
        if (null == convertView) {
            itemBinding = DataBindingUtil.inflate(inflater, R.layout.item_today_rank_adapter1, null, false);
            itemView = itemBinding.getRoot();
        } else {
            itemBinding = DataBindingUtil.getBinding(convertView);
            itemView = convertView;
        }
        TeamMemberModel.TeamMemberRspModel.UserList item = getItem(position);
        // Writes the 1-based rank into the model itself before binding; for example, position 0
        // shows "1".
        item.position = String.valueOf(position + 1);
        itemBinding.setItem(item);
        return itemView;
    }
}
