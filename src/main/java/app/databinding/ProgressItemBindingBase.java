/*
 * Abstract data-binding holder for a refill progress row: it keeps the container layout and the
 * percent, delta and description text views, holds the current RefillShampooProduct behind a
 * read-only getter, and leaves setItem to the subclass that maps the item onto those views.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem;

public abstract class ProgressItemBindingBase
        extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;

    public final LinearLayoutCompat container;
    public final AppCompatTextView deltaView;
    public final AppCompatTextView descriptionView;
    public final AppCompatTextView percentView;
    protected ShopHistoryItem.RefillShampooProduct item;
    public ShopHistoryItem.RefillShampooProduct getItem() { return item; }

    /**
     * Arguments arrive as percent view, container, delta view, description view; keep this order,
     * because three share one type.
     */
    public ProgressItemBindingBase(final DataBindingComponent component, final View root, final AppCompatTextView component2, final LinearLayoutCompat component3, final AppCompatTextView component4, final AppCompatTextView component5) {
        super(component, root, 0);
        this.percentView = component2;
        this.container = component3;
        this.deltaView = component4;
        this.descriptionView = component5;
    }

    public abstract void setItem(final ShopHistoryItem.RefillShampooProduct item);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ProgressItemBindingBase bind(View view) {
        // The generic result is inferred as this class, so a view tied to a different binding
        // class fails here with a ClassCastException.
        return DataBindingUtil.bind(view);
    }
}
