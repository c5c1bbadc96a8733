/*
 * Sets a quiz entry button's look and its tap response from the same inputs. A ranking above 0 or
 * equal to -1 gives an active look. Any other ranking gives a disabled look whose text depends on
 * availableAnswersCount. setTextStyle picks the string, two text sizes and the background.
 * setTextClick reacts only when ranking is 0, showing one of two toasts.
 */
package com.sydevex.healthactivity.view.knowledge;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.widget.TextView;

import com.sydevex.baseframework.common.ArchitectureApplication;
import com.sydevex.baseframework.util.DensityUtil;
import com.sydevex.baseframework.util.ToastUtil;
import com.sydevex.healthactivity.R;

public class KnowledgeAnswerUtil {

    /**
     * canAnswer matters only when ranking is above 0, where it picks between two strings that both
     * take the ranking as an argument.
     */
    public static void setTextStyle(TextView textView, int ranking, int availableAnswersCount, boolean canAnswer) {
        Context context = textView.getContext();
        if (ranking > 0) {
            // 可以继续答题
            SpannableString span;
            if (canAnswer) {
                span = new SpannableString(context.getString(R.string.continue_know_answer, ranking));
            } else {
                // 可以开始答题
                span = new SpannableString(context.getString(R.string.know_start_answer, ranking));
            }
            // The first 4 characters are drawn at 15 sp and the rest at 12 sp, so the formatted
            // string must have at least 4 characters.
            span.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 15)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 12)), 4, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(span);
            textView.setBackgroundResource(R.drawable.shape_know_rank_submit);
        } else if (ranking == -1) {
            SpannableString span = new SpannableString(context.getString(R.string.know_start_answer_lot));
            span.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 15)), 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            span.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 12)), 4, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            textView.setText(span);
            textView.setBackgroundResource(R.drawable.shape_know_rank_submit);
        } else {
            // Reached for ranking 0 and for negatives other than -1.
            if (availableAnswersCount == 0) {
                // 答题次数均已答完
                textView.setText(R.string.know_start_answer_cannot);
            } else {
                SpannableString span = new SpannableString(context.getString(R.string.know_start_answer_today_cannot));
                // Here the larger size covers the first 5 characters instead of 4.
                span.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 15)), 0, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                span.setSpan(new AbsoluteSizeSpan(DensityUtil.sp2px(context, 12)), 5, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                textView.setText(span);
            }
            textView.setBackgroundResource(R.drawable.shape_know_rank_submit_cannot);
        }
    }

    public static void setTextClick(int ranking, int availableAnswersCount) {
        // Ranking 0 is the only case that shows a toast; the two messages split on
        // availableAnswersCount being 0, like the disabled-text branch in setTextStyle.
        if (ranking == 0) {
            if (availableAnswersCount == 0) {
                ToastUtil.showToast(ArchitectureApplication.getContext(), R.string.toast_cannot);
            } else {
                ToastUtil.showToast(ArchitectureApplication.getContext(), R.string.toast_today_cannot);
            }
        }
    }
}
