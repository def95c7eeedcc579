/*
 * Declares the abstract base for a detail panel layout. It holds final references to the layout's
 * nine views, which a subclass constructor passes in, plus the CommentItem the layout shows.
 * Subclasses supply setModel and the binding logic, and bind looks up the concrete binding for an
 * already inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.click.CommentItem;

public abstract class DetailPanelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final AppCompatTextView titleView;
    public final ShapeableImageView avatarView;
    public final AppCompatTextView valueView;
    public final AppCompatTextView footerText;
    public final AppCompatImageView badgeIcon;
    public final AppCompatTextView subtitleView;
    public final ConstraintLayout container;
    /**
     * Returned by getModel; it stays null until a subclass assigns it.
     */
    protected CommentItem model;
    public CommentItem getModel() { return model; }

    static {
        DEFAULT_VALUE = 0;
    }

    public DetailPanelBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView title, ConstraintLayout container, AppCompatTextView subtitle,
                              AppCompatImageView iconView, AppCompatTextView valueView, AppCompatImageView badge, AppCompatTextView labelView,
                              ShapeableImageView avatar, AppCompatTextView footer) {
        // Zero local field slots, so nothing in this layout is observed through onFieldChange.
        super(bindingComponent, root, 0);
        this.titleView = title;
        this.container = container;
        this.subtitleView = subtitle;
        this.iconView = iconView;
        this.valueView = valueView;
        this.badgeIcon = badge;
        this.labelView = labelView;
        this.avatarView = avatar;
        this.footerText = footer;
    }

    public abstract void setModel(final CommentItem commentItem);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static DetailPanelBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
