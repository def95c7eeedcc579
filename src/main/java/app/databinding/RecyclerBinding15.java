/*
 * Abstract binding exposing one CommonRecyclerView, stored by the constructor, with zero
 * observable local fields registered with ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class RecyclerBinding15 extends ViewDataBinding {
   public final CommonRecyclerView recyclerView;

   public RecyclerBinding15(DataBindingComponent component, View view, CommonRecyclerView recyclerView) {
      super(component, view, 0);
      this.recyclerView = recyclerView;
   }
}
