/*
 * Abstract binding base whose only view is a CommonRecyclerView. It passes zero local fields and
 * declares no variables, so any binding logic comes from subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
  public final CommonRecyclerView recyclerView;

  public RecyclerBaseBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
