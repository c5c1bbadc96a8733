/*
 * Renders the quiz result page: a data-bound header with score, time, rank and a prize wheel,
 * followed by one row per answered question showing the user's chosen options and the analysis.
 * setHeader must run first, because it inflates headBinding and wraps this adapter; fillHeadData
 * then stores headData and builds the wheel section through fillLuckData. Tapping the pointer
 * marks a spin as running, asks the host activity for a draw and starts the wheel. The activity's
 * answer comes back through fillLuck, which either hands the wheel its stop position or stops it
 * and unlocks the pointer. When the wheel stops, LuckPan calls success, which plays fireworks and
 * may show the address button.
 */
package com.sydevex.healthactivity.view.knowledge.adapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.TextAppearanceSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.CLog;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.baseframework.view.common.DialogueUtil;
import com.sydevex.healthactivity.R;
import com.sydevex.healthactivity.databinding.LayoutKnowledgeResultHeadBinding;
import com.sydevex.healthactivity.model.knowledge.ActHkLuckDrawModel;
import com.sydevex.healthactivity.model.knowledge.ActHkSubmitAnswersModel;
import com.sydevex.healthactivity.model.knowledge.QuestionList;
import com.sydevex.healthactivity.view.common.LuckPan;
import com.sydevex.healthactivity.view.knowledge.KnowResultActivity;
import com.plattysoft.leonids.ParticleSystem;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

import java.util.List;

/**
 * 结果页adapter
 */
public class KnowResultAdapter extends CommonAdapter<QuestionList> implements LuckPan.OnLuckFinishListener {

    /**
     * Drawables the particle bursts pick their images from; all ten are passed to every
     * ParticleSystem built in getParticleSystem.
     */
    private final int[] iconInts = new int[]{
            R.drawable.lihua_1,
            R.drawable.lihua_2,
            R.drawable.lihua_3,
            R.drawable.lihua_4,
            R.drawable.lihua_5,
            R.drawable.lihua_6,
            R.drawable.lihua_7,
            R.drawable.lihua_8,
            R.drawable.lihua_9,
            R.drawable.lihua_10
    };
    /**
     * Created in setHeader; every other method reads it, so calling them before setHeader fails on
     * null.
     */
    private LayoutKnowledgeResultHeadBinding headBinding;
    /**
     * 头布局个数
     */
    private int headCount;
    /**
     * 头布局数据
     */
    private ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData headData;
    /**
     * 标志位---动画时正在抽奖
     */
    private boolean mRunning;
    /**
     * 标志位--显示地址按钮
     */
    private boolean mShowAddressPop;
    /**
     * 点击监听
     */
    private View.OnClickListener mListener;
    /**
     * Chooses the background drawable convert gives the last question row.
     */
    private boolean fromPop;

    public KnowResultAdapter(Context context, int layoutId, List<QuestionList> datas) {
        super(context, layoutId, datas);
    }

    public KnowResultAdapter(Context context, int layoutId, List<QuestionList> datas, boolean fromPop) {
        super(context, layoutId, datas);
        this.fromPop = fromPop;
    }

    /**
     * 设置头布局
     */
    public HeaderAndFooterWrapper setHeader(RecyclerView.Adapter headerAdapter) {
        // Wraps the adapter passed in, not this instance; headCount below is read from this
        // wrapper.
        HeaderAndFooterWrapper headerAndFooterWrapper = new HeaderAndFooterWrapper(headerAdapter);
        // mContext is cast to KnowResultActivity here and in the click handlers, so the adapter
        // only works when created with that activity.
        headBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.layout_knowledge_result_head, null, false);
        ((KnowResultActivity) mContext).refreshState(headBinding.tvContinue);

        headBinding.tvToRank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((KnowResultActivity) mContext).toRank();
            }
        });
        headBinding.tvContinue.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((KnowResultActivity) mContext).continueAnswer();
            }
        });
        headBinding.ivIndex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores taps while a spin started here is still in progress.
                if (mRunning)
                    return;
                // Clears any stop set by a failed draw so the new animation can run; the pointer
                // stays unclickable until fillLuck reports an error.
                headBinding.luckPan.setStop(false);
                headBinding.ivIndex.setClickable(false);
                ((KnowResultActivity) mContext).getLuck();
                // Set before the animation starts so success can tell a user-started spin from a
                // result restored in fillLuckData.
                mRunning = true;
                headBinding.luckPan.startAnim();
            }
        });
        headBinding.luckPan.setListener(this);
        headerAndFooterWrapper.addHeaderView(headBinding.getRoot());
        // Kept so convert can turn an adapter position back into a question number.
        headCount = headerAndFooterWrapper.getHeadersCount();

        return headerAndFooterWrapper;
    }


    /**
     * 填充抽奖数据
     */
    public void fillLuck(ActHkLuckDrawModel.ActHkLuckDrawRspModel data) {
        // The draw counts as valid only when the server returned code 0 and the header data has a
        // prize section; anything else takes the error branch, which resets the spin state.
        if (data.getRetCode() == 0 && headData.prizeVo != null) {//判断当前活动是否存在抽奖
            ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.PrizeVo.PrizeList luckPrise = data.data;
            String prizeName;
            // A prize is shown only for prizeState "1" with a non-empty name; otherwise the
            // thank-you text is shown and the notice is hidden. mShowAddressPop becomes true only
            // for prizeType "1", and success reads it later.
            if (luckPrise != null && luckPrise.prizeState.equals("1") && !TextUtils.isEmpty(luckPrise.prizeName)) {//有奖品
                prizeName = luckPrise.prizeName;
                mShowAddressPop = luckPrise.prizeType.equals("1");
            } else {//无奖品，展示文案
                prizeName = mContext.getString(R.string.thank_join);
                headBinding.tvNotice.setVisibility(View.GONE);
            }
            headBinding.tvReword.setText(prizeName);

            // Marks the prize as drawn before getLuckPosition runs, so that method always takes
            // its winning branch and looks the prize up by level.
            headData.prizeVo.prizeState = 1;
            // The wheel only receives its target slot here; the spinning animation itself was
            // started in the pointer's click handler.
            headBinding.luckPan.setResultFromNet(getLuckPosition(luckPrise));
        } else {//抽奖错误 展示提示信息
            if (!TextUtils.isEmpty(data.getMessage())) {
                ToastUtil.showToast(mContext, data.getMessage());
            }
            // Both dialog buttons only dismiss it; retrying is left to another tap on the pointer.
            DialogueUtil.showYesOrNoDialog(mContext, "提示", "网络异常，请重试", new DialogueUtil.DialogOKInterface() {
                @Override
                public void onDialogListener(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                }

                @Override
                public void onDialogCancelListener(AlertDialog alertDialog) {
                    alertDialog.dismiss();
                }
            });
            //中断转盘转动
            headBinding.luckPan.setStop(true);
            // Resetting these two lets the pointer start a new spin.
            mRunning = false;
            headBinding.ivIndex.setClickable(true);
        }
    }


    /**
     * Three rounds of three bursts give nine particle systems: 20, 30 and 50 particles from the
     * result area and the two firework views each round.
     */
    private void jetAnim() {
        for (int i = 0; i < 3; i++) {

            getParticleSystem().oneShot(headBinding.rlResult, 20, new DecelerateInterpolator());
            getParticleSystem().oneShot(headBinding.viewFirework1, 30, new DecelerateInterpolator());
            getParticleSystem().oneShot(headBinding.viewFirework2, 50, new DecelerateInterpolator());
        }
    }

    /**
     * Returns a freshly configured system on each call, so each oneShot in jetAnim gets its own
     * instance.
     */
    private ParticleSystem getParticleSystem() {
        // Up to 100 particles, each living 1000 ms, drawn from the ten images in iconInts.
        ParticleSystem particleSystem = new ParticleSystem((Activity) mContext, 100, iconInts, 1000);  // 最后一个参数为粒子的存活时间
        particleSystem.setScaleRange(0.7f, 1.3f);
        // Particles leave at 0.1 to 0.8 pixels per millisecond in any direction from 0 to 360
        // degrees, while the small acceleration at angle 90 pulls them slowly downward.
        particleSystem.setSpeedModuleAndAngleRange(0.1f, 0.8f, 0, 360);
        particleSystem.setAcceleration(0.0001f, 90);
        particleSystem.setRotationSpeedRange(45, 180);
        // Particles fade over the last 200 ms of their life, with the fade speeding up toward the
        // end.
        particleSystem.setFadeOut(200, new AccelerateInterpolator());
        return particleSystem;
    }

    /**
     * 根据返回信息及点亮结果信息计算当前要显示的位置
     */
    private int getLuckPosition(ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.PrizeVo.PrizeList data) {
        // Falls back to the wheel's thank-you slot for a null prize, for the "not won" state, and
        // when no prize in the list has a matching level.
        int thunkPosition = headBinding.luckPan.getThankPos();
        if (data == null)
            return thunkPosition;
        switch (headData.prizeVo.prizeState) {
            case 1://中奖
                // The slot is the index of the first prizeList entry whose prizeLevel equals the
                // drawn prize's level; for example a match at the third entry returns 2.
                for (int i = 0; i < headData.prizeVo.prizeList.size(); i ++) {
                    if (headData.prizeVo.prizeList.get(i).prizeLevel.equals(data.prizeLevel))
                        return i;
                }
                break;
            case 2://未中奖
                return thunkPosition;
        }
        CLog.e("抽中位置" + thunkPosition + " 中奖：" + data.prizeName);
        return thunkPosition;
    }

    /**
     * 填充头布局数据
     */
    public void fillHeadData(ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData data, boolean showAnalyse, View.OnClickListener listener) {
        // mListener is kept because showPop and success use it later, outside this call.
        mListener = listener;
        // actState 3 hides the bottom row; fillLuckData may also hide it again when the wheel
        // section is shown.
        headBinding.llBottom.setVisibility(data.actState == 3?View.GONE:View.VISIBLE);
        // Must be stored before fillLuckData and before any later fillLuck or getLuckPosition
        // call, since all of them read headData.
        headData = data;

        String correctNum = mContext.getString(R.string.answer_correct_num_result, String.valueOf(data.correctQuestionNum));
        SpannableString spannableString = new SpannableString(correctNum);
        // The first three characters get the gray style at 14 sp and the rest the yellow style;
        // sizes are 17 sp up to the last character and 13 sp for the last one. For a text of
        // length 8, that gives 0–2 at 14 sp, 3–6 at 17 sp and 7 at 13 sp.
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.text_style_know_result_gray_6), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.text_style_know_result_yellow), 3, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 14)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 17)), 3, spannableString.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 13)), spannableString.length() - 1, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        headBinding.tvLeftBottom.setText(spannableString);

        String spendTime = mContext.getString(R.string.answer_spend_time_result, String.valueOf(data.spendTimes));
        SpannableString spannableString2 = new SpannableString(spendTime);
        // Same split as the correct-count text, except that the last character is 12 sp.
        spannableString2.setSpan(new TextAppearanceSpan(mContext, R.style.text_style_know_result_gray_6), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new TextAppearanceSpan(mContext, R.style.text_style_know_result_yellow), 3, spendTime.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 14)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 17)), 3, spannableString2.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 12)), spannableString2.length() - 1, spannableString2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        headBinding.tvRightBottom.setText(spannableString2);

        headBinding.tvMsg.setVisibility(View.VISIBLE);
        // Only a successful quiz shows the rank text and keeps the firework views; a failed one
        // hides both firework views.
        if (data.successFlag == 1) {
            headBinding.tvMsg.setText(R.string.congratulation);
            String overNum = mContext.getString(R.string.overcome_num, String.valueOf(data.overRate), "%");
            SpannableString spannableString3 = new SpannableString(overNum);
            // The three characters at each end are gray at 18 sp and the middle is yellow at 25
            // sp; for a text of length 10, that gives 0–2 and 7–9 gray, and 3–6 highlighted.
            spannableString3.setSpan(new TextAppearanceSpan(mContext, R.style.text_style_know_result_gray_6), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString3.setSpan(new TextAppearanceSpan(mContext, R.style.text_style_know_result_yellow), 3, spannableString3.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString3.setSpan(new TextAppearanceSpan(mContext, R.style.text_style_know_result_gray_6), spannableString3.length() - 3, spannableString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString3.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 18)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString3.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 25)), 3, spannableString3.length() - 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            spannableString3.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(mContext, 18)), spannableString3.length() - 3, spannableString3.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            headBinding.tvRank.setText(spannableString3);
            headBinding.ivFlag.setImageResource(R.drawable.ic_know_success);

        } else {
            headBinding.tvMsg.setText(R.string.once_more);
            headBinding.tvRank.setText(R.string.may_success);
            headBinding.ivFlag.setImageResource(R.drawable.ic_know_fail);
            headBinding.viewFirework1.setVisibility(View.GONE);
            headBinding.viewFirework2.setVisibility(View.GONE);
        }
        headBinding.llAnalyse.setVisibility(showAnalyse?View.VISIBLE:View.GONE);
        // Runs last so the wheel section can override the message, bottom row and rank text set
        // above.
        fillLuckData(headData);
    }

    /**
     * 填充抽奖相关数据：奖品列表、中奖名单、中奖信息
     */
    private void fillLuckData(ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData data) {
        // The wheel is shown only when prizeRewardModel is not "2", the prize list is non-empty
        // and the quiz succeeded. prizeRewardModel must be non-null because equals is called on
        // it.
        if (!data.prizeRewardModel.equals("2") && data.prizeVo != null && data.prizeVo.prizeList != null
                && data.prizeVo.prizeList.size() != 0 && data.successFlag == 1) {
            //填充转盘数据

                headBinding.luckPan.setItems(data.prizeVo.prizeList);

            //规则
            StringBuilder rulesBuffer = new StringBuilder();
            // Builds numbered lines such as "1、rule\n2、rule"; prizeRuleDesc must be non-null even
            // when the wheel is shown.
            int size2 = data.prizeVo.prizeRuleDesc.size();
            for (int i = 0; i < size2; i ++) {
                rulesBuffer.append(i+1).append("、").append(data.prizeVo.prizeRuleDesc.get(i)).append("\n");
            }
            // Drops the trailing newline. With an empty prizeRuleDesc the rules text is left empty.
            headBinding.tvRules.setText(rulesBuffer.length() == 0 ? "" : rulesBuffer.substring(0, rulesBuffer.length() - 1));
            headBinding.llBottom.setVisibility(View.GONE);
            headBinding.tvMsg.setText(R.string.congratulation_luck);
            //构造中奖名单：用户名+电话+奖品
            StringBuilder winnerBuffer = new StringBuilder();
            int size3 = data.prizeVo.winnerList.size();
            for (int i = 0; i < size3; i ++) {
                ActHkSubmitAnswersModel.ActHkSubmitAnswersRspModel.ActHkSubmitAnswersRspData.PrizeVo.WinnerList winnerList = data.prizeVo.winnerList.get(i);
                winnerBuffer.append("恭喜").append(winnerList.userName).append(" ");
                String mobile = winnerList.mobile;
                // A mobile such as "12345678901" is shown as "123****8901"; numbers of four
                // characters or fewer are left out of the line.
                if (mobile.length() > 4) {
                    StringBuilder phone = new StringBuilder();
                    phone.append(mobile, 0, 3).append("****").append(mobile, mobile.length() - 4, mobile.length());
                    winnerBuffer.append(phone);
                }
                winnerBuffer.append(" ").append("抽中").append(winnerList.prizeName).append("\n");
            }
            if (!TextUtils.isEmpty(winnerBuffer.toString())) {
                // Each pass appends the buffer to itself, doubling it, so five passes leave 32
                // copies of the winner list to feed the scrolling marquee.
                for (int i = 0; i < 5; i ++) {
                    winnerBuffer.append(winnerBuffer);
                }
                // Drops the final newline of the repeated list.
                String winners = winnerBuffer.substring(0, winnerBuffer.toString().length() - 1);
                headBinding.llLuckList.setVisibility(View.VISIBLE);
                headBinding.tvLuckList.setText(winners);

                ((Activity)mContext).getWindow().getDecorView().post(new Runnable() {
                    @Override
                    public void run() {
                        if(headBinding.quLuck != null) {
                            headBinding.quLuck.startMarquee();
                        }
                    }
                });
            } else {
                headBinding.llLuckList.setVisibility(View.GONE);
            }

            //抽奖
            //中奖--显示奖品信息跟指针
            switch (headData.prizeVo.prizeState) {
                // Both drawn states restore a finished wheel: the pointer is locked, the stored
                // result is shown, and the wheel is set straight to its slot without spinning.
                case 1://中奖
                case 2://未中奖
                    headBinding.ivIndex.setClickable(false);
                    headBinding.ivGray.setVisibility(View.GONE);
                    headBinding.rlResult.setVisibility(View.VISIBLE);
                    headBinding.tvAddress.setVisibility(View.GONE);
                    // For prizeState 1, data.prizeVo.myPrize must be non-null because its name is
                    // read directly.
                    headBinding.tvReword.setText(headData.prizeVo.prizeState == 1?data.prizeVo.myPrize.prizeName:mContext.getString(R.string.thank_join));
                    headBinding.tvNotice.setVisibility(headData.prizeVo.prizeState == 1?View.VISIBLE:View.GONE);
                    int position = getLuckPosition(data.prizeVo.myPrize);
                    headBinding.luckPan.setResultFromNet(position);
                    headBinding.luckPan.showResult(position);
                    headBinding.tvRank.setText(R.string.congratulation_luck_msg_2);
                    //中实物奖 显示填写地址按钮
                    if (headData.prizeVo != null && headData.prizeVo.prizeState == 1 && headData.prizeVo.myPrize != null && headData.prizeVo.myPrize.prizeType.equals("1")) {
                        showPop(mListener);
                    }
                    break;
                default://未抽
                    // Any other prizeState means not yet drawn: the pointer becomes clickable and
                    // the result area stays invisible but keeps its space.
                    headBinding.ivIndex.setClickable(true);
                    headBinding.ivGray.setVisibility(View.GONE);
                    headBinding.rlResult.setVisibility(View.INVISIBLE);

                    headBinding.tvRank.setText(R.string.congratulation_luck_msg);


            }


        } else {
            // Without a wheel, the whole luck block and both firework views are hidden.
            headBinding.llLuck.setVisibility(View.GONE);
            headBinding.viewFirework1.setVisibility(View.GONE);
            headBinding.viewFirework2.setVisibility(View.GONE);
        }
    }

    /**
     * The address button is hidden when the application name equals one fixed value; otherwise it
     * forwards taps to the listener given to fillHeadData.
     */
    private void showPop(View.OnClickListener listener) {
        // 该应用版本不展示地址按钮
        String appName = ArchitectureApplication.getAppName();
        if("e鹭健康".equals(appName)) {
            headBinding.tvAddress.setVisibility(View.GONE);
        } else {
            headBinding.tvAddress.setVisibility(View.VISIBLE);
            headBinding.tvAddress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    listener.onClick(v);
                }
            });
        }

    }

    @Override
    public void success(int region) {
        headBinding.rlResult.setVisibility(View.VISIBLE);
        // Fireworks and the address prompt only follow a spin started by tapping the pointer; a
        // result that is only redisplayed shows just the result area.
        if (mRunning) {
            // Compares against the thank-you text that fillLuck writes when nothing was won, so a
            // losing spin plays no fireworks.
            if (!headBinding.tvReword.getText().equals(mContext.getString(R.string.thank_join))) {
                jetAnim();
                if (mShowAddressPop) {
                    showPop(mListener);
                    // Beyond showing the button, this fires the address listener once with the
                    // header root as the view.
                    mListener.onClick(headBinding.getRoot());
                }
            }
        }
    }


    @Override
    protected void convert(ViewHolder holder, QuestionList questionList, int position) {
        // Adapter position minus the header count; pos + 1 is the question number shown in the
        // title.
        int pos = position - headCount;
        holder.setText(R.id.tv_title, (pos + 1) + "、" + questionList.questionTitle);

        StringBuilder buffer = new StringBuilder();
        buffer.append(mContext.getString(R.string.my_answer));
        String myAnswerNull = buffer.toString();

        // Selected options are appended as "【A】text;" and the final semicolon is removed, so picks
        // 0 and 2 read "【A】…;【C】…". An empty userAnswer leaves just the label.
        if (!TextUtils.isEmpty(questionList.userAnswer)) {
            int size = questionList.optionList.size();
            for (int i = 0; i < size; i ++) {
                QuestionList.OptionList option = questionList.optionList.get(i);
                int selectedFlag = option.selectedFlag;
                if (selectedFlag == 1) {
                    buffer.append("【").append(getIndex(i)).append("】").append(option.optionDesc).append(";");
                }
            }
            myAnswerNull = buffer.substring(0, buffer.length() - 1);
        }
        SpannableString spannableString = new SpannableString(myAnswerNull);
        // The first five characters keep the label style; the remainder uses the correct or the
        // wrong style depending on correctFlag.
        spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.text_style_know_result_start), 0, 5, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        if (questionList.correctFlag == 1) {
            spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.text_style_know_result_ok), 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        } else {
            spannableString.setSpan(new TextAppearanceSpan(mContext, R.style.text_style_know_result_wrong), 5, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        TextView textView = holder.getView(R.id.tv_my_answer);
        textView.setText(spannableString);

        String right = questionList.correctFlag == 1?mContext.getString(R.string.correct):mContext.getString(R.string.wrong);
        holder.setText(R.id.tv_analysis, mContext.getString(R.string.analysis_answer, right, questionList.questionAnalysis));

        //底部背景特殊处理
        if (pos == getItemCount() - 1) {
            // Gives the row where pos equals getItemCount() - 1 a bottom background, chosen by
            // fromPop.
            holder.setBackgroundRes(R.id.root, fromPop?R.drawable.shape_know_result_bottom_bg:R.drawable.ic_bottom_result_bg);
        } else {
            holder.setBackgroundRes(R.id.root, R.drawable.shape_know_result_middle_bg);

        }
    }

    /**
     * Maps an option index to a capital letter: 0 gives "A" and 2 gives "C".
     */
    private String getIndex(int integer) {
        return String.valueOf((char)('A' + integer));
    }
}
