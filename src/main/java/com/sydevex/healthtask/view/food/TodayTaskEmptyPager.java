/*
 * Supplies a pager view, inflated from the empty-task layout, that starts invisible; haidView and
 * display switch it between invisible and visible, and both need initView to have run first
 * because view is set there.
 */
package com.sydevex.healthtask.view.food;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sydevex.healthtask.R;

public class TodayTaskEmptyPager extends BasePager {

    private View view;
    private ImageView img;
    private String url;


    public TodayTaskEmptyPager(Context context) {
        super(context);
    }

    @Override
    public View initView() {
        view = View.inflate(ct, R.layout.fragment_today_task_empty, null);
        img = (ImageView)view.findViewById(R.id.bg);
        view.setVisibility(View.INVISIBLE);
        return view;
    }

    public void haidView() {
        view.setVisibility(View.INVISIBLE);
    }

    public void display() {
        view.setVisibility(View.VISIBLE);
    }

}
