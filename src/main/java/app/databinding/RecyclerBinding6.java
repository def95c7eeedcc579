/*
 * Abstract binding for a layout made of a recycler view and an included TopupFragmentBinding, with
 * no local observables reserved; subclasses receive both through the constructor.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class RecyclerBinding6 extends ViewDataBinding {
    
    public final TopupFragmentBinding toolbarBinding;
    
    public final CommonRecyclerView recyclerView;

    public RecyclerBinding6(final View _root, final DataBindingComponent _bindingComponent, final CommonRecyclerView recyclerView, final TopupFragmentBinding toolbarBinding) {
        super(_bindingComponent, _root, 0);
        this.toolbarBinding = toolbarBinding;
        this.recyclerView = recyclerView;
    }
}
