/*
 * Abstract binding for an image item: a shapeable image with one icon on each side, and the bound
 * BackgroundColor item that a subclass sets through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.content2.*;

public abstract class ImageItemBinding3 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final ShapeableImageView imageView;

    @NonNull
    public final AppCompatImageView leftIcon;

    @NonNull
    public final AppCompatImageView rightIcon;

    /**
     * Holds the bound item; only subclasses assign it, through setItem.
     */
    public BackgroundColor mItem;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageItemBinding3(DataBindingComponent _bindingComponent, View _root,
                             ShapeableImageView imageView, AppCompatImageView leftIcon,
                             AppCompatImageView rightIcon) {
        // No observable slots, so rebinding depends only on explicit setItem calls.
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public abstract void setItem(@Nullable BackgroundColor item);
}
