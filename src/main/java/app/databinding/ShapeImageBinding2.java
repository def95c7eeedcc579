/*
 * Abstract binding whose layout is a single ShapeableImageView, exposed as image, with a
 * CyreRelItem.CommonItem kept in item for subclasses to bind.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import app.cyrerel.CyreRelItem;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ShapeImageBinding2 extends ViewDataBinding {
    public static final int ZERO;
    public final ShapeableImageView image;
    public CyreRelItem.CommonItem item;

    static {
        ZERO = 0;
    }

    public ShapeImageBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ShapeableImageView rootView) {
        // Zero local observable slots, so this base registers nothing to watch.
        super(_bindingComponent, _root, 0);
        this.image = rootView;
    }

    /**
     * Left to the concrete binding, which decides how the item reaches the image.
     */
    public abstract void setItem(CyreRelItem.CommonItem commonItem);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ShapeImageBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
