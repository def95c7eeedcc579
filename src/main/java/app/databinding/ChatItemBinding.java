/*
 * Abstract binding for one list item layout. It holds twelve views, the bound review item and a
 * nullable expanded flag, and leaves setItem and updateExpanded to a subclass. It declares no
 * observable fields, so only explicit setter calls lead to a rebind.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.chat.message.ReviewItem;

public abstract class ChatItemBinding extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final AppCompatImageView avatarView;

    @NonNull
    public final AppCompatImageView badgeView;

    @NonNull
    public final AppCompatImageView checkView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final AppCompatTextView countView;

    @NonNull
    public final AppCompatTextView dateView;

    @NonNull
    public final AppCompatTextView nameView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatImageView iconView;

    @NonNull
    public final ShapeableImageView thumbView;

    @NonNull
    public final AppCompatTextView timeView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * The item and the expanded flag are plain public fields. Because the flag is a Boolean, null
     * is distinct from false.
     */
    public ReviewItem.PinnedReview mItem;

    public Boolean mExpanded;

    static {
        DEFAULT_VALUE = 0;
    }

    public ChatItemBinding(DataBindingComponent _bindingComponent, View _root,
                           AppCompatTextView countView, ConstraintLayout container,
                           AppCompatTextView dateView, AppCompatImageView avatarView,
                           AppCompatTextView nameView, AppCompatImageView badgeView,
                           AppCompatImageView checkView, AppCompatTextView subtitleView,
                           AppCompatImageView iconView, AppCompatTextView timeView,
                           ShapeableImageView thumbView, AppCompatTextView titleView) {
        // Zero observable local fields, so no field listeners are ever registered for this
        // binding.
        super(_bindingComponent, _root, 0);
        this.countView = countView;
        this.container = container;
        this.dateView = dateView;
        this.avatarView = avatarView;
        this.nameView = nameView;
        this.badgeView = badgeView;
        this.checkView = checkView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.timeView = timeView;
        this.thumbView = thumbView;
        this.titleView = titleView;
    }

    public abstract void updateExpanded();

    public abstract void setItem(@Nullable ReviewItem.PinnedReview item);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ChatItemBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
