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
}
