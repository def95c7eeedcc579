package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/**
 * Base of the two-button bar: a start and an end button. It observes no fields; layouts that include
 * it hold it as their buttonPair.
 */
public abstract class ButtonPairBinding extends ViewDataBinding {
    public final MaterialButton buttonStart;
    public final MaterialButton buttonEnd;

    public ButtonPairBinding(DataBindingComponent bindingComponent, View root, MaterialButton buttonStart,
            MaterialButton buttonEnd) {
        super(bindingComponent, root, 0);
        this.buttonStart = buttonStart;
        this.buttonEnd = buttonEnd;
    }
}
