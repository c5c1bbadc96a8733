/*
 * Turns a list of health-task entries into list rows, one row per task. Each row's icon, name,
 * schedule label, reminder time and extra lines depend on the entry's task type and time type. The
 * list given to the constructor becomes the backing list: refresh swaps it, add and clear change
 * it in place, and each of them calls notifyDataSetChanged so the list redraws. getView reuses
 * rows through a ViewHolder kept in the view's tag. The task type also serves as the
 * SectionIndexer section number, so a section lookup jumps to the first row of that type.
 */
package com.sydevex.healthtask.view.healthtask.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SectionIndexer;
import android.widget.TextView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.healthtask.R;
import com.sydevex.healthtask.model.healthtask.TaskListModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class NewPlanDetailAdapter extends BaseAdapter implements SectionIndexer {

    LayoutInflater inflater;

    /**
     * The reference passed to the constructor is kept as is, so entries the caller later adds to
     * that same list show up on the next notifyDataSetChanged.
     */
    private ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> items;
    private Context mContext;
    private String startTime;

    public NewPlanDetailAdapter(Context context,
                                ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> items,
                                String startTime) {
        super();
        this.mContext = context;
        this.items = items;
        this.startTime = startTime;
        inflater = LayoutInflater.from(context);
    }

    public void refresh(ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> items) {
        // The old list is emptied in place before the reference is replaced, so any other holder
        // of it sees it empty. From here on the passed list is the backing list, and add and clear
        // change it directly.
        this.items.clear();
        this.items = items;
        notifyDataSetChanged();
    }

    public void add(ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> items) {
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    public void clear() {
        this.items.clear();
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public TaskListModel.TaskListRspModel.UserTaskEntity getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Inflating with a null parent means the row root's layout attributes are not resolved against
     * the list; the lint warning for that is suppressed.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder holder;
        // On a row's first use, each child is looked up once and the holder is stored in the tag;
        // recycled rows take the holder back from the tag.
        if (view == null) {
            view = inflater.inflate(R.layout.item_plan_detail_sport, null);
            holder = new ViewHolder();
            holder.rlClock = (RelativeLayout) view.findViewById(R.id.rl_item_detail_time);
            holder.ivType = (ImageView) view.findViewById(R.id.iv_item_detail_type);
            holder.tvType = (TextView) view.findViewById(R.id.tv_item_detail_time_type);
            holder.tvName = (TextView) view.findViewById(R.id.tv_item_detail_name);
            holder.tvTarget = (TextView) view.findViewById(R.id.tv_item_detail_target);
            holder.tvStrength = (TextView) view.findViewById(R.id.tv_item_detail_strength);
            holder.tvSuggest = (TextView) view.findViewById(R.id.tv_item_detail_suggest);
            holder.tvClock = (TextView) view.findViewById(R.id.tv_item_detail_clock);
            holder.ivClock = (ImageView) view.findViewById(R.id.iv_item_detail_clock);
            holder.ivArrow = (ImageView) view.findViewById(R.id.iv_item_detail_arrow);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        TaskListModel.TaskListRspModel.UserTaskEntity item = items.get(position);
        // A recycled row may still show optional views from its previous task, so they are hidden
        // here and only the branches below show them again.
        holder.tvTarget.setVisibility(View.GONE);
        holder.tvStrength.setVisibility(View.GONE);
        holder.tvSuggest.setVisibility(View.GONE);
        holder.tvClock.setVisibility(View.GONE);
        holder.ivClock.setVisibility(View.GONE);


        // The reminder time is written to the clock text first; for task type 4 the switch below
        // replaces it with the energy value.
        if (!TextUtils.isEmpty(item.getRemindtime())) {
            holder.tvClock.setVisibility(View.VISIBLE);
            holder.tvClock.setText(item.getRemindtime());
        }

        // The schedule label depends on time type: 1 and 5 format the execute day, 2 builds a
        // cycle text from exetime through DateUtils, and 4 formats exetime with the monthly
        // string.
        if (item.getTimetype() == 1) {
            holder.tvType.setText(mContext.getString(R.string.task_execute_date_zero, item.getExecuteDay()));
        } else if (item.getTimetype() == 2) {
            String days = DateUtils.getCirlceDays(item.getExetime());
            int length = DateUtils.getCirlceLength(item.getExetime());
            String time = null;
            // Task life 0 picks the per-day wording and 1 the per-week wording; any other value
            // leaves time null, and the label is set with that null.
            if (item.getTaskLife() == 0) {
                time = mContext.getString(R.string.plan_time_week_day, days, length);
            } else if (item.getTaskLife() == 1) {
                time = mContext.getString(R.string.plan_time_week_week, days, length);
            }
            holder.tvType.setText(time);
        } else if (item.getTimetype() == 3) {
            // time type 3 leaves the label unchanged
        } else if (item.getTimetype() == 4) {
            holder.tvType.setText(mContext.getString(R.string.plan_time_month, item.getExetime()));
        } else if (item.getTimetype() == 5) {
            holder.tvType.setText(mContext.getString(R.string.plan_time_other_day, item.getExecuteDay()));
        }
        // For task type 4 the charge text replaces the schedule label, but case 4 below overwrites
        // it again with the remind time, which is what food rows finally show.
        if (item.getTasktype() == 4) {
            holder.tvType.setText(item.getCharge());
        }

        // The arrow is hidden first because the row may be recycled; only case 4 shows it again.
        holder.ivArrow.setVisibility(View.GONE);

        switch (item.getTasktype()) {
            case 1:
                holder.rlClock.setVisibility(View.VISIBLE);
                holder.tvName.setText(ArchitectureApplication.getContext().getString(R.string.item_plan_measure_name, item.getTaskname()));
                holder.ivType.setImageResource(R.drawable.bg_task_type_measure);
                break;
            case 2:
                holder.rlClock.setVisibility(View.VISIBLE);
                holder.tvTarget.setVisibility(View.VISIBLE);
                holder.tvStrength.setVisibility(View.VISIBLE);
                holder.ivType.setImageResource(R.drawable.bg_task_type_sport);
                holder.tvName.setText(item.getTaskname());
                // Pattern "0" prints the target with no decimals, using DecimalFormat's default
                // half-even rounding, so "45.6" becomes "46". A null or empty target shows "0",
                // and a non-numeric target makes parseDouble throw.
                DecimalFormat df = new DecimalFormat("0");
                String myLength = "0";
                if (item.getTarget() != null && !item.getTarget().equals("")) {
                    double myLengthD = Double.parseDouble(item.getTarget());
                    myLength = df.format(myLengthD);
                }

                if (item.getTaskLife() == 0) {
                    holder.tvTarget.setText(ArchitectureApplication.getContext().getString(R.string.item_plan_length) + " " + myLength + ArchitectureApplication.getContext().getString(R.string.item_plan_minute_day));
                } else {
                    holder.tvTarget.setText(ArchitectureApplication.getContext().getString(R.string.item_plan_length) + " " + myLength + ArchitectureApplication.getContext().getString(R.string.item_plan_minute_week));
                }
                // Strength is 1-based: strength 1 reads strengths[0]. For S5 (power_strength) and
                // S6 (aerobic_strength) it must run from 1 to the array length, or the index is
                // out of range. Other project types don't set the strength text.
                int strength = item.getStrength();

                if (item.getProjecttype() != null && item.getProjecttype().equals("S5")) {
                    Resources resources = mContext.getApplicationContext().getResources();
                    String[] strengths = resources.getStringArray(R.array.power_strength);
                    holder.tvStrength.setText(ArchitectureApplication.getContext().getString(R.string.item_plan_strength) + " " + strengths[strength - 1]);
                } else if (item.getProjecttype() != null && item.getProjecttype().equals("S6")) {
                    Resources resources = mContext.getApplicationContext().getResources();
                    String[] strengths = resources.getStringArray(R.array.aerobic_strength);
                    holder.tvStrength.setText(ArchitectureApplication.getContext().getString(R.string.item_plan_strength) + " " + strengths[strength - 1]);
                }

                if (!TextUtils.isEmpty(item.getExesugge())) {
                    holder.tvSuggest.setVisibility(View.VISIBLE);
                    holder.tvSuggest.setText(ArchitectureApplication.getContext().getString(R.string.item_plan_suggest, item.getExesugge()));
                }
                break;
            // Reminder tasks show their reminder content in place of a task name.
            case 3:
                holder.tvName.setText(item.getRemcontent());
                holder.ivType.setImageResource(R.drawable.bg_task_type_remind);
                holder.rlClock.setVisibility(View.VISIBLE);
                break;
            case 4:
                holder.tvName.setText(item.getTaskname());
                holder.ivType.setImageResource(R.drawable.bg_task_type_food);
                // Food rows reuse the clock text for the energy value.
                holder.tvClock.setVisibility(View.VISIBLE);
                holder.tvClock.setText(item.getEnergy());
                holder.tvType.setVisibility(View.VISIBLE); // 时间  （进餐时间）
                holder.tvType.setText(item.getRemindtime());
                holder.rlClock.setVisibility(View.VISIBLE);
                holder.ivArrow.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

        return view;
    }

    @Override
    public int getPositionForSection(int section) {
        // A linear scan that returns the first row whose task type equals section, or -1 when no
        // row has it.
        for (int i = 0; i < getCount(); i++) {
            if (items.get(i).getTasktype() == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The section number is the raw task type, matching the values getPositionForSection
        // searches for.
        return items.get(position).getTasktype();
    }

    @Override
    public Object[] getSections() {
        return null;
    }

    /**
     * Caches a row's child views so getView looks them up only once per inflated row.
     */
    static class ViewHolder {
        public ImageView ivType;
        public TextView tvType;
        public RelativeLayout rlClock;
        public ImageView ivClock;
        public TextView tvClock;
        public TextView tvName;
        public TextView tvTarget;
        public TextView tvStrength;
        public TextView tvSuggest;
        public ImageView ivArrow;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

}
