/*
 * Abstract binding that holds one CommonRecyclerView, passing zero as its count of observed local
 * fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class SecondaryRecyclerBinding extends ViewDataBinding {
    public SecondaryRecyclerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CommonRecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public final CommonRecyclerView recyclerView;


}
