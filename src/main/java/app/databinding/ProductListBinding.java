/*
 * Abstract base for a purchase bottom sheet with an icon, a title and a list. Subclasses apply a
 * ShampooPurchaseViewModel through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;
import com.fenterio.topup.shampoo.ShampooPurchaseViewModel;

public abstract class ProductListBinding extends ViewDataBinding {
    public static final int defaultIndex = 0;
    public final AppCompatImageView iconImage;
    public final CommonRecyclerView itemList;
    public final AppCompatTextView titleText;
    protected ShampooPurchaseViewModel viewModel;
    public ShampooPurchaseViewModel getViewModel() { return viewModel; }

    public ProductListBinding(View rootView, AppCompatImageView appCompatImageView, AppCompatTextView appCompatTextView, DataBindingComponent bindingComponent, CommonRecyclerView commonRecyclerView) {
        // One observable local-field slot is reserved.
        super(bindingComponent, rootView, 1);
        // The text view is the third constructor argument, the image is the second, and the list
        // is the fifth, after the binding component.
        this.titleText = appCompatTextView;
        this.iconImage = appCompatImageView;
        this.itemList = commonRecyclerView;
    }

    public abstract void setViewModel(ShampooPurchaseViewModel shampooPurchaseViewModel);

    public static ProductListBinding bind(android.view.View view) {
        // Binds an already inflated bottom_sheet_shampoo_purchase layout with the default
        // component and casts the result to this type.
        return (ProductListBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.bottom_sheet_shampoo_purchase);
    }
}
