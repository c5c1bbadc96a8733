/*
 * Wraps an RxJava Function so callers get its result from execute. A null function, or one that
 * throws, yields null, and the Throwable is printed instead of propagated.
 */
package com.sydevex.baseframework.opensource.mvvmlight.command;

import io.reactivex.rxjava3.functions.Function;

public class ResponseCommand<T, R> {
    private Function<T, R> execute1;

    public ResponseCommand(Function<T, R> execute) {
        this.execute1 = execute;
    }

    public R execute(T parameter) {
        R result = null;
        if (execute1 != null) {
            try {
                result = execute1.apply(parameter);
            } catch (Throwable throwable) {
                try {
                    throwable.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }

        return result;
    }
}
