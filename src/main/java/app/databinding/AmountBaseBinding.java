package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem;

/** Base of a refund history row: a primary and a secondary text bound from the item. */
public abstract class AmountBaseBinding extends ViewDataBinding {
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;
    public ShopHistoryItem.ShampooPurchaseRefundItem mItem;

    public AmountBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView primaryText,
            AppCompatTextView secondaryText) {
        super(bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setItem(ShopHistoryItem.ShampooPurchaseRefundItem item);
}
