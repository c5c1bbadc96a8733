/*
 * Screen where the user picks a health-plan type or types a search keyword, then hands the choice
 * back to the calling activity as a result. onCreate binds the layout and asks the view model for
 * the type list. When onOperationSucc receives a PlanTypeRspModel, typeItems is rebuilt with a
 * leading "all" entry followed by the server's types, and the types are drawn as labels. onResume
 * reads "keyword" and "typeid" from the current intent, rebinds the views and chooses between the
 * label panel and the result area. Tapping a label or a title button, or submitting the search
 * text, ends in backToQuery, which returns RESULT_OK and finishes.
 */
package com.sydevex.healthtask.view.healthtask;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.BFWFlowLayout;
import com.sydevex.baseframework.view.common.pop.PlanTypeItem;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthtask.R;
import com.sydevex.healthtask.databinding.ActivityHealthPlanSearchBinding;
import com.sydevex.healthtask.model.healthtask.PlanTypeModel;
import com.sydevex.healthtask.viewmodel.healthtask.HealthPlanSearchViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class HealthPlanSearchActivity extends BaseActivity implements View.OnClickListener  {

    /**
     * Set by the generated ARouter injector from the "mParameter" string extra.
     */
    @Autowired
    public RTCModuleConfig.TaskPlanSearchParameter mParameter;
    private ImageView btnSearch;
    private ListView lvSearch;
    private EditText etSearch;
    private TextView btnTitleLeft, btnTitleRight;
    private SmartRefreshLayout refreshLayout;
    private BFWFlowLayout keywordLabel;
    private ImageView hintImage;
    private TextView hintTxt;
    private LinearLayout llError;
    private Context context;
    private HealthPlanSearchViewModel viewModel;
    private ActivityHealthPlanSearchBinding binding;
    /**
     * After refreshTypeItems runs, element 0 is always the synthetic "all" item with type id 0,
     * and server types follow it in response order.
     */
    private final List<PlanTypeItem> typeItems = new ArrayList<>();
    /**
     * Selected type id taken from the intent's "typeid" extra, where 0 means no specific type. It
     * decides which label is highlighted.
     */
    private int mType;

    @Override
    protected BaseViewModel initViewModel() {
        return viewModel = new ViewModelProvider(this).get(HealthPlanSearchViewModel.class);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets the following onResume read the new extras instead of
        // the ones the activity was first started with.
        setIntent(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();

        String keyword = "";
        Intent intent = getIntent();
        if (intent != null) {
            keyword = intent.getStringExtra("keyword");
            // A missing "keyword" extra yields null, which TextUtils.isEmpty treats as empty.
            mType = intent.getIntExtra("typeid", 0);
        } else {
            mType = 0;
        }
        initView();

        // Labels win whenever a type is set. With typeid 3 and keyword "run", the label panel
        // shows with type 3 highlighted. Only typeid 0 with a non-empty keyword shows the result
        // area with the keyword prefilled.
        if (mType != 0 || TextUtils.isEmpty(keyword)) {
            // If the type list has not arrived yet, typeItems is empty and no labels are drawn.
            // The later type-list callback redraws the panel.
            showQuickAccess();
        } else { // 带关键词进入：显示搜索结果区域
            keywordLabel.setVisibility(View.GONE);
            refreshLayout.setVisibility(View.VISIBLE);
            etSearch.setText(keyword);
        }

        showSoftInputFromWindow(this, etSearch);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_health_plan_search);
        context = this;

        // The request uses the viewModel stored by initViewModel.
        viewModel.getTaskTypeList();
    }

    public static void showSoftInputFromWindow(HealthPlanSearchActivity activity, EditText editText) {
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // Forces the keyboard to stay open for the search field whenever the screen resumes.
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
        if (editText.getText() != null) {
            editText.setSelection(editText.getText().length());  //将光标移至文字末尾
        }
    }

    private void showQuickAccess() {
        refreshLayout.setVisibility(View.GONE);
        keywordLabel.setVisibility(View.VISIBLE);
        LayoutInflater inflater = LayoutInflater.from(this);
        // Clearing first keeps repeated calls, from onResume and from the type-list callback, from
        // stacking duplicate labels.
        keywordLabel.removeAllViews();
        for (int i = 0; i < typeItems.size(); i++) {
            View view = inflater.inflate(R.layout.plan_label_key_word, keywordLabel, false);
            TextView textView = view.findViewById(R.id.btn_dict_label);
            textView.setTag(i);
            textView.setOnClickListener(this);
            // The tag ends up as the type id, overwriting the index set above. onClick reads it
            // back as the value to return.
            textView.setTag(typeItems.get(i).getTypeid());
            textView.setText( typeItems.get(i).getTypename());
            // Only the label matching mType gets the selected background and white text.
            if(mType == typeItems.get(i).getTypeid()) {
                textView.setBackgroundResource(R.drawable.shape_dict_btn_selected);
                textView.setTextColor(Color.WHITE);
            }
            keywordLabel.addView(view);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void initView() {
        btnTitleLeft = binding.btnTitleLeft;
        btnTitleRight = binding.btnTitleRight;
        btnSearch = binding.btnSearch;
        etSearch = binding.etSearch;
        lvSearch = binding.lvSearch;
        hintImage = binding.hintImage;
        hintTxt = binding.hintTxt;
        llError = binding.llError;
        refreshLayout = binding.refreshLayout;
        keywordLabel = binding.keywordLabel;

        btnTitleLeft.setOnClickListener(this);
        btnTitleRight.setOnClickListener(this);

        // Pull-to-refresh is turned off. Load-more is turned off when a search is submitted.
        refreshLayout.setEnableRefresh(false);
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Both the IME search action and a hardware Enter key submit. Returning true
                // consumes the event, so the editor does not handle it again.
                if (actionId == EditorInfo.IME_ACTION_SEARCH
                        || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    refreshLayout.setEnableLoadMore(false);
                    hideSoft();
                    // Empty input shows a toast and stays on this screen instead of returning a
                    // result.
                    if (!TextUtils.isEmpty(etSearch.getText().toString())) {
                        backToQuery(0, etSearch.getText().toString());

                        lvSearch.setVisibility(View.GONE);
                        llError.setVisibility(View.GONE);
                    } else {
                        lvSearch.setVisibility(View.GONE);
                        llError.setVisibility(View.GONE);
                        Toast.makeText(context, getString(R.string.dict_search_no_word), Toast.LENGTH_SHORT).show();
                    }

                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_dict_label) {
            // The tag is the Integer type id set in showQuickAccess. Type id 0, the "all" entry,
            // returns with no keyword.
            int index = (int) v.getTag();
            if (index == 0) {
                backToQuery(0, null);
            } else {
                TextView textView = (TextView) v;
                // Any other label returns its type id together with its visible type name as the
                // keyword.
                backToQuery((int) textView.getTag(), textView.getText().toString());
            }
        } else if (id == R.id.btn_title_left || id == R.id.btn_title_right) {
            backToQuery(0, null);
        }
    }

    /**
     * Always sets "typeid". "keyword" is put only when it is non-empty, so the caller's
     * getStringExtra returns null for a plain type pick or cancel.
     */
    private void backToQuery(int type, String keyword) {
        Intent intent = new Intent();
        intent.putExtra("typeid", type);
        if (!TextUtils.isEmpty(keyword)) {
            intent.putExtra("keyword", keyword);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel taskData) {
        if (taskData instanceof PlanTypeModel.PlanTypeRspModel) {
            onGetTaskTypeSucc((PlanTypeModel.PlanTypeRspModel) taskData);
        }
    }

    /**
     * Called with the parsed type-list response. It resets the list to the "all" entry before
     * appending, so a repeated response replaces the previous types instead of adding to them.
     */
    public void onGetTaskTypeSucc(PlanTypeModel.PlanTypeRspModel model) {
        // 全部推荐计划
        refreshTypeItems();

        if (model.getData() != null && model.getData().size() > 0) {
            typeItems.addAll(model.getData());
        }
        showQuickAccess();
    }

    // 全部推荐方案
    private void refreshTypeItems() {
        typeItems.clear();
        PlanTypeItem typeItem = new PlanTypeItem();
        typeItem.setTypename("全部推荐方案");
        typeItem.setTypeid(0);
        typeItems.add(0, typeItem);
    }

    @Override
    public String getBaiduCountPageName() {
        return "";
    }
}
