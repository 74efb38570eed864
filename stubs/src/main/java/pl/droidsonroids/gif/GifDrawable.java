// Stand-in for the GIF library's animated drawable: its native code can't load here. This one is a
// BitmapDrawable showing the GIF's first frame; data that is not a GIF is an IOException.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import java.io.IOException;
import java.util.concurrent.Executor;

public class GifDrawable extends BitmapDrawable {

    public final GifInfoHandle infoHandle;

    public GifDrawable(Resources resources, int id) throws Resources.NotFoundException, IOException {
        this(GifInfoHandle.openResource(resources, id), null, null, true);
    }

    /**
     * One still frame has nothing to reuse from an old drawable, to schedule on an executor or to
     * render on draw, so the last three arguments are not used.
     */
    public GifDrawable(GifInfoHandle handle, GifDrawable oldDrawable, Executor executor, boolean renderOnDraw) {
        super(null, handle.firstFrame);
        infoHandle = handle;
        // The frame is drawn at its own density, already scaled to the screen for a resource.
        setTargetDensity(handle.firstFrame.getDensity());
    }
}
