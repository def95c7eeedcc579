/*
 * Abstract data-binding holder that stores the layout's single CommonRecyclerView and, by passing
 * zero local field slots to ViewDataBinding, observes no fields itself.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class RecyclerBindingBase
        extends ViewDataBinding {
    public final CommonRecyclerView recyclerView;

    public RecyclerBindingBase(final DataBindingComponent component, final View root, final CommonRecyclerView component2) {
        super(component, root, 0);
        this.recyclerView = component2;
    }
}
