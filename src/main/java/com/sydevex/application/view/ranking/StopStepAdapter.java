/*
 * Backs an expandable list whose groups are StopStepModel entries, each with a name and a list of
 * children that carry an image resource. The adapter reads the groups list directly for counts,
 * items and views, so refresh swaps in a new list and notifies the list to redraw. Group and child
 * rows reuse inflated views through holders stored in each view's tag.
 */
package com.sydevex.application.view.ranking;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.sydevex.application.R;
import com.sydevex.application.model.ranking.StopStepModel;
import com.sydevex.util.PhoneType;

import java.util.List;

public class StopStepAdapter extends BaseExpandableListAdapter {
    private List<StopStepModel> groups;
    private PhoneType type;

    public StopStepAdapter(PhoneType type, List<StopStepModel> groups) {
        this.type = type;
        this.groups = groups;
    }

    /**
     * Replaces both the list and the phone type, then notifies so the list view asks for counts
     * and views again.
     */
    public void refresh(PhoneType type, List<StopStepModel> groups) {
        this.type = type;
        this.groups = groups;
        this.notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return groups.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Each group's childs list must be non-null, since its size is read directly.
        return groups.get(groupPosition).childs.size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        return groups.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return groups.get(groupPosition).childs.get(childPosition);
    }

    /**
     * IDs are plain positions, so they do not stay the same across refresh, which matches
     * hasStableIds returning false.
     */
    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(final int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ViewHolderGroup holder;
        // Views are inflated and looked up once per new row; the holder kept in the view's tag
        // lets recycled rows skip the lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_phone_group, null);
            holder = new ViewHolderGroup();
            holder.tvGroupName = (TextView) convertView.findViewById(R.id.text);
            holder.ivGroup = (ImageView) convertView.findViewById(R.id.iv_group);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderGroup) convertView.getTag();
        }
        // The arrow points up while the group is expanded and down while it is collapsed.
        if (isExpanded) {
            holder.ivGroup.setImageResource(R.drawable.arrow_up_phone);
        } else {
            holder.ivGroup.setImageResource(R.drawable.arrow_down_phone);
        }
        holder.tvGroupName.setText(groups.get(groupPosition).name);
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, final int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolderChild holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_phone_child, null);
            holder = new ViewHolderChild();
            holder.ivChild = (ImageView) convertView.findViewById(R.id.iv_child);
            holder.tvSetting = (TextView) convertView.findViewById(R.id.tv_setting);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderChild) convertView.getTag();
        }

        // Only the child image is set from the data; the tvSetting text stays as inflated.
        holder.ivChild.setBackgroundResource(groups.get(groupPosition).childs.get(childPosition).childResId);

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Children are not selectable, so tapping a child row fires no child-click callback.
        return false;
    }

    /**
     * Caches a group row's title and arrow views.
     */
    private class ViewHolderGroup {
        TextView tvGroupName;
        ImageView ivGroup;
    }

    /**
     * Caches a child row's image and setting-text views.
     */
    private class ViewHolderChild {
        ImageView ivChild;
        TextView tvSetting;
    }

}
