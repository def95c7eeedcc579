/*
 * Abstract binding for a shop history row: five text views and the bound ShopHistoryItem, which a
 * subclass sets through setItem. bind wraps an already inflated view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem;

public abstract class StatsBinding2 extends ViewDataBinding {

    public static final int DEFAULT_VALUE;

    @NonNull
    public final AppCompatTextView footerView;

    @NonNull
    public final AppCompatTextView labelView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    @NonNull
    public final AppCompatTextView valueView;

    /**
     * Holds the item that setItem assigns; getItem returns it unchanged.
     */
    public ShopHistoryItem mItem;
    public ShopHistoryItem getItem() { return mItem; }

    static {
        DEFAULT_VALUE = 0;
    }

    public StatsBinding2(DataBindingComponent _bindingComponent, View _root,
                         AppCompatTextView footerView, AppCompatTextView labelView,
                         AppCompatTextView subtitleView, AppCompatTextView titleView,
                         AppCompatTextView valueView) {
        // No observable slots, so the views change only through explicit setItem calls.
        super(_bindingComponent, _root, 0);
        this.footerView = footerView;
        this.labelView = labelView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public abstract void setItem(@Nullable ShopHistoryItem item);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static StatsBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
