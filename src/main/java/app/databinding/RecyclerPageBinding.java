/*
 * Declares a bottom-sheet picker layout with an icon, a title and a recycler list, bound to an
 * EvvaDorBottomSheetViewModel. The static bind helper wraps an existing view with the default
 * binding component and the bottom_sheet_radio_picker layout id.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

import evvador.EvvaDorBottomSheetViewModel;

public abstract class RecyclerPageBinding extends ViewDataBinding {
	public static final int DEFAULT_LAYOUT_ID;

	public final AppCompatImageView iconView;

	public final CommonRecyclerView itemList;

	public final AppCompatTextView titleText;

	protected EvvaDorBottomSheetViewModel viewModel;
	public EvvaDorBottomSheetViewModel getViewModel() { return viewModel; }

	static {
		DEFAULT_LAYOUT_ID = 0;
	}

	/**
	 * The parameters are ordered root, icon, title, component, list, which differs from the super
	 * call's component-first order, so callers must follow this order.
	 */
	public RecyclerPageBinding(View _root,
			AppCompatImageView iconView,
			AppCompatTextView titleText,
			DataBindingComponent _bindingComponent,
			CommonRecyclerView itemList) {
		// Reserves one observable slot for the subclass.
		super(_bindingComponent, _root, 1);
		this.iconView = iconView;
		this.itemList = itemList;
		this.titleText = titleText;
	}

	public abstract void setViewModel(EvvaDorBottomSheetViewModel viewModel);

    public static RecyclerPageBinding bind(android.view.View view) {
        // The result is cast to this type, so the view has to be inflated from the named layout or
        // the cast fails at run time.
        return (RecyclerPageBinding) bind(androidx.databinding.DataBindingUtil.getDefaultComponent(), view, com.fenterio.R.layout.bottom_sheet_radio_picker);
    }
}
