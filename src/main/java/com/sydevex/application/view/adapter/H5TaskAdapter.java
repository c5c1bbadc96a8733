/*
 * Shows a list of health tasks as timeline rows. refresh replaces all rows, and getView reuses row
 * views through a cached ViewHolder. Each row is styled by execState, where 1 or 3 counts as
 * finished. A task's time falls back to an all-day label. Exercise tasks get a text built from
 * strength labels and targets. Tapping the content of an unfinished task opens the web route with
 * that task's linkUrl, and taps on finished tasks are ignored.
 */
package com.sydevex.application.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sydevex.application.R;
import com.sydevex.baseframework.model.health.H5TaskDetailModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

import java.util.ArrayList;
import java.util.List;

public class H5TaskAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * The adapter owns this list. refresh empties it and copies the elements in, so the caller's
     * list object is not kept.
     */
    private final ArrayList<H5TaskDetailModel.H5Task> datas;

    public H5TaskAdapter(Context ctx) {
        this.mContext = ctx;
        this.datas = new ArrayList<H5TaskDetailModel.H5Task>();
    }

    /**
     * Replaces every row with rsp in the same order and redraws. rsp must not be null, since
     * addAll is called on it directly.
     */
    public void refresh(List<H5TaskDetailModel.H5Task> rsp) {
        this.datas.clear();
        this.datas.addAll(rsp);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so an id points to a different task after a refresh
        // that reorders rows.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final H5TaskDetailModel.H5Task data = datas.get(position);
        ViewHolder viewHolder;
        // A recycled row already carries the ViewHolder set as its tag when it was inflated. Every
        // property below is set on each call because the row may now show a different task.
        if (convertView != null) {
            viewHolder = (ViewHolder) convertView.getTag();
        } else {
            convertView = View.inflate(mContext, R.layout.item_mine_plan, null);
            viewHolder = new ViewHolder();
            viewHolder.ivClock = convertView.findViewById(R.id.iv_item_mine_plan_clock);
            viewHolder.tvTime = convertView.findViewById(R.id.tv_item_mine_plan_time);
            viewHolder.tvContent = convertView.findViewById(R.id.tv_item_mine_plan_content);
            viewHolder.tvAdvice = convertView.findViewById(R.id.tv_item_mine_plan_advice);
            viewHolder.view = convertView.findViewById(R.id.view);
            viewHolder.ll = convertView.findViewById(R.id.ll);
            convertView.setTag(viewHolder);
        }

        // The connector above the first row is made invisible rather than gone, so the first row
        // keeps the same spacing as the others.
        if (position == 0) {
            viewHolder.view.setVisibility(View.INVISIBLE);
        } else {
            viewHolder.view.setVisibility(View.VISIBLE);
        }

        // Only the last row shows ll. With a single task, row 0 is both first and last, so its
        // connector is hidden and ll is shown.
        if (position == getCount() - 1) {
            viewHolder.ll.setVisibility(View.VISIBLE);
        } else {
            viewHolder.ll.setVisibility(View.GONE);
        }

        // 已完成
        if (data.execState == 1 || data.execState == 3) {
            // States 1 and 3 are the same finished states that addListener checks, so a row drawn
            // as finished never reacts to taps.
            viewHolder.ivClock
                    .setBackgroundResource(R.drawable.ic_plan_finish);
            viewHolder.tvTime.setTextColor(ContextCompat.getColor(mContext,
                    R.color.plan_finish_time));
            viewHolder.tvContent.setTextColor(ContextCompat.getColor(mContext,
                    R.color.plan_finish_content));
        }
        // 未完成
        else {
            // An unfinished task with a clock time gets the time icon. Without one it gets the
            // point icon, and its time text falls back to the all-day string below.
            int planClock = R.drawable.ic_plan_point;
            if (!TextUtils.isEmpty(data.clockTime)) {
                planClock = R.drawable.ic_plan_time;
            }

            viewHolder.ivClock.setBackgroundResource(planClock);
            viewHolder.tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.plan_time));
            viewHolder.tvContent.setTextColor(ContextCompat.getColor(mContext,
                    R.color.cybase_gray_3));
        }

        // TextUtils.isEmpty is true for both null and "", so either case shows the all-day text.
        viewHolder.tvTime
                .setText(TextUtils.isEmpty(data.clockTime) ? mContext
                        .getString(R.string.plan_all_day) : data.clockTime);
        viewHolder.tvContent
                .setBackgroundResource(R.drawable.bg_main_item_my_plan);
        // The plain title is set first and may be overwritten by the two rules below. The exercise
        // rule runs last, so it wins.
        viewHolder.tvContent.setText(data.title);

        // A taskType 21 row with no title gets a fixed reminder label instead of blank text.
        if (TextUtils.isEmpty(data.title)
                && data.taskType == 21) {
            viewHolder.tvContent.setText("用药提醒");
        }
        //有氧或动力运动，处理规则
        if (data.taskType == 2 && data.sportStrength > 0 && data.sportStrength <= 4) {

            // Only taskType 2 with sportStrength 1 to 4 gets here, so sportStrength - 1 is an
            // index from 0 to 3.
            String sportStrength;
            String[] strengthItems;
            //动力运动
            if ("S5".equals(data.itemTypeId)) {
                // Only itemTypeId "S5" picks the power labels. Any other value, including null,
                // uses the aerobic labels.
                strengthItems = mContext.getResources().getStringArray(R.array.power_strength_mine);
            } else {
                strengthItems = mContext.getResources().getStringArray(R.array.aerobic_strength_mine);
            }
            // Example: title Run, sportStrength 2, kpi 30 and kpiUnit min give "Run，" followed by
            // label index 1 and then "30min".
            sportStrength = data.title + "，" + strengthItems[data.sportStrength - 1] + data.kpi + data.kpiUnit;

            // A kpiReach of 0 adds no progress suffix. For kpiReach 10 and unit min, "，已完成：10min"
            // is appended.
            if (data.kpiReach != 0) {
                sportStrength = sportStrength + "，已完成：" + data.kpiReach + data.kpiUnit;
            }

            viewHolder.tvContent.setText(sportStrength);
        }

        // The listener is rebound on every call, so a recycled row never keeps the previous task's
        // link.
        addListener(viewHolder, data);

        return convertView;
    }

    /**
     * data is captured at bind time. A tap therefore acts on the task the row showed when it was
     * last bound.
     */
    private void addListener(ViewHolder viewHolder, final H5TaskDetailModel.H5Task data) {
        viewHolder.tvContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (data.execState != 1 && data.execState != 3) {
                    RTCModuleTool.launchNormal(mContext, "/web_view/vellator_mall", data.linkUrl);
                }
            }
        });
    }

    /**
     * Caches the row's child views, so findViewById runs only when a row is first inflated.
     */
    private static class ViewHolder {
        public ImageView ivClock;
        public TextView tvTime;
        public TextView tvContent;
        public TextView tvAdvice;
        //时间轴
        public View view;
        public LinearLayout ll;
    }
}
