package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

/** Base of a button with a dot text beside its title. It observes no fields. */
public abstract class ButtonTextBaseBinding extends ViewDataBinding {
    public final MaterialButton button;
    public final AppCompatTextView titleDot;

    public ButtonTextBaseBinding(DataBindingComponent bindingComponent, View root, MaterialButton button,
            AppCompatTextView titleDot) {
        super(bindingComponent, root, 0);
        this.button = button;
        this.titleDot = titleDot;
    }
}
