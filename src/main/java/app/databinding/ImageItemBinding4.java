/*
 * Abstract binding for an image item with an avatar, a badge and an icon view, holding one
 * BackgroundImage item declared to be set through setItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.content2.*;

public abstract class ImageItemBinding4 extends ViewDataBinding {
    public ImageItemBinding4(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ShapeableImageView avatarView, AppCompatImageView badgeView, AppCompatImageView iconView) {
        super(_bindingComponent, _root, 0);
        this.avatarView = avatarView;
        this.badgeView = badgeView;
        this.iconView = iconView;
    }
    public abstract void setItem(BackgroundImage item);

    /**
     * Public and null until assigned. Writing it directly triggers no rebind, because the base
     * observes no local fields.
     */
    public BackgroundImage item;

    public final ShapeableImageView avatarView;
    public final AppCompatImageView badgeView;
    public final AppCompatImageView iconView;

    public static final int NO_FLAGS = 0;

}
