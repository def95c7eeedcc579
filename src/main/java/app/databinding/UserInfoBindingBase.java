/*
 * Keeps the six views of a follow list row and the FollowListItem they show; the view references
 * are fixed at construction and setItem is left abstract for the concrete binding.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.follow.items.FollowListItem;
import com.google.android.material.imageview.ShapeableImageView;

/**
 * Base of the binding for a follow list row: texts, container and image. The subclass
 * UserInfoBinding3 maps the views and binds the variables.
 */
public abstract class UserInfoBindingBase extends ViewDataBinding {
    public final AppCompatTextView titleView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView dateView;
    public final FrameLayout container;
    public final AppCompatTextView countView;
    public final ShapeableImageView imageView;
    /**
     * Public, not final and null until assigned.
     */
    public FollowListItem item;

    /**
     * Four parameters are AppCompatTextView, so swapping titleView, subtitleView, dateView or
     * countView still compiles and binds the wrong views.
     */
    public UserInfoBindingBase(DataBindingComponent bindingComponent, View root, AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView dateView, FrameLayout container, AppCompatTextView countView, ShapeableImageView imageView) {
        // The 0 means this binding watches no observable fields.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dateView = dateView;
        this.container = container;
        this.countView = countView;
        this.imageView = imageView;
    }

    public abstract void setItem(FollowListItem item);
}
