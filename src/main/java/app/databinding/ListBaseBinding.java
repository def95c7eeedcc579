/*
 * Abstract base for a binding that exposes one CommonRecyclerView field and adds no binding logic
 * of its own, leaving observation and view updates to subclasses.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class ListBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE;
    public final CommonRecyclerView recyclerView;

    static {
        DEFAULT_VALUE = 0;
    }

    public ListBaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root_
        , CommonRecyclerView recyclerView
    ) {
        // Passes 0 as the local field count, so this base observes no fields itself.
        super(bindingComponent, root_, 0);
        this.recyclerView = recyclerView;
    }

    /** Binds a view inflated from this binding's layout; the mapper picks the class by the root's tag. */
    public static ListBaseBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
