// Stand-in for the GIF library's image view: its native code can't load here. Images and
// backgrounds go through the project's app.gif.GifViewUtils, so its GIF code runs (a GIF shows its
// first frame); anything else is left to ImageView.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.gif.GifViewUtils;

public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * ImageView has already set src and background from the attributes; the GIF ones are set again
     * as GIFs here. Ids that are not GIFs stay as ImageView set them, and a still frame has nothing
     * to freeze, so the returned attributes are not needed.
     */
    public GifImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        GifViewUtils.applyGifAttributes(this, attrs, defStyle, 0);
    }

    /**
     * setImageURI is not overridden, so a GIF uri goes to plain ImageView, unlike the library's
     * GifImageView, which loads it as a GIF.
     */
    @Override
    public void setImageResource(int resId) {
        if (!GifViewUtils.setGifFromResource(this, true, resId)) {
            super.setImageResource(resId);
        }
    }

    @Override
    public void setBackgroundResource(int resId) {
        if (!GifViewUtils.setGifFromResource(this, false, resId)) {
            super.setBackgroundResource(resId);
        }
    }
}
