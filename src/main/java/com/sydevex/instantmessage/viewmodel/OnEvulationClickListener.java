package com.sydevex.instantmessage.viewmodel;

/**
 * Callback for the evaluate action on a list row; position is the row's adapter index.
 */
public interface OnEvulationClickListener {

    void onEvaluateClick(int position);

}
