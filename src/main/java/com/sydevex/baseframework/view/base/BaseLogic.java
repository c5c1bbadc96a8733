/*
 * Membership uses the observers' equals and hashCode, and because the set is a HashSet, the order
 * of notification is unspecified.
 */
package com.sydevex.baseframework.view.base;

import java.util.HashSet;

/**
 * 业务逻辑基类：维护一组观察者，子类（通常是单例）在事件发生时遍历 getObservers() 通知它们。
 * 观察者通过 addObserver/removeObserver 注册与注销，同一对象只登记一次。
 *
 * @param <T> 观察者接口类型
 */
public class BaseLogic<T> {

    private final HashSet<T> mObservers = new HashSet<>();

    public void addObserver(T observer) {
        // null is never stored.
        if (observer == null) {
            return;
        }
        synchronized (mObservers) {
            mObservers.add(observer);
        }
    }

    /**
     * Removing null or an observer that was never added does nothing.
     */
    public void removeObserver(T observer) {
        synchronized (mObservers) {
            mObservers.remove(observer);
        }
    }

    /**
     * 返回当前观察者的副本，通知过程中观察者注销自己不会影响遍历。
     */
    protected HashSet<T> getObservers() {
        synchronized (mObservers) {
            // Copied under the lock so that concurrent add or remove calls cannot change the set
            // in the middle of iteration.
            return new HashSet<>(mObservers);
        }
    }
}
