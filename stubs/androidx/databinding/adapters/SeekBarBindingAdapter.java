/** Stand-in for androidx.databinding:databinding-adapters (SeekBarBindingAdapter), not served. */
package androidx.databinding.adapters;

import android.widget.SeekBar;

/**
 * Only setProgress is here, while the library class also has the setOnSeekBarChangeListener
 * adapter for tracking and progress listeners.
 */
public class SeekBarBindingAdapter {

    private SeekBarBindingAdapter() {
    }

    public static void setProgress(SeekBar view, int progress) {
        if (progress != view.getProgress()) {
            view.setProgress(progress);
        }
    }
}
