/*
 * Abstract binding that exposes a single CommonRecyclerView; it declares no variables and reserves
 * no observable local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fenterio.common.component.widget.CommonRecyclerView;

public abstract class RecyclerBinding2 extends ViewDataBinding {
    public final CommonRecyclerView recyclerView;

    public RecyclerBinding2(DataBindingComponent bindingComponent, View view, CommonRecyclerView commonRecyclerView) {
        super(bindingComponent, view, 0);
        this.recyclerView = commonRecyclerView;
    }
}
