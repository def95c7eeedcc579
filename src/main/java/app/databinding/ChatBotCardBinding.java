package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import app.click.CommentItem;

/**
 * Base for a card of ten views inside one container: title, subtitle, footer, cover image, a plain
 * icon, and icon/text pairs for badge and thumbnail. It observes no local fields. The views are
 * fixed at construction, and viewModel is the one mutable member, given through setItem.
 */
public abstract class ChatBotCardBinding extends ViewDataBinding {
    public static final int sIndex = 0;
    public final AppCompatTextView titleView;
    public final AppCompatImageView iconView;
    public final ConstraintLayout container;
    public final AppCompatTextView subtitleView;
    public final AppCompatImageView badgeIcon;
    public final AppCompatTextView badgeText;
    public final AppCompatImageView thumbnailIcon;
    public final AppCompatTextView thumbnailText;
    public final ShapeableImageView coverImage;
    public final AppCompatTextView footerView;
    public CommentItem.MostItem viewModel;

    public ChatBotCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatTextView titleView, AppCompatImageView iconView, ConstraintLayout container, AppCompatTextView subtitleView, AppCompatImageView badgeIcon, AppCompatTextView badgeText, AppCompatImageView thumbnailIcon, AppCompatTextView thumbnailText, ShapeableImageView coverImage, AppCompatTextView footerView) {
        super(bindingComponent, view, 0);
        this.titleView = titleView;
        this.iconView = iconView;
        this.container = container;
        this.subtitleView = subtitleView;
        this.badgeIcon = badgeIcon;
        this.badgeText = badgeText;
        this.thumbnailIcon = thumbnailIcon;
        this.thumbnailText = thumbnailText;
        this.coverImage = coverImage;
        this.footerView = footerView;
    }

    public abstract void setItem(CommentItem.MostItem viewModel);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ChatBotCardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
