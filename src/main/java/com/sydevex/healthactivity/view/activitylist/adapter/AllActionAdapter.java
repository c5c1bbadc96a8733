/*
 * Shows a mixed list of activity cards in a RecyclerView, choosing each row's layout from the
 * model's numeric type field. The adapter owns an internal list: refresh replaces it, add extends
 * it and clear empties it, and each then redraws every row. getItemViewType reads the type from
 * that list, and onCreateViewHolder inflates the matching data-binding layout. onBindViewHolder
 * switches on the same type to pick a bind method, which casts the holder back to its class. Types
 * 1 and 2 share one layout, 3 to 6 each have their own, and any other value gets the default card.
 */
package com.sydevex.healthactivity.view.activitylist.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.model.act.ActModel;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.healthactivity.BR;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ItemCompanyActionAdapter1Binding;
import com.sydevex.healthactivity.databinding.ItemCompanyActionDefaultBinding;
import com.sydevex.healthactivity.databinding.ItemCompanyActionKnowBinding;
import com.sydevex.healthactivity.databinding.ItemCompanyActionSignInBinding;
import com.sydevex.healthactivity.databinding.ItemCompanyActionThroughBinding;
import com.sydevex.healthactivity.databinding.ItemCompanyActionVoteBinding;

import java.util.ArrayList;
import java.util.List;

public class AllActionAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Checked only when a row is bound, so rows bound before a listener is set get no click
     * handler until they are bound again.
     */
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * 每日打卡
     */
    private static final int ACT_SAVE_BEANS_EVERYDAY = 2;

    /**
     * Used to inflate every layout, load images and resolve the string resources in all bind
     * methods.
     */
    private final Context context;
    /**
     * Owned by the adapter: refresh and add copy the callers' items into it rather than keeping
     * their list, and RecyclerView positions index straight into it.
     */
    private final ArrayList<ActModel> data;
    /**
     * In my-mode the join and enter controls of the sign-in and know cards are hidden, and
     * enrollStatus of type 1 and 2 cards is made invisible.
     */
    private final boolean isMy;

    /**
     * Defaults to the non-my mode.
     */
    public AllActionAdapter(Context context) {
        this(context, false);
    }

    public AllActionAdapter(Context context, boolean isMy) {
        this.context = context;
        this.isMy = isMy;
        data = new ArrayList<>();
    }

    /**
     * Replaces all items with the given models and redraws every row; a null list makes addAll
     * throw.
     */
    public void refresh(List<ActModel> models) {
        data.clear();
        data.addAll(models);
        this.notifyDataSetChanged();
    }

    /**
     * Appends after the existing items but still redraws the whole list, not just the new range.
     */
    public void add(List<ActModel> models) {
        data.addAll(models);
        this.notifyDataSetChanged();
    }

    public void clear() {
        data.clear();
        this.notifyDataSetChanged();
    }

    /**
     * Returns the live backing list, not a copy; changes made through it show only after a notify
     * call.
     */
    public ArrayList<ActModel> getItems() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * The model's own type is the view type, so onCreateViewHolder and onBindViewHolder must map
     * each value to the same holder class, or the casts in the bind methods throw
     * ClassCastException.
     */
    @Override
    public int getItemViewType(int position) {
        return data.get(position).type;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        /* ================== 根据实际情况选择适配器添加新的layout就好 =================== */
        switch (viewType) {
            // Daily check-in (2) and type 1 share one layout and holder; in bindViewPK2Daily they
            // differ only in the enroll-time styling and the state 3 label.
            case ACT_SAVE_BEANS_EVERYDAY:
            case 1: {
                ItemCompanyActionAdapter1Binding binding1 = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_company_action_adapter1, parent, false);
                return new ItemViewHolder(binding1);
            }
            case 3: {
                ItemCompanyActionSignInBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_company_action_sign_in, parent, false);
                return new SignInViewHolder(binding);
            }
            case 4: {
                ItemCompanyActionKnowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_company_action_know, parent, false);
                return new KnowViewHolder(binding);
            }
            case 5: {
                ItemCompanyActionVoteBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_company_action_vote, parent, false);
                return new VoteViewHolder(binding);
            }
            case 6: {
                ItemCompanyActionThroughBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_company_action_through, parent, false);
                return new ThroughViewHolder(binding);
            }
            // Every unlisted type, including 0 or negative values, gets the plain image-and-name
            // card.
            default: {
                ItemCompanyActionDefaultBinding binding2 = DataBindingUtil.inflate(LayoutInflater.from(context),
                        R.layout.item_company_action_default, parent, false);
                return new DefaultViewHolder(binding2);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ActModel itemdata = data.get(position);
        // Must mirror onCreateViewHolder. For example, a type 5 model was given a VoteViewHolder,
        // so it has to reach bindViewVote, whose cast expects that class.
        switch (getItemViewType(position)) {
            case 1:
            case ACT_SAVE_BEANS_EVERYDAY:
                bindViewPK2Daily(holder, itemdata);
                break;
            case 3:
                bindViewSign(holder, itemdata);
                break;
            case 4:
                bindViewKnow(holder, itemdata);
                break;
            case 5:
                bindViewVote(holder, itemdata);
                break;
            case 6:
                bindViewThrough(holder, itemdata);
                break;
            default:
                bindViewDefault(holder, itemdata);
                break;
        }
    }

    /**
     * 默认的view
     *
     * @param holder    公用holder
     * @param actModel 数据
     */
    private void bindViewDefault(@NonNull RecyclerView.ViewHolder holder, ActModel actModel) {
        DefaultViewHolder vh = ((DefaultViewHolder) holder);
        ItemCompanyActionDefaultBinding mBinding = vh.mBinding;
        ImageLoadUtil.loadImage(context, actModel.actListPic, R.drawable.sign_in_list_bg, mBinding.img);
        mBinding.tvName.setText(actModel.actName);

    }

    /**
     * Binds types 1 and 2 in this order: optional state label, optional enrollment window,
     * optional activity time, the item binding variable, then the my-mode override and the click
     * handler.
     */
    private void bindViewPK2Daily(@NonNull RecyclerView.ViewHolder holder, ActModel itemdata) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        ItemCompanyActionAdapter1Binding itemBinding = vh.mBinding;
        // State views are set only when showStatus is 1; otherwise they keep whatever the layout
        // or an earlier bind left in them.
        if (itemdata.showStatus == 1) {
            setStatus(itemdata.state, itemBinding.status, vh.getBinding().enrollFlag, itemBinding.enrollStatus, itemdata.type);
        }
        if (itemdata.showEnrollTime == 1) {
            // Type 1 gets the offline tag style and a visible enrollment window; the daily type
            // gets the score tag style and the window is hidden.
            if (ACT_SAVE_BEANS_EVERYDAY != itemdata.type) {
                itemBinding.actionForm.setBackgroundResource(R.drawable.shape_offline_0);
                itemBinding.actionForm.setTextColor(Color.parseColor("#ff82d934"));
                itemBinding.enrollTime.setVisibility(View.VISIBLE);
                // Example: start "10:00" and end "12:00" give apply_time + "10:00 - 12:00", while
                // start and end both "10:00" give apply_time + "10:00". If start is empty, the
                // range form is kept.
                String applyTime = context.getString(R.string.apply_time) + itemdata.enterStartTime + " - " + itemdata.enterEndTime;
                if (!TextUtils.isEmpty(itemdata.enterStartTime) && itemdata.enterStartTime.equals(itemdata.enterEndTime)) {
                    applyTime = context.getString(R.string.apply_time) + itemdata.enterStartTime;
                }
                itemBinding.enrollTime.setText(applyTime);
            } else {
                itemBinding.actionForm.setBackgroundResource(R.drawable.shape_tag_get_score);
                itemBinding.actionForm.setTextColor(Color.parseColor("#FFFC9F00"));
                itemBinding.enrollTime.setVisibility(View.GONE);
            }
        } else {
            itemBinding.enrollTime.setVisibility(View.GONE);
        }

        if (itemdata.showStartTime == 1) {
            // An empty endTime means open-ended, so the end is replaced by the keeping string.
            // Equal start and end then override both forms with the start value alone.
            String activityTime = context.getString(R.string.activity_time) + itemdata.startTime + " - " + itemdata.endTime;
            if (TextUtils.isEmpty(itemdata.endTime)) {
                activityTime = context.getString(R.string.activity_time) + itemdata.startTime + " - " + context.getString(R.string.keeping);
            }
            if (itemdata.startTime.equals(itemdata.endTime)) {
                activityTime = context.getString(R.string.activity_time) + itemdata.startTime;
            }
            itemBinding.actionTime.setText(activityTime);
        }

        // Pushes the model into the layout's item variable and applies the bindings at once,
        // before the manual my-mode override below.
        itemBinding.setVariable(BR.item, itemdata);
        itemBinding.executePendingBindings();

        // Set after executePendingBindings, so the binding pass just run cannot override it during
        // this bind.
        if (isMy) {
            itemBinding.enrollStatus.setVisibility(View.INVISIBLE);
        }

        // The position is read from the holder when the click happens, not captured at bind time.
        // Items inserted or removed since binding therefore still resolve to the model now at that
        // position in data.
        if (onItemClickListener != null) {
            itemBinding.layout_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holder.getLayoutPosition();
                    setOnItemClick(position, itemBinding.layout_2);
                }
            });
        }
    }

    /**
     * Looks up the model at the click-time position and passes view, position and model to the
     * listener. It is called only from handlers that were installed while the listener was
     * non-null.
     */
    private void setOnItemClick(int position, View v) {
        onItemClickListener.onItemClick(v, position, data.get(position));
    }

    /**
     * Maps state 1 to 5 to the label text, its colour and the visibility of enrollFlag and
     * enrollStatus; for daily type 2, state 3 uses the enrolled2 text. enrollStatus is hidden for
     * states 1 and 3, shown for 4 and 5, and left as it is for 2. States outside 1 to 5 change
     * none of the three views.
     */
    private void setStatus(int state, TextView status, TextView enrollFlag, TextView enrollStatus, int type) {
        switch (state) {
            case 1:
                enrollFlag.setVisibility(View.GONE);
                status.setText(context.getResources().getString(R.string.not_enroll));
                status.setTextColor(Color.parseColor("#D7D8D8"));
                enrollStatus.setVisibility(View.INVISIBLE);

                break;
            case 2:
                enrollFlag.setVisibility(View.GONE);
                status.setText(context.getResources().getString(R.string.enrolling));
                status.setTextColor(Color.parseColor("#FF98FF3D"));
                break;
            case 3:
                enrollFlag.setVisibility(View.GONE);
                if (ACT_SAVE_BEANS_EVERYDAY != type) {
                    status.setText(context.getResources().getString(R.string.enrolled));
                } else {
                    status.setText(context.getResources().getString(R.string.enrolled2));
                }
                enrollStatus.setVisibility(View.INVISIBLE);
                status.setTextColor(Color.parseColor("#D7D8D8"));
                break;
            case 4:
                enrollFlag.setVisibility(View.VISIBLE);
                status.setText(context.getResources().getString(R.string.actioning));
                enrollStatus.setVisibility(View.VISIBLE);
                status.setTextColor(Color.parseColor("#FF98FF3D"));
                break;
            case 5:
                enrollFlag.setVisibility(View.VISIBLE);
                status.setText(context.getResources().getString(R.string.ended));
                enrollStatus.setVisibility(View.VISIBLE);
                status.setTextColor(Color.parseColor("#D7D8D8"));
                break;
        }
    }

    /**
     * Sign-in card: sets the view model for data binding and also fills the texts by hand. The
     * people count is always formatted but shown only when joinCount is above 0.
     */
    private void bindViewSign(@NonNull RecyclerView.ViewHolder holder, ActModel actModel) {
        SignInViewHolder vh = (SignInViewHolder) holder;
        ItemCompanyActionSignInBinding mBinding = vh.mBinding;
        ImageLoadUtil.loadImage(context, actModel.actListPic, R.drawable.sign_in_list_bg, mBinding.img);
        mBinding.setViewModel(actModel);
        mBinding.tvName.setText(actModel.actName);
        mBinding.tvOffline.setVisibility(View.VISIBLE);
        mBinding.tvPeopleNum.setVisibility(actModel.joinCount > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvPeopleNum.setText(context.getString(R.string.person_num, actModel.joinCount));
        if (isMy) {
            mBinding.tvJoin.setVisibility(View.GONE);
            mBinding.tvEnter.setVisibility(View.GONE);
        } else {
            // Outside my-mode, joinFlag 1 shows the enter button and joinFlag 3 shows the join
            // button; any other value hides both.
            mBinding.tvEnter.setVisibility(actModel.joinFlag == 1 ? View.VISIBLE : View.GONE);
            mBinding.tvJoin.setVisibility(actModel.joinFlag == 3 ? View.VISIBLE : View.GONE);
        }
        // The range collapses to the start alone when start equals end, and the result is wrapped
        // by act_time_str.
        if (actModel.showStartTime == 1) {
            String activityTime = actModel.startTime + " - " + actModel.endTime;
            if (actModel.startTime.equals(actModel.endTime)) {
                activityTime = actModel.startTime;
            }
            mBinding.tvTime.setText(context.getString(R.string.act_time_str, activityTime));
        }
        // The address line is filled only when showAddress is 1.
        if (actModel.showAddress == 1) {
            mBinding.tvAddress.setText(context.getString(R.string.act_address_str, actModel.actAddress));
        }
        // The evaluation tag appears only for evaluationFlag 2.
        mBinding.ivEvaluateTag.setVisibility(actModel.evaluationFlag == 2 ? View.VISIBLE : View.GONE);

        // Labels by state: 1 registration not started, 2 registering, 3 starting soon, 4 in
        // progress, 5 ended. Only 2 and 4 are green and the rest stay grey. An unlisted state
        // leaves the label null and grey.
        if (actModel.showStatus == 1) {
            String status = null;
            int color = Color.parseColor("#D7D8D8");
            switch (actModel.state) {
                case 1: {
                    status = "报名未开始";
                }
                break;
                case 2: {
                    status = "报名中";
                    color = Color.parseColor("#FF98FF3D");
                }
                break;
                case 3: {
                    status = "即将开始";
                }
                break;
                case 4: {
                    status = "活动中";
                    color = Color.parseColor("#FF98FF3D");
                }
                break;
                case 5: {
                    status = "已结束";
                }
                break;
            }
            mBinding.tvStatus.setText(status);
            mBinding.tvStatus.setTextColor(color);
            mBinding.tvStatus.setVisibility(View.VISIBLE);
        } else {
            // This hides the label; the branch above makes it visible again for recycled rows.
            mBinding.tvStatus.setVisibility(View.GONE);
        }
        if (onItemClickListener != null) {
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holder.getLayoutPosition();
                    setOnItemClick(position, mBinding.getRoot());
                }
            });
        }
    }

    /**
     * Knowledge card: like the sign-in card but without address, enter button or view model, and
     * it adds a rank link.
     */
    private void bindViewKnow(@NonNull RecyclerView.ViewHolder holder, ActModel actModel) {
        KnowViewHolder vh = (KnowViewHolder) holder;
        ItemCompanyActionKnowBinding mBinding = vh.mBinding;
        ImageLoadUtil.loadImage(context, actModel.actListPic, R.drawable.sign_in_list_bg, mBinding.img);
        mBinding.tvName.setText(actModel.actName);
        mBinding.tvPeopleNum.setVisibility(actModel.joinCount > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvPeopleNum.setText(context.getString(R.string.person_num, actModel.joinCount));

        if (isMy) {
            mBinding.tvJoin.setVisibility(View.GONE);
        } else {
            mBinding.tvJoin.setVisibility(actModel.joinFlag == 1 ? View.VISIBLE : View.GONE);
        }
        if (actModel.showStartTime == 1) {
            String activityTime = actModel.startTime + " - " + actModel.endTime;
            if (actModel.startTime.equals(actModel.endTime)) {
                activityTime = actModel.startTime;
            }
            mBinding.tvTime.setText(context.getString(R.string.act_time_str, activityTime));
        }
        // The rank link appears once state is 4 or higher, which are the in-progress and ended
        // states.
        mBinding.tvToRank.setVisibility(actModel.state >= 4 ? View.VISIBLE : View.GONE);
        if (actModel.showStatus == 1) {
            String status = null;
            int color = Color.parseColor("#D7D8D8");
            // States 1 to 3 all read "starting soon"; only 4 (in progress) is green, and 5 (ended)
            // stays grey.
            switch (actModel.state) {
                case 1:
                    status = "即将开始";
                    break;
                case 2:
                    status = "即将开始";
                    break;
                case 3:
                    status = "即将开始";
                    break;
                case 4: {
                    status = "活动中";
                    color = Color.parseColor("#FF98FF3D");
                }
                break;
                case 5: {
                    status = "已结束";
                }
                break;
            }
            mBinding.tvStatus.setText(status);
            mBinding.tvStatus.setTextColor(color);
            mBinding.tvStatus.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvStatus.setVisibility(View.GONE);
        }
        if (onItemClickListener != null) {
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = holder.getLayoutPosition();
                    setOnItemClick(position, mBinding.getRoot());
                }
            });
        }
    }

    /**
     * Vote card: the vote label is always shown and the join button is always hidden, even outside
     * my-mode. The count uses the vote-specific format.
     */
    private void bindViewVote(@NonNull RecyclerView.ViewHolder holder, ActModel actModel) {
        VoteViewHolder vh = (VoteViewHolder) holder;
        ItemCompanyActionVoteBinding mBinding = vh.mBinding;
        ImageLoadUtil.loadImage(context, actModel.actListPic, R.drawable.sign_in_list_bg, mBinding.img);
        mBinding.tvName.setText(actModel.actName);
        mBinding.tvVote.setVisibility(View.VISIBLE);
        mBinding.tvPeopleNum.setVisibility(actModel.joinCount > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvPeopleNum.setText(context.getString(R.string.person_num_vote, actModel.joinCount));

        mBinding.tvJoin.setVisibility(View.GONE);
        // Shows only a deadline built from endTime; startTime is not used for this card.
        if (actModel.showStartTime == 1) {
            String activityTime = context.getString(R.string.dead_line, actModel.endTime);
            mBinding.tvTime.setText(activityTime);
        }
        if (actModel.showStatus == 1) {
            String status = null;
            int color = Color.parseColor("#D7D8D8");
            // Every state from 1 to 4 shows "in progress" in green; only 5 shows "ended" in grey.
            switch (actModel.state) {
                case 1:
                case 2:
                case 3:
                case 4: {
                    status = "活动中";
                    color = Color.parseColor("#FF98FF3D");
                }
                break;
                case 5: {
                    status = "已结束";
                }
                break;
            }
            mBinding.tvStatus.setText(status);
            mBinding.tvStatus.setTextColor(color);
            mBinding.tvStatus.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvStatus.setVisibility(View.GONE);
        }
        if (onItemClickListener != null) {
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // vh is the same object as holder after the cast, so this reads the same
                    // click-time position.
                    int position = vh.getLayoutPosition();
                    setOnItemClick(position, mBinding.getRoot());
                }
            });
        }
    }

    /**
     * Through card: shows typeName as its tag text when it is non-empty; otherwise the tag keeps
     * whatever text it already had.
     */
    private void bindViewThrough(@NonNull RecyclerView.ViewHolder holder, ActModel actModel) {
        ThroughViewHolder vh = (ThroughViewHolder) holder;
        ItemCompanyActionThroughBinding mBinding = vh.mBinding;
        ImageLoadUtil.loadImage(context, actModel.actListPic, R.drawable.sign_in_list_bg, mBinding.img);
        mBinding.tvName.setText(actModel.actName);
        if (!TextUtils.isEmpty(actModel.typeName)) {
            mBinding.tvThrough.setText(actModel.typeName);
        }
        mBinding.tvPeopleNum.setVisibility(actModel.joinCount > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvPeopleNum.setText(context.getString(R.string.person_num, actModel.joinCount));
        // Same time rule as the type 1 and 2 card, but without the label prefix. An empty endTime
        // becomes "start - keeping", and equal start and end become the start alone; the result
        // goes into act_time_str.
        if (actModel.showStartTime == 1) {
            String activityTime = actModel.startTime + " - " + actModel.endTime;
            if (TextUtils.isEmpty(actModel.endTime)) {
                activityTime = actModel.startTime + " - " + context.getString(R.string.keeping);
            }
            if (actModel.startTime.equals(actModel.endTime)) {
                activityTime = actModel.startTime;
            }
            mBinding.tvTime.setText(context.getString(R.string.act_time_str, activityTime));
        }
        if (actModel.showStatus == 1) {
            String status = null;
            int color = Color.parseColor("#D7D8D8");
            // States 1 to 3 read "starting soon", 4 reads "in progress" in green, and 5 reads
            // "ended" in grey.
            switch (actModel.state) {
                case 1:
                case 2:
                case 3: {
                    status = "即将开始";
                }
                break;
                case 4: {
                    status = "活动中";
                    color = Color.parseColor("#FF98FF3D");
                }
                break;
                case 5: {
                    status = "已结束";
                }
                break;
            }
            mBinding.tvStatus.setText(status);
            mBinding.tvStatus.setTextColor(color);
            mBinding.tvStatus.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvStatus.setVisibility(View.GONE);
        }
        if (onItemClickListener != null) {
            mBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    int position = vh.getLayoutPosition();
                    setOnItemClick(position, mBinding.getRoot());
                }
            });
        }
    }

    /**
     * Holder for types 1 and 2; bindViewPK2Daily reads the binding both through getBinding and
     * through the field, which give the same object.
     */
    static class ItemViewHolder extends RecyclerView.ViewHolder {

        public ItemCompanyActionAdapter1Binding getBinding() {
            return mBinding;
        }

        ItemCompanyActionAdapter1Binding mBinding;

        ItemViewHolder(ItemCompanyActionAdapter1Binding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    static class SignInViewHolder extends RecyclerView.ViewHolder {
        ItemCompanyActionSignInBinding mBinding;

        public ItemCompanyActionSignInBinding getBinding() {
            return mBinding;
        }

        SignInViewHolder(ItemCompanyActionSignInBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    static class KnowViewHolder extends RecyclerView.ViewHolder {
        ItemCompanyActionKnowBinding mBinding;

        public ItemCompanyActionKnowBinding getBinding() {
            return mBinding;
        }

        KnowViewHolder(ItemCompanyActionKnowBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    /**
     * The vote and through holders keep their binding final; the adapter reads it directly because
     * the holders are nested in it.
     */
    static class VoteViewHolder extends RecyclerView.ViewHolder {
        private final ItemCompanyActionVoteBinding mBinding;

        VoteViewHolder(ItemCompanyActionVoteBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    static class ThroughViewHolder extends RecyclerView.ViewHolder {
        private final ItemCompanyActionThroughBinding mBinding;

        ThroughViewHolder(ItemCompanyActionThroughBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }


    static class DefaultViewHolder extends RecyclerView.ViewHolder {
        ItemCompanyActionDefaultBinding mBinding;

        DefaultViewHolder(ItemCompanyActionDefaultBinding mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

    /**
     * Receives the clicked view, the click-time layout position and the model at that position in
     * the adapter's list.
     */
    public interface OnItemClickListener {
        /**
         * item的click事件
         *
         * @param view 所在view
         * @param pos  位置
         * @param model 数据
         */
        void onItemClick(View view, int pos, ActModel model);

    }

}
