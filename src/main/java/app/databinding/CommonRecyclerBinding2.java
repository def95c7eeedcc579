/*
 * Holds a recycler view and an included toolbar binding for a list screen; it declares no
 * variables and reserves no observable slots.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class CommonRecyclerBinding2 extends ViewDataBinding {
    @NonNull
    public final TopupFragmentBinding toolbar;

    @NonNull
    public final CommonRecyclerView recyclerView;

    public CommonRecyclerBinding2(
            final View root,
            final DataBindingComponent bindingComponent,
            final CommonRecyclerView recyclerView,
            final TopupFragmentBinding toolbar
    ) {
        // This constructor takes root before the binding component, while the base call takes them
        // the other way round.
        super(bindingComponent, root, 0);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
