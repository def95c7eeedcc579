package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import app.chat.message.AvatarItem;

import com.google.android.material.imageview.ShapeableImageView;

/**
 * Holds the image view and the AvatarItem variable; subclasses implement setAvatar.
 */
public abstract class ImageBinding3 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public AvatarItem photoItem;
    public final ShapeableImageView imageView;

    public abstract void setAvatar(AvatarItem avatarItem);

    public ImageBinding3(androidx.databinding.DataBindingComponent component, View view, ShapeableImageView shapeableImageView) {
        // Passes 0 to ViewDataBinding as the count of observed fields.
        super(component, view, 0);
        this.imageView = shapeableImageView;
    }

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ImageBinding3 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
