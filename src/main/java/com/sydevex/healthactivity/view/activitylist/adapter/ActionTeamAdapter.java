/*
 * Adapts a list of team rows for an AdapterView, binding each row through data binding to
 * item_team_adapter. The caller replaces the list with refresh, appends with add or empties it
 * with clear, and each change notifies the view. Before a row is drawn, its state field is
 * overwritten with the current status of the hosting activity.
 */
package com.sydevex.healthactivity.view.activitylist.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ItemTeamAdapterBinding;
import com.sydevex.healthactivity.model.activitylist.ActionDetailTeamModel;
import com.sydevex.healthactivity.view.activitylist.ActionDetailTeamActivity;
import com.sydevex.healthactivity.view.activitylist.ActionPkDetailActivity;

import java.util.ArrayList;

public class ActionTeamAdapter extends BaseAdapter {

    /**
     * The host must be an ActionPkDetailActivity or an ActionDetailTeamActivity, because getView
     * casts it to one of the two to read the status.
     */
    private BaseActivity context;
    private ArrayList<ActionDetailTeamModel.ActionDetailTeamRspModel.Lists> mTeamList;

    public ActionTeamAdapter(BaseActivity context) {
        this.context = context;
        mTeamList = new ArrayList<ActionDetailTeamModel.ActionDetailTeamRspModel.Lists>();
    }

    public void refresh(ArrayList<ActionDetailTeamModel.ActionDetailTeamRspModel.Lists> temps) {
        // The old list is cleared before the reference is swapped, unless the same list is passed
        // again. That empties the caller's earlier list if it passed it in before.
        if (mTeamList != temps) {
            mTeamList.clear();
        }
        // The adapter keeps the caller's list itself, so later add and clear calls change that
        // list too; passing null makes getCount throw on the next layout.
        mTeamList = temps;
        notifyDataSetChanged();
    }

    public void add(ArrayList<ActionDetailTeamModel.ActionDetailTeamRspModel.Lists> temps) {
        mTeamList.addAll(temps);
        notifyDataSetChanged();
    }

    public void clear() {
        mTeamList.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mTeamList.size();
    }

    @Override
    public ActionDetailTeamModel.ActionDetailTeamRspModel.Lists getItem(int position) {
        return mTeamList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Every row reports id 0.
        return 0;
    }

    /**
     * Returns the live list, so changes made by the caller show up only after the next notify.
     */
    public ArrayList<ActionDetailTeamModel.ActionDetailTeamRspModel.Lists> getActList() {
        return mTeamList;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        View mainView;
        ItemTeamAdapterBinding binding;
        // A recycled row already carries its binding, which is fetched again instead of inflating
        // a new layout.
        if (view == null) {
            binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_team_adapter, null, false);
            mainView = binding.getRoot();
        } else {
            mainView = view;
            binding = DataBindingUtil.getBinding(view);
        }
        ActionDetailTeamModel.ActionDetailTeamRspModel.Lists data = getItem(position);
        if(context instanceof ActionPkDetailActivity){
            // The status is written into the shared model item, so every row picks up the latest
            // status each time it is drawn.
            data.state = ((ActionPkDetailActivity)context).getStatus();
        }else{
            data.state = ((ActionDetailTeamActivity) context).getStatus();
        }
        binding.setItem(data);
        return mainView;
    }

}
