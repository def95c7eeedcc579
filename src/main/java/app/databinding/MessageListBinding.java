/*
 * Abstract binding base that exposes a single recycler view, with no variables and no observable
 * field slots.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class MessageListBinding extends ViewDataBinding {

    public final CommonRecyclerView recyclerView;

    public MessageListBinding(DataBindingComponent component, View root, CommonRecyclerView recyclerView) {
        super(component, root, 0);
        this.recyclerView = recyclerView;
    }
}
