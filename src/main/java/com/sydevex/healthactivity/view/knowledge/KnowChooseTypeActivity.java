/*
 * Lets the user pick one question category before starting a knowledge quiz. onCreate injects
 * mParameter, takes its category list as mData and binds that list to a RecyclerView. Tapping a
 * row makes it the only selected item by rewriting the select flags on the shared list and
 * redrawing. The submit button or the bottom bar then launches the answer route with the selected
 * category, activity id and title. After that, this screen closes without an exit animation.
 */
package com.sydevex.healthactivity.view.knowledge;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityKnowChooseTypeBinding;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class KnowChooseTypeActivity extends BaseActivity implements ITitleLayoutNew, View.OnClickListener {

    @Autowired(name = "mParameter")
    public RTCModuleConfig.KnowChooseTypeParameter mParameter;
    private ActivityKnowChooseTypeBinding mBinding;
    private List<RTCModuleConfig.KnowChooseTypeParameter.QuestionCategorys> mData;

    @Override
    public String getBaiduCountPageName() {
        return getString(R.string.know_choose_type);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        // mData is the same list object as mParameter.questionCategorys, so selections are written
        // onto the parameter's own items; mParameter must already be non-null here.
        mData = mParameter.questionCategorys;
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_know_choose_type);
        mBinding.setTitleViewModel(this);

        mBinding.tvSubmit.setSelected(true);

        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        mBinding.recyclerView.setAdapter(new CommonAdapter<RTCModuleConfig.KnowChooseTypeParameter.QuestionCategorys>(KnowChooseTypeActivity.this, R.layout.adapter_choose_type, mData) {
            @Override
            protected void convert(ViewHolder holder, RTCModuleConfig.KnowChooseTypeParameter.QuestionCategorys o, int position) {
                // The check icon and the row's selected state both mirror o.select, so redrawing
                // is enough to move the highlight.
                holder.setVisible(R.id.iv_select, o.select);
                holder.getView(R.id.root).setSelected(o.select);
                holder.setText(R.id.tv_type, o.categoryName);
                holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Tapping the already selected row does nothing, so a choice can be
                        // changed but never cleared.
                        if (o.select) {
                            return;
                        }
                        // Single choice: clear every other selection first
                        for (int i = 0; i < mData.size(); i++) {
                            mData.get(i).select = false;
                        }
                        o.select = true;
                        // A full refresh is needed because the previously selected row, not just
                        // the tapped one, must be redrawn.
                        notifyDataSetChanged();
                    }
                });
            }
        });

        mBinding.tvSubmit.setOnClickListener(this);
        mBinding.llBottom.setOnClickListener(this);
    }

    @Override
    public void onLeftClick(View view) {
        finish();
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String centerText() {
        return mParameter.title;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit
                || v.getId() == R.id.ll_bottom) {
            if (mParameter == null) {
                return;
            }
            RTCModuleConfig.KnowAnswerParameter parameter = new RTCModuleConfig.KnowAnswerParameter();
            // The first selected item wins; if none is selected, categoryId is never assigned.
            for (int i = 0; i < mData.size(); i++) {
                if (mData.get(i).select) {
                    parameter.categoryId = mData.get(i).categoryId;
                    break;
                }
            }
            parameter.actId = mParameter.actId;
            parameter.actName = mParameter.title;
            RTCModuleTool.launchNormal(KnowChooseTypeActivity.this, "/healthactivity/knowledge_answer", parameter);
            // Closes the chooser once the answer screen has been launched.
            finish();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Zero resource ids mean no transition. This applies to every finish path here, including
        // the left title button.
        overridePendingTransition(0, 0);
    }

}
