/**
 * Stand-in for androidx.databinding:databinding-runtime (ObservableField), not served: holds one
 * value and notifies its callbacks when a different value (by reference) is set.
 */
package androidx.databinding;

import androidx.annotation.Nullable;

import java.io.Serializable;

public class ObservableField<T> extends BaseObservable implements Serializable {

    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    @Nullable
    public T get() {
        return mValue;
    }

    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
