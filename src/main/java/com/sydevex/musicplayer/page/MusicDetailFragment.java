package com.sydevex.musicplayer.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.musicplayer.R;
import com.sydevex.musicplayer.SpaceItemDecoration;
import com.sydevex.musicplayer.adapter.MusicDetailAdapter;
import com.sydevex.musicplayer.databinding.FragmentMusicDetailBinding;
import com.sydevex.musicplayer.model.MusicCategoryListModel;
import com.sydevex.musicplayer.viewmodel.MusicViewModel;

/**
 * Shows one category's subcategories as a grid with three columns. The category id comes from the
 * arguments, and the list is requested again on every resume. A successful reply fills the
 * adapter. Tapping a cell navigates to the track list, passing that category's id, name and
 * picture.
 */
public class MusicDetailFragment extends BaseFragment {

    /**
     * The key name differs from what it holds, but newInstance and onCreate both use this
     * constant, so they stay in step.
     */
    private static final String ARG_CATEGORY_ID = "section_number";
    private FragmentMusicDetailBinding binding;
    private MusicDetailAdapter mAdapter;
    private MusicViewModel mMusicViewModel;
    private String categoryId;

    public static MusicDetailFragment newInstance(String categoryId) {
        MusicDetailFragment fragment = new MusicDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(ARG_CATEGORY_ID, categoryId);
        fragment.setArguments(bundle);
        return fragment;
    }


    @Override
    protected BaseViewModel initViewModel() {
        mMusicViewModel = new ViewModelProvider(this).get(MusicViewModel.class);
        return mMusicViewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no arguments, categoryId stays null and getData is called with null.
        if (getArguments() != null) {
            categoryId = getArguments().getString(ARG_CATEGORY_ID);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so returning from the track list fetches the grid again.
        mMusicViewModel.getData(categoryId);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentMusicDetailBinding.inflate(inflater, container, false);
        LinearLayout root = binding.getRoot();

        mAdapter = new MusicDetailAdapter(getContext());
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(7, 3));
        binding.recyclerView.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener(new MusicDetailAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View v, MusicCategoryListModel.MusicCategoryListRspModel.Category category) {
                Bundle args = new Bundle();
                args.putString("categoryId", category.id);
                args.putString("name", category.name);
                args.putString("pic", category.pic);
                // These bundle keys must match ARG_ID, ARG_NAME and ARG_PIC in
                // MusicDetailListFragment, which reads them in its onCreate.
                Navigation.findNavController(v).navigate(R.id.action_musicFragment_to_musicDetailFragment, args);
            }
        });
        return root;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dropping the binding lets the destroyed view hierarchy be collected while the fragment
        // itself lives on.
        binding = null;
    }


    @Override
    protected void onOperationSucc(BaseResponseWrapModel response) {

        // Any other reply type is ignored. A null categoryList is passed straight to the adapter.
        if (response instanceof MusicCategoryListModel.MusicCategoryListRspModel) {
            MusicCategoryListModel.MusicCategoryListRspModel musicCategoryListRspModel = (MusicCategoryListModel.MusicCategoryListRspModel) response;
            mAdapter.setData(musicCategoryListRspModel.data.categoryList);
        }
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel response) {
        // Failures without a message show nothing.
        if(!TextUtils.isEmpty(response.getMessage())){
            ToastUtil.showToast(getContext(), response.getMessage());
        }
    }

}
