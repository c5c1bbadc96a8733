/*
 * Implements a full-screen bottom popup in which the user rates an activity with stars, picks tags
 * offered for that star level and types an optional comment, or views an earlier evaluation
 * read-only. initView builds either the read-only screen from evaluateDetail or the editable one
 * with rating and text listeners. Tag toggles and star changes recompute mStringTags through
 * getTags, and updateClickable then enables or greys out the submit button. The caller calls
 * show() once, and results go back through EvaluateOnClickListener: onSubmit with the built
 * request, onCancel when the popup closes.
 */
package com.sydevex.healthactivity.view.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.common.DividerGridItemDecoration;
import com.sydevex.baseframework.view.common.MaxHeightScrollView;
import com.sydevex.healthactivity.model.signin.ActEvaluationModel;
import com.sydevex.runtimeconfig.R;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.scwang.smartrefresh.layout.util.DensityUtil;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ActEvaluatePopWindow implements View.OnClickListener {

    /**
     * Treated as an Activity in show, dismiss and hideSoft (cast directly), so a non-Activity
     * context fails there.
     */
    private Context mContext;

    private View mSubmit;
    private PopupWindow mPopupWindow;
    private LayoutInflater inflater;
    private EvaluateOnClickListener mListener;
    private final View mRootView;
    private RatingBar mRatingBar;
    private RecyclerView mRecyclerView;
    private TextView tvMark;
    private EditText mEtCommit;

    /**
     * Tags for the current star level, shared with mAdapter; updateLabels clears and refills it,
     * so selections reset whenever the star level changes.
     */
    private List<TagState> mData;
    private CommonAdapter<TagState> mAdapter;
    private MaxHeightScrollView maxHeightScrollView;

    /**
     * Comma-separated label strings per star level; when null, star changes only reveal the
     * comment area and no tags are loaded.
     */
    private RTCModuleConfig.SignInParameter.EvaluateLabels labels;
    /**
     * When non-null, the popup shows this saved evaluation read-only instead of taking input.
     */
    private RTCModuleConfig.SignInParameter.EvaluateDetail evaluateDetail;

    /**
     * Mark text followed by the selected tags, comma-joined, as built by getTags; sent as the
     * request labels.
     */
    private String mStringTags;

    public ActEvaluatePopWindow(Context context, RTCModuleConfig.SignInParameter signInParameter,
                    EvaluateOnClickListener listener) {
        mContext = context;
        labels = signInParameter.evaluateLabels;
        evaluateDetail = signInParameter.evaluateDetail;
        mListener = listener;
        mRootView = initView(context);
        // Fills the screen, so the transparent area around the content is part of mRootView and
        // handles its own clicks.
        mPopupWindow = new PopupWindow(mRootView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mPopupWindow.setOutsideTouchable(true);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.picker_anim_style);
        // Any system dismissal, such as an outside touch, also runs the cleanup in dismiss().
        mPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                dismiss();
            }
        });
    }

    /**
     * Must run after labels and evaluateDetail are set, since the adapter and the read-only branch
     * read them.
     */
    private View initView(Context context) {
        inflater = LayoutInflater.from(context);
        View inflate = inflater.inflate(R.layout.layout_sign_in_evalute_pop, null);
        View title = inflate.findViewById(R.id.rl_title);
        TextView tvTitle = inflate.findViewById(R.id.tv_name);
        mRatingBar = inflate.findViewById(R.id.rating);
        tvMark = inflate.findViewById(R.id.tv_mark);
        mRecyclerView = inflate.findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 2));
        mData = new ArrayList<>();
        mAdapter = new CommonAdapter<TagState>(mContext, R.layout.layout_act_eval_tag, mData) {
            @Override
            protected void convert(ViewHolder holder, final TagState tagState, int i) {
                holder.setText(R.id.tv_msg, tagState.msg);
                holder.getView(R.id.tv_msg).setSelected(tagState.select);
                // Tags get no click handler in read-only mode, so they keep the selection set by
                // updateLabels.
                if (evaluateDetail == null)
                    holder.getConvertView().setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Flips the tag in place and redraws all rows so its selected state
                            // shows.
                            tagState.select = !tagState.select;
                            mAdapter.notifyDataSetChanged();
                            // mStringTags is refreshed when a tag is toggled and when the star
                            // level changes.
                            mStringTags = getTags();
                            updateClickable();
                        }
                    });
            }
        };
        mRecyclerView.addItemDecoration(new DividerGridItemDecoration(mContext, DensityUtil.dp2px(12)));
        mRecyclerView.setAdapter(mAdapter);

        View rlCommit = inflate.findViewById(R.id.rl_commit);
        mEtCommit = inflate.findViewById(R.id.et_commit);
        TextView num = inflate.findViewById(R.id.tv_text_nums);
        TextView tvComit = inflate.findViewById(R.id.tv_my_commit);
        View llBottom = inflate.findViewById(R.id.ll_bottom);

        maxHeightScrollView = inflate.findViewById(R.id.view_max);
        maxHeightScrollView.setMaxHeight(com.sydevex.baseframework.util.DensityUtil.dip2px(mContext, 120));
        View view = inflate.findViewById(R.id.ll_content);
        View empty = inflate.findViewById(R.id.view_empty);
        View close = inflate.findViewById(R.id.iv_close);
        mSubmit = inflate.findViewById(R.id.btn_submit);
        title.setOnClickListener(this);
        view.setOnClickListener(this);
        empty.setOnClickListener(this);
        close.setOnClickListener(this);
        mSubmit.setOnClickListener(this);
        mSubmit.setClickable(false);

        // An existing evaluation is shown read-only
        if (evaluateDetail != null) {
            // Read-only branch: hides the input areas, shows the saved score and text, and returns
            // before any listener is attached.
            tvTitle.setText("我的评价");
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_my_comit);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvTitle.setCompoundDrawables(null, null, drawable, null);
            tvTitle.setCompoundDrawablePadding(com.sydevex.baseframework.util.DensityUtil.dip2px(mContext, 4));
            mRatingBar.setIsIndicator(true);
            mRatingBar.setRating(evaluateDetail.score);
            llBottom.setVisibility(View.GONE);
            rlCommit.setVisibility(View.GONE);
            if (TextUtils.isEmpty(evaluateDetail.content)) {
                tvComit.setVisibility(View.GONE);
            } else {
                tvComit.setVisibility(View.VISIBLE);
                tvComit.setText(evaluateDetail.content);
            }
            // Saved labels use the same mark-then-tags format, and every tag is shown as selected.
            if (!TextUtils.isEmpty(evaluateDetail.labels))
                updateLabels(evaluateDetail.labels, true);
            return inflate;
        }

        mEtCommit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Shows the typed length against 150, e.g. "12/150".
                num.setText(s.length() + "/150");
                if (s.length() > 0) {
                    mSubmit.setBackgroundResource(R.drawable.shape_state_enter);
                    mSubmit.setClickable(true);
                }
                // Recomputes the button state, so clearing the text disables it again unless tags
                // are selected.
                updateClickable();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        mRatingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // A user cannot leave zero stars: dragging to 0 resets to 1, and that setRating
                // triggers this listener again with rating 1.
                if (fromUser && rating == 0) ratingBar.setRating(1f);

                rlCommit.setVisibility(View.VISIBLE);
                mRecyclerView.setVisibility(View.VISIBLE);
                maxHeightScrollView.setVisibility(View.VISIBLE);
                if (labels == null)
                    return;
                // Fractional ratings are truncated, e.g. 3.5 picks threeStartLabels; case 0 shares
                // the one-star labels.
                switch ((int) rating) {
                    case 1:
                    case 0:
                        updateLabels(labels.oneStartLabels);
                        break;
                    case 2:
                        updateLabels(labels.twoStartLabels);
                        break;
                    case 3:
                        updateLabels(labels.threeStartLabels);
                        break;
                    case 4:
                        updateLabels(labels.fourStartLabels);
                        break;
                    case 5:
                        updateLabels(labels.fiveStartLabels);
                        break;
                }
                // Computed after updateLabels has set tvMark and reset all tags to unselected.
                mStringTags = getTags();
                updateClickable();
            }
        });
        return inflate;
    }

    /**
     * Submit is enabled when mStringTags has a comma, i.e. the mark plus at least one selected
     * tag, or when the trimmed comment is non-empty.
     */
    private void updateClickable() {
        boolean enable = false;
        if ((!TextUtils.isEmpty(mStringTags) && mStringTags.contains(",")) || !TextUtils.isEmpty(mEtCommit.getText().toString().trim()))
            enable = true;
        mSubmit.setClickable(enable);
        mSubmit.setBackgroundResource(enable ? R.drawable.shape_state_enter : R.drawable.shape_evaluate_cannot);
    }

    // The first entry is the mark text, the rest are selectable tags
    private void updateLabels(String labelStr, boolean fillSelect) {
        // Clears and redraws first, so the old tags disappear even if the new string returns early
        // below.
        mData.clear();
        mAdapter.notifyDataSetChanged();
        // String.split drops trailing empty entries: "Great,Friendly,Fun" gives mark "Great" and
        // tags Friendly and Fun, while ",,," gives no entries and returns at the next check.
        String[] split = labelStr.split(",");
        if (split.length < 1) return;
        tvMark.setVisibility(View.VISIBLE);
        tvMark.setText(split[0]);
        // A string with only a mark, e.g. "Great", shows the mark and no tag grid.
        if (split.length < 2) return;
        mRecyclerView.setVisibility(View.VISIBLE);
        maxHeightScrollView.setVisibility(View.VISIBLE);
        for (int i = 1; i < split.length; i++) {
            TagState tagState = new TagState();
            tagState.select = fillSelect;
            tagState.msg = split[i];
            mData.add(tagState);
        }
        mAdapter.notifyDataSetChanged();
    }

    private void updateLabels(String labels) {
        updateLabels(labels, false);
    }

    /**
     * Dims the host Activity to half opacity while the popup is up; dismiss restores it to 1.
     */
    public void show() {
        WindowManager.LayoutParams layoutParams = ((Activity) mContext).getWindow().getAttributes();
        layoutParams.alpha = 0.5f;
        ((Activity) mContext).getWindow().setAttributes(layoutParams);
        mRootView.setFocusable(true);
        mRootView.setFocusableInTouchMode(true);
        // Every key is consumed while the root view has focus; back closes the popup instead of
        // reaching the Activity.
        mRootView.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (mPopupWindow != null) {
                        dismiss();
                    }
                    return true;
                }
                return true;
            }
        });
        mPopupWindow.update();
        mPopupWindow.showAtLocation(mRootView, Gravity.BOTTOM, 0, 0);

    }

    /**
     * Hides the keyboard, restores the window alpha, reports onCancel, then closes the popup.
     */
    public void dismiss() {
        hideSoft();
        WindowManager.LayoutParams layoutParams = ((Activity) mContext).getWindow().getAttributes();
        layoutParams.alpha = 1f;
        ((Activity) mContext).getWindow().setAttributes(layoutParams);
        mListener.onCancel();
        mPopupWindow.dismiss();
        // The popup reference is cleared here, so an instance can be shown only once.
        mPopupWindow = null;
    }

    private void hideSoft() {
        try {
            InputMethodManager imm = (InputMethodManager) mContext.getSystemService(Activity.INPUT_METHOD_SERVICE);
            // Skips the call when nothing in the Activity holds focus; the token comes from the
            // comment field's window.
            if (((Activity) mContext).getCurrentFocus() != null && imm != null) {
                imm.hideSoftInputFromWindow(mEtCommit.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Closing reports onCancel here and then falls through to dismiss below.
        if (id == R.id.iv_close) {
            mListener.onCancel();
        } else if (id == R.id.btn_submit) {
            String commit = mEtCommit.getText().toString().trim();
            // Shows a toast and keeps the popup open when there is neither a comment nor a tag
            // string.
            if (TextUtils.isEmpty(commit) && TextUtils.isEmpty(mStringTags)) {
                ToastUtil.showToast(mContext, "至少选一个标签或自定义标签");
                return;
            }
            ActEvaluationModel.ActEvaluationResModel.ActEvaluationReqData evaluationReqData = new ActEvaluationModel.ActEvaluationResModel.ActEvaluationReqData();
            // Sends the whole-star score as text, e.g. rating 4.0 becomes "4".
            evaluationReqData.score = String.valueOf((int) mRatingBar.getRating());
            if (!TextUtils.isEmpty(commit))
                evaluationReqData.content = commit;
            if (!TextUtils.isEmpty(mStringTags))
                evaluationReqData.labels = mStringTags;
            mListener.onSubmit(evaluationReqData);
        } else if (id == R.id.ll_content || id == R.id.rl_title) {
            // Taps on the content or title only hide the keyboard and keep the popup open; taps on
            // the empty area fall through to dismiss.
            hideSoft();
            return;
        }
        dismiss();
    }

    /**
     * One tag row: its text and whether the user selected it.
     */
    private class TagState {
        public boolean select;
        public String msg;
    }

    /**
     * Example: mark "Good" with tag "Kind" selected builds "Good,Kind," and returns "Good,Kind";
     * with no tag selected it returns "Good", with no comma.
     */
    private String getTags() {
        StringBuilder sb = new StringBuilder();
        sb.append(tvMark.getText().toString().trim()).append(",");
        for (int i = 0; i < mData.size(); i++) {
            if (mData.get(i).select)
                sb.append(mData.get(i).msg).append(",");
        }
        // Drops the trailing comma when there is more than the single leading separator.
        if (sb.length() > 1)
            return sb.substring(0, sb.length() - 1);
        return sb.toString();
    }

    /**
     * onSubmit receives the filled request and onCancel is called whenever the popup closes.
     */
    public interface EvaluateOnClickListener {
        void onCancel();
        void onSubmit(ActEvaluationModel.ActEvaluationResModel.ActEvaluationReqData evaluationReqData);
    }
}
