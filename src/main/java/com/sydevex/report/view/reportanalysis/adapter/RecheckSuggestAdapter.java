/*
 * Shows recheck suggestions in a RecyclerView split into two titled groups. Entries for which
 * DateUtils.compareStringDate returns a negative value go under an overdue title, and the rest go
 * under a not-ended title. refresh fills the two group lists, and getItemCount, getType and
 * getItem all work out row positions from the sizes of those lists, so the three must stay in
 * step. convert binds each row by its type. The not-ended title carries a recheck button whose
 * state depends on the flag set through setStatus.
 */
package com.sydevex.report.view.reportanalysis.adapter;

import android.content.Context;
import android.view.View;

import com.sydevex.baseframework.common.BaseRecyclerViewAdapter;
import com.sydevex.baseframework.common.BaseRecyclerViewViewHolder;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.report.R;
import com.sydevex.report.model.report.RecheckSuggestModel;
import com.sydevex.report.view.reportanalysis.RecheckSuggestActivity;

import java.util.ArrayList;
import java.util.List;

public class RecheckSuggestAdapter extends BaseRecyclerViewAdapter<RecheckSuggestModel.RecheckSuggestRspModel.RecheckSuggestRspData.Item, BaseRecyclerViewViewHolder> {
    /**
     * View type codes returned by getType and mapped to layouts in getLayoutId; 1 and 2 are group
     * title rows, 3 and 4 are entry rows.
     */
    private static final int OVERDUE = 1;//过期标题
    private static final int DEADLINE_NOT_END = 2;//未结束标题
    private static final int ITEM_OVERDUE = 3;//过期监测项内容
    private static final int ITEM_EDADLINE_NOT_END = 4;//未结束监测项内容
    /**
     * Holds the last layout id chosen by getLayoutId; a view type outside the four codes returns
     * this previous value, or 0 before any match.
     */
    private int type = 0;
    /**
     * Status set by setStatus; the value 2 makes convert show the recheck button as disabled, with
     * no click listener.
     */
    private int flag;
    /**
     * Filled by refresh; rows are read from these two group lists through getItem and
     * getItemCount, not from the base adapter's list.
     */
    private ArrayList<RecheckSuggestModel.RecheckSuggestRspModel.RecheckSuggestRspData.Item> overdue = new ArrayList<>();
    private ArrayList<RecheckSuggestModel.RecheckSuggestRspModel.RecheckSuggestRspData.Item> deadline = new ArrayList<>();

    public RecheckSuggestAdapter(Context context) {
        super(context);
    }


    @Override
    public int getType(int position) {
        // With both groups, rows run: overdue title, overdue items, not-ended title, not-ended
        // items. For example, 2 overdue and 3 not-ended entries give types 1,3,3,2,4,4,4 for
        // positions 0 to 6.
        if (overdue.size() > 0 && deadline.size() > 0) {
            if (position == 0) {
                return OVERDUE;
            } else if (position <= overdue.size()) {
                return ITEM_OVERDUE;
            } else if (position == overdue.size() + 1) {
                return DEADLINE_NOT_END;
            } else {
                return ITEM_EDADLINE_NOT_END;
            }
        } else if (overdue.size() > 0 && deadline.size() <= 0) {
            if (position == 0) {
                return OVERDUE;
            } else {
                return ITEM_OVERDUE;
            }
        } else {
            if (position == 0) {
                return DEADLINE_NOT_END;
            } else {
                return ITEM_EDADLINE_NOT_END;
            }
        }

    }

    @Override
    public int getItemCount() {
        // one title row for each non-empty group
        int size = 1;
        // Title count: both groups give 2, one group gives 1 and none gives 0, so 2 overdue and 3
        // not-ended entries yield 7 rows.
        if (overdue != null && overdue.size() > 0) {
            size = 2;
        }
        if (deadline == null || deadline.size() <= 0) {
            size = size - 1;
        }
        return overdue.size() + deadline.size() + size;
    }

    @Override
    public int getLayoutId(int viewType) {
        switch (viewType) {
            case OVERDUE:
                type = R.layout.item_recheck_adapter_overdue;
                break;
            case ITEM_OVERDUE:
                type = R.layout.item_recheck_adapter_overdue_content;
                break;
            case DEADLINE_NOT_END:
                type = R.layout.item_recheck_adapter_deadline_not_end;
                break;
            case ITEM_EDADLINE_NOT_END:
                type = R.layout.item_recheck_adapter_deadline_not_end_content;
                break;

        }
        return type;
    }

    @Override
    public RecheckSuggestModel.RecheckSuggestRspModel.RecheckSuggestRspData.Item getItem(int position) {
        // Title rows have no data and return null; convert does not read the item for either title
        // type. In the both-groups case, position 4 with 2 overdue entries maps to deadline index
        // 4 - 2 - 2 = 0.
        if (overdue.size() > 0 && deadline.size() > 0) {
            if (position == 0 || position == overdue.size() + 1) {
                return null;
            } else if (position <= overdue.size()) {
                return overdue.get(position - 1);
            } else {
                return deadline.get(position - overdue.size() - 2);
            }
        } else if (overdue.size() > 0 && deadline.size() <= 0) {
            if (position == 0) {
                return null;
            } else {
                return overdue.get(position - 1);
            }
        } else {
            if (position == 0) {
                return null;
            } else {
                // overdue is empty in this branch, so the index is simply position - 1.
                return deadline.get(position - overdue.size() - 1);
            }
        }
    }


    /**
     * Read only when convert binds the not-ended title, so a change shows the next time that row
     * is bound.
     */
    public void setStatus(int flag) {
        this.flag = flag;
    }

    @Override
    public void refresh(List<RecheckSuggestModel.RecheckSuggestRspModel.RecheckSuggestRspData.Item> datas) {
        // Null or empty input leaves the current groups and rows untouched.
        if (datas != null && datas.size() > 0) {
            // The base list and both group lists are emptied so that entries from an earlier call
            // are not counted twice.
            clear();
            overdue.clear();
            deadline.clear();
            int size = datas.size();
            for (int i = 0; i < size; i++) {
                //判断是否过期
                int result = DateUtils.compareStringDate(datas.get(i).date, "yyyy-MM-dd");
                // A negative compare result goes to the overdue group; zero or a positive result
                // goes to the not-ended group.
                if (result < 0) {
                    overdue.add(datas.get(i));
                } else {
                    deadline.add(datas.get(i));
                }
                notifyItemInserted(i);
            }
        }

    }

    @Override
    protected void convert(BaseRecyclerViewViewHolder viewHoder, RecheckSuggestModel.RecheckSuggestRspModel.RecheckSuggestRspData.Item item, int position) {
        switch (getType(position)) {
            case OVERDUE:
                break;
            case ITEM_OVERDUE:
                // Entry rows of both groups use the same date and name view ids.
                viewHoder.getTextView(R.id.date).setText(item.date);
                viewHoder.getTextView(R.id.name).setText(item.name);
                break;
            case DEADLINE_NOT_END:
                // With flag 2 the button only gets the disabled background, and no listener is
                // attached.
                if (2 == flag) {
                    viewHoder.getButton(R.id.recheck).setBackgroundResource(R.drawable.drawable_sugges_disable);
                } else {
                    viewHoder.getButton(R.id.recheck).setBackgroundResource(R.drawable.record_solid_btn_selector);
                    // The adapter's context must be a RecheckSuggestActivity; any other context
                    // makes the cast in the click handler throw ClassCastException.
                    viewHoder.getButton(R.id.recheck).setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ((RecheckSuggestActivity) context).getAcceptRecheck();
                            // The button is disabled right after the recheck request, so further
                            // clicks are ignored.
                            viewHoder.getButton(R.id.recheck).setBackgroundResource(R.drawable.drawable_sugges_disable);
                            viewHoder.getButton(R.id.recheck).setEnabled(false);
                        }
                    });
                }
                break;
            case ITEM_EDADLINE_NOT_END:
                viewHoder.getTextView(R.id.date).setText(item.date);
                viewHoder.getTextView(R.id.name).setText(item.name);
                break;

        }

    }
}
