/*
 * Loading page that shows the prompt layout with its hint visible.
 */
package com.sydevex.healthtask.view.food;

import android.content.Context;
import android.view.View;

import com.sydevex.healthtask.R;

public class EmptyPager extends BasePager {

    /**
     * Has no initializer, so the value initView stores during the super constructor survives.
     */
    private View view;

    public EmptyPager(Context ct) {
        super(ct);
    }

    @Override
    public View initView() {
        if (ct != null) {
            view = View.inflate(ct, R.layout.net_request_prompt, null);
            view.findViewById(R.id.loding_hint).setVisibility(View.VISIBLE);
        }
        return view;
    }

}
