/*
 * Abstract binding that exposes a single recycler view from its layout and registers no observable
 * slots; subclasses supply the binding logic.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class RecyclerBinding14 extends ViewDataBinding
{
    public final CommonRecyclerView recyclerView;

    public RecyclerBinding14(androidx.databinding.DataBindingComponent component, View view, CommonRecyclerView commonRecyclerView)
    {
        super(component, view, 0);
        this.recyclerView = commonRecyclerView;
    }
}
