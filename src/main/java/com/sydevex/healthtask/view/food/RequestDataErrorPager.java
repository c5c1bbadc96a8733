/*
 * Error page whose image tap calls every registered callback in registration order.
 */
package com.sydevex.healthtask.view.food;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sydevex.healthtask.R;

import java.util.ArrayList;
import java.util.List;

public class RequestDataErrorPager extends BasePager implements View.OnClickListener {

    private ImageView img;
    /**
     * This field initializer runs after the super constructor, so initView must not use this list.
     */
    private List<NotNetworkCallbackInterface> list = new ArrayList<NotNetworkCallbackInterface>();

    public RequestDataErrorPager(Context ct) {
        super(ct);
    }

    @Override
    public View initView() {
        View view = View.inflate(ct, R.layout.fragment_not_network, null);
        img = (ImageView) view.findViewById(R.id.page_iv);
        img.setOnClickListener(this);
        return view;
    }

    /**
     * Duplicates are kept, so a caller registered twice is called twice; unregister removes one
     * occurrence.
     */
    public void register(NotNetworkCallbackInterface caller) {
        this.list.add(caller);
    }

    public void unregister(NotNetworkCallbackInterface caller) {
        this.list.remove(caller);
    }

    @Override
    public void onClick(View view) {
        for (NotNetworkCallbackInterface runnable : list) {
            runnable.callback();
        }
    }

}
