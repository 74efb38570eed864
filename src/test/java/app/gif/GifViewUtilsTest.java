/*
 * Robolectric tests fixing what GifViewUtils accepts and where it puts it. The resource and URI
 * loaders must return true and install a GifDrawable only for real GIF data, and on refusal they
 * must leave the view's current image as it was. Attribute parsing and density scaling are checked
 * against values the test sets.
 */
package app.gif;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.renrevia.ButterflyGame.R;

import java.io.File;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifInfoHandle;

@RunWith(RobolectricTestRunner.class)
public class GifViewUtilsTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    @Test
    public void gifResourceIsSetAsImageOrBackgroundAndPngIsRefused() {
        ImageView src = new ImageView(ctx);
        ImageView bg = new ImageView(ctx);
        assertTrue(GifViewUtils.setGifFromResource(src, true, R.drawable.fire_move));
        assertTrue(GifViewUtils.setGifFromResource(bg, false, R.drawable.fire_move));
        assertTrue(src.getDrawable() instanceof GifDrawable);
        assertNull(src.getBackground());
        // The flag picks the slot: true fills the image, false fills the background, and the other
        // slot stays empty.
        assertTrue(bg.getBackground() instanceof GifDrawable);
        assertNull(bg.getDrawable());

        Drawable before = src.getDrawable();
        bg.setBackground(new ColorDrawable());
        Drawable bgBefore = bg.getBackground();
        // pic1 is not a GIF, so both calls must return false without touching either view.
        assertFalse(GifViewUtils.setGifFromResource(src, true, R.drawable.pic1));
        assertFalse(GifViewUtils.setGifFromResource(bg, false, R.drawable.pic1));
        assertSame(before, src.getDrawable());
        assertSame(bgBefore, bg.getBackground());
    }

    @Test
    public void gifUriIsSetAndOtherDataOrNullIsRefused() throws Exception {
        ImageView view = new ImageView(ctx);
        assertFalse(GifViewUtils.setGifFromUri(view, null));
        assertNull(view.getDrawable());

        File gif = File.createTempFile("fire", ".gif");
        // The fire_move bytes are copied to a temp file so setGifFromUri gets a file URI.
        try (InputStream in = ctx.getResources().openRawResource(R.drawable.fire_move)) {
            Files.write(gif.toPath(), in.readAllBytes());
        }
        assertTrue(GifViewUtils.setGifFromUri(view, Uri.fromFile(gif)));
        Drawable set = view.getDrawable();
        assertTrue(set instanceof GifDrawable);

        File text = File.createTempFile("note", ".gif");
        // A .gif name over text content must still be refused, so the test expects the check to go
        // by content.
        Files.write(text.toPath(), "not a picture".getBytes());
        assertFalse(GifViewUtils.setGifFromUri(view, Uri.fromFile(text)));
        // Appending .gone names a file that was never created. It is refused too, and the drawable
        // from the good URI stays.
        assertFalse(GifViewUtils.setGifFromUri(view, Uri.fromFile(new File(text + ".gone"))));
        assertSame(set, view.getDrawable());
    }

    @Test
    public void attributesGiveDefaultsOrSetLoopCountOnGifs() throws Exception {
        ImageView plain = new ImageView(ctx);
        // With no attributes, the test expects a loop count of -1, resource ids summing to 0 and
        // nothing set.
        GifViewUtils.GifViewAttributes none = GifViewUtils.applyGifAttributes(plain, null, 0, 0);
        assertEquals(-1, none.loopCount);
        assertEquals(0, none.srcResId + none.backgroundResId);
        assertNull(plain.getDrawable());

        AttributeSet attrs = Robolectric.buildAttributeSet()
                .addAttribute(R.attr.loopCount, "2")
                .addAttribute(android.R.attr.src, "@drawable/fire_move")
                .addAttribute(android.R.attr.background, "@drawable/pic1")
                .build();
        ImageView view = new ImageView(ctx);
        GifViewUtils.GifViewAttributes read = GifViewUtils.applyGifAttributes(view, attrs, 0, 0);
        assertEquals(2, read.loopCount);
        // The GIF src is applied and reported as 0, while the PNG background is not set as a GIF
        // and its id comes back.
        assertEquals(0, read.srcResId);
        assertEquals(R.drawable.pic1, read.backgroundResId);
        // loopCount is read by reflection from the drawable's GifInfoHandle to check that the
        // attribute reached it.
        Field loops = GifInfoHandle.class.getDeclaredField("loopCount");
        loops.setAccessible(true);
        assertEquals(2, loops.getInt(((GifDrawable) view.getDrawable()).infoHandle));
        assertFalse(view.getBackground() instanceof GifDrawable);
    }

    @Test
    public void densityScaleIsScreenOverResourceDensity() {
        // Default resources give 1. Under xhdpi, which is 320 dpi, the test expects 2, which is
        // 320 over a 160 dpi resource.
        assertEquals(1f, GifViewUtils.getDensityScale(ctx.getResources(), R.drawable.pic1), 0f);
        RuntimeEnvironment.setQualifiers("xhdpi");
        Resources xhdpi = RuntimeEnvironment.getApplication().getResources();
        assertEquals(2f, GifViewUtils.getDensityScale(xhdpi, R.drawable.fire_move), 0f);
    }
}
