/*
 * Abstract data-binding holder that only stores the layout's FrameLayout container and, with zero
 * local field slots, tracks no observables.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBindingBase
        extends ViewDataBinding {
    public final FrameLayout container;

    public FrameBindingBase(final DataBindingComponent component, final View root, final FrameLayout component2) {
        super(component, root, 0);
        this.container = component2;
    }
}
