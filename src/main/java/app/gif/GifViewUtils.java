/*
 * Reads GIF-related view attributes and loads GIF drawables into an ImageView from a resource id
 * or a content Uri. applyGifAttributes builds a GifViewAttributes. Its constructor reads the loop
 * count and freeze flag, then tries to load the view's src and background resources as GIFs
 * through getResIdAttr and setGifFromResource. Only after that is the loop count pushed into
 * whichever drawables became GifDrawables. The loaders report success as a boolean and swallow I/O
 * and not-found errors, leaving the view as it was.
 */
package app.gif;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifInfoHandle;

public final class GifViewUtils {

    /**
     * Resource type names for which getResIdAttr attempts a GIF load; ids of any other type are
     * skipped and 0 is returned for them.
     */
    public static final List<String> RESOURCE_TYPES = Arrays.asList("raw", "drawable", "mipmap");

    public static GifViewAttributes applyGifAttributes(ImageView imageView, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final GifViewAttributes attributes;
        // Attributes are read only when the view has attrs and is not in the layout editor;
        // otherwise the defaults apply: loopCount -1, no freeze, resource ids 0.
        if (attrs != null && !imageView.isInEditMode()) {
            attributes = new GifViewAttributes(imageView, attrs, defStyleAttr, defStyleRes);
            final int loopCount = attributes.loopCount;
            // A negative value means the attribute was absent, so drawables keep their own loop
            // count. This runs after the constructor above, so it reaches GIFs that the
            // constructor just installed.
            if (loopCount >= 0) {
                final Drawable foreground = imageView.getDrawable();
                if (foreground instanceof GifDrawable) {
                    ((GifDrawable) foreground).infoHandle.setLoopCount(loopCount);
                }
                final Drawable background = imageView.getBackground();
                if (background instanceof GifDrawable) {
                    ((GifDrawable) background).infoHandle.setLoopCount(loopCount);
                }
            }
        } else {
            attributes = new GifViewAttributes();
        }
        return attributes;
    }

    public static boolean setGifFromUri(ImageView imageView, Uri uri) {
        boolean result = false;
        // A null uri returns false without touching the view.
        if (uri != null) {
            // On IOException the view keeps its current drawable and false is returned.
            try {
                final ContentResolver resolver = imageView.getContext().getContentResolver();
                imageView.setImageDrawable(new GifDrawable(GifInfoHandle.openUri(resolver, uri), null, null, true));
                result = true;
            } catch (IOException ignored) {
            }
        }
        return result;
    }

    public static float getDensityScale(Resources resources, int id) {
        final TypedValue value = new TypedValue();
        resources.getValue(id, value, true);

        int sourceDensity = value.density;
        // DENSITY_DEFAULT resolves to 160 dpi, while DENSITY_NONE resolves to 0, which forces the
        // unscaled 1f below.
        if (sourceDensity == TypedValue.DENSITY_DEFAULT) {
            sourceDensity = DisplayMetrics.DENSITY_DEFAULT;
        } else if (sourceDensity == TypedValue.DENSITY_NONE) {
            sourceDensity = 0;
        }

        final int targetDensity = resources.getDisplayMetrics().densityDpi;

        final float result;
        // Example: a resource of density 320 on a 480 dpi display gives 480 / 320 = 1.5; a
        // non-positive value on either side yields 1.
        if (sourceDensity > 0 && targetDensity > 0) {
            result = ((float) targetDensity) / sourceDensity;
        } else {
            result = 1f;
        }
        return result;
    }

    public static boolean setGifFromResource(ImageView imageView, boolean isSrc, int id) {
        boolean result = false;
        final Resources resources = imageView.getResources();
        if (resources != null) {
            // A lookup or decode failure (NotFoundException or IOException) leaves the view
            // unchanged and returns false.
            try {
                final GifDrawable drawable = new GifDrawable(resources, id);
                // isSrc chooses between the foreground and the background; API 16 and later use
                // setBackground, and older versions use the deprecated setter.
                if (isSrc) {
                    imageView.setImageDrawable(drawable);
                } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    imageView.setBackground(drawable);
                } else {
                    //noinspection deprecation
                    imageView.setBackgroundDrawable(drawable);
                }
                result = true;
            } catch (IOException | Resources.NotFoundException ignored) {
            }
        }
        return result;
    }

    public static class GifAttributes {

        /**
         * -1 marks the value as not specified; applyGifAttributes applies only values of 0 or
         * more.
         */
        public final int loopCount;

        public boolean freezesAnimation;

        public GifAttributes() {
            freezesAnimation = false;
            loopCount = -1;
        }

        public GifAttributes(View view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            final TypedArray ta = view.getContext().obtainStyledAttributes(attrs, GifStyleables.GifView, defStyleAttr, defStyleRes);

            freezesAnimation = ta.getBoolean(GifStyleables.GifView_freezesAnimation, false);
            loopCount = ta.getInt(GifStyleables.GifView_loopCount, -1);

            // The TypedArray must be recycled after both reads and must not be used afterwards.
            ta.recycle();
        }
    }

    /**
     * Adds the src and background resource ids that could not be shown as GIFs; 0 means there is
     * nothing left to handle.
     */
    public static class GifViewAttributes extends GifAttributes {

        public final
        int srcResId;

        public final
        int backgroundResId;

        public GifViewAttributes() {
            srcResId = 0;
            backgroundResId = 0;
        }

        public GifViewAttributes(ImageView view, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
            super(view, attrs, defStyleAttr, defStyleRes);

            // Each call can replace the view's drawable or background with a GifDrawable as a side
            // effect.
            srcResId = getResIdAttr(view, attrs, true);
            backgroundResId = getResIdAttr(view, attrs, false);
        }

        /**
         * @return resource id if not set with {@link GifViewUtils#setGifFromResource(ImageView, boolean, int)}
         */
        public static
        int getResIdAttr(ImageView view, AttributeSet attrs, boolean src) {
            // Reads the raw resource reference of the android src or background attribute, which
            // is 0 when absent.
            final int resId = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", src ? "src" : "background", 0);
            if (resId > 0) {
                final String resType = view.getResources().getResourceTypeName(resId);
                if (RESOURCE_TYPES.contains(resType)) {
                    if (!setGifFromResource(view, src, resId)) {
                        // The id is returned only when the GIF load failed, so the caller can fall
                        // back to normal handling; a successful load gives 0.
                        return resId;
                    }
                }
            }
            return 0;
        }
    }
}
