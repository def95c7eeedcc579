package imageloader;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * A Picasso target for the point-click ad images. The callbacks take the loaded bitmap in one of two
 * forms (onLoaded/onError in the list adapter's, onBitmapLoaded/onLoadFailed in the detail screen's);
 * each form reaches the other, so a callback overrides the pair it uses. Nothing shows while loading.
 */
public interface BitmapLoadListener extends Target {

    default void onLoaded(Bitmap bitmap) {
    }

    default void onError(Exception exception) {
    }

    default void onBitmapLoaded(Bitmap bitmap) {
        onLoaded(bitmap);
    }

    default void onLoadFailed(Exception exception) {
        onError(exception);
    }

    @Override
    default void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        onBitmapLoaded(bitmap);
    }

    @Override
    default void onBitmapFailed(Exception exception, Drawable errorDrawable) {
        onLoadFailed(exception);
    }

    @Override
    default void onPrepareLoad(Drawable placeHolderDrawable) {
    }
}
