/*
 * Abstract data-binding base that only forwards its constructor arguments to ViewDataBinding and
 * requires every subclass to supply requestUpdate.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ActionBinding extends ViewDataBinding {
    public abstract void requestUpdate();

    public ActionBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
