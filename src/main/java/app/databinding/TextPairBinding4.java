/*
 * Abstract binding for two text views and a purchase-or-refund history item; subclasses assign the
 * item through setItem, and callers read it back through getItem. The static bind attaches to a
 * view that is already inflated, using the default binding component and a fixed layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem;

public abstract class TextPairBinding4 extends ViewDataBinding
{
    public static final int ROOT_ID = 0;
    protected ShopHistoryItem.CyreRelPurchaseRefundItem item;
    public ShopHistoryItem.CyreRelPurchaseRefundItem getItem() { return item; }
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    public TextPairBinding4(androidx.databinding.DataBindingComponent component, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2)
    {
        super(component, view, 0);
        this.primaryText = appCompatTextView;
        this.secondaryText = appCompatTextView2;
    }

    public abstract void setItem(ShopHistoryItem.CyreRelPurchaseRefundItem item);

    public static TextPairBinding4 bind(android.view.View view) {
        // The cast assumes the view was inflated from this layout; a binding of any other type
        // would throw ClassCastException.
        return (TextPairBinding4) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_topup_trigger_image_purchase_refund_item);
    }
}
