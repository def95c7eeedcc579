package app.databinding;

import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for a linear container with a nullable count that subclasses apply in setTextRes.
 */
public abstract class ContainerBinding3 extends ViewDataBinding {

    public final LinearLayoutCompat container;

    public Integer textRes;

    public ContainerBinding3(DataBindingComponent bindingComponent, View root, LinearLayoutCompat container) {
        // Zero observed fields.
        super(bindingComponent, root, 0);
        this.container = container;
    }

    public abstract void setTextRes(Integer count);
}
