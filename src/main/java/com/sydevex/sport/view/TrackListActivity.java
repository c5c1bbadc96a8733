/*
 * Lists the user's recorded tracks of one sport type page by page, under a header that shows that
 * type's total distance, with swipe-to-delete rows and a popup for switching type. onCreate lets
 * ARouter fill mStringValue before initView reads it to pick the type, build the header-wrapped
 * list and request the first page. Every list or delete request goes through TrackListViewModel,
 * and results return in onOperationSucc, which appends rows, advances the mQueryTime paging cursor
 * or removes the deleted row. Row positions seen by the RecyclerView are one higher than indices
 * in mTrackList because of the single header.
 */
package com.sydevex.sport.view;

import android.app.AlertDialog;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.sydevex.sport.R;
import com.sydevex.sport.databinding.ActivityTrackListBinding;
import com.sydevex.sport.model.TrackDeleteModel;
import com.sydevex.sport.model.TrackList;
import com.sydevex.sport.model.TrackListModel;
import com.sydevex.sport.utils.ClockTimeUtil;
import com.sydevex.sport.view.common.SwipeDeleteItem;
import com.sydevex.sport.viewmodel.TrackListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.ArrayList;
import java.util.List;

public class TrackListActivity extends BaseActivity implements OnLoadMoreListener, View.OnClickListener {

    /**
     * Filled from the "mStringValue" intent extra during ARouter injection; it picks the initial
     * sport type and is not changed when the user switches type.
     */
    public String mStringValue;

    private ActivityTrackListBinding binding;
    private TrackListViewModel viewModel;
    private TextView tvTitle;
    private RelativeLayout rlChange;
    private ImageView ivDirection;
    private TextView mTotalDistance;
    private TextView mTotalDistanceMsg;
    private RecyclerView recyclerView;
    private SmartRefreshLayout smartRefreshLayout;
    private PopupWindow mPopupWindow;
    /**
     * Paging cursor sent with each list request: 0 asks for the first page, and each response with
     * a non-zero queryTime replaces it.
     */
    private long mQueryTime;
    private RecyclerView.Adapter mAdapter;
    /**
     * Backs the inner adapter by reference, so rows change only through this list followed by a
     * notify call; index i shows at RecyclerView position i + 1.
     */
    private List<TrackList> mTrackList = new ArrayList<>();
    /**
     * Current type as numeric text, parsed for every request; stays null when no extra was given,
     * which keeps the type popup from opening.
     */
    private String mType;
    private View rlNoData;

    @Override
    protected BaseViewModel initViewModel() {
        // Kept in a field because requests are sent and the list response is read through this
        // same instance.
        viewModel = new ViewModelProvider(this).get(TrackListViewModel.class);
        return viewModel;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_track_list);
        // Must run before initView, which reads mStringValue to decide whether to build the list
        // at all.
        ARouter.getInstance().inject(this);
        initView();
    }

    private void initView() {
        tvTitle = binding.tvTitle;
        rlChange = binding.rlChange;
        ivDirection = binding.ivDirection;
        recyclerView = binding.recyclerView;
        smartRefreshLayout = binding.smartRefreshLayout;
        rlNoData = binding.rlNoData;

        binding.ivBack.setOnClickListener(this);
        rlChange.setOnClickListener(this);

        // With no type, the list, adapter and header are never built; back still closes the
        // screen, and rl_change opens no type selector (mType stays null).
        if (TextUtils.isEmpty(mStringValue)) {
            return;
        }
        // Any value other than "1" or "2" gets the bike title.
        switch (mStringValue) {
            case "1":
                tvTitle.setText(getString(R.string.walk_sport));
                break;
            case "2":
                tvTitle.setText(getString(R.string.run_sport));
                break;
            default:
                tvTitle.setText(getString(R.string.bike_sport));
        }

        // Only mType changes on later type choices; mStringValue keeps the launch value.
        mType = mStringValue;

        smartRefreshLayout.setOnLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Binds each TrackList into a swipe-to-delete row: date, speed or pace, type label, time,
        // track image, and a distance with a large number and a small unit.
        CommonAdapter commonAdapter = new CommonAdapter<TrackList>(this, R.layout.adapter_track_list, mTrackList) {
            @Override
            protected void convert(ViewHolder holder, TrackList item, int position) {
                SwipeDeleteItem swipeDeleteItem = holder.getView(R.id.swipe_delete_item);
                swipeDeleteItem.setDragListener(new SwipeDeleteItem.DragListener() {

                    @Override
                    public void onDelete() {
                        DialogueUtil.showYesOrNoDialog(mContext, "提示", "删除后本次运动轨迹数据将不可恢复", new DialogueUtil.DialogOKInterface() {
                            @Override
                            public void onDialogListener(AlertDialog dialog) {
                                dialog.dismiss();
                            }

                            // The delete request is sent from this callback; onDialogListener
                            // above only closes the dialog.
                            @Override
                            public void onDialogCancelListener(AlertDialog dialog) {
                                dialog.dismiss();
                                // Layout position counts the header row, so onOperationSucc later
                                // removes index mDeletePos - 1; for the first track, position 1
                                // becomes index 0.
                                mDeletePos = holder.getLayoutPosition();
                                viewModel.delete(item.id, item.type);
                            }
                        });
                    }

                    @Override
                    public void onContentClick() {
                        // enterDetail blocks repeat taps from launching the detail screen twice;
                        // onResume clears it once this screen is back in front.
                        if ( !TrackListActivity.this.enterDetail ) {
                            if (position == (0)) {
                                //header
                                return;
                            }
                            enterDetail = true;
                            RTCModuleTool.launchNormal(mContext, "/sport/sport_walk", item);
                        }
                    }
                });
                holder.setText(R.id.tv_date, item.endTime);
                // Default speed text; for type 2 it is replaced below by a pace.
                holder.setText(R.id.tv_speed, "平均时速：" + String.format("%.2f", item.avgSpeed) + " km/h");

                int type = item.type;
                String typeStr = "骑行";
                // Types 1 and 2 get their own labels; every other value keeps the default label
                // set above.
                switch (type) {
                    case 1:
                        typeStr = "健走";
                        break;
                    case 2:
                        typeStr = "跑步";
                        // Pace in milliseconds per unit distance: elapsed seconds divided by
                        // distance, times 1000. For 1800 s over 5.0, 1800 / 5.0 * 1000 = 360000 ms
                        // is passed to formatTimeMin.
                        holder.setText(R.id.tv_speed, "平均配速：" + ClockTimeUtil.formatTimeMin((long) (item.elapsedTime / item.distance * 1000), true));
                        break;
                }

                holder.setText(R.id.tv_type, typeStr);
                // elapsedTime is scaled by 1000 before formatTime, so 1800 becomes 1800000.
                holder.setText(R.id.tv_total_time, "用时：" + ClockTimeUtil.formatTime(item.elapsedTime * 1000L));

                ImageLoadUtil.loadCommonImage(mContext, item.imgUrl, (ImageView) holder.getView(R.id.iv_track));
                //自定义字体显示
                TextView tvDistance = holder.getView(R.id.tv_distance);
                SpannableString ss;
                // The spans split at length - 2 because the unit suffix is two characters: "3.46
                // 公里" has length 7, so 0..5 ("3.46 ") gets 20sp and 5..7 (the unit) gets 10sp.
                ss = new SpannableString(String.format("%.2f", item.distance) + " 公里");
                //把我们设置的字体的大小设置进去
                ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 20)), 0, ss.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 10)), ss.length() - 2, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvDistance.setText(ss);
                tvDistance.setTypeface(mTypeFace);
            }
        };
        // Adds one header view ahead of the track rows, which is where the one-position offset
        // used by delete and by the item decoration comes from.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(commonAdapter);
        View view = LayoutInflater.from(this).inflate(R.layout.layout_head_track_list, recyclerView, false);
        mTotalDistance = view.findViewById(R.id.tv_total_distance);
        mTotalDistanceMsg = view.findViewById(R.id.tv_msg);
        String msg = getString(R.string.walk_sport_total);
        // Unlike the title switch, an unknown type keeps the walk label set as the default above.
        switch (mStringValue) {
            case "1":
                msg = getString(R.string.walk_sport_total);
                break;
            case "2":
                msg = getString(R.string.run_sport_total);
                break;
            case "3":
                msg = getString(R.string.bike_sport_total);
                break;
        }
        mTotalDistanceMsg.setText(msg);
        mTotalDistance.setTypeface(mTypeFace);
        //加入的是头部布局
        headerAndFooterWrapper.addHeaderView(view);

        //绑定对应的 Adapter
        mAdapter = headerAndFooterWrapper;
        recyclerView.setAdapter(mAdapter);
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives the header (position 0) a bottom offset of -20dp, so the first track row
                // is drawn overlapping the header by 20dp.
                if (parent.getChildPosition(view) == 0) {
                    outRect.bottom = -DensityUtil.dip2px(getApplicationContext(), 20);
                }
            }
        });

        // First page request: mQueryTime is still 0 here.
        getTrackListByType();
    }

    /**
     * Set when a row opens the detail screen, cleared in onResume.
     */
    private boolean enterDetail;

    @Override
    protected void onResume() {
        super.onResume();
        enterDetail = false;
    }

    /**
     * Builds the type popup each time it opens, highlights the option matching mType and flips the
     * arrow while it is shown. mType must be non-null because it is switched on; onClick calls
     * this only when it is.
     */
    private void changeType() {
        View contentView = LayoutInflater.from(this).inflate(R.layout.layout_pop_change_type, null);
        View rlRoot = contentView.findViewById(R.id.rl_root);
        rlRoot.setOnClickListener(this);
        TextView tvWalk = contentView.findViewById(R.id.tv_walk);
        tvWalk.setOnClickListener(this);
        TextView tvRun = contentView.findViewById(R.id.tv_run);
        tvRun.setOnClickListener(this);
        TextView tvBike = contentView.findViewById(R.id.tv_bike);
        tvBike.setOnClickListener(this);

        tvWalk.setTextColor(getResources().getColor(R.color.sport_type_un_select));
        tvRun.setTextColor(getResources().getColor(R.color.sport_type_un_select));
        tvBike.setTextColor(getResources().getColor(R.color.sport_type_un_select));

        switch (mType) {
            case "1":
                tvWalk.setTextColor(getResources().getColor(R.color.sport_type_select));
                break;
            case "2":
                tvRun.setTextColor(getResources().getColor(R.color.sport_type_select));
                break;
            case "3":
                tvBike.setTextColor(getResources().getColor(R.color.sport_type_select));
                break;
        }
        ivDirection.setRotation(180);
        // Height is the screen height less 45dp; the final true makes the window focusable.
        mPopupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtil.getScreenHeight(this) - DensityUtil.dip2px(getApplicationContext(), 45), true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ivDirection.setRotation(0);
            }
        });
        // Below API 24 the popup drops down from rlChange; from 24 on it is placed with
        // showAtLocation at the screen y just below rlChange's bottom edge.
        if (Build.VERSION.SDK_INT < 24) {
            mPopupWindow.showAsDropDown(rlChange);
        } else {
            int[] location = new int[2];
            //获取在屏幕上的绝对坐标
            rlChange.getLocationOnScreen(location);
            mPopupWindow.showAtLocation(rlChange, Gravity.NO_GRAVITY, 0, location[1] + rlChange.getHeight());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Taps on the popup's root are consumed here and leave everything unchanged.
        if (id == R.id.rl_root) {
            return;
        } else if (mTotalDistance != null) {
            SpannableString ss;
            ss = new SpannableString(String.format("%.2f", 0f) + "公里");
            //把我们设置的字体的大小设置进去
            ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(this, 40)), 0, ss.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(this, 13)), ss.length() - 2, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTotalDistance.setText(ss);
        }
        // Each type choice resets the cursor and clears the rows before requesting, so the new
        // type's first page is not appended after the old rows; mType is set first because
        // getTrackListByType parses it.
        if (id == R.id.tv_walk) {
            mPopupWindow.dismiss();
            ivDirection.setRotation(0);
            mQueryTime = 0;
            mTrackList.clear();
            mAdapter.notifyDataSetChanged();
            mType = "1";
            getTrackListByType();
            tvTitle.setText(getString(R.string.walk_sport));

            mTotalDistanceMsg.setText(getString(R.string.walk_sport_total));
        } else if (id == R.id.tv_run) {
            mPopupWindow.dismiss();
            ivDirection.setRotation(0);
            mQueryTime = 0;
            mTrackList.clear();
            mAdapter.notifyDataSetChanged();
            mType = "2";
            getTrackListByType();
            tvTitle.setText(getString(R.string.run_sport));

            mTotalDistanceMsg.setText(getString(R.string.run_sport_total));
        } else if (id == R.id.tv_bike) {
            mPopupWindow.dismiss();
            ivDirection.setRotation(0);
            mQueryTime = 0;
            mTrackList.clear();
            mAdapter.notifyDataSetChanged();
            mType = "3";
            getTrackListByType();
            tvTitle.setText(getString(R.string.bike_sport));

            mTotalDistanceMsg.setText(getString(R.string.bike_sport_total));

        } else if (id == R.id.rl_root) {
            mPopupWindow.dismiss();
        } else if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.rl_change && mType != null) {
            changeType();
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel baseRspModel) {

        // Ends the load-more spinner for every response, including those that return early below.
        smartRefreshLayout.finishLoadMore();
        if (baseRspModel instanceof TrackListModel.TrackListRspModel) {
            // Reads the list response from viewModel.mResultModel rather than from the argument.
            TrackListModel.TrackListRspModel trackListRspModel = (TrackListModel.TrackListRspModel) viewModel.mResultModel.getValue();
            if (trackListRspModel.data == null) {
                return;
            }

            TrackListModel.TrackListRspModel.TrackListRspData data = trackListRspModel.data;
            // A queryTime of 0 keeps the previous cursor, so the next load-more sends the same
            // cursor again.
            if (data.queryTime != 0) {
                mQueryTime = data.queryTime;
            }

            SpannableString ss;
            ss = new SpannableString(String.format("%.2f", data.totalDistance) + "公里");
            //把我们设置的字体的大小设置进去
            ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(this, 40)), 0, ss.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(this, 13)), ss.length() - 2, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTotalDistance.setText(ss);
            // An empty page leaves the rows as they are, after the total has already been updated.
            if (data.trackList == null || data.trackList.size() == 0) {
                if (mTrackList.size() == 0) {
                    //没有任何数据
                }
                return;
            }
            smartRefreshLayout.setVisibility(View.VISIBLE);
            // Appends rather than replaces, since each page continues from the cursor.
            mTrackList.addAll(data.trackList);
            mAdapter.notifyDataSetChanged();

        } else if (baseRspModel instanceof TrackDeleteModel.TrackDeleteRspModel) {
            String msg = baseRspModel.getMessage();
            // An empty message returns before the total or the row list is touched.
            if (TextUtils.isEmpty(msg)) {
                return;
            }
            ToastUtil.showToast(this, msg);

            TrackDeleteModel.TrackDeleteRspModel deleteRspModel = (TrackDeleteModel.TrackDeleteRspModel) baseRspModel;
            SpannableString ss;
            ss = new SpannableString(String.format("%.2f", deleteRspModel.data.totalDistance) + "公里");
            //把我们设置的字体的大小设置进去
            ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(this, 40)), 0, ss.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ss.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(this, 13)), ss.length() - 2, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTotalDistance.setText(ss);

            // Removes the list index one below the layout position and notifies the adapter at the
            // layout position itself; for example, mDeletePos 3 removes mTrackList index 2 and
            // notifies position 3. This runs only when mDeletePos - 1 is below the list size.
            if (mTrackList.size() > mDeletePos - 1) {
                mTrackList.remove(mDeletePos - 1);
                mAdapter.notifyItemRangeRemoved(mDeletePos, 1);
            }

        }
    }

    /**
     * Layout position, header included, of the row whose delete is pending; set just before the
     * delete request.
     */
    private int mDeletePos;

    @Override
    public void onOperationFail(BaseResponseWrapModel baseRspModel) {
        // Only stops the spinner; cursor and rows stay, so another load-more retries the same
        // request.
        smartRefreshLayout.finishLoadMore();
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page using the cursor left by the last response.
        getTrackListByType();
    }


    private void getTrackListByType() {
        // mType must be numeric text or parseInt throws NumberFormatException; after a popup
        // choice it is "1", "2" or "3", but initially it is the raw extra.
        viewModel.getTrackListByType(Integer.parseInt(mType), mQueryTime);
    }

    @Override
    public String getBaiduCountPageName() {
        return "运动列表";
    }
}
