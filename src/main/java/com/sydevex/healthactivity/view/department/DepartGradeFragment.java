/*
 * Shows one department's staff step ranking as a paged list and lets the user like other staff.
 * When the department is the user's own, the list also has a pinned row for their own rank.
 * newInstance passes the department item and the user's own rank as serialized arguments;
 * onViewCreated reads them, builds the list in initView and asks the view model for page 1.
 * Replies come back through onOperationSucc and onOperationFail, which check the response type to
 * add a page, update a like count, or show an error or empty view. The page counters are shared by
 * onLoadMore, the failure handler and the retry button, and only one like request can be in flight
 * at a time.
 */
package com.sydevex.healthactivity.view.department;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.model.act.ThumbsUpModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.SwipeAppBarScrollListener;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.CircleImageView;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.FragmentDepartGradeBinding;
import com.sydevex.healthactivity.model.department.DepartGradeModel;
import com.sydevex.healthactivity.model.department.DepartRankModel;
import com.sydevex.healthactivity.model.department.DepartStaffRankModel;
import com.sydevex.healthactivity.viewmodel.department.DepartmentGradeViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class DepartGradeFragment extends BaseFragment implements OnLoadMoreListener {

    private static final String PARAMETER = "mParameter";
    private static final String MY_RANK_DATA = "my_rank_data";
    RecyclerView recyclerView;
    SmartRefreshLayout refreshLayout;
    ClassicsFooter footer;
    LinearLayout llRoot;
    View mRoot;

    private FragmentDepartGradeBinding mBinding;
    private Context mContext;

    /**
     * Backing list handed to the inner CommonAdapter; pages are appended to it in order, so index
     * i holds rank i + 1.
     */
    private List<DepartStaffRankModel.DepartStaffRankRspModel.Item> mStaffRankList;
    private DepartRankModel.DepartRankRspModel.Item mParameter;

    //我的排名
    private DepartGradeModel.DepartGradeRspModel.PersonRank mRankDataMine;
    //头像
    CircleImageView mMyHeadImg;
    //排名
    TextView mMyHeadRank;
    //步数
    TextView mMyStep;
    //点赞数
    TextView mMyThumbNum;
    //点赞状态
    ImageView mMyThumbState;

    /**
     * Starts as the CommonAdapter, but setHeadWrapper replaces it with the header wrapper, so
     * later notifyDataSetChanged calls go through the wrapper.
     */
    private RecyclerView.Adapter mAdapter;
    /**
     * True when the department item's joinFlag is 1; it decides whether the pinned "mine" header
     * is added and whether row positions are shifted by one.
     */
    private boolean isMyDepart;
    /**
     * One-based number of the last page requested; it is raised before a load-more request and
     * lowered again when that request fails.
     */
    private int mPageNo = 1;
    /**
     * Server page count from the latest staff page, 0 until the first page arrives; it is compared
     * with mPageNo to stop paging.
     */
    private int mTotalCount;

    private boolean isThumbsUp; // true 表示点赞，false 小红心暗黑 取消点赞
    /**
     * Cleared when a like request is sent and set again on its success or failure, so taps made
     * while a request is pending are dropped.
     */
    private boolean isCanThumbs = true;

    /**
     * Index into mStaffRankList of the row whose like request is pending; onThumbsUpSuccess reads
     * it to update that row.
     */
    private int thumbPosition;
    private DepartmentGradeViewModel viewModel;



    private String mDepartId;

    /**
     * Both arguments are stored as Serializable extras under PARAMETER and MY_RANK_DATA and read
     * back in onViewCreated; either may be null.
     */
    public static DepartGradeFragment newInstance(DepartRankModel.DepartRankRspModel.Item parameter, DepartGradeModel.DepartGradeRspModel.PersonRank rankData) {
        DepartGradeFragment fragment = new DepartGradeFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAMETER, parameter);
        args.putSerializable(MY_RANK_DATA, rankData);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected BaseViewModel initViewModel() {
        // Keeps a typed reference so this fragment can call the grade view model's own request
        // methods, while the base class gets the same instance.
        viewModel = new ViewModelProvider(this).get(DepartmentGradeViewModel.class);
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getContext();
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_depart_grade, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Bundle bundle = getArguments();
        if (bundle != null) {
            mParameter = (DepartRankModel.DepartRankRspModel.Item) bundle.getSerializable(PARAMETER);
            mRankDataMine = (DepartGradeModel.DepartGradeRspModel.PersonRank) bundle.getSerializable(MY_RANK_DATA);
            if (mParameter != null) {
                // The view is built only when a department item was passed, but page 1 below is
                // requested either way, using mDepartId.
                isMyDepart = mParameter.joinFlag == 1;
                mDepartId = mParameter.departId;
                initView();
            }
        }

        viewModel.getStaffRankList(mDepartId, mPageNo);
    }

    private void initView() {
        recyclerView = mBinding.recyclerView;
        refreshLayout = mBinding.refreshLayout;
        footer = mBinding.footer;
        llRoot = mBinding.llRoot;
        refreshLayout.setEnableHeaderTranslationContent(false);
        refreshLayout.setOnLoadMoreListener(this);
        mStaffRankList = new ArrayList<>();

        mAdapter = new CommonAdapter<DepartStaffRankModel.DepartStaffRankRspModel.Item>(mContext, R.layout.item_department_grade, mStaffRankList) {
            @Override
            protected void convert(ViewHolder holder, DepartStaffRankModel.DepartStaffRankRspModel.Item item, int position) {
                // the header row shifts adapter positions by one
                int promotionPos = position;
                // Example: with the header present, the adapter position 1 gives promotionPos 0,
                // so that row shows rank 1 and maps to mStaffRankList index 0.
                if (isMyDepart) {
                    promotionPos = position - 1;
                }
                final int thumbPosition = promotionPos;
                holder.setOnClickListener(R.id.rl_thumb, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // isCurrent "1" marks the signed-in user's own row; tapping its heart
                        // opens the thumbs-up page rather than sending a like.
                        if (item.isCurrent.equals("1")) {
                            thumbsUpMe();
                        } else {
                            thumbsUp(item.personId, item.thumbsFlag, thumbPosition);
                        }
                    }
                });

                holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        RTCModuleConfig.UserParameter parameter = new RTCModuleConfig.UserParameter();
                        parameter.personId = item.personId;
                        parameter.entId = "";
                        // Opens the user page for the tapped person; entId is always sent empty
                        // from this list.
                        parameter.isMy = item.isCurrent.equals("1") ? true : false;
                        parameter.name = item.userName;
                        RTCModuleTool.launchNormal(mContext, "/healthactivity/user", parameter);
                    }
                });


                View viewLine = holder.getView(R.id.view_line);
                // Hides the divider under the last loaded row only.
                viewLine.setVisibility(promotionPos == mStaffRankList.size() - 1 ? View.GONE : View.VISIBLE);
                TextView rankTxt = holder.getView(R.id.tv_rank);
                rankTxt.setText(String.valueOf(promotionPos + 1));
                ImageView userIv = holder.getView(R.id.iv_head);
                ImageLoadUtil.loadHeadImage(mContext, item.userLogo, userIv);
                if (item.isCurrent.equals("1")) {
                    holder.setText(R.id.tv_name, "我");
                } else {
                    holder.setText(R.id.tv_name, item.userName);
                }
                // Counts above 999 are capped for display, so 1500 likes shows as "999+".
                if (item.thumbsNum > 999) {
                    holder.setText(R.id.tv_thumb_num, (999 + "+"));
                } else {
                    holder.setText(R.id.tv_thumb_num, String.valueOf(item.thumbsNum));
                }


                ImageView iv_thumb_state = holder.getView(R.id.iv_thumb_state);
                // For other people the heart shows whether the viewer has liked them; for the
                // user's own row it shows whether anyone has liked them.
                if (!item.isCurrent.equals("1")) {
                    if (item.thumbsFlag == 1) iv_thumb_state.setBackgroundResource(R.drawable.drawable_red_heart);
                    else iv_thumb_state.setBackgroundResource(R.drawable.drawable_gray_heart);

                } else {
                    if (item.thumbsNum > 0) iv_thumb_state.setBackgroundResource(R.drawable.drawable_red_heart);
                    else iv_thumb_state.setBackgroundResource(R.drawable.drawable_gray_heart);
                }


                TextView tvStep = holder.getView(R.id.tv_step);
                // mTypeFace is not declared in this class, so it comes from the base fragment; the
                // pinned header uses the same typeface.
                tvStep.setTypeface(mTypeFace);
                SpannableString spannableString = new SpannableString(item.stepCount+" 步");
                // The number and the space are drawn at 25sp and only the last character at 11sp;
                // for 1234 the text "1234 步" has length 6, so the spans cover 0–5 and 5–6.
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext,25)),0,spannableString.length()-1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext,11)),spannableString.length()-1,spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                tvStep.setText(spannableString);

                // promotionPos 0–2 are ranks 1–3, which get the top-three colors and bold rank
                // text; other rows are set back explicitly because recycled holders keep earlier
                // styling.
                if (promotionPos < 3) {
                    tvStep.setTextColor(getResources().getColor(R.color.step_top_three));
                    rankTxt.setTextColor(getResources().getColor(R.color.rank_top_three));
                    rankTxt.getPaint().setFakeBoldText(true);
                } else {
                    tvStep.setTextColor(getResources().getColor(R.color.cybase_gray_6));
                    rankTxt.setTextColor(getResources().getColor(R.color.cybase_gray_6));
                    rankTxt.getPaint().setFakeBoldText(false);
                }
            }


        };

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // Casts the host activity, so this fragment only works inside DepartmentGradeActivity; the
        // listener ties list scrolling to that activity's app bar and this refresh layout.
        final AppBarLayout appbarLayout = ((DepartmentGradeActivity) getActivity()).mBinding.appbarLayout;
        SwipeAppBarScrollListener scrollListener = new SwipeAppBarScrollListener(appbarLayout, refreshLayout, recyclerView);
        recyclerView.addOnScrollListener(scrollListener);

        // setHeadWrapper sets the wrapped adapter on the RecyclerView itself, so only the plain
        // case sets it here.
        if (isMyDepart) {
            setHeadWrapper(mAdapter);
        } else {
            recyclerView.setAdapter(mAdapter);
        }
        setLoadMoreWrapper(mAdapter);
    }

    /**
     * 点赞
     *
     * @param thumbsUpId
     * @param thumbsFlag
     */
    public void thumbsUp(String thumbsUpId, int thumbsFlag, int thumbPosition) {
        if (!isCanThumbs) {
            return;
        }
        this.thumbPosition = thumbPosition;
        // thumbsFlag 0 means not yet liked, so the request sends "1" to like; any other flag sends
        // "0" to unlike. isThumbsUp records which one, so the reply can apply it.
        if (thumbsFlag == 0) {
            isThumbsUp = true;
            viewModel.thumbsUp(thumbsUpId, "1");
        } else {
            isThumbsUp = false;
            viewModel.thumbsUp(thumbsUpId, "0");
        }
        isCanThumbs = false;
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel wrapModel) {
        // Ends any load-more spinner for every reply type; the null check covers replies that
        // arrive when initView never ran.
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
        if (wrapModel instanceof DepartStaffRankModel.DepartStaffRankRspModel) {
            onGetStaffRankSuccess((DepartStaffRankModel.DepartStaffRankRspModel) wrapModel);
        }
        else if (wrapModel instanceof ThumbsUpModel.ThumbsUpRspModel) {
            onThumbsUpSuccess((ThumbsUpModel.ThumbsUpRspModel) wrapModel);
        }
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel wrapModel) {
        if (refreshLayout != null) {
            refreshLayout.finishLoadMore();
        }
        // The department grade reply only shows the error view; for a staff page the page counter
        // is first rolled back, and for a like reply only the like gate is reopened.
        if (wrapModel instanceof DepartGradeModel.DepartGradeRspModel) {
            onNetError();
        } else if (wrapModel instanceof DepartStaffRankModel.DepartStaffRankRspModel) {
            // Example: loading page 3 fails, so mPageNo goes back to 2; page 1 is never lowered
            // below 1.
            if (mPageNo > 1) {
                mPageNo--;
            }
            onNetError();
        } else if (wrapModel instanceof ThumbsUpModel.ThumbsUpRspModel) {
            onThumbsUpFail();
        }
    }

    private void onNetError() {
        PromptViewUtil.getInstance().showErrorView(llRoot, mContext, getString(R.string.req_fail_click_refresh),
                new PromptViewUtil.OnPromptViewClickListener() {
                    @Override
                    public void onPromptViewClick() {
                        // The retry loads the staff page that may have failed.
                        if (mStaffRankList != null && !mStaffRankList.isEmpty()) {
                            mPageNo++;
                        }
                        viewModel.getStaffRankList(mDepartId, mPageNo);
                    }
                });
    }

    /**
     * Fills the pinned header with the user's own rank; it needs the views that setHeadWrapper
     * looked up, so it is only called when isMyDepart is true.
     */
    private void setMineData(DepartGradeModel.DepartGradeRspModel.PersonRank mineInfo) {
        ImageLoadUtil.loadHeadImage(mContext, mineInfo.userLogo, mMyHeadImg);
        mMyHeadRank.setText(getString(R.string.mine_ranking, mineInfo.rank));
        // Uses the same 25sp/11sp split as the list rows, so the "步" suffix is smaller than the
        // number.
        SpannableString spannableString = new SpannableString(mineInfo.stepCount+" 步");
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext,25)),0,spannableString.length()-1,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext,11)),spannableString.length()-1,spannableString.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mMyStep.setText(spannableString);
        if (mineInfo.thumbsNum > 999) {
            mMyThumbNum.setText((999 + "+"));
        } else {
            mMyThumbNum.setText(String.valueOf(mineInfo.thumbsNum));
        }

        if (mineInfo.thumbsNum > 0) {
            mMyThumbState.setBackgroundResource(R.drawable.drawable_red_heart);
        } else {
            mMyThumbState.setBackgroundResource(R.drawable.drawable_gray_heart);
        }

        // Unlike the list rows, this uses the one-based rank from the server, so ranks 1 to 3 get
        // the highlight color.
        if (mineInfo.rank <= 3)
            mMyStep.setTextColor(Color.parseColor("#ff8f0c"));
        else
            mMyStep.setTextColor(Color.parseColor("#666666"));

    }

    public void onGetStaffRankSuccess(DepartStaffRankModel.DepartStaffRankRspModel response) {
        // Shows the content first; a null payload or empty item list then swaps in the empty view
        // and returns, leaving the page counter and the header unchanged.
        PromptViewUtil.getInstance().showContentView(llRoot, refreshLayout);
        DepartStaffRankModel.DepartStaffRankRspModel.DepartStaffRankRspData data = response.getData();
        if (data == null) {
            PromptViewUtil.getInstance().showEmptyView(llRoot, mContext, R.string.empty_no_data);
            return;
        }

        List<DepartStaffRankModel.DepartStaffRankRspModel.Item> newList = data.items;
        if (newList == null || newList.size() == 0) {
            PromptViewUtil.getInstance().showEmptyView(llRoot, mContext, R.string.empty_no_data);
            return;
        }

        mTotalCount = data.pageCount;
        // Example: pageCount 3 and mPageNo 3 turns off load-more; onLoadMore also checks the same
        // limit.
        if (mPageNo >= mTotalCount) {
            refreshLayout.setEnableLoadMore(false);
        }

        // Pages are appended, never replaced, so the list has no reset path for reloading from
        // page 1.
        mStaffRankList.addAll(newList);
        mAdapter.notifyDataSetChanged();


        // mRoot exists only when the header was added, which is why this block is limited to
        // isMyDepart. Without the user's own rank, the header height is set to 0 so it takes no
        // space.
        if (isMyDepart) {
            if (mRankDataMine != null) {
                mRoot.setVisibility(View.VISIBLE);
                mMyHeadRank.setVisibility(View.VISIBLE);
                setMineData(mRankDataMine);
            } else {
                ViewGroup.LayoutParams params = mRoot.getLayoutParams();
                params.height = 0;
                mRoot.setLayoutParams(params);
            }
        }
    }

    private void onThumbsUpSuccess(ThumbsUpModel.ThumbsUpRspModel rspModel) {

        // Updates the locally stored row rather than reloading, flipping thumbsFlag and moving
        // thumbsNum by one in the direction that was requested.
        DepartStaffRankModel.DepartStaffRankRspModel.Item item = mStaffRankList.get(thumbPosition);
        if (isThumbsUp) {

            item.thumbsFlag = 1;
            item.thumbsNum++;
        } else {
            item.thumbsFlag = 0;
            item.thumbsNum--;
        }
        mAdapter.notifyDataSetChanged();
        isCanThumbs = true;
    }

    public void onThumbsUpFail() {
        isCanThumbs = true;
    }

    private void setHeadWrapper(RecyclerView.Adapter adapter) {
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper<>(adapter);
        //顶部我的排名
        mRoot = getLayoutInflater().inflate(R.layout.item_department_grade, null);
        mRoot.setVisibility(View.GONE);
        mRoot.setBackgroundColor(getResources().getColor(R.color.bg_ranking_personal));
        // Fixed 70dp height; onGetStaffRankSuccess may later set it to 0.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(mContext, 70));
        mRoot.setLayoutParams(params);
        View viewLine = mRoot.findViewById(R.id.view_line);
        viewLine.setVisibility(View.GONE);
        mMyHeadImg = mRoot.findViewById(R.id.iv_head);
        TextView nameTV = mRoot.findViewById(R.id.tv_name);
        nameTV.setText("我");

        // The header shows its rank in tv_mine_rank, a view that the list rows leave untouched.
        mMyHeadRank = mRoot.findViewById(R.id.tv_mine_rank);

        mMyThumbNum = mRoot.findViewById(R.id.tv_thumb_num);
        mMyThumbState = mRoot.findViewById(R.id.iv_thumb_state);
        RelativeLayout rlThumb = mRoot.findViewById(R.id.rl_thumb);
        rlThumb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user's own heart in the header opens the thumbs-up page and never sends a
                // like request.
                thumbsUpMe();
            }
        });

        mRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RTCModuleConfig.UserParameter parameter = new RTCModuleConfig.UserParameter();
                // Opens the signed-in user's own page, taking the id and name from the application
                // user cache rather than from rank data.
                parameter.personId = ArchitectureApplication.mUserCache.getUser().getPersonId();
                parameter.entId = "";
                parameter.isMy = true;
                parameter.name = ArchitectureApplication.mUserCache.getUser().getName();
                RTCModuleTool.launchNormal(mContext, "/healthactivity/user", parameter);
            }
        });

        mMyStep = mRoot.findViewById(R.id.tv_step);
        mMyStep.setTypeface(mTypeFace);

        headerAndFooterWrapper.addHeaderView(mRoot);
        // After this, mAdapter is the wrapper, so row positions include the header and
        // onGetStaffRankSuccess refreshes through the wrapper.
        mAdapter = headerAndFooterWrapper;
        recyclerView.setAdapter(headerAndFooterWrapper);
    }

    private void setLoadMoreWrapper(RecyclerView.Adapter adapter) {

    }


    private void thumbsUpMe() {
        // Shared by the header heart and the user's own list row; it opens a page without changing
        // any fragment state.
        RTCModuleTool.launchNormal(mContext, "/healthactivity/thumbs_up");
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Once the last known page is loaded, the footer is closed after 300 ms with a toast and
        // no request is sent.
        if (mPageNo >= mTotalCount) {
            ToastUtil.showToast(mContext, R.string.no_more_date);
            CLog.e(getString(R.string.no_more_date) + "---" + mPageNo);
            refreshLayout.finishLoadMore(300);
            return;
        }
        // Incremented before the request, and rolled back if it fails, so a retry asks for the
        // same page.
        mPageNo++;
        viewModel.getStaffRankList(mDepartId, mPageNo);
    }
}
