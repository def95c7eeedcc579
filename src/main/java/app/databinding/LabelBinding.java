/*
 * Abstract binding with one String label variable; its setter is abstract, and the constructor
 * forwards its arguments to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class LabelBinding extends ViewDataBinding {
    public String label;

    public abstract void setLabel(String label);

    public LabelBinding(Object obj, View view, int localFieldCount) {
        super(obj, view, localFieldCount);
    }
}
