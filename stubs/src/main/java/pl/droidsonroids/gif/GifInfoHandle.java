// Stand-in for the GIF library's native GIF decoder handle: its native code can't load here. This
// one checks the GIF header and decodes the first frame with BitmapFactory; there is no animation.
package pl.droidsonroids.gif;

import android.content.ContentResolver;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.TypedValue;

import java.io.BufferedInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public final class GifInfoHandle {

    private static final int HEADER_LENGTH = 6;

    /** The first frame, scaled to the screen when it came from a resource. */
    final Bitmap firstFrame;

    private int loopCount;

    /**
     * Data without a GIF87a or GIF89a header, or that can't be decoded, is an IOException.
     * The stream is closed.
     */
    private GifInfoHandle(InputStream stream, Resources resources, TypedValue value) throws IOException {
        try {
            final BufferedInputStream in = new BufferedInputStream(stream);
            in.mark(HEADER_LENGTH);
            final byte[] header = new byte[HEADER_LENGTH];
            new DataInputStream(in).readFully(header);
            final String signature = new String(header, StandardCharsets.US_ASCII);
            if (!signature.equals("GIF87a") && !signature.equals("GIF89a")) {
                // This is a plain IOException, where the library throws GifIOException, its
                // IOException subclass that carries the error reason.
                throw new IOException("Not GIF data");
            }
            in.reset();
            firstFrame = BitmapFactory.decodeResourceStream(resources, value, in, null, null);
        } finally {
            stream.close();
        }
        if (firstFrame == null) {
            throw new IOException("GIF data cannot be decoded");
        }
    }

    public static GifInfoHandle openUri(ContentResolver resolver, Uri uri) throws IOException {
        final InputStream stream = resolver.openInputStream(uri);
        if (stream == null) {
            throw new IOException("Cannot open " + uri);
        }
        return new GifInfoHandle(stream, null, null);
    }

    static GifInfoHandle openResource(Resources resources, int id) throws IOException {
        final TypedValue value = new TypedValue();
        return new GifInfoHandle(resources.openRawResource(id, value), resources, value);
    }

    /** Kept with the GIF; with one frame shown there is nothing to repeat. */
    public void setLoopCount(int loopCount) {
        this.loopCount = loopCount;
    }
}
