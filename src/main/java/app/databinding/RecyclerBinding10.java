/*
 * Abstract binding that holds a single CommonRecyclerView and observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class RecyclerBinding10 extends ViewDataBinding {
    public RecyclerBinding10(androidx.databinding.DataBindingComponent _bindingComponent, View _root, CommonRecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public final CommonRecyclerView recyclerView;


}
