/*
 * Declares the view holder for an avatar layout with a shaped cover image and two side icons. It
 * leaves setViewModel to a concrete subclass, which receives a CharacterImageLeft for the
 * viewModel field.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.content2.*;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class AvatarBinding6 extends ViewDataBinding {
    public static final int NO_ID = 0;
    public final ShapeableImageView coverImage;
    public final AppCompatImageView leftIcon;
    public final AppCompatImageView rightIcon;
    public CharacterImageLeft viewModel;

    public AvatarBinding6(androidx.databinding.DataBindingComponent bindingComponent, View view, ShapeableImageView image, AppCompatImageView left, AppCompatImageView right) {
        // NO_ID, which is zero, is passed as the local field count, so the base class reserves no
        // observable slots.
        super(bindingComponent, view, NO_ID);
        this.coverImage = image;
        this.leftIcon = left;
        this.rightIcon = right;
    }

    public abstract void setViewModel(CharacterImageLeft characterImageLeftItem);
}
