/*
 * Declares a routing provider that checks for unfinished tracks using a Context.
 */
package com.sydevex.provider.sport;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

/**
 * 运动轨迹
 */
public interface ITrack extends IProvider {

    void checkUnFinishedTrack(Context context);

}
