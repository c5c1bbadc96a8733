/*
 * Shows the colleagues who gave the user a thumbs-up, in a five-column grid under a title bar. The
 * id arrives through ARouter injection into mLongValue. initViewModel builds the binding and the
 * ThumbsUpViewModel, and onCreate then sets up the grid. Each onResume asks the view model for the
 * list again. The reply reaches onOperationSucc or onOperationFail, which fill the inner
 * ThumbsUpAdapter and count label, show the empty view, or toast the error message.
 */
package com.sydevex.healthactivity.view.activitylist;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityThumbsUpBinding;
import com.sydevex.healthactivity.databinding.ItemThumbsUpAdapterBinding;
import com.sydevex.healthactivity.model.activitylist.ThumbsUpOfFriendModel;
import com.sydevex.healthactivity.viewmodel.activitylist.ThumbsUpViewModel;

import java.util.ArrayList;

public class ThumbsUpActivity extends BaseActivity implements ITitleLayoutNew {

    @Override
    protected BaseViewModel initViewModel() {
        // Injection runs first so mLongValue holds the intent extra before onResume sends it to
        // the view model.
        ARouter.getInstance().inject(ThumbsUpActivity.this);
        mBinding = DataBindingUtil.setContentView(ThumbsUpActivity.this, R.layout.activity_thumbs_up);
        viewModel = new ViewModelProvider(this).get(ThumbsUpViewModel.class);
        mBinding.setTitleViewModel(this);
        return viewModel;
    }

    /**
     * Not private because the generated injector in this package writes it directly; it stays 0
     * when the extra is missing.
     */
    protected long mLongValue;
    private ThumbsUpAdapter adapter;
    private ThumbsUpViewModel viewModel;
    private ActivityThumbsUpBinding mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the list is fetched again each time the user returns; viewModel
        // must already be set by initViewModel.
        viewModel.thumbsUpOfFriendList(mLongValue);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    private void initView() {
        GridLayoutManager manager = new GridLayoutManager(ThumbsUpActivity.this, 5);
        mBinding.recyclerView.setLayoutManager(manager);
        // Starts with an empty list; rows arrive later through refresh.
        adapter = new ThumbsUpAdapter(this, null);
        mBinding.recyclerView.setAdapter(adapter);
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel model) {
        // Every success is cast to the friend-list response, the only request made in this class.
        onThumbsUpOfFriendSuccess((ThumbsUpOfFriendModel.ThumbsUpOfFriendRspModel) model);
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel model) {
        onThumbsUpOfFriendFail(model.getRetCode(), model.getMessage());
    }

    public void onThumbsUpOfFriendSuccess(ThumbsUpOfFriendModel.ThumbsUpOfFriendRspModel model) {
        // A null model, null data or an empty list all fall to the empty state; with 4 entries the
        // count label embeds 4 and the adapter takes that list.
        if (model != null && model.data != null && model.data.size() > 0) {
            mBinding.content.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps each view's space in the layout while the two are
            // swapped.
            mBinding.none.setVisibility(View.INVISIBLE);
            mBinding.thumbsUpNum.setText("今天获得" + model.data.size() + "个同事的赞");
            adapter.refresh(model.data);
        } else {
            mBinding.content.setVisibility(View.INVISIBLE);
            mBinding.none.setVisibility(View.VISIBLE);
        }
    }

    public void onThumbsUpOfFriendFail(int retCode, String message) {
        // Errors without a message show nothing, and retCode is not used.
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Holds the rows for the grid and binds each one to the item layout through data binding.
     */
    class ThumbsUpAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {


        private Context context;
        private ArrayList<ThumbsUpOfFriendModel.ThumbsUpOfFriendRspModel.ThumbsUpOfFriendRspData> data;

        public ThumbsUpAdapter(Context context, ArrayList<ThumbsUpOfFriendModel.ThumbsUpOfFriendRspModel.ThumbsUpOfFriendRspData> data) {
            this.context = context;

            // A null list is replaced by an empty one so getItemCount and add always have a list
            // to work on.
            if (data == null) {
                this.data = new ArrayList<>();
            } else {
                this.data = data;
            }
        }

        public ArrayList<ThumbsUpOfFriendModel.ThumbsUpOfFriendRspModel.ThumbsUpOfFriendRspData> getItems() {
            return data;
        }

        /**
         * Empties the current list, then adopts the given list itself rather than copying it, so a
         * later add grows the caller's list.
         */
        public void refresh(ArrayList<ThumbsUpOfFriendModel.ThumbsUpOfFriendRspModel.ThumbsUpOfFriendRspData> data) {
            this.data.clear();
            this.data = data;
            notifyDataSetChanged();
        }

        /**
         * Appends to the current list and redraws the whole grid rather than only the new range.
         */
        public void add(ArrayList<ThumbsUpOfFriendModel.ThumbsUpOfFriendRspModel.ThumbsUpOfFriendRspData> list) {
            data.addAll(list);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return data.size();
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            ItemThumbsUpAdapterBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_thumbs_up_adapter, parent, false);
            return new ItemViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // onCreateViewHolder only ever returns ItemViewHolder, so every holder of this adapter
            // passes this check.
            if (holder instanceof ItemViewHolder) {
                ThumbsUpOfFriendModel.ThumbsUpOfFriendRspModel.ThumbsUpOfFriendRspData data = this.data.get(position);
                ((ItemViewHolder) holder).getBinding().setItem(data);
            }

        }


        class ItemViewHolder extends RecyclerView.ViewHolder {
            ItemThumbsUpAdapterBinding binding;

            public ItemThumbsUpAdapterBinding getBinding() {
                return binding;
            }

            public ItemViewHolder(ItemThumbsUpAdapterBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }

    @Override
    public void onLeftClick(View view) {
        // The left title-bar button closes the screen; the right one has no action and no text.
        finish();

    }

    @Override
    public void onRightClick(View view) {

    }

    @Override
    public String centerText() {
        return "赞我的同事";
    }

    @Override
    public String rightText() {
        return null;
    }

    @Override
    public String rightText2() {
        return null;
    }

    @Override
    public String getBaiduCountPageName() {
        return "点赞列表页面";
    }
}
