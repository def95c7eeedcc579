/*
 * Declares the abstract base for a row with a title between two image views. It holds the views a
 * subclass constructor passes in and the MonologueLeft state; setState is left to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.content2.MonologueLeft;

public abstract class ImageRowBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView leftIcon;
    public final AppCompatTextView titleView;
    public final AppCompatImageView rightIcon;
    public MonologueLeft state;

    static {
        DEFAULT_VALUE = 0;
    }

    public ImageRowBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView title, AppCompatImageView left, AppCompatImageView right) {
        // Zero local field slots, so nothing here is tracked through onFieldChange.
        super(bindingComponent, root, 0);
        this.titleView = title;
        this.leftIcon = left;
        this.rightIcon = right;
    }

    public abstract void setState(final MonologueLeft monologueLeftItem);
}
