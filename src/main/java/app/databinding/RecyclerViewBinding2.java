package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.fenterio.common.component.widget.CommonRecyclerView;

/**
 * Base of the binding for a single list. The subclass RecyclerViewBinding3 maps the views and binds
 * the variables.
 */
public abstract class RecyclerViewBinding2 extends ViewDataBinding {
    public final CommonRecyclerView recyclerView;

    public RecyclerViewBinding2(DataBindingComponent bindingComponent, View root, CommonRecyclerView recyclerView) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
    }
}
