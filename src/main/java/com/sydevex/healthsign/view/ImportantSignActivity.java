/*
 * Displays a person's key health signs, handed in through the ARouter mParameter extra. onCreate
 * injects mParameter, sets up the title bar and the list, then calls setData once. setData fills
 * the header views and copies the sign list into items, and the anonymous adapter reads items by
 * position. items is the adapter's only data, so each change to it must be followed by
 * notifyDataSetChanged on the main thread.
 */
package com.sydevex.healthsign.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayout;
import com.sydevex.baseframework.model.health.HealthHomeModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.login.ITitleViewModel;
import com.sydevex.baseframework.viewmodel.login.TitleLayoutViewModel;
import com.sydevex.healthsign.R;
import com.sydevex.healthsign.databinding.ActivityImportantSignBinding;
import com.sydevex.healthsign.databinding.LayoutHeadPersonalDocumentBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 健康档案中的“重要体征”：头部为姓名、年龄、预警级别和健康标签，下方列出各项重要体征的最近一次
 * 数值、单位、测量时间和状态（level 0、1 为正常，大于 1 偏高，小于 0 偏低）。
 * 数据由健康首页带入（HealthHomeRspData）。
 */
public class ImportantSignActivity extends BaseActivity implements ITitleViewModel {

    /**
     * Filled from the intent's JSON by ARouter inject. It stays null when no serialization service
     * is available, which setData shows as the empty state.
     */
    @Autowired
    public HealthHomeModel.HealthHomeRspModel.HealthHomeRspData mParameter;

    private ActivityImportantSignBinding binding;
    /**
     * Final and cleared in place rather than replaced, because the adapter reads this same list.
     */
    private final List<HealthHomeModel.HealthHomeRspModel.MyHealth> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setData, so that mParameter is already set when the views are filled.
        ARouter.getInstance().inject(this);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_important_sign);
        binding.includeTitleLayout.setViewModel(new TitleLayoutViewModel(this, getString(R.string.important_sign_title)));
        binding.includeTitleLayout.textTitleCenter.setText(R.string.important_sign_title);
        binding.includeTitleLayout.btnTitleRight.setVisibility(View.INVISIBLE);

        binding.rvSign.setLayoutManager(new LinearLayoutManager(this));
        // The adapter field is initialised during construction, before onCreate runs, so it is
        // already set here.
        binding.rvSign.setAdapter(adapter);
        setData();
    }

    private void setData() {
        LayoutHeadPersonalDocumentBinding head = binding.includeHead;
        // Cleared first, so that calling setData again replaces the rows rather than appending to
        // them.
        items.clear();
        if (mParameter == null) {
            head.tvName.setText("");
            head.tvAge.setText("");
            head.tvWarn.setVisibility(View.GONE);
            binding.tvEmpty.setVisibility(View.VISIBLE);
            adapter.notifyDataSetChanged();
            return;
        }
        head.tvName.setText(mParameter.name);
        head.tvAge.setText(getString(R.string.important_sign_age, mParameter.age));
        // The warning shows only when warn exists, its level is not "0" and it has a name. A
        // warnlevel of "0" hides it even when warnlevelName is set.
        if (mParameter.warn != null && !"0".equals(mParameter.warn.warnlevel) && !TextUtils.isEmpty(mParameter.warn.warnlevelName)) {
            head.tvWarn.setVisibility(View.VISIBLE);
            head.tvWarn.setText(mParameter.warn.warnlevelName);
        } else {
            head.tvWarn.setVisibility(View.GONE);
        }
        FlexboxLayout flTags = head.flTags;
        // WRAP lets the tags flow onto new lines instead of overflowing a single row.
        flTags.setFlexWrap(FlexWrap.WRAP);
        // Cleared first, so tags from an earlier call are not shown twice.
        flTags.removeAllViews();
        if (mParameter.tagNames != null) {
            for (String tag : mParameter.tagNames) {
                // Inflated with the flexbox as parent but not attached, so the layout params from
                // item_personal_tag apply when addView adds it.
                TextView tv = (TextView) LayoutInflater.from(this).inflate(R.layout.item_personal_tag, flTags, false);
                tv.setText(tag);
                flTags.addView(tv);
            }
        }
        // myHealthAll is used whenever it has entries. myHealth is used only when myHealthAll is
        // null or empty, and the two lists are never merged.
        if (mParameter.myHealthAll != null && !mParameter.myHealthAll.isEmpty()) {
            items.addAll(mParameter.myHealthAll);
        } else if (mParameter.myHealth != null) {
            items.addAll(mParameter.myHealth);
        }
        binding.tvEmpty.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    private final RecyclerView.Adapter<SignHolder> adapter = new RecyclerView.Adapter<SignHolder>() {
        @NonNull
        @Override
        public SignHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new SignHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_important_sign, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull SignHolder holder, int position) {
            HealthHomeModel.HealthHomeRspModel.MyHealth health = items.get(position);
            holder.tvTitle.setText(health.title);
            // A value of "120" with unit "mmHg" shows "120 mmHg". An empty value with that unit
            // shows "-- mmHg".
            String value = TextUtils.isEmpty(health.value) ? "--" : health.value;
            holder.tvValue.setText(TextUtils.isEmpty(health.unit) ? value : value + " " + health.unit);
            holder.tvTime.setText(TextUtils.isEmpty(health.checkTime) ? "" : health.checkTime);
            int state;
            int color;
            // Each state pairs a text with a color: high uses str__weight_item4, low uses
            // str__weight_item1, and normal (levels 0 and 1) uses common_green.
            if (health.level > 1) {
                state = R.string.important_sign_high;
                color = R.color.str__weight_item4;
            } else if (health.level < 0) {
                state = R.string.important_sign_low;
                color = R.color.str__weight_item1;
            } else {
                state = R.string.important_sign_normal;
                color = R.color.common_green;
            }
            holder.tvState.setText(state);
            // getResources resolves against the activity, which this anonymous adapter can reach
            // because it is an inner class.
            holder.tvState.setTextColor(getResources().getColor(color));
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    };

    /**
     * Static, so it holds no reference to the activity. The four views are looked up once per
     * holder and reused on every bind.
     */
    static class SignHolder extends RecyclerView.ViewHolder {
        final TextView tvTitle, tvValue, tvTime, tvState;

        SignHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvValue = itemView.findViewById(R.id.tv_value);
            tvTime = itemView.findViewById(R.id.tv_time);
            tvState = itemView.findViewById(R.id.tv_state);
        }
    }

    /**
     * A fixed page name returned for page-visit counting.
     */
    @Override
    public String getBaiduCountPageName() {
        return "重要体征页面";
    }

    /**
     * The title bar's back action from ITitleViewModel closes this screen.
     */
    @Override
    public void close() {
        finish();
    }

    /**
     * The center and right title actions do nothing, and the right button is already hidden in
     * onCreate.
     */
    @Override
    public void centerText() {
    }

    @Override
    public void rightText() {
    }

    @Override
    public void rightText2() {
    }
}
