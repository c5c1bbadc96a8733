/** Stand-in for androidx.databinding:databinding-adapters (ViewBindingAdapter), not served. */
package androidx.databinding.adapters;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ViewBindingAdapter {

    private ViewBindingAdapter() {
    }

    public static void setBackground(View view, Drawable drawable) {
        // Calls setBackground on every API level, whereas the library's adapter falls back to
        // setBackgroundDrawable below API 16, where setBackground does not exist.
        view.setBackground(drawable);
    }
}
