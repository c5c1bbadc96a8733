package com.sydevex.healthsign.healthTool.sport;

/**
 * Callback that receives the grid index picked on the sport-type screen.
 */
public interface ChooseSportTypeObserver {
    void onChooseSportTypeSucc(int pos);
}
