package app.image;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Image loading for the bindings: loads a model (an URL string, Uri, file or resource) into an
 * ImageView with Glide.
 */
public final class ImageBindings {

    private ImageBindings() {
    }

    /**
     * Loads model into view. A non-empty query (such as "?w=300") is appended to a String model to
     * ask the server for a resized image. Options may be null; a null model shows the options'
     * placeholder (or clears the view). crossFade fades the new image in.
     */
    public static void loadImage(ImageView view, Object model, RequestOptions options, String query,
            boolean crossFade) {
        if (view == null) {
            return;
        }
        Object source = model;
        if (model instanceof String && query != null && !query.isEmpty() && !((String) model).isEmpty()) {
            source = model + query;
        }
        RequestBuilder<android.graphics.drawable.Drawable> request = Glide.with(view).load(source);
        if (options != null) {
            request = request.apply(options);
        }
        if (crossFade) {
            request = request.transition(DrawableTransitionOptions.withCrossFade());
        }
        request.into(view);
    }

    /** Loads model into view with no options. */
    public static void loadImage(ImageView view, Object model) {
        loadImage(view, model, null, null, false);
    }

    /** Loads model into view, showing the placeholder resource while it loads or when it is null. */
    public static void setImageWithPlaceholder(ImageView view, Object model, RequestOptions options,
            int placeholderRes, boolean crossFade) {
        RequestOptions withPlaceholder = (options != null ? options : new RequestOptions()).placeholder(placeholderRes);
        loadImage(view, model, withPlaceholder, null, crossFade);
    }
}
