/*
 * A Runnable carrying a fixed priority, FREE when none is given, whose run() hands the work to the
 * subclass's IRun() and whose ordering puts higher priority first.
 */
package com.sydevex.baseframework.common.ThreadPool;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public abstract class BFWRunnable implements Runnable, Comparable<BFWRunnable> {

    @Retention(RetentionPolicy.SOURCE)  // 注释的生命周期为源码只存在
    public @interface MultiPicAction {
    }

    public static final int FREE = 1;    // 运行时优先级最低
    public static final int NORMAL = 2; //       <----优先级高低---->
    public static final int IMPORTANT = 3; //    运行时优先级最高

    private int mPriority;

    public BFWRunnable(int priority) {
        mPriority = priority;
    }

    public BFWRunnable() {
        mPriority = FREE;
    }

    @Override
    public int compareTo(BFWRunnable another) {
        int me = this.getPriority();
        int other = another.getPriority();

        if (me < other) {
            return 1;
        } else if (me > other) {
            return -1;
        } else {
            return 0;
        }
    }

    @Override
    public void run() {
        IRun();
    }

    public int getPriority() {
        return mPriority;
    }

    public abstract void IRun();
}
