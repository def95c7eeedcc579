/*
 * Declares the abstract base for an adjustment row with a title and a subtitle text view. It holds
 * the two views and the AdjustmentItem that a subclass binds through setSelection, and bind
 * attaches the concrete binding to a view inflated from the item layout.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem.AdjustmentItem;

public abstract class SelectionItemBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final AppCompatTextView subtitleView;
    public final AppCompatTextView titleView;
    protected AdjustmentItem selection;
    public AdjustmentItem getSelection() { return selection; }

    static {
        DEFAULT_VALUE = 0;
    }

    public SelectionItemBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView title, AppCompatTextView subtitle) {
        super(bindingComponent, root, 0);
        this.titleView = title;
        this.subtitleView = subtitle;
    }

    public abstract void setSelection(final AdjustmentItem adjustmentItem);

    public static SelectionItemBinding bind(android.view.View view) {
        // Uses the default component and the layout id to look up the concrete binding class for
        // this view.
        return (SelectionItemBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.view_topup_adjustment_item);
    }
}
