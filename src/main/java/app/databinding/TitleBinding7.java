/*
 * Abstract binding for a refund history row with one badge text view. The item is kept protected
 * and read through getItem. A static bind helper attaches the binding to an existing view of the
 * refund item layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import app.transaction.ui.ShopHistoryItem;

public abstract class TitleBinding7 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;
    /**
     * Protected so that only subclasses assign it. Outside code reads it through getItem.
     */
    protected ShopHistoryItem.RefundItem item;
    public ShopHistoryItem.RefundItem getItem() { return item; }
    public final AppCompatTextView badgeText;

    static {
        DEFAULT_FLAGS = 0;
    }

    public TitleBinding7(DataBindingComponent bindingComponent, View root, AppCompatTextView feedLabel) {
        super(bindingComponent, root, 0);
        this.badgeText = feedLabel;
    }

    public abstract void setItem(ShopHistoryItem.RefundItem Item);

    public static TitleBinding7 bind(android.view.View view) {
        // Binds with the default component and the fixed refund item layout id, then casts the
        // result to TitleBinding7.
        return (TitleBinding7) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_topup_refund_item);
    }
}
