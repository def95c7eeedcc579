/*
 * Abstract binding for a single-label credit expiry row, whose item is set through setItem and
 * read through getItem.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem.CreditExpiryItem;

public abstract class LabelItemBinding2 extends ViewDataBinding {
    public LabelItemBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatTextView labelView) {
        super(_bindingComponent, _root, 0);
        this.labelView = labelView;
    }
    public abstract void setItem(CreditExpiryItem item);

    protected CreditExpiryItem item;

    public CreditExpiryItem getItem() { return item; }

    public final AppCompatTextView labelView;

    public static final int NO_FLAGS = 0;

    /**
     * Binds with the default component against one fixed layout id, then casts the binding the
     * mapper returns for that layout to this class.
     */
    public static LabelItemBinding2 bind(android.view.View view) {
        return (LabelItemBinding2) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_topup_credit_expiry);
    }
}
