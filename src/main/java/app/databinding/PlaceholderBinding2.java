/*
 * Abstract binding with no views or variables; it only forwards the component, root view and
 * local-field count to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class PlaceholderBinding2 extends ViewDataBinding {
    public static final int DEFAULT_FLAGS;

    public PlaceholderBinding2(Object bindingComponent, View view, int localFieldCount) {
        super(bindingComponent, view, localFieldCount);
    }

    static {
        DEFAULT_FLAGS = 0;
    }
}
