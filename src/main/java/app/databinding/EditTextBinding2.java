/*
 * Abstract binding around a single edit text, with two constructors that differ only in how many
 * local fields the binding observes.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding2 extends ViewDataBinding {
    // the flag only selects this overload, which observes no local fields
    public EditTextBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatEditText editText, boolean noLocalFields) {
        super(_bindingComponent, _root, 0);
        this.editText = editText;
    }
    /**
     * Reserves three local field slots, ids 0 to 2, for observables that a subclass registers.
     */
    public EditTextBinding2(androidx.databinding.DataBindingComponent _bindingComponent, View _root, AppCompatEditText editText) {
        super(_bindingComponent, _root, 3);
        this.editText = editText;
    }

    public final AppCompatEditText editText;


}
