/** Stand-in for Material Icon Library (net.steamcrafted.materialiconlib), not served: an ImageView showing one material icon in one colour. */
package net.steamcrafted.materialiconlib;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.ImageView;

public class MaterialIconView extends ImageView {

    private MaterialDrawableBuilder.IconValue mIcon;
    private int mColor = Color.BLACK;

    public MaterialIconView(Context context) {
        super(context);
    }

    public MaterialIconView(Context context, AttributeSet attrs) {
        // The icon and colour attributes the library reads from XML are not read here, so only
        // setIcon and setColor make an icon appear.
        super(context, attrs);
    }

    public MaterialIconView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setIcon(MaterialDrawableBuilder.IconValue iconValue) {
        mIcon = iconValue;
        update();
    }

    public void setColor(int color) {
        mColor = color;
        update();
    }

    private void update() {
        if (mIcon != null) {
            setImageDrawable(MaterialDrawableBuilder.with(getContext()).setIcon(mIcon).setColor(mColor).build());
        }
    }
}
