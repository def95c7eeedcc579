/*
 * Abstract data-binding base for a layout with a ConstraintLayout root and a ShapeableImageView.
 * It holds an AvatarModel variable, which subclasses apply in setItem.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.avatar.AvatarModel;

public abstract class AvatarBinding4 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public AvatarModel avatarItem;
    public final ShapeableImageView imageView;
    public final ConstraintLayout rootLayout;

    public abstract void setItem(AvatarModel avatarModel);

    public AvatarBinding4(androidx.databinding.DataBindingComponent component, View view, ConstraintLayout constraintLayout, ShapeableImageView shapeableImageView) {
        // The 1 reserves one observed-field slot, so a subclass can register a listener under id
        // 0.
        super(component, view, 1);
        this.rootLayout = constraintLayout;
        this.imageView = shapeableImageView;
    }
}
