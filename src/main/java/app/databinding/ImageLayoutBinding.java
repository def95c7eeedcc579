/*
 * Abstract base holding an avatar image view and a root ConstraintLayout for subclasses to bind.
 * The two constructors take the same views in opposite order and pass 0 or 1 to ViewDataBinding as
 * the count of observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ImageLayoutBinding extends ViewDataBinding {

    public final ShapeableImageView avatarView;
    public final ConstraintLayout rootLayout;

    public ImageLayoutBinding(DataBindingComponent component, View root, ShapeableImageView avatarView, ConstraintLayout rootLayout) {
        super(component, root, 0);
        this.avatarView = avatarView;
        this.rootLayout = rootLayout;
    }

    public ImageLayoutBinding(DataBindingComponent component, View root, ConstraintLayout rootLayout, ShapeableImageView avatarView) {
        super(component, root, 1);
        this.rootLayout = rootLayout;
        this.avatarView = avatarView;
    }
}
