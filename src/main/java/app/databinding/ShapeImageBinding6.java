/*
 * Holds a single ShapeableImageView for a subclass, which implements refresh. The 0 passed to
 * ViewDataBinding shows the base observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding6 extends ViewDataBinding {

    public final ShapeableImageView imageView;

    public abstract void refresh();

    public ShapeImageBinding6(DataBindingComponent dataBindingComponent, View view, ShapeableImageView imageView) {
        super(dataBindingComponent, view, 0);
        this.imageView = imageView;
    }
}
