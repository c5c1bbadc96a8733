/*
 * Runs the global search screen. One container holds three fragments (tips, suggestions and
 * results), and showPage keeps exactly one of them visible. The TextWatcher shows tips when the
 * text is empty and no type filter is set, and suggestions otherwise. The keyboard search key, the
 * search button and the SearchKeyCallback methods called by child pages all lead to searchResult,
 * which records history and shows the results. mResType holds the chosen resource type and is read
 * by both the suggestion and result paths; mIgnoreTextChange stops the watcher while code writes
 * into the box.
 */
package com.sydevex.application.view.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.sydevex.application.R;
import com.sydevex.application.databinding.ActivitySearchBinding;
import com.sydevex.application.viewmodel.search.SearchViewModel;
import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.RTCSearchRecordTable;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;

/**
 * 全局搜索（/application/main_search）。
 * 输入框为空时显示搜索提示（快捷入口、热门搜索），输入时显示历史/联想，
 * 搜索后显示结果；可在提示页限定搜索的资源类型。
 */
public class SearchActivity extends BaseActivity implements SearchKeyCallback, View.OnClickListener {

    /**
     * These tags let initViews find fragments that the FragmentManager restored after recreation,
     * so they are not added a second time.
     */
    private static final String TAG_TIPS = "search_tips";
    private static final String TAG_SUGGEST = "search_suggest";
    private static final String TAG_RESULT = "search_result";

    private ActivitySearchBinding mBinding;
    private SearchViewModel viewModel;

    private SearchTipsFragment tipsFragment;
    private SearchSuggestFragment suggestFragment;
    private SearchResultFragment resultFragment;

    /**
     * 限定的资源类型，null为不限
     */
    private SearchDataRealmModel.ResType mResType;
    /**
     * 设置搜索文字时不触发联想
     */
    private boolean mIgnoreTextChange;

    @Override
    protected BaseViewModel initViewModel() {
        // Scoping the ViewModel to this Activity means the same SearchViewModel instance survives
        // configuration changes.
        viewModel = new ViewModelProvider(this).get(SearchViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_search);
        // 页面入库，供按名称搜索
        RTCModuleConfig.initPageDBData();
        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivClear.setOnClickListener(this);
        mBinding.tvSearch.setOnClickListener(this);
        mBinding.tvType.setOnClickListener(this);

        // After recreation the FragmentManager rebuilds the fragments itself; looking them up by
        // tag reuses those instances instead of stacking duplicates in fl_content.
        tipsFragment = (SearchTipsFragment) getSupportFragmentManager().findFragmentByTag(TAG_TIPS);
        suggestFragment = (SearchSuggestFragment) getSupportFragmentManager().findFragmentByTag(TAG_SUGGEST);
        resultFragment = (SearchResultFragment) getSupportFragmentManager().findFragmentByTag(TAG_RESULT);
        // Only tipsFragment is checked because the three fragments are always added in one
        // transaction, so if it is missing the others are treated as missing too.
        if (tipsFragment == null) {
            tipsFragment = SearchTipsFragment.newInstance("", "");
            suggestFragment = SearchSuggestFragment.newInstance("", "");
            resultFragment = SearchResultFragment.newInstance();
            // commitNow attaches the fragments before the listeners below can call showPage or
            // showSuggest; the tips page starts visible and the other two start hidden.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_content, tipsFragment, TAG_TIPS)
                    .add(R.id.fl_content, suggestFragment, TAG_SUGGEST)
                    .add(R.id.fl_content, resultFragment, TAG_RESULT)
                    .hide(suggestFragment)
                    .hide(resultFragment)
                    .commitNow();
        }

        mBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                // The clear icon is updated before the mIgnoreTextChange check, so it also follows
                // text that searchResult writes; because the text is trimmed, a box holding only
                // spaces counts as empty.
                mBinding.ivClear.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
                if (mIgnoreTextChange) {
                    return;
                }
                // Once a type filter is chosen, even empty text goes to the suggestion page so
                // that type can be browsed; without a filter, empty text returns to tips.
                if (TextUtils.isEmpty(text) && mResType == null) {
                    showPage(tipsFragment);
                } else {
                    showSuggest(text);
                }
            }
        });

        mBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard search action is consumed; returning false for other actions
                // leaves them to their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchResult(mBinding.etSearch.getText().toString().trim());
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The page is made visible first, but the type and text are pushed only once the fragment has
     * created its view. A null mResType is sent as type 0, which means no restriction.
     */
    private void showSuggest(String text) {
        showPage(suggestFragment);
        if (suggestFragment.getView() != null) {
            suggestFragment.setType(mResType == null ? 0 : mResType.getType());
            suggestFragment.suggestText(text);
        }
    }

    /**
     * Shows the given page and hides every other page in a single transaction.
     * commitNowAllowingStateLoss applies it at once and does not throw if it runs after state has
     * been saved.
     */
    private void showPage(Fragment page) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (Fragment fragment : new Fragment[]{tipsFragment, suggestFragment, resultFragment}) {
            if (fragment == page) {
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * 当前显示的页面：提示、联想或结果
     */
    public Fragment getCurrentPage() {
        // Returns the first page that is both added and visible; the null checks cover calls made
        // before initViews has assigned the fields.
        for (Fragment fragment : new Fragment[]{tipsFragment, suggestFragment, resultFragment}) {
            if (fragment != null && fragment.isAdded() && !fragment.isHidden()) {
                return fragment;
            }
        }
        return null;
    }

    @Override
    public void searchResult(String text) {
        // Callers pass trimmed text, so blank input does nothing: no history entry is written and
        // the page does not change.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // Writing the text would fire afterTextChanged and cover the results with suggestions.
        // setText notifies the watcher synchronously, so setting the flag around this call is
        // enough to silence it.
        mIgnoreTextChange = true;
        mBinding.etSearch.setText(text);
        // Puts the cursor at the end of the text that was written.
        mBinding.etSearch.setSelection(text.length());
        mIgnoreTextChange = false;

        // 记录搜索历史
        RTCSearchRecordTable.logSearchRecord(text);
        hideSoft();
        // The result page is shown before the search runs; if its view does not exist yet,
        // resultFragment.search stores the query for later.
        showPage(resultFragment);
        resultFragment.search(mResType == null ? 0 : mResType.getType(), text);
    }

    @Override
    public void inputType(SearchDataRealmModel.ResType resType) {
        // After the filter is stored, showSuggest reruns the suggestions for the current text
        // under the new type. Passing null clears the filter and hides the type tag.
        mResType = resType;
        if (resType == null) {
            mBinding.tvType.setVisibility(View.GONE);
        } else {
            mBinding.tvType.setVisibility(View.VISIBLE);
            mBinding.tvType.setText(getString(R.string.app_search_result_type, resType.getName()));
        }
        showSuggest(mBinding.etSearch.getText().toString().trim());
        showSoftInputFromWindow(mBinding.etSearch);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_clear) {
            // Clearing the text fires the watcher, which shows tips, or shows suggestions for
            // empty text when a type filter is set.
            mBinding.etSearch.setText("");
        } else if (id == R.id.tv_search) {
            searchResult(mBinding.etSearch.getText().toString().trim());
        } else if (id == R.id.tv_type) {
            // 点击类型标签取消类型限定
            inputType(null);
            // inputType(null) always ends on the suggestion page, so the tips page is shown
            // explicitly afterwards when the box is empty.
            if (TextUtils.isEmpty(mBinding.etSearch.getText().toString().trim())) {
                showPage(tipsFragment);
            }
        }
    }

    @Override
    public String getBaiduCountPageName() {
        return "全局搜索";
    }
}
