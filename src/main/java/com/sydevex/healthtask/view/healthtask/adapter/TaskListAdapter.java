/*
 * Renders health-task entries as data-bound list rows, choosing icon, name, detail lines, a
 * schedule label and a bottom line from each entry's task type, time type and day counters.
 * refresh replaces the contents and sets isCustom, which switches both labels between custom-plan
 * wording and wording based on executeDay compared with execday. getView fills a row in a fixed
 * order: it resets the optional views, applies task-type content, then the reminder time, the
 * schedule label, the charge override for food tasks and finally the bottom line. The task type
 * also serves as the SectionIndexer section number.
 */
package com.sydevex.healthtask.view.healthtask.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.SectionIndexer;

import androidx.databinding.DataBindingUtil;

import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.healthtask.R;
import com.sydevex.healthtask.databinding.ItemHealthTaskBinding;
import com.sydevex.healthtask.model.healthtask.TaskListModel;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class TaskListAdapter extends BaseAdapter implements SectionIndexer {

    LayoutInflater inflater;

    private ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> items;
    private Context mContext;
    /**
     * Set only by refresh; until then it is false and rows use the executeDay-against-execday
     * wording.
     */
    private boolean isCustom = false;

    public TaskListAdapter(Context context,
                                ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> items) {
        super();
        this.mContext = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    public void refresh(ArrayList<TaskListModel.TaskListRspModel.UserTaskEntity> items, boolean isCustom) {
        this.isCustom = isCustom;
        // The new entries are copied into the list already held rather than adopting the passed
        // list, so the adapter keeps the list object it got from the constructor.
        this.items.clear();
        this.items.addAll(items);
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

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View view = convertView;

        ItemHealthTaskBinding mViewBinding;

        // New rows are inflated through data binding with the parent supplied for layout params
        // but not attached. Recycled rows get their binding back from the root view with
        // DataBindingUtil.getBinding.
        if (null == view) {
            mViewBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_health_task, parent, false);
            view = mViewBinding.getRoot();
        } else {
            mViewBinding = DataBindingUtil.getBinding(view);
        }

        // Recycled rows may carry optional views shown for an earlier task, so these are hidden
        // first and only the branches below show them again.
        mViewBinding.tvItemDetailTarget.setVisibility(View.GONE);
        mViewBinding.tvItemDetailStrength.setVisibility(View.GONE);
        mViewBinding.tvItemDetailSuggest.setVisibility(View.GONE);
        mViewBinding.tvItemDetailClock.setVisibility(View.GONE);
        mViewBinding.ivItemDetailClock.setVisibility(View.GONE);


        TaskListModel.TaskListRspModel.UserTaskEntity item = items.get(position);

        switch (item.getTasktype()) {
            case 1:
                mViewBinding.rlItemDetailTime.setVisibility(View.VISIBLE);
                mViewBinding.tvItemDetailName.setText(mContext.getString(R.string.item_plan_measure_name, item.getTaskname()));
                mViewBinding.ivItemDetailType.setImageResource(R.drawable.bg_task_type_measure);
                break;
            case 2:
                mViewBinding.rlItemDetailTime.setVisibility(View.VISIBLE);
                mViewBinding.tvItemDetailTarget.setVisibility(View.VISIBLE);
                mViewBinding.tvItemDetailStrength.setVisibility(View.VISIBLE);
                mViewBinding.ivItemDetailType.setImageResource(R.drawable.bg_task_type_sport);
                mViewBinding.tvItemDetailName.setText(item.getTaskname());
                // Pattern "0" drops decimals with half-even rounding ("45.6" gives "46"). A null
                // or empty target shows "0", and a non-numeric one makes parseDouble throw.
                DecimalFormat df = new DecimalFormat("0");
                String myLength = "0";
                if (item.getTarget() != null && !item.getTarget().equals("")) {
                    double myLengthD = Double.parseDouble(item.getTarget());
                    myLength = df.format(myLengthD);
                }

                if (item.getTaskLife() == 0) {
                    mViewBinding.tvItemDetailTarget.setText(mContext.getString(R.string.item_plan_length) + " " + myLength + mContext.getString(R.string.item_plan_minute_day));
                } else {
                    mViewBinding.tvItemDetailTarget.setText(mContext.getString(R.string.item_plan_length) + " " + myLength + mContext.getString(R.string.item_plan_minute_week));
                }
                // Strength is 1-based: strength 1 reads strengths[0]. For S5 and S6 projects it
                // must be from 1 to the array length, or the index is out of range.
                int strength = item.getStrength();

                if (item.getProjecttype() != null && item.getProjecttype().equals("S5")) {
                    Resources resources = mContext.getResources();
                    String[] strengths = resources.getStringArray(R.array.power_strength);
                    mViewBinding.tvItemDetailStrength.setText(mContext.getString(R.string.item_plan_strength) + " " + strengths[strength - 1]);
                } else if (item.getProjecttype() != null && item.getProjecttype().equals("S6")) {
                    Resources resources = mContext.getResources();
                    String[] strengths = resources.getStringArray(R.array.aerobic_strength);
                    mViewBinding.tvItemDetailStrength.setText(mContext.getString(R.string.item_plan_strength) + " " + strengths[strength - 1]);
                }

                if (!TextUtils.isEmpty(item.getExesugge())) {
                    mViewBinding.tvItemDetailSuggest.setVisibility(View.VISIBLE);
                    mViewBinding.tvItemDetailSuggest.setText(mContext.getString(R.string.item_plan_suggest, item.getExesugge()));
                }
                break;
            case 3:
                mViewBinding.tvItemDetailName.setText(item.getRemcontent());
                mViewBinding.ivItemDetailType.setImageResource(R.drawable.bg_task_type_remind);
                mViewBinding.rlItemDetailTime.setVisibility(View.VISIBLE);
                break;
            case 4:
                mViewBinding.tvItemDetailName.setText(item.getTaskname());
                mViewBinding.ivItemDetailType.setImageResource(R.drawable.bg_task_type_food);

                // Food rows put energy in the suggestion line and hide the time area, unlike the
                // other task types.
                mViewBinding.tvItemDetailSuggest.setVisibility(View.VISIBLE); // 能量
                mViewBinding.tvItemDetailSuggest.setText(item.getEnergy());
                mViewBinding.rlItemDetailTime.setVisibility(View.GONE);
                break;
            default:
                break;
        }

        // Applied after the switch, so any task type with a non-empty remind time shows it in the
        // clock text.
        if (!TextUtils.isEmpty(item.getRemindtime())) {
            mViewBinding.tvItemDetailClock.setVisibility(View.VISIBLE);
            mViewBinding.tvItemDetailClock.setText(item.getRemindtime());
        }

        // For the non-custom case, with executeDay 5 and execday 3 the difference is 2, giving
        // task_execute_date_day with 2 and exetime. Equal values give execute_now. executeDay 2
        // with execday 4 is negative and gives item_plan_days with 4 and planlength.
        if (item.getTimetype() == 1) {
            String text;
            if (isCustom) {
                text = mContext.getString(R.string.task_execute_date_zero, item.getExecuteDay());
            } else {
                if ((item.getExecuteDay() - item.getExecday()) == 0) {
                    text = mContext.getString(R.string.execute_now);
                } else if ((item.getExecuteDay() - item.getExecday()) > 0) {
                    text = mContext.getString(R.string.task_execute_date_day, item.getExecuteDay() - item.getExecday(), item.getExetime());
                } else {
                    text = mContext.getString(R.string.item_plan_days, item.getExecday(), item.getPlanlength());
                }
            }
            mViewBinding.tvItemDetailTimeType.setText(text);
        } else if (item.getTimetype() == 2) {
            // Only the cycle length from DateUtils goes into the list wording. Task life 0 or 1
            // picks the string, and any other value sets null text.
            int length = DateUtils.getCirlceLength(item.getExetime());
            String time = null;
            if (item.getTaskLife() == 0) {
                time = mContext.getString(R.string.plan_time_week_day_list, length);
            } else if (item.getTaskLife() == 1) {
                time = mContext.getString(R.string.plan_time_week_week_list, length);
            }
            mViewBinding.tvItemDetailTimeType.setText(time);
        } else if (item.getTimetype() == 4) {
            mViewBinding.tvItemDetailTimeType.setText(mContext.getString(R.string.plan_time_month, item.getExetime()));
        } else if (item.getTimetype() == 5) {
            // Integer.valueOf converts exetime to an Integer before it is formatted.
            mViewBinding.tvItemDetailTimeType.setText(mContext.getString(R.string.plan_time_other_day, Integer.valueOf(item.getExetime())));
        }
        // Food rows replace whatever schedule label was set above with their charge text.
        if (item.getTasktype() == 4) {
            mViewBinding.tvItemDetailTimeType.setText(item.getCharge());
        }

        // 底部显示
        mViewBinding.tvItemDetailDays.setVisibility(View.VISIBLE);
        // Custom plans show the execute day for time type 1 and the plan length otherwise.
        // Non-custom rows repeat the executeDay-minus-execday test for time type 1 and otherwise
        // show execday with planlength.
        if (isCustom) {
            if (item.getTimetype() == 1) {
                mViewBinding.tvItemDetailDays.setText(mContext.getString(R.string.item_plan_execute_day_zero, item.getExecuteDay()));
            } else {
                mViewBinding.tvItemDetailDays.setText(mContext.getString(R.string.item_plan_days_custom, item.getPlanlength()));
            }
        } else {
            if (item.getTimetype() == 1) {
                if ((item.getExecuteDay() - item.getExecday()) == 0) {
                    mViewBinding.tvItemDetailDays.setText(mContext.getString(R.string.execute_now));
                } else if ((item.getExecuteDay() - item.getExecday()) > 0) {
                    mViewBinding.tvItemDetailDays.setText(mContext.getString(R.string.item_plan_execute_day_custom, item.getExecuteDay() - item.getExecday()));
                } else {
                    mViewBinding.tvItemDetailDays.setText(mContext.getString(R.string.item_plan_days, item.getExecday(), item.getPlanlength()));
                }
            } else {
                mViewBinding.tvItemDetailDays.setText(mContext.getString(R.string.item_plan_days, item.getExecday(), item.getPlanlength()));
            }
        }

        return view;
    }

    @Override
    public int getPositionForSection(int section) {
        // A linear scan that returns the first row whose task type equals section, or -1 when none
        // does.
        for (int i = 0; i < getCount(); i++) {
            if (items.get(i).getTasktype() == section) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int getSectionForPosition(int position) {
        // The raw task type is the section number, matching what getPositionForSection searches
        // for.
        return items.get(position).getTasktype();
    }

    @Override
    public Object[] getSections() {
        // No section labels are supplied.
        return null;
    }

}
