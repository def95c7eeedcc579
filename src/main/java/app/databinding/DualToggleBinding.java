/*
 * Abstract binding for a pair of buttons with two selected flags. Subclasses implement the
 * setters, and the base observes no local fields.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class DualToggleBinding extends ViewDataBinding {
    public DualToggleBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, MaterialButton leftButton, MaterialButton rightButton) {
        super(_bindingComponent, _root, 0);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }
    public abstract void setLeftSelected(boolean leftSelected);

    public abstract void setRightSelected(boolean rightSelected);

    /**
     * Plain public fields. The base class reads and writes neither of them.
     */
    public boolean leftSelected;

    public boolean rightSelected;

    public final MaterialButton leftButton;
    public final MaterialButton rightButton;


}
