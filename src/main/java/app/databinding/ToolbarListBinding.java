/*
 * Abstract binding base holding an included toolbar binding and a recycler view. The superclass is
 * told it may observe one local field.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class ToolbarListBinding extends ViewDataBinding {

    /**
     * This is a child binding for the included toolbar, not a view.
     */
    public final MultiViewBinding toolbar;
    public final CommonRecyclerView recyclerView;

    public ToolbarListBinding(DataBindingComponent _bindingComponent, View root
        , MultiViewBinding toolbar
    , CommonRecyclerView recyclerView
    ) {
        super(_bindingComponent, root, 1);
        this.toolbar = toolbar;
        this.recyclerView = recyclerView;
    }
}
