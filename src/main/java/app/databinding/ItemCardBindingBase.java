/*
 * Abstract data-binding holder for a message-based item card: it keeps name, price, subtitle and
 * badge text views, icon, arrow and avatar images and the container layout, plus the MessageItem
 * that subclasses set through setItem and apply to those views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

import chat.messages.MessageItem;

public abstract class ItemCardBindingBase
        extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final AppCompatImageView arrowView;
    public final ShapeableImageView avatarView;
    public final AppCompatTextView badgeView;
    public final ConstraintLayout container;
    public final AppCompatImageView iconView;
    public final AppCompatTextView nameView;
    public final AppCompatTextView priceView;
    public final AppCompatTextView subtitleView;
    public MessageItem item;

    /**
     * Arguments follow layout order rather than field order: name, container, price, icon,
     * subtitle, arrow, avatar, badge; swapping two views of the same type compiles but sends data
     * to the wrong view.
     */
    public ItemCardBindingBase(final DataBindingComponent component, final View root, final AppCompatTextView component2, final ConstraintLayout component3, final AppCompatTextView component4, final AppCompatImageView component5, final AppCompatTextView component6, final AppCompatImageView component7, final ShapeableImageView component8, final AppCompatTextView component9) {
        super(component, root, 0);
        this.nameView = component2;
        this.container = component3;
        this.priceView = component4;
        this.iconView = component5;
        this.subtitleView = component6;
        this.arrowView = component7;
        this.avatarView = component8;
        this.badgeView = component9;
    }

    public abstract void setItem(final MessageItem item);
}
