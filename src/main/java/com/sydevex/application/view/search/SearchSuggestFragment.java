/*
 * Shows either the user's search history or a list of matching suggestions under a search box, and
 * passes the chosen text to the host. If the host context implements SearchKeyCallback, it
 * receives a tapped history entry's text or a tapped suggestion's title through searchResult.
 * suggestText is the entry point: empty text shows the history reloaded from RTCSearchRecordTable,
 * and non-empty text hides it and shows suggestions. Either way, the suggestion list is re-queried
 * by resType and text. Call setType before suggestText or the query uses type 0. Both suggestText
 * and refreshHistory use mBinding, so onCreateView must have run first.
 */
package com.sydevex.application.view.search;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.R;
import com.sydevex.application.databinding.FragmentSearchSuggestBinding;
import com.sydevex.application.view.search.adapter.SearchHistoryAdapter;
import com.sydevex.application.view.search.adapter.SearchSuggestAdapter;
import com.sydevex.baseframework.common.database.realm.SearchDataRealmModel;
import com.sydevex.baseframework.common.database.realm.SearchRecordRealmModel;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.database.RTCSearchRecordTable;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;

public class SearchSuggestFragment extends BaseFragment implements View.OnClickListener {

    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private Context mContext;
    private String mParam1;
    private String mParam2;
    private FragmentSearchSuggestBinding mBinding;
    private SearchHistoryAdapter mHistoryAdapter;
    private SearchSuggestAdapter suggestAdapter;
    private SearchKeyCallback listener;
    /**
     * Stays 0 until setType is called, and is read only when suggestText builds the suggestion
     * query.
     */
    private int resType; //搜索类型

    public SearchSuggestFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment SearchSuggestFragment.
     */
    public static SearchSuggestFragment newInstance(String param1, String param2) {
        SearchSuggestFragment fragment = new SearchSuggestFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Kept for the adapters and layout managers created in onCreateView, which runs after
        // onAttach.
        mContext = context;
        // Only a host that implements SearchKeyCallback becomes the receiver of chosen search text
        // and type changes.
        if (context instanceof SearchKeyCallback) {
            listener = (SearchKeyCallback) context;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflated with a null parent and attachToRoot false, so the root is returned for the
        // fragment manager to attach.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_search_suggest, null, false);
        // Both lists are wired here so they exist before suggestText or refreshHistory can touch
        // their adapters.
        initViewHistory();
        initViewSuggest();
        return mBinding.getRoot();
    }

    private void initViewHistory() {
        mBinding.tvClearHistory.setOnClickListener(this);
        mHistoryAdapter = new SearchHistoryAdapter(mContext);
        mBinding.rvHistory.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvHistory.setAdapter(mHistoryAdapter);
        mHistoryAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Position indexes the adapter's own data, which refreshData keeps in display
                // order, so the text matches the tapped row.
                String inputText = mHistoryAdapter.getDatas().get(position).getInputText();
                listener.searchResult(inputText);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        mHistoryAdapter.setOnDelItemClickListener(new SearchHistoryAdapter.OnDelItemListener() {
            @Override
            public void onDelItemClick(String inputText) {
                // By this point the adapter has marked the record deleted and removed the row.
                // Reloading recomputes the section's visibility: deleting the only entry leaves
                // zero items and hides llHistory.
                refreshHistory();
            }
        });
    }

    private void initViewSuggest() {
        suggestAdapter = new SearchSuggestAdapter(mContext);
        mBinding.rvSuggest.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.rvSuggest.setAdapter(suggestAdapter);
        suggestAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                SearchDataRealmModel model = suggestAdapter.getDatas().get(position);
                // Passes the displayed title, not an id, so the host searches for exactly the text
                // the user saw.
                listener.searchResult(model.getResTitle());
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
    }

    /**
     * Reloads records from the table, then hides the whole history section, including the clear
     * button, when the count is 0.
     */
    private void refreshHistory() {
        mHistoryAdapter.refreshData();
        int visibility = mHistoryAdapter.getItemCount() == 0 ? View.GONE : View.VISIBLE;
        mBinding.llHistory.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_clear_history) {
            // Empties the visible list at once, then marks the stored records deleted before
            // refreshHistory reloads them and sets visibility from the reloaded count.
            mHistoryAdapter.clear();
            RTCSearchRecordTable.updateAllRecordDeleted();
            refreshHistory();
        }
    }

    public void suggestText(String text) {

        // TextUtils.isEmpty treats null and "" alike, so both fall into the history branch.
        if (!TextUtils.isEmpty(text)) {
            mBinding.llHistory.setVisibility(View.GONE);
            mBinding.rvSuggest.setVisibility(View.VISIBLE);
        } else {
            mBinding.llHistory.setVisibility(View.VISIBLE);
            mBinding.rvSuggest.setVisibility(View.GONE);
            // This can hide llHistory again straight after it was made visible, if no records
            // remain.
            refreshHistory();
        }
        // The keyword is stored before refresh, so rows bound during notifyDataSetChanged
        // highlight the current text.
        suggestAdapter.setKeyWord(text);
        // The query runs even for empty text. In that case its rows fill the suggestion list while
        // it is hidden.
        ArrayList<SearchDataRealmModel> list = RTCSearchDBUtil.getPageByIdOrText(resType, text);
        suggestAdapter.refresh(list);
    }

    /**
     * 设置搜索类型
     *
     * @param type 搜索类型
     */
    public void setType(int type) {
        // Only stored here. It affects the next suggestText call, not the rows already shown.
        resType = type;
    }
}
