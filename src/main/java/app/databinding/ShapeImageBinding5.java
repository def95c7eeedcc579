/*
 * Abstract binding holding a ShapeableImageView image and an AppCompatImageView badge. With zero
 * observable slots it observes nothing itself, leaving any bound values to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding5 extends ViewDataBinding {

    public final ShapeableImageView image;
    public final AppCompatImageView badge;

    public ShapeImageBinding5(final DataBindingComponent getRoot, final View view, final ShapeableImageView image, final AppCompatImageView badge) {
        super(getRoot, view, 0);
        this.image = image;
        this.badge = badge;
    }
}
