/*
 * Command wrapper for bindings that holds either a no-argument Action or a one-argument Consumer,
 * plus an optional Function that gates execution. execute() runs only the Action and execute(T)
 * only the Consumer, so calling the variant whose callback was not supplied does nothing. A
 * Throwable from the callback or the gate is caught and printed rather than passed to the caller.
 */
package com.sydevex.baseframework.opensource.mvvmlight.command;

import io.reactivex.rxjava3.functions.Action;
import io.reactivex.rxjava3.functions.Consumer;
import io.reactivex.rxjava3.functions.Function;

public class ReplyCommand<T> {
    private Action execute0;
    private Consumer<T> execute1;
    private Function<Boolean, Boolean> canExecute0;


    public ReplyCommand(Action execute) {
        this.execute0 = execute;
    }

    public ReplyCommand(Consumer<T> execute) {
        this.execute1 = execute;
    }

    public ReplyCommand(Action execute, Function<Boolean, Boolean> canExecute) {
        this.execute0 = execute;
        this.canExecute0 = canExecute;
    }

    public ReplyCommand(Consumer<T> execute, Function<Boolean, Boolean> canExecute) {
        this.execute1 = execute;
        this.canExecute0 = canExecute;
    }

    public void execute() {
        if (execute0 != null && canExecute0()) {
            try {
                execute0.run();
            } catch (Throwable throwable) {
                try {
                    throwable.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * With no gate it returns true. Otherwise the gate is applied to true and its answer is used,
     * and a gate that throws leaves the result false, blocking execution.
     */
    private boolean canExecute0() {
        if (canExecute0 == null) {
            return true;
        }
        boolean canExecute = false;
        try {
            canExecute = canExecute0.apply(true);
        } catch (Throwable throwable) {
            try {
                throwable.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        return canExecute;
    }

    public void execute(T parameter) {
        // Uses the same gate as execute(), so a gate returning false suppresses both variants.
        if (execute1 != null && canExecute0()) {
            try {
                execute1.accept(parameter);
            } catch (Throwable throwable) {
                try {
                    throwable.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
