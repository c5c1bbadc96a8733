/*
 * Home screen of the health dictionary. onCreate wires the back button, the search bar and four
 * category entries to routes, then asks HealthDictViewModel for keywords. onOperationSucc turns
 * each returned keyword into a clickable label in the flow layout. Tapping a label opens the
 * search screen with that keyword and type 0. The common-questions entry opens the expert library
 * with tag 0, while the disease, medicine and phy entries open their library routes with no
 * parameter.
 */
package com.sydevex.healthdict.view.healthdict;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.BFWFlowLayout;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthdict.R;
import com.sydevex.healthdict.databinding.ActivityHealthDictBinding;
import com.sydevex.healthdict.model.healthdict.KeyWordsModel;
import com.sydevex.healthdict.viewmodel.healthdict.HealthDictViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;

@Route(path = RTCModuleConfig.DictContants.HEALTH_DICT_URL_PATH)
public class HealthDictActivity extends BaseActivity
        implements View.OnClickListener {

    private BFWFlowLayout keywordLabel;

    private HealthDictViewModel viewModel;

    @Override
    protected BaseViewModel initViewModel() {
        super.initViewModel();
        viewModel = new ViewModelProvider(this).get(HealthDictViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityHealthDictBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_health_dict);
        keywordLabel = binding.keywordLabel;
        // The title views are found by id rather than through the binding. Only the back button
        // gets a listener, and onClick finishes the activity on it.
        TextView btnTitleLeft = findViewById(R.id.btn_title_left);
        TextView textTitleCenter = findViewById(R.id.text_title_center);
        btnTitleLeft.setOnClickListener(this);
        textTitleCenter.setText(R.string.title_dict);

        binding.rlDictSearch.setOnClickListener(this);
        binding.ivDictCommon.setOnClickListener(this);
        binding.ivDictPhy.setOnClickListener(this);
        binding.ivDictDisease.setOnClickListener(this);
        binding.ivDictMedicine.setOnClickListener(this);

        // Requests the keyword list, which onOperationSucc turns into labels.
        viewModel.getKeyWords();

    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel result) {
        LayoutInflater inflater = LayoutInflater.from(this);
        // The old labels are removed first, so a repeated success response replaces them instead
        // of appending duplicates.
        keywordLabel.setVisibility(View.VISIBLE);
        keywordLabel.removeAllViews();
        KeyWordsModel.KeyWordsRspModel mResult = (KeyWordsModel.KeyWordsRspModel) result;
        // A response without data leaves the label flow empty.
        if (mResult == null || mResult.getData() == null) {
            // The flow is still shown and cleared in this case, so labels from an earlier response
            // disappear too.
            return;
        }
        for (int i = 0; i < mResult.getData().size(); i++) {
            // The label is inflated without attaching it, so it can be set up before addView
            // places it in the flow layout.
            TextView mTextView = (TextView) inflater.inflate(R.layout.dict_label_key_word, keywordLabel, false);
            mTextView.setTag(i);
            // The loop index is copied into a final local so the listener can read the name from
            // mResult's list when clicked. For example, the third label reads element 2.
            final int labelIndex = i;
            mTextView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    RTCModuleConfig.DictSearchParameter parameter = new RTCModuleConfig.DictSearchParameter();
                    parameter.type = 0;
                    parameter.keyword = mResult.getData().get(labelIndex).getName();
                    RTCModuleTool.launchNormal(HealthDictActivity.this, "/healthdict/search", parameter);
                }
            });
            mTextView.setText(mResult.getData().get(i).getName());
            keywordLabel.addView(mTextView);

        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_title_left) {
            this.finish();
        } else if (id == R.id.rl_dict_search) {
            // The search bar opens search with type 0 and no keyword, the same type the keyword
            // labels use.
            RTCModuleConfig.DictSearchParameter parameter = new RTCModuleConfig.DictSearchParameter();
            parameter.type = 0;
            parameter.keyword = "";
            RTCModuleTool.launchNormal(this, "/healthdict/search", parameter);
        } else if (id == R.id.iv_dict_common) {
            // Opening with tag 0 and an empty keyword makes ExpertLibraryActivity fall back to its
            // default title.
            RTCModuleConfig.DictSearchParameter parameter = new RTCModuleConfig.DictSearchParameter();
            parameter.type = 0;
            parameter.keyword = "";
            RTCModuleTool.launchNormal(this, "/healthdict/expert_library", parameter);
        } else if (id == R.id.iv_dict_disease) {
            // These three library routes are launched without a parameter object.
            RTCModuleTool.launchNormal(this, "/healthdict/disease_library");
        } else if (id == R.id.iv_dict_medicine) {
            RTCModuleTool.launchNormal(this, "/healthdict/medicine_library");
        } else if (id == R.id.iv_dict_phy) {
            RTCModuleTool.launchNormal(this, "/healthdict/phy_library");
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "健康词典页面";
    }
}
