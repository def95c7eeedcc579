/*
 * Abstract data-binding base that holds no views and forwards the binding component, the root and
 * a caller-chosen local field slot count straight to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ScreenBindingBase
        extends ViewDataBinding {

    public ScreenBindingBase(final Object bindingComponent, final View root, final int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
