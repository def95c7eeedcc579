/*
 * Abstract binding base for a row that shows a shop history product item through four text views
 * and an icon. Subclasses implement setItem, and bind attaches a binding to a view that is already
 * inflated.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem;

public abstract class ChatHeaderBinding extends ViewDataBinding {

    public static final int BINDING_INDEX = 0;

    public ShopHistoryItem.ProductItem item;

    public final AppCompatTextView firstText;

    public final AppCompatImageView iconView;

    public final AppCompatTextView secondText;

    public final AppCompatTextView thirdText;

    public final AppCompatTextView fourthText;

    /**
     * The parameter order differs from the field order: root comes first and the binding component
     * last, so callers must pass arguments in exactly this sequence.
     */
    public ChatHeaderBinding(
            View root,
            AppCompatImageView iconView,
            AppCompatTextView firstText,
            AppCompatTextView secondText,
            AppCompatTextView thirdText,
            AppCompatTextView fourthText,
            DataBindingComponent bindingComponent) {

        // Zero slots, so this layout observes no fields of its own.
        super(bindingComponent, root, 0);

        this.firstText = firstText;
        this.iconView = iconView;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    public abstract void setItem(ShopHistoryItem.ProductItem value);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ChatHeaderBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
