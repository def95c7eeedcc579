package app.databinding;

import android.view.View;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.listing.ListItem;

/**
 * Base of the binding for a filter label. The subclass SingleTextBinding5 maps the views and binds
 * the variables.
 */
public abstract class SingleTextBaseBinding extends ViewDataBinding {
    public final AppCompatTextView label;
    public ListItem.Filter mItem;

    public SingleTextBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatTextView label) {
        super(bindingComponent, root, 0);
        this.label = label;
    }

    public abstract void setItem(ListItem.Filter item);
}
