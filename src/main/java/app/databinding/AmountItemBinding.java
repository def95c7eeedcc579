package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.transaction.ui.ShopHistoryItem;

/**
 * Base of the binding for an ad reward history row: its title. The subclass ScoreItemBinding maps
 * the views and binds the variables.
 */
public abstract class AmountItemBinding extends ViewDataBinding {
    public final AppCompatTextView titleText;
    public ShopHistoryItem.AdRewardItem viewModel;

    public AmountItemBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView titleText) {
        super(bindingComponent, root, 0);
        this.titleText = titleText;
    }

    public abstract void setViewModel(ShopHistoryItem.AdRewardItem viewModel);
}
