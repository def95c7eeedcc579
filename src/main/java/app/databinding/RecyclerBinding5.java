/*
 * Abstract binding that holds a recycler view and an included TopupFragmentBinding used as its
 * state view, with no observed local fields. Unlike the other bindings here, its constructor takes
 * the root view before the binding component.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class RecyclerBinding5 extends ViewDataBinding {
    public final CommonRecyclerView recyclerView;
    public final TopupFragmentBinding stateView;

    public RecyclerBinding5(View view, androidx.databinding.DataBindingComponent bindingComponent, CommonRecyclerView commonRecyclerView, TopupFragmentBinding recoverFragmentBinding) {
        super(bindingComponent, view, 0);
        this.stateView = recoverFragmentBinding;
        this.recyclerView = commonRecyclerView;
    }
}
