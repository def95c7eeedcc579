package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

/**
 * Base binding for a list with an included load-state panel; this constructor takes the root before the
 * binding component.
 */
public abstract class RecyclerWithToolbarBinding extends ViewDataBinding {
  public final CommonRecyclerView recyclerView;

  public final TopupFragmentBinding toolbar;

  public RecyclerWithToolbarBinding(View _root, androidx.databinding.DataBindingComponent _bindingComponent,
      CommonRecyclerView recyclerView, TopupFragmentBinding toolbar) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }
}
