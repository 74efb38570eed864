package app.gif;

// Attribute resource ids used when reading the GIF view styleables
public final class GifStyleables {
    public static final int GifTextureView_gifSource = 0;
    public static final int GifTextureView_isOpaque = 1;
    /**
     * Each index constant above an array is a position in it, so reorder them together.
     */
    public static final int[] GifTextureView = {
        2130837517, 2130837518
    };
    public static final int GifView_freezesAnimation = 0;
    public static final int GifView_loopCount = 1;
    public static final int[] GifView = {
        2130837516, 2130837519
    };
}
