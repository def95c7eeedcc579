/*
 * Abstract base that exposes a single recycler view to subclasses, declares no observed local
 * fields and binds nothing itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class RecyclerViewBinding extends ViewDataBinding {
  public final CommonRecyclerView recyclerView;

  public RecyclerViewBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      CommonRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
