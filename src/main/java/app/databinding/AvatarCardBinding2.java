package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.content2.*;

/**
 * Base for an avatar card: an image, name and info text, with an icon on each side. It observes no
 * local fields. The views are fixed at construction, and persona is given through setItem.
 */
public abstract class AvatarCardBinding2 extends ViewDataBinding {
    public static final int sIndex = 0;
    public final ShapeableImageView avatarImage;
    public final AppCompatTextView nameView;
    public final AppCompatTextView infoView;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public MonologueRightAvatar persona;

    public AvatarCardBinding2(androidx.databinding.DataBindingComponent bindingComponent, View view, ShapeableImageView avatarImage, AppCompatTextView nameView, AppCompatTextView infoView, AppCompatImageView leftIcon, AppCompatImageView rightIcon) {
        super(bindingComponent, view, 0);
        this.avatarImage = avatarImage;
        this.nameView = nameView;
        this.infoView = infoView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    public abstract void setItem(MonologueRightAvatar persona);
}
