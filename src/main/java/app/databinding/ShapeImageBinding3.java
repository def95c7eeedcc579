/*
 * Exposes one ShapeableImageView as imageView for subclasses. It has no variables, and FLAG_NONE
 * is 0.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base for a single shapeable image, which subclasses bind in setDefaultFlag.
 */
public abstract class ShapeImageBinding3 extends ViewDataBinding {

    public static final int FLAG_NONE = 0;

    public final ShapeableImageView imageView;

    public ShapeImageBinding3(DataBindingComponent _bindingComponent, View _root,
            ShapeableImageView imageView) {
        // Zero observable fields, so no change on this image is tracked.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
    }

    public abstract void setDefaultFlag();

}
