/*
 * Top music screen: tabs over a pager whose pages are the categories. The view and pager are built
 * once and cached in root, and the category request runs only then. A category reply adds one
 * MusicDetailFragment page per category, titled with its name, to the child-manager adapter. Back
 * from the toolbar finishes the host activity.
 */
package com.sydevex.musicplayer.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;

import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.TabLayoutUtil;
import com.sydevex.baseframework.view.common.ViewPagerAdapter;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.musicplayer.databinding.FragmentMusicBinding;
import com.sydevex.musicplayer.model.MusicCategoryListModel;
import com.sydevex.musicplayer.viewmodel.MusicViewModel;

public class MusicFragment extends BaseFragment {

    private FragmentMusicBinding binding;
    private ViewPagerAdapter mSectionsPagerAdapter;
    private MusicViewModel mMusicViewModel;

    public static MusicFragment newInstance() {
        return new MusicFragment();
    }

    @Override
    protected BaseViewModel initViewModel() {
        mMusicViewModel = new ViewModelProvider(this).get(MusicViewModel.class);
        return mMusicViewModel;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Kept across view recreations, so going back to this fragment reuses the first view and its
     * pages instead of building them again.
     */
    View root = null;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        Log.e("east", "onCreateView");
        // A new binding is inflated on every call, but setup runs only while root is null. The
        // returned view is always the first one built.
        binding = FragmentMusicBinding.inflate(inflater, container, false);

        if (root == null) {
            root = binding.getRoot();
            binding.back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleBackPressed();
                }
            });

            // Uses this fragment's child fragment manager, so the pages belong to this fragment.
            mSectionsPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
            // Requests the categories with a null parent id. The reply arrives in onOperationSucc,
            // which fills the adapter created just above.
            mMusicViewModel.getData(null);

            binding.viewPager.setAdapter(mSectionsPagerAdapter);
            binding.tabs.setupWithViewPager(binding.viewPager);
            TabLayoutUtil.addOnTabSelectedListener(binding.tabs);
        }

        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        Log.e("east", "onResume");
    }

    public void handleBackPressed() {
        // Finishes the activity that holds this fragment.
        getActivity().finish();
    }


    @Override
    protected void onOperationSucc(BaseResponseWrapModel response) {

        if (response instanceof MusicCategoryListModel.MusicCategoryListRspModel) {
            MusicCategoryListModel.MusicCategoryListRspModel musicCategoryListRspModel = (MusicCategoryListModel.MusicCategoryListRspModel) response;
            // Pages are appended and never cleared. For example, a reply with 3 categories gives 3
            // tabs, in reply order.
            for (int i = 0; i < musicCategoryListRspModel.data.categoryList.size(); i++) {
                MusicDetailFragment fragment = MusicDetailFragment.newInstance(musicCategoryListRspModel.data.categoryList.get(i).id);
                mSectionsPagerAdapter.addFrag(fragment, musicCategoryListRspModel.data.categoryList.get(i).name);
            }
        }
        // This runs even for other reply types, and it refreshes the tabs that setupWithViewPager
        // linked.
        mSectionsPagerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel response) {
        // Failures without a message show nothing.
        if(!TextUtils.isEmpty(response.getMessage())){
            ToastUtil.showToast(getContext(), response.getMessage());
        }
    }




}
