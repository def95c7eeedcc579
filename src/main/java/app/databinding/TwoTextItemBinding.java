/*
 * Holds the two text views of a message purchase row and its MessagePurchaseItem; the subclass
 * implements setItem, and bind looks the binding up by this row's layout id with the default
 * component.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem;

/**
 * Base of the message purchase row (layout view_topup_message_purchase_item): two text views and
 * the item; TransactionItemBinding2 binds it.
 */
public abstract class TwoTextItemBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    /**
     * A text view: TransactionItemBinding2 writes the persona name into it, and the formatted date
     * into titleText.
     */
    public final AppCompatTextView viewModel;
    protected ShopHistoryItem.MessagePurchaseItem item;

    public TwoTextItemBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText,
            AppCompatTextView viewModel) {
        // The 0 means no observable fields are watched, so changes reach the views through setItem
        // calls.
        super(bindingComponent, root, 0);
        this.titleText = titleText;
        this.viewModel = viewModel;
    }

    public ShopHistoryItem.MessagePurchaseItem getItem() { return item; }

    public abstract void setItem(ShopHistoryItem.MessagePurchaseItem item);

    public static TwoTextItemBinding bind(View view) {
        return (TwoTextItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_topup_message_purchase_item);
    }
}
