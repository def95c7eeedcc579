/*
 * Abstract binding for one bonus row of a shop history list. It holds the row's title text view
 * and the bound bonus item, and bind returns the binding for an inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem;

public abstract class TransactionItemBase extends ViewDataBinding {

    public static final int EMPTY;
    /**
     * Public and starts null. Assigning it directly schedules no rebind.
     */
    public ShopHistoryItem.BonusItem mViewModel;
    public final AppCompatTextView titleText;

    static {
        EMPTY = 0;
    }

    public TransactionItemBase(DataBindingComponent bindingComponent, View root
            , AppCompatTextView titleText
    ) {
        // Zero local field ids, so no observable field is tracked.
        super(bindingComponent, root, 0);

        this.titleText = titleText;

    }

    public abstract void setItem(ShopHistoryItem.BonusItem Item);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static TransactionItemBase bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
