/*
 * Abstract holder of a layout's single target, which is either a plain view or an included
 * binding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ContainerBinding extends ViewDataBinding {
    public final Object target;

    public ContainerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, View target2) {
        // A plain view needs no observable slot.
        super(_bindingComponent, _root, 0);
        this.target = target2;
    }

    public ContainerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, ViewDataBinding target2) {
        // One slot lets subclasses observe the included binding, as FeedbackContainerBinding does
        // under local id 0.
        super(_bindingComponent, _root, 1);
        this.target = target2;
    }
}
