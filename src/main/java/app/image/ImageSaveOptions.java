package app.image;

import android.graphics.Bitmap;
import android.net.Uri;

/**
 * Where and how a bitmap is saved: target uri, format, quality and size.
 */
public final class ImageSaveOptions {
    public Uri uri;
    public Bitmap.CompressFormat format;
    public int height;
    public int quality;
    public int width;

    /** Full-quality PNG (alpha kept, so a shape's cleared corners stay clear) into a new cache file. */
    public static ImageSaveOptions PNG_24() {
        ImageSaveOptions options = new ImageSaveOptions();
        options.format = Bitmap.CompressFormat.PNG;
        options.quality = 100;
        return options;
    }
}
