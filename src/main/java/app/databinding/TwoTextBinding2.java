package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.transaction.ui.ShopHistoryItem;

/**
 * Base of the top-up history row binding (view_topup_topup_item, subclass CreditsBinding): its two
 * text views and the bound top-up item. No observable fields are tracked, hence the 0 passed to
 * super.
 */
public abstract class TwoTextBinding2 extends ViewDataBinding {

    public final AppCompatTextView titleView;

    public final AppCompatTextView subtitleView;

    public ShopHistoryItem.TopUpItem model;

    public TwoTextBinding2(DataBindingComponent bindingComponent, View root,
                           AppCompatTextView titleView, AppCompatTextView subtitleView) {
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }

    public abstract void setModel(ShopHistoryItem.TopUpItem model);

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static TwoTextBinding2 bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
