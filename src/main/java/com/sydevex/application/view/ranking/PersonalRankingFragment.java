/*
 * Shows a day's ranking list of people, in one of two modes picked by the activity type: a step
 * ranking held in mPersonalList, or a score ranking held in mScoreList. Each mode has its own row
 * adapter. When the current user has a place, that adapter is wrapped with a header row describing
 * "me". Arguments from newInstance flow through init into refreshArguments, which sets mode and
 * header, and then refresh, which requests page 1. Responses come back through onOperationSucc or
 * onOperationFail, which fill the list or roll back paging. Likes are sent one at a time and
 * applied to the local row when they succeed, without a reload.
 */
package com.sydevex.application.view.ranking;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.application.R;
import com.sydevex.application.databinding.FragmentRankingPersonalBinding;
import com.sydevex.application.model.ranking.RankingHomeModel.RankingHomeRspModel.RankingHomeRspData;
import com.sydevex.application.model.ranking.TodayStepsRankModel;
import com.sydevex.application.model.ranking.TodayStepsRankModel.TodayStepsRankRspModel;
import com.sydevex.application.viewmodel.ranking.PersonalRankingViewModel;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.common.LoveHealthConstant;
import com.sydevex.baseframework.model.act.PersonalTodayRankModel;
import com.sydevex.baseframework.model.act.PersonalTodayRankModel.PersonalTodayRankRspModel;
import com.sydevex.baseframework.model.act.PersonalTodayRankModel.PersonalTodayRankRspModel.PersonalTodayRankRspData;
import com.sydevex.baseframework.model.act.ThumbsUpModel;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseFragment;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.view.common.PromptViewUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人排行
 */
public class PersonalRankingFragment extends BaseFragment implements OnLoadMoreListener {
    /**
     * Bundle key under which newInstance stores the serialized ranking-home data and init reads it
     * back.
     */
    public static final String mParamData = "mParamData";

    private PersonalRankingViewModel viewModel;

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private ViewGroup llRoot;
    private FragmentRankingPersonalBinding binding;

    /**
     * Set once a header wrapper has been built. After that, refreshArguments only refreshes the
     * header views and keeps the current adapter. The flag is shared by both modes.
     */
    private boolean mInit;

    /**
     * Backing list for the step adapter. Refresh clears it, page 1 replaces it and later pages are
     * appended to it.
     */
    private List<TodayStepsRankModel.TodayStepsRankRspModel.Items> mPersonalList = new ArrayList<>();
    private ArrayList<PersonalTodayRankModel.PersonalTodayRankRspModel.List> mScoreList = new ArrayList<>();
    /**
     * These may be replaced by a HeaderAndFooterWrapper around the original CommonAdapter, so
     * notifying them refreshes the header as well as the rows.
     */
    private RecyclerView.Adapter mPersonalAdapter;
    private RecyclerView.Adapter mScoreAdapter;
    private View mHeadViewPersonal, mHeadViewScore;
    /**
     * Header views that updateScore and updatePersonal write to. Whichever header wrapper was
     * built last points them at its own header.
     */
    private ImageView mMyHeadImg;
    private TextView mMyHeadRank;
    private TextView mMyStep;
    private TextView mMyUnit;
    private ImageView mMyThumbState;
    private TextView mMyThumbNum;
    private TextView mState;

    /**
     * mPageNum is the last page loaded, taken from the server's pageNo. resultTotalNum is the
     * server's pageCount, and it starts at 1 so load-more stops before any response has arrived.
     */
    private int mPageNum = 1;
    private static final int PAGE_SIZE = 100;
    private int mPageSize = PAGE_SIZE;
    private int resultTotalNum = 1;

    /**
     * State for the one like request that may be in flight: its direction, the list index it
     * targets, and whether a new request may start.
     */
    private boolean isThumbsUp;
    private boolean isCanThumbs = true;
    private int position;
    private int actFrom;
    private long actId;
    /**
     * True when a "me" header row sits above the list rows. The row adapters then subtract one
     * from each position to get the list index.
     */
    private boolean mHasMine;

    /**
     * Passes the ranking-home data as a Serializable argument. init reads it back and does nothing
     * more if it is missing.
     */
    public static PersonalRankingFragment newInstance(RankingHomeRspData rankingHomeRspData) {
        PersonalRankingFragment fragment = new PersonalRankingFragment();
        Bundle args = new Bundle();
        args.putSerializable(mParamData, rankingHomeRspData);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new PersonalRankingViewModel();
        return viewModel;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before init runs, because init reads the recycler view, refresh
        // layout and root from it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ranking_personal, container, false);
        init();
        return binding.getRoot();
    }

    private void init() {
        recyclerView = binding.recyclerView;
        refreshLayout = binding.refreshLayout;
        llRoot = binding.root;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mActivity);
        refreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Score-mode row adapter. It binds mScoreList rows and routes clicks on a row to the
        // user's detail page and clicks on its heart to a like request.
        mScoreAdapter = new CommonAdapter<PersonalTodayRankModel.PersonalTodayRankRspModel.List>(getContext(),
                R.layout.item_ranking_score, mScoreList) {
            @Override
            protected void convert(ViewHolder holder, final PersonalTodayRankModel.PersonalTodayRankRspModel.List item, int pos) {

                int position;
                // When a header row is present, pos is one larger than the list index. With a
                // header, pos 1 gives position 0, shown as rank 1.
                if (mHasMine) {
                    // 多了mPersonalList(我)的那个人
                    position = pos - 1;
                } else {
                    position = pos;
                }

                // Copied into a final local for the click listener. onThumbsUpSuccess later uses
                // it as the index into mScoreList.
                final int finalPos = position;
                holder.setOnClickListener(R.id.rl_thumb, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // On the user's own row the heart opens the thumbs-up page instead of
                        // sending a like.
                        if (item.isCurrent == 1) {
                            thumbUpMe();
                        } else {
                            thumbsUp(item.personId, item.thumbsFlag, finalPos);
                        }
                    }
                });
                holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userTrend(item.personId, item.isCurrent, item.userName);
                    }
                });
                TextView tvRank = holder.getView(R.id.tv_rank);
                tvRank.setText(String.valueOf(position + 1));

                final ImageView headImg = holder.getView(R.id.iv_head);
                ImageLoadUtil.loadHeadImage(getContext(), item.userLogo, headImg);
                if (item.isCurrent == 1) {
                    holder.setText(R.id.tv_name, "我");
                } else {
                    holder.setText(R.id.tv_name, item.userName);
                }

                // Counts above 999 are capped in the label, so 1200 shows "999+".
                if (item.thumbsNum > 999) {
                    holder.setText(R.id.tv_thumb_num, "999+");
                } else {
                    holder.setText(R.id.tv_thumb_num, String.valueOf(item.thumbsNum));
                }
                ImageView ivThumbState = holder.getView(R.id.iv_thumb_state);
                // For other people the heart shows whether the current user has liked them
                // (thumbsFlag 1). For the user's own row it turns red once the count is above
                // zero.
                if (item.isCurrent != 1) {
                    if (item.thumbsFlag == 1) {
                        ivThumbState.setBackgroundResource(R.drawable.drawable_red_heart);
                    } else {
                        ivThumbState.setBackgroundResource(R.drawable.drawable_gray_heart);
                    }
                } else {
                    if (item.thumbsNum > 0) {
                        ivThumbState.setBackgroundResource(R.drawable.drawable_red_heart);
                    } else {
                        ivThumbState.setBackgroundResource(R.drawable.drawable_gray_heart);
                    }
                }

                TextView tvScore = holder.getView(R.id.tv_score);
                TextView tvUnit = holder.getView(R.id.tv_unit);

                tvScore.setText(String.valueOf(item.stepCount));

                tvScore.setTypeface(mTypeFace);
                // Positions 0 to 2, shown as ranks 1 to 3, get the top-three colors and a
                // fake-bold rank. Other rows reset those styles explicitly because row views are
                // recycled.
                if (position < 3) {
                    tvScore.setTextColor(getResources().getColor(R.color.step_top_three));
                    tvUnit.setTextColor(getResources().getColor(R.color.step_top_three));

                    tvRank.setTextColor(getResources().getColor(R.color.rank_top_three));
                    tvRank.getPaint().setFakeBoldText(true);
                } else {
                    tvScore.setTextColor(getResources().getColor(R.color.cybase_gray_6));
                    tvUnit.setTextColor(getResources().getColor(R.color.cybase_gray_6));

                    tvRank.setTextColor(getResources().getColor(R.color.cybase_gray_6));
                    tvRank.getPaint().setFakeBoldText(false);
                }

                TextView tvState = holder.getView(R.id.tv_state);
                tvState.setText(item.grade);
            }
        };

        // Step-mode row adapter, bound to mPersonalList. It follows the same position, click and
        // heart rules as the score adapter, but shows steps instead of a score and grade.
        mPersonalAdapter = new CommonAdapter<TodayStepsRankModel.TodayStepsRankRspModel.Items>(getContext(),
                R.layout.item_ranking_personal, mPersonalList) {
            @Override
            protected void convert(ViewHolder holder, final TodayStepsRankModel.TodayStepsRankRspModel.Items item, int pos) {

                int position;
                if (mHasMine) {
                    // 多了mPersonalList(我)的那个人
                    position = pos - 1;
                } else {
                    position = pos;
                }

                // Captured list index that onThumbsUpSuccess uses to update mPersonalList after a
                // like succeeds.
                final int finalPos = position;
                holder.setOnClickListener(R.id.rl_thumb, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (item.isCurrent == 1) {
                            thumbUpMe();
                        } else {
                            thumbsUp(item.personId, item.thumbsFlag, finalPos);
                        }
                    }
                });

                holder.setOnClickListener(R.id.root, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        userTrend(item.personId, item.isCurrent, item.userName);
                    }
                });
                TextView tvRank = holder.getView(R.id.tv_rank);
                tvRank.setText(String.valueOf(position + 1));

                final ImageView headImg = holder.getView(R.id.iv_head);
                ImageLoadUtil.loadHeadImage(getContext(), item.userLogo, headImg);

                if (item.isCurrent == 1) {
                    holder.setText(R.id.tv_name, "我");
                } else {
                    holder.setText(R.id.tv_name, item.userName);
                }

                if (item.thumbsNum > 999) {
                    holder.setText(R.id.tv_thumb_num, "999+");
                } else {
                    holder.setText(R.id.tv_thumb_num, String.valueOf(item.thumbsNum));
                }
                ImageView ivThumbState = holder.getView(R.id.iv_thumb_state);
                if (item.isCurrent != 1) {
                    if (item.thumbsFlag == 1) {
                        ivThumbState.setBackgroundResource(R.drawable.drawable_red_heart);
                    } else {
                        ivThumbState.setBackgroundResource(R.drawable.drawable_gray_heart);
                    }
                } else {
                    if (item.thumbsNum > 0) {
                        ivThumbState.setBackgroundResource(R.drawable.drawable_red_heart);
                    } else {
                        ivThumbState.setBackgroundResource(R.drawable.drawable_gray_heart);
                    }
                }
                TextView tvStep = holder.getView(R.id.tv_step);
                TextView tvUnit = holder.getView(R.id.tv_unit);

                tvStep.setText(String.valueOf(item.stepCount));

                tvStep.setTypeface(mTypeFace);
                // Same top-three styling as the score rows. The else branch restores default
                // colors and weight on reused views.
                if (position < 3) {
                    tvStep.setTextColor(getResources().getColor(R.color.step_top_three));
                    tvUnit.setTextColor(getResources().getColor(R.color.step_top_three));

                    tvRank.setTextColor(getResources().getColor(R.color.rank_top_three));
                    tvRank.getPaint().setFakeBoldText(true);
                } else {
                    tvStep.setTextColor(getResources().getColor(R.color.cybase_gray_6));
                    tvUnit.setTextColor(getResources().getColor(R.color.cybase_gray_6));

                    tvRank.setTextColor(getResources().getColor(R.color.cybase_gray_6));
                    tvRank.getPaint().setFakeBoldText(false);
                }
            }
        };

        // Both adapters exist by this point, but without arguments no adapter is attached and no
        // request is made.
        Bundle bundle = getArguments();
        if (null == bundle) {
            return;
        }
        RankingHomeRspData rankingHomeRspData = (RankingHomeRspData) getArguments().getSerializable(mParamData);
        if (null == rankingHomeRspData) {
            return;
        }
        refreshArguments(rankingHomeRspData);
        refresh();
    }

    /**
     * Returns without doing anything while mActivity is null. Otherwise it records the activity
     * type and id and decides whether a header is needed. The first time a header is needed, it
     * wraps that mode's adapter, fills the header and attaches the adapter. Later calls with a
     * header only refresh the header views. Without a header, the plain adapter is attached again.
     */
    public void refreshArguments(RankingHomeRspData rankingHomeRspData) {
        if (null == mActivity) {
            return;
        }
        actFrom = rankingHomeRspData.actForm;
        actId = rankingHomeRspData.actId;
        // For two specific app names the header is always shown. Otherwise it is shown only when
        // the user has a non-zero todayRank.
        if (ArchitectureApplication.getAppName().equals("卫士康") || ArchitectureApplication.getAppName().equals("丰警e站")) {
            mHasMine = true;
        } else {
            if (rankingHomeRspData.todayRank == 0) {
                mHasMine = false;
            } else {
                mHasMine = true;
            }
        }
        if (actFrom == LoveHealthConstant.ACT_SAVE_BEANS_EVERYDAY) {
            if (mHasMine) {
                // The early return keeps the existing wrapped adapter attached, so the list is not
                // reset when the arguments are refreshed.
                if (mInit) {
                    updateScore(rankingHomeRspData);
                    return;
                } else {
                    // The wrapper must be built before updateScore, because updateScore needs the
                    // header views it creates.
                    mScoreAdapter = setScoreHeadWrapper(mScoreAdapter);
                    updateScore(rankingHomeRspData);
                    mInit = true;
                }
            }
            setLoadMoreWrapper(mScoreAdapter);
        } else {
            if (mHasMine) {
                if (mInit) {
                    updatePersonal(rankingHomeRspData);
                    return;
                } else {
                    mPersonalAdapter = setPersonalHeadWrapper(mPersonalAdapter);
                    updatePersonal(rankingHomeRspData);
                    mInit = true;
                }
            }
            setLoadMoreWrapper(mPersonalAdapter);
        }
    }

    /**
     * Reloads from page 1 with the page size set to the current number of rows, so one request
     * brings back everything already shown. With 250 rows loaded, page 1 of size 250 is requested,
     * and later load-more pages keep that size. With no rows, it falls back to 100.
     */
    public void refresh() {
        mPageNum = 1;
        resultTotalNum = 1;
        if (viewModel == null) {
            viewModel = new PersonalRankingViewModel();
        }
        if (actFrom == LoveHealthConstant.ACT_SAVE_BEANS_EVERYDAY) {
            mPageSize = mScoreList.size() != 0 ? mScoreList.size() : PAGE_SIZE;
            // The request is sent before the list is cleared, because the size passed in is read
            // from the list.
            viewModel.getTodaySportDetail(actId, 1, mPageSize);
            // The list is emptied and the adapter notified at once, so the old rows disappear
            // while the response is pending.
            mScoreList.clear();
            if (mScoreAdapter != null) {
                mScoreAdapter.notifyDataSetChanged();
            }
        } else {
            mPageSize = mPersonalList.size() != 0 ? mPersonalList.size() : PAGE_SIZE;
            viewModel.getPersonalList(1, mPageSize);
            mPersonalList.clear();
            if (mPersonalAdapter != null) {
                mPersonalAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (null != getParentFragment()) {
            getParentFragment().isHidden();
        }
    }

    @Override
    protected void onOperationSucc(BaseResponseWrapModel model) {
        // The load-more footer is closed first, whatever the response type.
        refreshLayout.finishLoadMore();
        // Picks the handler by response type: step list, score list, or like result.
        if (model instanceof TodayStepsRankRspModel) {
            onGetTodayStepsSuccess((TodayStepsRankRspModel) model);
        } else if (model instanceof PersonalTodayRankRspModel) {
            onGetPersonalTodaySuccess((PersonalTodayRankRspModel) model);
        } else if (model instanceof ThumbsUpModel.ThumbsUpRspModel) {
            onThumbsUpSuccess();
        }
    }

    @Override
    protected void onOperationFail(BaseResponseWrapModel model) {
        refreshLayout.finishLoadMore();
        if (model instanceof TodayStepsRankRspModel || model instanceof PersonalTodayRankRspModel) {
            // Undoes the page increment from onLoadMore, so the next load-more asks for the same
            // page again. For example, if page 2 fails, mPageNum goes back to 1. Page 1 never goes
            // below 1.
            if (mPageNum > 1) {
                mPageNum--;
            }
        } else if (model instanceof ThumbsUpModel.ThumbsUpRspModel) {
            onThumbsUpFail();
        }
    }

    /**
     * Starts a like when none is in flight. thumbsFlag 0 sends "1" to like; any other flag sends
     * "0" to unlike. The index and direction are kept so the local row can be updated when the
     * response arrives. isCanThumbs stays false until that response comes back, so taps in the
     * meantime are ignored.
     */
    public void thumbsUp(String personId, int isThumbs, int position) {
        if (isCanThumbs) {
            this.position = position;
            if (isThumbs == 0) {
                isThumbsUp = true;
                viewModel.thumbsUp(personId, "1");
            } else {
                isThumbsUp = false;
                viewModel.thumbsUp(personId, "0");
            }
            isCanThumbs = false;
        }
    }

    /**
     * Applies the like result to the row at the stored index instead of reloading. The list it
     * uses is chosen by the current activity type. A like sets the flag and adds one, for example
     * 5 to 6. An unlike clears the flag and subtracts one.
     */
    private void onThumbsUpSuccess() {
        if (actFrom == LoveHealthConstant.ACT_SAVE_BEANS_EVERYDAY) {
            PersonalTodayRankRspModel.List model = mScoreList.get(position);
            if (isThumbsUp) {
                model.thumbsFlag = 1;
                model.thumbsNum = model.thumbsNum + 1;
            } else {
                model.thumbsFlag = 0;
                model.thumbsNum = model.thumbsNum - 1;
            }
            mScoreAdapter.notifyDataSetChanged();
        }else {
            TodayStepsRankRspModel.Items model = mPersonalList.get(position);
            if (isThumbsUp) {
                model.thumbsFlag = 1;
                model.thumbsNum = model.thumbsNum + 1;
            } else {
                model.thumbsFlag = 0;
                model.thumbsNum = model.thumbsNum - 1;
            }
            mPersonalAdapter.notifyDataSetChanged();
            CLog.e("更新了"+position);
        }

        // Re-enables likes once the local row has been updated.
        isCanThumbs = true;
    }

    /**
     * A failed like changes no row. It only allows the next like request.
     */
    public void onThumbsUpFail() {
        isCanThumbs = true;
    }

    /**
     * Handles one page of the score ranking. An empty or missing result turns off load-more and,
     * except under the two specific app names, shows the empty-data view. Otherwise it shows the
     * list, enables load-more and takes the page number and page count from the server. It
     * replaces the list on page 1 and appends on later pages.
     */
    private void onGetPersonalTodaySuccess(PersonalTodayRankRspModel model) {

        PersonalTodayRankRspData rspData = model.getData();

        if (rspData == null || rspData.recordCount == 0) {
            refreshLayout.setEnableLoadMore(false);
            if (ArchitectureApplication.getAppName().equals("卫士康") || ArchitectureApplication.getAppName().equals("丰警e站")) {
            } else {
                PromptViewUtil.getInstance().showEmptyViewScrollable(llRoot, mActivity, R.string.empty_no_data);
            }
            return;
        }
        PromptViewUtil.getInstance().showContentView(llRoot, recyclerView);
        refreshLayout.setEnableLoadMore(true);
        mPageNum = rspData.pageNo;
        resultTotalNum = rspData.pageCount;
        if (mPageNum == 1) {
            mScoreList.clear();
        }
        mScoreList.addAll(rspData.items);
        mScoreAdapter.notifyDataSetChanged();
    }

    /**
     * Fills the score header from the ranking-home data. It does nothing when setScoreHeadWrapper
     * has not built a header, for example when no activity was available.
     */
    private void updateScore(RankingHomeRspData rankingHomeRspData) {
        if (null == mHeadViewScore) {

            return;
        }
        mHeadViewScore.setVisibility(View.VISIBLE);
        ImageLoadUtil.loadHeadImage(getContext(), rankingHomeRspData.userLogo, mMyHeadImg);
        // A negative step or score value is shown as "--".
        mMyStep.setText(rankingHomeRspData.todayStepNum < 0 ? "--" : String.valueOf(rankingHomeRspData.todayStepNum));
        mMyThumbNum.setText(String.valueOf(rankingHomeRspData.thumbsNum));
        if (rankingHomeRspData.thumbsNum > 0) {
            mMyThumbState.setBackgroundResource(R.drawable.drawable_red_heart);
        } else {
            mMyThumbState.setBackgroundResource(R.drawable.drawable_gray_heart);
        }
        int rank = rankingHomeRspData.todayRank;
        // The rank label stays hidden, as set when the header was built, unless the rank is
        // positive. Its text is still set to the formatted rank either way.
        if (rank > 0) {
            mMyHeadRank.setVisibility(View.VISIBLE);
        }
        mMyHeadRank.setText(getString(R.string.mine_ranking, rank));
        // Except under the two specific app names, ranks of 3 or lower get the highlight color and
        // other ranks get gray.
        if (!(ArchitectureApplication.getAppName().equals("卫士康") || ArchitectureApplication.getAppName().equals("丰警e站"))) {
            if (rank <= 3) {
                mMyStep.setTextColor(Color.parseColor("#ff8f0c"));
                mMyUnit.setTextColor(Color.parseColor("#ff8f0c"));
            } else {
                mMyStep.setTextColor(Color.parseColor("#666666"));
                mMyUnit.setTextColor(Color.parseColor("#666666"));
            }
        }
        // mState comes from findViewById in setScoreHeadWrapper and may be null if that header
        // layout has no such view.
        if (mState != null){
            mState.setText(rankingHomeRspData.grade);
        }
    }

    /**
     * Handles one page of the step ranking. It uses the same empty, paging and replace-or-append
     * rules as the score handler, but works on mPersonalList.
     */
    private void onGetTodayStepsSuccess(TodayStepsRankRspModel model) {

        TodayStepsRankRspModel.TodayStepsRankRspData rspData = model.getData();

        if (rspData == null || rspData.recordCount == 0) {
            refreshLayout.setEnableLoadMore(false);
            if (ArchitectureApplication.getAppName().equals("卫士康") || ArchitectureApplication.getAppName().equals("丰警e站")) {
            } else {
                PromptViewUtil.getInstance().showEmptyViewScrollable(llRoot, mActivity, R.string.empty_no_data);
            }
            return;
        }
        PromptViewUtil.getInstance().showContentView(llRoot, recyclerView);
        refreshLayout.setEnableLoadMore(true);
        mPageNum = rspData.pageNo;
        resultTotalNum = rspData.pageCount;
        if (mPageNum == 1) {
            mPersonalList.clear();
        }
        mPersonalList.addAll(rspData.items);
        mPersonalAdapter.notifyDataSetChanged();
    }

    /**
     * Step-mode twin of updateScore. It writes the same shared header fields but has no grade
     * view. It returns early if setPersonalHeadWrapper built no header.
     */
    private void updatePersonal(RankingHomeRspData rankingHomeRspData) {
        if (null == mHeadViewPersonal) {
            return;
        }
        mHeadViewPersonal.setVisibility(View.VISIBLE);
        ImageLoadUtil.loadHeadImage(getContext(), rankingHomeRspData.userLogo, mMyHeadImg);
        mMyStep.setText(rankingHomeRspData.todayStepNum < 0 ? "--" : String.valueOf(rankingHomeRspData.todayStepNum));
        mMyThumbNum.setText(String.valueOf(rankingHomeRspData.thumbsNum));
        if (rankingHomeRspData.thumbsNum > 0) {
            mMyThumbState.setBackgroundResource(R.drawable.drawable_red_heart);
        } else {
            mMyThumbState.setBackgroundResource(R.drawable.drawable_gray_heart);
        }
        int rank = rankingHomeRspData.todayRank;
        if (rank > 0) {
            mMyHeadRank.setVisibility(View.VISIBLE);
        }
        mMyHeadRank.setText(getString(R.string.mine_ranking, rank));
        if (!(ArchitectureApplication.getAppName().equals("卫士康") || ArchitectureApplication.getAppName().equals("丰警e站"))) {
            if (rank <= 3) {
                mMyStep.setTextColor(Color.parseColor("#ff8f0c"));
                mMyUnit.setTextColor(Color.parseColor("#ff8f0c"));
            } else {
                mMyStep.setTextColor(Color.parseColor("#666666"));
                mMyUnit.setTextColor(Color.parseColor("#666666"));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }


    /**
     * Attaches the adapter to the recycler view, replacing any adapter already there.
     */
    private void setLoadMoreWrapper(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Wraps the step adapter with a "me" header and points the shared header fields at its views.
     * Under the two specific app names, the header uses the header layout. Otherwise it uses the
     * step row layout with the personal background and a 70dp height. If the activity or context
     * is missing, the wrapper is returned with no header, and updatePersonal then does nothing.
     */
    public HeaderAndFooterWrapper setPersonalHeadWrapper(RecyclerView.Adapter adapter) {
        HeaderAndFooterWrapper headerAndFooterWrapper=new HeaderAndFooterWrapper(adapter);
        if (null != mActivity && getContext()!=null) {
            if (ArchitectureApplication.getAppName().equals("卫士康") || ArchitectureApplication.getAppName().equals("丰警e站")) {
                mHeadViewPersonal = LayoutInflater.from(mActivity).inflate(R.layout.item_ranking_header, null);
            } else {
                mHeadViewPersonal = LayoutInflater.from(mActivity).inflate(R.layout.item_ranking_personal, null);
                mHeadViewPersonal.findViewById(R.id.rl_bg).setBackgroundColor(mActivity.getResources().getColor(R.color.bg_ranking_personal));
                mHeadViewPersonal.setBackgroundColor(mActivity.getResources().getColor(R.color.bg_ranking_personal));
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 70));
                mHeadViewPersonal.setLayoutParams(lp);
            }

            // Tapping anywhere on the header opens the current user's own detail page.
            mHeadViewPersonal.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    myTrend();
                }
            });

            View thumbUp = mHeadViewPersonal.findViewById(R.id.rl_thumb);
            // Under three specific app names the like area is hidden but keeps its space
            // (INVISIBLE). Its click listener is attached either way.
            if (ArchitectureApplication.getAppName().equals("爱警健康") || ArchitectureApplication.getAppName().equals("卫士康") || ArchitectureApplication.getAppName().equals("丰警e站")) {
                thumbUp.setVisibility(View.INVISIBLE);
            }
            thumbUp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    thumbUpMe();
                }
            });
            mMyHeadImg = mHeadViewPersonal.findViewById(R.id.iv_head);
            TextView tvUserName = mHeadViewPersonal.findViewById(R.id.tv_name);
            tvUserName.setText("我");
            mMyHeadRank = mHeadViewPersonal.findViewById(R.id.tv_mine_rank);
            // The rank label starts hidden. updatePersonal or updateScore shows it only for a
            // positive rank.
            mMyHeadRank.setVisibility(View.GONE);
            mMyStep = mHeadViewPersonal.findViewById(R.id.tv_step);
            mMyStep.setTypeface(mTypeFace);
            mMyUnit = mHeadViewPersonal.findViewById(R.id.tv_unit);
            mMyThumbState = mHeadViewPersonal.findViewById(R.id.iv_thumb_state);
            mMyThumbNum = mHeadViewPersonal.findViewById(R.id.tv_thumb_num);
            headerAndFooterWrapper.addHeaderView(mHeadViewPersonal);
        }
        return  headerAndFooterWrapper;
    }

    /**
     * Opens the page for likes the current user has received. Own-row and header heart taps come
     * here instead of sending a like.
     */
    private void thumbUpMe() {
        RTCModuleTool.launchNormal(getContext(), "/healthactivity/thumbs_up");
    }

    /**
     * Score-mode twin of setPersonalHeadWrapper. It returns the wrapper with no header when
     * mActivity is null. Otherwise the step field is bound to a different view by layout: tv_step
     * in the header layout, tv_score in the score row layout. It also binds mState for the grade.
     */
    public HeaderAndFooterWrapper setScoreHeadWrapper(RecyclerView.Adapter adapter){
        HeaderAndFooterWrapper headerAndFooterWrapper=new HeaderAndFooterWrapper(adapter);
        if (null == mActivity) {
            return headerAndFooterWrapper;
        }

        // The two layouts name the value view differently, so mMyStep is bound in each branch, and
        // the typeface is set on it only after the branch.
        if (ArchitectureApplication.getAppName().equals("卫士康") || ArchitectureApplication.getAppName().equals("丰警e站")) {
            mHeadViewScore = LayoutInflater.from(mActivity).inflate(R.layout.item_ranking_header, null);
            mMyStep = mHeadViewScore.findViewById(R.id.tv_step);
        } else {
            mHeadViewScore = LayoutInflater.from(mActivity).inflate(R.layout.item_ranking_score, null);
            mHeadViewScore.findViewById(R.id.rl_end).setBackgroundColor(mActivity.getResources().getColor(R.color.bg_ranking_personal));
            mHeadViewScore.setBackgroundColor(mActivity.getResources().getColor(R.color.bg_ranking_personal));
            mMyStep = mHeadViewScore.findViewById(R.id.tv_score);
            ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(getContext(), 70));
            mHeadViewScore.setLayoutParams(lp);
        }
        mHeadViewScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myTrend();
            }
        });

        View thumbUp = mHeadViewScore.findViewById(R.id.rl_thumb);
        // The like area is hidden for the same three app names as in the step header, and it stays
        // clickable.
        if (ArchitectureApplication.getAppName().equals("爱警健康") || ArchitectureApplication.getAppName().equals("卫士康") || ArchitectureApplication.getAppName().equals("丰警e站")) {
            thumbUp.setVisibility(View.INVISIBLE);
        }
        thumbUp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                thumbUpMe();
            }
        });


        mMyHeadImg = mHeadViewScore.findViewById(R.id.iv_head);
        TextView tvUserName = mHeadViewScore.findViewById(R.id.tv_name);
        tvUserName.setText("我");
        mMyHeadRank = mHeadViewScore.findViewById(R.id.tv_mine_rank);
        mMyHeadRank.setVisibility(View.GONE);
        mMyStep.setTypeface(mTypeFace);
        mMyUnit = mHeadViewScore.findViewById(R.id.tv_unit);
        mMyThumbState = mHeadViewScore.findViewById(R.id.iv_thumb_state);
        mMyThumbNum = mHeadViewScore.findViewById(R.id.tv_thumb_num);
        mState = mHeadViewScore.findViewById(R.id.tv_state);
        headerAndFooterWrapper.addHeaderView(mHeadViewScore);

        return  headerAndFooterWrapper;
    }

    /**
     * 我的健康详情
     */
    private void myTrend() {
        RTCModuleConfig.UserParameter parameter = new RTCModuleConfig.UserParameter();
        parameter.personId = ArchitectureApplication.mUserCache.getUser().getPersonId();
        parameter.entId = "";
        parameter.isMy = true;
        parameter.name = "我";
        RTCModuleTool.launchNormal(getContext(), "/healthactivity/user", parameter);
    }

    /**
     * 用户健康详情
     */
    private void userTrend(String personId, int isMy, String name) {
        RTCModuleConfig.UserParameter parameter = new RTCModuleConfig.UserParameter();
        parameter.personId = personId;
        parameter.entId = "";
        parameter.isMy = (isMy == 1 ? true : false);
        parameter.name = name;
        RTCModuleTool.launchNormal(getContext(), "/healthactivity/user", parameter);
    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {
        // A load-more call that arrives while the layout is still in the pull-up state only closes
        // the footer after 300 ms.
        if (refreshlayout.getState() == RefreshState.PullUpToLoad) {
            refreshlayout.finishLoadMore(300);
            return;
        }

        // Stops at the server's page count. With mPageNum 3 and resultTotalNum 3, page 4 is not
        // requested and a no-more-data toast appears.
        if ((mPageNum + 1) > resultTotalNum) {
            ToastUtil.showToast(mActivity, R.string.no_more_date);
            refreshlayout.finishLoadMore(300);
            return;
        }
        // The page number moves forward before the request. onOperationFail moves it back if the
        // request fails.
        mPageNum++;
        if (actFrom == LoveHealthConstant.ACT_SAVE_BEANS_EVERYDAY) {
            viewModel.getTodaySportDetail(actId, mPageNum, mPageSize);
        } else {
            viewModel.getPersonalList(mPageNum, mPageSize);
        }
    }
}
