/*
 * Callback through which a ranking row reports a heart tap.
 */
package com.sydevex.healthactivity.view.activitylist.adapter;

public interface ThumbsClickListener {
    void onThumbsClick(String peraonId, int flag, int position);
}
