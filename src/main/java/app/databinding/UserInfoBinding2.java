/*
 * Abstract binding base for a user row with avatar, name, title, subtitle and description views
 * plus an icon, a badge and a container. It holds a ReviewItem.ReplyItem listener and a boxed
 * selected flag. Subclasses implement setListener and refreshSelected, and the static bind method
 * attaches a binding to an existing view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.chat.message.ReviewItem;

public abstract class UserInfoBinding2 extends ViewDataBinding {
    public static final int defaultState;
    public final ShapeableImageView avatarView;
    public final AppCompatImageView badgeView;
    public final ConstraintLayout container;
    public final AppCompatTextView descriptionView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView nameView;
    public ReviewItem.ReplyItem listener;
    /**
     * Boxed, so it may be null until a subclass sets it.
     */
    public Boolean selected;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    static {
        defaultState = 0;
    }

    public UserInfoBinding2(
            DataBindingComponent bindingComponent,
            View view,
            AppCompatTextView appCompatTextView,
            ConstraintLayout constraintLayout,
            AppCompatTextView appCompatTextView2,
            AppCompatImageView appCompatImageView,
            AppCompatTextView appCompatTextView3,
            AppCompatImageView appCompatImageView2,
            ShapeableImageView shapeableImageView,
            AppCompatTextView appCompatTextView4) {
        super(bindingComponent, view, 0);
        // Arguments map by position. Text views go in order to nameView, titleView, subtitleView
        // and descriptionView, and image views go to iconView and then badgeView.
        this.nameView = appCompatTextView;
        this.container = constraintLayout;
        this.titleView = appCompatTextView2;
        this.iconView = appCompatImageView;
        this.subtitleView = appCompatTextView3;
        this.badgeView = appCompatImageView2;
        this.avatarView = shapeableImageView;
        this.descriptionView = appCompatTextView4;
    }

    public abstract void refreshSelected();

    public abstract void setListener(ReviewItem.ReplyItem listener);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static UserInfoBinding2 bind(View view) {
        return androidx.databinding.DataBindingUtil.bind(view);
    }
}
