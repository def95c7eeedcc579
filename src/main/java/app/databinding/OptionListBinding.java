/*
 * Abstract binding base for a persona list row with four text views and three image views, bound
 * to a CardContainer.PersonaItem. The static bind() attaches an already inflated view to this
 * binding type. It does so through ViewDataBinding's bind, using the default component and the
 * template_persona_set_scroll_type_item layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.item.CardContainer;

public abstract class OptionListBinding
        extends ViewDataBinding {

    public static final int layoutId = 0;

    /**
     * Protected, so it is assigned by subclasses or package code. getItem returns it unchanged and
     * gives null until it is set.
     */
    protected CardContainer.PersonaItem item;
    public CardContainer.PersonaItem getItem() { return item; }
    public final AppCompatImageView checkView;
    public final AppCompatImageView iconView;
    public final AppCompatTextView labelView;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    public final AppCompatImageView trailingIconView;
    public final AppCompatTextView valueView;

    public OptionListBinding(
            final DataBindingComponent bindingComponent,
            final View rootView,
            final AppCompatTextView titleView,
            final AppCompatImageView iconView,
            final AppCompatTextView subtitleView,
            final AppCompatTextView valueView,
            final AppCompatTextView labelView,
            final AppCompatImageView checkView,
            final AppCompatImageView trailingIconView
    ) {

        super(
                bindingComponent,
                rootView,
                0
        );
        this.titleView = titleView;
        this.iconView = iconView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.labelView = labelView;
        this.checkView = checkView;
        this.trailingIconView = trailingIconView;
    }

    public abstract void setItem(final CardContainer.PersonaItem item);

    public static OptionListBinding bind(android.view.View view) {
        // The result is cast to OptionListBinding, so a view whose layout maps to another binding
        // class fails here with ClassCastException.
        return (OptionListBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.template_persona_set_scroll_type_item);
    }

}
