/*
 * Renders the detail page for one act record whose id, mLongValue, comes in as an Intent extra.
 * onCreate asks the view model for the detail, and the result arrives in the overridden
 * onOperationSucc or onOperationFail callbacks. Those callbacks either fill the page or show an
 * error view with a retry. fillData maps the response onto the bound layout: image, name, status
 * and participant tags, date text, a description page, and a non-scrolling prize table that starts
 * with a bold header row. getPrizeLevel and getActStatus turn numeric codes into labels. The
 * ITitleLayoutNew methods supply the title bar text and close the page from its left button.
 */
package com.sydevex.healthactivity.view.knowledge;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.webview.WebHelper;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityKnowledgeActDetailBinding;
import com.sydevex.healthactivity.model.knowledge.ActKnowledgeDetailModel;
import com.sydevex.healthactivity.viewmodel.knowledge.KnowledgeActDetailViewModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class KnowledgeActDetailActivity extends BaseActivity implements ITitleLayoutNew {
    @Override
    protected BaseViewModel initViewModel() {
        // Scoping the view model to this activity with ViewModelProvider means a configuration
        // change returns the same instance. It also keeps the typed field below pointing at the
        // object that is returned as the base BaseViewModel.
        viewModel = new ViewModelProvider(this).get(KnowledgeActDetailViewModel.class);
        return viewModel;
    }

    private KnowledgeActDetailViewModel viewModel;
    private ActivityKnowledgeActDetailBinding mBinding;
    /**
     * This is filled by ARouter.inject in onCreate from the long extra of the same name. It stays
     * 0 if the extra is absent.
     */
    @Autowired
    protected long mLongValue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_knowledge_act_detail);
        mBinding.setTitleViewModel(this);
        // The scroll view stays hidden until a success or failure callback makes it visible. This
        // avoids showing an empty layout while the request is pending.
        mBinding.scrollView.setVisibility(View.GONE);
        // Injection must run before getActDetail. Otherwise the request would be sent with
        // mLongValue still at its default of 0.
        ARouter.getInstance().inject(this);
        viewModel.getActDetail(mLongValue);
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel wrapModel) {
        // The toast is shown only when the server message is non-empty. The network error view
        // below is shown in every case.
        if (!TextUtils.isEmpty(wrapModel.getMessage())) {
            ToastUtil.showToast(this, wrapModel.getMessage());
        }
        mBinding.scrollView.setVisibility(View.VISIBLE);
        // The retry listener repeats the same request with the same mLongValue. The outcome comes
        // back through these same two callbacks.
        PromptViewUtil.getInstance().showErrorView(mBinding.scrollView, KnowledgeActDetailActivity.this,
                KnowledgeActDetailActivity.this.getString(R.string.str_network_error_msg), new PromptViewUtil.OnPromptViewClickListener() {
                    @Override
                    public void onPromptViewClick() {
                        viewModel.getActDetail(mLongValue);
                    }
                });
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseWrapModel) {
        // Only the detail response type is rendered; other response models are ignored here. If
        // data is null, the method returns before the scroll view is made visible, so the page
        // stays as it was.
        if (baseWrapModel instanceof ActKnowledgeDetailModel.ActKnowledgeDetailRspModel) {
            ActKnowledgeDetailModel.ActKnowledgeDetailRspModel.ActKnowledgeDetailRspData data = ((ActKnowledgeDetailModel.ActKnowledgeDetailRspModel) baseWrapModel).data;
            if (data == null) {
                return;
            }
            // showContentView is called first so that an error view left by an earlier failure is
            // replaced by llContent before fillData populates it.
            PromptViewUtil.getInstance().showContentView(mBinding.scrollView, mBinding.llContent);
            mBinding.scrollView.setVisibility(View.VISIBLE);
            fillData(data);
        }
    }

    private void fillData(ActKnowledgeDetailModel.ActKnowledgeDetailRspModel.ActKnowledgeDetailRspData data) {
        ImageLoadUtil.loadImage(this, data.actPic, R.drawable.shape_default_bg, mBinding.ivAct);
        mBinding.tvActName.setText(data.actName);
        mBinding.tvTagActStatus.setVisibility(View.VISIBLE);
        // getActStatus also sets the tag's text colour and background as a side effect. So this
        // call both labels and styles the tag.
        mBinding.tvTagActStatus.setText(getActStatus(data.actState));
        // The participant count tag appears only for a positive partNumber. Its text is still set
        // when the tag is hidden.
        mBinding.tvTagPeopleNum.setVisibility(data.partNumber > 0 ? View.VISIBLE : View.GONE);
        mBinding.tvTagPeopleNum.setText(getString(R.string.person_num, data.partNumber));
        String endTime = getString(R.string.start_end, data.startDate, data.endDate);

        // When DateUtils.getGap reports no gap between the two dates, a single date replaces the
        // "start–end" string. For example, if startDate equals endDate, only startDate is shown.
        long gap = DateUtils.getGap(data.startDate, data.endDate);
        if (gap == 0) {
            endTime = data.startDate;
        }

        mBinding.tvActTimeMsg.setText(endTime);

        // descType "2" loads linkUrl as a page. Any other value, including null, renders actDesc
        // as rich HTML. When actDesc is empty as well, the web view and its heading are hidden.
        if (data.descType != null && data.descType.equals("2")) {
            WebHelper.loadUrl(mBinding.webView, data.linkUrl);
        } else {
            if (!TextUtils.isEmpty(data.actDesc)) {
                WebHelper.loadRichWeb(mBinding.webView, data.actDesc);
            } else {
                mBinding.webView.setVisibility(View.GONE);
                mBinding.tvDetail.setVisibility(View.GONE);
            }
        }
        // Vertical scrolling is turned off so the list is moved by the outer scroll view instead
        // of scrolling inside it.
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });

        if (data.prizeRewardModel.equals("2")) {
            mBinding.tvReward.setText(R.string.luck_reword);
            // The table's first entry is a synthetic Rules object whose fields hold column titles.
            // The server rules are appended after it, so they start at adapter position 1.
            List<ActKnowledgeDetailModel.ActKnowledgeDetailRspModel.ActKnowledgeDetailRspData.Rules> rules = new ArrayList<>();
            ActKnowledgeDetailModel.ActKnowledgeDetailRspModel.ActKnowledgeDetailRspData.Rules r = new ActKnowledgeDetailModel.ActKnowledgeDetailRspModel.ActKnowledgeDetailRspData.Rules();
            r.prizeName = "排名";
            r.prizePic = "奖项";
            r.prizeNum = "奖品";
            rules.add(r);
            rules.addAll(data.rules);
            mBinding.recyclerView.setAdapter(new CommonAdapter<ActKnowledgeDetailModel.ActKnowledgeDetailRspModel.ActKnowledgeDetailRspData.Rules>(this, R.layout.adapter_knowledge_detail_rule, rules) {
                @Override
                protected void convert(ViewHolder holder, ActKnowledgeDetailModel.ActKnowledgeDetailRspModel.ActKnowledgeDetailRspData.Rules rules, int position) {
                    TextView tvIndex = (TextView) holder.getView(R.id.tv_index);
                    TextView tvRank = (TextView) holder.getView(R.id.tv_rank);
                    TextView tvMsg = (TextView) holder.getView(R.id.tv_msg);
                    // Position 0 is the header row: its titles are drawn bold, and its fields are
                    // swapped so prizePic goes to tv_index and prizeName to tv_rank. Every
                    // typeface is set explicitly on each branch because rows are recycled.
                    if (position == 0) {
                        Typeface fontBold = Typeface.defaultFromStyle(Typeface.BOLD);
                        tvIndex.setTypeface(fontBold);
                        tvRank.setTypeface(fontBold);
                        tvMsg.setTypeface(fontBold);
                        tvIndex.setText(rules.prizePic);
                        tvRank.setText(rules.prizeName);
                        tvMsg.setText(rules.prizeNum);
                    } else {
                        Typeface fontNormal = Typeface.defaultFromStyle(Typeface.NORMAL);
                        tvIndex.setTypeface(fontNormal);
                        tvRank.setTypeface(fontNormal);
                        tvMsg.setTypeface(fontNormal);
                        tvIndex.setText(getPrizeLevel(rules));
                        // A prizeLevel of 0 shows the fixed "不限" text instead of a rank range.
                        // Otherwise the rank is shown as "rankStart～rankEnd", for example 1 and 3
                        // give "1～3".
                        holder.setText(R.id.tv_rank, rules.prizeLevel == 0 ? "不限" : rules.rankStart + "～" + rules.rankEnd);
                        holder.setText(R.id.tv_msg, rules.prizeName);
                    }

                    // Even positions, including the header at 0, get the light grey background.
                    // This gives the alternating row stripes.
                    if (position % 2 == 0) {
                        holder.setBackgroundColor(R.id.root, Color.parseColor("#f9f9f9"));
                    }
                }
            });
        } else {
            mBinding.tvReward.setText(R.string.luck_reword);
            List<ActKnowledgeDetailModel.ActKnowledgeDetailRspModel.ActKnowledgeDetailRspData.Rules> rules = new ArrayList<>();
            ActKnowledgeDetailModel.ActKnowledgeDetailRspModel.ActKnowledgeDetailRspData.Rules r = new ActKnowledgeDetailModel.ActKnowledgeDetailRspModel.ActKnowledgeDetailRspData.Rules();
            r.prizeName = "奖品";
            r.prizeNum = "数量";
            r.prizePic = "奖项";
            rules.add(r);
            rules.addAll(data.rules);
            // This branch uses a different row layout with name and count columns instead of rank
            // and message columns.
            mBinding.recyclerView.setAdapter(new CommonAdapter<ActKnowledgeDetailModel.ActKnowledgeDetailRspModel.ActKnowledgeDetailRspData.Rules>(this, R.layout.adapter_knowledge_detail_rule_luck, rules) {
                @Override
                protected void convert(ViewHolder holder, ActKnowledgeDetailModel.ActKnowledgeDetailRspModel.ActKnowledgeDetailRspData.Rules rules, int position) {
                    TextView tvIndex = (TextView) holder.getView(R.id.tv_index);
                    TextView tvMsg = (TextView) holder.getView(R.id.tv_name);
                    TextView tvNum = (TextView) holder.getView(R.id.tv_num);

                    if (position == 0) {
                        Typeface fontBold = Typeface.defaultFromStyle(Typeface.BOLD);
                        tvIndex.setTypeface(fontBold);
                        tvMsg.setTypeface(fontBold);
                        tvNum.setTypeface(fontBold);
                        tvIndex.setText(rules.prizePic);
                    } else {
                        Typeface fontNormal = Typeface.defaultFromStyle(Typeface.NORMAL);
                        tvIndex.setTypeface(fontNormal);
                        tvMsg.setTypeface(fontNormal);
                        tvNum.setTypeface(fontNormal);
                        tvIndex.setText(getPrizeLevel(rules));
                    }
                    // These two lines run for the header row too. The header's prizeName and
                    // prizeNum titles are shown through them, since only the index column is set
                    // inside the position check.
                    holder.setText(R.id.tv_name, rules.prizeName);
                    // A prizeNum of "-1" means no limit and shows "不限"; any other string is shown
                    // as given.
                    holder.setText(R.id.tv_num, rules.prizeNum.equals("-1") ? "不限" : String.valueOf(rules.prizeNum));

                    if (position % 2 == 0) {
                        holder.setBackgroundColor(R.id.root, Color.parseColor("#f9f9f9"));
                    }
                }
            });
        }

        // The description heading and message are hidden after both branches above, whichever
        // description branch ran.
        mBinding.tvDetail.setVisibility(View.GONE);
        mBinding.tvDetailMsg.setVisibility(View.GONE);
        // actDetailFlag "2" hides the image, sign-in info, notice, reward title and prize table,
        // leaving mainly the name, tags, time and description. Any other value, including null,
        // shows those parts except tvNoticeMsg.
        if (data.actDetailFlag != null && data.actDetailFlag.equals("2")) {
            mBinding.ivAct.setVisibility(View.GONE);
            mBinding.llSignInfoBg.setVisibility(View.GONE);
            mBinding.tvNotice.setVisibility(View.GONE);
            mBinding.tvNoticeMsg.setVisibility(View.GONE);
            mBinding.tvReward.setVisibility(View.GONE);
            mBinding.recyclerView.setVisibility(View.GONE);
            mBinding.tvDetail.setVisibility(View.GONE);
            mBinding.tvDetailMsg.setVisibility(View.GONE);
        } else {
            mBinding.ivAct.setVisibility(View.VISIBLE);
            mBinding.llSignInfoBg.setVisibility(View.VISIBLE);
            mBinding.tvNotice.setVisibility(View.VISIBLE);
            mBinding.tvNoticeMsg.setVisibility(View.GONE);
            mBinding.tvReward.setVisibility(View.VISIBLE);
            mBinding.recyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * prizeLevel values 1 to 8 map to numbered prize labels. Any other value, including 0 and
     * negatives, keeps the default label set on the first line.
     */
    private String getPrizeLevel(ActKnowledgeDetailModel.ActKnowledgeDetailRspModel.ActKnowledgeDetailRspData.Rules rules) {
        String level = "参与奖";
        switch (rules.prizeLevel) {
            case 1:
                level = "一等奖";
                break;
            case 2:
                level = "二等奖";
                break;
            case 3:
                level = "三等奖";
                break;
            case 4:
                level = "四等奖";
                break;
            case 5:
                level = "五等奖";
                break;
            case 6:
                level = "六等奖";
                break;
            case 7:
                level = "七等奖";
                break;
            case 8:
                level = "八等奖";
                break;
        }
        return level;
    }

    /**
     * States 1, 2 and 3 each choose a label, a text colour and a background. Any other state
     * returns an empty label with the offline_0 styling, the same styling that state 2 uses.
     */
    private String getActStatus(int state) {
        String str = "";

        int colorId = R.color.offline_0;
        int bgId = R.drawable.shape_offline_0;
        switch (state) {
            case 1:
                str = "即将开始";
                colorId = R.color.offline_1;
                bgId = R.drawable.shape_offline_1;
                break;
            case 2:
                str = "活动中";
                colorId = R.color.offline_0;
                bgId = R.drawable.shape_offline_0;
                break;
            case 3:
                str = "已结束";
                colorId = R.color.offline_2;
                bgId = R.drawable.shape_offline_2;
                break;
        }

        // The colour and background are written to the status tag here rather than by the caller.
        // That is why fillData only needs to set the returned text.
        mBinding.tvTagActStatus.setTextColor(getResources().getColor(colorId));
        mBinding.tvTagActStatus.setBackgroundResource(bgId);
        return str;
    }

    @Override
    public void onLeftClick(View v) {
        // The title bar's left button closes this screen.
        finish();
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public String centerText() {
        return "活动详情";
    }

    @Override
    public String rightText() {
        // Returning null for both right texts means the title bar gets no right-side label text,
        // so onRightClick has nothing to handle.
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public String getBaiduCountPageName() {
        // The fixed page name returned here is the one reported to the page-statistics hook of the
        // base activity.
        return "知识大通关活动详情";
    }
}
