package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;
import fragments.ListViewModel;

/**
 * Base for a list screen made of an icon and a recycler view, bound to a ListViewModel.
 */
public abstract class CommonListBinding extends ViewDataBinding {

  public final AppCompatImageView iconView;

  public final CommonRecyclerView recyclerView;

  protected ListViewModel viewModel;

  public ListViewModel getViewModel() { return viewModel; }

  public CommonListBinding(DataBindingComponent component, View root, AppCompatImageView iconView,
      CommonRecyclerView recyclerView) {
    // Reserves one local observable field slot.
    super(component, root, 1);
    this.iconView = iconView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(ListViewModel viewModel);
}
