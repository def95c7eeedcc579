/*
 * Abstract binding for a card showing a PersonaItem.Common: icon and badge images plus title,
 * subtitle and footer texts, supplied by a concrete subclass. The item is declared as mItem with a
 * getter and an abstract setItem.
 */
package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingUtil;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import persona.adapter.PersonaItem;

public abstract class ItemCardBinding extends ViewDataBinding {
    public static final int sDefaultFlag = 0;
    public final AppCompatImageView badgeView;
    public final AppCompatTextView footerView;
    public final AppCompatImageView iconView;
    public PersonaItem.Common mItem;
    /**
     * Returns whatever mItem holds, which is null until something assigns it.
     */
    public PersonaItem.Common getItem() { return mItem; }
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;

    /**
     * The order is icon, title, badge, subtitle, footer, which differs from the field order.
     */
    public ItemCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatImageView iconView, AppCompatTextView titleView, AppCompatImageView badgeView, AppCompatTextView subtitleView, AppCompatTextView footerView) {
        // Zero local field slots, so this binding observes no fields or flows of its own.
        super(bindingComponent, view, 0);
        this.iconView = iconView;
        this.titleView = titleView;
        this.badgeView = badgeView;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }

    public abstract void setItem(PersonaItem.Common commonItem);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ItemCardBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
