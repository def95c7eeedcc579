/*
 * Abstract holder for a screen made of a recycler list and an included toolbar binding, with no
 * observed fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class RecyclerScreenBinding extends ViewDataBinding {
  public final CommonRecyclerView itemList;

  public final TopupFragmentBinding toolbar;

  /**
   * This constructor takes the root before the binding component, the reverse of the super call's
   * order, so callers must pass the arguments in this order.
   */
  public RecyclerScreenBinding(final View _root, final DataBindingComponent _bindingComponent,
      final CommonRecyclerView itemList,
      final TopupFragmentBinding toolbar) {
    super(_bindingComponent, _root, 0);
    this.toolbar = toolbar;
    this.itemList = itemList;
  }
}
