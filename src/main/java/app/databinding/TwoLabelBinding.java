/*
 * Holds two text views and a ShopHistoryItem.ShampooPurchaseRefundItem that a subclass applies
 * through setItem. The static bind turns an already inflated view into the matching generated
 * subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import app.transaction.ui.ShopHistoryItem;

public abstract class TwoLabelBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public ShopHistoryItem.ShampooPurchaseRefundItem mItem;
    public final AppCompatTextView primaryText;
    public final AppCompatTextView secondaryText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Zero tells the base class that no observable fields are tracked; the views are stored as
     * given.
     */
    public TwoLabelBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView primaryText, AppCompatTextView secondaryText) {
        super(bindingComponent, root, 0);
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }

    public abstract void setItem(ShopHistoryItem.ShampooPurchaseRefundItem shampooPurchaseRefundItem);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static TwoLabelBinding bind(View view) {
        // The result is cast to this type on return, so a view from another binding layout fails
        // with a ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
