/*
 * Shows a two-column grid of videos for one resource and category, with an ad banner above it,
 * pull-to-refresh and paged load-more. Data either arrives preloaded in the arguments, which
 * onActivityCreated shows without a request, or is fetched through VideoListViewModel. Success
 * responses go through success(), which rebuilds the banner from the ads or a default image,
 * clears mData on page 1, and saves the items via RTCSearchDBUtil before appending them. mPageNo
 * and mPageCount follow the last response and gate onLoadMore. For resources other than VIDEO and
 * VIDEO_LIVE whose category is empty or "-1", a Handler reloads page 1 every 30 seconds until
 * onDestroy clears it.
 */
package com.sydevex.livevideo.view.live.fragment;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.ResVO;
import com.sydevex.baseframework.model.ad.Adver;
import com.sydevex.baseframework.model.ad.Video;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.util.UtilTool;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.view.common.RoundAngleImageView;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.database.RTCSearchDBUtil;
import com.sydevex.livevideo.R;
import com.sydevex.livevideo.databinding.FragmentCourseListBinding;
import com.sydevex.livevideo.model.live.VideoListModel;
import com.sydevex.livevideo.view.live.adapter.BannerRoundImageViewAdapter;
import com.sydevex.livevideo.view.live.adapter.VideoListAdapter;
import com.sydevex.livevideo.viewmodel.live.VideoListViewModel;
import com.sydevex.model.ERes;
import com.sydevex.runtimeconfig.AdActLaunchUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.youth.banner.indicator.CircleIndicator;
import com.youth.banner.transformer.ScaleInTransformer;

import java.util.ArrayList;
import java.util.List;

public class VideoListFragment extends BaseFragment implements OnRefreshListener, OnLoadMoreListener {

    /**
     * Bundle keys shared by both newInstance overloads and onCreate.
     */
    private static final String ARG_PARAM1 = "resVO";
    private static final String ARG_PARAM2 = "categoryId";
    private static final String ARG_PARAM3 = "pageCount";
    private static final String ARG_PARAM4 = "data";

    private ResVO mResVO;
    private String mCategoryId;
    private int mPageNo = 1; // 页码
    /**
     * Starts at 1, but onCreate replaces it with the pageCount argument whenever arguments exist;
     * that argument defaults to 0 when the two-argument newInstance was used.
     */
    private int mPageCount = 1; // 总页数
    /**
     * Preloaded response taken from the arguments; when it is non-null, onActivityCreated shows it
     * without a network request.
     */
    private VideoListModel.VideoListRspModel.VideoListRspData mRspData;

    private FragmentCourseListBinding binding;
    private VideoListViewModel viewModel;
    private List<Video> mData;
    private Context mContext;

    private Runnable runnable;
    /**
     * Message code that runnable sends; the handler callback reacts to any message without
     * checking the code.
     */
    private static int TIMER_30 = 999;
    private Handler handler;

    public static VideoListFragment newInstance(ResVO resVO, String categoryId) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, resVO);
        args.putString(ARG_PARAM2, categoryId);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Carries an already fetched response and its page count, so the fragment can show data at
     * once. The response type must be Serializable, since it is stored with putSerializable.
     */
    public static VideoListFragment newInstance(ResVO resVO, String categoryId, VideoListModel.VideoListRspModel.VideoListRspData data, int pageCount) {
        VideoListFragment fragment = new VideoListFragment();
        Bundle args = new Bundle();
        args.putSerializable(ARG_PARAM1, resVO);
        args.putString(ARG_PARAM2, categoryId);
        args.putInt(ARG_PARAM3, pageCount);
        args.putSerializable(ARG_PARAM4, data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseViewModel initViewModel() {
        // ViewModelProvider scoped to this fragment returns the same instance for as long as the
        // fragment lives.
        viewModel = new ViewModelProvider(this).get(VideoListViewModel.class);
        return viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mResVO = (ResVO) getArguments().getSerializable(ARG_PARAM1);
            mCategoryId = getArguments().getString(ARG_PARAM2);
            mPageCount = getArguments().getInt(ARG_PARAM3, 0);
            mRspData = (VideoListModel.VideoListRspModel.VideoListRspData) getArguments().getSerializable(ARG_PARAM4);
        }
        mContext = getContext();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_course_list, null, false);
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 2);
        binding.recyclerView.setLayoutManager(gridLayoutManager);
        // 7 dp gaps between items in two columns; SpaceItemDecoration gives the outer edges 15 dp.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(7, 2));
        mData = new ArrayList<>();
        // Reads mResVO.resKey, so a ResVO argument is required before the view is created.
        VideoListAdapter adapter = new VideoListAdapter(mContext, R.layout.adapter_video_list1, mData ,mResVO.resKey);
        binding.recyclerView.setAdapter(adapter);
        // The banner is made visible only for category "0", and only when the application name
        // differs from one fixed name.
        if (!"康卫e检".equals(ArchitectureApplication.getAppName()) && "0".equals(mCategoryId)) {
            binding.banner.setVisibility(View.VISIBLE);
        }
        return binding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Preloaded items do not update paging: mPageNo stays 1 and mPageCount keeps the argument
        // value, which onLoadMore then uses.
        if (mRspData != null) {
            mData.addAll(mRspData.items);
            // Without ads, a rounded placeholder image with corner values of 30 fills the banner
            // area instead.
            if (mRspData.ads == null || mRspData.ads.size() == 0) {
                RoundAngleImageView roundAngleImageView = new RoundAngleImageView(getActivity());
                roundAngleImageView.setRoundWidth(30);
                roundAngleImageView.setRoundHeight(30);
                roundAngleImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                roundAngleImageView.setImageResource(R.drawable.video_default_bg);
                PromptViewUtil.getInstance().showContentView(binding.banner, roundAngleImageView);
            } else {
                setBanner(mRspData.ads);
            }
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        } else {
            getCourse(mPageNo);
        }

        // Plain video and live resources turn off both refresh and load-more, so their grid comes
        // only from the preload or the first fetch.
        if (mResVO.resKey == ERes.VIDEO.key || mResVO.resKey == ERes.VIDEO_LIVE.key) {
            binding.refreshLayout.setEnableLoadMore(false);
            binding.refreshLayout.setEnableRefresh(false);
        } else {
            if (TextUtils.isEmpty(mCategoryId) || mCategoryId.equals("-1")) {
                // Timer loop: runnable sends a message, this callback reloads page 1 and reposts
                // runnable 30 s later, so each cycle schedules the next one.
                handler = new Handler(new Handler.Callback() {
                    @Override
                    public boolean handleMessage(Message msg) {
                        // 每30秒刷新一次
                        refreshPage(1);
                        handler.postDelayed(runnable, 30 * 1000);
                        return true;
                    }
                });
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        handler.sendEmptyMessage(TIMER_30);
                    }
                };
                // The first tick comes 30 s after onActivityCreated.
                handler.postDelayed(runnable, 30 * 1000);
            }
        }
    }


    /**
     * Passes the resource, category and page to the view model; the result arrives in
     * onOperationSucc or onOperationFail.
     */
    private void getCourse(int pageNo) {
        viewModel.getVideoList(mResVO, mCategoryId, pageNo);
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel model) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();

        if (!TextUtils.isEmpty(model.getMessage()))
            ToastUtil.showToast(mContext,model.getMessage());
        // With items already on screen, only the toast appears. The retry view is used for an
        // empty grid, and tapping it refetches mPageNo.
        if (mData.size() > 0) return;
        PromptViewUtil.getInstance().showErrorView(binding.llRoot, mContext, getString(R.string.network_hint), new PromptViewUtil.OnPromptViewClickListener() {
            @Override
            public void onPromptViewClick() {
                getCourse(mPageNo);
            }
        });
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel model) {
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        if (model instanceof VideoListModel.VideoListRspModel) {
            VideoListModel.VideoListRspModel.VideoListRspData data = ((VideoListModel.VideoListRspModel) model).data;
            success(data);
        }
    }

    private void success(VideoListModel.VideoListRspModel.VideoListRspData data) {
        // The banner is rebuilt on every successful response, including load-more pages and timer
        // refreshes.
        if (data.ads == null || data.ads.size() == 0) {
            RoundAngleImageView roundAngleImageView = new RoundAngleImageView(getActivity());
            roundAngleImageView.setRoundWidth(30);
            roundAngleImageView.setRoundHeight(30);
            roundAngleImageView.setScaleType(ImageView.ScaleType.FIT_XY);
            roundAngleImageView.setImageResource(R.drawable.video_default_bg);
            PromptViewUtil.getInstance().showContentView(binding.banner, roundAngleImageView);
        } else {
            setBanner(data.ads);
        }
        // An empty page shows the empty-state view and keeps the paging fields unchanged; this
        // happens on later pages too.
        if (data.items.size() == 0) {
            PromptViewUtil.getInstance().showEmptyView(binding.llRoot, mContext, "当前分类没有数据");
            return;
        }
        mPageNo = data.pageNo;
        mPageCount = data.pageCount;
        // Page 1 replaces the list and later pages append. Example: pageNo 2 and pageCount 5 with
        // 20 items grows a 20-item list to 40, and lets load-more ask for page 3.
        if (data.pageNo == 1) {
            mData.clear();
            binding.recyclerView.getAdapter().notifyDataSetChanged();
        }

        // Each received page is handed to RTCSearchDBUtil.saveVideoList before it is shown.
        RTCSearchDBUtil.saveVideoList(data.items);

        mData.addAll(data.items);
        binding.recyclerView.getAdapter().notifyDataSetChanged();

    }

    private void setBanner(List<Adver> adverVoList) {
        // Each banner image loads logoUrl with a default drawable. On tap it checks the network
        // before AdActLaunchUtils.toAnywhere opens the ad target. The lifecycle observer ties the
        // banner to this fragment.
        binding.banner.setAdapter(new BannerRoundImageViewAdapter<Adver>(adverVoList) {
            @Override
            public void onBindView(BannerRoundImageViewAdapter.BannerRoundImageHolder holder, final Adver data, final int position, final int size) {
                holder.imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                ImageLoadUtil.loadImage(holder.imageView.getContext(), data.logoUrl, R.drawable.shape_default_bg, holder.imageView);
                holder.imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (!UtilTool.checkNetOkToast(holder.itemView.getContext())) return;
                        AdActLaunchUtils.toAnywhere(holder.itemView.getContext(), data);
                    }
                });
            }
        }).setIndicatorNormalColor(Color.parseColor("#77eeeeee")).setIndicatorSelectedColor(Color.WHITE).addBannerLifecycleObserver(this);
        binding.banner.setPageTransformer(new ScaleInTransformer());
        binding.banner.setIndicator(new CircleIndicator(getActivity()));
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refreshPage(1);
    }

    /**
     * Resets paging to 1 of 1 and then requests pageNo. Until the response arrives, onLoadMore
     * sees no further pages. Used by both pull-to-refresh and the 30 s timer.
     */
    private void refreshPage(int pageNo) {
        mPageNo = 1;
        mPageCount = 1;
        getCourse(pageNo);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: pageNo 5 with pageCount 5 shows the no-more-data footer; pageNo 2 with
        // pageCount 5 requests page 3.
        if (mPageNo >= mPageCount) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData();
            return;
        }
        getCourse(mPageNo + 1);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // callback for cancel
        if (handler != null) {
            // Removing all pending callbacks and messages ends the 30 s loop; otherwise the
            // handler would keep calling refreshPage after the fragment is destroyed.
            handler.removeCallbacksAndMessages(null);
            handler = null;
            runnable = null;
        }
    }

    /**
     * Sets horizontal spacing for each grid item; the top and bottom offsets stay 0.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;
        private int itemNum;//一行几列

        public SpaceItemDecoration(int space, int itemNum) {
            this.space = space;
            this.itemNum = itemNum;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = DensityUtil.dp2px(space);
            outRect.right = DensityUtil.dp2px(space);
            outRect.bottom = 0;
            outRect.top = 0;
            // With two columns, even positions (left column) get a 15 dp left edge and odd
            // positions (right column) a 15 dp right edge, while inner sides keep space. Example:
            // position 4 gets left 15 dp and right 7 dp.
            if (itemNum == 2) {
                if (parent.getChildLayoutPosition(view) % itemNum == 0) {
                    outRect.left = DensityUtil.dp2px(15);
                } else if (parent.getChildLayoutPosition(view) % itemNum == 1) {
                    outRect.right = DensityUtil.dp2px(15);
                }
            }
        }
    }
}
