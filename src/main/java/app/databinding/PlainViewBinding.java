package app.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base of the binding for a layout whose views the subclass holds itself. The subclass
 * PriceSummaryBinding maps the views and binds the variables.
 */
public abstract class PlainViewBinding extends ViewDataBinding {
    public PlainViewBinding(DataBindingComponent bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
