/*
 * Abstract binding for a row with an icon, a primary text and a secondary text, holding a
 * ChatListItem.DeleteItem that a subclass sets through setItem. The static bind inflates nothing;
 * it binds an already inflated view to its layout through the default component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import chatlist.ChatListItem;

public abstract class TextPairBinding extends ViewDataBinding {

    /**
     * Assigned 0 in the static block.
     */
    public static final int NONE;

    static {
        NONE = 0;
    }

    public ChatListItem.DeleteItem item;

    /**
     * Unlike the other bindings, the component comes last in this constructor; it reserves no
     * observable-field slots.
     */
    public TextPairBinding(View _root, AppCompatImageView icon, AppCompatTextView primaryText, AppCompatTextView secondaryText, DataBindingComponent _bindingComponent) {
        super(_bindingComponent, _root, 0);
        this.iconView = icon;
        this.labelView = primaryText;
        this.detailView = secondaryText;
    }

    public final AppCompatImageView iconView;

    public final AppCompatTextView labelView;

    public final AppCompatTextView detailView;

    /**
     * Setter for the item held in item.
     */
    public abstract void setItem(ChatListItem.DeleteItem ViewModel);

    public static TextPairBinding bind(android.view.View view) {
        // Uses the default binding component and this row's layout id, and casts the result, so it
        // only works on a view that was inflated from that layout.
        return (TextPairBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_long_term_history_delete_item);
    }
}
