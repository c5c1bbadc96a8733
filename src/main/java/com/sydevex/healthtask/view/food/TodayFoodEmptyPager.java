/*
 * No-food page. The activity hides its root view when a load starts and shows it again when a
 * successful result is handled.
 */
package com.sydevex.healthtask.view.food;

import android.content.Context;
import android.view.View;

import com.sydevex.healthtask.R;

public class TodayFoodEmptyPager extends BasePager {

    private View view;

    public TodayFoodEmptyPager(Context ct) {
        super(ct);
    }

    @Override
    public View initView() {
        view = View.inflate(ct, R.layout.fragment_today_food_empty, null);
        return view;
    }

    public void haidView() {
        this.view.setVisibility(View.INVISIBLE);
    }

    public void display() {
        this.view.setVisibility(View.VISIBLE);
    }

}
