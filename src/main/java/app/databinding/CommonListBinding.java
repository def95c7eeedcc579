/*
 * Holds an icon view and a recycler view for one list screen, and leaves storing the view model to
 * a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;
import app.chatbot.fragments.ShampooRefillAlertViewModel;

/**
 * Base for a list screen made of an icon and a recycler view, bound to a ShampooRefillAlertViewModel.
 */
public abstract class CommonListBinding extends ViewDataBinding {

  public final AppCompatImageView iconView;

  public final CommonRecyclerView recyclerView;

  protected ShampooRefillAlertViewModel viewModel;

  /**
   * Returns the protected field, which is null until a subclass assigns it.
   */
  public ShampooRefillAlertViewModel getViewModel() { return viewModel; }

  public CommonListBinding(DataBindingComponent component, View root, AppCompatImageView iconView,
      CommonRecyclerView recyclerView) {
    // Reserves one observable local field slot in the base class.
    super(component, root, 1);
    this.iconView = iconView;
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(ShampooRefillAlertViewModel viewModel);
}
