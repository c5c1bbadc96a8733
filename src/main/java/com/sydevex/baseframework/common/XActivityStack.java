/*
 * Keeps a singleton list of live activities in creation order. Each method synchronizes on the
 * instance, so lifecycle callbacks and lookups from other threads cannot interleave; lookups walk
 * from newest to oldest.
 */
package com.sydevex.baseframework.common;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Activity栈，由ArchitectureApplication的生命周期回调维护（创建时入栈，销毁时出栈）
 */
public class XActivityStack {
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile XActivityStack instance;
    private final List<Activity> activityStack = new ArrayList<>();

    private XActivityStack() {
    }

    public static XActivityStack getInstance() {
        if (instance == null) {
            synchronized (XActivityStack.class) {
                if (instance == null) {
                    instance = new XActivityStack();
                }
            }
        }
        return instance;
    }

    public synchronized void addActivity(Activity activity) {
        // The contains check keeps the same instance from being listed twice.
        if (activity != null && !activityStack.contains(activity)) {
            activityStack.add(activity);
        }
    }

    public synchronized void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * 找到栈中最近一个该类型的Activity，没有时返回null
     */
    public synchronized Activity findActivity(Class<?> cls) {
        // Searching from the end returns the most recently created match; the class must match
        // exactly, so subclasses do not count.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            Activity activity = activityStack.get(i);
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    /**
     * 结束栈中所有Activity
     */
    public synchronized void finishAllActivity() {
        // The loop walks a copy and the stack is cleared first, so the loop is unaffected by later
        // removeActivity calls.
        Iterator<Activity> it = new ArrayList<>(activityStack).iterator();
        activityStack.clear();
        while (it.hasNext()) {
            Activity activity = it.next();
            // Activities that are already finishing are skipped.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
    }
}
