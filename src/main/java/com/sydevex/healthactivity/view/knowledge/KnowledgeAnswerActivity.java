/*
 * Runs a timed quiz screen. Once ARouter injects mParameter, initViews asks the view model for
 * questions, and onOperationSucc hands the reply to getQuestionsSuccess, which starts the
 * countdown and shows the first question. Each question's options are copied into mOptionList, the
 * adapter's backing list. Leaving a question records its selection into mResultQuestionList
 * through addQuestions, and nextQuestion then shows the next one. Submission happens when
 * nextQuestion runs past the last question or the timer ends, guarded by mIsUpdating, and leads
 * either to the result page or to a retry dialog in onOperationFail.
 */
package com.sydevex.healthactivity.view.knowledge;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.databinding.TitleLayoutNewBinding;
import com.sydevex.baseframework.model.base.BaseResponseWrapModel;
import com.sydevex.baseframework.model.login.User;
import com.sydevex.baseframework.util.DateUtils;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.view.base.BaseActivity;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.baseframework.view.common.ImageLoadUtil;
import com.sydevex.baseframework.viewmodel.base.BaseViewModel;
import com.sydevex.baseframework.viewmodel.common.ITitleLayoutNew;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.ActivityKnowledgeAnswerBinding;
import com.sydevex.healthactivity.model.knowledge.ActHkGetQuestionsModel;
import com.sydevex.healthactivity.model.knowledge.ActHkSubmitAnswersModel;
import com.sydevex.healthactivity.model.knowledge.QuestionList;
import com.sydevex.healthactivity.viewmodel.knowledge.KnowledgeAnswerViewModel;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleConfig;
import com.sydevex.runtimeconfig.moduleconfig.RTCModuleTool;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 知识大通关答题页面
 * 1.答题过程中回退，弹出提示窗。
 * 2.显示答题顺序“第n/N题”。
 * 3.答完全部题或倒计时结束后弹出提交答案等待窗，提交答案并跳转答题结果。
 */
public class KnowledgeAnswerActivity extends BaseActivity implements ITitleLayoutNew, View.OnClickListener {

    private ActivityKnowledgeAnswerBinding mBinding;
    private KnowledgeAnswerViewModel viewModel;

    /**
     * Question set from the first successful load; while it is null, nextQuestion returns at once.
     */
    private ActHkGetQuestionsModel.ActHkGetQuestionsRspModel.ActHkGetQuestionsRspData mData;
    /**
     * startTime is taken after the first question is shown; endTime is set once, on the first
     * submit, so retries send the same times.
     */
    private String startTime, endTime;
    /**
     * Answer duration sent with the submit, computed once in submitMyAnswer and capped there.
     */
    private int between;
    private CountDownTimer countDownTimer;

    private QuestionList mCurrentQuestion;
    /**
     * Backing list of the option adapter; it holds the current question's own option objects, so
     * the select flags set by taps live on those objects and are read back by addQuestions.
     */
    private final List<QuestionList.OptionList> mOptionList = new ArrayList<>();
    /**
     * Number of the question on screen, counting from 1, and 0 before the first is shown; when it
     * equals the question count, the next nextQuestion call submits instead of advancing.
     */
    private int mIndex = 0;
    /**
     * True from the start of a submit until it succeeds or fails; it blocks option taps and a
     * second submit.
     */
    private boolean mIsUpdating;
    /**
     * Waiting dialog shown during a submit; it is dismissed and cleared on success, failure or
     * destroy.
     */
    private Dialog mDialog;
    /**
     * Re-entry guard for nextQuestion.
     */
    private boolean mIsAdding;

    /**
     * Answers collected so far, one entry per question that had at least one option selected when
     * it was left; unanswered questions get no entry.
     */
    private final List<ActHkSubmitAnswersModel.ActHkSubmitAnswersResModel.ActHkSubmitAnswersReqData.QuestionList> mResultQuestionList = new ArrayList<>();
    /**
     * Set by a single-choice tap and cleared once the next question's item animations end, so a
     * second tap cannot select another option or skip a question during the 300 ms delay.
     */
    private boolean mSelect;

    /**
     * Filled by ARouter.inject in initViews; its actId, categoryId and actName are used from then
     * on, so the injection must succeed first.
     */
    protected RTCModuleConfig.KnowAnswerParameter mParameter;

    @Override
    protected BaseViewModel initViewModel() {
        viewModel = new ViewModelProvider(this).get(KnowledgeAnswerViewModel.class);
        return viewModel;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);

        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_knowledge_answer);
        mBinding.setTitleViewModel(this);
        // Fills mParameter from the launch intent; the getQuestions call at the end of this method
        // depends on it.
        ARouter.getInstance().inject(this);
        // The next controls stay disabled until a multi-choice option is selected.
        enableNext(false);

        User user = ArchitectureApplication.mUserCache.getUser();

        mBinding.tvName.setText(user.getName());
        ImageLoadUtil.loadHeadImage(this, user.getHead(), mBinding.ivHead);


        // The listener fires on every layout pass. The centre title width becomes the screen
        // width minus twice the left button width, so the title stays centred.
        mBinding.tvNext.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                TitleLayoutNewBinding titleBinding = mBinding.includeTitle;
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) titleBinding.textTitleCenter.getLayoutParams();
                // Example: on a 1080 px screen with a 150 px left button, the title becomes 780 px
                // wide.
                int width = DensityUtil.getScreenWidth(KnowledgeAnswerActivity.this) - titleBinding.btnTitleLeft.getWidth() * 2;
                if (layoutParams.width != width) { // 只在变化时重新布局，否则每次布局都会再触发布局
                    layoutParams.width = width;
                    titleBinding.textTitleCenter.setLayoutParams(layoutParams);
                }
            }
        });
        mBinding.tvNext.setOnClickListener(this);
        mBinding.llBottom.setOnClickListener(this);
        // Each option row shows a letter label and the option text, and its check mark and
        // selected state follow the option's select flag.
        CommonAdapter<QuestionList.OptionList> commonAdapter = new CommonAdapter<QuestionList.OptionList>(this, R.layout.adapter_knowledge_answer, mOptionList) {
            @Override
            protected void convert(ViewHolder holder, QuestionList.OptionList item, int position) {
                holder.setText(R.id.tv_msg, getIndex(position) + "、" + item.optionDesc);
                holder.setVisible(R.id.iv_check, item.select);
                // An empty spacer is shown only under the last row.
                holder.setVisible(R.id.view_empty, position == getItemCount() - 1);
                View view = holder.getView(R.id.root);
                TextView tvMsg = holder.getView(R.id.tv_msg);
                view.setSelected(item.select);
                tvMsg.setSelected(item.select);

                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Options cannot change while a submit is in flight.
                        if (mIsUpdating) {
                            return;
                        }
                        // Any type other than 1 is handled as multi-choice. A tap toggles the
                        // option, and the next controls stay enabled while at least one option is
                        // selected.
                        if (mCurrentQuestion.questionType != 1) {
                            // 多选
                            item.select = !item.select;
                            notifyItemChanged(position);
                            boolean select = false;
                            for (int i = 0; i < mOptionList.size(); i++) {
                                QuestionList.OptionList option = mOptionList.get(i);
                                if (option.select) {
                                    // 只要有一个被选中了，即可点击下一题
                                    select = true;
                                    break;
                                }
                            }
                            enableNext(select);
                            return;
                        }
                        if (mSelect) {
                            return;
                        }
                        mSelect = true;
                        // 单选不允许再点一遍
                        item.select = !item.select;
                        // The whole list is redrawn so the tapped row shows its check before the
                        // list moves on.
                        notifyDataSetChanged();

                        // After 300 ms the answer is recorded and the next question shown. mSelect
                        // is cleared only once the new rows' animations have ended; isRunning
                        // calls the listener at once if none are running.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                nextQuestion();
                                mBinding.recyclerView.getItemAnimator().isRunning(new RecyclerView.ItemAnimator.ItemAnimatorFinishedListener() {
                                    @Override
                                    public void onAnimationsFinished() {
                                        mSelect = false;
                                    }
                                });
                            }
                        }, 300);
                    }
                });
            }
        };
        // Newly inserted option rows animate in over 800 ms when nextQuestion swaps the list.
        mBinding.recyclerView.getItemAnimator().setAddDuration(800);
        mBinding.recyclerView.setAdapter(commonAdapter);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The reply arrives in onOperationSucc or onOperationFail.
        viewModel.getQuestions(mParameter.actId, mParameter.categoryId);
    }

    /**
     * Sets the clickability of both next controls together and mirrors it in tvNext's selected
     * state.
     */
    private void enableNext(boolean enable) {
        mBinding.llBottom.setClickable(enable);
        mBinding.tvNext.setClickable(enable);
        mBinding.tvNext.setSelected(enable);
    }

    /**
     * Turns a row position into its letter label: 0 gives "A", 2 gives "C".
     */
    private String getIndex(int position) {
        return String.valueOf((char) (position + 65));
    }

    @Override
    public void onOperationFail(BaseResponseWrapModel result) {
        // Only submit failures are handled. Clearing mIsUpdating lets submitMyAnswer run again
        // from the retry dialog.
        if (result instanceof ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel) {
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            mIsUpdating = false;
            Dialog dialog = DialogueUtil.showOKDialog(this, "提示", "网络异常，请重新提交！", "重新提交", new DialogueUtil.DialogOKInterface() {
                @Override
                public void onDialogListener(AlertDialog dialog) {
                    dialog.dismiss();
                }

                @Override
                public void onDialogCancelListener(AlertDialog dialog) {
                    dialog.dismiss();
                    // Resends the same collected answers, with the endTime and duration fixed on
                    // the first attempt.
                    submitMyAnswer();
                }
            });
            // The dialog cannot be closed with back or an outside tap, so one of its buttons must
            // be chosen.
            dialog.setCancelable(false);
        }
    }

    @Override
    public void onOperationSucc(BaseResponseWrapModel result) {
        if (result instanceof ActHkGetQuestionsModel.ActHkGetQuestionsRspModel) {
            // 得到题目开始答题
            getQuestionsSuccess((ActHkGetQuestionsModel.ActHkGetQuestionsRspModel) result);
        } else if (result instanceof ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel) {
            ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel model = (ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel) result;
            if (mDialog != null) {
                mDialog.dismiss();
                mDialog = null;
            }
            mIsUpdating = false;
            onSubmitSuccess(model);
        }
    }

    private void onSubmitSuccess(ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel model) {
        // Passes the submit response data to the result route and closes the quiz, so back does
        // not return to it.
        RTCModuleTool.launchNormal(this, "/healthactivity/knowledge_result", model.data);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    private void getQuestionsSuccess(ActHkGetQuestionsModel.ActHkGetQuestionsRspModel result) {
        // With no data, mData stays null and nextQuestion ignores every call, so neither the timer
        // nor a question starts.
        if (result.data == null) {
            return;
        }
        mData = result.data;
        // The progress bar counts questions: with 10 questions its max is 10, and nextQuestion
        // sets it to the current question number.
        mBinding.pbProgress.setMax(mData.questionList.size());

        // 开始倒计时
        countDown();

        nextQuestion();

        // The start time is taken after the first question is on screen.
        startTime = DateUtils.getCurrentTimeMill();
    }

    private void countDown() {
        // The timer lasts availableTime plus one second, in milliseconds. It ticks every 16 ms,
        // about once a frame, so the bar moves smoothly.
        int time = (mData.availableTime + 1) * 1000;
        countDownTimer = new CountDownTimer(time, 16) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Elapsed share in percent: with time 60000 and 45000 ms left, 100 - 75 gives 25.
                mBinding.pbTime.setProgress(100 - (millisUntilFinished * 100 / time));
                // The remaining whole seconds go into the string. All but its last character are
                // drawn at 24 dp and the last at 19 dp.
                SpannableString span = new SpannableString(getString(R.string.str_time_end, millisUntilFinished / 1000));
                span.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(KnowledgeAnswerActivity.this, 24)), 0, span.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(KnowledgeAnswerActivity.this, 19)), span.length() - 1, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTime.setText(span);
            }

            @Override
            public void onFinish() {
                // Fills the bar and shows 0 with the same two text sizes as onTick.
                mBinding.pbTime.setProgress(100f);
                SpannableString span = new SpannableString(getString(R.string.str_time_end, 0));
                span.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(KnowledgeAnswerActivity.this, 24)), 0, span.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(KnowledgeAnswerActivity.this, 19)), span.length() - 1, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mBinding.tvTime.setText(span);

                // The answer on screen when time runs out is recorded before the submit; later
                // questions get no entry.
                addQuestions();
                submitMyAnswer();
            }
        }.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from submitting after the page is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        // The waiting dialog is closed together with the page.
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    @Override
    public void onLeftClick(View l) {
        backPress();
    }

    @Override
    public void onRightClick(View r) {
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
    public String centerText() {
        // The title text is the activity name from the injected parameter.
        return mParameter.actName;
    }

    @Override
    public void onBackPressed() {
        // 答题过程中退出，提示窗提示：是否放弃答题？
        backPress();
    }

    /**
     * Asks for confirmation. Only the dialog's cancel callback closes the page, and it does so
     * without submitting; onDestroy then stops the timer.
     */
    private void backPress() {
        DialogueUtil.showNewDialog(this, getString(R.string.str_hint),
                getString(R.string.break_answer), getString(R.string.break_no), getString(R.string.break_yes), new DialogueUtil.DialogOKInterface() {
                    @Override
                    public void onDialogListener(AlertDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onDialogCancelListener(AlertDialog dialog) {
                        dialog.dismiss();
                        finish();
                    }
                }).show();
    }

    /**
     * The next button and the bottom bar both advance; they respond only while enableNext has made
     * them clickable.
     */
    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.tv_next) {
            nextQuestion();

        } else if (i == R.id.ll_bottom) {
            nextQuestion();

        }
    }

    /**
     * Turns the current selection into a submit entry and appends it. It is called just before
     * moving on and when time runs out.
     */
    private void addQuestions() {
        if (mCurrentQuestion == null) {
            return;
        }
        ActHkSubmitAnswersModel.ActHkSubmitAnswersResModel.ActHkSubmitAnswersReqData.QuestionList item = new ActHkSubmitAnswersModel.ActHkSubmitAnswersResModel.ActHkSubmitAnswersReqData.QuestionList();
        item.questionId = mCurrentQuestion.questionId;
        // Single choice: the first selected option's id is used; with none selected, nothing is
        // recorded.
        if (mCurrentQuestion.questionType == 1) {
            for (int i = 0; i < mOptionList.size(); i++) {
                QuestionList.OptionList option = mOptionList.get(i);
                if (option.select) {
                    item.optionIds = option.optionId;
                    break;
                }
            }
            if (TextUtils.isEmpty(item.optionIds)) {
                return;
            }
            mResultQuestionList.add(item);
        } else {
            StringBuilder sb = new StringBuilder();
            for (int i = 0; i < mOptionList.size(); i++) {
                QuestionList.OptionList option = mOptionList.get(i);
                if (option.select) {
                    sb.append(option.optionId);
                    sb.append(",");
                }
            }
            if (TextUtils.isEmpty(sb.toString())) {
                return;
            }
            // Drops the trailing comma, e.g. ids 3 and 7 give "3,7," and then "3,7".
            item.optionIds = sb.toString().substring(0, sb.lastIndexOf(","));
            mResultQuestionList.add(item);
        }
    }

    /**
     * Records the current answer, then either submits once the last question has been left or
     * shows the next question.
     */
    private void nextQuestion() {
        if (mData == null) {
            return;
        }
        if (mIsAdding) {
            return;
        }
        mIsAdding = true;
        // 把当前答案加入列表
        addQuestions();

        // Next stays disabled for the new question until a multi-choice option is picked.
        enableNext(false);

        // mIndex reaches the count only after the last question has been shown, so this branch
        // runs when the last question is left.
        if (mIndex >= mData.questionList.size()) {
            // 答题结束
            countDownTimer.cancel();
            // With the timer cancelled, onFinish cannot record or submit again, and submitMyAnswer
            // also ignores repeat calls while one is in flight.
            submitMyAnswer();
            mIsAdding = false;
            return;
        }
        // Example with 5 questions: the first call moves mIndex from 0 to 1, sets the progress to
        // 1 of 5 and shows list item 0.
        mIndex++;
        mBinding.pbProgress.setProgress(mIndex);
        mBinding.tvProgress.setText(getString(R.string.index_of_all, mIndex, mData.questionList.size()));

        mCurrentQuestion = mData.questionList.get(mIndex - 1);

        mBinding.tvType.setVisibility(View.VISIBLE);
        mBinding.tvType.setText(mCurrentQuestion.questionType == 1 ? "单选题" : "多选题");
        mBinding.tvType.setBackgroundResource(mCurrentQuestion.questionType == 1 ? R.drawable.shape_answer_type : R.drawable.shape_answer_type_2);
        // The bottom next bar is shown only for multi-choice; single-choice questions advance on
        // tap.
        mBinding.llBottom.setVisibility(mCurrentQuestion.questionType == 1 ? View.GONE : View.VISIBLE);

        mBinding.tvTitle.setText(getString(R.string.question_title, String.valueOf(mIndex), mCurrentQuestion.questionTitle));

        // The old rows are reported as removed and the new ones as inserted, rather than as a full
        // refresh, so the item animator animates the change.
        int size = mOptionList.size();
        mOptionList.clear();
        mBinding.recyclerView.getAdapter().notifyItemRangeRemoved(0, size);
        mOptionList.addAll(mCurrentQuestion.optionList);
        mBinding.recyclerView.getAdapter().notifyItemRangeInserted(0, mOptionList.size());
        // On the last question the next button reads as submit, and the next call then submits.
        if (mIndex == mData.questionList.size()) {
            mBinding.tvNext.setText(R.string.str_submit);
        }
        mIsAdding = false;
    }

    /**
     * Shows the waiting dialog and sends every answer collected so far. Repeat calls are ignored
     * until onOperationSucc or onOperationFail clears mIsUpdating.
     */
    private void submitMyAnswer() {
        if (mIsUpdating) {
            return;
        }
        mIsUpdating = true;
        mDialog = DialogueUtil.showAnalysSuccess(this);
        // 开始接口请求提交答题
        if (TextUtils.isEmpty(endTime)) {
            // 首次提交时记录结束时间，答题用时不超过可用时长
            endTime = DateUtils.getCurrentTimeMill();
            between = DateUtils.getSecondBetween(startTime, endTime);
            if (between > mData.availableTime * 1000) {
                between = mData.availableTime * 1000;
            }
        }
        // Times and duration travel as strings, with the report id from the question load.
        viewModel.submitAnswers(mParameter.actId, startTime, endTime, String.valueOf(between), mData.reportId, mResultQuestionList);
    }

    @Override
    public void finish() {
        super.finish();
        // Zero animations remove the closing transition.
        overridePendingTransition(0, 0);
    }

    @Override
    public String getBaiduCountPageName() {
        return "知识大通关答题界面";
    }
}
